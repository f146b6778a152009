/*
 * Checks three shared helpers under Robolectric on a simulated phone: how the bottom option sheet
 * draws its options and handles taps, the WeChat image share intent, and how JSON arrays are
 * parsed into typed lists. Each test runs after Phone has been booted against the Backend URL. The
 * first two tests build an IndexWrapperActivity as their host. After each show or click, the main
 * looper is idled so that fragment transactions and click handlers finish before the assertions
 * read the views.
 */
package com.belvevex.calligraphy.ink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.index.IndexWrapperActivity;
import com.belvevex.calligraphy.widget.BottomOptionsDialog;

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
import java.util.ArrayList;
import java.util.List;

import app.glide.JsonListParser;
import app.glide.ShareHelper;
import host.Phone;
import me.yokeyword.fragmentation.SupportActivity;

/** The shared pieces other screens build on: the bottom option sheet, sharing, JSON lists. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SharedWidgetsTest {

    @Before
    public void phone() {
        // Runs before every test, so each test starts with Phone booted against the Backend's URL.
        Phone.boot(Backend.url());
    }

    @Test
    public void theOptionSheetListsItsOptionsAndClosesWhenTheListenerTakesTheTap() {
        SupportActivity host = Robolectric.buildActivity(IndexWrapperActivity.class).setup().get();
        // The arguments are a title, three options, the index of the current option and a trailing
        // true. Index 1 (最热) is the row the assertions later expect to be marked as selected.
        BottomOptionsDialog dialog = BottomOptionsDialog.newInstance(
                BottomOptionsDialog.buildArguments("排序", new String[]{"最新", "最热", "最早"}, 1, true));
        // Gives option 2 a text colour, which the sheet applies to that row's text; the test reads
        // it back as the row's current text colour.
        dialog.setSelection(2, Color.RED);
        List<Integer> taps = new ArrayList<>();
        // Records each tapped index and returns index != 0. Returning false for index 0 keeps the
        // sheet open, and returning true for index 2 lets it dismiss, as the two clicks below
        // check.
        dialog.setListener(index -> {
            taps.add(index);
            return index != 0;
        });
        dialog.show(host.getSupportFragmentManager(), "sort");
        // Idling lets the show transaction commit; before that, getView would return null.
        shadowOf(Looper.getMainLooper()).idle();

        View root = dialog.getView();
        assertEquals("排序", ((TextView) root.findViewById(R.id.tv_option_confirm)).getText().toString());
        LinearLayout options = root.findViewById(R.id.ll_option_container);
        List<View> rows = new ArrayList<>();
        // Only LinearLayout children count as option rows, so the expected count of 3 is not
        // thrown off by other children of the container.
        for (int i = 0; i < options.getChildCount(); i++) {
            if (options.getChildAt(i) instanceof LinearLayout) rows.add(options.getChildAt(i));
        }
        assertEquals(3, rows.size());
        assertEquals("最热", ((TextView) rows.get(1).findViewById(R.id.tv_option)).getText().toString());
        assertTrue("the current option is marked", rows.get(1).findViewById(R.id.iv_option).isSelected());
        assertEquals(Color.RED, ((TextView) rows.get(2).findViewById(R.id.tv_option)).getCurrentTextColor());

        // The order of clicks matters. The tap on row 0 leaves the sheet added, the tap on row 2
        // closes it, and taps ends as [0, 2].
        rows.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the listener kept the sheet open", dialog.isAdded());
        rows.get(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0, 2), taps);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void anImageIsSharedToWeChatThroughTheFileProviderOnlyWhenWeChatIsInstalled() throws Exception {
        // Three bytes are enough, because the helper only needs an existing file in the app's
        // cache directory.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "work.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{1, 2, 3});
        }
        // the share dialogs pass their activity
        SupportActivity screen = Robolectric.buildActivity(IndexWrapperActivity.class).setup().get();
        ShareHelper.shareImageToWeChat(screen, image);
        // While no package named com.tencent.mm is installed, the helper starts no activity at
        // all.
        assertNull("no WeChat, no share", shadowOf(screen).getNextStartedActivity());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering a PackageInfo under the WeChat package name in the shadow package manager is
        // what lets the second call go ahead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        ShareHelper.shareImageToWeChat(screen, image);
        // The started activity is a chooser. The actual ACTION_SEND intent sits in its
        // EXTRA_INTENT and is pinned to the WeChat package.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mm", share.getComponent().getPackageName());
        // The image is passed as a content URI under the app's FileProvider authority, not as a
        // raw file path.
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.belvevex.calligraphy.provider.fileprovider", stream.getAuthority());
    }

    /** What MainActivity reads with the parser: a list of settings objects. */
    public static class Item {
        /**
         * The public fields carry the same names as the JSON keys, which is how the parser fills
         * them.
         */
        public String name;
        public int seconds;
    }

    @Test
    public void aJsonArrayBecomesAListOfItsElementType() {
        // Each array element becomes one Item, so the second element gives name "b" and seconds 5.
        List<Item> items = JsonListParser.fromJsonList("[{\"name\":\"a\",\"seconds\":3},{\"name\":\"b\",\"seconds\":5}]", Item.class);
        assertEquals(2, items.size());
        assertEquals("b", items.get(1).name);
        assertEquals(5, items.get(1).seconds);
        // With int.class the elements come back boxed as Integers, so the result equals List.of(1,
        // 2).
        assertEquals(List.of(1, 2), JsonListParser.fromJsonList("[1,2]", int.class));
    }
}
