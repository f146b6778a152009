package app.mine.setting.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.appInfo.bean.AppInfoRsp;

import app.appinfo.AppInfoApi;
import app.mine.contract.AppInfoView;
import app.mine.contract.AuthMarker;
import app.mine.contract.IAppInfoPresenter;
import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

public final class AppInfoPresenter extends BasePresenter<AppInfoView> implements IAppInfoPresenter {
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
      Flowable<Result<AppInfoRsp>> appInfo = RetrofitClient.getService(AppInfoApi.class).fetchAppInfo();
      return appInfo;
    }
  }
}
