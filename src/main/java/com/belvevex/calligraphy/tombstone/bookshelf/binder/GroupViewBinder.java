/*
 * Renders group cells in the bookshelf grid: each new holder is sized from the screen width, and
 * binding shows the group's name and loads its thumbnails into a GroupView. A long press hands the
 * holder to longClickListener, and a click reports the adapter position to clickListener with
 * action code 0. Both listeners must be set before the first touch.
 */
package com.belvevex.calligraphy.tombstone.bookshelf.binder;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvevex.calligraphy.tombstone.bookshelf.GroupView;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean;

import common.util.CollectionUtils;

import app.util.AddressData;
import app.util.DeviceUtils;
import app.tombstone.DimenRes2;
import app.tombstone.LayoutRes2;
import app.tombstone.callback.HolderActionListener;
import app.callback2.ViewActionListener;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

public class GroupViewBinder extends ItemViewBinder {

  public int horizontalSpace;
  public int pageGap;
  public int screenWidth;
  public int columnCount;
  /**
   * One Point per binder, overwritten for each new holder before it is passed to
   * AddressData.setSize.
   */
  public Point imageSize;
  public Point textBounds;

  public ViewActionListener clickListener;
  public HolderActionListener longClickListener;

  public GroupViewBinder(Context context, int columnCount) {
    super();
    horizontalSpace = context.getResources().getDimensionPixelSize(DimenRes2.tombstone_grid_horizontal_space);
    screenWidth = DeviceUtils.getScreenWidth(context);
    this.columnCount = columnCount;
    pageGap = context.getResources().getDimensionPixelSize(DimenRes2.page_horizontal_gap);
    imageSize = new Point();
    textBounds = new Point();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(LayoutRes2.bookshelf_item_list_group, parent, false);

    GroupViewBinder.GroupHolder viewHolder = new GroupViewBinder.GroupHolder(root);

    viewHolder.mIvGroup.setOnLongClickListener(v -> {
      longClickListener.onHolderAction(viewHolder);
      // Returning true consumes the long press, so the click listener does not also fire.
      return true;
    });

    viewHolder.mIvGroup.setOnClickListener(v -> {
      clickListener.onAction(viewHolder.getAdapterPosition(), v, 0);
    });

    // The width left after two page gaps and the column gaps is split evenly and rounded; for
    // example, a 1080 screen with gap 48, space 30 and 3 columns gives 924 / 3 = 308, and a height
    // of 410.
    int cellWidth = (int) ((screenWidth - 2 * pageGap - (columnCount - 1f) * horizontalSpace) / columnCount + 0.5f);
    int cellHeight = cellWidth * 4 / 3;

    imageSize.set(cellWidth, cellHeight);
    AddressData.setSize(viewHolder.mIvGroup, imageSize);

    float textSize = AddressData.lineHeight(viewHolder.mTvGroup.getTextSize());
    // The width is passed as -1, and the height fits two lines of the name text.
    textBounds.set(-1, (int) (textSize * 2));
    AddressData.setSize(viewHolder.mTvGroup, textBounds);

    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    GroupViewBinder.GroupHolder groupHolder = (GroupViewBinder.GroupHolder) holder;
    BookBean group = (BookBean) item;
    groupHolder.mTvGroup.setText(group.getName());

    // With an empty thumbnail list, the view's current images are left untouched.
    if (!CollectionUtils.isEmpty(group.getThumbnails())) {
      groupHolder.mIvGroup.clearImages();

      ArrayList<String> thumbnails = group.getThumbnails();

      groupHolder.mIvGroup.setUrls(thumbnails);
      groupHolder.mIvGroup.loadImages();
    }
  }

  public static class GroupHolder extends RecyclerView.ViewHolder {
    public GroupView mIvGroup;
    public TextView mTvGroup;

    public GroupHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
