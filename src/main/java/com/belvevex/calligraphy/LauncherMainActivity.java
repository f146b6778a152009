/*
 * Runs a splash countdown and then opens the main page. initViews starts a one-second interval
 * whose values, mapped through RxUtils.getTime, are shown on the jump button; after four ticks it
 * routes to "/app/main" and finishes. A tap on that button or a quick second back press ends it
 * early. Both paths set skipped and dispose the stored subscription, so the completion handler
 * cannot route a second time.
 */
package com.belvevex.calligraphy;

import android.view.View;
import android.widget.Button;

import com.common.rx.utils.RxUtils;
import com.belvevex.calligraphy.basemvp.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class LauncherMainActivity extends BaseActivity {

    /**
     * Set by the skip tap and by the double back press; onComplete checks it, so a route already
     * taken is not repeated.
     */
    public boolean skipped;

    public Button jumpButton;

    private Disposable countdownDisposable;

    @Override
    public void initViews() {
        super.initViews();
        jumpButton = (Button) findViewById(R.id.btn_jump);
        // Ticks arrive at 0, 1, 2 and 3 seconds, and take(4) then completes, so the automatic jump
        // happens about three seconds after start.
        Observable<Integer> observable = Observable
                .interval(0, 1, TimeUnit.SECONDS) // 定时器
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> RxUtils.getTime(3, aLong))
                .take(4); // 取4次后跳转主页面

        observable.subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                countdownDisposable = disposable;
            }

            @Override
            public void onNext(Integer second) {
                jumpButton.setText("跳过" + second);
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {
                if (!skipped) {
                    buildRoute("/app/main").navigation(LauncherMainActivity.this);
                    finish();
                }
            }
        });

        // throttleFirst keeps only the first tap in each one-second window, so a double tap does
        // not route twice.
        RxUtils.clicks((View) jumpButton)
                .throttleFirst(1, TimeUnit.SECONDS) // 节流
                .subscribe(aVoid -> {
                    skipped = true;
                    if (countdownDisposable != null) countdownDisposable.dispose();
                    buildRoute("/app/main").navigation(this);
                    finish();
                });
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    public long lastBackPressTime = 0;

    @Override
    public void handleBackPressed() {
        // 双击返回键退出app
        long newTime = System.currentTimeMillis();
        // lastBackPressTime starts at 0, so the first press only records the time. For example,
        // presses at 10000 and 11500 ms differ by 1500, which is within 2000, so the screen
        // closes.
        if (lastBackPressTime != 0 && (newTime - lastBackPressTime) <= 2000) {
            // 两次点击的时间间隔小于2秒
            lastBackPressTime = newTime;
            skipped = true;
            if (countdownDisposable != null) countdownDisposable.dispose();
            finish();
        } else {
            // 两次点击的时间间隔大于2秒
            lastBackPressTime = newTime;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_launcher_main;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }
}
