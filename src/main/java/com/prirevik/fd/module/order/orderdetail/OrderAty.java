/*
 * Shows one order. onInit gives this view to the injected presenter and asks it for the order
 * named by the order_sn extra. The presenter answers through onRefreshOrder, which fills the
 * number, status and total texts and hands the order's lines to the goods list, or through
 * onRefreshFailed, which shows the message as a toast. showLoading and dismissLoading put the base
 * activity's progress dialog around the request. onRefreshOrder writes to the text views and
 * adapter that initView creates, so initView has to run before an answer can be shown.
 */
package com.prirevik.fd.module.order.orderdetail;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.bean.model.OrderDetailBean;
import com.prirevik.fd.bean.model.OrderGoodsInfo;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.PictureUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * One order (extra order_sn): its number, status, total and lines, as the server has them.
 */
public class OrderAty extends BaseActivity implements OrderContract.View {

    @Inject
    OrderContract.Presenter mOrderPresenter;

    private TextView mOrderSnText, mStatusText, mTotalText;
    private QuickAdapter<OrderGoodsInfo> mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so mOrderPresenter is already set for any
        // base-class setup that runs from there.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initUiSearchBar() {
        super.initUiSearchBar();
        mUiSearchBar.setTitle(getString(R.string.order_detail_title));
    }

    @Override
    protected void initView() {
        mOrderSnText = findViewById(R.id.order_sn_text);
        mStatusText = findViewById(R.id.order_status_text);
        mTotalText = findViewById(R.id.order_total_text);
        // The adapter starts with an empty list and gets its rows only from onRefreshOrder; each
        // row uses the checkout goods item layout.
        mAdapter = new QuickAdapter<OrderGoodsInfo>(new ArrayList<>()) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.checkout_goods_recycler_item_layout;
            }

            @Override
            public void convert(VH holder, OrderGoodsInfo goods, int position) {
                PictureUtil.loadCicleImageCenterCrop(OrderAty.this, goods.getGoods_thumb(),
                        R.drawable.flash_sale_default, (ImageView) holder.getView(R.id.goods_img));
                ((TextView) holder.getView(R.id.goods_name)).setText(goods.getGoods_name());
                ((TextView) holder.getView(R.id.goods_count)).setText("x" + goods.getGoods_number());
                ((TextView) holder.getView(R.id.color_size_textview)).setText(String.format("%s:%s;%s:%s",
                        getString(R.string.app_color), goods.getColor_value(),
                        getString(R.string.app_size), goods.getSize_value()));
            }
        };
        RecyclerView list = findViewById(R.id.order_goods_recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
    }

    @Override
    protected void onInit() {
        mOrderPresenter.takeView(this);
        // If the order_sn extra is missing, null goes to the presenter as the order number.
        mOrderPresenter.refreshOrder(getIntent().getStringExtra("order_sn"));
    }

    @Override
    public void onRefreshOrder(OrderDetailBean order) {
        mOrderSnText.setText(String.format("%s: %s", getString(R.string.app_payment_order_number), order.getOrder_sn()));
        mStatusText.setText(order.getStatus_text());
        // The amount is formatted together with the order's own currency by CurrencyManager, not
        // with the currency chosen in the app.
        mTotalText.setText(String.format("%s: %s", getString(R.string.app_total),
                CurrencyManager.getAmountWithCurrency(order.getCurrency(), order.getOrder_amount())));
        // The order's lines are handed to the adapter, and notifyDataSetChanged then redraws the
        // whole list from them.
        mAdapter.setDatas(order.getLines());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshFailed(String msg) {
        CommonUtil.ToastS(msg);
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void dismissLoading() {
        dismissProgressDialog();
    }
}
