/*
 * Shows the slices of one stele volume: a horizontal list of slice entries above a zoomable image
 * of the chosen slice. initView reads the volume stele id from the arguments and wires the list,
 * its click handling and the cover-hiding listener; onLazyInitView then asks the presenter's model
 * for the preview of that id. showPreview fills the shared slices list, scrolls to the slice the
 * response selects and loads its image, and tapping any slice loads that one instead. Each image
 * is downloaded to a file first and then handed to the zoomable view by file URI.
 */
package com.belvevex.calligraphy.tombstone;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.tombstone.bean.StelePreviewInfo;
import com.belvevex.calligraphy.tombstone.bean.TombstoneSlice;
import com.belvevex.calligraphy.tombstone.binder.TombstoneMenuBinder;
import com.belvevex.calligraphy.widget.view.RecyclerHorizontalLine;

import common.util.CollectionUtils;

import app.util.LogUtils;
import app.tombstone.DimenRes2;
import app.tombstone.LayoutRes2;
import app.tombstone.StelePreviewDivider;
import app.tombstone.FileFutureTarget2;
import app.stele.mvp.PreviewView;
import app.stele.presenter.StelePreviewSubscriber;
import app.stele.presenter.StelePreviewPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/tombstone/preview")
public class StelePreviewFragment extends BaseMvpFragment<StelePreviewPresenter> implements PreviewView {

    public SubsamplingScaleImageView previewIv;
    public ImageView mPagerCoverIv;
    public RecyclerView stelesRv;


    public List<TombstoneSlice> slices;
    public MultiTypeAdapter adapter;
    /**
     * Stele id sent with the preview request; stays 0 when no arguments or no such key were
     * supplied.
     */
    public long volumeSteleId;

    @Override
    public int getLayoutId() {
        return LayoutRes2.tombstone_stele_preview_fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        Bundle bundle = getArguments();
        // Without arguments only an error is logged and the request later goes out with id 0.
        if (bundle == null) {
            LogUtils.errorMessage("no section id fund in args bundle");
        } else {
            volumeSteleId = bundle.getLong("arg_volume_stele_id", 0);
        }


        // slices is the adapter's backing list, so showPreview changes it in place rather than
        // replacing it.
        slices = new ArrayList<>();
        adapter = new MultiTypeAdapter(slices);
        TombstoneMenuBinder binder = new TombstoneMenuBinder();
        binder.onItemClickListener = (position, itemView, action) -> {
            // Positions that do not index slices are ignored so get() cannot throw.
            if (position < 0 || position >= slices.size()) {
                return;
            }

            String imgUrl = slices.get(position).getImgUrl();

            // The image is fetched into a local file first; the callback then sets that file's URI
            // on the zoomable preview view.
            CollectionUtils.loadImage(context, imgUrl, new FileFutureTarget2(this, Integer.MIN_VALUE, Integer.MIN_VALUE,
                    file -> previewIv.setImage(ImageSource.uri(Uri.fromFile(file)))));
        };

        adapter.register(TombstoneSlice.class, binder);

        int spaceVertical = getResources().getDimensionPixelSize(DimenRes2.tombstone_menu_preview_space);
        RecyclerHorizontalLine itemDecoration = new StelePreviewDivider(this, context);
        itemDecoration.setOrientation(LinearLayoutManager.VERTICAL);
        itemDecoration.setDividerWidth(spaceVertical);
        stelesRv.addItemDecoration(itemDecoration);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        stelesRv.setLayoutManager(layoutManager);
        stelesRv.setAdapter(adapter);

        // hide the cover once the preview image is shown
        previewIv.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
            @Override
            public void onReady() {
                if (mPagerCoverIv != null) {
                    mPagerCoverIv.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getBackgroundRes() {
        return 40;
    }

    @Override
    public void onLazyInitView(Bundle bundle) {
        super.onLazyInitView(bundle);

        // Uses the volumeSteleId read in initView; the request runs on the presenter's IO
        // schedulers and its response is handled by StelePreviewSubscriber with the presenter.
        presenter.applyIoSchedulers(presenter.model.getPreview(volumeSteleId))
                .subscribe(new StelePreviewSubscriber(presenter));
    }

    @Override
    public void bindPresenter(StelePreviewPresenter presenter) {
        presenter.attach(this);
    }

    @Override
    public void showPreview(int code, StelePreviewInfo info) {
        // A non-zero code or an empty slice list leaves the current list and image as they were.
        if (code != 0 || CollectionUtils.isEmpty((Collection<?>) info.getSlices())) {
            return;
        }
        slices.clear();
        slices.addAll(info.getSlices());
        adapter.notifyDataSetChanged();

        long sliceId = info.getSliceId();
        // Picks the slice whose id equals the response's slice id, keeping the last match, and
        // falls back to the first slice when none matches; for slice ids 5, 8, 9 and slice id 8
        // the position is 1.
        int position = 0;
        for (int i = 0; i < info.getSlices().size(); i++) {
            TombstoneSlice slice = info.getSlices().get(i);
            if (slice.getId() == sliceId) {
                position = i;
            }
        }
        // Position 0 is already the start of the list, so scrolling is needed only for later
        // slices.
        if (position > 0) {
            stelesRv.scrollToPosition(position);
        }

        // Loads the selected slice the same way a tapped slice is loaded.
        String imgUrl = info.getSlices().get(position).getImgUrl();

        CollectionUtils.loadImage(context, imgUrl, new FileFutureTarget2(this, Integer.MIN_VALUE, Integer.MIN_VALUE,
                file -> previewIv.setImage(ImageSource.uri(Uri.fromFile(file)))));
    }
}
