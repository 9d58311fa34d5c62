/*
 * Maps a layout resource id and its inflated root view to the matching ViewDataBinding. The static
 * block fills INTERNAL_LAYOUT_ID_LOOKUP once, from each R.layout id to a small LAYOUT_ constant.
 * getDataBinder reads that constant, insists that the root carries a tag, and then switches to the
 * case that compares the tag with the one string it accepts and constructs that layout's
 * BindingImpl with the caller's component. A layout absent from the lookup yields null, so the
 * merged mapper in androidx.databinding can treat it as not belonging to this module, while a tag
 * mismatch on a known layout throws instead of returning null.
 */
package com.prirevik.fd;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * The app module's layout -> binding mapper (generated, written by hand). Each binding layout in the
 * build has three lines: its LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP entry and its case in
 * getDataBinder. A binding that comes into the build adds its three lines (the next free constant).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * LAYOUT_ constants are private keys local to this class, not resource ids. The 83 values are
   * exactly 1 through 83, each used once, so a new layout takes 84. None may be 0, because a
   * missed lookup reads as 0. Two equal values would not compile, since each value is also a case
   * label in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGS = 19;
  private static final int LAYOUT_ACTIVITYCHECKIN = 71;
  private static final int LAYOUT_ACTIVITYCHECKOUTLAYOUT = 22;
  private static final int LAYOUT_ACTIVITYCODPAYLAYOUT = 23;
  private static final int LAYOUT_ACTIVITYCREDITPAYLAYOUT = 24;
  private static final int LAYOUT_ACTIVITYGOODSDETAILV4 = 65;
  private static final int LAYOUT_ACTIVITYMAIN = 10;
  private static final int LAYOUT_ACTIVITYMOREPOINT = 72;
  private static final int LAYOUT_ACTIVITYMYPOINTS = 73;
  private static final int LAYOUT_ACTIVITYNEWZONELAYOUT = 74;
  private static final int LAYOUT_DIALOGCOMMONADD2CART = 63;
  private static final int LAYOUT_DIALOGORDERCHECKERROR = 1;
  private static final int LAYOUT_FRAGMENTACCOUNT = 25;
  private static final int LAYOUT_FRAGMENTCATEGORYV3 = 68;
  private static final int LAYOUT_FRAGMENTHOME = 26;
  private static final int LAYOUT_FRAGMENTHOMESORT = 27;
  private static final int LAYOUT_FRAGMENTNATIVECART = 20;
  private static final int LAYOUT_FRAGMENTPOINTSEXCHANGE = 75;
  private static final int LAYOUT_FRAGMENTPOINTSWIN = 76;
  private static final int LAYOUT_FRAGMENTTABBESTSELLING = 28;
  private static final int LAYOUT_GOODSDETAILPICTUREVIEW = 53;
  private static final int LAYOUT_INCLUDENATIVETITLEBAR = 16;
  private static final int LAYOUT_INCLUDENATIVETITLEBARHIGHTRANSLUCENT = 18;
  private static final int LAYOUT_INCLUDETITLEBACKWITHIMAGE = 17;
  private static final int LAYOUT_ITEMADD2CARTGOODSPICTURELAYOUT = 61;
  private static final int LAYOUT_ITEMADD2CARTSIZELAYOUT = 62;
  private static final int LAYOUT_ITEMCARTGOODSV2 = 21;
  private static final int LAYOUT_ITEMCATEGORYDETAIL = 69;
  private static final int LAYOUT_ITEMCATEGORYSOFT = 70;
  /**
   * 77 here; the values 71 through 80 are shared by the check-in, points and new-zone layouts,
   * which lie scattered through this name-ordered list.
   */
  private static final int LAYOUT_ITEMCHECKINDAYPOINT = 77;
  private static final int LAYOUT_ITEMCHECKOUTCOUPONV5 = 2;
  /**
   * 81 here, 82 on the next line and 83 for LAYOUT_ITEMRECYCLERBANNERADVERTLAYOUT are the highest
   * values in use.
   */
  private static final int LAYOUT_ITEMCOMMONPRODUCTSLAYOUT = 81;
  private static final int LAYOUT_ITEMCOMMONPRODUCTSSHOESLAYOUT = 82;
  private static final int LAYOUT_ITEMCOMMONPRODUCTSTABLAYOUT = 29;
  private static final int LAYOUT_ITEMCOMMONPRODUCTSTABLAYOUTV5 = 3;
  private static final int LAYOUT_ITEMENDINTIMELAYOUT = 30;
  private static final int LAYOUT_ITEMGOODSCOLORSV4 = 54;
  private static final int LAYOUT_ITEMGOODSDESCRIPTIONTAB2 = 4;
  private static final int LAYOUT_ITEMGOODSDESCRIPTIONV4 = 57;
  private static final int LAYOUT_ITEMGOODSDESCRIPTIONV5 = 11;
  private static final int LAYOUT_ITEMGOODSDETAILCOLORS = 12;
  private static final int LAYOUT_ITEMGOODSDETAILCOLORV4 = 55;
  private static final int LAYOUT_ITEMGOODSDETAILOUTFITITEMV4 = 64;
  private static final int LAYOUT_ITEMGOODSDETAILOUTFITLAYOUTV4 = 13;
  private static final int LAYOUT_ITEMGOODSDETAILPOINTSEXTRA = 60;
  private static final int LAYOUT_ITEMGOODSMIGHTLIKETITLEV4 = 14;
  private static final int LAYOUT_ITEMGOODSPICTUREV4 = 52;
  private static final int LAYOUT_ITEMGOODSPRICEINFOV4 = 67;
  private static final int LAYOUT_ITEMGOODSPRICENAMEINFOV4 = 66;
  private static final int LAYOUT_ITEMGOODSREVIEWV4 = 15;
  private static final int LAYOUT_ITEMGOODSREVIEWV5 = 5;
  private static final int LAYOUT_ITEMGOODSSHIPPINGINFOV4 = 58;
  private static final int LAYOUT_ITEMGOODSSHIPPINGINFOV5 = 6;
  /**
   * 31 here begins a run to 51 that rises with name order through the home, key-words, top-picks
   * and goods-detail-guide layouts, skipping the other names listed among them.
   */
  private static final int LAYOUT_ITEMHOMEBANNER = 31;
  private static final int LAYOUT_ITEMHOMEBANNERV4 = 59;
  private static final int LAYOUT_ITEMHOMEBANNERV5 = 7;
  private static final int LAYOUT_ITEMHOMEBESTSELLINGTITLE = 32;
  private static final int LAYOUT_ITEMHOMEBESTSELLINGV5 = 33;
  private static final int LAYOUT_ITEMHOMEDAILYRECOMMENDED = 34;
  private static final int LAYOUT_ITEMHOMEFLASHSALEHORIZONTALITEM = 35;
  private static final int LAYOUT_ITEMHOMEFLASHSALEV2 = 36;
  private static final int LAYOUT_ITEMHOMEHALFBANNER = 37;
  private static final int LAYOUT_ITEMHOMEHALFBANNERITEMLAYOUTV4 = 38;
  private static final int LAYOUT_ITEMHOMEINDEXTHEME = 39;
  private static final int LAYOUT_ITEMHOMEKEYWORDS = 40;
  private static final int LAYOUT_ITEMHOMEMIDDLEGOODS = 41;
  private static final int LAYOUT_ITEMHOMENAVIGATIONCHILD = 42;
  private static final int LAYOUT_ITEMHOMEONEWITHTHREE = 43;
  private static final int LAYOUT_ITEMHOMESECONDARYNAVIGATION = 44;
  private static final int LAYOUT_ITEMHOMETABBESTSELLING = 45;
  private static final int LAYOUT_ITEMHOMETITLEINDICATOR = 46;
  private static final int LAYOUT_ITEMHOMETOPPICKS = 47;
  private static final int LAYOUT_ITEMKEYWORDSDETAIL = 48;
  private static final int LAYOUT_ITEMPOINTCOUPONLAYOUT = 78;
  private static final int LAYOUT_ITEMPOINTSWINITEMLAYOUT = 79;
  private static final int LAYOUT_ITEMPOINTSWINPROGRAMLAYOUT = 80;
  private static final int LAYOUT_ITEMPOINTSWINTIPSLAYOUT = 8;
  private static final int LAYOUT_ITEMPOINTSWINTYPEHEADLAYOUT = 9;
  /**
   * 83 is the largest key and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP; that
   * capacity is only an initial size, and the map grows on put if more layouts are added.
   */
  private static final int LAYOUT_ITEMRECYCLERBANNERADVERTLAYOUT = 83;
  private static final int LAYOUT_ITEMSIZELAYOUT = 56;
  private static final int LAYOUT_ITEMTOPPICKSGOODS = 49;
  private static final int LAYOUT_ITEMTOPPICKSGOODSV4 = 50;
  private static final int LAYOUT_LAYOUTGOODSDETAILGUIDE = 51;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants. SparseIntArray keeps its
   * keys sorted and finds them by binary search, and its get returns 0 for an absent key, which is
   * why getDataBinder tests for a value above 0. The capacity of 83 equals the number of puts
   * below. After the static block the map is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the map. The
    // order of the puts does not matter, because SparseIntArray inserts each key at its sorted
    // place. A layout id put twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_account_settings, LAYOUT_ACTIVITYACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_check_in, LAYOUT_ACTIVITYCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_checkout_layout, LAYOUT_ACTIVITYCHECKOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_cod_pay_layout, LAYOUT_ACTIVITYCODPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_credit_pay_layout, LAYOUT_ACTIVITYCREDITPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_goods_detail_v4, LAYOUT_ACTIVITYGOODSDETAILV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_morepoint, LAYOUT_ACTIVITYMOREPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_mypoints, LAYOUT_ACTIVITYMYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_new_zone_layout, LAYOUT_ACTIVITYNEWZONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_common_add_2_cart, LAYOUT_DIALOGCOMMONADD2CART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_order_check_error, LAYOUT_DIALOGORDERCHECKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_category_v3, LAYOUT_FRAGMENTCATEGORYV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_home_sort, LAYOUT_FRAGMENTHOMESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_native_cart, LAYOUT_FRAGMENTNATIVECART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_points_exchange, LAYOUT_FRAGMENTPOINTSEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_points_win, LAYOUT_FRAGMENTPOINTSWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_tab_best_selling, LAYOUT_FRAGMENTTABBESTSELLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.goods_detail_picture_view, LAYOUT_GOODSDETAILPICTUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.include_native_title_bar, LAYOUT_INCLUDENATIVETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.include_native_title_bar_high_translucent, LAYOUT_INCLUDENATIVETITLEBARHIGHTRANSLUCENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.include_title_back_with_image, LAYOUT_INCLUDETITLEBACKWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_add_2_cart_goods_picture_layout, LAYOUT_ITEMADD2CARTGOODSPICTURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_add_2_cart_size_layout, LAYOUT_ITEMADD2CARTSIZELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_cart_goods_v2, LAYOUT_ITEMCARTGOODSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_category_detail, LAYOUT_ITEMCATEGORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_category_soft, LAYOUT_ITEMCATEGORYSOFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_checkin_day_point, LAYOUT_ITEMCHECKINDAYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_checkout_coupon_v5, LAYOUT_ITEMCHECKOUTCOUPONV5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_products_tab_layout, LAYOUT_ITEMCOMMONPRODUCTSTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_products_tab_layout_v5, LAYOUT_ITEMCOMMONPRODUCTSTABLAYOUTV5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_end_in_time_layout, LAYOUT_ITEMENDINTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_colors_v4, LAYOUT_ITEMGOODSCOLORSV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_description_tab_2, LAYOUT_ITEMGOODSDESCRIPTIONTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_description_v4, LAYOUT_ITEMGOODSDESCRIPTIONV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_description_v5, LAYOUT_ITEMGOODSDESCRIPTIONV5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_colors, LAYOUT_ITEMGOODSDETAILCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_color_v4, LAYOUT_ITEMGOODSDETAILCOLORV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_outfit_item_v4, LAYOUT_ITEMGOODSDETAILOUTFITITEMV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_outfit_layout_v4, LAYOUT_ITEMGOODSDETAILOUTFITLAYOUTV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_points_extra, LAYOUT_ITEMGOODSDETAILPOINTSEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_might_like_title_v4, LAYOUT_ITEMGOODSMIGHTLIKETITLEV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_picture_v4, LAYOUT_ITEMGOODSPICTUREV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_price_info_v4, LAYOUT_ITEMGOODSPRICEINFOV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_price_name_info_v4, LAYOUT_ITEMGOODSPRICENAMEINFOV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_review_v4, LAYOUT_ITEMGOODSREVIEWV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_review_v5, LAYOUT_ITEMGOODSREVIEWV5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_shipping_info_v4, LAYOUT_ITEMGOODSSHIPPINGINFOV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_shipping_info_v5, LAYOUT_ITEMGOODSSHIPPINGINFOV5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_banner_v4, LAYOUT_ITEMHOMEBANNERV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_banner_v5, LAYOUT_ITEMHOMEBANNERV5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_best_selling_title, LAYOUT_ITEMHOMEBESTSELLINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_best_selling_v5, LAYOUT_ITEMHOMEBESTSELLINGV5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_daily_recommended, LAYOUT_ITEMHOMEDAILYRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_flash_sale_horizontal_item, LAYOUT_ITEMHOMEFLASHSALEHORIZONTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_flash_sale_v2, LAYOUT_ITEMHOMEFLASHSALEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_half_banner, LAYOUT_ITEMHOMEHALFBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_half_banner_item_layout_v4, LAYOUT_ITEMHOMEHALFBANNERITEMLAYOUTV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_index_theme, LAYOUT_ITEMHOMEINDEXTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_key_words, LAYOUT_ITEMHOMEKEYWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_middle_goods, LAYOUT_ITEMHOMEMIDDLEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_navigation_child, LAYOUT_ITEMHOMENAVIGATIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_one_with_three, LAYOUT_ITEMHOMEONEWITHTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_secondary_navigation, LAYOUT_ITEMHOMESECONDARYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_tab_best_selling, LAYOUT_ITEMHOMETABBESTSELLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_title_indicator, LAYOUT_ITEMHOMETITLEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_top_picks, LAYOUT_ITEMHOMETOPPICKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_key_words_detail, LAYOUT_ITEMKEYWORDSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_point_coupon_layout, LAYOUT_ITEMPOINTCOUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_points_win_item_layout, LAYOUT_ITEMPOINTSWINITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_points_win_program_layout, LAYOUT_ITEMPOINTSWINPROGRAMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_points_win_tips_layout, LAYOUT_ITEMPOINTSWINTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_points_win_typehead_layout, LAYOUT_ITEMPOINTSWINTYPEHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_size_layout, LAYOUT_ITEMSIZELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_top_picks_goods, LAYOUT_ITEMTOPPICKSGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_top_picks_goods_v4, LAYOUT_ITEMTOPPICKSGOODSV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.layout_goods_detail_guide, LAYOUT_LAYOUTGOODSDETAILGUIDE);
    // These three puts come after layout_goods_detail_guide, out of name order; this changes
    // nothing, because the map sorts its keys on insert.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_products_layout, LAYOUT_ITEMCOMMONPRODUCTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_products_shoes_layout, LAYOUT_ITEMCOMMONPRODUCTSSHOESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_recycler_banner_advert_layout, LAYOUT_ITEMRECYCLERBANNERADVERTLAYOUT);
  }

  /**
   * Called with the root view just inflated from layoutId, and passes component unchanged to the
   * binding constructor. It returns a new binding for a known layout whose root has the right tag
   * and null for a layout absent from the lookup. It throws for a known layout whose root has no
   * tag or a different tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.fragment_home gives 26 and selects LAYOUT_FRAGMENTHOME, while an id
    // never put in the static block gives SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values belong to this mapper. For 0 the tag is never read, so a view with no
    // tag from an unknown layout reaches return null rather than an exception.
    if(localizedLayoutId > 0) {
      // Each case accepts exactly one tag string: the layout's name prefixed by "layout/" and
      // suffixed by "_0". Any other value, including the same name under another folder prefix,
      // throws.
      final Object tag = view.getTag();
      // A null tag fails before the switch with a plain RuntimeException, not the
      // IllegalArgumentException the cases throw, so the two failures are different exception
      // types.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through to the next. All
      // 83 constants have a case here, so a positive lookup value always ends in one of those two
      // outcomes.
      switch(localizedLayoutId) {
        // The pattern of every case is to call equals on the expected literal with the tag as
        // argument. A tag that is not a String, such as an Integer, is then simply unequal and
        // leads to the IllegalArgumentException with the tag's text in the message, not to a
        // ClassCastException.
        case  LAYOUT_ACTIVITYACCOUNTSETTINGS: {
          // String.equals also demands a String instance, so a StringBuilder holding the same
          // characters as the expected tag would still be rejected.
          if ("layout/activity_account_settings_0".equals(tag)) {
            // A new binding is built on each call and nothing is cached here, so inflating the
            // same layout twice gives two bindings over two views.
            return new com.prirevik.fd.databinding.ActivityAccountSettingsBindingImpl(component, view);
          }
          // The message joins the tag by string concatenation and so shows its toString. For a
          // root tagged layout-land/activity_account_settings_0 it would end in "Received:
          // layout-land/activity_account_settings_0".
          throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
        }
        // LAYOUT_ACTIVITYCHECKIN is 71, yet its case comes second, right after 19. The case order
        // follows layout names, not values, and a switch on int constants does not depend on that
        // order.
        case  LAYOUT_ACTIVITYCHECKIN: {
          if ("layout/activity_check_in_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ActivityCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_in is invalid. Received: " + tag);
        }
        // The tags compare case-sensitively, so a root tagged "Layout/activity_checkout_layout_0"
        // would not match and would throw.
        case  LAYOUT_ACTIVITYCHECKOUTLAYOUT: {
          if ("layout/activity_checkout_layout_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ActivityCheckoutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout_layout is invalid. Received: " + tag);
        }
        // activity_cod_pay_layout (23) and activity_credit_pay_layout (24) are separate layouts
        // with separate binding classes. A root from the credit layout passed with the cod
        // layout's id lands here, fails the tag test and throws.
        case  LAYOUT_ACTIVITYCODPAYLAYOUT: {
          if ("layout/activity_cod_pay_layout_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ActivityCodPayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cod_pay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDITPAYLAYOUT: {
          if ("layout/activity_credit_pay_layout_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ActivityCreditPayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_pay_layout is invalid. Received: " + tag);
        }
        // Trace: getDataBinder(c, root, R.layout.activity_goods_detail_v4) reads 65 from the
        // lookup and lands here. With the tag layout/activity_goods_detail_v4_0 it returns a fresh
        // ActivityGoodsDetailV4BindingImpl over root.
        case  LAYOUT_ACTIVITYGOODSDETAILV4: {
          if ("layout/activity_goods_detail_v4_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ActivityGoodsDetailV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail_v4 is invalid. Received: " + tag);
        }
        // A view from activity_main whose tag other code has cleared stops at the null-tag
        // RuntimeException above and never reaches this case's IllegalArgumentException.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREPOINT: {
          if ("layout/activity_morepoint_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ActivityMorepointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_morepoint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPOINTS: {
          if ("layout/activity_mypoints_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ActivityMypointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mypoints is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWZONELAYOUT: {
          if ("layout/activity_new_zone_layout_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ActivityNewZoneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_zone_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONADD2CART: {
          if ("layout/dialog_common_add_2_cart_0".equals(tag)) {
            return new com.prirevik.fd.databinding.DialogCommonAdd2CartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_add_2_cart is invalid. Received: " + tag);
        }
        // dialog_order_check_error holds the value 1, the smallest in use. A value of 0 could
        // never reach this switch, because the guard above treats 0 as absent.
        case  LAYOUT_DIALOGORDERCHECKERROR: {
          if ("layout/dialog_order_check_error_0".equals(tag)) {
            return new com.prirevik.fd.databinding.DialogOrderCheckErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_check_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new com.prirevik.fd.databinding.FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYV3: {
          if ("layout/fragment_category_v3_0".equals(tag)) {
            return new com.prirevik.fd.databinding.FragmentCategoryV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new com.prirevik.fd.databinding.FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // fragment_home (26) and fragment_home_sort (27) differ only by a suffix. The tag includes
        // the whole name, so layout/fragment_home_0 never matches this case, and the reverse also
        // holds.
        case  LAYOUT_FRAGMENTHOMESORT: {
          if ("layout/fragment_home_sort_0".equals(tag)) {
            return new com.prirevik.fd.databinding.FragmentHomeSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNATIVECART: {
          if ("layout/fragment_native_cart_0".equals(tag)) {
            return new com.prirevik.fd.databinding.FragmentNativeCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_native_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTSEXCHANGE: {
          if ("layout/fragment_points_exchange_0".equals(tag)) {
            return new com.prirevik.fd.databinding.FragmentPointsExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTSWIN: {
          if ("layout/fragment_points_win_0".equals(tag)) {
            return new com.prirevik.fd.databinding.FragmentPointsWinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_win is invalid. Received: " + tag);
        }
        // fragment_tab_best_selling (28) and item_home_tab_best_selling (45) are different
        // layouts. The lookup keys on resource ids, so the words the names share never mix them
        // up.
        case  LAYOUT_FRAGMENTTABBESTSELLING: {
          if ("layout/fragment_tab_best_selling_0".equals(tag)) {
            return new com.prirevik.fd.databinding.FragmentTabBestSellingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_best_selling is invalid. Received: " + tag);
        }
        // goods_detail_picture_view (53) carries none of the activity_, fragment_ or item_
        // prefixes; the mapper looks only at the resource id and the exact tag, not at prefixes.
        case  LAYOUT_GOODSDETAILPICTUREVIEW: {
          if ("layout/goods_detail_picture_view_0".equals(tag)) {
            return new com.prirevik.fd.databinding.GoodsDetailPictureViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detail_picture_view is invalid. Received: " + tag);
        }
        // include_native_title_bar (16) and include_native_title_bar_high_translucent (18) are
        // distinct layouts. The longer tag does not match this case even though it starts with the
        // same words, because equals compares whole strings.
        case  LAYOUT_INCLUDENATIVETITLEBAR: {
          if ("layout/include_native_title_bar_0".equals(tag)) {
            return new com.prirevik.fd.databinding.IncludeNativeTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_native_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDENATIVETITLEBARHIGHTRANSLUCENT: {
          if ("layout/include_native_title_bar_high_translucent_0".equals(tag)) {
            return new com.prirevik.fd.databinding.IncludeNativeTitleBarHighTranslucentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_native_title_bar_high_translucent is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBACKWITHIMAGE: {
          if ("layout/include_title_back_with_image_0".equals(tag)) {
            return new com.prirevik.fd.databinding.IncludeTitleBackWithImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_back_with_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADD2CARTGOODSPICTURELAYOUT: {
          if ("layout/item_add_2_cart_goods_picture_layout_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemAdd2CartGoodsPictureLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_2_cart_goods_picture_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADD2CARTSIZELAYOUT: {
          if ("layout/item_add_2_cart_size_layout_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemAdd2CartSizeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_2_cart_size_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTGOODSV2: {
          if ("layout/item_cart_goods_v2_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemCartGoodsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_goods_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYDETAIL: {
          if ("layout/item_category_detail_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemCategoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYSOFT: {
          if ("layout/item_category_soft_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemCategorySoftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_soft is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKINDAYPOINT: {
          if ("layout/item_checkin_day_point_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemCheckinDayPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkin_day_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTCOUPONV5: {
          if ("layout/item_checkout_coupon_v5_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemCheckoutCouponV5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_coupon_v5 is invalid. Received: " + tag);
        }
        // item_common_products_tab_layout (29) and its _v5 variant (3) have separate cases. The
        // tag this case wants, layout/item_common_products_tab_layout_0, is not equal to the v5
        // root's layout/item_common_products_tab_layout_v5_0.
        case  LAYOUT_ITEMCOMMONPRODUCTSTABLAYOUT: {
          if ("layout/item_common_products_tab_layout_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemCommonProductsTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_products_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONPRODUCTSTABLAYOUTV5: {
          if ("layout/item_common_products_tab_layout_v5_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemCommonProductsTabLayoutV5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_products_tab_layout_v5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENDINTIMELAYOUT: {
          if ("layout/item_end_in_time_layout_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemEndInTimeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_end_in_time_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSCOLORSV4: {
          if ("layout/item_goods_colors_v4_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemGoodsColorsV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_colors_v4 is invalid. Received: " + tag);
        }
        // item_goods_description_tab_2 (4) ends its name with a digit, and the expected tag
        // appends _0 after it, giving layout/item_goods_description_tab_2_0.
        case  LAYOUT_ITEMGOODSDESCRIPTIONTAB2: {
          if ("layout/item_goods_description_tab_2_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemGoodsDescriptionTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_description_tab_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSDESCRIPTIONV4: {
          if ("layout/item_goods_description_v4_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemGoodsDescriptionV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_description_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSDESCRIPTIONV5: {
          if ("layout/item_goods_description_v5_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemGoodsDescriptionV5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_description_v5 is invalid. Received: " + tag);
        }
        // item_goods_detail_colors (12) yields the ItemGoodsDetailColorsBinding that
        // BaseGoodsDetailDiffBridge.convertItemGoodsDetailColors fills. item_goods_colors_v4 (54)
        // and item_goods_detail_color_v4 (55) are other layouts with their own cases.
        case  LAYOUT_ITEMGOODSDETAILCOLORS: {
          if ("layout/item_goods_detail_colors_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemGoodsDetailColorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_colors is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSDETAILCOLORV4: {
          if ("layout/item_goods_detail_color_v4_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemGoodsDetailColorV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_color_v4 is invalid. Received: " + tag);
        }
        // item_goods_detail_outfit_item_v4 (64) differs from item_goods_detail_outfit_layout_v4
        // (13) by one word, and their keys and tags are independent of each other.
        case  LAYOUT_ITEMGOODSDETAILOUTFITITEMV4: {
          if ("layout/item_goods_detail_outfit_item_v4_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemGoodsDetailOutfitItemV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_outfit_item_v4 is invalid. Received: " + tag);
        }
        // This case makes the ItemGoodsDetailOutfitLayoutV4Binding that
        // BaseGoodsDetailDiffBridge.convertOutfitBreathView takes. The might-like title (14) and
        // review v4 (15) cases below make the types that its other two breath-view hooks take.
        case  LAYOUT_ITEMGOODSDETAILOUTFITLAYOUTV4: {
          if ("layout/item_goods_detail_outfit_layout_v4_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemGoodsDetailOutfitLayoutV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_outfit_layout_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSDETAILPOINTSEXTRA: {
          if ("layout/item_goods_detail_points_extra_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemGoodsDetailPointsExtraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_points_extra is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSMIGHTLIKETITLEV4: {
          if ("layout/item_goods_might_like_title_v4_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemGoodsMightLikeTitleV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_might_like_title_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSPICTUREV4: {
          if ("layout/item_goods_picture_v4_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemGoodsPictureV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_picture_v4 is invalid. Received: " + tag);
        }
        // item_goods_price_info_v4 (67) and item_goods_price_name_info_v4 (66) are distinct keys,
        // so a price-name root passed with the price-info id fails this comparison and throws.
        case  LAYOUT_ITEMGOODSPRICEINFOV4: {
          if ("layout/item_goods_price_info_v4_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemGoodsPriceInfoV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_price_info_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSPRICENAMEINFOV4: {
          if ("layout/item_goods_price_name_info_v4_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemGoodsPriceNameInfoV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_price_name_info_v4 is invalid. Received: " + tag);
        }
        // item_goods_review_v4 (15) and item_goods_review_v5 (5) are two layouts with two binding
        // classes. Which one is built depends only on the layoutId passed and on the tag, never on
        // a version choice in this class.
        case  LAYOUT_ITEMGOODSREVIEWV4: {
          if ("layout/item_goods_review_v4_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemGoodsReviewV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_review_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSREVIEWV5: {
          if ("layout/item_goods_review_v5_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemGoodsReviewV5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_review_v5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSSHIPPINGINFOV4: {
          if ("layout/item_goods_shipping_info_v4_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemGoodsShippingInfoV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_shipping_info_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSSHIPPINGINFOV5: {
          if ("layout/item_goods_shipping_info_v5_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemGoodsShippingInfoV5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_shipping_info_v5 is invalid. Received: " + tag);
        }
        // The three banner layouts, item_home_banner (31), _v4 (59) and _v5 (7), each require
        // their own tag. A call with the plain banner id and a _v5 root throws here rather than
        // returning the v5 binding.
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNERV4: {
          if ("layout/item_home_banner_v4_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemHomeBannerV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNERV5: {
          if ("layout/item_home_banner_v5_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemHomeBannerV5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner_v5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBESTSELLINGTITLE: {
          if ("layout/item_home_best_selling_title_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemHomeBestSellingTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_best_selling_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBESTSELLINGV5: {
          if ("layout/item_home_best_selling_v5_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemHomeBestSellingV5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_best_selling_v5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDAILYRECOMMENDED: {
          if ("layout/item_home_daily_recommended_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemHomeDailyRecommendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_daily_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFLASHSALEHORIZONTALITEM: {
          if ("layout/item_home_flash_sale_horizontal_item_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemHomeFlashSaleHorizontalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_flash_sale_horizontal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFLASHSALEV2: {
          if ("layout/item_home_flash_sale_v2_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemHomeFlashSaleV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_flash_sale_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHALFBANNER: {
          if ("layout/item_home_half_banner_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemHomeHalfBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_half_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHALFBANNERITEMLAYOUTV4: {
          if ("layout/item_home_half_banner_item_layout_v4_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemHomeHalfBannerItemLayoutV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_half_banner_item_layout_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEINDEXTHEME: {
          if ("layout/item_home_index_theme_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemHomeIndexThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_index_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEKEYWORDS: {
          if ("layout/item_home_key_words_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemHomeKeyWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_key_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMIDDLEGOODS: {
          if ("layout/item_home_middle_goods_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemHomeMiddleGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_middle_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENAVIGATIONCHILD: {
          if ("layout/item_home_navigation_child_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemHomeNavigationChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_navigation_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEONEWITHTHREE: {
          if ("layout/item_home_one_with_three_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemHomeOneWithThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_one_with_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESECONDARYNAVIGATION: {
          if ("layout/item_home_secondary_navigation_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemHomeSecondaryNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_secondary_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETABBESTSELLING: {
          if ("layout/item_home_tab_best_selling_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemHomeTabBestSellingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tab_best_selling is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETITLEINDICATOR: {
          if ("layout/item_home_title_indicator_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemHomeTitleIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_title_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOPPICKS: {
          if ("layout/item_home_top_picks_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemHomeTopPicksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_top_picks is invalid. Received: " + tag);
        }
        // item_key_words_detail (48) and item_home_key_words (40) share words but not keys, and
        // the home_ part belongs to the tag each case compares.
        case  LAYOUT_ITEMKEYWORDSDETAIL: {
          if ("layout/item_key_words_detail_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemKeyWordsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_key_words_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTCOUPONLAYOUT: {
          if ("layout/item_point_coupon_layout_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemPointCouponLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_coupon_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTSWINITEMLAYOUT: {
          if ("layout/item_points_win_item_layout_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemPointsWinItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_points_win_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTSWINPROGRAMLAYOUT: {
          if ("layout/item_points_win_program_layout_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemPointsWinProgramLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_points_win_program_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTSWINTIPSLAYOUT: {
          if ("layout/item_points_win_tips_layout_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemPointsWinTipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_points_win_tips_layout is invalid. Received: " + tag);
        }
        // The points-win layouts use 8 and 9 here and 79 and 80 for the item and program layouts;
        // keys need only be distinct and positive, not grouped by screen.
        case  LAYOUT_ITEMPOINTSWINTYPEHEADLAYOUT: {
          if ("layout/item_points_win_typehead_layout_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemPointsWinTypeheadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_points_win_typehead_layout is invalid. Received: " + tag);
        }
        // item_size_layout (56) is distinct from item_add_2_cart_size_layout (62). A root from the
        // latter passed with R.layout.item_size_layout reaches this case and throws.
        case  LAYOUT_ITEMSIZELAYOUT: {
          if ("layout/item_size_layout_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemSizeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_size_layout is invalid. Received: " + tag);
        }
        // item_top_picks_goods (49) and its _v4 (50) are consecutive values with separate cases;
        // the v4 tag differs only by the _v4 before the _0.
        case  LAYOUT_ITEMTOPPICKSGOODS: {
          if ("layout/item_top_picks_goods_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemTopPicksGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_picks_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPPICKSGOODSV4: {
          if ("layout/item_top_picks_goods_v4_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemTopPicksGoodsV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_picks_goods_v4 is invalid. Received: " + tag);
        }
        // The three cases with the highest values, 81 to 83, sit here before the last case; their
        // place in the switch has no effect on dispatch.
        case  LAYOUT_ITEMCOMMONPRODUCTSLAYOUT: {
          if ("layout/item_common_products_layout_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemCommonProductsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_products_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONPRODUCTSSHOESLAYOUT: {
          if ("layout/item_common_products_shoes_layout_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemCommonProductsShoesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_products_shoes_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERBANNERADVERTLAYOUT: {
          if ("layout/item_recycler_banner_advert_layout_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemRecyclerBannerAdvertLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_banner_advert_layout is invalid. Received: " + tag);
        }
        // A lookup value with no case in this switch would leave it and return null, as for an
        // unknown layout. A put in the static block therefore needs its case here to produce a
        // binding.
        case  LAYOUT_LAYOUTGOODSDETAILGUIDE: {
          if ("layout/layout_goods_detail_guide_0".equals(tag)) {
            return new com.prirevik.fd.databinding.LayoutGoodsDetailGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goods_detail_guide is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId absent from the lookup, since every case returns or throws; the
    // caller gets no binding from this mapper.
    return null;
  }
}
