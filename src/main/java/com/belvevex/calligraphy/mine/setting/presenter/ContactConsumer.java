package com.belvevex.calligraphy.mine.setting.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.setting.bean.ContactBean;

import net.garrobex.ErrorSubscriber;

/** Hands the contact details to the screen with the result code; a failure comes with its code and no data. */
public class ContactConsumer extends ErrorSubscriber<Result<ContactBean>> {
    public final ContactUsPresenter presenter;

    public ContactConsumer(ContactUsPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<ContactBean> result) {
        presenter.proxy.showContact(result.getCode(), result.getData());
    }

    @Override
    public void showErrorMessage(int code, String msg) {
        super.showErrorMessage(code, msg);
        presenter.proxy.showContact(code, null);
    }
}
