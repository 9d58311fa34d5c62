/*
 * Fragment that shows the fitting model of a product: a photo, an optional title and one row per
 * measurement (size, height, weight, bust, shoulder, waist, hip). getInstance stores the
 * GoodsModel in the arguments and keeps the pager in a field. onCreateView inflates the second tab
 * layout, binds it in initView and registers the root with the pager at position 1. Each
 * measurement row shows only when its value is non-empty.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v3;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.GoodsModel;
import com.prirevik.fd.bean.ProductDescription;
import com.prirevik.fd.framework.utils.GlideUtils;
import com.prirevik.fd.utils.UrlUtil;
import com.prirevik.fd.widget.FixTopViewPage;

public class SizeAndFitFragment extends Fragment {

    public static final String TAG = SizeAndFitFragment.class.getSimpleName();
    private GoodsModel modelInfo;
    private static final String TYPE_SIZE_FIT_FRAGMENT = "type_size_fit_fragment";
    private ImageView modelImg;
    private TextView modelTitle;
    private TextView modelSize;
    private TextView modelHeight;
    private TextView modelWeight;
    private TextView modelBust;
    private TextView modelShoulder;
    private TextView modelWaist;
    private TextView modelHip;
    private View llmodelSize;
    private View llModelHeight;
    private View llModelWeight;
    private View llModelBust;
    private View llModelShoulder;
    private View llModelWaist;
    private View llModelHip;
    private FixTopViewPage topViewPage;

    public FixTopViewPage getTopViewPage() {
        return topViewPage;
    }

    public void setTopViewPage(FixTopViewPage topViewPage) {
        this.topViewPage = topViewPage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_goods_description_tab_2, null);
        initView(view);
        // The pager reference is held only in a field, so a re-created fragment has it null and
        // skips registering position 1.
        if (topViewPage != null){
            topViewPage.setObjectForPosition(view, 1);
        }
        return view;
    }

    private void initView(View view) {
        // The model must be present in the arguments and non-null, since its getters are called
        // below without a check.
        modelInfo = getArguments().getParcelable(TYPE_SIZE_FIT_FRAGMENT);
        modelImg = (ImageView) view.findViewById(R.id.model_img);
        modelTitle = (TextView) view.findViewById(R.id.model_title);
        modelSize = (TextView) view.findViewById(R.id.model_size);
        modelHeight = (TextView) view.findViewById(R.id.model_height);
        modelWeight = (TextView) view.findViewById(R.id.model_weight);
        modelBust = (TextView) view.findViewById(R.id.model_bust);
        modelShoulder = (TextView) view.findViewById(R.id.model_shoulder);
        modelWaist = (TextView) view.findViewById(R.id.model_waist);
        modelHip = (TextView) view.findViewById(R.id.model_hip);
        llmodelSize = view.findViewById(R.id.ll_model_size);
        llModelHeight = view.findViewById(R.id.ll_model_height);
        llModelWeight = view.findViewById(R.id.ll_model_weight);
        llModelBust = view.findViewById(R.id.ll_model_bust);
        llModelShoulder = view.findViewById(R.id.ll_model_shoulder);
        llModelWaist = view.findViewById(R.id.ll_model_waist);
        llModelHip = view.findViewById(R.id.ll_model_hip);

        // The image URL passes through UrlUtil.refactorUrl before Glide loads it into the image
        // view.
        GlideUtils.loadImage(getContext(), UrlUtil.refactorUrl(modelInfo.getModelImg()), modelImg);
        // The title needs both a model name entry and a non-empty value; that value is passed as
        // the format argument of app_acc_goodsdetail_model.
        if (modelInfo.getModelName() != null && !TextUtils.isEmpty(modelInfo.getModelName().getValue())) {
            modelTitle.setVisibility(View.VISIBLE);
            modelTitle.setText(String.format(getResources().getString(R.string.app_acc_goodsdetail_model), modelInfo.getModelName().getValue()));
        } else {
            modelTitle.setVisibility(View.GONE);
        }
        checkModelInfo(modelInfo.getSizeValue(), llmodelSize, modelSize);
        checkModelInfo(modelInfo.getHeight(), llModelHeight, modelHeight);
        checkModelInfo(modelInfo.getWeight(), llModelWeight, modelWeight);
        checkModelInfo(modelInfo.getBust(), llModelBust, modelBust);
        checkModelInfo(modelInfo.getBust(), llModelBust, modelBust);
        checkModelInfo(modelInfo.getShoulder(), llModelShoulder, modelShoulder);
        checkModelInfo(modelInfo.getWaist(), llModelWaist, modelWaist);
        checkModelInfo(modelInfo.getHip(), llModelHip, modelHip);
    }

    /**
     * Both outcomes are set explicitly, so a row never relies on the layout default. For example,
     * a height entry whose value is "" hides the height row and leaves its text as it was.
     */
    private void checkModelInfo(ProductDescription productDescription, View v, TextView tv) {
        if (productDescription != null && !TextUtils.isEmpty(productDescription.getValue())) {
            v.setVisibility(View.VISIBLE);
            tv.setText(productDescription.getValue());
        } else {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * The model travels in the Bundle as a Parcelable, while the pager is set on the instance
     * only.
     */
    public static SizeAndFitFragment getInstance(GoodsModel modelInfo, FixTopViewPage topViewPage) {
        SizeAndFitFragment fragment = new SizeAndFitFragment();
        fragment.setTopViewPage(topViewPage);
        Bundle bundle = new Bundle();
        bundle.putParcelable(TYPE_SIZE_FIT_FRAGMENT, modelInfo);
        fragment.setArguments(bundle);
        return fragment;
    }
}
