/*
 * Shows one word of a tombstone at a time, large, with a horizontal strip of all words beneath it.
 * The arguments carry the slices and the current slice index. initView flattens every slice's
 * words into one list and turns the slice and word index into a position in that list, and
 * onLazyInitView selects that word. From the current word the user can toggle a grid overlay,
 * compare it with a camera or gallery photo, or share a rendered image. When the page is opened
 * from the bookshelf, a reading record is kept in the local database and written back in
 * onDestroyView, which also returns the slice holding the current word.
 */
package com.belvevex.calligraphy.tombstone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appinfo.AppInfoCache;
import app.share.ShareDialog;
import app.textimage.TextImageBuilder;
import app.textimage.TextItem;
import app.tombstone.CameraPermissionCallback;
import app.tombstone.DimenRes2;
import app.tombstone.DrawableIds;
import app.tombstone.ImageSaveTarget;
import app.tombstone.LayoutRes2;
import app.tombstone.SliceSelectCallback;
import app.tombstone.StringRes;
import app.stele.cache.entity.SliceWordRecord;
import app.stele.cache.entity.SteleRecord;
import app.util.AddressData;
import app.util.ImageInfo;
import app.util.LogUtils;
import app.util.PermissionGroups;

import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.business.appInfo.bean.AppInfoRsp;
import com.belvevex.calligraphy.business.picker.ImagePickFragment;
import com.belvevex.calligraphy.tombstone.bean.Tombstone;
import com.belvevex.calligraphy.tombstone.bean.TombstoneSlice;
import com.belvevex.calligraphy.tombstone.bean.WordInSlice;
import com.belvevex.calligraphy.tombstone.binder.WordInSliceBinder;
import com.belvevex.calligraphy.tombstone.db.AbstractBookDatabase;
import com.belvevex.calligraphy.widget.BottomOptionsDialog;
import com.belvevex.calligraphy.widget.view.MiGridView;
import com.belvevex.calligraphy.widget.view.RecyclerHorizontalLine;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import common.util.CollectionUtils;
import app.stele.cache.SteleRecordDaoImpl;

import me.drakeet.multitype.MultiTypeAdapter;

public class WordsSingleFragment extends BaseFragment {

  public Tombstone tombstone;
  public ArrayList<TombstoneSlice> slices;
  public ArrayList<WordInSlice> words;
  /**
   * Index of the slice the caller was showing.
   */
  public int currentPage;
  public MultiTypeAdapter adapter;
  /**
   * Toggled by the grid button to show or hide the grid overlay; selecting a thumbnail resets it
   * to false.
   */
  public boolean immersive;
  /**
   * Read from the arguments and handed back unchanged in the result bundle.
   */
  public boolean savedImmersiveMode; // 沉浸模式
  /**
   * Only the value "BookshelfFragment" enables the reading record.
   */
  public String volumeFrom;
  /**
   * Position in the flattened words list across all slices, not within one slice.
   */
  public int wordIndex;
  public AbstractBookDatabase database;
  /**
   * Created only on the bookshelf path, and used in onDestroyView only on that same path.
   */
  public SteleRecord bookRecord;
  public BottomOptionsDialog photoDialog;
  /**
   * Photo destination set by launchCamera and read again in onActivityResult.
   */
  public Uri cameraUri;
  public ShareDialog shareDialog;
  public ImageView mWordCompare2Iv;
  public ImageView mWordCompareIv;
  public ImageView mWordGridIv;
  public MiGridView mWordMiGridIv;
  public ImageView mWordPreviewIv;
  public RecyclerView mWordsPreview;

  @Override
  public int getLayoutId() {
    return LayoutRes2.tombstone_fragment_words_single;
  }

