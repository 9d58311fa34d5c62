package com.prirevik.fd.module.cart;

import com.prirevik.fd.bean.CartGoodsData;

import java.util.List;

/** The cart on the server: each call reports the cart it leaves through its callback. */
public interface CartTaskDataSource {

    interface LoadCartCallback {

        void onCartLoaded(CartGoodsData cartGoodsData);

        void onDataNotAvailable(int errno, String errmsg);
    }

    void loadCart(LoadCartCallback callback);

    void deleteGoods(List<Integer> recIds, LoadCartCallback callback);
}
