/*
 * The host runner: starts the app as a phone does (Robolectric plays the phone), follows the
 * activities it starts and plays commands, one a line, from a file named on the command line or
 * from standard input:
 *   tap ID | type ID TEXT | back | wait SECONDS | shot FILE.png | dump
 * The backend stand-in (stubs/server) starts first, on 127.0.0.1:7501 (-Dserver.port).
 * ID is a view's id name. wait runs the main looper for that many seconds of its time; shot draws
 * the top activity into a PNG; dump prints the view tree with id names and texts.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HostRunner {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Application app;

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (args.length > 0) System.setProperty("host.script", args[0]);
        org.junit.runner.Result result = JUnitCore.runClasses(HostRunner.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        BackendServer server = BackendServer.start(Integer.parseInt(System.getProperty("server.port", "7501")));
        say("backend stand-in on " + server.baseUrl());
        app = Phone.boot(server.baseUrl());
        stack.push(Phone.launch());
        follow();
        say("started " + top().getClass().getName());
        String script = System.getProperty("host.script", "");
        try (BufferedReader in = script.isEmpty() ? new BufferedReader(new InputStreamReader(System.in))
                : new BufferedReader(new FileReader(script))) {
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                say("> " + line);
                try {
                    play(line);
                } catch (RuntimeException e) {
                    say("! " + e);
                }
                follow();
                if (stack.isEmpty()) {
                    say("the app has closed");
                    return;
                }
            }
        }
    }

    private void play(String line) throws Exception {
        String[] words = line.split("\\s+", 3);
        switch (words[0]) {
            case "tap":
                tap(view(words[1]));
                break;
            case "type":
                type(view(words[1]), words.length > 2 ? words[2] : "");
                break;
            case "back":
                top().onBackPressed();
                break;
            case "wait":
                // the looper's time in steps, each with a moment of real time for the replies of
                // the backend, which come on other threads
                for (long step = 0; step < Double.parseDouble(words[1]) * 20; step++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    Thread.sleep(10);
                }
                break;
            case "shot":
                shot(words[1]);
                break;
            case "dump":
                dump(top().getWindow().getDecorView(), "");
                break;
            default:
                say("! unknown command: " + words[0]);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts what the app started and drops what it finished, until nothing changes. */
    @SuppressWarnings("unchecked")
    private void follow() throws ClassNotFoundException {
        for (boolean changed = true; changed; ) {
            changed = false;
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                if (!stack.isEmpty()) stack.peek().pause().stop();
                stack.push(Robolectric.buildActivity(type, next).setup());
                say("started " + type.getName());
                changed = true;
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                say("finished " + stack.peek().get().getClass().getName());
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) stack.peek().restart().resume();
                changed = true;
            }
        }
    }

    /** A finger on the middle of the view: the view there that takes touches gets the tap. */
    private void tap(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.performClick();
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = top().getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Text into an input: a text field's text, or what a keyboard commits to an editor view. */
    public static void type(View view, String text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        } else if (view.onCheckIsTextEditor()) {
            view.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
        } else {
            throw new IllegalArgumentException("not an input: " + view);
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    private View view(String idName) {
        Resources res = app.getResources();
        int id = res.getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) id = res.getIdentifier(idName, "id", "android");
        View view = id == 0 ? null : shown(top().getWindow().getDecorView(), id);
        if (view == null) throw new IllegalArgumentException("no view with id " + idName);
        return view;
    }

    /** The view with that id that is on screen (a screen below the top one keeps its views). */
    private static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void shot(String file) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        say("wrote " + file);
    }

    private void dump(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) line.append(" \"").append(((TextView) view).getText()).append('"');
        if (view.getVisibility() != View.VISIBLE) line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        say(line.toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ");
        }
    }

    private static void say(String text) {
        System.out.println(text);
    }
}
