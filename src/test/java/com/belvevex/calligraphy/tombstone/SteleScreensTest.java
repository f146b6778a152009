package com.belvevex.calligraphy.tombstone;

import static com.belvevex.calligraphy.Screens.await;
import static com.belvevex.calligraphy.Screens.awaitTop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.MainActivity;
import com.belvevex.calligraphy.index.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

import host.Phone;
import server.BackendServer;

/** The steles, opened from the home screen's tile after logging in as member 1. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SteleScreensTest {

    private BackendServer server;
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void start() {
        Phone.boot(Backend.url());
        server = Backend.server();
        Backend.logIn(1);
    }

    @After
    public void stop() {
        for (ActivityController<?> controller : launched) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
    }

    /** Taps the steles tile of the home screen and waits for the steles tab of /tombstone/main. */
    private TombstoneFragment openSteles() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        launched.add(main);
        HomeFragment home = awaitTop(main.get(), HomeFragment.class);
        home.flTombstone.performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tile starts an activity", started);
        assertEquals(TombstoneActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<TombstoneActivity> steles = Robolectric.buildActivity(TombstoneActivity.class, started).setup();
        launched.add(steles);
        MainFragment tabs = awaitTop(steles.get(), MainFragment.class);
        await("the steles tab", () -> tabs.fragments[2] != null && ((TombstoneFragment) tabs.fragments[2]).getView() != null);
        return (TombstoneFragment) tabs.fragments[2];
    }

    private static long recommended(BackendServer server) {
        return server.store.table("steles").stream().filter(s -> s.get("recommend").getAsBoolean()).count();
    }

    @Test
    public void theHomeTileOpensTheStelesWithTheRecommendedSteles() {
        TombstoneFragment steles = openSteles();
        await("the recommended steles", () -> steles.tombstoneItems.size() > 0);
        assertEquals(Math.min(recommended(server), steles.requestPageSize), steles.tombstoneItems.size());
        assertEquals("the seeded collections", server.store.table("stele_collections").size(), steles.volumeItems.size());
    }
}
