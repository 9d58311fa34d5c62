/*
 * Runs the credit card payment screen for one order, from loading the order summary to handing off
 * to a success or failure screen. initView reads the order from the launching intent and wires the
 * card-number and CVV fields, the expiry picker and the custom number keyboards. onInit asks the
 * presenter for page data, which comes back through onRefreshPaymentInfo and fills the observable
 * fields of ModuleAdapter that the layout binds to. Each edit re-runs the three field checks to
 * enable or disable checkout, and doCheckNow sends the card data to the presenter, whose answer
 * arrives in onCreditPaySucess or onCreditPayFailed.
 */
package com.prirevik.fd.module.payment.credit;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fd.timerpick.TimePickerView;
import com.prirevik.common.util.AppUtils;
import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.bean.AppCommon;
import com.prirevik.fd.bean.Screen;
import com.prirevik.fd.bean.model.AddAddrBean;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.bean.model.PaymentPageInfo;
import com.prirevik.fd.bean.model.PaymentinfoData;
import com.prirevik.fd.bean.type.PayType;
import com.prirevik.fd.databinding.ActivityCreditPayLayoutBinding;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.module.payment.common.PayEventUtil;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.DialogFactory;
import com.prirevik.fd.utils.DialogUtil;
import com.prirevik.fd.utils.TimerPickViewUtil;
import com.prirevik.fd.utils.TrackerUtils;
import com.prirevik.fd.widget.FDDialogFragment;
import com.prirevik.fd.widget.keyboard.KeyboardManager;
import com.prirevik.fd.widget.keyboard.KeyboardModel;
import com.prirevik.fd.widget.keyboard.NumberKeyboard;

