/*
 * Routes every interaction with the search bar to the fragment's openSearch, whether it comes from
 * the left button, the right button, the text field or the search action, so all four paths behave
 * the same.
 */
package app.tombstone;

import android.view.View;

import com.belvevex.calligraphy.tombstone.TombstoneFragment;
import com.belvevex.calligraphy.widget.view.SearchBar;

public class TombstoneSearchListener implements SearchBar.SearchClickListener {

    public final TombstoneFragment fragment;

    public TombstoneSearchListener(TombstoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRightClick(View searchBar) {
        fragment.openSearch();
    }

    @Override
    public void onLeftClick(View searchBar) {
        fragment.openSearch();
    }

    @Override
    public void onEditClick(View editText) {
        fragment.openSearch();
    }

    @Override
    public void onSearchClick(View editText) {
        fragment.openSearch();
    }
}
