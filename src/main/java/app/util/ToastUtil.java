/*
 * Shows short or long toasts through ToastManager by installing one of two shared handlers just
 * before each message. ShortToast and LongToast differ only in the duration they set on the bound
 * Toast and report from getDuration. Both store the bound Toast in the shared static toast field,
 * so it holds whichever Toast was bound last.
 */
package app.util;

import android.widget.Toast;

import androidx.annotation.NonNull;

import lib.app.base.util.ToastManager;
import lib.toast.core.ToastHandler;

/**
 * 显示一个Toast提示
 */
public class ToastUtil {

    /**
     * Single instances reused across calls; the handler set on ToastManager stays in place until
     * the next showShort or showLong replaces it.
     */
    public static ShortToast shortToast = new ShortToast();
    public static LongToast longToast = new LongToast();
    public static Toast toast;

    public static void showShort(@NonNull String pMessage) {
        // The handler has to be set before show so that this message uses the short settings.
        ToastManager.setHandler(shortToast);
        ToastManager.show(pMessage);
    }

    public static void showLong(@NonNull String pMessage) {
        ToastManager.setHandler(longToast);
        ToastManager.show(pMessage);
    }

    public static class ShortToast extends ToastHandler {

        /**
         * Keeps the Toast in the static field shared with LongToast and sets its duration to
         * LENGTH_SHORT.
         */
        @Override
        public void bind(Toast pToast) {
            toast = pToast;
            toast.setDuration(Toast.LENGTH_SHORT);
        }

        /**
         * Returns a fixed 2000 whatever the text.
         */
        @Override
        public int getDuration(CharSequence pS) {
            return 2000;
        }

        @Override
        public void show(CharSequence pS) {
            super.show(pS);
            // After the base show, a pending message with code 1 is taken off the queue and sent
            // again as a fresh empty message.
            if (hasMessages(1)){
                removeMessages(1);
                sendEmptyMessage(1);
            }

        }
    }

    public static class LongToast extends ToastHandler {

        /**
         * Same as ShortToast.bind but with LENGTH_LONG.
         */
        @Override
        public void bind(Toast pToast) {
            toast = pToast;
            toast.setDuration(Toast.LENGTH_LONG);
        }

        /**
         * Returns a fixed 3500 whatever the text.
         */
        @Override
        public int getDuration(CharSequence pS) {
            return 3500;
        }

        @Override
        public void show(CharSequence pS) {
            super.show(pS);
            // Same re-sending of a pending code-1 message as in ShortToast.show.
            if (hasMessages(1)){
                removeMessages(1);
                sendEmptyMessage(1);
            }

        }
    }
}
