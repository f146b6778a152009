/*
 * Lets the user submit a manuscript for an order: they build and reorder a grid of images and type
 * a description, and both are uploaded before the contribution is posted. items holds three
 * leading placeholder LocalImages, then the picked images, then optionally a trailing "plus"
 * String that the adapter shows as the add button. Much of the index arithmetic depends on that
 * layout. contribute validates the input, resolves the image paths and starts two uploads.
 * showDeliverFiles and showDownloadList store the joined URLs and post once both are present, and
 * showPayResult finishes the flow.
 */
package com.belvevex.calligraphy.market.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.business.picker.ImagePickFragment;
import com.belvevex.calligraphy.business.post.ImagePostBinder;
import com.belvevex.calligraphy.business.touch.ItemTouchCallback;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;
import com.belvevex.calligraphy.widget.BottomOptionsDialog;
import com.belvevex.calligraphy.widget.GridSpaceItemDecoration;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import common.util.CollectionUtils;
import common.util.TaskDefaults;

import app.postimage.BaseImage;
import app.postimage.ImageUploadAdapter;
import app.postimage.LocalImage;
import app.util.FileUtils;
import app.util.ImageInfo;
import app.util.PermissionGroups;
import app.calligraphy.modules.market.Dimens;
import app.calligraphy.modules.market.Layouts;
import app.market.StringRes;
import app.market.mvp.OrderFilesView;
import app.market.listener.ContributeItemTouchListener;
import app.market.listener.ContributePhotoCallback;
import app.market.listener.ContributeTextWatcher;
import app.market.listener.ImageFileTarget;
import app.market.order.ReloadTarget;
import g.k.b.u.q0.listener.ManuscriptType;
import app.market.home2.ImageCacheClearObserver;
import app.market.home2.ImageUploadObserver;
import app.market.home2.ImageUploadPresenter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;


import me.drakeet.multitype.MultiTypeAdapter;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * @ClassName ContributeFragment
 * @Description 投稿画面
 */
public class ContributeFragment extends BaseMvpFragment<ImageUploadPresenter> implements OrderFilesView {
    public RecyclerView mRvContribute;

    /**
     * Shared by the adapter and the touch callback. Indexes 0 to 2 are placeholders, then come the
     * picked images, then optionally the "plus" String.
     */
    public ArrayList<Object> items;
    /**
     * Grid column count and the number of placeholders that onInitData adds. Other code uses a
     * literal 3 for the same offset.
     */
    private static final int SPAN_COUNT = 3;

    public EditText mEtDesc;
    public Button mPostBtn;

    public MultiTypeAdapter adapter;
    public ItemTouchHelper itemTouchHelper;
    public ItemTouchCallback itemTouchCallback;

    /**
     * Registered by item class: String items (the plus button) use textBinder, and LocalImage
     * items use imageBinder.
     */
    public ImagePostBinder imageBinder;
    public ImageUploadAdapter textBinder;

    public OrderBean order;
    public String description;
    public ArrayList<ImageInfo> selectedImages;

    /**
     * Cache subdirectory for camera output. It is deleted in the background in onDestroyView.
     */
    public String cacheDirPath;
    public Uri imageUri;
    public String fileName;
    /**
     * Used by generateImageName to give each generated name a new number.
     */
    public int imageCounter = 0;

    /**
     * Joined upload results, each a '|'-separated list. An empty value means that upload still has
     * to run, and both are reset to null after a successful post.
     */
    public String imageUrls;
    public String attachmentUrls;

    @Override
    public int getLayoutId() {
        return Layouts.market_fragment_contribute;
    }

    @Override
    public String getTitle() {
        return getString(StringRes.market_contribute_articles);
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);

