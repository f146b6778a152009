/*
 * Runs when the countdown is subscribed. It shows the full starting count in the re-get-code tip
 * and disables the get-code button. This keeps the button off before the first tick arrives.
 */
package app.mine.setting.ui;

import android.widget.TextView;

import com.belvevex.calligraphy.mine.setting.fragment.ChangePwdFragment;

import app.res2.ResourceIds;
import app.res2.StringRes;

import io.reactivex.functions.Consumer;

import java.util.Arrays;

import org.reactivestreams.Subscription;

/**
 * 倒计时开始时显示完整的秒数并禁用获取验证码按钮
 */
public final class SmsCountdownStartConsumer<T> implements Consumer {

    public SmsCountdownStartConsumer(ChangePwdFragment fragment, long seconds) {
        changePwdFragment = fragment;
        // Despite its name, startMillis holds the value passed in as seconds, and that value is
        // what gets displayed.
        startMillis = seconds;
    }

    @Override
    public void accept(Object obj) {
        // The argument is cast to Subscription and not otherwise used.
        Subscription subscription = (Subscription) obj;
        String reVerifyTip = changePwdFragment.getString(StringRes.mine_re_get_sms_token);
        // Boxed to Long for String.format; for example, a start of 60 fills the
        // mine_re_get_sms_token template with 60.
        Long counter = startMillis;
        Object[] args = {counter};
        String formatted = String.format(reVerifyTip, Arrays.copyOf(args, args.length));
        TextView tv_get_sms_token_mine = (TextView) changePwdFragment._$_findCachedViewById(ResourceIds.tv_get_sms_token_mine);
        tv_get_sms_token_mine.setText(formatted);
        TextView tv_get_sms_token_mine2 = (TextView) changePwdFragment._$_findCachedViewById(ResourceIds.tv_get_sms_token_mine);
        // Disabling here blocks a second code request during the gap before the first tick.
        tv_get_sms_token_mine2.setEnabled(false);
    }

    public final ChangePwdFragment changePwdFragment;
    public final long startMillis;
}
