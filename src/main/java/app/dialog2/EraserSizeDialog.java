/*
 * Bottom dialog with a ruler for choosing the eraser size. Each ruler change sends the ruler's
 * current value, cast to int, to valueListener. The confirm and cancel buttons call the base
 * class's confirmListener or cancelListener, when set, and then dismiss. Neither back nor an
 * outside tap closes the dialog, yet touches outside it reach the window behind.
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

public class EraserSizeDialog extends BaseFullscreenDialog {
    public RulerView rulerView;
    public ImageView cancelButton;
    public EraserSizeListener valueListener;
    public ImageView sureButton;


    @Override
    public int getLayoutId() {
        return LayoutIds.setword_dialog_edit_earse_paint;
    }

    public EraserSizeDialog(@NonNull Context context, int themeResId) {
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
            // dismiss also fires the base dismissListener, so a confirm reports onConfirm and then
            // onCancel when both are set.
            dismiss();
        });

        cancelButton.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });

        //点击外部区域不消失
        setCanceledOnTouchOutside(false);
        // Back press is also blocked, so only the two buttons can close the dialog.
        setCancelable(false);
        getWindow().setGravity(Gravity.BOTTOM);
        //外部区域的触摸事件交给后面的窗口处理
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

    }

    public interface EraserSizeListener {
        void onValueChanged(int value);
    }




}
