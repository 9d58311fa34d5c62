// Stand-in for the shop's API server: the new-user zone ("new_zone" section of shop-data.json):
// its rules text, the coupons it offers and its goods (entries of the "goods" section).
package com.prirevik.server.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prirevik.server.Area;
import com.prirevik.server.Routes;
import com.prirevik.server.ShopData;
import com.prirevik.server.ShopState;

public class NewZoneArea implements Area {

    @Override
    public void register(Routes routes, ShopData data, ShopState state) {
        // {tips, couponModel: {couponList}, goods_list}
        routes.get("new-zone", req -> {
            JsonObject conf = data.section("new_zone").getAsJsonObject();
            JsonObject coupons = new JsonObject();
            coupons.add("couponList", conf.get("coupons"));
            JsonArray goods = new JsonArray();
            for (JsonElement id : conf.getAsJsonArray("goods")) {
                JsonObject g = data.find("goods", "virtual_goods_id", id.getAsString());
                g.addProperty("goods_thumb", req.absolute(g.get("goods_thumb").getAsString()));
                goods.add(g);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("tips", conf.get("tips").getAsString());
            answer.add("couponModel", coupons);
            answer.add("goods_list", goods);
            return answer;
        });
    }
}
