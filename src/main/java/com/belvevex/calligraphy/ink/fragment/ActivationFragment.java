/*
 * Shows an activation level and active-day count as text plus an animated arc, with a list of
 * activation tasks below it. initView reads an InkIndexValueBean from the arguments, builds the
 * adapter and row spacing, and sizes the arc from the level and the day count. initData starts the
 * task fetch through the presenter. A result delivered to showActivation with code 0 replaces the
 * list through setActivations. Tapping a task with a remaining count opens the daily route, and
 * the navigation bar is made transparent and placed below the status bar.
 */
package com.belvevex.calligraphy.ink.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.business.timmer.bannertimmer.BaseSaveBannerVisitFragment;
import com.belvevex.calligraphy.ink.bean.ActivationBean;
import com.belvevex.calligraphy.ink.bean.InkIndexValueBean;
import com.belvevex.calligraphy.ink.binder.ActivationViewBinder;
import com.belvevex.calligraphy.ink.view.ActivationValueView;
import com.belvevex.calligraphy.widget.view.RecyclerHorizontalLine;

import app.ink.ColorRes2;
import app.ink.DimenRes2;
import app.ink.InkLayoutIds;
import app.ink.InkResourceIds;
import app.ink.StringRes;
import app.ink.ViewIds;
import app.util.StatusBarUtil;
import ink.contract.ActivationView;
import ink.presenter.ActivationPresenter;
import ink.presenter.ActivationSubscriber;

import java.util.ArrayList;
import java.util.List;


import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/ink/activation")
public class ActivationFragment extends BaseSaveBannerVisitFragment<ActivationPresenter> implements ActivationView {

    public ActivationValueView mActivationView;
    public TextView mTvLevelValue;
    public TextView mTvActivationValue;
    public RecyclerView mRvActivation;
    public MultiTypeAdapter mAdapter;
    public ActivationViewBinder mBinder;
    /**
     * Header values read from the "arg_activation" argument; initView dereferences them at once,
     * so they must be present.
     */
    public InkIndexValueBean mIndexValue;
    /**
     * Backing list for the adapter; setActivations changes it in place, and the click listener
     * indexes it by adapter position.
     */
    public ArrayList<ActivationBean> mActivations;

