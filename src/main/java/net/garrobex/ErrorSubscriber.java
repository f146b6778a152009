/*
 * RxJava subscriber that ignores values and turns failures into toasts and navigation. onSubscribe
 * stores the first upstream in subscription and requests unbounded demand. If the device is
 * offline, it toasts a network error and may cancel. onError maps the exception to a code: 410
 * replaces the screen stack with a frozen-account fragment, 403 logs out and opens the login
 * route, and the exception type decides which message is toasted. Disposal and double-subscription
 * handling share the one atomic subscription slot.
 */
package net.garrobex;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import account.login.AccountManager;

import app.net.rx.CodedException;
import app.util.ActivityStack;
import app.util.AppContext;
import app.util.ConfigReader;
import app.util.LogUtils;
import app.util.MainHandler;
import app.util.ToastUtil;

import business.R;

import com.belvevex.calligraphy.business.FrozenFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParseException;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import me.yokeyword.fragmentation.ISupportFragment;
import org.reactivestreams.Subscription;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

import retrofit2.HttpException;

/**
 * 错误处理
 */
public class ErrorSubscriber<T> implements FlowableSubscriber<T>, Disposable {
    /**
     * When false, starting while offline cancels the request and toasts the error a second time;
     * when true, the request continues after the first toast.
     */
    public boolean showError;

    /**
     * Null until onSubscribe, then the upstream, then SubscriptionHelper.CANCELLED after dispose
     * or an offline cancel.
     */
    public final AtomicReference<Subscription> subscription = new AtomicReference<Subscription>();

    public ErrorSubscriber(boolean showError) {
        this.showError = showError;
    }

    @Override
    public void onNext(T object) {
    	
    }

    @Override
    public void onError(Throwable e) {
    	LogUtils.errorMessage("onError:" + e.toString());
    	/** 状态码 */
        int code;
     
        // CodedException carries a server status code; after the 410 or 403 side effects below,
        // its own message is toasted.
        if (e instanceof CodedException) {
        	CodedException exception = (CodedException) e;
        	/** 带状态码的异常  */
            if (exception.getCode() == 410) {                               //冻结账号
                /** 冻结信息  */
                String frozenInfo = e.getMessage();
                
                // Acts only when the top activity is a SupportActivity; otherwise a 410 produces
                // just the toast.
                Activity currentActivity = ActivityStack.getInstance().currentActivity();
                if (currentActivity instanceof SupportActivity) {
                	SupportActivity supportActivity = (SupportActivity)currentActivity;
                	
                	FragmentManager fragmentManager = supportActivity.getSupportFragmentManager();
                	
                    List<Fragment> fragments = fragmentManager.getFragments();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // Removes fragments from the last one down to index 1 and keeps index 0. With
                    // 4 fragments it removes 3, 2 and 1; with 0 or 1 it removes nothing.
                    int index = fragments.size() - 1;
                    while (index >= 1) {
                        Fragment fragment = fragments.get(index);
                        fragmentTransaction.remove(fragment);
                        index--;
                    }
                    // Committed immediately so the removals are done before FrozenFragment is
                    // started on the same manager.
                    fragmentTransaction.commitNowAllowingStateLoss();
                    
                    /** 只保留第一个Fragment,在上面加上冻结界面 */
                    FrozenFragment frozenFragment = FrozenFragment.newInstance(frozenInfo);
                    
                    supportActivity.start(frozenFragment, ISupportFragment.SINGLETOP);
                }
            } else if (exception.getCode() == 403) {                        //需要重新登录
            	
            	// Logout runs before navigation, so the login screen opens with the account
            	// already logged out.
            	AccountManager.getInstance().logout();
            	
            	ToastUtil.showShort("请重新登录");
            	
            	/** 跳转登录界面 */
                Object navigation = ARouter.getInstance().build("/account/login").navigation();
                
                // Only a fragment result is handled; any other navigation result gets no further
                // action here.
                if(navigation instanceof SupportFragment){
                	
                	Activity topAc = ActivityStack.getInstance().currentActivity();
                    
                	Activity fcAc = topAc;
                	
                	// 关闭上层的Activity，只留下最底层的Activity
                	while(true){
                		// Walks down the stack, finishing the activity above at each step. For A,
                		// B, C with C on top, C and then B are finished, and A stays as fcAc.
                		topAc = ActivityStack.getInstance().getPreviousActivity(topAc);
                		if(topAc == null){
                    		break;
                		}
                		fcAc.finish();
                		fcAc = topAc;
                	}
                	
                	// The login fragment is started 300 ms later on the remaining bottom activity,
                	// and only if that activity is a SupportActivity.
                	if(fcAc instanceof SupportActivity){
                		Activity rootAc = fcAc;
                		MainHandler.postDelayed(() -> {
                			((SupportActivity)rootAc).start((ISupportFragment)navigation, ISupportFragment.SINGLETOP);
                        },300);
                	}
                }
            }
            code = exception.getCode();
        } else if (e instanceof HttpException) {
            // HTTP status errors toast an empty string, not the exception message.
            HttpException exception = (HttpException) e;
            code = exception.code();
            showErrorMessage(code, "");
            return;
        } else if (e instanceof JsonParseException) {
            // Parse errors keep their message and fall through to the shared toast below.
            code = -1000;
        } else {
            // Any other throwable also toasts an empty string.
            code = -1001;
            showErrorMessage(code, "");
            return;
        }
        showErrorMessage(code, e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public final void onSubscribe(Subscription upstream) {
        Class<?> clazz = getClass();
        ObjectHelper.requireNonNull(upstream, "next is null");
        boolean subscribed;
        // Only the first upstream takes the slot; any later one is cancelled at once.
        if (!subscription.compareAndSet(null, upstream)) {
            upstream.cancel();
            // A slot that already holds CANCELLED means dispose ran first, so a late upstream is
            // cancelled without a double-subscription report.
            if (subscription.get() != SubscriptionHelper.CANCELLED) {
                EndConsumerHelper.reportDoubleSubscription(clazz);
            }
            subscribed = false;
        } else {
            subscribed = true;
        }
        // 检查网络
        if (subscribed) {
            checkNetwork();
        }
    }

    public void checkNetwork() {
        // Demand is requested before the network check, so the request is already flowing when an
        // offline cancel happens.
        subscription.get().request(Long.MAX_VALUE);

        // Being offline always produces the network-error toast, whatever showError is.
        if (!ConfigReader.isNetworkAvailable(AppContext.appContext)) {
        	/** 没有网络后的错误提示 */
            String errorMsgWrapper = AppContext.appContext.getString(R.string.business_net_error);

            MainHandler.post(() -> ToastUtil.showShort(errorMsgWrapper));

            if (!this.isDisposed()) {
            	// With showError false, the request is cancelled and the same text is toasted
            	// again through showErrorMessage with code -400.
            	if(!showError){
	                // cancel
	                SubscriptionHelper.cancel(subscription);
	                // 返回No network error
	                showErrorMessage(-400, errorMsgWrapper);
            	}
            }
        }
    }

    public void showErrorMessage(int code, String msg) {
    	// code has no effect on this toast; msg is shown after a 10 ms delay.
    	MainHandler.postDelayed(() -> ToastUtil.showShort(msg),10L);
    }

    @Override
    public final boolean isDisposed() {
        // True only once the slot holds CANCELLED, not merely when it is null.
        return subscription.get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void dispose() {
        // Cancels the stored upstream and marks the slot CANCELLED, so isDisposed becomes true and
        // later upstreams are refused.
        SubscriptionHelper.cancel(subscription);
    }
}
