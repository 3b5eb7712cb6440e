/*
 * Stand-in for the app's community API host and lottery API host: the one dispatch table of
 * path -> handler. Each handler computes its answer from the State and the request.
 */
package communityserver;

import static communityserver.Http.lottery;
import static communityserver.Http.ok;
import static communityserver.State.b;
import static communityserver.State.copy;
import static communityserver.State.has;
import static communityserver.State.l;
import static communityserver.State.now;
import static communityserver.State.obj2;
import static communityserver.State.s;
import static communityserver.State.set;
import static communityserver.State.toggle;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.stream.Collectors;

final class Api {
    final State state;
    private final List<Http.Route> routes = new ArrayList<>();

    Api(State state) {
        this.state = state;
        account();
        content();
        boards();
        messages();
        missionsAndPoints();
        misc();
        lotteryHost();
    }

    Object dispatch(Http.Req r) {
        for (Http.Route route : routes) {
            if (route.matches(r)) {
                return route.handler.apply(r);
            }
        }
        throw new Http.Fail(404, "no such path: " + r.method + " " + r.path);
    }

    private void on(String verbs, String path, Function<Http.Req, Object> handler) {
        routes.add(new Http.Route(verbs, path, handler));
    }

    // ---- helpers ----

    private JsonObject me(Http.Req r) {
        if (r.user == null) {
            throw new Http.Fail(401, "token expired");
        }
        return r.user;
    }

    /** One page of items by page/size, or for the cursor feeds after the item maxId (else after offset items). */
    private static JsonObject page(List<JsonObject> items, Http.Req r, int defSize) {
        int size = Math.max(1, r.i("size", defSize));
        String maxId = r.params.get("maxId");
        if (maxId != null || r.params.containsKey("offset")) {
            int from = Math.max(0, r.i("offset", 0));
            if (maxId != null && !maxId.isEmpty()) {
                for (int i = 0; i < items.size(); i++) {
                    if (maxId.equals(s(items.get(i), "id"))) {
                        from = i + 1;
                    }
                }
            }
            List<JsonObject> part = items.subList(Math.min(from, items.size()), Math.min(from + size, items.size()));
            return Http.page(part, from / size + 1, size, items.size(), from + size >= items.size());
        }
        int page = Math.max(1, r.i("page", 1));
        int from = (page - 1) * size;
        List<JsonObject> part = from >= items.size() ? List.of() : items.subList(from, Math.min(from + size, items.size()));
        return Http.page(part, page, size, items.size(), from + size >= items.size());
    }

    /** The level of u: growth value, current rank and the next (the current one at the top). */
    private JsonObject rankView(JsonObject u) {
        int rank = state.rankOf(u);
        JsonObject v = new JsonObject();
        v.addProperty("growthValue", l(u, "growthValue"));
        v.add("currentRank", state.find("ranks", "rank", String.valueOf(rank)));
        JsonObject next = state.find("ranks", "rank", String.valueOf(rank + 1));
        v.add("nextRank", next == null ? state.find("ranks", "rank", String.valueOf(rank)) : next);
        return v;
    }

    private static JsonObject list(List<JsonObject> items) {
        return Http.page(items, 1, Math.max(1, items.size()), items.size(), true);
    }

    private static List<JsonObject> newest(List<JsonObject> threads) {
        threads.sort(Comparator.comparing((JsonObject t) -> b(t, "isTop")).reversed()
                .thenComparing(Comparator.comparingLong((JsonObject t) -> l(t, "publishedAt")).reversed()));
        return threads;
    }

    private static List<JsonObject> sortThreads(List<JsonObject> threads, String sortBy) {
        String by = sortBy == null ? "" : sortBy.toLowerCase(Locale.ROOT);
        if (by.contains("hot") || by.contains("recommend") || by.contains("like")) {
            threads.sort(Comparator.comparingInt((JsonObject t) -> set(t, "likes").size()).reversed()
                    .thenComparing(Comparator.comparingLong((JsonObject t) -> l(t, "publishedAt")).reversed()));
            return threads;
        }
        if (by.contains("reply") || by.contains("comment")) {
            threads.sort(Comparator.comparingLong((JsonObject t) -> Math.max(l(t, "repliedAt"), l(t, "publishedAt"))).reversed());
            return threads;
        }
        return newest(threads);
    }

    /** The first video of a thread: its first video model, else its videoUrl; empty without one. */
    private static String videoUrl(JsonObject t) {
        if (t.has("videoModels") && t.get("videoModels").isJsonArray() && t.getAsJsonArray("videoModels").size() > 0) {
            String u = s(t.getAsJsonArray("videoModels").get(0).getAsJsonObject(), "url");
            if (u != null && !u.isEmpty()) {
                return u;
            }
        }
        String u = s(t, "videoUrl");
        return u == null ? "" : u;
    }

    private JsonObject shortVideo(JsonObject t, JsonObject viewer) {
        JsonObject p = state.post(t, viewer);
        JsonObject a = p.has("author") && p.get("author").isJsonObject() ? p.getAsJsonObject("author") : new JsonObject();
        JsonObject v = new JsonObject();
        v.addProperty("id", s(t, "id"));
        v.addProperty("idString", s(t, "id"));
        v.addProperty("threadId", s(t, "id"));
        v.addProperty("threadIdString", s(t, "id"));
        v.addProperty("createdAt", l(t, "publishedAt"));
        v.addProperty("url", videoUrl(t));
        v.addProperty("poster", t.has("videoModels") && t.getAsJsonArray("videoModels").size() > 0
                ? s(t.getAsJsonArray("videoModels").get(0).getAsJsonObject(), "poster") : "");
        v.addProperty("userId", s(a, "userId"));
        v.addProperty("avatar", s(a, "avatar"));
        v.addProperty("username", s(a, "username"));
        v.addProperty("followStatus", l(a, "followStatus"));
        v.addProperty("title", s(p, "title"));
        v.addProperty("excerpt", s(p, "excerpt"));
        v.addProperty("likeCount", s(p, "likeCount"));
        v.addProperty("isLiked", b(p, "isLike"));
        v.addProperty("commentCount", s(p, "commentCount"));
        v.addProperty("threadUrl", s(p, "url") == null ? "" : s(p, "url"));
        return v;
    }

    private List<JsonObject> threads() {
        return state.where("threads", t -> !b(t, "camera") && l(t, "status") >= 0);
    }

