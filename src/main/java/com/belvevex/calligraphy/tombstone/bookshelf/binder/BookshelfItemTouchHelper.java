/*
 * Drives drag-and-drop on a three-column bookshelf grid through RecyclerView's ItemTouchHelper,
 * either reordering items or dropping one item onto another to group them. Each frame,
 * onChildDrawOver sorts the drag offset into a movement type and direction, and chooseDropTarget
 * turns that into the index of a neighbouring cell. When the drag is released, onSelectedChanged
 * decides between joining an existing group and opening the new-group dialog; clearView then
 * applies the outcome and resets the shared flags. Every listener call casts listener to
 * BookshelfFragment.DragCallback and reaches into its fragment, so setListener must receive that
 * type before any drag. Long-press dragging is disabled, so drags start only from an explicit
 * call.
 */
package com.belvevex.calligraphy.tombstone.bookshelf.binder;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookGroupBean;
import com.belvevex.calligraphy.tombstone.bookshelf.fragment.BookshelfFragment;

import app.shared.core.tombstone.AnimRes;
import app.tombstone.callback.BookGroupSelectListener;
import app.util.AddressData;
import common.util.CollectionUtils;
import app.util.LogUtils;

import java.util.List;

public class BookshelfItemTouchHelper extends ItemTouchHelper.Callback {
  /**
   * Receives the chosen group in clearView when a drop lands on an existing group, so it must be
   * set before such a drop.
   */
  public BookGroupSelectListener groupHandler;
  /**
   * Read for its size, to locate the last cells and the end pair; onMove reorders the fragment's
   * own list, not this one.
   */
  public List<BookBean> books;
  public DragListener listener;

  /**
   * Set by onMoved; clearView reads and clears it to refresh the adapter and call onDrop.
   */
  public boolean moved = false;
  /**
   * True only while the latest frame's offset matched one of the four movement types;
   * chooseDropTarget computes a target only then.
   */
  public boolean dragging = false;
  public int dragPosition;
  /**
   * -1 marks a target cell outside the grid; reset to 0 after every release.
   */
  public int targetPosition;
  /**
   * Set by canDropOver for type-0 items and cleared by onMove, so it stays true only when the last
   * step hovered without reordering.
   */
  public boolean overGroup = false;
  public int groupType = 0; // 0:无效 1：水平移动 2：垂直移动 3：对角线移动 4：末尾两项互换
  public int horizontalDir = 0; // 0:无效, 1:正方向（右）, 2:负方向（左）
  public int verticalDir = 0;   // 0:无效, 3:正方向（下）, 4:负方向（上）
  /**
   * groupPending and groupName are filled on release in onSelectedChanged and consumed, then
   * cleared, in clearView.
   */
  public boolean groupPending = false;
  public String groupName;
  public boolean itemSelected = false;
  /**
   * True while a type-1 holder is drawn at 1.2 scale; it gates default drawing in onChildDraw.
   */
  public boolean scaled = false;
  public boolean needsRefresh = false;
  /**
   * Follows the dragged item through onMove so that the end-pair check in onChildDrawOver uses its
   * current index.
   */
  public int selectedPosition = 0;

  public BookshelfItemTouchHelper(List<BookBean> books) {
    this.books = books;
  }

  public void setListener(DragListener listener) {
    this.listener = listener;
  }

  public void setGroupHandler(BookGroupSelectListener groupHandler) {
    this.groupHandler = groupHandler;
  }

