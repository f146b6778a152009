/*
 * Keeps the tombstone list in step with login. A full login reloads data for the current sort
 * type, and any other state empties all four cached lists and refreshes the adapter.
 */
package app.tombstone;

import com.belvevex.calligraphy.business.account.bean.User;
import com.belvevex.calligraphy.tombstone.TombstoneFragment;

import account.login.LoginListener;
import account.login.LoginState;

public class TombstoneLoginStateListener implements LoginListener {

    public final TombstoneFragment fragment;

    public TombstoneLoginStateListener(TombstoneFragment stoneFragment) {
        this.fragment = stoneFragment;
    }

    @Override
    public void onLoginSuccess(User user) {
    }

    @Override
    public void onLoginStateChanged(LoginState state) {
        // Does nothing while the fragment is not added to its host.
        if (!fragment.isAdded()) return;
        if (state == LoginState.FULL_LOGIN) {
            fragment.requestByType(fragment.sortType);
        } else {
            fragment.adapterItems.clear();
            fragment.volumeItems.clear();
            fragment.authorItems.clear();
            fragment.tombstoneItems.clear();
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
