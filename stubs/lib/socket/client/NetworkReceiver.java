/*
 * Stand-in for the renamed copy of a WebSocket client library (lib.socket.client, not served):
 * when the network is back, the client connects again.
 */
package lib.socket.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info != null && info.isConnected() && SocketClient.config.options != null) {
            SocketClient.init(SocketClient.config.options).reconnect();
        }
    }
}
