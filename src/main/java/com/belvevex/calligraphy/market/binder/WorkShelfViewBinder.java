/*
 * Renders a selectable work on a shelf: the bean's name, its image loaded through Glide, and a
 * checkbox whose state comes from the bean. The click listener is attached once when the holder is
 * created and covers the whole row. onBindViewHolder only reflects the checked flag as it is at
 * bind time, so a change to that flag appears only after the row is bound again.
 */
package com.belvevex.calligraphy.market.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.market.bean.WorkShelfBean;
import com.belvevex.calligraphy.widget.ShadowImageView;

import app.market.DrawableIds;
import app.market.LayoutRes2;
import app.callback2.ViewActionListener;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @description 作品书架ViewBinder
 */
public class WorkShelfViewBinder extends ItemViewBinder<Object, RecyclerView.ViewHolder> {

    public ViewActionListener listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(LayoutRes2.market_item_work_shelf, parent, false);
        WorkShelfHolder holder = new WorkShelfHolder(root);

        // The whole row is clickable; the adapter position is read at click time, and the action
        // code passed is 0.
        holder.itemView.setOnClickListener(v -> listener.onAction(holder.getAdapterPosition(), v, 0));

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object object) {
        WorkShelfHolder holder = (WorkShelfHolder) viewHolder;
        WorkShelfBean item = (WorkShelfBean) object;
        boolean checked = item.isChecked();
        //选中状态
        holder.mIvCheckbox.setImageResource(checked ? DrawableIds.checked : DrawableIds.unchecked);
        // Checked works are dimmed to 0.4 alpha and unchecked ones are set back to 1, so a
        // recycled holder does not keep the dimming.
        holder.mIvWork.setAlpha(checked ? .4f : 1f);

        holder.mTvWork.setText(item.getName());
        Glide.with(holder.itemView.getContext())
                .load(item.getSrcFile())
                .into(holder.mIvWork);
    }

    public static class WorkShelfHolder extends RecyclerView.ViewHolder {
        public ShadowImageView mIvWork;
        public TextView mTvWork;
        public ImageView mIvCheckbox;

        public WorkShelfHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
