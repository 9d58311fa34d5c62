/*
 * Builds the app's dialogs as fragments whose views are made in code: each sets a contentBuilder
 * lambda that takes an inflater, a container and the fragment and returns the root view.
 * createDialogStyleABCD makes the base column of title, content and buttons. createRuleDlg reuses
 * it as it is, and the new-zone exit dialog wraps its builder to add coupon views. The size dialog
 * keeps the chosen index in a variable that its chip and button listeners share. The dialog
 * methods return the fragment without showing it.
 */
package com.prirevik.fd.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.getCouponExchange
import com.prirevik.fd.bean.model.UserCouponBean
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDDialogFragment
import com.prirevik.fd.widget.FlowLayout

/** The app's message dialogs. */
object DialogFactory {

    /**
     * A message with up to two buttons: [negative] (left, gives false; none when null) and
     * [positive] (gives true). Either closes the dialog, then [callback] hears which. With
     * [boldBraces], the parts of [content] written in braces ("{US$ 500}") show bold, without
     * the braces. [titleColor] / [contentColor] colour the texts.
     */
    fun createDialogStyleABCD(
        context: Context, title: String?, content: String?, negative: String?, positive: String?,
        cancelable: Boolean = true, negativeTypeface: Typeface? = null, positiveTypeface: Typeface? = null,
        titleColor: Int? = null, contentColor: Int? = null, boldBraces: Boolean = false,
        callback: ((Boolean) -> Unit)? = null
    ): FDDialogFragment {
        val dialog = FDDialogFragment()
        dialog.isCancelable = cancelable
        dialog.contentBuilder = { inflater, _, fragment ->
            val ctx = inflater.context
            val pad = CommonUtil.dip2px(ctx, 20f)
            LinearLayout(ctx).apply {
                orientation = LinearLayout.VERTICAL
                // With pad = dip2px(20), at density 2 this is 40 px on the left, top and right and
                // 20 px below.
                setPadding(pad, pad, pad, pad / 2)
                // A null or empty title adds no view, so the content view becomes child 0, while
                // the coupon insertion in createNewZoneExitCouponDialog counts on the title being
                // child 0.
                if (!title.isNullOrEmpty()) addView(TextView(ctx).apply {
                    text = title
                    textSize = 17f
                    setTypeface(typeface, Typeface.BOLD)
                    titleColor?.let { setTextColor(it) }
                    setPadding(0, 0, 0, pad / 2)
                })
                addView(TextView(ctx).apply {
                    // The content view is added even for null content. Plain, null shows nothing;
                    // with boldBraces, null becomes "" first.
                    text = if (boldBraces) boldInBraces(content.orEmpty()) else content
                    textSize = 15f
                    contentColor?.let { setTextColor(it) }
                })
                val buttons = LinearLayout(ctx).apply { gravity = Gravity.END }
                // The dialog is dismissed before the callback runs. dismissAllowingStateLoss does
                // not throw if the fragment's state was already saved.
                fun button(label: String, face: Typeface?, result: Boolean) =
                    Button(ctx, null, android.R.attr.borderlessButtonStyle).apply {
                        text = label
                        face?.let { typeface = it }
                        setOnClickListener {
                            fragment.dismissAllowingStateLoss()
                            callback?.invoke(result)
                        }
                    }
                // The negative button goes in first, so with both buttons the positive one sits at
                // the end edge. With both labels null the dialog has no button of its own that
                // closes it.
                negative?.let { buttons.addView(button(it, negativeTypeface, false)) }
                positive?.let { buttons.addView(button(it, positiveTypeface, true)) }
                // Full width, so the row's END gravity has room to push the buttons to the end
                // side (the right in left-to-right layouts).
                addView(buttons, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
        return dialog
    }

    /** A rules text with an OK button ([type] names the rules, it is not shown); [onClose] runs on OK. */
    fun createRuleDlg(context: Context, type: Int, cancelable: Boolean, content: String, onClose: () -> Unit): FDDialogFragment =
        createDialogStyleABCD(context, null, content, null, context.getString(R.string.app_ok), cancelable) { onClose() }

    /**
     * The size choice of the goods detail's add to cart: [sizes] as chips ([selectedIndex] chosen
     * first, -1 none), the fabric's [elasticity], a link to the size chart ([sizeChartClick]) and
     * the add button, which closes the dialog and hands [onSelected] the chosen size's index.
     */
    fun createGoodsDetailSizeChooseDlg(
        context: Context, elasticity: String, selectedIndex: Int, isShoe: Boolean?, sizes: List<StyleAttr>,
        isSurpriseGift: Boolean, sizeChartClick: () -> Unit, onSelected: (Int) -> Unit
    ): AnimateDialogFragment {
        val dialog = AnimateDialogFragment()
        dialog.contentBuilder = { inflater, _, fragment ->
            val ctx = inflater.context
            val pad = CommonUtil.dip2px(ctx, 15f)
            var chosen = selectedIndex
            LinearLayout(ctx).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundColor(CommonUtil.getColor(R.color.white))
                setPadding(pad, pad, pad, pad)
                addView(TextView(ctx).apply {
                    text = ctx.getString(R.string.detail_select_size)
                    textSize = 15f
                    setTypeface(typeface, Typeface.BOLD)
                })
                if (elasticity.isNotEmpty()) addView(TextView(ctx).apply { text = elasticity })
                val chips = FlowLayout(ctx)
                // chosen is declared inside the builder, so it restarts at selectedIndex each time
                // the builder runs. The chips' listeners and the add button's listener share it.
                sizes.forEachIndexed { index, size ->
                    chips.addView(TextView(ctx).apply {
                        text = size.value
                        gravity = Gravity.CENTER
                        minWidth = CommonUtil.dip2px(ctx, 48f)
                        setPadding(pad / 2, pad / 3, pad / 2, pad / 3)
                        setBackgroundResource(R.drawable.selector_size_chip)
                        // Only the chip at chosen starts selected; -1 or an index past the list
                        // selects none.
                        isSelected = index == chosen
                        setOnClickListener {
                            chosen = index
                            // Clears every other chip's selection. Child i is sizes[i] because
                            // chips holds only these views, added in order.
                            for (i in 0 until chips.childCount) chips.getChildAt(i).isSelected = i == index
                        }
                    })
                }
                addView(chips)
                addView(TextView(ctx).apply {
                    text = ctx.getString(R.string.app_product_detail_size_chart)
                    setPadding(0, pad / 2, 0, pad / 2)
                    // Leaves the dialog open.
                    setOnClickListener { sizeChartClick() }
                })
                addView(Button(ctx).apply {
                    text = ctx.getString(R.string.app_add_to_cart)
                    setOnClickListener {
                        // Nothing happens until a valid size is chosen: for example, selectedIndex
                        // -1 with no tap, or 5 with three sizes, keeps the dialog open.
                        if (chosen in sizes.indices) {
                            fragment.dismissAllowingStateLoss()
                            onSelected(chosen)
                        }
                    }
                })
            }
        }
        return dialog
    }

    /**
     * Offered when leaving the new-user zone: its [coupons], and a way on. [callback] hears
     * onDismiss with the choice: 4 leave, 3 sign in (a guest), 5 go shopping (signed in).
     */
    fun createNewZoneExitCouponDialog(coupons: List<UserCouponBean>?, callback: BaseDialogVM.DialogCallback): FDDialogFragment {
        // Read once, when the dialog is made, so the button label and the code reported stay as
        // they were even if the user signs in meanwhile.
        val guest = !UserInfoManager.get().isLoginIn
        val dialog = createDialogStyleABCD(Utils.getApp(), CommonUtil.getText(R.string.new_zone_exit_title), null,
                CommonUtil.getText(R.string.new_zone_exit_leave),
                CommonUtil.getText(if (guest) R.string.new_zone_exit_sign_in else R.string.new_zone_exit_shop)) {
            // false (the leave button) gives 4; true gives 3 for a guest and 5 for a signed-in
            // user.
            callback.onDismiss(if (!it) 4 else if (guest) 3 else 5)
        }
        // Set just above by createDialogStyleABCD, so it is not null. The wrapper calls it and
        // then adds to its result.
        val content = dialog.contentBuilder!!
        dialog.contentBuilder = { inflater, container, fragment ->
            (content(inflater, container, fragment) as LinearLayout).apply {
                // Coupons go in from index 1, after the title and before the empty content view.
                // With two coupons the children are title, coupon 0, coupon 1, content, buttons.
                // Null coupons add nothing.
                coupons?.forEachIndexed { i, coupon -> addView(newZoneCouponView(this, coupon), 1 + i) }
            }
        }
        return dialog
    }

    /** A coupon of the new-user zone, in the colours AppDiffManager's new-zone bridge gives. */
    fun newZoneCouponView(parent: ViewGroup, coupon: UserCouponBean): View {
        // The parent only supplies layout params; the view is not attached, and the caller adds
        // it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_new_zone_coupon, parent, false)
        val bridge = AppDiffManager.instance.newZoneActivityBridge
        // color is a colour resource id, resolved with the parent's context.
        fun text(id: Int, value: String?, color: Int) = view.findViewById<TextView>(id).apply {
            text = value
            setTextColor(ContextCompat.getColor(parent.context, color))
        }
        text(R.id.tv_coupon_title, getCouponExchange(coupon), bridge.tvCouponItemTitleTextColor())
        text(R.id.tv_coupon_content1, coupon.coupon_scope_use_category_name, bridge.tvCouponItemContent1TextColor())
        text(R.id.tv_coupon_content2, coupon.end, bridge.tvCouponItemContent2TextColor())
        return view
    }

    /**
     * Turns each {…} pair into bold text without the braces, scanning left to right. "Pay {US$
     * 500} now" gives "Pay ", then bold "US$ 500" at 4 to 11, then " now". An unclosed "{" stays
     * as written.
     */
    private fun boldInBraces(text: String): CharSequence {
        val out = SpannableStringBuilder()
        var rest = text
        while (true) {
            val open = rest.indexOf('{')
            // A closing brace is looked for only after the opening one, so "a}b{c}" keeps its
            // first "}" and bolds only c. Nested braces are not paired: "{a{b}c}" bolds "a{b" and
            // leaves "c}".
            val close = if (open >= 0) rest.indexOf('}', open) else -1
            if (open < 0 || close < 0) break
            out.append(rest.substring(0, open))
            val start = out.length
            out.append(rest.substring(open + 1, close))
            // EXCLUSIVE_EXCLUSIVE keeps text appended later at the span's end from turning bold.
            out.setSpan(StyleSpan(Typeface.BOLD), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            rest = rest.substring(close + 1)
        }
        // Whatever follows the last pair, or the whole text when there is no pair, is appended
        // plain.
        return out.append(rest)
    }
}
