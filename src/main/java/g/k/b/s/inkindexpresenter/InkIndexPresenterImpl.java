/*
 * Presenter for the ink index screen, built on VisitTimePresenter. An inner model wraps the
 * services for calendar, app info, banners, banner visit posts and visit saving, and each call
 * builds a new Flowable from the service that RetrofitClient returns. loadCalendar subscribes to
 * the calendar call and sends its data to the view through proxy. The observer classes in this
 * package take this presenter and send other results to the same proxy.
 */
package g.k.b.s.inkindexpresenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.appInfo.bean.AppInfoRsp;
import com.belvevex.calligraphy.business.timmer.bean.VisitTimeBean;
import com.belvevex.calligraphy.index.bean.BannerBeanRsp;
import com.belvevex.calligraphy.index.bean.BannerTimeBean;
import com.belvevex.calligraphy.index.bean.CalendarBeanRsp;

import app.appinfo.AppInfoApi;
import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;
import g.k.b.o.visittime.VisitTimeApi;
import g.k.b.o.visittime.VisitTimePresenter;
import g.k.b.s.inkcalendar.InkCalendarApi;
import g.k.b.s.inkindex.InkIndexModel;
import g.k.b.s.inkindex.InkIndexPresenter;
import g.k.b.s.inkindex.InkIndexView;

import io.reactivex.Flowable;

import java.util.List;

public class InkIndexPresenterImpl extends VisitTimePresenter<InkIndexView> implements InkIndexPresenter {
    /**
     * 封装相关的API接口在一起，使用的时候只需要调用该对象即可
     * {@link InkCalendarApi} 接口
     * {@link AppInfoApi} AppInfo相关接口
     */
    public InkIndexModel api = new InkIndexModelImpl();

    /**
     * Non-static inner class, so each instance is tied to its enclosing presenter.
     */
    public class InkIndexModelImpl implements InkIndexModel {
        public Flowable<Result<CalendarBeanRsp>> fetchCalendar() {
            return RetrofitClient.getService(InkCalendarApi.class).fetchCalendar();
        }

        public Flowable<Result<AppInfoRsp>> fetchAppInfo() {
            return RetrofitClient.getService(AppInfoApi.class).fetchAppInfo();
        }

        public Flowable<Result<List<BannerBeanRsp>>> fetchBanners() {
            return RetrofitClient.getService(InkCalendarApi.class).fetchBanners();
        }

        /**
         * The whole list is sent as the request body object.
         */
        public Flowable<Result> postVisitRecord(List<BannerTimeBean> list) {
            return RetrofitClient.getService(InkCalendarApi.class).postVisitRecord(list);
        }

        public Flowable<Result> saveVisit(VisitTimeBean bean) {
            return RetrofitClient.getService(VisitTimeApi.class).saveVisit(bean);
        }
    }

    /**
     * 加载学墨首页日历信息
     */
    public Flowable<Result<CalendarBeanRsp>> loadCalendar() {
        // Errors go only to the base showErrorMessage, so the view receives no onCalendar call
        // when the request fails.
        applyMainSchedulers(((InkIndexModelImpl) api).fetchCalendar()).subscribe((org.reactivestreams.Subscriber) new ErrorSubscriber<Result<CalendarBeanRsp>>(true) {
            @Override
            public void onNext(Result<CalendarBeanRsp> calendarRsp) {
                InkIndexPresenterImpl.this.proxy.onCalendar(calendarRsp.getData());
            }

            @Override
            public void showErrorMessage(int code, String errMsg) {
                super.showErrorMessage(code, errMsg);
            }
        });
        // The result arrives through onCalendar, started by the subscribe above; the returned
        // value is always null.
        return null;
    }
}
