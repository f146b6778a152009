/*
 * Builds a feedback form whose text, optional QQ, WeChat and phone fields and the arg_type value
 * are sent through the presenter's model, beside a grid of up to MAX_COUNT local images. imageList
 * holds LocalImage items followed by a "plus" String tile. The camera path (capturePhoto, then
 * onActivityResult) and the picker path (ImagePickFragment, then onFragmentResult) insert images
 * before that tile, call trimImageList and refresh the adapter and the count view. The preview
 * result rebuilds the list instead. Photos are written under a feedback cache directory, which
 * onDestroyView deletes.
 */
package com.belvevex.calligraphy.mine.setting.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.business.picker.ImagePickFragment;
import com.belvevex.calligraphy.business.post.ImagePostBinder;
import com.belvevex.calligraphy.mine.setting.view.LimitWordCountView;
import com.belvevex.calligraphy.mine.setting.view.SettingEditText;
import com.belvevex.calligraphy.widget.BottomOptionsDialog;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import common.util.CollectionUtils;
import app.stele.cache.NoOpErrorHandler;

import app.postimage.LocalImage;
import app.postimage.ImageUploadAdapter;
import app.util.PermissionGroups;
import app.util.FileUtils;
import app.util.ImageInfo;
import app.util.ToastUtil;
import app.util.AddressData;
import app.res2.DimenRes2;
import app.res2.LayoutRes2;
import app.res2.StringRes;
import app.mine.contract.RefreshView;
import app.mine.setting.ui.FeedbackTextWatcher;
import app.mine.setting.ui.FeedbackPermissionListener;
import app.mine.setting.presenter.LogoutObserver;
import app.mine.setting.presenter.UserProfilePresenter;

import org.reactivestreams.Subscriber;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Opened through the route path /mine/feedback; the caller must pass an argument bundle, or
 * initView throws.
 */
@Route(path = "/mine/feedback")
public class FeedbackFragment extends BaseMvpFragment<UserProfilePresenter> implements RefreshView {

    /**
     * Submit needs more characters than this: 8 characters are rejected and 9 are accepted.
     */
    private static final int MAX_WORD_LIMIT = 8;
    /**
     * Image limit, also used as the grid span, as both binders' limit and as the index
     * trimImageList removes.
     */
    private static final int MAX_COUNT = 4;
    public LimitWordCountView mFeedbackLimitView;
    public EditText mEtFeedback;
    public LimitWordCountView mImageLimitView;
    public TextView mTvSubmit;
    public SettingEditText mEtQQ;
    public SettingEditText mEtWechat;
    public SettingEditText mEtPhone;
    public RecyclerView mRvImageList;

    public int counter = 0;
    /**
     * LocalImage entries followed by the "plus" String tile; the adapter picks a binder by item
     * class, so the tile must stay a String.
     */
    public ArrayList<Object> imageList;
    public MultiTypeAdapter adapter;
    public ImagePostBinder imagePostBinder;
    public ImageUploadAdapter plusItemBinder;
    /**
     * Name of the pending camera file, read back in onActivityResult; fileIndex grows on each
     * capture, so names run image0.jpg, image1.jpg and on.
     */
    public String photoFileName;
    public int fileIndex = 0;
    /**
     * Set only once a camera file exists; a camera result is ignored while this is null.
     */
    public Uri photoUri;
    public String feedbackCacheDir;
    /**
     * Built lazily on the first plus tap and reused afterwards.
     */
    public BottomOptionsDialog optionsDialog;

    public int feedbackType;

