/*
 * Grid screen for picking up to a given number of device images, grouped by directory. initView
 * reads the arguments, builds the adapter and asks for storage permission. Once access is granted,
 * loadPhotos queries the media store on an IO thread, fills in missing image sizes, groups the
 * images by the last segment of their parent directory, and returns the groups to the main thread,
 * where showGallery fills the grid with one group. The middle nav control opens DirDialogFragment;
 * its choice comes back as a local broadcast that is received only while the fragment is started.
 * The done button returns the selected images as a fragment result.
 */
package com.belvevex.calligraphy.business.picker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.business.picker.bean.DialogImagePickInfo;
import com.belvevex.calligraphy.business.picker.bean.ImagePickInfo;
import com.belvevex.calligraphy.business.picker.binder.ImagePickBinder;
import com.belvevex.calligraphy.widget.GridSpaceItemDecoration;

import common.util.CollectionUtils;

import app.base.PermissionCallbacks;

import app.glide.LayoutRes2;
import app.glide.ResDimen;
import app.glide.ResString;
import app.glide.ViewIds;

import app.util.ImageInfo;
import app.util.LogUtils;
import app.util.PermissionGroups;
import app.util.AddressData;

import app.imagepick.ImagePickReceiver;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.schedulers.Schedulers;

import net.garrobex.ErrorSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import me.drakeet.multitype.MultiTypeAdapter;

public class ImagePickFragment extends BaseFragment {

    private static final int GRID_WIDTH = 4;

    /**
     * Rebuilt from the binder's selected positions each time done is pressed, then sent as the
     * result.
     */
    public ArrayList<ImageInfo> selectedPhotos;
    /**
     * Maps a directory name to its images; replaced as a whole by the loaded map in onNext.
     */
    public HashMap<String, ArrayList<ImageInfo>> galleryMap;
    /**
     * Sorted directory names; galleryIndex indexes into this list.
     */
    public ArrayList<String> galleryNames;
    /**
     * One dialog row per directory, in sorted-name order, built in the background.
     */
    public ArrayList<DialogImagePickInfo> dirInfos;
    /**
     * Created on first use and reused for every later show.
     */
    public DialogFragment dirDialog;
    /**
     * Set once storage permission is granted; onGranted and initData both check it, so the load
     * starts whichever of them runs second.
     */
    public boolean loadRequested;


    /**
     * Index into galleryNames of the gallery shown first and offered by the middle nav control;
     * reset to 0 when there are fewer galleries.
     */
    public int galleryIndex = 2;
    public RecyclerView mImagePickRv;
    public ArrayList<ImagePickInfo> imageInfos;
    public int maxCount;
    public MultiTypeAdapter adapter;
    public ImagePickBinder imageBinder;
    public String doneText;

    /**
     * 创建选择图片界面的Fragment实例
     *
     * @param maxCount 最多选择几张图
     * @param opDone   done的操作字
     */
    public static ImagePickFragment newInstance(int maxCount, String opDone) {
        Bundle args = new Bundle();
        // initView reads these keys back; without arguments, maxCount stays 0 and doneText stays
        // null.
        args.putInt("arg_max_count", maxCount);
        args.putString("arg_op_done", opDone);
        ImagePickFragment fragment = new ImagePickFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return LayoutRes2.fragment_image_pick;
    }

    @Override
    public void initView(View container) {
        super.initView(container);
        Bundle arg = getArguments();
        if (arg != null) {
            maxCount = arg.getInt("arg_max_count");
            doneText = arg.getString("arg_op_done");
        }
        // Runs after the arguments are read because it puts doneText on the right button.
        initNavBar();
        selectedPhotos = new ArrayList<>();
        imageInfos = new ArrayList<>();
        galleryMap = new HashMap<>(16);
        galleryNames = new ArrayList<>();
        dirInfos = new ArrayList<>();

        adapter = new MultiTypeAdapter();
        int space = getResources().getDimensionPixelSize(ResDimen.image_pick_item_space);
        imageBinder = new ImagePickBinder(GRID_WIDTH, space);
        imageBinder.maxCount = maxCount;
        // Receives a count, which is formatted into the business_pick_max message.
        imageBinder.limitReachedListener = count ->
                showShortToast(AddressData.format(getString(ResString.business_pick_max), new Object[]{count}));
        imageBinder.pickClickListener = (position, itemView, extra) -> {
            // Toggles the checked flag of the tapped item and redraws only that cell; the bounds
            // check ignores positions outside the current list.
            if (position >= 0 && position < imageInfos.size()) {
                ImagePickInfo pickInfo1 = imageInfos.get(position);
                boolean checked = !pickInfo1.isChecked();
                pickInfo1.setChecked(checked);
                adapter.notifyItemChanged(position);
            }
        };
        adapter.register(ImagePickInfo.class, imageBinder);
        // The adapter keeps this very list, so showGallery refills it in place instead of
        // assigning a new one.
        adapter.setItems(imageInfos);
        // The column count and spacing match those given to the binder and the item decoration, so
        // cell sizes and gaps agree.
        GridLayoutManager manager = new GridLayoutManager(requireContext(), GRID_WIDTH);
        mImagePickRv.setLayoutManager(manager);
        mImagePickRv.addItemDecoration(new GridSpaceItemDecoration(GRID_WIDTH, space));
        mImagePickRv.setAdapter(adapter);

        // Loading starts once. If the activity is not yet created, initData starts it later,
        // because loadRequested is already set here.
        requestPermissionsWithCallback(PermissionGroups.STORAGE_PERMISSIONS, new PermissionCallbacks.PermissionCallback() {

            @Override
            public void onGranted() {
                // A repeated grant callback would otherwise start a second load.
                if (loadRequested) {
                    return;
                }
                loadRequested = true;
                if (CollectionUtils.isEmpty(imageInfos) && activityCreated) {
                    loadPhotos();
                }
            }

            // Both denial callbacks show a message and leave the page, since nothing can be listed
            // without storage access.
            public void onDenied(String permissionName) {
                showShortToast(getString(ResString.business_sdcard_permission));
                pop();
            }

            @Override
            public void onDenied(String permissionName, boolean ever) {
                showShortToast(getString(ResString.business_no_sdcard_permission));
                pop();
            }
        });
    }

