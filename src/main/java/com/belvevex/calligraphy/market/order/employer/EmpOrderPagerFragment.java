/*
 * Shows one tab's orders as a vertical list and forwards each row event to the EmpOrderFragment
 * that hosts it. The list comes from the arguments bundle. The parent later changes the screen
 * through updateCountdown, refreshItem and removeItem, which work on orders, the list passed to
 * the adapter's setItems. OrderItemDecoration supplies the spacing between rows.
 */
package com.belvevex.calligraphy.market.order.employer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.market.R;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;
import com.belvevex.calligraphy.market.order.employer.binder.EmpOrderViewBinder;
import com.belvevex.calligraphy.widget.view.RecyclerHorizontalLine;

import g.k.b.u.q0.listener.EmpOrderStatus;

import java.util.ArrayList;
import java.util.Date;

import me.drakeet.multitype.MultiTypeAdapter;

public class EmpOrderPagerFragment extends BaseFragment {

    public RecyclerView mRvOrder;

    public LinearLayoutManager layoutManager;
    public MultiTypeAdapter orderAdapter;
    public EmpOrderViewBinder orderBinder;
    /**
     * Taken from the arguments under arg_order_list; it may be null, which updateCountdown checks
     * for.
     */
    public ArrayList<OrderBean> orders;

    @Override
    public boolean isContentViewOnly() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.market_fragment_order_pager;
    }

    /**
     * Arguments are required, and orders must be read before the adapter is built because setItems
     * uses it. The setOrders call here does not notify, because orderAdapter is still null.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        //获取对应的列表
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalArgumentException("args bundle is null");
        } else {
            ArrayList<OrderBean> data = arguments.getParcelableArrayList("arg_order_list");
            setOrders(data);
        }

        //禁用item变化动画
        if (mRvOrder.getItemAnimator() != null) {
            ((SimpleItemAnimator) mRvOrder.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // Change animations are turned off above so that the once-a-second notifyItemChanged calls
        // from updateCountdown redraw rows without a cross-fade.
        orderAdapter = new MultiTypeAdapter();
        orderBinder = new EmpOrderViewBinder(_mActivity);
        layoutManager = new LinearLayoutManager(_mActivity);
        orderAdapter.register(OrderBean.class, orderBinder);
        orderAdapter.setItems(orders);
        mRvOrder.setLayoutManager(layoutManager);
        OrderItemDecoration decoration = new OrderItemDecoration(_mActivity);
        decoration.setDividerColor(R.color.black);
        decoration.setDividerHeight(getResources().getDimensionPixelOffset(R.dimen.market_order_item_margin_top));
        decoration.setDividerWidth(getResources().getDimensionPixelOffset(R.dimen.page_horizontal_gap));
        mRvOrder.addItemDecoration(decoration);
        mRvOrder.setAdapter(orderAdapter);
        // Events 0, 1 and 2 open details, 3 logistics, 4 the comment screen, 5 loadOrderItem and 6
        // payment. Event 7 stores the row and then calls cancelOrder. Other codes, or a parent
        // that is not EmpOrderFragment, do nothing.
        orderBinder.listener = (position, itemView, event) -> {
            OrderBean data = orders.get(position);
            Fragment parent = getParentFragment();
            if (!(parent instanceof EmpOrderFragment)) {
                return;
            }
            EmpOrderFragment fragment = (EmpOrderFragment) parent;
            switch (event) {
                case 7:
                    // showStatus marks this order received and drops its row.
                    fragment.selectedOrder = data;
                    fragment.selectedPosition = position;
                    fragment.cancelOrder(data.getOrderId());
                    break;
                case 3:
                    fragment.openLogistics(data, position);
                    break;
                case 0:
                case 1:
                case 2:
                    fragment.openDetails(data, position);
                    break;
                case 4:
                    fragment.openComment(data, position);
                    break;
                case 5:
                    fragment.loadOrderItem(data, position);
                    break;
                case 6:
                    fragment.payOrder(data, position);
                    break;
                default:
                    break;
            }
        };
    }

    /**
     * 更新对应相应的显示是否为倒计时状态
     */
    public void updateCountdown(long currentTime) {
        // Checks only the first visible row and the three after it, stopping at the end of the
        // list. Unpaid rows get the seconds left until 30 minutes after creation. Example: created
        // at 1,000,000 ms with currentTime 2,200,000 gives (2,800,000 − 2,200,000) / 1000 = 600.
        // Past the deadline the value turns negative.
        if (orders == null) {
            return;
        }
        int size = orders.size();
        if (size == 0) {
            return;
        }
        int startIndex = layoutManager.findFirstVisibleItemPosition();
        // -1 means no row is laid out yet.
        if (startIndex == -1) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            int realIndex = startIndex + i;
            if (realIndex >= size) {
                break;
            }
            OrderBean bean = orders.get(realIndex);
            Date date = bean.getCreateTime();
            if (date == null) {
                // A row without a create time is skipped; the rows after it are still updated.
                continue;
            }
            //判断为待付款，则取得创建时间，比较当前时间实现倒计时
            if (EmpOrderStatus.fromStatus(bean.getStatus()) == EmpOrderStatus.EMP_UN_PAID) {
                long leftSecond = (date.getTime() + 30 * 60 * 1000 - currentTime) / 1000;
                bean.setCountdownTime(leftSecond);
                orderAdapter.notifyItemChanged(realIndex);
            }
        }
    }

    /**
     * Replaces the list reference; the adapter is told to redraw only once it exists, which it
     * does not during the first call from initView.
     */
    public void setOrders(ArrayList<OrderBean> list) {
        orders = list;
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Positions at or past the end are ignored; the row is redrawn from its changed bean.
     */
    public void refreshItem(int position) {
        if (position < orders.size()) {
            orderAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Removes the bean from orders and reports the removal at the same index, so later rows shift
     * up by one.
     */
    public void removeItem(int position) {
        if (position < orders.size()) {
            orders.remove(position);
            orderAdapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void addStatusBarPadding() {
    }

    /**
     * Spacing-only decoration: onDrawOver draws nothing.
     */
    public static class OrderItemDecoration extends RecyclerHorizontalLine {

        public OrderItemDecoration(Context context) {
            super(context);
        }

        @Override
        public void getItemOffsets(@NonNull Rect out, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (orientation == 0) {
                out.set(0, 0, 0, dividerHeight);
            } else {
                out.set(dividerWidth, 0, 0, 0);
            }

            // The final offsets do not depend on orientation. Every row gets the divider width on
            // the left and right and nothing below; row 0 gets the width on top and the others the
            // divider height. Example: width 16 and height 10 give (16,16,16,0) for row 0 and
            // (16,10,16,0) for the rest.
            int itemRawPosition = parent.getChildAdapterPosition(view);
            int space = getDividerWidth();
            int dividerHeight = getDividerHeight();
            if (itemRawPosition == 0) {
                out.set(space, space, space, 0);
            } else {
                out.set(space, dividerHeight, space, 0);
            }
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        }
    }


}
