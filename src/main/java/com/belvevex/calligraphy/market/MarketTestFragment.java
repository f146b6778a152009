/*
 * Test screen. The SVG button loads a remote SVG through Glide into a custom target. A background
 * thread copies a bundled asset into the cache directory, parses it into the static AddressData,
 * and lists provinces, cities and states. Click handlers wired by the binding class load a remote
 * image or open the pull-refresh, route-registered and address fragments.
 */
package com.belvevex.calligraphy.market;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.market.fragment.MineAddressFragment;

import app.market.DrawableIds;
import app.market.LayoutRes2;
import app.market.MarketSvgTarget;
import app.market.PickerItem;
import app.util.AddressData;
import app.util.FileUtils;
import app.util.JsonUtil;

import common.data.json.AddressJson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class MarketTestFragment extends BaseFragment {
    
    public TextView mShowImgTv;
    
    public TextView mStartFragmentTv;
    
    public ImageView mImgIv;
    
    public ImageView mSvgImgIv;
    
    public TextView mSvgTv;
    
    @Override
    public int getLayoutId() {
        return LayoutRes2.market_fragment_market_test;
    }

    @Override
    public void initView(View container) {
        super.initView(container);
        mSvgTv.setOnClickListener(v -> {
            // The custom target receives a PictureDrawable sized 240 by 240, not a bitmap
            // drawable. It cross-fades from the square placeholder.
            MarketSvgTarget target = new MarketSvgTarget(this, 240, 240);
            Glide.with(this).as(PictureDrawable.class)
                .load("https://api.example/svg/2v/2vlf.svg")
                .placeholder(DrawableIds.place_holder_square)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(target);
        });

        // The file work runs off the main thread. requireContext is called inside the thread, so
        // it throws if the fragment is already detached when the thread starts.
        new Thread(() -> {
            // asset 中的内容保存到缓存目录
            Context context = requireContext();
            try {
                // The same dotted name is used below to read the file back, so the two names must
                // stay equal.
                File cacheFile = FileUtils.createChildFile(context.getCacheDir(), ".address_data.json");
                try (InputStream inputStream = context.getAssets().open("country.txt"); FileOutputStream outputStream = new FileOutputStream(cacheFile)) {
                    // Copies in 8192-byte chunks. read returns -1 at end of stream, and only the
                    // bytes actually read are written.
                    byte[] data = new byte[8192];
                    int length;
                    while ((length = inputStream.read(data)) != -1) {
                        outputStream.write(data, 0, length);
                    }
                    outputStream.flush();
                } catch (IOException e) {
                    String message = "save to file failed, IOException = " + e;
                }
            } catch (IOException e) {
                // the cache file could not be created, so nothing is copied
            }

            // 最终从缓存中读取内容
            Context applicationContext = context.getApplicationContext();
            // The application context has the same cache directory as the fragment's context, so
            // this points at the file written above.
            File file = new File(applicationContext.getCacheDir(), ".address_data.json");
            // If the copy step never created the file, parsing is skipped.
            if (file.exists()) {
                try (FileInputStream fis = new FileInputStream(file)) {
                    StringBuilder sb = new StringBuilder();
                    // The reader has no charset argument, so it uses the platform default, which
                    // is UTF-8 on Android.
                    InputStreamReader reader = new InputStreamReader(fis);
                    char[] data = new char[8192];
                    int length;
                    while ((length = reader.read(data)) != -1) {
                        sb.append(data, 0, length);
                    }
                    // The parsed result goes into a static field, so other code in the same
                    // process can read the address data after this thread runs.
                    AddressData.addressJson = JsonUtil.fromJson(sb.toString(), AddressJson.class);
                    ArrayList<PickerItem> pickerItems = AddressData.getAllProvinces();
                    sb.delete(0, sb.length());
                    sb.append("all provence:");
                    for (PickerItem pickerItem : pickerItems) {
                        sb.append(pickerItem.text);
                        sb.append(",");
                    }
                    // Drops the trailing comma; provinces A and B give "all provence:A,B". For an
                    // empty list it would remove the colon instead.
                    sb.deleteCharAt(sb.length() - 1);
                    sb.toString();
                    // Cities are listed for the province at index 3 (the fourth), and states for
                    // that province's first city, so the data needs at least four provinces and
                    // one city.
                    ArrayList<PickerItem> allCites = AddressData.getAllCities(pickerItems.get(3).code);
                    sb.delete(0, sb.length());
                    sb.append("all allCites:");
                    for (PickerItem pickerItem : allCites) {
                        sb.append(pickerItem.text);
                        sb.append(",");
                    }
                    sb.deleteCharAt(sb.length() - 1);
                    sb.toString();
                    ArrayList<PickerItem> allStates = AddressData.getAllStates(pickerItems.get(3).code, allCites.get(0).code);
                    sb.delete(0, sb.length());
                    sb.append("all allStates:");
                    for (PickerItem pickerItem : allStates) {
                        sb.append(pickerItem.text);
                        sb.append(",");
                    }
                    sb.deleteCharAt(sb.length() - 1);
                    sb.toString();
                } catch (IOException e) {
                    // nothing to do
                }
            }
        }).start();
    }

    @SuppressWarnings("unused")
    public void pullRefresh() {
        // The companion factory attaches an empty arguments Bundle to the new fragment.
        startFragment(PullRefreshFragment.companion.newInstance());
    }

    @SuppressWarnings("unused")
    public void startKotlin() {
        startFragment(KotlinFragment.companion.newInstance());
    }

    @SuppressWarnings("unused")
    public void showImg() {
        // The listener returns false from both callbacks, so Glide still sets the loaded image or
        // placeholder on the view itself.
        Glide.with(this)
            .load("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1590406505,46210548&fm=26&gp=0.jpg")
            .placeholder(DrawableIds.place_holder_square)
            .addListener(new ImageLoadListener())
            .into(mImgIv);
    }

    @SuppressWarnings("unused")
    public void toAddress() {
        startFragment(new MineAddressFragment());
    }

    public static class ImageLoadListener implements RequestListener<Drawable> {

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    }
}
