/*
 * Binds the single test TextView of RecordsFragment and releases it, following ButterKnife's
 * Unbinder contract; binding runs on the UI thread and unbind may run only once.
 */
package com.belvevex.calligraphy.tombstone;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import app.tombstone.ViewIds;

import butterknife.internal.Utils;

public class RecordsFragment_ViewBinding implements Unbinder {

    public RecordsFragment target;

    @UiThread
    public RecordsFragment_ViewBinding(RecordsFragment target, View source) {
        this.target = target;
        target.mTestTv = Utils.findRequiredViewAsType(source, ViewIds.tv_tomb_test, "field 'mTestTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordsFragment target = this.target;
        // A null target means unbind already ran, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTestTv = null;

    }
}
