/*
 * Copies each text change into the fragment's search keyword and swaps between the quick-search
 * panel and the results layout. The searchEnabled flag records which layout is showing, so panels
 * change only when the text goes from empty to non-empty or back.
 */
package app.calligraphy.search;

import android.text.TextUtils;
import android.view.View;

import com.belvevex.calligraphy.daily.SteleSearchFragment;

import app.res.style.TextWatcherAdapter;

public class SearchTextWatcher extends TextWatcherAdapter {

    public final SteleSearchFragment searchFragment;

    public SearchTextWatcher(SteleSearchFragment fragment) {
        searchFragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The keyword is stored before any early return, so SearchBarListener always sees the
        // latest text.
        searchFragment.searchKeyword = s.toString();
        if (!TextUtils.isEmpty(searchFragment.searchKeyword)){
            if (searchFragment.searchEnabled){
                return;
            }
            searchFragment.mQuickTextHis.setVisibility(View.VISIBLE);
            searchFragment.mQuickTextHot.setVisibility(View.VISIBLE);
            searchFragment.mTopicRv.setVisibility(View.GONE);
            searchFragment.mQuickSearchContainer.setVisibility(View.GONE);
            searchFragment.mSearchSrl.setVisibility(View.VISIBLE);
            // Typing "a" switches layouts and sets the flag, then typing "ab" returns early at the
            // flag check.
            searchFragment.searchEnabled = true;
        } else {
            if (!searchFragment.searchEnabled){
                return;
            }
            // Clearing the text restores the quick-search container but leaves the history and hot
            // lists visible.
            searchFragment.mQuickSearchContainer.setVisibility(View.VISIBLE);
            searchFragment.mSearchSrl.setVisibility(View.GONE);
            searchFragment.searchEnabled = false;
        }
    }
}
