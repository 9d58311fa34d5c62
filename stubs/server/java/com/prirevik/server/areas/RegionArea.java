// Stand-in for the shop's API server: the region tree (countries, provinces, cities) of shop-data.json.
package com.prirevik.server.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prirevik.server.ApiError;
import com.prirevik.server.Area;
import com.prirevik.server.Routes;
import com.prirevik.server.ShopData;
import com.prirevik.server.ShopState;

public class RegionArea implements Area {

    @Override
    public void register(Routes routes, ShopData data, ShopState state) {
        // The children of a region: {"region_list": [{"region_id", "region_name", "region_code"}], "pre_code"}
        routes.get("regions/{region_id}/children", req -> {
            int id = req.intParam("region_id", 0);
            JsonObject region = find(data.array("regions"), id);
            if (region == null) {
                throw new ApiError(10404, "no region " + id);
            }
            JsonArray list = new JsonArray();
            if (region.has("children")) {
                for (JsonElement e : region.getAsJsonArray("children")) {
                    JsonObject child = e.getAsJsonObject().deepCopy();
                    child.remove("children");
                    list.add(child);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("region_list", list);
            answer.addProperty("pre_code", country(data.array("regions"), id));
            return answer;
        });
    }

    /** The region with this id anywhere in the tree, or null. */
    private static JsonObject find(JsonArray regions, int id) {
        if (regions == null) {
            return null;
        }
        for (JsonElement e : regions) {
            JsonObject region = e.getAsJsonObject();
            if (region.get("region_id").getAsInt() == id) {
                return region;
            }
            JsonObject found = find(region.getAsJsonArray("children"), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The telephone prefix of the country the region lies in. */
    private static String country(JsonArray countries, int id) {
        for (JsonElement e : countries) {
            JsonObject country = e.getAsJsonObject();
            if (country.get("region_id").getAsInt() == id
                    || find(country.getAsJsonArray("children"), id) != null) {
                return country.get("pre_code").getAsString();
            }
        }
        return "";
    }
}
