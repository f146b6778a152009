package app.util;

import android.util.Log;

import java.util.Locale;

public class LogUtils {
    public static void errorMessage(String msg) {
        Log.e("SfTag", callerTag() + formatMessage(msg));
    }

    public static void error(String msg, Throwable throwable) {
        Log.e("SfTag", callerTag() + formatMessage(msg), throwable);
    }

    public static String formatMessage(String msg) {
        String methodName = "";
        // Frame 0 is this method; LogUtils frames after it are skipped, so the first other frame is
        // the code that logged.
        StackTraceElement[] stack = (new Throwable()).fillInStackTrace().getStackTrace();

        for (int i = 1; i < stack.length; i++) {
            StackTraceElement e = stack[i];

            if (e.getClassName().equals(LogUtils.class.getName())) {
                continue;
            }

            methodName = e.getMethodName();
            break;
        }

        // E.g. "[t=2] onCreate: text".
        return String.format(Locale.US, "[t=%d] %s: %s"
                    , Thread.currentThread().getId(), methodName, msg);
    }

    /** Return a tag prefix of caller's class for log messages. */
    public static String callerTag() {
        String cls = "";
        StackTraceElement[] stack = (new Throwable()).fillInStackTrace().getStackTrace();

        for (int i = 1; i < stack.length; i++) {
            StackTraceElement e = stack[i];

            if (e.getClassName().equals(LogUtils.class.getName())) {
                continue;
            }

            String path = e.getClassName();
            cls = path.substring(path.lastIndexOf('.') + 1);
            break;
        }

        // Anonymous and inner classes report under their enclosing class; e.g. MainActivity$1
        // becomes MainActivity.
        if (cls.contains("$")) {
            cls = cls.substring(0, cls.lastIndexOf("$"));
        }

        return cls + ": ";
    }

    // steles: a warning in the log
    public static void warn(String msg) {
        Log.w("SfTag", callerTag() + formatMessage(msg));
    }

    // mine: a debug line in the log
    public static void d(String msg) {
        Log.d("SfTag", callerTag() + formatMessage(msg));
    }
}
