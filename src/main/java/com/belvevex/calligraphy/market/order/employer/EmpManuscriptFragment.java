/*
 * Shows one manuscript submitted to an employer's order: a three-column grid of its images, its
 * delivery description, and bottom actions whose visibility depends on both the manuscript's view
 * status and the order's status. The manuscript and order come from the argument bundle; initView
 * builds the adapter and every listener, and initData relies on it having run first, since it
 * fills the grid through that adapter. Actions go through CommentPresenter, and results come back
 * through the ReplyView callbacks: showCommentResult applies a new manuscript status,
 * showReplyStatus handles a confirmed receipt, and showTags supplies download URLs. Downloading is
 * two-step: the first tap enters select mode, the second collects the chosen positions and streams
 * each file from OSS into the public Pictures directory. The statusChanged and orderStatusChanged
 * flags are read in onDestroyView to make the previous page refresh.
 */
package com.belvevex.calligraphy.market.order.employer;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.business.post.CacheablePreviewBinder;
import com.belvevex.calligraphy.market.MarketFragment;
import com.belvevex.calligraphy.market.UserCenterFragment;
import com.belvevex.calligraphy.market.fragment.LogisticsDetailFragment;
import com.belvevex.calligraphy.market.order.employer.bean.ManuscriptBean;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;
import com.belvevex.calligraphy.widget.GridSpaceItemDecoration;
import com.belvevex.calligraphy.widget.view.MenuItem;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import common.util.CollectionUtils;

import app.util.AddressData;
import app.util.AppContext;
import app.util.FileUtils;
import app.util.LogUtils;
import app.util.PermissionGroups;
import app.market.DimenRes;
import app.market.LayoutRes2;
import app.market.StringRes;
import app.market.order.ReloadTarget;
import app.oss.OssFileDownloader;
import app.postimage.LocalImage;
import app.order.contract.ReplyView;
import app.order.presenter.CommentPresenter;
import app.order.presenter.ReplySubscriber;
import app.order.presenter.TagListSubscriber;
import g.k.b.u.q0.listener.EmpManuscriptPermissionListener;
import g.k.b.u.q0.listener.EmpOrderViewStatus;
import g.k.b.u.q0.listener.EmpOrderStatus;
import g.k.b.u.q0.listener.ManuscriptType;

import io.reactivex.Flowable;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import me.yokeyword.fragmentation.ISupportFragment;


import me.drakeet.multitype.MultiTypeAdapter;

public class EmpManuscriptFragment extends BaseMvpFragment<CommentPresenter> implements ReplyView {

    public LinearLayout mLlBottom;
    public MenuItem mReport;
    public MenuItem mSuccessfulBid;
    public MenuItem mAlternative;
    public MenuItem mEliminate;
    public TextView mTvManuscriptDetail;
    public RecyclerView mRvManuscript;

    public Button mBtnLookLogistics; // 查看物流
    public Button mBtnConfirmReceipt; // 确认收货
    public Button mBtnDownload;

    public MultiTypeAdapter adapter;
    public OrderBean order;
    public ManuscriptBean manuscript;
    public long manuscriptId;
    /**
     * Grid backing list, handed to the adapter in initView, so every change to it has to be
     * followed by a notify call on the adapter.
     */
    public ArrayList<Object> manuscriptItems;
    public CacheablePreviewBinder previewBinder;
    /**
     * True while images are selectable; a tap then toggles selection instead of opening the
     * preview.
     */
    public boolean isEditMode;
    public ISupportFragment parentFragment;
    /**
     * Grid positions chosen when a download is confirmed; they are emptied by downloadSelected, or
     * by showTags when the URL request fails.
     */
    public ArrayList<Integer> selectedIndexes;
    /**
     * Download URLs, cached after the first successful tag request. They are indexed by grid
     * position, so they must line up with manuscriptItems.
     */
    public List<String> manuscriptUrls;
    /**
     * While false, the download button only asks for storage permissions, with a listener that is
     * given this fragment.
     */
    public boolean canDownload;

    /**
     * Set on any successful status change; read in onDestroyView to refresh the previous page.
     */
    public boolean statusChanged = false;
    /**
     * Tells the details page whether the order itself changed, and not just the manuscript.
     */
    public boolean orderStatusChanged = false;

