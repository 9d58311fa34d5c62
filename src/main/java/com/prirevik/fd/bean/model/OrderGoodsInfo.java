/*
 * Holds one order line and passes it between Android components as a Parcel. Quantity and USD
 * price stay as text, so SummaryInfo.initSummary parses them, skips gift lines and multiplies
 * price by quantity. writeToParcel and the Parcel constructor handle the same twelve fields in the
 * same order, with each boolean stored as one byte.
 */
package com.prirevik.fd.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One line of an order: the goods, its colour and size, its quantity and USD price, and whether it is a gift. */
public class OrderGoodsInfo implements Parcelable {
    private int rec_id;
    private int goods_id;
    private int virtual_goods_id;
    private String goods_name;
    private String goods_thumb;
    /**
     * Quantity as text; initSummary reads it with parse2Int(1).
     */
    private String goods_number;
    /**
     * Unit price in USD as text; initSummary reads it with parse2Float(0f). For example, "12.5"
     * with a goods_number of "2" adds 25 USD before the exchange rate is applied.
     */
    private String shop_price_usd;
    private String color_value;
    private String size_value;
    private boolean is_gift;
    private boolean is_surprise_gift;
    private boolean is_surprise_gift_expired;

    public OrderGoodsInfo() {
    }

    /**
     * Reads the fields in writeToParcel's order. Each boolean comes from a byte, and any nonzero
     * byte counts as true.
     */
    protected OrderGoodsInfo(Parcel in) {
        rec_id = in.readInt();
        goods_id = in.readInt();
        virtual_goods_id = in.readInt();
        goods_name = in.readString();
        goods_thumb = in.readString();
        goods_number = in.readString();
        shop_price_usd = in.readString();
        color_value = in.readString();
        size_value = in.readString();
        is_gift = in.readByte() != 0;
        is_surprise_gift = in.readByte() != 0;
        is_surprise_gift_expired = in.readByte() != 0;
    }

    public int getRec_id() { return rec_id; }
    public int getGoods_id() { return goods_id; }
    public int getVirtual_goods_id() { return virtual_goods_id; }
    public String getGoods_name() { return goods_name; }
    public String getGoods_thumb() { return goods_thumb; }
    public String getGoods_number() { return goods_number; }
    public String getShop_price_usd() { return shop_price_usd; }
    public String getColor_value() { return color_value; }
    public String getSize_value() { return size_value; }
    /**
     * Gift lines are left out of both the subtotal and the piece count in SummaryInfo.initSummary.
     */
    public boolean isIs_gift() { return is_gift; }
    public boolean isIs_surprise_gift() { return is_surprise_gift; }
    public boolean isIs_surprise_gift_expired() { return is_surprise_gift_expired; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rec_id);
        dest.writeInt(goods_id);
        dest.writeInt(virtual_goods_id);
        dest.writeString(goods_name);
        dest.writeString(goods_thumb);
        dest.writeString(goods_number);
        dest.writeString(shop_price_usd);
        dest.writeString(color_value);
        dest.writeString(size_value);
        // Each boolean goes out as a byte of 1 or 0, matching the readByte() != 0 checks in the
        // constructor.
        dest.writeByte((byte) (is_gift ? 1 : 0));
        dest.writeByte((byte) (is_surprise_gift ? 1 : 0));
        dest.writeByte((byte) (is_surprise_gift_expired ? 1 : 0));
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<OrderGoodsInfo> CREATOR = new Creator<OrderGoodsInfo>() {
        @Override
        public OrderGoodsInfo createFromParcel(Parcel in) { return new OrderGoodsInfo(in); }

        @Override
        public OrderGoodsInfo[] newArray(int size) { return new OrderGoodsInfo[size]; }
    };
}
