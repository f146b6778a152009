package com.belvevex.calligraphy.setword;

import static com.belvevex.calligraphy.setword.SetwordScreens.idle;
import static com.belvevex.calligraphy.setword.SetwordScreens.latestToast;
import static com.belvevex.calligraphy.setword.SetwordScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvevex.calligraphy.Backend;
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
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import app.picture.PictureData;
import app.resource.ViewIds;

/** The editor: generated from the word-setting page, it shows the characters; settings change them. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditWordActivityTest {

    SetwordScreens.Host host;
    ActivityController<EditWordActivity> editor;
    ActivityController<OriginWordActivity> origin;

    @Before
    public void start() {
        SetwordScreens.bootLoggedIn();
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/setword/newwords_setting", RouteMeta.build(RouteType.FRAGMENT, NewWordSettingFragment.class,
                    "/setword/newwords_setting", "setword", null, -1, Integer.MIN_VALUE));
            atlas.put("/setword/edit", RouteMeta.build(RouteType.ACTIVITY, EditWordActivity.class, "/setword/edit", "setword", null, -1, Integer.MIN_VALUE));
            atlas.put("/setword/origin", RouteMeta.build(RouteType.ACTIVITY, OriginWordActivity.class, "/setword/origin", "setword", null, -1, Integer.MIN_VALUE));
        });
        SetwordScreens.Host.route = "/setword/newwords_setting";
        host = Robolectric.buildActivity(SetwordScreens.Host.class).setup().get();
    }

    @After
    public void stop() {
        if (editor != null) editor.pause().stop().destroy();
        if (origin != null) origin.pause().stop().destroy();
    }

    /** Types the words on the word-setting page, generates in the mode, and returns what it starts. */
    Intent generate(String words, int searchMode, int rowNum) {
        NewWordSettingFragment page = (NewWordSettingFragment) host.getSupportFragmentManager()
                .findFragmentByTag(NewWordSettingFragment.class.getName());
        waitFor("a calligrapher picked", () -> page.selectedAuthors != null && page.selectedAuthors.size() == 1);
        page.searchMode = searchMode;
        page.rowNum = rowNum;
        page.wordsEt.setText(words);
        page.worksBtn.performClick();
        Intent[] started = new Intent[1];
        waitFor("the next screen", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Generates vector characters and opens the editor it starts. */
    EditFragment generate(String words) {
        Intent started = generate(words, 0, 0);
        assertEquals(EditWordActivity.class.getName(), started.getComponent().getClassName());
        editor = Robolectric.buildActivity(EditWordActivity.class, started).setup();
        EditFragment fragment = editor.get().fragment;
        waitFor("the characters drawn", () -> fragment.editView != null && heads(fragment.editView).size() == words.length()
                && heads(fragment.editView).stream().allMatch(p -> p.bitmap != null));
        return fragment;
    }

    static List<PictureData> heads(EditPictureView view) {
        List<PictureData> heads = new ArrayList<>();
        if (view.getDataSourceList() != null) {
            for (ArrayDeque<PictureData> d : view.getDataSourceList()) heads.add(d.peek());
        }
        return heads;
    }

    /** Opens the layout sheet and taps the tile at the index (row, column, 4-grid, couplet, grid). */
    static void pickLayout(EditFragment fragment, int index) {
        fragment.ivLayout.performClick();
        idle();
        RecyclerView tiles = fragment.layoutDialog.findViewById(ViewIds.rv_layout);
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        tiles.layout(0, 0, 1000, 400);
        tiles.getChildAt(index).performClick();
        idle();
    }

    @Test
    public void generatedWordsShowOneGlyphEachInTheEditor() {
        EditFragment fragment = generate("山水");
        List<PictureData> pictures = heads(fragment.editView);
        assertEquals("山", pictures.get(0).name);
        assertEquals("水", pictures.get(1).name);
        for (PictureData p : pictures) {
            // the glyph is the served SVG (100 x 100), drawn into the picture's bitmap
            assertEquals(100, p.drawable.getIntrinsicWidth());
            assertEquals(100, p.bitmap.getWidth());
        }
        assertEquals("集字", fragment.textView.getText().toString());
    }

    @Test
    public void savingAsMyWorkUploadsTheCanvasAndAddsTheWorkWithItsImage() {
        EditFragment fragment = generate("山水");
        List<JsonObject> works = Backend.server().store.table("setword_works");
        int before = works.size();
        fragment.llSave.performClick();
        waitFor("the work added", () -> works.size() == before + 1);
        String image = works.get(before).get("srcFile").getAsString();
        assertTrue(image, image.startsWith(Backend.url() + "/oss/demo-bucket/images/"));
        JsonObject added = works.get(before);
        Backend.server().store.remove("setword_works", w -> w == added);
    }

    // MediaStore.insertImage decodes the file with ImageDecoder, which legacy graphics cannot (NPE)
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDownloadButtonSavesTheCanvasToTheGalleryAndAsksTheScannerForIt() {
        EditFragment fragment = generate("山水");
        fragment.ivDownPho.performClick();
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        waitFor("the scan broadcast", () -> broadcasts.stream().anyMatch(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())));
        Intent scan = broadcasts.stream().filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).findFirst().get();
        File picture = new File(scan.getData().getPath());
        assertEquals("file", scan.getData().getScheme());
        assertTrue(picture.getPath(), picture.isFile() && picture.length() > 0);
        // the media store is asked to add it among the phone's images
        assertTrue(shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().stream()
                .anyMatch(st -> st.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)));
        // the result comes to the main thread after the broadcast
        waitFor("the saved toast", () -> "已保存到相册".equals(latestToast()));
    }

    @Test
    public void theLayoutSheetLinesTheWordsUpAndTheFourGridWantsFourWords() {
        EditFragment fragment = generate("山水日");
        pickLayout(fragment, 2);
        assertEquals("只有4个字时可以选择斗方", latestToast());

        pickLayout(fragment, 0);
        assertEquals(17, fragment.editView.getLayoutType());
        List<PictureData> row = heads(fragment.editView);
        assertEquals(row.get(0).top, row.get(1).top, 0.5f);
        assertEquals(row.get(1).top, row.get(2).top, 0.5f);
        assertTrue(row.get(0).left < row.get(1).left && row.get(1).left < row.get(2).left);

        pickLayout(fragment, 1);
        assertEquals(18, fragment.editView.getLayoutType());
        List<PictureData> column = heads(fragment.editView);
        assertEquals(column.get(0).left, column.get(1).left, 0.5f);
        assertNotEquals(column.get(0).top, column.get(1).top, 0.5f);
        assertNotNull(fragment.ivLastOperation);
    }

    @Test
    public void originalImagesShowInTheViewersGridWithTheChosenColumns() {
        Intent started = generate("日月", 1, 2);
        assertEquals(OriginWordActivity.class.getName(), started.getComponent().getClassName());
        origin = Robolectric.buildActivity(OriginWordActivity.class, started).setup();
        OriginWordActivity viewer = origin.get();
        waitFor("the images", () -> viewer.mOriginView.getDataSourceList() != null
                && viewer.mOriginView.getDataSourceList().size() == 2
                && viewer.mOriginView.getDataSourceList().stream().allMatch(d -> d.peek().bitmap != null));
        assertEquals("日", viewer.mOriginView.getDataSourceList().get(0).peek().name);
        assertEquals(2, viewer.mOriginView.row);
        assertEquals(1, viewer.mOriginView.rank);
    }

    @Test
    public void undoTakesTheLastCharactersStepBackAndRedoAppliesItAgain() {
        EditFragment fragment = generate("山水日");
        pickLayout(fragment, 1);
        float columnLeft = heads(fragment.editView).get(2).left;
        pickLayout(fragment, 0);
        float rowLeft = heads(fragment.editView).get(2).left;
        float firstRowLeft = heads(fragment.editView).get(0).left;
        assertNotEquals(columnLeft, rowLeft, 0.5f);

        // one step a tap: the layout placed the last character last, so it goes back first
        fragment.ivLastOperation.performClick();
        idle();
        assertEquals(columnLeft, heads(fragment.editView).get(2).left, 0.5f);
        assertEquals(firstRowLeft, heads(fragment.editView).get(0).left, 0.5f);
        fragment.ivResetNextOperation.performClick();
        idle();
        assertEquals(rowLeft, heads(fragment.editView).get(2).left, 0.5f);
    }

    @Test
    public void theFontSizeRulerScalesEveryCharacterOnConfirm() {
        EditFragment fragment = generate("山水");
        fragment.ivFont.performClick();
        idle();
        fragment.fontDialog.rlThickness.performClick();
        fragment.fontDialog.llFontSel.performClick();
        idle();
        app.dialog2.FontSizeDialog size = fragment.fontDialog.getFontDialog();
        assertTrue(size.isShowing());
        size.rulerView.setCurrentValue(20);
        size.sureButton.performClick();
        idle();
        for (PictureData p : heads(fragment.editView)) assertEquals(1.2f, p.getScale(), 0.001f);
    }
}
