/*
 * Runs when the SMS code countdown completes. It resets the fragment's state through
 * callResetState, then restores the get-code button's text and enables the button again.
 */
package app.mine.setting.ui;

import android.widget.TextView;

import com.belvevex.calligraphy.mine.setting.fragment.ChangePwdFragment;

import app.res2.ResourceIds;
import app.res2.StringRes;

import io.reactivex.functions.Action;

/**
 * 倒计时结束后恢复获取验证码按钮
 */
public final class SmsCountdownFinishAction implements Action {

    public SmsCountdownFinishAction(ChangePwdFragment fragment) {
        changePwdFragment = fragment;
    }

    @Override
    public final void run() {
        // The state reset comes first, ahead of the button updates below.
        ChangePwdFragment.callResetState(changePwdFragment);
        TextView tv_get_sms_token_mine = (TextView) changePwdFragment._$_findCachedViewById(ResourceIds.tv_get_sms_token_mine);
        // Puts back the plain mine_get_sms_token label in place of the countdown text.
        tv_get_sms_token_mine.setText(changePwdFragment.getString(StringRes.mine_get_sms_token));
        TextView tv_get_sms_token_mine2 = (TextView) changePwdFragment._$_findCachedViewById(ResourceIds.tv_get_sms_token_mine);
        // Re-enabling undoes the disabling done by the start and tick consumers.
        tv_get_sms_token_mine2.setEnabled(true);
    }

    public final ChangePwdFragment changePwdFragment;
}
