/*
 * Listens for login events for the profile fragment. On a successful login it reloads the avatar
 * and sets the nickname in the header, and it ignores state changes.
 */
package app.mine.moment;

import com.belvevex.calligraphy.business.account.bean.User;
import com.belvevex.calligraphy.mine.fragment.MineFragment;

import account.login.LoginListener;
import account.login.LoginState;

/** Shows a changed user (new avatar or name) in the profile header at once. */
public class MineUserListener implements LoginListener {
    public final MineFragment fragment;

    public MineUserListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoginSuccess(User user) {
        // getView is null before the fragment's view is created and after it is destroyed.
        // Returning there keeps the header views from being touched when they are not in place,
        // and a null user changes nothing.
        if (user == null || fragment.getView() == null) {
            return;
        }
        MineFragment.loadAvatar(fragment, user.getPhotoUrl());
        fragment.mUsernameTv.setText(user.getNickName());
    }

    /**
     * This is left empty, so a state change such as logging out leaves the header as it is.
     */
    @Override
    public void onLoginStateChanged(LoginState loginState) {
    }
}
