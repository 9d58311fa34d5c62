// Stand-in for the shop's API server: the user's addresses (ShopState.addresses, one JsonObject
// each in AddAddrBean's fields; country, province and city hold region ids as text) and the guest
// registration that comes with a guest's first address.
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

import java.util.UUID;

public class AddressArea implements Area {
    private static final String[] FIELDS = {"consignee", "tel", "address", "sign_building", "country",
            "country_text", "province", "province_text", "city", "city_text", "zipcode"};
    private static final String[] REQUIRED = {"consignee", "tel", "address", "country"};

    @Override
    public void register(Routes routes, ShopData data, ShopState state) {
        // {"address_list": [...], "getPoint": points for adding an address}
        routes.get("address/page", req -> {
            JsonObject answer = new JsonObject();
            JsonArray list = new JsonArray();
            state.addresses.forEach(list::add);
            answer.add("address_list", list);
            answer.addProperty("getPoint", data.section("checkout").getAsJsonObject().get("address_points").getAsString());
            return answer;
        });
        routes.post("address", req -> {
            if (state.user == null) {
                throw new ApiError(10401, "Please sign in first");
            }
            return result(add(state, req));
        });
        // A guest's address: the account (username, password) is registered and signed in.
        routes.post("address/register", req -> {
            String username = req.param("username");
            String password = req.param("password");
            if (username == null || !username.contains("@")) {
                throw new ApiError(10402, "Please enter a valid email address");
            }
            if (password == null || password.length() < 6) {
                throw new ApiError(10403, "The password needs at least 6 characters");
            }
            checkRequired(req);
            JsonObject user = new JsonObject();
            user.addProperty("uid", state.nextId());
            user.addProperty("email", username);
            user.addProperty("arUid", UUID.randomUUID().toString());
            user.addProperty("accessToken", UUID.randomUUID().toString());
            user.addProperty("password", password);
            state.users.add(user);
            state.user = user;
            JsonObject answer = result(add(state, req));
            answer.addProperty("uid", user.get("uid").getAsInt());
            answer.addProperty("arUid", user.get("arUid").getAsString());
            answer.addProperty("accessToken", user.get("accessToken").getAsString());
            answer.addProperty("partner", false);
            return answer;
        });
        routes.put("address/{address_id}", req -> {
            JsonObject address = find(state, req.intParam("address_id", 0));
            checkRequired(req);
            for (String f : FIELDS) {
                address.addProperty(f, req.param(f));
            }
            if (req.intParam("set_default", 0) == 1) {
                makeDefault(state, address);
            } else {
                address.addProperty("set_default", 0);
            }
            return result(address);
        });
        routes.delete("address/{address_id}", req -> {
            JsonObject address = find(state, req.intParam("address_id", 0));
            state.addresses.remove(address);
            return null;
        });
    }

    /** The address checkout ships to: the default one, else the first (none without addresses). */
    static JsonObject defaultAddress(ShopState state) {
        for (JsonObject a : state.addresses) {
            if (a.get("set_default").getAsInt() == 1) {
                return a;
            }
        }
        return state.addresses.isEmpty() ? null : state.addresses.get(0);
    }

    static JsonObject byId(ShopState state, int id) {
        for (JsonObject a : state.addresses) {
            if (a.get("address_id").getAsInt() == id) {
                return a;
            }
        }
        return null;
    }

    /** The region code ("US") of the address's country, "" when unknown. */
    static String countryCode(ShopData data, JsonObject address) {
        if (address == null || !address.has("country") || address.get("country").isJsonNull()) {
            return "";
        }
        for (JsonElement e : data.array("regions")) {
            JsonObject country = e.getAsJsonObject();
            if (country.get("region_id").getAsString().equals(address.get("country").getAsString())) {
                return country.get("region_code").getAsString();
            }
        }
        return "";
    }

    private static JsonObject add(ShopState state, Req req) {
        checkRequired(req);
        JsonObject address = new JsonObject();
        address.addProperty("address_id", state.nextId());
        for (String f : FIELDS) {
            address.addProperty(f, req.param(f));
        }
        address.addProperty("set_default", 0);
        state.addresses.add(address);
        // The first address, or one asked to be, is the default.
        if (state.addresses.size() == 1 || req.intParam("set_default", 0) == 1) {
            makeDefault(state, address);
        }
        return address;
    }

    private static void checkRequired(Req req) {
        for (String f : REQUIRED) {
            String value = req.param(f);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiError(10400, f + " is required");
            }
        }
    }

    private static void makeDefault(ShopState state, JsonObject address) {
        for (JsonObject a : state.addresses) {
            a.addProperty("set_default", a == address ? 1 : 0);
        }
    }

    private static JsonObject find(ShopState state, int id) {
        JsonObject address = byId(state, id);
        if (address == null) {
            throw new ApiError(10404, "no address " + id);
        }
        return address;
    }

    private static JsonObject result(JsonObject address) {
        JsonObject answer = new JsonObject();
        answer.addProperty("address_id", address.get("address_id").getAsInt());
        return answer;
    }
}
