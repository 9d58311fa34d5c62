/*
 * Shows a read-only list of order goods passed in the launching Intent under the key
 * "checkout_goods_list". onInit reads that parcelable list and builds a QuickAdapter whose convert
 * binds each OrderGoodsInfo to a row: thumbnail, name, quantity, colour and size, and a gift or
 * surprise-gift label. The search bar's menu button closes the screen. initView has to run before
 * onInit, because initAdapter uses the RecyclerView that initView looks up.
 */
package com.prirevik.fd.module.checkout;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.bean.model.OrderGoodsInfo;
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.PictureUtil;

import java.util.List;
import java.util.Locale;

public class CheckoutGoodsListAty extends BaseActivity {

    private RecyclerView mCheckout_goods_recyclerview;
    QuickAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkout_goods_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        mCheckout_goods_recyclerview = findViewById(R.id.checkout_goods_recyclerview);
    }

    @Override
    public void initUiSearchBar() {
        // The menu button finishes this activity.
        mUiSearchBar.setMenuClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CheckoutGoodsListAty.this.finish();
            }
        });
        String goods_num = "";
        String re_goods_num = String.format(Locale.US, CommonUtil.getString(R.string.app_checkout_summary_items), goods_num);
        mUiSearchBar.setTitle(re_goods_num);
        mUiSearchBar.getRightTextView().setVisibility(View.VISIBLE);
    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    protected void onInit() {
        Intent intent = getIntent();
        // Android returns null here when no extra was stored under this key; the value goes to the
        // adapter as it is.
        List<OrderGoodsInfo> orderGoodsInfoList = intent.getParcelableArrayListExtra("checkout_goods_list");
        initAdapter(orderGoodsInfoList);
    }

    private void initAdapter(List<OrderGoodsInfo> orderGoodsInfoList) {
        mAdapter = new QuickAdapter<OrderGoodsInfo>(orderGoodsInfoList) {
            @Override
            public void convert(VH holder, OrderGoodsInfo itemData, int position) {
                ImageView iv_goods_img = (ImageView) holder.getView(R.id.goods_img);
                TextView tv_goods_name = (TextView) holder.getView(R.id.goods_name);
                TextView tv_goods_color_size = (TextView) holder.getView(R.id.color_size_textview);
                TextView tv_goods_count = (TextView) holder.getView(R.id.goods_count);
                TextView tv_goods_describe = (TextView) holder.getView(R.id.goods_describe);
                TextView tv_goods_flag = (TextView) holder.getView(R.id.goods_flag);
                tv_goods_describe.setVisibility(View.VISIBLE);
                tv_goods_flag.setVisibility(View.VISIBLE);

                // Gift is checked before surprise gift, so an item flagged as both gets the
                // free-gift labels. A surprise gift shows the expired text in its description once
                // expired, but its flag keeps the surprise-gift title. An item with neither flag
                // hides both labels.
                if (itemData.isIs_gift()) {
                    tv_goods_describe.setText(getStr(R.string.app_free_gift));
                    tv_goods_flag.setText(getStr(R.string.app_free_gift));
                } else if (itemData.isIs_surprise_gift()) {
                    if (itemData.isIs_surprise_gift_expired()) {
                        tv_goods_describe.setText(getString(R.string.app_expired));
                    } else {
                        tv_goods_describe.setText(getStr(R.string.app_surprisegift_title));
                    }
                    tv_goods_flag.setText(getStr(R.string.app_surprisegift_title));
                } else {
                    tv_goods_describe.setVisibility(View.GONE);
                    tv_goods_flag.setVisibility(View.GONE);
                }

                PictureUtil.loadCicleImageCenterCrop(CheckoutGoodsListAty.this,
                        itemData.getGoods_thumb(), R.drawable.flash_sale_default,
                        iv_goods_img);
                tv_goods_name.setText(itemData.getGoods_name());
                // The quantity gets an "x" prefix, e.g. 3 becomes "x3".
                tv_goods_count.setText("x" + itemData.getGoods_number());
                // Builds "label:value;label:value" from localised labels; labels Color and Size
                // with values Red and M give "Color:Red;Size:M".
                tv_goods_color_size.setText(String.format("%s:%s;%s:%s",
                        getString(R.string.app_color), itemData.getColor_value(),
                        getString(R.string.app_size), itemData.getSize_value()));
            }

            @Override
            public int getLayoutId(int i) {
                // Every row uses the same layout, whatever the view type i.
                return R.layout.checkout_goods_recycler_item_layout;
            }
        };
        // The default LinearLayoutManager lays the rows out vertically; without a layout manager
        // the RecyclerView shows nothing.
        mCheckout_goods_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mCheckout_goods_recyclerview.setAdapter(mAdapter);
    }
}
