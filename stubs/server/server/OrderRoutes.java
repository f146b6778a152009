/*
 * Part of the backend stand-in: the market's order work after publishing (app.market.api.OrderApi,
 * LogisticsApi): creators send manuscripts to open orders, the employer reviews them (viewed,
 * alternative, bid, eliminated), the winner ships (handwriting) or the originals are downloaded
 * (word gathering), the employer confirms receipt and comments. Orders live in "orders"
 * (orderStatus: 1 unpaid, 2 taking manuscripts, 3 to ship, 4 shipped, 5 to comment, 7 done), the
 * manuscripts in "delivers" (viewStatus as the employer sees it: 1 unviewed, 2 viewed, 3 bid,
 * 4 alternative, 5 eliminated; status as the creator's own order list filters it: 2 submitted,
 * 3 bid, 4 shipped, 5 to comment, 7 done, 8 eliminated), shipments in "logistics" and comments in
 * "order_comments". Images are the keys the OSS stand-in stored them under (bucket etyun-market).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.BackendServer.ApiError;

final class OrderRoutes {

    static final String PUBLISHER = "calligraphy/market/publisher/";
    static final String BUCKET = "etyun-market";
    /** A creator sends at most this many manuscripts to one order (CreOrderDetailsFragment's limit). */
    static final int MAX_PER_CREATOR = 5;

    static final int UNVIEWED = 1, VIEWED = 2, BID = 3, ALTERNATIVE = 4, ELIMINATED = 5;
    static final int OPEN = 2, TO_SHIP = 3, SHIPPED = 4, TO_COMMENT = 5, DONE = 7;
    static final int CRE_SUBMITTED = 2, CRE_ELIMINATED = 8;
    /** Word gathering orders are delivered as files; handwriting ones are shipped. */
    static final int HANDWRITING = 2;

    /** The companies OrderNumberFragment sends, by code. */
    static final Map<String, String> COMPANIES = new HashMap<>();

    static {
        String[][] pairs = {{"YUNDA", "韵达快递"}, {"ZTO", "中通快递"}, {"YTO", "圆通速递"}, {"SF", "顺丰速运"},
                {"STO", "申通快递"}, {"BESTQJT", "百世快递"}, {"POSTB", "中国邮政"}};
        for (String[] pair : pairs) COMPANIES.put(pair[0], pair[1]);
    }

    /** Tracking event times as the logistics list reads them (market_logistics_date_formate_long). */
    static final DateTimeFormatter EVENT_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final BackendServer server;

    private OrderRoutes(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        OrderRoutes routes = new OrderRoutes(server);
        server.route("POST", MarketRoutes.ORDER + "postDeliver", routes::postDeliver);
        server.route("GET", MarketRoutes.ORDER + "getOrderDeliver/{orderId}/{status}", routes::orderDelivers);
        server.route("GET", MarketRoutes.ORDER + "getMyOrderDeliver/{orderId}", routes::myDelivers);
        server.route("GET", MarketRoutes.ORDER + "download/{orderId}", routes::download);
        server.route("GET", PUBLISHER + "get-deliver-list", routes::deliverList);
        server.route("PUT", PUBLISHER + "update-deliver-status", routes::updateDeliverStatus);
        server.route("POST", MarketRoutes.CREATOR + "addLogistics", routes::addLogistics);
        server.route("GET", PUBLISHER + "get-logistics", routes::logistics);
        server.route("PUT", PUBLISHER + "confirm-takeOver", routes::confirmTakeOver);
        server.route("POST", PUBLISHER + "add-comment", routes::addComment);
        server.route("GET", PUBLISHER + "get-comment", routes::comment);
        server.route("GET", MarketRoutes.CREATOR + "getAdress/{addressId}", routes::buyerAddress);
        server.route("POST", "calligraphy/usercenter/bindaccess/bindWx", routes::bindWx);
    }

    private static long id(JsonObject row) {
        return row.get("id").getAsLong();
    }

    private static boolean by(JsonObject row, JsonObject user) {
        return Store.is(row, "userId", user.get("id").getAsString());
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
    }

    private JsonObject order(String orderId) throws ApiError {
        JsonObject order = server.store.first("orders", o -> Store.is(o, "orderId", orderId));
        if (order == null) throw new ApiError(1201, "订单不存在");
        return order;
    }

    private JsonObject myOrder(BackendServer.Request r, JsonObject user) throws ApiError {
        JsonObject order = order(r.require("orderId"));
        if (!by(order, user)) throw new ApiError(1204, "不是您的订单");
        return order;
    }

    private static void expect(JsonObject order, int status) throws ApiError {
        if (!Store.is(order, "orderStatus", String.valueOf(status))) throw new ApiError(1203, "订单状态不正确");
    }

    private static int type(JsonObject order) {
        return order.has("orderType") ? order.get("orderType").getAsInt() : 1;
    }

    private List<JsonObject> delivers(String orderId) {
        return server.store.where("delivers", d -> Store.is(d, "orderId", orderId));
    }

    private JsonObject winner(String orderId) {
        return server.store.first("delivers", d -> Store.is(d, "orderId", orderId)
                && Store.is(d, "viewStatus", String.valueOf(BID)));
    }

    /** The order and its winning manuscript move on together. */
    private void advance(JsonObject order, int orderStatus) {
        order.addProperty("orderStatus", orderStatus);
        JsonObject won = winner(order.get("orderId").getAsString());
        if (won != null) won.addProperty("status", orderStatus == TO_SHIP ? BID : orderStatus);
    }

    /** An uploaded object's URL, or the key under the bucket's address when the OSS stand-in has none. */
    private String url(String key) {
        String url = OssRoutes.url(server.store, key);
        return url != null ? url : ossPath() + key.replaceAll("^/+", "");
    }

    /**
     * An object's address as Aliyun OSS gives it (bucket host, key path): app.oss.OssFileDownloader
     * reads the bucket and key back from it, and the OSS SDK stand-in fetches them from this server.
     */
    private static String objectUrl(String key) {
        return "https://" + BUCKET + ".oss-cn-hangzhou.aliyuncs.com/" + key.replaceAll("^/+", "");
    }

    private String ossPath() {
        return server.baseUrl() + OssRoutes.PREFIX + BUCKET + "/";
    }

    private static List<String> keys(JsonObject deliver, String field) {
        List<String> keys = new ArrayList<>();
        if (!deliver.has(field) || deliver.get(field).isJsonNull()) return keys;
        for (String key : deliver.get(field).getAsString().split("\\|")) if (!key.isEmpty()) keys.add(key);
        return keys;
    }

    /** A manuscript as ManuscriptBean reads it: the employer's view status, the watermarked copies. */
    private JsonObject bean(JsonObject deliver) {
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"id", "orderId", "userId", "nickname", "avatar", "deliverDesc", "markAddr", "createTime"}) {
            bean.add(key, deliver.get(key));
        }
        bean.add("status", deliver.get("viewStatus"));
        bean.addProperty("ossPath", ossPath());
        JsonArray images = new JsonArray();
        for (String key : keys(deliver, "markAddr")) images.add(url(key));
        bean.add("imgUrls", images);
        return bean;
    }

    /** A page of manuscripts, newest first, with the server's time (TimePageResult2). */
    private JsonObject page(List<JsonObject> rows, BackendServer.Request r) {
        rows.sort(Comparator.comparing((JsonObject d) -> d.get("createTime").getAsString()).reversed());
        JsonObject page = Store.page(rows.stream().map(this::bean).collect(Collectors.toList()),
                (int) r.longParam("page", 1), (int) r.longParam("pageSize", 20));
        page.addProperty("timestamp", System.currentTimeMillis());
        return page;
    }

    /** A ContributeReq: a manuscript to an open order that is not the caller's own, five at most. */
    private Object postDeliver(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject req = r.json();
        JsonObject order = order(r.require("orderId"));
        if (by(order, user)) throw new ApiError(1401, "不能给自己投稿");
        expect(order, OPEN);
        String orderId = order.get("orderId").getAsString();
        if (delivers(orderId).stream().filter(d -> by(d, user)).count() >= MAX_PER_CREATOR) {
            throw new ApiError(1402, "每个订单最多投" + MAX_PER_CREATOR + "稿");
        }
        for (String key : new String[]{"picAddr", "markAddr", "deliverDesc"}) r.require(key);
        JsonObject deliver = new JsonObject();
        deliver.addProperty("orderId", orderId);
        deliver.add("userId", user.get("id"));
        deliver.add("nickname", user.get("nickName"));
        deliver.add("avatar", user.get("photoUrl"));
        deliver.add("picAddr", req.get("picAddr"));
        deliver.add("markAddr", req.get("markAddr"));
        deliver.add("deliverDesc", req.get("deliverDesc"));
        deliver.addProperty("viewStatus", UNVIEWED);
        deliver.addProperty("status", CRE_SUBMITTED);
        deliver.addProperty("createTime", now());
        server.store.insert("delivers", deliver);
        order.addProperty("countDeliver", (order.has("countDeliver") ? order.get("countDeliver").getAsInt() : 0) + 1);
        return null;
    }

    /** An order's manuscripts in one view status (0: all), for anyone who can see the order. */
    private Object orderDelivers(BackendServer.Request r) throws ApiError {
        r.user();
        JsonObject order = order(r.require("orderId"));
        long status = r.longParam("status", 0);
        return page(server.store.where("delivers", d -> Store.is(d, "orderId", order.get("orderId").getAsString())
                && (status == 0 || Store.is(d, "viewStatus", String.valueOf(status)))), r);
    }

    /** The caller's own manuscripts to an order, newest first. */
    private Object myDelivers(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        String orderId = order(r.require("orderId")).get("orderId").getAsString();
        List<JsonObject> rows = server.store.where("delivers", d -> Store.is(d, "orderId", orderId) && by(d, user));
        rows.sort(Comparator.comparing((JsonObject d) -> d.get("createTime").getAsString()).reversed());
        return rows.stream().map(this::bean).collect(Collectors.toList());
    }

    /** The employer's view of the manuscripts to an own order, by view status (0: all). */
    private Object deliverList(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject order = myOrder(r, user);
        long status = r.longParam("status", 0);
        return page(server.store.where("delivers", d -> Store.is(d, "orderId", order.get("orderId").getAsString())
                && (status == 0 || Store.is(d, "viewStatus", String.valueOf(status)))), r);
    }

    /**
     * The employer marks a manuscript of an order still taking manuscripts. A bid closes the order
     * to manuscripts: a handwriting order waits for shipping, a word gathering one for the comment.
     */
    private Object updateDeliverStatus(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        long id = r.longParam("id", -1);
        int status = (int) r.longParam("status", -1);
        JsonObject deliver = server.store.byId("delivers", id);
        if (deliver == null) throw new ApiError(1403, "稿件不存在");
        JsonObject order = order(deliver.get("orderId").getAsString());
        if (!by(order, user)) throw new ApiError(1204, "不是您的订单");
        if (status < UNVIEWED || status > ELIMINATED) throw new ApiError(400, "稿件状态不正确");
        expect(order, OPEN);
        deliver.addProperty("viewStatus", status);
        deliver.addProperty("status", status == ELIMINATED ? CRE_ELIMINATED : CRE_SUBMITTED);
        if (status == BID) advance(order, type(order) == HANDWRITING ? TO_SHIP : TO_COMMENT);
        return null;
    }

    /** The originals of the winning manuscript of the caller's word gathering order. */
    private Object download(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject order = myOrder(r, user);
        JsonObject won = winner(order.get("orderId").getAsString());
        if (won == null) throw new ApiError(1404, "还没有中标稿件");
        return keys(won, "picAddr").stream().map(OrderRoutes::objectUrl).collect(Collectors.toList());
    }

    /** A DeliveryReq: the winner ships a handwriting order; the shipment starts with its pick-up. */
    private Object addLogistics(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        String orderId = r.require("orderId");
        String number = r.require("no");
        String company = r.require("type");
        if (!COMPANIES.containsKey(company)) throw new ApiError(1501, "快递公司不正确");
        JsonObject order = order(orderId);
        JsonObject won = winner(orderId);
        if (won == null || !by(won, user)) throw new ApiError(1502, "您不是中标者");
        expect(order, TO_SHIP);
        JsonObject address = order.has("adressId") ? server.store.byId("addresses", order.get("adressId").getAsLong()) : null;
        String from = city(user.has("city") ? user.get("city").getAsString() : "");
        String to = city(address != null && address.has("cityName") ? address.get("cityName").getAsString() : "");
        JsonObject shipment = new JsonObject();
        shipment.addProperty("orderId", orderId);
        shipment.addProperty("number", number);
        shipment.addProperty("type", company);
        shipment.addProperty("expName", COMPANIES.get(company));
        shipment.addProperty("courier", COMPANIES.get(company) + from + "站");
        shipment.addProperty("courierPhone", "95000000");
        JsonArray citys = new JsonArray();
        citys.add(from);
        citys.add(to);
        shipment.add("citys", citys);
        shipment.addProperty("issign", 0);
        shipment.addProperty("deliverystatus", 1);
        shipment.add("list", new JsonArray());
        event(shipment, "【" + from + "】" + COMPANIES.get(company) + from + "站 已收件，运单号 " + number, from);
        event(shipment, "快件已离开【" + from + "】，发往【" + to + "】", from);
        server.store.insert("logistics", shipment);
        advance(order, SHIPPED);
        return null;
    }

    /** A city name without its "市", as the tracking events name places. */
    private static String city(String name) {
        return name.replaceAll("市$", "");
    }

    /** Adds a tracking event at a city (name, longitude, latitude), the latest first, as the list shows them. */
    private void event(JsonObject shipment, String text, String city) {
        JsonObject point = server.store.first("city_points", c -> Store.is(c, "name", city));
        JsonArray place = new JsonArray();
        place.add(city);
        place.add(point == null ? "0" : point.get("lng").getAsString());
        place.add(point == null ? "0" : point.get("lat").getAsString());
        JsonObject event = new JsonObject();
        event.addProperty("status", text);
        event.addProperty("myStatus", 0);
        event.add("cityLoeLae", place);
        event.addProperty("time", LocalDateTime.now().format(EVENT_TIME));
        JsonArray list = new JsonArray();
        list.add(event);
        list.addAll(shipment.getAsJsonArray("list"));
        shipment.add("list", list);
        shipment.addProperty("updateTime", event.get("time").getAsString());
    }

    /** The shipment of an order, for its employer or the creator who shipped it. */
    private Object logistics(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject order = order(r.require("orderId"));
        JsonObject won = winner(order.get("orderId").getAsString());
        if (!by(order, user) && (won == null || !by(won, user))) throw new ApiError(1204, "不是您的订单");
        JsonObject shipment = server.store.first("logistics", l -> Store.is(l, "orderId", order.get("orderId").getAsString()));
        if (shipment == null) throw new ApiError(1503, "暂无物流信息");
        return shipment;
    }

    /** The employer has the shipped work: the shipment is signed and the order waits for the comment. */
    private Object confirmTakeOver(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject order = myOrder(r, user);
        expect(order, SHIPPED);
        JsonObject shipment = server.store.first("logistics", l -> Store.is(l, "orderId", order.get("orderId").getAsString()));
        if (shipment != null) {
            JsonArray citys = shipment.getAsJsonArray("citys");
            String to = citys.get(citys.size() - 1).getAsString();
            event(shipment, "【" + to + "】快件已签收", to);
            shipment.addProperty("issign", 1);
            shipment.addProperty("deliverystatus", 3);
        }
        advance(order, TO_COMMENT);
        return null;
    }

    /** The employer rates a finished order, 1 to 5 stars; the order is done. */
    private Object addComment(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject order = myOrder(r, user);
        int star = (int) r.longParam("star", 0);
        if (star < 1 || star > 5) throw new ApiError(1601, "请选择评分");
        expect(order, TO_COMMENT);
        JsonObject comment = new JsonObject();
        comment.add("orderId", order.get("orderId"));
        comment.add("userId", user.get("id"));
        comment.addProperty("star", star);
        comment.addProperty("comment", r.param("comment") == null ? "" : r.param("comment"));
        comment.addProperty("createTime", now());
        server.store.insert("order_comments", comment);
        advance(order, DONE);
        return null;
    }

    /** The comment on an order, for its employer or a creator who sent it a manuscript. */
    private Object comment(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject order = order(r.require("orderId"));
        String orderId = order.get("orderId").getAsString();
        if (!by(order, user) && delivers(orderId).stream().noneMatch(d -> by(d, user))) throw new ApiError(1204, "不是您的订单");
        JsonObject comment = server.store.first("order_comments", c -> Store.is(c, "orderId", orderId));
        if (comment == null) throw new ApiError(1602, "暂无评价");
        JsonObject bean = new JsonObject();
        bean.add("star", comment.get("star"));
        bean.add("comment", comment.get("comment"));
        return bean;
    }

    /** The delivery address of an order the caller won (CreAddressBean). */
    private Object buyerAddress(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        long addressId = r.longParam("addressId", -1);
        boolean won = server.store.first("orders", o -> o.has("adressId") && o.get("adressId").getAsLong() == addressId
                && winner(o.get("orderId").getAsString()) != null && by(winner(o.get("orderId").getAsString()), user)) != null;
        JsonObject address = server.store.byId("addresses", addressId);
        if (address == null || !won) throw new ApiError(1303, "地址不存在");
        JsonObject bean = new JsonObject();
        bean.add("userName", address.get("username"));
        bean.add("phone", address.get("phone"));
        StringBuilder desc = new StringBuilder();
        for (String level : new String[]{"provinceName", "cityName", "areaName", "streetName", "address"}) {
            if (address.has(level) && !address.get(level).isJsonNull()) desc.append(address.get(level).getAsString());
        }
        bean.addProperty("adressDesc", desc.toString());
        return bean;
    }

    /** Binds a WeChat account (the auth code WeChat gave the app) to the member of the token. */
    private Object bindWx(BackendServer.Request r) throws ApiError {
        String code = r.require("code");
        r.require("clientAppId");
        JsonObject user = server.sessions.user(r.require("token"));
        if (user == null) throw new ApiError(403, "请重新登录");
        String weixinId = "wx-" + code;
        if (server.store.first("users", u -> u != user && Store.is(u, "weixinId", weixinId)) != null) {
            throw new ApiError(1701, "该微信已绑定其他账号");
        }
        user.addProperty("weixinId", weixinId);
        JsonObject result = new JsonObject();
        result.addProperty("status", user.has("phone") ? 1 : 0);
        result.add("userId", user.get("id"));
        result.addProperty("token", server.sessions.login(user));
        result.add("user", AccountRoutes.member(user));
        return result;
    }
}
