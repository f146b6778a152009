/*
 * Publish screen for a daily post, made of a three-column image grid, a text box, a topic row and
 * a post button in the nav bar. The grid list items starts with three fixed LocalImage slots, then
 * holds one LocalImage per picked image, then a trailing "plus" String while fewer than nine
 * images are shown. The picker result arrives in onFragmentResult under 0x100 and the topic search
 * result under 0x200. onActivityResult handles request 61696 using the image_info and
 * image_info_pos extras. The post button publishes selectedImages, not items, so each pick and
 * removal updates both lists. onLazyInitView relies on the items list and adapter that initView
 * creates.
 */
package com.belvevex.calligraphy.daily;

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
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.business.picker.ImagePickFragment;
import com.belvevex.calligraphy.business.post.ImagePostBinder;
import com.belvevex.calligraphy.business.timmer.bannertimmer.BaseSaveBannerVisitFragment;
import com.belvevex.calligraphy.business.touch.ItemTouchCallback;
import com.belvevex.calligraphy.daily.bean.SteleTopic;
import com.belvevex.calligraphy.widget.GridSpaceItemDecoration;
import com.belvevex.calligraphy.widget.view.SettingItemView;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import common.util.CollectionUtils;

import app.postimage.ImageUploadAdapter;
import app.postimage.LocalImage;
import app.util.ImageInfo;
import app.calligraphy.search.PostItemTouchCallback;
import app.calligraphy.search.ResIds;
import app.calligraphy.search.LayoutIds;
import app.calligraphy.search.StringIds;
import app.calligraphy.search.ViewIds;
import app.daily.stele.PostPublishSubscriber;
import app.daily.stele.PublishPresenter;
import g.k.b.q.view.TagListView;

import core.base.Marker;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 日常的发布页面
 *
 */
@Route(path = "/daily/daily_post")
public class DailyPostFragment extends BaseSaveBannerVisitFragment<PublishPresenter> implements Marker, TagListView {

    public RecyclerView mUploadRv;
    public EditText mContentEdt;
    public SettingItemView mTopicItem;

    public MultiTypeAdapter uploadAdapter;
    /**
     * Grid contents: indices 0 to 2 are fixed LocalImage slots whose clicks and long presses are
     * ignored, picked images follow, and a "plus" String may end the list. hasPlusItem and the
     * index math elsewhere depend on this layout.
     */
    public ArrayList<Object> items;
    public ItemTouchCallback touchCallback;
    public ItemTouchHelper itemTouchHelper;

    /**
     * Starts as an empty SteleTopic from initView and is replaced only when the topic search
     * returns a non-null pick; its stele id is sent with the post.
     */
    public SteleTopic topic;

    /**
     * Images the post button publishes. Picks append here and to items, while preview removals
     * trim this list by index and items by path match.
     */
    public ArrayList<ImageInfo> selectedImages = new ArrayList<>();

