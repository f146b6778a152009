/*
 * Part of the backend stand-in: Aliyun OSS as the app reaches it (app.oss): the STS credentials
 * (app.oss.StsApi.getStsInfo) and the object storage that the OSS SDK stand-in
 * (stubs/com/alibaba/sdk/android/oss/OSSClient) writes to and reads from. An object is kept under
 * its bucket and key as uploaded, and served back at {server}/oss/{bucket}/{key}; the store table
 * "oss_objects" lists them (bucket, objectKey, url, size) so that other routes can resolve a key.
 */
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import server.BackendServer.Request;

final class OssRoutes {

    static final String PREFIX = "/oss/";

    private final BackendServer server;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    private OssRoutes(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        OssRoutes routes = new OssRoutes(server);
        server.route("GET", DailyRoutes.CENTER + "movementInfo/getStsInfo", routes::sts);
        server.context(PREFIX, routes::serve);
    }

    /** The URL of an uploaded object with this key, or null when none was uploaded. */
    static String url(Store store, String objectKey) {
        JsonObject row = store.first("oss_objects", o -> Store.is(o, "objectKey", objectKey));
        return row == null ? null : row.get("url").getAsString();
    }

    /** Temporary credentials for a logged-in member; the endpoint is this server's OSS path. */
    private Object sts(Request r) throws BackendServer.ApiError {
        r.user();
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        JsonObject info = new JsonObject();
        info.addProperty("accessKeyId", "STS." + token.substring(0, 8));
        info.addProperty("accessKeySecret", UUID.randomUUID().toString());
        info.addProperty("securityToken", token);
        info.addProperty("endpoint", server.baseUrl() + PREFIX);
        return info;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String name = URLDecoder.decode(exchange.getRequestURI().getPath().substring(PREFIX.length()),
                StandardCharsets.UTF_8);
        int slash = name.indexOf('/');
        String method = exchange.getRequestMethod();
        if (slash <= 0 || slash == name.length() - 1) {
            answer(exchange, 400, new byte[0]);
        } else if ("PUT".equals(method)) {
            if (!tokens.contains(String.valueOf(exchange.getRequestHeaders().getFirst("x-oss-security-token")))) {
                answer(exchange, 403, new byte[0]);
                return;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(bytes);
            String bucket = name.substring(0, slash);
            String key = name.substring(slash + 1);
            objects.put(name, bytes.toByteArray());
            server.store.remove("oss_objects", o -> Store.is(o, "bucket", bucket) && Store.is(o, "objectKey", key));
            JsonObject row = new JsonObject();
            row.addProperty("bucket", bucket);
            row.addProperty("objectKey", key);
            row.addProperty("url", server.baseUrl() + PREFIX + name);
            row.addProperty("size", bytes.size());
            server.store.insert("oss_objects", row);
            answer(exchange, 200, new byte[0]);
        } else if ("GET".equals(method) && objects.containsKey(name)) {
            answer(exchange, 200, objects.get(name));
        } else {
            answer(exchange, "GET".equals(method) ? 404 : 405, new byte[0]);
        }
    }

    private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        if (body.length > 0) exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
