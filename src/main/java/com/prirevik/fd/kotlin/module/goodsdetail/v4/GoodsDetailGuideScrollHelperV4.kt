/*
 * Runs a one-time guide overlay on a goods picture item: a fade-in, a vertical swipe hint, a
 * horizontal swipe hint, then a fade-out. The stages are chained through animator end listeners:
 * startGuideAnim fades in, then vertical, then horizontal, then alphaHideAnim, which ends in
 * releaseGuideAnim. The skip button jumps straight to the fade-out. The helper holds the binding,
 * the two stage AnimatorSets and the dismiss callback. releaseGuideAnim clears all of them, so
 * after one full run the helper has nothing left to animate.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.prirevik.fd.R
import com.prirevik.fd.databinding.ItemGoodsPictureV4Binding
import com.prirevik.fd.utils.CommonUtil

/**
 * Desc:商品详情显示下滑和左滑引导动画
 */
class GoodsDetailGuideScrollHelperV4 {

    private var mBinding: ItemGoodsPictureV4Binding? = null
    private var dismissCallback: (() -> Unit)? = null

    companion object {
        /**
         * Returns the helper already stored under the view_bind_helper_tag key of the root view,
         * if one is there. Otherwise it builds a new helper bound to this binding and wires the
         * skip button and the touch blocker.
         */
        fun bindHelper(binding: ItemGoodsPictureV4Binding): GoodsDetailGuideScrollHelperV4 {
            val tag = binding.root.getTag(R.id.view_bind_helper_tag)
            if (tag is GoodsDetailGuideScrollHelperV4) {
                return tag
            }
            return GoodsDetailGuideScrollHelperV4().also { helper ->
                helper.mBinding = binding
                // Skip can be pressed at any stage. It starts the fade-out while a stage set may
                // still be running, and releaseGuideAnim cancels that set once the fade ends.
                helper.mBinding?.layoutGuideContainer?.tvSkip?.setOnClickListener {
                    helper.alphaHideAnim()
                }
                //拦截引导背景上的触摸事件
                helper.mBinding?.layoutGuideContainer?.ivGuideBg?.setOnTouchListener { _, _ ->
                    true
                }
            }
        }
    }


    /**
     * Created eagerly and nulled in releaseGuideAnim, after which the ?. calls below do nothing. A
     * released helper cannot replay its stages.
     */
    private var animatorVSet: AnimatorSet? = AnimatorSet()
    private var animatorHSet: AnimatorSet? = AnimatorSet()

