package com.calligraphy.app.mine.fragment;

import android.animation.Animator;

import com.belvevex.calligraphy.mine.fragment.MomentDetailFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Finishes a like on the moment detail once its animation has run: the like view is selected, the
 * count goes up by one, the moment is marked liked and a LoveEvent tells the other screens.
 */
public class SaluteAnimatorListener implements Animator.AnimatorListener {
    public final MomentDetailFragment fragment;

    public SaluteAnimatorListener(MomentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.mSaluteV.setScaleX(1.0f);
        fragment.mSaluteV.setScaleY(1.0f);
        if (fragment.moment == null) {
            return;
        }
        fragment.mSaluteV.setSelected(true);
        fragment.moment.setLove(true);
        fragment.moment.setLoveTotal(fragment.moment.getLoveTotal() + 1);
        fragment.mSaluteCountTv.setText(String.valueOf(fragment.moment.getLoveTotal()));
        EventBus.getDefault().post(new MomentDetailFragment.LoveEvent(true, fragment.moment.getLoveTotal(),
                fragment.moment.getUserId(), fragment.moment.getId()));
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
