/*
 * Reacts to taps on a TombSearchFragment's SearchBar by reading and changing that fragment's
 * fields. The right button reloads the first page of results, except when the bar is being edited
 * with an empty keyword. In that case it closes the editor and navigates back. Tapping the edit
 * field opens quick search unless mSearchSrl is already visible.
 */
package app.tombstone;

import android.text.TextUtils;
import android.view.View;

import com.belvevex.calligraphy.tombstone.TombSearchFragment;
import com.belvevex.calligraphy.widget.view.SearchBar;

public class SearchBarListener implements SearchBar.SearchClickListener
{
    public final TombSearchFragment fragment;
    
    public SearchBarListener(final TombSearchFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onSearchClick(final View view)
    {
    
    }
    
    @Override
    public void onRightClick(final View view)
    {
        // && binds tighter than ||. The reload runs whenever the bar is not being edited, or when
        // it is being edited with a keyword. Only editing with an empty keyword takes the else
        // branch.
        if (!TextUtils.isEmpty(fragment.keyword) && fragment.mSearchBar.isEditing()
                || !fragment.mSearchBar.isEditing())
        {
            fragment.reloadFirstPage();
        }
        else
        {
            fragment.mSearchBar.deactivate();
            fragment.navigateBack();
        }
    }
    
    @Override
    public void onLeftClick(final View view)
    {
    
    }
    
    @Override
    public void onEditClick(final View view)
    {
        // When mSearchSrl is already showing, the tap changes nothing, so quick search stays
        // hidden.
        if (fragment.mSearchSrl.getVisibility() == View.VISIBLE)
        {
            return;
        }
        fragment.setQuickSearchVisible(true);
    }
}
