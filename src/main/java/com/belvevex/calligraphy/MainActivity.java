/*
 * Hosts the app's root screen. On a fresh start it picks the home or login fragment from the
 * stored login state and a one-time forced-logout flag; after recreation it recovers whichever of
 * the two exists. onCreate also opens the socket connection, registers a connectivity receiver and
 * attaches socketListener to the shared dispatcher, and onDestroy removes that listener. Socket
 * messages are parsed as TimeoutConfig lists, and selected entries are posted on the default
 * EventBus. The back key pops the fragment stack, or needs a second press within two seconds to
 * finish.
 */
package com.belvevex.calligraphy;

import android.Manifest;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.account.login.LoginFragment;
import com.belvevex.calligraphy.basemvp.BaseActivity;
import com.belvevex.calligraphy.index.HomeFragment;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import lib.app.base.MainPresenter;
import app.glide.JsonListParser;
import account.login.AccountManager;
import account.login.LoginListener;
import net.garrobex.RetrofitClient;
import net.garrobex.TimeoutConfig;
import app.util.MainHandler;
import lib.app.base.util.ToastManager;
import app.util.ToastUtil;
import lib.socket.client.NetworkReceiver;
import lib.socket.client.SocketClient;
import lib.socket.client.SocketConfig;
import lib.socket.client.SocketListener;
import lib.socket.client.SocketListenerAdapter;
import lib.socket.client.SocketOptions;
import lib.socket.client.dispatch.ListenerDispatcher;
import lib.socket.client.message.MessageQueue;
import lib.socket.client.message.SocketMessage;
import me.yokeyword.fragmentation.ISupportFragment;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/app/main")
public class MainActivity extends BaseActivity  {

    /**
     * Filled by MainActivity_ViewBinding from the app_container view.
     */
    public FrameLayout mContainer;

    /**
     * Holds the root fragment chosen or restored in initFragment; after a restore it stays null if
     * neither fragment is found.
     */
    public SupportFragment currentFragment;
    /**
     * Assigned only by the delayed task in onCreate, so it is null for roughly the first 10 ms.
     */
    public LoginListener presenter;

    /**
     * Time in milliseconds of the last back press that did not finish; 0 means no such press yet.
     */
    public long lastBackPressTime = 0L;

