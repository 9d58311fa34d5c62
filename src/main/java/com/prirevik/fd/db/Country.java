package com.prirevik.fd.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A shipping country: its region id, ISO code ("US"), name, phone prefix and flag. A country
 * equals another with the same region id, or, when a side carries no id (-1), the same code: a
 * list of countries can be searched with a probe that knows only one of the two.
 */
public class Country implements Parcelable {
    private final int region_id;
    private final String region_code;
    private final String region_name;
    private final String pre_code;
    private final String flag;
    private final boolean selected;

    public Country(int region_id, String region_code, String region_name, String pre_code, String flag, boolean selected) {
        this.region_id = region_id;
        this.region_code = region_code;
        this.region_name = region_name;
        this.pre_code = pre_code;
        this.flag = flag;
        this.selected = selected;
    }

    protected Country(Parcel in) {
        region_id = in.readInt();
        region_code = in.readString();
        region_name = in.readString();
        pre_code = in.readString();
        flag = in.readString();
        selected = in.readByte() != 0;
    }

    public int getRegion_id() { return region_id; }
    public String getRegion_code() { return region_code; }
    public String getRegion_name() { return region_name; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Country)) return false;
        Country other = (Country) o;
        if (region_id != -1 && other.region_id != -1) {
            return region_id == other.region_id;
        }
        return !TextUtils.isEmpty(region_code) && TextUtils.equals(region_code, other.region_code);
    }

    /** Constant, since a country may equal another by id or by code. */
    @Override
    public int hashCode() { return 0; }

    @Override
    public String toString() {
        return "Country{" + region_id + ", " + region_code + ", " + region_name + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(region_id);
        dest.writeString(region_code);
        dest.writeString(region_name);
        dest.writeString(pre_code);
        dest.writeString(flag);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) { return new Country(in); }

        @Override
        public Country[] newArray(int size) { return new Country[size]; }
    };
}
