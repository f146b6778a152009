/*
 * Drives the settings' feedback and about screens end to end in Robolectric against an in-process
 * backend whose store the tests read for results and seed with rows. Each test boots the host at
 * the backend's address, logs in member 1, launches MainActivity through launch() and steps from
 * the settings screen to the page under test. Feedback is checked by counting and reading member
 * 1's rows in the feedback table; the update check is checked through toasts, the update dialog
 * and the intent its confirm button starts. Teardown destroys every launched activity and drops
 * the newer app_info row the about test inserts.
 */
package com.belvevex.calligraphy.mine.setting;

import static com.belvevex.calligraphy.Screens.await;
import static com.belvevex.calligraphy.Screens.awaitTop;
import static com.belvevex.calligraphy.Screens.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.MainActivity;
import com.belvevex.calligraphy.account.login.PrivacyFragment;
import com.belvevex.calligraphy.mine.setting.fragment.AboutFragment;
import com.belvevex.calligraphy.mine.setting.fragment.FeedbackFragment;
import com.belvevex.calligraphy.widget.UpdateDialogFragment;
import com.google.gson.JsonObject;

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

import app.res.style.Ids;
import app.res2.ResourceIds;
import app.util.ImageInfo;
import host.Phone;
import server.BackendServer;

/** Feedback (text over 8 characters, contact, a photo) and the about page's update check. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingFeedbackAboutTest {

    /**
     * The backend's handle; its store is what the assertions read and what the about test writes
     * to.
     */
    private BackendServer server;
    /**
     * Every controller launch() built, so stop() can tear each one down even when a test fails
     * midway.
     */
    private final List<ActivityController<MainActivity>> launched = new ArrayList<>();

    @Before
    public void start() {
        // The host must point at the backend before the server handle is taken and member 1 is
        // logged in; feedbackOf(1) and the stored rows below depend on that login.
        Phone.boot(Backend.url());
        server = Backend.server();
        Backend.logIn(1);
    }

    @After
    public void stop() {
        for (ActivityController<MainActivity> controller : launched) {
            // Activities a test already destroyed are skipped, so only live ones go through pause,
            // stop and destroy.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        // Removes every app_info row with a versionCode above 1, which here is the version 2 row
        // the about test inserts. Without this, a later update check would be offered that newer
        // version instead of being told the app is newest.
        server.store.remove("app_info", a -> a.get("versionCode").getAsInt() > 1);
    }

    private MainActivity launch() {
        // setup() takes the activity through create, start and resume, so fragments can be started
        // on it straight away.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        launched.add(controller);
        return controller.get();
    }

    /**
     * Counts member 1's feedback rows; taking the count before a submit and awaiting count plus
     * one shows the submit added exactly one row.
     */
    private int feedbackOf(long userId) {
        return server.store.where("feedback", f -> f.get("userId").getAsLong() == userId).size();
    }

    @Test
    public void feedbackWithSevenCharactersIsRefusedAndWithMoreIsSentWithItsContactAndPhoto() {
        MainActivity main = launch();
        SettingFragment settings = SettingProfileTest.openSettings(main);
        settings.mFeedback.performClick();
        FeedbackFragment feedback = awaitTop(main, FeedbackFragment.class);

        // a photo handed back by the album picker joins the list ahead of the plus tile
        ImageInfo picked = new ImageInfo();
        picked.path = main.getCacheDir() + "/feedback-photo.png";
        ArrayList<ImageInfo> list = new ArrayList<>();
        list.add(picked);
        Bundle result = new Bundle();
        result.putParcelableArrayList("result_key", list);
        // Hands back request code 1 with RESULT_OK and the list under "result_key", as the album
        // picker would. The photo then comes first, with the "plus" tile after it: a list of 2.
        feedback.onFragmentResult(1, Activity.RESULT_OK, result);
        assertEquals(2, feedback.imageList.size());
        assertEquals("plus", feedback.imageList.get(1));
        // The RecyclerView binds asynchronously, so the test waits for both tiles to show as
        // children.
        await("the photo shown", () -> feedback.mRvImageList.getChildCount() == 2);

        int before = feedbackOf(1);
        // A seven-character text: the submit is refused with a toast, and the fragment stays on
        // screen, as the next assertion checks.
        feedback.mEtFeedback.setText("七个字的反馈呀");
        feedback.mTvSubmit.performClick();
        await("the refusal", () -> "反馈内容需多于8个字".equals(lastToast()));
        assertTrue(feedback.isAdded());

        // Ten characters this time, long enough to be sent together with the QQ and phone fields
        // and the photo.
        feedback.mEtFeedback.setText("字帖页面打开有点慢了");
        feedback.mEtQQ.editText.setText("12345");
        feedback.mEtPhone.editText.setText("13800000009");
        feedback.mTvSubmit.performClick();
        await("the thanks", () -> "反馈已提交，谢谢".equals(lastToast()));
        // Sending is asynchronous, so the new row is awaited rather than read at once.
        await("the feedback stored", () -> feedbackOf(1) == before + 1);
        // Index before is the first row past the ones counted ahead of this submit, so it reads
        // the row this submit added.
        JsonObject row = server.store.where("feedback", f -> f.get("userId").getAsLong() == 1).get(before);
        assertEquals("字帖页面打开有点慢了", row.get("content").getAsString());
        assertEquals("12345", row.get("qq").getAsString());
        assertEquals("13800000009", row.get("phone").getAsString());
        assertEquals("1", row.get("type").getAsString());
        // A successful submit leaves the feedback page and returns to the settings.
        awaitTop(main, SettingFragment.class);
    }

    @Test
    public void aboutShowsTheVersionSaysNewestThenOffersANewerVersionAndOpensThePrivacyPage() {
        MainActivity main = launch();
        SettingFragment settings = SettingProfileTest.openSettings(main);
        settings.mAbout.performClick();
        AboutFragment about = awaitTop(main, AboutFragment.class);
        TextView version = about.requireView().findViewById(ResourceIds.tv_current_version_setting);
        await("the version", () -> version.getText().toString().equals("当前版本 1.0"));

        // the newest version is the installed one
        about.requireView().findViewById(ResourceIds.check_update_setting).performClick();
        await("the newest toast", () -> "已是最新版本".equals(lastToast()));

        // a newer version (once the app's 3 s response cache has run out): the update dialog,
        // whose confirm opens its address
        try {
            Thread.sleep(3100);
        } catch (InterruptedException e) {
            // An interrupt is rethrown unchecked, so the test method needs no throws clause.
            throw new IllegalStateException(e);
        }
        JsonObject newer = new JsonObject();
        newer.addProperty("versionCode", 2);
        newer.addProperty("versionName", "1.1");
        newer.addProperty("content", "新增字典");
        newer.addProperty("url", Backend.url() + "/download/calligraphy-1.1.apk");
        // versionCode 2 outranks the installed version 1, so the next check should offer this row;
        // stop() removes it again.
        server.store.insert("app_info", newer);
        about.requireView().findViewById(ResourceIds.check_update_setting).performClick();
        // The dialog fragment must be both attached under its tag and have created its view before
        // requireView() can read its message.
        await("the update dialog", () -> about.getChildFragmentManager().findFragmentByTag("update_dialog") != null
                && ((UpdateDialogFragment) about.getChildFragmentManager().findFragmentByTag("update_dialog")).getView() != null);
        UpdateDialogFragment dialog = (UpdateDialogFragment) about.getChildFragmentManager().findFragmentByTag("update_dialog");
        TextView message = dialog.requireView().findViewById(Ids.tv_dlg_message);
        assertEquals("新增字典", message.getText().toString());
        dialog.requireView().findViewById(Ids.btn_dlg_ok).performClick();
        // Robolectric records the intents started through the application; getNextStartedActivity
        // takes the one the confirm button fired, which should be a VIEW intent at the row's url.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Backend.url() + "/download/calligraphy-1.1.apk", open.getDataString());

        about.requireView().findViewById(ResourceIds.privacy_setting).performClick();
        awaitTop(main, PrivacyFragment.class);
    }

    @Test
    public void feedbackTakesFourPhotosAtMostAndThenDropsThePlusTile() {
        MainActivity main = launch();
        SettingFragment settings = SettingProfileTest.openSettings(main);
        settings.mFeedback.performClick();
        FeedbackFragment feedback = awaitTop(main, FeedbackFragment.class);
        ArrayList<ImageInfo> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ImageInfo picked = new ImageInfo();
            picked.path = main.getCacheDir() + "/photo" + i + ".png";
            list.add(picked);
        }
        Bundle result = new Bundle();
        result.putParcelableArrayList("result_key", list);
        // Four picked photos fill the list. The list keeps 4 entries with no "plus" String among
        // them, and the limit counter starts with "4/".
        feedback.onFragmentResult(1, Activity.RESULT_OK, result);
        assertEquals(4, feedback.imageList.size());
        assertTrue(feedback.imageList.stream().noneMatch(item -> item instanceof String));
        assertTrue(feedback.mImageLimitView.limitView.getText().toString().startsWith("4/"));
        await("four photos shown", () -> feedback.mRvImageList.getChildCount() == 4);
    }
}
