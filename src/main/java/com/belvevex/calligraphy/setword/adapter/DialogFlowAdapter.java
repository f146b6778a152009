/*
 * Lists authors as checkboxes and tracks which positions are checked, allowing at most three. The
 * checkbox listener writes checks into checkedItems by adapter position, and onBindViewHolder
 * reads them back, so recycled holders show the right state. updateChecked seeds that map from an
 * existing author list by name, and getCheckedItems returns the checked beans keyed by position
 * and then empties the map.
 */
package com.belvevex.calligraphy.setword.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.setword.bean.AskAuthorItemBean;

import app.util.ToastUtil;
import app.resource.LayoutIds;
import app.resource.ViewIds;

import java.util.List;

public class DialogFlowAdapter extends RecyclerView.Adapter{
    public Context context;
    public List<AskAuthorItemBean> items;
    /**
     * Keys are indexes into items, and only true is ever stored because unchecking removes the
     * key, so size() equals the number of checked authors.
     */
    public SparseArray<Boolean> checkedItems = new SparseArray<>();

    public DialogFlowAdapter(Context context, List<AskAuthorItemBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 3, 6 and so on get type 1 and the rest type 2; createCheckHolder inflates
        // the same layout for both.
        if (position % 3 == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCheckHolder(viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((CheckableViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public CheckableViewHolder createCheckHolder(int type) {
        CheckableViewHolder holder;
        if (type == 1) {
            holder = new CheckableViewHolder(View.inflate(context, LayoutIds.setword_dialog_flow_rv_item, null));
        } else {
            holder = new CheckableViewHolder(View.inflate(context, LayoutIds.setword_dialog_flow_rv_item, null));
        }
        final CheckableViewHolder checkHolder = holder;
        // The listener is attached once per holder, so it reads the holder's current adapter
        // position when the event fires. It also fires when onBindViewHolder calls setChecked and
        // the state changes.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // 最多允许选中三个
                if (checkedItems.size() >= 3 && !checkedItems.get(checkHolder.getAdapterPosition(), false)) {
                    ToastUtil.showShort("最多只能选择三个作家");
                    buttonView.setChecked(false);
                    checkedItems.remove(checkHolder.getAdapterPosition());
                    return;
                }
                checkedItems.put(checkHolder.getAdapterPosition(), true);
            } else {
                checkedItems.remove(checkHolder.getAdapterPosition());
            }
        });
        return holder;
    }

    public void onBindViewHolder(CheckableViewHolder holder, int position) {
        AskAuthorItemBean bean = items.get(position);
        // Appending an empty string turns a null name into the text "null" rather than passing
        // null to setText.
        holder.checkBox.setText(bean.getAuthorName() + "");
        // 按位置恢复选中状态, 避免holder复用导致错乱
        holder.checkBox.setChecked(checkedItems.get(position, false));
    }

    public int dpToPx(float dp) {
        // Truncates the scaled value toward zero; for example 10 dp at density 2.0 gives 20 px,
        // and 1.3 dp at density 1.5 gives 1 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public class CheckableViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public CheckableViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(ViewIds.cb_item);
        }
    }

    /**
     * Copies each checked bean under its position, for example checks at 1 and 4 give {1:
     * items[1], 4: items[4]}. The selection is then cleared and the list redrawn, so a second call
     * returns an empty array.
     */
    public SparseArray<AskAuthorItemBean> getCheckedItems() {
        SparseArray<AskAuthorItemBean> cis = new SparseArray<>();
        if (checkedItems != null && checkedItems.size() != 0) {
            for (int i = 0; i < checkedItems.size(); i++) {
                int key = checkedItems.keyAt(i);
                boolean checked = checkedItems.get(key);
                if (checked) {
                    cis.put(key, items.get(key));
                }
            }
            checkedItems.clear();
        }
        notifyDataSetChanged();
        return cis;
    }

    /**
     * 根据已选作家更新checkedItems
     * @param selected 已选作家
     */
    public void updateChecked(List<AskAuthorItemBean> selected) {
        // Matching is by author name, so every item whose name appears anywhere in selected is
        // checked and every other position is cleared. A null selected list or empty items leaves
        // the map unchanged but still redraws.
        if (null != selected && null != items&&items.size()>0) {
            boolean isContain;
            for (int i = 0; i < items.size(); i++) {
                isContain = false;
                for (int z = 0; z < selected.size(); z++) {
                    if (items.get(i).getAuthorName().equals(selected.get(z).getAuthorName())) {
                        checkedItems.put(i, true);
                        isContain = true;
                    }
                }
                if (!isContain){
                    checkedItems.remove(i);
                }
            }
        }
        notifyDataSetChanged();
    }
}
