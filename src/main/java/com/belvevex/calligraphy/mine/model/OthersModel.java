/*
 * Reads another user's profile and counters, and follows or unfollows them, through MineApi. These
 * are the same endpoints as MineModel's query methods and MomentDetailModel's follow methods,
 * under different method names. Each call returns its Flowable for the caller to subscribe to.
 */
package com.belvevex.calligraphy.mine.model;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.bean.PersonalInfoRsp;

import mine.api.MineApi;

import net.garrobex.RetrofitClient;

import io.reactivex.Flowable;

public class OthersModel {

    /**
     * 获取用户个人信息
     */
    public Flowable<Result<PersonalInfoRsp>> queryPersonalInfo(long userId) {
        // The same endpoint as MineModel.queryPersonalInfo.
        return RetrofitClient.getService(MineApi.class).getPersonalInfo(userId);
    }

    /**
     * 查询用户被赞数
     */
    public Flowable<Result<Integer>> getSaluteSum(long userId) {
        // The counters below each return a single Integer for the given user id.
        return RetrofitClient.getService(MineApi.class).getLovesTotal(userId);
    }

    /**
     * 获取用户动态数
     */
    public Flowable<Result<Integer>> getMomentSum(long userId) {
        return RetrofitClient.getService(MineApi.class).getMovementsTotal(userId);
    }

    /**
     * 获取用户粉丝数
     */
    public Flowable<Result<Integer>> getFansSum(long userId) {
        return RetrofitClient.getService(MineApi.class).getFansNum(userId);
    }

    /**
     * 获取用户关注数
     */
    public Flowable<Result<Integer>> getSubscribeSum(long userId) {
        return RetrofitClient.getService(MineApi.class).getFollowsNum(userId);
    }

    /**
     * 是否关注了该用户
     */
    public Flowable<Result<Boolean>> isSubscribed(long publisherId) {
        // The Result carries a Boolean follow status for publisherId.
        return RetrofitClient.getService(MineApi.class).getFollowStatus(publisherId);
    }

    /**
     * 关注该用户
     */
    public Flowable<Result> subscribe(long publisherId) {
        // follow and unfollow each take only the publisher id.
        return RetrofitClient.getService(MineApi.class).follow(publisherId);
    }
    /**
     * 取消关注该用户
     */
    public Flowable<Result> unsubscribe(long publisherId) {
        return RetrofitClient.getService(MineApi.class).unfollow(publisherId);
    }
}