    public static DailyPostFragment newInstance() {
        Bundle bundle = new Bundle();
        DailyPostFragment fragment = new DailyPostFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.daily_fragment_post;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Runs only while the list has at most three entries. For example, the empty list from
        // initView becomes three slots plus the plus item, four entries in all.
        if (items.size() <= 3) {
            // three leading fixed slots, then the plus item
            for (int i = 0; i < 3; i++) {
                LocalImage item = new LocalImage();

                items.add(item);
            }
            addPlusItem();
            uploadAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setupNavBar();
        // items is created here and handed to both the adapter and the touch callback;
        // onLazyInitView and the result handlers fill it later.
        items = new ArrayList<>();
        uploadAdapter = new MultiTypeAdapter();
        int size = getResources().getDimensionPixelSize(ResIds.daily_post_image_gap);
        // The same pixel gap feeds both binders and the grid decoration below.
        ImagePostBinder binder = new ImagePostBinder(size, 3);
        ImageUploadAdapter plusBinder = new ImageUploadAdapter(size, 3);

        binder.clickListener = (position, v, config) -> {
            // Positions 0 to 2 are the fixed slots, so position 3, the first picked image, opens
            // the preview at index 0.
            if (position < 3) {
                return;
            }
            ImagePreviewActivity.start(DailyPostFragment.this, position - 3,
                    ImagePreviewActivity.collect(mUploadRv, items, 3), true, false);

        };

        binder.setLongClickListener((position, holder) -> {
            if (position < 3) {
                return false;
            }
            // itemTouchHelper is assigned further down in initView; the lambda reads the field
            // only when a long press happens, after it is set.
            itemTouchHelper.startDrag(holder);
            return true;
        });

        plusBinder.listener = (position, v, config) -> {
            // Only the last cell, the plus item, opens the picker, limited to nine minus the
            // images shown. For example, 3 slots + 2 images + plus = 6 entries gives 9 - (6 - 3 -
            // 1) = 7.
            if (position == items.size() - 1) {
                int count = 9 - (items.size() - 3 - 1);
                startFragmentForResult(ImagePickFragment.newInstance(count,
                        getString(StringIds.daily_nav_next)), 0x100);
            }
        };
        // Cells are routed by class: LocalImage entries (slots and picked images) go to binder,
        // and the "plus" String goes to plusBinder.
        uploadAdapter.register(LocalImage.class, binder);
        uploadAdapter.register((String.class), plusBinder);

        uploadAdapter.setItems(items);

        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        mUploadRv.setLayoutManager(layoutManager);

        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(3, size, true);
        // Outer edges use the page gap, while gaps between cells use the image gap.
        gridSpaceItemDecoration.setEdgeSpacing(getResources().getDimensionPixelSize(ResIds.page_horizontal_gap));
        mUploadRv.addItemDecoration(gridSpaceItemDecoration);

        mUploadRv.setAdapter(uploadAdapter);

        touchCallback = new ItemTouchCallback();
        // The callback receives items here and again after each pick in onFragmentResult.
        touchCallback.setItems(items);
        touchCallback.setListener(new PostItemTouchCallback(this));
        itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(mUploadRv);

        topic = new SteleTopic();

    }

    @Override
    public void bindPresenter(PublishPresenter presenter) {
        presenter.attachView(this);
    }

    /**
     * Sets the cancel and post labels and wires the cancel, post and topic-row clicks. Each
     * listener reads fields only when tapped, so running before items exists is fine.
     */
    public final void setupNavBar() {
        View leftView = naviBar.getLeftView();
        TextView tvLeft = leftView.findViewById(ViewIds.app_nav_bar_text_left);
        tvLeft.setText(getString(android.R.string.cancel));
        leftView.setOnClickListener(v -> {
            navigateBack();
        });

        View rightView = naviBar.getRightView();
        TextView tvRight = rightView.findViewById(ViewIds.app_nav_bar_text_right);
        tvRight.setText(getString(StringIds.daily_nav_post));
        tvRight.setOnClickListener(view -> {

            // Publishing needs non-empty text, and the CollectionUtils.isEmpty check on selectedImages must be false.
            boolean isValid =
                    !TextUtils.isEmpty(mContentEdt.getText())
                            && !CollectionUtils.isEmpty(selectedImages);

            if (!isValid) {
                showShortToast(getString(StringIds.daily_empty_tips));
                return;
            }
            // Each selected image gets a new ImageInfo, so the path rewrite below touches that new
            // object rather than the entry in selectedImages.
            ArrayList<ImageInfo> pics = new ArrayList<>();
            for (ImageInfo image : selectedImages) {
                ImageInfo info = new ImageInfo(image);

                // 图片路径需要去掉file:// 前缀
                Uri uri = Uri.parse(image.getPath());
                info.setPath(uri.getPath());

                pics.add(info);
            }
            String content = mContentEdt.getText().toString();
            long steleId = topic.getSteleId();
            // A fresh PublishModel is set on the presenter before each publish; the subscriber
            // gets the same pics, text and stele id.
            presenter.model = new PublishPresenter.PublishModel();
            presenter.applySchedulers(((PublishPresenter.PublishModel) presenter.model).publish(pics, content, steleId))
                    .subscribe(new PostPublishSubscriber(presenter, pics, content, steleId));
            // The success toast and pop run right after subscribing, without waiting for the
            // subscriber.
            showShortToast(getString(StringIds.daily_post_success));
            pop();

        });

        mTopicItem.setOnClickListener(v -> {
            // The page is hidden before the topic search opens, and the pick returns to
            // onFragmentResult under 0x200.
            onPageHide();

            startFragmentForResult(SteleSearchFragment.newInstance(), 0x200);
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data or a result other than RESULT_OK leaves both lists untouched.
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 61696) {
                ArrayList<?> newImages = data.getParcelableArrayListExtra("image_info");

                ArrayList<Integer> delIndex = data.getIntegerArrayListExtra("image_info_pos");

                if (!CollectionUtils.isEmpty(delIndex)) {

                    // Descending order keeps the remaining indices valid during removal: deleting
                    // [1, 3] from [a, b, c, d] removes d, then b, leaving [a, c]. i is a primitive
                    // int, so List.remove(int) removes by index, not by value.
                    Collections.sort(delIndex, (a, b) -> Integer.compare(b, a));

                    for (int i : delIndex) {
                        selectedImages.remove(i);
                    }
                }

                // length marks the end of the picked images: the list size, minus the trailing
                // plus item when it is present.
                int length = items.size();

                if (hasPlusItem()) {
                    length -= 1;
                }
                // Copies only the picked images, skipping the three fixed slots; items must hold
                // at least three entries.
                ArrayList<Object> images = new ArrayList<>(items.subList(3, length));

                if (!CollectionUtils.isEmpty(newImages)) {

                    // Equal counts mean nothing was removed in the preview, so the grid stays as
                    // it is.
                    if (images.size() == newImages.size()) {
                        return;
                    }
                    int i = 0;
                    ArrayList<LocalImage> pics = new ArrayList<>();
                    // Keeps, in order, each LocalImage whose path equals the next returned
                    // bigImageUrl, and i advances only on a match. With images [A, B, C] and
                    // returned [A, C], A matches, B is skipped and C matches, giving [A, C].
                    for (Object item : images) {
                        if (!(item instanceof LocalImage)) {
                            continue;
                        }
                        if (i > newImages.size() - 1) {
                            break;
                        }
                        LocalImage pic = (LocalImage) item;
                        if (pic.path.equals(((com.lzy.ninegrid.ImageInfo) newImages.get(i)).bigImageUrl)) {
                            pics.add(pic);
                            i++;
                        }
                    }
                    // Every previously picked image is removed, and the survivors go back right
                    // after the fixed slots.
                    items.removeAll(images);
                    items.addAll(3, pics);

                    if (pics.size() < 9 && !hasPlusItem()) {
                        // add plus item
                        addPlusItem();
                    }
                } else {
                    // An empty returned list removes every picked image and makes sure the plus
                    // item ends the list.
                    items.removeAll(images);
                    if (!hasPlusItem()) {
                        addPlusItem();
                    }
                }

                uploadAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // onPageHide runs for every result, including results with null data.
        onPageHide();
        if (data == null) {
            return;
        }
        if (requestCode == 0x100) {
            // Picker result: the new images go to selectedImages and become LocalImage cells
            // placed before the plus item.
            ArrayList<ImageInfo> resultPics = data.getParcelableArrayList("result_key");

            String message = "new images " + resultPics;
            if (!CollectionUtils.isEmpty(resultPics)) {

                selectedImages.addAll(resultPics);

                int plusIndex = items.size() - 1;
                Object item = null;
                boolean hasPlusItem = hasPlusItem();
                int size = resultPics.size();
                if (hasPlusItem) {
                    // The plus item is taken off the end so the new cells append after the
                    // existing images; it goes back only if room remains.
                    item = items.remove(plusIndex);
                }
                for (ImageInfo pic : resultPics) {
                    LocalImage localImage = new LocalImage();
                    localImage.path = pic.getPath();
                    localImage.index = 1;
                    items.add(localImage);
                }
                // The plus item returns only while fewer than nine images are shown. For example,
                // 3 slots + 7 images + plus, after picking 2, gives 12 - 3 = 9, so there is no
                // plus and a full refresh. Otherwise the insert is reported at the old plus
                // position for the number of new images.
                if (hasPlusItem && (items.size() - 3) < 9) {
                    items.add(item);
                    uploadAdapter.notifyItemRangeInserted(plusIndex, size);
                } else {
                    uploadAdapter.notifyDataSetChanged();

                }
                touchCallback.setItems(items);
            }
        } else if (requestCode == 0x200) {
            // Topic search result: a non-null topic replaces the current one, and its name becomes
            // the row summary.
            SteleTopic pickedTopic = data.getParcelable("result_pick_stele");
            if (pickedTopic != null) {
                topic = pickedTopic;
                mTopicItem.setSummary(pickedTopic.getSteleName());
            }

        }

    }

    public final void addPlusItem() {
        items.add("plus");
    }

    /**
     * True when the last entry is a String, that is, the "plus" marker. The list must be
     * non-empty, because get(-1) throws on an empty one.
     */
    public final boolean hasPlusItem() {
        int last = items.size() - 1;
        Object lastImage = items.get(last);
        return lastImage instanceof String;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the fragment animator each time the page is shown again.
        if (!hidden) {
            setFragmentAnimator(onCreateFragmentAnimator());
        }
    }

    @Override
    public void showTags(List<String> tags) {

    }
}
