/*
 * Shows a paged list of one user's moments, with the user id read from the fragment arguments.
 * initView wires a PagingController to a RecyclerView and registers a MomentViewBinder whose
 * callback dispatches on an action code. The codes open the detail page, like or unlike with an
 * immediate on-screen update, or show a dialog that can delete the moment. mPendingPosition
 * records which row opened a detail page. Events posted on EventBus from that page, and a
 * disposable it runs, then update or remove that same row. The EventBus registration made in
 * initView is undone in onDestroy.
 */
package com.belvevex.calligraphy.mine.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.business.account.bean.User;
import com.belvevex.calligraphy.mine.bean.MomentRsp;
import com.belvevex.calligraphy.mine.bean.VaryLoveEvent;
import com.belvevex.calligraphy.mine.binder.MomentViewBinder;
import com.belvevex.calligraphy.mine.dialog.MomentMoreDialog;
import com.belvevex.calligraphy.widget.view.RecyclerHorizontalLine;

import account.login.AccountManager;

import app.mine.presenter.MomentListPresenter;
import app.mine.presenter.MomentListSubscriber;
import app.mine.presenter.MomentPraiseSubscriber;
import app.mine.presenter.MomentRemoveSubscriber;
import app.mine.presenter.MomentUnpraiseSubscriber;

import app.refresh.PagingController;
import app.refresh.PlaceholderListener;
import app.refresh.SmartPagingView;

import app.res2.LayoutRes2;
import app.res2.StringRes;

import app.util.LogUtils;

