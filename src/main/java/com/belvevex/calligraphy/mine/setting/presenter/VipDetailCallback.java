package com.belvevex.calligraphy.mine.setting.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.setting.bean.VipDetailBean;

import java.util.List;

import net.garrobex.ErrorSubscriber;

/** Hands the purchases to the history screen with the result code; a failure comes with its code and no list. */
public class VipDetailCallback extends ErrorSubscriber<Result<List<VipDetailBean>>> {
    public final VipDetailPresenter presenter;

    public VipDetailCallback(VipDetailPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<List<VipDetailBean>> result) {
        presenter.proxy.onVipDetailResult(result.getCode(), result.getData());
    }

    @Override
    public void showErrorMessage(int code, String msg) {
        super.showErrorMessage(code, msg);
        presenter.proxy.onVipDetailResult(code, null);
    }
}
