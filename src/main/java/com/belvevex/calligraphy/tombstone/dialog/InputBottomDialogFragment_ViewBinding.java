/*
 * Binds the RecyclerView with id rv_tombstone_detail_search into the fragment's mWordRv and clears
 * it again on unbind.
 */
package com.belvevex.calligraphy.tombstone.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.main.calligraphy.tombstone.R;

public class InputBottomDialogFragment_ViewBinding implements Unbinder {
    public InputBottomDialogFragment target;

    @UiThread
    public InputBottomDialogFragment_ViewBinding(InputBottomDialogFragment target, View source) {
        this.target = target;

        // The required lookup throws if the view is missing or is not a RecyclerView.
        target.mWordRv = Utils.findRequiredViewAsType(source, R.id.rv_tombstone_detail_search, "field 'mWordRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InputBottomDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the field, so a second unbind reaches the null check above and
        // throws IllegalStateException.
        this.target = null;

        target.mWordRv = null;
    }
}
