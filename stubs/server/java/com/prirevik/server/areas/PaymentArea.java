// Stand-in for the shop's API server and its payment providers: the payment page of an order
// (ShopState.orders, as CheckoutArea creates them), the card charge, the cash-on-delivery SMS code
// and its check, the pages of the web providers (Sofort, P24, Yandex) and the order's detail.
// Charges answer unpaid (card: error 10067, pages: "not paid") unless a test has called
// ShopState.setChargesPaid(true); then the order becomes "paid". An SMS code is 6 random digits,
// kept in ShopState.smsCodes (and logged) in place of being sent; the right one confirms a
// cash-on-delivery order ("cod"). Points an order earns: points_per_usd of "payment" in
// shop-data.json a whole dollar, times the checkout's points_multiple.
package com.prirevik.server.areas;

import com.google.gson.JsonObject;
import com.prirevik.server.ApiError;
import com.prirevik.server.Area;
import com.prirevik.server.Req;
import com.prirevik.server.Routes;
import com.prirevik.server.ShopData;
import com.prirevik.server.ShopState;

import java.util.Locale;
import java.util.Random;

import okhttp3.mockwebserver.MockResponse;

public class PaymentArea implements Area {
    private final Random random = new Random();

    @Override
    public void register(Routes routes, ShopData data, ShopState state) {
        JsonObject conf = data.section("payment").getAsJsonObject();
        int multiple = data.section("checkout").getAsJsonObject().get("points_multiple").getAsInt();

        routes.get("payment/page", req -> {
            JsonObject order = order(state, req.required("order_sn"));
            JsonObject page = new JsonObject();
            page.add("billing_address", order.get("address"));
            page.add("payment_info", paymentInfo(order, conf, multiple));
            page.addProperty("pointsMultiple", multiple);
            return page;
        });
        routes.post("payment/card", req -> {
            JsonObject order = unpaid(state, req.required("order_sn"));
            if (!state.chargesPaid()) {
                throw new ApiError(10067, "Your card was declined. Please check it or use another card.");
            }
            order.addProperty("status", "paid");
            return paid(req, order, conf, multiple);
        });
        routes.post("payment/cod/sms", req -> {
            JsonObject order = unpaid(state, req.required("order_sn"));
            String phone = req.param("phone");
            if (phone == null || phone.isEmpty()) {
                throw new ApiError(10070, "Please enter your phone number");
            }
            String code = String.format(Locale.US, "%06d", random.nextInt(1_000_000));
            state.smsCodes.put(order.get("order_sn").getAsString(), code);
            System.out.println("stand-in SMS to " + phone + ": your code is " + code);
            JsonObject answer = new JsonObject();
            answer.addProperty("phone", phone);
            return answer;
        });
        routes.post("payment/cod/verify", req -> {
            JsonObject order = unpaid(state, req.required("order_sn"));
            String sent = state.smsCodes.get(order.get("order_sn").getAsString());
            if (sent == null || !sent.equals(req.param("code"))) {
                throw new ApiError(10071, "The code is not right. Please check the SMS.");
            }
            order.addProperty("status", "cod");
            state.smsCodes.remove(order.get("order_sn").getAsString());
            return paid(req, order, conf, multiple);
        });

        // The web providers: the URL of their page for the order, and the page.
        JsonObject providers = conf.getAsJsonObject("providers");
        for (String provider : providers.keySet()) {
            String name = providers.get(provider).getAsString();
            routes.get("pay/" + provider, req -> {
                unpaid(state, req.required("order_sn"));
                JsonObject answer = new JsonObject();
                answer.addProperty("url", req.absolute("/pay/page/" + provider + "?order_sn=" + req.param("order_sn")));
                return answer;
            });
            routes.get("pay/page/" + provider, req -> {
                JsonObject order = order(state, req.required("order_sn"));
                if (state.chargesPaid() && "unpaid".equals(order.get("status").getAsString())) {
                    order.addProperty("status", "paid");
                }
                String text = "Order " + order.get("order_sn").getAsString() + ", "
                        + amount(order) + " " + order.get("currency").getAsString() + ": " + statusText(order);
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                        .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name
                                + "</title></head><body><h1>" + name + "</h1><p>" + text + "</p></body></html>");
            });
        }

        routes.get("orders/{order_sn}", req -> {
            JsonObject order = order(state, req.param("order_sn"));
            JsonObject answer = new JsonObject();
            answer.add("order_sn", order.get("order_sn"));
            answer.addProperty("status_text", statusText(order));
            answer.add("lines", order.get("lines"));
            answer.addProperty("order_amount", amount(order));
            answer.add("currency", order.get("currency"));
            return answer;
        });
    }

    private static JsonObject order(ShopState state, String orderSn) {
        for (JsonObject order : state.orders) {
            if (order.get("order_sn").getAsString().equals(orderSn)) {
                return order;
            }
        }
        throw new ApiError(10060, "There is no order " + orderSn);
    }

    private static JsonObject unpaid(ShopState state, String orderSn) {
        JsonObject order = order(state, orderSn);
        if (!"unpaid".equals(order.get("status").getAsString())) {
            throw new ApiError(10061, "The order " + orderSn + " is paid already");
        }
        return order;
    }

    private static JsonObject paymentInfo(JsonObject order, JsonObject conf, int multiple) {
        JsonObject info = new JsonObject();
        info.add("order_sn", order.get("order_sn"));
        info.add("order_currency_code", order.get("currency"));
        info.addProperty("order_currency_amount", amount(order));
        info.addProperty("single_points", (int) order.get("order_amount").getAsDouble() * conf.get("points_per_usd").getAsInt());
        info.addProperty("pointsMultiple", multiple);
        return info;
    }

    /** What a confirmed payment answers: the payment and the success page's banner. */
    private static JsonObject paid(Req req, JsonObject order, JsonObject conf, int multiple) {
        JsonObject answer = new JsonObject();
        answer.add("payment_info", paymentInfo(order, conf, multiple));
        answer.addProperty("pointsMultiple", multiple);
        answer.addProperty("bannerImage", req.absolute("/" + conf.get("banner_image").getAsString()));
        return answer;
    }

    private static String amount(JsonObject order) {
        return String.format(Locale.US, "%.2f", order.get("order_amount").getAsDouble());
    }

    private static String statusText(JsonObject order) {
        switch (order.get("status").getAsString()) {
            case "paid":
                return "Paid";
            case "cod":
                return "Cash on delivery: to be paid on delivery";
            default:
                return "Not paid";
        }
    }
}
