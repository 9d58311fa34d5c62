/*
 * Shows an address form and keeps it in step with its presenter. The presenter loads the country,
 * province and city through the onRefresh callbacks. Each region level shows either a spinner,
 * when a list exists, or a free text field. On save, formBean turns the fields and the current
 * spinner picks into an AddAddrBean for doSave. onSaveAddress then routes a successful save back
 * to checkout when the screen was opened from there, and finishes.
 */
package com.prirevik.fd.module.address.add;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.bean.model.AddAddrBean;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.RegionBean;
import com.prirevik.fd.bean.model.RegionListBean;
import com.prirevik.fd.db.Country;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.presenter.FdNetPresenter_Factory;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds an address (extra address_bean null) or edits the one given. A guest also gives the email
 * and password the account is registered with. Opened from checkout (is_from_checkout), the saved
 * address goes back to it as address_bean, or, with rec_ids, checkout of those lines opens.
 */
public class AddressAddAty extends BaseActivity implements AddressAddContract.View {

    /**
     * Created in onInit and released in onDestroy, so it exists only between those two calls.
     */
    AddressAddContract.Presenter mPresenter;
    private AddAddrBean mBean;
    private Country mCountry;
    private RegionListBean mProvinces;
    private RegionListBean mCities;
    /**
     * Holds the province position whose cities were last requested; -1 means none. The spinner
     * listener compares against it to tell a user pick from the selection that the code sets
     * itself.
     */
    private int mProvincePos = -1;

