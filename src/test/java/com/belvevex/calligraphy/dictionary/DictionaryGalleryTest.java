/*
 * Exercises the dictionary's glyph gallery under Robolectric. Before each test it boots and logs
 * in, creates the public Pictures folder, opens the dictionary and searches one character, then
 * waits for its character row and style pages. openGallery selects a style page and clicks a cell
 * to open the gallery, and currentGlyph gets the page fragment on display. Tests then click the
 * gallery's action icons and check flip, grid, saving to Pictures with a media scan, the
 * source-stele link and its no-source toast, and the SVG variant drawn in a WebView.
 */
package com.belvevex.calligraphy.dictionary;

import static com.belvevex.calligraphy.dictionary.DictionaryScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;


/** The glyph gallery: paging, flip, 米字 grid, saving to the gallery, the source stele. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DictionaryGalleryTest {

    /**
     * Opened in start() and shared by the helpers, which reach the gallery through its activity.
     */
    private DictionaryFragment dictionary;

    @Before
    public void start() {
        bootAndLogIn();
        // The saved glyph files are written into this folder, so it must exist first.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        dictionary = open();
        search(dictionary, "山");
        // A one-character keyword yields exactly one character row, and the style pages must also
        // be filled before a cell can be opened.
        until("the character row and its style pages", () -> dictionary.wordItems.size() == 1 && !dictionary.wordsPagerAdapter.groups.isEmpty());
    }

    /** Opens the gallery at a cell of a style page. */
    private WordGalleryFragment openGallery(int style, int cell) {
        dictionary.mWordsVp.setCurrentItem(style);
        // More children than the cell index means the cell's view exists to be clicked.
        until("the glyphs of the style", () -> currentPage(dictionary).mWordsPreviewRv.getChildCount() > cell);
        currentPage(dictionary).mWordsPreviewRv.getChildAt(cell).performClick();
        // Lets the click's fragment transaction run before findFragment looks for the gallery.
        idle(500);
        return dictionary._mActivity.findFragment(WordGalleryFragment.class);
    }

    private GalleryItemFragment currentGlyph(WordGalleryFragment gallery) {
        // once the pager shows its pages, instantiateItem finds the shown page's fragment
        until("the glyph pages", () -> gallery.mWordPager.getChildCount() > 0);
        return (GalleryItemFragment) gallery.pagerAdapter.instantiateItem(gallery.mWordPager, gallery.mWordPager.getCurrentItem());
    }

    @Test
    public void aGlyphFlipsShowsItsGridAndIsSavedToTheGallery() {
        WordGalleryFragment gallery = openGallery(0, 1);
        assertEquals("山-欧阳询", gallery.naviBar.getTitle().toString());
        GalleryItemFragment glyph = currentGlyph(gallery);

        gallery.mActionFlipIv.performClick();
        idle(700);
        // Flip mirrors the glyph view, so scaleX reads -1 once the 700 ms wait has let it finish.
        assertEquals(-1f, glyph.mWordView.getScaleX(), 0f);
        gallery.mActionGridIv.performClick();
        assertEquals(View.VISIBLE, glyph.mWordGridCoverIv.getVisibility());
        gallery.mActionGridIv.performClick();
        // Each click of the grid icon toggles the grid cover between VISIBLE and GONE.
        assertEquals(View.GONE, glyph.mWordGridCoverIv.getVisibility());

        gallery.mActionDownloadIv.performClick();
        // The test is complete only when the file has bytes and its path was passed to the media
        // scanner.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "欧阳询_shan_2.png");
        until("the glyph saved and handed to the gallery", () -> saved.length() > 0
                && ShadowMediaScannerConnection.getSavedPaths().stream().anyMatch(path -> path.contains(saved.getName())));
    }

    @Test
    public void aGlyphOfAKeywordWithOtherCharactersIsTitledWithItsOwnCharacter() {
        // A keyword with a non-character prefix still yields the single row for 水. The gallery
        // title must begin with that glyph's own character, not the whole keyword.
        search(dictionary, "x水");
        until("the character row and the style pages of 水", () -> dictionary.wordItems.size() == 1
                && "水".equals(((com.belvevex.calligraphy.dictionary.bean.DicWord) dictionary.wordItems.get(0)).getClearTxt())
                && !dictionary.wordsPagerAdapter.groups.isEmpty() && !dictionary.wordsPagerAdapter.groups.get(0).isEmpty()
                && "水".equals(((com.belvevex.calligraphy.dictionary.bean.DicWord) dictionary.wordsPagerAdapter.groups.get(0).get(0)).getClearTxt()));
        WordGalleryFragment gallery = openGallery(0, 0);
        assertTrue(gallery.naviBar.getTitle().toString(), gallery.naviBar.getTitle().toString().startsWith("水-"));
    }

    @Test
    public void theLocationOpensTheSourceSteleOfTheGlyph() {
        WordGalleryFragment gallery = openGallery(0, 1);
        gallery.mActionLocationIv.performClick();
        idle(500);
        com.belvevex.calligraphy.tombstone.StelePreviewFragment stele = dictionary._mActivity.findFragment(com.belvevex.calligraphy.tombstone.StelePreviewFragment.class);
        // The glyph in cell 1 of style 0 links to stele 102.
        assertEquals(102L, stele.getArguments().getLong("arg_volume_stele_id"));
    }

    @Test
    public void aGlyphWithoutSourceSaysSoAndStays() {
        // Cell 0 of style page 4 has no source, so the location icon only shows the toast and
        // opens no stele page.
        WordGalleryFragment gallery = openGallery(4, 0);
        gallery.mActionLocationIv.performClick();
        idle(500);
        assertEquals("暂无出处", lastToast());
        assertNull(dictionary._mActivity.findFragment(com.belvevex.calligraphy.tombstone.StelePreviewFragment.class));
    }

    @Test
    public void anSvgGlyphShowsInItsPageFlipsGridsAndIsSavedAsAPicture() {
        // After the search bar's left view is clicked, the test waits until both the row and the
        // first style page hold glyphs whose isSvgUrl is true.
        dictionary.mSearchBar.getLeftView().performClick();
        // the character row and the style pages come in two replies: wait for both
        until("the SVG glyphs", () -> dictionary.wordItems.size() == 1 && ((com.belvevex.calligraphy.dictionary.bean.DicWord) dictionary.wordItems.get(0)).isSvgUrl()
                && !dictionary.wordsPagerAdapter.groups.get(0).isEmpty() && ((com.belvevex.calligraphy.dictionary.bean.DicWord) dictionary.wordsPagerAdapter.groups.get(0).get(0)).isSvgUrl());
        WordGalleryFragment gallery = openGallery(0, 0);
        GalleryItemFragment glyph = currentGlyph(gallery);
        org.robolectric.shadows.ShadowWebView page = shadowOf(glyph.mWebView);
        until("the glyph page", () -> page.getLastLoadDataWithBaseURL() != null);
        // The location icon is hidden for SVG glyphs.
        assertEquals(View.GONE, gallery.mActionLocationIv.getVisibility());
        String html = page.getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<rect x=\"80\" y=\"80\"") && html.contains("var flip = false;"));

        gallery.mActionFlipIv.performClick();
        // For an SVG glyph, flip and grid become JavaScript calls loaded into the page instead of
        // view changes.
        assertEquals("javascript:flipX();", page.getLastLoadedUrl());
        gallery.mActionGridIv.performClick();
        assertEquals("javascript:toggleMiGrid();", page.getLastLoadedUrl());

        gallery.mActionDownloadIv.performClick();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "汉典楷书_png_shan_1.png");
        until("the glyph drawn and saved", () -> saved.length() > 0
                && ShadowMediaScannerConnection.getSavedPaths().stream().anyMatch(path -> path.contains(saved.getName())));
        // The SVG glyph is drawn and handed to the media scanner with the image/png type.
        assertTrue("the drawn glyph is handed on as a PNG", ShadowMediaScannerConnection.getSavedMimeTypes().contains("image/png"));
    }
}
