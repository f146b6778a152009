/*
 * Part of the backend stand-in: the market (app.market.MarketApi, app.market.api.OrderApi,
 * IncomeApi, BankCardApi). One store of users, orders, addresses, cards and transactions, seeded
 * from seed/<table>.json; every list is the caller's own unless it is the public order list.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.URLDecoder;

import server.BackendServer.ApiError;

final class MarketRoutes {

    static final String CREATOR = "calligraphy/market/creator/";
    static final String ORDER = "calligraphy/market/order/";
    /** The region tree the app ships (code -> name): addresses are stored with their names. */
    static final Path REGIONS = BackendServer.HOME.resolve("../../src/main/assets/country.txt");

    /** Order status: paid, taking manuscripts (q0 EmpOrderStatus.EMP_CONTRIBUTING). */
    static final int OPEN = 2;

    private final BackendServer server;
    private Map<String, String> regionNames;

    private MarketRoutes(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        MarketRoutes routes = new MarketRoutes(server);
        server.route("GET", CREATOR + "getUserIncome", routes::userIncome);
        server.route("GET", ORDER + "getAdress", routes::addresses);
        server.route("POST", ORDER + "addAdress", routes::addAddress);
        server.route("PUT", ORDER + "updateAdress/{addressId}", routes::updateAddress);
        server.route("DELETE", ORDER + "deleteAdress/{addressId}", routes::deleteAddress);
        server.route("GET", ORDER + "getOrderList", routes::publicOrders);
        server.route("GET", "calligraphy/ink/calendar-banner/market-banner/list", routes::banners);
        server.route("GET", CREATOR + "getBankCard", routes::bankCards);
        server.route("POST", CREATOR + "postBankCard", routes::addBankCard);
        server.route("DELETE", CREATOR + "deleteBankCard", routes::deleteBankCard);
        // the card check service (the setting BANK_CHECK_URL): a bare JSON answer, no envelope
        server.context("/bankcard/validateAndCacheCardInfo.json", routes::checkCard);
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

    /** Orders open for manuscripts (status 2), newest first; type 1 or 2 keeps that order type, any other all. */
    private Object publicOrders(BackendServer.Request r) {
        long type = r.longParam("type", 0);
        List<JsonObject> rows = server.store.where("orders", o -> Store.is(o, "orderStatus", String.valueOf(OPEN))
                && (type != 1 && type != 2 || Store.is(o, "orderType", String.valueOf(type))));
        rows.sort(Comparator.comparing((JsonObject o) -> o.get("startDate").getAsString()).reversed());
        return Store.page(rows, page(r), pageSize(r));
    }

    /** The market banners that are on, in their order. */
    private Object banners(BackendServer.Request r) {
        List<JsonObject> rows = server.store.where("market_banners", b -> b.get("enabled").getAsBoolean());
        rows.sort(Comparator.comparing((JsonObject b) -> b.get("sort").getAsInt()));
        return rows;
    }

    /** The caller's addresses, the default one first. */
    private Object addresses(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        List<JsonObject> rows = server.store.where("addresses", a -> owns(a, user));
        rows.sort(Comparator.comparing((JsonObject a) -> -a.get("isDefault").getAsInt())
                .thenComparing(a -> a.get("id").getAsLong()));
        return rows;
    }

    private Object addAddress(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject row = new JsonObject();
        row.addProperty("userId", user.get("id").getAsLong());
        fillAddress(row, r.json(), user);
        return server.store.insert("addresses", row).get("id").getAsLong();
    }

    private Object updateAddress(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject row = myAddress(r, user);
        fillAddress(row, r.json(), user);
        return null;
    }

    private Object deleteAddress(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject row = myAddress(r, user);
        server.store.remove("addresses", a -> a == row);
        return null;
    }

    private JsonObject myAddress(BackendServer.Request r, JsonObject user) throws ApiError {
        long id = r.longParam("addressId", -1);
        JsonObject row = server.store.first("addresses", a -> a.get("id").getAsLong() == id && owns(a, user));
        if (row == null) throw new ApiError(404, "地址不存在");
        return row;
    }

    /** Copies a SubmitAddressReq into the row; one default address per member. */
    private void fillAddress(JsonObject row, JsonObject req, JsonObject user) throws ApiError {
        for (String key : new String[]{"username", "phone", "address", "provinceId", "cityId", "areaId", "streetId"}) {
            if (!req.has(key) || req.get(key).isJsonNull() || req.get(key).getAsString().isEmpty()) {
                throw new ApiError(400, "缺少参数: " + key);
            }
            row.add(key, req.get(key));
        }
        if (!req.get("phone").getAsString().matches("1[3-9]\\d{9}")) throw new ApiError(1101, "手机号码格式不正确");
        for (String level : new String[]{"province", "city", "area", "street"}) {
            String name = regions().get(row.get(level + "Id").getAsString());
            if (name == null) throw new ApiError(1102, "地区不存在");
            row.addProperty(level + "Name", name);
        }
        int isDefault = req.has("isDefault") ? req.get("isDefault").getAsInt() : 0;
        if (isDefault == 1) {
            for (JsonObject other : server.store.where("addresses", a -> owns(a, user))) other.addProperty("isDefault", 0);
        }
        row.addProperty("isDefault", isDefault);
    }

    private synchronized Map<String, String> regions() {
        if (regionNames == null) {
            regionNames = new HashMap<>();
            try {
                collect(JsonParser.parseString(new String(Files.readAllBytes(REGIONS), StandardCharsets.UTF_8)).getAsJsonArray());
            } catch (IOException e) {
                throw new IllegalStateException("regions not read: " + REGIONS, e);
            }
        }
        return regionNames;
    }

    private void collect(JsonArray places) {
        for (JsonElement e : places) {
            JsonObject place = e.getAsJsonObject();
            regionNames.put(place.get("code").getAsString(), place.get("name").getAsString());
            if (place.has("children")) collect(place.getAsJsonArray("children"));
        }
    }

    /** The bank (code, name, card type) that issued a card number, by its first six digits. */
    private JsonObject bin(String cardNo) {
        if (cardNo == null || cardNo.length() < 6) return null;
        String prefix = cardNo.substring(0, 6);
        return server.store.first("bank_bins", b -> b.get("bin").getAsString().equals(prefix));
    }

    /** The caller's bank cards, the default one first. */
    private Object bankCards(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        List<JsonObject> rows = server.store.where("bank_cards", c -> owns(c, user));
        rows.sort(Comparator.comparing((JsonObject c) -> -c.get("isDefault").getAsInt())
                .thenComparing(c -> c.get("id").getAsLong()));
        return rows;
    }

    /** Binds a card (a BankCardBean) to the caller; a number bound already or of no known bank is refused. */
    private Object addBankCard(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject req = r.json();
        JsonObject row = new JsonObject();
        row.addProperty("userId", user.get("id").getAsLong());
        for (String key : new String[]{"userName", "bankcard", "idCard", "cardDress"}) {
            if (!req.has(key) || req.get(key).isJsonNull() || req.get(key).getAsString().isEmpty()) {
                throw new ApiError(400, "缺少参数: " + key);
            }
            row.add(key, req.get(key));
        }
        String number = row.get("bankcard").getAsString();
        if (server.store.first("bank_cards", c -> owns(c, user) && Store.is(c, "bankcard", number)) != null) {
            throw new ApiError(1201, "该银行卡已绑定");
        }
        JsonObject bank = bin(number);
        if (bank == null) throw new ApiError(1202, "未查到该卡所属银行");
        row.add("bankName", bank.get("bankName"));
        row.add("cardType", bank.get("cardType"));
        row.addProperty("bankLogo", server.baseUrl() + "/img/market/bank.png");
        row.addProperty("isDefault", server.store.where("bank_cards", c -> owns(c, user)).isEmpty() ? 1 : 0);
        server.store.insert("bank_cards", row);
        return null;
    }

    private Object deleteBankCard(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        String number = r.require("bankcard");
        if (!server.store.remove("bank_cards", c -> owns(c, user) && Store.is(c, "bankcard", number))) {
            throw new ApiError(404, "银行卡不存在");
        }
        return null;
    }

    /** The card check: stat "ok" always; the bank's code and validated true for a number of a known bank. */
    private void checkCard(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream in = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(in);
        String query = exchange.getRequestURI().getRawQuery();
        String form = in.toString(StandardCharsets.UTF_8) + (query == null ? "" : "&" + query);
        String cardNo = null;
        for (String pair : form.split("&")) {
            if (pair.startsWith("cardNo=")) cardNo = URLDecoder.decode(pair.substring(7), StandardCharsets.UTF_8);
        }
        JsonObject bank = bin(cardNo);
        JsonObject reply = new JsonObject();
        reply.addProperty("stat", "ok");
        reply.addProperty("validated", bank != null && cardNo.length() >= 16);
        reply.addProperty("key", cardNo);
        if (bank != null) {
            reply.add("bank", bank.get("bank"));
            reply.add("cardType", bank.get("cardType"));
        }
        byte[] bytes = BackendServer.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
