/*
 * Carries the created order's number across Android Parcel boundaries. writeToParcel writes
 * order_sn, the Parcel constructor reads it back, and CREATOR rebuilds instances and arrays from a
 * Parcel.
 */
package com.prirevik.fd.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The order created by checkout. */
public class ResultBean implements Parcelable {
    private String order_sn;

    /**
     * Reads fields in the order writeToParcel writes them, so a new field must be added to both at
     * the same position.
     */
    protected ResultBean(Parcel in) {
        order_sn = in.readString();
    }

    public String getOrder_sn() { return order_sn; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_sn);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
        @Override
        public ResultBean createFromParcel(Parcel in) { return new ResultBean(in); }

        @Override
        public ResultBean[] newArray(int size) { return new ResultBean[size]; }
    };
}
