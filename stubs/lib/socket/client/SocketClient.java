/*
 * Stand-in for the renamed copy of a WebSocket client library (lib.socket.client, not served): it
 * hands on to the served Java-WebSocket client. One connection for the process; it tries again
 * after reconnectInterval seconds when the connection is lost, and pings every heartbeatInterval.
 */
package lib.socket.client;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import lib.socket.client.dispatch.ListenerDispatcher;
import lib.socket.client.message.MessageQueue;
import lib.socket.client.message.SocketMessage;

public class SocketClient {

    public static final SocketConfig config = new SocketConfig();
    private static SocketClient instance;

    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "SocketClient");
        t.setDaemon(true);
        return t;
    });
    private WebSocketClient connection;
    private boolean started;

    public static synchronized SocketClient init(SocketOptions options) {
        config.options = options;
        if (instance == null) instance = new SocketClient();
        return instance;
    }

    public static ListenerDispatcher dispatcher() {
        return (ListenerDispatcher) config.dispatcher;
    }

    /** Connects to the options' url unless connected there; the listeners hear how it goes. */
    public synchronized void start() {
        boolean first = !started;
        started = true;
        if (connection != null && !connection.isClosed() && connection.getURI().equals(uri())) return;
        if (connection != null) connection.close();
        connect();
        if (first && config.options.needHeartbeat && config.options.heartbeatInterval > 0) {
            timer.scheduleAtFixedRate(this::ping, config.options.heartbeatInterval, config.options.heartbeatInterval, TimeUnit.SECONDS);
        }
    }

    public synchronized void stop() {
        started = false;
        if (connection != null) connection.close();
    }

    /** Called when the network comes back: connects unless a connection is open or opening. */
    public synchronized void reconnect() {
        if (started && (connection == null || connection.isClosed())) connect();
    }

    private void connect() {
        connection = new WebSocketClient(uri()) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                dispatcher().dispatch(SocketListener::onConnected);
                for (SocketMessage m; (m = MessageQueue.queue.poll()) != null; ) SocketClient.this.send(m);
            }

            @Override
            public void onMessage(String message) {
                dispatcher().dispatch(l -> l.onMessage(message, null));
            }

            @Override
            public void onMessage(ByteBuffer bytes) {
                dispatcher().dispatch(l -> l.onByteMessage(bytes, null));
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                dispatcher().dispatch(SocketListener::onDisconnect);
                scheduleReconnect();
            }

            @Override
            public void onError(Exception ex) {
                dispatcher().dispatch(l -> l.onConnectFailed(ex));
            }
        };
        connection.setConnectionLostTimeout(0);
        try {
            connection.connect();
        } catch (RuntimeException e) {
            dispatcher().dispatch(l -> l.onConnectFailed(e));
            scheduleReconnect();
        }
    }

    private static URI uri() {
        return URI.create(config.options.url.replaceFirst("^http", "ws"));
    }

    private void scheduleReconnect() {
        if (started && config.options.reconnectInterval > 0) {
            timer.schedule(this::reconnect, config.options.reconnectInterval, TimeUnit.SECONDS);
        }
    }

    private void send(SocketMessage message) {
        try {
            connection.send(message.text);
        } catch (RuntimeException e) {
            dispatcher().dispatch(l -> l.onSendDataError(message));
        }
    }

    private synchronized void ping() {
        if (connection != null && connection.isOpen()) connection.sendPing();
    }
}
