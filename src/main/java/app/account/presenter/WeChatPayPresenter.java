/*
 * Presenter that, once a SendCodeView is attached, creates a PayRequester; its requestPay wraps
 * the order info in a WeChatPayReq and sends it through the PayApi service from RetrofitClient,
 * returning the reply as a Flowable of Result.
 */
package app.account.presenter;

import com.belvevex.calligraphy.account.req.WeChatPayReq;
import com.belvevex.calligraphy.basemvp.Result;

import app.account.api.PayApi;
import app.account.contract.LoginBaseModel;
import app.account.contract.SendCodePresenter;
import app.account.contract.SendCodeView;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;
import io.reactivex.Flowable;

public class WeChatPayPresenter extends BasePresenter<SendCodeView> implements SendCodePresenter {

    public PayRequester payRequester;

    public void attachView(SendCodeView v) {
        super.attachView(v);
        // payRequester stays null until attachView runs, so requestPay can be reached only after a
        // view is attached.
        payRequester = new PayRequester();
    }

    /**
     * 发起微信支付请求
     */
    public class PayRequester implements LoginBaseModel {

        public Flowable<Result<String>> requestPay(String orderInfo) {
            WeChatPayReq req = new WeChatPayReq(orderInfo);
            return RetrofitClient.getService(PayApi.class).payOrder(req);
        }
    }

}
