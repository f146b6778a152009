/*
 * Supplies the layout for a contrast screen whose views are a navigation bar, a comparison image,
 * a button and a SurfaceView, and during view setup registers itself as the callback of the
 * SurfaceView's holder so surface creation, change and destruction calls arrive at this class.
 */
package com.belvevex.calligraphy.tombstone;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.tombstone.LayoutRes2;

import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.widget.view.AppNaviBar;

public class CopyContrastFragment extends BaseFragment implements SurfaceHolder.Callback {
    public AppNaviBar appNavBar;
    public ImageView ivCompare;
    public Button btnPic;
    public SurfaceView sfView;
    public SurfaceHolder surfaceHolder;

    @Override
    public int getLayoutId() {
        return LayoutRes2.tombstone_fragment_copy_contrast;
    }

    @Override
    public void initView(View rootView) {
        // sfView is read right after this call, so it must already be bound when the base setup
        // returns, or getHolder fails on null.
        super.initView(rootView);
        // 设置回调
        surfaceHolder = sfView.getHolder();
        // Registering here means the surface callbacks only start arriving after initView has run.
        surfaceHolder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }
}
