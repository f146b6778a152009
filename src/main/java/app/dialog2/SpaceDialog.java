/*
 * Shows a bottom ruler for picking a spacing value and reports that value through two listener
 * fields the caller assigns. Each ruler change goes to valueListener as an int. The confirm icon
 * sends the current reading to confirmListener3 and then dismisses the dialog. Touches outside do
 * not close it, and every show also displays a long toast.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvevex.calligraphy.setword.widget.rulerview.RulerView;

import app.resource.LayoutIds;
import app.resource.ViewIds;
import app.util.ToastUtil;

public class SpaceDialog extends BaseFullscreenDialog {
    public RulerView rulerView;
    public ImageView cancelIcon;
    public TextView centerText;
    public ImageView sureIcon;
    public OnSpaceConfirmListener confirmListener3;
    public OnSpaceValueListener valueListener;

    public SpaceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.setword_dialog_edit_space;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.setword_dialog_edit_space);
        rulerView = findViewById(ViewIds.ruler_view);
        cancelIcon = findViewById(ViewIds.iv_cancel);
        centerText = findViewById(ViewIds.tv_center);
        sureIcon = findViewById(ViewIds.iv_sure);
        // The reading is narrowed with an int cast, so a fractional reading such as 12.7 would be
        // sent as 12.
        sureIcon.setOnClickListener(view -> {
            if (confirmListener3 != null) {
                confirmListener3.confirm((int) rulerView.getmCurrentValue());
            }
            this.dismiss();
        });
        // The value handed to this lambda is not used; the ruler's current value is read again
        // instead.
        rulerView.setOnValueChangeListener(value -> {
            if (valueListener != null) {
                valueListener.onValueChange((int) rulerView.getmCurrentValue());
            }
        });
        // cancelListener comes from the base class; onCancel and the dismiss both run only when it
        // is set.
        cancelIcon.setOnClickListener(view -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
                this.dismiss();
            }
        });

        rulerView.setIsSimpleMode(true);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(false);

    }

    @Override
    public void show() {
        super.show();
        ToastUtil.showLong("请注意调整间距的时候，布局会恢复到第一次设置布局时候的状态");
    }

    public interface OnSpaceConfirmListener {
        public void confirm(int value);
    }

    public interface OnSpaceValueListener {
        public void onValueChange(int value);
    }
}