    private static boolean matches(JsonObject o, String query, String... keys) {
        String q = query.toLowerCase(Locale.ROOT);
        for (String k : keys) {
            String v = s(o, k);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(q)) {
                return true;
            }
        }
        return false;
    }

    private void log(Http.Req r, String kind) {
        JsonObject e = new JsonObject();
        e.addProperty("kind", kind);
        e.addProperty("userId", r.uid());
        e.addProperty("path", r.path);
        e.add("body", r.body.isJsonNull() ? new JsonPrimitive(r.rawBody) : r.body);
        e.addProperty("at", now());
        state.arr("logs").add(e);
    }

    private String url(Http.Req r, String file) {
        return r.base + file;
    }

    /** Stores an upload and answers the URL that serves it. */
    private String store(Http.Req r, String kind) {
        byte[] bytes = r.fileBytes != null ? r.fileBytes : r.rawBody.getBytes(StandardCharsets.UTF_8);
        // a picture asked for by its url (the watermarked copy of a stored picture) is copied
        String source = r.fileBytes == null ? r.p("url", "") : "";
        if (source.startsWith(r.base) && state.files.containsKey(source.substring(r.base.length()))) {
            bytes = state.files.get(source.substring(r.base.length()));
        }
        String name = r.fileName == null ? "file" : r.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "image/" + kind + "/" + state.newId() + "-" + name;
        state.files.put(path, bytes);
        return url(r, path);
    }

    private void notify(String userId, String kind, JsonObject fields) {
        JsonObject m = fields;
        m.addProperty("id", state.newId());
        m.addProperty("userId", userId);
        m.addProperty("kind", kind);
        m.addProperty("createdAt", now());
        m.addProperty("isRead", false);
        state.arr("messages").add(m);
    }

    private void points(JsonObject user, long amount, String remark) {
        user.addProperty("points", l(user, "points") + amount);
        JsonObject rec = new JsonObject();
        rec.addProperty("id", state.newId());
        rec.addProperty("userId", s(user, "id"));
        rec.addProperty("remark", remark);
        rec.addProperty("amount", amount);
        rec.addProperty("createdAt", now());
        state.arr("pointRecords").add(rec);
    }

    // ---- account, profile, settings, users, follow ----

    private void account() {
        on("GET", "api/account/profile", r -> ok(state.mineInfo(me(r), r.user)));
        on("PUT|POST", "api/account/profile", r -> {
            JsonObject u = me(r);
            for (String k : new String[] {"username", "sex", "intro", "birthday"}) {
                if (r.obj().has(k) && !r.obj().get(k).isJsonNull()) {
                    u.add(k, r.obj().get(k));
                }
            }
            if (r.obj().has("avatarUrl") && !r.obj().get("avatarUrl").isJsonNull()) {
                u.add("avatar", r.obj().get("avatarUrl"));
            }
            return ok(state.mineInfo(u, u));
        });
        on("*", "api/upload/avatar", r -> {
            String u = store(r, "avatar");
            me(r).addProperty("avatar", u);
            return ok(u);
        });
        on("GET", "api/user/{id}", r -> ok(state.mineInfo(state.need("users", "id", r.v(0)), r.user)));
        on("GET", "api/account/setting", r -> ok(obj2(me(r), "settings")));
        on("*", "api/account/update-setting", r -> {
            JsonObject st = obj2(me(r), "settings");
            r.obj().entrySet().forEach(e -> st.add(e.getKey(), e.getValue()));
            return ok(st);
        });
        on("GET", "api/account/push-setting", r -> ok(obj2(me(r), "push")));
        on("*", "api/account/push-setting", r -> {
            JsonObject p = obj2(me(r), "push");
            r.obj().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
            return ok(p);
        });
        on("*", "api/account/bind-device-token", r -> {
            toggle(me(r), "deviceTokens", r.p("deviceToken", r.p("oppoRegisteractionId", "")), true);
            return ok("success");
        });
        on("*", "api/account/unbind-device-token", r -> {
            toggle(me(r), "deviceTokens", r.p("deviceToken", r.p("oppoRegisteractionId", "")), false);
            return ok("success");
        });
        on("*", "api/auth/logout", r -> {
            if (r.user != null) {
                toggle(r.user, "deviceTokens", r.p("deviceToken", ""), false);
            }
            return ok("success");
        });
        on("*", "api/auth/switch-forum", r -> {
            String region = r.p("regionCode", "IN");
            state.db.addProperty("region", region);
            JsonObject host = new JsonObject();
            host.addProperty("host", r.base);
            host.addProperty("token", r.user == null ? "" : s(r.user, "id") + "-" + region);
            if (r.user != null) {
                state.obj("tokens").addProperty(s(host, "token"), s(r.user, "id"));
            }
            return ok(host);
        });
        on("*", "api/account/guid", r -> {
            if (r.user != null) {
                r.user.addProperty("duid", r.rawBody);
            }
            return ok("success");
        });
        on("*", "api/account/guid/save", r -> ok("success"));
        on("*", "api/device/record", r -> {
            log(r, "device");
            return ok("success");
        });
        on("*", "api/account/log/{item}/{operation}", r -> {
            log(r, r.v(0) + "/" + r.v(1));
            return ok("success");
        });
        on("*", "api/account/apply/clear", r -> {
            me(r).addProperty("clearRequestedAt", now());
            return ok("success");
        });
        on("GET", "api/account/badge", r -> {
            JsonObject u = me(r);
            JsonObject b = new JsonObject();
            int followers = state.followers(s(u, "id"));
            b.addProperty("newFollowerCount", Math.max(0, followers - (int) l(u, "seenFollowers")));
            b.addProperty("unreadDraftsCount", state.where("drafts", d -> s(u, "id").equals(s(d, "userId"))).size());
            b.addProperty("newMedalCount", state.medalsOf(u).stream().filter(m -> !b(m, "isRead")).count());
            b.addProperty("waitAwardMissionCount", missionsOf(u).stream()
                    .filter(m -> b(m, "isComplete") && !b(m, "isGetReward")).count());
            b.addProperty("newRightsCount", state.where("rights", x -> l(x, "rank") <= state.rankOf(u)
                    && !has(u, "rightsRead", s(x, "id"))).size());
            b.addProperty("echatSoftMessageCount", 0);
            return ok(b);
        });
        on("GET", "api/account/cmid", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("name", "cmid");
            c.addProperty("value", s(me(r), "encryptId"));
            c.addProperty("expires", now() + 86_400_000L);
            c.addProperty("domain", r.p("url", "").replaceFirst("^\\w+://([^/:]+).*$", "$1"));
            c.addProperty("path", "/");
            c.addProperty("secure", false);
            c.addProperty("httpOnly", true);
            return ok(c);
        });
        on("GET", "api/account/web-session", r -> new Http.Raw(("session-" + s(me(r), "encryptId"))
                .getBytes(StandardCharsets.UTF_8), "text/plain"));
        on("GET", "api/account/echatsoft-chat-url", r -> ok(url(r, "web/chat?user=" + s(me(r), "encryptId"))));
        // No online check-in page is served here: an empty link sends Home to the app's own check-in screen.
        on("GET", "api/account/newSignLink", r -> ok(""));
        on("GET", "api/account/video-permission", r -> ok(l(me(r), "growthValue") >= 0));
        on("*", "api/account/collect-address", r -> collect(r, "address"));
        on("*", "api/account/collect-contact", r -> collect(r, "contact"));
        on("GET", "api/account/collection", r -> {
            // The app's time ranges: 1 a year, 2 three months, 3 a month, 4 a week.
            long since = now() - new int[] {90, 365, 90, 30, 7}[Math.max(0, Math.min(4, r.i("timeRange", 2)))] * 86_400_000L;
            List<JsonObject> mine = state.where("collected", c -> r.uid().equals(s(c, "userId")) && l(c, "at") >= since);
            List<JsonObject> out = new ArrayList<>();
            // The app's collection types: 5 the contact, 6 the delivery address.
            for (String type : new String[] {"contact", "address"}) {
                List<JsonObject> of = mine.stream().filter(c -> type.equals(s(c, "type"))).collect(Collectors.toList());
                JsonObject e = new JsonObject();
                e.addProperty("type", type.equals("contact") ? 5 : 6);
                e.addProperty("count", of.size());
                e.addProperty("content", of.isEmpty() ? "" : s(of.get(of.size() - 1), "content"));
                out.add(e);
            }
            return list(out);
        });
        on("GET", "api/account/backNumberId", r -> ok(String.valueOf(state.newId())));

        // users: follow, followers, followings, search, medals
        on("*", "api/user/{id}/follow", r -> {
            state.need("users", "id", r.v(0));
            boolean follow = !"DELETE".equals(r.method) && !r.flag("cancel");
            if (toggle(me(r), "following", r.v(0), follow) && follow) {
                JsonObject m = new JsonObject();
                m.addProperty("followerId", r.uid());
                notify(r.v(0), "follow", m);
            }
            return ok(state.followStatus(r.user, r.v(0)));
        });
        on("GET", "api/user/{id}/followers", r -> {
            List<JsonObject> followers = state.where("users", u -> has(u, "following", r.v(0)));
            if (r.v(0).equals(r.uid())) {
                r.user.addProperty("seenFollowers", followers.size());
            }
            return page(followers.stream().map(u -> state.mineInfo(u, r.user)).collect(Collectors.toList()), r, 10);
        });
        on("GET", "api/user/{id}/followings", r -> {
            JsonObject u = state.need("users", "id", r.v(0));
            List<JsonObject> out = new ArrayList<>();
            set(u, "following").forEach(id -> {
                JsonObject f = state.user(id.getAsString());
                if (f != null) {
                    out.add(state.mineInfo(f, r.user));
                }
            });
            return page(out, r, 10);
        });
        on("GET", "api/search/user", r -> page(state.where("users", u -> matches(u, r.p("query", ""), "username"))
                .stream().map(u -> state.mineInfo(u, r.user)).collect(Collectors.toList()), r, 10));
        on("GET", "api/user/{id}/medals", r -> {
            JsonObject u = state.need("users", "id", r.v(0));
            String type = r.p("type", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : state.all("medals")) {
                if (!type.isEmpty() && !type.equals(s(m, "type"))) {
                    continue;
                }
                JsonObject c = m.deepCopy();
                c.addProperty("status", has(u, "medals", s(m, "id")));
                c.addProperty("isRead", has(u, "readMedals", s(m, "id")));
                c.addProperty("ownerCount", state.where("users", x -> has(x, "medals", s(m, "id"))).size());
                out.add(c);
            }
            return list(out);
        });
        on("GET", "api/account/medal", r -> list(state.medalsOf(me(r))));
        on("GET", "api/medal/list", r -> list(state.where("medals", m -> r.p("type", "").isEmpty()
                || r.p("type", "").equals(s(m, "type"))).stream().map(m -> {
                    JsonObject c = m.deepCopy();
                    c.addProperty("status", r.user != null && has(r.user, "medals", s(m, "id")));
                    return c;
                }).collect(Collectors.toList())));
        on("*", "api/medal/read", r -> {
            JsonObject u = me(r);
            set(u, "medals").forEach(id -> toggle(u, "readMedals", id.getAsString(), true));
            return ok("success");
        });
        on("GET", "api/medal/unread-camera-leaderboard", r -> list(state.medalsOf(me(r)).stream()
                .filter(m -> "camera".equals(s(m, "type")) && !b(m, "isRead")).map(m -> {
                    // The place on the all-time board that earned it (the top three hold it).
                    List<JsonObject> board = leaderboard(1);
                    int at = board.stream().map(e -> s(e, "userId")).collect(Collectors.toList()).indexOf(r.uid());
                    JsonObject v = m.deepCopy();
                    v.addProperty("leaderboardType", 1);
                    v.addProperty("leaderboardRanking", at < 0 ? 3 : Math.min(at + 1, 3));
                    return v;
                }).collect(Collectors.toList())));

        // private letters
        on("GET", "api/private-letter/blacklist", r -> {
            List<JsonObject> out = new ArrayList<>();
            set(me(r), "blacklist").forEach(id -> {
                JsonObject u = state.user(id.getAsString());
                if (u != null) {
                    out.add(state.mineInfo(u, r.user));
                }
            });
            return page(out, r, 10);
        });
        on("*", "api/private-letter/blacklist/{id}", r -> {
            toggle(me(r), "blacklist", r.v(0), !"DELETE".equals(r.method));
            return ok("success");
        });
        on("GET", "api/private-letter/who-can-pm-me", r -> ok(l(me(r), "whoCanPmMe")));
        on("*", "api/private-letter/who-can-pm-me/{flag}", r -> {
            me(r).addProperty("whoCanPmMe", Integer.parseInt(r.v(0)));
            return ok("success");
        });
        // private letters (chat): a channel is the other user's id; times in seconds
        on("GET", "api/private-letter/chat", r -> {
            String uid = me(r).get("id").getAsString();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : state.all("users")) {
                String other = s(u, "id");
                List<JsonObject> ls = letters(uid, other);
                if (ls.isEmpty() || has(r.user, "removedChats", other)) {
                    continue;
                }
                JsonObject last = ls.get(ls.size() - 1);
                JsonObject c = new JsonObject();
                c.addProperty("id", other);
                c.addProperty("otherUserId", other);
                c.addProperty("messageUserId", s(last, "userId"));
                c.addProperty("latestMessageId", s(last, "id"));
                c.addProperty("createdAt", l(last, "createdAt"));
                c.add("deletedAt", last.get("deletedAt"));
                c.addProperty("contentType", l(last, "contentType"));
                c.addProperty("content", s(last, "content"));
                c.addProperty("unread", ls.stream().filter(m -> uid.equals(s(m, "otherUserId")) && !b(m, "read")).count());
                c.add("otherProfile", state.mineInfo(u, r.user));
                out.add(c);
            }
            out.sort(Comparator.comparingLong((JsonObject c) -> l(c, "createdAt")).reversed());
            return list(out);
        });
        on("*", "api/private-letter/chat/read-all", r -> {
            String uid = me(r).get("id").getAsString();
            state.where("letters", m -> uid.equals(s(m, "otherUserId"))).forEach(m -> m.addProperty("read", true));
            return ok("success");
        });
        on("GET", "api/private-letter/chat/{id}/history", r -> {
            List<JsonObject> ls = letters(me(r).get("id").getAsString(), r.v(0));
            int end = ls.size();
            for (int i = 0; i < ls.size(); i++) {
                if (s(ls.get(i), "id").equals(r.p("messageId", ""))) {
                    end = i;
                }
            }
            List<JsonObject> out = new ArrayList<>(ls.subList(Math.max(0, end - r.i("limit", 20)), end));
            Collections.reverse(out);
            return list(out);
        });
        on("GET", "api/private-letter/chat/{id}/new", r -> {
            String uid = me(r).get("id").getAsString();
            long after = Long.parseLong(r.p("messageId", "0").isEmpty() ? "0" : r.p("messageId", "0"));
            List<JsonObject> out = letters(uid, r.v(0)).stream().filter(m -> l(m, "id") > after).collect(Collectors.toList());
            out.stream().filter(m -> uid.equals(s(m, "otherUserId"))).forEach(m -> m.addProperty("read", true));
            return list(out);
        });
        on("PUT|POST", "api/private-letter/chat/message/{id}/revoke", r -> {
            JsonObject m = state.need("letters", "id", r.v(0));
            if (!r.uid().equals(s(m, "userId"))) {
                throw new Http.Fail(403, "not your message");
            }
            m.addProperty("deletedAt", now() / 1000);
            return ok("success");
        });
        on("POST", "api/private-letter/chat/{id}", r -> {
            String other = new String(Base64.getUrlDecoder().decode(new StringBuilder(r.v(0)).reverse().toString()
                    .replace("__", "").trim()), StandardCharsets.UTF_8);
            JsonObject to = state.need("users", "id", other);
            if (has(to, "blacklist", r.uid()) || has(me(r), "blacklist", other)) {
                throw new Http.Fail(400, "you can not send letters to this user");
            }
            JsonObject m = new JsonObject();
            m.addProperty("id", String.valueOf(state.newId()));
            m.addProperty("userId", r.uid());
            m.addProperty("otherUserId", other);
            m.addProperty("contentType", r.i("contentType", 1));
            m.addProperty("content", r.p("content", ""));
            m.addProperty("extra", r.p("extra", null));
            m.addProperty("createdAt", now() / 1000);
            state.arr("letters").add(m);
            toggle(me(r), "removedChats", other, false);
            return ok(m);
        });
        on("DELETE", "api/private-letter/chat/{id}", r -> {
            toggle(me(r), "removedChats", r.v(0), true);
            return ok("success");
        });
        on("GET", "api/private-letter/im-config", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("sdkAppId", 1400000000);
            c.addProperty("userSig", "sig-" + me(r).get("id").getAsString());
            return ok(c);
        });
        on("GET", "api/private-letter/switch", r -> ok(true));
        on("GET", "api/private-letter/check/{id}", r -> {
            JsonObject to = state.need("users", "id", r.v(0));
            String uid = me(r).get("id").getAsString();
            long who = l(to, "whoCanPmMe");
            // 1: only users the receiver follows; 2: only the receiver's followers
            if (has(to, "blacklist", uid) || (who == 1 && !has(to, "following", uid))
                    || (who == 2 && !has(me(r), "following", r.v(0)))) {
                throw new Http.Fail(400, "this user does not accept letters");
            }
            return ok("success");
        });
    }

    private List<JsonObject> letters(String a, String b) {
        List<JsonObject> ls = state.where("letters", m -> (a.equals(s(m, "userId")) && b.equals(s(m, "otherUserId")))
                || (b.equals(s(m, "userId")) && a.equals(s(m, "otherUserId"))));
        ls.sort(Comparator.comparingLong((JsonObject m) -> l(m, "id")));
        return ls;
    }

    private Object collect(Http.Req r, String type) {
        JsonObject c = new JsonObject();
        c.addProperty("userId", me(r).get("id").getAsString());
        c.addProperty("type", type);
        c.addProperty("content", r.p("address", r.p("contact", r.rawBody)));
        c.addProperty("at", now());
        state.arr("collected").add(c);
        return ok("success");
    }

    // ---- threads, comments, drafts, topics, search, home feed ----

    private void content() {
        on("GET", "api/index/recommend", r -> page(state.posts(sortThreads(threads().stream()
                .filter(t -> b(t, "recommend")).collect(Collectors.toList()), "recommend"), r.user), r, 10));
        // short video feed: the posts with a video, newest first; "next" is the one after id
        on("GET", "api/short-video/current", r -> {
            JsonObject t = state.find("threads", "id", r.p("threadId", ""));
            return ok(t == null || videoUrl(t).isEmpty() ? null : shortVideo(t, r.user));
        });
        on("GET", "api/short-video/next", r -> {
            List<JsonObject> videos = newest(threads().stream().filter(t -> !videoUrl(t).isEmpty())
                    .collect(Collectors.toList()));
            for (int i = 0; i < videos.size() - 1; i++) {
                if (r.p("id", "").equals(s(videos.get(i), "id"))) {
                    return ok(shortVideo(videos.get(i + 1), r.user));
                }
            }
            return ok(null);
        });
        on("GET", "api/index/home-pond", r -> page(state.posts(newest(threads()), r.user), r, 20));
        on("GET", "api/thread", r -> {
            String forumId = r.p("forumId", null);
            String ids = r.p("forumIds", null);
            String status = r.p("status", null);
            String model = r.p("phoneModel", null);
            String module = r.p("moduleId", null);
            List<JsonObject> out = threads().stream().filter(t ->
                    (forumId == null || forumId.equals(s(t, "forumId")) || forumId.equals(s(state.forum(s(t, "forumId")), "parentForumId")))
                            && (ids == null || List.of(ids.split(",")).contains(s(t, "forumId")))
                            && (status == null || status.isEmpty() || status.equals(s(t, "status")))
                            && (model == null || model.isEmpty() || model.equals(s(obj2(t, "bugReport"), "phoneModel")))
                            && (module == null || module.isEmpty() || module.equals(s(obj2(t, "bugReport"), "moduleId"))))
                    .collect(Collectors.toList());
            return page(state.posts(sortThreads(out, r.p("sortBy", "")), r.user), r, 10);
        });
        on("POST", "api/thread", r -> {
            JsonObject t = new JsonObject();
            t.addProperty("id", state.newId());
            t.addProperty("userId", me(r).get("id").getAsString());
            t.addProperty("publishedAt", now());
            t.addProperty("status", 0);
            writeThread(t, r.obj());
            state.arr("threads").add(t);
            String draftId = r.obj().has("draftId") && !r.obj().get("draftId").isJsonNull()
                    ? r.obj().get("draftId").getAsString() : r.p("draftId", null);
            if (draftId != null) {
                state.arr("drafts").remove(state.find("drafts", "id", draftId));
            }
            return ok(state.post(t, r.user));
        });
        on("*", "api/thread/{id}/like", r -> likeThread(r, true));
        on("*", "api/thread/{id}/dislike", r -> likeThread(r, false));
        on("*", "api/thread/{id}/add-favorite", r -> favorite(r, List.of(r.v(0)), true));
        on("*", "api/thread/{id}/remove-favorite", r -> favorite(r, List.of(r.v(0)), false));
        on("*", "api/thread/batch-remove-favorite", r -> {
            List<String> ids = new ArrayList<>();
            JsonElement src = r.body.isJsonArray() ? r.body : r.obj().get("ids");
            if (src != null && src.isJsonArray()) {
                src.getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
            } else {
                ids.addAll(List.of(r.p("ids", "").split(",")));
            }
            return favorite(r, ids, false);
        });
        on("*", "api/thread/{id}/add-having-same-problem", r -> {
            toggle(state.need("threads", "id", r.v(0)), "sameProblem", me(r).get("id").getAsString(), true);
            return ok(set(state.need("threads", "id", r.v(0)), "sameProblem").size());
        });
        on("*", "api/thread/{id}/remove-having-same-problem", r -> {
            toggle(state.need("threads", "id", r.v(0)), "sameProblem", me(r).get("id").getAsString(), false);
            return ok(set(state.need("threads", "id", r.v(0)), "sameProblem").size());
        });
        on("*", "api/thread/{id}/vote", r -> {
            JsonObject t = state.need("threads", "id", r.v(0));
            if (!t.has("vote") || !t.get("vote").isJsonObject()) {
                throw new Http.Fail(400, "this post has no vote");
            }
            if (r.isGet()) {
                return ok(state.voteView(t, r.user));
            }
            JsonArray picks = new JsonArray();
            JsonElement src = r.body.isJsonArray() ? r.body : r.obj().get("selections");
            if (src != null && src.isJsonArray()) {
                src.getAsJsonArray().forEach(e -> picks.add(e.getAsInt()));
            } else {
                for (String v : r.p("selections", "").split(",")) {
                    if (!v.isBlank()) {
                        picks.add(Integer.parseInt(v.trim()));
                    }
                }
            }
            obj2(t, "voters").add(me(r).get("id").getAsString(), picks);
            return ok(state.voteView(t, r.user));
        });
        on("GET", "api/thread/{id}/forums", r -> {
            JsonObject t = state.need("threads", "id", r.v(0));
            JsonObject f = state.forum(s(t, "forumId"));
            List<JsonObject> out = new ArrayList<>();
            if (f != null) {
                out.add(state.forumView(f, r.user));
            }
            return list(out);
        });
        on("*", "api/thread/wonder/deal", r -> {
            JsonObject t = state.need("threads", "id", r.p("threadId", r.p("id", "")));
            t.addProperty("isHot", !b(t, "isHot"));
            return ok(b(t, "isHot"));
        });
        on("GET", "api/thread/{id}/score", r -> {
            JsonObject sc = obj2(obj2(state.need("threads", "id", r.v(0)), "scores"), r.uid());
            sc.addProperty("threadId", r.v(0));
            return ok(sc);
        });
        on("*", "api/thread/{id}/score", r -> {
            JsonObject sc = r.obj().deepCopy();
            sc.addProperty("threadId", r.v(0));
            obj2(state.need("threads", "id", r.v(0)), "scores").add(me(r).get("id").getAsString(), sc);
            JsonObject msg = state.find("messages", "id", s(sc, "systemMessageId"));
            if (msg != null) {
                msg.add("score", sc);
            }
            return ok("success");
        });
        on("*", "api/thread/bug-report", r -> {
            JsonObject t = new JsonObject();
            t.addProperty("id", state.newId());
            t.addProperty("userId", me(r).get("id").getAsString());
            t.addProperty("publishedAt", now());
            t.addProperty("forumId", r.p("forumId", s(state.find("forums", "isBugReport", "true"), "id")));
            String problem = r.p("problemDescription", r.p("problem", ""));
            t.addProperty("title", r.p("title", problem));
            t.addProperty("contentRaw", problem);
            t.add("bugReport", r.obj().deepCopy());
            t.addProperty("status", 0);
            t.addProperty("statusName", "Pending");
            state.arr("threads").add(t);
            return ok(state.post(t, r.user));
        });
        on("POST", "api/complaint", r -> {
            JsonObject c = r.obj().deepCopy();
            c.addProperty("id", state.newId());
            c.addProperty("userId", me(r).get("id").getAsString());
            c.addProperty("createdAt", now());
            state.arr("complaints").add(c);
            return ok("success");
        });
        on("GET", "api/user/{id}/threads", r -> page(state.posts(newest(state.threadsOf(state.need("users", "id", r.v(0)).get("id").getAsString())), r.user), r, 10));
        on("GET", "api/account/thread", r -> page(state.posts(newest(state.threadsOf(me(r).get("id").getAsString())), r.user), r, 10));
        on("GET", "api/account/favorite", r -> {
            List<JsonObject> out = new ArrayList<>();
            JsonArray favs = set(me(r), "favorites");
            for (int i = favs.size() - 1; i >= 0; i--) {
                JsonObject t = state.find("threads", "id", favs.get(i).getAsString());
                if (t != null) {
                    out.add(state.post(t, r.user));
                }
            }
            return page(out, r, 10);
        });
        on("GET", "api/account/timeline", r -> page(state.posts(newest(threads().stream().filter(t ->
                has(me(r), "following", s(t, "userId")) || r.uid().equals(s(t, "userId"))).collect(Collectors.toList())), r.user), r, 10));
        on("GET", "api/feed/followed-all", r -> page(state.posts(newest(threads().stream().filter(t ->
                has(me(r), "following", s(t, "userId")) || has(r.user, "joined", s(t, "forumId"))).collect(Collectors.toList())), r.user), r, 10));
        on("GET", "api/feed/followed-forums", r -> page(state.posts(newest(threads().stream().filter(t ->
                has(me(r), "joined", s(t, "forumId"))).collect(Collectors.toList())), r.user), r, 10));
        on("GET", "api/feed/follow-new", r -> {
            JsonObject u = me(r);
            long seen = l(u, "feedSeenAt");
            List<JsonObject> fresh = newest(threads().stream().filter(t -> l(t, "publishedAt") > seen
                    && (has(u, "following", s(t, "userId")) || has(u, "joined", s(t, "forumId")))).collect(Collectors.toList()));
            JsonObject e = new JsonObject();
            e.addProperty("forum", fresh.stream().anyMatch(t -> has(u, "joined", s(t, "forumId"))));
            e.addProperty("timeline", fresh.stream().anyMatch(t -> has(u, "following", s(t, "userId"))));
            e.addProperty("threadId", fresh.isEmpty() ? null : s(fresh.get(0), "id"));
            u.addProperty("feedSeenAt", now());
            return ok(e);
        });
        on("GET", "api/attest/recommend/timeline", r -> page(recommendAuthors(r), r, 10));
        on("GET", "api/attest/recommend/list", r -> list(recommendAuthors(r).stream().map(e -> state.mineInfo(
                state.user(s(e.getAsJsonObject("author"), "userId")), r.user)).collect(Collectors.toList())));
        on("*", "api/attest/recommend/close", r -> {
            toggle(me(r), "closedRecommend", r.p("userId", r.p("id", "")), true);
            return ok("success");
        });
        on("GET", "api/search", r -> page(state.posts(newest(threads().stream().filter(t ->
                matches(t, r.p("query", ""), "title", "contentRaw", "excerpt")).collect(Collectors.toList())), r.user), r, 10));
        on("GET", "api/search/trends", r -> {
            List<JsonObject> hot = sortThreads(threads(), "hot");
            JsonArray out = new JsonArray();
            state.arr("searchTrends").forEach(out::add);
            hot.stream().limit(Math.max(0, 8 - out.size())).forEach(t -> out.add(s(t, "title")));
            return ok(out);
        });

        // comments
        on("GET", "api/comment", r -> comments(r, r.p("threadId", "")));
        on("POST", "api/comment", r -> {
            JsonObject u = me(r);
            String threadId = r.p("threadId", "");
            JsonObject t = state.need("threads", "id", threadId);
            JsonObject c = new JsonObject();
            c.addProperty("id", state.newId());
            c.addProperty("threadId", threadId);
            c.addProperty("userId", s(u, "id"));
            c.addProperty("contentRaw", r.p("content", r.p("contentRaw", "")));
            c.addProperty("createdAt", now());
            for (String k : new String[] {"imageUrls", "isEmojiImages"}) {
                if (r.obj().has(k) && r.obj().get(k).isJsonArray()) {
                    c.add(k, r.obj().get(k).deepCopy());
                }
            }
            String replyId = r.p("replyId", null);
            JsonObject replied = replyId == null ? null : state.find("comments", "id", replyId);
            String to = s(t, "userId");
            if (replied != null) {
                c.addProperty("parentId", s(replied, "parentId") != null ? s(replied, "parentId") : replyId);
                c.addProperty("replyUserId", s(replied, "userId"));
                to = s(replied, "userId");
            }
            state.arr("comments").add(c);
            t.addProperty("repliedAt", now());
            if (!s(u, "id").equals(to)) {
                JsonObject m = new JsonObject();
                m.addProperty("threadId", threadId);
                m.addProperty("title", s(t, "title"));
                m.addProperty("commentId", s(c, "id"));
                m.addProperty("commentContent", s(c, "contentRaw"));
                m.addProperty("fromUserId", s(u, "id"));
                m.addProperty("replyCommentContent", replied == null ? null : s(replied, "contentRaw"));
                notify(to, "comment", m);
            }
            return ok(state.comment(c, r.user));
        });
        on("GET", "api/comment/{id}", r -> ok(state.comment(state.need("comments", "id", r.v(0)), r.user)));
        on("DELETE", "api/comment/{id}", r -> {
            JsonObject c = state.need("comments", "id", r.v(0));
            if (!r.uid().equals(s(c, "userId"))) {
                throw new Http.Fail(403, "not your comment");
            }
            state.arr("comments").remove(c);
            state.where("comments", x -> r.v(0).equals(s(x, "parentId"))).forEach(x -> state.arr("comments").remove(x));
            return ok("success");
        });
        on("*", "api/comment/{id}/like", r -> {
            JsonObject c = state.need("comments", "id", r.v(0));
            String uid = me(r).get("id").getAsString();
            // DELETE unlikes; POST turns the like over (the app's "change like" call)
            toggle(c, "likes", uid, !"DELETE".equals(r.method) && !has(c, "likes", uid));
            return ok(set(c, "likes").size());
        });
        on("GET", "api/comment/{id}/page-reply", r -> page(state.where("comments", x -> r.v(0).equals(s(x, "parentId")))
                .stream().map(x -> state.comment(x, r.user)).collect(Collectors.toList()), r, 10));
        on("GET", "api/user/{id}/comments", r -> page(sortNew(state.where("comments", c -> r.v(0).equals(s(c, "userId"))))
                .stream().map(c -> {
                    JsonObject v = state.comment(c, r.user);
                    JsonObject t = state.find("threads", "id", s(c, "threadId"));
                    JsonObject p = t == null ? new JsonObject() : state.post(t, r.user);
                    v.addProperty("commentContent", s(c, "contentRaw"));
                    v.addProperty("title", s(p, "title"));
                    v.addProperty("excerpt", s(p, "excerpt"));
                    v.addProperty("videoThumbnailUrl", s(p, "videoThumbnailUrl"));
                    JsonArray covers = new JsonArray();
                    if (p.has("coverImageModels")) {
                        p.getAsJsonArray("coverImageModels").forEach(x -> covers.add(s(x.getAsJsonObject(), "url")));
                    }
                    v.add("threadCoverImageUrls", covers);
                    return v;
                }).collect(Collectors.toList()), r, 10));

        // drafts
        on("GET", "api/account/drafts", r -> page(sortNew(state.where("drafts", d -> r.uid().equals(s(d, "userId")))), r, 10));
        on("DELETE", "api/account/drafts", r -> {
            state.where("drafts", d -> me(r).get("id").getAsString().equals(s(d, "userId")))
                    .forEach(d -> state.arr("drafts").remove(d));
            return ok("success");
        });
        on("GET", "api/account/draft/{id}", r -> ok(ownDraft(r)));
        on("DELETE", "api/account/draft/{id}", r -> {
            state.arr("drafts").remove(ownDraft(r));
            return ok("success");
        });
        on("POST", "api/thread/draft", r -> {
            JsonObject d = r.obj().deepCopy();
            d.addProperty("id", state.newId());
            d.addProperty("userId", me(r).get("id").getAsString());
            d.addProperty("createdAt", now());
            describeDraft(d);
            state.arr("drafts").add(d);
            return ok(s(d, "id"));
        });
        on("PUT|POST", "api/thread/draft/{id}", r -> {
            JsonObject d = ownDraft(r);
            r.obj().entrySet().forEach(e -> d.add(e.getKey(), e.getValue()));
            d.addProperty("createdAt", now());
            describeDraft(d);
            return ok(s(d, "id"));
        });

        // topics
        on("GET", "api/tcm/hotList", r -> page(topics(r, "hot"), r, 10));
        on("GET", "api/tcm/chooseList", r -> page(topics(r, "choose"), r, 10));
        on("GET", "api/tcm/hot", r -> list(topics(r, "hot")));
        on("GET", "api/tcm/hotSwitch", r -> ok(state.arr("topics").size() > 0 ? "" : "0"));
        on("GET", "api/tcm/detail", r -> ok(topicView(state.need("topics", "tcmId", r.p("tcmId", "")), r)));
        on("GET", "api/tcm/postsList", r -> page(state.posts(sortThreads(threads().stream().filter(t ->
                r.p("tcmId", "").equals(s(t, "tcmId"))).collect(Collectors.toList()), r.p("sortBy", "Newest")), r.user), r, 10));
        on("*", "api/product-recommend/{id}/like", r -> {
            toggle(state.need("topics", "productRecommendId", r.v(0)), "likes", me(r).get("id").getAsString(), true);
            return ok("success");
        });
        on("*", "api/product-recommend/{id}/dislike", r -> {
            toggle(state.need("topics", "productRecommendId", r.v(0)), "likes", me(r).get("id").getAsString(), false);
            return ok("success");
        });
        on("GET", "api/constant/mark-keywords", r -> ok(state.arr("markKeywords")));
        on("GET", "api/store-app/products/{id}", r -> list(state.where("storeProducts", p ->
                r.v(0).equals(s(p, "productSpuid")) || r.v(0).equals(s(p, "threadId")))));
        on("*", "api/phone-model/analyzer", r -> {
            log(r, "phone-model");
            return ok("success");
        });

        // uploads
        for (String kind : new String[] {"attachments", "comment-attachments", "comment-emoji", "thread-vote", "watermark",
                "bug-report-log", "post-like-params"}) {
            on("*", "api/upload/" + kind, r -> {
                String u = store(r, kind);
                JsonObject a = new JsonObject();
                a.addProperty("url", u);
                JsonArray urls = new JsonArray();
                JsonObject one = new JsonObject();
                one.addProperty("url", u);
                one.addProperty("width", r.i("width", 0));
                one.addProperty("height", r.i("height", 0));
                urls.add(one);
                a.add("urls", urls);
                a.addProperty("width", r.i("width", 0));
                a.addProperty("height", r.i("height", 0));
                return ok(a);
            });
        }
        for (String kind : new String[] {"video", "bug-report-video"}) {
            on("*", "api/upload/" + kind, r -> {
                String u = store(r, kind);
                JsonObject a = new JsonObject();
                a.addProperty("url", u);
                a.addProperty("poster", u);
                a.addProperty("posterWidth", r.i("width", 0));
                a.addProperty("posterHeight", r.i("height", 0));
                return ok(a);
            });
        }
        // a thread by id, after the fixed api/thread/... paths
        on("GET", "api/thread/{id}", r -> {
            JsonObject t = state.need("threads", "id", r.v(0));
            t.addProperty("viewCount", l(t, "viewCount") + 1);
            return ok(state.post(t, r.user));
        });
        on("GET", "api/thread/edit/{id}", r -> {
            // A post in a section is answered as the editor sends it: the parent board as forumId, the section in subForumIds.
            JsonObject p = state.post(ownThread(r, r.v(0)), r.user);
            JsonObject f = state.forum(s(p, "forumId"));
            if (f != null && s(f, "parentForumId") != null) {
                JsonArray sections = new JsonArray();
                sections.add(s(f, "id"));
                p.add("subForumIds", sections);
                p.addProperty("forumId", s(f, "parentForumId"));
            }
            return ok(p);
        });
        on("DELETE", "api/thread/{id}", r -> {
            JsonObject t = ownThread(r, r.v(0));
            state.arr("threads").remove(t);
            return ok("success");
        });
        on("POST|PUT", "api/thread/{id}", r -> editThread(r));
        on("GET", "image/.*", r -> {
            byte[] bytes = state.files.get(r.path);
            if (bytes == null) {
                return new Http.Raw(placeholder(r.path), "image/png");
            }
            return new Http.Raw(bytes, r.path.endsWith(".png") ? "image/png"
                    : r.path.endsWith(".jpg") || r.path.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream");
        });
        on("GET", "(web|store|buy)/.*", r -> new Http.Raw(("<html><body><h1>" + r.path + "</h1><p>"
                + (r.user == null ? "" : s(r.user, "username")) + "</p></body></html>").getBytes(StandardCharsets.UTF_8), "text/html"));
    }

    /** A picture the seed names but no upload holds: a plain PNG of one colour taken from the name. */
    private static byte[] placeholder(String name) {
        int w = name.contains("banner") ? 216 : 96; // banners are wide, as the app's banner ratio 2.25
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private JsonObject ownThread(Http.Req r, String id) {
        JsonObject t = state.need("threads", "id", id);
        if (!me(r).get("id").getAsString().equals(s(t, "userId"))) {
            throw new Http.Fail(403, "not your post");
        }
        return t;
    }

    private Object editThread(Http.Req r) {
        JsonObject t = ownThread(r, r.v(0));
        writeThread(t, r.obj());
        t.addProperty("editAt", now());
        return ok(state.post(t, r.user));
    }

    private JsonObject ownDraft(Http.Req r) {
        JsonObject d = state.need("drafts", "id", r.v(0));
        if (!me(r).get("id").getAsString().equals(s(d, "userId"))) {
            throw new Http.Fail(403, "not your draft");
        }
        return d;
    }

    /** The draft's list line and names (DraftEntity, DraftDetailEntity) from what it holds. */
    private void describeDraft(JsonObject d) {
        d.addProperty("excerpt", String.valueOf(s(d, "contentRaw") == null ? "" : s(d, "contentRaw")).replaceAll("<[^>]*>", "").trim());
        JsonObject f = state.forum(s(d, "forumId"));
        if (f != null) {
            d.addProperty("forumName", s(f, "name"));
        }
        JsonObject topic = state.find("topics", "tcmId", s(d, "tcmId"));
        if (topic != null) {
            d.addProperty("tcmTitle", s(topic, "tcmTitle"));
        }
    }

    private static void writeThread(JsonObject t, JsonObject in) {
        for (String k : new String[] {"title", "contentRaw", "contentRawOriginal", "forumId", "subForumIds", "tcmId",
                "coverImageModels", "imageModels", "videoModels", "videoUrl", "whetherAI", "sectionName", "vote"}) {
            if (in.has(k) && !in.get(k).isJsonNull()) {
                t.add(k, in.get(k).deepCopy());
            }
        }
        if (in.has("subForumIds") && in.get("subForumIds").isJsonArray() && in.getAsJsonArray("subForumIds").size() > 0) {
            t.addProperty("forumId", in.getAsJsonArray("subForumIds").get(0).getAsString());
        }
        t.addProperty("excerpt", String.valueOf(s(t, "contentRaw")).replaceAll("<[^>]*>", "").trim());
    }

    private Object likeThread(Http.Req r, boolean like) {
        JsonObject t = state.need("threads", "id", r.v(0));
        JsonObject u = me(r);
        if (toggle(t, "likes", s(u, "id"), like) && like && !s(u, "id").equals(s(t, "userId"))) {
            JsonObject m = new JsonObject();
            m.addProperty("threadId", s(t, "id"));
            m.addProperty("title", s(t, "title"));
            m.addProperty("fromUserId", s(u, "id"));
            notify(s(t, "userId"), "like", m);
        }
        return ok(set(t, "likes").size());
    }

    private Object favorite(Http.Req r, List<String> ids, boolean on) {
        JsonObject u = me(r);
        for (String id : ids) {
            if (on) {
                state.need("threads", "id", id);
            }
            toggle(u, "favorites", id, on);
        }
        return ok("success");
    }

    private static List<JsonObject> sortNew(List<JsonObject> items) {
        items.sort(Comparator.comparingLong((JsonObject o) -> l(o, "createdAt")).reversed());
        return items;
    }

    private Object comments(Http.Req r, String threadId) {
        String userId = r.p("userId", "");
        List<JsonObject> top = state.where("comments", c -> threadId.equals(s(c, "threadId")) && s(c, "parentId") == null
                && (userId.isEmpty() || userId.equals(s(c, "userId"))));
        String sortBy = r.p("sortBy", r.p("sort", ""));
        if ("hot".equalsIgnoreCase(sortBy)) {
            top.sort(Comparator.comparingInt((JsonObject c) -> set(c, "likes").size()).reversed());
        } else if ("latest".equalsIgnoreCase(sortBy)) {
            sortNew(top);
        } else {
            top.sort(Comparator.comparingLong((JsonObject c) -> l(c, "createdAt")));
        }
        return page(top.stream().map(c -> state.comment(c, r.user)).collect(Collectors.toList()), r, 10);
    }

    private List<JsonObject> recommendAuthors(Http.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : state.all("users")) {
            String id = s(u, "id");
            if (id.equals(r.uid()) || (r.user != null && (has(r.user, "following", id) || has(r.user, "closedRecommend", id)))) {
                continue;
            }
            List<JsonObject> posts = newest(state.threadsOf(id));
            if (posts.isEmpty()) {
                continue;
            }
            JsonObject e = new JsonObject();
            e.add("author", state.author(id, r.user));
            e.add("recommendList", Http.toArray(state.posts(posts.subList(0, Math.min(3, posts.size())), r.user)));
            out.add(e);
        }
        return out;
    }

    private List<JsonObject> topics(Http.Req r, String kind) {
        List<JsonObject> out = state.where("topics", t -> !"choose".equals(kind) || b(t, "chosen"));
        out.sort(Comparator.comparingLong((JsonObject t) -> threads().stream()
                .filter(x -> s(t, "tcmId").equals(s(x, "tcmId"))).count()).reversed());
        return out.stream().map(t -> topicView(t, r)).collect(Collectors.toList());
    }

    private JsonObject topicView(JsonObject t, Http.Req r) {
        JsonObject v = t.deepCopy();
        v.remove("likes");
        List<JsonObject> posts = threads().stream().filter(x -> s(t, "tcmId").equals(s(x, "tcmId"))).collect(Collectors.toList());
        v.addProperty("tcmInteraction", String.valueOf(posts.size()));
        v.addProperty("tcmView", String.valueOf(posts.stream().mapToLong(x -> l(x, "viewCount")).sum()));
        v.addProperty("isLike", r.user != null && has(t, "likes", r.uid()));
        return v;
    }

    // ---- forums, boards, products, photography ----

    private void boards() {
        on("GET", "api/forum", r -> list(state.where("forums", f -> s(f, "parentForumId") == null)
                .stream().map(f -> state.forumView(f, r.user)).collect(Collectors.toList())));
        on("GET", "api/forum/join", r -> {
            List<JsonObject> out = new ArrayList<>();
            set(me(r), "joined").forEach(id -> {
                JsonObject f = state.forum(id.getAsString());
                if (f != null && (r.flag("withPhoneModelForum") || !b(f, "isPhoneModel"))) {
                    out.add(state.forumView(f, r.user));
                }
            });
            if (r.flag("withRecommendForum") && out.isEmpty()) {
                state.where("forums", f -> b(f, "recommend")).forEach(f -> out.add(state.forumView(f, r.user)));
            }
            return list(out);
        });
        on("PUT|POST", "api/forum/join", r -> {
            JsonArray ids = r.obj().has("ids") ? r.obj().getAsJsonArray("ids") : new JsonArray();
            JsonArray joined = set(me(r), "joined");
            JsonArray sorted = new JsonArray();
            ids.forEach(id -> {
                if (joined.contains(new JsonPrimitive(id.getAsString()))) {
                    sorted.add(id.getAsString());
                }
            });
            joined.forEach(id -> {
                if (!sorted.contains(id)) {
                    sorted.add(id);
                }
            });
            r.user.add("joined", sorted);
            return ok("success");
        });
        on("*", "api/forum/join/{id}", r -> {
            state.need("forums", "id", r.v(0));
            if (!r.isGet()) {
                // The app posts here both to join and to leave a board (CommonPostFunctionDataSource.joinForum):
                // a POST switches the state.
                boolean join = "POST".equals(r.method) ? !has(me(r), "joined", r.v(0)) : !"DELETE".equals(r.method) && !r.flag("leave");
                toggle(me(r), "joined", r.v(0), join);
            }
            return ok(r.user != null && has(r.user, "joined", r.v(0)));
        });
        on("GET", "api/forum/recommend", r -> list(state.where("forums", f -> b(f, "recommend"))
                .stream().map(f -> state.forumView(f, r.user)).collect(Collectors.toList())));
        on("GET", "api/forum/main", r -> ok(state.forumView(state.need("forums", "isMain", "true"), r.user)));
        on("GET", "api/forum/bug-report", r -> {
            JsonObject f = state.need("forums", "isBugReport", "true");
            JsonObject v = copy(f, "id", "name", "appCoverImageUrl");
            String id = s(f, "id");
            List<JsonObject> ts = state.where("threads", t -> id.equals(s(t, "forumId")));
            v.addProperty("threadCount", ts.size());
            v.add("owners", ownersOf(f, r));
            JsonArray tops = new JsonArray();
            ts.stream().filter(t -> b(t, "isTop")).forEach(t -> {
                JsonObject e = new JsonObject();
                e.addProperty("id", s(t, "id"));
                e.addProperty("threadId", s(t, "id"));
                e.addProperty("content", s(t, "title"));
                e.addProperty("createdAt", l(t, "publishedAt"));
                e.addProperty("userId", s(t, "userId"));
                e.add("author", state.author(s(t, "userId"), r.user));
                tops.add(e);
            });
            v.add("topThreads", tops);
            return ok(v);
        });
        on("GET", "api/forum/{id}/announcements", r -> list(state.where("announcements", a -> r.v(0).equals(s(a, "forumId")))
                .stream().map(a -> {
                    JsonObject v = a.deepCopy();
                    v.addProperty("threadIdString", s(a, "threadId"));
                    return v;
                }).collect(Collectors.toList())));
        on("GET", "api/forum/{id}", r -> {
            JsonObject asked = state.need("forums", "id", r.v(0));
            // A sub-board answers with its parent's labels: the parent first, then its sub-boards.
            JsonObject f = s(asked, "parentForumId") == null ? asked : state.need("forums", "id", s(asked, "parentForumId"));
            List<JsonObject> labels = new ArrayList<>();
            List<JsonObject> parts = new ArrayList<>();
            parts.add(f);
            parts.addAll(state.where("forums", c -> s(f, "id").equals(s(c, "parentForumId"))));
            if (r.flag("isBugReportFirst")) {
                parts.sort(Comparator.comparing((JsonObject c) -> !b(c, "isBugReport")));
            }
            for (JsonObject c : parts) {
                JsonObject label = new JsonObject();
                label.addProperty("displayName", c == f ? "All" : s(c, "name"));
                // The label's post order, which the board's list opens with.
                label.addProperty("sort", "new");
                label.add("forum", state.forumView(c, r.user));
                label.addProperty("isSelected", c == f);
                label.add("owners", ownersOf(f, r));
                labels.add(label);
            }
            return list(labels);
        });
        on("GET", "api/app-board-classification", r -> list(state.all("boardClassifications").stream().map(c -> {
            JsonObject v = c.deepCopy();
            v.addProperty("forumIdString", s(c, "forumId"));
            JsonObject parent = state.forum(s(c, "forumId"));
            v.addProperty("parentForumName", parent == null ? "" : s(parent, "name"));
            return v;
        }).collect(Collectors.toList())));
        on("GET", "api/app-board-classification/posts", r -> {
            List<String> ids = new ArrayList<>(List.of(r.p("forumIds", r.p("forumId", "")).split(",")));
            return page(state.posts(sortThreads(threads().stream().filter(t -> ids.contains(s(t, "forumId"))
                    || ids.contains(s(state.forum(s(t, "forumId")), "parentForumId"))).collect(Collectors.toList()), r.p("sortBy", "")), r.user), r, 10);
        });
        on("GET", "api/product-classification", r -> list(state.all("productClassifications").stream().map(c -> {
            JsonObject v = copy(c, "id", "name");
            JsonArray serials = new JsonArray();
            JsonArray forums = new JsonArray();
            for (JsonElement se : c.has("serials") ? c.getAsJsonArray("serials") : new JsonArray()) {
                JsonObject sv = new JsonObject();
                sv.addProperty("name", s(se.getAsJsonObject(), "name"));
                JsonArray fs = new JsonArray();
                se.getAsJsonObject().getAsJsonArray("forumIds").forEach(id -> {
                    JsonObject f = state.forum(id.getAsString());
                    if (f != null) {
                        JsonObject fv = state.forumView(f, r.user);
                        // A product board's row reads its picture as cover.
                        fv.addProperty("cover", s(f, "webCoverImageUrl"));
                        fs.add(fv);
                        forums.add(fv);
                    }
                });
                sv.add("forums", fs);
                serials.add(sv);
            }
            v.add("serials", serials);
            v.add("forums", forums);
            return v;
        }).collect(Collectors.toList())));
        on("GET", "api/phone-model/user-phone-models", r -> list(state.all("phoneModels").stream().map(m -> {
            JsonObject v = m.deepCopy();
            v.addProperty("isSelect", r.user != null && s(m, "model").equals(s(r.user, "phoneModel")));
            return v;
        }).collect(Collectors.toList())));
        on("GET", "api/constant/thread-status", r -> list(state.all("threadStatus")));
        on("GET", "api/module", r -> list(state.all("logModules")));
        // the product card of a search: the first product whose name holds the words, or none
        on("GET", "api/search-product", r -> ok(state.where("products", p -> matches(p, r.p("query", ""), "name"))
                .stream().findFirst().orElse(null)));
        on("GET", "api/search-product/posts", r -> {
            JsonObject p = state.need("products", "id", r.p("id", ""));
            return page(state.posts(newest(threads().stream().filter(t -> s(p, "forumId").equals(s(t, "forumId"))
                    || matches(t, s(p, "name"), "title")).collect(Collectors.toList())), r.user), r, 10);
        });
        on("GET", "api/search-product/{id}", r -> ok(state.need("products", "id", r.v(0))));

        // photography
        on("GET", "api/thread-camera/forum", r -> ok(l(state.need("forums", "camera", "true"), "id")));
        on("GET", "api/thread-camera/posts", r -> {
            List<JsonObject> cam = state.where("threads", t -> b(t, "camera"));
            cam = r.flag("recommend") ? sortThreads(cam, "hot") : newest(cam);
            return page(cam.stream().map(t -> photo(t, r)).collect(Collectors.toList()), r, 10);
        });
        on("GET", "api/thread-camera/leaderboard", r -> page(leaderboard(r.i("type", 1)), r, 10));
        on("GET", "api/thread-camera/my-leaderboard", r -> {
            List<JsonObject> board = leaderboard(r.i("type", 1));
            JsonObject mine = board.stream().filter(e -> me(r).get("id").getAsString().equals(s(e, "userId"))).findFirst()
                    .orElseGet(() -> {
                        JsonObject e = copy(r.user, "avatar", "username", "editorGroupState");
                        e.addProperty("userId", r.uid());
                        e.addProperty("totalLikes", 0);
                        e.addProperty("sequence", 0);
                        return e;
                    });
            long above = board.stream().filter(e -> l(e, "sequence") == l(mine, "sequence") - 1).mapToLong(e -> l(e, "totalLikes")).findFirst().orElse(l(mine, "totalLikes"));
            mine.addProperty("awayLikes", Math.max(0, above - l(mine, "totalLikes")));
            return ok(mine);
        });
        on("GET", "api/thread-camera/leaderboard/today-top3", r -> {
            List<JsonObject> board = leaderboard(1);
            JsonObject top = new JsonObject();
            String[] names = {"first", "second", "third"};
            for (int i = 0; i < 3 && i < board.size(); i++) {
                top.add(names[i], board.get(i));
            }
            return ok(top);
        });
    }

    private JsonArray ownersOf(JsonObject forum, Http.Req r) {
        return state.owners(forum, r.user);
    }

    private JsonObject photo(JsonObject t, Http.Req r) {
        JsonObject p = state.post(t, r.user);
        JsonObject a = p.getAsJsonObject("author");
        JsonObject v = copy(p, "threadId", "threadIdString", "likeCount", "isLike", "coverHeight");
        v.addProperty("threadIdString", s(t, "id"));
        v.addProperty("createdAt", l(t, "publishedAt"));
        v.add("covers", t.has("covers") ? t.get("covers") : new JsonArray());
        if (a != null) {
            v.add("avatar", a.get("avatar"));
            v.add("username", a.get("username"));
            v.add("userId", a.get("userId"));
            v.add("grayState", a.get("grayState"));
            v.add("phoneModel", a.get("phoneModel"));
            v.add("editorGroupState", a.get("editorGroupState"));
        }
        return v;
    }

    /** Camera leaderboard: type 1 is today's likes, any other type all likes. */
    private List<JsonObject> leaderboard(int type) {
        long since = type == 1 ? now() - 86_400_000L : 0;
        java.util.Map<String, Long> likes = new java.util.HashMap<>();
        for (JsonObject t : state.where("threads", t -> b(t, "camera") && (type != 1 || l(t, "publishedAt") >= since))) {
            likes.merge(s(t, "userId"), (long) set(t, "likes").size(), Long::sum);
        }
        List<JsonObject> out = new ArrayList<>();
        likes.entrySet().stream().sorted(java.util.Map.Entry.<String, Long>comparingByValue().reversed()).forEach(e -> {
            JsonObject u = state.user(e.getKey());
            if (u == null) {
                return;
            }
            JsonObject v = copy(u, "avatar", "username", "editorGroupState");
            v.addProperty("userId", e.getKey());
            v.addProperty("id", e.getKey());
            v.addProperty("totalLikes", e.getValue());
            v.addProperty("sequence", out.size() + 1);
            v.addProperty("position", out.size() + 1);
            v.addProperty("leaderboardType", type);
            v.addProperty("isShowCount", 1);
            out.add(v);
        });
        return out;
    }

    // ---- messages ----

    private List<JsonObject> inbox(Http.Req r, String kind) {
        String uid = me(r).get("id").getAsString();
        return sortNew(state.where("messages", m -> kind.equals(s(m, "kind"))
                && (uid.equals(s(m, "userId")) || ("system".equals(kind) && s(m, "userId") == null))
                && !has(r.user, "deletedMessages", s(m, "id"))));
    }

    private JsonObject msgView(JsonObject m, Http.Req r) {
        JsonObject v = m.deepCopy();
        String from = s(m, "fromUserId");
        if (from != null) {
            JsonObject a = state.author(from, r.user);
            v.add("author", a);
            v.add("commentAuthor", a);
        }
        if (s(m, "userId") == null) {
            v.addProperty("isRead", has(r.user, "readMessages", s(m, "id")));
        }
        if ("system".equals(s(m, "kind"))) {
            v.addProperty("contentUrl", r.base + "web/message/" + s(m, "id"));
        }
        JsonObject t = state.find("threads", "id", s(m, "threadId"));
        if (t != null) {
            JsonArray covers = new JsonArray();
            for (String key : new String[] {"coverImageModels", "covers"}) {
                if (t.has(key)) {
                    t.getAsJsonArray(key).forEach(c -> covers.add(c.isJsonObject() ? s(c.getAsJsonObject(), "url") : c.getAsString()));
                }
            }
            v.add("threadCoverImageUrls", covers);
        }
        return v;
    }

    private void messages() {
        for (String kind : new String[] {"like", "comment", "system"}) {
            on("GET", "api/message/" + kind, r -> page(inbox(r, kind).stream().map(m -> msgView(m, r)).collect(Collectors.toList()), r, 10));
            on("*", "api/message/" + kind + "/read-all", r -> {
                inbox(r, kind).forEach(m -> markRead(m, r));
                return ok("success");
            });
            on("*", "api/message/" + kind + "/read/{id}", r -> {
                markRead(state.need("messages", "id", r.v(0)), r);
                return ok("success");
            });
        }
        on("GET", "web/message/{id}", r -> new Http.Raw(("<html><body><h3>" + s(state.need("messages", "id", r.v(0)), "title")
                + "</h3>" + s(state.need("messages", "id", r.v(0)), "contentRaw") + "</body></html>").getBytes(StandardCharsets.UTF_8), "text/html"));
        on("GET", "api/message/system/{id}", r -> {
            JsonObject m = state.need("messages", "id", r.v(0));
            markRead(m, r);
            return ok(msgView(m, r));
        });
        on("DELETE", "api/message/.*/{id}", r -> {
            JsonObject m = state.need("messages", "id", r.v(0));
            if (s(m, "userId") == null) {
                toggle(me(r), "deletedMessages", r.v(0), true);
            } else if (r.uid().equals(s(m, "userId"))) {
                state.arr("messages").remove(m);
            }
            return ok("success");
        });
        on("GET", "api/message/badge", r -> {
            JsonObject b = new JsonObject();
            long latest = 0;
            String latestType = "";
            for (String kind : new String[] {"comment", "like", "system"}) {
                List<JsonObject> unread = inbox(r, kind).stream().filter(m -> !b(msgView(m, r), "isRead")).collect(Collectors.toList());
                b.addProperty(kind + "MessageCount", unread.size());
                if (!unread.isEmpty() && l(unread.get(0), "createdAt") > latest) {
                    latest = l(unread.get(0), "createdAt");
                    latestType = kind;
                }
            }
            b.addProperty("latestUnreadType", latestType);
            b.addProperty("privateLetterCount", state.where("letters", m -> r.uid().equals(s(m, "otherUserId")) && !b(m, "read")).size());
            b.addProperty("userLikeCount", inbox(r, "like").size());
            return ok(b);
        });
        on("GET", "api/message/click/increase", r -> {
            JsonObject m = state.find("messages", "id", r.p("id", r.p("messageId", "")));
            if (m != null) {
                m.addProperty("clicks", l(m, "clicks") + 1);
            }
            return ok("success");
        });
        on("GET", "api/message/guide/first", r -> {
            boolean first = !b(me(r), "guided");
            r.user.addProperty("guided", true);
            return ok(String.valueOf(first));
        });
        on("GET", "api/message/regId", r -> list(state.where("messages", m -> "system".equals(s(m, "kind"))
                && s(m, "userId") == null && "1".equals(s(m, "appWindow"))).stream().map(m -> {
                    JsonObject v = msgView(m, r);
                    v.addProperty("expireTime", String.valueOf(l(m, "appWindowUntil") / 1000));
                    return v;
                }).collect(Collectors.toList())));
    }

    private void markRead(JsonObject m, Http.Req r) {
        if (s(m, "userId") == null) {
            toggle(me(r), "readMessages", s(m, "id"), true);
        } else if (r.uid().equals(s(m, "userId"))) {
            m.addProperty("isRead", true);
        }
    }

    // ---- missions, ranks, rights, points, check-in, egg ----

    /** MissionEntity list for a user, with completion computed from what the user did today. */
    private List<JsonObject> missionsOf(JsonObject u) {
        String uid = s(u, "id");
        long today = now() - now() % 86_400_000L;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : state.all("missions")) {
            JsonObject v = m.deepCopy();
            String behavior = String.valueOf(s(m, "behavior"));
            long done;
            switch (behavior) {
                case "post":
                    done = state.where("threads", t -> uid.equals(s(t, "userId")) && l(t, "publishedAt") >= today).size();
                    break;
                case "comment":
                    done = state.where("comments", c -> uid.equals(s(c, "userId")) && l(c, "createdAt") >= today).size();
                    break;
                case "like":
                    done = state.where("threads", t -> has(t, "likes", uid)).size();
                    break;
                case "check_in":
                    done = today <= l(obj2(u, "checkIn"), "last") ? 1 : 0;
                    break;
                default:
                    done = has(u, "missionsDone", s(m, "id")) ? 1 : 0;
            }
            long need = Math.max(1, l(m, "dailyBehaviorCount"));
            v.addProperty("isComplete", done >= need);
            v.addProperty("isParticipate", done > 0);
            v.addProperty("isGetReward", has(u, "awarded", s(m, "id") + "@" + today));
            out.add(v);
        }
        return out;
    }

    private void missionsAndPoints() {
        on("GET", "api/mission", r -> list(missionsOf(me(r))));
        on("GET", "api/mission/daily", r -> list(missionsOf(me(r)).stream().filter(m -> b(m, "daily")).collect(Collectors.toList())));
        on("GET", "api/mission/type", r -> {
            JsonObject t = new JsonObject();
            t.addProperty("isTypeB", b(state.db, "missionTypeB"));
            return ok(t);
        });
        on("*", "api/mission/award", r -> {
            JsonObject u = me(r);
            String id = r.p("id", "");
            JsonObject m = missionsOf(u).stream().filter(x -> id.equals(s(x, "id"))).findFirst()
                    .orElseThrow(() -> new Http.Fail(404, "no such mission"));
            if (!b(m, "isComplete") || b(m, "isGetReward")) {
                throw new Http.Fail(400, "mission award not available");
            }
            long today = now() - now() % 86_400_000L;
            toggle(u, "awarded", id + "@" + today, true);
            u.addProperty("growthValue", l(u, "growthValue") + l(m, "growthValue"));
            points(u, l(m, "goldCoins"), s(m, "name"));
            if (s(m, "medalId") != null) {
                toggle(u, "medals", s(m, "medalId"), true);
            }
            if (l(m, "awardCheckInCard") > 0) {
                obj2(u, "checkIn").addProperty("cards", l(obj2(u, "checkIn"), "cards") + l(m, "awardCheckInCard"));
            }
            JsonObject done = new JsonObject();
            done.addProperty("goldCoins", l(m, "goldCoins"));
            done.addProperty("growthValue", l(m, "growthValue"));
            return ok(done);
        });
        on("GET", "api/mission/progress", r -> {
            List<JsonObject> ms = missionsOf(me(r));
            JsonObject p = new JsonObject();
            p.addProperty("completedNum", ms.stream().filter(m -> b(m, "isComplete")).count());
            p.addProperty("totalNum", ms.size());
            p.addProperty("completedNewNum", ms.stream().filter(m -> b(m, "isNew") && b(m, "isComplete")).count());
            p.addProperty("totalNewNum", ms.stream().filter(m -> b(m, "isNew")).count());
            p.addProperty("missionClosed", has(r.user, "closedMissions", "daily") ? 1 : 0);
            p.addProperty("missionNewClosed", has(r.user, "closedMissions", "new") ? 1 : 0);
            return ok(p);
        });
        on("*", "api/mission/close", r -> {
            toggle(me(r), "closedMissions", "1".equals(r.p("missionType", "2")) ? "new" : "daily", true);
            return ok("success");
        });
        on("GET", "api/constant/rank", r -> list(state.all("ranks")));
        on("GET", "api/account/rank", r -> ok(rankView(me(r))));
        on("GET", "api/user/{id}/rank", r -> ok(rankView(state.need("users", "id", r.v(0)))));
        on("GET", "api/user/{id}/point", r -> ok(l(state.need("users", "id", r.v(0)), "points")));
        on("GET", "api/rights", r -> {
            JsonObject u = me(r);
            int rank = r.i("rank", state.rankOf(u));
            return list(state.where("rights", x -> l(x, "rank") <= rank).stream().map(x -> {
                JsonObject v = x.deepCopy();
                v.addProperty("isReceived", has(u, "rightsReceived", s(x, "id")));
                v.addProperty("isRead", has(u, "rightsRead", s(x, "id")));
                v.addProperty("enable", l(x, "rank") <= state.rankOf(u));
                return v;
            }).collect(Collectors.toList()));
        });
        on("*", "api/rights/read/{id}", r -> {
            toggle(me(r), "rightsRead", state.need("rights", "id", r.v(0)).get("id").getAsString(), true);
            return ok("success");
        });
        on("*", "api/rights/receive/{id}", r -> {
            JsonObject x = state.need("rights", "id", r.v(0));
            JsonObject u = me(r);
            if (l(x, "rank") > state.rankOf(u) || l(x, "stock") <= 0) {
                throw new Http.Fail(400, "right not available");
            }
            if (toggle(u, "rightsReceived", r.v(0), true)) {
                x.addProperty("stock", l(x, "stock") - 1);
            }
            return ok("success");
        });

        // points and points products
        on("GET", "api/account/point", r -> ok(l(me(r), "points")));
        on("GET", "api/account/point-records", r -> page(sortNew(state.where("pointRecords", p -> r.uid().equals(s(p, "userId")))), r, 10));
        on("GET", "api/ground", r -> ok(state.obj("pointsBackground")));
        on("GET", "api/tailorism", r -> page(state.all("pointsProducts").stream().map(p -> product(p, r)).collect(Collectors.toList()), r, 10));
        on("GET", "api/tailorism/detail/{id}", r -> ok(product(state.need("pointsProducts", "id", r.v(0)), r)));
        on("GET", "api/tailorism/check", r -> ok(String.valueOf(state.all("pointsProducts").stream()
                .anyMatch(p -> l(p, "points") <= l(me(r), "points") && l(p, "surplusStock") > 0))));
        on("GET", "api/tailorism/subscribe/{id}", r -> {
            toggle(state.need("pointsProducts", "id", r.v(0)), "subscribers", me(r).get("id").getAsString(), true);
            return ok("success");
        });
        on("GET", "api/tailorism/subscribe/disable/{id}", r -> {
            toggle(state.need("pointsProducts", "id", r.v(0)), "subscribers", me(r).get("id").getAsString(), false);
            return ok("success");
        });
        on("GET", "api/submit/check/{id}", r -> {
            JsonObject p = state.need("pointsProducts", "id", r.v(0));
            String why = redeemProblem(p, me(r));
            if (why != null) {
                throw new Http.Fail(400, why);
            }
            return ok("success");
        });
        on("*", "api/submit/coins/redeem", r -> {
            JsonObject u = me(r);
            JsonObject p = state.need("pointsProducts", "id", r.p("productId", ""));
            String why = redeemProblem(p, u);
            if (why != null) {
                throw new Http.Fail(400, why);
            }
            p.addProperty("surplusStock", l(p, "surplusStock") - 1);
            points(u, -l(p, "points"), s(p, "name"));
            JsonObject order = new JsonObject();
            order.addProperty("orderId", String.valueOf(state.newId()));
            order.addProperty("userId", s(u, "id"));
            order.addProperty("productId", s(p, "id"));
            order.addProperty("name", s(p, "name"));
            order.addProperty("points", l(p, "points"));
            order.addProperty("image_url", s(p, "imageUrl"));
            order.addProperty("createdAt", now());
            state.arr("exchanges").add(order);
            JsonObject out = new JsonObject();
            out.addProperty("orderId", s(order, "orderId"));
            out.addProperty("showMsg", "type".equals(s(p, "type")) ? "" : "Redeemed " + s(p, "name"));
            return ok(out);
        });
        on("GET", "api/submit/list", r -> page(sortNew(state.where("exchanges", e -> r.uid().equals(s(e, "userId")))), r, 10));
        on("*", "api/submit/save/addressDeal", r -> {
            JsonObject e = state.need("exchanges", "orderId", r.p("orderId", ""));
            if (!me(r).get("id").getAsString().equals(s(e, "userId"))) {
                throw new Http.Fail(403, "not your order");
            }
            e.addProperty("recName", r.p("recName", ""));
            e.addProperty("recPhone", r.p("recPhone", ""));
            e.addProperty("address", r.p("address", ""));
            e.addProperty("postalCode", r.p("postalCode", ""));
            return ok("success");
        });

        // check-in
        on("*", "api/check-in/status", r -> {
            JsonObject c = obj2(me(r), "checkIn");
            long today = now() - now() % 86_400_000L;
            JsonObject v = new JsonObject();
            v.addProperty("canCheckIn", l(c, "last") < today);
            v.addProperty("continuousCheckInDays", l(c, "last") >= today - 86_400_000L ? l(c, "days") : 0);
            return ok(v);
        });
        on("*", "api/check-in", r -> {
            JsonObject u = me(r);
            JsonObject c = obj2(u, "checkIn");
            long today = now() - now() % 86_400_000L;
            if (l(c, "last") >= today) {
                throw new Http.Fail(400, "already checked in today");
            }
            c.addProperty("days", l(c, "last") >= today - 86_400_000L ? l(c, "days") + 1 : 1);
            c.addProperty("last", today);
            points(u, 1, "Check-in");
            awardCheckInMedals(u, l(c, "days"));
            return ok(String.valueOf(l(c, "days")));
        });
        on("GET", "api/check-in/check-in-card", r -> ok(l(obj2(me(r), "checkIn"), "cards")));
        on("*", "api/check-in/check-in-card", r -> {
            JsonObject c = obj2(me(r), "checkIn");
            if (l(c, "cards") <= 0) {
                throw new Http.Fail(400, "no check-in card");
            }
            c.addProperty("cards", l(c, "cards") - 1);
            toggle(c, "madeUp", r.p("checkInDay", ""), true);
            c.addProperty("days", l(c, "days") + 1);
            return ok("success");
        });
        on("GET", "api/check-in/check-in-reminder", r -> ok(b(obj2(me(r), "checkIn"), "reminder")));
        on("*", "api/check-in/check-in-reminder", r -> {
            JsonObject c = obj2(me(r), "checkIn");
            c.addProperty("reminder", !b(c, "reminder"));
            return ok(String.valueOf(b(c, "reminder")));
        });

        // easter egg
        on("GET", "api/easter-egg", r -> list(state.all("eggs").stream().filter(e -> r.user == null
                || !has(r.user, "eggsAwarded", s(e, "id"))).map(e -> {
                    JsonObject v = e.deepCopy();
                    v.add("medal", state.find("medals", "id", s(e, "medalId")));
                    return v;
                }).collect(Collectors.toList())));
        on("*", "api/easter-egg/visit", r -> {
            toggle(me(r), "eggsVisited", r.p("id", ""), true);
            return ok("success");
        });
        on("*", "api/easter-egg/award", r -> {
            JsonObject e = state.need("eggs", "id", r.p("id", ""));
            JsonObject u = me(r);
            if (toggle(u, "eggsAwarded", s(e, "id"), true) && s(e, "medalId") != null) {
                toggle(u, "medals", s(e, "medalId"), true);
            }
            return ok("success");
        });
    }

    private void awardCheckInMedals(JsonObject u, long days) {
        for (JsonObject m : state.where("medals", m -> "check_in".equals(s(m, "type")))) {
            if (days >= l(m, "days")) {
                toggle(u, "medals", s(m, "id"), true);
            }
        }
    }

    private JsonObject product(JsonObject p, Http.Req r) {
        JsonObject v = p.deepCopy();
        v.remove("subscribers");
        v.addProperty("secondsAll", l(p, "endAt") > 0 ? l(p, "endAt") - l(p, "startAt") : 0);
        return v;
    }

    private String redeemProblem(JsonObject p, JsonObject u) {
        if (l(p, "surplusStock") <= 0) {
            return "out of stock";
        }
        long seconds = now() / 1000;
        if (l(p, "startAt") > seconds || (l(p, "endAt") > 0 && l(p, "endAt") < seconds)) {
            return "not on sale now";
        }
        if (state.rankOf(u) < l(p, "limitLevel")) {
            return "rank too low";
        }
        if (l(u, "points") < l(p, "points")) {
            return "not enough points";
        }
        return null;
    }

    // ---- home pieces, start, settings, other constants ----

    private void misc() {
        on("GET", "api/index/banner", r -> list(state.all("banners")));
        on("GET", "api/index/banner-me", r -> list(state.all("bannersMe")));
        on("GET", "api/index/category", r -> list(state.all("categories")));
        on("GET", "api/index/top-sector", r -> list(state.all("topSectors")));
        on("GET", "api/index/me-sector", r -> list(state.all("meSectors")));
        on("GET", "api/index/event", r -> list(state.where("events", e -> l(e, "endAt") == 0 || l(e, "endAt") > now())));
        on("GET", "api/advertise", r -> ok(state.where("advertise", a -> l(a, "startTime") <= now()
                && (l(a, "endTime") == 0 || l(a, "endTime") > now())).stream().findFirst().orElse(null)));
        on("GET", "api/constant/app-bg", r -> ok(state.obj("appBackground")));
        on("GET", "api/constant/country", r -> ok(state.obj("countryInfo")));
        on("GET", "api/language", r -> list(state.all("languages")));
        on("GET", "api/privacy-policy/new-version", r -> {
            JsonObject p = state.obj("policies").has(r.p("type", "privacy"))
                    ? state.obj("policies").getAsJsonObject(r.p("type", "privacy")) : new JsonObject();
            JsonObject v = p.deepCopy();
            v.addProperty("isUpdate", !r.p("version", "").equals(s(p, "version")));
            return ok(v);
        });
        on("*", "api/app-update/check", r -> {
            JsonObject u = state.obj("appUpdate");
            JsonObject v = copy(u, "version", "versionDescription", "updateType");
            v.addProperty("shouldPopover", compare(s(u, "version"), r.p("currentVersion", "0")) > 0);
            return ok(v);
        });
        on("GET", "api/shut/pop/config", r -> ok(state.where("discontinuation", d -> r.user == null
                || !has(r.user, "discontinuationSeen", s(d, "id"))).stream().findFirst().orElse(null)));
        on("*", "api/shut/auth/record", r -> {
            if (r.user != null) {
                toggle(r.user, "discontinuationSeen", r.p("configId", ""), true);
            }
            log(r, "discontinuation");
            return ok("success");
        });
        on("*", "api/feedback", r -> {
            JsonObject f = r.obj().deepCopy();
            f.addProperty("userId", r.uid());
            f.addProperty("createdAt", now());
            state.arr("feedback").add(f);
            return ok("success");
        });
        on("GET", "api/active/config/info", r -> {
            JsonObject c = state.obj("rankingConfig").deepCopy();
            for (int type : new int[] {1, 2}) {
                List<JsonObject> board = activeBoard(type);
                String pre = type == 1 ? "" : "creator";
                JsonObject mine = board.stream().filter(e -> r.uid().equals(s(e, "userId"))).findFirst().orElse(null);
                c.addProperty(type == 1 ? "rankNum" : "creatorRankNum", mine == null ? 0 : l(mine, "rankNum"));
                c.addProperty(type == 1 ? "rankScore" : "creatorRankScore", mine == null ? 0 : l(mine, "rankScore"));
                long top = board.isEmpty() ? 0 : l(board.get(0), "rankScore");
                c.addProperty(pre.isEmpty() ? "lessScore" : "creatorLessScore", Math.max(0, top - (mine == null ? 0 : l(mine, "rankScore"))));
            }
            if (r.user != null) {
                c.add("userId", r.user.get("id"));
                c.add("username", r.user.get("username"));
                c.add("avatar", r.user.get("avatar"));
            }
            return ok(c);
        });
        on("GET", "api/active/user/info", r -> page(activeBoard(r.i("activeType", 1)), r, 20));
        on("GET", "api/active/user/main", r -> {
            JsonObject m = new JsonObject();
            m.addProperty("mainSwitch", String.valueOf(l(state.obj("rankingConfig"), "activeSwitch")));
            return ok(m);
        });

        // fans club certification
        on("GET", "api/attest/apply/check", r -> list(state.all("certifications").stream().map(c -> {
            JsonObject v = copy(c, "name");
            v.addProperty("check", has(me(r), "certified", s(c, "applyType")) || l(me(r), "growthValue") >= l(c, "growthLimit"));
            return v;
        }).collect(Collectors.toList())));
        on("GET", "api/attest/apply/query", r -> {
            JsonObject v = new JsonObject();
            JsonArray applied = set(me(r), "certified");
            v.addProperty("applyCheck", applied.size() > 0);
            v.add("applyModel", Http.toArray(state.all("certifications").stream().map(c -> {
                JsonObject d = c.deepCopy();
                d.addProperty("applyState", has(r.user, "certified", s(c, "applyType")) ? 1 : 0);
                d.addProperty("applyCount", state.where("users", u -> has(u, "certified", s(c, "applyType"))).size());
                return d;
            }).collect(Collectors.toList())));
            return ok(v);
        });
        on("GET", "api/attest/apply/notice", r -> ok(state.need("certifications", "applyType", r.p("applyType", "")).get("notice")));
        on("GET", "api/attest/menu/list", r -> list(state.where("fansRights", f -> r.p("applyType", "").isEmpty()
                || r.p("applyType", "").equals(s(f, "applyType")))));
        on("*", "api/attest/apply/submit", r -> {
            state.need("certifications", "applyType", r.p("applyType", ""));
            toggle(me(r), "certified", r.p("applyType", ""), true);
            JsonObject a = r.obj().deepCopy();
            a.addProperty("userId", r.uid());
            state.arr("certificationApplies").add(a);
            return ok("success");
        });
    }

    private static int compare(String a, String b) {
        String[] x = String.valueOf(a).split("\\D+");
        String[] y = String.valueOf(b).split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** Active-user ranking: type 1 counts interactions (comments, likes given), 2 creations (posts). */
    private List<JsonObject> activeBoard(int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : state.all("users")) {
            String id = s(u, "id");
            long score = type == 2 ? state.threadsOf(id).size() * 10L
                    : state.where("comments", c -> id.equals(s(c, "userId"))).size() * 2L
                    + state.where("threads", t -> has(t, "likes", id)).size();
            JsonObject e = copy(u, "username", "avatar");
            e.addProperty("userId", id);
            e.addProperty("rankScore", score);
            out.add(e);
        }
        out.sort(Comparator.comparingLong((JsonObject e) -> l(e, "rankScore")).reversed());
        for (int i = 0; i < out.size(); i++) {
            out.get(i).addProperty("rankNum", i + 1);
        }
        return out;
    }

    // ---- the lottery host ----

    /** A lottery write's answer as the draw screen reads it: code 1000 is done. */
    private static JsonObject done() {
        JsonObject out = new JsonObject();
        out.addProperty("code", "1000");
        out.addProperty("message", "success");
        return out;
    }

    private JsonObject lotteryView(JsonObject a) {
        JsonObject v = a.deepCopy();
        String id = s(a, "uuid");
        List<JsonObject> applies = state.where("lotteryApplies", x -> id.equals(s(x, "draw_activity_uuid")));
        v.addProperty("apply_number", String.valueOf(applies.size()));
        v.addProperty("apply_number_people", String.valueOf(applies.stream().map(x -> s(x, "user_uuid")).distinct().count()));
        v.addProperty("subscribe_number", String.valueOf(set(a, "subscribers").size()));
        v.remove("subscribers");
        v.remove("winners");
        long start = l(a, "activity_start_time");
        long end = l(a, "activity_end_time");
        // As the draw screen reads it: 4 not started, 2 under way, 5 drawn.
        v.addProperty("activity_status", now() < start ? "4" : now() > end ? "5" : "2");
        // The app reads the times as "yyyy-MM-dd HH:mm:ss" text.
        java.text.SimpleDateFormat text = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        v.addProperty("activity_start_time", text.format(new java.util.Date(start)));
        v.addProperty("activity_end_time", text.format(new java.util.Date(end)));
        return v;
    }

    private void lotteryHost() {
        on("GET", "app/draw-activity/activities/all", r -> {
            JsonObject all = new JsonObject();
            JsonArray underway = new JsonArray();
            JsonArray begin = new JsonArray();
            JsonArray ended = new JsonArray();
            for (JsonObject a : state.all("lotteries")) {
                JsonObject v = lotteryView(a);
                ("4".equals(s(v, "activity_status")) ? begin : "5".equals(s(v, "activity_status")) ? ended : underway).add(v);
            }
            all.add("underway_activity_list", underway);
            all.add("begin_activity_list", begin);
            all.add("end_activity_list", ended);
            return lottery(all);
        });
        on("GET", "app/draw-activity/activities/user-apply/all/{user_uuid}", r -> {
            JsonObject all = new JsonObject();
            JsonArray underway = new JsonArray();
            JsonArray ended = new JsonArray();
            for (JsonObject a : state.all("lotteries")) {
                if (state.where("lotteryApplies", x -> s(a, "uuid").equals(s(x, "draw_activity_uuid"))
                        && r.v(0).equals(s(x, "user_uuid"))).isEmpty()) {
                    continue;
                }
                JsonObject v = lotteryView(a);
                ("5".equals(s(v, "activity_status")) ? ended : underway).add(v);
            }
            all.add("underway_activity_list", underway);
            all.add("begin_activity_list", new JsonArray());
            all.add("end_activity_list", ended);
            return lottery(all);
        });
        on("GET", "app/draw-activity/activity/detail/{uuid}", r -> {
            JsonObject a = state.need("lotteries", "uuid", r.v(0));
            a.addProperty("browse_number", String.valueOf(l(a, "browse_number") + 1));
            return lottery(lotteryView(a));
        });
        on("GET", "app/draw-activity/banner/detail", r -> lottery(state.obj("lotteryBanner")));
        on("GET", "app/draw-activity/activity/user-apply-info", r -> {
            JsonObject a = state.need("lotteries", "uuid", r.p("draw_activity_uuid", ""));
            String user = r.p("user_uuid", r.uid());
            List<JsonObject> mine = state.where("lotteryApplies", x -> s(a, "uuid").equals(s(x, "draw_activity_uuid"))
                    && user.equals(s(x, "user_uuid")));
            JsonObject v = new JsonObject();
            v.addProperty("draw_activity_uuid", s(a, "uuid"));
            v.addProperty("name", s(a, "name"));
            v.addProperty("user_uuid", user);
            v.addProperty("is_apply", mine.isEmpty() ? "0" : "1");
            v.addProperty("is_winning", mine.stream().anyMatch(x -> "2".equals(s(x, "is_winning"))) ? "2" : "0");
            v.addProperty("is_address", mine.stream().anyMatch(x -> s(x, "receiving_address") != null) ? "1" : "0");
            v.addProperty("is_activity_start_subscribe", has(a, "subscribers", user + ":start") ? "1" : "0");
            v.addProperty("is_activity_draw_subscribe", has(a, "subscribers", user + ":draw") ? "1" : "0");
            v.addProperty("user_integral_apply_number", String.valueOf(mine.stream().filter(x -> "1".equals(s(x, "apply_type"))).count()));
            v.addProperty("user_task_apply_number", String.valueOf(mine.stream().filter(x -> !"1".equals(s(x, "apply_type"))).count()));
            v.add("user_apply_draw_activity_list", Http.toArray(mine));
            return lottery(v);
        });
        on("*", "app/draw-activity/activity/user-apply", r -> {
            JsonObject a = state.need("lotteries", "uuid", r.p("draw_activity_uuid", ""));
            JsonObject u = me(r);
            if (!"2".equals(s(lotteryView(a), "activity_status"))) {
                throw new Http.Fail(400, "lottery not running");
            }
            long cost = l(a, "integral");
            if (l(u, "points") < cost) {
                throw new Http.Fail(400, "not enough points");
            }
            points(u, -cost, s(a, "name"));
            JsonObject code = applyCode(a, u, "1");
            // The draw screen reads the answer's own code, 1000 for done.
            JsonObject out = done();
            out.addProperty("draw_yards", s(code, "draw_yards"));
            return lottery(out);
        });
        on("*", "app/draw-activity/activity/user-share-apply", r -> {
            String[] parts = decrypt(r.p("share_info", "")).split(",");
            JsonObject a = state.need("lotteries", "uuid", parts[0]);
            JsonObject u = me(r);
            JsonObject code = applyCode(a, u, "2");
            if (parts.length > 1) {
                code.addProperty("friend_user_uuid", parts[1]);
            }
            JsonObject out = new JsonObject();
            out.addProperty("share_info", s(code, "draw_yards"));
            return lottery(out);
        });
        on("*", "app/draw-activity/real/user-apply", r -> {
            JsonArray codes = new JsonArray();
            JsonArray in = r.obj().has("list") && r.obj().get("list").isJsonArray() ? r.obj().getAsJsonArray("list") : new JsonArray();
            for (JsonElement e : in) {
                JsonObject c = state.find("lotteryApplies", "uuid", e.isJsonObject() ? s(e.getAsJsonObject(), "uuid") : e.getAsString());
                if (c != null) {
                    c.addProperty("is_remind", "1");
                    codes.add(s(c, "draw_yards"));
                }
            }
            return lottery(String.join(",", Http.GSON.fromJson(codes, String[].class)));
        });
        on("*", "app/draw-activity/activity/user-apply-list", r -> {
            String activity = r.p("draw_activity_uuid", "");
            String winning = r.p("is_winning", "");
            List<JsonObject> rows = state.where("lotteryApplies", x -> activity.equals(s(x, "draw_activity_uuid"))
                    && (winning.isEmpty() || winning.equals(s(x, "is_winning"))));
            int size = Math.max(1, r.i("page_size", 10));
            int from = (Math.max(1, r.i("page_index", 1)) - 1) * size;
            JsonObject v = new JsonObject();
            v.add("data", Http.toArray(from >= rows.size() ? List.of() : rows.subList(from, Math.min(rows.size(), from + size))));
            v.addProperty("total", rows.size());
            return lottery(v);
        });
        on("*", "app/draw-activity/activity/user-apply/subscribe", r -> {
            JsonObject a = state.need("lotteries", "uuid", r.p("draw_activity_uuid", ""));
            String key = r.p("user_uuid", r.uid()) + ":" + ("2".equals(r.p("subscribe_type", "1")) ? "draw" : "start");
            toggle(a, "subscribers", key, "1".equals(r.p("is_subscribe", "1")));
            return lottery(done());
        });
        on("GET", "app/draw-activity/activity/user-apply/winning/{uuid}", r -> {
            JsonObject win = state.where("lotteryApplies", x -> (r.v(0).equals(s(x, "draw_activity_uuid")) || r.v(0).equals(s(x, "uuid")))
                    && r.uid().equals(s(x, "user_uuid")) && "2".equals(s(x, "is_winning"))).stream().findFirst()
                    .orElseThrow(() -> new Http.Fail(404, "no winning code"));
            return lottery(win);
        });
        on("*", "app/draw-activity/activity/user-apply/address", r -> {
            JsonObject win = state.need("lotteryApplies", "uuid", r.p("uuid", ""));
            if (!r.uid().equals(s(win, "user_uuid"))) {
                throw new Http.Fail(403, "not your code");
            }
            for (String k : new String[] {"consignee", "phone", "email", "postal_code", "receiving_address",
                    "receiving_address_reserve", "receiving_area", "receiving_city", "receiving_country"}) {
                if (r.obj().has(k)) {
                    win.addProperty(k, decrypt(r.obj().get(k).getAsString()));
                }
            }
            win.addProperty("update_time", String.valueOf(now()));
            return lottery(win);
        });
        on("GET", "app/draw-activity/address/countries", r -> {
            JsonObject v = new JsonObject();
            v.add("data", state.arr("countries"));
            return lottery(v);
        });
        on("GET", "app/draw-activity/address/states", r -> {
            JsonObject v = new JsonObject();
            v.add("data", Http.toArray(state.where("states", x -> r.p("country_id", "").equals(s(x, "country_id")))));
            return lottery(v);
        });
        on("GET", "app/ignore/common/locations/provinces", r -> {
            JsonObject v = new JsonObject();
            v.add("data", state.arr("provinces"));
            return lottery(v);
        });
    }

    /** What the app encrypts for the lottery host (lottery.util.AESEncrypt: AES, Base64): the share token
     *  "drawId,userId,channel" and the prize address fields. */
    private static String decrypt(String token) {
        try {
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(
                    "community-lotto1".getBytes(java.nio.charset.StandardCharsets.UTF_8), "AES"));
            return new String(c.doFinal(java.util.Base64.getDecoder().decode(token)), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Http.Fail(400, "not encrypted for the lottery host");
        }
    }

    /** A new lottery code for a user; a code wins when it matches the activity's drawn number. */
    private JsonObject applyCode(JsonObject a, JsonObject u, String type) {
        JsonObject c = new JsonObject();
        long n = state.newId();
        String code = String.format("%08d", n % 100_000_000L);
        c.addProperty("uuid", "ap" + n);
        c.addProperty("draw_activity_uuid", s(a, "uuid"));
        c.addProperty("user_uuid", s(u, "id"));
        c.addProperty("nick_name", s(u, "username"));
        c.addProperty("personalized_avatar", s(u, "avatar"));
        c.addProperty("apply_type", type);
        c.addProperty("integral", s(a, "integral"));
        c.addProperty("draw_yards", code);
        c.addProperty("is_winning", has(a, "winners", code) ? "2" : "0");
        c.addProperty("is_delete", "0");
        c.addProperty("is_remind", "0");
        c.addProperty("create_time", String.valueOf(now()));
        state.arr("lotteryApplies").add(c);
        return c;
    }
}
