/*
 * Receives callbacks from the WeChat open SDK. onCreate and onNewIntent hand the incoming intent
 * to the API object, which calls back onReq for requests sent by WeChat or onResp for results of
 * calls this app made. Requests of type 3 and 4 are forwarded to GetFromWXActivity or
 * ShowFromWXActivity. Auth responses (SendAuth, type 1) are posted on the default EventBus as a
 * ValueHolder, while the other handled response types are only shown as toasts. Both onReq and
 * onResp end by finishing this activity.
 */
package com.belvevex.calligraphy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.belvevex.calligraphy.account.wx.GetFromWXActivity;
import com.belvevex.calligraphy.account.wx.ShowFromWXActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.account.ui.ValueHolder;
import app.util.AppContext;
import app.util.LogUtils;
import app.util.ToastUtil;

import app.support.text.helper.ExceptionLogger;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent for intents delivered to an already running
     * instance.
     */
    public IWXAPI iwxapi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built on the application context rather than this activity; the false argument turns off
        // the SDK's signature check, while the pay entry passes true.
        IWXAPI api = WXAPIFactory.createWXAPI(AppContext.appContext, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        iwxapi = api;
        ResultHandler resultHandler = new ResultHandler(this);
        try {
            // Parses the intent sent by WeChat and dispatches to onReq or onResp on this handler;
            // an exception is only logged so the launch does not crash.
            iwxapi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            LogUtils.errorMessage("onCreate: " + e);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Only types 3 and 4 have a branch; any other request type goes straight to the event post
        // below.
        switch (req.getType()) {
            case 3: // get message from WeChat
                Intent intent = new Intent(this, GetFromWXActivity.class);
                // Copies every extra of the intent that started this activity, so the target
                // receives the request data without it being unpacked here.
                intent.putExtras(getIntent());
                startActivity(intent);
                finish();
                break;

            case 4: { // show message from WeChat
                // Assumes a type-4 request is a ShowMessageFromWX.Req whose media object is a
                // WXAppExtendObject; any other object type would throw ClassCastException.
                WXMediaMessage wxMsg = ((ShowMessageFromWX.Req) req).message;
                WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;

                //描述信息
                StringBuffer msg = ExceptionLogger.newBuffer("description: ").append(wxMsg.description).append("\n");
                // The body joins description, extInfo and filePath on separate lines, e.g.
                // "description: d\nextInfo: e\nfilePath: f"; a null field is appended as the text
                // "null".
                msg.append("extInfo: ").append(obj.extInfo).append("\n");
                msg.append("filePath: ").append(obj.filePath);

                //显示在消息从微信主体中显示
                Intent intent1 = new Intent(this, ShowFromWXActivity.class);
                intent1.putExtra("showmsg_title", wxMsg.title);
                intent1.putExtra("showmsg_message", msg.toString());
                // The thumbnail is passed on as the raw byte array from the message, not decoded
                // here.
                intent1.putExtra("showmsg_thumb_data", wxMsg.thumbData);
                startActivity(intent1);
                finish();
                break;
            }

        }
        // Runs for every request type, including the two forwarded above, so EventBus.getDefault().post always
        // receives an empty ValueHolder.
        ValueHolder valueHolder = new ValueHolder();
        EventBus.getDefault().post(valueHolder);
        finish();
    }


    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.errCode != BaseResp.ErrCode.ERR_UNSUPPORT) {
        }

        int err = baseResp.errCode;
        // Each response type is tested separately and cast to its matching SDK response class; a
        // response matching none of them is only finished.
        if (baseResp.getType() == 18) {
            // 订阅消息
            SubscribeMessage.Resp response = (SubscribeMessage.Resp) baseResp;
            ToastUtil.showLong(String.format(Locale.getDefault(),
                    "openid=%s\ntemplate_id=%s\nscene=%d\naction=%s\nreserved=%s",
                    response.openId, response.templateID, response.scene, response.action, response.reserved));
        }

        if (baseResp.getType() == 19) {
            // 小程序
            WXLaunchMiniProgram.Resp response = (WXLaunchMiniProgram.Resp) baseResp;
            ToastUtil.showLong(String.format("openid=%s\nextMsg=%s\nerrStr=%s",
                    response.openId, response.extMsg, response.errStr));
        }

        // 微信运行组件
        if (baseResp.getType() == 26) {
            WXOpenBusinessView.Resp response = (WXOpenBusinessView.Resp) baseResp;
            ToastUtil.showLong(String.format(Locale.getDefault(),
                    "openid=%s\nextMsg=%s\nerrStr=%s\nbusinessType=%s",
                    response.openId, response.extMsg, response.errStr, response.businessType));
        }

        // open webview
        if (baseResp.getType() == 25) {
            WXOpenBusinessWebview.Resp response = (WXOpenBusinessWebview.Resp) baseResp;
            // The ret line shows the response's base errCode.
            ToastUtil.showLong(String.format(Locale.getDefault(),
                    "businessType=%d\nresultInfo=%s\nret=%d",
                    response.businessType, response.resultInfo, response.errCode));
        }

        // auth
        if (baseResp.getType() == 1) {
            // ValueHolder fields carry the auth result: position holds the SDK error code (0 is
            // ERR_OK), value the authorization code, and text the error string.
            SendAuth.Resp response = (SendAuth.Resp) baseResp;
            ValueHolder<String> valueHolder = new ValueHolder<>();
            valueHolder.position = baseResp.errCode;
            valueHolder.value = response.code;
            valueHolder.text = baseResp.errStr;
            EventBus.getDefault().post(valueHolder);
        }
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // setIntent comes first so that getIntent() inside onReq, used by the type 3 extras copy,
        // sees this new intent rather than the one that started the activity.
        iwxapi.handleIntent(intent, this);
    }

    public static class ResultHandler extends Handler {
        public ResultHandler(WXEntryActivity activity) {
            new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                Bundle data = msg.getData();
                try {
                    JSONObject json = new JSONObject(data.getString("result"));
                    json.getString("openid");
                    json.getString("access_token");
                    json.getString("refresh_token");
                    json.getString("scope");

                } catch (JSONException e) {
                    LogUtils.errorMessage("parse json error:" + e);
                }
            }
        }


    }
}
