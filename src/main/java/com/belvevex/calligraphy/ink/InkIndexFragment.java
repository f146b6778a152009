/*
 * Runs the ink main page: it wires click handlers on the summary tiles, loads index values and the
 * ink list through the presenter, and drives two looping cloud animations. Data moves as a chain:
 * onLazyInitView requests the index value, showIndexValue stores it and in turn requests the ink
 * list, and showInks loads that list into the container and re-enables ink clicks. indexValue and
 * inkTotal are the shared state read by the tile handlers, and a successful return from the
 * activation page restarts the chain. The animators are paused, resumed and cancelled with the
 * page's visibility and view lifecycle.
 */
package com.belvevex.calligraphy.ink;

import android.app.Activity;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.belvevex.calligraphy.business.timmer.BaseSaveTimeFragment;
import com.belvevex.calligraphy.ink.bean.InkBean;
import com.belvevex.calligraphy.ink.bean.InkIndexValueBean;
import com.belvevex.calligraphy.ink.fragment.ActivationFragment;
import com.belvevex.calligraphy.ink.fragment.LevelFragment;
import com.belvevex.calligraphy.ink.fragment.MyInkFragment;
import com.belvevex.calligraphy.ink.view.InkContainer;
import com.belvevex.calligraphy.ink.view.InkExchangeView;
import com.belvevex.calligraphy.ink.view.InkIconContainText;

