package app.mine.guide.contract;

import com.belvevex.calligraphy.mine.guide.bean.GuideBean;
import com.belvevex.calligraphy.mine.guide.bean.GuideSecondBean;

import java.util.List;

import g.k.b.o.visittime.banner.BannerView;

/** The tutorial screen: the courses, then the videos of the one tapped (type 0 = loaded). */
public interface GuideView extends BannerView {
    void showCourseList(List<GuideBean> list, int type);

    void showVideoList(List<GuideSecondBean> list, int type);
}
