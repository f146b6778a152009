/*
 * Times page visits like the plain timing fragment, and also records banner launches. initView
 * reads whether the page was opened from a banner, and the banner id, from the fragment arguments.
 * onPageShow and onPageHide start and stop the timer. When a logged-in user leaves after a stay of
 * at least 50, onStop uploads a general visit record for every page. For banner launches it also
 * uploads a banner record.
 */
package com.belvevex.calligraphy.business.timmer.allsave;

import android.os.Bundle;
import android.view.View;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.business.timmer.bean.BannerVisitTimeReq;
import com.belvevex.calligraphy.business.timmer.bean.VisitTimeBean;

import account.login.AccountManager;
import g.k.b.o.visittime.VisitTimer;
import g.k.b.o.visittime.bannervisit.BannerVisitPresenter;
import g.k.b.o.visittime.bannervisit.BannerVisitSubscriber;
import g.k.b.o.visittime.bannervisit.BannerVisitView;
import g.k.b.o.visittime.bannervisit.BannerVisitObserver;
import app.util.LogUtils;


public abstract class BaseSaveAllTimeFragment<T extends BannerVisitPresenter> extends BaseMvpFragment<T> implements BannerVisitView {
    /**
     * 浏览计时器
     */
    public VisitTimer visitTracker;

    /**
     * banner统计相关字段
     */
    public boolean startedByBanner = false;
    /**
     * Stays 0 when the arguments lack the id, since Bundle.getInt defaults to 0.
     */
    public int bannerId;

    @Override
    public void initView(View view) {
        // The arguments are read before the base initView runs, so the banner fields are already
        // set during it.
        Bundle bundle = getArguments();
        if (bundle != null) {
            startedByBanner = bundle.getBoolean("arg_start_by_banner");
            bannerId = bundle.getInt("arg_banner_id");
        }
        super.initView(view);

        // The timer is always created here, unlike the banner-only variant, so every callback can
        // use it unguarded.
        visitTracker = new VisitTimer(getClass().getSimpleName());

    }

    @Override
    public void onPageHide() {
        pageStatistics.endPage();

        visitTracker.stop();

    }

    @Override
    public void onPageShow() {
        pageStatistics.startPage();

        visitTracker.start();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (!AccountManager.getInstance().isLogin()) {
            return;
        }

        VisitTimeBean visitTimeBean = visitTracker.buildBean();
        // Stays under 50 are dropped; 50 itself is uploaded.
        if (visitTimeBean.getLengthStay() < 50) {
            return;
        }

        if (AccountManager.getInstance().isLogin()) {
            // A banner launch sends two independent requests, the general visit and a banner
            // record carrying the same stay length and date. Each request has its own subscriber.
            if (startedByBanner) {
                presenter.request(presenter.api.saveVisit(visitTimeBean)).subscribe(new BannerVisitObserver(presenter));
                BannerVisitTimeReq bannerVisitTimeReq = new BannerVisitTimeReq(bannerId, visitTimeBean.getLengthStay(), visitTimeBean.getVisitDate());
                presenter.request(presenter.api.saveBannerVisit(bannerVisitTimeReq)).subscribe(new BannerVisitSubscriber(presenter));
            } else {
                presenter.request(presenter.api.saveVisit(visitTimeBean)).subscribe(new BannerVisitObserver(presenter));
            }
            String msg = "访问日期：" + visitTimeBean.getVisitDate() + ", 访问页面：" + visitTimeBean.getVisitPage() + ", 停留时长" + visitTimeBean.getLengthStay();
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        if (errorCode != 0) {
            LogUtils.errorMessage("buried data upload failed");
            return;
        } else {
            // Only code 0 resets the timer's date; any other code just logs.
            visitTracker.refreshDate();
        }
    }
}
