// Stand-in for the shop's API server: one request, with its parameters from the path, the query,
// a form body or a JSON body.
package com.prirevik.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

public class Req {
    private final RecordedRequest request;
    private final HttpUrl url;
    private HttpUrl form;
    private JsonObject json;
    Map<String, String> pathParams = Collections.emptyMap();

    Req(RecordedRequest request) {
        this.request = request;
        this.url = request.getRequestUrl();
        String body = request.getBody().readUtf8();
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form = HttpUrl.get("http://form/?" + body);
        } else if (type != null && type.startsWith("application/json") && !body.isEmpty()) {
            json = JsonParser.parseString(body).getAsJsonObject();
        }
    }

    public String method() {
        return request.getMethod();
    }

    /** The path without its leading slash, e.g. "regions/3934/children". */
    public String path() {
        return String.join("/", url.pathSegments());
    }

    /** A value from the path, the query, the form or the JSON body, in that order; null if none. */
    public String param(String name) {
        if (pathParams.containsKey(name)) {
            return pathParams.get(name);
        }
        String value = url.queryParameter(name);
        if (value == null && form != null) {
            value = form.queryParameter(name);
        }
        if (value == null && json != null && json.has(name) && !json.get(name).isJsonNull()) {
            JsonElement e = json.get(name);
            value = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return value;
    }

    /** Every value of a repeated query or form field. */
    public List<String> params(String name) {
        List<String> values = new ArrayList<>(url.queryParameterValues(name));
        if (form != null) {
            values.addAll(form.queryParameterValues(name));
        }
        return values;
    }

    public int intParam(String name, int missing) {
        String value = param(name);
        if (value == null || value.isEmpty()) {
            return missing;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(400, name + " is not a number: " + value);
        }
    }

    /** A value that must be there. */
    public String required(String name) {
        String value = param(name);
        if (value == null) {
            throw new ApiError(400, name + " is missing");
        }
        return value;
    }

    /** The JSON body (empty when the body is not JSON). */
    public JsonObject json() {
        return json != null ? json : new JsonObject();
    }

    /** An absolute URL on this server for a path such as "/img/goods-1.png". */
    public String absolute(String path) {
        return url.resolve(path).toString();
    }
}
