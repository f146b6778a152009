/*
 * Stand-in for the toast library's interceptor (hjq ToastUtils, not served here): drops empty
 * texts.
 */
package lib.toast.core;

import android.text.TextUtils;

public class ToastHelper {

    public boolean intercept(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
