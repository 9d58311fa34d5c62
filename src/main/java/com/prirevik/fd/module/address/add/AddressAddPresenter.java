/*
 * Drives the add/edit address form by loading countries from CountryManager's observable list,
 * then fetching province and city lists through FdNetPresenter and pushing each result to the
 * view, and by saving the form as a new or updated address. takeView must run before any other
 * method, since every path calls mView. refresh(bean) records the address id that later makes
 * doSave update instead of add. Both refresh methods act only when the view is a LifecycleOwner,
 * because they observe country data with the view's lifecycle. A province fetch can chain into a
 * city fetch, keeping loading shown across both requests.
 */
package com.prirevik.fd.module.address.add;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.prirevik.common.util.L;
import com.prirevik.fd.base.FDApplication;
import com.prirevik.fd.bean.model.AddAddrBean;
import com.prirevik.fd.bean.model.AddressResultBean;
import com.prirevik.fd.bean.model.Authentication;
import com.prirevik.fd.bean.model.RegionBean;
import com.prirevik.fd.bean.model.RegionListBean;
import com.prirevik.fd.db.Country;
import com.prirevik.fd.manager.CountryManager;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.presenter.FdBasePresenter;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.KSPUtils;

import javax.inject.Inject;

public class AddressAddPresenter implements AddressAddContract.Presenter {
    private static final String TAG = "AddressAddPresenter::";
    /**
     * Id of the address being edited; it stays -1 for a new address, and any value above 0 makes
     * doSave update rather than add.
     */
    private int mAddressId = -1;
    @Inject
    public AddressAddPresenter(){}
    private AddressAddContract.View mView;
    /**
     * Set by the members injector; clear() detaches and nulls it, so no load or save may be
     * started after clear().
     */
    @Inject
    FdNetPresenter mNetPresenter;
    @Override
    public void refresh(AddAddrBean bean) {
        mAddressId = bean.getAddress_id();
        if(mView instanceof LifecycleOwner) {
            mView.showLoading();
            CountryManager.get().getCountries().observe((LifecycleOwner) mView, data -> {
                mView.hideLoading();
                // The bean's country field holds a numeric region id; a non-numeric value throws
                // inside the observer.
                int rId = Integer.parseInt(bean.getCountry());
                // indexOf looks for the first element equal to a probe Country built from the id
                // with all other fields empty.
                int pos = data.indexOf(new Country(rId, "", "", "", "", false));
                L.v(TAG + "refresh bean" + bean.toString());
                L.v(TAG + "  refresh-->bean.getCountry_id()：" + bean.getCountry() + "  reId:" + rId + "   pos:" + pos);
                // A country not in the list stops here, so province and city stay as they were.
                if(pos < 0){
                    return;
                }
                mView.onRefreshCountry(data.get(pos));
                // -1 and -2 stand for no id; a missing or unparsable city keeps -2, which later
                // makes refreshProvince show the city text instead of fetching cities.
                int provinceId = -1;
                int cityId = -2;
                if(bean.getProvince() != null && !TextUtils.isEmpty(bean.getProvince()))
                {
                    try {
                        provinceId = Integer.parseInt(bean.getProvince());
                        if(bean.getCity() != null && !TextUtils.isEmpty(bean.getCity())) {
                            cityId = Integer.parseInt(bean.getCity());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        L.e("refresh", e);
                    }
                    // Lists are fetched when the province id parsed or CommonUtil.isSACountry
                    // holds; e.g. province "12" with empty city gives provinceId 12 and cityId -2,
                    // so provinces load with 12 selected and the city appears as text.
                    if (provinceId > 0 || CommonUtil.isSACountry(bean.getCountry_text(), bean.getCountry())) {
                        refreshProvince(rId, provinceId, cityId > 0?cityId:-2, bean.getCity_text(), false);
                    }else{
                        mView.onRefreshProvince(bean.getProvince_text());
                        mView.onRefreshCity(bean.getCity_text(), false);
                    }
                }else{
                    mView.onRefreshProvince(bean.getProvince_text());
                    mView.onRefreshCity(bean.getCity_text(), false);
                }
            });
        }
    }

    @Override
    public void refresh() {
        if(mView instanceof LifecycleOwner){
            mView.showLoading();
            CountryManager.get().getCountries().observe((LifecycleOwner) mView, data -> {
                mView.hideLoading();
                //get the selected country from countries
                Country country = new Country(-1, CountryManager.get().getSelectedCountryCodeValue(), "", "", "", false);
                if(data != null) {
                    int pos = data.indexOf(country);
                    if (pos != -1) {
                        int rId = data.get(pos).getRegion_id();
                        mView.onRefreshCountry(data.get(pos));
                        // This passes provinceId 0 and cityId 0, so the first province is selected
                        // and its cities are fetched.
                        refreshProvince(rId, true);
                    }
                }
            });
        }

    }

    @Override
    public void clear() {
        if (mNetPresenter != null) {
            mNetPresenter.detachView();
            mNetPresenter = null;
        }
    }

    @Override
    public void doSave(AddAddrBean bean) {
        if(mAddressId > 0){
            bean.setAddress_id(mAddressId);
        }
        L.v(TAG + " doSave:" + bean.toString());
        if(mAddressId > 0){
            doUpdate(bean);
        }else{
            doAdd(bean);
        }
    }

    /**
     * A user who is not logged in goes through addAddressByRegist, whose result also carries
     * account data; a logged-in user goes through addAddr.
     */
    private void doAdd(AddAddrBean bean) {
        mView.showLoading();
        if(!UserInfoManager.get().isLoginIn()){
            mNetPresenter.addAddressByRegist(bean, new FdBasePresenter.OnRrefreshListener() {
                @Override
                public void onRrefresh(Object data) {
                    if(data instanceof AddressResultBean) {
                        AddressResultBean resultBean = (AddressResultBean)data;
                        // The server's new address id is written into the caller's bean so the
                        // view receives it with the success callback.
                        bean.setAddress_id(resultBean.getAddress_id());

                        // Builds the session from the result and stores it with the username and
                        // password taken from the bean.
                        Authentication authentication = new Authentication();
                        authentication.setArUid(resultBean.getArUid());
                        authentication.setUid(resultBean.getUid());
                        authentication.setIsParener(resultBean.getPartner());
                        authentication.setAccessToken(resultBean.getAccessToken());
                        UserInfoManager.get().updateUserInfo(bean.getUsername(), bean.getPassword(), authentication);
                        UserInfoManager.get().saveUserId(String.valueOf(resultBean.getUid()));
                        // Joins the style ids with commas, e.g. ["3","7"] gives "3,7"; a null or
                        // empty list gives "", which is still stored in the application and under
                        // "user_style".
                        StringBuffer buffer = new StringBuffer();
                        if (authentication.getStyleId() != null && authentication.getStyleId().size() > 0) {
                            for (int i = 0; i < authentication.getStyleId().size(); i++) {
                                String id = authentication.getStyleId().get(i);
                                if (i > 0) {
                                    buffer.append(",");
                                }
                                buffer.append(id);
                            }
                        }
                        String styleIds = buffer.toString();
                        FDApplication.getInstance().setUserStyleId(styleIds);
                        KSPUtils.INSTANCE.saveData("user_style", styleIds);
                        mView.onSaveAddress(bean, true);
                    }else {
                        mView.onSaveAddress(null, false);
                    }
                    mView.hideLoading();
                }
                @Override
                public void onError(int errcode, String msg) {
                    // Only this registration path also passes the error code and message to the
                    // view.
                    mView.onSaveAddress(null, false);
                    mView.hideLoading();
                    mView.onSaveAddressError(errcode, msg);
                }
            });
        } else {
            mNetPresenter.addAddr(bean, new FdBasePresenter.OnRrefreshListener() {
                @Override
                public void onRrefresh(Object data) {
                    L.v(TAG + " AddAddr Sucess:");
                    if (data instanceof AddressResultBean) {
                        AddressResultBean resultBean = (AddressResultBean)data;
                        bean.setAddress_id(resultBean.getAddress_id());
                        mView.onSaveAddress(bean, true);
                    } else {
                        mView.onSaveAddress(null, false);
                    }
                    mView.hideLoading();
                }
                @Override
                public void onError(int errcode, String msg) {
                    mView.onSaveAddress(null, false);
                    mView.hideLoading();
                    L.v(TAG + " AddAddr Failed:");
                }
            });
        }
    }

    /**
     * Any successful response counts as saved, and the view gets back the same bean it sent.
     */
    private void doUpdate(AddAddrBean bean) {
        L.v(TAG + " doUpdate bean:" + bean.toString());
        mView.showLoading();
        mNetPresenter.updateAddr(bean, new FdBasePresenter.OnRrefreshListener() {
            @Override
            public void onRrefresh(Object data) {
                L.v(TAG + " updateAddr Sucess:");
                mView.onSaveAddress(bean, true);
                mView.hideLoading();
            }
            @Override
            public void onError(int errcode, String msg) {
                mView.onSaveAddress(null, false);
                mView.hideLoading();
                L.v(TAG + " updateAddr Failed:");
            }
        });
    }

    @Override
    public void refreshCity(int provinceId, boolean isAddressAndNotify) {
        refreshCity(provinceId, 0, isAddressAndNotify, false);
    }
    /**
     * Fetches the child regions of provinceId as cities and selects cityId among them; an empty
     * list or an error reaches the view as a null city text.
     */
    private void refreshCity(int provinceId,  int cityId, boolean isAddressAndNotify,
                             boolean isAddAndFirstIn) {
        mView.showLoading();
        mNetPresenter.getChildRegionListByRegionId(provinceId, new FdBasePresenter.OnRrefreshListener() {
            @Override
            public void onRrefresh(Object data) {
                if (data instanceof RegionListBean) {
                    RegionListBean rlb = (RegionListBean)data;
                    L.v( TAG + " refreshCity cityId:" + cityId);
                    if(rlb.isEmpty()){
                        mView.onRefreshCity(null, isAddressAndNotify);
                        L.v( TAG + " onRefreshCity null");
                    }else {
                        int mCitySelectedPos = 0;
                        // A positive cityId is looked up with a probe RegionBean holding only that
                        // id; a miss yields -1, which is passed to the view as is.
                        if(cityId > 0) {
                            RegionBean bean = new RegionBean();
                            bean.setRegion_id(cityId);
                            mCitySelectedPos = rlb.getRegion_list().indexOf(bean);
                            L.v(TAG + " refreshCity getSelected:" + mCitySelectedPos);
                        }
                        L.v( TAG + " refreshCity ---" + mCitySelectedPos);
                        mView.onRefreshCity(rlb, mCitySelectedPos, isAddressAndNotify, isAddAndFirstIn);
                    }
                }

                // Loading is hidden for every success result, including one that is not a
                // RegionListBean.
                mView.hideLoading();
            }

            @Override
            public void onError(int errcode, String msg) {
                mView.onRefreshCity(null, isAddressAndNotify);
                mView.hideLoading();
            }
        }, true);
    }

    @Override
    public void refreshProvince(int rId, boolean isAddAndFirstIn) {
        refreshProvince(rId, 0, 0, null, isAddAndFirstIn);
    }

    /**
     * Fetches the child regions of rId as provinces, selects provinceId, then either chains a city
     * fetch or shows citytext.
     */
    private void refreshProvince(int rId, int provinceId, int cityId,
                                 String citytext, boolean isAddAndFirstIn) {
        mView.showLoading();
        mNetPresenter.getChildRegionListByRegionId(rId, new FdBasePresenter.OnRrefreshListener() {
            @Override
            public void onRrefresh(Object data) {
                if (data instanceof RegionListBean) {
                    RegionListBean rlb = (RegionListBean)data;
                    if(rlb.isEmpty()){
                        L.v( TAG + " refreshProvince --null-");
                        // No provinces: both fields are cleared and loading ends here.
                        mView.onRefreshProvince(null);
                        mView.onRefreshCity(null, false);
                        mView.hideLoading();
                    }else {
                        L.v( TAG + " refreshProvince --provinceId-" + provinceId);
                        int mProvinceSelectedPos = 0;
                        if(provinceId > 0) {
                            RegionBean bean = new RegionBean();
                            bean.setRegion_id(provinceId);
                            mProvinceSelectedPos = rlb.getRegion_list().indexOf(bean);
                            L.v( TAG + " refreshProvince --provinceId-mProvinceSelectedPos:" + mProvinceSelectedPos);
                        }
                        mView.onRefreshProvince(rlb, mProvinceSelectedPos, isAddAndFirstIn);
                        // cityId >= 0 fetches cities of the province at the selected position, and
                        // that fetch hides loading when it ends; a negative cityId, such as -2
                        // from refresh(bean), shows citytext instead.
                        if (cityId >= 0) {
                            refreshCity(rlb.getReginIdByPos(mProvinceSelectedPos), cityId,
                                    false, isAddAndFirstIn);
                        } else {
                            mView.onRefreshCity(citytext, false);
                            mView.hideLoading();
                        }
                    }

                    // The calling-code prefix is sent for empty and non-empty lists alike, after
                    // the province and city callbacks.
                    mView.refreshPreCode(rlb.getPreCode());
                } else {
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(int errcode, String msg) {
                // A failed province fetch clears both province and city.
                mView.hideLoading();
                mView.onRefreshProvince(null);
                mView.onRefreshCity(null, false);
            }
        }, false);
    }

    @Override
    public void takeView(AddressAddContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {

    }
}
