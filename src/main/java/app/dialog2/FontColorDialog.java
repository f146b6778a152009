/*
 * Bottom dialog that offers six font colors in a horizontal strip with confirm and cancel buttons.
 * Picking a swatch reports its color resource id to colorListener through FontColorAdapter, which
 * reads this dialog's recyclerView and colorListener fields. The buttons call the base class's
 * confirmListener or cancelListener, when set, and then dismiss. An outside tap does not close the
 * dialog; back press is left at the Dialog default.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.adapter.common.CommonRecyclerAdapter;
import com.belvevex.calligraphy.setword.bean.LayoutBean;

import app.setword.ColorRes;
import app.resource.ViewIds;
import app.resource.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class FontColorDialog extends BaseFullscreenDialog {

    public ImageView cancelButton;
    public ImageView sureButton;

    public RecyclerView recyclerView;

    public FontColorListener colorListener;

    @Override
    public int getLayoutId() {
        return LayoutIds.setword_dialog_edit_font_color;
    }

    public FontColorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base onCreate has already set this same layout. Calling it again replaces the
        // content view before the lookups below.
        setContentView(LayoutIds.setword_dialog_edit_font_color);

        // FontColorAdapter reads this field's width when binding rows, so it must be assigned
        // before the adapter is attached.
        recyclerView = findViewById(ViewIds.rv_font_color);
        cancelButton = findViewById(ViewIds.iv_cancel);
        TextView centerText = findViewById(ViewIds.tv_center);
        sureButton = findViewById(ViewIds.iv_sure);

        // The second argument is a color resource id, which the adapter resolves into an actual
        // color for each swatch.
        List<LayoutBean> list = new ArrayList<>();
        list.add(new LayoutBean("黄色", ColorRes.pager_title_select));
        list.add(new LayoutBean("黑色", ColorRes.black));
        list.add(new LayoutBean("白色", ColorRes.white));
        list.add(new LayoutBean("浅色", ColorRes.index_card));
        list.add(new LayoutBean("绿色", ColorRes.setword_gree));
        list.add(new LayoutBean("红色", ColorRes.setword_red));

        CommonRecyclerAdapter adapter = new FontColorAdapter(this, getContext(), list, LayoutIds.setword_dialog_font_color_rv_item);

        // Horizontal and not reversed, so swatches run left to right in list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // The base dismiss also fires dismissListener after the confirm callback.
        sureButton.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });

        cancelButton.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        getWindow().setGravity(Gravity.BOTTOM);

        // Only the outside-tap case is blocked.
        this.setCanceledOnTouchOutside(false);
    }

    public interface FontColorListener {
        void onColorSelect(int type);
    }


}
