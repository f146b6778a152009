package app.util;

import android.content.Context;

import com.belvevex.calligraphy.market.bean.City;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The region tree (province, city, area, street) from the app's assets file country.txt, read
 * once and shared by the address pickers.
 */
public final class AddressData {

    public static final String FILE = "country.txt";

    /** The provinces, each with its cities, areas and streets; empty until load has run. */
    public static final List<City> provinces = new ArrayList<>();

    /** Told when the regions are loaded; pages clear it when they close. */
    public static Runnable callback;

    private AddressData() {
    }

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
}