  @Override
  public void initView(View view) {
    super.initView(view);

    final Bundle bundle = getArguments();
    if (bundle != null) {
      words = new ArrayList<>();
      slices = new ArrayList<>();
      volumeFrom = bundle.getString("arg_volume_from");
      bundle.getInt("arg_cur_req_page", 0);
      currentPage = bundle.getInt("arg_cur_page", 0);
      bundle.getInt("arg_word_page_total", 0);
      // Index of the starting word within the current slice.
      int startIndex = bundle.getInt("arg_word_index", 0);
      savedImmersiveMode = bundle.getBoolean("saved_immersive_mode", false);
      tombstone = bundle.getParcelable("arg_tombstone");
      final ArrayList<TombstoneSlice> pendingSlices =
          bundle.getParcelableArrayList("arg_slices");
      if (CollectionUtils.isNotEmpty(pendingSlices)) {
        // word position across all slices, 0 when the current page is not among them
        int position = 0;
        int draftIndex = 0;
        int index = 0;
        // Adds up the word counts of the slices before currentPage. For example, slices of 10 and
        // 12 words with currentPage 2 and startIndex 3 give 22 + 3 = 25.
        for (TombstoneSlice slice : pendingSlices) {
          final int sliceWordCount = slice.getWordList().size();
          if (index == currentPage) {
            position = startIndex + draftIndex;
            break;
          }
          draftIndex += sliceWordCount;
          index++;
        }
        wordIndex = position;
        slices.addAll(pendingSlices);
      }
      if (tombstone != null) {
        setNaviTitle(tombstone.getName());
      }
      // Flattens the slices in the same order as the loop above, so the computed position points
      // at the intended word.
      for (TombstoneSlice slice : slices) {
        words.addAll(slice.getWordList());
      }
    }
    mWordGridIv.setOnClickListener(v -> {
      immersive = !immersive;
      mWordMiGridIv.setVisibility(immersive ? View.VISIBLE : View.GONE);
    });
    mWordCompareIv.setOnClickListener(v -> {
      // The dialog is created once and reused on later taps.
      if (photoDialog == null) {
        photoDialog = BottomOptionsDialog.newInstance(BottomOptionsDialog.buildArguments(
            new String[]{getString(StringRes.tombstone_take_photo),
                getString(StringRes.tombstone_select_photo)}, -1, false));
        photoDialog.setListener(position -> {
          // Choice 0 takes a photo after the camera permission is granted. Choice 1 opens the
          // picker with request code 1, which onFragmentResult handles.
          if (position == 0) {
            CameraPermissionCallback callback = new CameraPermissionCallback(this);
            requestPermissionsWithCallback(PermissionGroups.CAMERA_PERMISSIONS, callback);
          } else if (position == 1) {
            startFragmentForResult(ImagePickFragment.newInstance(1, "确定"), 1);
          }
          return true;
        });
      }
      photoDialog.show(getChildFragmentManager(), "photoDialog");
    });
    mWordCompare2Iv.setOnClickListener(
        v -> requestPermissionsWithCallback(PermissionGroups.CAMERA_PERMISSIONS,
            new SliceSelectCallback(this)));
    adapter = new MultiTypeAdapter();
    final WordInSliceBinder wordInSliceBinder = new WordInSliceBinder(context);
    // Tapping a thumbnail makes it the current word and leaves immersive mode.
    wordInSliceBinder.onItemClickListener = (position, view1, item) -> {
      wordIndex = position;
      immersive = false;
      mWordMiGridIv.setVisibility(View.GONE);
      selectWord(position);
    };
    adapter.register(WordInSlice.class, wordInSliceBinder);
    final LinearLayoutManager layoutManager =
        new LinearLayoutManager(context);
    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
    mWordsPreview.setLayoutManager(layoutManager);
    final int spanSize = getResources()
        .getDimensionPixelSize(DimenRes2.tombstone_menu_preview_space);
    final RecyclerHorizontalLine menuItemDecoration =
        new TombstoneVolumeFragment.PreviewItemDecoration(context);
    menuItemDecoration.setOrientation(RecyclerView.VERTICAL);
    menuItemDecoration.setDividerWidth(spanSize);
    menuItemDecoration.setOrientation(RecyclerView.VERTICAL);
    mWordsPreview.addItemDecoration(menuItemDecoration);
    adapter.setItems(words);
    mWordsPreview.setAdapter(adapter);
    // The record starts with status 0, meaning not yet stored, along with the current slice and
    // word. The query below overwrites it when a stored row exists for this tombstone.
    if ("BookshelfFragment".equals(volumeFrom)) {
      long now = System.currentTimeMillis();
      database = AbstractBookDatabase.getInstance(context);
      bookRecord = new SteleRecord();
      bookRecord.status = 0;
      bookRecord.wordCount = wordIndex;
      bookRecord.createdTime = now;
      bookRecord.setId(tombstone.getId());
      bookRecord.sliceCount = currentPage;
      // Flattens each emitted list of records and keeps those with this tombstone's id. It copies
      // their slice count, status and creation time but keeps the live wordIndex.
      addDisposable(((SteleRecordDaoImpl) database.steleRecordDao()).observeAllSteles()
          .flatMap((Function<List<SteleRecord>, Flowable<SteleRecord>>) Flowable::fromIterable)
          .filter(record -> Objects.equals(record.getId(), tombstone.getId()))
          .subscribe(newBookRecord -> {
            // Updates that arrive while the fragment is being removed are ignored.
            if (isRemoving()) {
              return;
            }
            bookRecord.sliceCount = newBookRecord.sliceCount;
            bookRecord.status = newBookRecord.status;
            bookRecord.createdTime = newBookRecord.createdTime;
            bookRecord.wordCount = wordIndex;
          }, e -> LogUtils.error("query stele failed:", e)));
    }
    naviBar.getRightIcon().setOnClickListener(view1 -> {
      if (shareDialog == null) {
        shareDialog = new ShareDialog(view1.getContext());
      }
      // Each share uses a new timestamped file name. Glide loads the current word's image into
      // ImageSaveTarget, and the dialog is shown right away.
      String fileName = "shareImage" + System.currentTimeMillis();
      ImageSaveTarget imageTarget = new ImageSaveTarget(this, fileName);
      final String imgUrl = words.get(wordIndex).getImgUrl();
      Glide.with(view1).load(imgUrl).into(imageTarget);
      if (!shareDialog.isShowing()) {
        shareDialog.show();
      }
    });
  }

  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    // A result without data is ignored, whatever its codes.
    if (data == null) {
      return;
    }
    // Only the first picked image is compared.
    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      final ArrayList<ImageInfo> pickerImages =
          data.getParcelableArrayList("result_key");
      if (CollectionUtils.isEmpty(pickerImages)) {
        return;
      }
      Uri uri = Uri.parse(pickerImages.get(0).getPath());
      startFragment(
          FringeCompareFragment.newInstance(tombstone, words, wordIndex, uri.toString()));
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // 返回最新位置
    Bundle bundle = new Bundle();
    // pos counts the slices before the one that contains the current word, because the labelled
    // break leaves both loops before pos++. For example, slices of 10 and 12 words with wordIndex
    // 15 give 1.
    int pos = 0;
    if (wordIndex < words.size()) {
      WordInSlice wordInSlice = words.get(wordIndex);
      sliceLoop:
      for (TombstoneSlice plice : slices) {
        for (SliceWordRecord word : plice.getWordList()) {
          if (word.equals(wordInSlice)) {
            break sliceLoop;
          }
        }
        pos++;
      }
    } else {
      // An index past the end reports the last slice.
      pos = slices.size() - 1;
    }

