/*
 * Plays a single video whose URL comes from the arguments under ARG_VIDEO, using a VideoView with
 * a StandardVideoController. Playback starts in initView and then follows the fragment lifecycle:
 * it pauses in onPause, resumes in onResume and is released in onDestroyView. A back press goes to
 * the player first.
 */
package com.belvevex.calligraphy.mine.guide.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;

import xyz.doikki.videoplayer.player.VideoView;
import com.belvevex.calligraphy.basemvp.BaseFragment;

import xyz.doikki.videocontroller.StandardVideoController;
import app.calligraphy.module.mine.R;

/**
 * 功　能：自定义播放器的简单使用
 */
public class PlayerFragment extends BaseFragment {

    /**
     * GuideFragment and GuideSecondFragment both put the URL under this key.
     */
    public static final String ARG_VIDEO = "arg_video";
    public VideoView mVideoView;
    public String videoUrl;

    @Override
    public @LayoutRes
    int getLayoutId() {
        return R.layout.mine_fragment_player;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        Bundle args = getArguments();
        // The caller has to supply arguments; without them initView throws.
        if (null == args) {
            throw new IllegalArgumentException("args bundle is null");
        }

        // If the key is absent the URL is null, and that null is passed to setUrl.
        videoUrl = args.getString(ARG_VIDEO);
        mVideoView.setUrl(videoUrl);
        //设置视频控制器
        StandardVideoController controller = new StandardVideoController(context);
        // Adds the default control components with fixed title text.
        controller.addDefaultControlComponent("标题", false);
        mVideoView.setVideoController(controller); //设置控制器
        //开始播放
        mVideoView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback while the fragment is not in the foreground; onResume continues it.
        mVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    public String getTitle() {
        return getString(R.string.mine_setting_player);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the player when the view goes away; the field stays set until the binding's unbind
        // clears it.
        mVideoView.release();
    }

    @Override
    public boolean handleBackPressed() {
        // If the player takes the back press the fragment stays. Otherwise the base handling runs
        // and false is returned, whatever that handling reports.
        if (mVideoView.onBackPressed()) {
            return true;
        }
        super.handleBackPressed();
        return false;
    }
}
