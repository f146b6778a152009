/*
 * Part of the backend stand-in: the daily feed (g.k.b.q.api.DailyApi). Moments, likes, follows,
 * comments, stele topics and the bookrack are store tables (seed/<table>.json) that the profile
 * area reads too; a moment's counts, its author's name and the caller's like/follow state are
 * worked out from them on each read.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import server.BackendServer.ApiError;
import server.BackendServer.Request;

final class DailyRoutes {

    static final String CENTER = "calligraphy/usercenter/";
    /** The longest moment text the server takes. */
    static final int MAX_CONTENT = 500;

    private final BackendServer server;
    private final Store store;

    DailyRoutes(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    static void register(BackendServer server) {
        DailyRoutes routes = new DailyRoutes(server);
        server.route("GET", CENTER + "clock/newest", routes::newest);
        server.route("GET", CENTER + "clock/follows", routes::follows);
        server.route("GET", CENTER + "clock/recommend", routes::recommend);
        server.route("POST", CENTER + "relation/follow/{usrId}", routes::follow);
        server.route("PUT", CENTER + "relation/unfollow/{usrId}", routes::unfollow);
        server.route("POST", CENTER + "movement/addLove", routes::addLove);
        server.route("DELETE", CENTER + "movement/unLove", routes::unLove);
        server.route("POST", CENTER + "movementInfo/publishMovement", routes::publish);
        server.route("POST", "calligraphy/search/stele/get-stele-title", routes::searchTopics);
        server.route("GET", CENTER + "movementInfo/getMyBookrackSearch", routes::bookrack);
        server.route("GET", CENTER + "comment/getCommentMe", routes::commentsToMe);
        server.route("GET", CENTER + "movementInfo/searchList/{count}", routes::hotTopics);
        server.route("GET", CENTER + "movement/shareDynamicActive", routes::share);
    }

    static long id(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsLong() : 0L;
    }

    private static int page(Request r) {
        return (int) r.longParam("page", 1);
    }

    private static int size(Request r) {
        return (int) r.longParam("pageSize", 20);
    }

    /** Newest first. */
    List<JsonObject> sorted(List<JsonObject> moments) {
        return moments.stream().sorted(Comparator.comparingLong((JsonObject m) -> id(m, "gmtCreate"))
                .thenComparingLong(m -> id(m, "id")).reversed()).collect(Collectors.toList());
    }

    boolean following(long me, long other) {
        return store.first("follows", f -> id(f, "userId") == me && id(f, "followUserId") == other) != null;
    }

    /** A moment as MovementDetail reads it, seen by member me. */
    JsonObject detail(JsonObject m, long me) {
        long movementId = id(m, "id");
        long author = id(m, "userId");
        JsonObject user = store.byId("users", author);
        JsonObject topic = store.byId("topics", id(m, "steleId"));
        JsonObject out = new JsonObject();
        out.addProperty("userId", author);
        out.addProperty("nickname", user == null ? "" : user.get("nickName").getAsString());
        out.addProperty("avatar", user == null ? "" : user.get("photoUrl").getAsString());
        out.addProperty("movementId", movementId);
        out.addProperty("content", m.get("content").getAsString());
        out.addProperty("loveTotal", store.where("likes", l -> id(l, "movementId") == movementId).size());
        out.addProperty("isLoved", store.first("likes", l -> id(l, "movementId") == movementId && id(l, "userId") == me) != null);
        out.addProperty("commentTotal", store.where("comments", c -> id(c, "movementId") == movementId).size());
        out.addProperty("steleId", topic == null ? -1 : id(topic, "id"));
        out.addProperty("steleName", topic == null ? "" : topic.get("steleName").getAsString());
        out.addProperty("isFocus", following(me, author));
        out.addProperty("browse", id(m, "browse"));
        out.add("movementImages", m.has("images") ? m.get("images").deepCopy() : new JsonArray());
        out.addProperty("gmtCreate", id(m, "gmtCreate"));
        out.addProperty("click", id(m, "click"));
        out.addProperty("copyTotal", id(m, "copyTotal"));
        out.addProperty("today", (System.currentTimeMillis() - id(m, "gmtCreate")) / 86_400_000L);
        return out;
    }

    /** A moment as Recommendation reads it: the detail plus its first image. */
    private JsonObject recommendation(JsonObject m, long me) {
        JsonObject out = detail(m, me);
        JsonArray images = out.getAsJsonArray("movementImages");
        if (images.size() > 0) {
            JsonObject first = images.get(0).getAsJsonObject();
            out.addProperty("imgUrl", first.get("imgUrl").getAsString());
            out.addProperty("width", first.get("width").getAsInt());
            out.addProperty("height", first.get("height").getAsInt());
        }
        return out;
    }

    private JsonObject pageOf(List<JsonObject> moments, Request r, long me, boolean recommend) throws ApiError {
        JsonObject page = Store.page(sorted(moments), page(r), size(r));
        JsonArray data = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("data")) {
            data.add(recommend ? recommendation(e.getAsJsonObject(), me) : detail(e.getAsJsonObject(), me));
        }
        page.add("data", data);
        return page;
    }

    private Object newest(Request r) throws ApiError {
        long me = id(r.user(), "id");
        return pageOf(store.where("moments", m -> true), r, me, false);
    }

    private Object follows(Request r) throws ApiError {
        long me = id(r.user(), "id");
        long userId = r.longParam("userId", me);
        return pageOf(store.where("moments", m -> following(userId, id(m, "userId"))), r, me, false);
    }

    private Object recommend(Request r) throws ApiError {
        long me = id(r.user(), "id");
        return pageOf(store.where("moments", m -> m.has("recommend") && m.get("recommend").getAsBoolean()
                && m.has("images") && m.getAsJsonArray("images").size() > 0), r, me, true);
    }

    private Object follow(Request r) throws ApiError {
        long me = id(r.user(), "id");
        long other = r.longParam("usrId", 0);
        if (store.byId("users", other) == null) throw new ApiError(2001, "用户不存在");
        if (other == me) throw new ApiError(2002, "不能关注自己");
        if (following(me, other)) throw new ApiError(2003, "已关注");
        JsonObject row = new JsonObject();
        row.addProperty("userId", me);
        row.addProperty("followUserId", other);
        row.addProperty("gmtCreate", System.currentTimeMillis());
        store.insert("follows", row);
        MineRoutes.notify(server, other, MineRoutes.NEW_FAN);
        return null;
    }

    private Object unfollow(Request r) throws ApiError {
        long me = id(r.user(), "id");
        long other = r.longParam("usrId", 0);
        if (!store.remove("follows", f -> id(f, "userId") == me && id(f, "followUserId") == other)) {
            throw new ApiError(2004, "未关注");
        }
        return null;
    }

    JsonObject moment(Request r) throws ApiError {
        JsonObject moment = store.byId("moments", r.longParam("movementId", 0));
        if (moment == null) throw new ApiError(2005, "动态不存在");
        return moment;
    }

    private Object addLove(Request r) throws ApiError {
        long me = id(r.user(), "id");
        long movementId = id(moment(r), "id");
        if (store.first("likes", l -> id(l, "movementId") == movementId && id(l, "userId") == me) != null) {
            throw new ApiError(2006, "已点赞");
        }
        JsonObject row = new JsonObject();
        row.addProperty("movementId", movementId);
        row.addProperty("userId", me);
        row.addProperty("gmtModified", System.currentTimeMillis());
        store.insert("likes", row);
        long author = id(moment(r), "userId");
        if (author != me) MineRoutes.notify(server, author, MineRoutes.NEW_LOVE);
        return null;
    }

    private Object unLove(Request r) throws ApiError {
        long me = id(r.user(), "id");
        long movementId = id(moment(r), "id");
        if (!store.remove("likes", l -> id(l, "movementId") == movementId && id(l, "userId") == me)) {
            throw new ApiError(2007, "未点赞");
        }
        return null;
    }

    private Object publish(Request r) throws ApiError {
        long me = id(r.user(), "id");
        JsonObject body = r.json();
        String content = body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString().trim() : "";
        JsonArray pics = body.has("picAddr") && body.get("picAddr").isJsonArray() ? body.getAsJsonArray("picAddr") : new JsonArray();
        if (content.isEmpty() && pics.size() == 0) throw new ApiError(2008, "请填写内容");
        if (content.length() > MAX_CONTENT) throw new ApiError(2009, "内容不能超过" + MAX_CONTENT + "字");
        if (pics.size() > 9) throw new ApiError(2010, "最多9张图片");
        JsonArray images = new JsonArray();
        for (JsonElement e : pics) {
            JsonObject pic = e.getAsJsonObject();
            JsonObject image = new JsonObject();
            String imgUrl = pic.get("imgUrl").getAsString();
            // the app sends the OSS object key; the real backend answers with the object's URL
            String uploaded = OssRoutes.url(store, imgUrl);
            image.addProperty("imgUrl", uploaded != null ? uploaded : imgUrl);
            image.addProperty("width", pic.has("width") ? (int) pic.get("width").getAsFloat() : 0);
            image.addProperty("height", pic.has("height") ? (int) pic.get("height").getAsFloat() : 0);
            images.add(image);
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", me);
        row.addProperty("content", content);
        row.addProperty("steleId", body.has("steleId") ? body.get("steleId").getAsLong() : 0);
        row.add("images", images);
        row.addProperty("gmtCreate", System.currentTimeMillis());
        row.addProperty("browse", 0);
        row.addProperty("click", 0);
        row.addProperty("copyTotal", 0);
        row.addProperty("recommend", false);
        store.insert("moments", row);
        return null;
    }

    private static JsonObject topic(JsonObject t) {
        JsonObject out = new JsonObject();
        out.addProperty("steleId", id(t, "id"));
        out.addProperty("steleName", t.get("steleName").getAsString());
        out.addProperty("countSearch", id(t, "countSearch"));
        return out;
    }

    private Object searchTopics(Request r) throws ApiError {
        r.user();
        String words = r.param("keyWords") == null ? "" : r.param("keyWords").trim();
        List<JsonObject> found = store.where("topics", t -> t.get("steleName").getAsString().contains(words));
        JsonObject page = Store.page(found, page(r), size(r));
        JsonArray data = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("data")) data.add(topic(e.getAsJsonObject()));
        page.add("data", data);
        return page;
    }

    private Object bookrack(Request r) throws ApiError {
        long me = id(r.user(), "id");
        JsonArray out = new JsonArray();
        for (JsonObject row : store.where("bookrack", b -> id(b, "userId") == me)) {
            JsonObject t = store.byId("topics", id(row, "steleId"));
            if (t != null) out.add(topic(t));
        }
        return out;
    }

    private Object hotTopics(Request r) throws ApiError {
        r.user();
        long count = r.longParam("count", 10);
        JsonArray out = new JsonArray();
        store.where("topics", t -> true).stream()
                .sorted(Comparator.comparingLong((JsonObject t) -> id(t, "countSearch")).reversed())
                .limit(count).forEach(t -> {
                    JsonObject hot = new JsonObject();
                    hot.addProperty("id", id(t, "id"));
                    hot.addProperty("stele_name", t.get("steleName").getAsString());
                    hot.addProperty("countSearch", id(t, "countSearch"));
                    out.add(hot);
                });
        return out;
    }

    private Object commentsToMe(Request r) throws ApiError {
        long me = id(r.user(), "id");
        List<JsonObject> mine = store.where("comments", c -> {
            JsonObject m = store.byId("moments", id(c, "movementId"));
            return m != null && id(m, "userId") == me;
        }).stream().sorted(Comparator.comparingLong((JsonObject c) -> id(c, "gmtCreate")).reversed()).collect(Collectors.toList());
        JsonObject page = Store.page(mine, page(r), size(r));
        JsonArray data = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("data")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject user = store.byId("users", id(c, "userId"));
            JsonObject m = store.byId("moments", id(c, "movementId"));
            JsonObject out = new JsonObject();
            out.addProperty("id", id(c, "id"));
            out.addProperty("movementId", id(c, "movementId"));
            out.addProperty("comment", c.get("comment").getAsString());
            out.addProperty("userId", id(c, "userId"));
            out.addProperty("nickname", user == null ? "" : user.get("nickName").getAsString());
            out.addProperty("avatar", user == null ? "" : user.get("photoUrl").getAsString());
            JsonArray images = m.getAsJsonArray("images");
            out.addProperty("imgUrl", images != null && images.size() > 0 ? images.get(0).getAsJsonObject().get("imgUrl").getAsString() : "");
            data.add(out);
        }
        page.add("data", data);
        return page;
    }

    private Object share(Request r) throws ApiError {
        JsonObject row = new JsonObject();
        row.addProperty("userId", id(r.user(), "id"));
        row.addProperty("gmtCreate", System.currentTimeMillis());
        store.insert("shares", row);
        return null;
    }
}
