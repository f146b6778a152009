package com.belvevex.calligraphy.market;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belvevex.calligraphy.market.fragment.HomeOrderFragment;


import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;

/** What the market tests share: a logged-in member, a screen host, a bounded wait. */
final class MarketSession {

    /** Holds one market screen as MarketActivity holds its fragments, until MarketActivity is in the build. */
    public static class Host extends SupportActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(View.generateViewId());
            setContentView(container);
            root = container.getId();
        }

        int root;
    }

    private MarketSession() {
    }


    static Host open(ISupportFragment screen) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.loadRootFragment(host.root, screen);
        idle();
        return host;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The app's HTTP client serves a GET again from its cache for 3 s (RetrofitClient's default
     * max-age, on the wall clock): a test that reloads a list waits that long first.
     */
    static void letCacheExpire() {
        try {
            Thread.sleep(3100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Idles the main looper until the condition holds (network replies come on io threads); gives up
     * after 1000 rounds of at least 10 ms of real time each (the test's clock is the looper's, which
     * the app's own waits move on).
     */
    static void until(String what, BooleanSupplier condition) {
        for (int round = 0; !condition.getAsBoolean(); round++) {
            if (round > 1000) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The market home's first order list (mode 0), once the market's pager has made it. */
    static HomeOrderFragment homeOrders(MarketActivity market) {
        HomeOrderFragment[] found = {null};
        until("the order list", () -> (found[0] = homeOrders(market.getSupportFragmentManager())) != null);
        return found[0];
    }

    private static HomeOrderFragment homeOrders(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof HomeOrderFragment && ((HomeOrderFragment) fragment).mode == 0) {
                return (HomeOrderFragment) fragment;
            }
            HomeOrderFragment inside = fragment.isAdded() ? homeOrders(fragment.getChildFragmentManager()) : null;
            if (inside != null) return inside;
        }
        return null;
    }
}
