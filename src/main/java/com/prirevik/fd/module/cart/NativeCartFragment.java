/*
 * Shows the presenter's cart lines in a RecyclerView and forwards every tick, delete, edit and
 * checkout to that presenter, which keeps the ticked rec ids. The presenter is injected in
 * onAttach, gets this view in doTransaction and drops it in onDestroyView. Between those points it
 * drives showLoading, hideLoading, onRefreshCart and onRefreshSummaryInfo. Rows keep no tick state
 * of their own: every bind reads it from getSelectedRecIds.
 */
package com.prirevik.fd.module.cart;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.QuickAdp;
import com.prirevik.fd.base.ui.BaseFragment;
import com.prirevik.fd.base.ui.BaseUI;
import com.prirevik.fd.bean.SummaryInfo;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.databinding.FragmentNativeCartBinding;
import com.prirevik.fd.databinding.ItemCartGoodsV2Binding;
import com.prirevik.fd.extensions.ContextExtensionsKt;
import com.prirevik.fd.kotlin.module.cartwishlist.v2.CartTouchHelperCallback;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.PictureUtil;
import com.prirevik.fd.vc.CommonAdd2CartDialog;

import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import kotlin.Unit;

/**
 * The cart tab: the cart's lines with a tick each, the total of the ticked lines and checkout
 * of them. A line swipes open to its delete button; a tap on its colour / size opens its edit
 * form. The cart reloads on the cartRefresh event.
 */
public class NativeCartFragment extends BaseFragment<FragmentNativeCartBinding> implements CartContract.View {
    /** How the add-to-cart dialog tells that it changed the cart line. */
    private static final int CART_UPDATED = 3;

    @Inject
    CartContract.Presenter mCartPresenter;

    private QuickAdp<CartInfoProduct, ItemCartGoodsV2Binding> mAdapter;
    private CartTouchHelperCallback mTouchHelperCallback;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection must come before super.onAttach, as dagger.android requires for fragments, so
        // mCartPresenter is set before any later lifecycle step uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_native_cart;
    }

    @Override
    protected void initView() {
        // The adapter starts with no data. Its row binder hands each line to bindGoods and returns
        // Unit because it implements a Kotlin function type.
        mAdapter = new QuickAdp<>(mContext, R.layout.item_cart_goods_v2, null, null, false, false,
                (binding, position, goods, selected) -> {
                    bindGoods(binding, goods);
                    return Unit.INSTANCE;
                });
        mBinding.cartRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.cartRecycler.setAdapter(mAdapter);
        // a row that another row's touch leaves closes again
        mTouchHelperCallback = new CartTouchHelperCallback(getResources().getDimensionPixelSize(R.dimen.px_160), () -> {
            RecyclerView.ViewHolder opened = mTouchHelperCallback.getMTouchTargetViewHolder();
            if (opened != null) {
                // Resetting the row view's scroll offset closes the swipe that exposed its delete
                // button.
                opened.itemView.scrollTo(0, 0);
            }
            return Unit.INSTANCE;
        });
        new ItemTouchHelper(mTouchHelperCallback).attachToRecyclerView(mBinding.cartRecycler);
        mBinding.cartCheckout.setOnClickListener(v -> toCheckout());
    }

    @Override
    protected void doTransaction() {
        // takeView must come before refreshCart so the first answer has a view to report to.
        mCartPresenter.takeView(this);
        mCartPresenter.refreshCart();
    }

    @Override
    public void onDestroyView() {
        // This is the counterpart of takeView in doTransaction and runs before the fragment's
        // views are torn down.
        mCartPresenter.dropView();
        super.onDestroyView();
    }

    @Override
    protected void onMessageEventReceived(MessageEvent event) {
        if (event.getEventType() == EventType.cartRefresh) {
            mCartPresenter.refreshCart();
        }
    }

    private void bindGoods(ItemCartGoodsV2Binding binding, CartInfoProduct goods) {
        // a recycled row starts closed
        binding.getRoot().scrollTo(0, 0);
        if (goods == null) {
            return;
        }
        PictureUtil.loadImage(mContext, goods.getGoods_thumb(), binding.cartGoodsImg);
        binding.cartGoodsName.setText(goods.getGoods_name());
        binding.cartGoodsAttr.setText(getString(R.string.app_cart_goods_attr, goods.getColor_value(), goods.getSize_value()));
        binding.cartGoodsNumber.setText(getString(R.string.app_cart_goods_number, goods.getGoods_number()));
        binding.cartGoodsPrice.setText(CommonUtil.formatDollarRule(goods.getShop_price_usd()));
        // The old listener is removed first, so setChecked on a recycled row cannot call
        // selectGoods with the rec id of the line it showed before.
        binding.cartGoodsSelect.setOnCheckedChangeListener(null);
        // The tick comes from the presenter's selection, so a recycled or rebound row shows the
        // state the presenter holds.
        binding.cartGoodsSelect.setChecked(mCartPresenter.getSelectedRecIds().contains(goods.getRec_id()));
        binding.cartGoodsSelect.setOnCheckedChangeListener((v, checked) -> mCartPresenter.selectGoods(goods.getRec_id(), checked));
        binding.cartGoodsDelete.setOnClickListener(v -> mCartPresenter.deleteGoods(goods.getRec_id()));
        View.OnClickListener edit = v -> editGoods(goods);
        binding.cartGoodsAttr.setOnClickListener(edit);
    }

    /** The add-to-cart dialog's edit form of the line; the cart reloads once it changed the line. */
    private void editGoods(CartInfoProduct goods) {
        // mContext is cast to BaseUI, so this fragment must sit in a BaseUI activity or the edit
        // tap throws ClassCastException.
        CommonAdd2CartDialog.Companion.showUpdate((BaseUI<?>) mContext, goods.getVirtual_goods_id(), goods.getRec_id(),
                goods.getColor_id(), goods.getSize_id(), type -> {
                    // Any other type from the dialog leaves the list as it is.
                    if (type == CART_UPDATED) {
                        mCartPresenter.refreshCart();
                    }
                    return Unit.INSTANCE;
                });
    }

    private void toCheckout() {
        List<Integer> recIds = mCartPresenter.getSelectedRecIds();
        // With nothing ticked, the checkout button does nothing.
        if (!recIds.isEmpty()) {
            ActivityUtil.toCheckoutAty(mContext, null, -1, recIds, null, false, null, null, null);
        }
    }

    @Override
    public void showLoading() {
        ContextExtensionsKt.showProgress(mContext);
    }

    @Override
    public void hideLoading() {
        ContextExtensionsKt.hideProgress(mContext);
    }

    @Override
    public void onRefreshCart(List<CartInfoProduct> goodsList) {
        mAdapter.updateData(goodsList);
        // The empty view shows exactly when the new list is empty. goodsList must not be null
        // here, or isEmpty throws.
        mBinding.cartEmptyView.setVisibility(goodsList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefreshSummaryInfo(SummaryInfo summaryInfo) {
        // The total shown is the summary's total, formatted with the dollar sign, and replaces the
        // previous text on every refresh.
        mBinding.cartTotal.setText(getString(R.string.app_cart_total,
                CommonUtil.getCurrencyValueWithDollar(summaryInfo.getTotal())));
    }
}
