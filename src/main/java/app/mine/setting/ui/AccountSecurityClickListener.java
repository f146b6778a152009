/*
 * Click handler on the account security screen that opens the change-password page.
 */
package app.mine.setting.ui;

import android.view.View;

import com.belvevex.calligraphy.mine.setting.fragment.AccountSecurityFragment;
import com.belvevex.calligraphy.mine.setting.fragment.ChangePwdFragment;

public final class AccountSecurityClickListener implements View.OnClickListener {

    public AccountSecurityClickListener(AccountSecurityFragment fragment) {
        accountSecurityFragment = fragment;
    }

    /**
     * 打开修改密码页面
     */
    @Override
    public final void onClick(View v) {
        // Each click builds a new ChangePwdFragment and hands it to the fragment's startFragment.
        accountSecurityFragment.startFragment(ChangePwdFragment.Companion.newInstance());
    }

    public final AccountSecurityFragment accountSecurityFragment;
}
