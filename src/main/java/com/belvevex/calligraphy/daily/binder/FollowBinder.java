/*
 * Renders MovementDetail posts as feed rows in a multitype RecyclerView list, with avatar, text,
 * image grid, follow button, topic, statistics and like, comment and forward actions.
 * onCreateViewHolder inflates the row, gives each holder its own nine-grid adapter kept in
 * nineGridAdapters, and wires clicks to clickListener with a numeric click type. onBindViewHolder
 * then copies one item into those views. A like click also flips the like icon and count on screen
 * straight away.
 */
package com.belvevex.calligraphy.daily.binder;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.daily.bean.MovementDetail;
import com.belvevex.calligraphy.daily.bean.MovementPreview;
import com.lzy.ninegrid.NineGridView;

import common.util.CollectionUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import account.login.AccountManager;
import app.util.AddressData;
import app.util.TimeUtil;
import app.calligraphy.base.res.DrawableIds;
import app.calligraphy.search.LayoutIds;
import app.calligraphy.search.StringIds;
import app.callback2.ViewActionListener;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridViewAdapter;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import me.drakeet.multitype.ItemViewBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 关注
 */
public class FollowBinder extends ItemViewBinder {
    public ViewActionListener clickListener;
    /**
     * One grid adapter per holder, created together with the holder and looked up by it on every
     * bind.
     */
    public HashMap<ViewHolder, NineGridViewAdapter> nineGridAdapters = new HashMap<>();
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object object) {
        ViewHolder holder = (ViewHolder) viewHolder;
        MovementDetail item = (MovementDetail) object;
        Context context = holder.itemView.getContext();
        // Placeholder and error use the same default head image, so a missing or failing avatar
        // URL still shows a head.
        Glide.with(context)
                .load(item.getAvatar())
                .placeholder(DrawableIds.mine_head)
                .error(DrawableIds.mine_head)
                .into(holder.userAvatar);

        List<MovementPreview> previewsUrl = item.getMovements();
        ImageInfo imageInfo;
        List<ImageInfo> imageInfoList = new ArrayList<>();
        // Each preview becomes one ImageInfo whose thumbnail and full image share the same URL.
        // With no previews, the list stays empty and the grid size is left untouched.
        if (CollectionUtils.isNotEmpty(previewsUrl)) {
            for (int i = 0; i < previewsUrl.size(); i++) {
                imageInfo = new ImageInfo();
                imageInfo.thumbnailUrl = previewsUrl.get(i).getImgUrl();
                imageInfo.bigImageUrl = previewsUrl.get(i).getImgUrl();
                imageInfoList.add(imageInfo);
            }
            // A single image is sized from its own width and height through
            // AddressData.computeSize before it is shown alone in the grid.
            if (previewsUrl.size() == 1) {
                Point point = new Point(previewsUrl.get(0).getWidth(), previewsUrl.get(0).getHeight());
                point = AddressData.computeSize(holder.uploadPreviews, point);
                AddressData.setSize(holder.uploadPreviews, point);
            } else {
                // A recycled row drops the single-image size and takes the layout's size again.
                AddressData.setSize(holder.uploadPreviews, new Point(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        // The adapter is reused: its list is replaced and it is set on the grid again, so the grid
        // redraws for this item.
        NineGridViewAdapter nineGridAdapter = nineGridAdapters.get(holder);
        if (nineGridAdapter != null) {
            nineGridAdapter.setImageInfoList(imageInfoList);
            holder.uploadPreviews.setAdapter(nineGridAdapter);
        }
        holder.uploadMsgTv.setText(item.getContent());
        holder.optionMore.setImageResource(DrawableIds.down_arrow);
        holder.nickNameTv.setText(item.getNickname());
        holder.timeTipsTv.setText(TimeUtil.getFriendlyTime(item.getCreateTime()));
        // The button text names the action: unfollow when already followed, follow otherwise.
        holder.followStateTv.setText(item.isFollowed() ? StringIds.daily_movement_unfollow : StringIds.daily_movement_follow);
        // Hidden on the signed-in user's own posts and shown again otherwise, because rows are
        // recycled between items.
        if (item.getUserId() == AccountManager.getInstance().getUserId()) {
            holder.followStateTv.setVisibility(View.GONE);
        } else {
            holder.followStateTv.setVisibility(View.VISIBLE);
        }
        holder.commentIv.setImageResource(DrawableIds.comment);
        holder.likeIv.setImageResource(item.isLike() ? DrawableIds.like : DrawableIds.unlike);
        // A topic id of -1, or an empty or null topic, hides the whole topic block; the topic text
        // below is set either way.
        if (item.getTopicId() == -1 || "".equals(item.getTopic()) || item.getTopic() == null) {
            holder.topicRl.setVisibility(View.GONE);
        } else {
            holder.topicRl.setVisibility(View.VISIBLE);
        }
        holder.topic.setText(context.getResources().getString(StringIds.daily_moment_topic, item.getTopic()));
        // The statistics line is formatted from the click total and then the copy total, in that
        // order.
        holder.popularDesc.setText(context.getString(StringIds.daily_follow_topic_statistics, item.getClickTotal(), item.getCopyTotal()));
        holder.popularCircleTv.setVisibility(View.GONE);
        holder.commentNumberTv.setText(String.valueOf(item.getCommentTotal()));
        holder.likeNumberTv.setText(String.valueOf(item.getLikeNum()));
        holder.forwardIv.setImageResource(DrawableIds.forward);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(LayoutIds.daily_follow_item, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // The grid adapter starts with no images; onBindViewHolder supplies them.
        NineGridViewAdapter adapter = new NineGridViewClickAdapter(inflater.getContext(), null);
        nineGridAdapters.put(holder, adapter);
        // Click types: 0 row, 1 follow, 2 avatar, 3 like icon or count, 4 popular circle, 5
        // comment icon or count, 6 more option, 7 forward. Each icon and its number share a type,
        // so both act alike.
        bindClickListener(holder.itemView, holder, 0);
        bindClickListener(holder.userAvatar, holder, 2);
        bindClickListener(holder.followStateTv, holder, 1);
        bindClickListener(holder.commentIv, holder, 5);
        bindClickListener(holder.commentNumberTv, holder, 5);
        bindClickListener(holder.likeIv, holder, 3);
        bindClickListener(holder.likeNumberTv, holder, 3);
        bindClickListener(holder.popularCircleTv, holder, 4);
        bindClickListener(holder.optionMore, holder, 6);
        bindClickListener(holder.forwardIv, holder, 7);
        return holder;
    }

    public final void bindClickListener(View view, final ViewHolder holder, final int clickType) {
        view.setOnClickListener(v -> {
            // A row being removed or re-laid out has no position; its listeners look items up by it.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (clickListener != null) {
                clickListener.onAction(holder.getAdapterPosition(), v, clickType);
            }
            // The position is read again after the listener has run and is used to fetch the item
            // from the adapter's list.
            int pos = holder.getAdapterPosition();
            // Like clicks update the row at once from the item's current state. For example, a
            // liked item with 12 likes shows unlike and 11, while an unliked one shows like and 13
            // and plays the like animation. The item's own like flag and count are not changed
            // here.
            if (v == holder.likeIv || v == holder.likeNumberTv) {
                MovementDetail movementDetail = (MovementDetail) getAdapter().getItems().get(pos);
                boolean hasLiked = movementDetail.isLike();
                holder.likeIv.setImageResource(hasLiked ? DrawableIds.unlike : DrawableIds.like);
                holder.likeNumberTv.setText(String.valueOf(movementDetail.getLikeNum() + (hasLiked ? -1 : 1)));
                if (!hasLiked) {
                    AddressData.animateLike(holder.likeIv);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView userAvatar;
        public TextView nickNameTv;
        public TextView timeTipsTv;
        public ImageView optionMore;
        public TextView followStateTv;
        public TextView uploadMsgTv;
        public NineGridView uploadPreviews;
        public View topicRl;
        public TextView topic;
        public TextView popularDesc;
        public TextView popularCircleTv;
        public ImageView commentIv;
        public ImageView likeIv;

        public TextView commentNumberTv;
        public TextView likeNumberTv;

        public ImageView forwardIv;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            return super.equals(obj) && obj.hashCode() == hashCode();
        }

        @Override
        public int hashCode() {
            return super.hashCode() ^ userAvatar.hashCode();
        }
    }
}
