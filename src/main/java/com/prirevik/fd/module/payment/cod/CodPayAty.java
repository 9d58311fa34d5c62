/*
 * Runs a cash-on-delivery confirmation. onInit asks the presenter for the payment page, and
 * onRefreshPaymentInfo fills the bound ModuleAdapter with the order number, total, phone and
 * points. The send button asks the presenter to text a code to the typed phone. On success the
 * timer restarts, and its ticks reach onTimerNotify, which shows the countdown and keeps the
 * button off until zero. Typed digits are mirrored into six boxes, and the verify button sends
 * them with the stored total. Success releases the timer and opens the paid screen, while back or
 * the menu opens the order screen instead.
 */
package com.prirevik.fd.module.payment.cod;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.bean.model.PaymentInfo;
import com.prirevik.fd.bean.model.PaymentPageInfo;
import com.prirevik.fd.bean.model.PaymentinfoData;
import com.prirevik.fd.bean.type.PayType;
import com.prirevik.fd.databinding.ActivityCodPayLayoutBinding;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.CommonUtil;

import java.util.Locale;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Cash-on-delivery confirmation of one order (extras order_sn, extra_bundle_2 payment id): the
 * order's number, total and points, then a code sent by SMS to the phone entered, which confirms
 * the order. Sending again waits for the shared CodTimer's countdown.
 */
public class CodPayAty extends BaseActivity implements CodPayContract.View, CodTimer.CodTimerNotify {

    @Inject
    CodPayContract.Presenter mPresenter;
    @Inject
    CodTimer mTimer;

    ActivityCodPayLayoutBinding mDataBinding;
    ModuleAdapter mModuleAdapter;

    private String mOrderSn;
    private String mPaymentId;
    private String mTotalAmount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(View view) {
        // The view passed in is ignored: the binding inflates its own layout, its ModuleAdapter is
        // bound as module, and the binding's root is then handed to the base class's
        // setContentView.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_cod_pay_layout);
        mModuleAdapter = new ModuleAdapter();
        mDataBinding.setModule(mModuleAdapter);
        super.setContentView(mDataBinding.getRoot());
    }

    @Override
    protected int getLayoutId() {
        // Returns 0 because the layout comes from the data binding in setContentView, not from a
        // layout id.
        return 0;
    }

    @Override
    public void initUiSearchBar() {
        // The menu action leaves the same way back does, opening the order screen and finishing.
        mUiSearchBar.setMenuClickListener(v -> leave());
        mUiSearchBar.setTitle(getString(R.string.app_payment_method_cod));
    }

