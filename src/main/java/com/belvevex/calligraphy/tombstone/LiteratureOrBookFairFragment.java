/*
 * Shows the detail pages of a literature item (type 1) or a book fair item (type 2) in a
 * ViewPager. It loads them page by page through ItemDetailPresenter and moves on through the item
 * list it was opened with. initView reads the arguments packed by Companion.newInstance and wires
 * the pager, share dialog and download button; onLazyLoad makes the first request. onPageLoaded
 * appends each result to mDetailList, rebinds the text panel and decides whether more remains,
 * while the page listener and advanceToNext step curPage and mCurPos forward until hasMore turns
 * false. getImageFile, saveToGallery and scanMediaFile handle the file name, MediaStore entry and
 * media scan of downloaded images.
 */
package com.belvevex.calligraphy.tombstone;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestFutureTarget;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.tombstone.adapter.LiteratureOrBookFairDetailPagerAdapter;
import com.belvevex.calligraphy.tombstone.bean.TombstoneItemBean;
import com.belvevex.calligraphy.tombstone.bean.TombstoneItemDetailBean;
import com.belvevex.calligraphy.widget.view.AppNaviBar;

import d.k.b.c0.DownloadClickListener;
import d.k.b.c0.IdRes;
import d.k.b.c0.ImageDownloadListener;
import d.k.b.c0.LayoutIds;
import d.k.b.c0.ShareClickListener;
import d.k.b.c0.r4.ItemDetailView;
import d.k.b.c0.v4.ItemDetailPresenter;
import d.k.b.t.w.ShareDialog;

import f.a.j0.j.d_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import g.l.g_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

public final class LiteratureOrBookFairFragment extends BaseMvpFragment<ItemDetailPresenter> implements ItemDetailView {
   /**
    * Item whose details are loading now; its type picks the title, the bindDetail layout and the
    * presenter call in fetchPage, so it must be set before those run.
    */
   public TombstoneItemBean mItemBean;
   /**
    * Items reachable from this screen; mCurPos indexes it, and advanceToNext steps through it,
    * swapping mItemBean to each next entry.
    */
   public List<TombstoneItemBean> mAllItemList;
   public int mCurPos;
   public LiteratureOrBookFairDetailPagerAdapter mPagerAdapter;
   /**
    * Page count from the latest successful result, compared with the zero-based curPage to find an
    * item's last page.
    */
   public int mTotalPages;
   /**
    * Detail beans of every loaded page of every item, in pager order, so a pager position is an
    * index here.
    */
   public ArrayList<TombstoneItemDetailBean> mDetailList;
   /**
    * Zero-based page of mItemBean last requested; onPageLoaded steps it back by one on failure.
    */
   public int curPage;
   public int pageSize = 10;
   /**
    * Turns false once the last page of the last item is reached; the page listener checks it
    * before loading more.
    */
   public boolean hasMore = true;
   public ShareDialog mShareDialog;
   public HashMap _$_findViewCache;
   public static final LiteratureOrBookFairFragment.Companion Companion = new LiteratureOrBookFairFragment.Companion((DefaultConstructorMarker)null);

