/*
 * Part of the backend stand-in: the home screen (g.k.b.s.inkcalendar.InkCalendarApi,
 * app.appinfo.AppInfoApi) and the stay-time uploads (g.k.b.o.visittime.VisitTimeApi). The
 * calendar card of the day, the banners that are on, the newest release, and the stays that the
 * app reports, kept per member.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import server.BackendServer.ApiError;

final class HomeRoutes {

    static final String CALENDAR = "calligraphy/ink/calendar-banner/";
    static final String VISITS = "calligraphy/ink/operateData/";

    private final BackendServer server;

    private HomeRoutes(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        HomeRoutes routes = new HomeRoutes(server);
        server.route("GET", CALENDAR + "calendar", routes::calendar);
        server.route("GET", CALENDAR + "banner-list", routes::banners);
        server.route("POST", "calligraphy/ink/data-pointer/banner", routes::bannerTimes);
        server.route("GET", "calligraphy/usercenter/appinfo/getAppInfo", routes::appInfo);
        server.route("POST", VISITS + "saveVisitBuriedData", routes::saveVisit);
        server.route("POST", VISITS + "saveBannerVisitBuriedData", routes::saveBannerVisit);
    }

    /** The card of the day: the cards take turns, one a day. */
    private Object calendar(BackendServer.Request r) throws ApiError {
        List<JsonObject> cards = server.store.table("calendars");
        if (cards.isEmpty()) throw new ApiError(404, "暂无日历");
        return cards.get(LocalDate.now().getDayOfYear() % cards.size());
    }

    /** The banners that are on, in their order. */
    private Object banners(BackendServer.Request r) {
        return server.store.where("banners", b -> b.get("enabled").getAsBoolean()).stream()
                .sorted(Comparator.comparingInt(b -> b.get("sort").getAsInt()))
                .collect(Collectors.toList());
    }

    /** The newest release: the highest version code. */
    private Object appInfo(BackendServer.Request r) throws ApiError {
        return server.store.table("app_info").stream()
                .max(Comparator.comparingInt(a -> a.get("versionCode").getAsInt()))
                .orElseThrow(() -> new ApiError(404, "暂无版本信息"));
    }

    /** How long each home banner was shown, one row per banner. */
    private Object bannerTimes(BackendServer.Request r) throws ApiError {
        long userId = r.user().get("id").getAsLong();
        if (r.body == null || !r.body.isJsonArray()) throw new ApiError(400, "缺少展示时长");
        for (JsonElement e : r.body.getAsJsonArray()) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("userId", userId);
            server.store.insert("banner_times", row);
        }
        return null;
    }

    /** One stay on a page: page, date and length. */
    private Object saveVisit(BackendServer.Request r) throws ApiError {
        JsonObject row = visit(r);
        row.addProperty("visitPage", r.require("visitPage"));
        return server.store.insert("visits", row);
    }

    /** One stay on a page opened from a banner. */
    private Object saveBannerVisit(BackendServer.Request r) throws ApiError {
        JsonObject row = visit(r);
        row.addProperty("bannerId", r.longParam("bannerId", 0));
        return server.store.insert("banner_visits", row);
    }

    private static JsonObject visit(BackendServer.Request r) throws ApiError {
        JsonObject row = new JsonObject();
        row.addProperty("userId", r.user().get("id").getAsLong());
        row.addProperty("visitDate", r.require("visitDate"));
        row.addProperty("lengthStay", r.longParam("lengthStay", 0));
        return row;
    }
}
