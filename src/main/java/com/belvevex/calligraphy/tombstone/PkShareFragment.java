/*
 * Shows the result of a glyph comparison: the user's image beside the reference glyph, the
 * signed-in user's name and avatar, and a line with the author, the character and the similarity
 * percentage. The data comes from the arguments written by newInstance and from AccountManager.
 * The share and save buttons both draw llShare into an ARGB_8888 bitmap on AppExecutors.IO and
 * write it with AddressData.saveBitmap. Sharing then sends the file to WeChat; saving adds it to
 * the system gallery and announces it with a media-scan broadcast. The close button pops two
 * screens, while the change-word button pops one.
 */
package com.belvevex.calligraphy.tombstone;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.tombstone.bean.Tombstone;
import com.belvevex.calligraphy.tombstone.bean.WordInSlice;

import app.common.AppExecutors;
import common.util.CollectionUtils;

import app.glide.ShareHelper;
import account.login.AccountManager;
import app.util.AddressData;
import app.util.StatusBarUtil;
import core.tombstone.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.math.BigDecimal;

public class PkShareFragment extends BaseFragment {
    public ImageView ivCompare;
    public ImageView ivNormal;
    public LinearLayout llShare;
    public ImageView ivClose;
    public ImageView ivShareWechat;
    public ImageView ivChangeWord;

    public TextView tvSave;
    public Tombstone tombstone;

    public TextView tvName;
    public ImageView ivHead;
    public TextView tvRemote;



    /**
     * The similarity is the percentage from FringeCompareFragment's pixel comparison, between 0
     * and 100.
     */
    public static PkShareFragment newInstance(Tombstone tombstone, String uri, WordInSlice word, float similarity) {
        Bundle args = new Bundle();
        args.putString("compare_img", uri);
        args.putParcelable("bg_word", word);
        args.putParcelable("arg_tombstone", tombstone);
        args.putFloat("Similarity", similarity);
        PkShareFragment fragment = new PkShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tombstone_fragment_pk_share;
    }

    @Override
    public void addStatusBarPadding() {
        // naviBar comes from BaseFragment. Its top margin is set to the status bar height so the
        // bar sits just below the status bar.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) naviBar.getLayoutParams();
        lp.topMargin = StatusBarUtil.getStatusBarHeight();
        naviBar.setLayoutParams(lp);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // INVISIBLE hides the left icon but keeps its space in the layout.
        naviBar.getLeftIcon().setVisibility(View.INVISIBLE);
        tombstone = getArguments().getParcelable("arg_tombstone");
        String path = getArguments().getString("compare_img");
        WordInSlice word = getArguments().getParcelable("bg_word");
        float similarity = getArguments().getFloat("Similarity");

        RequestOptions options
                = RequestOptions.bitmapTransform(new RoundedCorners(10));

        options.transform( new CenterCrop(),new RoundedCorners(10));

        // Both loads skip Glide's memory and disk caches, so the same URI or URL always reloads
        // its current content.
        Glide.with(getContext()).load(Uri.parse(path)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(options).into(ivCompare);
        GlideUrl url =CollectionUtils.toGlideUrl(word.getImgUrl());
         Glide.with(getContext()).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(options).into(ivNormal);

        // With no signed-in user, the name keeps its layout text and the avatar shows mine_head,
        // because Glide fails a null model and falls back to error().
        if(AccountManager.getInstance().getUserInfo()!=null){
            tvName.setText(AccountManager.getInstance().getUserInfo().getNickName());
        }

        Glide.with(getContext()).load(AccountManager.getInstance().getUserInfo()!=null
                ? AccountManager.getInstance().getUserInfo().getPhotoUrl() : null).error(R.drawable.mine_head).into(ivHead);

        // Float.toString keeps the float's short decimal form: 12.34f becomes 12.34. new
        // BigDecimal(12.34f) would instead carry binary digits past the second place, and ROUND_UP
        // would push those to 12.35. ROUND_UP rounds away from zero, so 33.331 becomes 33.34.
        double result= new BigDecimal(Float.toString(similarity)).setScale(2, BigDecimal.ROUND_UP).doubleValue();

        // An empty author is replaced by the antiquity-author string. Author, character and
        // percentage fill the placeholders of tombstone_similarity_remote.
        tvRemote.setText(getString(R.string.tombstone_similarity_remote,(TextUtils.isEmpty(tombstone.getAuthor())?getString(R.string.tombstone_antiquity_author):tombstone.getAuthor())+"",word.getWord()+"",result+"%"));

        ivClose.setOnClickListener(v -> {
            // The two navigateBack calls pop this screen and then the comparison screen that
            // opened it.
            navigateBack();
            navigateBack();
        });

        ivShareWechat.setOnClickListener(v -> {
            CollectionUtils.runAsync(() -> {
                // 生成bitmap
                View content = llShare;
                // The bitmap takes llShare's laid-out width and height, so the view must already
                // be measured; a zero size would make createBitmap throw.
                Bitmap contentBitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(contentBitmap);
                content.draw(canvas);
                // 保存bitmap
                return AddressData.saveBitmap(getContext(), contentBitmap, System.currentTimeMillis() + "");
            }, absolutePath -> {
                // 分享到微信
                ShareHelper.shareImageToWeChat(getContext(), new File(absolutePath));
            },AppExecutors.IO);
        });

        ivChangeWord.setOnClickListener(v -> navigateBack());

        tvSave.setOnClickListener(v -> {
            // cancelPendingDismiss in the result callback dismisses this loading indicator once
            // the save finishes.
            showLoading(getString(R.string.tombstone_saving), 10000);
            CollectionUtils.runAsync(() ->{
                Bitmap bitmap = null;
                if (llShare != null) {
                    bitmap = Bitmap.createBitmap(llShare.getWidth(), llShare.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // Translating by the negative scroll offset draws the scrolled-to region
                    // rather than the view's origin.
                    canvas.translate(-llShare.getScrollX(), -llShare.getScrollY());
                    llShare.draw(canvas);
                }
                // 生成文件名
                String fileName = String.valueOf(System.currentTimeMillis());
                String filePath = AddressData.saveBitmap(llShare.getContext(),bitmap, fileName);
                // The bitmap is recycled once the file is written, since only the file path is
                // used after this point.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                //保存系统相册
                try {
                    // insertImage copies the saved file into the system gallery, using the file
                    // name as both title and description. A missing file is only logged, and the
                    // broadcast below still runs.
                    MediaStore.Images.Media.insertImage(llShare.getContext().getContentResolver()
                            ,filePath, fileName, fileName);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                //通知其他应用
                llShare.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(new File(filePath))));
                return filePath;
            }, filePath ->{
                cancelPendingDismiss();
                showShortToast(getString(R.string.tombtone_save_success));
            },AppExecutors.IO);
        });
    }

}
