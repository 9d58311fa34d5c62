/*
 * Shows a non-cancelable full-screen dialog that lists the given user coupons, with one inflated
 * item per coupon, followed by a fixed tip line. The constructor inflates the layout, builds the
 * items and wires the close button. The two setters only store callbacks, which are read when a
 * tap happens, so they may be set after construction but must be set before the first tap. Tapping
 * an item runs the item listener and dismisses the dialog. Tapping close runs the close listener,
 * posts a closeGetCouponDialog event on the default EventBus, then dismisses.
 */
package com.prirevik.fd.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.prirevik.fd.R
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.UserCouponBean
import com.prirevik.fd.extensions.setAutofixTextSize
import com.prirevik.fd.utils.CommonUtil

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.textColor

/**
 * The list must be non-null, because building the items dereferences it with !!; an empty list
 * yields only the tip text.
 */
class KDialogGetCoupon(ctx: Context?, private val userCouponList: List<UserCouponBean>?) : Dialog(ctx, R.style.Dialog_Fullscreen) {
    private var mItemClickListener: View.OnClickListener? = null
    private var mCloseClickListener: View.OnClickListener? = null
    private val mContext: Context? = ctx

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = mContext!!.layoutInflater.inflate(R.layout.dialog_get_coupon, null, false)
        setContentView(view)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // A ColorDrawable with no color is transparent, so only the inflated layout shows over the
        // screen.
        window.setBackgroundDrawable(ColorDrawable())
        // Runs after setContentView because it looks up coupon_container in the dialog's content.
        constructCouponItem()
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            mCloseClickListener!!.onClick(it)
            // The event is posted only on this close path, not when an item tap dismisses the
            // dialog.
            EventBus.getDefault().post(MessageEvent(EventType.closeGetCouponDialog, "", ""))
            dismiss()
        }
    }

    fun setOnCouponItemClickListener(listener: View.OnClickListener) {
        this.mItemClickListener = listener
    }

    fun setOnCloseClickListener(listener: View.OnClickListener) {
        this.mCloseClickListener = listener
    }

    private fun constructCouponItem() {

        if (userCouponList!!.isNotEmpty()) {
            for (userCouponBean in userCouponList) {
                val view = mContext!!.layoutInflater.inflate(R.layout.item_coupon, null, false)
                view.findViewById<FDFontTextView>(R.id.currency_txt).text = userCouponBean.currency_name
                // Only the exact type "value" shows the amount as given; every other type is
                // treated as a fraction and shown as a negative percent.
                if (userCouponBean.coupon_config_coupon_type == "value") {
                    view.findViewById<LinearLayout>(R.id.price_layout).visibility = View.VISIBLE
                    view.findViewById<LinearLayout>(R.id.percent_price_layout).visibility = View.GONE
                    view.findViewById<FDFontTextView>(R.id.coupon_price).text = userCouponBean.coupon_config_value
                    view.findViewById<FDFontTextView>(R.id.coupon_price).setAutofixTextSize(context.resources.getDimension(R.dimen.px_210).toInt(), userCouponBean.coupon_config_value)
                } else {
                    view.findViewById<LinearLayout>(R.id.price_layout).visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.percent_price_layout).visibility = View.VISIBLE
                    // For example, "0.5" becomes 50.0 and shows "-50", and toInt truncates, so
                    // 0.255 shows "-25". A value that does not parse as a float leaves the text
                    // empty.
                    val percent = try {
                        val temp = userCouponBean.coupon_config_value.toFloat() * 100
                        "-${temp.toInt()}"
                    } catch (e : Exception) {
                        ""
                    }
                    view.findViewById<FDFontTextView>(R.id.percent_price_txt).text = percent
                    view.findViewById<FDFontTextView>(R.id.percent_price_txt).setAutofixTextSize(context.resources.getDimension(R.dimen.px_180).toInt(), percent)
                }
                view.findViewById<FDFontTextView>(R.id.coupon_end_time).text = userCouponBean.end
                view.findViewById<FDFontTextView>(R.id.end_in_txt).text = mContext!!.resources.getString(R.string.app_endin).uppercase(java.util.Locale.getDefault())
                view.setOnClickListener{
                    mItemClickListener!!.onClick(it)
                    dismiss()
                }
                // Items are appended in list order, so the tip added afterward sits below all of
                // them.
                findViewById<LinearLayout>(R.id.coupon_container).addView(view)
            }
        }

        // add bottom text
        val txt = TextView(mContext)
        txt.text = mContext!!.resources.getString(R.string.get_coupon_tip)
        txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        txt.textColor = Color.parseColor("#666666")
        // Padding is 12dp on the left and 10dp on top, converted to pixels for this context; right
        // and bottom stay zero.
        txt.setPadding(CommonUtil.dip2px(mContext,12f), CommonUtil.dip2px(mContext,10f), 0, 0)
        findViewById<LinearLayout>(R.id.coupon_container).addView(txt)
    }
}
