/*
 * Receives the app info response. A non-null result is stored in the shared AppInfoCache, both in
 * memory and as JSON under a fixed key, and then the view gets the data and code. On error the
 * view gets null together with the error code.
 */
package g.k.b.s.inkindexpresenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.appInfo.bean.AppInfoRsp;

import app.appinfo.AppInfoCache;

import app.util.JsonUtil;

import net.garrobex.ErrorSubscriber;

/**
 * 加载是否有新版本
 */
public class AppInfoObserver extends ErrorSubscriber<Result<AppInfoRsp>> {
    public final InkIndexPresenterImpl presenter;

    public AppInfoObserver(InkIndexPresenterImpl presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int code, String errMsg) {
        super.showErrorMessage(code, errMsg);
        presenter.proxy.onAppInfo(null, code);
    }

    @Override
    public void onNext(Result<AppInfoRsp> rsp) {
        AppInfoRsp newest = rsp.getData();
        if (newest != null) {
            // 缓存最新的AppInfo并以JSON保存
            AppInfoCache cache = AppInfoCache.getInstance();
            cache.cachedInfo.set(newest);
            cache.kv.putString("newest_app_info_key", JsonUtil.toJson(newest));
            newest.getUrl();
        }
        // This call runs even when the data is null, so the view must accept a null AppInfoRsp
        // along with the response code.
        presenter.proxy.onAppInfo(rsp.getData(), rsp.getCode());
    }
}
