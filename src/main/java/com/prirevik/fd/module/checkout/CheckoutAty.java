/*
 * Drives the checkout screen as the view half of a presenter contract: it reads the cart
 * selection, the coupon and the entry flags from the launching intent, asks the injected presenter
 * to load the page, and then repaints the screen whenever the presenter calls back with page data,
 * shipping and payment lists, summary totals or coupons. An inner model class holds the observable
 * booleans and strings that the layout binds to, so most screen updates are set calls on it. The
 * selected coupon, shipping position, address id and country, and payment id live in activity
 * fields and are sent back to the presenter when the user changes them through popups, switches or
 * the payment list. Placing an order ends in go2pay, which logs ecommerce events, asks for a cart
 * refresh and routes by pay type either to a payment screen or to presenter calls that answer with
 * a web page to open. The presenter must be injected before super.onCreate and must get the view
 * in onInit before any refresh request.
 */
package com.prirevik.fd.module.checkout;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.bean.ActionFieldObject;
import com.prirevik.fd.bean.AppCommon;
import com.prirevik.fd.bean.Paymethod;
import com.prirevik.fd.bean.ProductFieldObject;
import com.prirevik.fd.bean.Screen;
import com.prirevik.fd.bean.SummaryInfo;
import com.prirevik.fd.bean.model.AddAddrBean;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.bean.model.OrderGoodsInfo;
import com.prirevik.fd.bean.model.ResultBean;
import com.prirevik.fd.bean.model.UserCouponBean;
import com.prirevik.fd.bean.model.ValidPaymentsBean;
import com.prirevik.fd.bean.model.ValidShipmentsBean;
import com.prirevik.fd.bean.type.PayType;
import com.prirevik.fd.bean.wrapper.UserCouponWrapper;
import com.prirevik.fd.bean.wrapper.ValidPaymentWrapper;
import com.prirevik.fd.databinding.ActivityCheckoutLayoutBinding;
import com.prirevik.fd.extensions.StringExtensionsKt;
import com.prirevik.fd.manager.CountryManager;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.manager.LanguageManager;
import com.prirevik.fd.module.payment.mercadopago.MercadoPagoPayActivity;
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.DialogFactory;
import com.prirevik.fd.utils.DialogUtil;
import com.prirevik.fd.utils.JSONUtils;
import com.prirevik.fd.utils.PictureUtil;
import com.prirevik.fd.utils.PopupUtil;
import com.prirevik.fd.utils.TrackerUtils;
import com.prirevik.fd.widget.FDDialogFragment;

import dagger.android.AndroidInjection;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Members used here but not declared here, such as mUiSearchBar, handler, referrer, notifyEvent,
 * getStr and the progress dialog calls, come from the base activity. Implementing
 * CheckoutContract.View is what lets the presenter push results back into the methods below.
 */
public class CheckoutAty extends BaseActivity implements CheckoutContract.View {
    private static final String TAG = "CheckoutAty::";

    /**
     * Shown in the coupon popup and searched by index. refreshCouponInfo clears and refills this
     * same instance rather than swapping in a new list, so indexes taken from it stay consistent
     * with what the popup shows.
     */
    private List<UserCouponWrapper> mUserCoupons = new ArrayList<>();
    private List<OrderGoodsInfo> mOrderGoodsInfoList;
    private List<ValidShipmentsBean> mValidShipmentsBeanList;
    /**
     * Index into mValidShipmentsBeanList. Both the presenter refresh and the shipping popup set
     * it.
     */
    private int mCurShipSelectPostion;
    /**
     * Address id opened by the edit-address screen. It comes from the page data, or from an
     * address handed back through onNewIntent.
     */
    private int mCurAddrId;
    /**
     * Caps the displayed points balance. A balance of 1,000,000 shows as "label: 999999+", while
     * 999,999 is shown exactly.
     */
    private final int MAX_POINTS = 999999;

    /**
     * Formatted bonus text written by initBonus. It stays null until a positive bonus has been
     * seen, and it is never reset to null. It is forwarded to the add-address screen and sent with
     * the coupon refresh event.
     */
    private String mBonus;
    /**
     * Payment id of the currently selected method. It is written when the pay list binds its
     * selected row and when the user picks another row. The payment screens and the buy-now
     * analytics in doContinue read it.
     */
    private int pay_method;
    QuickAdapter mPayMethodAdapter;
    @Inject
    CheckoutContract.Presenter mCheckoutPresenter;
    /**
     * Created in setContentView and bound to the layout as its module. Every text and visibility
     * change on the screen below goes through it.
     */
    CheckoutModelAdapter mModelAdapter;
    ActivityCheckoutLayoutBinding mDataBinding;
    private SummaryInfo mSummaryInfo;
    /**
     * Read from the intent. It is passed to most presenter calls and to the payment screens, and
     * it forces best-coupon selection in refreshCouponInfo.
     */
    private boolean isJumpFromBuyNow = false;
    /**
     * Starts from the intent's coupon list and index. After each coupon refresh it is replaced by
     * the matching refreshed instance, and it may then be replaced again by the best coupon.
     */
    private UserCouponWrapper mSelCoupon;

    QuickAdapter mGoodsAdapter;
    /**
     * Kept so the page can be reloaded with the same items after a login event.
     */
    List<Integer> mRec_ids;
    String mFreeGiftId;

    private String userGuestEmail = "";// 从Guest email 跳转过来

    private String mBirthday = "";//从跳转过来的时候带过来生日信息

    /**
     * Country of the current address. showHelpDlgWhenPayMethodChanged uses it to decide whether
     * the cash-on-delivery explanation appears.
     */
    String mCurCountryText;
    String mCurCountryId;

