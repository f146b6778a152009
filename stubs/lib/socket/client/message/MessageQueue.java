/*
 * Stand-in for the renamed copy of a WebSocket client library (lib.socket.client, not served):
 * texts waiting to be sent; the client sends them once it is connected.
 */
package lib.socket.client.message;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class MessageQueue {
    public static final Queue<SocketMessage> queue = new ConcurrentLinkedQueue<>();

    private MessageQueue() {
    }
}
