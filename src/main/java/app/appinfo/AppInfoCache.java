/*
 * Lazily created singleton that returns app info from an in-memory reference or, when that is
 * empty, by parsing the JSON stored under a fixed key in its own MMKV instance.
 */
package app.appinfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvevex.calligraphy.business.appInfo.bean.AppInfoRsp;
import com.tencent.mmkv.MMKV;

import app.util.JsonUtil;

import java.util.concurrent.atomic.AtomicReference;

public class AppInfoCache {

    @NonNull
    public MMKV kv;

    /**
     * Checked first by getAppInfo; while it holds null, every call falls back to reading and
     * parsing the stored JSON, and the parsed result is returned without being stored here.
     */
    public AtomicReference<AppInfoRsp> cachedInfo = new AtomicReference<>();

    /**
     * volatile so that the double-checked locking in getInstance gives other threads a fully built
     * instance.
     */
    public static volatile AppInfoCache instance = null;

    public AppInfoCache() {
        String mmapID = "newest_app_info_id";
        kv = MMKV.mmkvWithID(mmapID);
    }

    public static AppInfoCache getInstance() {
        if (instance == null) {
            synchronized (AppInfoCache.class) {
                if (instance == null) {
                    instance = new AppInfoCache();
                }
            }
        }
        return instance;
    }

    @Nullable
    public AppInfoRsp getAppInfo() {
        AppInfoRsp appInfoRsp = cachedInfo.get();
        if(appInfoRsp==null){
            String json=kv.getString("newest_app_info_key", (String) null);
            if(json==null) {
                return null;
            }
            appInfoRsp=JsonUtil.fromJson(json,AppInfoRsp.class);
        }
        return appInfoRsp;
    }

}