    public final void initNavBar() {
        View leftView = naviBar.getLeftView();
        TextView tvLeft = leftView.findViewById(ViewIds.app_nav_bar_text_left);
        tvLeft.setText(getString(android.R.string.cancel));
        View rightView = naviBar.getRightView();
        TextView tvRight = rightView.findViewById(ViewIds.app_nav_bar_text_right);
        tvRight.setText(doneText);
        // Maps the binder's selected positions onto imageInfos, so those positions must refer to
        // the gallery currently shown; the result goes back under "result_key" with RESULT_OK.
        rightView.setOnClickListener(v -> {
            selectedPhotos.clear();
            for (int pos : imageBinder.selectedPositions) {
                ImagePickInfo pickInfo = imageInfos.get(pos);
                selectedPhotos.add(pickInfo);
            }
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("result_key", selectedPhotos);
            setFragmentResult(Activity.RESULT_OK, bundle);
            navigateBack();
        });
        View middleView = naviBar.getMiddleView();
        TextView tvMid = middleView.findViewById(ViewIds.tv_nav_bar_text_mid);
        ImageView ivMid = middleView.findViewById(ViewIds.iv_nav_bar_mid);
        // Shows a fixed string until showGallery sets the gallery name.
        tvMid.setText(getString(ResString.business_camera));
        // Before loading finishes, galleryNames is empty, so for example 2 < 0 fails and the tap
        // does nothing instead of indexing an empty list.
        tvMid.setOnClickListener(v -> {
            if (galleryIndex < galleryNames.size()) showDirDialog(galleryNames.get(galleryIndex));
        });
        ivMid.setOnClickListener(v -> {
            if (galleryIndex < galleryNames.size()) showDirDialog(galleryNames.get(galleryIndex));
        });
        // Cancel leaves without setting a result.
        leftView.setOnClickListener(v -> navigateBack());
    }


