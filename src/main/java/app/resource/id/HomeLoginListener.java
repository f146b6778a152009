/*
 * Login listener bound to a home fragment. On full login or a successful login, it loads the
 * current account's photo URL into the fragment's head image. On full login it also asks the
 * presenter to load the calendar.
 */
package app.resource.id;

import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.business.account.bean.User;
import com.belvevex.calligraphy.index.HomeFragment;

import account.login.AccountManager;
import account.login.LoginListener;
import account.login.LoginState;

import g.k.b.s.inkindexpresenter.InkIndexPresenterImpl;

public class HomeLoginListener implements LoginListener
{
    public final HomeFragment homeFragment;

    @Override
    public void onLoginStateChanged(LoginState loginState)
    {
        // Nothing runs unless the state is FULL_LOGIN and the fragment is added. The presenter
        // cast throws ClassCastException if presenter is any other type.
        if (loginState == LoginState.FULL_LOGIN && this.homeFragment.isAdded())
        {
            Glide.with(this.homeFragment._mActivity).load(AccountManager.getInstance().getUser().getPhotoUrl()).into(this.homeFragment.civHeadMine);
            ((InkIndexPresenterImpl) this.homeFragment.presenter).loadCalendar();
        }
    }

    @Override
    public void onLoginSuccess(User user)
    {
        // The user argument is only checked, for non-null, an id other than -1 and an added
        // fragment. The photo URL itself comes from AccountManager's current user.
        if (user != null && user.getId() != -1L && homeFragment.isAdded())
        {
            Glide.with(homeFragment._mActivity).load(AccountManager.getInstance().getUser().getPhotoUrl()).into(homeFragment.civHeadMine);
        }
    }

    public HomeLoginListener(HomeFragment fragment)
    {
        this.homeFragment = fragment;
    }
}