        // Fills the grid only when it has three items or fewer, adding three placeholders with
        // index 0 and then the plus button. items is created in initView, so initView must run
        // first.
        if (items.size() <= 3) {
            for (int i = 0; i < SPAN_COUNT; i++) {
                LocalImage image = new LocalImage();
                image.index = 0;
                items.add(image);
            }

            addPlusButton();

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView(View rootView) {
        // The order must be present; its type decides the dialog options and the upload path, and
        // its id is sent with the contribution.
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalArgumentException("args bundle is null");
        }
        order = arguments.getParcelable("arg_order");
        super.initView(rootView);

        items = new ArrayList<>();
        selectedImages = new ArrayList<>();

        adapter = new MultiTypeAdapter();
        int itemSpace = getResources().getDimensionPixelOffset(Dimens.market_contribute_item_space);
        imageBinder = new ImagePostBinder(itemSpace, SPAN_COUNT);
        textBinder = new ImageUploadAdapter(itemSpace, SPAN_COUNT);
        adapter.register(String.class, textBinder);
        adapter.register(LocalImage.class, imageBinder);
        adapter.setItems(items);
        mRvContribute.setLayoutManager(new GridLayoutManager(_mActivity, SPAN_COUNT));
        ContributeGridSpaceDecoration itemDecoration =
                new ContributeGridSpaceDecoration(SPAN_COUNT, itemSpace);
        mRvContribute.addItemDecoration(itemDecoration);
        mRvContribute.setAdapter(adapter);

        mEtDesc.addTextChangedListener(new ContributeTextWatcher(this));

        cacheDirPath = _mActivity.getCacheDir().getAbsolutePath() + "/contribute";

        // Tapping the plus item opens a two-option dialog. The first option is the camera for
        // handwriting orders and the work shelf otherwise; the second is the album.
        textBinder.listener = (position, view, eventId) -> {
            final ManuscriptType orderType = ManuscriptType.fromStatus(order.getOrderType());
            String[] listItems;
            if (orderType == ManuscriptType.HANDWRITING) {
                listItems = new String[]{getString(StringRes.market_take_photo), getString(StringRes.market_photo_album)};
            } else {
                listItems = new String[]{getString(StringRes.market_set_word_frame), getString(StringRes.market_photo_album)};
            }

            BottomOptionsDialog dialog = BottomOptionsDialog.newInstance(BottomOptionsDialog.buildArguments(listItems, -1, false));
            dialog.show(getChildFragmentManager(), "ContributeChooseDialog");
            dialog.setListener(which -> {
                if (which == 0) {
                    if (orderType == ManuscriptType.HANDWRITING) {
                        ContributePhotoCallback contributeCallback = new ContributePhotoCallback(ContributeFragment.this);
                        requestPermissionsWithCallback(PermissionGroups.CAMERA_PERMISSIONS, contributeCallback);
                    } else {
                        // Free slots are nine minus the picked images, which is items less three
                        // placeholders and the plus item. For example, 3 placeholders, 4 images
                        // and plus make 8 items, so remain = 9 - (8 - 3 - 1) = 5. Nothing opens
                        // when remain is 0.
                        int remain = 9 - (items.size() - 3 - (hasPlusButton() ? 1 : 0));
                        if (remain > 0) {
                            WorkShelfFragment fragment = new WorkShelfFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("arg_work_count_limit", remain);
                            fragment.setArguments(bundle);
                            // Request code 2 comes back in onFragmentResult as a list of set-word
                            // paths.
                            startForResult(fragment, 2);
                        }
                    }
                } else if (which == 1) {
                    int remain = 9 - (items.size() - 3 - (hasPlusButton() ? 1 : 0));
                    if (remain > 0) {
                        ImagePickFragment imagePickFragment =
                                ImagePickFragment.newInstance(remain, "确定");
                        // Request code 1 comes back in onFragmentResult as ImageInfo results.
                        startForResult(imagePickFragment, 1);
                    }
                }
                return true;
            });
        };

        // Placeholders at positions 0 to 2 can't be dragged. The preview index is shifted by 3 so
        // the first picked image is 0.
        imageBinder.setLongClickListener((adapterPosition, holder) -> {
            if (adapterPosition < 3) {
                return false;
            }
            itemTouchHelper.startDrag(holder);

            return true;
        });

        imageBinder.clickListener = (adapterPosition, view, eventId) -> {
            if (adapterPosition < 3) {
                return;
            }
            ImagePreviewActivity.start(this, adapterPosition - 3,
                    ImagePreviewActivity.collect(mRvContribute, items, 3), true, true);
        };

        // The callback holds the same items list, so drags reorder the adapter data directly.
        itemTouchCallback = new ItemTouchCallback();
        itemTouchCallback.setItems(items);
        itemTouchCallback.setListener(new ContributeItemTouchListener(this));
        itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        itemTouchHelper.attachToRecyclerView(mRvContribute);
    }

    @Override
    public void attachPresenter(ImageUploadPresenter presenter) {
        presenter.attach(this);
    }

