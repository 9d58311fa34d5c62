// Stand-in for the shop's API server: the shopping cart (ShopState.cartLines). A line is an
// OrderGoodsInfo (rec_id, goods_id, virtual_goods_id, goods_name, goods_thumb, goods_number,
// shop_price_usd, color_value, size_value, is_gift) with the style ids color_id and size_id.
package com.prirevik.server.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prirevik.server.Area;
import com.prirevik.server.Routes;
import com.prirevik.server.ShopData;
import com.prirevik.server.ShopState;

import java.util.List;

public class CartArea implements Area {

    @Override
    public void register(Routes routes, ShopData data, ShopState state) {
        routes.get("cart", req -> cart(state));
        // Deletes the lines rec_ids; the answer is the cart left.
        routes.delete("cart", req -> {
            List<String> recIds = req.params("rec_ids");
            state.cartLines.removeIf(line -> recIds.contains(line.get("rec_id").getAsString()));
            return cart(state);
        });
    }

    private static JsonObject cart(ShopState state) {
        JsonObject cart = new JsonObject();
        JsonArray lines = new JsonArray();
        state.cartLines.forEach(lines::add);
        cart.add("goodsList", lines);
        return cart;
    }
}
