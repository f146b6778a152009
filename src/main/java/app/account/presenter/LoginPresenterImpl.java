/*
 * Presenter for SMS login: attachView installs an SmsLoginModelImpl, and sendCode requests a login
 * code, showing the Result's data as a toast or forwarding the error to the view. The inner model
 * builds the Retrofit calls for code sending, auth-token login, code checking and phone binding;
 * loginByAuthToken and checkCode do their setup on the io scheduler before the request. Call
 * attachView before sendCode, since model is null until then.
 */
package app.account.presenter;

import io.reactivex.schedulers.Schedulers;
import com.belvevex.calligraphy.account.bean.UserResult;
import com.belvevex.calligraphy.basemvp.Result;

import app.account.api.LoginApi;
import app.account.contract.LoginModel;
import app.account.contract.LoginPresenter;
import app.account.contract.LoginView;
import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;

import d.a.a.b.g.ScreenHelpers;

import io.reactivex.Flowable;

public class LoginPresenterImpl extends BaseLoginPresenter<LoginView> implements LoginPresenter {
    public LoginModel model;

    public void attachView(LoginView v) {
        super.attachView(v);
        model = new SmsLoginModelImpl();
    }


    public void sendCode(String phone, int status) {
        SmsLoginModelImpl modelImpl = (SmsLoginModelImpl)model;
        Flowable<Result<String>> observable = modelImpl.requestCode(phone, status);

        applyIoSchedulers(observable).subscribe(new ErrorSubscriber<Result<String>>(false) {
            @Override
            public void showErrorMessage(int errno, String errmsg) {
                // Inherited handling runs first, then the number and message go to the view.
                super.showErrorMessage(errno, errmsg);
                proxy.showErrorMessage(errno, errmsg);
            }

            @Override
            public void onNext(Result<String> o) {
                Result<String> result = (Result<String>) o;
                proxy.showToast(result.getData());
            }
        });
    }

    public class SmsLoginModelImpl implements LoginModel {
        public Flowable<Result<UserResult>> loginByAuthToken(String authToken) {
            // The seed 0 is never read. ScreenHelpers.getDeviceLabel() and the service lookup run inside the lambda.
            Flowable<Integer> observable = Flowable.just(0);
            // observeOn delivers the seed on an io thread, which is where that lambda's work then
            // happens.
            Flowable<Result<UserResult>> result = observable.observeOn(Schedulers.io()).
                    flatMap(integer -> {
                        String token = ScreenHelpers.getDeviceLabel();
                        LoginApi service = RetrofitClient.getService(LoginApi.class);
                        // deviceType 0 and type "0" are fixed; the device label goes into the
                        // label field.
                        return service.loginWithAuth(authToken, 0,
                                token, "0");
                    });

            return result;
        }


        public Flowable<Result<String>> requestCode(String phone, int status) {
            LoginApi service = RetrofitClient.getService(LoginApi.class);
            // Type is always "0"; the Flowable is returned unscheduled, and sendCode adds the
            // schedulers.
            return service.sendLoginCode(phone, "0");
        }


        public Flowable<Result<UserResult>> bindPhone(String authToken, String token) {
            LoginApi service = RetrofitClient.getService(LoginApi.class);
            // Like requestCode, the service is fetched on the caller's thread; deviceType is fixed
            // at 0 and the token is passed through.
            return service.bindPhone(authToken, 0, token);
        }

        public Flowable<Result<String>> checkCode(String authToken, String code, String phone) {
            Flowable<Integer> observable = Flowable.just(0);
            Flowable<Result<String>> result = observable.observeOn(Schedulers.io()).
                    flatMap(integer -> {
                        String token = ScreenHelpers.getDeviceLabel();
                        LoginApi service = RetrofitClient.getService(LoginApi.class);
                        return service.checkLoginCode(authToken, code, 0,
                                token, phone, "0");
                    });

            return result;
        }
    }
}
