package com.prirevik.fd.module.cart;

import com.prirevik.fd.base.BasePresenter;
import com.prirevik.fd.bean.SummaryInfo;

import java.util.List;

/**
 * Pairs the cart tab (NativeCartFragment) with its presenter; CartPresenter implements Presenter
 * and the fragment receives it through mCartPresenter.
 */
public class CartContract {

    public interface View {

        void showLoading();

        void hideLoading();

        /** The cart's lines (empty for an empty cart). */
        void onRefreshCart(List<CartInfoProduct> goodsList);

        /** The summary of the selected lines. */
        void onRefreshSummaryInfo(SummaryInfo summaryInfo);
    }

    public interface Presenter extends BasePresenter<View> {

        void refreshCart();

        void deleteGoods(int recId);

        void selectGoods(int recId, boolean selected);

        List<Integer> getSelectedRecIds();
    }
}
