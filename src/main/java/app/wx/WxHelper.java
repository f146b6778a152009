/*
 * Each WxHelper builds and registers its own WeChat API handle when constructed, so login can send
 * on it straight away; the sign-in answer arrives elsewhere, not here.
 */
package app.wx;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.AppContext;

/**
 * Asks WeChat to sign the member in: WeChat answers through wxapi.WXEntryActivity.
 */
public class WxHelper {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public final IWXAPI api;

    public WxHelper(boolean checkSignature) {
        api = WXAPIFactory.createWXAPI(AppContext.appContext, APP_ID, checkSignature);
        // Registration comes before any request, so login relies on the constructor having run.
        api.registerApp(APP_ID);
    }

    public void login() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns this state with its answer, so the receiver can match the reply to this
        // request.
        req.state = "calligraphy_login";
        api.sendReq(req);
    }
}
