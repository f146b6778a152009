/*
 * Binds ManuscriptBean items to rows in a multitype RecyclerView list. The constructor loads
 * status labels, colors and backgrounds into three parallel arrays indexed by BidStatus ordinal,
 * and reads a date format from resources. onBindViewHolder maps the bean's numeric status to a
 * BidStatus, then fills the owner arrow, status badge, time, name, avatar and image. Row and
 * avatar clicks are reported through listener with the adapter position and an action code.
 */
package com.belvevex.calligraphy.market.order.creator.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.market.order.employer.bean.ManuscriptBean;

import de.hdodenhof.circleimageview.CircleImageView;

import account.login.AccountManager;
import app.util.AddressData;
import app.market.MarketIds;
import app.market.ColorRes2;
import app.market.DrawableIds;
import app.market.LayoutRes2;
import app.market.StringRes;
import app.market.order.event.BidStatus;
import app.callback2.ViewActionListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class CreOrderDetailsViewBinder extends ItemViewBinder<ManuscriptBean, CreOrderDetailsViewBinder.OrderDetailsHolder> {
    /**
     * Must be set before any row or avatar is clicked, since the click handlers call it directly.
     */
    public ViewActionListener listener;
    public String[] statusNames;
    public int[] statusColors;
    public int[] statusBackgrounds;
    public SimpleDateFormat dateFormat;

    public CreOrderDetailsViewBinder(Context context) {
        statusNames = context.getResources().getStringArray(MarketIds.market_manuscript_creator_status);
        // Must stay in the same order as statusNames and statusBackgrounds, because index i of
        // each array describes the same BidStatus ordinal i.
        statusColors = new int[]{
                ContextCompat.getColor(context, ColorRes2.main_color),
                ContextCompat.getColor(context, ColorRes2.second_color_info),
                ContextCompat.getColor(context, ColorRes2.second_color),
                ContextCompat.getColor(context, ColorRes2.main_color_access)
        };
        statusBackgrounds = new int[]{
                DrawableIds.market_order_contribute_shape_un_viewed,
                DrawableIds.market_order_contribute_shape_successful_bid,
                DrawableIds.market_order_contribute_shape_already_selected,
                DrawableIds.market_order_contribute_shape_eliminate
        };
        String keyTime = context.getString(StringRes.market_order_detail_binder_date_format);
        // The pattern comes from a string resource, and dates are formatted in the device's
        // default locale.
        dateFormat = new SimpleDateFormat(keyTime, Locale.getDefault());
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailsHolder orderDetailsHolder, @NonNull ManuscriptBean oldManuscriptBean) {
        long userId = oldManuscriptBean.getUserId();
        long current = AccountManager.getInstance().getUserId();
        // The arrow shows only on manuscripts whose owner id equals the logged-in user's id.
        if (userId == current) {
            orderDetailsHolder.mIvArrow.setVisibility(View.VISIBLE);
        } else {
            orderDetailsHolder.mIvArrow.setVisibility(View.GONE);
        }

        int status = oldManuscriptBean.getStatus();

        // An unknown status code falls back to CRE_SUBMITTED. The loop stops at the first enum
        // constant whose code matches.
        BidStatus order = BidStatus.CRE_SUBMITTED;
        for (BidStatus bidStatus : BidStatus.values()) {
            if (bidStatus.getStatus() == status) {
                order = bidStatus;
                break;
            }
        }

        // Only the first four states have a label, color and background.
        int selected = order.ordinal();
        // For ordinals above 3 the status view is not touched, so it keeps whatever text, color
        // and background it had before.
        if (selected <= 3) {
            orderDetailsHolder.mTvStatus.setText(statusNames[selected]);
            orderDetailsHolder.mTvStatus.setTextColor(statusColors[selected]);
            orderDetailsHolder.mTvStatus.setBackgroundResource(statusBackgrounds[selected]);
        }

        Date createTime = oldManuscriptBean.getCreateTime();
        // A null createTime clears the time text.
        if (createTime != null) {
            orderDetailsHolder.mTvTime.setText(dateFormat.format(createTime));
        } else {
            orderDetailsHolder.mTvTime.setText("");
        }

        orderDetailsHolder.mTvName.setText(oldManuscriptBean.getNickname());
        Context mContext = orderDetailsHolder.itemView.getContext();
        Glide.with(mContext)
                .load(oldManuscriptBean.getAvatar())
                .into(orderDetailsHolder.mIvIcon);
        Glide.with(mContext)
                .load(AddressData.buildUrl(
                        oldManuscriptBean.getMarkAddr(),
                        oldManuscriptBean.getOssPath())
                )
                .into(orderDetailsHolder.mIvImage);
    }

    @NonNull
    @Override
    public CreOrderDetailsViewBinder.OrderDetailsHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(LayoutRes2.market_item_order_details, parent, false);
        final OrderDetailsHolder holder = new OrderDetailsHolder(view);
        // The position is read at click time, so it follows moves made since binding. It can be
        // RecyclerView.NO_POSITION (-1) while the adapter is updating. Action code 0 means a row
        // click and 1 means an avatar click.
        holder.itemView.setOnClickListener(it -> listener.onAction(holder.getAdapterPosition(), it, 0));
        holder.mIvIcon.setOnClickListener(it -> listener.onAction(holder.getAdapterPosition(), it, 1));
        return holder;
    }

    public static class OrderDetailsHolder extends RecyclerView.ViewHolder {
        public CircleImageView mIvIcon;
        public TextView mTvName;
        public TextView mTvTime;
        public TextView mTvStatus;
        public ImageView mIvImage;
        public ImageView mIvArrow;

        public OrderDetailsHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the six view fields through
            // CreOrderDetailsViewBinder$OrderDetailsHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
