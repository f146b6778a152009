/*
 * Screen where the employer rates an order with one to five stars and a text comment. newInstance
 * stores the order in the arguments; initView reads it back, shows its type icon, name and
 * description, and wires the star and submit listeners. The star listeners write starLevel, which
 * the submit listener checks along with the typed text before asking the presenter to send the
 * rating. On reply code 0, showDeleteResult marks the order done, asks the previous page to reload
 * and closes this one.
 */
package com.belvevex.calligraphy.market.order.employer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;

import app.market.DrawableIds;
import app.market.LayoutRes2;
import app.market.StringRes;
import app.market.order.ReloadTarget;
import g.k.b.u.q0.listener.EmpOrderStatus;
import g.k.b.u.q0.listener.ManuscriptType;
import app.order.contract.ItemView;
import app.order.presenter.ItemDeleteSubscriber;
import app.order.presenter.ItemPresenter;

public class CommentFragment extends BaseMvpFragment<ItemPresenter> implements ItemView {

  public OrderBean order;
  /**
   * Zero means no star is picked yet; setStarLevel is only called with 1 to 5, and submit is
   * refused while this is 0.
   */
  public int starLevel = 0;
  public String comment;

  // bound by CommentFragment_ViewBinding
  public ImageView mIvOrderType;
  public TextView mTvOrderName;
  public TextView mTvOrderDesc;
  public ImageView mIvStar1;
  public ImageView mIvStar2;
  public ImageView mIvStar3;
  public ImageView mIvStar4;
  public ImageView mIvStar5;
  public TextView mTvCommentType;
  public EditText mEtComment;
  public Button mBtnSubmitComment;

  public static CommentFragment newInstance(OrderBean order) {
    // Rejecting null here keeps initView from failing later when it reads the order's fields.
    if (order == null) {
      throw new IllegalArgumentException("must have a orderBean");
    }
    CommentFragment fragment = new CommentFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("arg_order", order);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public String getTitle() {
    return getString(StringRes.market_comment);
  }

  @Override public void initView(View view) {
    super.initView(view);
    Bundle arguments = getArguments();
    if (arguments == null) {
      throw new IllegalArgumentException("args bundle is null");
    }
    order = arguments.getParcelable("arg_order");
    naviBar.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
    ManuscriptType orderType = ManuscriptType.fromStatus(order.getOrderType());
    // Any other order type leaves the icon as the layout set it.
    if (orderType == ManuscriptType.WORD_GATHER) {
      mIvOrderType.setImageResource(DrawableIds.market_type_word_gather);
    } else if (orderType == ManuscriptType.HANDWRITING) {
      mIvOrderType.setImageResource(DrawableIds.market_type_handwriting);
    }
    mTvOrderName.setText(order.getOrderName());
    mTvOrderDesc.setText(order.getOrderDesc());
    mIvStar1.setOnClickListener(v -> setStarLevel(1));
    mIvStar2.setOnClickListener(v -> setStarLevel(2));
    mIvStar3.setOnClickListener(v -> setStarLevel(3));
    mIvStar4.setOnClickListener(v -> setStarLevel(4));
    mIvStar5.setOnClickListener(v -> setStarLevel(5));

    mBtnSubmitComment.setOnClickListener(v -> {
      boolean goRequest = true;
      String orderId = order.getOrderId();
      // Read at click time so it holds the latest text. The star check comes first, so when both
      // are missing only the star prompt shows.
      comment = mEtComment.getText().toString();
      if (starLevel == 0) {
        goRequest = false;
        showShortToast(getString(StringRes.market_star_choose));
      } else if (TextUtils.isEmpty(comment)) {
        goRequest = false;
        showShortToast(getString(StringRes.market_comment_input));
      }

      if (goRequest) {
        // Sends the order id, star level and comment through the presenter's remote source,
        // scheduled by the presenter, and hands the outcome to an ItemDeleteSubscriber built on
        // the same presenter.
        presenter.schedule(presenter.remoteSource.requestItem(orderId, starLevel, comment))
            .subscribe((org.reactivestreams.Subscriber) new ItemDeleteSubscriber(presenter));
      }
    });
  }

  @Override public int getLayoutId() {
    return LayoutRes2.market_fragment_comment;
  }

  @Override public void bindPresenter(ItemPresenter presenter) {
    presenter.attachView(this);
  }

  @Override public void showDeleteResult(int rspCode) {
    // Only code 0 is handled; any other code leaves the page open with no message.
    switch (rspCode) {
      case 0:
        showShortToast(getString(StringRes.market_comment_success));
        // The order bean is marked done before the previous page reloads, and then this page is
        // popped.
        order.setStatus(EmpOrderStatus.EMP_DONE.getStatus());
        me.yokeyword.fragmentation.ISupportFragment activity = getPreFragment();
        if (activity instanceof ReloadTarget) {
          ((ReloadTarget) activity).reloadPage();
        }
        pop();
        break;
    }
  }

  public final void setStarLevel(int level) {
    // All five icons are redrawn, so lowering the rating clears the higher stars. For level 3,
    // stars one to three get the focus icon and stars four and five get the plain one.
    starLevel = level;
    int yes = DrawableIds.market_star_focus;
    int no = DrawableIds.market_star_un_focus;
    mIvStar1.setImageResource(level >= 1 ? yes : no);
    mIvStar2.setImageResource(level >= 2 ? yes : no);
    mIvStar3.setImageResource(level >= 3 ? yes : no);
    mIvStar4.setImageResource(level >= 4 ? yes : no);
    mIvStar5.setImageResource(level >= 5 ? yes : no);
  }
}
