/*
 * Part of the backend stand-in: the settings' password change (app.mine.remote.AccountApi
 * resetPassword). The page first asks for an SMS code and checks it (AccountRoutes' code and
 * code/check); the new password then goes to the member whose login token comes with it.
 * AccountRoutes keeps the tokens of checked codes to itself, so an auth token is only required
 * here, not looked up.
 */
package server;

import com.google.gson.JsonObject;

import server.BackendServer.ApiError;

final class SettingRoutes {

    private final BackendServer server;

    private SettingRoutes(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        SettingRoutes routes = new SettingRoutes(server);
        server.route("POST", AccountRoutes.LOGIN + "resetpsw", routes::resetPassword);
    }

    private Object resetPassword(BackendServer.Request r) throws ApiError {
        r.require("authToken");
        JsonObject user = server.sessions.user(r.require("token"));
        if (user == null) throw new ApiError(403, "请先登录");
        String psw = r.require("psw");
        if (psw.length() < 6 || psw.length() > 18) throw new ApiError(1006, "密码需为6至18位");
        server.store.byId("users", user.get("id").getAsLong()).addProperty("psw", psw);
        return "密码修改成功";
    }
}
