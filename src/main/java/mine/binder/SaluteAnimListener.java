/*
 * Drives one MomentViewBinder holder's salute button through its animation: on start it is
 * disabled and marked selected, on end it is re-enabled and the holder's saluteAnimator is
 * cleared, and on cancel its scale returns to 1.
 */
package mine.binder;

import android.animation.Animator;

import com.belvevex.calligraphy.mine.binder.MomentViewBinder;

public class SaluteAnimListener implements Animator.AnimatorListener {

    public final MomentViewBinder.ViewHolder holder;

    public SaluteAnimListener(MomentViewBinder binder, MomentViewBinder.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Android calls onAnimationEnd after a cancel, so the button is re-enabled there.
        holder.mSaluteV.setScaleX(1.0f);
        holder.mSaluteV.setScaleY(1.0f);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        holder.saluteAnimator = null;
        holder.mSaluteV.setEnabled(true);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
        holder.mSaluteV.setEnabled(false);
        holder.mSaluteV.setSelected(true);
    }
}