    /**
     * Receives the address picked on the address screens when this activity is brought back with a
     * new intent. An intent without "address_bean" changes nothing. The id and country are stored
     * before refreshAddres runs, so any later pay-method check sees the new country.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AddAddrBean address_bean = intent.getParcelableExtra("address_bean");
        if (address_bean != null) {
            mCurAddrId = address_bean.getAddress_id();
            mCurCountryText = address_bean.getCountry_text();
            mCurCountryId = address_bean.getCountry();
            refreshAddres(address_bean);
            CheckoutEventUtil.recordEvent_buy_address_fill_success();
        }
    }

    /**
     * The passed view is ignored. The binding inflates the checkout layout itself, the model is
     * attached, and the bound root is handed to the base implementation. mDataBinding and
     * mModelAdapter are null until this runs, so every method below that touches them must run
     * after it.
     */
    @Override
    public void setContentView(View view) {
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_checkout_layout);
        mModelAdapter = new CheckoutModelAdapter();
        mDataBinding.setModule(mModelAdapter);
        super.setContentView(mDataBinding.getRoot());
    }

    /**
     * The left button closes checkout and logs the back event. The right text view of the bar is
     * made visible.
     */
    @Override
    public void initUiSearchBar() {
        //左侧按钮
        mUiSearchBar.setMenuClickListener(v -> {
            finish();
            CheckoutEventUtil.recordEvent_checkout_back_click();
        });
        mUiSearchBar.setTitle(getString(R.string.app_checkout_title));
        mUiSearchBar.getRightTextView().setVisibility(View.VISIBLE);
    }

    /**
     * Injection runs before super.onCreate, so mCheckoutPresenter is already set for any setup
     * that the base onCreate triggers. A checkout ecommerce action is then logged with an almost
     * empty field object.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        TrackerUtils.INSTANCE.ecommerce(new AppCommon("checkout", referrer, uri()), "checkout", new ActionFieldObject("",null,null,null,null
                ,"",null,1,null),null);
    }

    /**
     * Each switch forwards its new state to the presenter. CompoundButton also fires this listener
     * on programmatic setChecked calls that change the state. The setChecked(false) calls in
     * onRefreshSummaryInfo and insuranceSwitchSetUnChecked therefore also reach the presenter, and
     * the insurance one also logs the analytics event.
     */
    @Override
    protected void initView() {
        super.initView();
        mDataBinding.pointsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            doUsePoints(isChecked);
        });
        mDataBinding.walletSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            doUseBalance(isChecked);
        });
        mDataBinding.insuranceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AnalyticsAssistUtil.logEvent("checkout_ship_insure");
            doUseShippingInsurance(isChecked);
        });
    }

    private void doUseShippingInsurance(boolean isChecked) {
        mCheckoutPresenter.useShippingInsurance(isChecked);
    }

    /**
     * Copied from the page data. It is passed to SummaryInfo.calculate when the previously
     * selected coupon is missing from a refreshed list.
     */
    private int mPointsMultiple = 0;

    /**
     * Reads the launch extras and asks the presenter for the page. takeView comes first so the
     * presenter's callbacks have a view to call. The coupon is kept only when the index falls
     * inside the list. With three coupons, an index of -1 or 5 leaves mSelCoupon null, and an
     * empty code is sent.
     */
    @Override
    protected void onInit() {
        Intent intent = getIntent();
        TrackerUtils.INSTANCE.screen(new AppCommon("checkout", referrer, uri()), new Screen(uri(),uri()));
        mCheckoutPresenter.takeView(this);
        Bundle bundleExtra = intent.getExtras();
        List<UserCouponWrapper> wrappers = (List<UserCouponWrapper>) bundleExtra.getSerializable("user_coupon_list");
        int postion = intent.getIntExtra("user_coupon_selected_pos", -1);
        if (wrappers != null && postion >= 0 && postion < wrappers.size()) {
            mSelCoupon = wrappers.get(postion);
        }
        mRec_ids = intent.getIntegerArrayListExtra("rec_ids");
        mFreeGiftId = intent.getStringExtra("free_gift");
        isJumpFromBuyNow = intent.getBooleanExtra("is_jump_from_buy_now", false);
        userGuestEmail = intent.getStringExtra("extra_bundle_0");
        mBirthday = intent.getStringExtra("extra_bundle_1");
        String selectCoupon = "";
        if (mSelCoupon != null) {
            selectCoupon = mSelCoupon.getCouponCode();
        }
        mCheckoutPresenter.refreshSurfacePage(mRec_ids, mFreeGiftId, selectCoupon, isJumpFromBuyNow);
        // Touches on the goods strip are also fed to its parent, so the parent's press state
        // follows them. Returning false leaves scrolling to the list. initGoodsAdapter later
        // installs its own touch listener on the same view, which replaces this one.
        findViewById(R.id.checkout_goods_recyclerview).setOnTouchListener((view, motionEvent) -> {
            findViewById(R.id.checkout_goods_parent).onTouchEvent(motionEvent);
            return false;
        });


        AnalyticsAssistUtil.logEvent("checkout_qty");
    }

    /**
     * The first call builds the payment adapter. Later calls update its data and its selected row.
     */
    @Override
    public void onRefreshPaymethod(List<ValidPaymentWrapper> mValidPaymentWrappers, int selectPos) {
        initPayMethodAdapter(mValidPaymentWrappers, selectPos);
    }

    /**
     * The list and index are stored either way. The title and the description note are only
     * updated when the list exists and the index is below its size.
     */
    @Override
    public void onRefreshShipmethod(List<ValidShipmentsBean> mShipmentsBeen, int shipSelectPos) {
        mValidShipmentsBeanList = mShipmentsBeen;
        mCurShipSelectPostion = shipSelectPos;
        if (mValidShipmentsBeanList != null && mCurShipSelectPostion < mValidShipmentsBeanList.size()) {
            mModelAdapter.mDeliveryTitle.set(mValidShipmentsBeanList.get(mCurShipSelectPostion).getSml_title());
            mModelAdapter.setDelivery_note1(mShipmentsBeen.get(shipSelectPos).getSml_desc());
        }
    }

    /**
     * True when the page loaded without a default address and the add-address screen was opened.
     * It enables best-coupon selection and the one-time bonus pulse, and showBonusAnim clears it.
     */
    private boolean isFirstEmptyAddress = false;
    /**
     * Points text from the page data, forwarded to the address screens.
     */
    private String mGetPoints;

    /**
     * Repaints the page from freshly loaded data and requests coupons, which come back through
     * refreshCouponInfo. The progress dialog stays up while the fields below are filled.
     */
    @Override
    public void onRefreshPage(CheckoutTaskRepository.CheckoutPageData data) {
        L.v(TAG + "   onRefreshPage ");
        showLoading();
        mPointsMultiple = data.getPointsMultiple();
        mGetPoints = data.getGetPoints();
        //获取coupon信息
        mCheckoutPresenter.getCouponInfo();

        // With a default address, the header shows it and the address id and country are stored.
        // Otherwise the add-address screen opens at once, with mBonus passed as it currently
        // stands. mBonus is still null if no summary with a positive bonus has arrived yet.
        if (data.isShowDeaultAddress()) {
            isFirstEmptyAddress = false;
            mCurAddrId = data.getAddressId();
            mModelAdapter.setUserName(data.getUserName());
            // The phone number is shown through the field named mAddressId.
            mModelAdapter.setAddressId(data.getTel());
            mModelAdapter.setAddressInfo(data.getAddress(), data.getCountryInfo());
            mModelAdapter.showDefaultShippingAddress();
            mCurCountryId = data.getCountryId();
            mCurCountryText = data.getCountryText();
        } else {
            isFirstEmptyAddress = true;
            mModelAdapter.showAddAddress();
            L.v(TAG + "   toAddressAddAty 00");
            ActivityUtil.toAddressAddAty(this, null, true, isJumpFromBuyNow, true, mBonus, mGetPoints, userGuestEmail, mBirthday);

            CheckoutEventUtil.recordEvent_checkout_address_add_click();
            CheckoutEventUtil.recordEvent_buy_address_unfill();
            if (isJumpFromBuyNow)
                AnalyticsAssistUtil.logEvent("d_buy_address_unfill");
        }
        mModelAdapter.isSACountry.set(CommonUtil.isSACountry(data.getCountryText(), data.getCountryId()));
        mModelAdapter.setGoodsCount(data.getGoodsCount());


        String retudays;
        // The return/exchange string resource is filled with the fixed value 14 and shown as the
        // second delivery note.
        String format = String.format(Locale.US, getString(R.string.app_product_detail_return_or_exchange_within_days), 14);
        retudays = format;
        mModelAdapter.setDelivery_note2(retudays);


        mModelAdapter.isUsePointSwitchVisible.set(data.isPointSwitch());
        mModelAdapter.isUseBalanceSwitchVisible.set(data.isWalletSwitch());
        // Example: 1,200,000 points shows "label: 999999+", and 500 shows "label: 500".
        String pointsStr;
        if (data.getPoints() > MAX_POINTS)
            pointsStr = String.format(Locale.US, "%s: %d+", getString(R.string.app_checkout_use_points), MAX_POINTS);
        else
            pointsStr = String.format(Locale.US, "%s: %d", getString(R.string.app_checkout_use_points), data.getPoints());
        mModelAdapter.setPoints(pointsStr);

        if (data.getWalletAmount() != null) {
            mModelAdapter.mWalletAmount.set(String.format(Locale.US, "%s: %s",
                    getStr(R.string.app_checkout_use_balance),
                    CommonUtil.getCurrencyValueWithDollar(data.getWalletAmount())));
        }

        // Builds one content id per order line from "FD", "c" plus the upper-cased country code,
        // "l" plus the web language value, and "g" plus the goods id. With country "de", language
        // "de" and goods 42, that gives "FDcDEldeg42". It also sums the USD shop prices with
        // BigDecimal. A price that fails to parse is printed and left out, so the sum covers only
        // parsable lines.
        mOrderGoodsInfoList = data.getOrderGoodsInfoList();
        BigDecimal currentVal = new BigDecimal(0);//总价格
        List<String> orderUriPartList = new ArrayList<>();//商品ID
        if (mOrderGoodsInfoList != null) {
            for (OrderGoodsInfo g:mOrderGoodsInfoList) {
                orderUriPartList.add("FD" + "c" + CountryManager.get().getSelectedCountryCodeValue().toUpperCase()
                        + "l" + LanguageManager.get().getSelectedLanguageValueForWeb() + "g" + g.getGoods_id());
                try {
                    BigDecimal goodsUsdPri = new BigDecimal(g.getShop_price_usd());
                    currentVal = currentVal.add(goodsUsdPri);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        // Falls back to "USD" when no currency is selected. The value sent alongside it is the USD
        // sum computed above.
        String tempCurr = CurrencyManager.get().getSelectedCurrencyValue();
        if (tempCurr == null) {
            tempCurr = "USD";
        }

        TrackerUtils.INSTANCE.logFacebookCheckoutEvent(JSONUtils.object2JSON(orderUriPartList), orderUriPartList.size(), tempCurr, currentVal.doubleValue());
        // initGoodsAdapter builds the strip only once. The goods shown therefore keep the list
        // from the first page load, even if a later refresh replaces mOrderGoodsInfoList.
        initGoodsAdapter();
        hideLoading();
    }


    /**
     * Works out the displayed deductions in order: first the bonus, then points, each limited to
     * what is left after the previous step. Example: subtotal 50, discount 10 and bonus 45 leave
     * 40, so the bonus is cut to 40 and nothing is left, which cuts 20 requested points to 0. With
     * a bonus of 5 instead, 35 is left and all 20 points are shown.
     */
    @Override
    public void onRefreshSummaryInfo(SummaryInfo summaryInfo) {
        mSummaryInfo = summaryInfo;

        mModelAdapter.setDelivery_exchange(CommonUtil.getCurrencyValueWithDollar(summaryInfo.getShipping_price()));
        mModelAdapter.setShippingExchange(CommonUtil.getCurrencyValueWithDollar(summaryInfo.getShipping_price()));

        float realBonus = summaryInfo.getBonus();
        float realLeftUseTotal = summaryInfo.getSubtotal() - summaryInfo.getDiscount();
        // If the discount exceeds the subtotal, the remainder is negative and the next check pulls
        // the bonus up to 0.
        if (summaryInfo.getBonus() > realLeftUseTotal) {
            realBonus = realLeftUseTotal;
        }
        if (realBonus < 0) {
            realBonus = 0;
        }
        initBonus(realBonus);
        realLeftUseTotal -= realBonus;

        // Points are deducted only when they are enabled, chosen by the user and positive.
        // Otherwise the points deduction is 0.
        boolean isUsePoints = summaryInfo.isUsePointsEnable()
                && (summaryInfo.isUsePoints() && summaryInfo.getPoints() > 0);
        float realUsePoints = summaryInfo.getPoints();

        if (isUsePoints) {
            if (realLeftUseTotal - realUsePoints < 0) {
                realUsePoints = realLeftUseTotal;
            }
        } else {
            realUsePoints = 0;
        }
        // The bonus line shows the clamped value. Its visibility, set below, tests the raw bonus
        // instead.
        mModelAdapter.setBonus_exchange("-" + CommonUtil.getCurrencyValueWithDollar(realBonus));



        // The subtotal line shows subtotal minus discount. The total is taken straight from the
        // summary, not from the deductions computed here.
        mModelAdapter.setSubTotal(CommonUtil.getCurrencyValueWithDollar(summaryInfo.getSubtotal() - summaryInfo.getDiscount()));
        mModelAdapter.setTotal(CommonUtil.getCurrencyValueWithDollar(summaryInfo.getTotal()));

        // Example of the earn-points text: 30 points with multiple 2 gives "+ 30*2", a line break,
        // then the label. Any multiple of 1 or less gives "+30 label".
        if (summaryInfo.getCan_get_points() > 0) {
            mModelAdapter.isPointsBottleVisible.set(true);
            int multipleInt = summaryInfo.getPoints_multiple();
            String pointsContent = multipleInt > 1
                    ? "+ " + summaryInfo.getCan_get_points()
                    + "*" + multipleInt + "\n" + getString(R.string.app_checkout_summary_points)
                    : String.format(Locale.US, "+%d %s", summaryInfo.getCan_get_points(), getString(R.string.app_checkout_summary_points));
            mModelAdapter.setGetPoints(pointsContent);

        } else {
            mModelAdapter.isPointsBottleVisible.set(false);
        }

        L.v(TAG + "  summary:" + summaryInfo.toString());
        L.v(TAG + "  summaryInfo.isUsePoints():" + (summaryInfo.isUsePoints() && summaryInfo.getPoints() > 0));
        L.v(TAG + "  summaryInfo.getDiscount()>0 :" + summaryInfo.getDiscount());
        L.v(TAG + "  summaryInfo.getBonus() > 0 : " + (summaryInfo.getBonus() > 0.f));
        mModelAdapter.isPointsExchargeTextViewVisible.set(isUsePoints);
        if (isUsePoints) {
            mModelAdapter.mPointsExchange.set("-" + CommonUtil.getCurrencyValueWithDollar(realUsePoints));
        }
        mModelAdapter.isBonusExchargeTextViewVisible.set(summaryInfo.getBonus() > 0.f);

        // Unchecking here goes through the switch listener, so turning points off in the UI also
        // sends usePoints(false) when the switch was on.
        if (!summaryInfo.isUsePointsEnable()) {
            mDataBinding.pointsSwitch.setChecked(false);
            mModelAdapter.isUsePointEnable.set(false);
        } else {
            mModelAdapter.isUsePointEnable.set(true);
        }

        // Unlike points, the balance deduction shows the full usable amount, without a limit based
        // on the remaining total.
        boolean isUseBalance = summaryInfo.isUseBalanceEnable()
                && (summaryInfo.isUseBalance() && summaryInfo.getCanUseBalanceAmount() > 0);
        if (isUseBalance) {
            mModelAdapter.isBalanceExchargeTextViewVisible.set(true);
            mModelAdapter.mUseBalanceAmount.set("-" + CommonUtil.getCurrencyValueWithDollar(summaryInfo.getCanUseBalanceAmount()));
        } else {
            mModelAdapter.isBalanceExchargeTextViewVisible.set(false);

        }
        if (summaryInfo.isUseBalanceEnable()) {
            mModelAdapter.isUseBalanceEnable.set(true);
        } else {
            mModelAdapter.isUseBalanceEnable.set(false);
            mDataBinding.walletSwitch.setChecked(false);
        }

        // The observable controls the insurance price row. The whole insurance layout is toggled
        // separately by useInsuranceSwitchLayoutShow.
        mModelAdapter.isInsuranceVisible.set(summaryInfo.isUseInsurance());
        mModelAdapter.mInsurancePrice.set(" " + CommonUtil.getCurrencyValueWithDollar(summaryInfo.getInsure_fee()));
    }

    /**
     * A positive bonus sets mBonus to the formatted amount and the title to "bonus label -
     * amount". A zero or negative bonus shows the use-coupon prompt and leaves mBonus with its
     * previous value.
     */
    private void initBonus(float bouns) {
        if (bouns > 0) {
            mBonus = CommonUtil.formatDollarRule(bouns + "");
            String str = String.format(Locale.US, "%s - %s",
                    getString(R.string.app_cart_bonus), mBonus);
            L.v("CheckoutAty::" + "onRefreshSummaryInfo--getBonus-" + str);
            mModelAdapter.mBonus_title.set(str);
        } else {
            mModelAdapter.mBonus_title.set(getString(R.string.app_cart_use_coupon));
        }

    }

    /**
     * Order number of the last order handed to go2pay.
     */
    private String mOrderSn = null;

    /**
     * Called after an order is placed. If either argument is null, nothing happens. Tracking runs
     * only once a summary has loaded. Card and cash-on-delivery open their screens and close
     * checkout at once. The three presenter-driven types stay open until a goX callback closes
     * them. The remaining wallet type closes through the finish events in onMessageEventReceived.
     * A pay type not listed in the switch only logs and refreshes the cart.
     */
    @Override
    public void go2pay(Paymethod paymethod, ResultBean data) {
        if (data == null || paymethod == null) {
            return;
        }
        String order_sn = data.getOrder_sn();
        if(mSummaryInfo != null) {
            String tempCurr = CurrencyManager.get().getSelectedCurrencyValue();
            if (tempCurr == null) {
                tempCurr = "USD";
            }
            ArrayList<ProductFieldObject> mProducts = new ArrayList<>();
            // One product per order line, with the virtual goods id, the name, and the quantity
            // parsed with a default of 1.
            if(mOrderGoodsInfoList != null && mOrderGoodsInfoList.size()>0) {
                for(int i=0;i<mOrderGoodsInfoList.size();i++){
                    OrderGoodsInfo g = mOrderGoodsInfoList.get(i);
                    mProducts.add(new ProductFieldObject(String.valueOf(g.getVirtual_goods_id()), g.getGoods_name(), null,
                            null, null, null, StringExtensionsKt.parse2Int(g.getGoods_number(),1), null, null, tempCurr));
                }
            }

            // A percent coupon becomes its value times 100 with a "%" suffix, so 0.5 gives
            // "50.0%". Any other type sends its USD value string.
            String discount = null;
            if(mSelCoupon != null && mSelCoupon.getBean() != null){
                if("percent".equals(mSelCoupon.getBean().getCoupon_config_coupon_type().toLowerCase())){
                    discount = (StringExtensionsKt.parse2Float(mSelCoupon.getBean().getCoupon_config_value(),0f) * 100) +"%";
                }else{
                    discount = mSelCoupon.getBean().getCoupon_config_value_USD();
                }
            }

            // Sends the order number and the USD total. For cash on delivery, the USD shipping
            // price goes in the fourth field and the fifth is null; for every other type it is the
            // reverse.
            TrackerUtils.INSTANCE.ecommerce(
                    new AppCommon("checkout",referrer,uri()),
                    "checkout_option",
                    new ActionFieldObject(
                            order_sn,
                            null,
                            mSummaryInfo.getTotalUsd(),
                            paymethod.getPayType() == PayType.COD ? mSummaryInfo.getShippingPriceUsd() : null,
                            paymethod.getPayType() == PayType.COD ? null : mSummaryInfo.getShippingPriceUsd(),
                            discount,
                            null,
                            2,
                            null
                    ),mProducts
            );

            TrackerUtils.INSTANCE.logFacebookPurchasedEvent(order_sn, mSummaryInfo.getTotal()+"");
        }

        L.v(TAG + " go2Pay-->payType:" + paymethod.getPayType() + "   order_sn:" + order_sn);
        // The cart refresh is requested before leaving, because the goods are now in an order.
        mOrderSn = order_sn;
        //发送刷新购物车 列表
        notifyEvent(EventType.cartRefresh, "", "");
        switch (paymethod.getPayType()) {
            case CREDIT:
                doCreditPay(order_sn);
                finish();
                break;
            case PAYPAL:
                doPayPalPay(order_sn);
                break;
            case COD:
                doCodPay(order_sn);
                finish();
                break;
            case SOFORT:
                doSofortPay(order_sn);
                break;
            case P24:
                doP24Pay(order_sn);
                break;
            case YANDEX:
                doYandexPay(order_sn);
                break;
            case MERCADOPAGE:
                doMercadopagePay(data);
                break;
        }


    }

    /**
     * Success path from the presenter: refresh the cart, show the message, and close checkout.
     */
    @Override
    public void notifyCartRefresh(String success) {
        notifyEvent(EventType.cartRefresh, "", "");
        CommonUtil.ToastS(success);
        finish();
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * Toggles the layout view directly, separately from the isInsuranceVisible observable that
     * controls the price row.
     */
    @Override
    public void useInsuranceSwitchLayoutShow(boolean isUseInsuranceVisible) {
        mDataBinding.insuranceLayout.setVisibility(isUseInsuranceVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void insuranceSwitchSetUnChecked() {
        mDataBinding.insuranceSwitch.setChecked(false);
    }

    /**
     * Copies the coupons in, recalculates each one against the order lines, the exchange rate and
     * the summary, then sorts them. Wrappers without a bean come first, and the rest are ordered
     * by compareCoupon. The earlier choice is then found again by code. For example, with sorted
     * [A, B, C] and a previous code of B, sel is 1 and the presenter gets B's new values. If
     * buy-now also applies and the best coupon is A, a second update with A follows and A wins.
     */
    @Override
    public void refreshCouponInfo(List<UserCouponWrapper> wrappers) {
        mUserCoupons.clear();
        if (wrappers != null) {
            mUserCoupons.addAll(wrappers);
        }
        if (mUserCoupons != null && mUserCoupons.size() > 0 && mSummaryInfo != null) {
            L.d(TAG, " getCouponInfo : mLazySummaryInfo.totalUsd:" + mSummaryInfo.getTotalUsd()
                    + ", count:" + mSummaryInfo.getCount() + ", mUserCoupons:" + mUserCoupons.toString());
            if (mSummaryInfo != null) {
                for(UserCouponWrapper w : mUserCoupons) {
                    w.refreshByOrders(mOrderGoodsInfoList, mSummaryInfo.getExchangeRate(), mSummaryInfo);
                }
                Collections.sort(mUserCoupons, (o1, o2) -> {
                    UserCouponBean c1 = o1.getBean();
                    UserCouponBean c2 = o2.getBean();
                    if(c1 == null && c2 != null){
                        return -1;
                    }else if(c1 != null && c2 == null){
                        return 1;
                    }
                    return o1.compareCoupon(o2);
                });
            }
        }
        if (mUserCoupons != null) {
            int bestPos = UserCouponWrapper.getBestCouponPos(mUserCoupons, mOrderGoodsInfoList, mSummaryInfo);
            if (mSelCoupon != null) {
                int sel = -1;
                for (int i = 0; i < mUserCoupons.size(); i++) {
                    String couponCode = mSelCoupon.getCouponCode();
                    if (TextUtils.equals(couponCode, mUserCoupons.get(i).getCouponCode())) {
                        sel = i;
                        mSelCoupon = mUserCoupons.get(i);
                        break;
                    }
                }
                if (sel != -1) {
                    mCheckoutPresenter.updateCouponCode(mSelCoupon.getCouponCode(), sel,
                            mSelCoupon.getDiscountUsdValue(), mSelCoupon.getDiscountValue(), false);
                } else {
                    // The old coupon is no longer offered, so the summary is recalculated with the
                    // stored points multiple and repainted. mSelCoupon still points to the old
                    // wrapper.
                    if (mSummaryInfo != null) {
                        mSummaryInfo.calculate(false, mPointsMultiple, false);
                        onRefreshSummaryInfo(mSummaryInfo);
                    }
                }
            }
            // The best coupon replaces the choice on the first load without an address, on
            // buy-now, or when nothing is selected. Both events carry the best index and mBonus as
            // they are before the presenter answers the update.
            if (mSummaryInfo != null && (isFirstEmptyAddress || isJumpFromBuyNow || mSelCoupon == null)) {
                if (bestPos < mUserCoupons.size() && bestPos >= 0) {
                    mSelCoupon = mUserCoupons.get(bestPos);
                    mCheckoutPresenter.updateCouponCode(mSelCoupon.getCouponCode(), bestPos,
                            mSelCoupon.getDiscountUsdValue(), mSelCoupon.getDiscountValue(), false);
                    notifyEvent(EventType.checkoutGetBestCouponRefresh, String.valueOf(bestPos), "");
                }
                notifyEvent(EventType.checkoutCouponRefresh, mBonus, "");
            }
        } else {
            mSelCoupon = null;
        }

        // The continue button starts disabled and is enabled after the first coupon refresh,
        // whatever its result.
        mModelAdapter.doContinueEnable.set(true);
    }

    @Override
    public void showErrorToast() {
        // Generic retry message for presenter failures.
        CommonUtil.ToastS(R.string.home_refresh_retry);
    }

    //特殊 弹窗接口回调
    @Override
    public void onGoodsExpired() {
        // The single button refreshes the cart and closes checkout, so the user returns to the
        // cart with the updated goods.
        DialogUtil.showNormalNotitleDialog(this,
                getString(R.string.app_surprisegift_checkout_tip), null,
                getString(R.string.app_ok), false, false, v->{
                    notifyEvent(EventType.cartRefresh, "", "");
                    finish();
                });
    }

    /**
     * Pulses the bonus text, scaling 1, 1.5, 0.8, 1 on both axes over 1000 ms. It runs only on the
     * first load without an address and only when a bonus text exists. The flag is cleared whether
     * or not the pulse ran, so it can run at most once.
     */
    @Override
    public void showBonusAnim() {
        if (isFirstEmptyAddress && mBonus != null && !mBonus.equals(getString(R.string.app_cart_use_coupon))) {
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(mDataBinding.bonusTextview, "scaleX", 1, 1.5f, 0.8f, 1);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(mDataBinding.bonusTextview, "scaleY", 1, 1.5f, 0.8f, 1);
            set.setDuration(1000);
            set.playTogether(animator1, animator2);
            set.start();
        }
        isFirstEmptyAddress = false;
    }

    /**
     * Inner, not static, so it can reach mDataBinding and onViewClick. The layout binds to its
     * public observables. Setting one of them repaints the bound view without any direct view
     * code.
     */
    public class CheckoutModelAdapter {
        public final ObservableBoolean isShowDeaultAddress = new ObservableBoolean();
        public final ObservableBoolean isBonusExchargeTextViewVisible = new ObservableBoolean();
        public final ObservableBoolean isPointsExchargeTextViewVisible = new ObservableBoolean();
        public final ObservableBoolean isCountryTextViewVisible = new ObservableBoolean();
        public final ObservableBoolean isPointsBottleVisible = new ObservableBoolean();
        public final ObservableBoolean isInsuranceVisible = new ObservableBoolean();
        public final ObservableBoolean isSACountry = new ObservableBoolean();

        public final ObservableBoolean isUsePointSwitchVisible = new ObservableBoolean();
        public final ObservableBoolean isUsePointEnable = new ObservableBoolean();

        public final ObservableBoolean isUseBalanceSwitchVisible = new ObservableBoolean();
        public final ObservableBoolean isUseBalanceEnable = new ObservableBoolean();
        public final ObservableBoolean isBalanceExchargeTextViewVisible = new ObservableBoolean();

        public final ObservableField<String> mUserName = new ObservableField<>();
        public final ObservableField<String> mAddressId = new ObservableField<>();
        public final ObservableField<String> mCountryInfo = new ObservableField<>();

        public final ObservableField<String> mBonus_title = new ObservableField<>();
        public final ObservableField<String> mBonus_exchange = new ObservableField<>();
        public final ObservableField<String> mPoints = new ObservableField<>();
        public final ObservableField<String> mDeliveryTitle = new ObservableField<>();

        public final ObservableField<String> mDelivery_exchange = new ObservableField<>();
        public final ObservableField<String> mDelivery_note1 = new ObservableField<>();
        public final ObservableField<String> mDelivery_note2 = new ObservableField<>();

        public final ObservableField<String> mGoodsCount = new ObservableField<>();
        public final ObservableField<String> mSubTotal = new ObservableField<>();

        public final ObservableField<String> mPointsExchange = new ObservableField<>();
        public final ObservableField<String> mShippingExchange = new ObservableField<>();

        public final ObservableField<String> mTotal = new ObservableField<>();
        public final ObservableField<String> mGetPoints = new ObservableField<>();

        public final ObservableField<String> mUseBalanceAmount = new ObservableField<>();
        public final ObservableField<String> mWalletAmount = new ObservableField<>();
        public final ObservableField<String> mInsurancePrice = new ObservableField<>();

        /**
         * Keeps the continue button disabled until refreshCouponInfo has run once.
         */
        public final ObservableBoolean doContinueEnable = new ObservableBoolean(false);

        public void setUserName(String userName) {
            this.mUserName.set(userName);
        }

        public void setAddressId(String address_id) {
            this.mAddressId.set(address_id);
        }

        /**
         * The line count is only known after layout, so the check is posted to the view. Exactly
         * two address lines hide the separate country line. One line, or three or more, show it
         * with countryInfo. When the line is hidden, mCountryInfo keeps its older value.
         */
        void setAddressInfo(String address, String countryInfo) {
            mDataBinding.address.setText(address);
            mDataBinding.address.post(() -> {
                if (mDataBinding.address.getLineCount() == 2) {
                    isCountryTextViewVisible.set(false);
                } else {
                    isCountryTextViewVisible.set(true);
                    mCountryInfo.set(countryInfo);
                }
            });
        }

        void setBonus_exchange(String bonus_exchange) {
            this.mBonus_exchange.set(bonus_exchange);
        }

        public void setPoints(String points) {
            this.mPoints.set(points);
        }

        void setGetPoints(String pointsThisOrder) {
            this.mGetPoints.set(pointsThisOrder);
        }

        void setDelivery_exchange(String delivery_exchange) {
            this.mDelivery_exchange.set(delivery_exchange);
        }

        void setDelivery_note1(String delivery_note1) {
            this.mDelivery_note1.set(delivery_note1);
        }

        void setDelivery_note2(String delivery_note2) {
            this.mDelivery_note2.set(delivery_note2);
        }

        public void setGoodsCount(String goods_count) {
            this.mGoodsCount.set(goods_count);
        }

        void setSubTotal(String subTotal) {
            this.mSubTotal.set(subTotal);
        }

        void setShippingExchange(String shippingExchange) {
            this.mShippingExchange.set(shippingExchange);
        }

        public void setTotal(String total) {
            this.mTotal.set(total);
        }

        void showDefaultShippingAddress() {
            this.isShowDeaultAddress.set(true);
        }

        void showAddAddress() {
            this.isShowDeaultAddress.set(false);
        }

        /**
         * Click target used by the layout. It routes into the activity's onViewClick switch.
         */
        public void onClickView(View view) {
            onViewClick(view);
        }
    }

    /**
     * The shipping and coupon rows open bottom popups. The address rows open the edit screen with
     * the current id or the add screen. The buy button places the order. The insurance help opens
     * a dialog, shown only if the activity is not finishing, so it is never committed on a closing
     * activity.
     */
    @Override
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.delivery_textview:
            case R.id.delivery_jump_img:
                doShipChange();
                CheckoutEventUtil.recordEvent_checkout_shipping_click();
                break;
            case R.id.bonus_textview:
            case R.id.bonus_jump_img:
                doUseCoupon();
                CheckoutEventUtil.recordEvent_checkout_bonus_click();
                break;
            case R.id.defalult_ship_address_parent:
                L.v(TAG + "  toAddressEditAty--" + mCurAddrId);
                ActivityUtil.toAddressEditAty(this, mCurAddrId);
                CheckoutEventUtil.recordEvent_checkout_address_switch_click();
                break;
            case R.id.add_address_parent:
                L.v(TAG + "   toAddressAddAty 11");
                ActivityUtil.toAddressAddAty(this, null, true,
                        mGetPoints, userGuestEmail, mBirthday, null, false, false);
                CheckoutEventUtil.recordEvent_checkout_address_add_click();
                break;
            case R.id.checkout_goods_parent:
                doOrderGoodsClick();
                break;
            case R.id.buy_text_view:
                doContinue();
                break;
            case R.id.insurance_help:
                String mDescribe = getStr(R.string.insurance_help_describe);
                FDDialogFragment fdDialogFragment = DialogFactory.INSTANCE.createDialogStyleABCD(
                        this, null, mDescribe, null, getString(R.string.app_ok),
                        true, null, null, null, getResources().getColor(R.color.color_666666), false, null);
                if (!isFinishing()) {
                    fdDialogFragment.show(getSupportFragmentManager(), "");
                }
                break;
        }
    }

    /**
     * Opens the full goods list with the current order lines and logs the product-area click.
     */
    private void doOrderGoodsClick() {
        L.v(TAG + "  checkout_goods_parent click----");
        ActivityUtil.toCheckoutGoodsListAty(this, mOrderGoodsInfoList);

        CheckoutEventUtil.recordEvent_checkout_product_area_click();
    }

    /**
     * Pending handler messages are dropped so nothing posted earlier runs after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        isJumpFromBuyNow = false;
    }

    /**
     * The selected row lives in the anonymous adapter's selected_position field. The first call
     * builds the adapter with default_pos. Later calls replace the data, move the selection
     * through the overridden setSelected_position, and redraw every row.
     */
    private void initPayMethodAdapter(List<ValidPaymentWrapper> validPaymentsBeen, int default_pos) {
        L.v(TAG + "  initPayMethodAdapter--validPaymentsBeen:" + validPaymentsBeen.size());
        if (mPayMethodAdapter == null) {
            mPayMethodAdapter = new QuickAdapter<ValidPaymentWrapper>(validPaymentsBeen) {
                int selected_position = default_pos;

                @Override
                public void setSelected_position(int selected_position) {
                    this.selected_position = selected_position;
                }

                // Full row bind. The icon and name are set only when the pay method has resources
                // other than -1. On enabled rows, drawing the selected row writes pay_method, so
                // the stored id follows whichever row is shown as selected.
                @Override
                public void convert(VH holder, ValidPaymentWrapper wrapper, int i) {
                    L.v(TAG + "  initPayMethodAdapter--convert：" + i);
                    ValidPaymentsBean bean = wrapper.getPaymentsBean();
                    L.v(TAG + "  initPayMethodAdapter--validPaymentsBeen convert:" + bean.getAcct_name());
                    Paymethod method = CommonUtil.getPaymethod(bean.getPayment_id());
                    ImageView payImg = holder.getView(R.id.payment_img);
                    ImageView questionMarkImg = holder.getView(R.id.question_mark_img);
                    TextView payTextView = holder.getView(R.id.pay_text);
                    ImageView selectImg = holder.getView(R.id.payment_sel);
                    if (method.getImageRes() != -1) {
                        payImg.setImageResource(method.getImageRes());
                    }
                    if (method.getImageNameRes() != -1) {
                        payTextView.setText(getString(method.getImageNameRes()));
                    }
                    selectImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Example: with row 0 selected, tapping row 2 redraws rows 0 and 2
                            // with the payload, so only their select images change, and then tells
                            // the presenter about row 2's id. Tapping the row that is already
                            // selected redraws it but sends nothing.
                            int old_selected_position = selected_position;
                            notifyItemChanged(selected_position, "just_sel_img");
                            selected_position = holder.getAdapterPosition();
                            notifyItemChanged(selected_position, "just_sel_img");
                            if (old_selected_position != selected_position) {
                                doChangePayMethod(bean.getPayment_id());
                            }
                        }
                    });
                    payTextView.setSelected(true);
                    if (wrapper.isEnable()) {
                        if (selected_position == i) {
                            selectImg.setSelected(true);
                            pay_method = bean.getPayment_id();
                        } else {
                            selectImg.setSelected(false);
                        }
                    }
                    // Disabled rows get the unclickable image, and their click listener is
                    // replaced by the help dialog, so they can never become selected.
                    if (!wrapper.isEnable()) {
                        selectImg.setImageResource(R.drawable.paymethod_unclickable);
                        selectImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                doQuestionMark();
                            }
                        });
                    } else {
                        selectImg.setImageResource(R.drawable.selector_circle_select);
                    }
                    // The question mark appears only on cash-on-delivery rows and opens the same
                    // help dialog.
                    if (wrapper.isCodePay()) {
                        questionMarkImg.setVisibility(View.VISIBLE);
                        questionMarkImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                doQuestionMark();
                            }
                        });
                    } else {
                        questionMarkImg.setVisibility(View.GONE);
                    }
                }

                @Override
                public void convert(VH holder, ValidPaymentWrapper wrapper, int i, List<Object> payloads) {
                    // A payload redraw only flips the select image and does not touch pay_method.
                    // After a tap, doChangePayMethod sets pay_method instead.
                    if (payloads.isEmpty()) {
                        convert(holder, wrapper, i);
                    } else {
                        ImageView selectImg = holder.getView(R.id.payment_sel);
                        if (selected_position == i) {
                            selectImg.setSelected(true);
                        } else {
                            selectImg.setSelected(false);
                        }
                    }
                }

                @Override
                public int getLayoutId(int i) {
                    return R.layout.payment_recycleritem_layout;
                }
            };
            mDataBinding.payRecyclerview.setLayoutManager(new LinearLayoutManager(this));
            mDataBinding.payRecyclerview.setAdapter(mPayMethodAdapter);
            L.v(TAG + "  initPayMethodAdapter--payRecyclerview:setAdapter");
        } else {
            mPayMethodAdapter.setDatas(validPaymentsBeen);
            mPayMethodAdapter.setSelected_position(default_pos);
            mPayMethodAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only two pay types are checked. Cash on delivery shows the dialog when the current address
     * country does not support it. The wallet type shows it when the selected currency does not.
     * The type label is formatted into the explanation. Other pay types show nothing.
     */
    private void showHelpDlgWhenPayMethodChanged(int payment_id) {
        Paymethod method = CommonUtil.getPaymethod(payment_id);
        boolean showDlg = false;
        String type = null;
        switch (method.getPayType()) {
            case COD:
                if (!CurrencyManager.isSupportForCashOnDeliveryWithCountry(mCurCountryText, mCurCountryId)) {
                    showDlg = true;
                    type = "COD";
                }
                break;
            case PAYPAL:
                if (!CurrencyManager.isSupportForPayPal()) {
                    L.v(TAG + "  isSupportForPayPalWithCountry--false");
                    showDlg = true;
                    type = "Paypal";
                }
                break;
        }
        if (showDlg && type != null) {
            String mDescribe = String.format(getStr(R.string.app_checkout_payment_explanation_paypal), type);
            FDDialogFragment fdDialogFragment = DialogFactory.INSTANCE.createDialogStyleABCD(
                    this, null, mDescribe, null, getStr(R.string.app_ok),
                    true, Typeface.DEFAULT, Typeface.DEFAULT, null, getResources().getColor(R.color.color_666666), false, null);
            if (!isFinishing()) {
                fdDialogFragment.show(getSupportFragmentManager(), "");
            }
        }

    }

    /**
     * Built once, around the list as it stood at that moment. The item count reads that captured
     * list, not the field. A null entry collapses its row to height 0 and hides it.
     */
    private void initGoodsAdapter() {
        if (mGoodsAdapter == null) {
            List<OrderGoodsInfo> orderGoodsInfoList = mOrderGoodsInfoList;
            mGoodsAdapter = new QuickAdapter<OrderGoodsInfo>(orderGoodsInfoList) {
                @Override
                public int getItemCount() {
                    return orderGoodsInfoList.size();
                }

                @Override
                public void convert(VH holder, OrderGoodsInfo goodsinfo, int i) {
                    ImageView goodsImg = holder.getView(R.id.goods_img);
                    TextView goodsCountTextView = holder.getView(R.id.goods_count);
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                    if (goodsinfo != null) {
                        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                        holder.itemView.setVisibility(View.VISIBLE);

                    } else {
                        layoutParams.height = 0;
                        holder.itemView.setVisibility(View.GONE);
                    }
                    holder.itemView.setLayoutParams(layoutParams);
                    goodsCountTextView.setVisibility(View.VISIBLE);

                    // Example labels: a free gift shows the free-gift text, a surprise gift shows
                    // its title, and any other line with 3 items shows "x3".
                    if (goodsinfo != null) {
                        if (goodsinfo.isIs_gift()) {//免费赠品
                            goodsCountTextView.setText(getStr(R.string.app_free_gift));
                        } else if (goodsinfo.isIs_surprise_gift()) {//惊喜赠品
                            goodsCountTextView.setText(getStr(R.string.app_surprisegift_title));
                        } else {
                            goodsCountTextView.setText(String.format(Locale.US, "x%s", goodsinfo.getGoods_number()));
                        }
                        L.v("CheckoutAty::" + "  initGoodsAdapter--convert:position" + i + "   goods_name：" + goodsinfo.getGoods_name()
                                + "   url:" + goodsinfo.getGoods_thumb());
                        PictureUtil.loadImage(CheckoutAty.this, goodsinfo.getGoods_thumb(), R.drawable.flash_sale_default, goodsImg);
                    }

                }

                @Override
                public int getLayoutId(int i) {
                    return R.layout.checkout_goods_recycleritem_layout;
                }
            };
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mDataBinding.checkoutGoodsRecyclerview.setLayoutManager(mLayoutManager);
            mDataBinding.checkoutGoodsRecyclerview.setAdapter(mGoodsAdapter);

            // A single tap is passed to the parent and opens the goods list. Other gestures return
            // false, so the horizontal list keeps scrolling.
            GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    mDataBinding.checkoutGoodsParent.onTouchEvent(event);
                    doOrderGoodsClick();
                    return true;
                }
            });
            // Replaces the touch listener set in onInit, so from here on taps go through the
            // gesture detector.
            mDataBinding.checkoutGoodsRecyclerview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return gestureDetector.onTouchEvent(event);
                }
            });
        }
    }


    /**
     * The popup opens at -1 when there are no coupons. Otherwise it opens at the current coupon's
     * index, which is also -1 when that wrapper is no longer in the list. A pick stores the list
     * element at sel and sends the wrapper's code and values.
     */
    private void doUseCoupon() {
        PopupUtil.alertBottonUserCoupons(this, mUserCoupons, mUserCoupons
                        .size() == 0 ? -1 : mUserCoupons.indexOf(mSelCoupon),
                (sel, wrapper) -> {
                    mSelCoupon = mUserCoupons.get(sel);
                    mCheckoutPresenter.updateCouponCode(wrapper.getCouponCode(), sel,
                            wrapper.getDiscountUsdValue(), wrapper.getDiscountValue(), false);
                });
    }

    /**
     * Does nothing until at least one shipping method has loaded. The popup returns the index and
     * address fields. The presenter gets the method id, name and city, and the apartment text
     * becomes the first delivery note.
     */
    private void doShipChange() {
        if (mValidShipmentsBeanList != null && mValidShipmentsBeanList.size() > 0) {
            PopupUtil.alertBottomChooseShipMethod(this, mValidShipmentsBeanList,
                    mCurShipSelectPostion, (sel, apartment, inSurfaceName, city, sm_id) -> {
                        mCurShipSelectPostion = sel;
                        mModelAdapter.mDeliveryTitle.set(mValidShipmentsBeanList.get(mCurShipSelectPostion).getSml_title());
                        mCheckoutPresenter.updateShipSmid(sm_id, inSurfaceName, city);
                        mModelAdapter.setDelivery_note1(apartment);
                    });
        }
    }

    /**
     * The presenter is told first, then the id is stored, then the explanation dialog is shown if
     * the new method needs one.
     */
    private void doChangePayMethod(int payment_id) {
        mCheckoutPresenter.changePayMethod(payment_id, isJumpFromBuyNow);
        pay_method = payment_id;
        showHelpDlgWhenPayMethodChanged(payment_id);
    }

    private void doUsePoints(boolean is_use) {
        mCheckoutPresenter.usePoints(is_use);
    }

    private void doUseBalance(boolean isUse) {
        mCheckoutPresenter.useBalance(isUse);
    }

    /**
     * The native payment screens get the order number, the buy-now flag and the selected payment
     * id as text.
     */
    private void doCreditPay(String order_sn) {
        ActivityUtil.toCreditPayAty(this, order_sn, isJumpFromBuyNow, String.valueOf(pay_method));
    }

    private void doPayPalPay(String order_sn) {
        ActivityUtil.toPayPalAty(this, order_sn, isJumpFromBuyNow, String.valueOf(pay_method));
    }

    private void doCodPay(String order_sn) {
        ActivityUtil.toCodPayAty(this, order_sn, isJumpFromBuyNow, String.valueOf(pay_method));
    }

    /**
     * These ask the presenter for payment data. The presenter replies through goWebSofortPay,
     * goP24Pay or goYandexPay, which open the page and close checkout.
     */
    private void doSofortPay(String order_sn) {
        mCheckoutPresenter.doSofortPay(order_sn);
    }
    private void doP24Pay(String order_sn) {
        mCheckoutPresenter.doP24Pay(order_sn);
    }

    private void doYandexPay(String order_sn) {
        mCheckoutPresenter.getYandexPayInfo(order_sn);
    }

    /**
     * Hands the whole result bean to the payment screen and closes checkout.
     */
    private void doMercadopagePay(ResultBean resultBean){
        MercadoPagoPayActivity.Companion.launchActivity(this, resultBean);
        finish();
    }

    /**
     * Opens the payment page with its title and success URL, then closes checkout so that
     * returning from the page skips it.
     */
    @Override
    public void goWebSofortPay(String url, String success_url) {
        ActivityUtil.toNewWebActivity(this, url, getString(R.string.app_checkout_payment_methods_sofort), success_url, true, "", null);
        finish();
    }

    @Override
    public void goP24Pay(String url, String success_url) {
        ActivityUtil.toNewWebActivity(this, url, getStr(R.string.app_payment_p24), success_url, true, "", null);
        finish();
    }

    @Override
    public void goYandexPay(String url, String success_url) {
        ActivityUtil.toNewWebActivity(this, url, getStr(R.string.page_payment_method_adyen_yandex_money), success_url, true, "", null);
        finish();
    }

    /**
     * With an address shown, the presenter places the order. Otherwise the user is told to add an
     * address first and the presenter is informed. The buy-now analytics use the pay type of
     * pay_method and are logged in both cases.
     */
    private void doContinue() {
        if (mModelAdapter.isShowDeaultAddress.get()) {
            mCheckoutPresenter.doContinue(isJumpFromBuyNow);
        } else {
            CommonUtil.ToastS(R.string.app_checkout_address_first);
            mCheckoutPresenter.noAddrDoContinue();
        }
        if (isJumpFromBuyNow) {
            //传递支付方式
            L.d("LOGEVENT","log event: d_buy_address_fill_success");
            AnalyticsAssistUtil.logEvent("d_buy_checkout_continue_click");
            Paymethod mPaymethod = CommonUtil.getPaymethod(pay_method);
            PayType payType = mPaymethod.getPayType();
            if (payType == PayType.COD) {
                L.d("LOGEVENT","log event: d_buy_checkout_pay_cod");
                AnalyticsAssistUtil.logEvent("d_buy_checkout_pay_cod");
            } else if (payType == PayType.CREDIT) {
                L.d("LOGEVENT","log event: d_buy_checkout_pay_card");
                AnalyticsAssistUtil.logEvent("d_buy_checkout_pay_card");
            } else if (payType == PayType.PAYPAL) {
                L.d("LOGEVENT","log event: d_buy_checkout_pay_paypal");
                AnalyticsAssistUtil.logEvent("d_buy_checkout_pay_paypal");
            } else if (payType == PayType.SOFORT) {
                AnalyticsAssistUtil.logEvent("checkout_pay_sofort");
            } else if (payType == PayType.YANDEX) {
                AnalyticsAssistUtil.logEvent("checkout_pay_yandex");
            }



        }
        CheckoutEventUtil.recordEvent_checkout_continue_click();
    }

    private void doQuestionMark() {
        // The explanation string is formatted with three fixed literal arguments and shown as a
        // dialog, unless the activity is finishing.
        String s = String.format(Locale.US, getStr(R.string.app_checkout_payment_explanation_COD), "{US$ 0}", "{US$ 500}", "{3-5}");
        FDDialogFragment fdDialogFragment = DialogFactory.INSTANCE.createDialogStyleABCD(
                this, null, s, null, getStr(R.string.app_ok),
                true, Typeface.DEFAULT, Typeface.DEFAULT, null, getResources().getColor(R.color.color_666666), true, null);
        if (!isFinishing()) {
            fdDialogFragment.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Shows the returned address, joining the street and building, and builds the country line
     * from country, province, city and zip code. The presenter then gets the new address id.
     */
    private void refreshAddres(AddAddrBean bean) {
        mModelAdapter.showDefaultShippingAddress();
        mModelAdapter.setUserName(bean.getConsignee());
        mModelAdapter.setAddressId("" + bean.getTel());
        String countryInfo = CommonUtil.getCountryInfo(
                bean.getCountry_text(), bean.getProvince_text(),
                bean.getCity_text(), bean.getZipcode());
        mModelAdapter.setAddressInfo(bean.getAddress() + " " + bean.getSign_building(), countryInfo);
        mModelAdapter.isSACountry.set(CommonUtil.isSACountry(bean.getCountry_text(), bean.getCountry()));
        mCheckoutPresenter.changeAddressMethod(bean.getAddress_id(), isJumpFromBuyNow);
    }

    @Override
    protected void onMessageEventReceived(MessageEvent event) {
        // A login reloads the page with the same items and the current coupon code. Both finish
        // events close checkout. A finished login only re-requests coupons. Other event types are
        // ignored.
        switch (event.getEventType()) {
            case FdLoginIn:
                String selectCoupon = "";
                if (mSelCoupon != null) {
                    selectCoupon = mSelCoupon.getCouponCode();
                }
                mCheckoutPresenter.refreshSurfacePage(mRec_ids, mFreeGiftId, selectCoupon, isJumpFromBuyNow);
                break;
            case paypal_finish_try_false:
            case paypal_finish_checkout:
                finish();
                break;
            case fdloginFinish:
                mCheckoutPresenter.getCouponInfo();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // Same layout that setContentView inflates through the binding.
        return R.layout.activity_checkout_layout;
    }

    @Override
    protected String uri() {
        // Screen name used by the tracker calls in this class.
        return "checkout";
    }

    /**
     * Results from launched screens are not handled here. New addresses come back through
     * onNewIntent instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
