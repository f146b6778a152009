package com.belvevex.calligraphy.setword;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.business.account.bean.User;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import account.login.AccountManager;
import host.Phone;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;

/** What the word-setting tests share: a logged-in phone, a host for fragment routes, waiting. */
final class SetwordScreens {

    /** Hosts a FRAGMENT route as the home screen's activity does: the route's fragment at the root. */
    public static class Host extends SupportActivity {
        public static final int CONTAINER = 0x7f7f0001;
        public static String route;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
            loadRootFragment(CONTAINER, (ISupportFragment) ARouter.getInstance().build(route).navigation());
        }
    }

    private SetwordScreens() {
    }

    /** Boots the app against the backend stand-in and logs the seeded member 1 in. */
    static void bootLoggedIn() {
        Phone.boot(Backend.url());
        freshProcess();
        JsonObject member = Backend.server().store.byId("users", 1);
        String token = Backend.server().sessions.login(member);
        User user = new User();
        user.setId(1);
        AccountManager.getInstance().saveUser(user);
        AccountManager.getInstance().saveToken(1, token);
    }

    /**
     * What a new app process starts without: ARouter's context (its init runs once per JVM) and the
     * open author database of an earlier test's application.
     */
    private static void freshProcess() {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
            java.lang.reflect.Field db = com.belvevex.calligraphy.setword.job.AuthorDatabase.class.getDeclaredField("instance");
            db.setAccessible(true);
            db.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (network replies come on io threads). */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast shown (the app's toasts go out 200 ms after they are asked for). */
    static String latestToast() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : ((lib.toast.core.ScreenAdapter) toast).messageView.getText().toString();
    }

    /** Runs a task off the main thread (Room refuses the main thread) and returns its result. */
    static <T> T offMain(java.util.concurrent.Callable<T> task) {
        try {
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(task).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The activity's window as the phone shows it: drawn as a frame is, and drawn again while a
     * view asks for the next frame in its draw (the editor's first draw lays the characters out).
     */
    static Bitmap frame(Activity activity) {
        View window = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 5; i++) {
            shot.eraseColor(0);
            window.draw(new Canvas(shot));
            idle();
            if (!window.isDirty()) break;
        }
        return shot;
    }

    /** The colour that the frame shows at the point (x, y) of the view. */
    static int pixel(Bitmap frame, View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return frame.getPixel(at[0] + (int) x, at[1] + (int) y);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
