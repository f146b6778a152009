/*
 * Feeds the home-screen banner: each BannerRsp becomes a full-size page whose image is loaded from
 * its URL, and image taps go to a listener set from outside. The banner library calls
 * onCreateHolder and onBindView, which hand off to createViewHolder and bindBanner.
 */
package com.belvevex.calligraphy.market.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.market.bean.BannerRsp;
import com.youth.banner.adapter.BannerAdapter;

import app.market.R;
import app.callback2.ViewActionListener;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<BannerRsp, HomeBannerAdapter.ViewHolder> {

    /**
     * Read when a tap happens, not when holders are made, so setting or replacing it later still
     * reaches existing pages; null means taps are ignored.
     */
    public ViewActionListener clickListener;

    public HomeBannerAdapter(List<BannerRsp> mDatas) {
        super(mDatas);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindView(ViewHolder viewHolder, BannerRsp data, int position, int size) {
        bindBanner(viewHolder, data);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(ViewActionListener clickListener) {
        this.clickListener = clickListener;
    }

    public void bindBanner(ViewHolder viewHolder, BannerRsp data) {
        Glide.with(viewHolder.itemView)
                .load(data.getImageUrl())
                .centerCrop().into(viewHolder.mImageView);
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.market_item_banner_home, parent, false);
        // Overrides the inflated size so every page fills the banner in both directions.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewHolder holder = new ViewHolder(itemView);
        holder.mImageView.setOnClickListener(v -> {
            ViewActionListener listener = this.clickListener;
            if (null != listener) {
                // Passes the holder's current adapter position, the tapped view and a fixed 0; the
                // position can be RecyclerView.NO_POSITION if the holder is not bound at tap time.
                listener.onAction(holder.getAdapterPosition(), v, 0);
            }
        });
        return holder;
    }
}
