/*
 * Lets the user set a new password after confirming an SMS code sent to their masked phone number,
 * with BindPhonePresenter making the network calls and this class acting as its FeedbackView.
 * initView fills the phone label, attaches click listeners to the get-code text and the complete
 * button, and links the code and new-password fields to that button. requestSmsCode throttles
 * sends through a timestamp kept in MMKV and starts an on-screen countdown in both of its
 * branches. The presenter reports back through the show…Result callbacks: a code result stores
 * smsToken, a reset result sends the new password, and the feedback result toasts, clears smsToken
 * and closes the page.
 */
package com.belvevex.calligraphy.mine.setting.fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import account.login.AccountManager;
import com.belvevex.calligraphy.mine.R;
import app.mine.contract.FeedbackView;
import app.mine.setting.presenter.BindPhonePresenter;
import app.mine.setting.presenter.UpdateStringObserver;
import app.mine.setting.presenter.StringOperationObserver;
import app.mine.setting.ui.ButtonEnableTextWatcher;
import app.mine.setting.ui.ConfirmValidFunction;
import app.mine.setting.ui.PasswordValidFunction;
import app.mine.setting.ui.SmsCountdownFinishAction;
import app.mine.setting.ui.SmsCountdownStartConsumer;
import app.mine.setting.ui.SmsCountdownTickConsumer;
import app.phone.PhoneMasker;
import com.tencent.mmkv.MMKV;

import d.a.a.b.g.ScreenHelpers;

import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.DefaultConstructorMarker;


import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.ChangePwdClickListener;

