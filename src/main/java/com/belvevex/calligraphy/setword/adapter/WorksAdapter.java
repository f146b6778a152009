/*
 * Drives a list or grid of the user's works, with an optional trailing add tile, a multi-select
 * edit mode and drag-to-reorder. selectedFlags is a list of check states parallel to works;
 * setSelected rebuilds it to all false whenever the lengths differ, and the constructor and
 * onBindViewHolder call it to keep the two aligned. The checkbox listener writes selections,
 * deleteSelected and getSelectedIds read them, and DragCallback, exposed through getTouchCallback,
 * swaps both lists while an item is dragged. Long presses decide whether a drag may start, and the
 * callback reports drag state to dragListener.
 */
package com.belvevex.calligraphy.setword.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.setword.bean.DeleteWorksIdBean;
import com.belvevex.calligraphy.setword.bean.WorksItemBean;

import app.resource.DrawableRes2;
import app.resource.IdRes2;
import app.resource.LayoutIds;
import app.resource.ViewIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WorksAdapter extends RecyclerView.Adapter<WorksAdapter.WorksViewHolder> {
    public Context context;
    /**
     * Holds the list passed to the constructor itself, and setWorks and deleteSelected change it
     * in place, so the caller's list changes too.
     */
    public ArrayList<WorksItemBean> works;
    public boolean editMode;
    /**
     * One flag per entry in works at the same index, add tile included; any length mismatch makes
     * setSelected reset every flag to false.
     */
    public List<Boolean> selectedFlags;
    public OnItemClickListener itemClickListener;
    public OnDragStateListener dragListener;
    public DragCallback touchCallback;
    public boolean selectAll = false;

    public WorksAdapter(Context context, ArrayList<WorksItemBean> works) {
        this.context = context;
        this.works = works;
        touchCallback = new DragCallback();
        selectedFlags = new ArrayList<>();
        if (null != works){
            // Called here only for its side effect of sizing selectedFlags to works with all
            // entries false.
            setSelected(0,false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 末尾id为0的项是“添加”按钮
        if (position + 1 == works.size() && works.get(position).getId() == 0) {
            return 2;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull WorksAdapter.WorksViewHolder holder, final int position) {
        WorksItemBean worksItemBean = works.get(position);
        if (worksItemBean != null) {
            // setEditMode empties the flags, so the first bind afterwards refills them with false
            // before get(position) reads them.
            if (selectedFlags.size() != works.size()||works.size()==0){
                setSelected(0,false);
            }
            // In edit mode the add tile is hidden, so only works can be selected; otherwise its
            // checkbox, icon and title are made invisible, keeping their space, and the cover
            // shows the add button.
            if (position == getItemCount() - 1 && getItemViewType(position) == 2) {
                if (editMode) {
                    holder.itemView.setVisibility(View.GONE);
                } else {
                    holder.itemView.setVisibility(View.VISIBLE);
                    holder.checkBox.setVisibility(View.INVISIBLE);
                    holder.checkIcon.setVisibility(View.INVISIBLE);
                    holder.title.setVisibility(View.INVISIBLE);
                    holder.cover.setImageResource(IdRes2.btn_add);
                }
                return;
            }
            Glide.with(context)
                    .load(worksItemBean.getSrcFile())
                    .skipMemoryCache(false)
                    .error(DrawableRes2.setword_test_widget_3)
                    .into(holder.cover);
            // StringBuilder.append writes "null" for a null name, so the title never receives
            // null.
            holder.title.setText(new StringBuilder().append(worksItemBean.getName()).toString());
            holder.checkBox.setChecked(selectedFlags.get(position));
            holder.checkIcon.setImageResource(selectedFlags.get(position) ? DrawableRes2.checked : DrawableRes2.unchecked);
            if (editMode) {
                holder.checkIcon.setVisibility(View.VISIBLE);
                if (position + 1 == works.size()) {
                    holder.itemView.setVisibility(View.GONE);
                } else {
                    holder.itemView.setVisibility(View.VISIBLE);
                }
            } else {
                // alphaIcon is not reset here; only the checkbox listener changes it.
                holder.checkBox.setVisibility(View.GONE);
                holder.checkIcon.setVisibility(View.GONE);
                holder.itemView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Removes each selected work together with its flag and steps i back so the shifted next entry
     * is examined; flags [F, T, T, F] with the add tile last remove index 1, then the new index 1,
     * leaving two entries. Leaving edit mode then clears all flags before the redraw.
     */
    public void deleteSelected() {
        selectAll = false;
        for (int i = 0; i < works.size(); i++) {
            if (selectedFlags.get(i) && getItemViewType(i) == 0) {
                works.remove(i);
                selectedFlags.remove(i);
                i--;
            }
        }
        setEditMode(false);
        notifyDataSetChanged();
    }

    public void setSelected(int position, boolean selected) {
        try {
            // With 5 works and no flags this builds five false flags and then sets the requested
            // one; a position past the end is ignored. A position of -1, which getAdapterPosition
            // returns for a holder without a position, passes the size test, throws in set and is
            // caught here.
            if (selectedFlags.size() != works.size()||works.size()==0){
                selectedFlags.clear();
                for (int i = 0; i < works.size(); i++) {
                    selectedFlags.add(false);
                }
            }
            if (selectedFlags.size() > position) {
                selectedFlags.set(position, selected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setDragListener(OnDragStateListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setWorks(ArrayList<WorksItemBean> works) {
        this.works.clear();
        this.works.addAll(works);
        // Flags are only resized when the new list is non-empty; otherwise they stay as they were
        // until the next bind or setSelected.
        if (null != works && works.size() != 0){
            setSelected(0,false);
        }
        notifyDataSetChanged();
    }

    public DragCallback getTouchCallback() {
        return touchCallback;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Emptying the flags makes their length differ from works, so the next setSelected or bind
        // rebuilds them all false; entering or leaving edit mode therefore drops every selection.
        if (selectedFlags != null){
            selectedFlags.clear();
        }
    }

    /**
     * Sets every flag, the add tile's included, but does not notify the adapter; checkboxes change
     * on screen only when rows are next bound.
     */
    public void selectAll(boolean isSelectAll) {
        selectAll = isSelectAll;
        for (int i=0;i<getItemCount();i++){
            setSelected(i,isSelectAll);
        }
    }

    /**
     * Collects ids of selected type-0 entries in list order, so the add tile's id 0 is never
     * included; selectedFlags must be at least as long as works here.
     */
    public DeleteWorksIdBean getSelectedIds() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < works.size(); i++) {
            if (selectedFlags.get(i) && getItemViewType(i) == 0) {
                ids.add(works.get(i).getId());
            }
        }
        DeleteWorksIdBean deleteWorksIdBean = new DeleteWorksIdBean();
        deleteWorksIdBean.setId(ids);
        new StringBuilder("ids = ").append(deleteWorksIdBean.getId()).toString();
        return deleteWorksIdBean;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public int getItemCount() {
        return works != null ? works.size() : 0;
    }

    @NonNull
    @Override
    public WorksViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = null;
        // getItemViewType yields only 0 or 2, so every holder gets an inflated view; case 2
        // running on into the empty default has no effect.
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.setword_works_item, parent, false);
                break;
            case 2:
                itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.setword_works_add_item, parent, false);
            default:
        }
        final WorksAdapter.WorksViewHolder holder = new WorksViewHolder(itemView);
        if (works != null) {
            // In edit mode a tap only toggles the checkbox, whose listener records the change;
            // otherwise the tap goes to itemClickListener with the current position, and is
            // dropped while the holder has none.
            holder.itemView.setOnClickListener(v -> {
                if (editMode) {
                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                } else {
                    int position = holder.getAdapterPosition();
                    if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(position, works.get(position));
                    }
                }
            });
        }
        // Stores the new state at the holder's current position, swaps the check icon and shows
        // the alpha overlay only on checked items.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setSelected(holder.getAdapterPosition(), isChecked);
            holder.checkIcon.setImageResource(isChecked ? DrawableRes2.checked : DrawableRes2.unchecked);
            holder.alphaIcon.setVisibility(isChecked ? View.VISIBLE:View.GONE);

        });
        // Sets the flag that isLongPressDragEnabled returns, so a long press on the add tile
        // disables dragging and is consumed, while on a work it enables dragging and is left
        // unconsumed.
        holder.itemView.setOnLongClickListener(v -> {
            if (getItemViewType(holder.getAdapterPosition()) == 2) {
                touchCallback.longPressDrag = false;
                return true;
            }
            touchCallback.longPressDrag = true;
            return false;
        });
        return holder;
    }

    /**
     * Allows drag-only moves for ItemTouchHelper and enlarges the item while it is held.
     */
    public class DragCallback extends ItemTouchHelper.Callback {
        public boolean longPressDrag;

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Refusing a drop onto the add tile keeps it in last place.
            if (target.getItemViewType() == 2) {
                return false;
            }
            final int fromPosition = viewHolder.getAdapterPosition();
            final int toPosition = target.getAdapterPosition();
            // Flags are swapped with the works only when the lengths match, so each selection
            // moves with its work.
            Collections.swap(works, fromPosition, toPosition);
            if (selectedFlags.size() == works.size()) {
                Collections.swap(selectedFlags, fromPosition, toPosition);
            }
            notifyItemMoved(fromPosition, toPosition);
            // From 2 to 5 this gives newMidPos 4, so the adapter reports the moves 2 to 5 and then
            // 4 to 2.
            final int newMidPos = fromPosition < toPosition ? toPosition - 1 : toPosition + 1;
            notifyItemMoved(newMidPos, fromPosition);
            return true;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            int dragFlags, swipeFlags;
            // A grid can drag in all four directions, any other layout only up and down; swipe
            // flags are 0, so onSwiped is never reached.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = 0;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipeFlags = 0;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return longPressDrag;
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Runs once the held item is released; it reports the end of the drag and undoes the
            // 1.2 scale set in onSelectedChanged.
            super.clearView(recyclerView, viewHolder);
            if (dragListener != null) {
                dragListener.onDragStateChanged(false);
            }
            viewHolder.itemView.setScaleX(1.0f);
            viewHolder.itemView.setScaleY(1.0f);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (dragListener != null) {
                // Any non-idle state is reported as dragging; since swiping is disabled, that
                // state can only be a drag.
                dragListener.onDragStateChanged(actionState != ItemTouchHelper.ACTION_STATE_IDLE);
            }
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setScaleX(1.2F);
                viewHolder.itemView.setScaleY(1.2F);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }
    }

    /**
     * Both layouts bind to this holder; the listeners use checkBox for every holder and the
     * add-tile branch uses checkBox, checkIcon, title and cover, so setword_works_add_item must
     * contain those IDs.
     */
    public static class WorksViewHolder extends RecyclerView.ViewHolder {

        public ImageView cover;
        public TextView title;
        public CheckBox checkBox;
        public ImageView checkIcon;
        public ImageView alphaIcon;

        public WorksViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(ViewIds.iv_work_item);
            title = (TextView) itemView.findViewById(ViewIds.tv_works_item);
            FrameLayout mainIcon = itemView.findViewById(ViewIds.fl_img);
            checkBox = (CheckBox) itemView.findViewById(ViewIds.cb_edit);
            checkIcon = (ImageView) itemView.findViewById(ViewIds.iv_checkbox_bookshelf);
            alphaIcon = (ImageView) itemView.findViewById(ViewIds.iv_alpha);
        }
    }

    /**
     * Receives true when an item is picked up for dragging and false when it is released.
     */
    public interface OnDragStateListener {

        void onDragStateChanged(boolean dragging);
    }

    /**
     * Called only outside edit mode, with the holder's current adapter position and the work at
     * that position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, WorksItemBean item);
    }
}
