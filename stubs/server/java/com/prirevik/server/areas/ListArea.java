// Stand-in for the shop's API server: the product lists (activities, discounts, the week's hot
// goods, search), the user's favourite goods, and the A/B-test (Wasabi) host's assignments. Goods
// come from the "goods" section; the lists from "lists" (the activities with their goods, the
// discount tiers, the week's hot goods, the filter and sort choices, the page size).
//
// A list answers an ActivityPlist: {"products_list": {"data": [goods...], "paging": {"cursors":
// {"after": "<index of the next page>"}}}, "is_square": ..., "filter_sort": [...]}; the last page has
// no "after". The filter ("filters") is "key:value" joined by ",": price:<min>-<max> (either may be
// left out) keeps the goods in that price range, sort:price_asc / price_desc orders them by price.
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

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import okhttp3.mockwebserver.MockResponse;

public class ListArea implements Area {

    @Override
    public void register(Routes routes, ShopData data, ShopState state) {
        // An activity's goods; is_sale=1 keeps the goods sold below their market price.
        routes.get("activity/weekhot", req -> {
            JsonObject activity = activity(data, req);
            Predicate<JsonObject> keep = "1".equals(req.param("is_sale")) ? ListArea::belowMarket : g -> true;
            return page(data, req, goods(data, activity.getAsJsonArray("goods"), keep), activity.get("is_square").getAsBoolean(), null);
        });
        // An activity's goods, its banner heading the first page.
        routes.get("activity/products", req -> {
            JsonObject activity = activity(data, req);
            return page(data, req, goods(data, activity.getAsJsonArray("goods"), g -> true),
                    activity.get("is_square").getAsBoolean(), activity.has("banner") ? activity.get("banner").getAsString() : null);
        });
        // The goods whose name has every word of route_sn (all goods for none).
        routes.get("activity/search", req -> {
            String[] words = req.param("route_sn") == null ? new String[0]
                    : req.param("route_sn").toLowerCase(Locale.ROOT).trim().split("\\s+");
            List<JsonObject> found = goods(data, null, g -> {
                String name = g.get("name").getAsString().toLowerCase(Locale.ROOT);
                for (String word : words) {
                    if (!name.contains(word)) {
                        return false;
                    }
                }
                return true;
            });
            return page(data, req, found, false, null);
        });
        // A discount tier's goods (by name and tier_id): those whose discount off the market price
        // is at least its min_off and below its max_off (percent).
        routes.get("discount/tier", req -> {
            JsonObject tier = null;
            for (JsonElement e : lists(data).getAsJsonArray("discount_tiers")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("name").getAsString().equals(req.param("name"))
                        && t.get("tier_id").getAsString().equals(req.param("tier_id"))) {
                    tier = t;
                }
            }
            if (tier == null) {
                throw new ApiError(404, "no such discount: " + req.param("name"));
            }
            int min = tier.get("min_off").getAsInt();
            int max = tier.get("max_off").getAsInt();
            return page(data, req, goods(data, null, g -> off(g) >= min && off(g) < max), false, null);
        });
        // The discounted goods of a type: type 1, those at least min_off percent off, most off first.
        routes.get("discount", req -> {
            if (!"1".equals(req.param("type"))) {
                throw new ApiError(404, "no such discount type: " + req.param("type"));
            }
            int min = lists(data).get("min_off").getAsInt();
            List<JsonObject> found = goods(data, null, g -> off(g) >= min);
            found.sort(Comparator.comparingDouble(g -> -off(g)));
            return page(data, req, found, false, null);
        });
        // The week's hot goods.
        routes.get("weekhot", req -> page(data, req, goods(data, lists(data).getAsJsonArray("weekhot"), g -> true), false, null));
        // The ids of the signed-in user's favourite goods (none for a guest).
        routes.get("favorites/ids", req -> {
            JsonArray ids = new JsonArray();
            if (state.user != null) {
                state.favorites.forEach(ids::add);
            }
            JsonObject answer = new JsonObject();
            answer.add("favoritesList", ids);
            return answer;
        });
        // The A/B-test host: a device's assignment to the page's experiment, A or B by the device
        // id. It answers the assignment itself (no envelope).
        routes.get("api/v1/assignments/applications/{organization}/pages/{page}/users/{device}", req -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("page", req.param("page"));
            answer.addProperty("assignment", (req.param("device").hashCode() & 1) == 0 ? "A" : "B");
            return new MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString());
        });
    }

    private static JsonObject lists(ShopData data) {
        return data.section("lists").getAsJsonObject();
    }

    private static JsonObject activity(ShopData data, Req req) {
        String name = req.param("activity_name");
        for (JsonElement e : lists(data).getAsJsonArray("activities")) {
            if (e.getAsJsonObject().get("activity_name").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(404, "no such activity: " + name);
    }

    /** The goods of the ids (all goods for null), in that order, that [keep] keeps. */
    private static List<JsonObject> goods(ShopData data, JsonArray ids, Predicate<JsonObject> keep) {
        List<JsonObject> found = new ArrayList<>();
        if (ids == null) {
            data.array("goods").forEach(g -> found.add(g.getAsJsonObject()));
        } else {
            ids.forEach(id -> found.add(data.find("goods", "virtual_goods_id", id.getAsString())));
        }
        found.removeIf(keep.negate());
        return found;
    }

    private static double price(JsonObject goods, String field) {
        return Double.parseDouble(goods.get(field).getAsString());
    }

    private static boolean belowMarket(JsonObject goods) {
        return price(goods, "shop_price_exchange") < price(goods, "market_price_exchange");
    }

    /** Percent off the market price. */
    private static double off(JsonObject goods) {
        return 100 * (1 - price(goods, "shop_price_exchange") / price(goods, "market_price_exchange"));
    }

    /** The page at "after" (an index, 0 when none) of the goods the filters keep, in their order. */
    private static JsonObject page(ShopData data, Req req, List<JsonObject> goods, boolean square, String banner) {
        List<JsonObject> list = filter(goods, req.param("filters"));
        int size = lists(data).get("page_size").getAsInt();
        String after = req.param("after");
        int from = after == null || after.isEmpty() ? 0 : Integer.parseInt(after);
        JsonArray rows = new JsonArray();
        if (from == 0 && banner != null) {
            JsonObject entry = new JsonObject();
            entry.addProperty("goodsType", 2);
            entry.addProperty("goods_thumb", req.absolute("/" + banner));
            rows.add(entry);
        }
        for (JsonObject g : list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()))) {
            JsonObject row = g.deepCopy();
            row.addProperty("goods_thumb", req.absolute("/" + g.get("goods_thumb").getAsString()));
            rows.add(row);
        }
        JsonObject cursors = new JsonObject();
        if (from + size < list.size()) {
            cursors.addProperty("after", String.valueOf(from + size));
        }
        JsonObject paging = new JsonObject();
        paging.add("cursors", cursors);
        JsonObject products = new JsonObject();
        products.add("data", rows);
        products.add("paging", paging);
        JsonObject answer = new JsonObject();
        answer.add("products_list", products);
        answer.addProperty("is_square", square);
        answer.add("filter_sort", lists(data).get("filter_sort"));
        return answer;
    }

    private static List<JsonObject> filter(List<JsonObject> goods, String filters) {
        List<JsonObject> list = new ArrayList<>(goods);
        if (filters == null) {
            return list;
        }
        for (String pair : filters.split(",")) {
            String key = pair.contains(":") ? pair.substring(0, pair.indexOf(':')) : pair;
            String value = pair.substring(pair.indexOf(':') + 1);
            if (key.equals("price")) {
                String[] range = value.split("-", -1);
                double min = range[0].isEmpty() ? 0 : Double.parseDouble(range[0]);
                double max = range.length < 2 || range[1].isEmpty() ? Double.MAX_VALUE : Double.parseDouble(range[1]);
                list.removeIf(g -> price(g, "shop_price_exchange") < min || price(g, "shop_price_exchange") >= max);
            } else if (key.equals("sort")) {
                Comparator<JsonObject> byPrice = Comparator.comparingDouble(g -> price(g, "shop_price_exchange"));
                list.sort(value.equals("price_desc") ? byPrice.reversed() : byPrice);
            }
        }
        return list;
    }
}
