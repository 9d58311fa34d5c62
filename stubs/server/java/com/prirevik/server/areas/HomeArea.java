// Stand-in for the shop's API server: the home page (its tabs and their modules: banners,
// navigation, top picks, daily recommend, flash sale, best selling, key words, themes). Goods come
// from the "goods" section, the home from the "home" section.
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

public class HomeArea implements Area {

    @Override
    public void register(Routes routes, ShopData data, ShopState state) {
        routes.get("home/config", req -> {
            JsonObject answer = new JsonObject();
            answer.add("config", home(data).get("config"));
            return answer;
        });
        routes.get("home/activity-dialog", req -> home(data).get("activityDialog"));
        routes.get("home/banner", req -> {
            JsonObject banner = module(data, "banners", req.param("identifier"));
            JsonObject answer = new JsonObject();
            answer.add("banner", images(req, banner.getAsJsonArray("banner")));
            answer.add("size", banner.get("size"));
            if (banner.has("products")) {
                answer.add("productsList", goods(data, req, banner.getAsJsonArray("products")));
            }
            return answer;
        });
        routes.get("home/navigation", req -> images(req, module(data, "navigation", req.param("identifier")).getAsJsonArray("list")));
        // Top picks page on: page n shows the next pageSize picks, from the start again after the last.
        routes.get("home/top-picks", req -> {
            JsonObject picks = home(data).getAsJsonObject("topPicks");
            JsonArray all = picks.getAsJsonArray("goods");
            int size = picks.get("pageSize").getAsInt();
            int page = Math.max(1, req.intParam("page_num", 1));
            JsonArray list = new JsonArray();
            for (int i = 0; i < Math.min(size, all.size()); i++) {
                JsonObject pick = all.get(((page - 1) * size + i) % all.size()).getAsJsonObject();
                JsonObject goods = goods(data, req, pick.get("goods"));
                goods.add("topPickRouteSn", pick.get("route_sn"));
                list.add(goods);
            }
            return goodsList("goods_list", list);
        });
        routes.get("home/top-picks/goods", req -> {
            JsonObject routesOfPicks = home(data).getAsJsonObject("topPicks").getAsJsonObject("routes");
            String route = req.required("route_sn");
            if (!routesOfPicks.has(route)) {
                throw new ApiError(404, "no such route: " + route);
            }
            return goodsList("goods_list", goods(data, req, routesOfPicks.getAsJsonArray(route)));
        });
        routes.get("home/daily-recommend", req -> goodsList("goodsList", goods(data, req, home(data).getAsJsonArray("dailyRecommend"))));
        // The sale runs in windows of "seconds" from the epoch: start and end (seconds) are the
        // window now running. Pages of pageSize goods; "after" is the index the next page starts at
        // (after the last page, that of an empty page: the list pages on by the cursor, none restarts it).
        routes.get("flash-sale", req -> {
            JsonObject sale = home(data).getAsJsonObject("flashSale");
            long now = System.currentTimeMillis() / 1000;
            long length = sale.get("seconds").getAsLong();
            JsonArray all = sale.getAsJsonArray("goods");
            JsonObject bean = new JsonObject();
            bean.addProperty("start", now - now % length);
            bean.addProperty("end", now - now % length + length);
            JsonObject answer = page(req, goods(data, req, all), sale.get("pageSize").getAsInt(), bean, "goodsList");
            answer.add("data", bean);
            answer.add("tagBackground", sale.get("tagBackground"));
            return answer;
        });
        routes.get("home/best-selling/categories", req -> {
            JsonArray categories = new JsonArray();
            for (JsonElement e : home(data).getAsJsonObject("bestSelling").getAsJsonArray("categories")) {
                JsonObject category = new JsonObject();
                for (String key : new String[]{"name", "route_sn", "is_flash_sale"}) {
                    category.add(key, e.getAsJsonObject().get(key));
                }
                categories.add(category);
            }
            return goodsList("categoryList", categories);
        });
        // Pages of page_size goods, page_no from 1, of the category route_sn (all goods without one).
        routes.get("home/best-selling", req -> {
            JsonObject best = home(data).getAsJsonObject("bestSelling");
            String route = req.param("route_sn");
            JsonObject category = null;
            for (JsonElement e : best.getAsJsonArray("categories")) {
                if (route != null && !route.isEmpty() && route.equals(e.getAsJsonObject().get("route_sn").getAsString())) {
                    category = e.getAsJsonObject();
                }
            }
            if (route != null && !route.isEmpty() && (category == null || !category.has("goods"))) {
                throw new ApiError(404, "no such best-selling category: " + route);
            }
            JsonArray all = goods(data, req, (category != null ? category : best).getAsJsonArray("goods"));
            int size = Math.max(1, req.intParam("page_size", 12));
            int from = (Math.max(1, req.intParam("page_no", 1)) - 1) * size;
            JsonArray list = new JsonArray();
            for (int i = from; i < Math.min(from + size, all.size()); i++) {
                list.add(all.get(i));
            }
            JsonObject answer = goodsList("data", list);
            answer.addProperty("is_square", category != null && category.has("square") && category.get("square").getAsBoolean());
            return answer;
        });
        routes.get("home/keywords", req -> {
            JsonObject words = module(data, "keyWords", req.param("identifier"));
            words.add("banner", images(req, words.getAsJsonArray("banner")));
            return words;
        });
        routes.get("home/theme", req -> {
            JsonObject theme = module(data, "themes", req.param("id"));
            theme.add("themeList", images(req, theme.getAsJsonArray("themeList")));
            return theme;
        });
    }

