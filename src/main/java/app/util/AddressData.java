package app.util;

import android.content.res.Resources;
import android.content.pm.PackageManager;
import android.content.pm.PackageInfo;
import java.util.List;
import java.util.ArrayList;
import java.nio.charset.StandardCharsets;
import java.io.Reader;
import java.io.InputStreamReader;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.belvevex.calligraphy.market.bean.City;
import com.bumptech.glide.Glide;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.view.View;
import android.graphics.Point;
import android.content.Context;
import java.util.Locale;

/**
 * Helpers that many screens share: text formats and phone number checks.
 */
public final class AddressData {

    private AddressData() {
    }

    public static String format(String pattern, Object[] args) {
        return String.format(Locale.getDefault(), pattern, args);
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneNumber(String text) {
        return text != null && text.matches("1\\d{10}");
    }

    /** Any phone number the login accepts: 5 to 15 digits. */
    public static boolean isValidPhone(String text) {
        return text != null && text.matches("\\d{5,15}");
    }

    /** Glide pauses its requests while the list settles after a fling and resumes when it stops. */
    public static void attach(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                Context context = view.getContext();
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(context).pauseRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(context).resumeRequests();
                }
            }
        });
    }

    /**
     * The size a single image takes in a view: two thirds of the screen width at most on its long
     * side, keeping the image's proportions. An image with no size gets a square.
     */
    public static Point computeSize(View view, Point imageSize) {
        int max = view.getResources().getDisplayMetrics().widthPixels * 2 / 3;
        if (imageSize.x <= 0 || imageSize.y <= 0) return new Point(max, max);
        if (imageSize.x >= imageSize.y) return new Point(max, max * imageSize.y / imageSize.x);
        return new Point(max * imageSize.x / imageSize.y, max);
    }

    public static void setSize(View view, Point size) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) return;
        params.width = size.x;
        params.height = size.y;
        view.setLayoutParams(params);
    }

    /** A short pop of the like icon. */
    public static void animateLike(ImageView imageView) {
        imageView.setScaleX(1.3f);
        imageView.setScaleY(1.3f);
        imageView.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
    }

    public static final String FILE = "country.txt";

    /** The provinces, each with its cities, areas and streets; empty until load has run. */
    public static final List<City> provinces = new ArrayList<>();

    /** Told when the regions are loaded; pages clear it when they close. */
    public static Runnable callback;

    /** Reads the regions, once; later calls return at once. */
    public static synchronized void load(Context context) {
        if (!provinces.isEmpty()) return;
        try (Reader reader = new InputStreamReader(context.getAssets().open(FILE), StandardCharsets.UTF_8)) {
            List<City> read = new Gson().fromJson(reader, new TypeToken<List<City>>() {}.getType());
            provinces.addAll(read);
        } catch (Exception e) {
            LogUtils.error("regions not read", e);
            return;
        }
        Runnable listener = callback;
        if (listener != null) MainHandler.post(listener);
    }

    /** Device-independent pixels to pixels on this screen. */
    public static float dp2px(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** True when the server's version is newer than the installed one: a higher version code, or the same code and a higher version name. */
    public static boolean needUpdate(Context context, int versionCode, String versionName) {
        try {
            PackageInfo installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (versionCode != installed.versionCode) return versionCode > installed.versionCode;
            String[] mine = String.valueOf(installed.versionName).split("\\.");
            String[] theirs = String.valueOf(versionName).split("\\.");
            for (int i = 0; i < Math.max(mine.length, theirs.length); i++) {
                int a = i < mine.length ? parse(mine[i]) : 0;
                int b = i < theirs.length ? parse(theirs[i]) : 0;
                if (a != b) return b > a;
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // --- word editor (setword): snapshots of a view, saving them, hit tests, dp ---

    /** The view drawn into a new bitmap of its size. */
    public static android.graphics.Bitmap viewToBitmap(View view) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /** The view as it shows now (same as viewToBitmap). */
    public static android.graphics.Bitmap captureView(View view) {
        return viewToBitmap(view);
    }

    /** Writes the bitmap as NAME.jpg in the app's pictures folder and returns the file's path. */
    public static String saveBitmap(Context context, android.graphics.Bitmap bitmap, String name) throws java.io.IOException {
        java.io.File file = new java.io.File(common.util.CollectionUtils.getImageDir(context), name + ".jpg");
        common.util.CollectionUtils.saveBitmapToFile(bitmap, file);
        return file.getAbsolutePath();
    }

    /** True when the point (in the parent's coordinates) falls inside the view's bounds. */
    public static boolean isTouchInView(float x, float y, View view) {
        return view != null && x >= view.getLeft() && x <= view.getRight() && y >= view.getTop() && y <= view.getBottom();
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The address of an image: absolute addresses stay, a server path gets the server's address. */
    public static String getImageUrl(String path) {
        if (path == null || path.startsWith("http://") || path.startsWith("https://")) return path;
        String server = net.garrobex.RetrofitClient.serverUrl;
        return server.replaceAll("/+$", "") + (path.startsWith("/") ? "" : "/") + path;
    }
}
