package com.belvevex.calligraphy.mine.setting.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.setting.bean.VipMsgBean;

import java.util.List;

import net.garrobex.ErrorSubscriber;

/** Hands the member's VIP cards to the screen with the result code; a failure comes with its code and no list. */
public class VipMsgConsumer extends ErrorSubscriber<Result<List<VipMsgBean>>> {
    public final VipPresenter presenter;

    public VipMsgConsumer(VipPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<List<VipMsgBean>> result) {
        presenter.proxy.showVipMessages(result.getCode(), result.getData());
    }

    @Override
    public void showErrorMessage(int code, String msg) {
        super.showErrorMessage(code, msg);
        presenter.proxy.showVipMessages(code, null);
    }
}
