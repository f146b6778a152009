/*
 * Stand-in for the toast library's default style (hjq ToastUtils, not served here).
 */
package lib.toast.core.style;

import android.content.Context;

public class ToastStyleImpl extends ToastStyle {

    public ToastStyleImpl(Context context) {
        super(context);
    }

    @Override
    public int getPaddingStart() {
        return dpToPx(24);
    }

    @Override
    public int getPaddingTop() {
        return dpToPx(16);
    }

    @Override
    public int getPaddingEnd() {
        return getPaddingStart();
    }

    @Override
    public int getPaddingBottom() {
        return getPaddingTop();
    }
}
