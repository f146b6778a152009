/*
 * Shows one MomentSaluteRsp per row as avatar, nickname and friendly publish time. Taps on the
 * avatar or the name go to itemListener with the row's adapter position and code 0. The click
 * handlers are attached once in onCreateViewHolder, and onBindViewHolder only refreshes the
 * content.
 */
package com.belvevex.calligraphy.mine.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import app.callback2.ViewActionListener;
import app.res2.DrawableRes2;
import app.res2.LayoutRes2;
import com.belvevex.calligraphy.mine.bean.MomentSaluteRsp;
import app.util.TimeUtil;
import de.hdodenhof.circleimageview.CircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class SaluteViewBinder extends ItemViewBinder<Object, RecyclerView.ViewHolder> {


    public ViewActionListener itemListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView mUserIconCiv;

        public TextView mUsernameTv;

        public TextView mPublishTimeTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object object) {
        // The casts assume this binder is registered for MomentSaluteRsp items and receives
        // holders made by its own onCreateViewHolder.
        ViewHolder holder = (ViewHolder) viewHolder;
        MomentSaluteRsp item = (MomentSaluteRsp) object;

        // 用户名
        holder.mUsernameTv.setText(item.getNickname());

        // 时间
        holder.mPublishTimeTv.setText(TimeUtil.getFriendlyTime(item.getGmtCreate()));

        // 用户头像
        Glide.with(holder.itemView)
                .load(item.getAvatar())
                .placeholder(DrawableRes2.mine_head)
                .error(DrawableRes2.mine_head)
                .into(holder.mUserIconCiv);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final ViewHolder vh = new ViewHolder(
                inflater.inflate(LayoutRes2.mine_item_salute, parent, false));

        // The position is read on each tap and passed on even when it is -1. Nothing is dispatched
        // when no listener is set.
        View.OnClickListener onClickListener = v -> {
            int position = vh.getAdapterPosition();
            if (itemListener != null) {
                itemListener.onAction(position, v, 0);
            }
        };

        // Only the name and the avatar are tap targets; the rest of the row has no listener.
        vh.mUsernameTv.setOnClickListener(onClickListener);
        vh.mUserIconCiv.setOnClickListener(onClickListener);

        return vh;
    }
}
