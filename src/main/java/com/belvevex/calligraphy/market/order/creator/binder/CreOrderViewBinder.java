/*
 * Binds OrderBean items to order rows in a multitype RecyclerView list. The constructor reads
 * format strings, status labels and a date format from resources once. onBindViewHolder fills the
 * text fields through String.format, and uses the OrderStatus ordinal both to pick a label and to
 * decide which of four action buttons are visible. onCreateViewHolder uses bindClickListener to
 * wire the row and those buttons to listener with action codes 0 to 4.
 */
package com.belvevex.calligraphy.market.order.creator.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;

import app.market.MarketIds;
import app.market.LayoutRes2;
import app.market.StringRes;
import app.market.order.event.OrderStatus;
import app.callback2.ViewActionListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 作者发布的订单显示
 */
public class CreOrderViewBinder extends ItemViewBinder<OrderBean, CreOrderViewBinder.OrderHolder> {

    /**
     * The four format strings are passed to String.format, so each resource needs a placeholder
     * that fits the value given to it in onBindViewHolder.
     */
    public String descFormat;
    public String orderIdFormat;
    public String createTimeFormat;
    public String budgetFormat;
    /**
     * Indexed by OrderStatus ordinal; only indexes 0 to 5 are read.
     */
    public String[] statusNames;
    public ViewActionListener listener;
    public SimpleDateFormat dateFormat;

    public CreOrderViewBinder(Context context) {
        descFormat = context.getString(StringRes.market_setword_content);
        orderIdFormat = context.getString(StringRes.market_order_number_blank);
        createTimeFormat = context.getString(StringRes.market_submit_time);
        budgetFormat = context.getString(StringRes.market_order_money);
        statusNames = context.getResources().getStringArray(MarketIds.market_order_creator_status);
        String format = context.getString(StringRes.market_order_date_format);
        dateFormat = new SimpleDateFormat(format, Locale.getDefault());
    }

    @Override
    public void onBindViewHolder(@NonNull OrderHolder orderHolder, @NonNull OrderBean mOrderBean) {
        // The status code is mapped to an OrderStatus twice below: once for the label and once for
        // button visibility.
        int itemStatus = mOrderBean.getStatus();

        orderHolder.mTvOrderName.setText(mOrderBean.getOrderName());
        orderHolder.mTvOrderDesc.setText(String.format(descFormat, mOrderBean.getOrderDesc()));
        orderHolder.mTvOrderId.setText(String.format(orderIdFormat, mOrderBean.getOrderId()));
        Date createTime = mOrderBean.getCreateTime();
        if (createTime != null) {
            // A null createTime clears whatever text the recycled row showed before.
            orderHolder.mTvCreateTime.setText(String.format(createTimeFormat, dateFormat.format(createTime)));
        } else {
            orderHolder.mTvCreateTime.setText("");
        }

        orderHolder.mTvBudget.setText(String.format(budgetFormat, mOrderBean.getBudget()));
        // Only the first six states have a label.
        int statusIndex = OrderStatus.fromStatus(itemStatus).ordinal();
        // Higher ordinals keep whatever label the view showed before.
        if (statusIndex <= 5) {
            orderHolder.mTvStatus.setText(statusNames[statusIndex]);
        }
        // Each case sets all four buttons, so a row never keeps buttons from its previous status.
        // Ordinals above 5 match no case and leave visibility as it was. For example, ordinal 1
        // shows the address and send buttons and hides the detail and comment buttons.
        switch (OrderStatus.fromStatus(itemStatus).ordinal()) {
            case 0:
                orderHolder.mTvLookDetail.setVisibility(View.VISIBLE);
                orderHolder.mTvLookAddress.setVisibility(View.GONE);
                orderHolder.mTvSend.setVisibility(View.GONE);
                orderHolder.mTvLookComment.setVisibility(View.GONE);
                break;
            case 1:
                orderHolder.mTvLookDetail.setVisibility(View.GONE);
                orderHolder.mTvLookAddress.setVisibility(View.VISIBLE);
                orderHolder.mTvSend.setVisibility(View.VISIBLE);
                orderHolder.mTvLookComment.setVisibility(View.GONE);
                break;
            case 2:
            // Ordinals 2, 3 and 5 share the layout of ordinal 0, which shows the detail button
            // only.
            case 3:
            case 5:
                orderHolder.mTvLookDetail.setVisibility(View.VISIBLE);
                orderHolder.mTvLookAddress.setVisibility(View.GONE);
                orderHolder.mTvSend.setVisibility(View.GONE);
                orderHolder.mTvLookComment.setVisibility(View.GONE);
                break;
            case 4:
                orderHolder.mTvLookDetail.setVisibility(View.GONE);
                orderHolder.mTvLookAddress.setVisibility(View.GONE);
                orderHolder.mTvSend.setVisibility(View.GONE);
                orderHolder.mTvLookComment.setVisibility(View.VISIBLE);
                break;
        }
    }

    @NonNull
    @Override
    public OrderHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(LayoutRes2.market_item_order, parent, false);
        final OrderHolder orderHolder = new OrderHolder(view);
        // Action codes are 0 for the row, 1 for detail, 2 for address, 3 for send and 4 for
        // comment. The listener tells them apart by this number and by the clicked view.
        bindClickListener(orderHolder.itemView, orderHolder, 0);
        bindClickListener(orderHolder.mTvLookDetail, orderHolder, 1);
        bindClickListener(orderHolder.mTvLookAddress, orderHolder, 2);
        bindClickListener(orderHolder.mTvSend, orderHolder, 3);
        bindClickListener(orderHolder.mTvLookComment, orderHolder, 4);
        return orderHolder;
    }

    public final void bindClickListener(View view, final OrderHolder orderHolder, final int what) {
        view.setOnClickListener(v -> {
            // Clicks made before a listener is set are ignored. The position is read at click time
            // and can be RecyclerView.NO_POSITION (-1) during adapter updates.
            if (listener != null) {
               listener.onAction(orderHolder.getAdapterPosition(), v, what);
            }
        });
    }

    public static class OrderHolder extends RecyclerView.ViewHolder {
        public ImageView mIvOrderIcon;
        public TextView mTvOrderName;
        public TextView mTvStatus;
        public TextView mTvOrderDesc;
        public TextView mTvOrderId;
        public TextView mTvCreateTime;
        public TextView mTvBudget;
        public TextView mTvLookDetail;
        public TextView mTvLookAddress;
        public TextView mTvSend;
        public TextView mTvLookComment;

        public OrderHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the eleven view fields through CreOrderViewBinder$OrderHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
