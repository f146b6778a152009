package app.mine.setting.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.appInfo.bean.AppInfoRsp;

import app.appinfo.AppInfoApi;
import app.mine.contract.AppInfoView;
import app.mine.contract.AuthMarker;
import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

public final class AppInfoPresenter extends BasePresenter<AppInfoView> implements app.mine.contract.AppInfoPresenter {
  public AppInfoModel model;

  @Override
  public void attach(AppInfoView proxy) {
    super.attach(proxy);
    // The model exists only after attach, so calling model before attach meets null.
    model = new AppInfoModel();
  }

  public final class AppInfoModel implements AuthMarker {
    public Flowable<Result<AppInfoRsp>> fetchAppInfo() {
      // Each call fetches the AppInfoApi service from RetrofitClient again.
      return RetrofitClient.getService(AppInfoApi.class).fetchAppInfo();
    }
  }

  // The about page's "check for update": the latest app info reaches the view (AppInfoObserver).
  public void checkUpdate() {
    applyMainSchedulers(model.fetchAppInfo()).subscribe(new AppInfoObserver(this));
  }

  // The about page's privacy link: the privacy page of the login screen, at the PRIVACY_URL setting.
  public void openPrivacyPage() {
    if (viewRef != null && viewRef.get() instanceof com.belvevex.calligraphy.basemvp.BaseFragment) {
      ((com.belvevex.calligraphy.basemvp.BaseFragment) viewRef.get()).startFragment(
          com.belvevex.calligraphy.account.login.PrivacyFragment.newInstance(
              app.util.ConfigReader.read(app.util.AppContext.appContext, "PRIVACY_URL")));
    }
  }
}
