/*
 * Shows one tab's orders in a RecyclerView through a MultiTypeAdapter, with the list taken from
 * the arg_order_list argument. Card actions go up to the parent CreOrderFragment. That parent
 * calls refreshItem or removeItem by position after a delivery screen closes. OrderItemDecoration
 * draws no lines and only spaces the cards.
 */
package com.belvevex.calligraphy.market.order.creator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.market.order.creator.binder.CreOrderViewBinder;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;
import com.belvevex.calligraphy.widget.view.RecyclerHorizontalLine;

import app.market.ColorRes2;
import app.market.DimenRes;
import app.market.LayoutRes2;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * 集市订单界面
 */
public class CreOrderPagerFragment extends BaseFragment {

    public RecyclerView mRvOrder;
    public MultiTypeAdapter adapter;
    /**
     * List read from the arguments and also given to the adapter; refreshItem and removeItem look
     * positions up in it.
     */
    public ArrayList<OrderBean> orders;
    public CreOrderViewBinder orderBinder;

    /**
     * Notifies only when the adapter exists; initView calls this before building the adapter, so
     * no notify happens there.
     */
    public void setOrders(ArrayList<OrderBean> orders) {
        this.orders = orders;
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public void refreshItem(int position) {
        // Positions at or beyond the list size are ignored; with 3 orders, position 3 does
        // nothing.
        if (position < orders.size()) {
            adapter.notifyItemChanged(position);
        }
    }

    public void removeItem(int position) {
        if (position < orders.size()) {
            // The order is removed from the list before the notify, so the adapter sees the
            // shorter list.
            orders.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }

    @Override public int getLayoutId() {
        return LayoutRes2.market_fragment_order_pager;
    }

    @Override public boolean isContentViewOnly() {
        return true;
    }

    @Override public void addStatusBarPadding() {
    }

    @Override public void initView(View view) {
        super.initView(view);

        Bundle args = getArguments();
        if (args == null) throw new IllegalArgumentException("args bundle is null");
        setOrders(args.getParcelableArrayList("arg_order_list"));

        adapter = new MultiTypeAdapter();
        orderBinder = new CreOrderViewBinder(context);
        adapter.register(OrderBean.class, orderBinder);
        adapter.setItems(orders);
        mRvOrder.setLayoutManager(new LinearLayoutManager(context));
        // The divider height sets the gap between cards and the divider width sets the side
        // margins, both through OrderItemDecoration.
        RecyclerHorizontalLine decoration = new OrderItemDecoration(context);
        decoration.setDividerColor(ColorRes2.black);
        decoration.setDividerHeight(getResources().getDimensionPixelOffset(DimenRes.market_order_item_margin_top));
        decoration.setDividerWidth(getResources().getDimensionPixelOffset(DimenRes.page_horizontal_gap));
        mRvOrder.addItemDecoration(decoration);
        mRvOrder.setAdapter(adapter);

        // Card actions go to the parent CreOrderFragment: 0 and 1 open the details, 2 asks for the
        // address, 3 opens delivery with the position, 4 asks for the comment, and other values do
        // nothing. A tap is ignored if the parent is of another type.
        orderBinder.listener = (position, itemView, action) -> {
            OrderBean data = orders.get(position);
            SupportFragment fragment = (SupportFragment) getParentFragment();
            if (!(fragment instanceof CreOrderFragment)) return;
            CreOrderFragment orderFragment = (CreOrderFragment) fragment;
            switch (action) {
                case 0:
                case 1:
                    orderFragment.openOrderDetails(data);
                    break;
                case 2:
                    orderFragment.requestOrder(data.getAddressId());
                    break;
                case 3: // 快递详情
                    orderFragment.openDelivery(data, position);
                    break;
                case 4: // 查看评论
                    orderFragment.requestOrderByNo(data.getOrderId());
                    break;
            }
        };
    }

    /**
     * Keeps the base divider's sizes but draws nothing, because onDrawOver is empty; only the
     * offsets matter.
     */
    public static class OrderItemDecoration extends RecyclerHorizontalLine {

        public OrderItemDecoration(Context context) {
            super(context);
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (orientation == 0) {
                outRect.set(0, 0, 0, dividerHeight);
            } else {
                outRect.set(dividerWidth, 0, 0, 0);
            }
            // The set calls below decide the final offsets whatever the orientation is. Every card
            // gets dividerWidth on its left and right and nothing at the bottom. The first card's
            // top gap is dividerWidth and each later card's is dividerHeight, so a width of 16 and
            // a height of 10 put 16 above the first card and 10 above each later one.
            int position = parent.getChildAdapterPosition(view);

            int horizontalGap = getDividerWidth();
            int verticalGap = getDividerHeight();
            if (position == 0) {
                outRect.set(horizontalGap, horizontalGap, horizontalGap, 0);
            } else {
                outRect.set(horizontalGap, verticalGap, horizontalGap, 0);
            }
        }
    }

}
