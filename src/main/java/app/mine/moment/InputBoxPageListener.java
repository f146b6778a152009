package app.mine.moment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.belvevex.calligraphy.mine.fragment.MomentDetailFragment;

/** Shows the comment input box while the moment detail's comments tab (0) is selected. */
public class InputBoxPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final MomentDetailFragment fragment;

    public InputBoxPageListener(MomentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.mInputBoxFl.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }
}
