/*
 * Shows a bottom-anchored, screen-wide horizontal strip of background choices and reports the
 * tapped one to selectListener. onCreate first lets the base class inflate and bind the layout. It
 * then builds a fixed list of LayoutBeans, each pairing a title, a preview drawable and an asset
 * path, and hands that list to BackgroundAdapter. Item clicks are resolved by position in the same
 * list and sent to the listener as drawable id and path. selectListener is a public field the
 * caller sets; while it is null, taps do nothing.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.adapter.common.CommonRecyclerAdapter;
import com.belvevex.calligraphy.setword.bean.LayoutBean;

import app.resource.DrawableRes2;
import app.resource.ViewIds;
import app.resource.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class BackgroundPickerDialog extends BaseFullscreenDialog {

    /**
     * Assigned in onCreate, so it is null until the dialog has been created.
     */
    public RecyclerView recyclerView;
    /**
     * Read on each tap rather than captured, so a listener set after onCreate still receives
     * selections.
     */
    public BackgroundSelectListener selectListener;

    public BackgroundPickerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = findViewById(ViewIds.rv_layout);

        List<LayoutBean> list = new ArrayList<>();
        // The first entry shows an add icon and carries the same path as the next entry, so
        // selecting it reports the add icon's id with that path.
        list.add(new LayoutBean("自定义", DrawableRes2.add_work,"/config/word_bg/setword_bg_0.jpg"));
        list.add(new LayoutBean("黑色", DrawableRes2.setword_bg_0,"/config/word_bg/setword_bg_0.jpg"));
        list.add(new LayoutBean("白色", DrawableRes2.setword_bg_1,"/config/word_bg/setword_bg_1.jpg"));
        list.add(new LayoutBean("宣纸1",DrawableRes2.setword_bg_2,"/config/word_bg/setword_bg_2.jpg"));
        list.add(new LayoutBean("宣纸2",DrawableRes2.setword_bg_3,"/config/word_bg/setword_bg_3.jpg"));
        list.add(new LayoutBean("宣纸3",DrawableRes2.setword_bg_4,"/config/word_bg/setword_bg_4.jpg"));
        list.add(new LayoutBean("宣纸4",DrawableRes2.setword_bg_5,"/config/word_bg/setword_bg_5.jpg"));
        list.add(new LayoutBean("宣纸5",DrawableRes2.setword_bg_6,"/config/word_bg/setword_bg_6.jpg"));
        list.add(new LayoutBean("宣纸6",DrawableRes2.setword_bg_7,"/config/word_bg/setword_bg_7.jpg"));
        list.add(new LayoutBean("宣纸7",DrawableRes2.setword_bg_8,"/config/word_bg/setword_bg_8.jpg"));
        list.add(new LayoutBean("宣纸8",DrawableRes2.setword_bg_9,"/config/word_bg/setword_bg_9.jpg"));
        CommonRecyclerAdapter adapter = new BackgroundAdapter(this, getContext(), list, LayoutIds.setword_edit_layout_sel_rv_iem);

        // The position indexes the list the adapter was built from, in the same order. For
        // example, position 2 is the third entry and sends setword_bg_1 and its path.
        adapter.setOnItemClickListener(position -> {
            LayoutBean bean = (LayoutBean) list.get(position);
            if (selectListener != null)
                selectListener.onSelect(bean.getType(), bean.getUrl());
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Anchors the dialog window to the bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.setword_vs_layout;
    }

    public interface BackgroundSelectListener {
        void onSelect(@DrawableRes int resId,String url);
    }

    /**
     * super.show() already widens the window to the display width. The width is then set again
     * from the default display, in pixels.
     */
    @Override
    public void show() {
        super.show();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = display.getWidth();  //设置对话框宽度为屏幕的宽度
        getWindow().setAttributes(layoutParams);
    }


}
