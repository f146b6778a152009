package com.belvevex.calligraphy.mine.setting.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.setting.bean.VipBean;
import com.belvevex.calligraphy.mine.setting.bean.VipMsgBean;
import com.belvevex.calligraphy.mine.setting.contract.VipView;

import java.util.List;

import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

/** The VIP screen's presenter: its model asks for the plans of a card type and the member's status. */
public class VipPresenter extends BasePresenter<VipView> {
    public Model mModel = new Model();

    public static class Model {
        public Flowable<Result<List<VipBean>>> getVipDetail(int type) {
            return RetrofitClient.getService(VipApi.class).getVipList(type);
        }

        public Flowable<Result<List<VipMsgBean>>> getVipMessage() {
            return RetrofitClient.getService(VipApi.class).getVipMessage();
        }
    }
}
