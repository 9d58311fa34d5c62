/*
 * Carries the measurements of the model who wears a goods so they can cross an Android Parcel.
 * writeToParcel writes the picture address and then the eight descriptions, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.prirevik.fd.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** The model who wears a goods in its pictures: the picture, the model's name, size and measurements. */
public class GoodsModel implements Parcelable {
    private String modelImg;
    private ProductDescription modelName;
    private ProductDescription sizeValue;
    private ProductDescription height;
    private ProductDescription weight;
    private ProductDescription bust;
    private ProductDescription shoulder;
    private ProductDescription waist;
    private ProductDescription hip;

    /**
     * Reads in exactly the order writeToParcel writes: the string first, then modelName through
     * hip. Changing one order without the other shifts every later field into the wrong property.
     */
    protected GoodsModel(Parcel in) {
        modelImg = in.readString();
        // ProductDescription's class loader lets the nested parcelable be rebuilt; a description
        // written as null comes back as null.
        modelName = in.readParcelable(ProductDescription.class.getClassLoader());
        sizeValue = in.readParcelable(ProductDescription.class.getClassLoader());
        height = in.readParcelable(ProductDescription.class.getClassLoader());
        weight = in.readParcelable(ProductDescription.class.getClassLoader());
        bust = in.readParcelable(ProductDescription.class.getClassLoader());
        shoulder = in.readParcelable(ProductDescription.class.getClassLoader());
        waist = in.readParcelable(ProductDescription.class.getClassLoader());
        hip = in.readParcelable(ProductDescription.class.getClassLoader());
    }

    public String getModelImg() { return modelImg; }
    public ProductDescription getModelName() { return modelName; }
    public ProductDescription getSizeValue() { return sizeValue; }
    public ProductDescription getHeight() { return height; }
    public ProductDescription getWeight() { return weight; }
    public ProductDescription getBust() { return bust; }
    public ProductDescription getShoulder() { return shoulder; }
    public ProductDescription getWaist() { return waist; }
    public ProductDescription getHip() { return hip; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(modelImg);
        // Each nested description gets the same flags this object was written with.
        dest.writeParcelable(modelName, flags);
        dest.writeParcelable(sizeValue, flags);
        dest.writeParcelable(height, flags);
        dest.writeParcelable(weight, flags);
        dest.writeParcelable(bust, flags);
        dest.writeParcelable(shoulder, flags);
        dest.writeParcelable(waist, flags);
        dest.writeParcelable(hip, flags);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Android's Parcel looks up this static CREATOR to rebuild a GoodsModel; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<GoodsModel> CREATOR = new Creator<GoodsModel>() {
        @Override
        public GoodsModel createFromParcel(Parcel in) { return new GoodsModel(in); }

        @Override
        public GoodsModel[] newArray(int size) { return new GoodsModel[size]; }
    };
}
