/*
 * Presenter for phone-and-password login: attachView creates the model, and login sends the
 * credentials on the io schedulers with PwdLoginObserver handling the reply. login must follow
 * attachView, because model is null until then.
 */
package app.account.presenter;

import com.belvevex.calligraphy.account.bean.UserResult;
import com.belvevex.calligraphy.basemvp.Result;

import app.account.api.LoginApi;
import app.account.contract.PwdLoginModel;
import app.account.contract.PwdLoginPresenter;
import app.account.contract.PwdLoginView;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Flowable;

public final class PwdLoginPresenterImpl extends BasePresenter<PwdLoginView> implements PwdLoginPresenter {
    public PwdLoginModelImpl model;

    /**
     * Static accessor that lets PwdLoginObserver reach the view proxy.
     */
    public static final PwdLoginView getView(PwdLoginPresenterImpl presenter) {
        return presenter.proxy;
    }

    /** Logs in with the phone and password; PwdLoginObserver stores the member and tells the view. */
    public void login(String phone, String pwd) {
        applyIoSchedulers(model.pwdLogin(phone, pwd)).subscribe(new PwdLoginObserver(this));
    }

    public void attachView(PwdLoginView v) {
        super.attachView(v);
        model = new PwdLoginModelImpl();
    }

    public final class PwdLoginModelImpl implements PwdLoginModel {


        public Flowable<Result<UserResult>> pwdLogin(String phone, String pwd) {
            // A null phone or pwd throws NullPointerException naming the parameter, before any
            // request is built.
            if (phone == null) {
                Intrinsics.throwJavaNpe("phone");
                throw null;
            }

            if (pwd == null) {
                Intrinsics.throwJavaNpe("pwd");
                throw null;
            }

            LoginApi service = RetrofitClient.getService(LoginApi.class);
            // The password is sent as the form field psw; the returned Flowable does nothing until
            // subscribed.
            Flowable<Result<UserResult>> result = service.pwdLogin(phone, pwd);
            // A null Flowable from the service would throw here.
            Intrinsics.checkNotNullExpressionValue(result, "ApiProxy.getApi(ISmsApi:\u2026    .pwdLogin(phone, pwd)");
            return result;
        }
    }
}
