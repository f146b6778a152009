package app.account.presenter;

import com.belvevex.calligraphy.account.bean.UserResult;
import com.belvevex.calligraphy.basemvp.Result;

import app.account.api.LoginApi;
import app.account.contract.PwdLoginModel;
import app.account.contract.PwdLoginPresenter;
import app.account.contract.PwdLoginView;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

import kotlin.support.d_2;

import i.a.g_2;

public final class PwdLoginPresenterImpl extends BasePresenter<PwdLoginView> implements PwdLoginPresenter {
    public PwdLoginModelImpl model;

    /**
     * Static accessor for the view, used by PwdLoginObserver.
     */
    public static final PwdLoginView getView(PwdLoginPresenterImpl presenter) {
        return presenter.proxy;
    }

    /**
     * The model exists only after this runs.
     */
    public void attachView(PwdLoginView v) {
        super.attachView(v);
        model = new PwdLoginModelImpl();
    }

    public final class PwdLoginModelImpl implements PwdLoginModel {


        public g_2<Result<UserResult>> pwdLogin(String phone, String pwd) {
            // A null phone or pwd throws NullPointerException before any request is built.
            if (phone == null) {
                d_2.a("phone");
                throw null;
            }

            if (pwd == null) {
                d_2.a("pwd");
                throw null;
            }

            LoginApi service = RetrofitClient.getService(LoginApi.class);
            // The password is sent in the "psw" form field.
            g_2<Result<UserResult>> result = service.pwdLogin(phone, pwd);
            d_2.a(result, "ApiProxy.getApi(ISmsApi:\u2026    .pwdLogin(phone, pwd)");
            return result;
        }
    }
}
