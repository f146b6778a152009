/*
 * Part of the backend stand-in: preparing WeChat payments (app.account.api.PayApi). It checks the
 * payer and what is paid for, and answers the parameters that WeChat Pay would take, sealed for
 * transport as the app opens them (Base64 of their JSON). WeChat Pay itself is a billing service
 * that is not here: nothing is ever marked paid.
 */
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import server.BackendServer.ApiError;

final class PayRoutes {

    private PayRoutes() {
    }

    static void register(BackendServer server) {
        server.route("POST", "calligraphy/market/pay/payOrder", r -> {
            JsonObject payer = r.user();
            String orderId = r.require("orderId");
            JsonObject order = server.store.first("orders", o -> Store.is(o, "orderId", orderId) || Store.is(o, "id", orderId));
            if (order == null) throw new ApiError(1201, "订单不存在");
            return sealed(payer, "order-" + orderId);
        });
        server.route("POST", "calligraphy/market/pay/payVip", r -> {
            JsonObject payer = r.user();
            long vipType = r.longParam("vipType", -1);
            if (vipType < 0) throw new ApiError(400, "缺少参数: vipType");
            return sealed(payer, "vip-" + vipType + "-" + r.longParam("payType", 0));
        });
    }

    private static String sealed(JsonObject payer, String what) {
        JsonObject pay = new JsonObject();
        pay.addProperty("appid", "YOUR_WECHAT_APP_ID");
        pay.addProperty("partnerid", "standin");
        pay.addProperty("prepayid", what + "-" + payer.get("id").getAsLong());
        pay.addProperty("package", "Sign=WXPay");
        pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("sign", "unsigned");
        return Base64.getEncoder().encodeToString(pay.toString().getBytes(StandardCharsets.UTF_8));
    }
}
