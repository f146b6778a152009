/*
 * Part of the backend stand-in: logging in (app.account.api.LoginApi, FlashLoginApi,
 * WechatLoginApi). An SMS code is made for each request and printed on this console; a login
 * checks the phone and password registered in seed/users.json, and a code login of a new phone
 * registers it. WeChat and one-key login are outside sign-in services: they are refused here.
 */
package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import server.BackendServer.ApiError;

final class AccountRoutes {

    static final String LOGIN = "calligraphy/usercenter/loginaccess/login/";

    private final BackendServer server;
    private final SecureRandom random = new SecureRandom();
    /** sms token -> {phone, code}; auth token -> phone. */
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();
    private final Map<String, String> verified = new ConcurrentHashMap<>();

    private AccountRoutes(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        AccountRoutes routes = new AccountRoutes(server);
        server.route("GET", LOGIN + "code/{phone}/{type}", routes::sendCode);
        server.route("POST", LOGIN + "code/check", routes::checkCode);
        server.route("POST", LOGIN + "auth", routes::loginWithAuth);
        server.route("POST", LOGIN + "user", routes::pwdLogin);
        server.route("POST", "calligraphy/usercenter/bindaccess/bindPhone", routes::bindPhone);
        server.route("POST", LOGIN + "resetpsw", routes::resetPassword);
        server.route("POST", "calligraphy/usercenter/otheraccess/login/wechat_login",
                r -> { throw new ApiError(1010, "微信授权无效"); });
        server.route("POST", LOGIN + "flash_login", r -> { throw new ApiError(1011, "一键登录不可用"); });
    }

    /** "+86-13800000001" -> "13800000001"; a number without its country stays as it is. */
    static String number(String phone) {
        int dash = phone.lastIndexOf('-');
        return dash < 0 ? phone : phone.substring(dash + 1);
    }

    private Object sendCode(BackendServer.Request r) throws ApiError {
        String phone = r.require("phone");
        if (!number(phone).matches("\\d{5,15}")) throw new ApiError(1001, "手机号格式不正确");
        String code = String.format("%04d", random.nextInt(10_000));
        String token = UUID.randomUUID().toString();
        codes.put(token, new String[]{number(phone), code});
        System.out.println("[sms] code for " + phone + ": " + code);
        server.smsCodes.put(number(phone), code);
        return token;
    }

    private Object checkCode(BackendServer.Request r) throws ApiError {
        String[] sent = codes.get(r.require("authToken"));
        if (sent == null || !number(r.require("phone")).equals(sent[0])) throw new ApiError(1002, "验证码已失效，请重新获取");
        if (!sent[1].equals(r.require("code"))) throw new ApiError(1003, "验证码错误");
        codes.remove(r.require("authToken"));
        String auth = UUID.randomUUID().toString();
        verified.put(auth, sent[0]);
        return auth;
    }

    private Object loginWithAuth(BackendServer.Request r) throws ApiError {
        String phone = verified.remove(r.require("authToken"));
        if (phone == null) throw new ApiError(1004, "登录凭证无效");
        JsonObject user = server.store.first("users", u -> Store.is(u, "phone", phone));
        if (user == null) {
            user = new JsonObject();
            user.addProperty("phone", phone);
            user.addProperty("nickName", "书友" + phone.substring(Math.max(0, phone.length() - 4)));
            user.addProperty("photoUrl", server.baseUrl() + "/img/avatar.png");
            user.addProperty("role", 0);
            server.store.insert("users", user);
        }
        return userResult(user);
    }

    private Object pwdLogin(BackendServer.Request r) throws ApiError {
        String phone = number(r.require("phone"));
        String psw = r.require("psw");
        JsonObject user = server.store.first("users", u -> Store.is(u, "phone", phone) && Store.is(u, "psw", psw));
        if (user == null) throw new ApiError(1005, "手机号或密码错误");
        return userResult(user);
    }

    private Object bindPhone(BackendServer.Request r) throws ApiError {
        String phone = verified.remove(r.require("authToken"));
        if (phone == null) throw new ApiError(1004, "登录凭证无效");
        JsonObject user = server.sessions.user(r.require("token"));
        if (user == null) throw new ApiError(403, "请重新登录");
        user.addProperty("phone", phone);
        return userResult(user);
    }

    /** The settings' password change: the checked code must be for the phone of the member of the token. */
    private Object resetPassword(BackendServer.Request r) throws ApiError {
        String phone = verified.remove(r.require("authToken"));
        JsonObject user = server.sessions.user(r.require("token"));
        if (user == null) throw new ApiError(403, "请重新登录");
        if (phone == null || !Store.is(user, "phone", phone)) throw new ApiError(1004, "验证凭证无效");
        String psw = r.require("psw");
        if (psw.length() < 6 || psw.length() > 18) throw new ApiError(1006, "密码需为6至18位");
        user.addProperty("psw", psw);
        return "密码修改成功";
    }

    /** What the app's UserResult reads: status 1 (phone bound), the member and a new token. */
    private JsonObject userResult(JsonObject user) {
        JsonObject result = new JsonObject();
        result.addProperty("status", user.has("phone") ? 1 : 0);
        result.addProperty("userId", user.get("id").getAsLong());
        result.addProperty("token", server.sessions.login(user));
        result.add("user", member(user));
        return result;
    }

    /** A member as the app sees it: everything but the password. */
    static JsonObject member(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("psw");
        return copy;
    }
}
