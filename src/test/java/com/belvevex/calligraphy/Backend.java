package com.belvevex.calligraphy;

import java.io.IOException;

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
}
