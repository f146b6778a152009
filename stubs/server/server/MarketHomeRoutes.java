/*
 * Part of the backend stand-in: the market's home side (app.market.api.OrderApi as the market
 * home, the user centre and the order form call it): publishing an order, the employer's and the
 * creator's own order lists, and the payment state of an order. Orders live in the "orders" table
 * (seed/orders.json), a creator's manuscripts in "delivers" (orderId, userId, status).
 */
package server;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import server.BackendServer.ApiError;

final class MarketHomeRoutes {

    /** Order status: published, not paid yet (q0 EmpOrderStatus.EMP_UN_PAID). */
    static final int UNPAID = 1;

    private final BackendServer server;

    private MarketHomeRoutes(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        MarketHomeRoutes routes = new MarketHomeRoutes(server);
        server.route("POST", MarketRoutes.ORDER + "addOrder", routes::addOrder);
        server.route("GET", "calligraphy/market/publisher/get-order-list/{status}", routes::publishedOrders);
        server.route("GET", MarketRoutes.CREATOR + "getMyOrder/{status}", routes::contributedOrders);
        server.route("GET", "calligraphy/market/pay/getResults/{orderId}", routes::payResult);
    }

    /** A SubmitOrderReq becomes an unpaid order of the caller; the reply is its id and creation time (ms). */
    private Object addOrder(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject req = r.json();
        String name = text(req, "orderName");
        String desc = text(req, "orderDesc");
        int type = req.has("orderType") ? req.get("orderType").getAsInt() : 0;
        if (type != 1 && type != 2) throw new ApiError(400, "订单类型不正确");
        double budget = req.has("budget") ? req.get("budget").getAsDouble() : 0;
        if (budget < 0.5) throw new ApiError(1301, "金额要在0.5元以上");
        Instant now = Instant.now().truncatedTo(ChronoUnit.MILLIS);
        Instant end;
        try {
            end = LocalDate.parse(text(req, "endDate")).atStartOfDay(ZoneOffset.UTC).toInstant();
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "截止日期不正确");
        }
        if (!end.isAfter(now) || end.isAfter(now.plus(31, ChronoUnit.DAYS))) throw new ApiError(1302, "截止日期须在30天内");
        long addressId = req.has("adressId") ? req.get("adressId").getAsLong() : -1;
        if (type == 2) {
            JsonObject address = server.store.byId("addresses", addressId);
            if (address == null || !Store.is(address, "userId", user.get("id").getAsString())) {
                throw new ApiError(1303, "地址不存在");
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", nextOrderId());
        order.addProperty("userId", user.get("id").getAsLong());
        order.add("nickname", user.get("nickName"));
        order.add("avatar", user.get("photoUrl"));
        order.addProperty("orderName", name);
        order.addProperty("orderDesc", desc);
        order.addProperty("orderType", type);
        order.addProperty("budget", String.valueOf(budget));
        order.addProperty("orderStatus", UNPAID);
        order.addProperty("countDeliver", 0);
        order.addProperty("submitCap", req.has("maxDeliver") ? req.get("maxDeliver").getAsInt() : 0);
        order.addProperty("adressId", addressId);
        order.addProperty("isArea", req.has("isArea") ? req.get("isArea").getAsInt() : 0);
        if (req.has("areaProvince")) order.add("areaProvince", req.get("areaProvince"));
        if (req.has("areaCity")) order.add("areaCity", req.get("areaCity"));
        order.addProperty("createTime", now.toString());
        order.addProperty("startDate", now.toString());
        order.addProperty("endDate", end.toString());
        server.store.insert("orders", order);
        JsonObject reply = new JsonObject();
        reply.add("orderId", order.get("orderId"));
        reply.addProperty("createTime", now.toEpochMilli());
        return reply;
    }

    /** The caller's published orders, newest first; status 0 is all of them. */
    private Object publishedOrders(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        long status = r.longParam("status", 0);
        long me = user.get("id").getAsLong();
        List<JsonObject> rows = server.store.where("orders", o -> Store.is(o, "userId", String.valueOf(me))
                && (status == 0 || Store.is(o, "orderStatus", String.valueOf(status))));
        return orderPage(rows, r);
    }

    /** The orders the caller has sent manuscripts to, newest first; status 0 is all, else the state of the caller's manuscript. */
    private Object contributedOrders(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        long status = r.longParam("status", 0);
        long me = user.get("id").getAsLong();
        Set<String> orderIds = server.store.where("delivers", d -> Store.is(d, "userId", String.valueOf(me))
                        && (status == 0 || Store.is(d, "status", String.valueOf(status))) && d.has("orderId"))
                .stream().map(d -> d.get("orderId").getAsString()).collect(Collectors.toSet());
        List<JsonObject> rows = server.store.where("orders", o -> o.has("orderId") && orderIds.contains(o.get("orderId").getAsString()));
        return orderPage(rows, r);
    }

    /** "SUCCESS" once the caller's order is paid; an unpaid order is an error the payer can retry after. */
    private Object payResult(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        String orderId = r.require("orderId");
        JsonObject order = server.store.first("orders", o -> Store.is(o, "orderId", orderId)
                && Store.is(o, "userId", user.get("id").getAsString()));
        if (order == null) throw new ApiError(1201, "订单不存在");
        if (!order.has("orderStatus") || Store.is(order, "orderStatus", String.valueOf(UNPAID))) throw new ApiError(1202, "订单未支付");
        return "SUCCESS";
    }

    /** A page of orders as OrderBean reads them (status, createTime), with the server's time. */
    private Object orderPage(List<JsonObject> rows, BackendServer.Request r) {
        rows.sort(Comparator.comparing((JsonObject o) -> created(o)).reversed());
        List<JsonObject> beans = rows.stream().map(o -> {
            JsonObject bean = o.deepCopy();
            bean.add("status", o.get("orderStatus"));
            bean.addProperty("createTime", created(o));
            return bean;
        }).collect(Collectors.toList());
        JsonObject page = Store.page(beans, (int) r.longParam("page", 1), (int) r.longParam("pageSize", 20));
        page.addProperty("timestamp", System.currentTimeMillis());
        return page;
    }

    private static String created(JsonObject order) {
        return order.has("createTime") ? order.get("createTime").getAsString()
                : order.has("startDate") ? order.get("startDate").getAsString() : "";
    }

    private String nextOrderId() {
        long max = server.store.where("orders", o -> o.has("orderId") && o.get("orderId").getAsString().matches("M\\d+")).stream()
                .mapToLong(o -> Long.parseLong(o.get("orderId").getAsString().substring(1))).max().orElse(1000);
        return "M" + (max + 1);
    }

    private static String text(JsonObject req, String key) throws ApiError {
        if (!req.has(key) || req.get(key).isJsonNull() || req.get(key).getAsString().trim().isEmpty()) {
            throw new ApiError(400, "缺少参数: " + key);
        }
        return req.get(key).getAsString();
    }
}
