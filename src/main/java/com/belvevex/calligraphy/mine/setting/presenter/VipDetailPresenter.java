/*
 * Supplies the VIP history screen's presenter with a model that fetches the member's purchase list
 * through VipApi, leaving the subscription and the display to the caller.
 */
package com.belvevex.calligraphy.mine.setting.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.setting.bean.VipDetailBean;
import com.belvevex.calligraphy.mine.setting.contract.VipDetailView;

import java.util.List;

import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

/** The VIP history's presenter: its model asks for the member's purchases. */
public class VipDetailPresenter extends BasePresenter<VipDetailView> {
    /**
     * Created with the presenter, so each presenter has its own model, which callers reach as a
     * public field.
     */
    public Model mModel = new Model();

    public static class Model {
        public Flowable<Result<List<VipDetailBean>>> requestVipDetail() {
            return RetrofitClient.getService(VipApi.class).getVipDetail();
        }
    }
}
