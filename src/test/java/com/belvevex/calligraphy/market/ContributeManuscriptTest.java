/*
 * Tests the creator's side of market orders as logged-in user 2. From CreOrderDetailsFragment the
 * submit button pushes ContributeFragment. Images reach the form through a fragment result, the
 * phone camera or the album picker. Posting then stores a "delivers" row in the Backend store, and
 * the album and camera tests also check that the image's key resolves to an "oss_objects" row of
 * non-zero size. Orders.save in setup and Orders.restore in teardown bracket every test. The
 * package-private static helpers build the order, write the images, open the image source sheet
 * and check the stored result. One test removes user 2's weixinId to follow the bind-WeChat path.
 */
package com.belvevex.calligraphy.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.Screens;
import com.belvevex.calligraphy.business.picker.ImagePickFragment;
import com.belvevex.calligraphy.market.fragment.ContributeFragment;
import com.belvevex.calligraphy.market.order.creator.CreOrderDetailsFragment;
import com.belvevex.calligraphy.market.order.employer.bean.ManuscriptBean;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;
import com.belvevex.calligraphy.widget.BottomOptionsDialog;
import com.google.gson.JsonObject;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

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
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.util.ImageInfo;
import app.util.PermissionGroups;
import host.Phone;

/** Job 15 + 17: a creator opens an open order, contributes text and two images, and finds them under "my contributions". */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContributeManuscriptTest {

    @After
    public void stop() {
        // Puts back the order state captured by Orders.save, after every test.
        Orders.restore();
    }

    @Before
    public void start() {
        Phone.boot(Backend.url());
        // The state is saved after the boot and before the login, and restored in teardown.
        Orders.save();
        Backend.logIn(2);
    }

    /** The handwriting order M1003 as the market home hands it on. */
    static OrderBean openOrder() {
        // Built by hand with the fields the details page reads. The order belongs to user 1, not
        // to the logged-in user 2, and has type 2, status 2 and budget 30.
        OrderBean order = new OrderBean();
        order.orderId = "M1003";
        order.orderName = "九成宫楷书条幅";
        order.orderDesc = "九成宫楷书条幅";
        order.orderType = 2;
        order.status = 2;
        order.budget = 30;
        order.userId = 1;
        return order;
    }

    static ImageInfo photo(Activity activity, String name, int color) throws IOException {
        File file = new File(activity.getCacheDir(), name);
        // Writes a real 40x30 PNG filled with one colour to the cache. The returned ImageInfo
        // carries the file's path and that same width and height.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageInfo info = new ImageInfo();
        info.path = file.getAbsolutePath();
        info.width = 40;
        info.height = 30;
        return info;
    }

    @Test
    public void contributesTwoImagesAndSeesThemUnderMyContributions() throws IOException {
        CreOrderDetailsFragment details = CreOrderDetailsFragment.newInstance(openOrder());
        MarketSession.Host host = MarketSession.open(details);
        // The wait ends once the submit button is enabled, so the button is never tapped before
        // the page is ready.
        MarketSession.until("my contributions", () -> details.mBtnSubmit.isEnabled());
        assertTrue(details.pagerAdapter.mFiveManuscriptList.isEmpty());

        details.mBtnSubmit.performClick();
        ContributeFragment form = Screens.awaitTop(host, ContributeFragment.class);
        form.mEtDesc.setText("九成宫两张");
        ArrayList<ImageInfo> picked = new ArrayList<>();
        picked.add(photo(host, "a.png", 0xff336699));
        picked.add(photo(host, "b.png", 0xff993366));
        Bundle result = new Bundle();
        result.putParcelableArrayList("result_key", picked);
        // Feeds two images straight into the form's result handler, with request code 1, RESULT_OK
        // and the list stored under result_key.
        form.onFragmentResult(1, Activity.RESULT_OK, result);
        MarketSession.letCacheExpire();
        form.mPostBtn.performClick();

        // Checks the store first: the wait holds until user 2 has a deliver row for M1003.
        MarketSession.until("the manuscript stored", () -> !Backend.server().store.where("delivers",
                d -> d.get("orderId").getAsString().equals("M1003") && d.get("userId").getAsLong() == 2).isEmpty());
        JsonObject stored = Backend.server().store.first("delivers", d -> d.get("orderId").getAsString().equals("M1003"));
        // picAddr and markAddr each hold one entry per image, joined by a pipe. The pipe is
        // escaped because split takes a regular expression, so two images give two parts.
        assertEquals(2, stored.get("picAddr").getAsString().split("\\|").length);
        assertEquals(2, stored.get("markAddr").getAsString().split("\\|").length);

        MarketSession.until("the contribution listed", () -> details.pagerAdapter.mFiveManuscriptList.size() == 1);
        ManuscriptBean mine = details.pagerAdapter.mFiveManuscriptList.get(0);
        assertEquals("九成宫两张", mine.deliverDesc);
        assertEquals(2, mine.imgUrls.size());
        // The details page lists the new manuscript with its text, both images and status 1.
        assertEquals(1, mine.status);
    }

    // The creator picks nine images, which fills the grid and takes its plus away, then deletes
    // every one of them in the preview: the plus is back, and a tap on it offers the sources again.
    @Test
    public void deletingEveryImageOfAFullGridInThePreviewBringsThePlusBack() throws IOException {
        CreOrderDetailsFragment details = CreOrderDetailsFragment.newInstance(openOrder());
        MarketSession.Host host = MarketSession.open(details);
        MarketSession.until("my contributions", () -> details.mBtnSubmit.isEnabled());
        details.mBtnSubmit.performClick();
        ContributeFragment form = Screens.awaitTop(host, ContributeFragment.class);
        ArrayList<ImageInfo> picked = new ArrayList<>();
        // Nine distinct images, with the colour of image i set to 0xff336699 + i.
        for (int i = 0; i < 9; i++) picked.add(photo(host, i + ".png", 0xff336699 + i));
        Bundle result = new Bundle();
        result.putParcelableArrayList("result_key", picked);
        form.onFragmentResult(1, Activity.RESULT_OK, result);
        MarketSession.idle();
        // With nine images the adapter has three extra items and no plus, so it holds 3 + 9 items.
        assertEquals(3 + 9, form.mRvContribute.getAdapter().getItemCount());

        // Position 3 is the first image after the three extra items. Tapping it starts
        // ImagePreviewActivity for a result, and that activity is then built from the captured
        // intent.
        Orders.row(form.mRvContribute, 3).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(host).getNextStartedActivityForResult();
        ActivityController<ImagePreviewActivity> preview = Robolectric.buildActivity(ImagePreviewActivity.class, opened.intent).setup();
        // its delete, once per image: the last one closes it
        for (int i = 0; i < 9; i++) preview.get().deleteCurrent();
        // After the ninth delete, the preview finishes itself.
        assertTrue(preview.get().isFinishing());
        preview.pause().stop().destroy();
        // The shadow's receiveResult hands the preview's result code and intent back to the host,
        // which is how the form learns that every image is gone.
        shadowOf(host).receiveResult(opened.intent, shadowOf(preview.get()).getResultCode(), shadowOf(preview.get()).getResultIntent());
        MarketSession.idle();
        assertEquals("three placeholders and the plus", 3 + 1, form.mRvContribute.getAdapter().getItemCount());

        // With the grid empty, position 3 is the plus again, and tapping it adds the sheet tagged
        // ContributeChooseDialog.
        Orders.row(form.mRvContribute, 3).performClick();
        MarketSession.idle();
        assertTrue(form.getChildFragmentManager().findFragmentByTag("ContributeChooseDialog") != null);
    }

    /** The creator's contribute form of the order, described, its plus tapped and the sheet's option chosen (0: camera or works, 1: album). */
    static ContributeFragment chooseImages(String orderId, int option) {
        // the user allows the album and the camera, as on the phone's dialog
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionGroups.STORAGE_PERMISSIONS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionGroups.CAMERA_PERMISSIONS);
        // Looks the order up in Orders by id, so any order there can be used.
        CreOrderDetailsFragment details = CreOrderDetailsFragment.newInstance(Orders.bean(Orders.order(orderId)));
        MarketSession.Host host = MarketSession.open(details);
        MarketSession.until("my contributions", () -> details.mBtnSubmit.isEnabled());
        details.mBtnSubmit.performClick();
        ContributeFragment form = Screens.awaitTop(host, ContributeFragment.class);
        form.mEtDesc.setText("投稿一张");
        // On an empty form position 3 is the plus. Tapping it shows the BottomOptionsDialog tagged
        // ContributeChooseDialog, and the container child at index option is then clicked.
        Orders.row(form.mRvContribute, 3).performClick();
        MarketSession.idle();
        BottomOptionsDialog sheet = (BottomOptionsDialog) form.getChildFragmentManager().findFragmentByTag("ContributeChooseDialog");
        ((ViewGroup) sheet.getDialog().findViewById(R.id.ll_option_container)).getChildAt(option).performClick();
        MarketSession.idle();
        return form;
    }

    /** The form's post, its toast, and the stored manuscript whose image is an object of the OSS stand-in. */
    static void postAndFindStored(ContributeFragment form, String orderId) {
        form.mPostBtn.performClick();
        // Waits for the 投稿成功 toast before reading the store. The deliver row's picAddr serves as
        // the object key in oss_objects, and that object must have a size above zero.
        MarketSession.until("the toast 投稿成功", () -> "投稿成功".equals(Screens.lastToast()));
        JsonObject stored = Backend.server().store.first("delivers",
                d -> d.get("orderId").getAsString().equals(orderId) && d.get("userId").getAsLong() == 2);
        String key = stored.get("picAddr").getAsString();
        JsonObject image = Backend.server().store.first("oss_objects", o -> o.get("objectKey").getAsString().equals(key));
        assertTrue(image.get("size").getAsLong() > 0);
    }

    @Test
    public void contributesToAWordGatheringOrderFromTheAlbum() {
        // Option 1 opens the album picker; the host is taken from the activity of the returned
        // form.
        MarketSession.Host host = (MarketSession.Host) chooseImages("M1023", 1).requireActivity();
        ImagePickFragment picker = Screens.awaitTop(host, ImagePickFragment.class);
        // Waits for the picker to list images, marks the first one, then confirms with the
        // navigation bar's right view, which returns to the form.
        Screens.await("the camera roll", () -> !picker.imageInfos.isEmpty());
        Orders.row(picker.mImagePickRv, 0).findViewById(R.id.tv_pick_index).performClick();
        picker.naviBar.getRightView().performClick();
        postAndFindStored(Screens.awaitTop(host, ContributeFragment.class), "M1023");
    }

    @Test
    public void contributesToAHandwritingOrderWithThePhoneCamera() throws IOException {
        ContributeFragment form = chooseImages("M1021", 0);
        // Option 0 starts an ACTION_IMAGE_CAPTURE intent, and Phone.takePhoto answers it with a
        // photo for the form.
        Intent capture = shadowOf(form.requireActivity()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Phone.takePhoto(form.requireActivity(), capture);
        MarketSession.idle();
        postAndFindStored(form, "M1021");
    }

    @Test
    public void withoutWeChatBoundTheContributionAsksToBindAndEndsAsWeChatIsMissing() {
        // User 2 loses weixinId and is logged in again after the change. Submit then shows
        // bindWxDialog instead of the form.
        Backend.server().store.byId("users", 2).remove("weixinId");
        Backend.logIn(2);
        CreOrderDetailsFragment details = CreOrderDetailsFragment.newInstance(openOrder());
        MarketSession.Host host = MarketSession.open(details);
        MarketSession.until("my contributions", () -> details.mBtnSubmit.isEnabled());
        details.mBtnSubmit.performClick();
        MarketSession.idle();
        assertTrue(details.bindWxDialog.isAdded());
        // Confirming the bind dialog ends with the account_not_install_wx toast, and the details
        // page stays on top.
        details.bindWxDialog.okButton.performClick();
        MarketSession.idle();
        assertEquals(host.getString(app.res.PayResultCode.account_not_install_wx), Screens.lastToast());
        assertTrue(Screens.top(host) == details);
    }
}
