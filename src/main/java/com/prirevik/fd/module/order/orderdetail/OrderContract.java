/*
 * Pairs the order screen's view with its presenter. The presenter's refreshOrder takes an order
 * number. Its answer comes back through the view's onRefreshOrder, with the order, or through
 * onRefreshFailed, with a message to show.
 */
package com.prirevik.fd.module.order.orderdetail;

import com.prirevik.fd.base.BasePresenter;
import com.prirevik.fd.base.BaseView;
import com.prirevik.fd.bean.model.OrderDetailBean;

/**
 * The order screen: one order's lines, total and status.
 */
public class OrderContract {

    public interface View extends BaseView {
        void onRefreshOrder(OrderDetailBean order);

        void onRefreshFailed(String msg);
    }

    public interface Presenter extends BasePresenter<View> {
        void refreshOrder(String orderSn);
    }
}
