/*
 * Shows one tombstone slice image in a zoomable SubsamplingScaleImageView. newInstance stores the
 * slice and a fromDb flag in the arguments, and initView reads them back. The image then comes
 * either from the path in a SliceRecord's label or from a file downloaded from the slice URL on
 * the IO executor. initView then sets the zoom cap from the image size. It sends every touch to a
 * word-tap gesture detector, and also to a PreviewTouchListener tied to the parent fragment's
 * srl_tombstone_slice_srh view when that view can be reached.
 */
package com.belvevex.calligraphy.tombstone;

import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.tombstone.bean.TombstoneSlice;

import app.stele.cache.entity.SliceRecord;
import app.tombstone.FileFutureTarget;
import app.tombstone.LayoutRes2;
import app.tombstone.PreviewReadyListener;
import app.tombstone.PreviewTouchListener;
import app.tombstone.ViewIds;
import app.tombstone.WordTapListener;
import common.util.CollectionUtils;
import app.common.AppExecutors;

import io.reactivex.functions.Consumer;

import java.io.File;

public class TombstoneDetailFragment extends BaseFragment {

    public SubsamplingScaleImageView mSlicePreview;
    public ImageView mPagerCoverIv;

    public TombstoneSlice slice;
    public boolean fromDb;
    public int pageIndex;

    public SliceListener listener;

    public static TombstoneDetailFragment newInstance(TombstoneSlice tombstone, boolean fromDb) {
        Bundle args = new Bundle();
        TombstoneDetailFragment tombFragment = new TombstoneDetailFragment();
        args.putParcelable("arg_tombstone_slice", tombstone);
        args.putBoolean("arg_tombstone_from_db", fromDb);
        tombFragment.setArguments(args);
        return tombFragment;
    }

    @Override
    public void addStatusBarPadding() {
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.tombstone_fragment_detail;
    }

    @Override
    public boolean isContentViewOnly() {
        return true;
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        Bundle arguments = getArguments();
        if (arguments != null) {
            slice = arguments.getParcelable("arg_tombstone_slice");
            fromDb = arguments.getBoolean("arg_tombstone_from_db");
        }
        // Without a bound preview view there is nothing to load into, so setup stops before slice
        // is used.
        if (mSlicePreview == null) {
            return;
        }

        // slice must be set by now; without arguments it stays null and this call throws.
        String url = slice.getImgUrl();
        if (fromDb) {
            // The fromDb path requires slice to actually be a SliceRecord, or the cast throws; its
            // label is used as the image uri.
            String dbLoadPath = ((SliceRecord) slice).label;
            mSlicePreview.setImage(ImageSource.uri(dbLoadPath));
        } else {
            // Show the downloaded file once it is ready
            Consumer<File> fileConsumer = file -> {
                Uri uri = Uri.fromFile(file);
                if (uri == null) {
                    throw new NullPointerException("Uri must not be null");
                }
                mSlicePreview.setImage(ImageSource.uri(uri));
            };
            FileFutureTarget target = new FileFutureTarget(this, Integer.MIN_VALUE, Integer.MIN_VALUE, fileConsumer);
            // The download runs on AppExecutors.IO, and fileConsumer above sets the image once the
            // file arrives.
            CollectionUtils.downloadFile(AppExecutors.IO, url, target);

        }

        /*设置图片加载完成的监听*/
        mSlicePreview.setOnImageEventListener(new PreviewReadyListener(this));
        /*设置图片缩放属性*/
        if (slice.getWidth() < 18000 && slice.getHeight() < 20480) {
            // Example: 1000×2000 passes both tests and gets 3x; 1080×2000 fails the inner test and
            // gets 4x; 18000×100 fails the outer test and gets 5x.
            if (slice.getWidth() < 1080 && slice.getHeight() < 2160) {
                /*普通大小的图片3倍*/
                mSlicePreview.setMaxScale(3.0f);
            } else {
                /*大图4倍*/
                this.mSlicePreview.setMaxScale(4.0f);
            }
        } else {
            /*超大图 5倍*/
            this.mSlicePreview.setMaxScale(5.0f);
        }

        /*双击放大-最大值*/
        this.mSlicePreview.setDoubleTapZoomScale(1.0f);
        // Tap gestures on the preview are handed to WordTapListener through this detector.
        GestureDetector tapDetector = new GestureDetector(this.mSlicePreview.getContext(), new WordTapListener(this));

        Fragment parentFragment = getParentFragment();
        // The parent's view holds srl_tombstone_slice_srh; with no parent or no parent view, only
        // the tap detector sees the touches.
        PreviewTouchListener previewTouch = parentFragment != null && parentFragment.getView() != null
                ? new PreviewTouchListener(this, parentFragment.getView().findViewById(ViewIds.srl_tombstone_slice_srh)) : null;
        // Every event reaches the tap detector first, but it is reported as consumed only when
        // previewTouch exists and consumes it.
        mSlicePreview.setOnTouchListener((v, event) -> {
            tapDetector.onTouchEvent(event);
            return previewTouch != null && previewTouch.onTouch(v, event);
        });
    }

    public void setListener(SliceListener listener) {
        this.listener = listener;
    }

    public interface SliceListener {

    }
}
