/*
 * Hides the fragment's preview image shortly after an animation starts.
 */
package app.resource;

import android.view.View;
import android.view.animation.Animation;

import com.belvevex.calligraphy.setword.EditFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class HideImageAnimationListener implements Animation.AnimationListener {

    public final EditFragment fragment;

    public HideImageAnimationListener(EditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The hide runs 1000 ms after the start, whatever the animation's duration. It is
        // delivered on the main thread because it changes a view. The subscription is not kept, so
        // every start schedules another hide, and the null check skips the hide when ivShow is
        // null.
        Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((it) -> {
            if (fragment.ivShow != null) {
                fragment.ivShow.setVisibility(View.GONE);
            }
        });
    }
}
