package com.prirevik.fd.bean.model;

import java.util.List;

/**
 * The checkout page: the default address, the order with its goods and amounts, the shipping and
 * payment methods, the points and wallet the user may use, and the exchange rate from USD to the
 * shown currency.
 */
public class CheckoutPageInfo {
    private AddAddrBean defaultShippingAddress;
    private int pointsMultiple;
    private double exchange_rate;
    private OrderInfo orderInfo;
    private List<ValidShipmentsBean> validShipments;
    private List<ValidPaymentsBean> validPayments;
    private String walletAmount;
    private float insure_fee;
    private float insure_fee_usd;
    private String getPoints;
    private boolean pointSwitch;
    private boolean walletSwitch;

    public AddAddrBean getDefaultShippingAddress() { return defaultShippingAddress; }
    public int getPointsMultiple() { return pointsMultiple; }
    public double getExchange_rate() { return exchange_rate; }
    public OrderInfo getOrderInfo() { return orderInfo; }
    public List<ValidShipmentsBean> getValidShipments() { return validShipments; }
    public List<ValidPaymentsBean> getValidPayments() { return validPayments; }
    public String getWalletAmount() { return walletAmount; }
    public float getInsure_fee() { return insure_fee; }
    public float getInsure_fee_usd() { return insure_fee_usd; }
    public String getGetPoints() { return getPoints; }
    public boolean isPointSwitch() { return pointSwitch; }
    public boolean isWalletSwitch() { return walletSwitch; }

    /**
     * The order: its goods, how many, the user's points and their worth in USD, and the coupon
     * discount already applied (shown currency and USD).
     */
    public static class OrderInfo {
        private List<OrderGoodsInfo> orderGoodsList;
        private int totalGoods;
        private int points;
        private float points_money_USD;
        private float couponFee;
        private float couponFeeUSD;

        public List<OrderGoodsInfo> getOrderGoodsList() { return orderGoodsList; }
        public int getTotalGoods() { return totalGoods; }
        public int getPoints() { return points; }
        public float getPoints_money_USD() { return points_money_USD; }
        public float getCouponFee() { return couponFee; }
        public float getCouponFeeUSD() { return couponFeeUSD; }
    }
}
