/*
 * Binds list entries of this type to rows inflated from the ink_item_level_more layout;
 * onCreateViewHolder wraps each row in a LevelMoreViewHolder, and onBindViewHolder then receives
 * that holder together with an item it treats as a String.
 */
package ink.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ink.InkLayoutIds;

import me.drakeet.multitype.ItemViewBinder;

//等级更多
public class InkLevelMoreAdapter extends ItemViewBinder {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View itemView = inflater.inflate(InkLayoutIds.ink_item_level_more, parent, false);
        return new LevelMoreViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Both casts throw ClassCastException if the binder gets another holder type or a
        // non-String item.
        LevelMoreViewHolder viewHolder = (LevelMoreViewHolder) holder;
        String text = (String) item;
    }

    public static class LevelMoreViewHolder extends RecyclerView.ViewHolder {

        public LevelMoreViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
