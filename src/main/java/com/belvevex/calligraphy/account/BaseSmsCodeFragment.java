package com.belvevex.calligraphy.account;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.widget.view.SmsCodeTextView;
import com.tencent.mmkv.MMKV;

import app.account.contract.MessageView;
import app.base.Refreshable;
import app.res.PayResultCode;
import app.res.ViewIds;

/**
 * A screen that sends an SMS code: the send button counts down 60 s after each send, also across
 * a return to the screen (the send time is kept per phone number), and the token that the send
 * step returns is kept for the check.
 */
public abstract class BaseSmsCodeFragment<P extends Refreshable> extends BaseMvpFragment<P> implements MessageView {

    public static final long COUNTDOWN_MILLIS = 60_000L;
    public static final String KEY_SENT_AT = "sms_sent_at";

    public String phone;
    /** What the send step returned; the code check needs it. */
    public String smsToken;
    public SmsCodeTextView codeTextView;
    public CountDownTimer countDownTimer;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        codeTextView = rootView.findViewById(ViewIds.tv_sms_code);
        codeTextView.setOnClickListener(v -> requestSmsCode());
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        onViewInitialized(savedInstanceState);
    }

    /** The view is ready and shown for the first time. */
    public void onViewInitialized(Bundle savedInstanceState) {
    }

    /** Sends a code unless the last one went out less than 60 s ago; the button counts down. */
    public void requestSmsCode() {
        long left = COUNTDOWN_MILLIS - (now() - MMKV.defaultMMKV().getLong(KEY_SENT_AT + getSmsKeySuffix(), -COUNTDOWN_MILLIS));
        if (left <= 0 && sendSmsCode()) {
            MMKV.defaultMMKV().putLong(KEY_SENT_AT + getSmsKeySuffix(), now());
            left = COUNTDOWN_MILLIS;
        }
        startCountdown(left);
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    public void startCountdown(long millis) {
        if (countDownTimer != null) countDownTimer.cancel();
        if (millis <= 0) {
            codeTextView.setCounting(false);
            codeTextView.setText(PayResultCode.account_sms_send);
            return;
        }
        codeTextView.setCounting(true);
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                codeTextView.setText(getString(R.string.account_sms_resend, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                codeTextView.setCounting(false);
                codeTextView.setText(PayResultCode.account_sms_send);
            }
        }.start();
    }

    /** Stops the countdown and lets the code be sent again. */
    public void clearTimeout() {
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = null;
        MMKV.defaultMMKV().removeValueForKey(KEY_SENT_AT + getSmsKeySuffix());
        if (codeTextView != null) codeTextView.setCounting(false);
    }

    public void clearSmsToken() {
        smsToken = null;
    }

    /** 0: a login code. */
    public int getCodeType() {
        return 0;
    }

    /** The send step answered: its data is the token of the code sent. */
    @Override
    public void showToast(String data) {
        smsToken = data;
        showShortToast(getString(R.string.account_sms_sent));
    }

    @Override
    public void showErrorMessage(int code, String message) {
        if (code != 0) clearTimeout();
    }

    @Override
    public void onDestroyView() {
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroyView();
    }

    /** Tells apart the send times of different numbers and uses. */
    public abstract String getSmsKeySuffix();

    public abstract void onCodeReceived(String code);

    /** Asks the server to send a code; false when nothing was sent. */
    public abstract boolean sendSmsCode();
}
