/*
 * Supplies the two tabs under a moment: comments at position 0 and salutes at position 1, both
 * built for the momentId given at construction. getItem keeps the newest fragment of each kind in
 * commentFragment and saluteFragment, which lets refreshComments reach the comment page, and it
 * forwards comment counts to the current commentListener. Because getItemPosition returns
 * POSITION_NONE, notifyDataSetChanged rebuilds both pages and replaces the stored fragments.
 */
package com.belvevex.calligraphy.mine.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belvevex.calligraphy.mine.fragment.CommentListFragment;
import com.belvevex.calligraphy.mine.fragment.SaluteListFragment;

import java.util.ArrayList;
import java.util.List;

public class MomentDetailPageAdapter extends FragmentStatePagerAdapter {

    public long momentId;
    public long userId;
    public List<String> titles = new ArrayList<>(2);

    public CommentListFragment.CountChangeListener commentListener;
    public CommentListFragment commentFragment;
    public SaluteListFragment saluteFragment;

    /**
     * Asks the comment page to show its input; does nothing until getItem(0) has built that page.
     */
    public void refreshComments() {
        if (commentFragment != null) {
            commentFragment.showCommentInput();
        }
    }

    public void setCommentListener(CommentListFragment.CountChangeListener commentListener) {
        this.commentListener = commentListener;
    }

    public void setTitles(List<String> titles) {
        this.titles.clear();
        this.titles.addAll(titles);
    }

    @SuppressLint("WrongConstant")
    public MomentDetailPageAdapter(@NonNull FragmentManager fragmentManager, long momentId, long userId) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.momentId = momentId;
        this.userId = userId;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                commentFragment = CommentListFragment.newInstance(momentId, userId);
                // The lambda reads commentListener on each count change, so a listener set after
                // the page was built still gets counts, and a null listener drops them.
                commentFragment.setCountListener(count -> {
                    if (null != commentListener) {
                        commentListener.onCountChanged(count);
                    }
                });
                return commentFragment;
            case 1:
                saluteFragment = SaluteListFragment.newInstance(momentId);
                return saluteFragment;
            default:
                return null;
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Needs setTitles with at least two entries first, or this throws
        // IndexOutOfBoundsException.
        return titles.get(position);
    }
}
