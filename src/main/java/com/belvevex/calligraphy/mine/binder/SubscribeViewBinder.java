/*
 * Renders a list of users as rows with an avatar, a nickname and a subscribe control, and reports
 * taps back through one listener. onCreateViewHolder wires the clicks once per holder and
 * onBindViewHolder only fills in data, so a recycled row keeps its listeners while its content
 * changes. Each click reads the holder's adapter position at that moment and forwards it with the
 * row view and an action code.
 */
package com.belvevex.calligraphy.mine.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.calligraphy.mine.R;
import app.subscribe.SubscribeMineHolder;
import app.callback2.ViewActionListener;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.business.account.bean.UserInfo;
import de.hdodenhof.circleimageview.CircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class SubscribeViewBinder extends ItemViewBinder<UserInfo, RecyclerView.ViewHolder> {

    /**
     * Read at click time, so it may be set or replaced after holders exist; while it is null,
     * clicks are dropped.
     */
    public ViewActionListener itemClickListener;
    /**
     * Read only in onCreateViewHolder, so changing it affects just the holders created afterwards.
     */
    public boolean actionVisible = false;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull UserInfo item) {
        ViewHolder vh = (ViewHolder) holder;
        // Placeholder and error use the same local head drawable, so a missing or failing avatar
        // URL still shows an image.
        Glide.with(vh.itemView)
                .load(item.getAvatar())
                .placeholder(R.drawable.mine_head)
                .error(R.drawable.mine_head)
                .into(vh.mHeadCiv);
        vh.mUsernameTv.setText(item.getNickname());
        // Every bound row shows the subscribed state, whatever the user's data holds.
        vh.actionViews.setSubscribed(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.mine_item_subscribe, parent, false);
        ViewHolder holder = new ViewHolder(root);
        // INVISIBLE rather than GONE keeps the control's space, so rows line up whether or not it
        // is shown.
        holder.actionViews.layout.setVisibility(actionVisible ? View.VISIBLE : View.INVISIBLE);
        // action 2: the subscribe control, action 1: the avatar or the name
        holder.actionViews.listener = subscribed -> {
            int pos = holder.getAdapterPosition();
            View target = holder.itemView;
            if (itemClickListener != null) {
                itemClickListener.onAction(pos, target, 2);
            }
        };
        View.OnClickListener listener = v -> {
            int pos = holder.getAdapterPosition();
            View target = holder.itemView;
            if (itemClickListener != null) {
                itemClickListener.onAction(pos, target, 1);
            }
        };
        holder.mHeadCiv.setOnClickListener(listener);
        holder.mUsernameTv.setOnClickListener(listener);
        return holder;
    }

    /**
     * ButterKnife.bind fills mHeadCiv and mUsernameTv through the generated binding; the subscribe
     * control is handled by a SubscribeMineHolder built on the same item view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView mHeadCiv;
        public TextView mUsernameTv;

        public SubscribeMineHolder actionViews;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            actionViews = new SubscribeMineHolder(itemView);
        }
    }
}
