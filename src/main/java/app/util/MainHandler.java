/*
 * Posts runnables to the main thread through one shared Handler. Both methods return the Handler's
 * result, which is false when the main looper is quitting.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
	public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

	public static boolean post(Runnable runnable) {
		return MAIN_HANDLER.post(runnable);
	}

	public static boolean postDelayed(Runnable r, long delayMillis) {
		return MAIN_HANDLER.postDelayed(r, delayMillis);
	}
}