public final class ChangePwdFragment extends BaseMvpFragment<BindPhonePresenter> implements FeedbackView {
    public static final Companion Companion = new Companion(null);
    /**
     * Empty until showCodeCheckResult accepts a status-0 result; resetState sets it back to empty.
     */
    public String smsToken = "";

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_change_pwd;
    }

    @Override
    public String getTitle() {
        return getString(R.string.mine_change_password);
    }

    @Override
    public void attachPresenter(BindPhonePresenter bindPhonePresenter) {
        // A null presenter is ignored rather than attached.
        if (bindPhonePresenter == null) {
            return;
        }
        bindPhonePresenter.attach(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        String phone = AccountManager.getInstance().getUser().getPhone();
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_phone_number_mine);
        PhoneMasker.Companion companion = PhoneMasker.Companion;
        textView.setText(companion.maskPhone(phone));
        ((TextView) _$_findCachedViewById(R.id.tv_get_sms_token_mine)).setOnClickListener(new ChangePwdClickListener(0, this));
        ((Button) _$_findCachedViewById(R.id.btn_complete_mine)).setOnClickListener(new ChangePwdClickListener(1, this));
        Button button = (Button) _$_findCachedViewById(R.id.btn_complete_mine);
        EditText editText = (EditText) _$_findCachedViewById(R.id.et_sms_token_mine);
        // Both watchers drive the same complete button, one per input field, so typing in either
        // field runs a check object built from this fragment.
        editText.addTextChangedListener(new ButtonEnableTextWatcher(button, new PasswordValidFunction(this)));
        Button button2 = (Button) _$_findCachedViewById(R.id.btn_complete_mine);
        EditText editText2 = (EditText) _$_findCachedViewById(R.id.et_new_pwd_mine);
        editText2.addTextChangedListener(new ButtonEnableTextWatcher(button2, new ConfirmValidFunction(this)));
    }

    public static final boolean isFormValid(ChangePwdFragment fragment) {
        EditText editText = (EditText) fragment._$_findCachedViewById(R.id.et_sms_token_mine);
        int length = editText.getText().length();
        EditText editText2 = (EditText) fragment._$_findCachedViewById(R.id.et_new_pwd_mine);
        int length2 = editText2.getText().length();
        // Valid means a code of exactly 4 characters and a password of 6 to 18 characters
        // inclusive; for example, code 1234 with password abc123 passes, while a 19-character
        // password fails.
        return length == 4 && 6 <= length2 && 18 >= length2;
    }

    public static final void callResetState(ChangePwdFragment fragment) {
        fragment.resetState();
    }

    public static final void callRequestSmsCode(ChangePwdFragment fragment) {
        fragment.requestSmsCode();
    }

    /**
     * Forgets the SMS token of the last code request: after the countdown a new code must be asked
     * for, and after the change the page closes.
     */
    public final void resetState() {
        smsToken = "";
    }

    public final void requestSmsCode() {
        long now = System.currentTimeMillis();
        // When no send time is stored, the default of now − 59001 ms gives an elapsed time of
        // 59001, which rounds down to 59000 below, so the first request is always allowed.
        long elapsed = now - MMKV.defaultMMKV().getLong("key_sms_time", now - 59000 - 1);
        // round the elapsed time to whole seconds
        if (elapsed % 1000 > 500) {
            // Remainders above 500 ms round up, so 12,600 becomes 13,000; 500 or less rounds down,
            // so 12,400 becomes 12,000.
            elapsed = 1000 - (elapsed % 1000) + elapsed;
        } else {
            elapsed -= elapsed % 1000;
        }
        long seconds = 59;
        // At least 59 whole seconds since the last stored send unlock a new request.
        if (elapsed >= 59000) {
            // The send time is saved before the request goes out, so the 59-second wait applies
            // even if the request then fails.
            MMKV.defaultMMKV().putLong("key_sms_time", now);
            String phone = AccountManager.getInstance().getUser().getPhone();
            BindPhonePresenter presenter = this.presenter;
            BindPhonePresenter.BindPhoneModel model = presenter.model;
            presenter.applySchedulers(model.requestCode(phone)).subscribe(new StringOperationObserver(presenter));
        } else {
            showShortToast("距离上次发送时间间隔不到60秒");
            // Remaining wait in seconds: with 13,000 ms elapsed this is 59 − 13 = 46.
            seconds = 59 - (elapsed / 1000);
        }
        // intervalRange emits seconds + 1 values, 0 through seconds, one per second starting at
        // once, produced off the main thread and observed on it. For 46 that is 47 ticks; for a
        // fresh send it is 60.
        addDisposable(io.reactivex.Flowable.intervalRange(0L, seconds + 1, 0L, 1L, TimeUnit.SECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new SmsCountdownStartConsumer(this, seconds)).doOnNext(new SmsCountdownTickConsumer(this, seconds)).doOnComplete(new SmsCountdownFinishAction(this)).subscribe());
    }

    @Override
    public void showCodeCheckResult(int i2, String str) {
        // Any non-zero status is dropped without feedback.
        if (i2 != 0) {
            return;
        }
        this.smsToken = str;
        showShortToast(getString(R.string.mine_sms_token_send));
    }

    @Override
    public void showFeedbackResult(int i2, String str) {
        if (i2 != 0) {
            return;
        }
        // Success toasts the returned message, forgets the SMS token and closes the page.
        showShortToast(str);
        resetState();
        pop();
    }

    @Override
    public void showPasswordResetResult(int i2, String str) {
        try {
            if (i2 != 0) {
                return;
            }
            EditText editText = (EditText) _$_findCachedViewById(R.id.et_new_pwd_mine);
            // The password text goes through ScreenHelpers.resetPasswordToSend before it is sent, and str is passed as the first
            // argument to changePassword.
            String encryptPwd = ScreenHelpers.resetPasswordToSend(editText.getText().toString());
            showLoading((String) null, 180000);
            BindPhonePresenter presenter = this.presenter;
            BindPhonePresenter.BindPhoneModel model = presenter.model;
            presenter.applySchedulers(model.changePassword(str, encryptPwd)).subscribe(new UpdateStringObserver(presenter));
        } catch (Throwable thrown) {
            // Anything thrown inside, including checked exceptions, propagates unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public HashMap _$_findViewCache;

    /**
     * Same per-id memoizing lookup as in AccountSecurityFragment: built lazily, skipped when there
     * is no root view, and emptied in onDestroyView.
     */
    public View _$_findCachedViewById(int i2) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View findViewById = ((View) this._$_findViewCache.get(Integer.valueOf(i2)));
        if (findViewById == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            findViewById = view.findViewById(i2);
            this._$_findViewCache.put(Integer.valueOf(i2), findViewById);
        }
        return findViewById;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Every instance starts with an empty argument Bundle.
         */
        public final ChangePwdFragment newInstance() {
            ChangePwdFragment fragment = new ChangePwdFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }
}
