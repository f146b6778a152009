/*
 * Fetches one page of the likes list through MineApi.getLovesMe, as a Flowable for the caller to
 * subscribe to.
 */
package com.belvevex.calligraphy.mine.model;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.bean.SaluteRsp;

import mine.api.MineApi;

import net.garrobex.RetrofitClient;

import io.reactivex.Flowable;

//获取我的点赞列表
public class MineSaluteListModel {

    //查询别人赞我列表
    public Flowable<Result<PageResult2<SaluteRsp>>> getUserSaluteList(long momentId, int pageIndex, int pageSize) {
        // momentId, pageIndex and pageSize are passed through unchanged, and the page comes back
        // in PageResult2.
        return RetrofitClient.getService(MineApi.class).getLovesMe(momentId, pageIndex, pageSize);
    }

}
