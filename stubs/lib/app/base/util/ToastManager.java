/*
 * Stand-in for the toast library's entry point (hjq ToastUtils, not served here): one toast for the
 * process, its view, gravity and strategy; with the permission check and logs that the WebSocket
 * client's utilities gave under this name.
 */
package lib.app.base.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import lib.toast.core.ScreenAdapter;
import lib.toast.core.ToastHandler;
import lib.toast.core.ToastHelper;

public final class ToastManager {

    public static Application application;
    public static ToastHelper helper;
    public static ToastHandler handler;
    public static ScreenAdapter toast;

    private ToastManager() {
    }

    public static void register(Application app) {
        application = app;
    }

    public static void register(ToastHelper interceptor) {
        helper = interceptor;
    }

    public static void setHandler(ToastHandler strategy) {
        handler = strategy;
        if (toast != null) handler.bind(toast);
    }

    public static void setAdapter(ScreenAdapter adapter) {
        toast = adapter;
        if (handler != null) handler.bind(toast);
    }

    public static void setView(View view) {
        toast.setView(view);
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
    }

    /** Fails unless the toast is set up: register, setAdapter and setView have run. */
    public static void show() {
        if (application == null || toast == null || toast.getView() == null) {
            throw new IllegalStateException("ToastManager is not set up: register(Application), setAdapter and setView first");
        }
    }

    public static void show(CharSequence text) {
        show();
        if (helper != null && helper.intercept(text)) return;
        handler.show(text);
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void logError(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