   /**
    * Called from onDestroyView so that lookups on a new view never return views of the destroyed
    * hierarchy.
    */
   public void _$_clearFindViewByIdCache() {
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   // Caches findViewById lookups on the fragment's root view.
   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(id);
      if (view == null) {
         // Before a view exists, or after it is gone, this returns null and caches nothing.
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   @Override
   public String getDetailTitle() {
      String title;
      // Type 1 gets the literature title, type 2 the book fair title, and any other type an empty
      // title.
      switch(this.mItemBean.getType()) {
      case 1:
         title = "文献详情";
         break;
      case 2:
         title = "书展详情";
         break;
      default:
         title = "";
      }

      return title;
   }

   @Override
   public int getLayoutId() {
      return LayoutIds.tombstone_fragment_item_detail;
   }

   @Override
   public boolean isShowRightView() {
      return true;
   }

   @Override
   public void attachPresenter(ItemDetailPresenter presenter) {
      Intrinsics.c(presenter, "presenter");
      presenter.attachView(this);
   }

   @Override
   public void initView(View view) {
      // A missing key leaves its field unchanged, and a missing position makes mCurPos 0, the
      // Bundle.getInt default.
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         TombstoneItemBean itemBean = (TombstoneItemBean)arguments.getParcelable("arg_item_bean");
         if (itemBean != null) {
            Intrinsics.b(itemBean, "it");
            this.mItemBean = itemBean;
         }

         ArrayList<TombstoneItemBean> itemList = arguments.getParcelableArrayList("arg_item_list");
         if (itemList != null) {
            Intrinsics.b(itemList, "it");
            this.mAllItemList = itemList;
         }

         this.mCurPos = arguments.getInt("arg_cur_pos");
      }

      super.initView(view);
      // Starts empty on each view; onPageLoaded appends to it and hands the whole list to the
      // adapter.
      this.mDetailList = new ArrayList<>();
      FragmentManager fragmentManager = this.getChildFragmentManager();
      Intrinsics.b(fragmentManager, "childFragmentManager");
      this.mPagerAdapter = new LiteratureOrBookFairDetailPagerAdapter(fragmentManager, 0, 2);
      ViewPager pager = (ViewPager)this._$_findCachedViewById(IdRes.vp_item);
      LiteratureOrBookFairDetailPagerAdapter adapter = this.mPagerAdapter;
      if (adapter == null) {
         Intrinsics.b("mPagerAdapter");
      }

      pager.setAdapter(adapter);
      // Selecting a page binds its detail and, at the last loaded page, triggers advanceToNext.
      pager.addOnPageChangeListener(new LiteratureOrBookFairFragment$initView$$inlined$apply$lambda$1(this));
      SupportActivity activity = this._mActivity;
      this.mShareDialog = new ShareDialog(activity);
      AppNaviBar appNaviBar = this.appNaviBar;
      Intrinsics.b(appNaviBar, "appNaviBar");
      // The navigation bar's right view opens sharing, and the download row starts an image
      // download.
      appNaviBar.getRightView().setOnClickListener(new ShareClickListener(this));
      ((LinearLayout)this._$_findCachedViewById(IdRes.ll_download)).setOnClickListener(new DownloadClickListener(this));
   }

   public final void bindDetail(TombstoneItemDetailBean detail) {
      TextView textView;
      StringBuilder builder;
      // Both branches set visibility before the null check, so even a missing detail switches
      // between the literature fields and the book fair scroll view; visibility 0 is VISIBLE and 4
      // is INVISIBLE, so hidden views keep their space.
      switch(this.mItemBean.getType()) {
      case 1:
         ScrollView literatureScroll = (ScrollView)this._$_findCachedViewById(IdRes.sv_book_fair);
         Intrinsics.b(literatureScroll, "sv_book_fair");
         literatureScroll.setVisibility(4);
         textView = (TextView)this._$_findCachedViewById(IdRes.tv_item_name);
         Intrinsics.b(textView, "tv_item_name");
         textView.setVisibility(0);
         textView = (TextView)this._$_findCachedViewById(IdRes.tv_author_name);
         Intrinsics.b(textView, "tv_author_name");
         textView.setVisibility(0);
         textView = (TextView)this._$_findCachedViewById(IdRes.tv_dynasty);
         Intrinsics.b(textView, "tv_dynasty");
         textView.setVisibility(0);
         if(detail == null) {
            return;
         }

         textView = (TextView)this._$_findCachedViewById(IdRes.tv_cur_pos);
         Intrinsics.b(textView, "tv_cur_pos");
         // Position within the item over its total, for example posInItem 12 and size 30 give
         // "12/30".
         textView.setText((CharSequence)(detail.getPosInItem() + "/" + detail.getSize()));
         textView = (TextView)this._$_findCachedViewById(IdRes.tv_item_name);
         Intrinsics.b(textView, "tv_item_name");
         textView.setText((CharSequence)detail.getName());
         textView = (TextView)this._$_findCachedViewById(IdRes.tv_author_name);
         Intrinsics.b(textView, "tv_author_name");
         builder = new StringBuilder();
         textView.setText((CharSequence)builder.append("作者: ").append(detail.getAuthor()).toString());
         textView = (TextView)this._$_findCachedViewById(IdRes.tv_dynasty);
         Intrinsics.b(textView, "tv_dynasty");
         builder = new StringBuilder();
         textView.setText((CharSequence)builder.append("朝代: ").append(detail.getDynastyName()).toString());
         break;
      case 2:
         ScrollView bookFairScroll = (ScrollView)this._$_findCachedViewById(IdRes.sv_book_fair);
         Intrinsics.b(bookFairScroll, "sv_book_fair");
         bookFairScroll.setVisibility(0);
         textView = (TextView)this._$_findCachedViewById(IdRes.tv_item_name);
         Intrinsics.b(textView, "tv_item_name");
         textView.setVisibility(4);
         textView = (TextView)this._$_findCachedViewById(IdRes.tv_author_name);
         Intrinsics.b(textView, "tv_author_name");
         textView.setVisibility(4);
         textView = (TextView)this._$_findCachedViewById(IdRes.tv_dynasty);
         Intrinsics.b(textView, "tv_dynasty");
         textView.setVisibility(4);
         if(detail == null) {
            return;
         }

         textView = (TextView)this._$_findCachedViewById(IdRes.tv_cur_pos);
         Intrinsics.b(textView, "tv_cur_pos");
         textView.setText((CharSequence)(detail.getPosInItem() + "/" + detail.getSize()));
         textView = (TextView)this._$_findCachedViewById(IdRes.tv_book_fair_name);
         Intrinsics.b(textView, "tv_book_fair_name");
         textView.setText((CharSequence)detail.getName());
         textView = (TextView)this._$_findCachedViewById(IdRes.tv_organizer_name);
         Intrinsics.b(textView, "tv_organizer_name");
         builder = new StringBuilder();
         textView.setText((CharSequence)builder.append("书展举办方: ").append(detail.getOrganizer()).toString());
         textView = (TextView)this._$_findCachedViewById(IdRes.tv_start_date);
         Intrinsics.b(textView, "tv_start_date");
         builder = new StringBuilder();
         textView.setText((CharSequence)builder.append("举办时间: ").append(detail.getStartTime()).toString());
         textView = (TextView)this._$_findCachedViewById(IdRes.tv_book_fair_des);
         Intrinsics.b(textView, "tv_book_fair_des");
         builder = new StringBuilder();
         textView.setText((CharSequence)builder.append("书展简介: \n").append(detail.getDescription()).toString());
         break;
      // Other types leave every view as it was.
      default:
      }

   }

   /**
    * Downloads the image of the current pager page; the index check skips it when the pager is
    * ahead of mDetailList.
    */
   public static final void access$downloadCurrentImage(LiteratureOrBookFairFragment fragment) {
      ViewPager pager = (ViewPager)fragment._$_findCachedViewById(IdRes.vp_item);
      Intrinsics.b(pager, "vp_item");
      int currentItem = pager.getCurrentItem();
      if(currentItem < fragment.mDetailList.size()) {
         // Integer.MIN_VALUE as width and height is Glide's original-size value, so the image is
         // fetched unscaled.
         RequestFutureTarget<File> target = new RequestFutureTarget<>(Integer.MIN_VALUE, Integer.MIN_VALUE);
         pager = (ViewPager)fragment._$_findCachedViewById(IdRes.vp_item);
         Intrinsics.b(pager, "vp_item");
         TombstoneItemDetailBean itemModel = fragment.mDetailList.get(pager.getCurrentItem());
         if(itemModel != null) {
            // downloadOnly delivers the cached file rather than a decoded image; the listener
            // receives the item, the fragment and the same target.
            Glide.with(fragment._mActivity).downloadOnly().load(itemModel.getImgUrl()).listener(new ImageDownloadListener(itemModel, Integer.MIN_VALUE, Integer.MIN_VALUE, fragment, target)).into(target);
         }
      }

   }

   public static final File access$getImageFile(LiteratureOrBookFairFragment fragment, TombstoneItemDetailBean data) {
      return fragment.getImageFile(data);
   }

   /**
    * Gives the page listener the detail list it indexes by pager position.
    */
   public static final ArrayList getDetailList(LiteratureOrBookFairFragment fragment) {
      ArrayList<TombstoneItemDetailBean> detailList = fragment.mDetailList;
      if (detailList == null) {
         Intrinsics.b("mDetailList");
      }

      return detailList;
   }

   public static final ShareDialog access$getShareDialog$p(LiteratureOrBookFairFragment fragment) {
      ShareDialog shareDialog = fragment.mShareDialog;
      if (shareDialog == null) {
         Intrinsics.b("mShareDialog");
      }

      return shareDialog;
   }

   // File in the public pictures folder, named after the author and the last two
   // segments of the image url, with "svg" turned into "png" and "/" into "_".
   public final File getImageFile(TombstoneItemDetailBean data) {
      // Files go in the shared public pictures directory, not in app-private storage.
      File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
      String author = data.getAuthor();
      String imgUrl = data.getImgUrl();
      // A null url is handled as an empty string here rather than failing.
      if(imgUrl == null) {
         imgUrl = "";
      }

      String parentPath = imgUrl.substring(0, g_2.a(imgUrl, "/", 0, false, 6));
      Intrinsics.b(parentPath, "(this as java.lang.Strin…ing(startIndex, endIndex)");
      String urlTail = imgUrl.substring(g_2.a(parentPath, "/", 0, false, 6));
      Intrinsics.b(urlTail, "(this as java.lang.String).substring(startIndex)");
      String fileName = Intrinsics.a(author, (Object)d_2.a(d_2.a(urlTail, "svg", "png", false, 4), "/", "_", false, 4));
      return new File(directory, fileName);
   }

   public final void scanMediaFile(String path, boolean isSvg) {
      // Null or empty paths are skipped, since TextUtils.isEmpty treats both as empty.
      if(!TextUtils.isEmpty((CharSequence)path)) {
         String mimeType = isSvg?"image/svg+xml":"image/jpeg";
         // The mime type passed to the scanner matches the file kind, svg or jpeg.
         MediaScannerConnection.scanFile((Context)this._mActivity, new String[]{path}, new String[]{mimeType}, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public final void onScanCompleted(String path, Uri uri) {
               Intrinsics.c(path, "path");
               // A null uri means the scan did not register the file, so no completion toast
               // appears.
               if(uri == null) {
                  return;
               }
               // The scan callback is not bound to the main thread, so the toast is posted to it.
               LiteratureOrBookFairFragment.this.runOnUiThread(new Runnable() {
                  @Override
                  public final void run() {
                     LiteratureOrBookFairFragment.this.showToast("下载完成");
                  }
               });
            }
         });
      }

   }

