/*
 * Part of the backend stand-in: the push WebSocket that MainActivity opens at
 * /websocketserver/id={userId} (Java-WebSocket). push() sends a text to a member's connections.
 */
package server;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class PushServer extends WebSocketServer {

    private static final String PREFIX = "/websocketserver/id=";

    private final Map<WebSocket, Long> members = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    private PushServer(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    static PushServer start(int port, Sessions sessions) {
        PushServer server = new PushServer(port);
        server.start();
        try {
            server.started.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return server;
    }

    /** Sends the text to every open connection of the member; how many got it. */
    public int push(long userId, String text) {
        int sent = 0;
        for (Map.Entry<WebSocket, Long> e : members.entrySet()) {
            if (e.getValue() == userId && e.getKey().isOpen()) {
                e.getKey().send(text);
                sent++;
            }
        }
        return sent;
    }

    public boolean connected(long userId) {
        return members.entrySet().stream().anyMatch(e -> e.getValue() == userId && e.getKey().isOpen());
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        if (!path.startsWith(PREFIX)) {
            conn.close(1008, "unknown path");
            return;
        }
        try {
            members.put(conn, Long.parseLong(path.substring(PREFIX.length())));
        } catch (NumberFormatException e) {
            conn.close(1008, "bad id");
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        members.remove(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        // heartbeats and client messages need no answer
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) started.countDown();
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
