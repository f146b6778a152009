/*
 * Checks the two Room-backed caches under Robolectric. Slice records written through the slice DAO
 * come back filtered by stele, and a stele record that is inserted and then updated stays one row
 * holding the new count. Each test runs its writes and its first read inside `offMain`, then reads
 * the observable streams on the test thread with `blockingFirst`.
 */
package com.belvevex.calligraphy.tombstone;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.belvevex.calligraphy.tombstone.db.AbstractBookDatabase;
import com.belvevex.calligraphy.tombstone.db.AbstractSteleDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.stele.cache.SliceDaoImpl;
import app.stele.cache.SteleRecordDaoImpl;
import app.stele.cache.entity.SliceRecord;
import app.stele.cache.entity.SteleRecord;

/** The offline stele cache: the databases hold what the project's DAOs write and read back. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SteleCacheTest {

    @Test
    public void slicesOfACachedSteleComeBackByStele() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // `steleDao()` is cast to `SliceDaoImpl` so the test can reach `insertionAdapter`, which
        // writes all three records in one call.
        SliceDaoImpl slices = (SliceDaoImpl) AbstractSteleDataBase.getInstance(context).steleDao();
        SliceRecord first = slice(11, 7, "/cache/7/1.png");
        SliceRecord second = slice(12, 7, "/cache/7/2.png");
        SliceRecord other = slice(13, 8, "/cache/8/1.png");
        // The insert and the read run in the same off-main task, so the read sees all three rows
        // already written.
        List<SliceRecord> read = offMain(() -> {
            slices.insertionAdapter.insert(Arrays.asList(first, second, other));
            return slices.getSlicesBySteleId(7);
        });

        // Of the three records, only ids 11 and 12 carry stele 7. They are expected in insertion
        // order, with the first one's label and the 600 height that `slice()` sets.
        assertEquals(2, read.size());
        assertEquals("/cache/7/1.png", read.get(0).label);
        assertEquals(600, read.get(1).getHeight());
        // The first emission of all slices still holds the single stele-8 record, so reading by
        // stele 7 left the table unchanged.
        assertEquals(1, slices.getAllSlices().blockingFirst().stream().filter(s -> s.getSteleId() == 8).count());
    }

    @Test
    public void aReadingRecordIsUpdatedInPlace() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SteleRecordDaoImpl records = (SteleRecordDaoImpl) AbstractBookDatabase.getInstance(context).steleRecordDao();
        SteleRecord record = new SteleRecord();
        record.steleId = 5;
        record.sliceCount = 1;
        // The same record object is inserted, changed to a count of 4, and updated. The update
        // returns the number of rows it changed, which should be 1.
        int updated = offMain(() -> {
            records.insertSteleRecord(record);
            record.sliceCount = 4;
            return records.updateSteleRecord(record);
        });

        assertEquals(1, updated);
        List<SteleRecord> all = records.observeAllSteles().blockingFirst();
        // One row holding count 4 means the update changed the existing row instead of adding a
        // second one.
        assertEquals(1, all.size());
        assertEquals(4, all.get(0).sliceCount);
    }

    /** The app reaches its databases from io threads (Room refuses the main thread). */
    private static <T> T offMain(Callable<T> work) throws Exception {
        // A fresh single-thread executor is used per call and shut down in `finally`, so no worker
        // outlives the call. The 10-second `get` turns a hung DAO call into a `TimeoutException`
        // instead of blocking the test.
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            return io.submit(work).get(10, TimeUnit.SECONDS);
        } finally {
            io.shutdown();
        }
    }

    /**
     * Builds a 400 by 600 slice whose label is the given path and whose image URL is built from
     * the id.
     */
    private static SliceRecord slice(long id, long steleId, String path) {
        SliceRecord slice = new SliceRecord();
        slice.setId(id);
        slice.steleId = steleId;
        slice.imgUrl = "http://127.0.0.1/img/" + id + ".png";
        slice.width = 400;
        slice.height = 600;
        slice.label = path;
        return slice;
    }
}
