/*
 * Asks for a group name and, in the mode set at construction, either reports a rename or hands a
 * new group to a BookGroupSelectListener. On confirm, the trimmed text must be non-empty and must
 * pass the OnGroupNameListener's validate. Only then does the dialog dismiss and run the callback
 * for its mode. RENAME mode needs the rename listener set, and NEW_GROUP mode needs the group
 * listener.
 */
package com.belvevex.calligraphy.tombstone.bookshelf.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.tombstone.LayoutRes2;
import app.tombstone.StringRes;
import app.tombstone.ViewIds;
import app.tombstone.callback.BookGroupSelectListener;
import app.util.ToastUtil;

import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookGroupBean;
import com.belvevex.calligraphy.widget.AppDialogFragment;

/**
 * 我的书架页面，点击【分组】->【新建分组】弹出输入分组名称的对话框
 *
 */
public class NewGroupDialog extends AppDialogFragment {
    private static final int RENAME = 1;
    private static final int NEW_GROUP = 0;

    /**
     * The no-argument constructor keeps NEW_GROUP; callers pass 1 for rename or 0 for a new group.
     */
    public int groupMode = NEW_GROUP;
    public OnGroupNameListener nameListener;
    public BookGroupSelectListener groupListener;
    public OnRenameListener renameListener;

    public NewGroupDialog(int groupMode) {
        this.groupMode = groupMode;
    }

    public NewGroupDialog() {

    }

    @Override
    public void bindViews(View rootView) {
        EditText et = rootView.findViewById(ViewIds.et_group_name_bookshelf);
        TextView tvClose = rootView.findViewById(ViewIds.tv_close_name_bookshelf);
        TextView tvOk = rootView.findViewById(ViewIds.tv_confirm_group_bookshelf);
        TextView tvTitle = rootView.findViewById(ViewIds.tv_title_bookshelf);
        //点击【取消】停止当前的dialog
        tvClose.setOnClickListener(v -> {
            if (nameListener != null) {
                nameListener.cancel();
            }
            dismiss();
        });

        //点击【确定】判断是否可以分组
        tvOk.setOnClickListener(v -> {
            String name = et.getText().toString().trim();
            //如果要分组的名字为空，提示用户输入分组名称
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showShort(getString(StringRes.bookshelf_input_group_name));
                return;
            }

            // Without a name listener, a confirm tap does nothing and the dialog stays open, so
            // setOnNameListener must be called for confirm to work.
            if (nameListener == null) {
                return;
            }

            // A refused name keeps the dialog open with the typed text so the user can edit it;
            // validate is responsible for any message.
            if (!nameListener.validate(name)) {
                return;
            }

            // Dismisses before running the mode callback, so the callback always runs with the
            // dialog already closing.
            dismiss();
            //改分组名字
            if (groupMode == RENAME) {
                renameListener.onRename(name);
            } else {
                // 新建分组
                BookGroupBean group = new BookGroupBean();
                // 表示要新建
                group.setGroupId(-6L);
                group.setName(name);
                groupListener.onGroupSelected(group, false, null);
            }
        });

        // Only rename mode changes the title; new-group mode keeps the title from the layout.
        if (groupMode == RENAME) {
            tvTitle.setText(getString(StringRes.bookshelf_input_new_group_name));
        }
    }

    public void setOnNameListener(OnGroupNameListener callback) {
        nameListener = callback;
    }

    public void setOnRenameListener(OnRenameListener callback) {
        renameListener = callback;
    }

    public void setOnGroupListener(BookGroupSelectListener callback) {
        groupListener = callback;
    }


    @Override
    public int getLayoutResId() {
        return LayoutRes2.bookshelf_dialog_new_name;
    }


    public interface OnGroupNameListener {
        boolean validate(String newGroupName);

        void cancel();
    }


    public interface OnRenameListener {
        void onRename(String newName);
    }


    /**
     * Clears only the listener used by the current mode; the name listener stays set.
     */
    public void clearListeners() {
        if (groupMode == NEW_GROUP) {
            groupListener = null;
        } else {
            renameListener = null;
        }
    }
}
