/*
 * Holds one address as a mutable bean that Android components can pass as a Parcel. writeToParcel
 * and the Parcel constructor handle the same fifteen fields in the same order: address_id, the
 * thirteen strings, then set_default. A new field must be added at the same position in both.
 * getAddAddrBean gives screens a non-null address to work on, either the given one or a new empty
 * one.
 */
package com.prirevik.fd.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A shipping or billing address as the address screens edit it and the server stores it. country,
 * province and city hold region ids as text; the *_text fields hold their names. A guest's address
 * also carries the username and password the guest registers with.
 */
public class AddAddrBean implements Parcelable {
    private int address_id;
    private String consignee;
    private String tel;
    private String address;
    private String sign_building;
    private String country;
    private String country_text;
    private String province;
    private String province_text;
    private String city;
    private String city_text;
    private String zipcode;
    private String username;
    private String password;
    private int set_default;

    /**
     * A new address starts with every string null and with address_id and set_default at 0.
     */
    public AddAddrBean() {
    }

    /**
     * This mirrors writeToParcel, because a Parcel holds no field names. Reading an int where a
     * string was written, or skipping a read, would shift every later field. For example, dropping
     * the tel read would put the street text into tel.
     */
    protected AddAddrBean(Parcel in) {
        address_id = in.readInt();
        consignee = in.readString();
        tel = in.readString();
        address = in.readString();
        sign_building = in.readString();
        country = in.readString();
        country_text = in.readString();
        province = in.readString();
        province_text = in.readString();
        city = in.readString();
        city_text = in.readString();
        zipcode = in.readString();
        username = in.readString();
        password = in.readString();
        set_default = in.readInt();
    }

    /** The billing address of a payment page as an address to show and edit; empty when there is none. */
    public static AddAddrBean getAddAddrBean(AddAddrBean billingAddress) {
        // Never returns null, so a form can be filled without a null check. A non-null argument is
        // returned as the same object rather than a copy, so edits to the result change the
        // caller's billing address.
        return billingAddress != null ? billingAddress : new AddAddrBean();
    }

    public int getAddress_id() { return address_id; }
    public void setAddress_id(int address_id) { this.address_id = address_id; }
    public String getConsignee() { return consignee; }
    public void setConsignee(String consignee) { this.consignee = consignee; }
    public String getTel() { return tel; }
    public void setTel(String tel) { this.tel = tel; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getSign_building() { return sign_building; }
    public void setSign_building(String sign_building) { this.sign_building = sign_building; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getCountry_text() { return country_text; }
    public void setCountry_text(String country_text) { this.country_text = country_text; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getProvince_text() { return province_text; }
    public void setProvince_text(String province_text) { this.province_text = province_text; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getCity_text() { return city_text; }
    public void setCity_text(String city_text) { this.city_text = city_text; }
    public String getZipcode() { return zipcode; }
    public void setZipcode(String zipcode) { this.zipcode = zipcode; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public int getSet_default() { return set_default; }
    public void setSet_default(int set_default) { this.set_default = set_default; }

    @Override
    public String toString() {
        // Only the ids, consignee, country, province, city and set_default appear in the text.
        // tel, street, zipcode, username and password are left out.
        return "AddAddrBean{address_id=" + address_id + ", consignee='" + consignee + "', country='" + country
                + "', province='" + province + "', city='" + city + "', set_default=" + set_default + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(address_id);
        dest.writeString(consignee);
        dest.writeString(tel);
        dest.writeString(address);
        dest.writeString(sign_building);
        dest.writeString(country);
        dest.writeString(country_text);
        dest.writeString(province);
        dest.writeString(province_text);
        dest.writeString(city);
        dest.writeString(city_text);
        dest.writeString(zipcode);
        dest.writeString(username);
        dest.writeString(password);
        dest.writeInt(set_default);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Android reads this static CREATOR to rebuild AddAddrBean objects and arrays from a Parcel.
     */
    public static final Creator<AddAddrBean> CREATOR = new Creator<AddAddrBean>() {
        @Override
        public AddAddrBean createFromParcel(Parcel in) { return new AddAddrBean(in); }

        @Override
        public AddAddrBean[] newArray(int size) { return new AddAddrBean[size]; }
    };
}
