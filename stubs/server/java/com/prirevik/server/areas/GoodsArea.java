// Stand-in for the shop's API server: the goods detail (colours with their pictures, sizes, SKUs
// and their stock, shipping rows, description, model sizes, reviews, outfit, "you may also like"
// pages), the goods' add-to-cart form and their review and size-chart pages. Goods come from the
// "goods" section; what the detail adds from "goods_detail" (its colours, sizes and texts, and
// per goods what differs from them, such as a web size chart: sizeChart {show: 1, showType}).
package com.prirevik.server.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prirevik.server.ApiError;
import com.prirevik.server.Area;
import com.prirevik.server.Req;
import com.prirevik.server.Routes;
import com.prirevik.server.ShopData;
import com.prirevik.server.ShopState;

import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

public class GoodsArea implements Area {
    /** Goods of a "you may also like" page. */
    private static final int PAGE_SIZE = 10;

    @Override
    public void register(Routes routes, ShopData data, ShopState state) {
        // "You may also like": the other goods, page_size from the index "after" (before
        // goods/{virtual_goods_id}, which would take its path too).
        routes.get("goods/best-selling", req -> mightLike(data, req,
                req.intParam("virtual_goods_id", 0), Math.max(0, req.intParam("after", 0))));
        routes.get("goods/{virtual_goods_id}", req -> {
            JsonObject goods = goods(data, req.intParam("virtual_goods_id", 0));
            JsonObject detail = data.section("goods_detail").getAsJsonObject();
            JsonObject own = own(detail, goods);
            JsonObject page = new JsonObject();
            page.add("product", product(req, detail, goods, req.param("style_id")));
            page.add("color_style", styles(req, colors(detail, goods), goods));
            page.add("size_style", styles(req, sizes(detail, goods), goods));
            JsonObject sizeChart = new JsonObject();
            sizeChart.addProperty("show", 0);
            sizeChart.addProperty("showType", "0");
            page.add("sizeChart", own.has("sizeChart") ? own.get("sizeChart") : sizeChart);
            page.add("shippingInfoNew", images(req, detail.getAsJsonArray("shipping")));
            page.add("description", detail.get("description"));
            if (!goods.get("isShoe").getAsBoolean()) {
                JsonObject model = detail.getAsJsonObject("model");
                model.addProperty("modelImg", req.absolute("/" + model.get("modelImg").getAsString()));
                page.add("goodsModel", model);
            }
            JsonObject reviews = new JsonObject();
            reviews.add("data", reviews(detail, own, 3));
            page.add("review_list", reviews);
            page.add("detailCode", images(req, detail.getAsJsonArray("detailCode")));
            JsonArray outfit = new JsonArray();
            if (own.has("outfit")) {
                for (JsonElement id : own.getAsJsonArray("outfit")) {
                    outfit.add(image(req, goods(data, id.getAsInt())));
                }
            }
            page.add("collocation", outfit);
            page.add("best_selling", mightLike(data, req, goods.get("virtual_goods_id").getAsInt(), 0));
            page.add("barrage", detail.get("barrage"));
            page.add("cartTips", detail.get("cartTips"));
            page.add("checkoutTips", detail.get("checkoutTips"));
            return page;
        });
        // The add-to-cart form: the goods, its colours and sizes.
        routes.get("goods/{virtual_goods_id}/add-to-cart", req -> {
            JsonObject goods = goods(data, req.intParam("virtual_goods_id", 0));
            JsonObject detail = data.section("goods_detail").getAsJsonObject();
            JsonObject info = new JsonObject();
            info.add("product", product(req, detail, goods, null));
            info.add("color_style", styles(req, colors(detail, goods), goods));
            info.add("size_style", styles(req, sizes(detail, goods), goods));
            return info;
        });
        // The site's pages of a goods' reviews and size chart.
        routes.get("reviews", req -> {
            JsonObject goods = goods(data, req.intParam("goods_id", 0));
            JsonObject detail = data.section("goods_detail").getAsJsonObject();
            StringBuilder body = new StringBuilder();
            for (JsonElement e : reviews(detail, own(detail, goods), Integer.MAX_VALUE)) {
                JsonObject review = e.getAsJsonObject();
                body.append("<p><b>").append(review.get("nick").getAsString()).append("</b> ")
                        .append(review.get("rating").getAsString()).append("/5<br>")
                        .append(review.get("comment").getAsString()).append("</p>");
            }
            return html("Reviews of " + goods.get("name").getAsString(), body.toString());
        });
        routes.get("size-chart", req -> {
            JsonObject goods = goods(data, req.intParam("goods_id", 0));
            StringBuilder body = new StringBuilder("<table>");
            for (JsonElement e : sizes(data.section("goods_detail").getAsJsonObject(), goods)) {
                JsonObject size = e.getAsJsonObject();
                body.append("<tr><td>").append(size.get("value").getAsString()).append("</td><td>")
                        .append(size.has("size_data") ? size.get("size_data").getAsString() : "").append("</td></tr>");
            }
            return html("Size chart", body.append("</table>").toString());
        });
    }

