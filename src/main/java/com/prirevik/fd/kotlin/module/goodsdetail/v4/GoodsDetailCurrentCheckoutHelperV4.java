/*
 * Drives the goods-detail bottom bar: a tips strip that slides up after a delay and slides away
 * later, and the add-to-cart/checkout button's text, background and enabled state. Static entry
 * points look up one helper per binding, cached on the root view's tag, so every call for a screen
 * shares the same animators. A tip is shown by cancelling any running tip animation, sliding out a
 * visible strip first, then sliding the new text in after its trigger delay. When the slide-in
 * ends, a dismissal is scheduled three seconds later.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CheckoutTips;
import com.prirevik.fd.databinding.ActivityGoodsDetailV4Binding;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.PictureUtil;
import com.prirevik.fd.utils.UrlUtil;

import java.util.Random;

/**
 * 展示checkout tips 和checkout 按钮相关
 */
public class GoodsDetailCurrentCheckoutHelperV4 {
    ActivityGoodsDetailV4Binding mBinding;

    /**
     * Shared by both the slide-in and the slide-out, so starting either one cancels the other.
     */
    ValueAnimator mCheckoutAnimator = new ValueAnimator();
    private ValueAnimator mCheckoutBtnAnimator = new ValueAnimator();

    /**
     * Fixed slide distance; the strip is hidden at translationY equal to this value and shown at
     * 0.
     */
    private int mTipsHeight = (int) CommonUtil.getDimension(R.dimen.px_160);
    private GoodsDetailCurrentCheckoutHelperV4(ActivityGoodsDetailV4Binding binding) {
        mBinding = binding;
        mCheckoutAnimator.setDuration(500);
        mCheckoutBtnAnimator.setDuration(500);
    }

    /**
     * Reuses the helper stored under view_bind_helper_tag, or creates and stores one, so the
     * lambdas in the callers that call this again get the same instance.
     */
    private static GoodsDetailCurrentCheckoutHelperV4 getHelper(ActivityGoodsDetailV4Binding binding) {
        Object tag = binding.getRoot().getTag(R.id.view_bind_helper_tag);
        if (tag instanceof GoodsDetailCurrentCheckoutHelperV4) {
            return (GoodsDetailCurrentCheckoutHelperV4) tag;
        } else {
            GoodsDetailCurrentCheckoutHelperV4 helper = new GoodsDetailCurrentCheckoutHelperV4(binding);
            binding.getRoot().setTag(R.id.view_bind_helper_tag, helper);
            return helper;
        }
    }

    public static void showCartTips(ActivityGoodsDetailV4Binding binding, CheckoutTips tips) {
        // The first callback runs when the slide-in starts, the second when it ends.
        getHelper(binding).showCartTips(tips, () -> {
            binding.tvCheckouttips.setTextColor(Color.BLACK);//加购变黑
        }, () -> {
            getHelper(binding).dissmissAllTips(3, null);//三秒后消失
        });
    }

    public static void showCheckoutTips(ActivityGoodsDetailV4Binding binding, CheckoutTips tips) {
        getHelper(binding).showCartTips(tips, () -> {
            binding.tvCheckouttips.setTextColor(CommonUtil.getColor(R.color.color_00aa5b));//turn绿
        }, () -> {
            getHelper(binding).dissmissAllTips(3, null);//三秒后消失
        });
    }

    /**
     * Delay 0 starts the slide-out at once.
     */
    public static void dissmissTips(ActivityGoodsDetailV4Binding binding) {
        getHelper(binding).dissmissAllTips(0, null);
    }

