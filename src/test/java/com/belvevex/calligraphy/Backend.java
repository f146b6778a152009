package com.belvevex.calligraphy;

import com.belvevex.calligraphy.business.account.bean.User;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import account.login.AccountManager;

import server.BackendServer;

/** The backend stand-in of the tests: one per test sandbox, on a free port pair X7501/X7521. */
public final class Backend {

    private static BackendServer server;

    private Backend() {
    }

    public static synchronized BackendServer server() {
        for (int x = 1; server == null && x <= 6; x++) {
            try {
                server = BackendServer.start(x * 10000 + 7501);
            } catch (IOException e) {
                // taken: try the next pair
            }
        }
        if (server == null) throw new IllegalStateException("no free port pair for the backend stand-in");
        return server;
    }

    public static String url() {
        return server().baseUrl();
    }

    /** Logs the seeded member in as the app keeps a login: the member, then its token. */
    public static JsonObject logIn(long id) {
        JsonObject member = server().store.byId("users", id);
        AccountManager.getInstance().saveUser(new Gson().fromJson(member, User.class));
        AccountManager.getInstance().saveToken(id, server().sessions.login(member));
        return member;
    }
}