    @Override
    public int getLayoutId() {
        return InkLayoutIds.ink_fragment_activation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The fetch result is handled by an ActivationSubscriber built on the presenter; nothing
        // here waits for it.
        presenter.schedule(presenter.model.fetchActivations()).subscribe(new ActivationSubscriber(presenter));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // A missing arguments bundle aborts with IllegalArgumentException; a bundle without
        // "arg_activation" leaves mIndexValue null, and the level lookup below then throws
        // NullPointerException.
        Bundle args = getArguments();
        if (args == null) {
            throw new IllegalArgumentException("args bundle is null");
        }
        mIndexValue = args.getParcelable("arg_activation");
        mActivations = new ArrayList<>();
        naviBar.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        naviBar.getTitleView().setTextColor(ContextCompat.getColor(context, ColorRes2.white));
        mAdapter = new MultiTypeAdapter();
        mBinder = new ActivationViewBinder(context);
        mAdapter.register(ActivationBean.class, mBinder);
        mAdapter.setItems(mActivations);
        mRvActivation.setLayoutManager(new LinearLayoutManager(context));
        // The decoration sets only offsets: the horizontal gap pads both sides of every row, and
        // the vertical margin goes below every row and also above the first.
        RecyclerHorizontalLine decoration = new ActivationItemDecoration(context);
        decoration.setDividerWidth(getResources().getDimensionPixelOffset(DimenRes2.page_horizontal_gap));
        decoration.setDividerHeight(getResources().getDimensionPixelOffset(DimenRes2.ink_item_margin_vertical));
        mRvActivation.addItemDecoration(decoration);
        mRvActivation.setAdapter(mAdapter);

        // ink_lv is a format string that receives the level number.
        String lvText = getResources().getString(StringRes.ink_lv);
        mTvLevelValue.setText(String.format(lvText, mIndexValue.getLevel()));
        mTvActivationValue.setText(String.valueOf(mIndexValue.getActiveDays()));
        double percent = 0D;
        long level = mIndexValue.getLevel();
        long days = mIndexValue.getActiveDays();
        int maxSweepAngle = mActivationView.getSweepAngle();
        // Fill fraction per level: days divided by 200, 1000 or 5000 for levels 1 to 3, full for
        // level 4, and 0 for any other level.
        if (level == 1) {
            percent = days / 200D;
        } else if (level == 2) {
            percent = days / 1000D;
        } else if (level == 3) {
            percent = days / 5000D;
        } else if (level == 4) {
            percent = 1D;
        }
        // Example: level 2 with 500 days gives 0.5, so a maximum sweep of 300 yields 150; the cast
        // truncates toward zero, so 150.5 would also become 150.
        int sweepAngle = (int) (maxSweepAngle * percent);
        mActivationView.setActivationPercentage(sweepAngle);
        mActivationView.startAnimation();

        //假数据
        View content = getContentView();
        ImageView ivLogo = content.findViewById(ViewIds.iv_activation_icon_ink);
        TextView tvMission = content.findViewById(ViewIds.tv_mission_ink);
        TextView tvProgress = content.findViewById(ViewIds.tv_reward_ink);
        TextView tvAchieve = content.findViewById(ViewIds.tv_done_ink);
        ivLogo.setImageResource(InkResourceIds.ink_activation_invite);
        tvMission.setText(getString(StringRes.ink_invite_one_friend));
        tvProgress.setText(String.format(getString(StringRes.ink_invite_number), 10, 0, 20));
        tvAchieve.setText(getString(StringRes.ink_to_invite));
        tvAchieve.setTextColor(ContextCompat.getColor(context, ColorRes2.white));
        tvAchieve.setBackgroundResource(InkResourceIds.ink_activation_btn_bg);

        //项目事件
        mBinder.clickListener = (position, targetView, index) -> {
            // position indexes mActivations directly; only tasks with a positive rest count open
            // the "/daily/main" route, and the others do nothing.
            ActivationBean bean = mActivations.get(position);
            int restCount = bean.getRestCount();
            if (restCount > 0) {
                buildRoute("/daily/main")
                        .navigation(context);
            }
        };
    }

    @Override
    public String getTitle() {
        return getString(StringRes.ink_active_desc);
    }

    @Override
    public void addStatusBarPadding() {
        // The cast requires the naviBar to sit in a parent with margin layout params. The top
        // margin moves it below the status bar. The light status bar set here is undone in
        // onPause.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) naviBar.getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight();
        naviBar.setLayoutParams(layoutParams);
        StatusBarUtil.setLightStatusBar(context);
    }

    @Override
    public void showActivation(int errorCode, List<ActivationBean> activations) {
        // A nonzero code keeps whatever rows are already shown.
        if (errorCode != 0) {
            return;
        }
        setActivations(activations);
    }

    @Override
    public void bindPresenter(ActivationPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown and passes -1 with an empty Bundle to setFragmentResult,
        // whatever the user did on the screen.
        setFragmentResult(-1, new Bundle());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatusBarUtil.setDarkStatusBar(context);
    }

    /**
     * Replaces the contents of the list handed to the adapter in initView, so it must run after
     * initView; a null argument throws NullPointerException from addAll after the old rows are
     * already cleared.
     */
    public void setActivations(List<ActivationBean> activations) {
        mActivations.clear();
        mActivations.addAll(activations);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Row spacing for the task list that draws nothing itself: onDrawOver is empty, so only the
     * offsets create the gaps.
     */
    public static class ActivationItemDecoration extends RecyclerHorizontalLine {

        public ActivationItemDecoration(Context context) {
            super(context);
        }

        @Override
        public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (orientation == 0) {
                //vertical
                outRect.set(0, 0, 0, dividerHeight);
            } else {
                //horizontal
                outRect.set(dividerWidth, 0, 0, 0);
            }
            // The final offsets depend only on adapter position. With width 16 and height 12, row
            // 0 gets 16,12,16,12 and later rows get 16,0,16,12, so every row has side padding and
            // consecutive rows are 12 apart.
            int position = parent.getChildAdapterPosition(view);
            int dh = getDividerHeight();
            int dw = getDividerWidth();
            if (position == 0) {
                outRect.set(dw, dh, dw, dh);
            } else {
                outRect.set(dw, 0, dw, dh);
            }
        }
    }
}
