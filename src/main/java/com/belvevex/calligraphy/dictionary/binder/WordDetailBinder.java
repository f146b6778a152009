/*
 * Fills one grid cell with a dictionary word: the author's name and the image Glide loads from the
 * DicWord URL. onCreateViewHolder makes the whole cell report taps to the listener with action
 * code 0 and the current adapter position. onBindViewHolder runs on every reuse, so each bind sets
 * both views afresh.
 */
package com.belvevex.calligraphy.dictionary.binder;

import android.graphics.drawable.PictureDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public class WordDetailBinder extends ItemViewBinder {
  public ViewActionListener listener;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    View v = inflater.inflate(LayoutRes2.dic_single_word_grid, parent, false);
    WordDetailBinder.ViewHolder viewHolder = new WordDetailBinder.ViewHolder(v);
    // The listener field is read when the tap happens, so it may be set or replaced after holders
    // are created; with none set, taps do nothing.
    v.setOnClickListener(view -> {
      if (null != this.listener) {
        this.listener.onAction(viewHolder.getAdapterPosition(), view, 0);
      }
    });
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, @NonNull Object item) {
    WordDetailBinder.ViewHolder vh = (WordDetailBinder.ViewHolder) holder;
    DicWord word = (DicWord) item;
    final String url = word.getImgUrl();
    // The author string is passed as is, so a null author leaves the text view empty.
    vh.mWordAuthorTv.setText(word.getAuthor());
    // SVG URLs (per isSvgUrl) are decoded as a PictureDrawable and other URLs as Glide's default
    // drawable. Both branches add a cross-fade: before load in the first branch and after load in
    // the second.
    RequestBuilder requestBuilder = word.isSvgUrl() ?
            Glide.with(vh.itemView.getContext()).as(PictureDrawable.class).transition(DrawableTransitionOptions.withCrossFade()).load(url) :
            Glide.with(vh.mWordPreviewIv.getContext()).load(url).transition(DrawableTransitionOptions.withCrossFade());
    requestBuilder.into(vh.mWordPreviewIv);
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    public TextView mWordAuthorTv;

    public ImageView mWordPreviewIv;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
