/*
 * Handles profile changes for the user-config view. attach creates the ProfileModel, and
 * uploadAvatar must not run before attach, because model is null until then. uploadAvatar chains
 * an OSS upload, a server update of the photo URL and a local cache of that URL, then tells the
 * view. ProfileModel's update methods each fill one request and return the account API's
 * Flowable<Result> without subscribing to it. Its saveAvatarLocally writes a URL onto the saved
 * account user.
 */
package app.mine.setting.presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.account.bean.User;
import com.belvevex.calligraphy.business.account.bean.UserConfig;
import com.belvevex.calligraphy.mine.setting.req.SettingReq;

import account.login.AccountManager;
import app.mine.contract.CacheMarker;
import app.mine.contract.UserConfigPresenter;
import app.mine.contract.UserConfigView;
import app.mine.remote.AccountApi;
import app.oss.OssUploader;
import app.oss.StsOssManager;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import net.garrobex.BasePresenter;
import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;
import rxutil.RxUtils;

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
  public void uploadAvatar(String localPath) {
    // Every step after the upload runs on the io scheduler. Only the final onNext moves to the
    // main thread, where the view is touched. it.request(1) asks upstream for one item.
    applyIoSchedulers(OssUploader.uploadFile(
        "sampleapp", "avatars/", localPath, null)
    ).subscribeOn(Schedulers.io())
        .doOnSubscribe(it -> {
          //这里的地址是本地地址，选择后先将其展示
          it.request( 1);
          model.saveAvatarLocally(localPath);
        })
        .observeOn(Schedulers.io())
        .flatMap(new Function<String, org.reactivestreams.Publisher<? extends String>>() {
          // The upload's object key becomes a URL through StsOssManager.buildObjectUrl. That URL
          // is sent as the new photo URL. Both buildObjectUrl calls get the same key, so the URL
          // kept for the subscriber is built from the same input as the one sent.
          @Override
          public org.reactivestreams.Publisher<? extends String> apply(String objectKey) {
            // A reply that is not success becomes an error; ConstantStringMapper then drops the
            // server Result, so the subscriber receives this URL, not the response.
            final String url = StsOssManager.buildObjectUrl(objectKey);
            return model.updatePhotoUrl(StsOssManager.buildObjectUrl(objectKey))
                .compose(RxUtils.<Result>transformer())
                .map(new ConstantStringMapper(url));
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ErrorSubscriber<String>(true) {
          // Overwrites the local path saved at subscribe time on the account user with the URL,
          // then passes that URL to the view.
          @Override public void onNext(String s) {
            //最终替换为网络地址
            model.cacheAvatar(model, s);
            AvatarPresenter.this.proxy.onNicknameSaved(s);
          }
        });
  }

  public class ProfileModel implements CacheMarker {
    public void cacheAvatar(ProfileModel mdl, String url) {
      mdl.saveAvatarLocally(url);
    }
    public Flowable<Result> updateSex(int sex) {
      SettingReq parameter = new SettingReq();
      parameter.setSex(sex);
      Flowable<Result> result = RetrofitClient.getService(
          AccountApi.class).updateUserInfo(parameter);
      return result;
    }

    /**
     * Sends the whole UserConfig to updateShowStatus. The other update methods go through
     * updateUserInfo with a SettingReq.
     */
    public Flowable<Result> updateConfig(UserConfig config) {
      Flowable<Result> result = RetrofitClient.getService(
          AccountApi.class).updateShowStatus(config);
      return result;
    }

    public Flowable<Result> updatePhotoUrl(String photoUrl) {
      SettingReq parameter = new SettingReq();
      parameter.setPhotoUrl(photoUrl);
      Flowable<Result> result = RetrofitClient.getService(
          AccountApi.class).updateUserInfo(parameter);
      return result;
    }

    public Flowable<Result> updateLocation(String province, String city) {
      SettingReq parameter = new SettingReq();
      parameter.setProvince(province);
      parameter.setCity(city);
      Flowable<Result> result = RetrofitClient.getService(
          AccountApi.class).updateUserInfo(parameter);
      return result;
    }

    public Flowable<Result> updateNickname(String nickname) {
      SettingReq parameter = new SettingReq();
      parameter.setNickname(nickname);
      Flowable<Result> result = RetrofitClient.getService(
          AccountApi.class).updateUserInfo(parameter);
      return result;
    }

    /**
     * If no user is logged in, the URL is dropped without notice. Otherwise the user's photo URL
     * is replaced and the user is saved back through AccountManager.
     */
    public final void saveAvatarLocally(String url) {
      User user = AccountManager.getInstance().getUser();
      if (user == null) return;
      user.setPhotoUrl(url);
      AccountManager.getInstance().saveUser(user);
    }
  }
}
