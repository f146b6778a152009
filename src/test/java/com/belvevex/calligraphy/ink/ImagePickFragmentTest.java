/*
 * Runs the image picker against a ContentProvider registered under MediaStore.AUTHORITY that
 * answers every query with the same six images, with storage permissions granted up front. A
 * Caller fragment starts the picker for a result, like the posting screens. The test then switches
 * folders through the folder dialog, picks images in the grid and reads what comes back in
 * onFragmentResult. The RecyclerViews are measured and laid out by hand, so they have child rows
 * to click.
 */
package com.belvevex.calligraphy.ink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.belvevex.calligraphy.Screens.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.business.picker.DirDialogFragment;
import com.belvevex.calligraphy.business.picker.ImagePickFragment;
import com.belvevex.calligraphy.index.IndexWrapperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.ArrayList;

import app.util.ImageInfo;
import app.util.PermissionGroups;
import host.Phone;
import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

/** The image picker, started for a result as the posting screens start it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ImagePickFragmentTest {

    /** The phone's media store: six images in three folders. */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Each row holds a file path and a media _ID. The paths fall into three directories: three
         * images in Camera, two in Screenshots and one in the third.
         */
        static final String[][] IMAGES = {
                {"/storage/emulated/0/DCIM/Camera/IMG_1.jpg", "1"},
                {"/storage/emulated/0/Pictures/Screenshots/S_2.png", "2"},
                {"/storage/emulated/0/DCIM/Camera/IMG_3.jpg", "3"},
                {"/storage/emulated/0/Pictures/WeiXin/W_4.jpg", "4"},
                {"/storage/emulated/0/DCIM/Camera/IMG_5.jpg", "5"},
                {"/storage/emulated/0/Pictures/Screenshots/S_6.png", "6"},
        };

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] image : IMAGES) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.Images.Media.DATA: row[i] = image[0]; break;
                        case MediaStore.Images.Media._ID: row[i] = Long.parseLong(image[1]); break;
                        // Every requested column other than the path and the id gets 640.
                        default: row[i] = 640;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/*";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A screen that asks the picker for images, as the posting screens do. */
    public static class Caller extends SupportFragment {
        /**
         * Stays -1 until onFragmentResult runs, so a result that never arrives fails the
         * request-code check.
         */
        int requestCode = -1;
        int resultCode;
        Bundle data;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    @Before
    public void phone() {
        Phone.boot(Backend.url());
        // Registered under the media authority, so the picker's queries of MediaStore reach this
        // provider.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionGroups.STORAGE_PERMISSIONS);
    }

    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }


    /**
     * 720 by 1280 px is the 360 by 640 dp screen at xhdpi, twice the dp. Without measure and
     * layout the lists have no children to click.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
    }

    @Test
    public void listsTheMediaStoreByFolderAndReturnsThePickedImages() {
        SupportActivity host = Robolectric.buildActivity(IndexWrapperActivity.class).setup().get();
        idle(100);
        Caller caller = new Caller();
        host.start(caller);
        idle(100);
        // The first argument, 2, is the pick limit that the third pick below runs into. The
        // request code 7 must come back to the caller.
        ImagePickFragment picker = ImagePickFragment.newInstance(2, "完成");
        caller.startForResult(picker, 7);
        // the folders sorted by name: Camera, Screenshots, WeiXin; the picker opens the third
        await("newest first in the default folder", () -> picker.imageInfos.size() == 1);
        assertEquals("WeiXin", ((TextView) picker.naviBar.getMiddleView().findViewById(R.id.tv_nav_bar_text_mid)).getText().toString());

        // Tapping the title opens the folder dialog, which is added with the current folder's name
        // as its tag.
        picker.naviBar.getMiddleView().findViewById(R.id.tv_nav_bar_text_mid).performClick();
        idle(300);
        DirDialogFragment folders = (DirDialogFragment) picker.getChildFragmentManager().findFragmentByTag("WeiXin");
        assertNotNull("the folder list opens", folders);
        layOut(folders.recyclerView);
        // Folder rows show the name and the image count, and Camera comes first with its three.
        assertEquals("Camera(3)", ((TextView) folders.recyclerView.getChildAt(0).findViewById(R.id.tv_dialog_pick_name)).getText().toString());
        folders.recyclerView.getChildAt(0).performClick();
        await("the Camera folder shows", () -> picker.imageInfos.size() == 3);
        // The Camera grid starts with IMG_5, the highest _ID of the folder's three.
        assertEquals("file:///storage/emulated/0/DCIM/Camera/IMG_5.jpg", picker.imageInfos.get(0).getPath());

        RecyclerView grid = picker.mImagePickRv;
        layOut(grid);
        // Cells are picked in the order 2, 0, 1. With IMG_5, IMG_3, IMG_1 in the grid, IMG_1 gets
        // number 1 and IMG_5 gets number 2. The pick on IMG_3 is refused because the limit is 2.
        grid.getChildAt(2).findViewById(R.id.tv_pick_index).performClick();
        grid.getChildAt(0).findViewById(R.id.tv_pick_index).performClick();
        grid.getChildAt(1).findViewById(R.id.tv_pick_index).performClick();
        idle(100);
        // Laid out again so the rows show their index texts as rebound after the picks.
        layOut(grid);
        assertEquals("1", ((TextView) grid.getChildAt(2).findViewById(R.id.tv_pick_index)).getText().toString());
        assertEquals("2", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_pick_index)).getText().toString());
        assertEquals("a third pick goes past the limit", "", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_pick_index)).getText().toString());

        // The right view confirms. The caller gets RESULT_OK with the picks under result_key, in
        // pick order.
        picker.naviBar.getRightView().performClick();
        idle(300);
        assertEquals(7, caller.requestCode);
        assertEquals(Activity.RESULT_OK, caller.resultCode);
        ArrayList<ImageInfo> picked = caller.data.getParcelableArrayList("result_key");
        assertEquals(2, picked.size());
        assertEquals("file:///storage/emulated/0/DCIM/Camera/IMG_1.jpg", picked.get(0).getPath());
        assertEquals("file:///storage/emulated/0/DCIM/Camera/IMG_5.jpg", picked.get(1).getPath());
    }
}
