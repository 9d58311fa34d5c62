/*
 * Declares what the address list screen shows (the loaded list and a loading state) and the three
 * actions it asks of its presenter: reload, delete and make default.
 */
package com.prirevik.fd.module.address.edit;

import com.prirevik.fd.base.BasePresenter;
import com.prirevik.fd.bean.model.AddAddrBean;
import com.prirevik.fd.bean.model.AddressListBean;

/**
 * The address list screen and its presenter.
 */
public class AddressEditContract {
    public interface View {
        void refreshData(AddressListBean bean);

        void showLoading();

        void hideLoading();
    }

    public interface Presenter extends BasePresenter<View> {
        void refresh();

        /**
         * id is an address's address_id, as AddressEditAty passes it.
         */
        void doDel(int id);

        void setDefaultAddr(AddAddrBean bean);
    }
}
