/*
 * Checks the share sheet in an environment where the target apps are not installed. The test
 * writes a small file to the cache dir and hosts the sheet in the index activity. It lays out the
 * sheet's list and expects three target cells. It then taps the first and third cells, reads the
 * toast each one raises, and finally checks that no activity was started.
 */
package com.belvevex.calligraphy.setword;

import static com.belvevex.calligraphy.setword.SetwordScreens.idle;
import static com.belvevex.calligraphy.setword.SetwordScreens.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.index.IndexWrapperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;

import app.share.ShareDialog;
import host.Phone;
import me.yokeyword.fragmentation.SupportActivity;

/** The share sheet that the screens with an image use: WeChat, Moments, Weibo. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShareDialogTest {

    /**
     * Boots the app against the test backend's URL; the sheet needs no logged-in member.
     */
    @Before
    public void start() {
        Phone.boot(Backend.url());
    }

    @Test
    public void theTargetsHandTheImageToTheirAppsOrSayTheAppIsMissing() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "work.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // The bytes are arbitrary; the sheet is given only the file's path.
            out.write(new byte[]{1, 2, 3});
        }
        SupportActivity screen = Robolectric.buildActivity(IndexWrapperActivity.class).setup().get();

        ShareDialog sheet = new ShareDialog(screen);
        sheet.setImageUri(image.getAbsolutePath());
        sheet.show();
        idle();
        // The sheet's list is laid out by hand, 720 px wide and at most 300 px tall, so that its
        // children exist.
        sheet.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
        sheet.recyclerView.layout(0, 0, 720, 300);
        // One cell per share target.
        assertEquals(3, sheet.recyclerView.getChildCount());

        // neither app is installed here (the share through WeChat itself: SharedWidgetsTest)
        sheet.recyclerView.getChildAt(0).performClick();
        // latestToast advances the looper 300 ms, past the app's 200 ms toast delay, and then
        // reads the toast's message view.
        assertEquals("您需要安装微信客户端", latestToast());

        sheet.recyclerView.getChildAt(2).performClick();
        assertEquals("您需要安装sina客户端", latestToast());
        // A missing app stops the share before any intent is sent: nothing was started from the
        // screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
