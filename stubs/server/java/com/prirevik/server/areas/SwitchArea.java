// Stand-in for the shop's API server: the user's notification switches ("4": check-in reminder).
package com.prirevik.server.areas;

import com.google.gson.JsonObject;
import com.prirevik.server.ApiError;
import com.prirevik.server.Area;
import com.prirevik.server.Routes;
import com.prirevik.server.ShopData;
import com.prirevik.server.ShopState;

public class SwitchArea implements Area {

    @Override
    public void register(Routes routes, ShopData data, ShopState state) {
        routes.get("switch", req -> status(state, req.required("type")));
        routes.post("switch", req -> {
            String status = req.required("status");
            if (!status.equals("open") && !status.equals("close")) {
                throw new ApiError(400, "status must be open or close");
            }
            String type = req.required("type");
            state.switches.put(type, status.equals("open"));
            return status(state, type);
        });
    }

    private static JsonObject status(ShopState state, String type) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", state.switches.getOrDefault(type, false));
        return answer;
    }
}
