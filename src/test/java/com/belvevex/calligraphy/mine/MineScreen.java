/*
 * Shared helper for the mine screen tests. The constructor snapshots the named tables, and stop
 * puts them back after closing every activity a test added to launched. openMine starts the
 * personal centre through its ARouter route and returns its fragment once the header data has
 * loaded. row, laidOut and text lay a RecyclerView out at phone size and read its rows. asMember
 * sends an HTTP request to the server under another member's own session.
 */
package com.belvevex.calligraphy.mine;

import static com.belvevex.calligraphy.Screens.await;
import static com.belvevex.calligraphy.Screens.awaitTop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.mine.activity.MineActivity;
import com.belvevex.calligraphy.mine.fragment.MineFragment;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer;

/** What the mine screen tests share: the personal centre by its route, rows on screen, another member's phone, and the tables put back. */
final class MineScreen {

    final BackendServer server = Backend.server();
    /**
     * Tests add every activity controller they start here so stop can tear them down.
     */
    final List<ActivityController<?>> launched = new ArrayList<>();
    /**
     * The rows of each named table as they were when this object was built.
     */
    private final Map<String, List<JsonObject>> saved = new HashMap<>();

    MineScreen(String... tables) {
        // A new list of the same row objects; stop restores which rows a table has, not changes
        // made inside a row.
        for (String table : tables) saved.put(table, new ArrayList<>(server.store.table(table)));
    }

    /** Destroys the started activities and puts the tables back; waits out the app's 3 s reply cache. */
    void stop() throws InterruptedException {
        for (ActivityController<?> controller : launched) {
            // Controllers whose activity is already destroyed are skipped.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        saved.forEach((table, rows) -> {
            // The list the store returns is cleared and refilled in place, under the store's lock,
            // so the server keeps using the same list object.
            List<JsonObject> live = server.store.table(table);
            synchronized (server.store) {
                live.clear();
                live.addAll(rows);
            }
        });
        // 3.1 s outlasts the app's 3 s reply cache, so the next test does not get a reply cached
        // before the tables were put back.
        Thread.sleep(3_100);
    }

    static long id(JsonObject row, String key) {
        return row.get(key).getAsLong();
    }

    /** Opens /mine/main by its route, as the home avatar does, and waits for the header. */
    MineFragment openMine() {
        Application app = RuntimeEnvironment.getApplication();
        // Navigating with the application context records the started intent in the Robolectric
        // shadow instead of opening a screen. That intent is then used to build MineActivity.
        ARouter.getInstance().build("/mine/main").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the route starts an activity", started);
        ActivityController<MineActivity> mine = Robolectric.buildActivity(MineActivity.class, started).setup();
        launched.add(mine);
        MineFragment fragment = awaitTop(mine.get(), MineFragment.class);
        // The header's personal info loads asynchronously, so callers get the fragment only once
        // it is there.
        await("the header", () -> fragment.personalInfo != null);
        return fragment;
    }

    /** The list laid out on a phone-sized screen. */
    static RecyclerView laidOut(RecyclerView rv) {
        // The tests run with w360dp-h640dp-xhdpi, and xhdpi is a density of 2, so 360 by 640 dp is
        // 720 by 1280 px. Without measure and layout no view holders exist and row finds nothing.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        return rv;
    }

    /** The row at the position, laid out. */
    static View row(RecyclerView rv, int position) {
        // Only rows that fit in the 1280 px height have holders; a row further down fails the
        // assertion.
        RecyclerView.ViewHolder holder = laidOut(rv).findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " on screen", holder);
        return holder.itemView;
    }

    /** Every text a row shows, joined. */
    static String text(View view) {
        // A TextView contributes its text and a trailing space; a group is descended into only
        // while it is VISIBLE, and other views add nothing.
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(text(group.getChildAt(i)));
        }
        return out.toString();
    }

    /** A request to the stand-in from another member's phone (its own session). */
    void asMember(long member, String method, String path, String json) throws Exception {
        // Logs the member in on the server to get a separate token, so the app's own session stays
        // member 1.
        String token = server.sessions.login(server.store.byId("users", member));
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.url() + "/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("token", token);
        // A body is written only when json is given; a null json sends the request without one.
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any status but 200 fails the test; the response is read only so the connection can be
        // closed.
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }
}
