/*
 * Renders GridSection items as plain section headers showing the item's section text. It keeps no
 * state and sets no click listener, so headers do not report taps.
 */
package com.belvevex.calligraphy.tombstone.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvevex.calligraphy.tombstone.bean.GridSection;

import app.tombstone.LayoutRes;

import me.drakeet.multitype.ItemViewBinder;

public class GridSectionBinder extends ItemViewBinder<GridSection,
        GridSectionBinder.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GridSection item) {
        holder.title.setText(item.getSection());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is still
        // passed so the inflated root gets proper layout params.
        View itemView = inflater.inflate(LayoutRes.tombstone_item_group_title,
                parent, false);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
