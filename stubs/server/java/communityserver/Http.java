/*
 * Stand-in for the app's community API host and lottery API host (no such server can be had here).
 * The plumbing of the stand-in: a request with its caller, the route table and the answer envelopes.
 */
package communityserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One request: verb, path (no leading slash), query and form values, body, path variables, caller. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> params = new HashMap<>();
        String rawBody = "";
        JsonElement body = JsonNull.INSTANCE;
        byte[] fileBytes;
        String fileName;
        List<String> vars = new ArrayList<>();
        JsonObject user;
        /** This server's base URL as the caller reached it, with a trailing slash. */
        String base = "";

        String p(String name, String def) {
            String v = params.get(name);
            if (v == null && body.isJsonObject() && body.getAsJsonObject().has(name)
                    && !body.getAsJsonObject().get(name).isJsonNull()) {
                JsonElement e = body.getAsJsonObject().get(name);
                v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return v == null || v.isEmpty() ? def : v;
        }

        int i(String name, int def) {
            try {
                return Integer.parseInt(p(name, String.valueOf(def)).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean flag(String name) {
            return "true".equalsIgnoreCase(p(name, "false"));
        }

        String v(int i) {
            return vars.get(i);
        }

        JsonObject obj() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        String uid() {
            return user == null ? "" : user.get("id").getAsString();
        }

        boolean isGet() {
            return "GET".equals(method);
        }
    }

    /** An error that becomes a failure envelope. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A route: verbs ("*" for any), a path pattern with {x} parts, and its handler. */
    static final class Route {
        final String verbs;
        final Pattern pattern;
        final Function<Req, Object> handler;

        Route(String verbs, String path, Function<Req, Object> handler) {
            this.verbs = verbs;
            this.pattern = Pattern.compile(path.replaceAll("\\{[a-zA-Z_]+\\}", "([^/]+)"));
            this.handler = handler;
        }

        boolean matches(Req r) {
            if (!verbs.equals("*") && !verbs.contains(r.method)) {
                return false;
            }
            Matcher m = pattern.matcher(r.path);
            if (!m.matches()) {
                return false;
            }
            r.vars = new ArrayList<>();
            for (int i = 1; i <= m.groupCount(); i++) {
                r.vars.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
            }
            return true;
        }
    }

    /** A finished answer: the body bytes and their content type. */
    static final class Raw {
        final byte[] bytes;
        final String type;

        Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    // ---- envelopes (the form that DataDealUtil reads) ----

    static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", "success");
        o.add("data", json(data));
        return o;
    }

    static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    /** A page of a list: the page's items and the page facts (ListPageInfoEntity). */
    static JsonObject page(List<? extends JsonElement> items, int page, int size, int total, boolean last) {
        JsonObject o = ok(toArray(items));
        JsonObject info = new JsonObject();
        int pages = size <= 0 ? 1 : Math.max(1, (total + size - 1) / size);
        info.addProperty("currentPage", page);
        info.addProperty("size", size);
        info.addProperty("totalElements", total);
        info.addProperty("totalPages", pages);
        info.addProperty("isFirst", page <= 1);
        info.addProperty("isLast", last);
        o.add("pageInfo", info);
        return o;
    }

    /** The lottery host's envelope. */
    static JsonObject lottery(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "success");
        o.addProperty("message", "success");
        o.add("data", json(data));
        return o;
    }

    static JsonElement json(Object data) {
        if (data == null) {
            return JsonNull.INSTANCE;
        }
        if (data instanceof JsonElement) {
            return (JsonElement) data;
        }
        if (data instanceof String) {
            return new JsonPrimitive((String) data);
        }
        if (data instanceof Number) {
            return new JsonPrimitive((Number) data);
        }
        if (data instanceof Boolean) {
            return new JsonPrimitive((Boolean) data);
        }
        return GSON.toJsonTree(data);
    }

    static JsonArray toArray(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonElement parse(String s) {
        try {
            return s == null || s.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(s);
        } catch (RuntimeException e) {
            return JsonNull.INSTANCE;
        }
    }

    static void query(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String kv : q.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq);
            String v = eq < 0 ? "" : kv.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private Http() {
    }
}
