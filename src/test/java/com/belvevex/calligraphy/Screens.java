package com.belvevex.calligraphy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.ISupportFragment;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests see of the screens, and a wait for replies of the backend stand-in. */
public final class Screens {

    private Screens() {
    }

    /** Runs the main looper until the condition holds; fails after about 10 s. */
    public static void await(String what, BooleanSupplier condition) {
        for (int tries = 0; ; tries++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (tries > 500) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The top screen fragment of the activity's stack (not a headless one such as Glide's). */
    public static Fragment top(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && f.isAdded() && !f.isRemoving()) return f;
        }
        return null;
    }

    public static <T extends Fragment> T awaitTop(FragmentActivity activity, Class<T> type) {
        try {
            await(type.getSimpleName() + " on top", () -> type.isInstance(top(activity)) && top(activity).getView() != null);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " (on top: " + top(activity) + ")");
        }
        return type.cast(top(activity));
    }

    public static View view(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }

    /** The text of the last toast shown. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return null;
        TextView text = toast.getView() instanceof TextView ? (TextView) toast.getView()
                : toast.getView().findViewById(android.R.id.message);
        return String.valueOf(text.getText());
    }
}
