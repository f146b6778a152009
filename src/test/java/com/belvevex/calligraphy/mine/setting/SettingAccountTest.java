/*
 * Covers account security screens through MainActivity: changing the password with an SMS code,
 * the 60 s resend refusal, and logging out from settings. start clears the SMS send time kept in
 * MMKV and logs in member 2, and stop clears it again. stop also destroys the launched activities
 * and sets member 2's stored password back. The password test then logs out, restarts MainActivity
 * and logs in through the password screen, where the old password must be refused and the new one
 * accepted.
 */
package com.belvevex.calligraphy.mine.setting;

import static com.belvevex.calligraphy.Screens.await;
import static com.belvevex.calligraphy.Screens.awaitTop;
import static com.belvevex.calligraphy.Screens.lastToast;
import static com.belvevex.calligraphy.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belvevex.calligraphy.Backend;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvevex.calligraphy.MainActivity;
import com.belvevex.calligraphy.index.HomeFragment;
import com.belvevex.calligraphy.mine.activity.MineActivity;
import com.belvevex.calligraphy.mine.fragment.MineFragment;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.account.login.LoginFragment;
import com.belvevex.calligraphy.account.login.PhoneLoginFragment;
import com.belvevex.calligraphy.account.login.PwdLoginFragment;
import com.belvevex.calligraphy.mine.setting.fragment.AccountSecurityFragment;
import com.belvevex.calligraphy.mine.setting.fragment.ChangePwdFragment;
import com.tencent.mmkv.MMKV;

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

import account.login.AccountManager;
import host.Phone;
import server.BackendServer;

