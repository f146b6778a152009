/*
 * Renders the grid's plus cell at the same size as a group cell, and reports clicks with action
 * code 1 so the listener can tell them apart from group clicks, which use 0. Setting hidden
 * affects only holders bound after the change.
 */
package com.belvevex.calligraphy.tombstone.bookshelf.binder;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean;

import app.util.AddressData;
import app.util.DeviceUtils;
import app.tombstone.DimenRes2;
import app.tombstone.LayoutRes2;
import app.callback2.ViewActionListener;

import me.drakeet.multitype.ItemViewBinder;

public class PlusViewBinder extends ItemViewBinder {

  /**
   * When true, binding makes the cell INVISIBLE, so it keeps its grid slot.
   */
  public boolean hidden = false;
  public int horizontalSpace;
  public int pageGap;
  public int screenWidth;
  public int columnCount;
  public Point plusSize;

  public ViewActionListener clickListener;

  public PlusViewBinder(Context context, int columnCount) {
    super();
    horizontalSpace = context.getResources().getDimensionPixelSize(DimenRes2.tombstone_grid_horizontal_space);
    pageGap = context.getResources().getDimensionPixelSize(DimenRes2.page_horizontal_gap);
    screenWidth = DeviceUtils.getScreenWidth(context);
    this.columnCount = columnCount;
    plusSize = new Point();
  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(LayoutRes2.bookshelf_item_list_plus, parent, false);
    PlusViewBinder.PlusHolder viewHolder = new PlusViewBinder.PlusHolder(root);
    viewHolder.mImage.setOnClickListener(v -> {
      // The click is attached to the image, not the whole cell, and reports the position at click
      // time.
      clickListener.onAction(viewHolder.getAdapterPosition(), v, 1);
    });

    // Same cell formula as GroupViewBinder, so the plus cell lines up with group cells in the
    // grid.
    int cellWidth = (int) ((screenWidth - 2 * pageGap - (columnCount - 1f) * horizontalSpace) / columnCount + 0.5f);
    int cellHeight = cellWidth * 4 / 3;

    plusSize.set(cellWidth, cellHeight);
    AddressData.setSize(viewHolder.mImage, plusSize);

    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    PlusViewBinder.PlusHolder bookHolder = (PlusViewBinder.PlusHolder) holder;
    BookBean book = (BookBean) item;
    bookHolder.itemView.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
  }

  public static class PlusHolder extends RecyclerView.ViewHolder {
    public ImageView mImage;

    public PlusHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
