/*
 * Stands in for Android-PickerView's CustomListener (not served here): the app's own picker
 * layout is handed over once it is inflated, to wire its buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
