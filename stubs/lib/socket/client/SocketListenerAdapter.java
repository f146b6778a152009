/*
 * Stand-in for the renamed copy of a WebSocket client library (lib.socket.client, not served):
 * a listener that ignores what it does not override.
 */
package lib.socket.client;

import java.nio.ByteBuffer;

import lib.socket.client.message.SocketMessage;

public abstract class SocketListenerAdapter implements SocketListener {
    @Override
    public void onConnected() {
    }

    @Override
    public void onConnectFailed(Throwable e) {
    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public void onSendDataError(SocketMessage error) {
    }

    @Override
    public <T> void onMessage(String message, T data) {
    }

    @Override
    public <T> void onByteMessage(ByteBuffer bytes, T data) {
    }
}
