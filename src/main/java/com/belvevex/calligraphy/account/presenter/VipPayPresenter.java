package com.belvevex.calligraphy.account.presenter;

import com.belvevex.calligraphy.account.contract.VipPayView;
import com.belvevex.calligraphy.basemvp.Result;

import app.account.api.PayApi;
import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

/**
 * Asks the server to open a VIP payment of a type and a pay period.
 */
public class VipPayPresenter extends BasePresenter<VipPayView> {

    public Model mModel = new Model();

    public static class Model {
        public Flowable<Result<String>> requestPay(long vipType, long payType) {
            return RetrofitClient.getService(PayApi.class).payVip(vipType, payType);
        }
    }
}
