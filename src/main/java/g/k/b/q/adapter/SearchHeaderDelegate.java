/*
 * Renders plain String items as section headers in a multitype RecyclerView list.
 * onCreateViewHolder inflates the header layout, and the holder finds its title TextView once.
 * onBindViewHolder casts each item to String and sets it as that TextView's text.
 */
package g.k.b.q.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.calligraphy.search.LayoutIds;
import app.calligraphy.search.ViewIds;

import me.drakeet.multitype.ItemViewBinder;

public class SearchHeaderDelegate extends ItemViewBinder {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        SearchHeaderViewHolder headerViewHolder = (SearchHeaderViewHolder) holder;
        // Any item that is not a String throws ClassCastException here, so this binder only works
        // for String items.
        String title = (String) o;
        headerViewHolder.textView.setText(title);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        View originView = inflater.inflate(LayoutIds.daily_search_header_item, viewGroup, false);
        return new SearchHeaderViewHolder(originView);
    }

    public static class SearchHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public SearchHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(ViewIds.tv_search_result_header);
        }
    }
}
