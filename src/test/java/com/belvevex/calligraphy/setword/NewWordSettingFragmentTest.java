/*
 * Tests the word-setting page alone, inside SetwordScreens.Host. start routes /setword/edit and
 * /setword/origin to two empty activities, so generating only starts them and the tests read the
 * intent. It then waits until the rapid-script list holds three calligraphers and one is selected.
 * Tests change the text, script, calligraphers and pickers, then read back the page's fields, its
 * toasts, the started intents and the picks stored in AuthorDatabase. pickInDialog is the shared
 * way to choose calligraphers: it ticks exactly the named boxes and confirms.
 */
package com.belvevex.calligraphy.setword;

import static com.belvevex.calligraphy.setword.SetwordScreens.idle;
import static com.belvevex.calligraphy.setword.SetwordScreens.latestToast;
import static com.belvevex.calligraphy.setword.SetwordScreens.offMain;
import static com.belvevex.calligraphy.setword.SetwordScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.setword.bean.AskAuthorItemBean;
import com.belvevex.calligraphy.setword.bean.WordItemBean;
import com.belvevex.calligraphy.setword.bean.WordOriginItemBean;
import com.belvevex.calligraphy.setword.job.AuthorDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

/** The word-setting page: text, script, calligraphers, columns, image type, generate. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewWordSettingFragmentTest {

    /** Where /setword/edit and /setword/origin lead here: these tests look only at what generate sends. */
    public static class EditorStandIn extends Activity {
    }

    /**
     * Target of /setword/origin; only its class name is checked, in
     * originalImageModeOpensTheOriginViewer.
     */
    public static class OriginStandIn extends Activity {
    }

    NewWordSettingFragment page;
    SetwordScreens.Host host;

    @Before
    public void start() {
        SetwordScreens.bootLoggedIn();
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/setword/newwords_setting", RouteMeta.build(RouteType.FRAGMENT, NewWordSettingFragment.class,
                    "/setword/newwords_setting", "setword", null, -1, Integer.MIN_VALUE));
            atlas.put("/setword/edit", RouteMeta.build(RouteType.ACTIVITY, EditorStandIn.class, "/setword/edit", "setword", null, -1, Integer.MIN_VALUE));
            atlas.put("/setword/origin", RouteMeta.build(RouteType.ACTIVITY, OriginStandIn.class, "/setword/origin", "setword", null, -1, Integer.MIN_VALUE));
            // The search fragment's route is registered together with the page's.
            atlas.put("/setword/search", RouteMeta.build(RouteType.FRAGMENT, SearchFragment.class, "/setword/search", "setword", null, -1, Integer.MIN_VALUE));
        });
        SetwordScreens.Host.route = "/setword/newwords_setting";
        host = Robolectric.buildActivity(SetwordScreens.Host.class).setup().get();
        page = (NewWordSettingFragment) host.getSupportFragmentManager()
                .findFragmentByTag(NewWordSettingFragment.class.getName());
        // Setup returns only once the first script's three calligraphers have loaded and one is
        // selected, which every test starts from.
        waitFor("the rapid-script calligraphers", () -> page.calligrapherDialog.items != null
                && page.calligrapherDialog.items.size() == 3 && page.selectedAuthors.size() == 1);
    }

    /**
     * Flattens authors to their names, in order, so lists can be compared with List.of.
     */
    static List<String> names(List<AskAuthorItemBean> authors) {
        List<String> names = new ArrayList<>();
        for (AskAuthorItemBean a : authors) names.add(a.getAuthorName());
        return names;
    }

    void pickInDialog(String... authors) {
        page.llCalligrapherSel.performClick();
        waitFor("the calligrapher dialog", () -> page.calligrapherDialog.isShowing());
        RecyclerView grid = page.calligrapherDialog.flowList;
        // Zero specs are UNSPECIFIED, so no height limits the grid before layout gives its rows
        // bounds to read.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            CheckBox box = grid.getChildAt(i).findViewById(R.id.cb_item);
            boolean wanted = false;
            for (String a : authors) wanted |= a.contentEquals(box.getText());
            // Every box is set, so a box that is not named is unticked, even one picked earlier.
            box.setChecked(wanted);
        }
        // Finish turns the ticks into selectedAuthors.
        page.calligrapherDialog.finishView.performClick();
        idle();
    }

    @Test
    public void theTextCountsItsCharactersAndStopsAt500() {
        page.wordsEt.setText("山水");
        assertEquals("2/500", page.wordsNumTv.getText().toString());
        // 2 characters against the limit of 500.
        assertTrue("text and a calligrapher make the button ready", page.worksBtn.isSelected());
        StringBuilder tooLong = new StringBuilder();
        for (int i = 0; i < 501; i++) tooLong.append('永');
        // 501 characters exceed the limit: the whole change is rejected, the text and count stay
        // at 山水 and 2/500, and a toast explains why.
        page.wordsEt.setText(tooLong);
        idle();
        assertEquals("山水", page.wordsEt.getText().toString());
        assertEquals("2/500", page.wordsNumTv.getText().toString());
        assertEquals(page.getString(R.string.setword_max_setwordnum_not_more), latestToast());
    }

    @Test
    public void anotherScriptLoadsItsCalligraphersWithTheStoredPicksFirst() {
        assertEquals(List.of("怀素", "张旭", "孙过庭"), names(page.calligrapherDialog.items));
        page.regularScriptBtn.performClick();
        page.regularScriptBtn.setChecked(true);
        waitFor("the regular-script calligraphers", () -> names(page.calligrapherDialog.items).contains("颜真卿"));
        pickInDialog("柳公权", "欧阳询");
        assertEquals(List.of("柳公权", "欧阳询"), names(page.selectedAuthors));
        // offMain runs the DAO query away from the main thread; after the picks in regular script,
        // font type 4 must hold 2 rows.
        waitFor("the picks stored for the script", () -> offMain(() -> AuthorDatabase.getInstance(page.getContext())
                .authorDao().findAuthorsByFontType(4)).size() == 2);

        page.rapidBtn.setChecked(true);
        page.rapidBtn.performClick();
        waitFor("the rapid-script list", () -> names(page.calligrapherDialog.items).contains("怀素"));
        page.regularScriptBtn.setChecked(true);
        page.regularScriptBtn.performClick();
        waitFor("the regular-script list again", () -> names(page.calligrapherDialog.items).contains("颜真卿"));
        // The two stored picks come first, in the order they were picked, and the script's
        // remaining calligrapher follows.
        assertEquals("the stored picks lead the list", List.of("柳公权", "欧阳询", "颜真卿"), names(page.calligrapherDialog.items));
    }

    @Test
    public void aChipsCrossRemovesThatCalligrapher() {
        pickInDialog("怀素", "张旭");
        RecyclerView chips = page.rvCalligrapher;
        // Zero specs are UNSPECIFIED; the layout then lets both chips be counted and tapped.
        chips.measure(0, 0);
        chips.layout(0, 0, 1000, 100);
        assertEquals(2, chips.getChildCount());
        // The first chip is 怀素, so its cross leaves only 张旭.
        chips.getChildAt(0).findViewById(R.id.iv_cancel).performClick();
        idle();
        assertEquals(List.of("张旭"), names(page.selectedAuthors));
    }

    @Test
    public void theColumnAndImageTypePickersSetWhatGenerateSends() {
        page.llRow.performClick();
        NumberPicker wheel = page.rowPickerDialog.contentContainer.findViewById(R.id.options1);
        // Entry 2 is the third choice: the label reads 3行 and rowNum is 3, one more than the
        // entry.
        wheel.setValue(2);
        page.rowPickerDialog.contentContainer.findViewById(R.id.tv_finish).performClick();
        assertEquals("3行", page.tvRow.getText().toString());
        assertEquals(3, page.rowNum);

        page.mLlImageType.performClick();
        wheel = page.imageTypePickerDialog.contentContainer.findViewById(R.id.options1);
        // Entry 1 sets searchMode to 1 and shows the original-image label.
        wheel.setValue(1);
        page.imageTypePickerDialog.contentContainer.findViewById(R.id.tv_finish).performClick();
        assertEquals(page.getString(R.string.setword_origin), page.mTvImageType.getText().toString());
        assertEquals(1, page.searchMode);
    }

    @Test
    public void generateOpensTheEditorWithTheFoundCharactersAndNamesTheMissingOnes() {
        // With no text, the tap is refused with a toast and nothing is started.
        page.worksBtn.performClick();
        assertEquals("empty text is refused", page.getString(R.string.setword_please_input_txt), latestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        pickInDialog("怀素", "张旭");
        // Four characters, one of them missing. The intent carries 3 words in text order, the
        // first attributed to 怀素, and the full text as worksName.
        page.wordsEt.setText("山水龘书");
        page.worksBtn.performClick();
        Intent[] started = new Intent[1];
        waitFor("the editor", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(EditorStandIn.class.getName(), started[0].getComponent().getClassName());
        ArrayList<WordItemBean> words = started[0].getParcelableArrayListExtra("keyWordList");
        assertEquals(3, words.size());
        assertEquals("山", words.get(0).getWord());
        assertEquals("怀素", words.get(0).getAuthorName());
        assertEquals("山水龘书", started[0].getStringExtra("worksName"));
        assertEquals(page.getString(R.string.setword_word_lib_not_include) + "龘", latestToast());
    }

    @Test
    public void originalImageModeOpensTheOriginViewer() {
        // searchMode is set directly, skipping the picker that the earlier test covers; mode 1
        // sends keyWordListOrigin to the origin route.
        page.searchMode = 1;
        page.wordsEt.setText("日月");
        page.worksBtn.performClick();
        Intent[] started = new Intent[1];
        waitFor("the origin viewer", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(OriginStandIn.class.getName(), started[0].getComponent().getClassName());
        ArrayList<WordOriginItemBean> words = started[0].getParcelableArrayListExtra("keyWordListOrigin");
        assertEquals(2, words.size());
        assertTrue(words.get(0).imgUrl.endsWith("/img/setword/glyph.png"));
    }
}
