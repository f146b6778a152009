/*
 * Robolectric test that walks the guide opened from the settings against the backend's seeded
 * courses, logged in as member 1. The test lists two courses, opens the two-video course as a
 * video list and plays its second video, then goes back twice and opens the one-video course,
 * which lands straight in the player. Each step reads the player's videoUrl to check which video
 * was chosen. The helpers read and tap rows by adapter position, so each row must be bound before
 * it is used; the awaits on findViewHolderForAdapterPosition ensure that.
 */
package com.belvevex.calligraphy.mine.setting;

import static com.belvevex.calligraphy.Screens.await;
import static com.belvevex.calligraphy.Screens.awaitTop;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.MainActivity;
import com.belvevex.calligraphy.mine.guide.fragment.GuideFragment;
import com.belvevex.calligraphy.mine.guide.fragment.GuideSecondFragment;
import com.belvevex.calligraphy.mine.guide.fragment.PlayerFragment;
import com.belvevex.calligraphy.widget.view.SettingItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import host.Phone;

/** The guide: its courses, a course of several videos as a list, a course of one video straight in the player. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingGuideTest {

    /**
     * The single launched activity, kept so stop() can destroy it when a test created one.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void start() {
        Phone.boot(Backend.url());
        Backend.logIn(1);
    }

    @After
    public void stop() {
        if (controller != null && !controller.get().isDestroyed()) controller.pause().stop().destroy();
    }

    /**
     * Reads the title of the guide item in the row at that position. If the row has no
     * item_guide_setting view, it returns the row view's toString instead, so a failed
     * assertEquals shows what was actually bound there.
     */
    private static String title(RecyclerView list, int position) {
        SettingItemView item = (SettingItemView) ((android.view.ViewGroup) list.findViewHolderForAdapterPosition(position).itemView)
                .findViewById(com.belvevex.calligraphy.R.id.item_guide_setting);
        return item == null ? String.valueOf(list.findViewHolderForAdapterPosition(position).itemView) : item.titleView.getText().toString();
    }

    private static void tap(RecyclerView list, int position) {
        // Throws a NullPointerException if the row at that position is not bound yet, which is why
        // each call follows an await on that holder.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void theGuideListsCoursesAndOpensAVideoListOrThePlayer() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        SettingFragment settings = SettingProfileTest.openSettings(main);
        settings.mGuide.performClick();
        GuideFragment guide = awaitTop(main, GuideFragment.class);
        // Waits for both the item count of 2 and the second row's view holder, since the adapter
        // can hold items before the RecyclerView has laid them out.
        await("the courses", () -> guide.mRvGuide.getAdapter().getItemCount() == 2
                && guide.mRvGuide.findViewHolderForAdapterPosition(1) != null);
        assertEquals("临帖入门", title(guide.mRvGuide, 0));
        assertEquals("字帖与书架", title(guide.mRvGuide, 1));

        // a course of two videos: their list, then one in the player
        tap(guide.mRvGuide, 1);
        GuideSecondFragment videos = awaitTop(main, GuideSecondFragment.class);
        await("the videos", () -> videos.mRvGuideSecond.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, videos.mRvGuideSecond.getAdapter().getItemCount());
        assertEquals("整理书架分组", title(videos.mRvGuideSecond, 1));
        tap(videos.mRvGuideSecond, 1);
        PlayerFragment player = awaitTop(main, PlayerFragment.class);
        // The second video of the shelf course plays from the backend's address under
        // /video/mine/.
        assertEquals(Backend.url() + "/video/mine/shelf-2.mp4", player.videoUrl);

        // a course of one video goes straight to the player
        main.onBackPressed();
        awaitTop(main, GuideSecondFragment.class);
        main.onBackPressed();
        GuideFragment again = awaitTop(main, GuideFragment.class);
        await("the courses again", () -> again.mRvGuide.findViewHolderForAdapterPosition(0) != null);
        tap(again.mRvGuide, 0);
        PlayerFragment single = awaitTop(main, PlayerFragment.class);
        // A course with a single video skips the list and plays that video directly.
        assertEquals(Backend.url() + "/video/mine/intro.mp4", single.videoUrl);
    }
}
