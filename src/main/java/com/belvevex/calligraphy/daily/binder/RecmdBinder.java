/*
 * Lays out Recommendation items as cards in a two-column list of a multitype RecyclerView adapter.
 * onCreateViewHolder inflates the card, wires clicks and, on its first call, works out the column
 * width. onBindViewHolder uses that width to size the preview image to the picture's aspect ratio
 * before loading it, then fills the text, like state and a daily label. A like click also flips
 * the like icon and count at once.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.belvevex.calligraphy.daily.bean.Recommendation;
import com.belvevex.calligraphy.widget.view.LabelText;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.DeviceUtils;
import app.util.AddressData;
import app.calligraphy.search.ResIds;
import app.calligraphy.base.res.DrawableIds;
import app.calligraphy.search.LayoutIds;
import app.calligraphy.search.StringIds;
import app.callback2.ViewActionListener;
import me.drakeet.multitype.ItemViewBinder;

/**
 * 推荐
 */
public class RecmdBinder extends ItemViewBinder {
    public ViewActionListener clickListener;
    /**
     * Zero means not yet measured; it is set once, from the device screen width, on the first row
     * creation.
     */
    public int screenWidth = 0;
    /**
     * Column width in pixels that every preview takes; binding relies on row creation having set
     * it first.
     */
    public int itemWidth = 0;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object object) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Recommendation item = (Recommendation) object;
        Context context = holder.itemView.getContext();
        Glide.with(context)
                .load(item.getAvatar())
                .placeholder(DrawableIds.mine_head)
                .error(DrawableIds.mine_head)
                .into(holder.userAvatar);

        int imageWidth = item.getWidth();
        int imageHeight = item.getHeight();
        // Missing dimensions fall back to a square of the column width.
        if (imageWidth == 0 || imageHeight == 0) {
            imageWidth = itemWidth;
            imageHeight = imageWidth;
        }
        int previewWidth = itemWidth;
        // The height keeps the picture's aspect ratio. With a 495 pixel column and an 800 by 1200
        // image, 495 / 800 * 1200 = 742.5, which truncates to 742.
        int previewHeight = (int) (previewWidth * 1.f / imageWidth * imageHeight);
        AddressData.setSize(holder.previewIv, new Point(previewWidth, previewHeight));

        // RGB_565 uses half the bytes per pixel of ARGB_8888, and override decodes at the card's
        // size, so each bitmap matches the sized view.
        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                )
                .load(item.getImgUrl())
                .override(previewWidth, previewHeight)
                .placeholder(DrawableIds.place_holder_square)
                .into(holder.previewIv);

        holder.descTv.setText(item.getContent());
        holder.userNickname.setText(item.getNickname());
        holder.likeNumberTv.setText(String.valueOf(item.getLikeNum()));
        holder.likeIv.setImageResource(item.isLike() ? DrawableIds.like : DrawableIds.unlike);

        // With a topic, the label names both the daily value and the topic; without one, only the
        // daily value is shown.
        if (item.getTopic() != null) {
            holder.recmdLabel.setText(context.getString(StringIds.daily_recmd_days_topic, item.getDaily(), item.getTopic()));
        } else {
            holder.recmdLabel.setText(context.getString(StringIds.daily_recmd_days, item.getDaily()));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(LayoutIds.daily_recmd_item, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // Click types: 0 card, 1 preview, 2 avatar or nickname, 3 like icon or count, 4 label.
        bindClickListener(holder.itemView, holder, 0);
        bindClickListener(holder.previewIv, holder, 1);
        bindClickListener(holder.userAvatar, holder, 2);
        bindClickListener(holder.userNickname, holder, 2);
        bindClickListener(holder.likeIv, holder, 3);
        bindClickListener(holder.likeNumberTv, holder, 3);
        bindClickListener(holder.recmdLabel, holder, 4);

        if (screenWidth == 0) {
            Context context = inflater.getContext();
            screenWidth = DeviceUtils.getScreenWidth(context);
            int horizontalGap = context.getResources().getDimensionPixelOffset(ResIds.page_horizontal_gap);
            // Three horizontal gaps are taken off the screen width and the rest is split in two.
            // For example, (1080 - 3 * 30) / 2 = 495.
            itemWidth = (screenWidth - horizontalGap * 3) / 2;
        }
        return holder;
    }

    public final void bindClickListener(final View view, final ViewHolder holder, final int clickType) {
        view.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onAction(holder.getAdapterPosition(), v, clickType);
            }
            int pos = holder.getAdapterPosition();
            // Like clicks show the toggled state straight from the item. Liked with 12 likes shows
            // unlike and 11; unliked shows like and 13 plus the like animation. The item itself is
            // left unchanged.
            if (view == holder.likeIv || v == holder.likeNumberTv) {
                Recommendation recommendation = (Recommendation) getAdapter().getItems().get(pos);
                boolean hasLiked = recommendation.isLike();
                holder.likeIv.setImageResource(hasLiked ? DrawableIds.unlike : DrawableIds.like);
                holder.likeNumberTv.setText(String.valueOf(recommendation.getLikeNum() + (hasLiked ? -1 : 1)));
                if (!hasLiked) {
                    AddressData.animateLike(holder.likeIv);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView previewIv;
        public TextView descTv;
        public CircleImageView userAvatar;
        public TextView userNickname;
        public TextView likeNumberTv;
        public ImageView likeIv;
        public LabelText recmdLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
