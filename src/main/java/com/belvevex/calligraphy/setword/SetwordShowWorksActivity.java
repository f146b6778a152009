/*
 * Shows one work image full-screen in a zoomable PhotoView and offers a save dialog on long press.
 * onCreate runs the base setup first, then loads the image named by the "url" intent extra, hides
 * the status-bar overlay views that StatusBarUtil may have added, and prepares the save dialog.
 * The presenter only receives a reference to this activity through bindPresenter.
 */
package com.belvevex.calligraphy.setword;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belvevex.calligraphy.basemvp.BaseMvpActivity;
import uk.co.senab.photoview.PhotoView;
import com.lzy.ninegrid.preview.SaveImageDialog;

import app.util.StatusBarUtil;
import app.setword.contract.EditPictureContract;
import app.setword.presenter.WorksActionStub;
import app.resource.DrawableRes2;
import app.resource.LayoutIds;

/**
 * The ARouter path lets other code open this screen by route; callers must put the image address
 * in the "url" extra, because that is the only input read.
 */
@Route(path = "/setword/show_works")
public class SetwordShowWorksActivity extends BaseMvpActivity<WorksActionStub>
        implements EditPictureContract {
    public PhotoView pvShow;
    public SaveImageDialog saveImageDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        // Both the memory and disk caches are bypassed, so the image is fetched again each time
        // the screen opens, and a failed load shows setword_test_widget_3. pvShow must already be
        // bound by the view binding before this point.
        Glide.with((Context) this)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(DrawableRes2.setword_test_widget_3)
                .into(pvShow);
        // The two overlay views are looked up by StatusBarUtil's IDs across the whole decor view
        // and hidden so they do not cover the image; either may be absent, hence the null checks.
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        View fakeStatusBarView = rootView.findViewById(StatusBarUtil.FAKE_STATUS_BAR_VIEW_ID);
        if (fakeStatusBarView != null) {
            fakeStatusBarView.setVisibility(View.GONE);
        }
        View translucentView = rootView.findViewById(StatusBarUtil.TRANSLUCENT_VIEW_ID);
        if (translucentView != null) {
            translucentView.setVisibility(View.GONE);
        }
        // The dialog is created up front with the image address, so a long press can show it at
        // once; the listener builds a new one only if the field has been cleared.
        saveImageDialog = SaveImageDialog.newInstance("/sfyj/works/");
        saveImageDialog.setImageUrl(url);
        pvShow.setOnLongClickListener(v -> {
            if (saveImageDialog == null) {
                saveImageDialog = SaveImageDialog.newInstance("/sfyj/works/");
            }
            saveImageDialog.show(getSupportFragmentManager(), null);
            // Returning true consumes the long press, so no other long-click handling runs.
            return true;
        });
    }

    @Override
    public void bindPresenter(WorksActionStub presenter) {
        presenter.bindActivity(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.setword_activity_show_works;
    }
}
