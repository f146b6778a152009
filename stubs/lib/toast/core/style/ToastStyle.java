/*
 * Stand-in for the toast library's style (hjq ToastUtils, not served here): sizes in pixels for a
 * toast's text view.
 */
package lib.toast.core.style;

import android.content.Context;
import android.util.TypedValue;

public abstract class ToastStyle {

    public final Context context;

    protected ToastStyle(Context context) {
        this.context = context;
    }

    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public abstract int getPaddingStart();

    public abstract int getPaddingTop();

    public abstract int getPaddingEnd();

    public abstract int getPaddingBottom();
}
