/*
 * Assigns and releases the activity's PhotoView field. The constructor looks up pv_show in the
 * given root view and stores it in pvShow, and unbind clears both that field and the stored
 * target.
 */
package com.belvevex.calligraphy.setword;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.senab.photoview.PhotoView;

import app.resource.ViewIds;

public class SetwordShowWorksActivity_ViewBinding  implements Unbinder {
    public SetwordShowWorksActivity target;

    @UiThread
    public SetwordShowWorksActivity_ViewBinding(SetwordShowWorksActivity target, View source) {
        this.target = target;

        target.pvShow = Utils.findRequiredViewAsType(source, ViewIds.pv_show, "field 'pvShow'", PhotoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetwordShowWorksActivity target = this.target;
        // The first call nulls target, so any later call throws here instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pvShow = null;
    }
}
