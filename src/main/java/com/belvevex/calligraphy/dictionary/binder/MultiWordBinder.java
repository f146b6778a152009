/*
 * Renders one selectable word image in a grid. onBindViewHolder loads the DicWord image URL with
 * Glide and shows a cover over items that are not selected. onCreateViewHolder sends preview taps
 * to the listener with action code 1. Selection lives in DicWord.select, so a change appears only
 * once the item is rebound.
 */
package com.belvevex.calligraphy.dictionary.binder;

import android.graphics.drawable.PictureDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belvevex.calligraphy.dictionary.bean.DicWord;

import app.dictionary.ui.LayoutRes2;
import app.callback2.ViewActionListener;

import me.drakeet.multitype.ItemViewBinder;

public class MultiWordBinder extends ItemViewBinder {
  public ViewActionListener listener;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    View v = inflater.inflate(LayoutRes2.dic_multi_svg_word, parent, false);
    ViewHolder viewHolder = new ViewHolder(v);
    // The listener is called without a null check, so it must be set before any preview can be
    // tapped.
    viewHolder.corePreviewIv.setOnClickListener(view -> {
      listener.onAction(viewHolder.getAdapterPosition(), view, 1);
    });
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, @NonNull Object item) {
    ViewHolder vh = (ViewHolder) holder;
    DicWord word = (DicWord) item;
    final String url = word.getImgUrl();

    // For example, "x/a.svg" is requested as a PictureDrawable, while "x/a.png" uses Glide's
    // default drawable load. Either way the new image cross-fades over the previous one in
    // corePreviewIv.
    RequestBuilder requestBuilder = word.isSvgUrl() ? Glide.with(vh.corePreviewIv.getContext()).as(PictureDrawable.class).load(url) : Glide.with(vh.corePreviewIv.getContext()).load(url);
    requestBuilder.transition(DrawableTransitionOptions.withCrossFade())
            .into(vh.corePreviewIv);
    // Selected items hide the cover (GONE) and unselected items show it, so the cover marks items
    // that are not chosen.
    vh.reviewCoverIv.setVisibility(word.isSelect() ? View.GONE : View.VISIBLE);
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    public ImageView corePreviewIv;

    public ImageView reviewCoverIv;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
