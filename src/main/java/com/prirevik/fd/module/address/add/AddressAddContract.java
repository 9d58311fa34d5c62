/*
 * Declares the two sides of the add/edit-address screen: a View that shows loading state, country,
 * province, city, calling-code prefix and save results, and a Presenter that the view drives to
 * load regions and save. Province and city each reach the view either as a region list with a
 * selected position or as plain text, the text form also being used to clear them with null.
 */
package com.prirevik.fd.module.address.add;

import com.prirevik.fd.base.BasePresenter;
import com.prirevik.fd.bean.model.AddAddrBean;
import com.prirevik.fd.bean.model.RegionListBean;
import com.prirevik.fd.db.Country;

public class AddressAddContract {
    public interface View{
        void showLoading();
        void hideLoading();
        void onRefreshProvince(RegionListBean regionIdList, int selectedPos,
                               boolean isAddAndFirstIn);
        void onRefreshCity(RegionListBean regionIdList, int selectedPos,
                           boolean isAddressAndNotify, boolean isAddAndFirstIn);
        void refreshPreCode(String preCode);

        void onRefreshCountry(Country country);

        void onSaveAddress(AddAddrBean bean, boolean isSuccess);
        void onSaveAddressError(int errorcode, String msg);
        void onRefreshCity(String citytext, boolean b);
        void onRefreshProvince(String text);
    }

    public interface Presenter extends BasePresenter<View> {
        void refresh();
        void refresh(AddAddrBean bean);
        void refreshProvince(int region_id, boolean isAddAndFirst);
        void refreshCity(int provinceId, boolean isAddressAndNotify);
        void clear();
        void doSave(AddAddrBean addAddrBean);
    }
}
