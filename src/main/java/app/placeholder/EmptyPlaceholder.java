/*
 * Placeholder for the empty state; it supplies only a layout resource and does nothing on binding,
 * showing or hiding.
 */
package app.placeholder;

import android.content.Context;
import android.view.View;

import app.Layouts;

public class EmptyPlaceholder extends Placeholder {

    @Override
    public int getLayoutResId() {
        return Layouts.placeholder_empty_layout;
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
