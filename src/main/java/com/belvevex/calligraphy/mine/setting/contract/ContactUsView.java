package com.belvevex.calligraphy.mine.setting.contract;

import com.belvevex.calligraphy.mine.setting.bean.ContactBean;

import app.base.Item;

/** The contact screen: the service's WeChat id and phone (type 0 = loaded). */
public interface ContactUsView extends Item {
    void showContact(int type, ContactBean data);
}