import net.garrobex.BasePresenter;
import app.util.StatusBarUtil;
import app.ink.InkContainerListener;
import app.ink.InkResourceIds;
import app.ink.StringRes;
import app.ink.InkLayoutIds;
import ink.contract.InkView;
import ink.presenter.InkIndexSubscriber;
import ink.presenter.InkPresenter;
import ink.presenter.InkSubscriber;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class InkIndexFragment extends BaseSaveTimeFragment<InkPresenter> implements InkView {
    /**
     * View fields are filled by InkIndexFragment_ViewBinding and set back to null by its unbind.
     */
    public InkContainer mInkContainer;

    public InkIconContainText mLlInk;
    public InkIconContainText mLlActive;
    public InkIconContainText mLlLevel;
    public InkIconContainText mLlInvite;

    public InkExchangeView mExchangeSetword;
    public InkExchangeView mExchangeVip;
    public InkExchangeView mExchangeDictionary;

    public ImageView mIvCloudBig;
    public ImageView mIvCloudSmall;

    /**
     * Owned by this fragment and passed by reference to the container; updateInkList refills it in
     * place rather than replacing it.
     */
    public ArrayList<InkBean> inkList;

    public ObjectAnimator cloudBigAnimator;
    public ObjectAnimator cloudSmallAnimator;

    /**
     * 墨水总量
     */
    public BigDecimal inkTotal;

    /**
     * 接口返回的活跃数据
     */
    public InkIndexValueBean indexValue;

    /**
     * The argument Bundle is empty; the fragment needs no input.
     */
    public static InkIndexFragment newInstance() {
        Bundle args = new Bundle();
        InkIndexFragment fragment = new InkIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These static accessors expose the presenter and the current ink total to code that only
     * holds a fragment reference.
     */
    public static BasePresenter getPresenter(InkIndexFragment fragment) {
        return fragment.presenter;
    }

    public static BigDecimal getInkTotal(InkIndexFragment fragment) {
        return fragment.inkTotal;
    }

    @Override
    public String getTitle() {
        return getString(StringRes.ink);
    }

    @Override
    public int getLayoutId() {
        return InkLayoutIds.ink_fragment_index;
    }

    @Override
    public void bindPresenter(InkPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        // Created here, before any data callback, since updateInkList calls inkList.size() without
        // a null check.
        inkList = new ArrayList<>();

        naviBar.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        // Starts at zero, so getInkTotal returns 0 rather than null before any response.
        inkTotal = new BigDecimal(0);

        mLlInk.setOnClickListener(v1 -> {
            // Opens the ink detail only after an index response has been stored; toPlainString
            // avoids exponent notation, e.g. a total held as 1E+3 is sent as "1000".
            if (indexValue != null) {
                String ink = inkTotal.toPlainString();
                MyInkFragment fragment = new MyInkFragment();
                Bundle arguments = new Bundle();
                arguments.putString("arg_activation", ink);
                fragment.setArguments(arguments);
                startFragment(fragment);
            }
        });
        mLlActive.setOnClickListener(v1 -> {
            // Copied to a local so the null check and the Parcelable put read the same reference.
            InkIndexValueBean indexValue = this.indexValue;
            if (indexValue != null) {
                ActivationFragment fragment = new ActivationFragment();
                Bundle arguments = new Bundle();
                arguments.putParcelable("arg_activation", indexValue);
                fragment.setArguments(arguments);
                // Request code 1 is the one onFragmentResult reacts to.
                startFragmentForResult(fragment, 1);
            }
        });
        mLlLevel.setOnClickListener(v1 -> {
            LevelFragment fragment = new LevelFragment();
            fragment.setArguments(new Bundle());
            startFragment(fragment);
        });

        mInkContainer.setInkClickListener(new InkContainerListener(this));

        // These three exchange tiles and the invite tile below only show the same short toast.
        mExchangeSetword.setOnClickListener(v1 -> showShortToast("暂未开通"));
        mExchangeVip.setOnClickListener(v1 -> showShortToast("暂未开通"));
        mExchangeDictionary.setOnClickListener(v1 -> showShortToast("暂未开通"));

        mLlInvite.setOnClickListener(v1 -> {
            showShortToast("暂未开通");
        });
    }

    @Override
    public void onLazyInitView(Bundle outState) {
        super.onLazyInitView(outState);

        // Starts the data chain; the ink list is requested later, from showIndexValue, not here.
        presenter.schedule(presenter.model.fetchIndexValue()).subscribe(new InkIndexSubscriber(presenter));

        // 开启动画
        int inkWidth = mInkContainer.getWidth();
        // Travel distance is the container width plus the big cloud's width, e.g. 1080 + 300 =
        // 1380 px, and the small cloud uses the same distance in the opposite direction; before
        // layout both widths read 0 and the clouds would not move.
        float cloudWidth = inkWidth + mIvCloudBig.getWidth();
        // With a single value, ofFloat animates translationX from its current value to cloudWidth,
        // and RESTART jumps back to the start on each of the endless repeats.
        cloudBigAnimator = ObjectAnimator.ofFloat(mIvCloudBig,
                "translationX", cloudWidth); // 动画控制View的位移
        cloudBigAnimator.setRepeatMode(ValueAnimator.RESTART); // 动画重新开始
        cloudBigAnimator.setRepeatCount(ValueAnimator.INFINITE); // 动画无限重复
        cloudBigAnimator.setDuration(25000); // 设置时长
        cloudBigAnimator.start(); // 开启动画

        cloudSmallAnimator = ObjectAnimator.ofFloat(mIvCloudSmall,
                "translationX", -cloudWidth); // 动画控制View的位移
        cloudSmallAnimator.setRepeatMode(ValueAnimator.RESTART); // 动画重新开始
        cloudSmallAnimator.setRepeatCount(ValueAnimator.INFINITE); // 动画无限重复
        cloudSmallAnimator.setDuration(25000); // 设置时长
        cloudSmallAnimator.start(); // 开启动画
    }

    @Override
    public void onSupportInvisible() {
        // The null-safe helpers matter here because the animators exist only after onLazyInitView
        // has run.
        super.onSupportInvisible();
        // 暂停动画
        pauseAnimator(cloudBigAnimator);
        pauseAnimator(cloudSmallAnimator);
        mInkContainer.pauseAll();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // 继续动画
        resumeAnimator(cloudBigAnimator);
        resumeAnimator(cloudSmallAnimator);
        mInkContainer.resumeAll();
    }

    @Override
    public void onDestroyView() {
        // Both animators repeat endlessly, so they are cancelled here to stop them driving views
        // that are being destroyed.
        super.onDestroyView();
        // 取消动画
        cancelAnimator(cloudBigAnimator);
        cancelAnimator(cloudSmallAnimator);
        mInkContainer.stopWave();

    }

    /**
     * 暂停动画
     */
    public final void pauseAnimator(ValueAnimator animator) {
        if (animator != null) {
            animator.pause();
        }
    }

    /**
     * 继续动画
     */
    public final void resumeAnimator(ValueAnimator animator) {
        if (animator != null) {
            animator.resume();
        }
    }

    /**
     * 取消动画
     */
    public final void cancelAnimator(ValueAnimator animator) {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void showIndexValue(int code, InkIndexValueBean value) {
        // Only code 0 updates state; on any other code the old indexValue and inkTotal stay, yet
        // the ink list is still requested below.
        if(code==0){
            this.indexValue = value;
            inkTotal = BigDecimal.valueOf(value.getInkTotal());

            long activation = value.getActiveDays();
            int level = (int) value.getLevel();

            // 保留一位小数
            BigDecimal mIndex = inkTotal.setScale(1, RoundingMode.DOWN);

            // The shown value is truncated toward zero to one decimal, e.g. 12.38 shows as 12.3
            // and 7 as 7.0, while inkTotal keeps full precision for the ink tile.
            mInkContainer.setMyInkValue(mIndex.toPlainString());
            mLlActive.setValue(String.valueOf(activation));

            int levelResId = InkResourceIds.ink_btn_level_1;
            // Levels 2, 3 and 4 pick their own icon; 1 and any other value, such as 0 or 5, keep
            // the level-1 icon.
            switch (level) {
                case 2:
                    levelResId = InkResourceIds.ink_btn_level_2;
                    break;
                case 3:
                    levelResId = InkResourceIds.ink_btn_level_3;
                    break;
                case 4:
                    levelResId = InkResourceIds.ink_btn_level_4;
                    break;
            }
            mLlLevel.setValueIcon(levelResId);
        }
        // Runs for every code, so a failed index request still loads the inks.
        presenter.schedule(presenter.model.fetchInks()).subscribe(new InkSubscriber(presenter));
    }

    @Override
    public void showInks(int code, List<InkBean> inks) {
        // On a non-zero code the previous list stays on screen.
        if (code == 0) {
            updateInkList(inks);
        }
        // Re-enabled whatever the code, ending the disabled state set in onFragmentResult.
        mInkContainer.setInkClickAble(true);
    }

    @Override
    public void showCollectResult(int code) {
    }

    /**
     * 处理子页面返回的结果
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Runs before the null check, so it happens for every returned result.
        cancelPendingDismiss();
        // A null bundle ends here even when resultCode is RESULT_OK, so no refresh happens.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // 请求数据
                    presenter.schedule(presenter.model.fetchIndexValue()).subscribe(new InkIndexSubscriber(presenter));
                    // Ink clicks stay disabled until showInks runs at the end of the refreshed
                    // chain.
                    mInkContainer.setInkClickAble(false);
                }
                break;
        }
    }

    public void updateInkList(List<InkBean> list) {
        // Old ink views are removed only when a previous list exists, so the first load skips
        // removal.
        if (inkList.size() > 0) {
            mInkContainer.removeInkViews();
        }
        // Cleared and refilled in place; a null list makes addAll throw after the clear has
        // already emptied it.
        inkList.clear();
        inkList.addAll(list);

        mInkContainer.setInkList(inkList);
    }

    /**
     * 为导航栏留出状态栏的高度
     */
    @Override
    public void addStatusBarPadding() {
        // 获取 naviBar 的布局参数
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) naviBar.getLayoutParams();

        // 设置顶部边距为状态栏高度
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight();

        // 更新 naviBar 的布局参数
        naviBar.setLayoutParams(layoutParams);
    }
}
