/*
 * Fetches SVG files by URL and turns them into text for the view, without drawing anything itself.
 * loadSvgFromUrl wraps the fragment in a standalone 400 by 400 SVG document. renderSvg merges it
 * into a raw-resource HTML template sized to the screen. Both start from Flowable.just(1) so the
 * blocking download runs on the io scheduler, and both skip the view call when proxy is null.
 */
package app.dictionary.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import net.garrobex.ErrorSubscriber;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

import app.util.AppContext;
import app.util.LogUtils;
import app.dictionary.ui.RawResources;
import app.dictionary.contract.SvgHelperContract;
import app.dictionary.contract.SvgPresenter;
import app.dictionary.contract.SvgView;
import app.dictionary.net.DictionaryApi;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Description: 只负责获取SVG字符串，不负责展示。
 */
public class SvgPresenterImpl extends BasePresenter<SvgView> implements SvgPresenter {
    public void loadSvgFromUrl(String url) {
        // subscribeOn moves the download and wrapSvg onto io. Unlike renderSvg there is no
        // observeOn, so showSvg is called on that io thread.
        Flowable.just(1)
                .map(i -> SvgHelper.fetchSvgTextForLoad(url, i))
                .subscribeOn(Schedulers.io())
                .map(SvgHelper::wrapSvg)
                .subscribe(new ErrorSubscriber<String>(true) {
                    @Override
                    public void onNext(String s) {
                        if (proxy != null) {
                            proxy.showSvg(s);
                        }
                    }
                });
    }

    public void renderSvg(final String url, final int rotation, final boolean miGrid) {
        Flowable.just(1)
                .map(i -> SvgHelper.fetchSvgText(url, i))
                .subscribeOn(Schedulers.io())
                .map(s -> SvgHelper.applyTemplate(rotation, miGrid, s))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<String>(true) {
                    @Override
                    public void onNext(String html) {
                        if (proxy != null) {
                            proxy.showHtml(html);
                        }
                    }
                });
    }

    public static class SvgHelper implements SvgHelperContract {
        public static String applyTemplate(int rotation, boolean miGrid, String svgText) throws Exception {
            Context context = AppContext.appContext;
            // 适配屏幕
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            // The drawing size is the shorter screen side in pixels, so a 1080 by 2340 screen
            // gives size 1080 and halfsize 540. If no WindowManager is returned, 1080 is used.
            int size = 1080;
            if (wm != null) {
                wm.getDefaultDisplay().getMetrics(dm);
                size = Math.min(dm.widthPixels, dm.heightPixels);
            }

            Resources res = context.getResources();
            InputStream in_s = res.openRawResource(RawResources.svg_template);
            byte[] b = new byte[1024];
            StringBuilder builder = new StringBuilder();
            int len;
            try {
                while ((len = in_s.read(b)) != -1) {
                    builder.append(new String(b, 0, len));
                }
            } finally {
                // The stream is closed even when a read throws.
                in_s.close();
            }
            String html = builder.toString();
            String msg = "html apply ==> html len is:" + html.length();
            html = html.replaceAll("\\{size\\}", String.valueOf(size));
            html = html.replaceAll("\\{halfsize\\}", String.valueOf(size / 2));
            // The SVG is inserted before the stroke and grid replacements, so those replacements
            // also rewrite matching text inside the SVG.
            html = html.replaceAll("\\{svg\\}", svgText);
            // Only a rotation of exactly 180 turns on flip and the flipY180 classes. Any other
            // value just removes the {class} placeholder.
            if (rotation == 180) {
                html = html.replace("var flip = false;", "var flip = true;");
                html = html.replaceAll("\\{class\\}", "class=\"flipY180 flipY180Fast\"");
            } else {
                html = html.replaceAll("\\{class\\}", "");
            }
            // Each "stroke: #" followed by six decimal digits becomes #C19453, whether it comes
            // from the template or from the SVG.
            html = html.replaceAll("stroke: #\\d{6}", "stroke: #C19453");

            if (miGrid) {
                html = html.replace("var mi = false;", "var mi = true;");
                // The one whitespace character before miGrid is part of the match and is put back
                // as a single space.
                html = html.replaceAll("\\smiGrid", " miGridDef miGrid");
            }
            return html;

        }

        /**
         * Expects only inner SVG elements, because it supplies the XML declaration and a 400 by
         * 400 root whose viewBox matches.
         */
        public static String wrapSvg(String svgText) throws Exception {
            return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n" +
                    "<svg width=\"400\" height=\"400\" " +
                    "xmlns=\"http://www.w3.org/2000/svg\" " +
                    "viewBox=\"0 0 400 400\">\n" + svgText +
                    "</svg>\n";
        }

        /**
         * Runs the request synchronously on the calling thread, and the Integer receives the
         * Flowable.just trigger value. A null body, which Retrofit gives for non-2xx responses, or
         * a failed body read returns an empty string. Exceptions from execute reach the
         * subscriber's error path.
         */
        public static String fetchSvgText(String url, Integer integer) throws Exception {
            Call<ResponseBody> call = RetrofitClient.getService(DictionaryApi.class)
                    .fetchSvgUrl(url);
            ResponseBody body = call.execute().body();
            String svgText = "";
            if (body != null) {
                try {
                    svgText = body.string();
                } catch (IOException e) {
                    LogUtils.errorMessage("svg from http failed" + e);
                }
            }
            return svgText;
        }

        /**
         * Behaves the same as fetchSvgText, and loadSvgFromUrl calls this one.
         */
        public static String fetchSvgTextForLoad(String url, Integer integer) throws Exception {
            Call<ResponseBody> call = RetrofitClient.getService(DictionaryApi.class)
                    .fetchSvgUrl(url);
            ResponseBody body = call.execute().body();
            String svgText = "";
            if (body != null) {
                try {
                    svgText = body.string();
                } catch (IOException e) {
                    LogUtils.errorMessage("svg from http failed" + e);
                }
            }
            return svgText;
        }

    }
}
