// Stand-in for the shop's API server: the user's account. Sign-in and registration (the accounts
// in ShopState.users: those of the "account" section of shop-data.json and the ones registered
// since; the one signed in is ShopState.user), the profile the account tab shows (name, points,
// coupons and order counts, computed from the state), profile updates, the password and the
// points given once for a share or an app rating.
package com.prirevik.server.areas;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prirevik.server.ApiError;
import com.prirevik.server.Area;
import com.prirevik.server.Req;
import com.prirevik.server.Routes;
import com.prirevik.server.ShopData;
import com.prirevik.server.ShopState;

import java.util.UUID;

public class UserArea implements Area {

    @Override
    public void register(Routes routes, ShopData data, ShopState state) {
        JsonObject conf = data.section("account").getAsJsonObject();
        for (JsonElement e : conf.getAsJsonArray("users")) {
            state.users.add(e.getAsJsonObject());
        }
        routes.post("user/login", req -> {
            JsonObject user = byEmail(state, req.param("email"));
            if (user == null || !user.get("password").getAsString().equals(req.param("password"))) {
                throw new ApiError(10410, "Wrong email or password");
            }
            return signIn(state, user);
        });
        routes.post("user/register", req -> {
            String email = req.param("email");
            String password = req.param("password");
            checkAccount(email, password);
            if (byEmail(state, email) != null) {
                throw new ApiError(10411, "An account with this email already exists");
            }
            JsonObject user = new JsonObject();
            user.addProperty("uid", state.nextId());
            user.addProperty("email", email.trim());
            user.addProperty("password", password);
            state.users.add(user);
            return signIn(state, user);
        });
        // {user_name, points, coupon_count, unpaid, preparing, shipped, comments}
        routes.get("user/profile", req -> {
            JsonObject user = signedIn(state);
            JsonObject answer = new JsonObject();
            String email = user.get("email").getAsString();
            answer.addProperty("user_name", user.has("user_name") ? user.get("user_name").getAsString()
                    : email.substring(0, email.indexOf('@')));
            answer.addProperty("points", state.points);
            answer.addProperty("coupon_count", CheckoutArea.userCoupons(data, state).size());
            int unpaid = 0, preparing = 0, shipped = 0, comments = 0;
            for (JsonObject order : state.orders) {
                switch (order.get("status").getAsString()) {
                    case "unpaid": unpaid++; break;
                    case "paid": case "cod": preparing++; break;
                    case "shipped": shipped++; break;
                    case "delivered": comments++; break;
                    default: break;
                }
            }
            answer.addProperty("unpaid", unpaid);
            answer.addProperty("preparing", preparing);
            answer.addProperty("shipped", shipped);
            answer.addProperty("comments", comments);
            return answer;
        });
        // Form fields data[<field>] (e.g. data[country_id]) set the profile's fields.
        routes.post("user/profile", req -> {
            JsonObject user = signedIn(state);
            for (String field : new String[]{"country_id", "user_name"}) {
                String value = req.param("data[" + field + "]");
                if (value != null) {
                    user.addProperty(field, value);
                }
            }
            return new JsonObject();
        });
        routes.post("user/password", req -> {
            JsonObject user = signedIn(state);
            if (!user.get("password").getAsString().equals(req.param("old_password"))) {
                throw new ApiError(10412, "The current password is wrong");
            }
            checkAccount(user.get("email").getAsString(), req.param("new_password"));
            user.addProperty("password", req.param("new_password"));
            return new JsonObject();
        });
        // Points for a share of the type (e.g. "rateApp"), once per account: {"getPoint": "50"},
        // "0" when they were given before.
        routes.post("points/share", req -> {
            JsonObject user = signedIn(state);
            String type = req.required("type");
            JsonObject points = conf.getAsJsonObject("share_points");
            if (!points.has(type)) {
                throw new ApiError(400, "no points for a share of type " + type);
            }
            String key = "shared_" + type;
            int given = user.has(key) ? 0 : points.get(type).getAsInt();
            user.addProperty(key, true);
            state.points += given;
            JsonObject answer = new JsonObject();
            answer.addProperty("getPoint", String.valueOf(given));
            return answer;
        });
    }

    /** Makes the account the signed-in one; answers its credentials (Authentication's fields). */
    private static JsonObject signIn(ShopState state, JsonObject user) {
        state.user = user;
        JsonObject answer = new JsonObject();
        answer.addProperty("uid", user.get("uid").getAsInt());
        answer.addProperty("arUid", UUID.randomUUID().toString());
        answer.addProperty("accessToken", UUID.randomUUID().toString());
        answer.addProperty("partner", false);
        return answer;
    }

    private static JsonObject signedIn(ShopState state) {
        if (state.user == null) {
            throw new ApiError(10401, "Please sign in first");
        }
        return state.user;
    }

    private static JsonObject byEmail(ShopState state, String email) {
        for (JsonObject user : state.users) {
            if (email != null && user.get("email").getAsString().equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    private static void checkAccount(String email, String password) {
        if (email == null || !email.contains("@")) {
            throw new ApiError(10402, "Please enter a valid email address");
        }
        if (password == null || password.length() < 6) {
            throw new ApiError(10403, "The password needs at least 6 characters");
        }
    }
}
