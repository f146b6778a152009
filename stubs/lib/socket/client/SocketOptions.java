/*
 * Stand-in for the renamed copy of a WebSocket client library (lib.socket.client, not served):
 * the settings of the connection.
 */
package lib.socket.client;

public class SocketOptions {
    public String url;
    /** Milliseconds. */
    public int connectTimeout;
    /** Seconds between tries after the connection is lost. */
    public int reconnectInterval;
    /** Seconds between pings. */
    public int heartbeatInterval;
    public boolean needHeartbeat;
}
