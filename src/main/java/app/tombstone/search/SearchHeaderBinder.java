/*
 * Shows a section header row. Each holder inflates the header layout once and caches its TextView,
 * and each bind sets the item, cast to String, as the text.
 */
package app.tombstone.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.tombstone.LayoutRes2;
import app.tombstone.ViewIds;

import me.drakeet.multitype.ItemViewBinder;

public class SearchHeaderBinder extends ItemViewBinder {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        SearchHeaderViewHolder headerViewHolder = (SearchHeaderViewHolder) holder;
        // The item must be a String, or the cast throws ClassCastException; null gives empty text.
        headerViewHolder.textView.setText((String) data);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup container) {
        // The container is passed so the XML layout params are built, and attachToRoot is false
        // because RecyclerView attaches the row itself.
        View contentView = layoutInflater.inflate(LayoutRes2.tombstone_search_header, container, false);
        return new SearchHeaderViewHolder(contentView);
    }

    public static class SearchHeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public SearchHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(ViewIds.tv_search_result_header);
        }
    }

}
