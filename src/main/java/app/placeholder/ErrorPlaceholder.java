/*
 * Placeholder for the error state: it supplies only its layout, with no binding and no reaction to
 * being shown or hidden.
 */
package app.placeholder;

import android.content.Context;
import android.view.View;

import app.Layouts;

public  class ErrorPlaceholder extends Placeholder {
    @Override
    public int getLayoutResId() {
        return Layouts.placeholder_error_layout;
    }
    @Override
    public void bindView(Context context, View view) {
    }
    @Override
    public void onShow() {
    }
    @Override
    public void onHide() {
    }
}
