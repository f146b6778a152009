/*
 * Times and uploads visits only for pages opened from a banner. initView reads the banner flag and
 * id from the arguments and creates the timer only when the flag is true. Because the timer is
 * otherwise null, every later use of it checks startedByBanner first. onStop sends only a banner
 * record, with no general visit record, for logged-in users whose stay is at least 50.
 */
package com.belvevex.calligraphy.business.timmer.bannertimmer;

import android.os.Bundle;
import android.view.View;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.business.timmer.bean.BannerVisitTimeReq;
import com.belvevex.calligraphy.business.timmer.bean.VisitTimeBean;

import account.login.AccountManager;
import g.k.b.o.visittime.VisitTimeView;
import g.k.b.o.visittime.VisitTimer;
import g.k.b.o.visittime.banner.BannerPresenter;
import g.k.b.o.visittime.banner.BannerSubscriber;
import app.util.LogUtils;


public abstract class BaseSaveBannerVisitFragment<T extends BannerPresenter> extends BaseMvpFragment<T> implements VisitTimeView {
    /**
     * 浏览计时器
     */
    public VisitTimer visitTracker;

    /**
     * banner统计相关字段
     */
    public boolean startedByBanner = false;
    public int bannerId;

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Goes through the public setters, so subclasses overriding them see the argument
            // values.
            setStartedByBanner(bundle.getBoolean("arg_start_by_banner"));
            setBannerId(bundle.getInt("arg_banner_id"));
        }
        super.initView(view);
        //不是Banner 这里 就不初始化
        if (startedByBanner) {
            // Without a banner launch visitTracker stays null; any new code that touches it must
            // check startedByBanner first.
            visitTracker = new VisitTimer(getClass().getSimpleName());
        }
    }

    @Override
    public void onPageHide() {
        pageStatistics.endPage();
        // The guard keeps the null timer untouched while the page statistics still run for every
        // page.
        if (startedByBanner) {
            visitTracker.stop();
        }
    }

    @Override
    public void onPageShow() {
        pageStatistics.startPage();
        if (startedByBanner) {
            visitTracker.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //只统计由 Banner 打开的页面
        if (!startedByBanner||!AccountManager.getInstance().isLogin()) {
            return;
        }

        VisitTimeBean visitTimeBean = visitTracker.buildBean();
        // Stays under 50 are not sent; 50 and above are.
        if (visitTimeBean.getLengthStay() < 50) {
            return;
        }
        // Only the banner endpoint is called; this variant uploads no general visit record.
        BannerVisitTimeReq bannerVisitTimeReq = new BannerVisitTimeReq(bannerId, visitTimeBean.getLengthStay(), visitTimeBean.getVisitDate());
        presenter.request(presenter.api.saveBannerVisit(bannerVisitTimeReq)).subscribe(new BannerSubscriber(presenter));

        String msg = "访问日期：" + visitTimeBean.getVisitDate() + "banner打开页面统计，bannerId = " + bannerId +
                ", 停留时长" + visitTimeBean.getLengthStay();
    }

    @Override
    public void onError(int errorCode, String msg) {
        if (errorCode != 0) {
            LogUtils.errorMessage("buried data upload failed");
            return;
        } else {
            // Guarded because the timer exists only for banner launches.
            if (startedByBanner) {
                visitTracker.refreshDate();
            }
        }
    }

    /**
     * Must be called before initView to take effect, because the timer is created only there.
     */
    public void setStartedByBanner(boolean startedByBanner) {
        this.startedByBanner = startedByBanner;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }
}
