package com.belvevex.calligraphy.mine.setting.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.setting.bean.ContactBean;
import com.belvevex.calligraphy.mine.setting.bean.VipBean;
import com.belvevex.calligraphy.mine.setting.bean.VipDetailBean;
import com.belvevex.calligraphy.mine.setting.bean.VipMsgBean;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The VIP plans, the member's VIP status and purchases, and the contact details. The first commit
 * names no paths for them; these sit beside the other user-centre paths.
 */
public interface VipApi {
    @GET("calligraphy/usercenter/vip/getVipList")
    Flowable<Result<List<VipBean>>> getVipList(@Query("type") int type);

    @GET("calligraphy/usercenter/vip/getVipMessage")
    Flowable<Result<List<VipMsgBean>>> getVipMessage();

    @GET("calligraphy/usercenter/vip/getVipDetail")
    Flowable<Result<List<VipDetailBean>>> getVipDetail();

    @GET("calligraphy/usercenter/appinfo/getContact")
    Flowable<Result<ContactBean>> getContact();
}
