/*
 * Handles the quick-search and history entries. A tap copies the tapped TextView's text into the
 * fragment keyword and the search bar, then reloads the first page. A long press edits the saved
 * history through the presenter's localSource and then reloads the history. Clearing saves an
 * empty history list. The presenter is cast to TombstoneSearchPresenter, so any other presenter
 * type throws ClassCastException here.
 */
package app.tombstone;

import android.view.View;
import android.widget.TextView;

import com.belvevex.calligraphy.tombstone.TombSearchFragment;
import com.belvevex.calligraphy.tombstone.presenter.TombstoneSearchPresenter;
import com.belvevex.calligraphy.widget.view.QuickText;

import app.stele.mvp.SteleRepository;

import java.util.ArrayList;

/**
 * ============================================================================
 * <p>
 * 功能描述:
 * 快速搜索、历史列表事件
 * ============================================================================
 */

public class QuickTextClickListener implements QuickText.ItemListener {

    public final TombSearchFragment fragment;

    public QuickTextClickListener(TombSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        if (itemView instanceof TextView) {
            CharSequence sequence = ((TextView) itemView).getText();
            fragment.keyword = sequence.toString();
            fragment.mSearchBar.setEditText(fragment.keyword);
        }
        // The reload runs even when the view is not a TextView, and then it reuses whatever
        // keyword the fragment already holds.
        fragment.reloadFirstPage();
    }

    @Override
    public boolean onItemLongClick(View itemView, int position) {
        SteleRepository source = ((TombstoneSearchPresenter) fragment.presenter).localSource;
        // -1 清空全部历史，否则只处理对应位置
        if (position == -1) {
            source.saveHistory(new ArrayList<>());
        } else {
            source.selectTab(position);
        }
        // The history is reloaded after either branch, so the list shown reflects what was just
        // saved.
        fragment.presenter.loadHistory();
        return true;
    }

    @Override
    public void onCleared() {
        ((TombstoneSearchPresenter) fragment.presenter).localSource.saveHistory(new ArrayList<>());
    }
}
