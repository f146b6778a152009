/*
 * Drives the dictionary screen through its search bar. Each test boots the phone, logs the first
 * member in and opens the dictionary by its route before searching. Replies come on other threads,
 * so checks on the character row and the glyph pages wait with until. History, toasts and refused
 * keywords are checked after a fixed idle, because the test expects no reply for them.
 */
package com.belvevex.calligraphy.dictionary;

import static com.belvevex.calligraphy.dictionary.DictionaryScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.belvevex.calligraphy.dictionary.bean.DicWord;
import com.belvevex.calligraphy.dictionary.bean.SearchRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import app.dictionary.ui.ViewIds;

/** Looking up characters: the character row, the style tabs, the two dictionaries, the history. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DictionarySearchTest {

    /**
     * Opened anew before each test, so every test starts with an empty character row.
     */
    private DictionaryFragment dictionary;

    @Before
    public void start() {
        bootAndLogIn();
        dictionary = open();
    }

    @Test
    public void searchInEachDictionaryShowsTheCharactersAndTheStylesOfTheFirst() {
        // Two characters go in, so the row holds two DicWord items and the first, 山, decides the
        // glyphs in the style pages. The pager opens on the 草书 tab of the five.
        search(dictionary, "山水");
        until("the character row", () -> dictionary.wordItems.size() == 2);
        assertEquals("山", ((DicWord) dictionary.wordItems.get(0)).getClearTxt());
        assertEquals(5, dictionary.mDicPagerTab.getTabCount());
        assertEquals("草书", dictionary.mDicPagerTab.getTabAt(dictionary.mWordsVp.getCurrentItem()).getText().toString());
        until("the cursive glyphs of 山", () -> texts(currentPage(dictionary).mWordsPreviewRv, ViewIds.tv_word_from).equals(Collections.singletonList("怀素")));

        // The left view of the search bar switches dictionary, and the shown keyword is looked up
        // again. The row already holds two items from the first search, so the wait also checks
        // isSvgUrl to tell the new reply from the old one.
        dictionary.mSearchBar.getLeftView().performClick();
        assertEquals("汉典", dictionary.mSearchBar.getLeftView().getText().toString());
        until("the SVG glyphs of 山", () -> dictionary.wordItems.size() == 2
                && ((DicWord) dictionary.wordItems.get(0)).isSvgUrl());
        // Page 0 is chosen explicitly, so the check reads that style's page and not the tab left
        // current by the first search.
        dictionary.mWordsVp.setCurrentItem(0);
        until("the regular-script SVG glyph", () -> texts(currentPage(dictionary).mWordsPreviewRv, ViewIds.tv_word_from).equals(Collections.singletonList("汉典楷书")));
    }

    @Test
    public void historyKeepsEachSearchNewestFirstAndCanBeCleared() {
        // Three searches with one repeat. The history keeps each keyword once, newest first, so it
        // holds 山 then 水.
        search(dictionary, "山");
        search(dictionary, "水");
        search(dictionary, "山");
        // Clicking the edit field is what brings the history list up.
        dictionary.mSearchBar.getEdit().performClick();
        idle(100);
        assertEquals(View.VISIBLE, dictionary.mSearchHisRcv.getVisibility());
        assertEquals(Arrays.asList("山", "水"), texts(dictionary.mSearchHisRcv, ViewIds.tv_dic_his_keyword));

        // The header view of the first row clears everything. The presenter check shows the
        // clearing reached the stored history, not just the list on screen.
        dictionary.mSearchHisRcv.getChildAt(0).findViewById(ViewIds.iv_dic_his_header).performClick();
        idle(100);
        assertEquals(Collections.emptyList(), texts(dictionary.mSearchHisRcv, ViewIds.tv_dic_his_keyword));
        assertTrue("the cleared history stays cleared", dictionary.presenter.loadHistory().isEmpty());
    }

    @Test
    public void anEmptySearchKeepsTheResultsAndAsksNothing() {
        search(dictionary, "永");
        until("the character row", () -> dictionary.wordItems.size() == 1);
        // Reset here, so the toast count at the end counts only what the empty search shows.
        ShadowToast.reset();
        search(dictionary, "");
        idle(500);
        assertEquals("永", dictionary.mSearchBar.getEdit().getText().toString());
        assertEquals("永", ((DicWord) dictionary.wordItems.get(0)).getClearTxt());
        // The search content stays hidden and the history still holds its one keyword, so the
        // empty keyword was neither searched nor recorded.
        assertEquals(View.GONE, dictionary.mRlSearchContent.getVisibility());
        assertEquals(1, dictionary.presenter.loadHistory().size());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void aKeywordWithoutChineseCharactersIsRefused() {
        // A keyword of Latin letters only is refused with a toast, and neither the character row
        // nor the history takes it.
        search(dictionary, "abc");
        idle(500);
        assertEquals("请输入汉字", lastToast());
        assertTrue(dictionary.wordItems.isEmpty());
        assertTrue(dictionary.presenter.loadHistory().isEmpty());
    }
}
