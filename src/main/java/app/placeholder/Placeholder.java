/*
 * Base type for a state view that PlaceholderContainer creates through a no-argument constructor;
 * the container sets context, inflates getLayoutResId into view when view is null, calls bindView,
 * and later onShow and onHide.
 */
package app.placeholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.LayoutRes;

public abstract class Placeholder {

    public Context context;

    public View view;

    @CheckResult
    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void bindView(Context context, View view);

    public abstract void onShow();

    public abstract void onHide();
}
