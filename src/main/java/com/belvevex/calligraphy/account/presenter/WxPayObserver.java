package com.belvevex.calligraphy.account.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

/**
 * Hands the server's answer to a VIP pay request to the view.
 */
public class WxPayObserver extends ErrorSubscriber<Result<String>> {
    public final VipPayPresenter presenter;

    public WxPayObserver(VipPayPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<String> result) {
        presenter.proxy.onWxPayResult(result.getCode(), result.getData());
    }
}