    public final void loadPhotos() {
        // Results are collected in these local containers and copied into the fields only in
        // onNext on the main thread, so the background work never touches state the UI reads.
        ArrayList<String> mGalleryNames = new ArrayList<>();
        HashMap<String, ArrayList<ImageInfo>> mGalleryMap = new HashMap<>(16);
        ArrayList<DialogImagePickInfo> mDirInfos = new ArrayList<>();
        // Runs on an IO thread and emits one value: the name of the gallery to show first.
        Flowable.create((FlowableEmitter<String> emitter) -> {
            Cursor mCursor = null;
            ContentResolver resolver = context.getContentResolver();
            ArrayList<ImageInfo> photos = new ArrayList<>();
            try {
                String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT};
                // Sorts by ascending _ID; the reverse below then puts the most recently added
                // images first.
                String sortOrder = MediaStore.Images.Media._ID;
                mCursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder);
                if (mCursor != null && mCursor.getCount() > 0) {
                    while (mCursor.moveToNext()) {
                        int dataIndex = mCursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        int widthIndex = mCursor.getColumnIndex(MediaStore.MediaColumns.WIDTH);
                        int heightIndex = mCursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT);
                        String path = "file://" + mCursor.getString(dataIndex);
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setPath(path);
                        imageInfo.setWidth(mCursor.getInt(widthIndex));
                        imageInfo.setHeight(mCursor.getInt(heightIndex));
                        photos.add(imageInfo);
                    }
                }
            } catch (Exception e) {
                // A failed query is logged, and any rows read before the failure are still used.
                LogUtils.errorMessage("get photos error:" + e);
            } finally {
                if (mCursor != null) {
                    mCursor.close();
                }
            }
            Collections.reverse(photos);
            // read only the bounds of images whose size the media store does not know
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // Keeps the media store size when both values are nonzero; otherwise decodes only the
            // bounds, which sets outWidth and outHeight without loading pixels.
            for (ImageInfo info : photos) {
                if (info.getWidth() != 0 && info.getHeight() != 0) {
                    continue;
                }
                String path = info.getPath();
                if (path.startsWith("file")) {
                    path = Uri.parse(path).getPath();
                }
                BitmapFactory.decodeFile(path, options);
                info.setWidth(options.outWidth);
                info.setHeight(options.outHeight);

            }
            // group the photos by the name of their directory
            for (ImageInfo mediaItem : photos) {
                File f = new File(mediaItem.getPath());
                String dirPath = f.getParent();
                if (dirPath == null) {
                    continue;
                }
                String dirName = dirPath.substring(dirPath.lastIndexOf(File.separator) + 1);
                if (mGalleryMap.containsKey(dirName)) {
                    mGalleryMap.get(dirName).add(mediaItem);
                } else {
                    ArrayList<ImageInfo> mediaItems = new ArrayList<>();
                    mediaItems.add(mediaItem);
                    mGalleryMap.put(dirName, mediaItems);
                }
            }
            mGalleryNames.addAll(mGalleryMap.keySet());
            // Sorting gives the dialog rows and galleryIndex one stable order.
            Collections.sort(mGalleryNames);
            // with fewer galleries than the default index, the first one is shown
            int index = galleryIndex >= mGalleryNames.size() ? 0 : galleryIndex;

            for (String name : mGalleryNames) {
                DialogImagePickInfo pickInfo = new DialogImagePickInfo();
                ArrayList<ImageInfo> val = mGalleryMap.get(name);
                if (CollectionUtils.isEmpty(val)) {
                    continue;
                }
                pickInfo.setName(name);
                pickInfo.setCount(val.size());
                pickInfo.setPreviewImgPath(val.get(0).getPath());
                mDirInfos.add(pickInfo);
            }
            // No images means an empty map and no names, so showGallery finds no group and leaves
            // the grid unchanged.
            String defName = CollectionUtils.isEmpty(mGalleryNames) ? "" : mGalleryNames.get(index);
            emitter.onNext(defName);
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<String>(true) {
                    @Override
                    public void onNext(String galleryName) {
                        // Clamps galleryIndex the same way as index in the background, so the
                        // title taps open the gallery that is shown.
                        galleryNames.addAll(mGalleryNames);
                        dirInfos.addAll(mDirInfos);
                        galleryMap = mGalleryMap;
                        if (galleryIndex >= galleryNames.size()) galleryIndex = 0;
                        ImagePickFragment.showGallery(ImagePickFragment.this, galleryName);
                    }
                });
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Starts the load that onGranted left for later when the activity did not yet exist at
        // grant time.
        if (loadRequested) {
            loadPhotos();
        }
    }


    /**
     * Refills imageInfos in place with copies of one gallery's images, sets the nav title to the
     * gallery name and scrolls back to the top. An unknown or empty gallery leaves the grid
     * unchanged.
     */
    public static void showGallery(ImagePickFragment fragment, String galleryName) {
        ArrayList<ImageInfo> items = fragment.galleryMap.get(galleryName);
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        fragment.imageInfos.clear();
        TextView tvMid = fragment.naviBar.getMiddleView().findViewById(ViewIds.tv_nav_bar_text_mid);
        tvMid.setText(galleryName);
        for (ImageInfo item : items) {
            ImagePickInfo pickInfo = new ImagePickInfo();
            pickInfo.setPath(item.getPath());
            pickInfo.setWidth(item.getWidth());
            pickInfo.setHeight(item.getHeight());
            fragment.imageInfos.add(pickInfo);
        }
        fragment.mImagePickRv.scrollToPosition(0);
        fragment.adapter.notifyDataSetChanged();
    }


    public final void showDirDialog(String name) {
        if (dirDialog == null) {
            // Takes dirInfos when it is first created.
            dirDialog = DirDialogFragment.newInstance(dirInfos);
        }
        // name serves only as the fragment tag.
        dirDialog.show(getChildFragmentManager(), name);
    }

    public BroadcastReceiver receiver;

    @Override
    public void onStart() {
        super.onStart();
        // Created once and registered on every start; onStop unregisters it, so directory choices
        // arrive only while the fragment is started.
        if (receiver == null) {
            receiver = new ImagePickReceiver(this);
        }
        IntentFilter filter = new IntentFilter();
        // Same action that DirDialogFragment broadcasts when a row is tapped.
        filter.addAction("app.action.img.pick");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);

    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }
}
