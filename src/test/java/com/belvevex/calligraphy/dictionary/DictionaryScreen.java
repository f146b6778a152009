package com.belvevex.calligraphy.dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvevex.calligraphy.Backend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import host.Phone;

/** What the dictionary tests share: a logged-in member and the dictionary opened by its route. */
final class DictionaryScreen {

    private DictionaryScreen() {
    }

    /** Boots the app against the backend stand-in and logs the first seeded member in. */
    static void bootAndLogIn() {
        Phone.boot(Backend.url());
        Backend.logIn(1);
    }

    /** Opens /dictionary/main as the home screen does and returns its fragment, laid out. */
    static DictionaryFragment open() {
        ARouter.getInstance().build("/dictionary/main").navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DictionaryActivity activity = Robolectric.buildActivity(DictionaryActivity.class, started).setup().get();
        idle(400);
        return activity.findFragment(DictionaryFragment.class);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (network replies come on io threads). */
    static void until(String what, BooleanSupplier condition) {
        // counted in rounds of at least 20 ms of real time (the test's clock is the looper's): about 30 s
        for (int round = 0; !condition.getAsBoolean(); round++) {
            if (round > 1500) {
                for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
                    System.out.println("DIAGTHREAD " + e.getKey().getName());
                    for (StackTraceElement s : e.getValue()) System.out.println("DIAG    " + s);
                }
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Types a keyword into the search bar and presses its search button. */
    static void search(DictionaryFragment fragment, String keyword) {
        fragment.mSearchBar.getEdit().performClick();
        fragment.mSearchBar.getEdit().setText(keyword);
        fragment.mSearchBar.getRightView().performClick();
        idle(100);
    }

    /** The style page the user sees now. */
    static WordsPagerFragment currentPage(DictionaryFragment fragment) {
        return (WordsPagerFragment) fragment.wordsPagerAdapter.instantiateItem(fragment.mWordsVp, fragment.mWordsVp.getCurrentItem());
    }

    /** The texts of one view id in the rows of a list, in order. */
    static java.util.List<String> texts(RecyclerView list, int id) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View text = list.getChildAt(i).findViewById(id);
            if (text instanceof TextView) out.add(((TextView) text).getText().toString());
        }
        return out;
    }

    /** The text of the last toast shown (the app's toasts show their text in android:id/message). */
    static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return null;
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
