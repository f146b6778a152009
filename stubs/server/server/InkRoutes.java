/*
 * Part of the backend stand-in: ink (ink.api.InkApi). Each member has an ink account (total,
 * active days, level), ink drops waiting to be collected, a history of what was collected,
 * activation tasks, and an invitation code with the friends who used it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import server.BackendServer.ApiError;

final class InkRoutes {

    static final String INK = "calligraphy/ink/inkInfo/";

    private final BackendServer server;

    private InkRoutes(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        InkRoutes routes = new InkRoutes(server);
        server.route("GET", INK + "getAllInks", routes::account);
        server.route("GET", INK + "getInks", routes::inks);
        server.route("PUT", INK + "collectInk/{id}", routes::collect);
        server.route("GET", INK + "getInkDetail", routes::details);
        server.route("GET", INK + "getActiveDetail", routes::tasks);
        server.route("GET", "calligraphy/usercenter/invitationCode/getInvitationCodePage", routes::invitation);
    }

    private static long id(JsonObject user) {
        return user.get("id").getAsLong();
    }

    /** The member's ink account; a member without one starts at nothing. */
    private JsonObject accountOf(long userId) {
        JsonObject account = server.store.first("ink_accounts", a -> a.get("userId").getAsLong() == userId);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("userId", userId);
            account.addProperty("inkTotal", 0);
            account.addProperty("activeDays", 0);
            account.addProperty("level", 1);
            server.store.insert("ink_accounts", account);
        }
        return account;
    }

    private Object account(BackendServer.Request r) throws ApiError {
        JsonObject account = accountOf(id(r.user()));
        JsonObject value = new JsonObject();
        value.add("inkTotal", account.get("inkTotal"));
        value.add("activeDays", account.get("activeDays"));
        value.add("level", account.get("level"));
        return value;
    }

    /** The drops still waiting to be collected, oldest first. */
    private Object inks(BackendServer.Request r) throws ApiError {
        long userId = id(r.user());
        JsonArray list = new JsonArray();
        for (JsonObject ink : server.store.where("inks", i -> i.get("userId").getAsLong() == userId && !i.get("collected").getAsBoolean())) {
            JsonObject bean = new JsonObject();
            bean.add("inkId", ink.get("id"));
            bean.add("number", ink.get("number"));
            bean.add("type", ink.get("type"));
            list.add(bean);
        }
        return list;
    }

    /** Collects one drop: it leaves the waiting ones, its amount joins the total and the history. */
    private Object collect(BackendServer.Request r) throws ApiError {
        long userId = id(r.user());
        long inkId = r.longParam("id", -1);
        synchronized (server.store) {
            JsonObject ink = server.store.first("inks", i -> i.get("id").getAsLong() == inkId && i.get("userId").getAsLong() == userId);
            if (ink == null) throw new ApiError(2001, "笔墨不存在");
            if (ink.get("collected").getAsBoolean()) throw new ApiError(2002, "笔墨已收取");
            ink.addProperty("collected", true);
            JsonObject account = accountOf(userId);
            BigDecimal total = account.get("inkTotal").getAsBigDecimal().add(ink.get("number").getAsBigDecimal());
            account.addProperty("inkTotal", total);
            JsonObject detail = new JsonObject();
            detail.addProperty("userId", userId);
            detail.add("type", ink.get("type"));
            detail.add("number", ink.get("number"));
            detail.addProperty("collectDate", OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            server.store.insert("ink_details", detail);
        }
        return null;
    }

    /** The collect history, newest first, one page at a time. */
    private Object details(BackendServer.Request r) throws ApiError {
        long userId = id(r.user());
        List<JsonObject> rows = server.store.where("ink_details", d -> d.get("userId").getAsLong() == userId).stream()
                .sorted(Comparator.comparing((JsonObject d) -> OffsetDateTime.parse(d.get("collectDate").getAsString())).reversed())
                .collect(Collectors.toList());
        return Store.page(rows, (int) r.longParam("page", 1), (int) r.longParam("pageSize", 20));
    }

    /** The activation tasks of the member: what each gives and how many times it can still be done. */
    private Object tasks(BackendServer.Request r) throws ApiError {
        long userId = id(r.user());
        return server.store.where("active_tasks", t -> t.get("userId").getAsLong() == userId).stream()
                .sorted(Comparator.comparingInt(t -> t.get("type").getAsInt()))
                .map(t -> {
                    JsonObject bean = new JsonObject();
                    bean.add("type", t.get("type"));
                    bean.add("activeSize", t.get("activeSize"));
                    bean.add("restCount", t.get("restCount"));
                    return bean;
                })
                .collect(Collectors.toList());
    }

    /** The member's invitation code, the friends who joined with it and how many may still join. */
    private Object invitation(BackendServer.Request r) throws ApiError {
        long userId = r.longParam("userId", id(r.user()));
        JsonObject code = server.store.first("invitations", i -> i.get("userId").getAsLong() == userId);
        if (code == null) throw new ApiError(2003, "暂无邀请码");
        List<JsonObject> friends = server.store.where("invited_friends", f -> f.get("inviterId").getAsLong() == userId);
        JsonArray list = new JsonArray();
        for (JsonObject f : friends) {
            JsonObject bean = new JsonObject();
            bean.add("id", f.get("id"));
            bean.add("name", f.get("name"));
            bean.add("photoUrl", f.get("photoUrl"));
            bean.add("invitationDate", f.get("invitationDate"));
            list.add(bean);
        }
        JsonObject bean = new JsonObject();
        bean.add("invitationCode", code.get("invitationCode"));
        bean.addProperty("alreadyInvited", friends.size());
        bean.addProperty("remainingInvitation", Math.max(0, code.get("limit").getAsInt() - friends.size()));
        bean.add("invitationFriends", list);
        return bean;
    }
}