   public final void saveToGallery(File file, boolean isSvg) {
      // A null or nonexistent file is ignored without any feedback.
      if(file != null && file.exists()) {
         ContentValues values = new ContentValues();
         values.put("_display_name", file.getName());
         values.put("mime_type", isSvg?"image/svg+xml":"image/jpeg");
         values.put("_data", file.getAbsolutePath());
         // From API 29 the row is inserted as pending (is_pending 1) and hidden from other apps
         // until the update below sets it to 0.
         if(Build.VERSION.SDK_INT >= 29) {
            values.put("relative_path", "");
            values.put("is_pending", Integer.valueOf(1));
         }

         Activity activity = this._mActivity;
         Intrinsics.b(activity, "_mActivity");
         Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
         // When the insert returns no uri, the file's own absolute path is scanned instead.
         if(uri != null) {
            if(Build.VERSION.SDK_INT >= 29) {
               ContentValues published = new ContentValues();
               published.put("is_pending", Integer.valueOf(0));
               activity.getContentResolver().update(uri, published, (String)null, (String[])null);
            }
            Context context = this._mActivity;
            Cursor cursor = context.getContentResolver().query(uri, (String[])null, (String)null, (String[])null, (String)null);
            if(cursor == null) {
               // A null cursor throws instead of continuing with no path.
               throw new IllegalArgumentException("Cursor on " + uri + " is null");
            } else {
               String path;
               try {
                  // The path column is read only when the query returns exactly one row; otherwise
                  // path stays null.
                  if(cursor.getCount() == 1 && cursor.moveToFirst()) {
                     path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                  } else {
                     path = null;
                  }
               } finally {
                  // The cursor is closed even when reading the column throws.
                  cursor.close();
               }

               Intrinsics.b(path, "ImageUtil.getPathByUri(_mActivity, uri)");
               this.scanMediaFile(path, isSvg);
            }
         } else {
            String absolutePath = file.getAbsolutePath();
            Intrinsics.b(absolutePath, "file.absolutePath");
            this.scanMediaFile(absolutePath, isSvg);
         }
      }

   }

