/*
 * Connects SetWordWorksFragment to its layout. The constructor finds seven views under the given
 * root and writes them into the fragment's public fields, and unbind nulls them, throwing if the
 * bindings were already cleared.
 */
package com.belvevex.calligraphy.setword;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resource.ViewIds;

public class SetWordWorksFragment_ViewBinding implements Unbinder {
    public SetWordWorksFragment target;

    @UiThread
    public SetWordWorksFragment_ViewBinding(SetWordWorksFragment target, View source) {
        this.target = target;

        target.worksRv = Utils.findRequiredViewAsType(source, ViewIds.rv_works, "field 'worksRv'", RecyclerView.class);
        target.deleteIv = Utils.findRequiredViewAsType(source, ViewIds.iv_delete, "field 'deleteIv'", ImageView.class);
        // These generic field names map to the title bar. imageView is the left title icon, which
        // the fragment uses as the back button, and textView is the right title label, which it
        // uses as the edit toggle.
        target.imageView = Utils.findRequiredViewAsType(source, ViewIds.iv_title_left, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, ViewIds.tv_title_right, "field 'textView'", TextView.class);
        target.flDelete = Utils.findRequiredViewAsType(source, ViewIds.fl_delete, "field 'flDelete'", FrameLayout.class);
        target.ivDeleteAll = Utils.findRequiredViewAsType(source, ViewIds.iv_delete_all, "field 'ivDeleteAll'", ImageView.class);
        // srlWorks is the container whose refresh and load-more listeners the fragment installs.
        // It and worksRv must be bound before initView runs, since both are used there straight
        // away.
        target.srlWorks = Utils.findRequiredViewAsType(source, ViewIds.srl_works, "field 'srlWorks'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetWordWorksFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.worksRv = null;
        target.deleteIv = null;
        target.imageView = null;
        target.textView = null;
        target.flDelete = null;
        target.ivDeleteAll = null;
        target.srlWorks = null;
    }
}
