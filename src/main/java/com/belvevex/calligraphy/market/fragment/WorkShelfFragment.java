/*
 * Lets the user pick up to a set number of works from a three-column grid and hands their source
 * files back to the fragment that opened it. initView reads the limit from the arguments, builds
 * the grid and wires the tap and confirm handlers. onInitData then starts the request whose list
 * arrives in showWorkShelf. Taps flip each item's checked flag while checkedCount tracks how many
 * are set. Confirm gathers the checked items' source files into a result bundle and pops this
 * fragment.
 */
package com.belvevex.calligraphy.market.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.market.bean.WorkShelfBean;
import com.belvevex.calligraphy.market.binder.WorkShelfViewBinder;

import app.market.LayoutRes2;
import app.market.StringRes;
import app.market.home2.WorkShelfObserver;
import app.market.home2.WorkShelfPresenter;
import app.market.mvp.WorkShelfView;

import java.util.ArrayList;
import java.util.List;


import me.drakeet.multitype.MultiTypeAdapter;

public class WorkShelfFragment extends BaseMvpFragment<WorkShelfPresenter> implements WorkShelfView {

    public RecyclerView mRvWorkShelf;
    public Button mBtnConfirm;

    public ArrayList<WorkShelfBean> works;
    public MultiTypeAdapter adapter;
    public WorkShelfViewBinder binder;
    /**
     * 作品集选择作品的数量
     */
    public int checkedCount = 0;
    /**
     * 可选作品总量
     */
    public int countLimit = 0;

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        presenter.compose(presenter.requester.fetchCollectWords()).subscribe(new WorkShelfObserver(presenter));
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        works = new ArrayList<>();
        Bundle args = getArguments();
        // The limit comes from arg_work_count_limit; a bundle without that key gives 0, and then
        // every tap on an unchecked work is refused.
        if (args == null) {
            throw new IllegalArgumentException("args bundle is null");
        }

        // 选择作品数量
        countLimit = args.getInt("arg_work_count_limit");

        // With change animations off, notifyItemChanged after a toggle redraws the cell without
        // the default cross-fade; the cast assumes the animator is a SimpleItemAnimator.
        if (mRvWorkShelf.getItemAnimator() != null) {
            ((SimpleItemAnimator) mRvWorkShelf.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // Recycler
        adapter = new MultiTypeAdapter();
        binder = new WorkShelfViewBinder();
        adapter.register(WorkShelfBean.class, binder);
        adapter.setItems(works);
        mRvWorkShelf.setLayoutManager(new GridLayoutManager(context, 3));
        mRvWorkShelf.setAdapter(adapter);

        // Click
        binder.listener = (index, v, pos) -> {
        	// index picks from works, the same list the adapter shows.
        	WorkShelfBean workShelf = works.get(index);
        	boolean checked = workShelf.isChecked();
        	// Unchecking is always allowed. Checking is refused once checkedCount equals
        	// countLimit: with a limit of 3 and 3 checked, a fourth tap only shows the toast.
        	if (checkedCount == countLimit && !checked) {
        		showShortToast(String.format(getString(StringRes.market_choose_work_limit), countLimit));
        		return;
        	}
        	// Both the count and the new flag come from the old checked value read above.
        	checkedCount = checked ? checkedCount - 1 : checkedCount + 1;
            workShelf.setChecked(!checked);
            adapter.notifyItemChanged(index);
        };

        mBtnConfirm.setOnClickListener(v -> {
        	ArrayList<String> set = new ArrayList<>();
        	// The result follows grid order, not the order of the taps.
        	for (WorkShelfBean next: works) {
        		if (next.isChecked()) {
        			set.add(next.getSrcFile());
				}
			}
        	Bundle bundle = new Bundle();
        	bundle.putStringArrayList("key_result_set_word", set);
        	// The result is set before pop so it is in place when this fragment leaves.
        	setFragmentResult(-1, bundle);
        	pop();
		});
    }

    @Override
    public String getTitle() {
        return getString(StringRes.market_choose_work);
    }

    @Override
    public void attachPresenter(WorkShelfPresenter presenter) {
        presenter.attach(this);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.market_setword_work_shelf;
    }

    @Override
    public void showWorkShelf(List<WorkShelfBean> list) {
        setWorks(list);
    }

    public void setWorks(List<WorkShelfBean> list) {
        // Refills the same ArrayList the adapter holds instead of swapping in a new one.
        works.clear();
        works.addAll(list);
        adapter.notifyDataSetChanged();
    }

}
