/*
 * Requests the address page for the selected web language from KApi's page service, using the
 * schedulers from ApiTransformer, and passes the response's data to onPullRefresh. onPullRefresh
 * does nothing here, so the data reaches a caller only where that method is overridden.
 */
package com.prirevik.fd.module.address.edit;

import com.prirevik.fd.api.ApiTransformer;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.base.net.MyObserver;
import com.prirevik.fd.bean.BaseResponse;
import com.prirevik.fd.bean.model.AddressListBean;
import com.prirevik.fd.manager.LanguageManager;

/**
 * Loads the user's address list: {@link #pullRefresh()} hands the AddressListBean to
 * {@link #onPullRefresh(Object)}; a failed load hands it nothing.
 */
public class AddressEditProduct {

    public void pullRefresh() {
        KApi.Companion.getInstance().getNetPageService()
                .getAddressPageInfo(LanguageManager.get().getSelectedLanguageValueForWeb())
                .compose(ApiTransformer.defaultSchedulers())
                .subscribe(new MyObserver<BaseResponse<AddressListBean>>() {
                    @Override
                    public void onNext1(BaseResponse<AddressListBean> response) {
                        // getData() is passed as it is, so a response without data arrives as
                        // null.
                        onPullRefresh(response.getData());
                    }

                    @Override
                    public void onError1(int code, String message) {
                    }
                });
    }

    /**
     * The parameter is typed Object, so a receiver must cast it to AddressListBean and check for
     * null.
     */
    public void onPullRefresh(Object tag) {
    }
}
