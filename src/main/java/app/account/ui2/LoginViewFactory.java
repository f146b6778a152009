/*
 * Builds a TextView in code whose height and side margins come from dimension resources and whose
 * color comes from a color resource. Its text is centered inside the view, and the view is
 * centered in its parent through the layout gravity. Callers reach createView through the static
 * Companion instance.
 */
package app.account.ui2;

import android.view.Gravity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.res.ColorRes2;
import app.res.DimenRes2;

public final class LoginViewFactory {
    public static final LoginViewFactory.Companion Companion = new LoginViewFactory.Companion();

    public static final class Companion {
        public final TextView createView(Context context) {
            int tvHeight = context.getResources().getDimensionPixelSize(DimenRes2.account_change_login_height);
            int margin = context.getResources().getDimensionPixelSize(DimenRes2.account_change_login_margin);
            // These are FrameLayout params, so the layout gravity only takes
            // effect under a FrameLayout parent.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, tvHeight);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            TextView tv = new TextView(context);
            // The float overload takes scaled pixels, so 15 follows the user's font scale.
            tv.setTextSize(15);
            tv.setTextColor(ContextCompat.getColor(context, ColorRes2.main_color));
            tv.setGravity(Gravity.CENTER);
            tv.setLayoutParams(layoutParams);
            return tv;
        }

        /**
         * A private constructor leaves the static Companion field as the only instance.
         */
        private Companion() {
        }
    }
}
