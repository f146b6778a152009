/*
 * Drives the editor and the original-image viewer through the word-setting page, which
 * SetwordScreens.Host shows. start registers the three routes and builds the host. generate fills
 * in and submits the page, then keeps the intent the page starts. Each test builds the started
 * activity from that intent with Robolectric. Assertions read rendered pixels through frame and
 * pixel, and read character boxes through heads, which takes the front PictureData of each deque
 * in the canvas's data source. The editor, origin and works controllers live in fields so that
 * stop can tear down whichever ones a test built.
 */
package com.belvevex.calligraphy.setword;

import static com.belvevex.calligraphy.setword.SetwordScreens.frame;
import static com.belvevex.calligraphy.setword.SetwordScreens.idle;
import static com.belvevex.calligraphy.setword.SetwordScreens.latestToast;
import static com.belvevex.calligraphy.setword.SetwordScreens.pixel;
import static com.belvevex.calligraphy.setword.SetwordScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.setword.widget.editpicture.EditPictureView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.dialog2.FontColorDialog;
import app.picture.PictureData;
import app.resource.ViewIds;

/**
 * The editor and the original-image viewer, reached as a user reaches them: the text typed on the
 * word-setting page, the image type and columns picked on its wheels, 生成 tapped, and the screen
 * that it starts drawn as the phone draws it (real pixels, frames until the canvas asks for no
 * more). The canvas lays its characters out in its first draw, so a test that never draws it
 * never runs that layout.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditWordActivityTest {

    /** The stand-in has no 龘: generating it collects the others and the toast names it. */
    static final String MISSING = "龘";
    /**
     * Seven characters that the page finds in full, so tests using it expect one picture per
     * character, in text order.
     */
    static final String TEXT = "永和九年春山水";
    /**
     * Two findable characters plus the missing one: the editor receives 2 pictures, and generate
     * checks the toast that names 龘.
     */
    static final String TEXT_WITH_MISSING = "山水" + MISSING;

    /**
     * The hosting activity built in start; generate finds the word-setting fragment in it under
     * its class name as tag.
     */
    SetwordScreens.Host host;
    /**
     * Each controller is non-null only if the test built it, which is what stop checks before
     * tearing it down.
     */
    ActivityController<EditWordActivity> editor;
    ActivityController<OriginWordActivity> origin;
    ActivityController<SetWordWorksActivity> works;
    /** What the editor showed when the phone first drew it. */
    Bitmap firstFrame;

    @Before
    public void start() {
        // The session is booted before the host is built, because setup below already creates the
        // page.
        SetwordScreens.bootLoggedIn();
        // Maps the page's route and the two screens that 生成 can start onto their real classes, so
        // that tapping generate starts the real EditWordActivity or OriginWordActivity.
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/setword/newwords_setting", RouteMeta.build(RouteType.FRAGMENT, NewWordSettingFragment.class,
                    "/setword/newwords_setting", "setword", null, -1, Integer.MIN_VALUE));
            atlas.put("/setword/edit", RouteMeta.build(RouteType.ACTIVITY, EditWordActivity.class, "/setword/edit", "setword", null, -1, Integer.MIN_VALUE));
            atlas.put("/setword/origin", RouteMeta.build(RouteType.ACTIVITY, OriginWordActivity.class, "/setword/origin", "setword", null, -1, Integer.MIN_VALUE));
        });
        // Host takes its route from this static field, so it is assigned before buildActivity sets
        // the host up.
        SetwordScreens.Host.route = "/setword/newwords_setting";
        host = Robolectric.buildActivity(SetwordScreens.Host.class).setup().get();
    }

    @After
    public void stop() {
        // Pause, stop, destroy in that order, only for controllers this test created; the host is
        // not torn down here.
        if (editor != null) editor.pause().stop().destroy();
        if (origin != null) origin.pause().stop().destroy();
        if (works != null) works.pause().stop().destroy();
    }

    /** Turns the picker's wheel to the entry and taps its finish, as a finger does. */
    static void pick(View field, Supplier<ViewGroup> picker, int entry) {
        // The click shows the picker dialog; the supplier is called only afterwards, so it reads
        // the dialog's content as shown.
        field.performClick();
        ((NumberPicker) picker.get().findViewById(R.id.options1)).setValue(entry);
        picker.get().findViewById(R.id.tv_finish).performClick();
        // Runs the main-thread work the finish tap posted before the caller goes on.
        idle();
    }

    /**
     * Types the words on the word-setting page, picks the image type (0 vector, 1 original) and
     * the columns (0 leaves 自动) on its wheels, taps 生成 and returns what it starts.
     */
    Intent generate(String words, int imageType, int columns) {
        NewWordSettingFragment page = (NewWordSettingFragment) host.getSupportFragmentManager()
                .findFragmentByTag(NewWordSettingFragment.class.getName());
        // The page selects one calligrapher by itself once its list arrives, so generate waits for
        // that instead of picking.
        waitFor("a calligrapher picked", () -> page.selectedAuthors != null && page.selectedAuthors.size() == 1);
        // Type 0 is the wheel's default, so only a non-zero type turns the wheel.
        if (imageType != 0) pick(page.mLlImageType, () -> page.imageTypePickerDialog.contentContainer, imageType);
        // Columns count from 1 and the wheel from 0: columns 2 turns the wheel to entry 1, and 0
        // skips the picker and keeps 自动.
        if (columns != 0) pick(page.llRow, () -> page.rowPickerDialog.contentContainer, columns - 1);
        page.wordsEt.setText(words);
        page.worksBtn.performClick();
        // A one-element array lets the lambda hand the intent out. Each poll of
        // getNextStartedActivity consumes what it returns, so the assignment keeps the intent that
        // ended the wait.
        Intent[] started = new Intent[1];
        waitFor("the next screen", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Any text containing 龘 also asserts the toast, after the start, so every test using
        // TEXT_WITH_MISSING checks it.
        if (words.contains(MISSING)) {
            assertEquals(page.getString(R.string.setword_word_lib_not_include) + MISSING, latestToast());
        }
        return started[0];
    }

    /** Generates vector characters, opens the editor it starts and lets the phone draw it. */
    EditFragment generate(String words) {
        Intent started = generate(words, 0, 0);
        // Vector type with automatic columns must start EditWordActivity, not the origin viewer.
        assertEquals(EditWordActivity.class.getName(), started.getComponent().getClassName());
        // The number of characters the page actually found (for example 2 for TEXT_WITH_MISSING);
        // the wait below compares the canvas with this, not with the text's length.
        int found = started.getParcelableArrayListExtra("keyWordList").size();
        editor = Robolectric.buildActivity(EditWordActivity.class, started).setup();
        EditFragment fragment = editor.get().fragment;
        // Characters arrive asynchronously. The canvas must hold one deque per found character,
        // with every front picture's bitmap loaded, before the first frame is taken.
        waitFor("the characters loaded", () -> fragment.editView != null && heads(fragment.editView).size() == found
                && heads(fragment.editView).stream().allMatch(p -> p.bitmap != null));
        // Captured right after loading, so a test can check what the canvas showed on its first
        // draw, where it lays its characters out.
        firstFrame = frame(editor.get());
        return fragment;
    }

    static boolean dark(int colour) {
        // Each channel is below 80 of 255. It is used where a test only needs the pixel to be
        // dark, not a particular colour.
        return Color.red(colour) < 80 && Color.green(colour) < 80 && Color.blue(colour) < 80;
    }

    /** Within a JPEG's rounding of the colour. */
    static void assertColour(int expected, int actual) {
        // Each channel may differ by at most 7: 0x000007 passes for black, 0x080000 does not.
        assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected),
                Math.abs(Color.red(expected) - Color.red(actual)) < 8 && Math.abs(Color.green(expected) - Color.green(actual)) < 8
                        && Math.abs(Color.blue(expected) - Color.blue(actual)) < 8);
    }

    /** The canvas shows each character (its middle in the colour) on its background. */
    static void assertShows(Bitmap frame, View canvas, List<PictureData> pictures, int colour, int background) {
        for (PictureData p : pictures) {
            // Samples the middle of each character's box. Coordinates are relative to the canvas
            // view and are passed to pixel together with it.
            assertColour(colour, pixel(frame, canvas, (p.left + p.right) / 2, (p.top + p.bottom) / 2));
        }
        // Five pixels in at half height is taken as background, so it must lie outside every
        // character's box.
        assertColour(background, pixel(frame, canvas, 5, canvas.getHeight() / 2f));
    }

    /** A picture saved from the canvas: the canvas's size, each character dark on a white ground. */
    static void assertIsTheCanvas(Bitmap picture, EditPictureView canvas) {
        // The saved picture must match the view's size exactly, which lets the canvas coordinates
        // below index its pixels directly.
        assertEquals(canvas.getWidth(), picture.getWidth());
        assertEquals(canvas.getHeight(), picture.getHeight());
        // Each character's middle must be dark in the saved bitmap, read with the same box
        // coordinates the canvas uses.
        for (PictureData p : heads(canvas)) assertTrue(dark(picture.getPixel((int) (p.left + p.right) / 2, (int) (p.top + p.bottom) / 2)));
        assertColour(Color.WHITE, picture.getPixel(5, canvas.getHeight() / 2));
    }

    /**
     * Front element of each character's deque, in data-source order; tests read names, boxes,
     * bitmaps and scale from it. It returns an empty list while the data source is null, so waits
     * can poll before loading finishes.
     */
    static List<PictureData> heads(EditPictureView view) {
        List<PictureData> heads = new ArrayList<>();
        if (view.getDataSourceList() != null) {
            for (ArrayDeque<PictureData> d : view.getDataSourceList()) heads.add(d.peek());
        }
        return heads;
    }

    /** The list laid out as a wide sheet shows it, so that its rows can be tapped. */
    static RecyclerView tiles(RecyclerView list) {
        // Measures exactly 1000 wide and at most 1000 high, then lays out at that size, so that
        // the rows exist and getChildAt returns the tile at that position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return list;
    }

    /** Opens the layout sheet and taps the tile at the index (row, column, 4-grid, couplet, grid). */
    static void pickLayout(EditFragment fragment, int index) {
        // The layout sheet is opened anew on every call, so calls can follow one another.
        fragment.ivLayout.performClick();
        idle();
        // Tile order as in the method comment; index 2, the 4-grid, is refused unless there are
        // four characters.
        tiles(fragment.layoutDialog.findViewById(ViewIds.rv_layout)).getChildAt(index).performClick();
        idle();
    }

    @Test
    public void generatedCharactersShowOnTheCanvasFromItsFirstDrawOn() {
        EditFragment fragment = generate(TEXT);
        EditPictureView canvas = fragment.editView;
        List<PictureData> pictures = heads(canvas);
        // TEXT has no missing character, so every character reaches the canvas, and in text order.
        assertEquals(TEXT.length(), pictures.size());
        for (int i = 0; i < TEXT.length(); i++) assertEquals(TEXT.substring(i, i + 1), pictures.get(i).name);
        // the served glyph is a black square on white
        assertShows(firstFrame, canvas, pictures, Color.BLACK, Color.WHITE);
        // A later frame must still show the characters, not only the first draw.
        assertShows(frame(editor.get()), canvas, heads(canvas), Color.BLACK, Color.WHITE);
        assertEquals("集字", fragment.textView.getText().toString());
    }

    @Test
    public void aBackgroundPresetAndAFontColourChangeWhatTheCanvasShows() {
        EditFragment fragment = generate(TEXT_WITH_MISSING);
        EditPictureView canvas = fragment.editView;
        // Only 山 and 水 reach the canvas; 龘 is dropped.
        assertEquals(2, heads(canvas).size());

        fragment.ivBg.performClick();
        idle();
        // Kept so that the wait can tell when the canvas's background object is replaced.
        Drawable before = canvas.getBackground();
        // Tile 3 is the preset the wait names 宣纸1; its colour is what the final assertion expects
        // as background.
        tiles(fragment.bgDialog.recyclerView).getChildAt(3).performClick();
        waitFor("the 宣纸1 background", () -> canvas.getBackground() != before);

        fragment.ivFont.performClick();
        idle();
        fragment.fontDialog.rlFontColor.performClick();
        idle();
        FontColorDialog colours = fragment.fontDialog.getColorDialog();
        // The colour sheet must have sized its first tile through its own layout, before tiles
        // forces one.
        assertTrue("the sheet shows its colour tiles", colours.recyclerView.getChildAt(0).getWidth() > 0);
        // Tile 5 is the colour asserted at the end; the wait uses the canvas's move index reaching
        // 1 as the sign that the colour was applied.
        tiles(colours.recyclerView).getChildAt(5).performClick();
        waitFor("the red characters", () -> canvas.getMoveIndex() == 1);
        colours.sureButton.performClick();
        idle();

        // Checks the character colour and the new background in a single frame after the colour is
        // confirmed.
        assertShows(frame(editor.get()), canvas, heads(canvas), 0xFFC0392B, 0xFFF5EBD7);
    }

    @Test
    public void aPhotoFromTheAlbumCroppedToTheCanvasBecomesItsBackground() {
        EditFragment fragment = generate(TEXT);
        EditPictureView canvas = fragment.editView;
        // The album option reads images from storage, so both storage permissions are granted
        // before it is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        fragment.ivBg.performClick();
        idle();
        // Tile 0 opens an options dialog; its second option, child 1, opens the image picker.
        tiles(fragment.bgDialog.recyclerView).getChildAt(0).performClick();
        idle();
        ((ViewGroup) fragment.optionsDialog.requireView().findViewById(app.res.style.Ids.ll_option_container))
                .getChildAt(1).performClick();
        com.belvevex.calligraphy.business.picker.ImagePickFragment picker =
                com.belvevex.calligraphy.Screens.awaitTop(editor.get(), com.belvevex.calligraphy.business.picker.ImagePickFragment.class);
        waitFor("the Camera folder", () -> picker.imageInfos.size() == 3);
        // Draws once so that the picker's list has rows before its first row's index view is
        // tapped.
        frame(editor.get());
        picker.mImagePickRv.getChildAt(0).findViewById(R.id.tv_pick_index).performClick();
        // The photo's own pixel at (5, 5) is the expected colour, so the check does not depend on
        // a fixed colour.
        int paper = BitmapFactory.decodeFile(android.net.Uri.parse(picker.imageInfos.get(0).getPath()).getPath()).getPixel(5, 5);
        picker.naviBar.getRightView().performClick();
        idle();

        // Confirming the pick starts UCropActivity for a result. The test runs that activity and
        // feeds its result code and intent back to the editor, as the system would.
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(editor.get()).getNextStartedActivityForResult();
        assertEquals(com.yalantis.ucrop.UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        org.robolectric.shadows.ShadowActivity cropped = shadowOf(Robolectric.buildActivity(
                com.yalantis.ucrop.UCropActivity.class, crop.intent).setup().get());
        Drawable before = canvas.getBackground();
        shadowOf(editor.get()).receiveResult(crop.intent, cropped.getResultCode(), cropped.getResultIntent());
        waitFor("the photo on the canvas", () -> canvas.getBackground() != before);
        // Compared with the photo's colour within assertColour's rounding, a quarter across the
        // canvas at half height.
        assertColour(paper, pixel(frame(editor.get()), canvas, canvas.getWidth() / 4f, canvas.getHeight() / 2f));
    }

    @Test
    public void anEraserStrokeClearsTheCharacterUnderTheFingerAndUndoOrCancelTakesBackOnlyTheLastStroke() {
        EditFragment fragment = generate(TEXT_WITH_MISSING);
        EditPictureView canvas = fragment.editView;
        fragment.ivSetting.performClick();
        idle();
        fragment.settingDialog.rlErase.performClick();
        idle();
        // The first character's box is read once; every later check samples at these coordinates.
        PictureData first = heads(canvas).get(0);
        float middle = (first.top + first.bottom) / 2;
        // A quarter down the box: a top of 100 and a bottom of 300 give 150, which is clear of the
        // stroke at the middle (200).
        float quarter = first.top + (first.bottom - first.top) / 4;
        stroke(canvas, first, middle);
        // Confirming keeps the stroke drawn in this eraser session.
        fragment.eraseDialog.sureButton.performClick();
        idle();

        Bitmap shown = frame(editor.get());
        PictureData second = heads(canvas).get(1);
        // The middle of the first character is erased along the stroke, the quarter line is still
        // black, and the second character is untouched.
        assertColour(Color.WHITE, pixel(shown, canvas, (first.left + first.right) / 2, middle));
        assertColour(Color.BLACK, pixel(shown, canvas, (first.left + first.right) / 2, quarter));
        assertColour(Color.BLACK, pixel(shown, canvas, (second.left + second.right) / 2, (second.top + second.bottom) / 2));

        // a second stroke, taken back by one undo: the first one stays
        fragment.settingDialog.rlErase.performClick();
        idle();
        stroke(canvas, first, quarter);
        fragment.eraseDialog.sureButton.performClick();
        idle();
        assertColour(Color.WHITE, pixel(frame(editor.get()), canvas, (first.left + first.right) / 2, quarter));
        // One undo removes only the second stroke: the quarter line turns black again while the
        // middle stays white.
        fragment.ivLastOperation.performClick();
        idle();
        shown = frame(editor.get());
        assertColour(Color.WHITE, pixel(shown, canvas, (first.left + first.right) / 2, middle));
        assertColour(Color.BLACK, pixel(shown, canvas, (first.left + first.right) / 2, quarter));

        // a stroke that the eraser's cancel takes back: the confirmed one stays
        fragment.settingDialog.rlErase.performClick();
        idle();
        stroke(canvas, first, quarter);
        // Cancel discards only this session's stroke; the earlier confirmed erasure stays.
        fragment.eraseDialog.cancelButton.performClick();
        idle();
        shown = frame(editor.get());
        assertColour(Color.WHITE, pixel(shown, canvas, (first.left + first.right) / 2, middle));
        assertColour(Color.BLACK, pixel(shown, canvas, (first.left + first.right) / 2, quarter));
    }

    /** One finger stroke across the picture at height y. */
    private void stroke(EditPictureView canvas, PictureData picture, float y) {
        // Every event shares one timestamp; only the position changes along the stroke.
        long now = android.os.SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, picture.left + 5, y, 0));
        // Moves in 20-pixel steps from 5 pixels inside the left edge until just before the right
        // edge, drawing a frame after each move.
        for (float x = picture.left + 5; x < picture.right; x += 20) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
            frame(editor.get());
        }
        // the other character, never touched, has nothing to end
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, picture.right - 5, y, 0));
    }

    @Test
    public void savingAsMyWorkUploadsTheCanvasAndMyWorksShowsItsImage() throws Exception {
        EditFragment fragment = generate(TEXT_WITH_MISSING);
        // The backend's setword_works rows; their size before saving lets the wait detect the
        // added row.
        List<JsonObject> table = Backend.server().store.table("setword_works");
        int before = table.size();
        fragment.llSave.performClick();
        waitFor("the work added", () -> table.size() == before + 1);
        // The new row is appended, so it sits at the old size's index.
        JsonObject added = table.get(before);
        try {
            String image = added.get("srcFile").getAsString();
            // The stored image address must lie under the backend's images path in its demo
            // bucket; it is then fetched and decoded.
            assertTrue(image, image.startsWith(Backend.url() + "/oss/demo-bucket/images/"));
            try (InputStream in = new URL(image).openStream()) {
                assertIsTheCanvas(BitmapFactory.decodeStream(in), fragment.editView);
            }

            // Navigating to /setword/main starts an activity, and the test builds
            // SetWordWorksActivity from that intent.
            ARouter.getInstance().build("/setword/main").navigation();
            works = Robolectric.buildActivity(SetWordWorksActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            SetWordWorksFragment myWorks = (SetWordWorksFragment) works.get().getSupportFragmentManager()
                    .findFragmentByTag(SetWordWorksFragment.class.getName());
            // Waits until the adapter holds four works, the new one among them.
            waitFor("my works", () -> myWorks.worksAdapter.works != null && myWorks.worksAdapter.works.size() == 4);
            assertEquals("the newest first", TEXT_WITH_MISSING, myWorks.worksAdapter.works.get(0).getName());
            ImageView cover = myWorks.worksRv.getChildAt(0).findViewById(ViewIds.iv_work_item);
            waitFor("its image", () -> cover.getDrawable() instanceof BitmapDrawable);
            Bitmap shown = frame(works.get());
            // the cover crops the canvas's middle: the white ground and a black character
            assertColour(Color.WHITE, pixel(shown, cover, 2, cover.getHeight() / 2f));
            boolean character = false;
            // Scans the middle column from top to bottom, since the assertion only needs some dark
            // pixel where the cover crops the character.
            for (int y = 0; y < cover.getHeight(); y++) character |= dark(pixel(shown, cover, cover.getWidth() / 2f, y));
            assertTrue(character);
        } finally {
            // Removes exactly the row that was added, matched by identity, even when an assertion
            // fails, so the table keeps its earlier rows for other tests.
            Backend.server().store.remove("setword_works", w -> w == added);
        }
    }

    @Test
    public void theDownloadButtonSavesTheCanvasToTheGalleryAndAsksTheScannerForIt() throws Exception {
        EditFragment fragment = generate(TEXT);
        fragment.ivDownPho.performClick();
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Saving finishes asynchronously; the scan broadcast is the signal that the file has been
        // written.
        waitFor("the scan broadcast", () -> broadcasts.stream().anyMatch(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())));
        Intent scan = broadcasts.stream().filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).findFirst().get();
        // The scan intent carries a file URI, and its path is the saved picture on disk.
        File picture = new File(scan.getData().getPath());
        assertEquals("file", scan.getData().getScheme());
        try (InputStream in = new FileInputStream(picture)) {
            assertIsTheCanvas(BitmapFactory.decodeStream(in), fragment.editView);
        }
        // the media store is asked to add it among the phone's images
        assertTrue(shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().stream()
                .anyMatch(st -> st.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)));
        // the result comes to the main thread after the broadcast
        waitFor("the saved toast", () -> "已保存到相册".equals(latestToast()));
    }

    @Test
    public void theLayoutSheetLinesTheWordsUpAndTheFourGridWantsFourWords() {
        // Three characters, so the 4-grid at index 2 must be refused with a toast.
        EditFragment fragment = generate("山水日");
        pickLayout(fragment, 2);
        assertEquals("只有4个字时可以选择斗方", latestToast());

        // Index 0 lines the characters up in a row: layout type 17, tops equal within half a
        // pixel, lefts increasing.
        pickLayout(fragment, 0);
        assertEquals(17, fragment.editView.getLayoutType());
        List<PictureData> row = heads(fragment.editView);
        assertEquals(row.get(0).top, row.get(1).top, 0.5f);
        assertEquals(row.get(1).top, row.get(2).top, 0.5f);
        assertTrue(row.get(0).left < row.get(1).left && row.get(1).left < row.get(2).left);

        // Index 1 puts them in a column: layout type 18, lefts equal, tops different.
        pickLayout(fragment, 1);
        assertEquals(18, fragment.editView.getLayoutType());
        List<PictureData> column = heads(fragment.editView);
        assertEquals(column.get(0).left, column.get(1).left, 0.5f);
        assertNotEquals(column.get(0).top, column.get(1).top, 0.5f);
        assertNotNull(fragment.ivLastOperation);
    }

    @Test
    public void theSameTextAsOriginalImagesShowsInTheViewersGridWithTheChosenColumns() {
        // Image type 1 (original) with 2 columns turns both wheels to entry 1.
        Intent started = generate(TEXT, 1, 2);
        assertEquals(OriginWordActivity.class.getName(), started.getComponent().getClassName());
        origin = Robolectric.buildActivity(OriginWordActivity.class, started).setup();
        OriginWordActivity viewer = origin.get();
        // One deque per character of TEXT, each front picture with its bitmap loaded, before the
        // frame is drawn.
        waitFor("the images", () -> viewer.mOriginView.getDataSourceList() != null
                && viewer.mOriginView.getDataSourceList().size() == TEXT.length()
                && viewer.mOriginView.getDataSourceList().stream().allMatch(d -> d.peek().bitmap != null));
        Bitmap shown = frame(viewer);
        List<PictureData> pictures = new ArrayList<>();
        for (ArrayDeque<PictureData> d : viewer.mOriginView.getDataSourceList()) pictures.add(d.peek());
        assertEquals("永", pictures.get(0).name);
        // the served original is dark grey
        assertShows(shown, viewer.mOriginView, pictures, 0xFF222222, Color.WHITE);
        // row is the chosen 2 columns; rank 4 matches 7 characters split over 2 columns, rounded
        // up.
        assertEquals(2, viewer.mOriginView.row);
        assertEquals(4, viewer.mOriginView.rank);
    }

    @Test
    public void undoTakesTheLastCharactersStepBackAndRedoAppliesItAgain() {
        EditFragment fragment = generate("山水日");
        // Column layout first, then row, so that the row layout is the latest step.
        pickLayout(fragment, 1);
        float columnLeft = heads(fragment.editView).get(2).left;
        pickLayout(fragment, 0);
        float rowLeft = heads(fragment.editView).get(2).left;
        float firstRowLeft = heads(fragment.editView).get(0).left;
        // The third character must sit in a different place in the two layouts, or the undo below
        // would show nothing.
        assertNotEquals(columnLeft, rowLeft, 0.5f);

        // one step a tap: the layout placed the last character last, so it goes back first
        fragment.ivLastOperation.performClick();
        idle();
        assertEquals(columnLeft, heads(fragment.editView).get(2).left, 0.5f);
        assertEquals(firstRowLeft, heads(fragment.editView).get(0).left, 0.5f);
        // Redo reapplies the one step undone, putting the third character back at its row
        // position.
        fragment.ivResetNextOperation.performClick();
        idle();
        assertEquals(rowLeft, heads(fragment.editView).get(2).left, 0.5f);
    }

    @Test
    public void theFontSizeRulerScalesEveryCharacterOnConfirm() {
        EditFragment fragment = generate("山水");
        fragment.ivFont.performClick();
        idle();
        // Thickness is tapped first, then the font-size row, which opens the size dialog checked
        // below.
        fragment.fontDialog.rlThickness.performClick();
        fragment.fontDialog.llFontSel.performClick();
        idle();
        app.dialog2.FontSizeDialog size = fragment.fontDialog.getFontDialog();
        assertTrue(size.isShowing());
        // The ruler at 20, once confirmed, must scale every character to 1.2.
        size.rulerView.setCurrentValue(20);
        size.sureButton.performClick();
        idle();
        for (PictureData p : heads(fragment.editView)) assertEquals(1.2f, p.getScale(), 0.001f);
    }
}
