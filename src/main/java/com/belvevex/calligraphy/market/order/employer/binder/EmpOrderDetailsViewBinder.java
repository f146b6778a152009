/*
 * Renders one submitted manuscript in the employer's order detail list: author avatar and name,
 * submission date, a coloured status label and the manuscript preview image. The constructor loads
 * the status texts, colours and backgrounds as three parallel five-entry arrays and the date
 * format. onCreateViewHolder attaches click handlers once per holder, and onBindViewHolder fills
 * the views for each item, mapping the item's status to an index into those arrays. Clicks go to
 * the optional listener with the position, the clicked view and a code telling the whole row from
 * the avatar.
 */
package com.belvevex.calligraphy.market.order.employer.binder;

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
import app.callback2.ViewActionListener;
import account.login.AccountManager;
import com.belvevex.calligraphy.market.R;
import com.belvevex.calligraphy.market.order.employer.bean.ManuscriptBean;
import g.k.b.u.q0.listener.EmpOrderViewStatus;
import app.util.AddressData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class EmpOrderDetailsViewBinder extends ItemViewBinder<ManuscriptBean, RecyclerView.ViewHolder> {
    public String[] statusNames;
    public int[] statusTextColors;
    public int[] statusBackgrounds;
    public SimpleDateFormat dateFormat;
    public ViewActionListener listener;

    /**
     * When true, onBindViewHolder leaves the arrow's visibility as the layout or the last bind set
     * it; when false, the arrow shows only on the current user's own submissions.
     */
    public boolean arrowCheckEnabled; // 是否强制进行 箭头查询显示

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.market_item_order_details, parent, false);
        OrderDetailsHolder holder = new OrderDetailsHolder(view);
        // Listeners are set here, not in onBindViewHolder, so each holder gets them once; code 0
        // means the row was tapped and 1 means the avatar was tapped.
        setItemClickListener(holder.itemView, holder, 0); // 整体
        setItemClickListener(holder.mIvIcon, holder, 1); // 用户图标点击
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull ManuscriptBean item) {
        OrderDetailsHolder mHolder = (OrderDetailsHolder) holder;
        if (!arrowCheckEnabled) {
            // Compares the submission's user id with the logged-in account's id from
            // AccountManager.
            if (item.getUserId() == AccountManager.getInstance().getUserId()) {
                mHolder.mIvArrow.setVisibility(View.VISIBLE);
            } else {
                mHolder.mIvArrow.setVisibility(View.GONE);
            }
        }

        // 现在才开始进行 设置值
        Date time = item.getCreateTime();
        // A missing date shows empty text, which also clears a recycled row's previous date.
        if (time != null) {
            mHolder.mTvTime.setText(dateFormat.format(time));
        } else {
            mHolder.mTvTime.setText("");
        }
        mHolder.mTvName.setText(item.getNickname()); // 用户名称
        TextView mTvStatus = mHolder.mTvStatus;
        int index = -1;
        EmpOrderViewStatus fromStatus = EmpOrderViewStatus.fromStatus(item.getStatus());
        // 状态序号映射到文案下标，其他序号不更新状态显示
        switch (fromStatus.ordinal()) {
            case 0:
                index = 0;
                break;
            case 1:
                index = 1;
                break;
            case 2:
                index = 3;
                break;
            case 3:
                index = 2;
                break;
            case 4:
                index = 4;
                break;
            default:
                break;
        }
        // With index -1 nothing is set, so the label keeps whatever the holder showed before.
        if (index >= 0) {
            mTvStatus.setText(statusNames[index]);
            mTvStatus.setTextColor(statusTextColors[index]);
            mTvStatus.setBackgroundResource(statusBackgrounds[index]);
        }

        // 加载图片
        Context context = holder.itemView.getContext();
        // Both images show the square placeholder until Glide finishes loading.
        Glide.with(context).load(item.getAvatar()).placeholder(com.belvevex.calligraphy.market.R.drawable.place_holder_square).into(mHolder.mIvIcon);
        Glide.with(context).load(AddressData.buildUrl(item.getMarkAddr(), item.getOssPath())).placeholder(com.belvevex.calligraphy.market.R.drawable.place_holder_square)
                .into(mHolder.mIvImage);
    }

    // 设置点击事件
    public final void setItemClickListener(View view, OrderDetailsHolder holder, int value) {
        view.setOnClickListener(v -> {
            // The position is read at click time, so it follows later inserts and removals; it is
            // -1 (NO_POSITION) if the row is no longer in the adapter.
            if (listener != null) listener.onAction(holder.getAdapterPosition(), v, value);
        });
    }


    public EmpOrderDetailsViewBinder(Context context, boolean arrowCheckEnabled) {
        // The string array must have at least five entries, since index reaches 4.
        statusNames = context.getResources().getStringArray(R.array.market_manuscript_employer_status);
        // Entries line up by index with statusNames and statusBackgrounds; indexes 0 and 1 share
        // the same colour and background.
        statusTextColors = new int[]{
                ContextCompat.getColor(context, R.color.main_color),
                ContextCompat.getColor(context, R.color.main_color),
                ContextCompat.getColor(context, R.color.second_color),
                ContextCompat.getColor(context, R.color.second_color_info),
                ContextCompat.getColor(context, R.color.main_color_access)
        };
        statusBackgrounds = new int[]{
                R.drawable.market_order_contribute_shape_un_viewed, // 未查看-默认
                R.drawable.market_order_contribute_shape_un_viewed,
                R.drawable.market_order_contribute_shape_already_selected,
                R.drawable.market_order_contribute_shape_successful_bid,
                R.drawable.market_order_contribute_shape_eliminate
        };
        String dateFormatStr = context.getString(R.string.market_order_detail_binder_date_format);
        // Uses the pattern from resources with the device's default locale; SimpleDateFormat keeps
        // internal state, so it suits binding on the UI thread only.
        dateFormat = new SimpleDateFormat(dateFormatStr, Locale.getDefault());
        this.arrowCheckEnabled = arrowCheckEnabled;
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
            // ButterKnife fills the six public view fields from itemView; the layout must contain
            // all six ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
