package com.prirevik.fd;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

/**
 * The app module's layout -> binding mapper (generated, written by hand). Each binding layout in the
 * build has four lines: its LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, its case in
 * getDataBinder and its root tag in InnerLayoutIdLookup. A binding that comes into the build adds
 * its four lines (the next free constant).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGS = 19;
  private static final int LAYOUT_ACTIVITYCHECKOUTLAYOUT = 22;
  private static final int LAYOUT_ACTIVITYCODPAYLAYOUT = 23;
  private static final int LAYOUT_ACTIVITYCREDITPAYLAYOUT = 24;
  private static final int LAYOUT_ACTIVITYMAIN = 10;
  private static final int LAYOUT_DIALOGORDERCHECKERROR = 1;
  private static final int LAYOUT_FRAGMENTACCOUNT = 25;
  private static final int LAYOUT_FRAGMENTNATIVECART = 20;
  private static final int LAYOUT_INCLUDENATIVETITLEBAR = 16;
  private static final int LAYOUT_INCLUDENATIVETITLEBARHIGHTRANSLUCENT = 18;
  private static final int LAYOUT_INCLUDETITLEBACKWITHIMAGE = 17;
  private static final int LAYOUT_ITEMCARTGOODSV2 = 21;
  private static final int LAYOUT_ITEMCHECKOUTCOUPONV5 = 2;
  private static final int LAYOUT_ITEMCOMMONPRODUCTSTABLAYOUTV5 = 3;
  private static final int LAYOUT_ITEMGOODSDESCRIPTIONTAB2 = 4;
  private static final int LAYOUT_ITEMGOODSDESCRIPTIONV5 = 11;
  private static final int LAYOUT_ITEMGOODSDETAILCOLORS = 12;
  private static final int LAYOUT_ITEMGOODSDETAILOUTFITLAYOUTV4 = 13;
  private static final int LAYOUT_ITEMGOODSMIGHTLIKETITLEV4 = 14;
  private static final int LAYOUT_ITEMGOODSREVIEWV4 = 15;
  private static final int LAYOUT_ITEMGOODSREVIEWV5 = 5;
  private static final int LAYOUT_ITEMGOODSSHIPPINGINFOV5 = 6;
  private static final int LAYOUT_ITEMHOMEBANNERV5 = 7;
  private static final int LAYOUT_ITEMPOINTSWINTIPSLAYOUT = 8;
  private static final int LAYOUT_ITEMPOINTSWINTYPEHEADLAYOUT = 9;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_account_settings, LAYOUT_ACTIVITYACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_checkout_layout, LAYOUT_ACTIVITYCHECKOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_cod_pay_layout, LAYOUT_ACTIVITYCODPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_credit_pay_layout, LAYOUT_ACTIVITYCREDITPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_order_check_error, LAYOUT_DIALOGORDERCHECKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_native_cart, LAYOUT_FRAGMENTNATIVECART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.include_native_title_bar, LAYOUT_INCLUDENATIVETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.include_native_title_bar_high_translucent, LAYOUT_INCLUDENATIVETITLEBARHIGHTRANSLUCENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.include_title_back_with_image, LAYOUT_INCLUDETITLEBACKWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_cart_goods_v2, LAYOUT_ITEMCARTGOODSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_checkout_coupon_v5, LAYOUT_ITEMCHECKOUTCOUPONV5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_products_tab_layout_v5, LAYOUT_ITEMCOMMONPRODUCTSTABLAYOUTV5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_description_tab_2, LAYOUT_ITEMGOODSDESCRIPTIONTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_description_v5, LAYOUT_ITEMGOODSDESCRIPTIONV5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_colors, LAYOUT_ITEMGOODSDETAILCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_outfit_layout_v4, LAYOUT_ITEMGOODSDETAILOUTFITLAYOUTV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_might_like_title_v4, LAYOUT_ITEMGOODSMIGHTLIKETITLEV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_review_v4, LAYOUT_ITEMGOODSREVIEWV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_review_v5, LAYOUT_ITEMGOODSREVIEWV5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_shipping_info_v5, LAYOUT_ITEMGOODSSHIPPINGINFOV5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_banner_v5, LAYOUT_ITEMHOMEBANNERV5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_points_win_tips_layout, LAYOUT_ITEMPOINTSWINTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_points_win_typehead_layout, LAYOUT_ITEMPOINTSWINTYPEHEADLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTSETTINGS: {
          if ("layout/activity_account_settings_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ActivityAccountSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUTLAYOUT: {
          if ("layout/activity_checkout_layout_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ActivityCheckoutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout_layout is invalid. Received: " + tag);
        }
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
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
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
        case  LAYOUT_FRAGMENTNATIVECART: {
          if ("layout/fragment_native_cart_0".equals(tag)) {
            return new com.prirevik.fd.databinding.FragmentNativeCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_native_cart is invalid. Received: " + tag);
        }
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
        case  LAYOUT_ITEMCARTGOODSV2: {
          if ("layout/item_cart_goods_v2_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemCartGoodsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_goods_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTCOUPONV5: {
          if ("layout/item_checkout_coupon_v5_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemCheckoutCouponV5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_coupon_v5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONPRODUCTSTABLAYOUTV5: {
          if ("layout/item_common_products_tab_layout_v5_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemCommonProductsTabLayoutV5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_products_tab_layout_v5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSDESCRIPTIONTAB2: {
          if ("layout/item_goods_description_tab_2_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemGoodsDescriptionTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_description_tab_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSDESCRIPTIONV5: {
          if ("layout/item_goods_description_v5_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemGoodsDescriptionV5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_description_v5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSDETAILCOLORS: {
          if ("layout/item_goods_detail_colors_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemGoodsDetailColorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_colors is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSDETAILOUTFITLAYOUTV4: {
          if ("layout/item_goods_detail_outfit_layout_v4_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemGoodsDetailOutfitLayoutV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_outfit_layout_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSMIGHTLIKETITLEV4: {
          if ("layout/item_goods_might_like_title_v4_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemGoodsMightLikeTitleV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_might_like_title_v4 is invalid. Received: " + tag);
        }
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
        case  LAYOUT_ITEMGOODSSHIPPINGINFOV5: {
          if ("layout/item_goods_shipping_info_v5_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemGoodsShippingInfoV5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_shipping_info_v5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNERV5: {
          if ("layout/item_home_banner_v5_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemHomeBannerV5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner_v5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTSWINTIPSLAYOUT: {
          if ("layout/item_points_win_tips_layout_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemPointsWinTipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_points_win_tips_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTSWINTYPEHEADLAYOUT: {
          if ("layout/item_points_win_typehead_layout_0".equals(tag)) {
            return new com.prirevik.fd.databinding.ItemPointsWinTypeheadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_points_win_typehead_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/activity_account_settings_0", com.prirevik.fd.R.layout.activity_account_settings);
      sKeys.put("layout/activity_checkout_layout_0", com.prirevik.fd.R.layout.activity_checkout_layout);
      sKeys.put("layout/activity_cod_pay_layout_0", com.prirevik.fd.R.layout.activity_cod_pay_layout);
      sKeys.put("layout/activity_credit_pay_layout_0", com.prirevik.fd.R.layout.activity_credit_pay_layout);
      sKeys.put("layout/activity_main_0", com.prirevik.fd.R.layout.activity_main);
      sKeys.put("layout/dialog_order_check_error_0", com.prirevik.fd.R.layout.dialog_order_check_error);
      sKeys.put("layout/fragment_account_0", com.prirevik.fd.R.layout.fragment_account);
      sKeys.put("layout/fragment_native_cart_0", com.prirevik.fd.R.layout.fragment_native_cart);
      sKeys.put("layout/include_native_title_bar_0", com.prirevik.fd.R.layout.include_native_title_bar);
      sKeys.put("layout/include_native_title_bar_high_translucent_0", com.prirevik.fd.R.layout.include_native_title_bar_high_translucent);
      sKeys.put("layout/include_title_back_with_image_0", com.prirevik.fd.R.layout.include_title_back_with_image);
      sKeys.put("layout/item_cart_goods_v2_0", com.prirevik.fd.R.layout.item_cart_goods_v2);
      sKeys.put("layout/item_checkout_coupon_v5_0", com.prirevik.fd.R.layout.item_checkout_coupon_v5);
      sKeys.put("layout/item_common_products_tab_layout_v5_0", com.prirevik.fd.R.layout.item_common_products_tab_layout_v5);
      sKeys.put("layout/item_goods_description_tab_2_0", com.prirevik.fd.R.layout.item_goods_description_tab_2);
      sKeys.put("layout/item_goods_description_v5_0", com.prirevik.fd.R.layout.item_goods_description_v5);
      sKeys.put("layout/item_goods_detail_colors_0", com.prirevik.fd.R.layout.item_goods_detail_colors);
      sKeys.put("layout/item_goods_detail_outfit_layout_v4_0", com.prirevik.fd.R.layout.item_goods_detail_outfit_layout_v4);
      sKeys.put("layout/item_goods_might_like_title_v4_0", com.prirevik.fd.R.layout.item_goods_might_like_title_v4);
      sKeys.put("layout/item_goods_review_v4_0", com.prirevik.fd.R.layout.item_goods_review_v4);
      sKeys.put("layout/item_goods_review_v5_0", com.prirevik.fd.R.layout.item_goods_review_v5);
      sKeys.put("layout/item_goods_shipping_info_v5_0", com.prirevik.fd.R.layout.item_goods_shipping_info_v5);
      sKeys.put("layout/item_home_banner_v5_0", com.prirevik.fd.R.layout.item_home_banner_v5);
      sKeys.put("layout/item_points_win_tips_layout_0", com.prirevik.fd.R.layout.item_points_win_tips_layout);
      sKeys.put("layout/item_points_win_typehead_layout_0", com.prirevik.fd.R.layout.item_points_win_typehead_layout);
    }
  }
}
