/*
 * Supplies a search bar as a list row. onCreateViewHolder builds a SearchBar with the search hint,
 * plain text input and the search IME action, then gives it a bottom margin. Binding does nothing,
 * since the bar shows no per-item data. Edit-field clicks read searchClickListener when they
 * happen, while setSearchClickListener receives whatever the field holds at creation.
 */
package app.tombstone.search;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.widget.view.SearchBar;

import app.tombstone.DimenRes2;
import app.tombstone.StringRes;

import me.drakeet.multitype.ItemViewBinder;

public class SearchBarBinder extends ItemViewBinder {

    public SearchBar.SearchClickListener searchClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup container) {
        SearchBar searchBar = new SearchBar(container.getContext());
        // The lambda reads the field at click time, so a listener assigned later still receives
        // edit clicks.
        searchBar.getEdit().setOnClickListener(v -> {
            if (searchClickListener != null) {
                searchClickListener.onEditClick(v);
            }
        });
        // This passes the current value, so if the field is still null here the bar keeps no
        // search listener even after it is set.
        searchBar.setSearchClickListener(searchClickListener);
        searchBar.getEdit().setHint(StringRes.tombstone_search_hint);
        searchBar.getEdit().setInputType(InputType.TYPE_CLASS_TEXT);
        searchBar.getEdit().setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        int space = container.getContext().getResources().getDimensionPixelSize(DimenRes2.item_group_spit);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        searchBar.setLayoutParams(layoutParams);
        // The margin is set after setLayoutParams but still applies, because the view holds this
        // same params object.
        layoutParams.bottomMargin = space;
        return new SearchBarViewHolder(searchBar);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        SearchBarViewHolder headerViewHolder = (SearchBarViewHolder) holder;
    }

    public static class SearchBarViewHolder extends RecyclerView.ViewHolder {

        public SearchBarViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
