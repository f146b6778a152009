package app.mine.setting.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.account.bean.User;
import com.belvevex.calligraphy.business.account.bean.UserConfig;
import com.belvevex.calligraphy.mine.setting.req.SettingReq;

import account.login.LocalAccountManager;
import app.mine.contract.CacheMarker;
import app.mine.contract.UserConfigPresenter;
import app.mine.contract.UserConfigView;
import app.mine.remote.AccountApi;
import app.oss.OssUploader;
import app.oss.StsOssManager;
import i.a.g_2;
import i.a.i0.n;
import i.a.o0.b;
import m.e.c;
import net.garrobex.BasePresenter;
import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;

public class AvatarPresenter extends BasePresenter<UserConfigView> implements UserConfigPresenter {
  public ProfileModel model;

  @Override
  public void attach(UserConfigView proxy) {
    super.attach(proxy);
    this.model = new ProfileModel();
  }

  /**
   * 头像
   */
  @Override
  public void uploadAvatar(String localPath) {
    // Steps: upload the file, save the local path at once, set the profile photo URL, then cache
    // the network URL and notify the view.
    applyIoSchedulers(OssUploader.uploadFile(
        "sampleapp", "avatars/", localPath, null)
    ).b(b.b())
        .c(it -> {
          //这里的地址是本地地址，选择后先将其展示
          it.a( 1);
          // The local path stands in until the server confirms the network URL.
          model.saveAvatarLocally(localPath);
        })
        .a(b.b())
        .a(new n<String, m.e.b<? extends String>>() {
          @Override
          public m.e.b<? extends String> apply(String objectKey) {
            // ConstantStringMapper drops the server Result, so the subscriber receives this URL,
            // not the response.
            final String url = StsOssManager.buildObjectUrl(objectKey);
            return model.updatePhotoUrl(StsOssManager.buildObjectUrl(objectKey))
                .c(new ConstantStringMapper(url));
          }
        })
        .a(i.a.f0.b.a.a())
        .a((c<String>) new ErrorSubscriber<String>(true) {
          @Override public void onNext(String s) {
            //最终替换为网络地址
            model.cacheAvatar(model, s);
            AvatarPresenter.this.view.onNicknameSaved(s);
          }
        });
  }

  public class ProfileModel implements CacheMarker {
    /**
     * Saves into whichever model is passed, not necessarily this one.
     */
    public void cacheAvatar(ProfileModel mdl, String url) {
      mdl.saveAvatarLocally(url);
    }
    /**
     * Each update sends a SettingReq with only one field set, or two for location.
     */
    public g_2<Result> updateSex(int sex) {
      SettingReq parameter = new SettingReq();
      parameter.setSex(sex);
      g_2<Result> result = RetrofitClient.getService(
          AccountApi.class).updateUserInfo(parameter);
      return result;
    }

    public g_2<Result> updateConfig(UserConfig config) {
      g_2<Result> result = RetrofitClient.getService(
          AccountApi.class).updateShowStatus(config);
      return result;
    }

    public g_2<Result> updatePhotoUrl(String photoUrl) {
      SettingReq parameter = new SettingReq();
      parameter.setPhotoUrl(photoUrl);
      g_2<Result> result = RetrofitClient.getService(
          AccountApi.class).updateUserInfo(parameter);
      return result;
    }

    public g_2<Result> updateLocation(String province, String city) {
      SettingReq parameter = new SettingReq();
      parameter.setProvince(province);
      parameter.setCity(city);
      g_2<Result> result = RetrofitClient.getService(
          AccountApi.class).updateUserInfo(parameter);
      return result;
    }

    public g_2<Result> updateNickname(String nickname) {
      SettingReq parameter = new SettingReq();
      parameter.setNickname(nickname);
      g_2<Result> result = RetrofitClient.getService(
          AccountApi.class).updateUserInfo(parameter);
      return result;
    }

    /**
     * When no user is stored, nothing is saved and the call returns.
     */
    public final void saveAvatarLocally(String url) {
      User user = LocalAccountManager.getInstance().getUser();
      if (user == null) return;
      user.setPhotoUrl(url);
      LocalAccountManager.getInstance().saveUser(user);
    }
  }
}
