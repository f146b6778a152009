/*
 * Checks the ink screens reached through the /ink/main route: the total and bubbles, collecting a
 * bubble, the paged history, the activation tasks, a result handed back from activation, and the
 * level list. Before each test the member with id 1 is logged in by saving the user and a server
 * session token, and the HTTP cache is emptied. openInk then routes to InkIndexActivity and builds
 * that activity from the started intent. Expected values come from the server's store for this
 * user, so a test checks the screen, its own arithmetic and the store after each action.
 */
package com.belvevex.calligraphy.ink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.belvevex.calligraphy.Screens.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.business.account.bean.User;
import com.belvevex.calligraphy.ink.fragment.ActivationFragment;
import com.belvevex.calligraphy.ink.fragment.LevelFragment;
import com.belvevex.calligraphy.ink.fragment.MyInkFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.List;

import account.login.AccountManager;
import app.ink.widget.InkView;
import host.Phone;
import net.garrobex.RetrofitClient;
import me.yokeyword.fragmentation.SupportActivity;
import server.BackendServer;

/** The ink screens, opened through /ink/main as the home screen and the profile open them. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InkScreensTest {

    private BackendServer server;
    private long userId;

    @Before
    public void logIn() {
        Phone.boot(Backend.url());
        server = Backend.server();
        JsonObject member = server.store.byId("users", 1);
        userId = member.get("id").getAsLong();
        User user = new User();
        user.setId(userId);
        AccountManager.getInstance().saveUser(user);
        // The token comes from the server's session login, so the app is logged in without its
        // login screen.
        AccountManager.getInstance().saveToken(userId, server.sessions.login(member));
        // a phone that starts fresh: no replies cached by an earlier test (the client keeps them 3 s)
        if (RetrofitClient.retrofit != null) {
            okhttp3.Cache cache = ((okhttp3.OkHttpClient) RetrofitClient.retrofit.callFactory()).cache();
            if (cache != null) {
                try {
                    // evictAll throws IOException. It is rethrown unchecked because this setup
                    // method declares no exceptions.
                    cache.evictAll();
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }


    private SupportActivity openInk() {
        // The route is given the Application, so the activity it starts is recorded by this test's
        // shadow. The activity is then built from that intent.
        ARouter.getInstance().build("/ink/main").navigation(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("/ink/main starts an activity", started);
        Activity activity = Robolectric.buildActivity(InkIndexActivity.class, started).setup().get();
        idle(100);
        return (SupportActivity) activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static InkIndexFragment inkHome(SupportActivity activity) {
        // The ink home sits in the fl_ink container of the activity.
        return (InkIndexFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_ink);
    }

    /**
     * On a mismatch the assertion names the fragment actually on top, which shows what a click
     * pushed instead.
     */
    private static <T extends Fragment> T top(SupportActivity activity, Class<T> type) {
        Object top = activity.getTopFragment();
        assertTrue("top is " + top, type.isInstance(top));
        return type.cast(top);
    }

    private double inkTotal() {
        return server.store.first("ink_accounts", a -> a.get("userId").getAsLong() == userId).get("inkTotal").getAsDouble();
    }

    /**
     * Formats a total as the screen shows it, passing through float and then cutting rather than
     * rounding to one decimal. For example, 12.36 becomes 12.3, and 12.39 also becomes 12.3.
     */
    private static String shown(double total) {
        return new java.math.BigDecimal(String.valueOf((float) total)).setScale(1, java.math.RoundingMode.DOWN).toPlainString();
    }

    private List<JsonObject> uncollected() {
        // Counted before and after a collect; a collected bubble lowers it by one.
        return server.store.where("inks", i -> i.get("userId").getAsLong() == userId && !i.get("collected").getAsBoolean());
    }

    @Test
    public void showsTheSeededTotalAndCollectingABubbleAddsItsAmountHereAndOnTheServer() {
        SupportActivity activity = openInk();
        InkIndexFragment home = inkHome(activity);
        View root = home.getView();
        double total = inkTotal();
        await("ink total shown", () -> shown(total).equals(text(root, R.id.tv_my_ink_value_ink)));
        // Six bubbles are on screen. The second one is collected below.
        await("bubbles shown", () -> home.mInkContainer.inkViews.size() == 6);
        assertEquals("36", home.mLlActive.value.getText().toString());

        int before = uncollected().size();
        InkView bubble = home.mInkContainer.inkViews.get(1);
        long inkId = bubble.getInkId();
        // The amount is read from the server before the click, so the expected new total, total +
        // amount, is known in advance.
        float amount = server.store.byId("inks", inkId).get("number").getAsFloat();
        bubble.performClick();
        await("total grows by the bubble", () -> shown(total + amount).equals(text(root, R.id.tv_my_ink_value_ink)));
        await("the server took it", () -> uncollected().size() == before - 1);
        assertTrue(server.store.byId("inks", inkId).get("collected").getAsBoolean());
        // Compared within 1e-6, since the stored total is a double.
        assertEquals(total + amount, inkTotal(), 1e-6);
        // After the collect the container fills back up to six bubbles.
        await("a pending bubble takes its place", () -> home.mInkContainer.inkViews.size() == 6);

        // Exchange does nothing but show a toast, so all shown toasts are searched, not only the
        // latest.
        home.mExchangeVip.performClick();
        // the toast queue shows one text at a time
        await("exchanges are not open yet", () -> shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .anyMatch(t -> "暂未开通".equals(((TextView) t.getView().findViewById(android.R.id.message)).getText().toString())));
    }

    @Test
    public void myInkListsTheHistoryPageByPage() {
        SupportActivity activity = openInk();
        InkIndexFragment home = inkHome(activity);
        await("ink total shown", () -> home.indexValue != null);
        home.mLlInk.performClick();
        idle(500);
        MyInkFragment myInk = top(activity, MyInkFragment.class);
        RecyclerView list = myInk.mRvInkDetail;
        assertEquals(shown(inkTotal()), myInk.mTvInkTotal.getText().toString());
        int history = server.store.where("ink_details", d -> d.get("userId").getAsLong() == userId).size();
        // The seed must hold 21 to 40 rows, so the history needs exactly two pages of 20.
        assertTrue("the seed fills more than one page", history > 20 && history <= 40);
        await("page 1", () -> list.getAdapter().getItemCount() == 20);
        // Loading more is driven through a new listener on this fragment, as a pull-up would.
        // Afterwards the list holds every row and mPage is 2.
        new ink.listener.InkFragmentListener(myInk).onLoadMore(myInk.mSrlMyInk);
        await("page 2 appended", () -> list.getAdapter().getItemCount() == history);
        assertEquals(2, myInk.mPage);
    }

    @Test
    public void activationShowsTheSeededDaysAndTasksAndATaskOpensTheDailyFeed() {
        SupportActivity activity = openInk();
        InkIndexFragment home = inkHome(activity);
        await("values shown", () -> home.indexValue != null);
        home.mLlActive.performClick();
        idle(500);
        ActivationFragment activation = top(activity, ActivationFragment.class);
        assertEquals("36", activation.mTvActivationValue.getText().toString());
        assertEquals("Lv.1", activation.mTvLevelValue.getText().toString());
        RecyclerView tasks = activation.mRvActivation;
        // Four tasks. The list is laid out at 720 by 1280, so its rows exist as children to read
        // and click.
        await("tasks listed", () -> tasks.getAdapter().getItemCount() == 4);
        tasks.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        tasks.layout(0, 0, 720, 1280);
        ViewGroup like = (ViewGroup) tasks.getChildAt(0);
        assertEquals("点赞作品", text(like, R.id.tv_mission_ink));
        assertEquals("去完成", text(like, R.id.tv_done_ink));
        assertEquals("已完成", text(tasks.getChildAt(2), R.id.tv_done_ink));

        // Row 2 is a done task and starts nothing. The undone like task starts DailyIndexActivity.
        tasks.getChildAt(2).performClick();
        idle(100);
        assertNull("a done task opens nothing", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        like.performClick();
        idle(100);
        Intent daily = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.belvevex.calligraphy.daily.DailyIndexActivity.class.getName(), daily.getComponent().getClassName());
    }

    @Test
    public void activationStartedForAResultHandsItBackAndTheInkHomeReloads() throws InterruptedException {
        SupportActivity activity = openInk();
        InkIndexFragment home = inkHome(activity);
        await("values shown", () -> "36".equals(home.mLlActive.value.getText().toString()));
        home.mLlActive.performClick();
        idle(500);
        top(activity, ActivationFragment.class);
        // The stored activeDays is raised to 37 while activation is on top. The screen can show 37
        // only if the ink home reloads from the server after back.
        server.store.first("ink_accounts", a -> a.get("userId").getAsLong() == userId).addProperty("activeDays", 37);
        Thread.sleep(3100); // replies are kept for 3 s: the reload must reach the server
        activity.onBackPressed();
        idle(500);
        // Identity check: back returns to the same InkIndexFragment instance, not a new one.
        assertTrue(top(activity, InkIndexFragment.class) == home);
        await("the reloaded days", () -> "37".equals(home.mLlActive.value.getText().toString()));
    }

    @Test
    public void levelListsTheFourLevelsAndTheMoreRow() {
        SupportActivity activity = openInk();
        inkHome(activity).mLlLevel.performClick();
        idle(500);
        LevelFragment level = top(activity, LevelFragment.class);
        RecyclerView rows = level.mRvLevel;
        // Five rows: the four levels plus the more row. The list is laid out 4000 px tall, so all
        // five are attached.
        await("levels listed", () -> rows.getAdapter().getItemCount() == 5);
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 4000);
        assertEquals("童生", text(rows.getChildAt(0), R.id.tv_level_ink));
        // The first level hides its level-up text, while the fourth shows the days needed to reach
        // it.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.tv_level_up_desc_ink).getVisibility());
        assertEquals("进士", text(rows.getChildAt(3), R.id.tv_level_ink));
        assertEquals("活跃满5000天升至第4境界", text(rows.getChildAt(3), R.id.tv_level_up_desc_ink));
    }
}
