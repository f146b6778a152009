/*
 * Part of the backend stand-in: the market (app.market.MarketApi, app.market.api.OrderApi,
 * IncomeApi, BankCardApi). One store of users, orders, addresses, cards and transactions, seeded
 * from seed/<table>.json; every list is the caller's own unless it is the public order list.
 */
package server;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import server.BackendServer.ApiError;

final class MarketRoutes {

    static final String CREATOR = "calligraphy/market/creator/";

    private final BackendServer server;

    private MarketRoutes(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        MarketRoutes routes = new MarketRoutes(server);
        server.route("GET", CREATOR + "getUserIncome", routes::userIncome);
    }

    private static int page(BackendServer.Request r) {
        return (int) r.longParam("page", 1);
    }

    private static int pageSize(BackendServer.Request r) {
        return (int) r.longParam("pageSize", 20);
    }

    private static boolean owns(JsonObject row, JsonObject user) {
        return row.has("userId") && row.get("userId").getAsLong() == user.get("id").getAsLong();
    }

    /** The caller's transactions, latest first. */
    private Object userIncome(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        List<JsonObject> rows = server.store.where("transactions", t -> owns(t, user));
        rows.sort(Comparator.comparing((JsonObject t) -> t.get("closingTime").getAsString()).reversed());
        return Store.page(rows, page(r), pageSize(r));
    }
}
