/*
 * Shows the bookshelf groups as a tappable list and reports the chosen group to a
 * BookGroupSelectListener. onCreate reads the arguments from newArguments or
 * newArgumentsWithoutName into groups and openGroupName. bindViews then wires the list, adapter
 * and click handlers around that same list. Tapping a group calls the select listener and
 * dismisses the dialog. Tapping the new-group row only notifies the close listener and leaves the
 * dialog open, so the caller decides when to close it.
 */
package com.belvevex.calligraphy.tombstone.bookshelf.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tombstone.LayoutRes2;
import app.tombstone.StringRes;
import app.tombstone.ViewIds;
import app.tombstone.callback.BookGroupSelectListener;
import app.util.ToastUtil;

import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookGroupBean;
import com.belvevex.calligraphy.tombstone.bookshelf.binder.GroupListViewBinder;
import com.belvevex.calligraphy.widget.AppDialogFragment;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 我的书架中点击【分组】弹出的显示分组列表的dialog
 *
 */
public class BookGroupDialog extends AppDialogFragment {

    public TextView tvCancel;
    public LinearLayout llNewGroup;
    public RecyclerView rvGroups;
    public MultiTypeAdapter adapter;
    public String openGroupName;//已展开的分组名称，在列表中选中已展开的分组，要提示“请选择其他分组”
    public ArrayList<BookGroupBean> groups;
    public GroupListViewBinder groupBinder;
    public BookGroupSelectListener groupListener;
    public OnCloseListener closeListener;

    @Override
    public void bindViews(View rootView) {
        // Falls back to an empty list when the arguments carried no group list, so the adapter and
        // the click handler never see null.
        if (groups == null) {
            groups = new ArrayList<>();
        }

        llNewGroup = rootView.findViewById(ViewIds.ll_new_group_bookshelf);
        rvGroups = rootView.findViewById(ViewIds.rv_book_group_bookshelf);
        tvCancel = rootView.findViewById(ViewIds.tv_group_cancel_bookshelf);


        adapter = new MultiTypeAdapter();
        groupBinder = new GroupListViewBinder();
        // 注册分组条目的binder
        adapter.register(BookGroupBean.class, groupBinder);
        rvGroups.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvGroups.setAdapter(adapter);


        // The adapter shares this list instance, so a click position indexes straight into groups.
        adapter.setItems(groups);
        // A tap is ignored when no select listener is set. Picking the group named by
        // openGroupName shows a toast and keeps the dialog open. For example, with openGroupName
        // "A", tapping "A" is refused while tapping "B" is passed on. When openGroupName is null
        // or empty, every group is accepted.
        groupBinder.listener = (postiton, itemView, viewType) -> {
            if (groupListener == null) {
                return;
            }

            BookGroupBean groupClick = groups.get(postiton);
            if (!TextUtils.isEmpty(openGroupName) && openGroupName.equals(groupClick.getName())) {
                ToastUtil.showShort(getString(StringRes.bookshelf_choose_other_group));
                return;
            }
            groupListener.onGroupSelected(groupClick, false, null);
            dismiss();
        };


        tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        // This does not dismiss the dialog; the close listener is expected to show the next step
        // and close this dialog later.
        llNewGroup.setOnClickListener(view -> {
            if (closeListener != null) {
                closeListener.onClose();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle argument = getArguments();
        // The dialog must be created through newInstance with one of the argument builders;
        // without arguments, creation fails here.
        if (argument == null) {
            throw new IllegalArgumentException("args bundle is null");
        }
        groups = argument.getParcelableArrayList("arg_group_list");
        openGroupName = argument.getString("arg_open_group_name");
    }


    public static Bundle newArguments(ArrayList<BookGroupBean> groups, String openGroupName) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("arg_group_list", groups);
        args.putString("arg_open_group_name", openGroupName);
        return args;
    }

    /**
     * Leaves the open group name unset, so no group in the list is refused when picked.
     */
    public static Bundle newArgumentsWithoutName(ArrayList<BookGroupBean> groups) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("arg_group_list", groups);
        return args;
    }

    public static BookGroupDialog newInstance(Bundle args) {
        BookGroupDialog fragment = new BookGroupDialog();
        fragment.setArguments(args);
        return fragment;

    }

    public void setOnCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setOnGroupSelectedListener(BookGroupSelectListener changeGroupName) {
        groupListener = changeGroupName;
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes2.bookshelf_dialog_group;
    }

    /**
     * Drops both callbacks so that a dialog being replaced can no longer reach its old owner.
     */
    public void clearListeners() {
        groupListener = null;
        closeListener = null;
    }


    public interface OnCloseListener {
        void onClose();
    }
}
