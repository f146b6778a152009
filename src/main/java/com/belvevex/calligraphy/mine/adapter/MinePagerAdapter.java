/*
 * Supplies the two tabs of a user's profile pager: a moment list at position 0 and a bookrack at
 * position 1. getItem builds each fragment with the user id in its arguments under
 * arguments_user_id and hands it the shared fragmentListener through a setter. setTitles must
 * supply at least two entries before the pager asks for page titles.
 */
package com.belvevex.calligraphy.mine.adapter;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belvevex.calligraphy.mine.fragment.BookrackFragment;
import com.belvevex.calligraphy.mine.fragment.MomentListFragment;

import app.refresh.SmartPagingView;

import java.util.ArrayList;
import java.util.List;

public class MinePagerAdapter extends FragmentStatePagerAdapter {

    public List<String> titles = new ArrayList<>(2);
    public long userId;
    public SmartPagingView fragmentListener;

    public List<String> getTitles() {
        return titles;
    }

    public void setFragmentListener(SmartPagingView fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    public void setTitles(List<String> titles) {
        this.titles.clear();
        this.titles.addAll(titles);
    }

    @SuppressLint ("WrongConstant")
    public MinePagerAdapter(@NonNull FragmentManager fragmentManager, long userId) {

        // With this behavior only the page on screen reaches the resumed state; the other page
        // stops at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
                MomentListFragment momentListFragment = new MomentListFragment();
                Bundle momentArgs = new Bundle();
                momentArgs.putLong("arguments_user_id", userId);
                momentListFragment.setArguments(momentArgs);
                // The listener is passed only here, so setFragmentListener must run before the
                // pager first builds a page; the user id, unlike the listener, sits in the
                // arguments and survives recreation.
                momentListFragment.setRequestFactory(fragmentListener);
                return momentListFragment;
            case 1:
                BookrackFragment bookrackFragment = new BookrackFragment();
                Bundle bookrackArgs = new Bundle();
                bookrackArgs.putLong("arguments_user_id", userId);
                bookrackFragment.setArguments(bookrackArgs);
                bookrackFragment.setPageHelper(fragmentListener);
                return bookrackFragment;
            default:
                return null;
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException when titles has no entry at this position.
        return titles.get(position);
    }
}