import dagger.android.AndroidInjection;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class CreditPayAty extends BaseActivity implements CreditPayContract.View {

    private static final String TAG = "CreditPayAty::";

    /**
     * Created in setContentView and bound to the layout, so every field below is null until that
     * override has run.
     */
    ModuleAdapter mModuleAdapter;
    /**
     * Order id read from the launching intent; it goes to the presenter, the result screens, the
     * order page and uri().
     */
    String mOrderSn;
    @Inject
    CreditPayContract.Presenter mPresenter;

    ActivityCreditPayLayoutBinding mDataBinding;

    AddAddrBean mAddrBean;

    /**
     * Built lazily on the first expiry tap and then reused, so the click callbacks set up on that
     * first call stay in force for later openings.
     */
    private TimePickerView timerpickView;

    /**
     * Set from the intent; when true a success also logs the buy-now success event.
     */
    private boolean isJumpFromBuyNow = false;
    /**
     * Expiry year and month (1 to 12) passed to card verification; the A picker's clear sets both
     * to -1.
     */
    private int mYear;
    private int mMonth;
    /**
     * Not reassigned in this class, so doExpireDate opens the B picker.
     */
    private boolean mAbTest = true;

    /**
     * Payment id from the intent, passed through unchanged to the success screen.
     */
    private String mPaymentId = null;

    /**
     * Go key on either number keyboard: focus moves to the first invalid input in the order card
     * number, expiry, CVV, and verification runs only once all three pass, so one key press can
     * walk the user through the form.
     */
    private NumberKeyboard.OnKeyPressListener mOnKeyPressListener = () -> {
        if (!isCreditNumValid()) {
            mDataBinding.cartNumberEdit.requestFocus();
        } else if (!isExpireDateValid()) {
            // Clicking the expiry panel reaches onViewClick, which opens the date picker.
            mDataBinding.vExpirePanel.performClick();
        } else if (!isCvvValid()) {
            mDataBinding.cvvEditText.requestFocus();
        } else {
            //all valid do check
            doCheckNow();
        }
        AnalyticsAssistUtil.logEvent("payment_card_keyboard_go");
    };
    /**
     * Counts failures with the listed error codes only; the fifth one sends the user to the
     * failure screen and resets it.
     */
    private int errorMsgCount = 0;
    /**
     * Set by any text change or expiry choice; if it is still false when the user leaves through
     * the back dialog, an unfilled-form event is recorded.
     */
    private boolean isUserDoSomething = false;

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void dismissLoading() {
        dismissProgressDialog();
    }

    @Override
    public void onRefreshPaymentInfo(PaymentPageInfo data) {
        // Fills the billing address, order number, formatted total and points line from the page
        // data returned by refreshPage.
        L.v(TAG + "  onRefreshPaymentInfo->" + data);
        mAddrBean = AddAddrBean.getAddAddrBean(data.getBilling_address());
        //填充地址
        initAddressInfo(mAddrBean);
        mModuleAdapter.mOrderNumber.set(data.getPayment_info().getOrder_sn());
        String moneyInfo;
        //货币
        String currencyCode = data.getPayment_info().getOrder_currency_code();
        moneyInfo = CurrencyManager.getAmountWithCurrency(currencyCode, data.getPayment_info().getOrder_currency_amount());
        mModuleAdapter.mTotalPrice.set(moneyInfo);
        //积分
        if (data.getPayment_info().getSingle_points() > 0) {
            mModuleAdapter.isPointsTextVisible.set(true);
            int mulPoints = data.getPointsMultiple();
            SpannableString ss = new SpannableString("");
            // A multiple above 1 puts "points*multiple" in the text and colours only that part;
            // for example 50 points times 2 replaces the placeholder with "50*2" and spans just
            // those four characters.
            if (mulPoints > 1) {
                mModuleAdapter.isDoublePointFlagVisible.set(true);
                String str = getStr(R.string.app_common_points_reward);
                // If the resource text has no placeholder, ss stays an empty SpannableString and
                // the points line shows nothing.
                if (str.contains("{$points}")) {
                    String mul = String.format(Locale.US, "%d*%d", data.getPayment_info().getSingle_points(), mulPoints);
                    str = str.replace("{$points}", mul);
                    ss = new SpannableString(str);
                    ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_f88980)), str.indexOf(mul), str.indexOf(mul) + mul.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                mModuleAdapter.isDoublePointFlagVisible.set(false);
                String str = getStr(R.string.app_common_points_reward);
                if (str.contains("{$points}")) {
                    String single = String.format(Locale.US, "%d", data.getPayment_info().getSingle_points());
                    str = str.replace("{$points}", single);
                    ss = new SpannableString(str);
                    // With a single multiple the whole sentence is coloured, not only the number.
                    ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_f88980)), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            mModuleAdapter.mPoints.set(ss);
        } else {
            mModuleAdapter.isPointsTextVisible.set(false);
        }
    }

    @Override
    public void onCreditPayFailed(int code, String msg) {
        // The two listed code groups fall through to the retry counter below and stay on this
        // screen; any other code opens the failure screen at once.
        switch (code) {
            case 10067:
            case 10068:
            case 10069:
                break;
            case 10084:
            case 10085:
            case 10086:
            case 10087:
            case 10088:
                break;
            default: {
                String cardReason = msg;
                String defReason = getStr(R.string.home_refresh_retry);
                // A null message or one containing "404" is replaced with the generic retry text
                // before it is shown on the failure screen.
                if (cardReason == null || cardReason.contains("404")) {
                    cardReason = defReason;
                }
                ActivityUtil.toPayFailAty(CreditPayAty.this, mOrderSn, PayType.CREDIT.ordinal(), cardReason);
                PayEventUtil.recordEvent_payment_failure_card();
                return;
            }
        }

        errorMsgCount++;
        // For example, the first four listed failures each show the message as a toast, and the
        // fifth opens the failure screen with that message and starts the count again from zero.
        if (errorMsgCount >= 5) {
            int order = PayType.CREDIT.ordinal();
            ActivityUtil.toPayFailAty(CreditPayAty.this, mOrderSn, order, msg);
            errorMsgCount = 0;
        } else {
            CommonUtil.ToastS(msg);
        }
    }

    @Override
    protected void onMessageEventReceived(MessageEvent e) {
        // Closes this screen when another part of the app posts the credit-pay-finish event.
        if (e.getEventType() == EventType.creditPayFinish) {
            finish();
        }
    }

    @Override
    public void onCreditPaySucess(PaymentinfoData data) {
        L.v("PayConfirmSuccessAty onCreditPaySucess:" + data.toString());
        // Opens the success screen with the paid order info, the banner image, the credit pay type
        // and the payment id from the intent, then closes this screen so back does not return to a
        // finished payment.
        ActivityUtil.toPaySucessAty(CreditPayAty.this,
                data.getPayment_info(),
                data.bannerImage,
                PayType.CREDIT.ordinal(),
                "",
                mPaymentId,
                data.getCouponTipsInfo(),
                null);
        PayEventUtil.recordEvent_payment_success_card();
        if (isJumpFromBuyNow) {
            L.d("LOGEVENT", "log event: d_buy_payment_success_all");
            AnalyticsAssistUtil.logEvent("d_buy_payment_success_all");
        }
        finish();
    }

    private void initAddressInfo(AddAddrBean bean) {
        // Copies the billing address into the bound fields; the street line goes straight to the
        // TextView so setAddressInfo can measure its line count afterwards.
        mModuleAdapter.mBillUserName.set(bean.getConsignee());
        mModuleAdapter.mBillAddrId.set(bean.getTel() + "");
        mDataBinding.billAddrText.setText(bean.getAddress() + " " + bean.getSign_building());
        String country = CommonUtil.getCountryInfo(bean.getCountry_text(),
                bean.getProvince_text(), bean.getCity_text(), bean.getZipcode());

        mModuleAdapter.setAddressInfo(country);
        mModuleAdapter.isSACountry.set(CommonUtil.isSACountry(bean.getCountry_text(), bean.getCountry()));

        // The pay method image and its height depend on the billing country id combined with the
        // selected currency being USD or the country's own currency; every other pair gets the
        // default image at the smallest height.
        RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) mDataBinding.payMethodImg.getLayoutParams();
        String currencyCode = CurrencyManager.get().getSelectedCurrencyValue();
        if ("3962".equals(bean.getCountry()) && ("USD".equals(currencyCode) || "BRL".equals(currencyCode))) {//巴西
            mDataBinding.payMethodImg.setImageResource(R.drawable.credit_pay_brazil);
            ll.height = (int) getResources().getDimension(R.dimen.px_150);
        } else if ("3974".equals(bean.getCountry()) && ("USD".equals(currencyCode) || "CLP".equals(currencyCode))) {//智利
            mDataBinding.payMethodImg.setImageResource(R.drawable.credit_pay_zhili);
            ll.height = (int) getResources().getDimension(R.dimen.px_148);
        } else if ("3934".equals(bean.getCountry()) && ("USD".equals(currencyCode) || "ARS".equals(currencyCode))) {//阿根廷
            mDataBinding.payMethodImg.setImageResource(R.drawable.credit_pay_agenting);
            ll.height = (int) getResources().getDimension(R.dimen.px_229);
        } else {
            mDataBinding.payMethodImg.setImageResource(R.drawable.credit_pay_method);
            ll.height = (int) getResources().getDimension(R.dimen.px_66);
        }
        // Setting the params again makes the changed height take effect.
        mDataBinding.payMethodImg.setLayoutParams(ll);
    }


    /**
     * Asks for confirmation before leaving; confirming opens the order page, asks account data to
     * refresh and closes this screen, while cancelling only logs the choice.
     */
    private void showBackDlg() {
        PayEventUtil.recordEvent_payment_card_back_click();
        FDDialogFragment leaveDlg = DialogFactory.INSTANCE.createDialogStyleABCD(this, null, getString(R.string.app_leave_payment_tip), getString(R.string.app_cancel), getString(R.string.app_sure), false, Typeface.DEFAULT, Typeface.DEFAULT, null, null, false, isSure -> {
            if (isSure) {
                doCancel();
                PayEventUtil.recordEvent_payment_card_window_sure_click();
                if (!isUserDoSomething)
                    PayEventUtil.recordEvent_payment_card_unfill();
                finish();
            } else {
                PayEventUtil.recordEvent_payment_card_window_cancel_click();
            }
            return null;
        });

        // Showing a dialog fragment while the activity is finishing is skipped.
        if (!isFinishing()) {
            leaveDlg.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it always goes through the confirmation dialog.
        showBackDlg();
    }

    @Override
    public void initUiSearchBar() {
        // The toolbar menu button uses the same leave-confirmation dialog as the back key.
        mUiSearchBar.setMenuClickListener(v -> showBackDlg());
        mUiSearchBar.setTitle(getString(R.string.app_payment_title));
        mUiSearchBar.getRightTextView().setVisibility(View.VISIBLE);
    }

    @Override
    public void setContentView(View layoutResID) {
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_credit_pay_layout);
        mModuleAdapter = new ModuleAdapter();
        mDataBinding.setModule(mModuleAdapter);
        super.setContentView(mDataBinding.getRoot());
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Screen path for tracking, for example "pay/order_sn=A100" when the order id is A100, or just
     * "pay" when no order id is set.
     */
    @Override
    protected String uri() {
        if (mOrderSn == null) {
            return "pay";
        }
        return "pay/order_sn=" + mOrderSn;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter field is already populated when
        // the base lifecycle work starts.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        TrackerUtils.INSTANCE.screen(
                new AppCommon("pay", referrer, uri()),
                new Screen(uri(), uri())
        );
        Intent data = getIntent();
        if (data != null) {
            // The order id, payment id and buy-now flag all come from the launching intent; with
            // no intent they keep their defaults.
            mOrderSn = data.getStringExtra("order_sn");
            mPaymentId = data.getStringExtra("extra_bundle_2");
            isJumpFromBuyNow = data.getBooleanExtra("is_jump_from_buy_now", false);
        }
        // Each field title is its string resource followed by " :".
        mDataBinding.cartNumberTitle.setText(String.format("%s :", getString(R.string.app_payment_card_number)));
        mDataBinding.expirtDateTitle.setText(String.format("%s :", getString(R.string.app_payment_expire_date)));
        mDataBinding.cvvTitle.setText(String.format("%s :", getString(R.string.app_payment_cvv_title)));
        mDataBinding.orderSnTextTitle.setText(String.format("%s :", getString(R.string.app_payment_order_number)));
        mDataBinding.totalTextTitle.setText(String.format("%s :", getString(R.string.app_total)));
        // Card number and CVV are each tied to their clear icon, observable text field and
        // clear-icon flag; expiry has no EditText and is filled by the picker.
        bindview(mDataBinding.cartNumberEdit, mDataBinding.cartNumberClearImg, mModuleAdapter.mCardNumber, mModuleAdapter.isCardNumClearImgVisible);
        bindview(mDataBinding.cvvEditText, mDataBinding.cvvClearImg, mModuleAdapter.mCvvText, mModuleAdapter.isCvvClearImgVisible);

        // Starting the three fields empty makes the next check disable the checkout button.
        mModuleAdapter.mCardNumber.set("");
        mModuleAdapter.mExpireDate.set("");
        mModuleAdapter.mCvvText.set("");

        invilideCheckStatus();
        abTest();

        AnalyticsAssistUtil.logEvent("payment_card_qty");
    }

    /**
     * Blocks copy and paste on the card number and CVV fields and attaches the custom number
     * keyboards.
     */
    private void abTest() {
        //禁用粘贴复制
        mDataBinding.cartNumberEdit.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            // Returning false from onCreateActionMode stops the selection action mode, so the
            // copy/paste menu does not appear.
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        mDataBinding.cvvEditText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            public void onDestroyActionMode(ActionMode mode) {
            }
        });

        // Turning off long click removes the other way into text selection on these fields.
        mDataBinding.cartNumberEdit.setLongClickable(false);

        mDataBinding.cvvEditText.setLongClickable(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mDataBinding.cartNumberEdit.setCustomInsertionActionModeCallback(null);
            mDataBinding.cartNumberEdit.setCustomInsertionActionModeCallback(null);
        }
        // On the card number keyboard, next opens the expiry picker and done drops focus from the
        // field; mOnKeyPressListener handles the go key.
        KeyboardManager.bind(this, mDataBinding.cartNumberEdit, 0, new KeyboardModel(this, R.xml.keyboard_number_layout, R.layout.keyboard_head_checkout_layout, null, mDataBinding.expirtDateText, (v, position, keyboardModel) -> {
            if (v.getId() == R.id.iv_previous) {
                AnalyticsAssistUtil.logEvent("payment_card_keyboard_up");
            } else if (v.getId() == R.id.iv_next) {
                AnalyticsAssistUtil.logEvent("payment_card_keyboard_down");
                mDataBinding.vExpirePanel.performClick();
            } else if (v.getId() == R.id.tv_done) {
                AnalyticsAssistUtil.logEvent("payment_card_keyboard_done");
                mDataBinding.cartNumberEdit.clearFocus();
            }
        }), mOnKeyPressListener);

        // On the CVV keyboard the previous button goes back to the expiry picker and done drops
        // focus from the field.
        KeyboardManager.bind(this, mDataBinding.cvvEditText, 0, new KeyboardModel(this, R.xml.keyboard_number_layout, R.layout.keyboard_head_checkout_layout, mDataBinding.expirtDateText, null, (v, position, keyboardModel) -> {
            if (v.getId() == R.id.iv_previous) {
                AnalyticsAssistUtil.logEvent("payment_card_keyboard_up");
                mDataBinding.vExpirePanel.performClick();
            } else if (v.getId() == R.id.iv_next) {
                AnalyticsAssistUtil.logEvent("payment_card_keyboard_down");
            } else if (v.getId() == R.id.tv_done) {
                AnalyticsAssistUtil.logEvent("payment_card_keyboard_done");
                mDataBinding.cvvEditText.clearFocus();
            }
        }), mOnKeyPressListener);
    }

    @Override
    protected void onInit() {
        // The view is attached before the page request so the presenter has a view to deliver
        // results to.
        mPresenter.takeView(this);
        mPresenter.refreshPage("checkout", mOrderSn);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending posts on the handler so none of them runs against a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onViewClick(View v) {
        // Central click dispatch; the layout's clicks arrive here through
        // ModuleAdapter.onClickView.
        switch (v.getId()) {
            case R.id.checkout_btn_layout:
                doCheckNow();
                break;
            case R.id.edit_parent:
                doEdit();
                break;
            case R.id.v_expire_panel:
                doExpireDate();
                break;
            case R.id.cvv_question_img:
                doQuestion();
                break;
            case R.id.map_flag_iv: {
                // The map flag shows a one-button info dialog about the location, only while the
                // activity is not finishing.
                FDDialogFragment dlg = DialogFactory.INSTANCE.createDialogStyleABCD(this, getStr(R.string.app_sa_location_tips_title),
                        getStr(R.string.app_sa_location_tips_content), null,
                        getStr(R.string.app_ok), true, null, null, null, getResources().getColor(R.color.color_999999), false, null);
                if (!isFinishing()) {
                    dlg.show(getSupportFragmentManager(), "map notice");
                }
                break;
            }
            default:
                break;
        }
    }

    private void doQuestion() {
        // The CVV hint dialog cannot be closed by touching outside it.
        Dialog dialog = DialogUtil.createCvvHintDlg(this);
        dialog.setCanceledOnTouchOutside(false);
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void doEdit() {
        PayEventUtil.recordEvent_payment_card_address_edit_click();
        // Opens address editing with the current billing address; mAddrBean is null until page
        // data has loaded.
        ActivityUtil.toAddressAddAty(CreditPayAty.this, mAddrBean, false);
    }

    private void doExpireDate() {
        if (mAbTest) {
            doExpireDateTestB();
        } else {
            doExpireDateTestA();
        }
    }

    /**
     * Clears focus from both text fields and hides the soft keyboard so the picker is not covered.
     */
    private void doExpireDateTestB() {
        clearSearchFocus(mDataBinding.cartNumberEdit);
        clearSearchFocus(mDataBinding.cvvEditText);
        if (timerpickView == null) {
            timerpickView = new TimerPickViewUtil().showMYTimerPickViewNew(this, v -> {
                // The picker's next and previous buttons move focus to CVV or card number,
                // matching the keyboard order.
                if (v.getId() == R.id.iv_next) {
                    mDataBinding.cvvEditText.requestFocus();
                } else if (v.getId() == R.id.iv_previous) {
                    mDataBinding.cartNumberEdit.requestFocus();
                } else if (v.getId() == R.id.tv_done) {
                    Object obj = v.getTag(R.id.picker_date);
                    if (obj instanceof Date) {
                        Date date = (Date) obj;
                        // The chosen date is shown as MM/yyyy, which passes isExpireDateValid.
                        SimpleDateFormat format = new SimpleDateFormat("MM/yyyy", Locale.US);
                        mModuleAdapter.mExpireDate.set(format.format(date));

                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        mYear = calendar.get(Calendar.YEAR);
                        // Calendar months start at 0, so March comes back as 2 and is stored as 3.
                        mMonth = calendar.get(Calendar.MONTH) + 1;
                        invilideCheckStatus();
                        isUserDoSomething = true;
                    }
                    // Done then runs the same go-key logic, moving to the next invalid field or
                    // starting verification.
                    mOnKeyPressListener.getGoBtnPress();
                }
            });
        }
        if (!timerpickView.isShowing())
            if (!isFinishing()) {
                timerpickView.show();
            }
    }

    private void doExpireDateTestA() {
        clearSearchFocus(mDataBinding.cartNumberEdit);
        clearSearchFocus(mDataBinding.cvvEditText);
        if (timerpickView == null) {
            timerpickView = new TimerPickViewUtil().showMYTimerPickView(this, new TimerPickViewUtil.OnViewClick() {
                @Override
                public void onClear() {
                    L.v(TAG + "  onClear");
                    // Clearing empties the shown expiry and marks year and month as -1, which
                    // disables checkout again.
                    mModuleAdapter.mExpireDate.set("");
                    invilideCheckStatus();
                    mYear = -1;
                    mMonth = -1;

                }

                @Override
                public void onApply(String msg, int year, int month) {
                    L.v(TAG + "  onApply:" + msg);
                    // The picker supplies the display text and the year and month directly, so no
                    // date parsing is needed here.
                    mModuleAdapter.mExpireDate.set(msg);
                    mYear = year;
                    mMonth = month;
                    invilideCheckStatus();
                    isUserDoSomething = true;
                }
            });
        }
        if (!timerpickView.isShowing())
            if (!isFinishing()) {
                timerpickView.show();
            }
    }

    /**
     * Sends the trimmed card text as typed, the picked month and year, and the CVV model value to
     * the presenter; the reply comes back through onCreditPaySucess or onCreditPayFailed.
     */
    private void doCheckNow() {
        String cardNum = AppUtils.getTextTrim(mDataBinding.cartNumberEdit);
        L.v(TAG + "doCheckNow");
        PayEventUtil.recordEvent_payment_card_checkout_now_click();
        mPresenter.creditCardVerify(mOrderSn, "checkout", cardNum, mMonth, mYear, mModuleAdapter.mCvvText.get());
    }


    private void doCancel() {
        // Opens the order page and posts a refresh event with empty arguments.
        ActivityUtil.toOrderAty(this, mOrderSn);
        notifyEvent(EventType.nativeAccRefresh, "", "");
    }

    /**
     * Does nothing unless the field has focus; otherwise it clears focus and hides the soft
     * keyboard for that field's window.
     */
    public void clearSearchFocus(EditText editText) {
        if (editText.hasFocus()) {
            editText.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Keeps one EditText, its clear icon, its observable text and the icon's visibility flag in
     * step.
     */
    void bindview(EditText editText, ImageView clearImg, ObservableField<String> field, ObservableBoolean boo) {
        clearImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text fires afterTextChanged, which also resets the bound field and
                // re-runs the checkout check.
                editText.setText("");
                boo.set(false);
            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon shows only while the field is focused and not empty.
                if (hasFocus && !TextUtils.isEmpty(editText.getText().toString())) {
                    boo.set(true);
                } else {
                    boo.set(false);
                }
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                isUserDoSomething = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The model is updated only while the field has focus; text changed while
                // unfocused clears the bound field, so validation then treats the field as empty.
                if (!TextUtils.isEmpty(editText.getText().toString()) && editText.isFocused()) {
                    boo.set(true);
                    field.set(editText.getText().toString());
                } else {
                    boo.set(false);
                    field.set("");
                }
                // Every edit re-evaluates all three inputs so the checkout button state follows
                // the latest text.
                invilideCheckStatus();
            }
        });
    }

    /**
     * Enables the checkout container, its label and its background together only when card number,
     * expiry and CVV all pass, and disables all three otherwise.
     */
    private void invilideCheckStatus() {

        if (isCreditNumValid() && isExpireDateValid() && isCvvValid()) {
            mDataBinding.checkoutBtnLayout.setEnabled(true);
            mDataBinding.checkoutNowTextview.setEnabled(true);
            mDataBinding.checkoutBtnBg.setEnabled(true);
        } else {
            mDataBinding.checkoutBtnLayout.setEnabled(false);
            mDataBinding.checkoutNowTextview.setEnabled(false);
            mDataBinding.checkoutBtnBg.setEnabled(false);
        }
    }

    private boolean isCreditNumValid() {
        String cardNum = mModuleAdapter.mCardNumber.get();
        // Spaces are stripped before the card check, so "4111 1111 1111 1111" is checked as 16
        // digits.
        return cardNum != null && AppUtils.isCreditNumber(cardNum.replace(" ", ""));
    }

    private boolean isExpireDateValid() {
        String expire = mModuleAdapter.mExpireDate.get();

        // Needs more than four characters; a picked "05/2027" has seven and passes, and the empty
        // string from a clear fails.
        return expire != null && expire.length() > 4;
    }

    private boolean isCvvValid() {
        String cvv = mModuleAdapter.mCvvText.get();
        // Any text of three or more characters passes; the check does not look at whether they are
        // digits.
        return cvv != null && cvv.length() >= 3;
    }

    /**
     * Observable state and click entry point bound to the layout through setModule; being an inner
     * class, it reaches the activity's binding and click handler.
     */
    public class ModuleAdapter {

        public final ObservableBoolean isCountryTextViewVisible = new ObservableBoolean();
        public final ObservableBoolean isCvvClearImgVisible = new ObservableBoolean();
        public final ObservableBoolean isCardNumClearImgVisible = new ObservableBoolean();
        public final ObservableBoolean isPointsTextVisible = new ObservableBoolean();
        public final ObservableBoolean isDoublePointFlagVisible = new ObservableBoolean();
        public final ObservableBoolean isSACountry = new ObservableBoolean();

        public final ObservableField<String> mCardNumber = new ObservableField();
        public final ObservableField<String> mExpireDate = new ObservableField();
        public final ObservableField<String> mCvvText = new ObservableField();
        public final ObservableField<String> mBillUserName = new ObservableField();
        public final ObservableField<String> mBillAddrId = new ObservableField();
        public final ObservableField<String> mBillCountryInfo = new ObservableField();
        public final ObservableField<String> mOrderNumber = new ObservableField();
        public final ObservableField<String> mTotalPrice = new ObservableField();
        public final ObservableField<SpannableString> mPoints = new ObservableField();


        /**
         * Layout click hook that forwards to onViewClick.
         */
        public void onClickView(View v) {
            CreditPayAty.this.onViewClick(v);
        }


        public void setAddressInfo(String text) {
            // Posting waits until the address TextView has been laid out so its line count is
            // real; when that count is exactly 2 the separate country line is hidden, otherwise it
            // is shown with the given text.
            mDataBinding.billAddrText.post(new Runnable() {
                @Override
                public void run() {
                    if (mDataBinding.billAddrText.getLineCount() == 2) {
                        isCountryTextViewVisible.set(false);
                    } else {
                        isCountryTextViewVisible.set(true);
                        mBillCountryInfo.set(text);
                    }
                }
            });
        }
    }
}
