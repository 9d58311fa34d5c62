/*
 * Builds a product description panel from a list of name/value entries, without a fragment behind
 * it. The constructor stores its inputs, inflates the tab layout, adds one horizontal row per
 * entry and then hands the root view to the pager as position 0. Only the first three rows start
 * visible. A "view more" strip reveals the rest once and reports the tap to the tracker, and
 * callers take the finished view through getmView.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v3;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirevik.common.util.Utils;
import com.prirevik.fd.R;
import com.prirevik.fd.base.FDApplication;
import com.prirevik.fd.bean.AppCommon;
import com.prirevik.fd.bean.CommonClick;
import com.prirevik.fd.bean.ProductDescription;
import com.prirevik.fd.manager.FontManager;
import com.prirevik.fd.utils.TrackerUtils;
import com.prirevik.fd.widget.FixTopViewPage;

import java.util.ArrayList;

public class DescreptionView {
    private View mView;
    private LinearLayout mllDescriptionItems;
    private LinearLayout mllViewMore;
    private ArrayList<ProductDescription> datas;
    private FixTopViewPage topViewPage;
    private Typeface t;
    private String screenReferrer;
    private String uri;

    /**
     * Fields are assigned before initView runs because initView and initData read datas and
     * topViewPage; a null topViewPage only skips the pager registration.
     */
    public DescreptionView(String screenReferrer,String uri,ArrayList<ProductDescription> datas, FixTopViewPage topViewPage) {
        this.screenReferrer = screenReferrer;
        this.uri = uri;
        this.datas = datas;
        this.topViewPage = topViewPage;
        initView();
    }

    private void initView() {
        // Both containers must exist in this layout, since initData calls methods on them without
        // a null check.
        mView = LayoutInflater.from(FDApplication.instance).inflate(R.layout.item_goods_description_tab_1, null);
        mllDescriptionItems = (LinearLayout) mView.findViewById(R.id.ll_description_items);
        mllViewMore = (LinearLayout) mView.findViewById(R.id.ll_view_more);
        initData();
        if (topViewPage != null)
            topViewPage.setObjectForPosition(mView, 0);
    }

    private void initData() {
        // One typeface lookup per build is shared by every name and value text view.
        t = FontManager.get().getTypeface(FDApplication.instance.getResources().getString(R.string.text_font_arial));
        mllDescriptionItems.removeAllViews();
        if (datas != null && datas.size() != 0) {
            for (int i = 0; i < datas.size(); i++) {
                ProductDescription description = datas.get(i);

                LinearLayout itemLayout = new LinearLayout(FDApplication.instance);
                itemLayout.setOrientation(LinearLayout.HORIZONTAL);

                TextView nameView = new TextView(FDApplication.instance);
                nameView.setText(description.getName());
                nameView.setGravity(Gravity.CENTER_VERTICAL);
                nameView.setTypeface(t, Typeface.NORMAL);
                nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
                nameView.setTextColor(FDApplication.instance.getResources().getColor(R.color.color_999999));
                LinearLayout.LayoutParams nameViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // With a value present, the name becomes a fixed label column 140dp wide and 28dp
                // tall, cut to one line with an ellipsis. With no value, the name keeps
                // wrap_content size, can wrap over several lines and sits 5dp lower, so an entry
                // without a value shows its whole name.
                if (!TextUtils.isEmpty(description.getValue())) {
                    nameViewParams.height = Utils.dip2px(FDApplication.instance, 28);
                    nameView.setLines(1);
                    nameView.setSingleLine();
                    nameView.setEllipsize(TextUtils.TruncateAt.END);
                    nameViewParams.width = Utils.dip2px(FDApplication.instance, 140);
                } else {
                    nameViewParams.topMargin = Utils.dip2px(FDApplication.instance, 5);
                    nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
                }
                nameView.setLayoutParams(nameViewParams);
                itemLayout.addView(nameView);

                TextView valueView = new TextView(FDApplication.instance);
                valueView.setText(description.getValue());
                valueView.setGravity(Gravity.CENTER_VERTICAL);
                valueView.setTypeface(t, Typeface.NORMAL);
                valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
                valueView.setTextColor(FDApplication.instance.getResources().getColor(R.color.black));
                LinearLayout.LayoutParams valueViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                // The value is kept to one ellipsized line only when a name sits beside it; an
                // entry with an empty name lets the value wrap.
                if (!TextUtils.isEmpty(description.getName())) {
                    valueView.setLines(1);
                    valueView.setSingleLine();
                    valueView.setEllipsize(TextUtils.TruncateAt.END);
                }
                valueView.setLayoutParams(valueViewParams);
                itemLayout.addView(valueView);
                mllDescriptionItems.addView(itemLayout);

                // Rows after the third stay hidden until "view more" is tapped
                if (i >= 3)
                    itemLayout.setVisibility(View.GONE);
            }

            // Exactly one row is added per entry, so the child count equals the list size. For
            // example, 3 entries give 3 children and the strip is hidden. With 5 entries, rows 3
            // and 4 stay hidden and the strip stays shown.
            if (mllDescriptionItems.getChildCount() <= 3)
                mllViewMore.setVisibility(View.GONE);

            // The listener is attached only for a non-empty list; for a null or empty list the
            // strip keeps whatever visibility the layout gives it.
            mllViewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TrackerUtils.INSTANCE.commonClick(new
                            AppCommon("product",screenReferrer,uri), new
                            CommonClick("description", "",null, "goods_description", "goods_description", "", "button", null,"1"));
                    // Every row is set visible, including the three already shown, and the strip
                    // then hides itself so the tap cannot repeat.
                    for (int i = 0; i < mllDescriptionItems.getChildCount(); i++)
                        mllDescriptionItems.getChildAt(i).setVisibility(View.VISIBLE);
                    mllViewMore.setVisibility(View.GONE);
                }
            });
        }
    }

    public View getmView() {
        return mView;
    }

    /**
     * Replacing the view rebuilds nothing: the container fields still point into the view built in
     * the constructor.
     */
    public void setmView(View mView) {
        this.mView = mView;
    }
}
