package com.belvevex.calligraphy.mine.setting.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.setting.bean.VipBean;

import java.util.List;

import net.garrobex.ErrorSubscriber;

/** Hands the VIP plans to the screen with the result code; a failure comes with its code and no list. */
public class VipListConsumer extends ErrorSubscriber<Result<List<VipBean>>> {
    public final VipPresenter presenter;

    public VipListConsumer(VipPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<List<VipBean>> result) {
        presenter.proxy.showVipList(result.getCode(), result.getData());
    }

    @Override
    public void showErrorMessage(int code, String msg) {
        super.showErrorMessage(code, msg);
        presenter.proxy.showVipList(code, null);
    }
}
