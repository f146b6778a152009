/*
 * Shows a rolling banner of orders, one page per OrderBean, with its creation time, name and a
 * status label. The label arrays and the date format come from resources when the adapter is
 * built, and role chooses which label set applies. The banner library drives onCreateHolder and
 * onBindView, which pass the work to createViewHolder and bindOrder. A role set after pages are
 * bound reaches them only when they bind again.
 */
package com.belvevex.calligraphy.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;
import com.youth.banner.adapter.BannerAdapter;

import app.market.R;
import app.market.order.event.OrderStatus;
import g.k.b.u.q0.listener.EmpOrderStatus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UserBannerAdapter extends BannerAdapter<OrderBean, UserBannerAdapter.ViewHolder> {

    /**
     * Status labels indexed by the ordinal of the order's EmpOrderStatus; used only when role is
     * 1.
     */
    public String[] employerStatusNames;
    /**
     * Labels indexed by the OrderStatus ordinal; used for every role other than 1, including the
     * default 0.
     */
    public String[] creatorStatusNames;
    /**
     * Pattern taken from market_user_center_date_format with the default locale, fixed at
     * construction.
     */
    public SimpleDateFormat dateFormat;
    public int role;

    public UserBannerAdapter(Context context, List<OrderBean> mDatas) {
        super(mDatas);
        employerStatusNames = context.getResources().getStringArray(R.array.market_order_employer_status);
        creatorStatusNames = context.getResources().getStringArray(R.array.market_order_creator_status);
        String format = context.getString(R.string.market_user_center_date_format);
        dateFormat = new SimpleDateFormat(format, Locale.getDefault());
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindView(ViewHolder viewHolder, OrderBean data, int position, int size) {
        bindOrder(viewHolder, data);
    }

    public void setRole(int role) {
        this.role = role;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvTime;
        public TextView mTvName;
        public TextView mTvStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fills one page from an order. When createTime is null, the time view is cleared.
     */
    public void bindOrder(ViewHolder viewHolder, OrderBean data) {
        int status = data.getStatus();
        Date createTime = data.getCreateTime();
        if (null != createTime) {
            viewHolder.mTvTime.setText(dateFormat.format(createTime));
        } else {
            viewHolder.mTvTime.setText("");
        }
        viewHolder.mTvName.setText(data.getOrderName());
        TextView mTvStatus = viewHolder.mTvStatus;
        // Starts at 0, so ordinal 0 selects the first label without changing it.
        int position = 0;
        if (role == 1) {
            // Each listed ordinal, 0 to 6, maps to the label at the same index. Any other ordinal
            // returns early and leaves the status view with whatever text it had before, such as a
            // previous order's label on a reused page.
            switch (EmpOrderStatus.fromStatus(status).ordinal()) {
                case 0:
                    break;
                case 1:
                    position = 1;
                    break;
                case 2:
                    position = 2;
                    break;
                case 3:
                    position = 3;
                    break;
                case 4:
                    position = 4;
                    break;
                case 5:
                    position = 5;
                    break;
                case 6:
                    position = 6;
                    break;
                default:
                    return;
            }
            mTvStatus.setText(employerStatusNames[position]);
        } else {
            // Same scheme for OrderStatus over ordinals 0 to 5; for example, ordinal 3 shows
            // creatorStatusNames[3].
            switch (OrderStatus.fromStatus(status).ordinal()) {
                case 0:
                    break;
                case 1:
                    position = 1;
                    break;
                case 2:
                    position = 2;
                    break;
                case 3:
                    position = 3;
                    break;
                case 4:
                    position = 4;
                    break;
                case 5:
                    position = 5;
                    break;
                default:
                    return;
            }
            mTvStatus.setText(creatorStatusNames[position]);
        }
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.market_item_banner_user, parent, false);
        // Forces the page to fill the banner in both directions.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(rootView);
    }
}
