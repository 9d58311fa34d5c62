// Stand-in for the shop's API server: the points programme. The balance (ShopState.points; guests
// see the "points" section's guest_points) and the tasks that earn points, each done or not as
// the state says; the coupons points buy (the balance goes down, the coupon joins the user's,
// ShopState.exchangedCoupons); the user's points records (ShopState.pointsRecords); the daily
// check-in of a 7-day cycle ("checkin" section: each day's points; once a day, points added);
// the lucky draw's winners ("lucky_draw" section).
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

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class PointsArea implements Area {

    @Override
    public void register(Routes routes, ShopData data, ShopState state) {
        JsonObject conf = data.section("points").getAsJsonObject();
        // {pointsAvailable, pointsListResult: [{name, list: [{title, icon, event, needUser, href,
        // totalPoint, is_completed}]}]}
        routes.get("points", req -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("pointsAvailable", state.user == null ? conf.get("guest_points").getAsInt() : state.points);
            JsonArray groups = conf.getAsJsonArray("tasks").deepCopy();
            for (JsonElement group : groups) {
                for (JsonElement e : group.getAsJsonObject().getAsJsonArray("list")) {
                    JsonObject task = e.getAsJsonObject();
                    task.addProperty("icon", req.absolute(task.get("icon").getAsString()));
                    task.addProperty("is_completed", done(state, task.remove("task").getAsString()) ? 1 : 0);
                }
            }
            answer.add("pointsListResult", groups);
            return answer;
        });
        routes.get("points/exchange", req -> {
            JsonObject answer = new JsonObject();
            answer.add("exchange_coupons", conf.get("exchange_coupons"));
            return answer;
        });
        // Buys the coupon chang_id with points: a coupon of the user's with a code of its own.
        routes.post("points/exchange", req -> {
            signedIn(state);
            String id = req.required("chang_id");
            JsonObject coupon = null;
            for (JsonElement e : conf.getAsJsonArray("exchange_coupons")) {
                if (e.getAsJsonObject().get("chang_id").getAsString().equals(id)) {
                    coupon = e.getAsJsonObject().deepCopy();
                }
            }
            if (coupon == null) {
                throw new ApiError(404, "No coupon " + id);
            }
            int points = coupon.get("points").getAsInt();
            if (state.points < points) {
                throw new ApiError(10430, "You do not have enough points");
            }
            state.points -= points;
            coupon.addProperty("coupon_code", "PTS" + state.nextId());
            state.exchangedCoupons.add(coupon);
            record(state, "Coupon " + coupon.get("coupon_code").getAsString(), -points);
            return null;
        });
        // [{title, points, time}], newest first.
        routes.get("points/records", req -> {
            signedIn(state);
            JsonArray list = new JsonArray();
            for (int i = state.pointsRecords.size() - 1; i >= 0; i--) {
                list.add(state.pointsRecords.get(i));
            }
            return list;
        });
        JsonArray days = data.section("checkin").getAsJsonObject().getAsJsonArray("days");
        // {check_in_count, is_checked, cycle_data: {cycleStartTime, cycleEndTime, cycleArray}}
        routes.get("checkin", req -> {
            LocalDate start = cycleStart(days.size());
            JsonObject cycle = new JsonObject();
            cycle.addProperty("cycleStartTime", start + " 00:00:00");
            cycle.addProperty("cycleEndTime", start.plusDays(days.size() - 1) + " 23:59:59");
            JsonArray cycleArray = days.deepCopy();
            for (JsonElement e : cycleArray) {
                JsonObject day = e.getAsJsonObject();
                day.addProperty("dark_picture", req.absolute(day.get("dark_picture").getAsString()));
                day.addProperty("light_picture", req.absolute(day.get("light_picture").getAsString()));
            }
            cycle.add("cycleArray", cycleArray);
            JsonObject answer = new JsonObject();
            answer.addProperty("check_in_count", state.user == null ? 0 : checkInsThisCycle(state, days.size()));
            answer.addProperty("is_checked", state.user != null && state.checkIns.contains(LocalDate.now().toString()));
            answer.add("cycle_data", cycle);
            return answer;
        });
        // Today's check-in: the points of the cycle's next day; the day's entry is the answer.
        routes.post("checkin", req -> {
            signedIn(state);
            String today = LocalDate.now().toString();
            if (state.checkIns.contains(today)) {
                throw new ApiError(10440, "You have checked in today");
            }
            JsonObject day = days.get(checkInsThisCycle(state, days.size())).getAsJsonObject().deepCopy();
            state.checkIns.add(today);
            int points = day.get("points").getAsInt();
            state.points += points;
            record(state, "Daily check-in", points);
            return day;
        });
        routes.get("lucky-draw/winners", req -> data.section("lucky_draw").getAsJsonObject().get("winners"));
    }

    private static boolean done(ShopState state, String task) {
        switch (task) {
            case "sign_up": return state.user != null;
            case "check_in": return state.user != null && state.checkIns.contains(LocalDate.now().toString());
            case "purchase":
                for (JsonObject order : state.orders) {
                    if (!"unpaid".equals(order.get("status").getAsString())) {
                        return true;
                    }
                }
                return false;
            default: return false;
        }
    }

    /** The first day of the cycle of today (cycles of the given length, counted from 1970-01-01). */
    private static LocalDate cycleStart(int length) {
        LocalDate today = LocalDate.now();
        return today.minusDays(today.toEpochDay() % length);
    }

    private static int checkInsThisCycle(ShopState state, int length) {
        LocalDate start = cycleStart(length);
        int count = 0;
        for (String day : state.checkIns) {
            LocalDate d = LocalDate.parse(day);
            if (!d.isBefore(start) && d.isBefore(start.plusDays(length))) {
                count++;
            }
        }
        return count;
    }

    private static void record(ShopState state, String title, int points) {
        JsonObject record = new JsonObject();
        record.addProperty("title", title);
        record.addProperty("points", points);
        record.addProperty("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        state.pointsRecords.add(record);
    }

    private static void signedIn(ShopState state) {
        if (state.user == null) {
            throw new ApiError(10401, "Please sign in first");
        }
    }
}
