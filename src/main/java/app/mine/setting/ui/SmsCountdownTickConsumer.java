/*
 * Updates the get-code button on each countdown tick with the remaining count and keeps the button
 * disabled until the finish action enables it again.
 */
package app.mine.setting.ui;

import android.widget.TextView;

import com.belvevex.calligraphy.mine.setting.fragment.ChangePwdFragment;

import app.res2.ResourceIds;
import app.res2.StringRes;

import io.reactivex.functions.Consumer;

import java.util.Arrays;

/**
 * 每次计时显示剩余秒数
 */
public final class SmsCountdownTickConsumer<T> implements Consumer {

    public SmsCountdownTickConsumer(ChangePwdFragment fragment, long seconds) {
        changePwdFragment = fragment;
        startMillis = seconds;
    }

    @Override
    public void accept(Object tick) {
        // Each tick must be a Long; a value of any other type fails this cast.
        Long counter = (Long) tick;
        String reVerifyTip = changePwdFragment.getString(StringRes.mine_re_get_sms_token);
        // Remaining count is the start value minus the tick; for example, a start of 60 and a tick
        // of 15 show 45.
        Long counter2 = startMillis - counter;
        Object[] args = {counter2};
        String formatted = String.format(reVerifyTip, Arrays.copyOf(args, args.length));
        TextView tv_get_sms_token_mine = (TextView) changePwdFragment._$_findCachedViewById(ResourceIds.tv_get_sms_token_mine);
        tv_get_sms_token_mine.setText(formatted);
        TextView tv_get_sms_token_mine2 = (TextView) changePwdFragment._$_findCachedViewById(ResourceIds.tv_get_sms_token_mine);
        // The button is disabled again on every tick, so it stays off for the whole countdown.
        tv_get_sms_token_mine2.setEnabled(false);
    }

    public final ChangePwdFragment changePwdFragment;
    public final long startMillis;
}