    /** The goods of the "goods" section with this id; 10404 when there is none. */
    static JsonObject goods(ShopData data, int vid) {
        JsonObject goods = data.find("goods", "virtual_goods_id", String.valueOf(vid));
        if (goods == null) {
            throw new ApiError(10404, "This item is no longer available");
        }
        return goods;
    }

    /** The SKU of the goods in this colour and size (style ids), or null when it has none. */
    static JsonObject sku(ShopData data, JsonObject goods, String colorId, String sizeId) {
        JsonObject detail = data.section("goods_detail").getAsJsonObject();
        for (JsonElement e : skus(detail, goods)) {
            JsonObject sku = e.getAsJsonObject();
            if (sku.get("color_id").getAsString().equals(colorId) && sku.get("size_id").getAsString().equals(sizeId)) {
                return sku;
            }
        }
        return null;
    }

    /** The name of a colour or size style id of the goods. */
    static String styleValue(ShopData data, JsonObject goods, String styleId) {
        JsonObject detail = data.section("goods_detail").getAsJsonObject();
        for (JsonArray styles : new JsonArray[]{colors(detail, goods), sizes(detail, goods)}) {
            JsonObject style = byId(styles, styleId);
            if (style != null) {
                return style.get("value").getAsString();
            }
        }
        return "";
    }

    /** The goods as the detail shows it: its SKUs, reviews' count and rating, the colour asked for first. */
    private static JsonObject product(Req req, JsonObject detail, JsonObject goods, String styleId) {
        JsonObject product = image(req, goods.deepCopy());
        JsonObject own = own(detail, goods);
        for (String key : new String[]{"favorite_count", "monthSales", "elasticity", "comment_avg_rating"}) {
            if (own.has(key)) {
                product.add(key, own.get(key));
            }
        }
        if (own.has("video")) {
            product.addProperty("video", req.absolute("/" + own.get("video").getAsString()));
        }
        product.addProperty("comment_count", String.valueOf(own.has("reviews") ? own.get("reviews").getAsInt() : 0));
        product.addProperty("cat_id", own.has("cat_id") ? own.get("cat_id").getAsInt() : 1);
        if (styleId != null && byId(colors(detail, goods), styleId) != null) {
            product.addProperty("defaultColorId", Integer.parseInt(styleId));
        }
        product.add("skuInfo", skus(detail, goods));
        if (goods.has("is_flash_sale") && goods.get("is_flash_sale").getAsBoolean()) {
            long now = System.currentTimeMillis() / 1000;
            JsonObject countdown = new JsonObject();
            countdown.addProperty("end_time", now + detail.get("flash_sale_seconds").getAsLong());
            countdown.addProperty("now_time", now);
            product.add("countdown", countdown);
        }
        return product;
    }

    /**
     * One SKU a colour and size: the goods' prices plus what the colour and the size add, on sale
     * unless the goods is not or the pair is sold out.
     */
    private static JsonArray skus(JsonObject detail, JsonObject goods) {
        JsonObject own = own(detail, goods);
        JsonArray soldOut = own.has("sold_out") ? own.getAsJsonArray("sold_out") : new JsonArray();
        boolean onSale = "1".equals(goods.get("isOnSale").getAsString());
        double shop = goods.get("shop_price_exchange").getAsDouble();
        double market = goods.get("market_price_exchange").getAsDouble();
        JsonArray skus = new JsonArray();
        for (JsonElement c : colors(detail, goods)) {
            for (JsonElement s : sizes(detail, goods)) {
                JsonObject color = c.getAsJsonObject();
                JsonObject size = s.getAsJsonObject();
                double extra = color.get("extra").getAsDouble() + size.get("extra").getAsDouble();
                String key = color.get("style_id").getAsString() + "-" + size.get("style_id").getAsString();
                JsonObject sku = new JsonObject();
                sku.addProperty("color_id", color.get("style_id").getAsString());
                sku.addProperty("size_id", size.get("style_id").getAsString());
                sku.addProperty("is_on_sale", onSale && !soldOut.toString().contains("\"" + key + "\""));
                sku.addProperty("shop_price", money(shop + extra));
                sku.addProperty("origin_shop_price", money(shop + extra));
                sku.addProperty("market_price", money(market + extra));
                skus.add(sku);
            }
        }
        return skus;
    }

