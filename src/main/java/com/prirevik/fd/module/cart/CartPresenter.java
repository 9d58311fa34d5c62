/*
 * Holds the loaded cart lines and a set of unticked rec ids. Selection comes from filtering the
 * lines against that set. Each load, delete and tick ends in refreshSummary, which recomputes the
 * injected SummaryInfo from the selected lines and pushes it to the view. Every view call is
 * guarded by a null check, so results arriving without a view still update the lines and summary.
 */
package com.prirevik.fd.module.cart;

import com.prirevik.fd.bean.CartGoodsData;
import com.prirevik.fd.bean.SummaryInfo;
import com.prirevik.fd.manager.BagManager;
import com.prirevik.fd.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * The cart's lines and which of them are selected: every line is selected until the user
 * unticks it. The summary holds the total of the selected lines (their US dollar prices).
 */
public class CartPresenter implements CartContract.Presenter {
    @Inject
    SummaryInfo mSummaryInfo;
    @Inject
    CartTaskDataSource mTaskRepository;

    private CartContract.View mView;
    private List<CartInfoProduct> mGoodsList = Collections.emptyList();
    /**
     * Keeping unticked ids rather than ticked ones means lines that arrive in a later load start
     * selected without any extra step.
     */
    private final Set<Integer> mUnselectedRecIds = new HashSet<>();

    @Inject
    public CartPresenter() {
    }

    @Override
    public void takeView(CartContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void refreshCart() {
        if (mView != null) {
            mView.showLoading();
        }
        // The loading shown here is hidden by mCartCallback when the load answers, on success or
        // failure.
        mTaskRepository.loadCart(mCartCallback);
    }

    @Override
    public void deleteGoods(int recId) {
        if (mView != null) {
            mView.showLoading();
        }
        mTaskRepository.deleteGoods(Collections.singletonList(recId), new CartTaskDataSource.LoadCartCallback() {
            @Override
            public void onCartLoaded(CartGoodsData cartGoodsData) {
                // The bag is invalidated only after a successful delete. The returned cart then
                // goes through the same path as a normal load.
                BagManager.get().invalidate();
                mCartCallback.onCartLoaded(cartGoodsData);
            }

            @Override
            public void onDataNotAvailable(int errno, String errmsg) {
                mCartCallback.onDataNotAvailable(errno, errmsg);
            }
        });
    }

    @Override
    public void selectGoods(int recId, boolean selected) {
        // Set add and remove ignore repeats, so ticking a line twice leaves the same state.
        if (selected) {
            mUnselectedRecIds.remove(recId);
        } else {
            mUnselectedRecIds.add(recId);
        }
        refreshSummary();
    }

    @Override
    public List<Integer> getSelectedRecIds() {
        List<Integer> recIds = new ArrayList<>();
        // Follows the order of the loaded lines. An empty cart gives an empty list.
        for (CartInfoProduct goods : selectedGoods()) {
            recIds.add(goods.getRec_id());
        }
        return recIds;
    }

    private List<CartInfoProduct> selectedGoods() {
        List<CartInfoProduct> selected = new ArrayList<>();
        for (CartInfoProduct goods : mGoodsList) {
            if (!mUnselectedRecIds.contains(goods.getRec_id())) {
                selected.add(goods);
            }
        }
        return selected;
    }

    private void refreshSummary() {
        // A rate of 1.0 keeps the totals in the lines' US dollar prices.
        mSummaryInfo.initSummary(selectedGoods(), 1.0);
        mSummaryInfo.calculate(false, 1, false);
        if (mView != null) {
            mView.onRefreshSummaryInfo(mSummaryInfo);
        }
    }

    private final CartTaskDataSource.LoadCartCallback mCartCallback = new CartTaskDataSource.LoadCartCallback() {
        @Override
        public void onCartLoaded(CartGoodsData cartGoodsData) {
            // A null goods list becomes an empty list, so selectedGoods and getSelectedRecIds
            // never see null.
            mGoodsList = cartGoodsData.getGoodsList() == null ? Collections.emptyList() : cartGoodsData.getGoodsList();
            if (mView != null) {
                mView.hideLoading();
                mView.onRefreshCart(mGoodsList);
            }
            refreshSummary();
        }

        @Override
        public void onDataNotAvailable(int errno, String errmsg) {
            // A failure leaves the earlier lines and summary in place. The message is shown only
            // while a view is attached.
            if (mView != null) {
                mView.hideLoading();
                CommonUtil.ToastS(errmsg);
            }
        }
    };
}
