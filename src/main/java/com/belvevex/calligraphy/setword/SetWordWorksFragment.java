/*
 * Lists the user's saved works in a three-column grid with edit mode, select-all, drag reordering
 * and deletion. initView wires the controls and then calls loadWorks(1L). showWorks receives each
 * result, appends a blank WorksItemBean as the final tile and ends any refresh or load-more in
 * progress. Tapping that last tile opens the new-words setting fragment, while any other tile
 * routes to "/setword/show_works" with the work's id, name and source file. Deletion goes through
 * a confirmation dialog whose positive action is DeleteWorksClickListener, and refreshWorks then
 * removes the selected items from the adapter.
 */
package com.belvevex.calligraphy.setword;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.adapter.common.GridSpacingItemDecoration;
import com.belvevex.calligraphy.business.timmer.BaseSaveTimeFragment;
import com.belvevex.calligraphy.setword.adapter.WorksAdapter;
import com.belvevex.calligraphy.setword.bean.WorksItemBean;
import com.belvevex.calligraphy.widget.AppDialogFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resource.CompletionHandler;
import app.resource.DeleteWorksClickListener;
import app.resource.DrawableRes2;
import app.resource.LayoutIds;
import app.resource.RefreshListener;
import app.common.core.setword.StringIds;
import app.setword.contract.WorksView;
import app.setword.presenter.WorksPresenter;
import app.util.AddressData;

import me.yokeyword.fragmentation.ISupportFragment;

import java.util.ArrayList;

/**
 * description: 字帖作品列表页面
 */

public class SetWordWorksFragment extends BaseSaveTimeFragment<WorksPresenter> implements WorksView {


    public RecyclerView worksRv;
    public ImageView deleteIv;
    public ImageView imageView;
    public TextView textView;
    public FrameLayout flDelete;
    public ImageView ivDeleteAll;
    public SmartRefreshLayout srlWorks;

    public WorksAdapter worksAdapter;
    public ArrayList<WorksItemBean> works;
    public AppDialogFragment deleteDialog;

    @Override
    public int getLayoutId() {
        return LayoutIds.setword_fragment_works;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        imageView.setOnClickListener(v -> navigateBack());
        textView.setVisibility(View.VISIBLE);
        // Toggles edit mode. Entering it swaps the label to the cancel string and shows the delete
        // bar, and leaving it restores the edit label and hides the bar. notifyDataSetChanged
        // rebinds every cell so each one reflects the new mode.
        textView.setOnClickListener(v -> {
            /** 编辑按钮监听，显示编辑界面或取消编辑界面 */
            if (worksAdapter != null) {
                if (!worksAdapter.isEditMode()) {
                    worksAdapter.setEditMode(true);
                    textView.setText(StringIds.setword_cancel);
                    flDelete.setVisibility(View.VISIBLE);
                } else {
                    worksAdapter.setEditMode(false);
                    textView.setText(StringIds.setword_edit);
                    flDelete.setVisibility(View.GONE);
                }
                worksAdapter.notifyDataSetChanged();
            }
        });
        deleteIv.setOnClickListener(v -> {
            /** 删除按钮监听，显示删除确认dialog */
            if (deleteDialog == null) {
                deleteDialog = new AppDialogFragment();
                Bundle argBundle = new Bundle();
                argBundle.putString("arg_title", getString(StringIds.setword_delete_works));
                argBundle.putString("arg_message", getString(StringIds.setword_if_delete_select_work));
                deleteDialog.setArguments(argBundle);
                deleteDialog.setPositiveListener(new DeleteWorksClickListener(this));
            }
            deleteDialog.show(getChildFragmentManager(), null);
        });
        presenter.loadWorks(1L);
        works = new ArrayList<>();
        worksAdapter = new WorksAdapter(getContext(), works);
        // The ItemTouchHelper uses the adapter's own callback for drag handling and is attached
        // once the adapter is set.
        ItemTouchHelper helper = new ItemTouchHelper(worksAdapter.getTouchCallback());
        worksRv.setAdapter(worksAdapter);
        helper.attachToRecyclerView(worksRv);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        worksRv.setLayoutManager(layoutManager);
        Context context = worksRv.getContext();
        // The 3 matches the grid's span count. The 38 dp and 12 dp spacings are converted to
        // pixels for the screen's density before they are passed in.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3,
                AddressData.dpToPx(context, 38.0F), AddressData.dpToPx(context, 12.0F), false);
        worksRv.addItemDecoration(decoration);
        // 跳转到新字帖设置页面
        worksAdapter.setItemClickListener((position, works) -> {
            // Inside the lambda, works is the tapped item, while this.works is the field list.
            // When the position is that list's last index, the tap opens the new-words setting
            // route instead of a work. The id is sent as text by concatenating it with an empty
            // string.
            if (this.works != null && position == this.works.size() - 1) {
                startFragment((ISupportFragment) buildRoute("/setword/newwords_setting").navigation());
            } else {
                buildRoute("/setword/show_works")
                        .withString("key", "" + works.getId())
                        .withString("worksName", works.getName())
                        .withString("url", works.getSrcFile()).navigation();
            }
        });
        worksAdapter.setDragListener(isStart -> {
            /** 长按拖动某个作品，其他不可操作 */
            srlWorks.setEnableRefresh(!isStart);
            srlWorks.setEnableLoadMore(!isStart);
        });
        srlWorks.setOnRefreshListener(new RefreshListener(this));
        srlWorks.setOnLoadMoreListener(new CompletionHandler(this));
        ivDeleteAll.setOnClickListener(v -> {
            if (worksAdapter != null) {
                // Select-all first forces edit mode on, then flips the select-all flag, so the
                // first tap selects every item and the next tap deselects them. The icon is chosen
                // after the flip, so it shows the new state.
                worksAdapter.setEditMode(true);
                /* 点击第一次全选，第二次取消全选 */
                worksAdapter.selectAll(!worksAdapter.isSelectAll());
                worksAdapter.notifyDataSetChanged();
                if (worksAdapter.isSelectAll()) {
                    ivDeleteAll.setImageResource(DrawableRes2.setword_works_sel_all_sel);
                } else {
                    ivDeleteAll.setImageResource(DrawableRes2.setword_works_sel_nol);
                }
            }
        });
    }

    @Override
    public String getTitle() {
        return getResources().getString(StringIds.setword_works);
    }

    @Override
    public void bindPresenter(WorksPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    public void refreshWorks() {
        // Runs after a deletion. deleteSelected removes the selected items from the adapter's data
        // instead of reloading through the presenter.
        cancelPendingDismiss();
        worksAdapter.deleteSelected();
    }

    @Override
    public void showWorks(ArrayList<WorksItemBean> works) {
        // The appended blank bean is the add tile that the click handler treats as the last
        // position. The list passed in is changed in place.
        works.add(new WorksItemBean());
        worksAdapter.setWorks(works);
        cancelPendingDismiss();
        srlWorks.finishRefresh();
        srlWorks.finishLoadMore();
        if (deleteDialog != null) {
            deleteDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Calls loadWorks(1L) again each time the fragment becomes visible, so the grid
            // restarts from that first load.
            presenter.loadWorks(1L);
        }
    }

    @Override
    public boolean isGestureLocked() {
        return true;
    }
}
