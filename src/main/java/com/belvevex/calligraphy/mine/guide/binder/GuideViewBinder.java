/*
 * Binds GuideBean items into rows of a multitype RecyclerView list; each row is a SettingItemView
 * with the item's name as title and its image URL as icon. onCreateViewHolder inflates the row and
 * forwards clicks to listener, and onBindViewHolder fills the row.
 */
package com.belvevex.calligraphy.mine.guide.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.mine.guide.bean.GuideBean;
import com.belvevex.calligraphy.widget.view.SettingItemView;

import app.res2.LayoutRes2;
import app.callback2.ViewActionListener;

import me.drakeet.multitype.ItemViewBinder;

public class GuideViewBinder extends ItemViewBinder<Object, RecyclerView.ViewHolder> {
  public ViewActionListener listener;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(LayoutRes2.mine_item_guide, parent, false);
    GuideViewBinder.GuideViewHolder holder = new GuideViewBinder.GuideViewHolder(view);
    // The adapter position is looked up when the row is clicked, so it stays current after the
    // list changes. listener must be set before any click and always gets action id 0.
    holder.itemView.setOnClickListener((v) -> listener.onAction(holder.getAdapterPosition(), v,0));
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
    // These casts require that this binder sees only GuideBean items with its own holder type;
    // anything else throws ClassCastException.
    GuideViewBinder.GuideViewHolder viewHolder = (GuideViewBinder.GuideViewHolder) holder;
    GuideBean item = (GuideBean) o;
    viewHolder.mItemGuide.setTitle(item.getName());
    // Glide loads the image URL into the icon view using the row's context.
    Glide.with(viewHolder.itemView.getContext()).load(item.getImgurl()).into(viewHolder.mItemGuide.getIcon());
  }

  public static class GuideViewHolder extends RecyclerView.ViewHolder {
    public SettingItemView mItemGuide;

    public GuideViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
