/*
 * Turns a server-prepared WxPayBean into a WeChat Pay request. When WeChat is missing, it shows a
 * toast and posts an empty WXPayMessageEvent instead, so listeners still learn that the payment is
 * over.
 */
package com.belvevex.calligraphy.wxpay;

import com.belvevex.calligraphy.account.bean.WXPayMessageEvent;
import com.belvevex.calligraphy.account.bean.WxPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import app.util.AppContext;
import app.util.ToastUtil;

/**
 * Opens WeChat Pay for a prepared order; WeChat answers through wxapi.WXPayEntryActivity. Without
 * WeChat the payment ends unpaid at once.
 */
public class WxPayUtil {

    public final IWXAPI api;

    public WxPayUtil(boolean checkSignature) {
        // The API object is tied to the application context rather than to a screen, and
        // checkSignature is passed straight to the SDK factory.
        api = WXAPIFactory.createWXAPI(AppContext.appContext, "YOUR_WECHAT_APP_ID", checkSignature);
    }

    public void pay(WxPayBean bean) {
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShort(AppContext.appContext.getString(app.res.PayResultCode.account_not_install_wx));
            // Posting the event lets anything waiting for a pay result stop waiting, even though
            // no request was sent.
            EventBus.getDefault().post(new WXPayMessageEvent());
            return;
        }
        // The app is registered under the order's appid, and the request below carries that same
        // appid.
        api.registerApp(bean.appid);
        PayReq req = new PayReq();
        // Every field is copied unchanged from the server's bean, because sign was computed over
        // these values.
        req.appId = bean.appid;
        req.partnerId = bean.partnerid;
        req.prepayId = bean.prepayid;
        req.packageValue = bean.packageValue;
        req.nonceStr = bean.noncestr;
        req.timeStamp = bean.timestamp;
        req.sign = bean.sign;
        // The outcome is not returned here; it arrives later and separately from this call.
        api.sendReq(req);
    }
}
