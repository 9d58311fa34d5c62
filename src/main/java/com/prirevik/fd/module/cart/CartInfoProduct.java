package com.prirevik.fd.module.cart;

import com.prirevik.fd.bean.model.OrderGoodsInfo;

import javax.inject.Inject;

/**
 * One line of the cart (CartGoodsData's goodsList): the order line's goods, quantity and USD
 * price, with the colour and size style ids that the line's edit form starts from.
 */
public class CartInfoProduct extends OrderGoodsInfo {
    private int color_id;
    private int size_id;

    @Inject
    public CartInfoProduct() {
    }

    public int getColor_id() {
        return color_id;
    }

    public int getSize_id() {
        return size_id;
    }

    /** A gift line is neither counted nor paid for. */
    public boolean isGift() {
        return isIs_gift();
    }
}
