/*
 * Turns a confirmed single tap on the slice preview into an action. A tap near a recorded word
 * opens that word's single-word view, and a tap anywhere else toggles the volume screen's mode
 * through VolumeDetailActions. The tap is converted into image coordinates, up to five nearby
 * words are gathered, and the closest one is picked.
 */
package app.tombstone;

import android.graphics.PointF;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.belvevex.calligraphy.tombstone.TombstoneDetailFragment;
import com.belvevex.calligraphy.tombstone.TombstoneVolumeFragment;
import com.belvevex.calligraphy.tombstone.bean.WordInSlice;

import common.util.CollectionUtils;

import app.stele.cache.entity.SliceWordRecord;

import java.util.ArrayList;
import java.util.List;

public class WordTapListener extends GestureDetector.SimpleOnGestureListener {
    public final TombstoneDetailFragment fragment;

    public WordTapListener(TombstoneDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Without a preview, or without on-screen positions for the image corners, the default
        // handling is used.
        if (null == fragment.mSlicePreview) return super.onSingleTapConfirmed(e);
        float scale = fragment.mSlicePreview.getScale();
        // The image's origin and far corner in view pixels: its translation and its rect on screen.
        PointF trans = fragment.mSlicePreview.sourceToViewCoord(0, 0);
        PointF end = fragment.mSlicePreview.sourceToViewCoord(fragment.mSlicePreview.getSWidth(), fragment.mSlicePreview.getSHeight());
        if (trans == null || end == null) return super.onSingleTapConfirmed(e);
        RectF rect = new RectF(trans.x, trans.y, end.x, end.y);

        float tx = e.getX(), ty = e.getY();
        // Converts view coordinates to image coordinates by subtracting the image's on-screen
        // origin and then dividing by the scale; with scale 2 and origin x 40, a tap at x 240 maps
        // to 100.
        float cx = tx / scale - trans.x / scale, cy = ty / scale - trans.y / scale;
        String info = "tile rect = " + rect + ", trans " + trans.x + "-" + trans.y + ", scale " + scale + " fixed cor(" + cx + "," + cy + ")";
        // A tap outside the drawn image skips the word search and only toggles the mode.
        boolean touchOutsideSlice = ty < rect.top || ty > rect.bottom || tx < rect.left || tx > rect.right;
        if (touchOutsideSlice) {
            ((VolumeDetailActions) fragment.listener).toggleMode();
            return false;
        }
        List<Integer> intervalIndexes = new ArrayList<>();
        boolean find = false;
        if (!CollectionUtils.isEmpty(fragment.slice.getWordList())) {
            List<SliceWordRecord> wordList = fragment.slice.getWordList();
            for (int i = 0; i < wordList.size(); i++) {
                WordInSlice word = (WordInSlice) wordList.get(i);
                //1. judge if contains ,then add to result
                if (Math.abs(word.getX() - cx) < 75 && Math.abs(word.getY() - cy) < 75) {
                    intervalIndexes.add(i);
                }
                // The scan stops as soon as five candidates are held.
                if (intervalIndexes.size() > 4) break;
            }
            // Starting at 76 rejects corner hits inside the 75 box. A word at (100,100) with a tap
            // at (150,130) is 58.3 away and is chosen, while one at (160,160) is 84.9 away and is
            // not.
            double minDis = 76;
            for (int index : intervalIndexes) {
                WordInSlice p_word = (WordInSlice) wordList.get(index);
                float dx = cx - p_word.getX();
                float dy = cy - p_word.getY();
                double dis = Math.sqrt(dy * dy + dx * dx);

                if (dis < (minDis + 0.)) {
                    minDis = dis;
                    // pageIndex moves only to a closer candidate, so a miss leaves its earlier
                    // value in place.
                    fragment.pageIndex = index;
                }
            }
            if (minDis < 76) find = true;
        }
        if (find) {
            int cur = fragment.pageIndex;
            String word = ((SliceWordRecord) fragment.slice.getWordList().get(fragment.pageIndex)).getWord();
            VolumeDetailActions actions = (VolumeDetailActions) fragment.listener;
            TombstoneVolumeFragment volumeFragment = actions.volumeFragment;
            // When a preview is open, the tap only closes it; otherwise the word view opens and
            // immersive mode is turned off.
            if (volumeFragment.previewMode == 1) {
                volumeFragment.hidePreview();
            } else {
                volumeFragment.openSingleWordView(cur, volumeFragment.immersiveMode);
                if (actions.volumeFragment.immersiveMode) {
                    actions.volumeFragment.setImmersive(false);
                }
            }
            return true;
        } else {
            ((VolumeDetailActions) fragment.listener).toggleMode();
            return false;
        }
    }
}