    /** {"attrList": styles}, each colour with its pictures. */
    private static JsonObject styles(Req req, JsonArray styles, JsonObject goods) {
        int goodsId = goods.get("goods_id").getAsInt();
        for (JsonElement e : styles) {
            JsonObject style = e.getAsJsonObject();
            style.remove("extra");
            if (style.has("rgb")) {
                JsonArray gallery = new JsonArray();
                for (int i = 1; i <= 2; i++) {
                    JsonObject picture = new JsonObject();
                    picture.addProperty("img_id", i);
                    picture.addProperty("goods_id", goodsId);
                    picture.addProperty("img_full_url", req.absolute("/img/goods-" + goods.get("virtual_goods_id").getAsString()
                            + "-" + style.get("style_id").getAsString() + "-" + i + ".png"));
                    gallery.add(picture);
                }
                style.add("gallery", gallery);
            }
        }
        JsonObject group = new JsonObject();
        group.add("attrList", styles);
        return group;
    }

    private static JsonArray colors(JsonObject detail, JsonObject goods) {
        JsonObject own = own(detail, goods);
        JsonArray ids = own.has("colors") ? own.getAsJsonArray("colors") : detail.getAsJsonArray("default_colors");
        JsonArray colors = new JsonArray();
        for (JsonElement id : ids) {
            colors.add(byId(detail.getAsJsonArray("colors"), id.getAsString()).deepCopy());
        }
        return colors;
    }

    private static JsonArray sizes(JsonObject detail, JsonObject goods) {
        JsonObject own = own(detail, goods);
        String kind = own.has("sizes") ? own.get("sizes").getAsString()
                : goods.get("isShoe").getAsBoolean() ? "shoe_sizes" : "sizes";
        return detail.getAsJsonArray(kind).deepCopy();
    }

    /** The first [max] of the goods' reviews, taken in turn from the section's. */
    private static JsonArray reviews(JsonObject detail, JsonObject own, int max) {
        JsonArray pool = detail.getAsJsonArray("reviews");
        int count = own.has("reviews") ? own.get("reviews").getAsInt() : 0;
        JsonArray list = new JsonArray();
        for (int i = 0; i < Math.min(count, max); i++) {
            list.add(pool.get(i % pool.size()));
        }
        return list;
    }

    /** A page of the goods other than [vid], from index [from], with the cursor of the next. */
    private static JsonObject mightLike(ShopData data, Req req, int vid, int from) {
        goods(data, vid);
        int size = Math.max(1, req.intParam("page_size", PAGE_SIZE));
        JsonArray others = new JsonArray();
        for (JsonElement e : data.array("goods")) {
            if (e.getAsJsonObject().get("virtual_goods_id").getAsInt() != vid) {
                others.add(image(req, e.getAsJsonObject()));
            }
        }
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(from + size, others.size()); i++) {
            list.add(others.get(i));
        }
        JsonObject cursors = new JsonObject();
        cursors.addProperty("after", from + size < others.size() ? String.valueOf(from + size) : null);
        JsonObject paging = new JsonObject();
        paging.add("cursors", cursors);
        JsonObject page = new JsonObject();
        page.add("data", list);
        page.add("paging", paging);
        return page;
    }

    /** What "goods_detail" says of this goods itself (empty when nothing). */
    private static JsonObject own(JsonObject detail, JsonObject goods) {
        JsonObject all = detail.getAsJsonObject("goods");
        String id = goods.get("virtual_goods_id").getAsString();
        return all.has(id) ? all.getAsJsonObject(id) : new JsonObject();
    }

    private static JsonObject byId(JsonArray styles, String id) {
        for (JsonElement e : styles) {
            if (e.getAsJsonObject().get("style_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray images(Req req, JsonArray entries) {
        for (JsonElement e : entries) {
            image(req, e.getAsJsonObject());
        }
        return entries;
    }

    /** Picture paths on this server ("img/...") as absolute URLs. */
    private static JsonObject image(Req req, JsonObject entry) {
        for (String key : new String[]{"goods_thumb", "url", "icon"}) {
            if (entry.has(key) && entry.get(key).getAsString().startsWith("img/")) {
                entry.addProperty(key, req.absolute("/" + entry.get(key).getAsString()));
            }
        }
        return entry;
    }

    static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static MockResponse html(String title, String body) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                        + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>");
    }
}
