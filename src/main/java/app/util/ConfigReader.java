package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's settings (assets/config.properties: SERVER_URL, PRIVACY_URL) and the state of each
 * network the system reports.
 */
public final class ConfigReader {

    public static final String CONFIG_FILE = "config.properties";

    /** Each known network and whether it is usable now. */
    public static final Map<Network, Boolean> switches = new ConcurrentHashMap<>();

    public static Properties settings;

    private ConfigReader() {
    }

    public static synchronized void init(Context context) {
        Properties loaded = new Properties();
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            loaded.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtils.error("settings not read: " + CONFIG_FILE, e);
        }
        settings = loaded;
    }

    public static String read(Context context, String key) {
        if (settings == null) init(context);
        return settings.getProperty(key);
    }

    public static void setNetworkState(Network network, boolean active) {
        switches.put(network, active);
    }

    /** True while some network the system told of is usable, or the active one is connected. */
    public static boolean isNetworkAvailable(Context context) {
        return switches.containsValue(Boolean.TRUE) || isNetworkCapable(context);
    }

    public static boolean isNetworkCapable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // The app's version name (the about page shows it); empty when the package is not found.
    public static String read(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
