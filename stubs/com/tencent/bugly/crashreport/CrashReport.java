/*
 * Stand-in for Bugly's crash reporting (com.tencent.bugly:crashreport), a crash service: the real
 * SDK sends reports to the vendor's servers, which this machine may not reach. This one keeps the
 * settings and writes crashes of the app's threads to the log, then hands them on.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Log.e("CrashReport", "crash in " + thread.getName() + " (app " + appId + ")", error);
            if (previous != null) previous.uncaughtException(thread, error);
        });
    }

    public static class UserStrategy {
        private final Context context;
        private boolean uploadProcess;

        public UserStrategy(Context context) {
            this.context = context;
        }

        public UserStrategy setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
            return this;
        }
    }
}