    @Override
    protected void initView() {
        Intent data = getIntent();
        mOrderSn = data.getStringExtra("order_sn");
        // The payment id is used for the page request and is passed on to the success screen.
        mPaymentId = data.getStringExtra("extra_bundle_2");
        mDataBinding.verifyCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // One digit a box: the code typed so far fills the boxes from the first on.
                for (int i = 0; i < mModuleAdapter.mVerifyCodes.length; i++) {
                    // For example, typing "123" gives the boxes "1", "2", "3" and three blanks.
                    // The loop stops at the array's length, so characters past the sixth never
                    // reach a box.
                    mModuleAdapter.mVerifyCodes[i].set(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
            }
        });
        mTimer.registerListener(this);
        // A countdown started for an earlier visit goes on: sending stays off until it ends.
        mDataBinding.sendBtn.setEnabled(!mTimer.isCounting());
        // This label stays only until the timer's next tick; while a countdown runs, onTimerNotify
        // replaces it with the countdown text.
        mModuleAdapter.mSendMsgBtnText.set(getString(R.string.cod_send_code));
    }

    @Override
    protected void onInit() {
        mPresenter.takeView(this);
        // The page request takes both the order number and the payment id read from the extras.
        mPresenter.refreshPage(mOrderSn, mPaymentId);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before destruction stops timer ticks from reaching this activity after it
        // is gone.
        mTimer.unregisterListener();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        leave();
    }

    /** The order stays unconfirmed: its screen opens. */
    private void leave() {
        ActivityUtil.toOrderAty(this, mOrderSn);
        finish();
    }

    @Override
    public void onRefreshPaymentInfo(PaymentPageInfo page) {
        PaymentInfo info = page.getPayment_info();
        // The total is kept as the raw amount, without a currency, because doVerify sends it along
        // with the code.
        mTotalAmount = info.getOrder_currency_amount();
        mModuleAdapter.mOrderNumber.set(info.getOrder_sn());
        mModuleAdapter.mTotalPrice.set(CurrencyManager.getAmountWithCurrency(info.getOrder_currency_code(), mTotalAmount));
        // Without a billing address the phone field starts empty.
        mModuleAdapter.mTelNumber.set(page.getBilling_address() == null ? "" : page.getBilling_address().getTel());
        int multiple = page.getPointsMultiple();
        // The points text is shown only when single points are above 0, and the double flag only
        // when the multiple is above 1.
        mModuleAdapter.isPointsTextVisible.set(info.getSingle_points() > 0);
        mModuleAdapter.isDoublePointFlagVisible.set(multiple > 1);
        // For example, 50 points with multiple 2 give "50*2", and with multiple 1 just "50".
        // Locale.US keeps the digits ASCII, and the result replaces {$points} in the reward
        // string.
        String points = multiple > 1
                ? String.format(Locale.US, "%d*%d", info.getSingle_points(), multiple)
                : String.format(Locale.US, "%d", info.getSingle_points());
        mModuleAdapter.mPoints.set(new SpannableString(getString(R.string.app_common_points_reward).replace("{$points}", points)));
    }

    private void doSend() {
        // The phone is trimmed before it is sent, and the third argument is an empty string.
        mPresenter.sengCodSms(mOrderSn, mDataBinding.telEdit.getText().toString().trim(), "");
    }

    @Override
    public void onSendMsgSucess() {
        mDataBinding.sendSmsSuccessNoticeTv.setText(getString(R.string.cod_sms_sent, mDataBinding.telEdit.getText().toString().trim()));
        mDataBinding.sendSmsSuccessNoticeTv.setVisibility(View.VISIBLE);
        // The button turns off as soon as the send succeeds. The timer then restarts, and the
        // button comes back on only when onTimerNotify receives a count of 0.
        mDataBinding.sendBtn.setEnabled(false);
        mTimer.reset();
    }

    @Override
    public void onSendMsgFailed(String errorInfo) {
        CommonUtil.ToastS(errorInfo);
    }

    /** Called on the timer's thread: the button is changed on the main thread. */
    @Override
    public void onTimerNotify(int count) {
        handler.post(() -> {
            // A positive count, e.g. 30, goes into the countdown label. A count of 0 restores the
            // send label and turns the button back on.
            if (count > 0) {
                mModuleAdapter.mSendMsgBtnText.set(getString(R.string.cod_resend_countdown, count));
            } else {
                mModuleAdapter.mSendMsgBtnText.set(getString(R.string.cod_send_code));
                mDataBinding.sendBtn.setEnabled(true);
            }
        });
    }

    private void doVerify() {
        // The code is sent exactly as typed, with no trimming (unlike the phone), together with
        // the total kept from the page.
        mPresenter.codPalVerify(mOrderSn, mDataBinding.verifyCodeEdit.getText().toString(), "", mTotalAmount);
    }

    @Override
    public void onCodPaySucess(PaymentinfoData data) {
        mTimer.releaseCountDownTimer();
        // COD goes to the success screen as a PayType ordinal, the same form PayResultAty's
        // payName maps back to a label.
        ActivityUtil.toPaySucessAty(this, data.getPayment_info(), data.bannerImage, PayType.COD.ordinal(), "",
                mPaymentId, data.getCouponTipsInfo(), null);
        finish();
    }

    @Override
    public void onCodPayFailed(int errorCode, String errorInfo) {
        CommonUtil.ToastS(errorInfo);
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void dismissLoading() {
        dismissProgressDialog();
    }

    /** Bound to the layout as "module". */
    public class ModuleAdapter {
        /**
         * These two visibility flags are set in onRefreshPaymentInfo from the single points and
         * the points multiple.
         */
        public final ObservableBoolean isPointsTextVisible = new ObservableBoolean();
        public final ObservableBoolean isDoublePointFlagVisible = new ObservableBoolean();

        public final ObservableField<String> mCountryTelCode = new ObservableField<>();
        public final ObservableField<String> mOrderNumber = new ObservableField<>();
        public final ObservableField<SpannableString> mPoints = new ObservableField<>();
        public final ObservableField<String> mSendMsgBtnText = new ObservableField<>();
        public final ObservableField<String> mTelNumber = new ObservableField<>();
        public final ObservableField<String> mTotalPrice = new ObservableField<>();
        public final ObservableField<String> mVerifyCode0 = new ObservableField<>();
        public final ObservableField<String> mVerifyCode1 = new ObservableField<>();
        public final ObservableField<String> mVerifyCode2 = new ObservableField<>();
        public final ObservableField<String> mVerifyCode3 = new ObservableField<>();
        public final ObservableField<String> mVerifyCode4 = new ObservableField<>();
        public final ObservableField<String> mVerifyCode5 = new ObservableField<>();
        /**
         * The six box fields in display order, so afterTextChanged can fill them by index. The
         * separate public fields are what the layout binds to.
         */
        final ObservableField<String>[] mVerifyCodes = new ObservableField[]{
                mVerifyCode0, mVerifyCode1, mVerifyCode2, mVerifyCode3, mVerifyCode4, mVerifyCode5};

        /**
         * One handler serves every bound click. Taps on the code area focus the edit text, so
         * typing goes where afterTextChanged reads it.
         */
        public void onClickView(View v) {
            int id = v.getId();
            if (id == R.id.send_btn) {
                doSend();
            } else if (id == R.id.verify_btn) {
                doVerify();
            } else if (id == R.id.rl_verifycode || id == R.id.verify_code_container) {
                mDataBinding.verifyCodeEdit.requestFocus();
            }
        }
    }
}
