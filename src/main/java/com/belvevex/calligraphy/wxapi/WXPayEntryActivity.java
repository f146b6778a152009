/*
 * Receives WeChat payment results. The intent from WeChat is handed to the SDK in onCreate or
 * onNewIntent, and the SDK calls back onResp. onResp maps the SDK error code to a string resource
 * id, toasts it only for type 5 responses, posts a WXPayMessageEvent with the success flag on the
 * default EventBus, and finishes.
 */
package com.belvevex.calligraphy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belvevex.calligraphy.account.bean.WXPayMessageEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.res.PayResultCode;
import app.util.AppContext;
import app.util.ToastUtil;

import app.support.text.helper.ExceptionLogger;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *  在这个Activity中用来接收支付回调
 * </pre>
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI iwxapi;   //微信的Api
    /**
     * Set only by an ERR_OK response and never reset, so it stays true for later responses
     * delivered to the same instance through onNewIntent.
     */
    public boolean paySuccess = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true turns on the SDK's signature check for this API object.
        IWXAPI api = WXAPIFactory.createWXAPI(AppContext.appContext, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        iwxapi = api;
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        ExceptionLogger.newBuilder("req").append(req.getType()).append(",").append(req.openId).toString();
    }

    @Override
    public void onResp(BaseResp resp) {
        ExceptionLogger.newBuilder("onPayFinish, errCode = ").append(resp.errCode).toString();
        int errCode = resp.errCode;
        // From here on errCode holds a string resource id rather than an SDK code, which is why
        // getString can take it; e.g. ERR_USER_CANCEL becomes account_pay_cancel.
        switch (errCode) {
            case BaseResp.ErrCode.ERR_OK: {
                errCode = PayResultCode.account_pay_success;
                paySuccess = true;
                break;
            }
            case BaseResp.ErrCode.ERR_USER_CANCEL: {
                errCode = PayResultCode.account_pay_cancel;
                break;
            }
            case BaseResp.ErrCode.ERR_AUTH_DENIED: {
                errCode = PayResultCode.account_pay_deny;
                break;
            }
            case BaseResp.ErrCode.ERR_UNSUPPORT: {
                errCode = PayResultCode.errcode_unsupported;
                break;
            }
            // Any SDK code not listed above maps to the unknown-error message.
            default: {
                errCode = PayResultCode.errcode_unknown;
            }
        }
        // pay response
        if (resp.getType() == 5) {
            ToastUtil.showLong(getString(errCode));
        }
        // Posted for every response type, not only type 5, and carrying only the success flag; the
        // toast text is not included.
        WXPayMessageEvent messageEvent = new WXPayMessageEvent();
        messageEvent.setPaySuccess(paySuccess);
        EventBus.getDefault().post(messageEvent);
        finish();
    }
}
