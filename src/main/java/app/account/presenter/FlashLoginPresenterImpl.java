/*
 * Runs one-key (flash) login by chaining two steps in one Flowable: an HMAC-SHA256 signature over
 * appId and token, then the flash-login POST carrying it. Success stores the returned user and
 * session token in AccountManager and calls onFlashLoginSuccess; errors call onFlashLoginFailed
 * with flag "flash". attachView must run before flashLogin, since it creates the model that
 * flashLogin casts and uses.
 */
package app.account.presenter;

import io.reactivex.schedulers.Schedulers;
import com.belvevex.calligraphy.account.bean.UserResult;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.account.bean.User;

import app.account.api.FlashLoginApi;
import app.account.api.WechatLoginApi;
import app.account.contract.FlashLoginModel;
import app.account.contract.FlashLoginPresenter;
import app.account.contract.FlashLoginView;
import account.login.AccountManager;
import net.garrobex.BasePresenter;
import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;

import d.a.a.b.g.ScreenHelpers;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;


public class FlashLoginPresenterImpl extends BasePresenter<FlashLoginView> implements FlashLoginPresenter {
    public FlashLoginModel model;

    public void flashLogin(final int status, final long userId,
                           final String appId,
                           final String token) {
        FlashLoginModelImpl modelImpl = (FlashLoginModelImpl)model;
        // Signing is deferred into flatMap on a single seed emission, so it runs only when the
        // chain is subscribed; the raw Function casts bypass generics, so signParams must emit a
        // String.
        Flowable<String> sign = applyIoTimeout(Flowable.just(1)).
                flatMap((Function) ((Function<Integer, Flowable>) v -> modelImpl.signParams(appId, token, v)));
        // The emitted sign string becomes the request's sign field.
        Flowable<Result<UserResult>> observable = sign.flatMap((Function) ((Function<String, Flowable>) sign1 -> FlashLoginModelImpl.requestFlashLogin(status,
                        userId, appId, token, sign1)));
         applyIoSchedulers(observable).
                 subscribe(new ErrorSubscriber<Result<UserResult>>(true) {
             @Override
             public void showErrorMessage(int errno, String errmsg) {
                 proxy.onFlashLoginFailed(errno, "flash");
             }

             @Override
             public void onNext(Result<UserResult> o) {
                 Result<UserResult> result = (Result<UserResult>) o;
                 UserResult userResult = result.getData();

                 User user = userResult.getUser();
                 // This token is the session token from the server, shadowing the carrier token
                 // parameter of flashLogin.
                 String token = userResult.getToken();
                 // User and token are stored only when the server returned a user; the view is
                 // told of success either way, possibly with a null user.
                 if (user != null) {
                     AccountManager.getInstance().saveUser(user);
                     AccountManager.getInstance().saveToken(user.getId(),token);
                 }
                 // Flash success always reports oldStatus 10 and an empty token, whatever status
                 // was sent.
                 proxy.onFlashLoginSuccess(user, "flash", 10, "");
             }
         });
    }

    public void attachView(FlashLoginView v) {
        super.attachView(v);
        model = new FlashLoginModelImpl();
    }

    public static class FlashLoginModelImpl implements FlashLoginModel {

        // 按键名排序后拼接参数, 用 HmacSHA256 生成大写十六进制签名
        public Flowable signParams(String appid, String token, Integer version) throws Exception {
            Map<String, String> map = new HashMap<>();
            map.put("token", token);
            map.put("appId", appid);
            String[] keys = (String[])map.keySet().toArray(new String[0]);
            // Sorting puts "appId" before "token", so with appId "A1" and token "xyz" the signed
            // text is "appIdA1tokenxyz".
            Arrays.sort(keys);
            StringBuilder stringBuilder = new StringBuilder();
            for (String key : keys) {
                if (!key.equals("sign")) {
                    stringBuilder.append(key);
                    stringBuilder.append(map.get(key));
                }
            }

            String str = stringBuilder.toString();
            String SIGNING_STR = "YOUR_APP_SECRET";
            String sign = null;
            try {
                SecretKeySpec sk = new SecretKeySpec(SIGNING_STR.getBytes("UTF-8"), "HmacSHA256");
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(sk);
                byte[] hash = mac.doFinal(str.getBytes("UTF-8"));
                StringBuffer hexString = new StringBuffer(hash.length);
                for (byte aHash : hash) {
                    // Masking with 0xFF maps a negative byte into 0 to 255: byte -1 becomes "ff",
                    // and 0x0A becomes "a", which the next check pads to "0A".
                    String hex = Integer.toHexString(0xFF & aHash);
                    if (hex.length() < 2) {
                        hexString.append(0);
                    }
                    hexString.append(hex.toUpperCase());
                }

                sign = hexString.toString();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // If any step throws, the stack trace is printed and sign stays null; RxJava 2 just()
            // rejects a null item, so the chain then ends in an error instead of posting.
            return Flowable.just(sign);
        }

        public static Flowable requestFlashLogin(int status, long userId,
                 String appid,
                 String token,
                 String sign) throws Exception
            {
            String t = ScreenHelpers.getDeviceLabel();
            FlashLoginApi service = RetrofitClient.getService(FlashLoginApi.class);
            return service.flashLogin(status, userId, appid, token, sign, t);
        }

        /**
         * Builds the WeChat login request; observeOn(Schedulers.io()) makes the label lookup and
         * service fetch inside flatMap run on an io thread.
         */
        public Flowable<Result<UserResult>> requestWechatLogin(String appid, String code) {
            Flowable<Integer> observable = Flowable.just(0);
            Flowable<Result<UserResult>> result = observable.observeOn(Schedulers.io()).
                    flatMap(integer -> {
                        String t = ScreenHelpers.getDeviceLabel();
                        WechatLoginApi service = RetrofitClient.getService(WechatLoginApi.class);
                        return service.wechatLogin(appid, code, t);
                    });

            return result;
        }
    }
}
