/*
 * Supplies the header row of a history list. onCreateViewHolder inflates the header layout and
 * wires clicks to the shared listener, and onBindViewHolder sets a fixed delete icon and the
 * clear-history label. Clicks report the adapter position, the clicked view and an action code: 0
 * for the row, 1 for the icon.
 */
package com.belvevex.calligraphy.dictionary.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvevex.calligraphy.dictionary.bean.HistoryHead;

import app.dictionary.ui.DrawableIds;
import app.dictionary.ui.LayoutRes2;
import app.dictionary.ui.StringRes;
import app.callback2.ViewActionListener;

import me.drakeet.multitype.ItemViewBinder;

public class HistoryHeadBinder extends ItemViewBinder {

  public ViewActionListener listener;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    View v = inflater.inflate(LayoutRes2.dictionary_history_item_header, parent, false);
    ViewHolder viewHolder = new ViewHolder(v);
    // The listener field is read at click time, so a listener set after holders exist still
    // receives clicks; with none set, clicks are ignored.
    viewHolder.itemView.setOnClickListener(view -> {
      if (null != listener) {
        // The position is read at click time, so it reflects moves since binding, and it can be
        // RecyclerView.NO_POSITION (-1) if the holder was removed.
        listener.onAction(viewHolder.getAdapterPosition(), view, 0);
      }
    });
    viewHolder.mHeaderIv.setOnClickListener(view -> {
      if (null != listener) {
        listener.onAction(viewHolder.getAdapterPosition(), view, 1);
      }
    });
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, @NonNull Object item) {
    ViewHolder viewHolder = (ViewHolder) holder;
    HistoryHead model = (HistoryHead) item;
    // The content comes from resources, not from the item, so every header shows the same icon and
    // text.
    viewHolder.mHeaderIv.setImageResource(DrawableIds.delete);
    viewHolder.mHeaderTv.setText(StringRes.dictionary_search_clear_his);
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    public TextView mHeaderTv;
    public ImageView mHeaderIv;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
