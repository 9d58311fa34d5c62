/*
 * Carries one name and value pair between Android components as a Parcel. writeToParcel writes
 * name and then value, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.prirevik.fd.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** One line of a goods description or of a model's measurements: a name and its value. */
public class ProductDescription implements Parcelable {
    private String name;
    private String value;

    /**
     * The reads must keep the order of the writes; swapping them would swap name and value on the
     * receiving side.
     */
    protected ProductDescription(Parcel in) {
        name = in.readString();
        value = in.readString();
    }

    public String getName() { return name; }
    public String getValue() { return value; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Android reads this static CREATOR to rebuild single objects and arrays from a Parcel.
     */
    public static final Creator<ProductDescription> CREATOR = new Creator<ProductDescription>() {
        @Override
        public ProductDescription createFromParcel(Parcel in) { return new ProductDescription(in); }

        @Override
        public ProductDescription[] newArray(int size) { return new ProductDescription[size]; }
    };
}
