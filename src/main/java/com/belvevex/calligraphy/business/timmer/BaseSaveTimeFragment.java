/*
 * Times how long a fragment's page is visible and uploads that stay for logged-in users when the
 * fragment stops. initView creates a timer named after the concrete subclass. onPageShow and
 * onPageHide start and stop it alongside the page statistics. onStop builds a visit record and
 * sends it through the presenter, and onError resets the timer's date when the reported code is 0.
 * initView must run before the page callbacks or onStop, since they use the timer directly.
 */
package com.belvevex.calligraphy.business.timmer;

import android.view.View;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.business.timmer.bean.VisitTimeBean;

import account.login.AccountManager;
import g.k.b.o.visittime.VisitTimePresenter;
import g.k.b.o.visittime.VisitTimeSubscriber;
import g.k.b.o.visittime.VisitTimeView;
import g.k.b.o.visittime.VisitTimer;
import app.util.LogUtils;


public abstract class BaseSaveTimeFragment<T extends VisitTimePresenter> extends BaseMvpFragment<T> implements VisitTimeView {
    /**
     * 浏览计时器
     */
    public VisitTimer visitTracker;

    @Override
    public void initView(View view) {
        super.initView(view);

        //记录visit 页面浏览记录，在 onStop() 方法中上传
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
        // Stays of exactly 50 or less are dropped; the other base fragments also upload a stay of
        // exactly 50.
        if (visitTimeBean.getLengthStay() > 50) {
            presenter.request(presenter.saver.saveVisit(visitTimeBean)).subscribe(new VisitTimeSubscriber(presenter));

            String msg = "访问日期：" + visitTimeBean.getVisitDate() + ", 访问页面：" + visitTimeBean.getVisitPage() + ", 停留时长" + visitTimeBean.getLengthStay();
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        // A non-zero code only logs; code 0 refreshes the timer's date.
        if (errorCode != 0) {
            LogUtils.errorMessage("buried data upload failed");
            return;
        } else {
            visitTracker.refreshDate();
        }

    }
}
