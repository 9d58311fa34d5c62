/*
 * Presenter for the address list screen that deletes addresses or flips an address's default flag
 * through the injected network presenter, then reloads the list and forwards it to the view. It
 * extends AddressEditProduct for pullRefresh and onPullRefresh. takeView must run before any other
 * call, because every method dereferences mView.
 */
package com.prirevik.fd.module.address.edit;

import com.prirevik.fd.bean.model.AddAddrBean;
import com.prirevik.fd.bean.model.AddressListBean;
import com.prirevik.fd.presenter.FdBasePresenter;
import com.prirevik.fd.presenter.FdNetPresenter;

import javax.inject.Inject;

public class AddressEditPresenter extends AddressEditProduct implements AddressEditContract.Presenter{
    @Inject
    FdNetPresenter mNetPresenter;

    private AddressEditContract.View mView;

    @Inject
    public AddressEditPresenter(){
    }

    @Override
    public void onPullRefresh(Object tag) {
        // The parent handles the tag first. Only an AddressListBean reaches the view, and any
        // other tag type is ignored here.
        super.onPullRefresh(tag);

        if (tag instanceof AddressListBean) {
            mView.refreshData((AddressListBean) tag);
        }
    }

    @Override
    public void refresh() {
        pullRefresh();
    }

    @Override
    public void doDel(int id) {
        // Loading is shown before the request, and both callbacks hide it, so a failed delete does
        // not leave the spinner up.
        mView.showLoading();

        mNetPresenter.delAddr(id, new FdBasePresenter.OnRrefreshListener() {
            @Override
            public void onRrefresh(Object tag) {
                // On success the list is reloaded before the spinner is hidden. Errors skip the
                // reload, so the list stays as it was.
                pullRefresh();
                mView.hideLoading();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void setDefaultAddr(AddAddrBean bean) {
        mView.showLoading();

        // toggle the default flag before sending the update
        bean.setSet_default(bean.getSet_default() == 0 ? 1 : 0);
        mNetPresenter.updateAddr(bean, new FdBasePresenter.OnRrefreshListener() {
            @Override
            public void onRrefresh(Object tag) {
                pullRefresh();
                mView.hideLoading();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void takeView(AddressEditContract.View view) {
        // Holds the only view reference, which every show/hide/refresh call depends on.
        mView = view;
    }

    @Override
    public void dropView() {
    }
}
