/*
 * Provides the phone-binding calls for the feedback view. attach creates a BindPhoneModel, and its
 * methods return account-API Flowables for the caller to subscribe to. requestCode asks for a code
 * for a phone number. verifyPhone checks a code together with a channel tag. changePassword sends
 * a reset with the given authToken and the stored session token.
 */
package app.mine.setting.presenter;

import android.text.TextUtils;

import com.belvevex.calligraphy.basemvp.Result;

import account.login.AccountManager;
import app.mine.contract.FeedbackPresenter;
import app.mine.contract.FeedbackView;
import app.mine.contract.SettingsMarker;
import app.mine.remote.AccountApi;
import app.util.AddressData;
import app.util.AppContext;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

public final class BindPhonePresenter extends BasePresenter<FeedbackView> implements FeedbackPresenter {
  public BindPhoneModel model;

  @Override public void attach(FeedbackView proxy) {
    super.attach(proxy);
    model = new BindPhoneModel();
  }

  public final class BindPhoneModel implements SettingsMarker {
    public Flowable<Result<String>> requestCode(String phone) {
      Flowable<Result<String>> verifierModel = RetrofitClient.getService(
          AccountApi.class).requestLoginCode(phone, "1");
      return verifierModel;
    }

    public Flowable<Result<String>> verifyPhone(String authToken, String code, String phone) {
      // Flowable.just(0) with subscribeOn(io) moves the channel lookup and the creation of the
      // verify request onto the io scheduler.
      Flowable<Result<String>> verifierModel = Flowable.just(0)
          .subscribeOn(Schedulers.io())
          .flatMap(
              (Function<Integer, org.reactivestreams.Publisher<Result<String>>>)(it -> {
                // compute the channel once and cache it in AddressData
                String channel;
                if (TextUtils.isEmpty(AddressData.channel)) {
                  com.meituan.android.walle.ChannelInfo channelInfo = AddressData.getChannelInfo(AppContext.appContext);
                  if (channelInfo == null) {
                    channel = "sampleapp";
                  } else {
                    // Example: channel "web" with extra info holding activity "spring" gives
                    // "web-spring". An empty map gives just "web", and a map with no "activity"
                    // key gives "web-null".
                    Map<String, String> subChannels = channelInfo.getExtraInfo();
                    if (subChannels.isEmpty()) {
                      channel = channelInfo.getChannel();
                    } else {
                      channel = channelInfo.getChannel() + "-" + subChannels.get("activity");
                    }
                  }
                  // Storing the result in the static field lets later calls skip the lookup. The
                  // "sampleapp" fallback for missing channel info is stored there too.
                  AddressData.channel = channel;
                } else {
                  channel = AddressData.channel;
                }
                return RetrofitClient.getService(AccountApi.class)
                    .verifyLoginCode(authToken, code, 0, channel, phone, "1");
              })
          );
      return verifierModel;
    }

    public Flowable<Result<String>> changePassword(String authToken, String pwd) {
      Flowable<Result<String>> phoneModel = RetrofitClient.getService(
          AccountApi.class).resetPassword(authToken, pwd, AccountManager.getInstance().getToken());
      return phoneModel;
    }
  }
}
