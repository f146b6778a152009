/*
 * Stand-in for the renamed copy of a WebSocket client library (lib.socket.client, not served):
 * the options in force and the dispatcher of the listeners.
 */
package lib.socket.client;

import lib.socket.client.dispatch.ListenerDispatcher;

public class SocketConfig {
    public SocketOptions options;
    public final Object dispatcher = new ListenerDispatcher();
}
