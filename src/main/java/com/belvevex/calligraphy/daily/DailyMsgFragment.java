/*
 * Shows a message menu with three entries. Likes and fans open routed pages keyed by the logged-in
 * user's id, and comments opens DailyCommentsFragment. The entry fields are filled by
 * DailyMsgFragment_ViewBinding before initView attaches the click listeners.
 */
package com.belvevex.calligraphy.daily;

import android.os.Bundle;
import android.view.View;

import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.widget.view.SettingItemView;

import account.login.AccountManager;
import app.calligraphy.search.LayoutIds;
import app.calligraphy.search.StringIds;

import me.yokeyword.fragmentation.ISupportFragment;

public class DailyMsgFragment extends BaseFragment {

    public SettingItemView mLikeItem;
    public SettingItemView mCommentItem;
    public SettingItemView mFansItem;

    public static DailyMsgFragment newInstance() {

        Bundle args = new Bundle();

        DailyMsgFragment fragment = new DailyMsgFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public String getTitle() {
        return getString(StringIds.daily_nav_msg);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.daily_fragment_msg;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The right icon is hidden with INVISIBLE, so the bar keeps its layout.
        naviBar.getRightIcon().setVisibility(View.INVISIBLE);
        // The user id is read at click time, so the page opens for whichever account is logged in
        // at that moment. The routed result is cast to ISupportFragment before it is started.
        mLikeItem.setOnClickListener(v -> startFragment((ISupportFragment) buildRoute("/mine/salute").withLong("KEY_USER_ID", AccountManager.getInstance().getUserId()).navigation()));
        mCommentItem.setOnClickListener(v ->
                startFragment(DailyCommentsFragment.newInstance()));
        mFansItem.setOnClickListener(v -> startFragment((ISupportFragment) buildRoute("/mine/fans").withLong("KEY_USER_ID", AccountManager.getInstance().getUserId()).navigation()));

    }
}
