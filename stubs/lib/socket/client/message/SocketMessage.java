/*
 * Stand-in for the renamed copy of a WebSocket client library (lib.socket.client, not served):
 * a text that was to be sent.
 */
package lib.socket.client.message;

public class SocketMessage {
    public final String text;

    public SocketMessage(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "SocketMessage{" + text + "}";
    }
}
