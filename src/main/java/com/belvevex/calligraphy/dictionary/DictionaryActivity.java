/*
 * Hosts the dictionary screen at the route path "/dictionary/main". On a fresh start it adds a new
 * DictionaryFragment with an empty argument bundle to the container view. When restoring from
 * saved state it only looks up the existing DictionaryFragment and adds nothing.
 */
package com.belvevex.calligraphy.dictionary;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.basemvp.BaseActivity;

import app.core.base.dictionary.LayoutRes;
import app.dictionary.ui.ViewIds;

/**
 * 字典查询入口
 */
@Route(path = "/dictionary/main")
public class DictionaryActivity extends BaseActivity
{
    @Override
    public int getLayoutId()
    {
        return LayoutRes.dictionary_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Only a fresh start adds the fragment, because Android restores previously added
        // fragments on recreation and adding here again would stack a second instance.
        if(savedInstanceState == null)
        {
            DictionaryFragment fragment = new DictionaryFragment();
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            addFragment(ViewIds.fl_dictionary_container, fragment);
        }else {
            findFragment(DictionaryFragment.class);
        }
    }
}
