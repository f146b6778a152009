/*
 * Stand-in for the renamed copy of a WebSocket client library (lib.socket.client, not served):
 * what a listener of the connection hears, on the main thread.
 */
package lib.socket.client;

import java.nio.ByteBuffer;

import lib.socket.client.message.SocketMessage;

public interface SocketListener {
    void onConnected();

    void onConnectFailed(Throwable e);

    void onDisconnect();

    void onSendDataError(SocketMessage error);

    <T> void onMessage(String message, T data);

    <T> void onByteMessage(ByteBuffer bytes, T data);
}
