/*
 * Renders FriendBean items as rows showing the friend's name and invitation date. The date pattern
 * comes from a string resource and is built once into a SimpleDateFormat with the default locale.
 * onCreateViewHolder only inflates the row; onBindViewHolder writes both texts into the holder.
 */
package com.belvevex.calligraphy.ink.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvevex.calligraphy.ink.bean.FriendBean;

import app.ink.InkLayoutIds;
import app.ink.StringRes;

import java.text.SimpleDateFormat;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 被邀请好友数一组Binder
 */
public class FriendViewBinder extends ItemViewBinder {
    /**
     * SimpleDateFormat is not thread-safe; here it is used only from onBindViewHolder, which
     * RecyclerView calls on the main thread.
     */
    public SimpleDateFormat dateFormat;

    public FriendViewBinder(Context context) {
        String format = context.getString(StringRes.ink_invite_date_format);
        // Locale.getDefault() is read once here, so a later locale change does not affect month or
        // day names until a new binder is built.
        dateFormat = new SimpleDateFormat(format, Locale.getDefault());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View holder = inflater.inflate(InkLayoutIds.ink_item_friend, parent, false);

        return new FriendViewHolder(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        FriendViewHolder friendViewHolder = (FriendViewHolder) holder;
        FriendBean friendBean = (FriendBean) item;

        friendViewHolder.mTvFriendName.setText(friendBean.getName());
        friendViewHolder.mTvFriendTime.setText(dateFormat.format(friendBean.getInvitationDate()));
    }

    public static class FriendViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvFriendIcon;
        public TextView mTvFriendName;
        public TextView mTvFriendTime;

        public FriendViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
