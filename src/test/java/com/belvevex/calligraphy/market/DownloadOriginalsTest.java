/*
 * Drives the employer's manuscript review through a download of originals. It uploads two
 * zero-filled originals and two marked copies to the test storage, points a seeded manuscript row
 * and its order at them, then opens EmpManuscriptFragment on its own host screen. start calls
 * Orders.save before any row is edited and stop calls Orders.restore. The test enters edit mode,
 * deselects the second image and downloads, then checks that only the 1200-byte original reached
 * the public pictures folder.
 */
package com.belvevex.calligraphy.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.Screens;
import com.belvevex.calligraphy.market.order.employer.EmpManuscriptFragment;
import com.belvevex.calligraphy.market.order.employer.bean.ManuscriptBean;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import app.oss.OssUploader;
import app.oss.UploadProgressListener;
import host.Phone;

/** Job 23, word gathering: the employer picks images of the winning manuscript and downloads their originals to the gallery. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DownloadOriginalsTest {

    @After
    public void stop() {
        Orders.restore();
    }

    @Before
    public void start() {
        Phone.boot(Backend.url());
        // Called before the test edits any row, pairing with the restore in stop.
        Orders.save();
        Backend.logIn(2);
    }

    /**
     * Writes size zero bytes to a cache file of that name and uploads it to the folder, then waits
     * until the uploader has emitted. It returns the first key of the first emitted list. Example:
     * "one.jpg" with 1200 gives the key of a 1200-byte object, which the final length check
     * matches.
     */
    private static String upload(String folder, String name, int size) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        List<List<String>> keys = new java.util.ArrayList<>();
        OssUploader.uploadFiles("etyun-market", folder, Arrays.asList(file.getAbsolutePath()), new UploadProgressListener())
                .subscribe(keys::add, Throwable::printStackTrace);
        MarketSession.until("the upload of " + name, () -> !keys.isEmpty());
        return keys.get(0).get(0);
    }

    @Test
    public void downloadsTheChosenOriginals() throws IOException {
        String first = upload("market-deliver/", "one.jpg", 1200);
        String second = upload("market-deliver/", "two.jpg", 3400);
        JsonObject row = Orders.manuscript("M1001", 3, 5);
        // picAddr and markAddr each hold two keys joined by "|", which gives the screen its two
        // items.
        row.addProperty("picAddr", first + "|" + second);
        row.addProperty("markAddr", upload("market-deliver-mark/", "m1.jpg", 10) + "|" + upload("market-deliver-mark/", "m2.jpg", 10));
        JsonObject order = Orders.order("M1001");
        order.addProperty("orderStatus", 5);

        // The uploads and row edits ran as member 2, logged in by start; the review runs as member
        // 1.
        Backend.logIn(1);
        // The bean is filled by hand from the edited row; ossPath is set to the test backend's
        // storage, so image addresses resolve there.
        ManuscriptBean manuscript = new ManuscriptBean();
        manuscript.id = row.get("id").getAsLong();
        manuscript.status = 3;
        manuscript.deliverDesc = row.get("deliverDesc").getAsString();
        manuscript.markAddr = row.get("markAddr").getAsString();
        manuscript.ossPath = Backend.url() + "/oss/etyun-market/";
        OrderBean bean = Orders.bean(order);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        EmpManuscriptFragment review = EmpManuscriptFragment.newInstance(manuscript, bean);
        MarketSession.open(review);
        assertEquals(View.VISIBLE, review.mBtnDownload.getVisibility());
        assertEquals(2, review.manuscriptItems.size());

        // This first click only switches the screen into edit mode; the second click, after a row
        // is toggled, starts the download.
        review.mBtnDownload.performClick();
        MarketSession.idle();
        assertTrue(review.isEditMode);
        // every image starts chosen: leaving out the second one keeps the first
        Orders.row(review.mRvManuscript, 1).performClick();
        review.mBtnDownload.performClick();
        // The done toast is the signal that the download has ended before the folder is read.
        MarketSession.until("the download", () -> review.getString(R.string.market_manuscript_download_done).equals(Screens.lastToast()));
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] saved = pictures.listFiles();
        // One saved file of 1200 bytes shows that the first original was written. The second (3400
        // bytes) and the 10-byte marked copies were not.
        assertEquals(1, saved.length);
        assertEquals(1200, saved[0].length());
    }
}
