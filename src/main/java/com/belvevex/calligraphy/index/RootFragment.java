/*
 * Home screen that turns each module card and link into navigation. Most taps build a router path
 * and navigate with the activity. The UI card pushes a UiFragment, the title bar's right view
 * opens /mine/main, and both word-gather controls go through openSetword, which picks one of two
 * routes from the string it is given. The view fields must be set by RootFragment_ViewBinding
 * before initView runs; naviBar comes from BaseFragment.
 */
package com.belvevex.calligraphy.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.index.view.RootModuleCard;

import account.login.AccountManager;
import app.resource.id.LayoutRes;
import app.resource.id.StringRes;

import me.yokeyword.fragmentation.ISupportFragment;

public class RootFragment extends BaseFragment {
    public RootModuleCard mCheckIn;

    public RootModuleCard mCheckUi;

    public RootModuleCard mDictionary;

    public LinearLayout mInkLL;

    public LinearLayout mMarketLL;

    public RootModuleCard mTombstone;

    public RootModuleCard mWordsGather;

    public TextView mWordsGatherTv;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // The left icon is hidden with INVISIBLE rather than GONE, so it keeps its space and the
        // title bar layout does not shift.
        naviBar.getLeftIcon().setVisibility(View.INVISIBLE);

        // The card and the text view pass different strings. "card" leads to /setword/main, and
        // "bottom" leads to the newwords_setting fragment.
        mWordsGather.setOnClickListener(v ->
                openSetword("card"));

        mTombstone.setOnClickListener(v ->
                buildRoute("/tombstone/main").navigation(activity));

        mDictionary.setOnClickListener(v ->
                buildRoute("/dictionary/main").navigation(activity));

        mCheckIn.setOnClickListener(v ->
                buildRoute("/daily/main").navigation(activity));

        mCheckUi.setOnClickListener(v ->
                startFragment(new UiFragment()));

        mInkLL.setOnClickListener(v ->
                buildRoute("/ink/main").navigation(activity));

        mWordsGatherTv.setOnClickListener(v ->
                openSetword("bottom"));

        mMarketLL.setOnClickListener(v ->
                buildRoute("/market/main").navigation(activity));

        naviBar.getRightView().setOnClickListener(v ->
                buildRoute("/mine/main").navigation(activity)
        );
    }

    @Override
    public String getTitle() {
        // The title is read from the index_name_zh string resource.
        return getString(StringRes.index_name_zh);
    }

    /**
     * Only "bottom" opens newwords_setting inside this fragment stack. The route result must be
     * castable to ISupportFragment. Any other value, including null, opens /setword/main.
     */
    public final void openSetword(String card) {
        if ("bottom".equals(card)) {
            // Here navigation() is used for its return value, the object registered at that path.
            // That object is then pushed onto this fragment's stack instead of being opened by the
            // router.
            startFragment((ISupportFragment) buildRoute("/setword/newwords_setting").navigation());
        } else {
            // The return value is ignored; the router opens the target itself, and no context is
            // passed.
            buildRoute("/setword/main").navigation();
        }
    }

    @Override
    public boolean isGestureLocked() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.index_root_fragment;
    }
}
