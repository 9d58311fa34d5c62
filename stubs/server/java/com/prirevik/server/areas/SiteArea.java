// Stand-in for the shop's web site: pages the app's web screen opens (at their paths, text from the
// "pages" section of shop-data.json), the signed-in user's coupons (user/coupons), the search page
// (search.php) and placeholder images (img/<name>: one solid colour each).
package com.prirevik.server.areas;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prirevik.server.Area;
import com.prirevik.server.Routes;
import com.prirevik.server.ShopData;
import com.prirevik.server.ShopState;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public class SiteArea implements Area {

    @Override
    public void register(Routes routes, ShopData data, ShopState state) {
        // Each page at its own path (its key in "pages", e.g. "user/orders"), whatever its query.
        JsonObject pages = data.section("pages").getAsJsonObject();
        for (String path : pages.keySet()) {
            JsonObject page = pages.getAsJsonObject(path);
            routes.get(path, req -> {
                StringBuilder body = new StringBuilder();
                for (JsonElement p : page.getAsJsonArray("paragraphs")) {
                    body.append("<p>").append(escape(p.getAsString())).append("</p>");
                }
                return html(escape(page.get("title").getAsString()), body.toString());
            });
        }
        // user/coupons: the signed-in user's unused coupons (none for a guest), each with what it takes off.
        routes.get("user/coupons", req -> {
            StringBuilder body = new StringBuilder();
            for (JsonElement e : CheckoutArea.userCoupons(data, state)) {
                JsonObject c = e.getAsJsonObject();
                String value = c.get("coupon_config_value").getAsString();
                String off = "value".equals(c.get("coupon_config_coupon_type").getAsString()) ? "US$ " + value
                        : Math.round(Double.parseDouble(value) * 100) + "%";
                body.append("<p>").append(escape(c.get("coupon_code").getAsString() + ": " + off + " off, until "
                        + c.get("end").getAsString())).append("</p>");
            }
            return html("My Coupons", body.length() == 0 ? "<p>No coupons</p>" : body.toString());
        });
        // search.php?q=: the site's search page, listing what has every word of q in its name: the
        // sub-categories of the "categories" section, then the goods of the "goods" one (when there).
        routes.get("search.php", req -> {
            String q = req.param("q") == null ? "" : req.param("q").trim();
            List<String> names = new ArrayList<>();
            for (JsonElement c : data.section("categories").getAsJsonObject().getAsJsonArray("category")) {
                for (JsonElement child : c.getAsJsonObject().getAsJsonArray("children")) {
                    names.add(child.getAsJsonObject().get("name").getAsString());
                }
            }
            if (data.has("goods")) {
                for (JsonElement g : data.array("goods")) {
                    names.add(g.getAsJsonObject().get("name").getAsString());
                }
            }
            StringBuilder body = new StringBuilder();
            for (String name : names) {
                if (hasEveryWord(name, q)) {
                    body.append("<p>").append(escape(name)).append("</p>");
                }
            }
            return html(escape("Search results for " + q), body.length() == 0 ? "<p>No results</p>" : body.toString());
        });
        // img/<name>?w=&h=: a PNG of one colour, taken from the name, so different images differ.
        routes.get("img/{name}", req -> {
            int w = req.intParam("w", 120);
            int h = req.intParam("h", 120);
            int hash = req.param("name").hashCode();
            int rgb = 0x404040 | (hash & 0xbfbfbf);
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    image.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return new MockResponse().setHeader("Content-Type", "image/png")
                    .setBody(new Buffer().write(png.toByteArray()));
        });
    }

    private static boolean hasEveryWord(String name, String query) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!lower.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private static MockResponse html(String title, String body) {
        return new MockResponse()
                .setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                        + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
