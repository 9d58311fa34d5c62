/*
 * Fragment form of the product description tab. getInstance packs the description list, screen
 * referrer and uri into the argument Bundle and sets the pager reference directly on the instance.
 * onCreateView inflates the layout, builds one name/value row per entry and registers the root
 * view with the pager at position 0. The first three rows show at once. A "view more" strip, shown
 * only when there are more than three rows, reveals the rest and sends a tracking click.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v3;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prirevik.common.util.Utils;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.AppCommon;
import com.prirevik.fd.bean.CommonClick;
import com.prirevik.fd.bean.ProductDescription;
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter;
import com.prirevik.fd.manager.FontManager;
import com.prirevik.fd.utils.TrackerUtils;
import com.prirevik.fd.widget.FixTopViewPage;

import java.util.ArrayList;

public class DescriptionFragment extends Fragment {

    public static final String TAG = DescriptionFragment.class.getSimpleName();
    private static final String TYPE_DESCRIPTION_FRAGMENT = "type_description_fragment";
    private static final String TYPE_DESCRIPTION_SCREENREFERRER = "type_description_screenReferrer";
    private static final String TYPE_DESCRIPTION_URI = "type_description_uri";
    private Typeface t;
    private ArrayList<ProductDescription> datas;
    private RecyclerAdapter recyclerAdapter;
    private LinearLayout mllDescriptionItems;
    private LinearLayout mllViewMore;
    private FixTopViewPage topViewPage;
    private String screenReferrer;
    private String uri;

    public FixTopViewPage getTopViewPage() {
        return topViewPage;
    }

    public void setTopViewPage(FixTopViewPage topViewPage) {
        this.topViewPage = topViewPage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The two containers are looked up before initView, which fills them, and the pager
        // registration waits until the rows exist.
        View view = inflater.inflate(R.layout.item_goods_description_tab_1, null);
        mllDescriptionItems = (LinearLayout) view.findViewById(R.id.ll_description_items);
        mllViewMore = (LinearLayout) view.findViewById(R.id.ll_view_more);
        initView();
        // topViewPage is a plain field, not an argument, so an instance re-created by the
        // framework has it null and skips this registration.
        if (topViewPage != null){
            topViewPage.setObjectForPosition(view, 0);
        }
        return view;
    }

    private void initView() {
        t = FontManager.get().getTypeface(getResources().getString(R.string.text_font_arial));
        // getArguments() must be non-null, as getInstance ensures; a missing list key gives null,
        // and the container is then left empty.
        datas = getArguments().getParcelableArrayList(TYPE_DESCRIPTION_FRAGMENT);
        screenReferrer = getArguments().getString(TYPE_DESCRIPTION_SCREENREFERRER);
        uri = getArguments().getString(TYPE_DESCRIPTION_URI);
        // Clearing first means a second onCreateView on the same instance does not stack rows on
        // top of the old ones.
        mllDescriptionItems.removeAllViews();
        if (datas != null && datas.size() != 0) {
            for (int i = 0; i < datas.size(); i++) {
                ProductDescription description = datas.get(i);

                LinearLayout itemLayout = new LinearLayout(getContext());
                itemLayout.setOrientation(LinearLayout.HORIZONTAL);

                TextView nameView = new TextView(getContext());
                nameView.setText(description.getName());
                nameView.setGravity(Gravity.CENTER_VERTICAL);
                nameView.setTypeface(t, Typeface.NORMAL);
                nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                nameView.setTextColor(getResources().getColor(R.color.color_999999));
                LinearLayout.LayoutParams nameViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // A non-empty value turns the name into a fixed 140dp by 28dp single-line label
                // column. Without a value, the name wraps freely with a 5dp top margin.
                if (!TextUtils.isEmpty(description.getValue())) {
                    nameViewParams.height = Utils.dip2px(getContext(), 28);
                    nameView.setLines(1);
                    nameView.setSingleLine();
                    nameView.setEllipsize(TextUtils.TruncateAt.END);
                    nameViewParams.width = Utils.dip2px(getContext(), 140);
                } else {
                    nameViewParams.topMargin = Utils.dip2px(getContext(), 5);
                    nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                }
                nameView.setLayoutParams(nameViewParams);
                itemLayout.addView(nameView);

                TextView valueView = new TextView(getContext());
                valueView.setText(description.getValue());
                valueView.setGravity(Gravity.CENTER_VERTICAL);
                valueView.setTypeface(t, Typeface.NORMAL);
                valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                valueView.setTextColor(getResources().getColor(R.color.color_222222));
                LinearLayout.LayoutParams valueViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                // The value is kept to one ellipsized line only when a name precedes it; with an
                // empty name it may wrap.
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

            // One row is added per entry, so with 4 entries the count is 4. Row 3 is then hidden
            // and the strip stays. With 2 entries the strip is hidden and there is nothing to
            // reveal.
            if (mllDescriptionItems.getChildCount() <= 3)
                mllViewMore.setVisibility(View.GONE);

            // No listener is set for a null or empty list; the strip then keeps its layout
            // visibility.
            mllViewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click is reported under the product screen with the referrer and uri
                    // read from the arguments, before the rows are revealed.
                    TrackerUtils.INSTANCE.commonClick(new
                            AppCommon("product",screenReferrer,uri), new
                            CommonClick("description", "",null, "goods_description", "goods_description", "", "button", null,"1"));
                    // Every row is made visible and the strip then hides itself, so the reveal
                    // happens only once per view.
                    for (int i = 0; i < mllDescriptionItems.getChildCount(); i++)
                        mllDescriptionItems.getChildAt(i).setVisibility(View.VISIBLE);
                    mllViewMore.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * The list goes in as a parcelable ArrayList and the two strings as plain extras. The pager is
     * set through the setter because it is not stored in the Bundle.
     */
    public static DescriptionFragment getInstance(ArrayList<ProductDescription> datas, FixTopViewPage topViewPage,String screenReferrer,String uri) {
        DescriptionFragment fragment = new DescriptionFragment();
        fragment.setTopViewPage(topViewPage);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(TYPE_DESCRIPTION_FRAGMENT, datas);
        bundle.putString(TYPE_DESCRIPTION_SCREENREFERRER, screenReferrer);
        bundle.putString(TYPE_DESCRIPTION_URI, uri);
        fragment.setArguments(bundle);
        return fragment;
    }
}