    private EditText mEmail, mPassword, mConsignee, mTel, mProvinceText, mCityText, mAddress, mBuilding, mZipcode;
    private TextView mTelCode, mCountryText;
    private Spinner mProvinceSpinner, mCitySpinner;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_add;
    }

    @Override
    public void initUiSearchBar() {
        super.initUiSearchBar();
        // An edit passes the address in address_bean, and a new address passes none. This same
        // test picks the title here and the prefill branch in onInit.
        boolean isNew = getIntent().getParcelableExtra("address_bean") == null;
        mUiSearchBar.setTitle(getString(isNew ? R.string.address_add_title : R.string.address_edit_title));
    }

    @Override
    protected void initView() {
        mEmail = findViewById(R.id.address_email);
        mPassword = findViewById(R.id.address_password);
        mConsignee = findViewById(R.id.address_consignee);
        mTelCode = findViewById(R.id.address_tel_code);
        mTel = findViewById(R.id.address_tel);
        mCountryText = findViewById(R.id.address_country);
        mProvinceSpinner = findViewById(R.id.address_province_spinner);
        mProvinceText = findViewById(R.id.address_province_text);
        mCitySpinner = findViewById(R.id.address_city_spinner);
        mCityText = findViewById(R.id.address_city_text);
        mAddress = findViewById(R.id.address_line);
        mBuilding = findViewById(R.id.address_building);
        mZipcode = findViewById(R.id.address_zipcode);
        findViewById(R.id.address_save).setOnClickListener(this);
        // A guest sees the email and password fields. The email is prefilled from extra_bundle_0,
        // which may be null and then leaves the field empty.
        if (!UserInfoManager.get().isLoginIn()) {
            findViewById(R.id.address_guest_group).setVisibility(View.VISIBLE);
            mEmail.setText(getIntent().getStringExtra("extra_bundle_0"));
        }
        mProvinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only a province the user picks loads its cities; the presenter loads the first list.
                if (position != mProvincePos && mProvinces != null) {
                    // Updating the position before the request means a repeat selection event at
                    // the same index is ignored. Example: the user moves from province 2 to 4, so
                    // mProvincePos becomes 4 and cities load for the region id at index 4.
                    mProvincePos = position;
                    mPresenter.refreshCity(mProvinces.getReginIdByPos(position), true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void onInit() {
        // takeView must come before refresh so that the presenter's callbacks have a view to
        // reach.
        mPresenter = AddressAddPresenter_Factory.create(FdNetPresenter_Factory.create()).get();
        mPresenter.takeView(this);
        mBean = getIntent().getParcelableExtra("address_bean");
        if (mBean != null) {
            mConsignee.setText(mBean.getConsignee());
            mTel.setText(mBean.getTel());
            mAddress.setText(mBean.getAddress());
            mBuilding.setText(mBean.getSign_building());
            mZipcode.setText(mBean.getZipcode());
            // An edit fills the plain text fields directly. The presenter is given the bean so it
            // can restore the saved country, province and city.
            mPresenter.refresh(mBean);
        } else {
            mPresenter.refresh();
        }
    }

    @Override
    protected void onViewClick(View view) {
        if (view.getId() == R.id.address_save) {
            mPresenter.doSave(formBean());
        }
    }

    /**
     * Copying address_id and set_default from the edited bean makes the save update that address
     * and keep its default flag. A new address leaves both unset.
     */
    private AddAddrBean formBean() {
        AddAddrBean bean = new AddAddrBean();
        if (mBean != null) {
            bean.setAddress_id(mBean.getAddress_id());
            bean.setSet_default(mBean.getSet_default());
        }
        bean.setConsignee(text(mConsignee));
        bean.setTel(text(mTel));
        if (mCountry != null) {
            bean.setCountry(String.valueOf(mCountry.getRegion_id()));
            bean.setCountry_text(mCountry.getRegion_name());
        }
        // A picked province sends its region id and name. Without a list, the id is "" and the
        // typed province text is sent instead. The city is handled the same way.
        RegionBean province = selected(mProvinces, mProvinceSpinner);
        bean.setProvince(province == null ? "" : String.valueOf(province.getRegion_id()));
        bean.setProvince_text(province == null ? text(mProvinceText) : province.getRegion_name());
        RegionBean city = selected(mCities, mCitySpinner);
        bean.setCity(city == null ? "" : String.valueOf(city.getRegion_id()));
        bean.setCity_text(city == null ? text(mCityText) : city.getRegion_name());
        bean.setAddress(text(mAddress));
        bean.setSign_building(text(mBuilding));
        bean.setZipcode(text(mZipcode));
        // Credentials are sent only for a guest, so the save can register the account.
        if (!UserInfoManager.get().isLoginIn()) {
            bean.setUsername(text(mEmail));
            bean.setPassword(text(mPassword));
        }
        return bean;
    }

    /**
     * Trimmed, so a field holding only spaces is sent as "".
     */
    private static String text(EditText edit) {
        return edit.getText().toString().trim();
    }

    private static RegionBean selected(RegionListBean list, Spinner spinner) {
        int pos = spinner.getSelectedItemPosition();
        // Returns null when there is no list, no selection (-1), or the position is past the
        // list's end. Callers then fall back to the text field.
        if (list == null || list.isEmpty() || pos < 0 || pos >= list.getRegion_list().size()) {
            return null;
        }
        return list.getRegion_list().get(pos);
    }

    /** The regions in the spinner with pos selected, or, without a list, the text field. */
    private void showRegions(Spinner spinner, EditText textField, RegionListBean list, int pos) {
        // Exactly one of the spinner and the text field is visible at a time. A null or empty list
        // shows the text field.
        boolean hasList = list != null && !list.isEmpty();
        spinner.setVisibility(hasList ? View.VISIBLE : View.GONE);
        textField.setVisibility(hasList ? View.GONE : View.VISIBLE);
        if (hasList) {
            List<String> names = new ArrayList<>();
            for (RegionBean region : list.getRegion_list()) {
                names.add(region.getRegion_name());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            // An out-of-range pos, such as -1, leaves the spinner on its default first item.
            if (pos >= 0 && pos < names.size()) {
                spinner.setSelection(pos);
            }
        }
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void onRefreshCountry(Country country) {
        // Kept so that formBean can send the country's region id and name. With no country
        // reported yet, the bean's country stays unset.
        mCountry = country;
        mCountryText.setText(country.getRegion_name());
    }

    @Override
    public void refreshPreCode(String preCode) {
        mTelCode.setText(preCode);
    }

    @Override
    public void onRefreshProvince(RegionListBean regionIdList, int selectedPos, boolean isAddAndFirstIn) {
        mProvinces = regionIdList;
        // Storing the presenter's selected position first means the selection event fired by
        // setSelection matches mProvincePos. That event therefore does not reload the cities.
        mProvincePos = selectedPos;
        showRegions(mProvinceSpinner, mProvinceText, regionIdList, selectedPos);
    }

    @Override
    public void onRefreshProvince(String text) {
        // Clearing the list makes selected() return null, so formBean sends the typed text for the
        // province.
        mProvinces = null;
        showRegions(mProvinceSpinner, mProvinceText, null, -1);
        mProvinceText.setText(text);
    }

    @Override
    public void onRefreshCity(RegionListBean regionIdList, int selectedPos, boolean isAddressAndNotify, boolean isAddAndFirstIn) {
        // The city pick is not tracked. formBean reads the spinner's position against this list at
        // save time.
        mCities = regionIdList;
        showRegions(mCitySpinner, mCityText, regionIdList, selectedPos);
    }

    @Override
    public void onRefreshCity(String citytext, boolean b) {
        mCities = null;
        showRegions(mCitySpinner, mCityText, null, -1);
        mCityText.setText(citytext);
    }

    @Override
    public void onSaveAddress(AddAddrBean bean, boolean isSuccess) {
        // On failure the screen stays open, so the user's input is kept for another try.
        if (!isSuccess) {
            CommonUtil.ToastS(R.string.address_save_failed);
            return;
        }
        // the goods detail's checkout goes on to checkout now
        notifyEvent(EventType.hasAddressOrNot, "true", "AddressAddAty");
        // Outside checkout, a successful save only posts the event and finishes.
        if (getIntent().getBooleanExtra("is_from_checkout", false)) {
            List<Integer> recIds = getIntent().getIntegerArrayListExtra("rec_ids");
            if (recIds != null) {
                // With rec_ids, a checkout for those cart lines is opened. It passes through the
                // buy-now flag and both bundle extras from this screen's intent.
                ActivityUtil.toCheckoutAty(this, null, -1, recIds, null,
                        getIntent().getBooleanExtra("is_jump_from_buy_now", false),
                        getIntent().getStringExtra("extra_bundle_0"), getIntent().getStringExtra("extra_bundle_1"), null);
            } else {
                // CLEAR_TOP with SINGLE_TOP brings an existing checkout screen back to the top and
                // closes the screens above it. The saved bean is delivered to that screen as a new
                // intent instead of starting a second checkout.
                startActivity(ActivityUtil.intentFor(this, ActivityUtil.CHECKOUT)
                        .putExtra("address_bean", bean)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        }
        finish();
    }

    @Override
    public void onSaveAddressError(int errorcode, String msg) {
        // An error with an empty or null message shows nothing.
        if (!TextUtils.isEmpty(msg)) {
            CommonUtil.ToastS(msg);
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the presenter before super.onDestroy stops its work from reaching this closing
        // view.
        mPresenter.clear();
        super.onDestroy();
    }
}
