/*
 * Offers four layout formats in a bottom-anchored, screen-wide horizontal strip and reports the
 * chosen one to selectListener. onCreate builds a fixed list, each entry with a title, a preview
 * drawable and a number, and gives it to DecorationAdapter. The adapter holds this dialog and, on
 * each tap, reads selectListener and passes it the tapped bean's getFlag value. Layout and binding
 * come from the base class's onCreate, which must run first so rv_layout can be found.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.setword.bean.LayoutBean;

import app.resource.DrawableRes2;
import app.resource.ViewIds;
import app.resource.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DecorationPickerDialog extends BaseFullscreenDialog {

    public RecyclerView recyclerView;
    public DecorationSelectListener selectListener;

    public DecorationPickerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only resolvable after super.onCreate has set the content view.
        recyclerView = findViewById(ViewIds.rv_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        List<LayoutBean> list = new ArrayList<>();
        list.add(new LayoutBean("横条", DrawableRes2.hengtiaofu, 17));
        list.add(new LayoutBean("竖条", DrawableRes2.shutiaofu, 18));
        list.add(new LayoutBean("斗方", DrawableRes2.doufang, 19));
        list.add(new LayoutBean("对联", DrawableRes2.duilian, 20));
        DecorationAdapter adapter = new DecorationAdapter(this, getContext(), list, LayoutIds.setword_edit_layout_sel_rv_iem);
        recyclerView.setAdapter(adapter);
        getWindow().setGravity(Gravity.BOTTOM);
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.setword_vs_layout;
    }

    /**
     * type is the tapped bean's getFlag value, taken from DecorationAdapter's click handler.
     */
    public interface DecorationSelectListener {
        void onSelect(int type);
    }

    /**
     * The base show already sets the width to the display width; this sets it again after
     * super.show().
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