    private static JsonObject home(ShopData data) {
        return data.section("home").getAsJsonObject();
    }

    /** A module of a kind ("banners", "navigation", ...) by its identifier. */
    private static JsonObject module(ShopData data, String kind, String identifier) {
        JsonObject modules = home(data).getAsJsonObject(kind);
        if (identifier == null || !modules.has(identifier)) {
            throw new ApiError(404, "no such module: " + identifier);
        }
        JsonElement module = modules.get(identifier);
        if (module.isJsonArray()) {
            JsonObject wrapped = new JsonObject();
            wrapped.add("list", module);
            return wrapped;
        }
        return module.getAsJsonObject();
    }

    private static JsonObject goodsList(String name, JsonElement list) {
        JsonObject answer = new JsonObject();
        answer.add(name, list);
        return answer;
    }

    /** The goods of the ids (or one goods of one id), pictures on this server. */
    private static JsonArray goods(ShopData data, Req req, JsonArray ids) {
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            list.add(goods(data, req, id));
        }
        return list;
    }

    private static JsonObject goods(ShopData data, Req req, JsonElement id) {
        JsonObject goods = data.find("goods", "virtual_goods_id", id.getAsString());
        if (goods == null) {
            throw new IllegalStateException("shop-data.json has no goods " + id);
        }
        return image(req, goods);
    }

    /** One page of [all] from the index "after" (0 first) into [into]'s [field], and the cursor of the next. */
    private static JsonObject page(Req req, JsonArray all, int size, JsonObject into, String field) {
        int from = Math.max(0, req.intParam("after", 0));
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(from + size, all.size()); i++) {
            list.add(all.get(i));
        }
        into.add(field, list);
        JsonObject cursors = new JsonObject();
        cursors.addProperty("after", String.valueOf(Math.min(from + size, all.size())));
        JsonObject paging = new JsonObject();
        paging.add("cursors", cursors);
        JsonObject answer = new JsonObject();
        answer.add("paging", paging);
        return answer;
    }

    private static JsonArray images(Req req, JsonArray entries) {
        for (JsonElement e : entries) {
            image(req, e.getAsJsonObject());
        }
        return entries;
    }

    /** Picture paths on this server ("img/...") as absolute URLs. */
    private static JsonObject image(Req req, JsonObject entry) {
        for (String key : new String[]{"goods_thumb", "url", "img"}) {
            if (entry.has(key) && entry.get(key).getAsString().startsWith("img/")) {
                entry.addProperty(key, req.absolute("/" + entry.get(key).getAsString()));
            }
        }
        return entry;
    }
}
