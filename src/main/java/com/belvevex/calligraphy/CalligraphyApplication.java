/*
 * Sets up process-wide state when the app starts. onCreate reads the current process name from
 * /proc and treats the process as main only when that name equals the package name. Some setup
 * runs in every process: the network callback, key-value storage, screen scaling, placeholder
 * types and relative-time strings. Other setup runs only in the main process: routing, crash
 * reporting, SMS verification, grid image loading and toast configuration. Network changes flow
 * from NetworkStateCallback into ConfigReader, and static fields on Router, AppContext, TimeUtil
 * and ToastManager are assigned here.
 */
package com.belvevex.calligraphy;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.bumptech.glide.Glide;
import com.lzy.ninegrid.NineGridView;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import app.util.ActivityStack;
import app.util.AppContext;
import app.util.ConfigReader;
import app.util.TimeUtil;
import lib.app.base.util.ToastManager;
import app.placeholder.EmptyPlaceholder;
import app.placeholder.ErrorPlaceholder;
import app.placeholder.PlaceholderManager;
import lib.router.android.core.launcher.Router;
import lib.router.android.core.launcher.RouterImpl;
import lib.sms.sdk.VerifySdk;
import lib.sms.sdk.listener.VerifyListener;
import lib.toast.core.ScreenAdapter;
import lib.toast.core.ScreenAdapterApi25;
import lib.toast.core.ScreenAdapterApi30;
import lib.toast.core.ToastHandler;
import lib.toast.core.ToastHelper;
import lib.toast.core.style.ToastStyle;
import lib.toast.core.style.ToastStyleImpl;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

public class CalligraphyApplication extends Application implements LifecycleObserver {

    /**
     * Kept in a field so that this one callback object is what gets registered with
     * ConnectivityManager in onCreate.
     */
    public ConnectivityManager.NetworkCallback networkCallback = new NetworkStateCallback();

