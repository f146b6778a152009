/*
 * Stand-in for the renamed copy of a WebSocket client library (lib.socket.client, not served):
 * hands each event to every listener, on the main thread.
 */
package lib.socket.client.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import lib.socket.client.SocketListener;

public class ListenerDispatcher {

    private final List<SocketListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void addListener(SocketListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(SocketListener listener) {
        listeners.remove(listener);
    }

    public void dispatch(Consumer<SocketListener> event) {
        main.post(() -> {
            for (SocketListener listener : listeners) event.accept(listener);
        });
    }
}
