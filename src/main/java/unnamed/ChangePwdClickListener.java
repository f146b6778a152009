package unnamed;

import android.view.View;
import android.widget.EditText;

import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.mine.setting.fragment.ChangePwdFragment;

import account.login.AccountManager;
import app.mine.setting.presenter.BindPhonePresenter;
import app.mine.setting.presenter.ChangeStringObserver;

/**
 * The two buttons of the change-password page: 0 asks for an SMS code, 1 checks the code typed
 * (with the SMS token the code request returned) before the new password is sent.
 */
public final class ChangePwdClickListener implements View.OnClickListener {
    public final int action;
    public final ChangePwdFragment fragment;

    public ChangePwdClickListener(int action, ChangePwdFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            ChangePwdFragment.callRequestSmsCode(fragment);
            return;
        }
        BindPhonePresenter presenter = fragment.presenter;
        String code = ((EditText) fragment._$_findCachedViewById(R.id.et_sms_token_mine)).getText().toString();
        String phone = AccountManager.getInstance().getUser().getPhone();
        presenter.applySchedulers(presenter.model.verifyPhone(fragment.smsToken, code, phone))
                .subscribe(new ChangeStringObserver(presenter));
    }
}
