/*
 * Lets the user pick a calligrapher by typing a name, tapping a recent search or tapping a hot
 * recommendation. searchRv shows the results of searchAuthorByName, and searchRecommendLl, holding
 * the history and hot grids' area, is shown in its place whenever the query is blank. The
 * presenter fills the lists through showHistory, showAuthors and showAuthorResults, which cap
 * history at eight names and hot authors at four. Search and hot picks are saved with saveHistory
 * before leaving, while a history pick is rebuilt as a bean holding only the name.
 */
package com.belvevex.calligraphy.setword;

import org.greenrobot.eventbus.EventBus;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.adapter.common.CommonRecyclerAdapter;
import com.belvevex.adapter.common.ViewHolder;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.setword.bean.AskAuthorItemBean;

import app.setword.contract.AuthorHistoryView;
import app.setword.presenter.AuthorHistoryPresenter;
import app.setword.presenter.AskAuthorLoadObserver;
import app.setword.presenter.AskAuthorShowObserver;
import app.resource.LayoutIds;
import app.resource.ViewIds;

import base.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Subscriber;

/**
 * Opened by the route "/setword/search". Picking an author from any list passes it to
 * EventBus.getDefault().post and then navigates back.
 */
@Route(path = "/setword/search")
public class SearchFragment extends BaseMvpFragment<AuthorHistoryPresenter> implements AuthorHistoryView {

    public EditText searchEt;
    public TextView cancelTv;
    public RecyclerView searchRv;
    public RecyclerView historyRv;
    public RecyclerView hotRecommendRv;
    public LinearLayout searchRecommendLl;

    public List<AskAuthorItemBean> searchResults;
    public CommonRecyclerAdapter<AskAuthorItemBean> searchAdapter;
    public CommonRecyclerAdapter<String> historyAdapter;
    public CommonRecyclerAdapter<AskAuthorItemBean> hotAdapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.setword_fragment_search;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        /** 取消 */
        cancelTv.setOnClickListener(v -> {
            navigateBack();
        });
        presenter.loadHistory();

        /** 输入查询条件 */
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only input counts as empty, but the untrimmed text is what
                // gets sent. Every edit that leaves non-blank text issues its own request.
                // Clearing the box switches back to the recommendation panel without clearing the
                // old results.
                if (s != null && (s.toString().trim().length() != 0)) {
                    presenter.bindRequest(presenter.api.searchAuthorByName(s.toString()))
                            .subscribe(new AskAuthorLoadObserver(presenter));
                } else {
                    searchRecommendLl.setVisibility(View.VISIBLE);
                    searchRv.setVisibility(View.GONE);
                }
            }
        });
        // An existing list is kept, so it survives a repeated initView. The search adapter below
        // is created over this same list.
        if (searchResults == null) {
            searchResults = new ArrayList<>();
        }

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        searchRv.setLayoutManager(manager);
        searchAdapter = new CommonRecyclerAdapter<AskAuthorItemBean>(getContext(), searchResults, LayoutIds.setword_search_rv_item) {
            @Override
            public void convert(ViewHolder holder, AskAuthorItemBean o) {
                holder.setText(ViewIds.tv_item, o.getAuthorName());
            }
        };
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                EventBus.getDefault().post(searchAdapter.getData().get(index));
                navigateBack();
            }
        });
        searchRv.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                EventBus.getDefault().post(searchAdapter.getData().get(index));
                presenter.saveHistory(searchAdapter.getData().get(index));
                navigateBack();
            }
        });

        /** 历史记录 */
        GridLayoutManager historyLayoutManager = new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        GridLayoutManager hotLayoutManager = new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        hotRecommendRv.setLayoutManager(hotLayoutManager);
        historyRv.setLayoutManager(historyLayoutManager);
        List<String> historyResults = new ArrayList<>();
        List<AskAuthorItemBean> hotResults = new ArrayList<>();
        historyAdapter = new CommonRecyclerAdapter<String>(getContext(), historyResults, LayoutIds.setword_search_hot_rv_item) {
            @Override
            public void convert(ViewHolder holder, String o) {
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                // Each cell is set to a fifth of the grid's current width, although the grid has
                // four columns. For example, a 1000 px wide list gives 200 px items in 250 px
                // spans. Before the list is laid out, getWidth() is 0, so items bound at that
                // point get a width of 0.
                params.width = (historyRv.getWidth()) / 5;
                holder.itemView.setLayoutParams(params);
                holder.setText(ViewIds.tv_item, o);
            }
        };
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // History holds plain names, so the posted bean carries only authorName and no
                // other author fields. Like the other picks, it is also saved to history again.
                AskAuthorItemBean bean = new AskAuthorItemBean();
                bean.setAuthorName(historyAdapter.getData().get(index));
                EventBus.getDefault().post(bean);
                presenter.saveHistory(bean);
                navigateBack();
            }
        });
        historyRv.setAdapter(historyAdapter);
        hotAdapter = new CommonRecyclerAdapter<AskAuthorItemBean>(getContext(), hotResults, LayoutIds.setword_search_hot_rv_item) {
            @Override
            public void convert(ViewHolder holder, AskAuthorItemBean o) {
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                params.width = (hotRecommendRv.getWidth()) / 5;
                holder.itemView.setLayoutParams(params);
                holder.setText(ViewIds.tv_item, o.getAuthorName());
            }
        };
        hotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                EventBus.getDefault().post(hotAdapter.getData().get(index));
                presenter.saveHistory(hotAdapter.getData().get(index));
                navigateBack();
            }
        });
        hotRecommendRv.setAdapter(hotAdapter);
        presenter.loadHistory();
        // Hot authors are fetched on each initView. The response goes to an AskAuthorShowObserver
        // that is given the presenter.
        presenter.bindRequest(presenter.api.hotAuthors())
                .subscribe(new AskAuthorShowObserver(presenter));
    }


    @Override
    public void bindPresenter(AuthorHistoryPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    public void showHistory(List<String> historyResults) {
        CommonRecyclerAdapter<String> adapter;
        // Only the first eight names are kept, so 11 entries become indices 0 to 7. subList
        // returns a view over the caller's list, not a copy. A null list is passed to setData as
        // it is.
        if (historyResults != null && historyResults.size() > 8) {
            adapter = historyAdapter;
            historyResults = historyResults.subList(0, 8);
        } else {
            adapter = historyAdapter;
        }
        adapter.setData(historyResults);
    }

    @Override
    public void showAuthors(List<AskAuthorItemBean> hotResults) {
        CommonRecyclerAdapter<AskAuthorItemBean> adapter;
        // Hot authors are trimmed the same way with a cap of four, and a list of four or fewer is
        // shown whole.
        if (hotResults != null && hotResults.size() > 4) {
            adapter = hotAdapter;
            hotResults = hotResults.subList(0, 4);
        } else {
            adapter = hotAdapter;
        }
        adapter.setData(hotResults);
    }

    @Override
    public void showAuthorResults(List<AskAuthorItemBean> searchResults) {
        // A null list leaves the previous results and visibility untouched. An empty non-null list
        // still switches to the result list, which then shows nothing. The swap only happens while
        // the list is hidden, so later results just replace the data.
        if (searchResults != null) {
            searchAdapter.setData(searchResults);
            if (searchRv.getVisibility() == View.GONE) {
                searchRecommendLl.setVisibility(View.GONE);
                searchRv.setVisibility(View.VISIBLE);
            }
        }
    }
}
