/*
 * Full-screen pager over a word's images. setItems must supply the list and the character before
 * the fragment starts; newInstance supplies type and starting index as arguments, and initView
 * builds a WordGalleryPagerAdapter over them. The four action buttons act on the pager's current
 * page through the adapter, and the title follows the selected page as "character-author".
 */
package com.belvevex.calligraphy.dictionary;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.dictionary.bean.DicWord;

import app.dictionary.ui.LayoutRes2;

import java.util.ArrayList;

public class WordGalleryFragment extends BaseFragment {
    /**
     * Own copy of the list: setItems clears and refills it, so later changes to the caller's list
     * are not seen here.
     */
    public ArrayList<Object> items;
    /**
     * Replaced in initView by "arg_type"; type 2 hides the location button.
     */
    public int type = 1;
    public int index;
    public String title3;

    public ViewPager mWordPager;
    public ImageView mActionFlipIv;
    public ImageView mActionGridIv;
    public ImageView mActionDownloadIv;
    public ImageView mActionLocationIv;
    public WordGalleryPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return LayoutRes2.dic_frag_word_gallery;
    }

    @Override
    public int getBackgroundRes() {
        return 40;
    }

    public static WordGalleryFragment newInstance(int type, int index) {
        Bundle bundle = new Bundle();
        WordGalleryFragment fragment = new WordGalleryFragment();
        bundle.putInt("arg_type", type);
        bundle.putInt("arg_index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * May be called before initView, so it creates the list on first use.
     */
    public <T> void setItems(ArrayList<T> items, String character) {
        if (null == this.items) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        this.items.addAll(items);
        this.title3 = character;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // This avoids a null list; refreshTitle below skips an index outside items.
        if (null == this.items) {
            items = new ArrayList<>();
        }
        Bundle bundle = getArguments();
        if (null != bundle) {
            type = bundle.getInt("arg_type");
            index = bundle.getInt("arg_index");
        }
        naviBar.getRightIcon().setVisibility(View.INVISIBLE);
        pagerAdapter = new WordGalleryPagerAdapter(getChildFragmentManager(), type);
        pagerAdapter.setItems(items);
        mWordPager.setAdapter(pagerAdapter);
        // The starting page is set before the listener is added, so the first title comes from the
        // direct refreshTitle call.
        mWordPager.setCurrentItem(index);
        refreshTitle(index);
        mWordPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshTitle(position);
            }
        });
        mActionFlipIv.setOnClickListener(v -> {
            int currentItem = mWordPager.getCurrentItem();
            pagerAdapter.toggleFlip(mWordPager, currentItem);
        });
        mActionGridIv.setOnClickListener(v -> {
            int currentItem = mWordPager.getCurrentItem();
            pagerAdapter.toggleGrid(mWordPager, currentItem);
        });
        mActionDownloadIv.setOnClickListener(v -> {
            int currentItem = mWordPager.getCurrentItem();
            pagerAdapter.downloadItem(mWordPager, currentItem);
        });
        mActionLocationIv.setOnClickListener(v -> {
            pagerAdapter.openLocation(mWordPager, mWordPager.getCurrentItem());
        });
        // SVG items (type 2) get no location button.
        mActionLocationIv.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
    }

    /**
     * Example: title3 "永" and an item whose author is "X" give "永-X", and an item that is not a
     * DicWord gives "永-". An index outside items, such as 0 on an empty list, leaves the title
     * unchanged.
     */
    public final void refreshTitle(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        Object item = items.get(index);
        String word = "";
        if (item instanceof DicWord) {
            DicWord dicWord = (DicWord) item;
            word = dicWord.getAuthor();
        }
        setNaviTitle(this.title3 + "-" + word);
    }

}