    /**
     * enable=true always enables the button; otherwise it is enabled only when in stock.
     */
    public static void showCheckoutBtn(ActivityGoodsDetailV4Binding binding, boolean enable, boolean inStock) {
        GoodsDetailCurrentCheckoutHelperV4 helper = getHelper(binding);

        // Stops a colour animation that is still running, so it cannot later overwrite the text
        // and background set here.
        helper.mCheckoutBtnAnimator.cancel();

        if (enable) {
            binding.addToCartBtn.setText(CommonUtil.getText(R.string.app_checkout_title));
            binding.addToCartBtn.setBackgroundResource(R.drawable.selector_color_black_cccccc_checked);
            binding.addToCartBtn.setEnabled(true);
        } else {
            if (inStock == false) {
                binding.addToCartBtn.setText(CommonUtil.getText(R.string.app_cart_out_of_stock));
                binding.addToCartBtn.setBackgroundResource(R.drawable.selector_color_black_cccccc);
            } else {
                binding.addToCartBtn.setText(CommonUtil.getText(R.string.app_add_to_cart));
                binding.addToCartBtn.setBackgroundResource(R.drawable.selector_color_black_cccccc);
            }
            // Without enable, the button can be tapped only when the item is in stock; out of
            // stock shows the out-of-stock label disabled.
            binding.addToCartBtn.setEnabled(inStock);
        }
    }

    private void showCartTips(CheckoutTips tips, Runnable startCallback, Runnable endCallback) {
        // getTriggerSecond() returns an object that is unboxed into showTips's int parameter, so a
        // null value must stop here.
        if (tips == null || tips.getTriggerSecond() == null) {
            return;
        }
        String text = tips.getText();
        if (!TextUtils.isEmpty(text)) {
            // nextInt(5) gives 0 to 4, so the number is 2 to 6; for example, "#number# people" can
            // become "4 people".
            int random = new Random().nextInt(5) + 2;
            text = text.replace("#number#", "" + random);
        }
        showTips(tips.getTriggerSecond(), text, tips.getIcon(), startCallback, endCallback);
    }

