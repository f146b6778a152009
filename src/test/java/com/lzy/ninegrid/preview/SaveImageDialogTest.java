/*
 * Robolectric tests of SaveImageDialog. Each test boots the backend through Phone, opens the
 * dialog on a bare FragmentActivity, taps confirm and drives the main looper until a toast
 * appears. A successful save must show the success text and leave exactly one decodable .jpeg in
 * the image folder. A failed load must show the failure text and leave no .jpeg. One case
 * dismisses the dialog right after the tap, to check that the save still completes.
 */
package com.lzy.ninegrid.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belvevex.calligraphy.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import app.ui.ids.ViewIds;
import common.util.CollectionUtils;
import host.Phone;

/** The "save image" bottom dialog: the image behind a URL, saved as a JPEG and given to the gallery. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SaveImageDialogTest {

    private FragmentActivity host;
    private File dir;

    @Before
    public void start() {
        Phone.boot(Backend.url());
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The dialog is created with this same path, so the assertions list the folder it writes
        // into.
        dir = new File(CollectionUtils.getImageDir(host));
    }

    /** Taps confirm, closes the dialog at once if asked, and waits for the outcome's toast. */
    private SaveImageDialog save(String url, boolean closeAtOnce) {
        SaveImageDialog dialog = SaveImageDialog.newInstance(dir.getAbsolutePath());
        dialog.setImageUrl(url);
        dialog.show(host.getSupportFragmentManager(), "save");
        // Runs the main-looper work posted by show() so the dialog's view exists before the
        // confirm view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.requireDialog().findViewById(ViewIds.tv_confirm_nine_grid).performClick();
        if (closeAtOnce) dialog.dismiss();
        // This caps the wait at ten seconds. If no toast appears, the loop ends, and toast() then
        // fails on the null toast instead of the test hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Runs main-looper work posted after the toast, such as the dismissal the first test
        // checks, before the assertions read any state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return dialog;
    }

    private static String toast() {
        // Reads the text from the toast's standard message TextView.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void savesTheImageAsAJpegAndSaysSo() {
        SaveImageDialog dialog = save(Backend.url() + "/img/dictionary/shan/1.png", false);
        assertFalse("the dialog closes", dialog.isAdded());
        assertSaved();
    }

    private void assertSaved() {
        assertEquals("图片已保存到相册", toast());
        // Only names ending in .jpeg are counted, so other files in the folder do not change the
        // count.
        File[] saved = dir.listFiles((d, name) -> name.endsWith(".jpeg"));
        assertEquals(1, saved.length);
        // A non-null decode shows the file holds a readable image, not just a file with the right
        // name.
        assertTrue(BitmapFactory.decodeFile(saved[0].getAbsolutePath()) != null);
    }

    @Test
    public void closingTheDialogWhileTheImageLoadsStillSavesIt() {
        save(Backend.url() + "/img/dictionary/shan/1.png", true);
        assertSaved();
    }

    @Test
    public void anImageThatDoesNotLoadIsReportedAndNothingIsSaved() {
        SaveImageDialog dialog = save(Backend.url() + "/img/dictionary/none.png", false);
        assertFalse(dialog.isAdded());
        assertEquals("图片保存失败", toast());
        // Zero here means the failed load wrote no JPEG at all, not even an empty or partial one.
        assertEquals(0, dir.listFiles((d, name) -> name.endsWith(".jpeg")).length);
    }
}
