/*
 * Checks the home screen built from its route: the carousel of a calendar card plus banners, the
 * module entries, the version check and the stay times uploaded when the screen goes away. Before
 * each test the member with id 1 is logged in by writing the user and a session token from the
 * server into AccountManager. The test also empties the HTTP cache and points ARouter's static
 * context at this test's Application. openHome then starts a fresh HomeFragment on an
 * IndexWrapperActivity. Results are read from the views and from the rows the backend server
 * stores for this user. Counts are compared before and after an action, because rows added by
 * earlier tests stay.
 */
package com.belvevex.calligraphy.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.belvevex.calligraphy.Screens.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.business.account.bean.User;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Field;
import java.time.Duration;

import account.login.AccountManager;
import host.Phone;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;
import net.garrobex.RetrofitClient;
import server.BackendServer;

/**
 * The home screen, made from its route /index/home as MainActivity makes it after login, shown
 * on top of an activity of the build that holds a root fragment.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFragmentTest {

    /**
     * Kept so the tests can seed the server's tables and read them back.
     */
    private BackendServer server;
    private long userId;
    private ActivityController<IndexWrapperActivity> host;

    @Before
    public void logIn() throws Exception {
        Phone.boot(Backend.url());
        server = Backend.server();
        // The stored member supplies the id and photo URL. The token comes from the server's own
        // session login, so the app is logged in without its login screen.
        JsonObject member = server.store.byId("users", 1);
        userId = member.get("id").getAsLong();
        User user = new User();
        user.setId(userId);
        user.setPhotoUrl(member.get("photoUrl").getAsString());
        AccountManager.getInstance().saveUser(user);
        AccountManager.getInstance().saveToken(userId, server.sessions.login(member));
        // Cleared before each test, so the first home load goes to the server instead of being
        // answered from a cached reply.
        freshCache();
        // ARouter is initialised once in this JVM: routes started without a context
        // (navigation()) go through the Application it was given, this test's phone is another
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** A phone that starts fresh: no replies cached by an earlier test (the client keeps them 3 s). */
    private static void freshCache() throws Exception {
        // The client may not be built yet in this JVM, and then there is nothing to evict.
        if (RetrofitClient.retrofit != null) {
            okhttp3.Cache cache = ((okhttp3.OkHttpClient) RetrofitClient.retrofit.callFactory()).cache();
            if (cache != null) cache.evictAll();
        }
    }

    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }


    /**
     * The host is set up and idled first so its root fragment exists before start. The route
     * returns a new HomeFragment instance, and the 500 ms idle lets its first requests go out.
     */
    private HomeFragment openHome() {
        host = Robolectric.buildActivity(IndexWrapperActivity.class).setup();
        idle(100);
        HomeFragment home = (HomeFragment) ARouter.getInstance().build("/index/home").navigation();
        host.get().start(home);
        idle(500);
        return home;
    }

    /** The page of the carousel that shows the item at that position of home.banners. */
    private static View page(HomeFragment home, int position) {
        Banner banner = home.banner;
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // Only pages near the current one are attached. The first round looks for one that maps to
        // the wanted position. If none does, the carousel jumps there without animation and the
        // second round looks again. setCurrentItem gets position + 1, one ahead of the real
        // position that getRealPosition reports, so position 2 is asked for as item 3.
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < pages.getChildCount(); i++) {
                View child = pages.getChildAt(i);
                int at = pages.getChildAdapterPosition(child);
                if (at != RecyclerView.NO_POSITION && banner.getAdapter().getRealPosition(at) == position) return child;
            }
            banner.setCurrentItem(position + 1, false);
            idle(100);
        }
        throw new AssertionError("no page shows banner " + position);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Counts only this member's rows in a table, so tests compare a count taken before the action
     * with one taken after.
     */
    private int rows(String table) {
        return server.store.where(table, r -> r.get("userId").getAsLong() == userId).size();
    }

    @Test
    public void showsTheCalendarCardAndTheSeededBanners() {
        HomeFragment home = openHome();
        await("banners loaded", () -> home.banners.size() == 3);
        // The calendar card shown is picked by the day of the year modulo 3. For example, day 45
        // gives index 0 and day 46 gives index 1.
        JsonObject card = server.store.table("calendars").get(java.time.LocalDate.now().getDayOfYear() % 3);
        View calendar = page(home, 0);
        assertEquals(card.get("content").getAsString(), text(calendar, R.id.tv_content));
        assertEquals(card.get("dynasty").getAsString() + "·" + card.get("author").getAsString(), text(calendar, R.id.tv_auhor_name));
        // The calendar text changes with today's date, so only its shape is matched: an optional
        // 闰, a month name, then a day such as 初五 or 廿三.
        assertTrue(text(calendar, R.id.tv_china_year_month), text(calendar, R.id.tv_china_year_month).matches("农历闰?[正二三四五六七八九十冬腊]月[初十廿三][一二三四五六七八九十]"));
        // Position 0 is the calendar card with its image hidden. Banner pages are the reverse:
        // they show the image and hide the text body.
        assertEquals(View.GONE, calendar.findViewById(R.id.iv_bg).getVisibility());
        assertEquals(11, home.banners.get(1).getId());
        assertEquals(12, home.banners.get(2).getId());
        View first = page(home, 1);
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_bg).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.rl_body).getVisibility());
    }

    @Test
    public void aWebBannerOpensItsPageAndARouteBannerItsScreen() {
        HomeFragment home = openHome();
        await("banners loaded", () -> home.banners.size() == 3);
        // Banner 11 is a web banner: the click pushes a WebFragment carrying its page URL, title
        // and banner id.
        page(home, 1).performClick();
        idle(500);
        ISupportFragment top = host.get().getTopFragment();
        assertTrue("top is " + top, top instanceof WebFragment);
        WebFragment web = (WebFragment) top;
        assertEquals(server.baseUrl() + "/ink/exhibition.html", shadowOf(web.mWebView).getLastLoadedUrl());
        assertEquals("书友作品展", web.naviBar.getTitle().toString());
        assertEquals(11, web.bannerId);

        // The count is taken before the 3 s idle. Popping the page adds one banner_visits row
        // whose lengthStay covers at least those 3000 ms.
        int visits = rows("banner_visits");
        idle(3000);
        web.pop();
        idle(500);
        await("the stay on the banner's page uploaded", () -> rows("banner_visits") == visits + 1);
        // reduce keeps the last matching row, which is the one just added.
        JsonObject visit = server.store.where("banner_visits", r -> r.get("userId").getAsLong() == userId).stream().reduce((x, y) -> y).get();
        assertEquals(11, visit.get("bannerId").getAsInt());
        assertTrue(visit.toString(), visit.get("lengthStay").getAsLong() >= 3000);
        // Banner 12 routes to an app screen instead, pushing LevelFragment on the same host.
        page(home, 2).performClick();
        idle(500);
        assertTrue(host.get().getTopFragment() instanceof com.belvevex.calligraphy.ink.fragment.LevelFragment);
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachModuleEntryOpensItsScreen() {
        String[] screens = {"/setword/main", "/tombstone/main", "/dictionary/main", "/daily/main", "/market/main", "/mine/main"};
        Class<?>[] activities = {com.belvevex.calligraphy.setword.SetWordWorksActivity.class,
                com.belvevex.calligraphy.tombstone.TombstoneActivity.class, com.belvevex.calligraphy.dictionary.DictionaryActivity.class,
                com.belvevex.calligraphy.daily.DailyIndexActivity.class, com.belvevex.calligraphy.market.MarketActivity.class,
                com.belvevex.calligraphy.mine.activity.MineActivity.class};
        HomeFragment home = openHome();
        View[] entries = {home.flSetword, home.flTombstone, home.flDictionary, home.llIndexRootClock, home.flMarket, home.civHeadMine};
        // Drains the activities started while the host set up, so each later nextStarted returns
        // exactly the one the click started.
        while (nextStarted() != null) {
            // what the host started on its way up
        }
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            // A one-slot array lets the lambda keep the intent it read, because
            // getNextStartedActivity removes the intent from the queue it returns it from.
            Intent[] started = new Intent[1];
            await(screens[i] + " opens", () -> (started[0] = nextStarted()) != null);
            assertEquals(screens[i], activities[i].getName(), started[0].getComponent().getClassName());
            // The last entry, the profile head, also carries path /app/main as an extra.
            if (i == entries.length - 1) assertEquals("/app/main", started[0].getStringExtra("path"));
        }
        // Checked apart from the loop: the ink entry starts InkIndexActivity, while the
        // words-gather entry pushes NewWordSettingFragment on the host instead of starting an
        // activity.
        home.llIndexRootInk.performClick();
        idle(100);
        assertEquals(com.belvevex.calligraphy.ink.InkIndexActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.ivIndexRootWordsGather.performClick();
        idle(500);
        assertTrue(host.get().getTopFragment() instanceof com.belvevex.calligraphy.setword.NewWordSettingFragment);
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialogAndAnEqualOneDoesNot() throws Exception {
        HomeFragment equal = openHome();
        await("banners loaded", () -> equal.banners.size() == 3);
        idle(500);
        // With only the seeded app_info, no dialog is added under the tag update_dialog.
        assertNull("version 1 is installed", equal.getChildFragmentManager().findFragmentByTag("update_dialog"));

        // A row with versionCode 2 is inserted. The cache is emptied and a second HomeFragment is
        // started, so its version check asks the server again and gets the newer row.
        JsonObject newer = new JsonObject();
        newer.addProperty("versionCode", 2);
        newer.addProperty("versionName", "1.1");
        newer.addProperty("content", "新增碑帖对比");
        newer.addProperty("url", server.baseUrl() + "/download/calligraphy-1.1.apk");
        server.store.insert("app_info", newer);
        try {
            freshCache();
            HomeFragment home = (HomeFragment) ARouter.getInstance().build("/index/home").navigation();
            host.get().start(home);
            await("update dialog shown", () -> home.getChildFragmentManager().findFragmentByTag("update_dialog") != null);
            idle(200);
            com.belvevex.calligraphy.widget.UpdateDialogFragment dialog = home.updateDialog;
            assertEquals("新增碑帖对比", dialog.messageView.getText().toString());
            assertEquals("立即更新", dialog.okButton.getText().toString());
            dialog.okButton.performClick();
            // The OK button hands the APK URL to an ACTION_VIEW intent.
            Intent browse = nextStarted();
            assertEquals(Intent.ACTION_VIEW, browse.getAction());
            assertEquals(server.baseUrl() + "/download/calligraphy-1.1.apk", browse.getDataString());
        } finally {
            // Removed in finally, matched by identity, so later tests see only the seeded version
            // even when an assertion here fails.
            server.store.remove("app_info", row -> row == newer);
        }
    }

    @Test
    public void leavingTheHomeScreenUploadsItsStayTimes() {
        // Counts are taken before the screen opens. Pausing and stopping the host uploads two
        // visits rows, one of them appVisit covering at least the 4000 ms idled, plus some banner
        // display times.
        int visits = rows("visits");
        int bannerTimes = rows("banner_times");
        HomeFragment home = openHome();
        await("banners loaded", () -> home.banners.size() == 3);
        idle(4000);
        host.pause().stop();
        await("app and page stays uploaded", () -> rows("visits") == visits + 2);
        java.util.List<JsonObject> stays = server.store.where("visits", r -> r.get("userId").getAsLong() == userId);
        JsonObject app = stays.stream().filter(r -> "appVisit".equals(r.get("visitPage").getAsString())).reduce((a, b) -> b).get();
        assertTrue(app.toString(), app.get("lengthStay").getAsLong() >= 4000);
        await("banner display times uploaded", () -> rows("banner_times") > bannerTimes);
    }
}
