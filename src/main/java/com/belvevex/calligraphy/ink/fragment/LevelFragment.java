/*
 * Lists levels in a RecyclerView followed by one trailing "more" row. The adapter maps LevelBean
 * items to LevelViewBinder and String items to InkLevelMoreAdapter, so one Object list can hold
 * both kinds. initData asks the presenter's model to build the levels and passes the result to a
 * LevelSubscriber. showLevels then appends the "more" marker and refills the list.
 */
package com.belvevex.calligraphy.ink.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.ink.bean.LevelBean;
import com.belvevex.calligraphy.ink.binder.LevelViewBinder;
import com.belvevex.calligraphy.widget.view.RecyclerHorizontalLine;

import app.ink.DimenRes2;
import app.ink.InkLayoutIds;
import app.ink.StringRes;
import ink.adapter.InkLevelMoreAdapter;
import ink.contract.LevelView;
import ink.presenter.LevelPresenter;
import ink.presenter.LevelSubscriber;

import java.util.ArrayList;
import java.util.List;


import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/ink/level")
public class LevelFragment extends BaseMvpFragment<LevelPresenter> implements LevelView {

    public RecyclerView mRvLevel;
    public MultiTypeAdapter mAdapter;
    /**
     * Holds LevelBean rows plus the String marker; any other item type has no registered binder.
     */
    public ArrayList<Object> mItems;

    @Override
    public int getLayoutId() {
        return InkLayoutIds.ink_fragment_level;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.schedule(presenter.model.buildLevels()).subscribe(new LevelSubscriber(presenter));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        //等级列表
        mItems = new ArrayList<>();
        mAdapter = new MultiTypeAdapter();
        LevelViewBinder levelViewBinder = new LevelViewBinder(context);
        InkLevelMoreAdapter moreViewBinder = new InkLevelMoreAdapter();
        mAdapter.register(LevelBean.class, levelViewBinder);
        // Every String item renders through the more binder; its text is not checked.
        mAdapter.register(String.class, moreViewBinder);
        mAdapter.setItems(mItems);
        mRvLevel.setLayoutManager(new LinearLayoutManager(context));
        RecyclerHorizontalLine decoration = new LevelItemDecoration(context);
        // page_horizontal_gap is the single spacing value used by LevelItemDecoration.
        decoration.setDividerHeight(getResources().getDimensionPixelOffset(DimenRes2.page_horizontal_gap));
        mRvLevel.addItemDecoration(decoration);
        mRvLevel.setAdapter(mAdapter);
    }

    @Override
    public void bindPresenter(LevelPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    public void showLevels(List<Object> items) {
        // Appends to the caller's list before copying it, so that list also gains the marker.
        // Calling showLevels again still gives exactly one trailing more row, because mItems is
        // cleared first.
        items.add("more");
        mItems.clear();
        mItems.addAll(items);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public String getTitle() {
        return getString(StringRes.ink_level_desc);
    }

    public static class LevelItemDecoration extends RecyclerHorizontalLine {

        public LevelItemDecoration(Context context) {
            super(context);
        }

        @Override
        public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (orientation == 0) {
                //vertical
                outRect.set(0, 0, 0, dividerHeight);
            } else {
                //horizontal
                outRect.set(dividerWidth, 0, 0, 0);
            }
            // Every row, including the more row, gets d on the left, right and bottom; only the
            // first row also gets d on top.
            int position = parent.getChildAdapterPosition(view);
            int d = getDividerHeight();
            if (position == 0) {
                outRect.set(d, d, d, d);
            } else {
                outRect.set(d, 0, d, d);
            }
        }
    }
}
