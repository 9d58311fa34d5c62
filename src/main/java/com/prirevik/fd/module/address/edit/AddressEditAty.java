/*
 * Lists the user's addresses in a RecyclerView backed by mAddresses. The presenter fills the list
 * through refreshData on every resume. Row taps and buttons call back into the presenter to delete
 * an address or make it the default, or open the form to edit it. Opened from checkout, a tap
 * picks the address and returns it to checkout.
 */
package com.prirevik.fd.module.address.edit;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.bean.model.AddAddrBean;
import com.prirevik.fd.bean.model.AddressListBean;
import com.prirevik.fd.presenter.FdNetPresenter_Factory;
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's addresses, the one in use (extra address_id, given by checkout) marked. There tapping
 * one takes it back to checkout as address_bean; a row also edits, deletes or makes its address the
 * default.
 */
public class AddressEditAty extends BaseActivity implements AddressEditContract.View {

    AddressEditContract.Presenter mPresenter;
    private final List<AddAddrBean> mAddresses = new ArrayList<>();
    /**
     * The address id checkout passes in address_id. The value 0 means the screen was opened
     * without one, so rows edit instead of picking.
     */
    private int mCurAddressId;
    private QuickAdapter<AddAddrBean> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    public void initUiSearchBar() {
        super.initUiSearchBar();
        mUiSearchBar.setTitle(getString(R.string.account_shipping_address));
    }

    @Override
    protected void initView() {
        findViewById(R.id.address_add).setOnClickListener(this);
        // The adapter reads mAddresses directly, so refreshData changes this same list in place
        // and then notifies the adapter.
        mAdapter = new QuickAdapter<AddAddrBean>(mAddresses) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.address_recycleritem_layout;
            }

            @Override
            public void convert(VH holder, AddAddrBean bean, int position) {
                ImageView sel = holder.getView(R.id.address_sel);
                // Marks the row of the address checkout is using. No row matches when
                // mCurAddressId is 0.
                sel.setSelected(bean.getAddress_id() == mCurAddressId);
                ((TextView) holder.getView(R.id.address_name)).setText(bean.getConsignee());
                ((TextView) holder.getView(R.id.address_tel)).setText(bean.getTel());
                ((TextView) holder.getView(R.id.address_detail)).setText(bean.getAddress() + " "
                        + CommonUtil.getCountryInfo(bean.getCountry_text(), bean.getProvince_text(),
                        bean.getCity_text(), bean.getZipcode()));
                CheckBox isDefault = holder.getView(R.id.address_default);
                // Only set_default == 1 counts as the default address.
                isDefault.setChecked(bean.getSet_default() == 1);
                // Listeners are set again on every bind because recycled row views still carry the
                // last bound address's listeners. The default checkbox sends the whole bean, while
                // delete sends only its address_id.
                isDefault.setOnClickListener(v -> mPresenter.setDefaultAddr(bean));
                holder.getView(R.id.address_edit).setOnClickListener(v ->
                        ActivityUtil.toAddressAddAty(AddressEditAty.this, bean, false));
                holder.getView(R.id.address_delete).setOnClickListener(v -> mPresenter.doDel(bean.getAddress_id()));
                holder.itemView.setOnClickListener(v -> {
                    // Opened by checkout (with the address in use) a tap picks the address, else it edits it.
                    if (mCurAddressId > 0) {
                        choose(bean);
                    } else {
                        ActivityUtil.toAddressAddAty(AddressEditAty.this, bean, false);
                    }
                });
            }
        };
        RecyclerView list = findViewById(R.id.address_recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
    }

    @Override
    protected void onInit() {
        // Read before takeView and before the first onResume refresh, so the first bind already
        // knows which address is in use.
        mCurAddressId = getIntent().getIntExtra("address_id", 0);
        mPresenter = AddressEditPresenter_Factory.create(FdNetPresenter_Factory.create()).get();
        mPresenter.takeView(this);
    }

    /** The list is loaded again each time the screen shows, so edits made elsewhere appear. */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.refresh();
    }

    @Override
    protected void onViewClick(View view) {
        if (view.getId() == R.id.address_add) {
            ActivityUtil.toAddressAddAty(this, null, false);
        }
    }

    private void choose(AddAddrBean bean) {
        // CLEAR_TOP with SINGLE_TOP returns to the existing checkout screen with the chosen bean,
        // and finish closes this list.
        startActivity(ActivityUtil.intentFor(this, ActivityUtil.CHECKOUT)
                .putExtra("address_bean", bean)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    @Override
    public void refreshData(AddressListBean bean) {
        // A response with a null address_list empties the list instead of keeping the old rows.
        mAddresses.clear();
        if (bean.getAddress_list() != null) {
            mAddresses.addAll(bean.getAddress_list());
        }
        // A full rebind, since the whole list is replaced on each load.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }
}
