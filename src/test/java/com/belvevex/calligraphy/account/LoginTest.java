package com.belvevex.calligraphy.account;

import static com.belvevex.calligraphy.Screens.await;
import static com.belvevex.calligraphy.Screens.awaitTop;
import static com.belvevex.calligraphy.Screens.lastToast;
import static com.belvevex.calligraphy.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.account.login.CountryCodeFragment;
import com.belvevex.calligraphy.account.login.LoginFragment;
import com.belvevex.calligraphy.account.login.PhoneLoginFragment;
import com.belvevex.calligraphy.account.login.PrivacyFragment;
import com.belvevex.calligraphy.account.login.PwdLoginFragment;
import com.belvevex.calligraphy.account.login.SmsVerifyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import account.login.AccountManager;
import host.HostRunner;
import host.Phone;
import server.BackendServer;

/** Logging in on the account screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest {

    private AccountMainActivity activity;
    private BackendServer server;

    @Before
    public void start() {
        Phone.boot(Backend.url());
        server = Backend.server();
        // Logging out before building the activity makes it open on LoginFragment whatever an
        // earlier test left behind.
        AccountManager.getInstance().logout();
        activity = Robolectric.buildActivity(AccountMainActivity.class).setup().get();
    }

    private PhoneLoginFragment openPhoneLogin() {
        LoginFragment login = awaitTop(activity, LoginFragment.class);
        // isRead holds the privacy tick and a click toggles it, so the click only happens when it
        // is unticked.
        if (!login.isRead) view(login, R.id.iv_checkbox_account).performClick();
        view(login, R.id.tv_login_other_type).performClick();
        return awaitTop(activity, PhoneLoginFragment.class);
    }

    @Test
    public void smsCodeLoginLogsTheMemberIn() {
        PhoneLoginFragment phone = openPhoneLogin();
        ((EditText) view(phone, R.id.ed_phone_number)).setText("13900000009");
        view(phone, R.id.btn_phone_login_next).performClick();
        SmsVerifyFragment verify = awaitTop(activity, SmsVerifyFragment.class);
        await("the code sent", () -> verify.smsToken != null);
        // appid and devicetype headers go on the code request, but the token header is absent
        // until a login stores one.
        assertEquals("3001", server.lastRequest.headers.get("appid"));
        assertEquals("0", server.lastRequest.headers.get("devicetype"));
        assertFalse("no token before login", server.lastRequest.headers.containsKey("token"));

        HostRunner.type(view(verify, R.id.code_view_sms_login), server.smsCodes.get("13900000009"));
        await("logged in", () -> AccountManager.getInstance().isLoggedIn());
        assertEquals("13900000009", AccountManager.getInstance().getUser().getPhone());
    }

    @Test
    public void aWrongSmsCodeIsRefusedWithTheServersMessage() {
        PhoneLoginFragment phone = openPhoneLogin();
        ((EditText) view(phone, R.id.ed_phone_number)).setText("13900000008");
        view(phone, R.id.btn_phone_login_next).performClick();
        SmsVerifyFragment verify = awaitTop(activity, SmsVerifyFragment.class);
        await("the code sent", () -> verify.smsToken != null);
        // Picks a code that cannot match the issued one: 0000, or 1111 when the issued code is
        // 0000.
        String wrong = server.smsCodes.get("13900000008").equals("0000") ? "1111" : "0000";
        HostRunner.type(view(verify, R.id.code_view_sms_login), wrong);
        // The refusal toast carries the server's message.
        await("the refusal", () -> "验证码错误".equals(lastToast()));
        assertFalse(AccountManager.getInstance().isLoggedIn());
    }

    private PwdLoginFragment openPasswordLogin() {
        PhoneLoginFragment phone = openPhoneLogin();
        // The first child of the navigation bar's right container switches to the password login.
        phone.naviBar.rightContainer.getChildAt(0).performClick();
        return awaitTop(activity, PwdLoginFragment.class);
    }

    @Test
    public void passwordLoginChecksWhatWasRegistered() {
        PwdLoginFragment pwd = openPasswordLogin();
        ((EditText) view(pwd, R.id.et_phone_number)).setText("13800000001");
        ((EditText) view(pwd, R.id.et_pwd_number)).setText("wrong-password");
        view(pwd, R.id.btn_pwd_login_next).performClick();
        // The refused attempt leaves the same screen in place, so the second attempt only replaces
        // the password.
        await("the refusal", () -> "手机号或密码错误".equals(lastToast()));
        assertFalse(AccountManager.getInstance().isLoggedIn());

        ((EditText) view(pwd, R.id.et_pwd_number)).setText("mobi2024");
        view(pwd, R.id.btn_pwd_login_next).performClick();
        await("logged in", () -> AccountManager.getInstance().isLoggedIn());
        // The seeded phone and password belong to member 1.
        assertEquals(1L, AccountManager.getInstance().getUserId());
    }

    @Test
    public void loginButtonsWaitForThePrivacyTickAndTheFields() {
        LoginFragment login = awaitTop(activity, LoginFragment.class);
        // The box is unticked if ticked, so the following click meets the unticked state.
        if (login.isRead) view(login, R.id.iv_checkbox_account).performClick();
        view(login, R.id.tv_login_other_type).performClick();
        await("the privacy tip", () -> "请先阅读并同意隐私政策".equals(lastToast()));
        // While unticked the click only shows the tip, so the login screen stays on top.
        assertTrue(login == com.belvevex.calligraphy.Screens.top(activity));

        view(login, R.id.tv_privacy_account).performClick();
        PrivacyFragment privacy = awaitTop(activity, PrivacyFragment.class);
        assertEquals(Backend.url() + "/privacy.html", privacy.newsUrl);
        // Pops back to the login screen; openPasswordLogin then ticks the box itself.
        privacy.pop();

        PwdLoginFragment pwd = openPasswordLogin();
        // The next button stays disabled until both phone and password hold text.
        assertFalse(view(pwd, R.id.btn_pwd_login_next).isEnabled());
        ((EditText) view(pwd, R.id.et_phone_number)).setText("13800000001");
        assertFalse("no password yet", view(pwd, R.id.btn_pwd_login_next).isEnabled());
        ((EditText) view(pwd, R.id.et_pwd_number)).setText("mobi2024");
        assertTrue(view(pwd, R.id.btn_pwd_login_next).isEnabled());
    }

    @Test
    public void aCountryCodePickedFromTheListOrBySearchShowsOnThePhoneScreen() {
        PhoneLoginFragment phone = openPhoneLogin();
        view(phone, R.id.tv_phone_login_code).performClick();
        CountryCodeFragment codes = awaitTop(activity, CountryCodeFragment.class);
        int japan = -1;
        // Scans every item for the name 日本; the last match wins, and japan stays -1 if none is
        // found.
        for (int i = 0; i < codes.codeItems.size(); i++) if (codes.codeItems.get(i).nameCn.equals("日本")) japan = i;
        // Final copies so the lambda below can read the fragment and the row.
        CountryCodeFragment list = codes;
        int row = japan;
        list.mCodeRv.scrollToPosition(row);
        // A RecyclerView binds a holder only after layout, so the test idles until the scrolled-to
        // row has one.
        await("the row of Japan", () -> list.mCodeRv.findViewHolderForAdapterPosition(row) != null);
        list.mCodeRv.findViewHolderForAdapterPosition(row).itemView.performClick();
        phone = awaitTop(activity, PhoneLoginFragment.class);
        assertEquals("+81", ((TextView) view(phone, R.id.tv_phone_login_code)).getText().toString());

        view(phone, R.id.tv_phone_login_code).performClick();
        codes = awaitTop(activity, CountryCodeFragment.class);
        // The click puts the bar into search mode before typing; the text 新加 then filters the list
        // to one item, shown as +65.
        codes.mSearchBar.editText.performClick();
        codes.mSearchBar.editText.setText("新加");
        // The filter runs on the text change itself, so the result count is checked without
        // waiting.
        assertEquals(1, codes.searchItems.size());
        CountryCodeFragment search = codes;
        await("the search result", () -> search.mCodeSearchRv.findViewHolderForAdapterPosition(0) != null);
        search.mCodeSearchRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        phone = awaitTop(activity, PhoneLoginFragment.class);
        assertEquals("+65", ((TextView) view(phone, R.id.tv_phone_login_code)).getText().toString());
    }

    @Test
    public void oneKeyLoginFallsBackToThePhoneScreenAndWeChatIsNotInstalled() {
        LoginFragment login = awaitTop(activity, LoginFragment.class);
        if (!login.isRead) view(login, R.id.iv_checkbox_account).performClick();
        // With no payment app installed, the tap only shows the not-installed toast; the login
        // screen stays and its other link still opens the phone login.
        view(login, R.id.btn_login_wx).performClick();
        await("the WeChat toast", () -> "您还没有安装微信".equals(lastToast()));
        view(login, R.id.tv_login_other_type).performClick();
        awaitTop(activity, PhoneLoginFragment.class);
    }
}