  @Override
  public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
    // All four directions allow dragging, and the swipe flags are 0, so onSwiped is never reached.
    int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
    return makeMovementFlags(dragFlags, 0);
  }

  @Override
  public boolean isLongPressDragEnabled() {
    return false;
  }

  @Override
  public boolean onMove(@NonNull RecyclerView recyclerView,
                        @NonNull RecyclerView.ViewHolder holder,
                        @NonNull RecyclerView.ViewHolder target) {
    // Items of view type 2 never take part in a reorder.
    if (target.getItemViewType() == 2) {
      return false;
    }
    overGroup = false;
    int p1 = holder.getAdapterPosition();
    int p2 = target.getAdapterPosition();
    if (selectedPosition == p1) {
      selectedPosition = p2;
    }
    BookshelfFragment.DragCallback callback = (BookshelfFragment.DragCallback) this.listener;
    // Removing and then inserting shifts the items in between; for example p1=1, p2=4 puts the
    // item at 4 and moves the old items 2 to 4 down by one.
    BookBean book = callback.fragment.books.remove(p1);
    callback.fragment.books.add(p2, book);
    callback.fragment.adapter.notifyItemMoved(p1, p2);
    return true;
  }

  @Override
  public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

  }

  @Override
  public RecyclerView.ViewHolder chooseDropTarget(@NonNull RecyclerView.ViewHolder selected,
                                                  @NonNull List<RecyclerView.ViewHolder> dropTargets, int curX,
                                                  int curY) {
    // Only type-0 items, and only while a movement type is active, get a computed target; rows and
    // columns count from 1.
    if (selected.getItemViewType() == 0 && dragging) {
      // targetColumn 和 targetRow 用于判断拖动悬浮框在九宫格中的坐标
      int targetColumn = 0;
      int targetRow = 0;

      dragPosition = selected.getAdapterPosition();
      // For example, dragPosition 4 gives column 2, row 2; a horizontal move to the right then
      // targets column 3, row 2.
      int currentColumn = dragPosition % 3 + 1;
      int currentRow = dragPosition / 3 + 1;

      switch (groupType) {
        case 1:
          // 水平移动
          targetRow = currentRow;
          if (horizontalDir == 1) {
            targetColumn = currentColumn + 1;
          } else if (horizontalDir == 2) {
            targetColumn = currentColumn - 1;
          }
          break;
        case 2:
          // 垂直移动
          targetColumn = currentColumn;
          if (verticalDir == 3) {
            targetRow = currentRow + 1;
          } else if (verticalDir == 4) {
            targetRow = currentRow - 1;
          }
          break;
        case 3:
          // 对角线移动
          if (verticalDir == 3) {
            targetRow = currentRow + 1;
          } else if (verticalDir == 4) {
            targetRow = currentRow - 1;
          }
          if (horizontalDir == 1) {
            targetColumn = currentColumn + 1;
          } else if (horizontalDir == 2) {
            targetColumn = currentColumn - 1;
          }
          break;
        default:
          LogUtils.errorMessage("dragxv_chooseDropTarget: default");
          break;
      }

      // A row or column of 0 means the move left the grid at the top or left edge, or no direction
      // applied; a column above 3 means it left at the right edge.
      if (targetColumn == 0 || targetRow == 0 || targetColumn > 3) {
        // 末尾两项之间互换位置
        if (groupType == 4) {
          // Type 4 swaps the third-last and second-last entries; with 8 books these are 5 and 6,
          // each targeting the other.
          int billboardPos = books.size() - 2;
          int product40Pos = books.size() - 3;
          int currentPos = dragPosition;
          if (currentPos == billboardPos) {
            targetPosition = product40Pos;
          } else if (currentPos == product40Pos) {
            targetPosition = billboardPos;
          }
        } else {
          LogUtils.errorMessage(new StringBuilder("dragxv222")
                  .append(",目标item在第").append(targetRow).append("行, 第").append(targetColumn).append("列, 当前item在第")
                  .append(currentColumn).append("行, 第").append(currentRow).append("列,移动类型groupType = ").append(groupType).append("，会出现这条错误日志说明判断目标行,列")
                  .append("出现了0，是不正常情况（注:行,列从1开始计算）").toString());
          targetPosition = -1;
        }
      } else {
        // Converts back to a 0-based index; for example row 2, column 3 gives 3 + 2 = 5.
        targetPosition = (targetRow - 1) * 3 + (targetColumn - 1);
        String message = "dragx++targetRow = " + targetRow + ", targetColumn = " + targetColumn;
      }
    }
    // The framework's own choice is always returned; targetPosition is used only on release in
    // onSelectedChanged.
    return super.chooseDropTarget(selected, dropTargets, curX, curY);
  }

  @Override
  public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
    // A non-null holder means a drag has started; null means the drag was released.
    if (viewHolder != null) {
      if (viewHolder.getItemViewType() == 0) {
        selectedPosition = viewHolder.getAdapterPosition();
        itemSelected = true;
        ((BookshelfFragment.DragCallback) this.listener).onDragStart(2, viewHolder);
        // The real view is hidden, so onChildDraw sees it as not visible and forwards the offsets
        // to onDragMove.
        viewHolder.itemView.setVisibility(View.GONE);
      } else if (viewHolder.getItemViewType() == 1) {
        viewHolder.itemView.setScaleX(1.2f);
        viewHolder.itemView.setScaleY(1.2f);
        scaled = true;
        ((BookshelfFragment.DragCallback) this.listener).onDragStart(1, viewHolder);
      }
    } else {
      String currentGroupName = "";
      // Grouping needs both a classified movement and a hover reported by canDropOver since the
      // last reorder.
      if (dragging && overGroup) {
        if (dragPosition != targetPosition && targetPosition != -1) {
          BookshelfFragment.DragCallback callback = (BookshelfFragment.DragCallback) this.listener;
          // 排除最后一项
          if (targetPosition < callback.fragment.books.size() - 1) {
            String targetName = callback.fragment.books.get(targetPosition).getName();
            int currentGroup = AddressData.groupIndexOf(targetName, callback.fragment.books);
            // A non-negative index means the target's name is already a group; its name is kept
            // only when no positions are checked.
            if (currentGroup >= 0) {
              // 目标是已有分组
              if (CollectionUtils.isEmpty(AddressData.getCheckedPositions(callback.fragment.books))) {
                callback.fragment.selectedPositions.clear();
                callback.fragment.selectedPositions.add(dragPosition);
                currentGroupName = targetName;
              }
            } else {
              // 说明：item成组操作
              callback.fragment.selectedPositions.clear();
              callback.fragment.selectedPositions.add(dragPosition);
              callback.fragment.selectedPositions.add(targetPosition);
              callback.fragment.showNewGroupDialog();
            }
          }
        } else {
          // 当前item的位置没有移动或目标位置是无效位置时，currentGroupName置为空""
          currentGroupName = "";
        }
      } else {
        // A plain release after a type-0 selection enters edit mode and asks clearView for a full
        // refresh.
        if (this.listener != null && itemSelected) {
          ((BookshelfFragment.DragCallback) this.listener).fragment.enterEditMode();
          needsRefresh = true;
        }
      }

      // 出现选中分组时给出组名保存备用
      if (!TextUtils.isEmpty(currentGroupName)) {
        groupName = currentGroupName;
        groupPending = true;
      }

      // 清除相关数据
      dragging = false;
      overGroup = false;
      dragPosition = 0;
      targetPosition = 0;
      selectedPosition = 0;
      itemSelected = false;
    }
    super.onSelectedChanged(viewHolder, actionState);
  }

  @Override
  public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
    // A reorder without grouping refreshes the whole adapter and then reports the drop.
    if (moved && !groupPending) {
      ((BookshelfFragment.DragCallback) this.listener).fragment.adapter.notifyDataSetChanged();
      ((BookshelfFragment.DragCallback) this.listener).onDrop();
    }
    if (groupPending) {
      // Builds a group holding only the saved name and passes it on with the released holder, then
      // plays the bookshelf animation on that view.
      BookGroupBean group = new BookGroupBean();
      group.setName(groupName);
      groupHandler.onGroupSelected(group, true, viewHolder);

      View view = viewHolder.itemView;
      Context context = view.getContext();
      Animation animation = AnimationUtils.loadAnimation(context, AnimRes.bookshelf_special_anim);
      view.setAnimation(animation);

    } else {
      ((BookshelfFragment.DragCallback) this.listener).onDragFinished(false);
    }
    if (needsRefresh) {
      ((BookshelfFragment.DragCallback) this.listener).fragment.adapter.notifyDataSetChanged();
    }
    // Flags, visibility and scale are restored on every clear because the holder will be recycled.
    needsRefresh = false;
    groupPending = false;
    moved = false;
    viewHolder.itemView.setVisibility(View.VISIBLE);
    viewHolder.itemView.setScaleX(1.0f);
    viewHolder.itemView.setScaleY(1.0f);
    scaled = false;
    super.clearView(recyclerView, viewHolder);
  }

  @Override
  public boolean canDropOver(@NonNull RecyclerView recyclerView,
                             @NonNull RecyclerView.ViewHolder current,
                             @NonNull RecyclerView.ViewHolder target) {
    // Marks the hover as a grouping candidate for type-0 items; the framework's answer is returned
    // unchanged.
    if (current.getItemViewType() == 0) {
      overGroup = true;
    }
    return super.canDropOver(recyclerView, current, target);
  }

  @Override
  public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                          boolean isCurrentlyActive) {
    // While the view is hidden, offsets go to onDragMove; once it is visible again on an unscaled
    // holder, onDragFinished(true) is reported.
    if (itemSelected || !groupPending) {
      if (viewHolder.itemView.getVisibility() != View.VISIBLE) {
        ((BookshelfFragment.DragCallback) this.listener).onDragMove(viewHolder, dX, dY);
      } else {
        if (!scaled) {
          ((BookshelfFragment.DragCallback) this.listener).onDragFinished(true);
        }
      }
    }
    // Only scaled (type-1) holders get the default translation; hidden type-0 views are moved by
    // the listener instead.
    if (scaled) {
      super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
  }

  @Override
  public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos,
                      @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
    moved = true;
    super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
  }

  @Override
  public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                              RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                              boolean isCurrentlyActive) {
    int viewWidth = viewHolder.itemView.getWidth();
    int viewHeight = viewHolder.itemView.getHeight();

    // 1.分组操作时的拖动触发条件
    float xThresholdLarge = viewWidth * 3 / 4f;
    float xThresholdSmall = viewWidth / 10f;
    float yThresholdLarge = viewHeight * 3 / 4f;
    float yThresholdSmall = viewHeight / 10f;
    // 本次判断得到的移动类型
    int currentType = 0;
    // 水平移动
    if (Math.abs(dX) > xThresholdLarge && Math.abs(dY) < yThresholdSmall) {
      groupType = 1;
      currentType = 1;
    }

    // 垂直移动
    if (Math.abs(dX) < xThresholdSmall && Math.abs(dY) > yThresholdLarge) {
      groupType = 2;
      currentType = 2;
    }

    // 对角线移动
    if (Math.abs(dX) > xThresholdLarge && Math.abs(dY) > yThresholdLarge) {
      groupType = 3;
      currentType = 3;
    }

    // 2.末尾两项之间的互换
    int countTotal = books.size();
    int product40Pos = countTotal - 3;
    int billboardPos = countTotal - 2;

    // The end swap applies only when the count leaves 2 in the last row; with 8 books, moving from
    // 6 needs dX above 525 and dY between -500 and -300.
    if (countTotal % 3 == 2) {
      if (selectedPosition == billboardPos) {
        if (dX > xThresholdLarge + viewWidth && dY < -yThresholdLarge && dY > -(viewHeight * 5 / 4f)) {
          groupType = 4;
          currentType = 4;
        }
      } else if (selectedPosition == product40Pos) {
        if (dX < -(xThresholdLarge + viewWidth) && dY > yThresholdLarge && dY < viewHeight * 5 / 4f) {
          groupType = 4;
          currentType = 4;
        }
      }
    }

    // 当本次所有操作条件都不成立，重置操作所需条件，待下一轮判断
    if (currentType != 1 && currentType != 2 && currentType != 3 && currentType != 4) {
      dragging = false;
      groupType = 0;
    } else {

      dragging = true;
    }

    // 3.分组操作时的拖动方向
    horizontalDir = dX >= 0.0f ? 1 : 2;
    verticalDir = dY >= 0.0f ? 3 : 4;

    super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
  }

  public interface DragListener {

  }
}
