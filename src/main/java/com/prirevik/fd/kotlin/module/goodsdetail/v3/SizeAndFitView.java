/*
 * Builds the fitting-model panel of a product without a fragment: a photo, an optional title and
 * one row per measurement that has a value. The constructor stores the GoodsModel and pager,
 * inflates the second tab layout, binds every field in initData and registers the root view with
 * the pager at position 1. Callers read the result through getmView.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v3;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirevik.fd.R;
import com.prirevik.fd.base.FDApplication;
import com.prirevik.fd.bean.GoodsModel;
import com.prirevik.fd.bean.ProductDescription;
import com.prirevik.fd.framework.utils.GlideUtils;
import com.prirevik.fd.utils.UrlUtil;
import com.prirevik.fd.widget.FixTopViewPage;

public class SizeAndFitView {
    private GoodsModel modelInfo;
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
    private View mView;

    /**
     * The fields are assigned before initView because initData reads modelInfo and initView reads
     * topViewPage; modelInfo must be non-null.
     */
    public SizeAndFitView(GoodsModel modelInfo, FixTopViewPage topViewPage) {
        this.modelInfo = modelInfo;
        this.topViewPage = topViewPage;
        initView();
    }

    private void initView() {
        // The application context inflates the layout without a parent, so the panel exists before
        // any screen attaches it.
        mView = LayoutInflater.from(FDApplication.instance).inflate(R.layout.item_goods_description_tab_2, null);
        initData(mView);
        if (topViewPage != null) {
            topViewPage.setObjectForPosition(mView, 1);
        }
    }

    private void initData(View view) {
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

        // Glide is given the application context and the URL after UrlUtil.refactorUrl.
        GlideUtils.loadImage(FDApplication.instance, UrlUtil.refactorUrl(modelInfo.getModelImg()), modelImg);
        // The title is shown only when a model name entry exists and its value is non-empty; the
        // value fills the app_acc_goodsdetail_model format string.
        if (modelInfo.getModelName() != null && !TextUtils.isEmpty(modelInfo.getModelName().getValue())) {
            modelTitle.setVisibility(View.VISIBLE);
            modelTitle.setText(String.format(FDApplication.instance.getResources().getString(R.string.app_acc_goodsdetail_model), modelInfo.getModelName().getValue()));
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
     * A null entry or an empty value hides the row; otherwise the row is shown and its text is
     * set. For example, a waist entry with value "" hides the waist row.
     */
    private void checkModelInfo(ProductDescription productDescription, View v, TextView tv) {
        if (productDescription != null && !TextUtils.isEmpty(productDescription.getValue())) {
            v.setVisibility(View.VISIBLE);
            tv.setText(productDescription.getValue());
        } else {
            v.setVisibility(View.GONE);
        }
    }

    public View getmView() {
        return mView;
    }

    /**
     * Setting a new view does not rebind it; the text and row fields still point into the view
     * built in the constructor.
     */
    public void setmView(View mView) {
        this.mView = mView;
    }
}
