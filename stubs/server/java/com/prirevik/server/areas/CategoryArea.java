// Stand-in for the shop's API server: the category tab's content, from the "categories" section of
// shop-data.json: the first-level categories with their sub-categories, and the promotions.
package com.prirevik.server.areas;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prirevik.server.Area;
import com.prirevik.server.Req;
import com.prirevik.server.Routes;
import com.prirevik.server.ShopData;
import com.prirevik.server.ShopState;

public class CategoryArea implements Area {

    @Override
    public void register(Routes routes, ShopData data, ShopState state) {
        // A CategoryPromotionBean; pictures are kept as site paths and answered as URLs on this server.
        routes.get("categories", req -> {
            JsonObject content = data.section("categories").getAsJsonObject();
            for (JsonElement c : content.getAsJsonArray("category")) {
                JsonObject category = c.getAsJsonObject();
                absolute(req, category, "picture");
                for (JsonElement child : category.getAsJsonArray("children")) {
                    absolute(req, child.getAsJsonObject(), "picture");
                }
            }
            for (JsonElement p : content.getAsJsonArray("promotion")) {
                absolute(req, p.getAsJsonObject(), "url");
            }
            return content;
        });
    }

    private static void absolute(Req req, JsonObject o, String key) {
        o.addProperty(key, req.absolute("/" + o.get(key).getAsString()));
    }
}
