/*
 * Shows one user in a list. The avatar is loaded with Glide and falls back to the mine_head
 * drawable while loading and on error, and the nickname is set as text. Any tap on the row goes to
 * itemListener with what = 0 and the current adapter position. Items must be UserInfo objects,
 * because they are cast without a check.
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
import com.belvevex.calligraphy.business.account.bean.UserInfo;
import de.hdodenhof.circleimageview.CircleImageView;

import app.res2.DrawableRes2;
import app.res2.LayoutRes2;
import app.callback2.ViewActionListener;

import me.drakeet.multitype.ItemViewBinder;

public class FansViewBinder extends ItemViewBinder<Object, RecyclerView.ViewHolder> {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewHolder viewHolder = new ViewHolder(inflater.inflate(LayoutRes2.mine_item_fans, parent, false));
        // The position is read at tap time; it can be RecyclerView.NO_POSITION (-1) and is still
        // passed on.
        viewHolder.itemView.setOnClickListener(v -> {
            int position = viewHolder.getAdapterPosition();
            if (itemListener != null) {
                itemListener.onAction(position, v, 0);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final UserInfo info = (UserInfo) item;
        Glide.with(holder.itemView)
                .load(info.getAvatar())
                .placeholder(DrawableRes2.mine_head)
                .error(DrawableRes2.mine_head)
                .into(viewHolder.mHeadCiv);
        viewHolder.mUsernameTv.setText(info.getNickname());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView mHeadCiv;
        public TextView mUsernameTv;
        public View mIntoV;

        /**
         * ButterKnife.bind finds the binding class named after this nested holder class, so
         * renaming or moving the holder means renaming that class as well.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public ViewActionListener itemListener;
}
