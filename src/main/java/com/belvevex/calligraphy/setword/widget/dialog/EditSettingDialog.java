/*
 * A bottom-anchored dialog offering two one-tap actions, erase and fill. Each tap calls its
 * listener and then dismisses the dialog. If the matching listener is null, the tap does nothing
 * and the dialog stays open.
 */
package com.belvevex.calligraphy.setword.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.dialog2.BaseFullscreenDialog;
import app.resource.LayoutIds;

public class EditSettingDialog extends BaseFullscreenDialog {

    public RelativeLayout rlErase;
    public RelativeLayout rlFill;

    /**
     * 一键擦除监听器
     */
    public EraseListener eraseListener;
    /**
     * 一键填充
     */
    public FillListener fillListener;

    public EditSettingDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.setword_vs_layout_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        // dismiss is inside the null check, so the dialog closes only when a listener actually
        // handled the tap.
        rlErase.setOnClickListener(v -> {
            if (eraseListener != null) {
                eraseListener.onErase();
                dismiss();
            }
        });
        rlFill.setOnClickListener(v -> {
            if (fillListener != null) {
                fillListener.onFill();
                dismiss();
            }
        });
    }

    public interface EraseListener {
        void onErase();
    }

    public interface FillListener {
        void onFill();
    }
}
