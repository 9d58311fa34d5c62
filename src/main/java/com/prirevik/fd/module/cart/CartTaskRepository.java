/*
 * Passes each cart request through the injected FdNetPresenter and turns its answer into a
 * LoadCartCallback outcome. Both calls use the same adapter from listener(), so success on either
 * reaches onCartLoaded and failure reaches onDataNotAvailable with the presenter's code and
 * message. mNetPresenter is field-injected, so the repository must come from Dagger before either
 * call.
 */
package com.prirevik.fd.module.cart;

import com.prirevik.fd.bean.CartGoodsData;
import com.prirevik.fd.presenter.FdBasePresenter;
import com.prirevik.fd.presenter.FdNetPresenter;

import java.util.List;

import javax.inject.Inject;

/** Asks the server for the cart (getCartInfoV3) and deletes lines from it. */
public class CartTaskRepository implements CartTaskDataSource {
    @Inject
    FdNetPresenter mNetPresenter;

    @Inject
    public CartTaskRepository() {
    }

    @Override
    public void loadCart(LoadCartCallback callback) {
        mNetPresenter.getCartInfo(listener(callback));
    }

    @Override
    public void deleteGoods(List<Integer> recIds, LoadCartCallback callback) {
        mNetPresenter.deleteCartGoods(recIds, listener(callback));
    }

    private static FdBasePresenter.OnRrefreshListener listener(LoadCartCallback callback) {
        return new FdBasePresenter.OnRrefreshListener() {
            @Override
            public void onRrefresh(Object result) {
                // Anything other than a CartGoodsData, null included, becomes an empty
                // CartGoodsData, so onCartLoaded is never handed null.
                callback.onCartLoaded(result instanceof CartGoodsData ? (CartGoodsData) result : new CartGoodsData());
            }

            @Override
            public void onError(int code, String msg) {
                callback.onDataNotAvailable(code, msg);
            }
        };
    }
}
