/*
 * Turns Comment items into list rows inside a multitype RecyclerView adapter. onCreateViewHolder
 * inflates the row, lets the holder pick up its views, wires clicks and hides the tips text.
 * onBindViewHolder then loads the avatar and preview images with Glide and writes the comment
 * text. Clicks go to clickListener with the row's adapter position, the clicked view and a click
 * type.
 */
package com.belvevex.calligraphy.daily.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.daily.bean.Comment;

import de.hdodenhof.circleimageview.CircleImageView;

import app.calligraphy.search.LayoutIds;
import app.callback2.ViewActionListener;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 评论
 */
public class CommentsBinder extends ItemViewBinder {
    /**
     * Receives every row click; while it is null, clicks are ignored.
     */
    public ViewActionListener clickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object object) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Comment item = (Comment) object;
        Context context = holder.itemView.getContext();
        Glide.with(context).load(item.getAvatar()).into(holder.likeAvatar);
        Glide.with(context).load(item.getImgUrl()).into(holder.previewIv);
        // The nickname view shows the comment body here, and the time view is not written during
        // binding.
        holder.usrNickname.setText(item.getComment());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(LayoutIds.daily_msg_item_likes, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Row, time and preview clicks report type 0, while avatar and nickname clicks report type
        // 1, so the listener can tell a profile tap from an item tap.
        bindClickListener(viewHolder.itemView, viewHolder, 0);
        bindClickListener(viewHolder.likeAvatar, viewHolder, 1);
        bindClickListener(viewHolder.usrNickname,viewHolder, 1);
        bindClickListener(viewHolder.likeTimesTv, viewHolder, 0);
        bindClickListener(viewHolder.previewIv, viewHolder, 0);
        // Hidden once at creation; binding never makes it visible again.
        viewHolder.likeTipsTv.setVisibility(View.GONE);
        return viewHolder;
    }

    public final void bindClickListener(View view, final ViewHolder viewHolder, final int clickType) {
        view.setOnClickListener(v -> {
            if (clickListener != null) {
                // The position is read at click time rather than captured at creation, so it
                // follows the row after inserts or removals.
                clickListener.onAction(viewHolder.getAdapterPosition(), v, clickType);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView likeAvatar;
        public TextView usrNickname;
        public TextView likeTipsTv;
        public TextView likeTimesTv;
        public ImageView previewIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
