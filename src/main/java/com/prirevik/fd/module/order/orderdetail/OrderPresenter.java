/*
 * Fetches one order for the view it was given. takeView stores the view. refreshOrder shows
 * loading, asks the injected network presenter for the order's details, and then passes either the
 * order or the error message to the view before hiding loading. takeView has to come before
 * refreshOrder, because both callbacks use the stored view.
 */
package com.prirevik.fd.module.order.orderdetail;

import com.prirevik.fd.bean.model.OrderDetailBean;
import com.prirevik.fd.presenter.FdBasePresenter;
import com.prirevik.fd.presenter.FdNetPresenter;

import javax.inject.Inject;

/**
 * Loads an order through the network presenter and hands it to the view.
 */
public class OrderPresenter implements OrderContract.Presenter {
    @Inject
    FdNetPresenter mPresenter;

    OrderContract.View mView;

    @Inject
    OrderPresenter() {
    }

    @Override
    public void takeView(OrderContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
    }

    @Override
    public void refreshOrder(String orderSn) {
        mView.showLoading();
        mPresenter.getOrderDetail(orderSn, new FdBasePresenter.OnRrefreshListener() {
            @Override
            public void onRrefresh(Object object) {
                // The listener hands the result over as Object, so it is cast to OrderDetailBean
                // here.
                mView.onRefreshOrder((OrderDetailBean) object);
                mView.dismissLoading();
            }

            @Override
            public void onError(int code, String msg) {
                mView.onRefreshFailed(msg);
                mView.dismissLoading();
            }
        });
    }
}
