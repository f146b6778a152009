/*
 * Queries the profile, message flags and counters for a user through MineApi. Each call returns a
 * Flowable that the caller subscribes to. cleanMessage alone uses the logged-in account and app
 * configuration; every other method takes the user id as an argument.
 */
package com.belvevex.calligraphy.mine.model;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.bean.HasNewRsp;
import com.belvevex.calligraphy.mine.bean.PersonalInfoRsp;

import mine.api.MineApi;

import net.garrobex.RetrofitClient;

import account.login.AccountManager;
import app.util.AppContext;
import app.util.ConfigReader;

import io.reactivex.Flowable;

public class MineModel {

    /**
     * 获取用户个人信息
     */
    public Flowable<Result<PersonalInfoRsp>> queryPersonalInfo(long userId) {
        return RetrofitClient.getService(MineApi.class).getPersonalInfo(userId);
    }
    /**
     * 新消息提示
     */
    public Flowable<Result<HasNewRsp>> queryNewMessage() {
        return RetrofitClient.getService(MineApi.class).getNewMessage();
    }

    /**
     * 清除消息提示接口
     *
     * @param type 消息类型
     */
    public Flowable<Result> cleanMessage(int type) {
        // Reads the id of the logged-in account when cleanMessage is called, not when the Flowable
        // is subscribed, so a user has to be logged in at call time.
        long id = AccountManager.getInstance().getUserInfo().getId();
        // The value of the MESSAGE_URL config entry is passed as the first argument, ahead of the
        // message type and user id.
        return RetrofitClient.getService(MineApi.class).cleanMessage(ConfigReader.read(AppContext.appContext, "MESSAGE_URL"), type, id);
    }

    /**
     * 查询用户被赞数
     */
    public Flowable<Result<Integer>> querySaluteTotal(long userId) {
        // The counters below each return a single Integer for the given user id.
        return RetrofitClient.getService(MineApi.class).getLovesTotal(userId);
    }

    /**
     * 获取用户动态数
     */
    public Flowable<Result<Integer>> queryMomentSum(long userId) {
        return RetrofitClient.getService(MineApi.class).getMovementsTotal(userId);
    }

    /**
     * 获取用户粉丝数
     */
    public Flowable<Result<Integer>> queryFansTotal(long userId) {
        return RetrofitClient.getService(MineApi.class).getFansNum(userId);
    }

    /**
     * 获取用户关注数
     */
    public Flowable<Result<Integer>> querySubscribeTotal(long userId) {
        return RetrofitClient.getService(MineApi.class).getFollowsNum(userId);
    }
}
