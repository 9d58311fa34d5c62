// Stand-in for the shop's API server: what requests change (one per server, so fresh for each test).
package com.prirevik.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShopState {
    /** One JsonObject a line, in OrderGoodsInfo's fields (rec_id, goods_number, shop_price_usd, ...). */
    public final List<JsonObject> cartLines = new ArrayList<>();
    /** Orders as CheckoutArea creates them (order_sn, status, lines, order_amount, ...). */
    public final List<JsonObject> orders = new ArrayList<>();
    /** One JsonObject an address, in AddAddrBean's fields. */
    public final List<JsonObject> addresses = new ArrayList<>();
    /** Check-in days, as "yyyy-MM-dd". */
    public final Set<String> checkIns = new HashSet<>();
    /** The cash-on-delivery codes sent by SMS, by order_sn (the last one sent for each order). */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** The signed-in user's favourite goods, by virtual_goods_id. */
    public final Set<String> favorites = new LinkedHashSet<>();
    /** Notification switches by type, true when open. */
    public final Map<String, Boolean> switches = new HashMap<>();
    public int points;
    /** Coupons the user bought with points (an "exchange_coupons" entry with its own coupon_code). */
    public final List<JsonObject> exchangedCoupons = new ArrayList<>();
    /** The user's points records: {title, points, time}, oldest first. */
    public final List<JsonObject> pointsRecords = new ArrayList<>();
    /** For tests only (src/test): paths ("home/daily-recommend") that answer a server error. */
    public final Set<String> failingPaths = new HashSet<>();
    /** The accounts (email, password, uid, ...): the data's and those registered since. */
    public final List<JsonObject> users = new ArrayList<>();
    /** The signed-in user (one of users), or null for a guest. */
    public JsonObject user;
    private int lastId = 1000;
    private boolean chargesPaid;

    /** A new id for a cart line, order, address or user. */
    public int nextId() {
        return ++lastId;
    }

    /** Whether payment charges succeed. False unless a test says otherwise. */
    public boolean chargesPaid() {
        return chargesPaid;
    }

    /** For tests only (src/test): makes payment charges succeed. */
    public void setChargesPaid(boolean paid) {
        chargesPaid = paid;
    }
}
