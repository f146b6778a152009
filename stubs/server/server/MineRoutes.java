/*
 * Part of the backend stand-in: the profile area (mine.api.MineApi). It reads and writes the daily
 * feed's tables (users, moments, likes, follows, comments, bookrack, topics) and keeps replies to
 * comments in "replies" and the unread new-like / new-fan marks in "messages". Follow, unfollow,
 * like and unlike are the daily feed's routes (DailyRoutes), which call notify() here.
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

import static server.DailyRoutes.id;

final class MineRoutes {

    static final String CENTER = "calligraphy/usercenter/";
    /** The push types that MainActivity posts and MineFragment reads: 1 a new like, 3 a new fan. */
    static final int NEW_LOVE = 1;
    static final int NEW_FAN = 3;

    private final Store store;
    private final DailyRoutes daily;

    private MineRoutes(BackendServer server) {
        this.store = server.store;
        this.daily = new DailyRoutes(server);
    }

    static void register(BackendServer server) {
        MineRoutes routes = new MineRoutes(server);
        server.route("GET", CENTER + "movement/getPersonalInfo/{targetUserId}", routes::personalInfo);
        server.route("GET", CENTER + "movement/getNewMessage", routes::newMessage);
        server.route("DELETE", "websocketSever/cleanMessage", routes::cleanMessage);
        server.route("GET", CENTER + "movement/getDetails/{movementId}", routes::details);
        server.route("GET", CENTER + "movement/getMyMovements", routes::movements);
        server.route("GET", CENTER + "movement/getMovementsTotal/{userId}", routes::movementsTotal);
        server.route("DELETE", CENTER + "movement/deleteMovement/{movementId}", routes::deleteMovement);
        server.route("GET", CENTER + "movement/getBookrack", routes::bookrack);
        server.route("GET", CENTER + "movement/lovesMe", routes::lovesMe);
        server.route("GET", CENTER + "movement/getLovesTotal", routes::lovesTotal);
        server.route("GET", CENTER + "movement/movementLoveList/{movementId}", routes::loveList);
        server.route("GET", CENTER + "relation/getFans", routes::fans);
        server.route("GET", CENTER + "relation/getFansNum", routes::fansNum);
        server.route("GET", CENTER + "relation/getFollows", routes::follows);
        server.route("GET", CENTER + "relation/getFollowsNum/{userId}", routes::followsNum);
        server.route("GET", CENTER + "relation/getFollowStatus/{focusOnId}", routes::followStatus);
        server.route("GET", CENTER + "comment/getCommentList/{movementId}", routes::comments);
        server.route("POST", CENTER + "comment/addComment", routes::addComment);
        server.route("POST", CENTER + "comment/addReply", routes::addReply);
        server.route("GET", CENTER + "guide/getCourseList", routes::courses);
        server.route("GET", CENTER + "guide/getVideoList/{courseId}", routes::videos);
        server.route("PUT", CENTER + "user-settings/my-info", routes::updateInfo);
        server.route("PUT", "calligraphy/ink/show-status/update", routes::updateShowStatus);
        server.route("POST", "calligraphy/market/publisher/add-feedback", routes::addFeedback);
        server.route("GET", CENTER + "vip/getVipList", routes::vipPlans);
        server.route("GET", CENTER + "vip/getVipMessage", routes::vipStatus);
        server.route("GET", CENTER + "vip/getVipDetail", routes::vipHistory);
        server.route("GET", CENTER + "appinfo/getContact", routes::contact);
    }

    /** Marks a new like or fan for the member and pushes it to the member's open connections. */
    static void notify(BackendServer server, long userId, int type) {
        if (server.store.first("messages", m -> id(m, "userId") == userId && id(m, "type") == type) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("type", type);
            server.store.insert("messages", row);
        }
        if (server.push != null) server.push.push(userId, "[{\"timeoutSeconds\":" + type + "}]");
    }

    private static int page(Request r) {
        return (int) r.longParam("page", 1);
    }

    private static int size(Request r) {
        return (int) r.longParam("pageSize", 10);
    }

    private JsonObject user(long userId) throws ApiError {
        JsonObject user = store.byId("users", userId);
        if (user == null) throw new ApiError(2001, "用户不存在");
        return user;
    }

    private static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    /** A member as UserInfo reads it. */
    private JsonObject userInfo(long userId) {
        JsonObject user = store.byId("users", userId);
        JsonObject out = new JsonObject();
        out.addProperty("userId", userId);
        out.addProperty("nickname", user == null ? "" : text(user, "nickName"));
        out.addProperty("avatar", user == null ? "" : text(user, "photoUrl"));
        return out;
    }

    private int fansOf(long userId) {
        return store.where("follows", f -> id(f, "followUserId") == userId).size();
    }

    private int followsOf(long userId) {
        return store.where("follows", f -> id(f, "userId") == userId).size();
    }

    private int lovesOf(long userId) {
        return store.where("likes", l -> {
            JsonObject m = store.byId("moments", id(l, "movementId"));
            return m != null && id(m, "userId") == userId;
        }).size();
    }

    private int movementsOf(long userId) {
        return store.where("moments", m -> id(m, "userId") == userId).size();
    }

    private Object personalInfo(Request r) throws ApiError {
        long me = id(r.user(), "id");
        long target = r.longParam("targetUserId", me);
        JsonObject user = user(target);
        JsonObject ink = store.first("ink_accounts", a -> id(a, "userId") == target);
        JsonObject out = userInfo(target);
        out.addProperty("sex", id(user, "gender"));
        out.addProperty("province", text(user, "province"));
        out.addProperty("city", text(user, "city"));
        out.addProperty("level", ink == null ? 1 : id(ink, "level"));
        out.addProperty("inkTotal", ink == null ? 0 : ink.get("inkTotal").getAsInt());
        out.addProperty("vip", user.has("vip") && user.get("vip").getAsBoolean());
        JsonObject config = user.has("config") ? user.getAsJsonObject("config") : new JsonObject();
        out.addProperty("showInk", config.has("showInk") && config.get("showInk").getAsBoolean());
        out.addProperty("showLevel", config.has("showLevel") && config.get("showLevel").getAsBoolean());
        out.addProperty("status", daily.following(me, target));
        out.addProperty("followTotal", followsOf(target));
        out.addProperty("fansTotal", fansOf(target));
        out.addProperty("loveTotal", lovesOf(target));
        out.addProperty("movementTotal", movementsOf(target));
        out.addProperty("bookrackTotal", store.where("bookrack", b -> id(b, "userId") == target).size());
        return out;
    }

    private Object newMessage(Request r) throws ApiError {
        long me = id(r.user(), "id");
        JsonObject out = new JsonObject();
        out.addProperty("hasNewLove", store.first("messages", m -> id(m, "userId") == me && id(m, "type") == NEW_LOVE) != null);
        out.addProperty("hasNewFans", store.first("messages", m -> id(m, "userId") == me && id(m, "type") == NEW_FAN) != null);
        return out;
    }

    private Object cleanMessage(Request r) throws ApiError {
        long userId = r.longParam("userId", 0);
        long type = r.longParam("type", 0);
        store.remove("messages", m -> id(m, "userId") == userId && id(m, "type") == type);
        return null;
    }

    private Object details(Request r) throws ApiError {
        long me = id(r.user(), "id");
        return daily.detail(daily.moment(r), me);
    }

    private Object movements(Request r) throws ApiError {
        long me = id(r.user(), "id");
        long target = r.longParam("targetUserId", me);
        JsonObject page = Store.page(daily.sorted(store.where("moments", m -> id(m, "userId") == target)), page(r), size(r));
        JsonArray data = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("data")) data.add(daily.detail(e.getAsJsonObject(), me));
        page.add("data", data);
        return page;
    }

    private Object movementsTotal(Request r) throws ApiError {
        r.user();
        return movementsOf(r.longParam("userId", 0));
    }

    private Object deleteMovement(Request r) throws ApiError {
        long me = id(r.user(), "id");
        JsonObject moment = daily.moment(r);
        long movementId = id(moment, "id");
        if (id(moment, "userId") != me) throw new ApiError(2011, "只能删除自己的动态");
        store.remove("moments", m -> id(m, "id") == movementId);
        store.remove("likes", l -> id(l, "movementId") == movementId);
        store.remove("comments", c -> id(c, "movementId") == movementId);
        store.remove("replies", c -> id(c, "movementId") == movementId);
        return null;
    }

    private Object bookrack(Request r) throws ApiError {
        long me = id(r.user(), "id");
        long userId = r.longParam("userId", me);
        JsonObject page = Store.page(store.where("bookrack", b -> id(b, "userId") == userId), page(r), size(r));
        JsonArray data = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("data")) {
            JsonObject t = store.byId("topics", id(e.getAsJsonObject(), "steleId"));
            JsonObject book = new JsonObject();
            book.addProperty("steleId", id(e.getAsJsonObject(), "steleId"));
            book.addProperty("steleName", t == null ? "" : text(t, "steleName"));
            book.addProperty("steleLogo", t == null ? "" : text(t, "steleLogo"));
            data.add(book);
        }
        page.add("data", data);
        return page;
    }

    /** Likes of the member's moments, newest first, as SaluteRsp reads them. */
    private Object lovesMe(Request r) throws ApiError {
        long me = id(r.user(), "id");
        long userId = r.longParam("userId", me);
        List<JsonObject> likes = store.where("likes", l -> {
            JsonObject m = store.byId("moments", id(l, "movementId"));
            return m != null && id(m, "userId") == userId;
        }).stream().sorted(Comparator.comparingLong((JsonObject l) -> id(l, "gmtModified")).reversed()).collect(Collectors.toList());
        JsonObject page = Store.page(likes, page(r), size(r));
        JsonArray data = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("data")) {
            JsonObject like = e.getAsJsonObject();
            JsonObject m = store.byId("moments", id(like, "movementId"));
            JsonArray images = m.has("images") ? m.getAsJsonArray("images") : new JsonArray();
            JsonObject out = userInfo(id(like, "userId"));
            out.addProperty("id", id(like, "id"));
            out.addProperty("movementId", id(like, "movementId"));
            out.addProperty("loveUserId", userId);
            out.addProperty("gmtModified", id(like, "gmtModified"));
            out.addProperty("imgUrl", images.size() > 0 ? text(images.get(0).getAsJsonObject(), "imgUrl") : "");
            out.addProperty("delta", text(m, "content"));
            out.addProperty("isDel", false);
            out.addProperty("isPoint", false);
            data.add(out);
        }
        page.add("data", data);
        return page;
    }

    private Object lovesTotal(Request r) throws ApiError {
        r.user();
        return lovesOf(r.longParam("userId", 0));
    }

    private Object loveList(Request r) throws ApiError {
        r.user();
        long movementId = id(daily.moment(r), "id");
        JsonArray out = new JsonArray();
        store.where("likes", l -> id(l, "movementId") == movementId).stream()
                .sorted(Comparator.comparingLong((JsonObject l) -> id(l, "gmtModified")).reversed())
                .forEach(l -> {
                    JsonObject row = userInfo(id(l, "userId"));
                    row.addProperty("gmtCreate", id(l, "gmtModified"));
                    out.add(row);
                });
        return out;
    }

    private JsonObject usersPage(List<Long> ids, Request r) {
        List<JsonObject> rows = ids.stream().map(this::userInfo).collect(Collectors.toList());
        return Store.page(rows, page(r), size(r));
    }

    private Object fans(Request r) throws ApiError {
        long me = id(r.user(), "id");
        long userId = r.longParam("userId", me);
        return usersPage(store.where("follows", f -> id(f, "followUserId") == userId).stream()
                .sorted(Comparator.comparingLong((JsonObject f) -> id(f, "gmtCreate")).reversed())
                .map(f -> id(f, "userId")).collect(Collectors.toList()), r);
    }

    private Object follows(Request r) throws ApiError {
        long me = id(r.user(), "id");
        long userId = r.longParam("userId", me);
        return usersPage(store.where("follows", f -> id(f, "userId") == userId).stream()
                .sorted(Comparator.comparingLong((JsonObject f) -> id(f, "gmtCreate")).reversed())
                .map(f -> id(f, "followUserId")).collect(Collectors.toList()), r);
    }

    private Object fansNum(Request r) throws ApiError {
        r.user();
        return fansOf(r.longParam("userId", 0));
    }

    private Object followsNum(Request r) throws ApiError {
        r.user();
        return followsOf(r.longParam("userId", 0));
    }

    private Object followStatus(Request r) throws ApiError {
        long me = id(r.user(), "id");
        return daily.following(me, r.longParam("focusOnId", 0));
    }

    /** A moment's comments, oldest first, each with its replies oldest first. */
    private Object comments(Request r) throws ApiError {
        r.user();
        long movementId = id(daily.moment(r), "id");
        JsonArray out = new JsonArray();
        store.where("comments", c -> id(c, "movementId") == movementId).stream()
                .sorted(Comparator.comparingLong((JsonObject c) -> id(c, "gmtCreate"))).forEach(c -> {
                    JsonObject row = userInfo(id(c, "userId"));
                    row.addProperty("commentId", id(c, "id"));
                    row.addProperty("userComment", text(c, "comment"));
                    row.addProperty("movementId", movementId);
                    row.addProperty("gmtCreate", id(c, "gmtCreate"));
                    JsonArray replies = new JsonArray();
                    store.where("replies", p -> id(p, "parentId") == id(c, "id")).stream()
                            .sorted(Comparator.comparingLong((JsonObject p) -> id(p, "gmtCreate"))).forEach(p -> {
                                JsonObject reply = userInfo(id(p, "userId"));
                                reply.addProperty("replyId", id(p, "id"));
                                reply.addProperty("userReply", text(p, "reply"));
                                reply.addProperty("atUserId", id(p, "atUserId"));
                                reply.addProperty("atUsername", userInfo(id(p, "atUserId")).get("nickname").getAsString());
                                reply.addProperty("parentId", id(p, "parentId"));
                                reply.addProperty("gmtCreate", id(p, "gmtCreate"));
                                reply.addProperty("movementId", movementId);
                                replies.add(reply);
                            });
                    row.add("reply", replies);
                    out.add(row);
                });
        return out;
    }

    private static String content(JsonObject body) throws ApiError {
        String content = body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString().trim() : "";
        if (content.isEmpty()) throw new ApiError(2012, "请填写内容");
        if (content.length() > DailyRoutes.MAX_CONTENT) throw new ApiError(2009, "内容不能超过" + DailyRoutes.MAX_CONTENT + "字");
        return content;
    }

    /** Adds a comment; the reply is the new comment's id. */
    private Object addComment(Request r) throws ApiError {
        long me = id(r.user(), "id");
        JsonObject body = r.json();
        long movementId = body.has("movementId") ? body.get("movementId").getAsLong() : 0;
        if (store.byId("moments", movementId) == null) throw new ApiError(2005, "动态不存在");
        JsonObject row = new JsonObject();
        row.addProperty("movementId", movementId);
        row.addProperty("userId", me);
        row.addProperty("comment", content(body));
        row.addProperty("gmtCreate", System.currentTimeMillis());
        return id(store.insert("comments", row), "id");
    }

    private Object addReply(Request r) throws ApiError {
        long me = id(r.user(), "id");
        JsonObject body = r.json();
        long parentId = body.has("parentId") ? body.get("parentId").getAsLong() : 0;
        JsonObject parent = store.byId("comments", parentId);
        if (parent == null) throw new ApiError(2013, "评论不存在");
        JsonObject row = new JsonObject();
        row.addProperty("movementId", id(parent, "movementId"));
        row.addProperty("parentId", parentId);
        row.addProperty("userId", me);
        row.addProperty("atUserId", body.has("atUserId") ? body.get("atUserId").getAsLong() : id(parent, "userId"));
        row.addProperty("reply", content(body));
        row.addProperty("gmtCreate", System.currentTimeMillis());
        store.insert("replies", row);
        return null;
    }

    /** The tutorial courses of a type (settings' guide), in id order. */
    private Object courses(Request r) throws ApiError {
        r.user();
        long type = r.longParam("type", 1);
        JsonArray out = new JsonArray();
        for (JsonObject c : store.where("guide_courses", c -> id(c, "type") == type)) out.add(c);
        return out;
    }

    /** The videos of one course (settings' guide). */
    private Object videos(Request r) throws ApiError {
        r.user();
        long course = r.longParam("courseId", -1);
        if (store.byId("guide_courses", course) == null) throw new ApiError(2101, "课程不存在");
        JsonArray out = new JsonArray();
        for (JsonObject v : store.where("guide_videos", v -> id(v, "courseId") == course)) out.add(v);
        return out;
    }

    /** Changes the caller's own profile: only the fields sent (SettingReq). */
    private Object updateInfo(Request r) throws ApiError {
        JsonObject user = user(id(r.user(), "id"));
        JsonObject req = r.json();
        if (req.has("sex")) user.addProperty("gender", req.get("sex").getAsInt());
        if (req.has("photoUrl")) {
            // the app names the object on its bucket's host (a placeholder the phone cannot reach): the OSS stand-in's URL of that key
            String photoUrl = req.get("photoUrl").getAsString();
            String uploaded = OssRoutes.url(store, photoUrl.replaceFirst("^[a-z]+://[^/]+/", ""));
            user.addProperty("photoUrl", uploaded != null ? uploaded : photoUrl);
        }
        if (req.has("province")) user.addProperty("province", req.get("province").getAsString());
        if (req.has("city")) user.addProperty("city", req.get("city").getAsString());
        if (req.has("nickname")) {
            String nickname = req.get("nickname").getAsString().trim();
            if (nickname.isEmpty()) throw new ApiError(2102, "昵称不能为空");
            user.addProperty("nickName", nickname);
        }
        return null;
    }

    /** The caller's three privacy switches (UserConfig). */
    private Object updateShowStatus(Request r) throws ApiError {
        JsonObject user = user(id(r.user(), "id"));
        JsonObject config = new JsonObject();
        JsonObject req = r.json();
        for (String key : new String[]{"showInk", "showLevel", "syncMovement"}) {
            config.addProperty(key, req.has(key) && req.get(key).getAsBoolean());
        }
        user.add("config", config);
        return null;
    }

    /** Stores a member's feedback (form fields). */
    private Object addFeedback(Request r) throws ApiError {
        long me = id(r.user(), "id");
        String content = r.require("content");
        if (content.length() <= 8) throw new ApiError(2103, "反馈内容需多于8个字");
        JsonObject row = new JsonObject();
        row.addProperty("userId", me);
        row.addProperty("content", content);
        for (String key : new String[]{"picUrl", "qq", "wx", "phone", "type"}) {
            if (r.param(key) != null) row.addProperty(key, r.param(key));
        }
        store.insert("feedback", row);
        return null;
    }

    /** The VIP plans of one card type that are on sale (status 1), in id order. */
    private Object vipPlans(Request r) throws ApiError {
        r.user();
        long type = r.longParam("type", -1);
        return store.where("vip_plans", p -> id(p, "type") == type && id(p, "status") == 1);
    }

    /** The caller's membership of each card type: its end time and the whole days left (0 when none or over). */
    private Object vipStatus(Request r) throws ApiError {
        long me = id(r.user(), "id");
        long now = System.currentTimeMillis();
        JsonArray out = new JsonArray();
        for (JsonObject m : store.where("vip_members", m -> id(m, "userId") == me)) {
            long end = m.get("gmtEnd").getAsLong();
            JsonObject row = new JsonObject();
            row.addProperty("gmtEnd", end);
            row.addProperty("type", id(m, "type"));
            row.addProperty("balanceDays", end > now ? (end - now) / 86_400_000L : 0);
            out.add(row);
        }
        return out;
    }

    /** The caller's VIP purchases, newest first. */
    private Object vipHistory(Request r) throws ApiError {
        long me = id(r.user(), "id");
        List<JsonObject> rows = store.where("vip_orders", o -> id(o, "userId") == me);
        rows.sort(Comparator.comparing((JsonObject o) -> o.get("gmtCreate").getAsString()).reversed());
        return rows;
    }

    /** The service's WeChat id and phone number ("contact us"). */
    private Object contact(Request r) throws ApiError {
        JsonObject row = store.first("contact", c -> true);
        if (row == null) throw new ApiError(2104, "暂无联系方式");
        return row;
    }
}
