/*
 * Presents the tutorial screen through the BannerPresenter base. Its Model builds each request
 * from a Retrofit service for GuideApi. The returned Flowables send nothing until subscribed.
 * GuideCourseSubscriber and GuideVideoSubscriber consume these requests and pass the data on
 * through presenter.proxy.
 */
package app.mine.guide.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.guide.bean.GuideBean;
import com.belvevex.calligraphy.mine.guide.bean.GuideSecondBean;

import java.util.List;

import app.mine.guide.contract.GuideView;
import g.k.b.o.visittime.banner.BannerPresenter;
import io.reactivex.Flowable;
import net.garrobex.RetrofitClient;

/** The tutorial screen's presenter: its model asks for the courses and a course's videos. */
public class GuidePresenterImpl extends BannerPresenter<GuideView> {
    /**
     * The field is public and not final, so a caller can swap in another Model.
     */
    public Model model = new Model();

    public static class Model {
        public Flowable<Result<List<GuideBean>>> getCourseList(int page, int type) {
            return RetrofitClient.getService(GuideApi.class).getCourseList(page, type);
        }

        /**
         * courseId fills the {courseId} segment of the request path, so each course gets its own
         * URL.
         */
        public Flowable<Result<List<GuideSecondBean>>> getVideoList(int courseId) {
            return RetrofitClient.getService(GuideApi.class).getVideoList(courseId);
        }
    }
}
