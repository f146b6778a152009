/*
 * Part of the host runner (Robolectric plays the phone): what a phone gives the app before its
 * first line runs. The app's process carries the package's name, as Android names it (the
 * Application reads /proc/<pid>/cmdline to tell its main process), Rx's computation work runs on
 * its own threads while its timers run in the main looper's time, ARouter's interceptors run in
 * place, the media player knows any address it is given, the media store lists a camera roll
 * (PhoneMediaStore) and a camera app answers ACTION_IMAGE_CAPTURE.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Looper;

import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import app.util.ActivityStack;
import app.util.ConfigReader;
import net.garrobex.RetrofitClient;
import okhttp3.OkHttpClient;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Phone {

    public static final String PACKAGE = "com.belvevex.calligraphy";

    private static Process appProcess;

    private Phone() {
    }

    /**
     * Creates the app's Application in its main process (tests run with @LazyApplication(ON)),
     * points its settings at the backend at serverUrl and tells it the phone is online.
     */
    public static synchronized Application boot(String serverUrl) {
        try {
            if (appProcess == null || !appProcess.isAlive()) {
                appProcess = new ProcessBuilder("bash", "-c", "exec -a " + PACKAGE + " cat").start();
                Process started = appProcess;
                Runtime.getRuntime().addShutdownHook(new Thread(started::destroy));
            }
        } catch (IOException e) {
            throw new IllegalStateException("no process to carry the app's name", e);
        }
        ShadowProcess.setPid((int) appProcess.pid());
        RxJavaPlugins.setComputationSchedulerHandler(LooperScheduler::new);
        ARouter.setExecutor(new InPlaceExecutor());
        // a minute of media, ready at once, behind any address (a stream or file of the backend)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // a camera roll on the phone's storage, listed by its media store
        Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY);
        // a new process: no activity of an earlier run is on the app's own stack, and none of
        // their views (a carousel's loop) is on screen to tick on
        for (Activity stale : ActivityStack.getInstance().activityStack) {
            ((ViewGroup) stale.getWindow().getDecorView()).removeAllViews();
        }
        ActivityStack.getInstance().activityStack.clear();
        Application app = RuntimeEnvironment.getApplication();
        ConfigReader.settings.setProperty("SERVER_URL", serverUrl);
        ConfigReader.settings.setProperty("PRIVACY_URL", serverUrl + "/privacy.html");
        ConfigReader.settings.setProperty("MESSAGE_URL", serverUrl + "/websocketSever/cleanMessage");
        ConfigReader.settings.setProperty("BANK_CHECK_URL", serverUrl + "/bankcard/validateAndCacheCardInfo.json");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = ShadowNetwork.newInstance(1);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(network);
        }
        // a new phone: the file provider's roots are this run's data dir, not an earlier run's
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // a new phone: no reply from an earlier run's backend is in the HTTP client's cache (the
        // client is made here at the latest, once the settings point at this run's backend)
        if (RetrofitClient.retrofit != null) {
            try {
                ((OkHttpClient) RetrofitClient.retrofit.callFactory()).cache().evictAll();
            } catch (IOException e) {
                throw new IllegalStateException("the HTTP cache could not be emptied", e);
            }
        }
        return app;
    }

    /** Starts the manifest's MAIN/LAUNCHER activity as the home screen does. */
    @SuppressWarnings("unchecked")
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        if (info == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        launch.setClassName(app.getPackageName(), info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * The phone's camera app, asked by the caller with ACTION_IMAGE_CAPTURE: writes a photo (a
     * brush mark on paper) to the EXTRA_OUTPUT uri and answers RESULT_OK.
     */
    public static void takePhoto(Activity caller, Intent capture) throws IOException {
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = caller.getContentResolver().openOutputStream(output)) {
            PhoneMediaStore.writePhoto(out, "jpg", 480, 640, 0xF5F0E6, 1);
        }
        shadowOf(caller).receiveResult(capture, Activity.RESULT_OK, new Intent());
    }

    /** ARouter's work (route interceptors) runs in place, so a navigation lands before the next step. */
    static final class InPlaceExecutor extends ThreadPoolExecutor {
        InPlaceExecutor() {
            super(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }

        @Override
        public void execute(Runnable command) {
            command.run();
        }
    }

    /**
     * Rx's computation scheduler as a phone has it: work runs at once on its own threads (it may
     * wait there for the main thread), while delayed and periodic work, the timers, runs on the
     * main looper and tells the looper's time, so that timers keep the pace of the looper's clock.
     */
    static final class LooperScheduler extends Scheduler {
        private final Scheduler threads;
        private final Scheduler looper = AndroidSchedulers.from(Looper.getMainLooper());

        LooperScheduler(Scheduler threads) {
            this.threads = threads;
        }

        @Override
        public long now(TimeUnit unit) {
            return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public Worker createWorker() {
            Worker work = threads.createWorker();
            Worker timers = new LooperWorker(looper.createWorker());
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    return delay > 0 ? timers.schedule(run, delay, unit) : work.schedule(run);
                }

                @Override
                public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
                    return timers.schedulePeriodically(run, initialDelay, period, unit);
                }

                @Override
                public long now(TimeUnit unit) {
                    return LooperScheduler.this.now(unit);
                }

                @Override
                public void dispose() {
                    work.dispose();
                    timers.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return work.isDisposed();
                }
            };
        }

        /** A worker of the main looper that tells the looper's time, so periodic work keeps its pace. */
        final class LooperWorker extends Worker {
            private final Worker worker;

            LooperWorker(Worker worker) {
                this.worker = worker;
            }

            @Override
            public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                return worker.schedule(run, delay, unit);
            }

            @Override
            public long now(TimeUnit unit) {
                return LooperScheduler.this.now(unit);
            }

            @Override
            public void dispose() {
                worker.dispose();
            }

            @Override
            public boolean isDisposed() {
                return worker.isDisposed();
            }
        }
    }
}
