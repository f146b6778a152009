/*
 * Filters the country codes as the search text changes, storing the text in the search binder and
 * refilling the search list before notifying its adapter.
 */
package app.account.ui;

import android.text.Editable;

import com.belvevex.calligraphy.account.login.CountryCodeFragment;

import app.res.style.TextWatcherAdapter;

/**
* search key change listener
*
*/
public class SearchTextWatcher extends TextWatcherAdapter {
    public final CountryCodeFragment fragment;

    public SearchTextWatcher(CountryCodeFragment f) {
        fragment = f;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text changes while the bar is not editing are ignored.
        if (!fragment.mSearchBar.isEditing()) {
            return;
        }
        fragment.searchItemBinder.value = s.toString();
        fragment.searchItems.clear();
        String key = s.toString();

        // search but not include the usual items
        for (int i = fragment.usualCount; i < fragment.codeItems.size(); i++) {
            CountryCode item = fragment.codeItems.get(i);
            // Matching is a case-sensitive substring test on either name, so "an" matches "Japan"
            // but "AN" does not.
            boolean include = item.nameCn.contains(key) || item.nameEn.contains(key);
            if (include) {
                fragment.searchItems.add(item);
            }
        }
        fragment.assignIndexLetters(fragment.searchItems);
        fragment.searchAdapter.notifyDataSetChanged();
    }
}
