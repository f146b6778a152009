/*
 * Bottom dialog with a ruler for choosing the fill size. Each ruler change passes the ruler's
 * current value, cast to int, to valueListener. Confirm and cancel call the base class's
 * confirmListener or cancelListener, when set, and always dismiss. Touches outside go to the
 * window behind. Cancellation by back press or outside tap is left at the Dialog defaults.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvevex.calligraphy.setword.widget.rulerview.RulerView;

import app.resource.ViewIds;
import app.resource.LayoutIds;

public class FillSizeDialog extends BaseFullscreenDialog {
    public RulerView rulerView;
    public ImageView cancelButton;
    public FillSizeListener valueListener;
    public ImageView sureButton;
    public FillSizeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rulerView = findViewById(ViewIds.ruler_view);
        cancelButton = findViewById(ViewIds.iv_cancel);
        TextView centerText = findViewById(ViewIds.tv_center);
        sureButton = findViewById(ViewIds.iv_sure);
        rulerView.setOnValueChangeListener(value -> {
            if (valueListener != null)
                valueListener.onValueChanged((int) rulerView.getmCurrentValue());
        });

        sureButton.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            // dismiss then also fires the base dismissListener when one is set.
            dismiss();
        });

        cancelButton.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });

        //外部区域的触摸事件交给后面的窗口处理
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        // Anchors the dialog to the bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);

    }

    @Override
    public int getLayoutId() {
        return LayoutIds.setword_dialog_edit_fill_paint;
    }


    public interface FillSizeListener {
        void onValueChanged(int value);
    }



}
