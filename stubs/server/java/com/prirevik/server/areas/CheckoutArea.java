// Stand-in for the shop's API server: checkout of cart lines (ShopState.cartLines, read in
// OrderGoodsInfo's fields: rec_id, goods_number, shop_price_usd, is_gift, ...), the user's coupons
// and order creation. The shipping and payment methods (shop-data.json "checkout") depend on the
// address's country; amounts are in US dollars (exchange rate 1). An order is kept in
// ShopState.orders as {order_sn, status "unpaid", lines, goods_amount, coupon_code, coupon_fee,
// points_used, points_fee, shipping_method_id, shipping_fee, insurance_fee, order_amount, currency,
// payment_method_id, address}; its lines leave the cart.
package com.prirevik.server.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.prirevik.server.ApiError;
import com.prirevik.server.Area;
import com.prirevik.server.Req;
import com.prirevik.server.Routes;
import com.prirevik.server.ShopData;
import com.prirevik.server.ShopState;

import java.util.ArrayList;
import java.util.List;

public class CheckoutArea implements Area {

    @Override
    public void register(Routes routes, ShopData data, ShopState state) {
        JsonObject conf = data.section("checkout").getAsJsonObject();
        routes.post("checkout/page", req -> {
            List<JsonObject> lines = lines(state, recIds(req));
            double goods = goodsUsd(lines);
            JsonObject address = AddressArea.defaultAddress(state);
            String country = AddressArea.countryCode(data, address);
            JsonObject coupon = coupon(data, state, req.param("coupon_code"));
            double couponFee = coupon == null ? 0 : couponUsd(coupon, goods);

            JsonObject order = new JsonObject();
            order.add("orderGoodsList", toArray(lines));
            order.addProperty("totalGoods", pieces(lines));
            order.addProperty("points", userPoints(state));
            order.addProperty("points_money_USD", cents(userPoints(state) / conf.get("points_per_usd").getAsDouble()));
            order.addProperty("couponFee", couponFee);
            order.addProperty("couponFeeUSD", couponFee);

            JsonObject page = new JsonObject();
            if (address != null) {
                page.add("defaultShippingAddress", address);
            }
            page.addProperty("pointsMultiple", conf.get("points_multiple").getAsInt());
            page.addProperty("exchange_rate", conf.get("exchange_rate").getAsDouble());
            page.add("orderInfo", order);
            page.add("validShipments", shipments(conf, country, goods));
            page.add("validPayments", payments(conf, country));
            page.addProperty("walletAmount", "0");
            page.addProperty("insure_fee", conf.get("insure_fee_usd").getAsDouble());
            page.addProperty("insure_fee_usd", conf.get("insure_fee_usd").getAsDouble());
            page.addProperty("getPoints", conf.get("address_points").getAsString());
            page.addProperty("pointSwitch", state.user != null);
            page.addProperty("walletSwitch", false);
            return page;
        });
        // The methods left for the address (address_id) and the lines.
        routes.post("checkout/method", req -> {
            double goods = goodsUsd(lines(state, recIds(req)));
            String country = AddressArea.countryCode(data, AddressArea.byId(state, req.intParam("address_id", 0)));
            JsonObject answer = new JsonObject();
            answer.add("validPayments", payments(conf, country));
            answer.add("validShipments", shipments(conf, country, goods));
            return answer;
        });
        // The user's coupons; coupons/user is the form the goods detail asks for (type, from).
        Routes.Handler coupons = req -> {
            JsonObject answer = new JsonObject();
            answer.add("user_coupons", userCoupons(data, state));
            return answer;
        };
        routes.get("coupons", coupons);
        routes.get("coupons/user", coupons);
        routes.post("orders", req -> createOrder(req, data, conf, state));
    }

    private static JsonObject createOrder(Req req, ShopData data, JsonObject conf, ShopState state) {
        List<Integer> recIds = new ArrayList<>();
        JsonArray ids = req.json().getAsJsonArray("rec_ids");
        if (ids != null) {
            ids.forEach(e -> recIds.add(e.getAsInt()));
        }
        List<JsonObject> lines = lines(state, recIds);
        JsonObject address = AddressArea.byId(state, req.intParam("shipping_address_id", 0));
        if (address == null) {
            throw new ApiError(10020, "Please add a shipping address");
        }
        String country = AddressArea.countryCode(data, address);
        int paymentId = req.intParam("payment_method_id", 0);
        if (find(payments(conf, country), "payment_id", paymentId) == null) {
            throw new ApiError(10021, "Please choose a payment method");
        }
        double goods = goodsUsd(lines);
        int smId = req.intParam("shipping_method_id", 0);
        JsonObject shipment = find(shipments(conf, country, goods), "sm_id", smId);
        if (shipment == null) {
            throw new ApiError(10022, "Please choose a shipping method");
        }
        String couponCode = req.param("coupon_code");
        double couponFee = 0;
        if (couponCode != null && !couponCode.isEmpty()) {
            JsonObject coupon = coupon(data, state, couponCode);
            if (coupon == null) {
                throw new ApiError(10023, "The coupon " + couponCode + " cannot be used");
            }
            couponFee = couponUsd(coupon, goods);
        }
        double perUsd = conf.get("points_per_usd").getAsDouble();
        double pointsFee = 0;
        int pointsUsed = 0;
        if (req.intParam("use_points", 0) == 1) {
            pointsFee = Math.min(cents(userPoints(state) / perUsd), cents(goods - couponFee));
            pointsUsed = (int) Math.round(pointsFee * perUsd);
            state.points -= pointsUsed;
        }
        double shipping = shipment.get("shipping_orig_USD").getAsDouble();
        double insurance = req.intParam("use_insurance_fee", 0) == 1 ? conf.get("insure_fee_usd").getAsDouble() : 0;

        JsonObject order = new JsonObject();
        order.addProperty("order_sn", "FD" + state.nextId());
        order.addProperty("status", "unpaid");
        order.add("lines", toArray(lines));
        order.addProperty("goods_amount", goods);
        order.addProperty("coupon_code", couponCode);
        order.addProperty("coupon_fee", couponFee);
        order.addProperty("points_used", pointsUsed);
        order.addProperty("points_fee", pointsFee);
        order.addProperty("shipping_method_id", smId);
        order.addProperty("shipping_fee", shipping);
        order.addProperty("insurance_fee", insurance);
        order.addProperty("order_amount", cents(goods - couponFee - pointsFee + shipping + insurance));
        order.addProperty("currency", "USD");
        order.addProperty("payment_method_id", paymentId);
        order.add("address", address.deepCopy());
        state.orders.add(order);
        state.cartLines.removeAll(lines);

        JsonObject answer = new JsonObject();
        answer.addProperty("order_sn", order.get("order_sn").getAsString());
        answer.addProperty("order_amount", order.get("order_amount").getAsDouble());
        answer.addProperty("currency", "USD");
        return answer;
    }

