/*
 * Stand-in for the community API host's data: the in-memory state seeded from one JSON file, and
 * the views that turn stored records into the shapes the app's entity classes read.
 */
package communityserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class State {
    final JsonObject db;
    /** Uploaded files by path ("image/..."). */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private long nextId = 900000;
    /** A comment with this many likes is shown as hot. */
    static final int HOT_COMMENT_LIKES = 2;

    State(JsonObject seed) {
        this.db = seed;
        relativeTimes(seed, now());
    }

    /** Turns each seed key "x$min" (minutes from now) into "x" in epoch milliseconds, "x$min_s" in epoch seconds. */
    private static void relativeTimes(JsonElement e, long now) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(c -> relativeTimes(c, now));
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) {
                if (k.endsWith("$min_s")) {
                    o.addProperty(k.substring(0, k.length() - 6), (now + o.remove(k).getAsLong() * 60_000L) / 1000);
                } else if (k.endsWith("$min")) {
                    o.addProperty(k.substring(0, k.length() - 4), now + o.remove(k).getAsLong() * 60_000L);
                } else {
                    relativeTimes(o.get(k), now);
                }
            }
        }
    }

    // ---- plain access ----

    JsonArray arr(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    JsonObject obj(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonObject());
        }
        return db.getAsJsonObject(name);
    }

    List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        arr(name).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> test) {
        return all(name).stream().filter(test).collect(Collectors.toList());
    }

    JsonObject find(String name, String key, String value) {
        for (JsonObject o : all(name)) {
            if (value != null && value.equals(s(o, key))) {
                return o;
            }
        }
        return null;
    }

    JsonObject need(String name, String key, String value) {
        JsonObject o = find(name, key, value);
        if (o == null) {
            throw new Http.Fail(404, name + " " + value + " not found");
        }
        return o;
    }

    synchronized long newId() {
        return ++nextId;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String key) {
        String v = s(o, key);
        try {
            return v == null ? 0 : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String key) {
        return "true".equals(s(o, key));
    }

    /** A string set stored as a JSON array under key (made when absent). */
    static JsonArray set(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    static boolean has(JsonObject o, String key, String value) {
        return set(o, key).contains(new JsonPrimitive(value));
    }

    /** Adds or removes value in the set; answers whether anything changed. */
    static boolean toggle(JsonObject o, String key, String value, boolean on) {
        JsonArray a = set(o, key);
        JsonPrimitive p = new JsonPrimitive(value);
        if (on == a.contains(p)) {
            return false;
        }
        if (on) {
            a.add(p);
        } else {
            a.remove(p);
        }
        return true;
    }

    static JsonObject copy(JsonObject o, String... keys) {
        JsonObject c = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                c.add(k, o.get(k).deepCopy());
            }
        }
        return c;
    }

    static <T> List<T> sortDesc(List<T> list, java.util.function.ToLongFunction<T> key) {
        list.sort(Comparator.comparingLong(key).reversed());
        return list;
    }

    // ---- the caller ----

    /** The user a token names (a seeded token, or "token-" + a user's id); null for any other token. */
    JsonObject caller(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        String id = s(obj("tokens"), token);
        if (id == null && token.startsWith("token-") && user(token.substring(6)) != null) {
            // The sign-in stand-in's token for one of the seeded users.
            id = token.substring(6);
        }
        return user(id);
    }

    JsonObject user(String id) {
        return find("users", "id", id);
    }

    // ---- views ----

    /** MedalEntity records a user owns. */
    List<JsonObject> medalsOf(JsonObject u) {
        JsonArray own = set(u, "medals");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : all("medals")) {
            if (own.contains(new JsonPrimitive(s(m, "id")))) {
                JsonObject c = m.deepCopy();
                c.addProperty("isRead", has(u, "readMedals", s(m, "id")));
                c.addProperty("status", true);
                c.addProperty("ownerCount", where("users", x -> has(x, "medals", s(m, "id"))).size());
                out.add(c);
            }
        }
        return out;
    }

    int followStatus(JsonObject viewer, String userId) {
        return viewer != null && has(viewer, "following", userId) ? 1 : 0;
    }

    int rankOf(JsonObject u) {
        int rank = 1;
        for (JsonObject r : all("ranks")) {
            if (l(u, "growthValue") >= l(r, "startPoint")) {
                rank = (int) l(r, "rank");
            }
        }
        return rank;
    }

    JsonObject device(JsonObject u) {
        JsonObject d = new JsonObject();
        String model = s(u, "phoneModel");
        d.addProperty("id", model == null ? "" : model);
        d.addProperty("model", model);
        d.addProperty("name", model);
        // The phone's product page, when the model is a product the community lists.
        JsonObject product = model == null ? null : find("products", "name", model);
        if (product != null) {
            d.addProperty("searchProductId", s(product, "id"));
            d.addProperty("url", "{base}store/" + s(product, "id"));
        }
        return d;
    }

    /** AuthorEntity for a user id, seen by viewer. */
    JsonObject author(String id, JsonObject viewer) {
        JsonObject u = user(id);
        if (u == null) {
            return null;
        }
        JsonObject a = copy(u, "avatar", "username", "province", "grayState", "editorGroupState");
        a.addProperty("userId", id);
        a.addProperty("followStatus", followStatus(viewer, id));
        a.addProperty("rank", rankOf(u));
        boolean publicModel = b(obj2(u, "settings"), "isPublicPhoneModel");
        a.addProperty("phoneModel", publicModel ? s(u, "phoneModel") : "");
        a.add("currentDevice", device(u));
        a.add("medals", Http.toArray(medalsOf(u)));
        return a;
    }

    static JsonObject obj2(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) {
            o.add(key, new JsonObject());
        }
        return o.getAsJsonObject(key);
    }

    List<JsonObject> threadsOf(String userId) {
        return where("threads", t -> userId.equals(s(t, "userId")) && !b(t, "camera"));
    }

    int followers(String userId) {
        return where("users", u -> has(u, "following", userId)).size();
    }

    /** MineInfoEntity (also FollowEntity's fields) for a user seen by viewer. */
    JsonObject mineInfo(JsonObject u, JsonObject viewer) {
        String id = s(u, "id");
        JsonObject m = copy(u, "id", "encryptId", "username", "avatar", "intro", "sex", "birthday",
                "editorGroupState", "province", "grayState", "growthValue", "stage", "activeType");
        m.addProperty("userId", id);
        m.addProperty("isBlocked", viewer != null && has(viewer, "blacklist", id));
        m.addProperty("followStatus", followStatus(viewer, id));
        m.addProperty("postCount", String.valueOf(threadsOf(id).size()));
        m.addProperty("followersCount", String.valueOf(followers(id)));
        m.addProperty("followingsCount", String.valueOf(set(u, "following").size()));
        m.add("currentDevice", device(u));
        m.addProperty("medalCount", String.valueOf(set(u, "medals").size()));
        int liked = 0;
        for (JsonObject t : threadsOf(id)) {
            liked += set(t, "likes").size();
        }
        m.addProperty("likedCount", liked);
        m.addProperty("rankInto", "Lv" + rankOf(u));
        m.addProperty("notifySwitch", b(obj2(u, "push"), "pushSystem") ? "1" : "0");
        return m;
    }

    JsonObject forum(String id) {
        return find("forums", "id", id);
    }

    /** ForumEntity for a stored forum, seen by viewer. */
    JsonObject forumView(JsonObject f, JsonObject viewer) {
        JsonObject v = f.deepCopy();
        String id = s(f, "id");
        v.addProperty("idString", id);
        v.remove("ownerIds");
        v.add("owners", owners(f, viewer));
        v.addProperty("isJoined", viewer != null && has(viewer, "joined", id));
        v.addProperty("followStatus", viewer != null && has(viewer, "joined", id) ? 1 : 0);
        v.addProperty("isSelectable", true);
        int threads = where("threads", t -> id.equals(s(t, "forumId"))).size();
        v.addProperty("threadCount", threads);
        v.addProperty("participationCount", threads);
        v.addProperty("watchCount", where("users", u -> has(u, "joined", id)).size());
        JsonArray subs = new JsonArray();
        JsonArray subIds = new JsonArray();
        for (JsonObject c : where("forums", c -> id.equals(s(c, "parentForumId")))) {
            JsonObject sv = c.deepCopy();
            sv.addProperty("idString", s(c, "id"));
            sv.addProperty("isSelectable", true);
            subs.add(sv);
            subIds.add(s(c, "id"));
        }
        v.add("subForums", subs);
        v.add("subForumIds", subIds);
        return v;
    }

    /** The forum's moderators as MineInfoEntity records. */
    JsonArray owners(JsonObject forum, JsonObject viewer) {
        JsonArray out = new JsonArray();
        set(forum, "ownerIds").forEach(id -> {
            JsonObject u = user(id.getAsString());
            if (u != null) {
                out.add(mineInfo(u, viewer));
            }
        });
        return out;
    }

    /** PostEntity for a stored thread, seen by viewer. */
    JsonObject post(JsonObject t, JsonObject viewer) {
        JsonObject p = t.deepCopy();
        String id = s(t, "id");
        for (String k : new String[] {"likes", "favorites", "sameProblem", "userId", "voters", "scores"}) {
            p.remove(k);
        }
        p.addProperty("idString", id);
        p.addProperty("threadId", id);
        p.addProperty("likeCount", String.valueOf(set(t, "likes").size()));
        p.addProperty("isLike", viewer != null && has(t, "likes", s(viewer, "id")));
        boolean fav = viewer != null && has(viewer, "favorites", id);
        p.addProperty("isFavorite", fav);
        p.addProperty("isInFavorite", fav);
        int comments = where("comments", c -> id.equals(s(c, "threadId"))).size();
        p.addProperty("commentCount", String.valueOf(comments));
        p.addProperty("commonCommentCount", String.valueOf(comments));
        p.add("author", author(s(t, "userId"), viewer));
        JsonObject f = forum(s(t, "forumId"));
        p.addProperty("forumName", f == null ? "" : s(f, "name"));
        p.addProperty("forumIdString", s(t, "forumId"));
        if (s(t, "tcmId") != null) {
            JsonObject topic = find("topics", "tcmId", s(t, "tcmId"));
            p.addProperty("tcmTitle", topic == null ? "" : s(topic, "tcmTitle"));
        }
        if (t.has("vote") && t.get("vote").isJsonObject()) {
            p.addProperty("isVote", true);
            p.add("vote", voteView(t, viewer));
            p.addProperty("voteTitle", s(t.getAsJsonObject("vote"), "title"));
            // PostAdapter reads an empty voteOver as an ended vote; an open one carries its end (epoch seconds).
            long end = l(t.getAsJsonObject("vote"), "endAt");
            p.addProperty("voteOver", end * 1000 < now() ? "" : String.valueOf(end));
        }
        if (t.has("bugReport") && t.get("bugReport").isJsonObject()) {
            JsonObject bug = p.getAsJsonObject("bugReport");
            bug.addProperty("id", l(t, "id"));
            bug.addProperty("statusName", s(t, "statusName"));
            bug.addProperty("isHavingSameProblem", viewer != null && has(t, "sameProblem", s(viewer, "id")));
            p.addProperty("bugReportId", id);
        }
        if (!p.has("excerpt")) {
            p.addProperty("excerpt", String.valueOf(s(t, "contentRaw")).replaceAll("<[^>]*>", ""));
        }
        if (!p.has("covers") && p.has("coverModels")) {
            // PostEntity.covers: the cover URLs, beside their models.
            JsonArray covers = new JsonArray();
            p.getAsJsonArray("coverModels").forEach(c -> covers.add(s(c.getAsJsonObject(), "url")));
            p.add("covers", covers);
        }
        return p;
    }

    /** VoteEntity with counts and the viewer's selections. */
    JsonObject voteView(JsonObject t, JsonObject viewer) {
        JsonObject vote = t.getAsJsonObject("vote").deepCopy();
        JsonObject voters = obj2(t, "voters");
        JsonArray items = vote.has("items") ? vote.getAsJsonArray("items") : new JsonArray();
        JsonArray mine = viewer != null && voters.has(s(viewer, "id"))
                ? voters.getAsJsonArray(s(viewer, "id")) : new JsonArray();
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            int count = 0;
            for (Map.Entry<String, JsonElement> e : voters.entrySet()) {
                if (e.getValue().getAsJsonArray().contains(new JsonPrimitive(i))) {
                    count++;
                }
            }
            item.addProperty("id", i);
            item.addProperty("voteCount", count);
            item.addProperty("isSelected", mine.contains(new JsonPrimitive(i)));
        }
        vote.add("selections", mine);
        vote.addProperty("participateCount",
                voters.entrySet().stream().filter(e -> e.getValue().getAsJsonArray().size() > 0).count());
        return vote;
    }

    List<JsonObject> posts(List<JsonObject> threads, JsonObject viewer) {
        return threads.stream().map(t -> post(t, viewer)).collect(Collectors.toList());
    }

    /** CommentEntity with its replies (pageReplies). */
    JsonObject comment(JsonObject c, JsonObject viewer) {
        JsonObject v = c.deepCopy();
        v.remove("likes");
        String id = s(c, "id");
        v.add("author", author(s(c, "userId"), viewer));
        int likes = set(c, "likes").size();
        v.addProperty("likesCount", likes);
        v.addProperty("isHot", likes >= HOT_COMMENT_LIKES);
        JsonArray images = c.has("imageUrls") ? c.getAsJsonArray("imageUrls") : new JsonArray();
        JsonArray emoji = c.has("isEmojiImages") ? c.getAsJsonArray("isEmojiImages") : new JsonArray();
        while (emoji.size() < images.size()) {
            emoji.add(false);
        }
        v.add("imageUrls", images);
        v.add("commentImageUrls", images);
        v.add("isEmojiImages", emoji);
        v.addProperty("hasEmojiImages", emoji.contains(new JsonPrimitive(true)));
        v.addProperty("isLiked", viewer != null && has(c, "likes", s(viewer, "id")));
        if (s(c, "replyUserId") != null) {
            v.add("replyAuthor", author(s(c, "replyUserId"), viewer));
        }
        List<JsonObject> replies = where("comments", r -> id.equals(s(r, "parentId")));
        JsonArray pr = new JsonArray();
        replies.forEach(r -> pr.add(comment(r, viewer)));
        JsonObject page = new JsonObject();
        page.add("content", pr);
        page.addProperty("page", 1);
        page.addProperty("size", pr.size());
        page.addProperty("totalElements", pr.size());
        page.addProperty("totalPages", 1);
        page.addProperty("first", true);
        page.addProperty("last", true);
        v.add("pageReplies", page);
        v.addProperty("replyCount", replies.size());
        String threadId = s(c, "threadId");
        List<JsonObject> floors = where("comments", x -> threadId != null && threadId.equals(s(x, "threadId")) && s(x, "parentId") == null);
        v.addProperty("floor", floors.indexOf(c) + 1);
        return v;
    }
}
