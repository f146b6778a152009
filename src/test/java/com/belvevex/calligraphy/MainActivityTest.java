package com.belvevex.calligraphy;

import static com.belvevex.calligraphy.Screens.await;
import static com.belvevex.calligraphy.Screens.awaitTop;
import static com.belvevex.calligraphy.Screens.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvevex.calligraphy.account.AccountFragment;
import com.belvevex.calligraphy.account.VipPayFragment;
import com.belvevex.calligraphy.account.login.LoginFragment;
import com.belvevex.calligraphy.account.login.PhoneLoginFragment;
import com.belvevex.calligraphy.account.login.PwdLoginFragment;
import com.belvevex.calligraphy.business.FrozenFragment;
import com.belvevex.calligraphy.index.HomeFragment;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

import account.login.AccountManager;
import host.Phone;
import me.yokeyword.fragmentation.ISupportFragment;
import net.garrobex.TimeoutConfig;
import server.BackendServer;
import server.Store;

/** The host screen: its root by session, the push relay, and what a session's end brings. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {

    private BackendServer server;
    /**
     * TimeoutConfig events delivered to onPush, in order of arrival; the push test reads them by
     * index.
     */
    private final List<TimeoutConfig> pushed = new ArrayList<>();
    /**
     * Every controller built by launch(), kept so stop() can tear down the activities a test left
     * running.
     */
    private final List<ActivityController<MainActivity>> launched = new ArrayList<>();

    @Before
    public void start() {
        Phone.boot(Backend.url());
        server = Backend.server();
        // AccountManager is a process-wide singleton, so a login left by an earlier test is
        // cleared here.
        AccountManager.getInstance().logout();
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        // Unregistering first means onPush is no longer called while the activities are torn down.
        EventBus.getDefault().unregister(this);
        for (ActivityController<MainActivity> controller : launched) {
            // Activities already destroyed are skipped; only living ones go through pause, stop
            // and destroy.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
    }

    @Subscribe
    public void onPush(TimeoutConfig config) {
        pushed.add(config);
    }


    private MainActivity launch() {
        // setup() runs the activity through create, start, resume and visible, so its root
        // fragment is being chosen by the time it is returned.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        launched.add(controller);
        return controller.get();
    }

    @Test
    public void showsLoginWhenLoggedOutAndHomeWhenLoggedInAcrossARestart() {
        MainActivity first = launch();
        awaitTop(first, LoginFragment.class);
        // Logged in only after the first launch, so the second launch reads the stored login and
        // opens home.
        Backend.logIn(1);
        MainActivity again = launch();
        awaitTop(again, HomeFragment.class);
        assertTrue(AccountManager.getInstance().isLoggedIn());
    }

    @Test
    public void updateNeedLoginForcesANewLoginOnce() {
        Backend.logIn(1);
        // The flag is set after a valid login: the launch must drop that login and remove the
        // flag, so it acts only once.
        MMKV.defaultMMKV().putBoolean("update.need.login", true);
        awaitTop(launch(), LoginFragment.class);
        assertFalse(AccountManager.getInstance().isLoggedIn());
        assertFalse(MMKV.defaultMMKV().contains("update.need.login"));
    }

    @Test
    public void backPopsToTheRootThenTwoPressesWithinTwoSecondsExit() {
        MainActivity main = launch();
        LoginFragment login = awaitTop(main, LoginFragment.class);
        // Opening the privacy page stacks a second fragment, so the first back press pops back to
        // the login root.
        Screens.view(login, R.id.tv_privacy_account).performClick();
        await("the privacy page", () -> Screens.top(main) != login);
        main.onBackPressed();
        awaitTop(main, LoginFragment.class);
        main.onBackPressed();
        assertFalse("one press at the root stays", main.isFinishing());
        // At the root the first press only shows the tip toast; the second press finishes the
        // activity.
        assertEquals("再按一次退出", lastToastAfter());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void afterALoginTheHomeIsTheRootThatBackLeaves() {
        MainActivity main = launch();
        LoginFragment login = awaitTop(main, LoginFragment.class);
        // A click toggles the privacy tick, so it is clicked only when unticked.
        if (!login.isRead) Screens.view(login, R.id.iv_checkbox_account).performClick();
        Screens.view(login, R.id.tv_login_other_type).performClick();
        // The first child of the phone screen's right navigation container opens the password
        // login.
        awaitTop(main, PhoneLoginFragment.class).naviBar.rightContainer.getChildAt(0).performClick();
        PwdLoginFragment pwd = awaitTop(main, PwdLoginFragment.class);
        ((EditText) Screens.view(pwd, R.id.et_phone_number)).setText("13800000001");
        ((EditText) Screens.view(pwd, R.id.et_pwd_number)).setText("mobi2024");
        // 13800000001 with mobi2024 logs in member 1 of the seeded store, as LoginTest also
        // checks.
        Screens.view(pwd, R.id.btn_pwd_login_next).performClick();
        HomeFragment home = awaitTop(main, HomeFragment.class);
        main.onBackPressed();
        await("the tip", () -> "再按一次退出".equals(lastToast()));
        // Back at home keeps the same fragment on top, so home is the root after login and not
        // stacked on the login screen.
        assertSame("the home stays", home, Screens.top(main));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static String lastToastAfter() {
        // A toast may appear only after the looper runs, so this waits for any toast before
        // reading it.
        await("the toast", () -> lastToast() != null);
        return lastToast();
    }

    @Test
    public void aMessagePushedOnTheWebSocketReachesTheEventBus() {
        Backend.logIn(2);
        launch();
        await("the push connection", () -> server.push.connected(2));
        // push returns how many connections received the message, so 1 means member 2 has a single
        // socket.
        assertEquals("one connection of member 2", 1,
                server.push.push(2, "[{\"timeoutSeconds\":3},{\"timeoutSeconds\":1},{\"timeoutSeconds\":1},{\"timeoutSeconds\":7}]"));
        // From the four entries 3, 1, 1, 7 the app posts exactly two events, the one with 1 first
        // and then the one with 3.
        await("the pushed messages", () -> pushed.size() == 2);
        assertEquals("one of each kind, kind 1 first", 1, pushed.get(0).timeoutSeconds);
        assertEquals(3, pushed.get(1).timeoutSeconds);
        // The empty list and the list led by 99 post nothing, so the third event must be the 2 of
        // the last push.
        server.push.push(2, "[]");
        server.push.push(2, "[{\"timeoutSeconds\":99},{\"timeoutSeconds\":1}]");
        server.push.push(2, "[{\"timeoutSeconds\":2}]");
        await("the next message", () -> pushed.size() == 3);
        assertEquals("an empty list and a list led by 99 are ignored", 2, pushed.get(2).timeoutSeconds);
    }

    private AccountFragment openPayment(MainActivity main) {
        Bundle args = new Bundle();
        // The order id matches the row that orderRow seeds; budget and title are shown on the pay
        // screen.
        args.putString("arg_account", "A-1001");
        args.putString("arg_budget", "300");
        args.putString("arg_title", "楷书中堂");
        // ARouter resolves the route to a fragment instance, which is started on top of the
        // current stack.
        ISupportFragment pay = (ISupportFragment) ARouter.getInstance().build("/account/pay/wx").with(args).navigation();
        main.start(pay);
        return awaitTop(main, AccountFragment.class);
    }

    @Test
    public void anEndedSessionLogsOutAndOpensTheLogin() {
        Backend.logIn(1);
        MainActivity main = launch();
        awaitTop(main, HomeFragment.class);
        server.sessions.logout(AccountManager.getInstance().getStoredToken());
        AccountFragment pay = openPayment(main);
        // The pay request is rejected; the check below expects a logout and the login screen on
        // top.
        Screens.view(pay, R.id.btn_test).performClick();
        await("the login screen", () -> Screens.top(main) instanceof LoginFragment);
        assertFalse(AccountManager.getInstance().isLoggedIn());
    }

    @Test
    public void aFrozenAccountSeesTheFrozenScreen() {
        Backend.logIn(2);
        // Marks member 2 frozen in the shared store; the finally block removes the mark so other
        // tests see an active member.
        server.store.byId("users", 2).addProperty("frozen", "账号因违规已冻结");
        try {
            MainActivity main = launch();
            awaitTop(main, HomeFragment.class);
            Screens.view(openPayment(main), R.id.btn_test).performClick();
            FrozenFragment frozen = awaitTop(main, FrozenFragment.class);
            // The frozen screen shows the text stored in the member's frozen field.
            assertEquals("账号因违规已冻结", ((android.widget.TextView) Screens.view(frozen, R.id.tv_frozen_info)).getText().toString());
        } finally {
            server.store.byId("users", 2).remove("frozen");
        }
    }

    @Test
    public void payingAnOrderOrVipReachesThePayStepAndEndsUnpaid() {
        Backend.logIn(1);
        // The order is inserted only when missing, so a repeated run does not add a second row
        // with the same id.
        if (server.store.first("orders", o -> Store.is(o, "orderId", "A-1001")) == null) {
            server.store.insert("orders", orderRow());
        }
        MainActivity main = launch();
        awaitTop(main, HomeFragment.class);
        AccountFragment pay = openPayment(main);
        Screens.view(pay, R.id.btn_test).performClick();
        await("the pay request", () -> server.lastRequest.path.endsWith("payOrder"));
        assertEquals("a logged-in request carries the token", AccountManager.getInstance().getStoredToken(),
                server.lastRequest.headers.get("token"));
        // With no payment app in Robolectric, the flow ends unpaid back at home and shows the
        // not-installed toast.
        await("the unpaid end", () -> Screens.top(main) instanceof HomeFragment);
        assertEquals("您还没有安装微信", lastToast());

        Bundle args = new Bundle();
        args.putLong("arg_vip_type", 1);
        args.putLong("arg_vip_type_pay", 12);
        // The real price is in cents: 1990 is shown below as ￥ 19.90.
        args.putLong("arg_vip_real_price", 1990);
        main.start((ISupportFragment) ARouter.getInstance().build("/account/pay/vip").with(args).navigation());
        VipPayFragment vip = awaitTop(main, VipPayFragment.class);
        assertEquals("￥ 19.90", ((android.widget.TextView) Screens.view(vip, R.id.tv_budget)).getText().toString());
        Screens.view(vip, R.id.btn_test).performClick();
        await("the unpaid end", () -> Screens.top(main) instanceof HomeFragment);
    }

    private static JsonObject orderRow() {
        // Only orderId is set, which is the field the lookup above matches on.
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "A-1001");
        return order;
    }
}
