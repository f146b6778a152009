package com.belvevex.calligraphy.market;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;
import com.google.gson.JsonObject;

/** Market orders in the states the order tests start from, as the store holds them. */
final class Orders {

    private static final String[] TABLES = {"users", "orders", "delivers", "logistics", "order_comments"};
    private static final java.util.Map<String, java.util.List<JsonObject>> saved = new java.util.HashMap<>();

    private Orders() {
    }

    /** Keeps the tables the order tests change, so that {@link #restore} puts them back for the next test of the sandbox. */
    static void save() {
        for (String table : TABLES) {
            java.util.List<JsonObject> copy = new java.util.ArrayList<>();
            for (JsonObject row : Backend.server().store.table(table)) copy.add(row.deepCopy());
            saved.put(table, copy);
        }
    }

    static void restore() {
        for (String table : TABLES) {
            java.util.List<JsonObject> rows = Backend.server().store.table(table);
            rows.clear();
            rows.addAll(saved.get(table));
        }
    }

    static JsonObject order(String orderId) {
        return Backend.server().store.first("orders", o -> o.get("orderId").getAsString().equals(orderId));
    }

    /** A manuscript of member 2 to the order, in the employer's view status and the creator's status. */
    static JsonObject manuscript(String orderId, int viewStatus, int status) {
        JsonObject row = new JsonObject();
        row.addProperty("orderId", orderId);
        row.addProperty("userId", 2);
        row.addProperty("nickname", "兰亭客");
        row.addProperty("avatar", Backend.url() + "/img/avatar.png");
        row.addProperty("picAddr", "market-deliver/a.png|market-deliver/b.png");
        row.addProperty("markAddr", "market-deliver-mark/a.png|market-deliver-mark/b.png");
        row.addProperty("deliverDesc", "九成宫临本");
        row.addProperty("viewStatus", viewStatus);
        row.addProperty("status", status);
        row.addProperty("createTime", "2024-03-05T08:00:00Z");
        return Backend.server().store.insert("delivers", row);
    }

    /** The handwriting order M1003 of member 1 (its seed ships to his first address), won by member 2 and in the given state. */
    static OrderBean won(int orderStatus) {
        JsonObject order = order("M1003");
        order.addProperty("orderStatus", orderStatus);
        manuscript("M1003", 3, orderStatus == 3 ? 3 : orderStatus);
        return bean(order);
    }

    static OrderBean bean(JsonObject row) {
        OrderBean order = new OrderBean();
        order.orderId = row.get("orderId").getAsString();
        order.orderName = row.get("orderName").getAsString();
        order.orderDesc = row.get("orderDesc").getAsString();
        order.orderType = row.get("orderType").getAsInt();
        order.status = row.get("orderStatus").getAsInt();
        order.budget = row.get("budget").getAsDouble();
        order.userId = row.get("userId").getAsLong();
        order.endDate = java.util.Date.from(java.time.Instant.parse(row.get("endDate").getAsString()));
        if (row.has("adressId")) order.addressId = row.get("adressId").getAsLong();
        return order;
    }

    /** The row view at a position of a list, laid out on a phone-sized screen. */
    static View row(RecyclerView rows, int position) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        return rows.getLayoutManager().findViewByPosition(position);
    }
}
