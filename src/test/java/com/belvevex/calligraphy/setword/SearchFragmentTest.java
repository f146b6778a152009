/*
 * Drives the calligrapher search on the word-setting page that NewWordSettingFragmentTest builds,
 * and reuses that test's setup, page and host. openSearch clicks the calligrapher selector and
 * then the dialog's search icon. It finds the fragment by its class-name tag and waits for the hot
 * list to fill. tapRow lays a list out so that a row exists to click. The tests check that typing
 * a name swaps the recommendations for results, that a pick reaches the page and the MMKV history
 * key, and that stored history comes back in order and is reordered when an entry is picked.
 */
package com.belvevex.calligraphy.setword;

import static com.belvevex.calligraphy.setword.NewWordSettingFragmentTest.names;
import static com.belvevex.calligraphy.setword.SetwordScreens.idle;
import static com.belvevex.calligraphy.setword.SetwordScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

/** The calligrapher search, opened from the word-setting page's calligrapher dialog. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchFragmentTest {

    /**
     * An instance of the page test whose start() prepares the word-setting page; its page and host
     * fields are read here.
     */
    private final NewWordSettingFragmentTest setting = new NewWordSettingFragmentTest();

    @Before
    public void start() {
        // Each test here begins on the page test's logged-in word-setting page.
        setting.start();
    }

    private SearchFragment openSearch() {
        setting.page.llCalligrapherSel.performClick();
        // waitFor pumps the main looper until the dialog reports that it is showing, and fails
        // after ten seconds.
        waitFor("the calligrapher dialog", () -> setting.page.calligrapherDialog.isShowing());
        setting.page.calligrapherDialog.searchIcon.performClick();
        idle();
        // The fragment is tagged with its class name; if that tag is not found, search is null and
        // the next wait fails.
        SearchFragment search = (SearchFragment) setting.host.getSupportFragmentManager()
                .findFragmentByTag(SearchFragment.class.getName());
        // Returns only once the hot list has items, so callers can count them.
        waitFor("the hot calligraphers", () -> search.hotAdapter.getItemCount() > 0);
        return search;
    }

    private static void tapRow(RecyclerView list, int position) {
        // The list is measured and laid out by hand: 720 px wide (360dp at xhdpi) and at most 1200
        // px tall. Without this, findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 1200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the work the click posted on the main looper.
        idle();
    }

    @Test
    public void typingANameFindsTheCalligrapherAndThePickJoinsThePage() {
        SearchFragment search = openSearch();
        // Exactly four hot entries are expected, although the message says "at most".
        assertEquals("at most four hot calligraphers", 4, search.hotAdapter.getItemCount());
        search.searchEt.setText("王");
        // Results come back on io threads, so the test waits rather than asserting at once.
        waitFor("the search results", () -> search.searchAdapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, search.searchRv.getVisibility());
        // Results replace the recommendation panel: the result list shows and the recommendations
        // are hidden.
        assertEquals(View.GONE, search.searchRecommendLl.getVisibility());
        assertEquals(List.of("王羲之"), names(search.searchAdapter.getData()));

        tapRow(search.searchRv, 0);
        waitFor("the pick on the page", () -> names(setting.page.selectedAuthors).contains("王羲之"));
        assertEquals("the newest pick comes first", "王羲之", setting.page.selectedAuthors.get(0).getAuthorName());
        // The history is one comma-joined string under this key; after this pick it must hold
        // exactly the picked name.
        waitFor("the history saved", () -> "王羲之".equals(MMKV.defaultMMKV().getString("setword_search_author_history", "")));
    }

    @Test
    public void recentSearchesComeBackNewestFirstAndCanBePicked() {
        // Seeds the history before the fragment opens, as a comma-separated string with the newest
        // entry first.
        MMKV.defaultMMKV().putString("setword_search_author_history", "米芾,怀素");
        SearchFragment search = openSearch();
        waitFor("the history", () -> search.historyAdapter.getItemCount() == 2);
        // The string is read back split at the comma, in stored order.
        assertEquals(List.of("米芾", "怀素"), search.historyAdapter.getData());

        // Taps the older, second entry; picking it moves it to the front of the saved string.
        tapRow(search.historyRv, 1);
        waitFor("怀素 moved to the front of the history",
                () -> "怀素,米芾".equals(MMKV.defaultMMKV().getString("setword_search_author_history", "")));
    }
}
