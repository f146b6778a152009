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


    // steles: the tiles of the stele index, one per stele (name and cover); the flag is kept as the callers pass it
    public static ArrayList<com.belvevex.calligraphy.tombstone.bean.IndexSquareItem> toItems(
            List<com.belvevex.calligraphy.tombstone.bean.Tombstone> tombstones, boolean square) {
        ArrayList<com.belvevex.calligraphy.tombstone.bean.IndexSquareItem> items = new ArrayList<>();
        if (tombstones == null) {
            return items;
        }
        for (com.belvevex.calligraphy.tombstone.bean.Tombstone tombstone : tombstones) {
            com.belvevex.calligraphy.tombstone.bean.IndexSquareItem<com.belvevex.calligraphy.tombstone.bean.Tombstone> item =
                    new com.belvevex.calligraphy.tombstone.bean.IndexSquareItem<>();
            item.setData(tombstone);
            item.setImgUrl(tombstone.getImgUrl());
            item.setName(tombstone.getName());
            items.add(item);
        }
        return items;
    }

    // steles: same as toItems
    public static ArrayList<com.belvevex.calligraphy.tombstone.bean.IndexSquareItem> toSquareItems(
            List<com.belvevex.calligraphy.tombstone.bean.Tombstone> tombstones, boolean square) {
        return toItems(tombstones, square);
    }

    // steles: same as setSize
    public static void setViewSize(View view, Point size) {
        setSize(view, size);
    }

    // steles: the height (px) of a line of text of that size (px), as a text view spaces its lines
    public static float lineHeight(float px) {
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setTextSize(px);
        return paint.getFontSpacing();
    }

    // steles: the names of the provinces (country.txt, once load has run)
    public static ArrayList<String> getProvinces() {
        ArrayList<String> names = new ArrayList<>();
        for (City province : provinces) {
            names.add(province.getName());
        }
        return names;
    }

    // steles: what the user types, as it changes
    public static io.reactivex.Observable<CharSequence> textChanges(android.widget.EditText edit) {
        return com.jakewharton.rxbinding2.widget.RxTextView.textChanges(edit);
    }

    // steles: a bitmap scaled to width x height
    public static android.graphics.Bitmap scaleBitmap(int width, int height, android.graphics.Bitmap bitmap) {
        return android.graphics.Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    // steles: writes the bitmap as NAME.jpg into the app's pictures folder; its path, or null when it cannot be written
    public static String saveBitmap(Context context, android.graphics.Bitmap bitmap, String name) {
        java.io.File file = new java.io.File(common.util.CollectionUtils.getImageDir(context), name + ".jpg");
        try {
            common.util.CollectionUtils.saveBitmapToFile(bitmap, file);
            return file.getAbsolutePath();
        } catch (java.io.IOException e) {
            return null;
        }
    }

    // steles: a content Uri (the app's FileProvider) for a new photo file in the cache
    public static android.net.Uri createCameraUri(Context context) {
        java.io.File dir = new java.io.File(context.getCacheDir(), "camera");
        dir.mkdirs();
        java.io.File file = new java.io.File(dir, System.currentTimeMillis() + ".jpg");
        return androidx.core.content.FileProvider.getUriForFile(context,
                context.getPackageName() + ".provider.fileprovider", file);
    }

    // steles: same as createCameraUri
    public static android.net.Uri createImageUri(Context context) {
        return createCameraUri(context);
    }

    // steles: the camera, writing its photo to uri; the fragment hears the result under requestCode
    public static void openCamera(androidx.fragment.app.Fragment fragment, int requestCode, android.net.Uri uri) {
        fragment.startActivityForResult(cameraIntent(uri), requestCode);
    }

    // steles: as openCamera, from an activity
    public static void startCamera(android.app.Activity activity, int requestCode, android.net.Uri uri) {
        activity.startActivityForResult(cameraIntent(uri), requestCode);
    }

    // steles: the intent of openCamera and startCamera
    private static android.content.Intent cameraIntent(android.net.Uri uri) {
        android.content.Intent intent = new android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION | android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    // steles: the stele a book of the shelf stands for
    public static com.belvevex.calligraphy.tombstone.bean.Tombstone toTombstone(com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean book) {
        com.belvevex.calligraphy.tombstone.bean.Tombstone tombstone = new com.belvevex.calligraphy.tombstone.bean.Tombstone();
        tombstone.setId(book.getId());
        tombstone.setName(book.getName());
        tombstone.setImgUrl(book.getImgUrl());
        tombstone.setInDb(book.isInDb());
        tombstone.setStar(true);
        return tombstone;
    }

    // steles: same as toTombstone
    public static com.belvevex.calligraphy.tombstone.bean.Tombstone convertBook(com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean book) {
        return toTombstone(book);
    }

    // steles: the positions of the checked books
    public static ArrayList<Integer> getCheckedPositions(List<com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean> books) {
        ArrayList<Integer> positions = new ArrayList<>();
        for (int i = 0; i < books.size(); i++) {
            if (books.get(i).isChecked()) {
                positions.add(i);
            }
        }
        return positions;
    }

    // steles: the books at these positions
    public static ArrayList<com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean> getBooksAt(
            List<Integer> positions, List<com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean> books) {
        ArrayList<com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean> picked = new ArrayList<>();
        for (Integer position : positions) {
            picked.add(books.get(position));
        }
        return picked;
    }

    // steles: removes the books at these positions from the list and the adapter, last first
    public static void removeBooksAt(List<Integer> positions, List<com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean> books,
                                     RecyclerView.Adapter<?> adapter) {
        ArrayList<Integer> sorted = new ArrayList<>(positions);
        java.util.Collections.sort(sorted, java.util.Collections.reverseOrder());
        for (Integer position : sorted) {
            books.remove((int) position);
            adapter.notifyItemRemoved(position);
        }
    }

    // steles: the ids of the books
    public static List<Long> getBookIds(List<com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean> books) {
        List<Long> ids = new ArrayList<>();
        for (com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean book : books) {
            ids.add(book.getId());
        }
        return ids;
    }

    // steles: the mark ids of the books
    public static List<Long> getMarkIds(List<com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean> books) {
        List<Long> ids = new ArrayList<>();
        for (com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean book : books) {
            ids.add(book.getMarkId());
        }
        return ids;
    }

    // steles: the covers of the books
    public static ArrayList<String> getThumbnails(List<com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean> books) {
        ArrayList<String> covers = new ArrayList<>();
        for (com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean book : books) {
            covers.add(book.getImgUrl());
        }
        return covers;
    }

    // steles: the position of the group (type 1) of that name on the shelf, or -1
    public static int indexOfGroup(String name, List<com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean> books) {
        for (int i = 0; i < books.size(); i++) {
            com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean book = books.get(i);
            if (book.getType() == 1 && name != null && name.equals(book.getName())) {
                return i;
            }
        }
        return -1;
    }

    // steles: same as indexOfGroup
    public static int groupIndexOf(String name, List<com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean> books) {
        return indexOfGroup(name, books);
    }

    // steles: whether a group of that name exists
    public static boolean contains(String name, List<com.belvevex.calligraphy.tombstone.bookshelf.bean.BookGroupBean> groups) {
        for (com.belvevex.calligraphy.tombstone.bookshelf.bean.BookGroupBean group : groups) {
            if (name != null && name.equals(group.getName())) {
                return true;
            }
        }
        return false;
    }

    // steles: same as contains
    public static boolean isGroupExist(String name, List<com.belvevex.calligraphy.tombstone.bookshelf.bean.BookGroupBean> groups) {
        return contains(name, groups);
    }

    // steles: same as contains
    public static boolean isGroupNameExist(String name, List<com.belvevex.calligraphy.tombstone.bookshelf.bean.BookGroupBean> groups) {
        return contains(name, groups);
    }

    // steles: format with one argument
    public static String format(String pattern, Object arg) {
        return format(pattern, new Object[]{arg});
    }

    /** A file path as logs show it: only its file name, the folders hidden. (app.oss) */
    public static String maskName(String path) {
        return path == null ? null : "***/" + path.substring(path.lastIndexOf('/') + 1);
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

    /** Seconds left as a countdown text: the format takes days, hours, minutes and seconds (market orders). */
    public static String formatTime(String format, long seconds) {
        return String.format(java.util.Locale.getDefault(), format,
                seconds / 86400, seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** The address of a manuscript image: the first of its '|'-separated names under its OSS path. */
    public static String buildUrl(String name, String ossPath) {
        if (name == null) return null;
        String first = name.split("\\|")[0];
        if (first.startsWith("http://") || first.startsWith("https://") || ossPath == null) return first;
        return ossPath.replaceAll("/+$", "") + "/" + first.replaceAll("^/+", "");
    }

    // market: the extension of a file path with its dot (".jpg"), or "" when it has none
    public static String extension(String path) {
        int dot = path.lastIndexOf('.');
        return dot > path.lastIndexOf('/') ? path.substring(dot) : "";
    }

    // --- market test page: the region file as parsed there, its provinces, cities and areas as picker rows ---

    /** The region file as the market's test page last parsed it (null before). */
    public static common.data.json.AddressJson addressJson;

    /** The provinces of addressJson as picker rows. */
    public static ArrayList<app.market.PickerItem> getAllProvinces() {
        return pickerItems(addressJson);
    }

    /** The cities of the province with that code (none when there is no such province). */
    public static ArrayList<app.market.PickerItem> getAllCities(String provinceCode) {
        City province = child(addressJson, provinceCode);
        return pickerItems(province == null ? null : province.getChildren());
    }

    /** The areas of that city of that province. */
    public static ArrayList<app.market.PickerItem> getAllStates(String provinceCode, String cityCode) {
        City province = child(addressJson, provinceCode);
        City city = province == null ? null : child(province.getChildren(), cityCode);
        return pickerItems(city == null ? null : city.getChildren());
    }

    private static City child(List<City> places, String code) {
        if (places == null) return null;
        for (City place : places) {
            if (place.getCode() != null && place.getCode().equals(code)) return place;
        }
        return null;
    }

    private static ArrayList<app.market.PickerItem> pickerItems(List<City> places) {
        ArrayList<app.market.PickerItem> items = new ArrayList<>();
        if (places == null) return items;
        for (City place : places) {
            app.market.PickerItem item = new app.market.PickerItem();
            item.code = place.getCode();
            item.text = place.getName();
            items.add(item);
        }
        return items;
    }

    /** The colour the given fraction of the way from start to end (mine profile and moment toolbars). */
    public static int evaluateColor(float fraction, int start, int end) {
        return (int) new android.animation.ArgbEvaluator().evaluate(fraction, start, end);
    }

    /** The pop of a like icon (grows and settles back), for its listener to finish the like (mine moments). */
    public static android.animation.ValueAnimator createSaluteAnimator(View view) {
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(1f, 1.4f, 1f);
        animator.setDuration(400);
        animator.addUpdateListener(a -> {
            view.setScaleX((float) a.getAnimatedValue());
            view.setScaleY((float) a.getAnimatedValue());
        });
        return animator;
    }

    /** The APK channel once worked out (mine: the SMS check sends it as its label). */
    public static String channel;

    /** The APK's Walle channel, or null when it has none (mine: the SMS check). */
    public static com.meituan.android.walle.ChannelInfo getChannelInfo(Context context) {
        return com.meituan.android.walle.WalleChannelReader.getChannelInfo(context);
    }
}