    @Override
    public void initView(View mView) {
        Bundle argumentsInfo = getArguments();
        if (argumentsInfo == null) {
            throw new IllegalArgumentException("args bundle is null");
        }
        // Read before super.initView; Bundle.getInt yields 0 when the key is absent.
        feedbackType = argumentsInfo.getInt("arg_type");

        super.initView(mView);
        imageList = new ArrayList<>();
        int horizontalGap = getResources().getDimensionPixelOffset(DimenRes2.page_horizontal_gap);
        adapter = new MultiTypeAdapter();
        imagePostBinder = new ImagePostBinder(horizontalGap, MAX_COUNT);
        plusItemBinder = new ImageUploadAdapter(horizontalGap, MAX_COUNT);
        // LocalImage items render with the image binder and the "plus" String renders with the
        // add-tile binder.
        adapter.register(LocalImage.class, imagePostBinder);
        adapter.register(String.class, plusItemBinder);
        adapter.setItems(imageList);
        mRvImageList.setLayoutManager(new GridLayoutManager(_mActivity, MAX_COUNT));
        mRvImageList.setAdapter(adapter);

        feedbackCacheDir = _mActivity.getCacheDir().getAbsolutePath() + "/feedback";

        mEtFeedback.addTextChangedListener(new FeedbackTextWatcher(this));
        // Empty text shows one alert and text of up to MAX_WORD_LIMIT characters shows another;
        // only longer text reaches the request.
        mTvSubmit.setOnClickListener(view -> {
            String content = mEtFeedback.getText().toString();
            boolean flag = true;
            if (TextUtils.isEmpty(content)) {
                flag = false;
                ToastUtil.showShort(getString(StringRes.mine_submit_alert));
            } else if (mEtFeedback.getText().length() <= MAX_WORD_LIMIT) {
                flag = false;
                ToastUtil.showShort(getString(StringRes.mine_submit_alert2));
            }
            if (flag) {
                content = mEtFeedback.getText().toString();
                String qq = mEtQQ.getEditTextContent();
                String wechat = mEtWechat.getEditTextContent();
                String phone = mEtPhone.getEditTextContent();

                // Sends the text, an empty second value, the three contact fields and
                // feedbackType; applySchedulers wraps the call and a LogoutObserver on the
                // presenter subscribes.
                presenter.applySchedulers(presenter.model.submitFeedback(content, "", qq, wechat, phone, feedbackType))
                        .doOnComplete(() -> {
                            // The toast and closePage run once the request completes.
                            if (!isAdded()) return;
                            // Reached only while attached, because getString and navigateBack need
                            // the fragment if the user left before completion.
                            ToastUtil.showShort(getString(StringRes.mine_submit_success));
                            navigateBack();
                        })
                        .subscribe((Subscriber) new LogoutObserver(presenter));
            }
        });
        plusItemBinder.listener = (position, clickedView, type) -> {
            if (optionsDialog == null) {
                // Two options: index 0 takes a photo and index 1 picks from the gallery.
                optionsDialog = BottomOptionsDialog.newInstance(
                        BottomOptionsDialog.buildArguments(new String[]{getString(StringRes.mine_take_photo), getString(StringRes.mine_select_photo)}, -1, false));
                optionsDialog.setListener(index -> {
                    if (index == 0) {
                        // The camera option requests camera permissions;
                        // FeedbackPermissionListener receives the outcome.
                        requestPermissionsWithCallback(PermissionGroups.CAMERA_PERMISSIONS, new FeedbackPermissionListener(FeedbackFragment.this));
                    } else if (index == 1) {
                        // The limit is the free slots: with two images plus the tile, 4 - (3 - 1)
                        // = 2; request code 1 is matched in onFragmentResult.
                        ImagePickFragment fragment = ImagePickFragment.newInstance(MAX_COUNT - (imageList.size() - 1), getString(StringRes.mine_confirm));
                        startFragmentForResult(fragment, 1);
                    }
                    return true;
                });
            }
            // Shown only when not already added, so repeated taps don't add it twice.
            if (!optionsDialog.isAdded()) optionsDialog.show(getChildFragmentManager(), "photoDialog");
        };
        imagePostBinder.clickListener = (position, clickedView, type) -> ImagePreviewActivity.start(FeedbackFragment.this, position, ImagePreviewActivity.collect(mRvImageList, imageList, 0), true, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handled only for request code 0, a successful result and a pending photoUri.
        if (requestCode == PHOTO_REQUEST_CAREMA && resultCode == Activity.RESULT_OK && photoUri != null) {
            File photo = null;
            try {
                // Resolves the file named in capturePhoto; an IOException leaves photo null and
                // the result is dropped.
                photo = FileUtils.createFileInDirectory(feedbackCacheDir, photoFileName);
            } catch (IOException ignore) {
            }
            if (photo != null && photo.exists()) {
                String path = photo.getAbsolutePath();
                int startIndex = imageList.size();
                LocalImage image = new LocalImage();
                image.path = path;
                image.index = 1;
                // Inserted at size - 1, just before the plus tile.
                imageList.add(startIndex - 1, image);

                // size is read before trimming: four images plus the tile gives 5, so the count
                // shows 4 once the tile is removed.
                int size = imageList.size();
                trimImageList();
                mImageLimitView.setCount(String.valueOf(size - 1));

                // update
                adapter.notifyDataSetChanged();
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 61696) {
            // refresh image info
            if (data == null) return;
            ArrayList<ImageInfo> images = data.getParcelableArrayListExtra("image_info");
            if (images == null) return;
            // newCount counts images only, excluding a trailing plus tile; if it equals the
            // returned count the list is left as is.
            int newCount = imageList.size();
            int lastIndex = imageList.size() - 1;
            if (imageList.get(lastIndex) instanceof String) {
                newCount = newCount - 1;
            }
            if (newCount == images.size()) return;
            final int imageSize = images.size();
            // Zero images resets the list to the tile alone; fewer than MAX_COUNT rebuilds it, so
            // [a, b, c, plus] with two returned becomes [x, y, plus] and the count shows 2.
            if (imageSize == 0) {
                imageList.clear();
                imageList.add("plus");
            } else if (imageSize < MAX_COUNT) {
                imageList.clear();
                for (ImageInfo info : images) {
                    LocalImage localImage = new LocalImage();
                    localImage.index = 1;
                    localImage.path = info.path;
                    imageList.add(localImage);
                }
                imageList.add("plus");
            }
            int size = imageList.size();
            mImageLimitView.setCount(String.valueOf(size - 1));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Runs before the null check, so any fragment result cancels the pending dismiss.
        cancelPendingDismiss();
        if (data == null) return;

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The picker returns ImageInfo under result_key; a missing or empty list changes
            // nothing.
            ArrayList<ImageInfo> resultList = data.getParcelableArrayList("result_key");
            if (CollectionUtils.isEmpty(resultList)) {
                return;
            }
            if (!CollectionUtils.isEmpty(resultList)) {
                int startIndex = imageList.size();
                for (ImageInfo item : resultList) {
                    LocalImage image = new LocalImage();
                    image.index = 1;
                    image.path = item.getPath();
                    // Every pick goes to the same index, so later picks land ahead of earlier ones
                    // and the tile stays last: a then b into [plus] gives [b, a, plus].
                    imageList.add(startIndex - 1, image);
                }
                int size = imageList.size();
                trimImageList();
                mImageLimitView.setCount(String.valueOf(size - 1));
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 列表达到 5 项时移除下标 4 的项，
     * 图片满 4 张时去掉末尾的加号
     */
    public final void trimImageList() {
        if (imageList.size() >= MAX_COUNT + 1) {
            imageList.remove(MAX_COUNT);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.mine_fragment_feedback;
    }

    @Override
    public void initData(Bundle data) {
        super.initData(data);
        // The tile is the only item at first; inserts at size - 1 rely on it being last.
        imageList.add("plus");
        adapter.notifyDataSetChanged();
    }


    @Override
    public String getTitle() {
        return getString(StringRes.mine_setting_feedback);
    }

    @Override
    public void bindPresenter(UserProfilePresenter userProfilePresenter) {
        userProfilePresenter.attach(this);
    }

    /**
     * Creates the next numbered file in the cache directory, then opens the camera on a
     * FileProvider URI for it; if no file results, the camera isn't started.
     */
    public final void capturePhoto() {
        File photo = null;
        try {
            // create photo file
            String fileName = "image" + fileIndex++ + ".jpg";
            photoFileName = fileName;
            photo = FileUtils.createFileInDirectory(feedbackCacheDir, fileName);
        } catch (IOException ignore) {
        }
        if (photo == null || !photo.exists()) return;
        // start camera
        Uri uri = androidx.core.content.FileProvider.getUriForFile(_mActivity, _mActivity.getPackageName() + ".provider.fileprovider", photo);
        photoUri = uri;
        // Launched from the root parent fragment with request code 0, which onActivityResult
        // checks.
        AddressData.openCamera(getRootParentFragment(), PHOTO_REQUEST_CAREMA, uri);
    }

    private static final int PHOTO_REQUEST_CAREMA = 0;//相机

    @Override
    public void onRefresh() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached so the dialog can't call back into a destroyed view.
        if (optionsDialog != null) {
            optionsDialog.clearListener();
        }
        // Removes the whole feedback directory with every captured photo; errors go to a no-op
        // handler.
        CollectionUtils.execute(() -> {
            FileUtils.deleteRecursively(new File(feedbackCacheDir));
            return null;
        }, ignored -> {
        }, NoOpErrorHandler.INSTANCE);
    }

}
