/*
 * The host runner: starts the app as a phone does (Robolectric plays the phone), follows the
 * activities it starts and plays commands, one a line, from a file named on the command line or
 * from standard input:
 *   tap VIEW [DX DY] | type VIEW TEXT | back | wait SECONDS | shot FILE.png | dump
 * The backend stand-in (stubs/server) starts first, on 127.0.0.1:7501 (-Dserver.port).
 * tap, type, back, dump and shot act on the topmost window, as a finger would: a dialog, bottom
 * sheet or popup while one shows, else the top activity. VIEW is a view on screen there: ID (an id
 * name: the first view with it), ID#N (the N-th with it, in dump order, as dump marks it), "TEXT"
 * (the first view that shows that text) or "TEXT"#N; DX DY move the finger from its middle. wait
 * lets that many seconds pass on the main looper's clock and on the wall clock, drawing the frames
 * that the windows ask for; shot draws the top activity and the windows over it into a PNG, drawn
 * again while a view asks for the next frame; dump prints the topmost window's view tree with id
 * names, texts and a pager's page. Each toast's text is printed when it shows ("toast: TEXT").
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HostRunner {

    /** A command's VIEW ("TEXT" or ID, then #N) and what follows it. */
    private static final Pattern VIEW = Pattern.compile("(\"[^\"]*\"|[^\\s#]+)(?:#(\\d+))?\\s*(.*)");

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The activities started for a result. */
    private final Set<Activity> forResult = new HashSet<>();
    private Application app;
    private int toastsSeen;
    private String lastToast;
    private long lastToastUntil;

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // a window that asks for less than the screen gets that size where its gravity puts it (a
        // bottom sheet at the bottom), as on a phone
        System.setProperty("robolectric.windowManager.useRequestedSize", "true");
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
        // the user allows what the app asks for (the manifest's permissions), as on the phone's dialog
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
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
        String[] words = line.split("\\s+", 2);
        Matcher target = VIEW.matcher(words.length > 1 ? words[1] : "");
        switch (words[0]) {
            case "tap": {
                View tapped = view(target);
                String[] offset = target.group(3).isEmpty() ? new String[] {"0", "0"} : target.group(3).split("\\s+");
                tap(tapped, Float.parseFloat(offset[0]), Float.parseFloat(offset[1]));
                break;
            }
            case "type":
                type(view(target), target.group(3));
                break;
            case "back":
                back(windows().get(0));
                break;
            case "wait":
                // the looper's time in steps of 50 ms, each let pass on the wall clock too: the
                // backend's replies come on other threads, the HTTP client's cache goes by it; a
                // window that asks for a frame gets one
                long start = System.currentTimeMillis();
                for (long step = 1; step <= Double.parseDouble(words[1]) * 20; step++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    toasts();
                    if (windows().stream().anyMatch(View::isDirty)) frame();
                    Thread.sleep(Math.max(0, start + step * 50 - System.currentTimeMillis()));
                }
                break;
            case "shot":
                shot(words[1]);
                break;
            case "dump":
                dump(windows().get(0), "", new HashMap<>());
                break;
            default:
                say("! unknown command: " + words[0]);
        }
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        toasts();
    }

    /**
     * Prints the text of each toast as it shows. The same toast shown again with the same text
     * while it still shows stays on screen as one, as on a phone.
     */
    private void toasts() {
        List<Toast> shown = shadowOf(app).getShownToasts();
        for (; toastsSeen < shown.size(); toastsSeen++) {
            Toast toast = shown.get(toastsSeen);
            View view = toast.getView();
            TextView message = view instanceof TextView ? (TextView) view : view == null ? null : view.findViewById(android.R.id.message);
            // Toast.makeText's toasts have no view here: their text is on the phone's side
            String text = String.valueOf(message != null ? message.getText() : ReflectionHelpers.getField(Shadow.extract(toast), "text"));
            String key = System.identityHashCode(toast) + text;
            if (!key.equals(lastToast) || SystemClock.uptimeMillis() >= lastToastUntil) say("toast: " + text);
            lastToast = key;
            lastToastUntil = SystemClock.uptimeMillis() + (toast.getDuration() == Toast.LENGTH_LONG ? 3500 : 2000);
        }
    }

    /** Starts what the app started and drops what it finished, until nothing changes. */
    @SuppressWarnings("unchecked")
    private void follow() throws ClassNotFoundException, IOException {
        for (boolean changed = true; changed; ) {
            changed = false;
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            // the request code it was started with (logged with each start, in the same order)
            ShadowActivity.IntentForResult request = next == null || stack.isEmpty() ? null
                    : shadowOf(stack.peek().get()).getNextStartedActivityForResult();
            if (next != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction())) {
                say("camera: a photo");
                Phone.takePhoto(stack.peek().get(), next);
                changed = true;
            } else if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                if (!stack.isEmpty()) stack.peek().pause().stop();
                ActivityController<? extends Activity> started = Robolectric.buildActivity(type, next).setup();
                if (request != null && request.requestCode >= 0) forResult.add(started.get());
                stack.push(started);
                say("started " + type.getName());
                changed = true;
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                Activity done = stack.peek().get();
                say("finished " + done.getClass().getName());
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) {
                    stack.peek().restart().resume();
                    // its caller hears the result it set, as startActivityForResult asked
                    if (forResult.remove(done)) {
                        shadowOf(stack.peek().get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    }
                }
                changed = true;
            }
        }
    }

    /**
     * A finger on the middle of the view, or dx, dy pixels from it (a wheel's next entry): the view
     * there that takes touches gets the tap.
     */
    private void tap(View view, float dx, float dy) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.performClick();
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f + dx;
        float y = at[1] + view.getHeight() / 2f + dy;
        View root = view.getRootView();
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

    /**
     * The windows of the top activity on screen, topmost first: popups, then dialogs and sheets
     * (the latest first), then the activity's own. A window belongs to the activity by its token
     * (a popup's is the window it was shown from).
     */
    private List<View> windows() {
        Set<IBinder> tokens = new HashSet<>();
        tokens.add(top().getActivityToken());
        List<View> windows = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (tokens.contains(params(root).token) && root.isShown()) {
                windows.add(0, root);
                tokens.add(root.getWindowToken());
            }
        }
        windows.sort(Comparator.comparingInt(root -> -params(root).type));
        return windows;
    }

    private static WindowManager.LayoutParams params(View root) {
        return (WindowManager.LayoutParams) root.getLayoutParams();
    }

    /** The view a command names, on screen in the topmost window. */
    private View view(Matcher target) {
        if (!target.matches()) throw new IllegalArgumentException("no view named");
        String name = target.group(1);
        Predicate<View> named;
        if (name.startsWith("\"")) {
            String text = name.substring(1, name.length() - 1);
            named = view -> view instanceof TextView && text.contentEquals(((TextView) view).getText());
        } else {
            Resources res = app.getResources();
            int id = res.getIdentifier(name, "id", app.getPackageName());
            if (id == 0) id = res.getIdentifier(name, "id", "android");
            int wanted = id;
            named = view -> wanted != 0 && view.getId() == wanted;
        }
        int[] count = {target.group(2) == null ? 1 : Integer.parseInt(target.group(2))};
        View view = shown(windows().get(0), named, count);
        if (view == null) throw new IllegalArgumentException("no view " + target.group(0) + " on screen");
        return view;
    }

    /** The count-th view on screen, in dump order, that is so named (a screen below the top one keeps its views). */
    private static View shown(View view, Predicate<View> named, int[] count) {
        if (!view.isShown()) return null;
        if (named.test(view) && --count[0] == 0) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), named, count);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The back key to the topmost window: a dialog or popup closes, the activity goes back. */
    private void back(View window) {
        if (window == top().getWindow().getDecorView()) {
            top().onBackPressed();
            return;
        }
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * The top activity's window with the windows over it where they are, dimmed behind a dialog,
     * drawn as frames are: again while a view asks for the next frame in its draw (a phone draws
     * that one at once).
     */
    private void shot(String file) throws Exception {
        Bitmap bitmap = frame();
        for (int frame = 1; frame < 5 && windows().stream().anyMatch(View::isDirty); frame++) {
            bitmap = frame();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        say("wrote " + file);
    }

    /** Draws a frame of the windows on screen, as a phone does (a wheel's scroll moves in its draw). */
    private Bitmap frame() {
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        List<View> windows = windows();
        int[] origin = new int[2];
        int[] at = new int[2];
        decor.getLocationOnScreen(origin);
        for (int i = windows.size() - 1; i >= 0; i--) {
            View root = windows.get(i);
            if ((params(root).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(params(root).dimAmount * 255), 0, 0, 0));
            }
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0] - origin[0], at[1] - origin[1]);
            root.draw(canvas);
            canvas.restore();
        }
        idle();
        return bitmap;
    }

    /** Prints the tree; a view on screen whose id an earlier one on screen has gets its #N. */
    private void dump(View view, String indent, Map<Integer, Integer> shown) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(view.getId());
            }
            int n = view.isShown() ? shown.merge(view.getId(), 1, Integer::sum) : 1;
            if (n > 1) line.append('#').append(n);
        }
        if (view instanceof TextView) line.append(" \"").append(((TextView) view).getText()).append('"');
        if (view instanceof ViewPager) line.append(" (page ").append(((ViewPager) view).getCurrentItem() + 1).append(')');
        if (view.getVisibility() != View.VISIBLE) line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        say(line.toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ", shown);
        }
    }

    private static void say(String text) {
        System.out.println(text);
    }
}
