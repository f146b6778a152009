package com.belvevex.calligraphy.mine.setting.contract;

import com.belvevex.calligraphy.mine.setting.bean.VipBean;
import com.belvevex.calligraphy.mine.setting.bean.VipMsgBean;

import java.util.List;

import app.base.Item;

/** The VIP screen: the plans on sale and the member's card status (type 0 = loaded). */
public interface VipView extends Item {
    void showVipList(int type, List<VipBean> data);

    void showVipMessages(int type, List<VipMsgBean> data);
}