/** Account security: the password changed with an SMS code and the code's 60 s throttle; logging out from the settings. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingAccountTest {

    private static final String PHONE = "13800000002";
    private BackendServer server;
    /**
     * Only MainActivity controllers are kept here; the settings test closes its MineActivity
     * itself.
     */
    private final List<ActivityController<MainActivity>> launched = new ArrayList<>();

    @Before
    public void start() {
        Phone.boot(Backend.url());
        server = Backend.server();
        // Removing the saved send time keeps the 60 s throttle from refusing a test's first code
        // request.
        MMKV.defaultMMKV().removeValueForKey("key_sms_time");
        Backend.logIn(2);
    }

    @After
    public void stop() {
        for (ActivityController<MainActivity> controller : launched) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        // The password change test changes member 2's password, so it is written back after every
        // test.
        server.store.byId("users", 2).addProperty("psw", "lanting353");
        MMKV.defaultMMKV().removeValueForKey("key_sms_time");
    }

    private MainActivity launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        launched.add(controller);
        return controller.get();
    }

    private ChangePwdFragment openChangePassword(MainActivity main) {
        SettingFragment settings = SettingProfileTest.openSettings(main);
        settings.mAccountSecurity.performClick();
        AccountSecurityFragment security = awaitTop(main, AccountSecurityFragment.class);
        String phone = AccountManager.getInstance().getUser().getPhone();
        // The number is masked to its first three and last four digits: for an 11-digit number,
        // digits 3 to 6 become four stars.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), ((TextView) view(security, R.id.tv_phone_number_mine)).getText().toString());
        view(security, R.id.rl_change_password_mine).performClick();
        return awaitTop(main, ChangePwdFragment.class);
    }

    @Test
    public void thePasswordChangedWithTheSmsCodeLogsInAfterLoggingOut() {
        MainActivity main = launch();
        ChangePwdFragment change = openChangePassword(main);
        // The old code is dropped so the wait below sees the code sent by this request.
        server.smsCodes.remove(PHONE);
        view(change, R.id.tv_get_sms_token_mine).performClick();
        // The field is filled from the code the server stored, then the complete button must be
        // enabled.
        await("the code sent", () -> !change.smsToken.isEmpty() && server.smsCodes.containsKey(PHONE));

        ((EditText) view(change, R.id.et_sms_token_mine)).setText(server.smsCodes.get(PHONE));
        ((EditText) view(change, R.id.et_new_pwd_mine)).setText("xinmima88");
        assertTrue(view(change, R.id.btn_complete_mine).isEnabled());
        view(change, R.id.btn_complete_mine).performClick();
        // Completing returns to the account security screen, and the store then holds the new
        // password.
        awaitTop(main, AccountSecurityFragment.class);
        assertEquals("xinmima88", server.store.byId("users", 2).get("psw").getAsString());

        // logged out, the next start is the login screen: the old password is refused, the new one logs in
        AccountManager.getInstance().logout();
        // The first activity is destroyed before launching again, so the logged-out start goes to
        // the login screen.
        launched.get(0).pause().stop().destroy();
        MainActivity again = launch();
        LoginFragment login = awaitTop(again, LoginFragment.class);
        // Clicked only while isRead is false.
        if (!login.isRead) view(login, R.id.iv_checkbox_account).performClick();
        view(login, R.id.tv_login_other_type).performClick();
        PhoneLoginFragment phone = awaitTop(again, PhoneLoginFragment.class);
        // The first view in the navigation bar's right container opens the password login screen.
        phone.naviBar.rightContainer.getChildAt(0).performClick();
        PwdLoginFragment pwd = awaitTop(again, PwdLoginFragment.class);
        ((EditText) view(pwd, R.id.et_phone_number)).setText(PHONE);
        ((EditText) view(pwd, R.id.et_pwd_number)).setText("lanting353");
        view(pwd, R.id.btn_pwd_login_next).performClick();
        // The old password must bring the refusal toast; the new one then logs in as member 2.
        await("the refusal", () -> "手机号或密码错误".equals(lastToast()));
        ((EditText) view(pwd, R.id.et_pwd_number)).setText("xinmima88");
        view(pwd, R.id.btn_pwd_login_next).performClick();
        await("logged in", () -> AccountManager.getInstance().isLoggedIn());
        assertEquals(2L, AccountManager.getInstance().getUserId());
    }

    @Test
    public void quitInTheSettingsOfMyProfileLogsOutClosesItAndLandsOnTheLoginScreen() {
        MainActivity main = launch();
        awaitTop(main, HomeFragment.class);
        ARouter.getInstance().build("/mine/main").navigation(main);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MineActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MineActivity> mine = Robolectric.buildActivity(MineActivity.class, intent).setup();
        // MineActivity is not in launched, so finally destroys it even when an assertion fails.
        try {
            MineFragment profile = awaitTop(mine.get(), MineFragment.class);
            profile.mSettingIv.performClick();
            SettingFragment settings = awaitTop(mine.get(), SettingFragment.class);
            settings.mTvQuit.performClick();
            // Quitting logs out at once and finishes the personal centre.
            assertFalse(AccountManager.getInstance().isLoggedIn());
            assertTrue("my profile closes", mine.get().isFinishing());
        } finally {
            if (!mine.get().isDestroyed()) mine.pause().stop().destroy();
        }
        // The still-running MainActivity shows the login screen. A fresh launch after destroying
        // it also starts there.
        awaitTop(main, LoginFragment.class);
        launched.get(0).pause().stop().destroy();
        awaitTop(launch(), LoginFragment.class);
    }

    @Test
    public void aSecondCodeWithinSixtySecondsIsRefusedAndAWrongCodeChangesNothing() {
        // another member than the other test's, whose code request the app's 3 s response cache may still hold
        Backend.logIn(1);
        MainActivity main = launch();
        ChangePwdFragment change = openChangePassword(main);
        view(change, R.id.tv_get_sms_token_mine).performClick();
        await("the code sent", () -> !change.smsToken.isEmpty());
        // Member 1's code is read straight from the server's codes.
        String code = server.smsCodes.get("13800000001");
        String token = change.smsToken;

        // A second request within 60 s gets the refusal toast and leaves the earlier token in
        // place.
        view(change, R.id.tv_get_sms_token_mine).performClick();
        await("the refusal to send", () -> "距离上次发送时间间隔不到60秒".equals(lastToast()));
        assertEquals(token, change.smsToken);

        ((EditText) view(change, R.id.et_sms_token_mine)).setText("0000".equals(code) ? "1111" : "0000");
        ((EditText) view(change, R.id.et_new_pwd_mine)).setText("xinmima88");
        // The typed code is 1111 when the real code is 0000 and 0000 otherwise, so it never
        // matches.
        view(change, R.id.btn_complete_mine).performClick();
        // Waits until the throttle toast is replaced, then expects the wrong-code toast. The
        // screen stays added and member 1's stored password is unchanged.
        await("the refusal", () -> !"距离上次发送时间间隔不到60秒".equals(lastToast()));
        assertEquals("验证码错误", lastToast());
        assertTrue(change.isAdded());
        assertEquals("mobi2024", server.store.byId("users", 1).get("psw").getAsString());
    }
}
