/*
 * Robolectric tests for editing a member's own profile from the settings, for the showInk switch
 * as seen by another member, and for the nickname editor's length rule, all against the backend's
 * seeded users. start() keeps a deep copy of member 1's row, and stop() destroys every launched
 * activity and writes that copy back, so edits never carry over into other tests. The static
 * helpers openSettings, tapOption and find are shared with the other settings tests. Results are
 * checked both in the backend's users, oss_objects and config data and on screen after relaunching
 * the activity.
 */
package com.belvevex.calligraphy.mine.setting;

import static com.belvevex.calligraphy.Screens.await;
import static com.belvevex.calligraphy.Screens.awaitTop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.MainActivity;
import com.belvevex.calligraphy.mine.fragment.MineFragment;
import com.belvevex.calligraphy.mine.setting.fragment.SettingHomepageFragment;
import com.belvevex.calligraphy.mine.setting.fragment.SettingNicknameFragment;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import account.login.AccountManager;
import app.util.ImageInfo;
import host.Phone;
import server.BackendServer;

/** Editing my profile from the settings: nickname, gender, region, avatar; seen on my profile after a restart. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingProfileTest {

    private BackendServer server;
    /**
     * A deep copy of member 1's row taken before the test, used by stop() to put the row back.
     */
    private JsonObject saved;
    private final List<ActivityController<MainActivity>> launched = new ArrayList<>();

    @Before
    public void start() {
        Phone.boot(Backend.url());
        server = Backend.server();
        // deepCopy() detaches the snapshot, so the test's edits to the live row cannot change it.
        saved = me().deepCopy();
    }

    @After
    public void stop() {
        for (ActivityController<MainActivity> controller : launched) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        // the other tests read the seeded member as it was
        JsonObject row = me();
        // First drops keys the test added, such as a photoUrl that was absent before; the key set
        // is copied so it can be changed while looping. Then every saved value is written back
        // over whatever the test changed.
        for (String key : new ArrayList<>(row.keySet())) if (!saved.has(key)) row.remove(key);
        for (String key : saved.keySet()) row.add(key, saved.get(key));
    }

    private MainActivity launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        launched.add(controller);
        return controller.get();
    }

    /** Opens the settings the way my profile's gear icon does. */
    static SettingFragment openSettings(MainActivity main) {
        SettingFragment settings = new SettingFragment();
        // An empty arguments Bundle is set; main.start then pushes the fragment and awaitTop
        // returns it once it is on top.
        settings.setArguments(new Bundle());
        main.start(settings);
        return awaitTop(main, SettingFragment.class);
    }

    /** Taps the option with that text in a bottom dialog of the fragment. */
    static void tapOption(androidx.fragment.app.Fragment host, String tag, String text) {
        // The DialogFragment must be found under its tag and have created its Dialog before its
        // window's views can be searched.
        await("the " + tag, () -> host.getChildFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        DialogFragment dialog = (DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag);
        View option = find(dialog.requireDialog().getWindow().getDecorView(), text);
        assertNotNull("option " + text, option);
        while (!option.hasOnClickListeners()) option = (View) option.getParent();
        option.performClick();
    }

    static View find(View view, String text) {
        // A depth-first search that returns the first TextView whose text equals the given string
        // in full, checking a parent before its children and children in index order; it returns
        // null if there is none.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private JsonObject me() {
        return server.store.byId("users", 1);
    }

    private static String text(JsonObject row, String key) {
        // Returns null both when the key is missing and when it holds JSON null, so the awaits can
        // compare against null safely.
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : null;
    }

    @Test
    public void myNicknameGenderRegionAndAvatarShowOnMyProfileAfterARestart() throws IOException {
        Backend.logIn(1);
        MainActivity main = launch();
        SettingFragment settings = openSettings(main);
        settings.mMainSet.performClick();
        SettingHomepageFragment page = awaitTop(main, SettingHomepageFragment.class);

        // nickname: its editor returns the text to the page
        page.mNicknameSetting.performClick();
        SettingNicknameFragment nickname = awaitTop(main, SettingNicknameFragment.class);
        nickname.mEtSettingName.setText("新墨客");
        nickname.confirmView.performClick();
        // Confirming returns to the page; awaitTop hands back the page fragment now on top, which
        // replaces the earlier reference.
        page = awaitTop(main, SettingHomepageFragment.class);
        await("the nickname saved", () -> "新墨客".equals(text(me(), "nickName")));
        assertEquals("新墨客", page.mNicknameSetting.getSummary().toString());

        // gender
        page.mGenderSetting.performClick();
        tapOption(page, "genderDialog", "女");
        // Choosing 女 stores gender 2, the value the restart also checks through AccountManager.
        await("the gender saved", () -> me().get("gender").getAsInt() == 2);

        // region: a province and one of its cities on the two wheels
        SettingHomepageFragment homepage = page;
        // Waiting for more than 2 provinces makes index 2 valid.
        await("the regions", () -> homepage.provinces.size() > 2);
        page.mRegionSetting.performClick();
        int province = 2;
        // Picks the second city when the province has one, else the first: a province with 1 city
        // gives min(1, 0) = 0.
        int city = Math.min(1, page.cities.get(province).size() - 1);
        String provinceName = page.provinces.get(province).getName();
        String cityName = page.cities.get(province).get(city).getName();
        page.regionPicker.setSelectOptions(province, city);
        // Selecting on the wheels alone saves nothing; the confirm button in the picker's dialog
        // is what saves the region.
        page.regionPicker.getDialog().findViewById(com.belvevex.calligraphy.R.id.tv_confirm_market).performClick();
        await("the region saved", () -> provinceName.equals(text(me(), "province")) && cityName.equals(text(me(), "city")));

        // avatar: a photo handed back by the album picker goes up through OSS
        File photo = new File(main.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8×8 PNG is written to disk, so the upload has a real file whose length can be
            // compared with the stored object's size.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageInfo picked = new ImageInfo();
        picked.path = photo.getAbsolutePath();
        ArrayList<ImageInfo> list = new ArrayList<>();
        list.add(picked);
        Bundle result = new Bundle();
        result.putParcelableArrayList("result_key", list);
        page.onFragmentResult(1, Activity.RESULT_OK, result);
        // Read right after the result is handed in, so the await below waits for a photoUrl that
        // differs from this value.
        String before = text(me(), "photoUrl");
        await("the avatar saved", () -> text(me(), "photoUrl") != null && !text(me(), "photoUrl").equals(before));
        // The object key is the part of the avatar address from "avatars/" on; it finds the
        // oss_objects row the upload created.
        String key = text(me(), "photoUrl").substring(text(me(), "photoUrl").indexOf("avatars/"));
        JsonObject stored = server.store.first("oss_objects", o -> key.equals(text(o, "objectKey")));
        assertNotNull("the photo on OSS under " + key, stored);
        assertEquals(photo.length(), stored.get("size").getAsLong());
        assertEquals("the avatar's address serves the photo", stored.get("url").getAsString(), text(me(), "photoUrl"));

        // a restart: my profile reads it all back
        launched.get(0).pause().stop().destroy();
        MainActivity again = launch();
        again.start(new MineFragment());
        MineFragment profile = awaitTop(again, MineFragment.class);
        await("my profile", () -> profile.personalInfo != null);
        assertEquals("新墨客", profile.mUsernameTv.getText().toString());
        assertEquals("女", profile.mSexTv.getText().toString());
        assertTrue(profile.mAddressTv.getText().toString(), profile.mAddressTv.getText().toString().contains(cityName));
        assertEquals(text(me(), "photoUrl"), profile.personalInfo.getAvatar());
        // The logged-in user held by AccountManager also carries the new gender.
        assertEquals(2, AccountManager.getInstance().getUser().getGender());
    }

    /** Opens another member's profile the way the daily feed does and waits for its header. */
    private com.belvevex.calligraphy.mine.fragment.OthersFragment openProfileOf(long userId) {
        MainActivity main = launch();
        // Builds the "/mine/other" route with KEY_USER_ID through ARouter; the navigation result
        // is cast to ISupportFragment so main.start can push it.
        main.start((me.yokeyword.fragmentation.ISupportFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/mine/other").withLong("KEY_USER_ID", userId).navigation());
        com.belvevex.calligraphy.mine.fragment.OthersFragment others = awaitTop(main, com.belvevex.calligraphy.mine.fragment.OthersFragment.class);
        await("the profile", () -> others.personalInfo != null);
        return others;
    }

    @Test
    public void anotherMembersInkShowsUntilHeTurnsItOffInHisSettings() throws InterruptedException {
        JsonObject lanting = server.store.byId("users", 2);
        // Member 2's config is deep-copied before the switch changes it, and the finally block
        // puts it back even if an assertion fails.
        JsonObject config = lanting.getAsJsonObject("config").deepCopy();
        try {
            Backend.logIn(1);
            // Seen by member 1, member 2's ink label shows while his showInk setting is on.
            assertEquals(View.VISIBLE, openProfileOf(2).mInkLabelLl.getVisibility());

            Backend.logIn(2);
            MainActivity main = launch();
            openSettings(main).mMainSet.performClick();
            SettingHomepageFragment page = awaitTop(main, SettingHomepageFragment.class);
            assertTrue(page.mShowInk.isChecked());
            page.mShowInk.getSwitch().performClick();
            // Waits until the backend's copy of member 2's config holds showInk false.
            await("the switch saved", () -> !server.store.byId("users", 2).getAsJsonObject("config").get("showInk").getAsBoolean());

            Thread.sleep(3100); // the app's reply cache would hand back the profile as it was
            Backend.logIn(1);
            // Back as member 1, a fresh profile page now hides the ink label.
            assertEquals(View.GONE, openProfileOf(2).mInkLabelLl.getVisibility());
        } finally {
            lanting.add("config", config);
        }
    }

    @Test
    public void theNicknameKeepsFourteenUnitsWithAChineseCharacterCountingTwoAndMayNotBeEmpty() {
        Backend.logIn(1);
        MainActivity main = launch();
        SettingNicknameFragment nickname = new SettingNicknameFragment();
        nickname.setArguments(new Bundle());
        main.start(nickname);
        awaitTop(main, SettingNicknameFragment.class);
        nickname.mEtSettingName.setText("一二三四五六七八");
        // Eight Chinese characters count 16 units, over the limit of 14, so the text is cut to
        // seven characters (14 units).
        assertEquals("一二三四五六七", nickname.mEtSettingName.getText().toString());
        nickname.mEtSettingName.setText("ab一二三四五六七");
        // The 2 Latin letters count 1 each and the seven Chinese characters 14, 16 in all, so the
        // last character is dropped, leaving 2 + 12 = 14.
        assertEquals("ab一二三四五六", nickname.mEtSettingName.getText().toString());
        // with the box full, selecting it all and typing 墨 leaves 墨 in the box
        nickname.mEtSettingName.selectAll();
        // Commits the text through the input connection, as a keyboard would; the selected text is
        // replaced, so the limit applies to the result and 墨 is kept.
        nickname.mEtSettingName.onCreateInputConnection(new EditorInfo()).commitText("墨", 1);
        assertEquals("墨", nickname.mEtSettingName.getText().toString());

        nickname.mEtSettingName.setText("");
        nickname.confirmView.performClick();
        await("the refusal", () -> "昵称不能为空".equals(com.belvevex.calligraphy.Screens.lastToast()));
        assertTrue(nickname.isAdded());
        // The refused empty nickname is never saved: member 1's nickname stays at its seeded
        // value.
        assertEquals("墨池", text(me(), "nickName"));
    }
}
