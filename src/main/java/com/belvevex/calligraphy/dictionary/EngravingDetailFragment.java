/*
 * Shows an engraving's detail images in a swipeable pager. It asks the presenter for one page at a
 * time, and when the current engraving has no more pages it moves on to the next engraving in the
 * list it was given. The paging cursor (pageIndex, totalPages, engravingIndex, engravingBean,
 * canLoadMore) is shared state: loadNextPage advances it before each request, and onDetailsLoaded
 * appends the results, records totalPages and rolls the cursor back on error. initView must run
 * before loadData, because it reads the arguments and creates detailList and the adapter.
 * downloadCurrentImage starts a Glide download of the shown image, and saveToGallery and
 * scanMediaFile insert a file into the media store and rescan it.
 */
package com.belvevex.calligraphy.dictionary;

import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.target.Target;
import com.common.base.util.ImageUtil;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.dictionary.bean.EngravingBean;
import com.belvevex.calligraphy.dictionary.bean.EngravingDetailBean;
import com.belvevex.calligraphy.dictionary.presenter.EngravingDetailPresenter;
import com.belvevex.calligraphy.dictionary.view.EngravingDetailView;
import com.belvevex.calligraphy.share.dialog.ShareDialog;

import f.a.j0.j.d_2;

import g.l.g_2;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class EngravingDetailFragment
        extends BaseMvpFragment<EngravingDetailPresenter>
        implements EngravingDetailView {

    /**
     * Shared holder of the newInstance factory.
     */
    public static final Companion Companion = new Companion();
    /**
     * Used both as the request size and to turn an item's index within a page into its position
     * within the engraving.
     */
    public int pageSize = 10;
    /**
     * Zero-based page of the current engraving that was last requested.
     */
    public int pageIndex;
    /**
     * Cleared once the last page of the last engraving is reached, and set back to true after a
     * failed request so that swiping to the end retries.
     */
    public boolean canLoadMore = true;
    /**
     * Page count from the most recent successful result; it stays 0 until the first result
     * arrives.
     */
    public int totalPages;
    public EngravingDetailPagerAdapter engravingAdapter;
    /**
     * Engravings that the pager walks through in order; engravingIndex points into this list.
     */
    public List<EngravingBean> allEngravingList;
    /**
     * Holds every detail loaded so far, across pages and engravings, in load order; pager
     * positions index into this list.
     */
    public ArrayList<EngravingDetailBean> detailList;
    public EngravingBean engravingBean;
    public int engravingIndex; // 该碑碑在当前列表页的索引
    public ShareDialog shareDialog;
    public HashMap<Integer, View> viewCache;

    @Override
    public void setPresenter(EngravingDetailPresenter presenter) {

        // When the presenter is null, no view is attached to it.
        if (presenter != null) {

            presenter.attachView(this);
        }
    }

    @Override
    public String getTitle() {

        return getString(R.string.dictionary_engraving_detail);
    }

    @Override
    public int getLayoutId() {

        return R.layout.dictionary_fragment_engraving;
    }

    @Override
    public boolean hasNaviBar() {

        return true;
    }

    @Override
    public void initView(View view) {

        super.initView(view);

        // When there are no arguments, the bean, the list and the index keep their defaults.
        Bundle args = getArguments();

        if (args != null) {

            EngravingBean arg_bean = args.getParcelable("arg_engraving_bean");

            if (arg_bean != null) {

                engravingBean = arg_bean;
            }

            ArrayList<EngravingBean> tempEngravingList = args.getParcelableArrayList("arg_engraving_list");

            if (tempEngravingList != null) {

                allEngravingList = tempEngravingList;
            }

            // getInt yields 0 when the key is absent.
            engravingIndex = args.getInt("arg_cur_pos");
        }

        detailList = new ArrayList<>();
        FragmentManager fm = getChildFragmentManager();
        // A mask of 2 makes the adapter pass behavior 1 to its superclass instead of the 0 given
        // here.
        engravingAdapter = new EngravingDetailPagerAdapter(fm, 0, 2);
        ViewPager viewPager = (ViewPager) findCachedViewById(R.id.vp_engraving);

        viewPager.setAdapter(engravingAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {

                updatePageInfo(pos);

                // 当前滑到分页临界位置，检查是否还有下一页
                if (pos == detailList.size() - 1) {

                    // For example, with 10 items loaded, only selecting position 9 triggers the
                    // next request.
                    if (canLoadMore) {

                        loadNextPage();
                    }
                }
            }
        });

        // Created once here and read by the share listener through getShareDialog.
        shareDialog = new ShareDialog(_mActivity);
        appNaviBar.getRightView().setOnClickListener(new ShareClickListener(this));
        ((LinearLayout) findCachedViewById(R.id.ll_download)).setOnClickListener(new DownloadClickListener(this));
    }

    @Override
    public void loadData(Bundle savedInstanceState) {

        super.loadData(savedInstanceState);
        // On the first call pageIndex is still 0, so this requests the first page of the engraving
        // that was passed in.
        presenter.loadEngravingDetails(engravingBean, pageIndex, pageSize);
    }

    public final void loadNextPage() {

        // With totalPages 3 and pageIndex 2, the cursor moves to page 0 of the next engraving.
        // While totalPages is still 0, this test fails and the else branch runs.
        if (pageIndex == totalPages - 1) { // 当前是最后1页，加载下1个碑铭的第1页数据

            pageIndex = 0;
            engravingIndex += 1;

            // 未超出列表时切换到下1个碑铭
            if (engravingIndex < allEngravingList.size()) {

                engravingBean = allEngravingList.get(engravingIndex);
            }

        } else { // 继续加载下1页数据

            pageIndex += 1;
        }

        // The request goes out before the stop check below, and that check compares against the
        // totalPages of the previous result.
        presenter.loadEngravingDetails(engravingBean, pageIndex, pageSize);

        // 已到最后1个碑铭的最后1页时不再加载
        if (engravingIndex == allEngravingList.size() - 1 && pageIndex > 0 && pageIndex == totalPages - 1) {

            canLoadMore = false;
        }
    }

    @Override
    public void onDetailsLoaded(
            int errorCode, PageResult2<EngravingDetailBean> result, EngravingBean sourceBean) {

        // On error the cursor steps back one page, into the previous engraving when needed, so
        // the next call asks for the same page again.
        if (errorCode != 0) {

            if (pageIndex > 0) {

                pageIndex -= 1;
            } else if (totalPages > 0) {

                // pageIndex 0 means the failed request was page 0 of an engraving just switched
                // to. totalPages still holds the previous engraving's count, so the cursor returns
                // to that engraving's last page.
                engravingIndex -= 1;
                engravingBean = allEngravingList.get(engravingIndex);
                pageIndex = totalPages - 1;
            }

            canLoadMore = true;
            return;
        }

        // A null result changes nothing, so the cursor stays where loadNextPage advanced it.
        if (result != null) {

            List<EngravingDetailBean> detailBeans = result.getData();
            for (int i = 0, size = detailBeans.size(); i < size; i++) {

                EngravingDetailBean bean = detailBeans.get(i);

                // 相对于当前碑铭的位置
                int only = i + 1 + pageIndex * pageSize;

                // With pageSize 10 and pageIndex 2, the item at i=0 gets position 21.
                bean.setPosInEngraving(only);
                // The total element count becomes the denominator in the header, for example
                // "21/35".
                detailBeans.get(i).setSize(result.getTotalElements());
            }

            detailList.addAll(detailBeans);
            // The adapter receives the whole accumulated list, not just the new page.
            engravingAdapter.setDetails(detailList);
            if (!detailList.isEmpty()) {

                // The header is refreshed here because the first load shows item 0 without any
                // onPageSelected event.
                updatePageInfo(((ViewPager) findCachedViewById(R.id.vp_engraving)).getCurrentItem());
            }
            // This is set after the header refresh and read by the stop check below and by the
            // next loadNextPage.
            totalPages = result.getTotalPages();

            // 只有1条数据且不是最后1个碑铭时，主动加载下一页
            boolean isLastEngraving = engravingIndex == allEngravingList.size() - 1;

            // 已到最后1个碑铭的最后1页时不再加载
            if (isLastEngraving && pageIndex >= totalPages - 1) {

                canLoadMore = false;
            }

            // With a single item, the pager can't be swiped, so onPageSelected never fires to
            // request more.
            if (detailList.size() == 1 && !isLastEngraving) {

                loadNextPage();
            }
        }
    }

    /**
     * 更新页头部信息
     */
    public final void updatePageInfo(int pos) {

        // pos must be below detailList.size(), otherwise get throws.
        EngravingDetailBean bean = detailList.get(pos);

        if (bean != null) {

            ((TextView) findCachedViewById(R.id.tv_cur_pos)).setText(bean.getPosInEngraving() + "/" + bean.getSize());
            ((TextView) findCachedViewById(R.id.tv_engraving_name)).setText(bean.getName());
            ((TextView) findCachedViewById(R.id.tv_author_name)).setText(bean.getAuthor());
            ((TextView) findCachedViewById(R.id.tv_dynasty)).setText(bean.getDynastyName());
        }
    }

    /**
     * 保存当前图片
     */
    public static final void downloadCurrentImage(EngravingDetailFragment fragment) {

        ViewPager viewPager = (ViewPager) fragment.findCachedViewById(R.id.vp_engraving);

        // Guards the case of an empty list, where the current item is 0.
        if (viewPager.getCurrentItem() < fragment.detailList.size()) {

            // SIZE_ORIGINAL requests the image without resizing; the same target is also handed to
            // the listener.
            RequestFutureTarget<File> futureTarget =
                    new RequestFutureTarget<>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

            EngravingDetailBean bean =
                    fragment.detailList.get(viewPager.getCurrentItem());

            if (bean != null) {

                // downloadOnly fetches the image as a file; the listener gets the bean and the
                // fragment so it can name the file and save it.
                Glide.with(fragment._mActivity)
                        .downloadOnly()
                        .load(bean.getImgUrl())
                        .listener(new DownloadRequestListener(
                                bean,
                                Target.SIZE_ORIGINAL,
                                Target.SIZE_ORIGINAL,
                                fragment,
                                futureTarget
                        ))
                        .into(futureTarget);
            }
        }
    }

    /**
     * 将图片存储到相册中
     */
    public final void saveToGallery(final File file, final boolean isSvg) {

        // A missing file returns early, with no media entry and no toast.
        if (file == null || !file.exists()) return;

        // 设置保存参数到ContentValues中
        ContentValues contentValues = new ContentValues();

        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        contentValues.put(
                MediaStore.Images.Media.MIME_TYPE,
                isSvg ? "image/svg+xml" : "image/jpeg"
        );

        // The DATA column records the file's absolute path in the media entry.
        contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());

        // Android 10以上，多添加两个字段
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "");
            // A pending entry stays hidden until its bytes are written and the flag is cleared to
            // 0 below.
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 1);
        }

        // 将图片参数插入系统相册
        final Uri uri = _mActivity.getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
        );

        // Below Android 10 no bytes are copied; the entry refers to the file only through its DATA
        // path.
        if (uri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // try-with-resources closes the output stream even when the copy fails.
            try (OutputStream out = _mActivity.getContentResolver().openOutputStream(uri)) {

                Files.copy(file.toPath(), out);

                ContentValues publishValues = new ContentValues();
                publishValues.put(MediaStore.Images.Media.IS_PENDING, 0);
                _mActivity.getContentResolver().update(uri, publishValues, null, null);
            } catch (IOException e) {
                // The entry stays pending when its bytes could not be written.
            }
        }

        // The path to scan comes from the new media URI when the insert succeeded, and otherwise
        // from the file itself.
        scanMediaFile(uri != null ? ImageUtil.getPathByUri(_mActivity, uri) : file.getAbsolutePath(), isSvg);
    }

    /**
     * 扫描媒体文件，以便相册更新后可以主动刷新图片
     */
    public final void scanMediaFile(String path, boolean isSvg) {

        // A null or empty path skips the scan, so no success toast appears.
        if (TextUtils.isEmpty(path)) return;

        String mimeType = isSvg ? "image/svg+xml" : "image/jpeg";

        MediaScannerConnection.scanFile(
                _mActivity,
                new String[]{path},
                new String[]{mimeType},
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(final String path, final Uri uri) {

                        // The scan callback is not guaranteed to run on the main thread, so the
                        // toast is posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast(getString(R.string.dictionary_download_success));
                            }
                        });

                        String message = "scan completed path=" + path + "\nurl=" + uri;
                    }
                }
        );
    }

    /**
     * Builds a target File in the public Pictures directory, named from the bean's author and
     * image URL.
     */
    public final File getImageFile(EngravingDetailBean bean) {

        // 公共相册目录
        File picDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
        );

        // 图片名
        String imgStr = bean.getImgUrl();

        // A null URL is treated as an empty string.
        if (imgStr == null) {
            imgStr = "";
        }

        // dirStr is the URL prefix that ends at the index g_2.a returns for "/" in the full URL,
        // and fileStr is the URL from the index g_2.a returns for "/" in dirStr.
        String dirStr = imgStr.substring(
                0,
                g_2.a(imgStr, "/", 0, false, 6)
        );

        String fileStr = imgStr.substring(g_2.a(
                dirStr,
                "/",
                0,
                false,
                6
        ));

        // The name is the author, where a null author becomes the text "null", followed by fileStr
        // passed through d_2.a twice: first with "svg" and "png", then with "/" and "_".
        String name =
                bean.getAuthor() + "" +
                        d_2.a(
                                d_2.a(fileStr, "svg", "png", false, 4),
                                "/", "_",
                                false,
                                4
                        );

        return new File(picDir, name);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed view hierarchy, so they are dropped and the next
        // view is looked up fresh.
        clearFindViewByIdCache();
    }

    // 缓存已查找过的控件
    public View findCachedViewById(int id) {
        // The map is created on first use. A null root returns null without caching it, and an id
        // that isn't found is stored as null and looked up again on the next call.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public void clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Static accessors that give code holding a fragment reference access to getImageFile,
     * updatePageInfo and the share dialog.
     */
    public static final File imageFileFor(EngravingDetailFragment fragment, EngravingDetailBean bean) {
        return fragment.getImageFile(bean);
    }

    public static final void refreshPageInfo(EngravingDetailFragment fragment, int pos) {
        fragment.updatePageInfo(pos);
    }

    public static final ShareDialog getShareDialog(EngravingDetailFragment fragment) {
        return fragment.shareDialog;
    }

    public static final class Companion {

        /**
         * Stores the arguments under the keys initView reads; curPos becomes engravingIndex.
         */
        public final EngravingDetailFragment newInstance(EngravingBean bean, ArrayList<EngravingBean> list, int curPos) {

            EngravingDetailFragment fragment = new EngravingDetailFragment();
            Bundle args = new Bundle();

            args.putParcelable("arg_engraving_bean", bean);
            args.putParcelableArrayList("arg_engraving_list", list);
            args.putInt("arg_cur_pos", curPos);
            fragment.setArguments(args);

            return fragment;
        }
    }
}
