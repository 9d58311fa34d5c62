// Stand-in for the shop's API server: the shopping cart (ShopState.cartLines). A line is an
// OrderGoodsInfo (rec_id, goods_id, virtual_goods_id, goods_name, goods_thumb, goods_number,
// shop_price_usd, color_value, size_value, is_gift) with the style ids color_id and size_id; its
// price is its SKU's (GoodsArea).
package com.prirevik.server.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirevik.server.ApiError;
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
        // Adds goods_number of the goods in the colour and size of select_attr
        // ({"select": {"color": "<style id>", "size": "<style id>"}}); a line of the same goods,
        // colour and size grows instead. The answer is the line.
        routes.post("cart", req -> {
            JsonObject goods = GoodsArea.goods(data, req.intParam("virtual_goods_id", 0));
            JsonObject select;
            try {
                select = JsonParser.parseString(req.required("select_attr")).getAsJsonObject().getAsJsonObject("select");
            } catch (RuntimeException e) {
                throw new ApiError(10052, "Please select a color and a size");
            }
            String color = select.get("color").getAsString();
            String size = select.get("size").getAsString();
            int number = Math.max(1, req.intParam("goods_number", 1));
            JsonObject sku = onSaleSku(data, goods, color, size);
            for (JsonObject line : state.cartLines) {
                if (line.get("virtual_goods_id").getAsInt() == goods.get("virtual_goods_id").getAsInt()
                        && line.get("color_id").getAsString().equals(color) && line.get("size_id").getAsString().equals(size)) {
                    line.addProperty("goods_number", String.valueOf(line.get("goods_number").getAsInt() + number));
                    return line;
                }
            }
            JsonObject line = new JsonObject();
            line.addProperty("rec_id", state.nextId());
            line.add("goods_id", goods.get("goods_id"));
            line.add("virtual_goods_id", goods.get("virtual_goods_id"));
            line.add("goods_name", goods.get("name"));
            String thumb = goods.get("goods_thumb").getAsString();
            line.addProperty("goods_thumb", thumb.startsWith("img/") ? req.absolute("/" + thumb) : thumb);
            line.addProperty("goods_number", String.valueOf(number));
            line.addProperty("is_gift", false);
            setStyle(data, line, goods, color, size, sku);
            state.cartLines.add(line);
            return line;
        });
        // Changes the colour and size (form fields color_id, size_id) of the line rec_id.
        routes.put("cart", req -> {
            int recId = req.intParam("rec_id", 0);
            JsonObject line = null;
            for (JsonObject l : state.cartLines) {
                if (l.get("rec_id").getAsInt() == recId) {
                    line = l;
                }
            }
            if (line == null) {
                throw new ApiError(10051, "The items in your bag have changed");
            }
            JsonObject goods = GoodsArea.goods(data, line.get("virtual_goods_id").getAsInt());
            String color = req.required("color_id");
            String size = req.required("size_id");
            setStyle(data, line, goods, color, size, onSaleSku(data, goods, color, size));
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

    /** The SKU of the colour and size if it can be bought; else 10052 (no such) or 10053 (sold out). */
    private static JsonObject onSaleSku(ShopData data, JsonObject goods, String color, String size) {
        JsonObject sku = GoodsArea.sku(data, goods, color, size);
        if (sku == null) {
            throw new ApiError(10052, "Please select a color and a size");
        }
        if (!sku.get("is_on_sale").getAsBoolean()) {
            throw new ApiError(10053, "Out of stock");
        }
        return sku;
    }

    private static void setStyle(ShopData data, JsonObject line, JsonObject goods, String color, String size, JsonObject sku) {
        line.addProperty("color_id", Integer.parseInt(color));
        line.addProperty("size_id", Integer.parseInt(size));
        line.addProperty("color_value", GoodsArea.styleValue(data, goods, color));
        line.addProperty("size_value", GoodsArea.styleValue(data, goods, size));
        line.addProperty("shop_price_usd", sku.get("shop_price").getAsString());
    }
}
