/*
 * Loads a page of a user's moments and performs like, unlike and delete on them through MineApi,
 * returning each call as a Flowable. The like, unlike and delete methods call the same endpoints
 * as MomentDetailModel.
 */
package com.belvevex.calligraphy.mine.model;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.bean.MomentRsp;
import com.belvevex.calligraphy.mine.req.SaluteReq;

import mine.api.MineApi;

import net.garrobex.RetrofitClient;

import io.reactivex.Flowable;

//获取画单列表
public class MomentListModel {

    //获取动态列表
    public Flowable<Result<PageResult2<MomentRsp>>> getMomentList(long userId, int pageIndex, int pageSize) {
        // userId, pageIndex and pageSize are passed to getMyMovements unchanged.
        return RetrofitClient.getService(MineApi.class).getMyMovements(userId, pageIndex, pageSize);
    }

    //点赞动态
    public Flowable<Result> salute(long movementId, long operatorId) {
        // Sends SaluteReq built from the moment id and the id of the user performing the action.
        return RetrofitClient.getService(MineApi.class).addLove(new SaluteReq(movementId, operatorId));
    }

    //取消点赞
    public Flowable<Result> unSalute(long movementId, long operatorId) {
        return RetrofitClient.getService(MineApi.class).unLove(new SaluteReq(movementId, operatorId));
    }

    //删除动态
    public Flowable<Result> deleteMoment(long movementId) {
        // Deletes by moment id alone.
        return RetrofitClient.getService(MineApi.class).deleteMovement(movementId);
    }

}
