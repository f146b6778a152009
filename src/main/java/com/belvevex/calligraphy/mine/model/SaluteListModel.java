/*
 * Loads the list of likes on one moment through MineApi, returned as a Flowable.
 */
package com.belvevex.calligraphy.mine.model;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.bean.MomentSaluteRsp;

import mine.api.MineApi;

import net.garrobex.RetrofitClient;

import io.reactivex.Flowable;

import java.util.List;

//获取点赞列表
public class SaluteListModel {

    //查询指定动态被赞列表
    public Flowable<Result<List<MomentSaluteRsp>>> querySaluteList(long movementId) {
        // Returns the whole list for the moment id, with no paging.
        return RetrofitClient.getService(MineApi.class).getMovementLoveList(movementId);
    }


}
