package com.belvevex.calligraphy.mine.setting.contract;

import com.belvevex.calligraphy.mine.setting.bean.VipDetailBean;

import java.util.List;

import app.base.Item;

/** The VIP purchase history (code 0 = loaded). */
public interface VipDetailView extends Item {
    void onVipDetailResult(int code, List<VipDetailBean> list);
}
