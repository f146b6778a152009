/*
 * Shows a list of text options in a bottom panel, with an optional header and a cancel row. Each
 * option can carry a selection icon. The bundle made by buildArguments is read and checked in
 * onCreate, and setupViews then adds one row per option. Tapping a row passes its index to the
 * OptionListener, and the dialog closes only when the listener returns true. setSelection colours
 * the text of one row.
 */
package com.belvevex.calligraphy.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import app.res.style.Ids;
import app.core.base.widget.Layouts;

public class BottomOptionsDialog extends AbstractBottomDialog {
    /**
     * -1 means no row is coloured; setupViews reads this once, so setSelection must be called
     * before the view is created.
     */
    public int selectedIndex = -1;
    public int selectedColor = Color.TRANSPARENT;

    public String title;

    public String[] options;

    /**
     * Defaults to -1 when the bundle lacks the key, which leaves every icon unselected.
     */
    public int currentIndex;

    public boolean hasIcon;

    @Override
    public void setupViews(View view) {
        LinearLayout container = view.findViewById(Ids.ll_option_container);
        TextView confirm = view.findViewById(Ids.tv_option_confirm);
        TextView cancel = view.findViewById(Ids.tv_option_cancel);

        // The header text shows only for a non-empty title; otherwise the view keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(title)) {
            confirm.setVisibility(View.VISIBLE);
            confirm.setText(title);
        }
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            dismiss();
        });

        int count = options.length;
        LayoutInflater inflater = getLayoutInflater();

        for (int i = 0; i < count; i++) {
            // With a title, a one-pixel divider goes before every row, so three options give
            // divider, row, divider, row, divider, row.
            if (!TextUtils.isEmpty(title)) {
                inflater.inflate(Layouts.h_divider_1px, container, true);
            }
            LinearLayout option = (LinearLayout) inflater.inflate(Layouts.bottom_option_dialog_item, container, false);
            ImageView iv_option = option.findViewById(Ids.iv_option);
            TextView tv_option = option.findViewById(Ids.tv_option);
            if (hasIcon){
                iv_option.setVisibility(View.VISIBLE);
                // Only the row whose index equals currentIndex gets a selected icon, and icons are
                // shown only when hasIcon is set.
                iv_option.setSelected(currentIndex == i);
            }
            tv_option.setText(options[i]);

            int finalI = i;
            option.setOnClickListener(v -> {
                // The index is captured per row through finalI. With no listener, or when the
                // listener returns false, the tap leaves the dialog open.
                if (null != listener && listener.onOptionSelected(finalI)) {
                    BottomOptionsDialog.this.dismiss();
                }

            });
            container.addView(option);
        }

        // Only LinearLayout children are counted, so selectedIndex counts rows, not container
        // children. With a title and dividers that are not LinearLayouts, selectedIndex 1 matches
        // child 3.
        if (null != container && -1 != selectedIndex) {
            int realIndex = 0;
            int count2 = container.getChildCount();
            for (int i = 0; i < count2; i++) {
                View child = container.getChildAt(i);
                if (child instanceof LinearLayout) {
                    if (realIndex++ == selectedIndex) {
                        TextView tv_option = child.findViewById(Ids.tv_option);
                        tv_option.setTextColor(selectedColor);
                        break;
                    }
                }

            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getArguments();
        if (null == extras) {
            // Unlike the base class, which only logs, a missing bundle is fatal here.
            throw new IllegalArgumentException("args bundle is null");
        }
        title = extras.getString(ARG_TITLE);
        options = extras.getStringArray(ARG_OPTIONS);
        currentIndex = extras.getInt(ARG_CUR_INDEX,-1);
        hasIcon = extras.getBoolean(ARG_HAS_ICON,false);

        // At least one option is required; an empty or missing array fails while the fragment is
        // being created.
        if (null == options || options.length < 1) {
            throw new IllegalArgumentException("title must great than 1");
        }
    }

    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_OPTIONS = "arg_options";
    private static final String ARG_CUR_INDEX = "arg_cur_index";
    private static final String ARG_HAS_ICON = "arg_has_icon";


    /**
     * Builds the untitled bundle first and then adds the title key.
     */
    public static Bundle buildArguments(String title, String[] options,int  index,boolean hasICon) {
        Bundle bundle = buildArguments(options,index,hasICon);
        bundle.putString(ARG_TITLE, title);
        return bundle;
    }

    public static Bundle buildArguments(String [] options,int  index,boolean hasICon) {
        Bundle bundle = new Bundle();
        bundle.putStringArray(ARG_OPTIONS, options);
        bundle.putInt(ARG_CUR_INDEX, index);
        bundle.putBoolean(ARG_HAS_ICON, hasICon);
        return bundle;
    }

    /**
     * Attaches the bundle before returning, so onCreate can read it.
     */
    public static BottomOptionsDialog newInstance(Bundle args) {
        BottomOptionsDialog dialog = new BottomOptionsDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public OptionListener listener;

    public interface OptionListener {
        boolean onOptionSelected(int index);
    }


    public void setListener(OptionListener listener) {
        this.listener = listener;

    }

    /**
     * Takes effect only if called before setupViews runs, since rows are coloured only there.
     */
    public void setSelection(int index, @ColorInt int color) {
        this.selectedIndex = index;
        this.selectedColor = color;
    }

    @Override
    public int getLayoutResId() {
        return Layouts.bottom_option_dialog;
    }

    /**
     * Drops the reference to the listener; row taps then leave the dialog open.
     */
    public void clearListener() {
        listener = null;
    }
}