    public void contribute() {            // 按钮“投稿”操作
        if (!checkInput()) {
            return;
        }

        showLoading("投稿中", 600000);
        mPostBtn.setEnabled(false);
        // Excludes the trailing plus item, so only picked images from index 3 onward are
        // collected.
        int endIndex = hasPlusButton() ? items.size() - 1 : items.size();

        ArrayList<String> imageUrls2 = new ArrayList<>();
        for (int i = 3; i < endIndex; i++) {
            Object item = items.get(i);
            if (item instanceof LocalImage) {
                imageUrls2.add(((LocalImage) item).path);
            }
        }

        final ManuscriptType orderType = ManuscriptType.fromStatus(order.getOrderType());
        // Word-gather uploads need local files. Paths starting with "file" are parsed to plain
        // paths, and any other source is fetched to a file by Glide through ImageFileTarget. The
        // latch starts at the image count, and onImageProcessed starts uploadImages when it
        // reaches zero.
        if (orderType == ManuscriptType.WORD_GATHER) {
            final ArrayList<String> modifyPaths = new ArrayList<>();
            CountDownLatch countDownLatch = new CountDownLatch(imageUrls2.size());
            for (String imagePath : imageUrls2) {
                if (imagePath.startsWith("file")) {
                    Uri uri = Uri.parse(imagePath);
                    String path = uri.getPath();
                    modifyPaths.add(path);
                    onImageProcessed(countDownLatch, modifyPaths);
                    continue;
                }

                ImageFileTarget fileTarget = new ImageFileTarget(this,
                        Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, modifyPaths, countDownLatch);

                RequestBuilder<File> requestBuilder = Glide.with(_mActivity).asFile().load(imagePath);
                requestBuilder.into(fileTarget);
            }
        } else {
            // Other order types upload at once. "file" URIs become plain paths, and every other
            // path is passed unchanged.
            final ArrayList<String> modifyPaths = new ArrayList<>();
            for (String imagePath : imageUrls2) {
                if (imagePath.startsWith("file")) {
                    Uri uri = Uri.parse(imagePath);
                    imagePath = uri.getPath();
                }
                modifyPaths.add(imagePath);
            }

            uploadImages(modifyPaths);
        }

        // When both URL strings remain from an earlier attempt, uploadImages skips both uploads
        // and the contribution is posted here directly.
        if (!TextUtils.isEmpty(imageUrls) && !TextUtils.isEmpty(attachmentUrls)) {
            ImageUploadPresenter presenter = this.presenter;
            presenter.uploadContribution(
                    order.getOrderId(),
                    description,
                    imageUrls,
                    attachmentUrls);
        }
    }

    /**
     * Marks one image as done. When the count then reads zero, the collected paths are uploaded.
     */
    public final void onImageProcessed(CountDownLatch countDownLatch, ArrayList<String> modifyPaths) {
        countDownLatch.countDown();
        if (countDownLatch.getCount() == 0L) {
            uploadImages(modifyPaths);
        }
    }

