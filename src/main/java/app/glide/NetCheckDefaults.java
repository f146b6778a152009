/*
 * Supplies a default click handler for a NetCheckListener passed in as _this. When ConfigReader
 * reports no network, it shows a short toast of the network-error string; otherwise it forwards
 * the view to doOnline.
 */
package app.glide;

import android.content.Context;
import android.view.View;

import com.belvevex.calligraphy.business.NetCheckListener;

import app.util.AppContext;
import app.util.ConfigReader;
import app.util.ToastUtil;

public final class NetCheckDefaults {
    public static void $default$onClick(NetCheckListener _this, View v) {
        Context context = AppContext.appContext;
        if (!ConfigReader.isNetworkAvailable(context)) {
            ToastUtil.showShort(context.getString(ResString.business_net_error));
        } else {
            _this.doOnline(v);
        }
    }
}
