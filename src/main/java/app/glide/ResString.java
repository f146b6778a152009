package app.glide;

import com.belvevex.calligraphy.R;

public final class ResString {
    public static final int business_camera = R.string.business_camera;
    public static final int business_net_error = R.string.business_net_error;
    public static final int business_no_sdcard_permission = R.string.business_no_sdcard_permission;
    public static final int business_pick_max = R.string.business_pick_max;
    public static final int business_sdcard_permission = R.string.business_sdcard_permission;
    // share sheet (app.share)
    public static final int business_wechat = R.string.business_wechat;
    public static final int business_wechat_timeline = R.string.business_wechat_timeline;
    public static final int business_weibo = R.string.business_weibo;
}
