/*
 * Handles the country-code search bar: editing shows the search list, the right button hides
 * results through the fragment, and the other clicks do nothing.
 */
package app.account.ui;

import android.view.View;

import com.belvevex.calligraphy.account.login.CountryCodeFragment;
import com.belvevex.calligraphy.widget.view.SearchBar;

public class CountryCodeSearchListener implements SearchBar.SearchClickListener {
    public final CountryCodeFragment fragment;

    public CountryCodeSearchListener(CountryCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(View v) {
    }

    @Override
    public void onRightClick(View v) {
        CountryCodeFragment.hideSearchResults(fragment);
    }

    @Override
    public void onEditClick(View v) {
        // 进入搜索界面, 将常用区号之外的国家区号填入搜索列表
        fragment.mCodeSearchRv.setVisibility(View.VISIBLE);
        fragment.mCodeRv.setVisibility(View.GONE);
        fragment.searchItems.clear();
        // The search list gets every code after the usual ones; with usualCount 5 and 205 codes it
        // holds indices 5 to 204. A usualCount above the list size throws
        // IndexOutOfBoundsException.
        fragment.searchItems.addAll(
                fragment.codeItems.subList(
                        fragment.usualCount,
                        fragment.codeItems.size()));
        fragment.searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSearchClick(View v) {
    }
}
