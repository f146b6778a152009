/*
 * Shows one calligraphy image of a word in one of two modes chosen by type. Type 2 puts SVG markup
 * into a WebView; any other type loads the image URL into a zoomable PhotoView with a separate
 * grid view above it. The host pager may call setFlipped and setGridVisible before the view
 * exists. Until initView has run and set isReady, both only record degree and gridVisible; after
 * that they call the page's script functions or run the scaleX animators. For type 2,
 * downloadImage asks the presenter for the SVG; showSvg rasterises an SVG string to a PNG in the
 * public Pictures directory, and registerMedia and scanFile make it visible to the media store.
 */
package com.belvevex.calligraphy.dictionary;

import android.animation.ObjectAnimator;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.target.Target;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.dictionary.bean.DicWord;
import com.belvevex.calligraphy.widget.view.MiGridView;
import uk.co.senab.photoview.PhotoView;

import app.common.text.helper.ExceptionLogger;
import com.caverock.androidsvg.RenderOptions;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import app.util.FileUtils;
import app.util.LogUtils;
import app.dictionary.ui.LayoutRes2;
import app.dictionary.ui.SaveImageTarget;
import app.dictionary.ui.StringRes;
import app.dictionary.contract.SvgView;
import app.dictionary.presenter.SvgPresenterImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class GalleryItemFragment extends BaseMvpFragment<SvgPresenterImpl> implements SvgView {
    public DicWord word;
    /**
     * Selects the display mode: 2 means SVG in the WebView, and any other value means a bitmap in
     * the PhotoView.
     */
    public int type;
    /**
     * Mirror state, either 0 or 180 as set by setFlipped; 180 means the image is shown mirrored
     * horizontally.
     */
    public int degree = 0;
    public String imageUrl;
    public boolean gridVisible = false;
    /**
     * Becomes true only at the end of an initView that found a URL. Until then setFlipped and
     * setGridVisible only store state, because the views and animators are not set up.
     */
    public boolean isReady = false;
    public PhotoView mWordView;
    public MiGridView mWordGridCoverIv;
    public WebView mWebView;
    /**
     * Both animators are built once per fragment instance. Each swings scaleX from 1 to -1 over
     * 600 ms, and reverse() plays the way back.
     */
    public ObjectAnimator flipAnimator;
    public ObjectAnimator gridFlipAnimator;

    @Override
    public int getLayoutId() {
        return LayoutRes2.dic_frag_gallery_item;
    }

    @Override
    public void bindPresenter(SvgPresenterImpl presenter) {
        presenter.attach(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The pager adapter fills these arguments; "arg_word" must be a DicWord, whose image URL
        // drives everything below.
        Bundle bundle = getArguments();
        if (null != bundle) {
            type = bundle.getInt("arg_type");
            Object data = bundle.getParcelable("arg_word");
            if (null != data && data instanceof DicWord) {
                word = (DicWord) data;
                imageUrl = word.getImgUrl();
            } else {
                LogUtils.errorMessage("No word found! please check the data Type in the previous log");
            }
        }
        // With no URL (missing arguments, or a parcel that is not a DicWord), the fragment leaves
        // at once and isReady stays false, so later setter calls only store state.
        if (TextUtils.isEmpty(imageUrl)) {
            LogUtils.errorMessage("gallery item show with a empty url");
            this.navigateBack();
            return;
        }

        // In SVG mode the page handles mirroring and the grid through its flipX() and
        // toggleMiGrid() script functions, so the native grid view is hidden and the current
        // degree and gridVisible go to renderSvg. JavaScript must stay on, because setFlipped and
        // setGridVisible call those functions through javascript: URLs.
        if (type == 2) {
            mWebView.setBackgroundColor(Color.TRANSPARENT);
            WebSettings settings = mWebView.getSettings();
            settings.setLoadWithOverviewMode(true);

            settings.setJavaScriptEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);

            settings.setDisplayZoomControls(false);
            settings.setSupportMultipleWindows(true);
            // The value is a percentage, so the page opens at three quarters scale.
            mWebView.setInitialScale(75);
            mWordGridCoverIv.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
            presenter.renderSvg(imageUrl, degree, gridVisible);
        } else {
            mWebView.setVisibility(View.GONE);
            // Applies any grid state that was stored before the view was ready.
            mWordGridCoverIv.setVisibility(gridVisible ? View.VISIBLE : View.GONE);
            if (null == flipAnimator) {
                flipAnimator = ObjectAnimator.ofFloat(mWordView, "scaleX", 1f, -1f);
                flipAnimator.setDuration(600);
                gridFlipAnimator = ObjectAnimator.ofFloat(mWordGridCoverIv, "scaleX", 1f, -1f);
                gridFlipAnimator.setDuration(600);
            }
            // A flip requested before the view was ready is applied directly, without animation,
            // so the image opens already mirrored. A later unflip calls reverse(), which plays -1
            // back to 1 even though start() never ran.
            if (degree == 180) {
                mWordView.setScaleX(-1);
                mWordGridCoverIv.setScaleX(-1);
            }

            Glide.with(context).load(imageUrl).into(mWordView);
        }
        isReady = true;
    }

    /**
     * Maps true to 180 and false to 0, and returns early when the value is unchanged, so repeated
     * adapter calls never replay an animation. Example: with degree 0, setFlipped(true) stores 180
     * and, once ready, runs flipX() in SVG mode or starts both animators; setFlipped(false) then
     * stores 0 and reverses them.
     */
    public void setFlipped(boolean flipped) {
        int degree = flipped ? 180 : 0;
        if (this.degree == degree) {
            return;
        }
        this.degree = degree;

        if (!isReady) {
            return;
        }
        if (type == 2) {
            mWebView.loadUrl("javascript:flipX();");
        } else {
            if (this.degree == 180) {
                flipAnimator.start();
                gridFlipAnimator.start();
            } else {
                flipAnimator.reverse();
                gridFlipAnimator.reverse();
            }
        }
    }

    /**
     * Same pattern as setFlipped: the flag is stored first, and the view is touched only once
     * ready. toggleMiGrid() takes no argument, so the page's grid and gridVisible stay in step
     * only while every change after loading goes through this method.
     */
    public void setGridVisible(boolean visible) {
        if (gridVisible == visible) {
            return;
        }
        gridVisible = visible;

        if (!isReady) {
            return;
        }
        if (type == 2) {
            mWebView.loadUrl("javascript:toggleMiGrid();");
        } else {
            mWordGridCoverIv.setVisibility(gridVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean isContentViewOnly() {
        return true;
    }

    @Override
    public void addStatusBarPadding() {

    }

    /**
     * A section id of 0 or less means there is no section to preview, so the user gets a toast
     * instead of navigation.
     */
    public void openLocation() {
        if (word.getSectionId() > 0) {
            navigate(buildRoute("/tombstone/preview")
                    .withLong("arg_volume_stele_id", word.getSectionId()));
        } else {
            showShortToast(getString(StringRes.dictionary_location_lost));
        }
    }

    /**
     * Bitmap mode asks Glide for the original file (SIZE_ORIGINAL on both axes), and a
     * SaveImageTarget listener built with this fragment gets the download result. SVG mode hands
     * the URL to the presenter instead.
     */
    public void downloadImage() {
        if (type == 2) {
            presenter.loadSvgFromUrl(imageUrl);
        } else {
            RequestFutureTarget<File> target = new RequestFutureTarget<>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            Glide.with(context)
                    .downloadOnly()
                    .load(imageUrl)
                    .listener(new SaveImageTarget(this, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                    .into(target);
        }
    }

    /**
     * Builds the file name from the author and the last two URL segments. Example: for a URL
     * ending "/kai/12.svg", subName is "/kai/12.svg", which becomes "_kai_12.png" after "svg" is
     * replaced with "png" and "/" with "_"; this is appended to the builder
     * ExceptionLogger.newBuilder makes from the author. The URL needs at least two '/' characters,
     * otherwise second is -1 and substring throws. replace changes every "svg" in the segments,
     * not only the extension.
     */
    public final File getSaveFile(DicWord word) {
        File dirFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String author = word.getAuthor();
        String imgUrl = word.getImgUrl();
        int i = imgUrl.lastIndexOf("/");
        int second = imgUrl.substring(0, i).lastIndexOf("/");
        String subName = imgUrl.substring(second);

        StringBuilder b = ExceptionLogger.newBuilder(author);
        b.append(subName.replace("svg", "png").replace("/", "_"));

        return new File(dirFile, b.toString());
    }

    @Override
    public void showHtml(String html) {
        // With a base URL the page is taken as it is: loadData would read '#' and '%' in it as URL
        // escapes (the template's CSS colours and ids).
        mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    /**
     * Rasterises an SVG string into a 1080 x 1920 PNG on white at the path from getSaveFile, then
     * registers it with the media store. A parse failure is only logged, and an IOException clears
     * resultFile; in both cases no media entry is made.
     */
    @Override
    public void showSvg(String string) {
        File saveFile = getSaveFile(word);
        File resultFile = null;
        String path = saveFile.getAbsolutePath();
        FileOutputStream out = null;
        try {
            SVG svg = SVG.getFromString(string);
            // fixed document size of 1080 x 1920
            svg.setDocumentWidth(1080f);
            svg.setDocumentHeight(1920f);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            RenderOptions renderOptions = RenderOptions.create();
            // A freshly created RenderOptions has no viewport, so the SVG is fitted to the whole
            // canvas.
            if (!renderOptions.hasViewPort()) {
                renderOptions.viewPort(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight());
            }
            svg.renderToCanvas(canvas, renderOptions);
            resultFile = FileUtils.createFile(new File(path));
            out = new FileOutputStream(resultFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (SVGParseException e) {
            LogUtils.errorMessage("parse string to svg failed");
        } catch (IOException e) {
            resultFile = null;
        } finally {
            // The stream is closed on every path, and an error from close is swallowed.
            if (null != out) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
        // Only a file written without error reaches registerMedia; svg=true registers it as
        // image/png.
        if (null != resultFile) {
            this.registerMedia(resultFile, true);
        }
    }

    /**
     * Inserts a MediaStore row for the file and scans the path the provider reports. If the insert
     * returns null, it scans the file's own path instead. svg (a PNG drawn from an SVG) selects
     * the MIME type for both the row and the scan.
     */
    public final void registerMedia(File file, boolean svg) {
        if (null != file && file.exists()) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, svg ? "image/png" : "image/jpeg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                /*
                 *  From API 29 the row names its folder (RELATIVE_PATH) instead of the file path,
                 *  which the media store no longer takes.
                 */
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            } else {
                values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            }
            Uri uri = this.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (null != uri) {
                String realPath = null;
                // Reads the provider's own path for the new row back from its DATA column. A null
                // cursor is treated as an error and throws.
                Cursor cursor = this.context.getContentResolver().query(uri, null, null, null, null);
                if (cursor == null) {
                    throw new IllegalArgumentException("Cursor on " + uri + " is null");
                }
                try {
                    // Only exactly one row yields a path. Otherwise realPath stays null, and
                    // scanFile returns without scanning or showing a toast.
                    if (cursor.getCount() == 1 && cursor.moveToFirst()) {
                        realPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    }
                } finally {
                    cursor.close();
                }
                scanFile(realPath, svg);
            } else {
                scanFile(file.getAbsolutePath(), svg);
            }
        }
    }

    /**
     * An empty or null path makes this a no-op. The scan callback is not promised to run on the
     * main thread, so the success toast is posted through runOnUiThread.
     */
    public final void scanFile(String path, boolean svg) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        String mimeType = svg ? "image/png" : "image/jpeg";
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{mimeType}, (String path1, Uri uri) -> {
            _mActivity.runOnUiThread(() -> {
                showShortToast(getString(StringRes.dictionary_download_success));
            });
            String message = "scan completed path=" + path1 + "\nurl=" + uri;
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the mirror and grid state so a recreated fragment shows the same view.
        outState.putInt("saved_degree", degree);
        outState.putBoolean("saved_grid", gridVisible);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saved values replace whatever the adapter passed in through setFlipped and
        // setGridVisible. The defaults 0 and false match a fresh fragment.
        if (null != savedInstanceState) {
            degree = savedInstanceState.getInt("saved_degree", 0);
            gridVisible = savedInstanceState.getBoolean("saved_grid", false);
        }
    }

}