    @Override
    public void onCreate() {
        super.onCreate();

        Context context = getApplicationContext();
        int pid = android.os.Process.myPid();
        // read the name of the current process
        String whichProcess = null;
        BufferedReader reader = null;
        try {
            // The cmdline file holds the process name followed by NUL bytes. trim() drops every
            // leading and trailing character at or below a space, NUL included, so a name with a
            // trailing NUL then compares equal to the package name.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            whichProcess = reader.readLine();
            if (!TextUtils.isEmpty(whichProcess)) {
                whichProcess = whichProcess.trim();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // Any read failure leaves the name null, which makes isMainProcess false, so every
            // main-only block below is skipped in that process.
            whichProcess = null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // A secondary process whose name adds a suffix to the package name, such as package plus
        // ":push", does not match and is not treated as main.
        boolean isMainProcess = whichProcess != null && context.getPackageName().equals(whichProcess);

        // router initialization, main process only
        if (isMainProcess && !Router.initialized) {
            // The Router.initialized flag makes this block run at most once per process, and the
            // interceptor service is looked up only after the flag is set.
            Router.logger = RouterImpl.logger;
            Router.logger.info("ARouter::", "ARouter init start.");
            RouterImpl.init(this);
            Router.initialized = true;
            if (Router.initialized) {
                RouterImpl.interceptorService = (InterceptorService) Router.getInstance().build("/arouter/service/interceptor").navigation();
            }
            RouterImpl.logger.info("ARouter::", "ARouter init over.");
        }

        // These default creators apply to refresh layouts created afterwards. Vertical layouts get
        // a header tinted colorPrimary on white and a footer with title size 20; horizontal ones
        // get colorPrimaryDark and a default footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((cx, layout) -> {
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
            return new ClassicsHeader(cx);
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator((cx, layout) -> {
            return new ClassicsFooter(cx).setTextSizeTitle(20f);
        });

        SmartRefreshHorizontal.setDefaultRefreshHeaderCreator((cx, layout) -> {
            layout.setPrimaryColorsId(R.color.colorPrimaryDark, android.R.color.white);
            return new ClassicsHeader(cx);
        });

        SmartRefreshHorizontal.setDefaultRefreshFooterCreator((cx, layout) -> {
            return new ClassicsFooter(cx);
        });

        // The callback is registered in every process and stays registered for its life.
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // If the service lookup returns null, nothing is registered, and this process never
        // reports network changes to ConfigReader.
        if (manager != null) {
            // The request is built with no added criteria, so the callback follows the networks
            // matching the builder's default capabilities.
            manager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
        }

        // Crash reporting is started only in the main process.
        if (isMainProcess) {
            Context appContext = getApplicationContext();
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(appContext);
            strategy.setUploadProcess(true);
            CrashReport.initCrashReport(appContext, "YOUR_BUGLY_APP_ID", false, strategy);
        }

        if (isMainProcess) {
            // AppContext.appContext is set only in the main process; NetworkStateCallback reads it
            // on devices below Android M.
            AppContext.appContext = this;

            ConfigReader.init(this);
            ActivityStack.getInstance().register(this);
        }

        // Storage is initialized in every process before any activity reads it, for example
        // MainActivity's check of the "update.need.login" flag.
        MMKV.initialize(this);

        AutoSizeConfig.getInstance()
                .setLog(false)
                .setCustomFragment(true);

        if (isMainProcess) {
            VerifySdk.getInstance().setDebug(false);
            // Initialization results are only logged, with the error code and returned data; the
            // listener is cleared right after init.
            VerifySdk.getInstance().init(this, "YOUR_SMS_APP_KEY", (e, data) -> {
                String error = "sms verify code:" + e + ", result:" + data;
                Log.e("CalligraphyApplication", error);
            });
            VerifySdk.getInstance().setListener((VerifyListener) null);
        }

        if (isMainProcess) {
            // Grid images load through Glide, showing ic_default_color while loading and
            // img_load_failed on error. getCacheImage returns null, so no cached bitmap is ever
            // handed back.
            NineGridView.setImageLoader(new NineGridView.ImageLoader() {
                @Override
                public void onDisplayImage(Context context, ImageView imageView, String url) {
                    Glide.with(context).load(url).placeholder(R.drawable.ic_default_color).error(R.drawable.img_load_failed).into(imageView);
                }

                @Override
                public Bitmap getCacheImage(String s) {
                    return null;
                }
            });
        }

        // Both placeholder classes are added to the config before install2 applies it.
        List placeholderList = new ArrayList();
        placeholderList.add(EmptyPlaceholder.class);
        placeholderList.add(ErrorPlaceholder.class);

        PlaceholderManager.Config config = new PlaceholderManager.Config();
        config.placeholderTypes.addAll(placeholderList);
        config.install2();

        // Relative-time strings are taken from resources in every process, so they follow the
        // locale in effect at startup.
        TimeUtil.initialized = true;

        TimeUtil.datePattern = getString(R.string.time_format);
        TimeUtil.justNowText = getString(R.string.just_now);
        TimeUtil.minuteText = getString(R.string.n_minute_before);
        TimeUtil.hourText = getString(R.string.n_hour_before);
        TimeUtil.yesterdayText = getString(R.string.yesterday);
        TimeUtil.dayBeforeYesterdayText = getString(R.string.yesterday_yesterday);
        TimeUtil.dayText = getString(R.string.n_day_before);
        TimeUtil.monthText = getString(R.string.n_month_before);

        if (isMainProcess) {
            // The style supplies the dp conversion, paddings and context used to build the toast
            // view below.
            ToastStyle style = new ToastStyleImpl(this);

            ToastManager.register(this);

            // A helper or handler is created only when none is set yet, so an existing one is
            // kept.
            if (ToastManager.helper == null) {
                ToastHelper helper = new ToastHelper();
                ToastManager.register(helper);
                ToastManager.helper = helper;
            }
            if (ToastManager.handler == null) {
                ToastManager.setHandler(new ToastHandler());
            }

            boolean isEnableNotification;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                NotificationManager manager2 = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // On Android N and above the NotificationManager answers directly, and a null
                // manager counts as disabled.
                isEnableNotification = null != manager2 && manager2.areNotificationsEnabled();
            } else {
                AppOpsManager manager2 = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
                ApplicationInfo appInfo = getApplicationInfo();
                String pkg = getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                // Below N, checkOpNoThrow is called by reflection with OP_POST_NOTIFICATION, the
                // uid and the package. Only MODE_ALLOWED counts as enabled, and any reflection
                // failure leaves this default of true.
                isEnableNotification = true;
                try {
                    Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                    Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                    Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                    int value = (Integer) opPostNotificationValue.get(Integer.class);
                    int check = (Integer) checkOpNoThrowMethod.invoke(manager2, value, uid, pkg);
                    isEnableNotification = AppOpsManager.MODE_ALLOWED == check;
                } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
                        | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                    // notifications stay treated as enabled when the check fails
                }
            }

            ScreenAdapter adapter;
            // Example: API 25 with notifications on gives ScreenAdapterApi25, API 28 on gives
            // ScreenAdapter, and API 31 on, or any level with notifications off, gives
            // ScreenAdapterApi30.
            if (isEnableNotification) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    adapter = new ScreenAdapterApi30(this);
                } else {
                    if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                        adapter = new ScreenAdapterApi25(this);
                    } else {
                        adapter = new ScreenAdapter(this);
                    }
                }
            } else {
                adapter = new ScreenAdapterApi30(this);
            }

            ToastManager.setAdapter(adapter);

            GradientDrawable gradientDrawable = new GradientDrawable();
            // ARGB with alpha 0x88 (136 of 255, about 53%) gives a semi-transparent black
            // background with 8 dp rounded corners.
            gradientDrawable.setColor(0x88000000);
            gradientDrawable.setCornerRadius(style.dpToPx(8f));

            TextView textView = new TextView(this);
            // Gives the text view the standard android.R.id.message id.
            textView.setId(android.R.id.message);
            textView.setTextColor(0xEEFFFFFF);
            // 14 sp is converted to pixels and cast to int, which truncates. At a scaled density
            // of 2.625, 14 sp is 36.75 px and becomes 36 px.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, style.context.getResources().getDisplayMetrics()));
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                textView.setPaddingRelative(style.getPaddingStart(), style.getPaddingTop(), style.getPaddingEnd(), style.getPaddingBottom());
            } else {
                textView.setPadding(style.getPaddingStart(), style.getPaddingTop(), style.getPaddingEnd(), style.getPaddingBottom());
            }
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                textView.setBackground(gradientDrawable);
            } else {
                textView.setBackgroundDrawable(gradientDrawable);
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                textView.setZ(30);
            }
            // Long messages are cut off after five lines.
            textView.setMaxLines(5);
            ToastManager.setView(textView);
            ToastManager.setGravity(Gravity.CENTER, 0, 0);

            ToastManager.show();
            ToastManager.show();

            // The final view is inflated from toast_layout with the context of the toast's current
            // view, and it replaces the TextView set above; gravity is applied again for it.
            View view = View.inflate(ToastManager.toast.getView().getContext(), R.layout.toast_layout, null);

            ToastManager.setView(view);
            ToastManager.setGravity(Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 应用回退到前台
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
    }

    /**
     * 应用切换到后台
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
    }

    private static class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            final boolean isNetworkActive;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On M and above a network counts as active only with the VALIDATED capability,
                // which the system sets once it has confirmed internet access; below M,
                // ConfigReader decides.
                isNetworkActive = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            } else {
                isNetworkActive = ConfigReader.isNetworkCapable(AppContext.appContext);
            }
            ConfigReader.setNetworkState(network, isNetworkActive);
        }

        @Override
        public void onAvailable(@NonNull Network network) {
            // A newly available network is marked active at once, before validation; a later
            // onCapabilitiesChanged may set it back to false.
            ConfigReader.setNetworkState(network, true);
        }

        @Override
        public void onLost(@NonNull Network network) {
            // A lost network is always marked inactive.
            ConfigReader.setNetworkState(network, false);
        }
    }
}
