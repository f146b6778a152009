/*
 * Part of the backend stand-in: login tokens and the members they stand for.
 */
package server;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Sessions {

    private final Store store;
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();

    public Sessions(Store store) {
        this.store = store;
    }

    public String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsLong());
        return token;
    }

    public JsonObject user(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : store.byId("users", id);
    }

    public void logout(String token) {
        tokens.remove(token);
    }
}
