/*
 * Fetches one page of the user list from MineApi.getFans for a given user, returned as a Flowable
 * for the caller to subscribe to.
 */
package com.belvevex.calligraphy.mine.model;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.account.bean.UserInfo;

import mine.api.MineApi;

import net.garrobex.RetrofitClient;

import io.reactivex.Flowable;

//获取人脉列表
public class FansListModel {

    //获取人脉列表
    public Flowable<Result<PageResult2<UserInfo>>> getFansList(long userId, int pageIndex, int pageSize) {
        // pageIndex and pageSize are passed through unchanged; the page comes back wrapped in
        // PageResult2.
        return RetrofitClient.getService(MineApi.class).getFans(userId, pageIndex, pageSize);
    }

}
