/*
 * The backend stand-in: a small working server for the app's Retrofit interfaces (the real
 * backend cannot be had here). JDK HttpServer + Gson on 127.0.0.1; every reply is the envelope
 * that basemvp.Result reads: {"code": 0, "message": "...", "data": ...}. The data lives in memory
 * (Store), seeded from the JSON files in stubs/server/seed; each area's endpoints are registered
 * by its *Routes class. The push WebSocket (PushServer) listens on the port whose "7501" reads
 * "7521", as MainActivity derives it.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** Where the seed data and static files live, relative to the project. */
    public static final Path HOME = Paths.get(System.getProperty("server.home", "stubs/server"));

    public final Store store;
    public final Sessions sessions;
    public final int port;
    public PushServer push;
    /** The last request served, as the server saw it. */
    public volatile Request lastRequest;
    /** The last SMS code sent to each phone number (the "[sms]" lines of the console). */
    public final Map<String, String> smsCodes = new java.util.concurrent.ConcurrentHashMap<>();

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** A failed request: the reply carries this code and message. */
    public static class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path.replaceAll("^/", ""));
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, "([^/]+)");
            }
            m.appendTail(regex);
            pattern = Pattern.compile("/?" + regex + "/?");
        }
    }

    /** One request: its path values, query and form fields, JSON body and the caller's session. */
    public final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public JsonElement body;

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String require(String name) throws ApiError {
            String value = params.get(name);
            if (value == null || value.isEmpty()) throw new ApiError(400, "缺少参数: " + name);
            return value;
        }

        public long longParam(String name, long fallback) {
            try {
                return Long.parseLong(params.get(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        public JsonObject json() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** The logged-in caller, from the token header; a frozen account is refused (410). */
        public JsonObject user() throws ApiError {
            JsonObject user = sessions.user(headers.get("token"));
            if (user == null) throw new ApiError(403, "请重新登录");
            if (user.has("frozen")) throw new ApiError(410, user.get("frozen").getAsString());
            return user;
        }
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.port = http.getAddress().getPort();
        store = new Store(HOME.resolve("seed"), baseUrl());
        sessions = new Sessions(store);
        http.createContext("/", this::serve);
        AccountRoutes.register(this);
        OssRoutes.register(this);
        PayRoutes.register(this);
        DictionaryRoutes.register(this);
        SetwordRoutes.register(this);
        DailyRoutes.register(this);
        MineRoutes.register(this);
        MarketRoutes.register(this);
        MarketHomeRoutes.register(this);
        OrderRoutes.register(this);
        SteleRoutes.register(this);
        HomeRoutes.register(this);
        InkRoutes.register(this);
    }

    /** Starts the server on 127.0.0.1: HTTP on the port given, the push WebSocket beside it. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        server.push = PushServer.start(pushPort(server.port), server.sessions);
        return server;
    }

    /** The push port: MainActivity reads the HTTP port's "7501" as "7521". */
    public static int pushPort(int httpPort) {
        return Integer.parseInt(String.valueOf(httpPort).replace("7501", "7521"));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    public void stop() {
        http.stop(0);
        try {
            push.stop();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** Serves raw requests under a path prefix (the OSS stand-in's objects are bytes, not envelopes). */
    public void context(String prefix, com.sun.net.httpserver.HttpHandler handler) {
        http.createContext(prefix, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        try {
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!route.method.equals(method) || !m.matches()) continue;
                Request request = new Request(method, path);
                for (int i = 0; i < route.names.size(); i++) {
                    request.params.put(route.names.get(i), decode(m.group(i + 1)));
                }
                parse(exchange, request);
                lastRequest = request;
                reply(exchange, 200, envelope(0, "success", route.handler.handle(request)));
                return;
            }
            Path file = HOME.resolve("static").resolve(path.replaceAll("^/+", "")).normalize();
            if (method.equals("GET") && file.startsWith(HOME.resolve("static")) && Files.isRegularFile(file)) {
                sendFile(exchange, file);
                return;
            }
            reply(exchange, 404, envelope(404, "no such path: " + method + " " + path, null));
        } catch (ApiError e) {
            reply(exchange, 200, envelope(e.code, e.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, envelope(500, String.valueOf(e), null));
        }
    }

    private void parse(HttpExchange exchange, Request request) throws IOException {
        exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) fields(query, request.params);
        byte[] bytes = readAll(exchange.getRequestBody());
        if (bytes.length == 0) return;
        String text = new String(bytes, StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("x-www-form-urlencoded")) {
            fields(text, request.params);
        } else if (type.contains("json")) {
            request.body = JsonParser.parseString(text);
            if (request.body.isJsonObject()) {
                request.body.getAsJsonObject().entrySet().forEach(e -> {
                    if (e.getValue().isJsonPrimitive()) request.params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                });
            }
        }
    }

    private static void fields(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static JsonObject envelope(int code, String message, Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.add("data", GSON.toJsonTree(data));
        return reply;
    }

    private static void reply(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendFile(HttpExchange exchange, Path file) throws IOException {
        byte[] bytes = Files.readAllBytes(file);
        String name = file.getFileName().toString();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".svg") ? "image/svg+xml"
                : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the stand-in alone: java server.BackendServer [PORT] (7501 by default). */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 7501);
        System.out.println("backend stand-in on http://127.0.0.1:" + server.port + "/, push on " + pushPort(server.port));
    }
}
