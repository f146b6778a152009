/*
 * Handles taps on hot-search entries. The tapped position indexes the fragment's hotSteles list,
 * and that entry's name becomes both the fragment keyword and the search bar text. The first page
 * of results is then reloaded. Long clicks are not consumed, and clearing does nothing.
 */
package app.tombstone;

import android.view.View;

import com.belvevex.calligraphy.tombstone.TombSearchFragment;
import com.belvevex.calligraphy.tombstone.bean.AppHotStele;
import com.belvevex.calligraphy.widget.view.QuickText;

/**
 * ============================================================================
 * <p>
 * 功能描述:
 * 热搜 item 点击事件
 * ============================================================================
 */

public class HotSteleClickListener implements QuickText.ItemListener {

    public final TombSearchFragment fragment;

    public HotSteleClickListener(TombSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // The position is used directly as an index into hotSteles, so it must be within that
        // list's bounds.
        AppHotStele stele = fragment.hotSteles.get(position);
        fragment.keyword = stele.getSteleName();
        fragment.mSearchBar.setEditText(fragment.keyword);
        fragment.reloadFirstPage();
    }

    @Override
    public boolean onItemLongClick(View itemView, int position) {
        return false;
    }

    @Override
    public void onCleared() {

    }
}
