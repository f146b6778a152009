package com.belvevex.calligraphy.mine.setting.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.setting.bean.ContactBean;
import com.belvevex.calligraphy.mine.setting.contract.ContactUsView;

import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

/** The contact screen's presenter: its model asks for the service's WeChat id and phone. */
public class ContactUsPresenter extends BasePresenter<ContactUsView> {
    public Model mModel = new Model();

    public static class Model {
        public Flowable<Result<ContactBean>> getContact() {
            return RetrofitClient.getService(VipApi.class).getContact();
        }
    }
}
