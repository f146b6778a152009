/*
 * Estimates the soft keyboard height from the visible frame of an invisible, full-height popup. On
 * each global layout of the popup's content, the frame's bottom is compared with the largest
 * bottom seen in the current orientation. The difference is stored per orientation and reported
 * through notifyHeightChanged. While listener is null no measurement or tracking happens at all.
 */
package app.popup;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 用 PopupWindow 作为输入法高度的监听器
 *
 */

public class KeyboardPopup extends PopupWindow {
    public Activity activity;
    public View contentView;
    public View rootView;
    public HeightListener listener;
    /**
     * Largest visible bottom seen since the last orientation change; reset to 0 on rotation.
     */
    public int maxHeight;
    public int portraitHeight;//竖屏情况下输入法高度
    public int landscapeHeight;//横屏情况下输入法高度
    /**
     * Starts undefined so the first measured orientation differs from it and resets maxHeight.
     */
    private int lastOrientation = Configuration.ORIENTATION_UNDEFINED;

    public KeyboardPopup(final Activity activity) {
        super(activity);
        this.activity = activity;
        contentView = new View(activity);
        setContentView(contentView);

        // With resize mode the popup's window shrinks when the keyboard opens, which moves the
        // visible frame bottom that the layout listener reads.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(INPUT_METHOD_NEEDED);

        rootView = activity.findViewById(android.R.id.content);

        // Zero width keeps the popup from covering content, while full height makes its visible
        // frame span the screen.
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if(listener != null) {
                Point size = new Point();
                activity.getWindowManager().getDefaultDisplay().getSize(size);

                Rect rect = new Rect();
                contentView.getWindowVisibleDisplayFrame(rect);
                // maxHeight keeps the largest visible bottom seen in the current orientation and treats it as the
                // height without a keyboard. For example, a max of 1920 and a bottom of 1100 gives
                // 820.
                int orientation = activity.getResources().getConfiguration().orientation;
                if(orientation != lastOrientation) {
                    maxHeight = 0;
                    lastOrientation = orientation;
                }
                maxHeight = maxHeight > rect.bottom ? maxHeight : rect.bottom;
                int metaKeyBoardHeight = maxHeight - rect.bottom;
                int height = metaKeyBoardHeight;
                // A zero difference means no keyboard; the stored per-orientation heights then
                // keep their last nonzero values.
                if(metaKeyBoardHeight == 0){
                    height = 0;
                }else{
                    if(orientation == Configuration.ORIENTATION_PORTRAIT) {
                        portraitHeight = metaKeyBoardHeight;
                        height = portraitHeight;
                    }else {
                        landscapeHeight = metaKeyBoardHeight;
                        height = landscapeHeight;
                    }
                }
                notifyHeightChanged(height, orientation);
            }
        });
    }

    /**
     * Calls the listener only when one is set; final, so subclasses cannot change how heights are
     * delivered.
     */
    public final void notifyHeightChanged(int height, int orientation) {
        if(listener != null){
            listener.onHeightChanged(height, orientation);
        }
    }

}
