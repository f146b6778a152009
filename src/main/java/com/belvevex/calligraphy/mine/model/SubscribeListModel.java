/*
 * Loads a page of the users someone follows and can unfollow a user through MineApi. Both calls
 * return a Flowable for the caller to subscribe to.
 */
package com.belvevex.calligraphy.mine.model;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.account.bean.UserInfo;

import mine.api.MineApi;

import net.garrobex.RetrofitClient;

import io.reactivex.Flowable;

//获取关注列表
public class SubscribeListModel {

    //获取关注列表
    public Flowable<Result<PageResult2<UserInfo>>> getSubscribeList(long userId, int pageIndex, int pageSize) {
        // userId, pageIndex and pageSize are passed to getFollows unchanged.
        return RetrofitClient.getService(MineApi.class).getFollows(userId, pageIndex, pageSize);
    }

    public Flowable<Result> unsubscribe(long publisherId) {
        // Calls the same unfollow endpoint as OthersModel and MomentDetailModel.
        return RetrofitClient.getService(MineApi.class).unfollow(publisherId);
    }
}
