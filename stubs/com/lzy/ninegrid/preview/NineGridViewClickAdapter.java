/*
 * Stand-in for NineGridView's click adapter (com.lzy.widget:ninegridview, not served here): a tap
 * on an image opens the big images, through the app's preview route /grid/preview with the
 * extras that the preview screen reads ("image_info", "current_item").
 */
package com.lzy.ninegrid.preview;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        ARouter.getInstance().build("/grid/preview")
                .withSerializable("image_info", new ArrayList<>(imageInfo))
                .withInt(ImagePreviewActivity.CURRENT_ITEM, index)
                .navigation(context);
    }
}