    /**
     * 透明度动画 fade in
     */
    private fun alphaShowAnim() {
        // Animates the whole guide container root from alpha 0 to 1 over 800 ms. The vertical
        // stage starts only when this fade ends.
        mBinding?.layoutGuideContainer?.let {
            ValueAnimator.ofFloat(0f, 1f).apply {
                this.addUpdateListener { animator ->
                    (animator?.animatedValue as? Float?)?.let { alpha ->
                        it.root.alpha = alpha
                    }
                }
                this.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        it.ivGuideBg.visibility = View.VISIBLE
                        it.groupGuideV.visibility = View.VISIBLE
                        it.groupGuideTv.visibility = View.VISIBLE
                        // The vertical stage's start listener sets the same visibility and tip
                        // again. Doing it twice has no extra effect.
                        it.tvScrollTips.text = CommonUtil.getText(R.string.app_goods_detail_guide_view_tips)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        guideVerticalAnim()
                    }
                })
                this.duration = 800
                this.start()
            }
        }
    }

    /**
     * 透明度动画 fade out
     */
    fun alphaHideAnim() {
        mBinding?.layoutGuideContainer?.let {
            // Used both when the horizontal stage ends and when skip is pressed. Its end always
            // leads to releaseGuideAnim.
            ValueAnimator.ofFloat(1f, 0f).apply {
                this.addUpdateListener { animator ->
                    (animator?.animatedValue as? Float?)?.let { alpha ->
                        it.root.alpha = alpha
                    }
                }
                this.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        releaseGuideAnim()
                    }
                })
                this.duration = 800
                this.start()
            }
        }
    }

    /**
     * 纵向引导动画
     */
    private fun guideVerticalAnim() {
        mBinding?.layoutGuideContainer?.let {
            //手指上下移动动画
            val moveAnim = ValueAnimator.ofFloat(0f, -100f, 0f, 100f, 0f).apply {
                this.addUpdateListener { animator ->
                    (animator?.animatedValue as? Float?)?.let { translation ->
                        it.ivGuideHandV.translationY = translation
                    }
                }
                this.duration = 2000
            }
            //上下引导箭头动画
            val arrowAnim = ValueAnimator.ofFloat(0f, 1f, 0f, 1f, 0f, 1f).apply {
                this.addUpdateListener { animator ->
                    (animator?.animatedValue as? Float?)?.let { alpha ->
                        it.ivGuideArrowV.alpha = alpha
                    }
                }
                this.duration = 4000
                this.interpolator = LinearInterpolator()
            }
            animatorVSet?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    it.ivGuideBg.visibility = View.VISIBLE
                    it.groupGuideV.visibility = View.VISIBLE
                    it.groupGuideTv.visibility = View.VISIBLE
                    it.tvScrollTips.text = CommonUtil.getText(R.string.app_goods_detail_guide_view_tips)
                }

                override fun onAnimationEnd(animation: Animator) {
                    // INVISIBLE hides the vertical hand and arrow but keeps their layout space
                    // while the horizontal hint plays.
                    it.groupGuideV.visibility = View.INVISIBLE
                    guideHorizontalAnim()
                }
            })
            animatorVSet?.playTogether(moveAnim, arrowAnim)
            animatorVSet?.start()
        }
    }

    /**
     * 横向引导动画
     */
    private fun guideHorizontalAnim() {
        mBinding?.layoutGuideContainer?.let {
            //手指左右移动动画
            val moveAnim = ValueAnimator.ofFloat(0f, -100f, 0f, 100f, 0f).apply {
                this.addUpdateListener { animator ->
                    (animator?.animatedValue as? Float?)?.let { translationX ->
                        it.ivGuideHandH.translationX = translationX
                    }
                }
                this.duration = 2000
            }
            //左右引导箭头动画
            val arrowAnim = ValueAnimator.ofFloat(0f, 1f, 0f, 1f, 0f, 1f).apply {
                this.addUpdateListener { animator ->
                    (animator?.animatedValue as? Float?)?.let { alpha ->
                        it.ivGuideArrowH.alpha = alpha
                    }
                }
                this.duration = 4000
                this.interpolator = LinearInterpolator()
            }
            animatorHSet?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    it.groupGuideH.visibility = View.VISIBLE
                    // Swaps the tip text from the scroll hint to the browse hint for this stage.
                    it.tvScrollTips.text = CommonUtil.getText(R.string.app_goods_detail_guide_browse_tips)
                }

                override fun onAnimationEnd(animation: Animator) {
                    alphaHideAnim()
                }
            })
            animatorHSet?.playTogether(moveAnim, arrowAnim)
            animatorHSet?.start()
        }
    }

    /**
     * 对外暴露当前类唯一开始显示引导动画
     */
    fun startGuideAnim(dismissCallback: (() -> Unit)?) {
        alphaShowAnim()
        // Only releaseGuideAnim reads this field, and it runs after a fade has finished, so
        // storing it after the fade-in starts is enough.
        this.dismissCallback = dismissCallback
    }

    /**
     * 释放动画
     */
    fun releaseGuideAnim() {
        // Listeners are removed before cancel, because cancel fires onAnimationEnd, which would
        // otherwise start the next stage. Only a set that is running is cancelled and dropped.
        if (animatorVSet?.isRunning == true) {
            animatorVSet?.removeAllListeners()
            animatorVSet?.cancel()
            animatorVSet = null
        }
        if (animatorHSet?.isRunning == true) {
            animatorHSet?.removeAllListeners()
            animatorHSet?.cancel()
            animatorHSet = null
        }
        // Runs only while the binding is still held. Because mBinding is cleared here, a second
        // call hides nothing and does not invoke dismissCallback again.
        mBinding?.layoutGuideContainer?.let {
            it.ivGuideBg.visibility = View.GONE
            it.groupGuideV.visibility = View.GONE
            it.groupGuideH.visibility = View.GONE
            it.groupGuideTv.visibility = View.GONE
            mBinding = null
            dismissCallback?.invoke()
        }
    }
}