    /**
     * Starts only the uploads whose results are still missing, so a retry does not repeat an
     * upload that already stored its URLs. Both uploads read the same path list.
     */
    public final void uploadImages(ArrayList<String> modifyPaths) {
        if (TextUtils.isEmpty(imageUrls)) {
            ImageUploadPresenter presenter = this.presenter;
            presenter.applyIoSchedulers(
                    presenter.view.uploadImages(modifyPaths))
                    .subscribe(new ImageUploadObserver(presenter));
        }

        if (TextUtils.isEmpty(attachmentUrls)) {
            ImageUploadPresenter presenter = this.presenter;
            presenter.applyIoSchedulers(
                    presenter.view.uploadMarkedImages(modifyPaths))
                    .subscribe(new ImageCacheClearObserver(presenter));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 0 is the camera capture. The file named fileName in cacheDirPath is looked
        // up and, if it exists, inserted before the last item. trimToLimit then drops one image if
        // there are more than nine.
        if (requestCode == 0 &&
                resultCode == Activity.RESULT_OK) {
            File destFile = null;
            try {
                destFile = FileUtils.createFileInDirectory(cacheDirPath, fileName);
            } catch (IOException e) {
                // ignore
            }
            if (destFile == null || !destFile.exists()) {
                return;
            }

            String filePath = destFile.getAbsolutePath();
            if (filePath != null) {
                LocalImage image = new LocalImage();
                image.path = filePath;
                image.index = 1;
                items.add(items.size() - 1, image);
                adapter.notifyDataSetChanged();
                trimToLimit();
            }
        }

        if (resultCode == Activity.RESULT_OK && requestCode == 61696) {
            if (data == null) {
                return;
            }
            // Returned entries are matched against current images in order. An image is kept only
            // when its path equals the next returned entry, so order is preserved. An equal count
            // returns early, and an empty list removes every image.
            ArrayList currentList =
                    data.getParcelableArrayListExtra("image_info");
            // Only picked images are compared; the placeholders and the plus item are left in
            // place.
            int endIndex = hasPlusButton() ? items.size() - 1 : items.size();
            ArrayList<Object> itemPath = new ArrayList<>(items.subList(3, endIndex));
            if (!CollectionUtils.isEmpty(currentList)) {
                if (itemPath.size() == currentList.size()) {
                    return;
                }
                ArrayList<Object> items2 = new ArrayList<>();
                int imageIndex = 0;
                for (Object bgImage : itemPath) {
                    if (!(bgImage instanceof LocalImage)) {
                        continue;
                    }
                    if (imageIndex > currentList.size() - 1) {
                        break;
                    }

                    BaseImage postImage = (LocalImage) bgImage;
                    String imagePath = ((LocalImage) postImage).path;
                    if (imagePath.equals(((com.lzy.ninegrid.ImageInfo) currentList.get(imageIndex)).bigImageUrl)) {
                        items2.add(postImage);
                        imageIndex++;
                    }
                }

                items.removeAll(itemPath);
                items.addAll(3, items2);

                // The plus button comes back whenever fewer than nine images remain and it is
                // missing.
                if (items2.size() < 9 && !hasPlusButton()) {
                    addPlusButton();
                }
            } else {
                items.removeAll(itemPath);
                if (!hasPlusButton()) {
                    addPlusButton();
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Removes the camera cache directory in the background once the view is gone.
        CollectionUtils.runAsync(() -> {
            FileUtils.deleteRecursively(new File(cacheDirPath));
            return null;
        }, result -> {
        }, TaskDefaults.DEFAULT);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        if (data == null) {
            return;
        }

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // 获取返回数据，照片
            ArrayList<ImageInfo> newImages = data.getParcelableArrayList("result_key");
            if (CollectionUtils.isEmpty(newImages)) {
                return;
            }
            String message = "new images " + newImages;
            if (!CollectionUtils.isEmpty(newImages)) { // 有照片返回
                selectedImages.addAll(newImages);

                // The plus item is removed so new images are appended after the existing ones. It
                // is added back unless nine or more images are present. Duplicates (by LocalImage
                // equality) are skipped and left out of notifyCount. Example: 2 images plus the
                // plus button make 6 items, so index is 5; three new images fill 5 to 7, plus
                // returns, and range (5, 3) is notified.
                int index = items.size() - 1;
                boolean hasPlush = hasPlusButton();
                Object plusButton = null;
                int notifyCount = newImages.size();
                if (hasPlush) {
                    plusButton = items.remove(index);
                }

                for (ImageInfo info : newImages) {
                    LocalImage childItem = new LocalImage();
                    childItem.path = info.getPath();
                    childItem.index = 1;

                    if (items.contains(childItem)) {
                        notifyCount--;
                        continue;
                    }
                    items.add(childItem);
                }

                if (!hasPlush || items.size() - 3 >= 9) {
                    adapter.notifyDataSetChanged();
                } else {
                    items.add(plusButton);

                    adapter.notifyItemRangeInserted(index, notifyCount);
                }

                itemTouchCallback.setItems(items);
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // Work-shelf paths are inserted before the last item, skipping ones already present.
            // When anything was added, the grid refreshes and trimToLimit runs once.
            ArrayList<String> attachments = data.getStringArrayList("key_result_set_word");
            if (CollectionUtils.isEmpty(attachments)) {
                return;
            }

            boolean hasAttachment = false;
            for (String attachmentPath : attachments) {
                LocalImage item = new LocalImage();
                item.path = attachmentPath;
                item.index = 1;

                if (items.contains(item)) {
                    continue;
                }
                hasAttachment = true;

                items.add(items.size() - 1, item);
            }
            if (hasAttachment) {
                adapter.notifyDataSetChanged();
                trimToLimit();
            }
        }
        hideSoftInput();
    }

    /**
     * Static access points to the fragment's image naming, its latch callback and its activity.
     */
    public static String nextImageName(ContributeFragment fragment) {
        return fragment.generateImageName();
    }

    public static void onImageReady(ContributeFragment fragment, CountDownLatch countDownLatch, ArrayList modifyPaths) {
        fragment.onImageProcessed(countDownLatch, modifyPaths);
    }

    public static SupportActivity activityOf(ContributeFragment fragment) {
        return fragment._mActivity;
    }

    public final void addPlusButton() {
        // 添加加号
        items.add("plus");
    }

    /**
     * The counter is post-incremented, so the first call returns image0.jpg and the next returns
     * image1.jpg.
     */
    public final String generateImageName() {
        return "image" + imageCounter++ + ".jpg";
    }

    /**
     * Strings in items come only from addPlusButton, so a String in the last slot means the plus
     * item is present. items must not be empty here.
     */
    public final boolean hasPlusButton() {
        int index = items.size() - 1;
        Object object = items.get(index);
        return object instanceof String;
    }

    /**
     * True while either upload result is still missing.
     */
    public final boolean needsUpload() {
        return TextUtils.isEmpty(imageUrls) || TextUtils.isEmpty(attachmentUrls);
    }

    /**
     * Index 12 is the first slot past nine images (3 placeholders + 9). For example, with plus, 3
     * + 10 images + 1 = 14 items ≥ 13, so index 12, the tenth image, is removed. Each call removes
     * at most one item.
     */
    public final void trimToLimit() { // 超出 9 张时移除下标 12 的一项
        int addCount = hasPlusButton() ? 1 : 0;
        int minimum = 9 + 3 + addCount;
        if (items.size() >= minimum) {
            items.remove(3 + 9);
        }
    }

    /**
     * Needs a non-empty description and at least one item after the placeholders, not counting the
     * plus button.
     */
    public final boolean checkInput() {
        if (TextUtils.isEmpty(description)) {
            showShortToast(getString(StringRes.market_contribute_description));
            return false;
        }
        if ((items.size() - (hasPlusButton() ? 1 : 0)) <= 3) {
            showShortToast(getString(StringRes.market_choose_manuscript));
            return false;
        }
        return true;
    }

    /**
     * Joins with '|' and drops the trailing separator. For example, [a, b] gives "a|b", and an
     * empty list gives an empty string.
     */
    public final String joinUrls(List<String> urls) {
        StringBuilder builder = new StringBuilder();
        for (String path : urls) {
            builder.append(path).append('|');
        }
        if (builder.length() > 1) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * A failure stops the loading and re-enables Post. A success stores attachmentUrls and posts
     * only if imageUrls is also set, so whichever of the two results arrives last triggers the
     * post.
     */
    @Override
    public void showDownloadList(int status, List<String> items) {
        if (status != 0) {
            cancelPendingDismiss();
            mPostBtn.setEnabled(true);
            return;
        }
        attachmentUrls = joinUrls(items);
        if (checkInput() && !needsUpload()) {
            ImageUploadPresenter presenter = this.presenter;
            presenter.uploadContribution(
                    order.getOrderId(),
                    description,
                    imageUrls,
                    attachmentUrls);
        }
    }

    @Override
    public void showDeliverFiles(int status, List<String> items) {
        if (status != 0) {
            cancelPendingDismiss();
            mPostBtn.setEnabled(true);
            return;
        }
        imageUrls = joinUrls(items);
        if (checkInput() && !needsUpload()) {
            ImageUploadPresenter presenter = this.presenter;
            presenter.uploadContribution(
                    order.getOrderId(),
                    description,
                    imageUrls,
                    attachmentUrls);
        }
    }

    /**
     * Always ends the loading and re-enables Post. A failure shows the given message. A success
     * clears both URL strings so the next submission uploads again, reloads the previous fragment
     * when it is a ReloadTarget, and pops this one.
     */
    @Override
    public void showPayResult(int status, String result) {
        cancelPendingDismiss();
        mPostBtn.setEnabled(true);
        if (status != 0) {
            showShortToast(result);
            return;
        }
        imageUrls = null;
        attachmentUrls = null;
        showShortToast(getString(StringRes.market_contribute_success));

        me.yokeyword.fragmentation.ISupportFragment prev = getPreFragment();
        if (prev instanceof ReloadTarget) {
            ((ReloadTarget) prev).reloadPage();
        }

        pop();
    }

    /**
     * Keeps the base grid spacing (third flag set) but removes the top offset for items in the
     * first row, those whose position is below spanCount.
     */
    public static class ContributeGridSpaceDecoration extends GridSpaceItemDecoration {

        public ContributeGridSpaceDecoration(int column, int spacing) {
            super(column, spacing, true);
        }

        @Override
        public void computeHorizontalOffsets(@NonNull Rect outRect, int itemPosition, int spanCount) {
            super.computeHorizontalOffsets(outRect, itemPosition, spanCount);

            if (itemPosition < this.spanCount) {
                outRect.top = 0;
            }
        }
    }
}
