/*
 * Callbacks the ink index observers use to hand results to the screen: calendar, banners, visit
 * record, app info with a code, and a code with a message.
 */
package g.k.b.s.inkindex;

import com.belvevex.calligraphy.business.appInfo.bean.AppInfoRsp;
import com.belvevex.calligraphy.index.bean.BannerBeanRsp;
import com.belvevex.calligraphy.index.bean.CalendarBeanRsp;

import g.k.b.o.visittime.VisitTimeView;

import java.util.List;

public interface InkIndexView extends VisitTimeView {
    void onCalendar(CalendarBeanRsp calendarBeanRsp);

    void onBanners(List<BannerBeanRsp> rsps);

    void onVisitRecorded();

    //展示获取AppInfo的结果回调
    void onAppInfo(AppInfoRsp rsp, int errCode);

    void onError2(int code, String msg);
}