    /**
     * Fails at the call site on a null bean instead of later in initView; the bundle keys must
     * match the ones read in initView.
     */
    public static EmpManuscriptFragment newInstance(ManuscriptBean manuscriptBean, OrderBean orderBean) {
        if (manuscriptBean == null) {
            throw new IllegalArgumentException("must have a manuscriptBean");
        }
        if (orderBean == null) {
            throw new IllegalArgumentException("must have a orderBean");
        }

        EmpManuscriptFragment fragment = new EmpManuscriptFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg_manuscript", manuscriptBean);
        bundle.putParcelable("arg_order", orderBean);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The mark address holds several tags separated by '|', escaped because split takes a
        // regex, so "a|b" yields two images. Each image is preselected and turned into a URL under
        // the manuscript's OSS path. The list is cleared first so that running this again does not
        // duplicate items.
        if (!TextUtils.isEmpty(manuscript.getMarkAddr())) {
            String[] tags = manuscript.getMarkAddr().split("\\|");
            manuscriptItems.clear();
            for (String tag : tags) {
                LocalImage image = new LocalImage();
                image.index = 1;
                image.url = AddressData.buildUrl(tag, manuscript.getOssPath());
                image.setSelected(true);
                manuscriptItems.add(image);
            }
            adapter.notifyDataSetChanged();
        }
        mTvManuscriptDetail.setText(manuscript.getDeliverDesc());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        manuscriptItems = new ArrayList<>();
        Bundle bundle = getArguments();
        // initView cannot work without the manuscript and order, so a missing bundle fails at
        // once.
        if (bundle == null) throw new IllegalArgumentException("args bundle is null");
        manuscript = bundle.getParcelable("arg_manuscript");
        order = bundle.getParcelable("arg_order");
        manuscriptId = manuscript.getId();

        // Without change animations, the notifyItemChanged calls made on each selection toggle
        // redraw the cell without a flash.
        if (mRvManuscript.getItemAnimator() != null) {
            ((SimpleItemAnimator)mRvManuscript.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        adapter = new MultiTypeAdapter();
        // The same spacing and span count of 3 go to the binder, the layout manager and the
        // decoration, so the cells and the gaps agree.
        int space = getResources().getDimensionPixelOffset(DimenRes.market_contribute_item_space);
        previewBinder = new CacheablePreviewBinder(space, 3);
        adapter.register(LocalImage.class, previewBinder);
        adapter.setItems(manuscriptItems);
        mRvManuscript.setLayoutManager(new GridLayoutManager(context, 3));
        ManuscriptSpaceDecoration decoration = new ManuscriptSpaceDecoration(3, space);
        mRvManuscript.addItemDecoration(decoration);
        mRvManuscript.setAdapter(adapter);

        // Buttons reflect the status that was passed in before any presenter call changes it.
        updateBottomButtons(manuscript.getStatus());

        // Kept for showReplyStatus and onDestroyView, which talk to the page that opened this one.
        parentFragment = getPreFragment();

        previewBinder.clickListener = (position, view1, itemId) -> {
            // Negative positions, such as a click on a cell that is being removed, are ignored.
            if (position < 0) return;
            //选择模式下点击切换选中状态，否则预览大图
            LocalImage item = (LocalImage) manuscriptItems.get(position);
            if (isEditMode) {
                item.selected = !item.selected;
                adapter.notifyItemChanged(position);
                // After a toggle, download stays enabled only if some image is still selected;
                // deselecting the last one disables it.
                boolean hasSelected = false;
                for (Object mItem : manuscriptItems) {
                    if (mItem instanceof LocalImage) {
                        if (((LocalImage) mItem).selected) {
                            hasSelected = true;
                            break;
                        }
                    }
                }
                mBtnDownload.setEnabled(hasSelected);
            } else {
                ImagePreviewActivity.start(this, position, ImagePreviewActivity.collect(mRvManuscript, manuscriptItems, 0), false, false);
            }
        };

        mReport.setMenuClickListener(view12 -> showShortToast(getString(StringRes.market_report)));

        // The toast shows at once, but the buttons only change when showCommentResult reports
        // success.
        mSuccessfulBid.setMenuClickListener(view1 -> {
            presenter.submitComment(manuscriptId, EmpOrderViewStatus.EMP_SUCCESSFUL_BID.getStatus());
            showShortToast(getString(StringRes.market_successful_bid));
        });

        mAlternative.setMenuClickListener(view1 -> {
            // Alternative toggles between viewed and already selected; in any other status a tap
            // does nothing.
            EmpOrderViewStatus viewStatus = EmpOrderViewStatus.fromStatus(manuscript.getStatus());
            if (viewStatus == EmpOrderViewStatus.EMP_VIEWED) {
                presenter.submitComment(manuscriptId, EmpOrderViewStatus.EMP_ALREADY_SELECTED.getStatus());
                showShortToast(getString(StringRes.market_alternative));
            } else if (viewStatus == EmpOrderViewStatus.EMP_ALREADY_SELECTED) {
                presenter.submitComment(manuscriptId, EmpOrderViewStatus.EMP_VIEWED.getStatus());
                showShortToast(getString(StringRes.market_cancel_alternative));
            }
        });

        mEliminate.setMenuClickListener(view1 -> {
            presenter.submitComment(manuscriptId, EmpOrderViewStatus.EMP_ELIMINATE.getStatus());
            showShortToast(getString(StringRes.market_eliminate));
        });

        mBtnLookLogistics.setOnClickListener(view1 -> {
            //查看物流
            startFragment(LogisticsDetailFragment.newInstance(order));
        });

        // 确认收货
        mBtnConfirmReceipt.setOnClickListener(view12 -> presenter.applySchedulers(presenter.remoteSource.requestDelete(order.getOrderId())).subscribe(new ReplySubscriber(presenter)));

        // First tap (with permission) enters select mode; the second confirms and starts the
        // download.
        mBtnDownload.setOnClickListener(view12 -> {
            if (!canDownload) {
                requestPermissionsWithCallback(PermissionGroups.STORAGE_PERMISSIONS, new EmpManuscriptPermissionListener(EmpManuscriptFragment.this));
                return;
            }
            toggleSelectMode();
        });
        selectedIndexes = new ArrayList<>();
        // Opening an unviewed manuscript reports it as viewed straight away.
        if (EmpOrderViewStatus.fromStatus(manuscript.getStatus()) == EmpOrderViewStatus.EMP_UN_VIEWED) {
            //如果是未读状态！那么点进来就变成已读状态
            presenter.submitComment(manuscriptId, EmpOrderViewStatus.EMP_VIEWED.getStatus());
        }
    }

    @Override
    public void showTags(int resultCode, List<String> orderTags) {
        // A non-zero result code or no tags: nothing downloads, the loading ends and the
        // selection is dropped.
        if (resultCode != 0 || CollectionUtils.isEmpty(orderTags)) {
            selectedIndexes.clear();
            cancelPendingDismiss();
            return;
        }
        // Cached so that later downloads skip the tag request.
        manuscriptUrls = orderTags;
        downloadSelected();
    }

    /**
     * Switches between browsing and selecting. Leaving select mode is the confirm step: it records
     * the selected positions, shows a loading dialog, then downloads, fetching the URLs first if
     * none are cached.
     */
    public void toggleSelectMode() {
        if (isEditMode) {
            isEditMode = false;
            previewBinder.setSelectable(false);
            adapter.notifyDataSetChanged();
            mBtnDownload.setText(StringRes.market_download_manuscript);

            // The positions are appended to selectedIndexes, so they line up with manuscriptUrls,
            // which is indexed the same way.
            int length = manuscriptItems.size();
            for (int i = 0; i < length; i++) {
                Object item = manuscriptItems.get(i);
                if (item instanceof LocalImage) {
                    if (((LocalImage) item).selected) {
                        selectedIndexes.add(i);
                    }
                }
            }
            showLoading(getString(StringRes.market_downloading), 3000 * 60);
            // With no cached URLs, the order's tags are requested; showTags then caches them and
            // calls downloadSelected.
            if (CollectionUtils.isEmpty(manuscriptUrls)) {
                presenter.applySchedulers(presenter.remoteSource.requestTags(order.getOrderId())).subscribe(new TagListSubscriber(presenter));
            } else {
                downloadSelected();
            }

        } else {
            isEditMode = true;
            previewBinder.setSelectable(true);
            adapter.notifyDataSetChanged();
            mBtnDownload.setText(StringRes.market_download_confirm);
        }
    }

    /**
     * Maps each selected position to its URL, so selectedIndexes [0, 2] downloads URLs 0 and 2. A
     * latch sized to the number of URLs counts down once per success or failure, and the loading
     * dialog is dismissed when it reaches zero. The 1-based innerIndex is used in the file name
     * and in the failure toast.
     */
    private void downloadSelected() {
        ArrayList<String> downloadUrls = new ArrayList<>();
        for (Integer integer : selectedIndexes) {
            downloadUrls.add(manuscriptUrls.get(integer));
        }
        CountDownLatch countDownLatch = new CountDownLatch(downloadUrls.size());
        int index = 0;
        for (String url : downloadUrls) {
            index++;
            File publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            final int innerIndex = index;
            addDisposable(OssFileDownloader.downloadStream(url, (GetObjectRequest request, long currentSize, long totalSize) -> {
                        if (currentSize >= totalSize) {
                            String message = "download finish, cur,total" + currentSize + "," + totalSize;
                        }
                    })
                    .flatMap(stream -> {
                        // The file is named after the first four characters of the delivery
                        // description at most (a description of "ab" stays "ab"), plus the item's
                        // index.
                        File outputImage = FileUtils.createUniqueImageFile(publicDir, "/", manuscript.getDeliverDesc().substring(0, Math.min(4, manuscript.getDeliverDesc().length())), innerIndex);
                        // If no file can be created, only this item ends as an error.
                        if (outputImage == null) {
                            return Flowable.error(new Throwable(""));
                        }

                        FileOutputStream fos = null;
                        // Copies the stream in 4 KiB chunks.
                        if (stream != null) {
                            try {
                                fos = new FileOutputStream(outputImage);
                                byte[] data = new byte[1024 * 4];
                                int bytesWritten = 0;
                                while ((bytesWritten = stream.read(data)) != -1) {
                                    fos.write(data, 0, bytesWritten);
                                }
                            } catch (Exception e) {
                                LogUtils.error("", e);
                                FileUtils.closeQuietly(fos);
                                // A partly written file is closed and deleted before the error is
                                // passed on.
                                outputImage.delete();
                                return Flowable.error(e);
                            } finally {
                                // Both streams are closed whether the copy ends normally or with
                                // an error.
                                FileUtils.closeQuietly(stream);
                                FileUtils.closeQuietly(fos);
                            }
                        }
                        return Flowable.just(outputImage);
                    })
                    .subscribe(file -> {
                        String message = "file name:" + file.getName();
                        // Registers the file with the media store so that galleries can list it.
                        FileUtils.insertImageToMediaStore(AppContext.appContext, file);
                        countDownLatch.countDown();
                        // Only the last completion dismisses the loading dialog and shows the done
                        // toast.
                        if (countDownLatch.getCount() == 0L) {
                            cancelPendingDismiss();
                            showShortToast(getString(StringRes.market_manuscript_download_done));
                        }
                    }, throwable -> {
                        String message = "download failed for:" + url;
                        countDownLatch.countDown();
                        if (countDownLatch.getCount() == 0L) {
                            cancelPendingDismiss();
                        }
                        // Each failed item gets its own toast naming its 1-based index.
                        showShortToast(getString(StringRes.market_manuscript_download_failed, innerIndex));
                    }));
        }
        // The URLs were already copied into downloadUrls, so clearing the list here does not
        // affect downloads that are still running.
        selectedIndexes.clear();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.market_fragment_manuscript;
    }

    @Override
    public String getTitle() {
        return getString(StringRes.market_Manuscript_details);
    }

    @Override
    public void showReplyStatus(int resultCode, String newStatus) {
        // A non-zero result code is a failure, and nothing changes.
        if (resultCode != 0) return;
        showShortToast(getString(StringRes.market_receipt_success));
        // A confirmed receipt moves the order to EMP_UN_COMMENT.
        updateOrderStatus(EmpOrderStatus.EMP_UN_COMMENT);
        if (parentFragment instanceof EmpOrderDetailsFragment) {
            // startBy picks the page to reload: 3 is EmpOrderFragment, 1 is MarketFragment and 2
            // is UserCenterFragment; any other value reloads nothing.
            int startBy = ((EmpOrderDetailsFragment) parentFragment).getStartBy();
            ReloadTarget reloadTarget = null;
            switch (startBy) {
                case 3:
                    reloadTarget = (ReloadTarget) findFragment(EmpOrderFragment.class);
                    break;
                case 1:
                    reloadTarget = (ReloadTarget) findFragment(MarketFragment.class);
                    break;
                case 2:
                    reloadTarget = (ReloadTarget) findFragment(UserCenterFragment.class);
                    break;
            }
            if (reloadTarget != null) {
                reloadTarget.reloadPage();
            }
        }
        // Passing true pops the details page as well, returning to the page before it.
        popTo(EmpOrderDetailsFragment.class, true);
    }

    @Override
    public void showCommentResult(int resultCode, int newStatus) {
        if (resultCode != 0) return;

        statusChanged = true;
        // The local manuscript is updated so that later taps, such as Alternative, read the new
        // status.
        manuscript.setStatus(newStatus);
        updateBottomButtons(newStatus);

        // A winning bid moves the order forward by type: handwriting goes to EMP_UN_SEND and word
        // gathering goes to EMP_UN_COMMENT.
        if (EmpOrderViewStatus.fromStatus(newStatus) == EmpOrderViewStatus.EMP_SUCCESSFUL_BID) {
            ManuscriptType orderType = ManuscriptType.fromStatus(order.getOrderType());
            if (orderType == ManuscriptType.HANDWRITING) {
                updateOrderStatus(EmpOrderStatus.EMP_UN_SEND);
            } else if (orderType == ManuscriptType.WORD_GATHER) {
                updateOrderStatus(EmpOrderStatus.EMP_UN_COMMENT);
            }
        }
    }

    private void updateOrderStatus(EmpOrderStatus status) {
        order.setStatus(status.getStatus());
        orderStatusChanged = true;
    }

    @Override
    public void attachPresenter(CommentPresenter presenter) {
        presenter.attach(this);
    }

    // 第一行不留顶部间距
    public static class ManuscriptSpaceDecoration extends GridSpaceItemDecoration {
        public ManuscriptSpaceDecoration(int spanCount, int space) {
            super(spanCount, space, true);
        }
        @Override
        public void computeHorizontalOffsets(@NonNull Rect outRect, int position, int itemCount) {
            super.computeHorizontalOffsets(outRect, position, itemCount);
            if (position < spanCount) {
                outRect.top = 0;
            }
        }
    }


    /**
     * 页面被popBack的时候！通知打开它的fragment页面！更新数据
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After any status change, the details page learns whether the order changed too, and a
        // reloadable parent reloads.
        if (statusChanged) {
            if (parentFragment instanceof EmpOrderDetailsFragment) {
                ((EmpOrderDetailsFragment)parentFragment).setNeedRefresh(orderStatusChanged);
            }
            if (parentFragment instanceof ReloadTarget) {
                ((ReloadTarget)parentFragment).reloadPage();
            }
        }
    }

    /**
     * Scales Alternative to 1.3 to mark an already selected manuscript. It then sets which bottom
     * controls show, from the view status and the order's status together.
     */
    private void updateBottomButtons(int viewStatus) {
        EmpOrderStatus orderStatus = EmpOrderStatus.fromStatus(order.getStatus());
        EmpOrderViewStatus status = EmpOrderViewStatus.fromStatus(viewStatus);
        if (status == EmpOrderViewStatus.EMP_ALREADY_SELECTED) {
            mAlternative.setScaleX(1.3f);
            mAlternative.setScaleY(1.3f);
        } else {
            mAlternative.setScaleX(1.f);
            mAlternative.setScaleY(1.f);
        }

        switch (status) {
            case EMP_SUCCESSFUL_BID:
                ManuscriptType orderType = ManuscriptType.fromStatus(order.getOrderType());
                if (orderType == ManuscriptType.WORD_GATHER) {
                    // Word gathering shows the download button once the bid is won.
                    mBtnDownload.setVisibility(View.VISIBLE);
                } else if (orderType == ManuscriptType.HANDWRITING) {
                    // Handwriting shows logistics and confirm receipt only while the order awaits
                    // receipt; otherwise it only hides the action bar.
                    if (orderStatus == EmpOrderStatus.EMP_UN_RECEIPT) {
                        mBtnLookLogistics.setVisibility(View.VISIBLE);
                        mBtnConfirmReceipt.setVisibility(View.VISIBLE);
                    } else {
                        mLlBottom.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    // Any other order type returns without changing visibility.
                    return;
                }
                // The winner's download or logistics buttons replace the action bar, so the bar is
                // hidden.
                mLlBottom.setVisibility(View.GONE);
                break;
            case EMP_UN_VIEWED:
            case EMP_VIEWED:
            case EMP_ALREADY_SELECTED:
                //合作状态下正常显示，其余状态都得全部隐藏掉
                if (orderStatus == EmpOrderStatus.EMP_CONTRIBUTING) {
                    mLlBottom.setVisibility(View.VISIBLE);
                } else {
                    mLlBottom.setVisibility(View.GONE);
                }
                break;
            case EMP_ELIMINATE:
                mLlBottom.setVisibility(View.GONE);
                break;
        }
    }
}