    private static List<Integer> recIds(Req req) {
        List<Integer> ids = new ArrayList<>();
        for (String id : req.params("rec_ids")) {
            ids.add(Integer.parseInt(id));
        }
        return ids;
    }

    /** The cart lines of recIds (the whole cart when none is named); 10051 when none is there. */
    private static List<JsonObject> lines(ShopState state, List<Integer> recIds) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject line : state.cartLines) {
            if (recIds.isEmpty() || recIds.contains(line.get("rec_id").getAsInt())) {
                lines.add(line);
            }
        }
        if (lines.isEmpty()) {
            throw new ApiError(10051, "The items in your bag have changed");
        }
        return lines;
    }

    /** Price times quantity of the lines that are not gifts. */
    private static double goodsUsd(List<JsonObject> lines) {
        double sum = 0;
        for (JsonObject line : lines) {
            if (!isGift(line)) {
                sum += line.get("shop_price_usd").getAsDouble() * line.get("goods_number").getAsInt();
            }
        }
        return cents(sum);
    }

    private static int pieces(List<JsonObject> lines) {
        int n = 0;
        for (JsonObject line : lines) {
            n += line.get("goods_number").getAsInt();
        }
        return n;
    }

    private static boolean isGift(JsonObject line) {
        return line.has("is_gift") && line.get("is_gift").getAsBoolean();
    }

    /** The methods of the country (those naming no countries serve all); free shipping from its minimum on. */
    private static JsonArray shipments(JsonObject conf, String country, double goods) {
        JsonArray list = new JsonArray();
        for (JsonObject m : forCountry(conf.getAsJsonArray("shipping_methods"), country)) {
            if (m.has("min_goods_usd") && goods < m.get("min_goods_usd").getAsDouble()) {
                continue;
            }
            m.remove("min_goods_usd");
            m.addProperty("shipping_orig", m.get("shipping_orig_USD").getAsDouble() * conf.get("exchange_rate").getAsDouble());
            list.add(m);
        }
        return list;
    }

    private static JsonArray payments(JsonObject conf, String country) {
        JsonArray list = new JsonArray();
        forCountry(conf.getAsJsonArray("payment_methods"), country).forEach(list::add);
        return list;
    }

    private static List<JsonObject> forCountry(JsonArray methods, String country) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : methods) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            JsonArray countries = m.has("countries") ? m.getAsJsonArray("countries") : null;
            m.remove("countries");
            if (countries == null || countries.contains(new JsonPrimitive(country))) {
                list.add(m);
            }
        }
        return list;
    }

    private static JsonObject find(JsonArray list, String key, int id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The signed-in user's coupons (the data's and those bought with points) that no order has
     * used (none for a guest).
     */
    static JsonArray userCoupons(ShopData data, ShopState state) {
        JsonArray list = new JsonArray();
        if (state.user != null) {
            JsonArray all = data.array("coupons");
            state.exchangedCoupons.forEach(all::add);
            for (JsonElement e : all) {
                if (!used(state, e.getAsJsonObject().get("coupon_code").getAsString())) {
                    list.add(e);
                }
            }
        }
        return list;
    }

    /** The signed-in user's coupon with this code that no order has used, or null. */
    private static JsonObject coupon(ShopData data, ShopState state, String code) {
        if (state.user == null || code == null || used(state, code)) {
            return null;
        }
        for (JsonObject bought : state.exchangedCoupons) {
            if (bought.get("coupon_code").getAsString().equals(code)) {
                return bought;
            }
        }
        return data.find("coupons", "coupon_code", code);
    }

    private static boolean used(ShopState state, String code) {
        for (JsonObject order : state.orders) {
            if (order.has("coupon_code") && !order.get("coupon_code").isJsonNull()
                    && order.get("coupon_code").getAsString().equals(code)) {
                return true;
            }
        }
        return false;
    }

    /** A "value" coupon takes its USD value off, another its share (a fraction); never more than the goods. */
    private static double couponUsd(JsonObject coupon, double goods) {
        double value = coupon.get("coupon_config_value_USD").getAsDouble();
        double off = "value".equals(coupon.get("coupon_config_coupon_type").getAsString()) ? value : goods * value;
        return cents(Math.min(off, goods));
    }

    private static int userPoints(ShopState state) {
        return state.user == null ? 0 : state.points;
    }

    private static JsonArray toArray(List<JsonObject> lines) {
        JsonArray array = new JsonArray();
        lines.forEach(l -> array.add(l.deepCopy()));
        return array;
    }

    private static double cents(double usd) {
        return Math.round(usd * 100) / 100.0;
    }
}