    private void dissmissAllTips(int delay, Runnable runnable) {
        // Stops any running show or hide before its range, evaluator and listeners are replaced.
        mCheckoutAnimator.cancel();
        int height = mTipsHeight;
        mCheckoutAnimator.setIntValues(height, 0);
        // The evaluator also moves the strip, because no update listener is set; with a height of
        // 160 and fraction 0.25 it returns 40, so translationY runs from 0 to the full height.
        mCheckoutAnimator.setEvaluator((TypeEvaluator<Integer>) (fraction, startValue, endValue) -> {
            if (startValue != null && endValue != null) {
                int value = (int) (fraction * (startValue - endValue));
                mBinding.llCheckouttips.setTranslationY(value);
                return value;
            }
            return 0;
        });
        // Removes the slide-in listener, so its end callback does not run again when this
        // slide-out ends.
        mCheckoutAnimator.removeAllListeners();
        mCheckoutAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mCheckoutAnimator.removeAllListeners();
                mBinding.llCheckouttips.setVisibility(View.GONE);
                // Leaves the strip hidden at full offset, the position the slide-in starts from.
                mBinding.llCheckouttips.setTranslationY(height);
                if (runnable != null) {
                    runnable.run();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The delay is given in seconds and converted to milliseconds.
        mCheckoutAnimator.setStartDelay(delay * 1000);
        mCheckoutAnimator.start();
    }


    private void showTips(int triggerSecond, CharSequence currentTip, String iconUrl, Runnable startCallback, Runnable endCallback) {
        mCheckoutAnimator.cancel();
        //计算icon, 半隐藏, 等待消失动画结束再改变tips位置动画的在高度
        Runnable emitHeightChangeEvent = () -> {
            if (TextUtils.isEmpty(iconUrl)) {
                mBinding.ivIcon.setVisibility(View.GONE);
            } else {
                mBinding.ivIcon.setVisibility(View.VISIBLE);
                PictureUtil.loadImage(mBinding.getRoot().getContext(), UrlUtil.refactorUrl(iconUrl),mBinding.ivIcon);
            }

            //换为目标内容
            int height = mTipsHeight;

            mBinding.tvCheckouttips.setText(currentTip);
            //出现动画 从当前在高度到开始在高度
            mCheckoutAnimator.setIntValues(height, 0);
            mBinding.llCheckouttips.setTranslationY(height);
            mCheckoutAnimator.setEvaluator((TypeEvaluator<Integer>) (fraction, startValue, endValue) -> {
                if (startValue != null && endValue != null) {
                    // With a height of 160 and fraction 0.25 this gives 160 - 40 = 120, so
                    // translationY falls from the full height to 0.
                    int value = (int) (startValue - fraction * (startValue - endValue));
                    mBinding.llCheckouttips.setTranslationY(value);
                    return value;
                }
                return 0;
            });
            // Replaces the slide-out listener that invoked this runnable, so it is not called
            // again.
            mCheckoutAnimator.removeAllListeners();
            mCheckoutAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Made visible only when the delayed animation actually starts, so nothing
                    // appears during the trigger delay.
                    mBinding.llCheckouttips.setVisibility(View.VISIBLE);
                    mBinding.llCheckouttips.setTranslationY(height);
                    if (startCallback != null) {
                        startCallback.run();
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mCheckoutAnimator.removeAllListeners();
                    // For the public entry points this schedules the three-second dismissal.
                    if (endCallback != null) {
                        endCallback.run();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // A slide-in cancelled by a newer call is hidden and reset to the starting
                    // offset.
                    mBinding.llCheckouttips.setVisibility(View.GONE);
                    mBinding.llCheckouttips.setTranslationY(height);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            mCheckoutAnimator.setStartDelay(triggerSecond * 1000);
            mCheckoutAnimator.start();
        };

        // A strip already on screen first slides out with no delay, and the new tip is applied
        // only when that slide-out ends; otherwise the new tip is shown directly.
        if (mBinding.llCheckouttips.getVisibility() == View.VISIBLE) {
            dissmissAllTips(0, emitHeightChangeEvent);
        } else {
            emitHeightChangeEvent.run();
        }

    }

    private int measureTipsHeight(CharSequence tip) {
        mBinding.tvCheckouttips.setText(tip);
        int height = mBinding.llCheckouttips.getHeight();
        // A height of 0 or less means the strip has not been laid out yet; measure(0, 0) passes
        // UNSPECIFIED specs and the measured height is used instead.
        if(height <= 0){
            mBinding.llCheckouttips.measure(0, 0);
            height = mBinding.llCheckouttips.getMeasuredHeight();
        }
        return height;
    }

    private void showCartCheckoutBtnAnim(final String text, final int destColor, final int srcColor) {
        mCheckoutBtnAnimator.cancel();
        Drawable background = mBinding.addToCartBtn.getBackground();
        // Nothing to animate if the background is already a plain colour equal to the target.
        if (background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == destColor) {
            return;
        }
        mCheckoutBtnAnimator.setIntValues(srcColor, destColor);
        mCheckoutBtnAnimator.setEvaluator(new TypeEvaluator<Integer>() {

            private boolean updated = false;

            @Override
            public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
                if (startValue != null && endValue != null) {
                    // Channels are taken from the captured colours, not from startValue and
                    // endValue, and each one is interpolated linearly; from black to 0xCCCCCC at
                    // fraction 0.5, each channel is 0 + 204 * 0.5 = 102.
                    int srcR = Color.red(srcColor);
                    int destR = Color.red(destColor);

                    int srcG = Color.green(srcColor);
                    int destG = Color.green(destColor);

                    int srcB = Color.blue(srcColor);
                    int destB = Color.blue(destColor);

                    int currentR = (int) (srcR + (destR - srcR) * fraction);
                    int currentG = (int) (srcG + (destG - srcG) * fraction);
                    int currentB = (int) (srcB + (destB - srcB) * fraction);

                    // Alpha is forced to 255, so the background is always opaque whatever the
                    // alpha of the two colours.
                    int currentColor = Color.argb(255, currentR, currentG, currentB);

                    mBinding.addToCartBtn.setBackgroundColor(currentColor);

                    // The label changes once, past the halfway point; the flag belongs to this
                    // evaluator, and each call creates a new one.
                    if (fraction > 0.5 && !updated) {//中间变值
                        mBinding.addToCartBtn.setText(text);
                        updated = true;
                    }

                    return currentColor;
                } else {
                    // Without both boundary values the evaluator returns the target colour without
                    // touching the button.
                    return destColor;
                }
            }
        });
        mCheckoutBtnAnimator.start();
    }


}
