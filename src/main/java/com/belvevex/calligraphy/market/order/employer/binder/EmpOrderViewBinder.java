/*
 * Renders one employer order as a row in a multitype list and forwards taps on the row and its
 * buttons to a listener. The constructor loads the format strings, status labels and date pattern
 * from resources once. onCreateViewHolder inflates the row, lets the holder bind its views through
 * ButterKnife, and tags the row and seven buttons with action indexes 0 to 7. onBindViewHolder
 * fills the texts, then sets visibility from the order status. The listener is assigned from
 * outside after construction; while it is null, taps do nothing.
 */
package com.belvevex.calligraphy.market.order.employer.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.market.MarketIds;
import app.base.common.market.LayoutRes;
import app.market.StringRes;
import g.k.b.u.q0.listener.EmpOrderStatus;
import app.callback2.ViewActionListener;
import app.util.AddressData;
import me.drakeet.multitype.ItemViewBinder;

import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EmpOrderViewBinder extends ItemViewBinder<OrderBean, EmpOrderViewBinder.OrderHolder> {
  /**
   * Each pattern receives exactly one argument in String.format, so each resource string needs
   * exactly one matching specifier.
   */
  public String descFormat;
  public String orderIdFormat;
  public String createTimeFormat;
  public String budgetFormat;
  public String countdownFormat;
  public SimpleDateFormat dateFormat;
  /**
   * Indexed in the status order used by the first switch in onBindViewHolder, so the array needs
   * at least seven entries.
   */
  public String[] statusTexts;
  public ViewActionListener listener;

  @Override
  public OrderHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // attachToRoot is false because RecyclerView adds the row to the parent itself.
    View view = inflater.inflate(LayoutRes.market_item_order, parent, false);
    OrderHolder holder = new OrderHolder(view);
    // Each clickable view reports its own action index to the listener.
    bindClick(holder.itemView, holder, 0);
    bindClick(holder.mTvLookDetail, holder, 1);
    bindClick(holder.mTvAnotherLookDetail, holder, 2);
    bindClick(holder.mTvLookLogistics, holder, 3);
    bindClick(holder.mTvComment, holder, 4);
    bindClick(holder.mTvLookComment, holder, 5);
    bindClick(holder.mTvPaid, holder, 6);
    bindClick(holder.mTvConfirmReceipt, holder, 7);

    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull OrderHolder holder, @NonNull OrderBean item) {
    holder.mTvOrderName.setText(item.getOrderName());
    holder.mTvOrderDesc.setText(String.format(descFormat, item.getOrderDesc()));
    holder.mTvOrderId.setText(String.format(orderIdFormat, item.getOrderId()));
    // A missing creation time clears the text explicitly, so a reused row never keeps an older
    // order's time.
    Date createTime = item.getCreateTime();
    if (createTime != null) {
      holder.mTvCreateTime.setText(String.format(createTimeFormat, dateFormat.format(createTime)));
    } else {
      holder.mTvCreateTime.setText("");
    }
    // The budget is formatted as returned, so budgetFormat's specifier must suit the type that
    // getBudget returns.
    holder.mTvBudget.setText(String.format(budgetFormat, item.getBudget()));

    // Each status picks a fixed label slot, for example EMP_UN_COMMENT shows statusTexts[4] and
    // EMP_DONE shows statusTexts[6].
    EmpOrderStatus status = EmpOrderStatus.fromStatus(item.getStatus());
    switch (status) {
      case EMP_UN_PAID:
        holder.mTvStatus.setText(statusTexts[0]);
        break;
      case EMP_CONTRIBUTING:
        holder.mTvStatus.setText(statusTexts[1]);
        break;
      case EMP_UN_SEND:
        holder.mTvStatus.setText(statusTexts[2]);
        break;
      case EMP_UN_RECEIPT:
        holder.mTvStatus.setText(statusTexts[3]);
        break;
      case EMP_UN_COMMENT:
        holder.mTvStatus.setText(statusTexts[4]);
        break;
      case EMP_REFUNDED:
        holder.mTvStatus.setText(statusTexts[5]);
        break;
      case EMP_DONE:
        holder.mTvStatus.setText(statusTexts[6]);
        break;
    }

    // This switch only handles the pay button and countdown for payable and paid states; EMP_DONE,
    // EMP_UN_COMMENT and EMP_UN_RECEIPT hide both in the next switch.
    switch (EmpOrderStatus.fromStatus(item.getStatus())) {
      // Across this switch and the next, every handled status sets the visibility of all eight
      // toggled views. Rows are reused, so a state that skipped a view would show whatever the
      // previous order left there.
      case EMP_CONTRIBUTING:
      case EMP_REFUNDED:
      case EMP_UN_SEND:
        holder.mTvPaid.setVisibility(View.GONE);
        holder.mTvCountdown.setVisibility(View.GONE);
        break;
      case EMP_UN_PAID:
        holder.mTvPaid.setVisibility(View.VISIBLE);
        // A positive remaining time shows the countdown and zero or a negative value hides it. For
        // example, 0 leaves only the pay button visible.
        long countdownTime = item.getCountdownTime();
        if (countdownTime > 0) {
          holder.mTvCountdown.setVisibility(View.VISIBLE);
          holder.mTvCountdown.setText(AddressData.formatTime(countdownFormat, countdownTime));
        } else {
          holder.mTvCountdown.setVisibility(View.GONE);
        }
        break;
    }

    // In each state, at most one of mTvLookDetail (action 1) and mTvAnotherLookDetail (action 2)
    // is shown, and EMP_UN_RECEIPT shows neither.
    switch (EmpOrderStatus.fromStatus(item.getStatus())) {
      case EMP_UN_PAID:
      case EMP_REFUNDED:
      case EMP_CONTRIBUTING:
      case EMP_UN_SEND:
        holder.mTvLookDetail.setVisibility(View.VISIBLE);
        holder.mTvAnotherLookDetail.setVisibility(View.GONE);
        holder.mTvLookLogistics.setVisibility(View.GONE);
        holder.mTvComment.setVisibility(View.GONE);
        holder.mTvLookComment.setVisibility(View.GONE);
        holder.mTvConfirmReceipt.setVisibility(View.GONE);
        break;

      case EMP_DONE:
        holder.mTvPaid.setVisibility(View.GONE);
        holder.mTvCountdown.setVisibility(View.GONE);
        holder.mTvAnotherLookDetail.setVisibility(View.GONE);
        holder.mTvLookLogistics.setVisibility(View.GONE);
        holder.mTvComment.setVisibility(View.GONE);
        holder.mTvConfirmReceipt.setVisibility(View.GONE);
        // A finished order with a pay time offers the comment view (action 5) in place of the
        // plain detail button (action 1).
        if (item.getPayTime() != null) {
          holder.mTvLookComment.setVisibility(View.VISIBLE);
          holder.mTvLookDetail.setVisibility(View.GONE);
        } else {
          holder.mTvLookComment.setVisibility(View.GONE);
          holder.mTvLookDetail.setVisibility(View.VISIBLE);
        }
        break;

      case EMP_UN_COMMENT:
        holder.mTvPaid.setVisibility(View.GONE);
        holder.mTvCountdown.setVisibility(View.GONE);
        holder.mTvLookDetail.setVisibility(View.GONE);
        // An order awaiting a comment shows the second detail button (action 2) together with
        // logistics (action 3) and comment (action 4).
        holder.mTvAnotherLookDetail.setVisibility(View.VISIBLE);
        holder.mTvLookLogistics.setVisibility(View.VISIBLE);
        holder.mTvComment.setVisibility(View.VISIBLE);
        holder.mTvLookComment.setVisibility(View.GONE);
        holder.mTvConfirmReceipt.setVisibility(View.GONE);
        break;

      case EMP_UN_RECEIPT:
        holder.mTvLookDetail.setVisibility(View.GONE);
        holder.mTvPaid.setVisibility(View.GONE);
        holder.mTvCountdown.setVisibility(View.GONE);
        holder.mTvAnotherLookDetail.setVisibility(View.GONE);
        // An order awaiting receipt offers only logistics (action 3) and receipt confirmation
        // (action 7).
        holder.mTvLookLogistics.setVisibility(View.VISIBLE);
        holder.mTvComment.setVisibility(View.GONE);
        holder.mTvLookComment.setVisibility(View.GONE);
        holder.mTvConfirmReceipt.setVisibility(View.VISIBLE);
        break;
    }
  }

  /**
   * Resources are read once here, so the row texts follow the context's configuration at
   * construction time. The date pattern uses the device's default locale.
   */
  public EmpOrderViewBinder(Context context) {
    descFormat = context.getString(StringRes.market_setword_content);
    orderIdFormat = context.getString(StringRes.market_order_number_blank);
    createTimeFormat = context.getString(StringRes.market_submit_time);
    budgetFormat = context.getString(StringRes.market_order_money);
    countdownFormat = context.getString(StringRes.market_countdown_time);
    statusTexts = context.getResources().getStringArray(MarketIds.market_order_employer_status);
    String format = context.getString(StringRes.market_order_date_format);
    // This single formatter is reused to format the creation time of every bound row.
    dateFormat = new SimpleDateFormat(format, Locale.getDefault());
  }

  /**
   * The listener receives the position read at tap time, not at bind time, so it follows items
   * that have moved. RecyclerView reports NO_POSITION (-1) while the holder has no adapter
   * position.
   */
  public final void bindClick(View view, OrderHolder holder, int action) {
    view.setOnClickListener(
        (v) -> {
          // The listener is read at tap time, so it can be set or replaced after holders already
          // exist.
          if (listener != null) {
            listener.onAction(holder.getAdapterPosition(), v, action);
          }
        });
  }

  /**
   * Its fields are public so the generated binding can assign them, and they stay null until
   * ButterKnife.bind runs in the constructor.
   */
  public static class OrderHolder extends RecyclerView.ViewHolder {
    public ImageView mIvOrderIcon;
    public TextView mTvOrderName;
    public TextView mTvStatus;
    public TextView mTvOrderDesc;
    public TextView mTvOrderId;
    public TextView mTvCreateTime;
    public TextView mTvBudget;
    public TextView mTvCountdown;
    public TextView mTvLookDetail;
    public TextView mTvAnotherLookDetail;
    public TextView mTvLookLogistics;
    public TextView mTvComment;
    public TextView mTvLookComment;
    public TextView mTvPaid;
    public TextView mTvConfirmReceipt;

    public OrderHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