import mine.view.MyMomentView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class MomentListFragment extends BaseMvpFragment<MomentListPresenter> implements MyMomentView {

  /**
   * Stays 0 when no arguments are set. Any value of 0 or less logs an error, and no first page is
   * requested.
   */
  public long userId;
  /**
   * Index of the row whose detail page was opened last, or null when no row is pending. Both event
   * handlers read and update only this row.
   */
  public Integer mPendingPosition = null;
  public String mSumPeopleFacsimile;
  public Drawable mBlankHintImage;
  public String mBlankHintText;
  public RecyclerView mRv;
  public FrameLayout mRootFl;

  public PagingController<MomentRsp, MomentRsp> mPageAdapter;
  /**
   * Passed to the PagingController constructor in initView, so setRequestFactory must be called
   * before initView for it to take effect.
   */
  public SmartPagingView requestFactory;

  @Override public void bindPresenter(MomentListPresenter presenter) {
    presenter.attach(this);
  }

  @Override public int getLayoutId() {
    return LayoutRes2.mine_fragment_moment_list;
  }

  @Override public void addStatusBarPadding() {
  }

  @Override public boolean isContentViewOnly() {
    return true;
  }

  @Override public void initView(View view) {
    super.initView(view);
    // This registration is paired with EventBus.getDefault().unregister(this) in onDestroy.
    EventBus.getDefault().register(this);

    Bundle bundle = getArguments();
    if (bundle != null) {
      // A missing key yields -1, which then fails the userId check below.
      userId = bundle.getLong("arguments_user_id", -1L);
    }
    if (userId <= 0) {
      LogUtils.errorMessage("Illegal user ID");
    }

    mPageAdapter = new PagingController<>(10, requestFactory);
    MomentViewBinder viewBinder = new MomentViewBinder(mSumPeopleFacsimile);
    viewBinder.saluteListener = (position, view1, action) -> {
      // The row is resolved by position when the callback fires, so the position must still match
      // the current data.
      MomentRsp moment = mPageAdapter.getData().get(position);
      switch (action) {
        case 1:
          // The disposable added to the detail fragment removes this row and then clears
          // mPendingPosition. With the null check, running it twice removes nothing more.
          mPendingPosition = position;
          MomentDetailFragment fragment = MomentDetailFragment.newInstance(moment, false);
          fragment.addDisposable(() -> {
            if (mPendingPosition != null) {
              mPageAdapter.getData().remove(mPendingPosition.intValue());
              mPageAdapter.adapter.notifyItemRemoved(mPendingPosition);
            }
            mPendingPosition = null;
          });
          startFragment(fragment);
          break;
        case 3:
          mPendingPosition = position;
          // Unlike action 1, no disposable is attached here. mPendingPosition stays set after the
          // page closes, until another action overwrites it.
          MomentDetailFragment salutePage = MomentDetailFragment.newInstance(moment, true);
          startFragment(salutePage);
          break;
        case 4:
          // 点赞
          moment.setLoveTotal(moment.getLoveTotal() + 1);
          // The like is shown before the request is sent. For example, a total of 7 becomes 8 and
          // the counter text updates at once. MomentPraiseSubscriber then receives the response
          // together with the same moment object.
          moment.setLove(true);
          // The clicked view is cast to TextView, so the binder must pass the counter text view
          // for actions 4 and 5.
          TextView tvAdd = (TextView) view1;
          tvAdd.setText(String.valueOf(moment.getLoveTotal()));
          postVaryLoveEvent(true);
          presenter.schedule(presenter.model.salute(moment.getId(), moment.getUserId()))
              .subscribe(new MomentPraiseSubscriber(presenter, moment));
          break;
        case 5:
          // 取消点赞
          moment.setLoveTotal(moment.getLoveTotal() - 1);
          // Mirrors action 4. For example, a total of 8 becomes 7 and the counter shows the new
          // value before unSalute is sent.
          moment.setLove(false);
          TextView tvSubtract = (TextView) view1;
          tvSubtract.setText(String.valueOf(moment.getLoveTotal()));
          postVaryLoveEvent(false);
          presenter.schedule(presenter.model.unSalute(moment.getId(), moment.getUserId()))
              .subscribe(new MomentUnpraiseSubscriber(presenter, moment));
          break;
        case 6:
          User user = AccountManager.getInstance().getUser();
          // The dialog offers delete only when the logged-in user's id equals this list's userId.
          // Otherwise it offers complain.
          boolean me = user != null && user.getId() == userId;
          int title = me ? StringRes.mine_delete : StringRes.mine_complain;
          MomentMoreDialog momentMoreDialog =
              MomentMoreDialog.newInstance(getString(title));
          momentMoreDialog.show(getChildFragmentManager(), null);
          momentMoreDialog.setConfirmListener((dialog, which) -> {
            // Only the owner pressing the positive button triggers a request. Any other choice
            // returns without doing anything.
            if (!me || which != DialogInterface.BUTTON_POSITIVE) return;
            // The id is read when the button is pressed, using the position captured when the
            // dialog opened. That same position is handed to MomentRemoveSubscriber.
            long id = mPageAdapter.getData().get(position).getId();
            presenter.schedule(presenter.model.deleteMoment(id))
                .subscribe(new MomentRemoveSubscriber(presenter, position));
          });
          break;
      }
    };

    mRv.setLayoutManager(new LinearLayoutManager(getContext(),
        LinearLayoutManager.VERTICAL, false));
    // The binder is registered for MomentRsp before the adapter is attached, so the first rows
    // bind through it.
    mPageAdapter.adapter.register(MomentRsp.class, viewBinder);
    mRv.setAdapter(mPageAdapter.adapter);
    RecyclerHorizontalLine horizontalLine = new RecyclerHorizontalLine(mRv.getContext());
    horizontalLine.setStyle(0);
    mRv.addItemDecoration(horizontalLine);

    // Each page request calls getMomentList with the page and page size carried by the request.
    // The response goes to MomentListSubscriber through the presenter.
    mPageAdapter.setRequester((req) -> {
      presenter.schedule(presenter.model.getMomentList(userId, req.getPage(), req.getPageSize()))
          .subscribe(new MomentListSubscriber(presenter));
    }, true, userId > 0);

    mPageAdapter.listener = new PlaceholderListener(mRv, mBlankHintText);

    // The first load is started only for a valid user id. Otherwise the list stays empty.
    if (userId > 0) mPageAdapter.refresh();
  }

  public void setRequestFactory(SmartPagingView requestFactory) {
    this.requestFactory = requestFactory;
  }

  @Override public void showMoments(PageResult2<MomentRsp> result) {
    // Hands the loaded page to the controller, which adds it to its data and adapter.
    mPageAdapter.onPageLoaded(result);
  }

  @Override public void showMyMomentError(int errorCode, String msg) {
    // On failure only the loading state is stopped. Rows already shown are left in place.
    mPageAdapter.stopLoading();
  }

  @Override public void showMomentUpdate(int position, boolean oldStatus, String error, MomentRsp entity) {
    // Sets love to the opposite of oldStatus and shifts the total to match. For example, with
    // oldStatus true and a total of 8, love becomes false and the total 7. The row is found with
    // indexOf(entity), not with the position argument.
    entity.setLove(!oldStatus);
    entity.setLoveTotal(entity.getLoveTotal() + (oldStatus ? -1 : 1));
    mPageAdapter.adapter.notifyItemChanged(mPageAdapter.getData().indexOf(entity));
    postVaryLoveEvent(!oldStatus);
  }

  public final void postVaryLoveEvent(boolean varyLoveStatus) {
    // Posts a new VaryLoveEvent carrying the resulting like status. Every path in this class that
    // changes a like calls this.
    VaryLoveEvent varyLoveEvent = new VaryLoveEvent();
    varyLoveEvent.setVaryLoveStatus(varyLoveStatus);
    EventBus.getDefault().post(varyLoveEvent);
  }

  @Override public void showDeleteResult(int position) {
    // Removes by index. The index was captured when the dialog opened, so it is correct only if no
    // rows before it were removed since then.
    mPageAdapter.getData().remove(position);
    mPageAdapter.adapter.notifyItemRemoved(position);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void saluteEvent(MomentDetailFragment.LoveEvent loveEvent) {
    if (loveEvent.userId != userId || mPendingPosition == null) {
      return;
    }
    MomentRsp moment = mPageAdapter.getData().get(mPendingPosition);
    if (moment.getId() != loveEvent.momentId) {
      return;
    }
    moment.setLove(loveEvent.loved);
    moment.setLoveTotal(loveEvent.loveTotal);
    mPageAdapter.adapter.notifyItemChanged(mPendingPosition);
    postVaryLoveEvent(loveEvent.loved);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void commentEvent(MomentDetailFragment.CommentCountEvent commentCountEvent) {
    if (commentCountEvent.userId != userId || mPendingPosition == null) {
      return;
    }
    MomentRsp moment = mPageAdapter.getData().get(mPendingPosition);
    if (moment.getId() != commentCountEvent.momentId) {
      return;
    }
    moment.setCommentTotal(commentCountEvent.commentTotal);
    mPageAdapter.adapter.notifyItemChanged(mPendingPosition);
  }

  @Override public void onResume() {
    super.onResume();
    // The controller is re-attached on every resume, including the first one after initView.
    mPageAdapter.attach();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Pairs with the register call in initView. After this, neither event handler receives further
    // events.
    EventBus.getDefault().unregister(this);
  }
}