    bundle.putInt("cur_word_position", pos);
    bundle.putBoolean("saved_immersive_mode", savedImmersiveMode);
    // Result code -1 is the value of Activity.RESULT_OK.
    setFragmentResult(-1, bundle);

    // 同步最新位置到book
    if ("BookshelfFragment".equals(volumeFrom)) {
      // Status 0 means no stored row was found, so the record is inserted and marked 1; otherwise
      // the stored row is updated. The insert path reports 0 to the second callback, and the
      // update path reports the update's return value.
      long now = System.currentTimeMillis();
      bookRecord.updatedTime = now;
      bookRecord.wordCount = wordIndex;
      CollectionUtils.execute(() -> {
        int re;
        if (bookRecord.status == 0) {
          bookRecord.status = 1;
          ((SteleRecordDaoImpl) database.steleRecordDao()).insertSteleRecord(bookRecord);
          re = 0;
        } else {
          re = ((SteleRecordDaoImpl) database.steleRecordDao()).updateSteleRecord(bookRecord);
        }
        return re;
      }, process -> {
        String message = "insert column:" + process;
      }, e -> LogUtils.error("update failed:", e));
    }
  }

  /**
   * Clamps the index into the list; with 30 words, 40 becomes 29 and -1 becomes 0. It then
   * unchecks every word, checks the chosen one, loads its image into the preview and redraws the
   * strip.
   */
  public final void selectWord(int wordIndex) {
    if (words.isEmpty()) {
      return;
    }
    if (wordIndex >= words.size()) {
      wordIndex = words.size() - 1;
    }
    if (wordIndex < 0) {
      wordIndex = 0;
    }
    for (WordInSlice word : words) {
      word.setChecked(false);
    }
    final WordInSlice word = words.get(wordIndex);
    word.setChecked(true);
    CollectionUtils.loadImage(context, CollectionUtils.resolveUrl(word.getImgUrl()),
        DrawableIds.place_holder_square, mWordPreviewIv);
    adapter.notifyDataSetChanged();
    if (wordIndex >= 0 && wordIndex < words.size()) {
      final int itemCount = words.size();
      // Scrolls two positions past the selection so the next thumbnails stay visible. With 30
      // words, index 5 scrolls to 7 and index 28 scrolls to 29.
      final int delt = 2;
      if (wordIndex + delt < itemCount) {
        mWordsPreview.scrollToPosition(wordIndex + delt);
      } else {
        mWordsPreview.scrollToPosition(itemCount - 1);
      }
    }
  }

  /**
   * The word index, origin and request values are added afterwards through updateArguments.
   */
  public static WordsSingleFragment newInstance(Tombstone tombstone,
      ArrayList<? extends TombstoneSlice> slices, int curPage) {
    Bundle args = new Bundle();
    args.putParcelable("arg_tombstone", tombstone);
    args.putParcelableArrayList("arg_slices", slices);
    args.putInt("arg_cur_page", curPage);
    args.putString("title", tombstone.getName());
    WordsSingleFragment fragment = new WordsSingleFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Adds to the existing arguments rather than replacing them; initView reads these values, so it
   * must be called before the view is created.
   */
  public void updateArguments(int curReqPage, int wordTotal, int wordIndex, String volumeFrom) {
    Bundle args = getArguments();
    if (args == null) {
      args = new Bundle();
    }
    args.putInt("arg_cur_req_page", curReqPage);
    args.putInt("arg_word_page_total", wordTotal);
    args.putInt("arg_word_index", wordIndex);
    args.putString("arg_volume_from", volumeFrom);
    setArguments(args);
  }

  @Override
  public void onLazyInitView(Bundle saveInstance) {
    super.onLazyInitView(saveInstance);
    // The first selection waits for lazy init, when wordIndex has already been computed in
    // initView.
    selectWord(wordIndex);
  }

  /**
   * Draws four text lines onto the word image: the app name at size 50, the title in 《》 at 40 with
   * a top margin of 10, the author right-aligned at 25, and the app URL in blue at 25. A missing
   * author falls back to the unknown-author string, and the URL stays empty when no app info is
   * cached. The drawable must be a BitmapDrawable, or the cast fails.
   */
  public final Bitmap composeShareImage(Drawable drawable) {
    String url = "";
    AppInfoRsp appInfoRsp = AppInfoCache.getInstance().getAppInfo();
    if (appInfoRsp != null) {
      url = appInfoRsp.getUrl();
    }
    String author = tombstone.getAuthor();
    if (TextUtils.isEmpty(author)) {
      author = getString(StringRes.tombstone_author_unknow);
    }
    TextItem[] items = new TextItem[4];
    items[0] = new TextItem(getString(StringRes.app_name), 50);
    TextItem bookItem =
        new TextItem("《" + tombstone.getName() + "》", 40);
    bookItem.marginTop = 10;
    items[1] = bookItem;
    TextItem authorItem =
        new TextItem("--  " + author, 25);
    authorItem.textAlign = Paint.Align.RIGHT;
    items[2] = authorItem;
    TextItem urlItem = new TextItem(url, 25);
    urlItem.color = Color.BLUE;
    urlItem.marginBottom = 8;
    items[3] = urlItem;
    Bitmap shareImage = ((BitmapDrawable) drawable).getBitmap();
    TextImageBuilder builder = new TextImageBuilder(shareImage, items);
    return builder.render();
  }

  public static Bitmap createShareImage(WordsSingleFragment fragment, Drawable drawable) {
    return fragment.composeShareImage(drawable);
  }

  // 打开相机
  public static void launchCamera(WordsSingleFragment fragment) {
    // The URI is stored on the fragment so onActivityResult can pass it on. The camera is opened
    // from the root parent fragment with request code 0.
    fragment.cameraUri = AddressData.createCameraUri(fragment.getContext());
    AddressData.openCamera(fragment.getRootParentFragment(), 0, fragment.cameraUri);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Opens the comparison with the new photo only when a URI exists, the request code is 0 and
    // the result is OK.
    if (cameraUri != null && requestCode == 0 && resultCode == Activity.RESULT_OK) {
      startFragment(
          FringeCompareFragment.newInstance(tombstone, words, wordIndex, cameraUri.toString()));
    }
  }
}
