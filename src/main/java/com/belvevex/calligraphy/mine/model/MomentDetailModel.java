/*
 * Calls the MineApi endpoints used by a single moment: loading it, liking and unliking, deleting,
 * follow status of its publisher, following and unfollowing, and a share-related call. Each method
 * returns the Flowable without subscribing, so nothing here depends on order.
 */
package com.belvevex.calligraphy.mine.model;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.bean.MomentRsp;
import com.belvevex.calligraphy.mine.req.SaluteReq;

import mine.api.MineApi;

import net.garrobex.RetrofitClient;

import io.reactivex.Flowable;

//获取画单详情
public class MomentDetailModel {

    //获取动态详情
    public Flowable<Result<MomentRsp>> getMomentDetail(long momentId) {
        return RetrofitClient.getService(MineApi.class).getMomentDetails(momentId);
    }

    //点赞动态
    public Flowable<Result> salute(long movementId, long operatorId) {
        // Liking and unliking both send a SaluteReq with the same two ids and differ only in the
        // endpoint called.
        return RetrofitClient.getService(MineApi.class).addLove(new SaluteReq(movementId, operatorId));
    }

    //取消点赞
    public Flowable<Result> unSalute(long movementId, long operatorId) {
        return RetrofitClient.getService(MineApi.class).unLove(new SaluteReq(movementId, operatorId));
    }

    //删除动态
    public Flowable<Result> deleteMoment(long movementId) {
        // Only the moment id is sent; the result carries no data type.
        return RetrofitClient.getService(MineApi.class).deleteMovement(movementId);
    }

    /**
     * 是否关注了该用户
     */
    public Flowable<Result<Boolean>> isSubscribe(long publisherId) {
        // The Result carries a Boolean follow status.
        return RetrofitClient.getService(MineApi.class).getFollowStatus(publisherId);
    }

    /**
     * 关注该用户
     */
    public Flowable<Result> subscribe(long publisherId) {
        return RetrofitClient.getService(MineApi.class).follow(publisherId);
    }
    /**
     * 取消关注该用户
     */
    public Flowable<Result> unsubscribe(long publisherId) {
        return RetrofitClient.getService(MineApi.class).unfollow(publisherId);
    }

    public Flowable<Result> shareDynamicActive() {
        // Takes no arguments and returns a plain Result.
        return RetrofitClient.getService(MineApi.class).getShareDynamicActive();
    }
}
