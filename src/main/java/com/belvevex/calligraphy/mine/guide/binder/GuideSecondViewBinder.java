/*
 * Binds GuideSecondBean items into rows of a multitype RecyclerView list; each row is a
 * SettingItemView with a title and an icon loaded by Glide. onCreateViewHolder inflates the row
 * and sends clicks to listener, and onBindViewHolder fills the row from the item.
 */
package com.belvevex.calligraphy.mine.guide.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.mine.guide.bean.GuideSecondBean;
import com.belvevex.calligraphy.widget.view.SettingItemView;

import app.res2.LayoutRes2;
import app.callback2.ViewActionListener;

import me.drakeet.multitype.ItemViewBinder;

public class GuideSecondViewBinder extends ItemViewBinder<Object, RecyclerView.ViewHolder> {
  public ViewActionListener listener;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(LayoutRes2.mine_item_guide, parent, false);
    GuideSecondViewBinder.GuideSecondViewHolder holder = new GuideSecondViewBinder.GuideSecondViewHolder(view);
    // The position is read when the row is clicked, not when the holder is created, so it follows
    // the row after inserts or removals. listener must be set before any click and always gets
    // action id 0.
    holder.itemView.setOnClickListener((v) -> listener.onAction(holder.getAdapterPosition(), v,0));
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
    // These casts assume the binder is registered only for GuideSecondBean with its own holder;
    // any other item type here throws ClassCastException.
    GuideSecondViewBinder.GuideSecondViewHolder viewHolder = (GuideSecondViewBinder.GuideSecondViewHolder) holder;
    GuideSecondBean item = (GuideSecondBean) o;
    viewHolder.mItemGuide.setTitle(item.getName());
    Glide.with(viewHolder.itemView.getContext()).load(item.getName()).into(viewHolder.mItemGuide.getIcon());
  }

  public static class GuideSecondViewHolder extends RecyclerView.ViewHolder {
    public SettingItemView mItemGuide;

    public GuideSecondViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
