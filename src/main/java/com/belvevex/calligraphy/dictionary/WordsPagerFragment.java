/*
 * Shows one group of words in a 3-column grid with fixed spacing. Tapping a word opens a
 * WordGalleryFragment at that position, with the whole list and the character. The pager adapter
 * calls setItems on a fresh fragment, so setItems can run before initView; both paths create the
 * list through ensureItems, and the adapter is notified only once it exists.
 */
package com.belvevex.calligraphy.dictionary;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.dictionary.bean.DicWord;
import com.belvevex.calligraphy.dictionary.binder.WordDetailBinder;

import app.dictionary.ui.LayoutRes2;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class WordsPagerFragment extends BaseFragment {
    public MultiTypeAdapter adapter;
    public ArrayList<Object> items;
    public String character;
    public int type;
    public RecyclerView mWordsPreviewRv;

    @Override
    public void initView(View view) {
        super.initView(view);
        final GridLayoutManager gridLayoutManager;
        Bundle bundle = getArguments();
        if (null != bundle) {
            character = bundle.getString("arg_cn_char", "");
            // Arguments override the type given to setItems; 2 is used only when the key is
            // missing.
            type = bundle.getInt("arg_type", 2);
        }
        adapter = new MultiTypeAdapter();
        this.ensureItems();
        WordDetailBinder wordDetailBinder = new WordDetailBinder();
        // The index from the binder becomes the gallery's starting page and the position used for
        // its first title.
        wordDetailBinder.listener = (index, v, data) -> {
            //jump to big image gallery preview
            WordGalleryFragment preview = WordGalleryFragment.newInstance(type, index);
            preview.setItems(items, character);
            startFragment(preview);
        };
        adapter.register(DicWord.class, wordDetailBinder);
        adapter.setItems(items);
        gridLayoutManager = new GridLayoutManager(context, 3);
        mWordsPreviewRv.setLayoutManager(gridLayoutManager);
        // Three columns, matching the span count; 38 is the gap in pixels.
        mWordsPreviewRv.addItemDecoration(new GridSpacingItemDecoration(3, 38));
        mWordsPreviewRv.setAdapter(adapter);
    }

    public <T> void setItems(List<T> subList, int type) {
        this.ensureItems();
        this.type = type;
        items.clear();
        items.addAll(subList);
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addStatusBarPadding() {
    }

    @Override
    public boolean isContentViewOnly() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.dictionary_frag_test;
    }

    /**
     * Creates the list lazily, so setItems and initView can run in either order.
     */
    public final void ensureItems() {
        if (null == items) {
            items = new ArrayList<>();
        }
    }

    /**
     * 推荐：布局管理器为GridLayoutManager
     * 该方法实现均匀的间隔
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * 列数（每行item的数量）
         */
        public int spanCount;
        /**
         * 每个item的间距（单位是像素）
         */
        public int spaceSize;

        public GridSpacingItemDecoration(int spanCount, int spaceSize) {
            this.spanCount = spanCount;
            this.spaceSize = spaceSize;
        }

        /**
         * Example with 3 columns and 38 px: position 0 gets top 38, right 38 and bottom 38.
         * Position 2 is in the last column, so right is 0 while top is still 38. Position 4 is in
         * the second row, column 1, so it gets top 0, right 38 and bottom 38. Left is always 0.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //获取当前item的位有
            int itemPosition = parent.getChildAdapterPosition(view);
            //获取列
            int column = itemPosition % spanCount;
            outRect.left = 0;
            outRect.top = 0;
            outRect.bottom = outRect.right = spaceSize;

            //最后一列不设置右偏移
            if (column == spanCount - 1) {
                outRect.right = 0;
            }
            //第一行设置顶部偏移
            if (itemPosition < spanCount) {
                outRect.top = spaceSize;
            }
        }
    }

}
