/*
 * Handles search bar clicks for the stele search fragment by reading and changing its public
 * fields directly. The right button either starts a search or closes the bar and goes back.
 * Tapping the edit area shows the history and hot lists, hides the topic list, asks for hot topics
 * and puts the fragment into search mode. Left and search clicks do nothing.
 */
package app.calligraphy.search;

import android.text.TextUtils;
import android.view.View;

import com.belvevex.calligraphy.daily.SteleSearchFragment;
import com.belvevex.calligraphy.widget.view.SearchBar;

import app.daily.stele.HotTopicCallback;
import app.daily.stele.SteleTopicPresenter;


public class SearchBarListener implements SearchBar.SearchClickListener {
    public final SteleSearchFragment searchFragment;

    public SearchBarListener(SteleSearchFragment fragment) {
        searchFragment = fragment;
    }

    @Override
    public void onLeftClick(View view) {
    }

    @Override
    public void onRightClick(View view) {
        // Only an empty keyword while editing just closes the search bar
        if ((!TextUtils.isEmpty(searchFragment.searchKeyword) && searchFragment.mSearchBar.isEditing()) ||
                !searchFragment.mSearchBar.isEditing()){
            // A search runs when the bar is not editing, or when it is editing and the keyword is
            // non-empty.
            SteleSearchFragment.startSearch(searchFragment);
        } else {
            searchFragment.mSearchBar.deactivate();
            searchFragment.navigateBack();
        }
    }

    @Override
    public void onSearchClick(View view) {

    }

    @Override
    public void onEditClick(View view) {
        // While the results refresh layout is showing, the edit tap leaves every panel as it is.
        if (searchFragment.mSearchSrl.getVisibility() == View.VISIBLE){
            return;
        }
        searchFragment.mQuickTextHis.setVisibility(View.VISIBLE);
        searchFragment.mQuickTextHot.setVisibility(View.VISIBLE);
        searchFragment.mTopicRv.setVisibility(View.GONE);
        SteleTopicPresenter presenter = searchFragment.presenter;
        // Requests 20 hot topics on IO schedulers, and HotTopicCallback receives them with the
        // same presenter.
        presenter.applyIoSchedulers(presenter.remoteModel.searchHotTopics(20))
                .subscribe(new HotTopicCallback(presenter));
        searchFragment.setSearchMode(true);
    }
}