    public void initFragment(Bundle bundle) {
        // A null bundle means a fresh start; otherwise the fragment manager already holds the
        // restored root fragment.
        if (bundle == null) {
            boolean needLogin = MMKV.defaultMMKV().decodeBool("update.need.login", false);
            // The flag is removed once acted on, so the forced logout happens on one launch only.
            if (needLogin) {
                AccountManager.getInstance().clearLogin();
                MMKV.defaultMMKV().removeValueForKey("update.need.login");
            }

            SupportFragment supportFragment;
            // needLogin forces LoginFragment even if isLoggedIn still reports true.
            if (AccountManager.getInstance().isLoggedIn() && !needLogin) {
                HomeFragment hoFragment = new HomeFragment();
                Bundle args = new Bundle();
                hoFragment.setArguments(args);
                supportFragment = hoFragment;
            } else {
                supportFragment = LoginFragment.newInstance();
            }
            currentFragment = supportFragment;
            loadRootFragment(R.id.app_container, supportFragment);
        } else {
            currentFragment = findFragment(LoginFragment.class);
            if (currentFragment == null) {
                currentFragment = findFragment(HomeFragment.class);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // AccountManager gets the presenter as its login listener only after this 10 ms delay, not
        // during onCreate itself.
        MainHandler.postDelayed(() -> {
            presenter = new MainPresenter(this);
            AccountManager.getInstance().setLoginListener(presenter);
        }, 10L);

        initFragment(savedInstanceState);
        // The socket URL reads the user id at this moment, after the root fragment is chosen.
        connectWebSocket();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SocketConfig config = SocketClient.config;
        SocketListener listener = socketListener;
        ((ListenerDispatcher) config.dispatcher).removeListener(listener);
    }

    @Override
    public boolean useEventBus() {
        return super.useEventBus();
    }

    @Override
    public void handleBackPressed() {
        ISupportFragment topFragment = getTopFragment();
        // With more than one back-stack entry, one entry is popped; otherwise the double-press
        // rule applies.
        if (topFragment != null && getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            long millis = System.currentTimeMillis();
            // Example: a press at 10000 ms shows the tip; one at 11500 ms (1500 ≤ 2000) finishes;
            // one at 12500 ms instead shows the tip again and restarts the window.
            if (lastBackPressTime != 0 && millis - lastBackPressTime <= 2000) {
                lastBackPressTime = millis;
                finish();
            } else {
                lastBackPressTime = millis;
                ToastUtil.showShort(getString(R.string.app_exit_tips));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_main;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initBackground() {
        super.initBackground();
        executorService.execute(() -> {
        });
    }

    @Override
    public void createExecutor() {
        // With core size 0 and an unbounded queue, a single minimum-priority worker runs tasks one
        // after another and exits after 1 second idle; the maximum of 1 is never exceeded.
        executorService = new ThreadPoolExecutor(0, 1,
                1, TimeUnit.SECONDS,
                new LinkedBlockingDeque<>(),
                r -> {
                    Thread t = new Thread(r, "MainActivity");
                    t.setPriority(Thread.MIN_PRIORITY);
                    return t;
                });
    }

    public SocketListener socketListener = new SocketListenerAdapter() {
        @Override
        public <T> void onMessage(String source, T data) {
            String sourceLog = "onMessage(String, T):" + source;
            String dataLog = "onMessage(data):" + data;
            List<TimeoutConfig> list = null;
            try {
                // A parse failure leaves list null, so the message is ignored.
                list  = JsonListParser.fromJsonList(source, TimeoutConfig.class);
                String listLog = "list = " + list;
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (list != null && !list.isEmpty()) {
                // An empty list is ignored, and so is a message whose first entry has
                // timeoutSeconds 99.
                // Otherwise entries are grouped by values 1, 2 and 3, other values are dropped,
                // and only the first of each group is posted, in the order 1, 3, 2.
                if (list.get(0).timeoutSeconds != 99) {
                    List<TimeoutConfig> listYigong = new ArrayList<>();
                    List<TimeoutConfig> listChuxian= new ArrayList<>();
                    List<TimeoutConfig> listChuangyi = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if(list.get(i).timeoutSeconds == 1 ){
                            listYigong.add(list.get(i));
                        }else if (list.get(i).timeoutSeconds == 2) {
                            listChuxian.add(list.get(i));
                        }else if (list.get(i).timeoutSeconds == 3) {
                            listChuangyi.add(list.get(i));
                        }
                    }
                    if(listYigong.size() != 0){
                        EventBus.getDefault().post(listYigong.get(0));
                    }
                    if(listChuangyi.size() != 0){
                        EventBus.getDefault().post(listChuangyi.get(0));
                    }
                    if(listChuxian.size() != 0){
                        EventBus.getDefault().post(listChuxian.get(0));
                    }
                }
            }

        }

        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnect() {
        }

        @Override
        public void onSendDataError(SocketMessage error) {
            String errorLog = "onSendDataError:" + error.toString();
            // The failed message is offered back onto the shared MessageQueue queue.
            MessageQueue.queue.offer(error);
        }

        @Override
        public <T> void onByteMessage(ByteBuffer bytes, T data) {
            String bytesLog = "onMessage(ByteBuffer, T):" + bytes;
        }

        @Override
        public void onConnectFailed(Throwable e) {
            // 校验连接失败处理
            if (e != null) {
                String errorLog = "onConnectFailed:" + e.toString();
            }
        }
    };

    public void connectWebSocket() {
        // webSocket
        SocketOptions socketOptions = new SocketOptions();
        // String.replace swaps every "7501" in the base URL for "7521", and leaves the URL
        // unchanged if none is found; the path and the current user id are then appended.
        socketOptions.url = RetrofitClient.baseUrl.replace("7501","7521") + "websocketserver/id=" + AccountManager.getInstance().getUserId();
        socketOptions.connectTimeout = 15 * 1000;
        socketOptions.reconnectInterval = 60;
        socketOptions.heartbeatInterval = 60;
        socketOptions.needHeartbeat = true;
        SocketClient.init(socketOptions).start(); // 开始连接
        // 实时网络状态监听广播注册
        boolean b = ToastManager.hasPermission(this, Manifest.permission.ACCESS_NETWORK_STATE);
        if (b) {
            try {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                registerReceiver(new NetworkReceiver(), intentFilter);
            } catch (Exception e) {
                ToastManager.logError("WebSocketHandler", "网络监听广播注册失败：", e);
            }
        } else {
            ToastManager.logWarning("WebSocketHandler", "未获取到网络状态权限，广播监听器无法注册");
        }
        SocketConfig config = SocketClient.config;
        ((ListenerDispatcher) config.dispatcher).addListener(socketListener);
    }
}
