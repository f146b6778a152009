/*
 * A KeyboardView subclass that passes its three constructors and its draw pass straight to the
 * framework class and adds no behaviour of its own.
 */
package com.belvevex.calligraphy.widget.input;

import android.content.Context;
import android.graphics.Canvas;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

public class SoftInputKeyboardView extends KeyboardView {

    public SoftInputKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoftInputKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SoftInputKeyboardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // All key drawing is done by KeyboardView; any painting over the keys would have to come
        // after this call.
        super.onDraw(canvas);
    }
}
