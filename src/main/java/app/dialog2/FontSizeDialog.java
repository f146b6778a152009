/*
 * Bottom dialog with a ruler for font size. Moving the ruler rescales the edit view live, and
 * confirm reports the final size. confirmListener2 is separate from the base confirmListener and
 * receives the ruler value cast to int. editListener is a marker interface with no methods; the
 * ruler callback casts it to FontSizeEditHandler to reach that fragment's editView, calling
 * scaleAll and then refresh.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvevex.calligraphy.setword.widget.rulerview.RulerView;

import app.resource.FontSizeEditHandler;
import app.resource.ViewIds;
import app.resource.LayoutIds;

public class FontSizeDialog extends BaseFullscreenDialog {

    public RulerView rulerView;

    public ImageView cancelButton;
    public ImageView sureButton;



    /**
     * Used instead of the base confirmListener, which this dialog never calls.
     */
    public FontSizeConfirmListener confirmListener2;
    public FontSizeEditListener editListener;

    @Override
    public int getLayoutId() {
        return LayoutIds.setword_dialog_font_size;
    }

    public FontSizeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rulerView = findViewById(ViewIds.ruler_view);
        cancelButton = findViewById(ViewIds.iv_cancel);
        TextView centerText = findViewById(ViewIds.tv_center);
        sureButton = findViewById(ViewIds.iv_sure);

        // Dismisses whether or not confirmListener2 is set. The reported size drops any fraction,
        // e.g. 24.6 becomes 24.
        sureButton.setOnClickListener(v -> {
            if (confirmListener2 != null) {
                confirmListener2.onSizeConfirm((int) rulerView.getmCurrentValue());
            }
            dismiss();
        });

        rulerView.setOnValueChangeListener(value -> {
            // An editListener that is not an FontSizeEditHandler throws ClassCastException here.
            // The interface declares no methods.
            if (editListener != null) {
                // Reads the ruler's stored current value rather than the callback argument.
                int size = (int) rulerView.getmCurrentValue();
                // the edit listener is always the edit fragment's callback
                FontSizeEditHandler callback = (FontSizeEditHandler) editListener;
                callback.fragment.editView.scaleAll(size);
                callback.fragment.editView.refresh();
            }
        });

        // Unlike confirm, cancel dismisses only when cancelListener is set; with none set, the
        // button does nothing.
        cancelButton.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
                dismiss();
            }
        });
        // An outside tap does not close the dialog; back press is left at the Dialog default.
        this.setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.BOTTOM);

    }

    public interface FontSizeConfirmListener {
        void onSizeConfirm(int size);
    }

    public interface FontSizeEditListener{

    }



}