   @Override
   public void onLazyLoad(Bundle savedInstanceState) {
      // The first data request happens here, on lazy load, not in initView.
      super.onLazyLoad(savedInstanceState);
      this.fetchPage();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The cached views belong to the destroyed hierarchy, so the cache is emptied.
      this._$_clearFindViewByIdCache();
   }

   public final void fetchPage() {
      ItemDetailPresenter presenter = this.mPresenter;
      // Types other than 1 and 2 request nothing, so no result arrives and paging stops.
      switch(this.mItemBean.getType()) {
      case 1:
         presenter.loadLiteratureDetail(this.mItemBean, this.curPage, this.pageSize);
         break;
      case 2:
         presenter.loadBookFairDetail(this.mItemBean, this.curPage, this.pageSize);
      }

   }

   // Moves to the next page, or to the first page of the next item after the last page.
   public final void advanceToNext() {
      // Example: with mTotalPages 3 and curPage 2 the page is the last; with 4 items and mCurPos 3
      // there is no next item, so hasMore turns false and nothing is fetched, while mCurPos 1
      // moves on to item 2 at page 0.
      if(this.curPage == this.mTotalPages - 1) {
         if(this.mCurPos >= this.mAllItemList.size() - 1) {
            this.hasMore = false;
            return;
         }
         this.curPage = 0;
         ++this.mCurPos;
         // mItemBean is only replaced while mCurPos is in range.
         if(this.mCurPos < this.mAllItemList.size()) {
            this.mItemBean = this.mAllItemList.get(this.mCurPos);
         }
      } else {
         ++this.curPage;
      }

      // The request uses the curPage and mItemBean set just above.
      this.fetchPage();
      // mTotalPages changes only in onPageLoaded, so this check uses the count from the last
      // result received.
      if(this.mCurPos == this.mAllItemList.size() - 1 && this.curPage == this.mTotalPages - 1) {
         this.hasMore = false;
      }

   }

