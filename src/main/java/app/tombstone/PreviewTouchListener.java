/*
 * Watches touches on the slice preview to decide whether the horizontal refresh layout may load
 * more, which it allows only once the image has no pan left on its right side. Pull-to-refresh is
 * switched off on every touch.
 */
package app.tombstone;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.belvevex.calligraphy.tombstone.TombstoneDetailFragment;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

public class PreviewTouchListener implements View.OnTouchListener {
    public final TombstoneDetailFragment fragment;
    public final SmartRefreshHorizontal refreshLayout;
    /**
     * A single buffer reused by every touch, so no new rect is allocated per event.
     */
    public RectF visibleRect;

    public PreviewTouchListener(TombstoneDetailFragment fragment, SmartRefreshHorizontal refreshLayout) {
        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
        this.visibleRect = new RectF();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false here and at the end leaves the touch unconsumed, so the preview still
        // receives it.
        if (fragment.mSlicePreview == null) return false;
        fragment.mSlicePreview.getPanRemaining(visibleRect);
        if (visibleRect.right <= 0) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        refreshLayout.setEnableRefresh(false);
        return false;
    }
}
