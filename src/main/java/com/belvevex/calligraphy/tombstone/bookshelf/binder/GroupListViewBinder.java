/*
 * Renders group-list rows in a MultiType adapter: each row shows a group's name with an icon, and
 * a click reports the row's adapter position to listener with action code 0.
 */
package com.belvevex.calligraphy.tombstone.bookshelf.binder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookGroupBean;

import app.tombstone.DrawableIds;
import app.tombstone.LayoutRes2;
import app.callback2.ViewActionListener;

import me.drakeet.multitype.ItemViewBinder;

public class GroupListViewBinder extends ItemViewBinder {

  /**
   * Must be set before the first click, since the click handler calls it without a null check.
   */
  public ViewActionListener listener;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(LayoutRes2.bookshelf_item_book_group, parent, false);
    GroupListViewBinder.BookGroupHolder viewHolder = new GroupListViewBinder.BookGroupHolder(root);
    root.setOnClickListener(v -> {
      // The position is read at click time, so it reflects any moves since the holder was created.
      listener.onAction(viewHolder.getAdapterPosition(), v, 0);
    });
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    GroupListViewBinder.BookGroupHolder bookguideHolder = (GroupListViewBinder.BookGroupHolder) holder;
    BookGroupBean group = (BookGroupBean) item;
    // An empty name hides the icon with INVISIBLE, which keeps its space in the layout.
    if (TextUtils.isEmpty(group.getName())) {
      bookguideHolder.mIvBookGroup.setVisibility(View.INVISIBLE);
    } else {
      bookguideHolder.mIvBookGroup.setVisibility(View.VISIBLE);
      bookguideHolder.mIvBookGroup.setImageResource(DrawableIds.book_group_icon);
    }
    bookguideHolder.mTvBookGroup.setText(group.getName());
  }

  public static class BookGroupHolder extends RecyclerView.ViewHolder {
    public ImageView mIvBookGroup;
    public TextView mTvBookGroup;

    public BookGroupHolder(@NonNull View itemView) {
      super(itemView);
      // Fills mIvBookGroup and mTvBookGroup through the matching _ViewBinding class.
      ButterKnife.bind(this, itemView);
    }
  }
}