   @Override
   public void onPageLoaded(int resultType, PageResult2<TombstoneItemDetailBean> pageResult, TombstoneItemBean sourceBean) {
      Intrinsics.c(sourceBean, "sourceBean");
      // A non-zero resultType counts as failure: curPage steps back one so the failed page is
      // requested again on the next advance, while mCurPos and mItemBean keep their new values.
      if(resultType != 0) {
         if(this.curPage > 0) {
            --this.curPage;
         }

      } else {
         // A null result changes nothing.
         if(pageResult != null) {
            List<TombstoneItemDetailBean> data = pageResult.getData();
            int size = data.size();
            for(int index = 0; index < size; ++index) {
               TombstoneItemDetailBean it = data.get(index);
               // Positions count from one across the whole item, for example curPage 2, pageSize
               // 10 and index 3 give 24.
               it.setPosInItem(this.curPage * this.pageSize + index + 1);
               // Every bean gets the item's total element count as the denominator shown in
               // tv_cur_pos.
               data.get(index).setSize(pageResult.getTotalElements());
            }

            // Results of all items pile up in one list, and the adapter is given the full list
            // each time.
            this.mDetailList.addAll(data);
            LiteratureOrBookFairDetailPagerAdapter adapter = this.mPagerAdapter;
            if(adapter == null) {
               Intrinsics.b("mPagerAdapter");
            }

            adapter.replaceItems(this.mDetailList);
            ViewPager pager = (ViewPager)this._$_findCachedViewById(IdRes.vp_item);
            Intrinsics.b(pager, "vp_item");
            // Binds the current pager page, or only switches visibilities when the pager index is
            // past the list.
            this.bindDetail(pager.getCurrentItem() < this.mDetailList.size() ? this.mDetailList.get(pager.getCurrentItem()) : null);
            // The page count is stored before the hasMore checks, which compare curPage with it.
            this.mTotalPages = pageResult.getTotalPages();
            boolean isLastItem = this.mCurPos == this.mAllItemList.size() - 1;
            // Example: with 5 items, mCurPos 4, mTotalPages 2 and curPage 1, no more data remains.
            if(isLastItem && this.curPage >= this.mTotalPages - 1) {
               this.hasMore = false;
            }
            // With a single detail loaded, the pager never reports a change to a last page, so the
            // listener cannot load more; advancing here keeps loading going unless this is the
            // last item.
            if(this.mDetailList.size() == 1 && !isLastItem) {
               this.advanceToNext();
            }
         }

      }
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      /**
       * Packs the arguments under the keys initView reads; curPos is the index in list from which
       * advanceToNext steps.
       */
      public final LiteratureOrBookFairFragment newInstance(TombstoneItemBean bean, ArrayList<TombstoneItemBean> list, int curPos) {
         Intrinsics.c(bean, "bean");
         Intrinsics.c(list, "list");
         LiteratureOrBookFairFragment frag = new LiteratureOrBookFairFragment();
         Bundle args = new Bundle();
         args.putParcelable("arg_item_bean", bean);
         args.putParcelableArrayList("arg_item_list", list);
         args.putInt("arg_cur_pos", curPos);
         frag.setArguments(args);
         return frag;
      }
   }
}
