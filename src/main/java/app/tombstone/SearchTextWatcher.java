/*
 * Switches the search screen between its quick-search state and its results state as the input
 * changes. Every edit becomes the fragment keyword. Non-empty text shows the results refresh
 * layout with a search label on the bar's right side. Empty text brings back the quick-search
 * container with a cancel label.
 */
package app.tombstone;

import android.text.TextUtils;
import android.view.View;

import com.belvevex.calligraphy.tombstone.TombSearchFragment;

import app.res.style.TextWatcherAdapter;

/**
 * ============================================================================
 * <p>
 * 功能描述:
 * 输入改变监听器
 * ============================================================================
 */

public class SearchTextWatcher extends TextWatcherAdapter {

    public final TombSearchFragment fragment;

    public SearchTextWatcher(TombSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.keyword = s.toString();
        if (!TextUtils.isEmpty(fragment.keyword)) {
            fragment.mSearchBar.setRightText(fragment.getString(StringRes2.tombstone_search));
            // searchMode records the current state, so visibility changes only on a transition
            // between empty and non-empty text, not on every keystroke.
            if (!fragment.searchMode) {
                fragment.mQuickSearchContainer.setVisibility(View.GONE);
                fragment.mSearchSrl.setVisibility(View.VISIBLE);
                fragment.searchMode = true;
            }
        } else {
            // The right-side label is reset on every empty edit, even when the screen is already
            // in quick-search mode.
            fragment.mSearchBar.setRightText(fragment.getString(android.R.string.cancel));
            if (fragment.searchMode) {
                fragment.mQuickSearchContainer.setVisibility(View.VISIBLE);
                fragment.mSearchSrl.setVisibility(View.GONE);
                fragment.searchMode = false;
            }
        }
    }
}
