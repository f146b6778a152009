/*
 * A bottom dialog with a confirm button, whose label comes from the arguments, and a cancel
 * button; it reports the choice through one DialogInterface.OnClickListener. newInstance stores
 * the label, onCreate reads it back, setupViews binds and wires the two views, and onDestroyView
 * releases the binding. It passes itself as the DialogInterface argument to both onClick and
 * onCancel.
 */
package com.belvevex.calligraphy.mine.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.calligraphy.mine.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvevex.calligraphy.widget.AbstractBottomDialog;

public class MomentMoreDialog extends AbstractBottomDialog implements DialogInterface  {

    public TextView mConfirmTv;
    public TextView mCancelTv;
    /**
     * Label of the confirm button; it stays null when no argument supplies it.
     */
    public String text;

    public DialogInterface.OnClickListener confirmListener;

    public Unbinder unbinder;

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The current field value is the fallback, so a missing key leaves it unchanged.
            text = args.getString(ARGS_TEXT, text);
        }
    }

    public static MomentMoreDialog newInstance(String content) {
        final Bundle args = new Bundle();
        args.putString(ARGS_TEXT, content);
        final MomentMoreDialog f = new MomentMoreDialog();
        f.setArguments(args);
        return f;
    }

    private static final String ARGS_TEXT = "arguments_text";

    @Override
    public int getLayoutResId() {
        return R.layout.mine_dialog_more;
    }

    public void setConfirmListener(OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void setupViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        mConfirmTv.setText(text);
        // Both buttons dismiss first and then report BUTTON_POSITIVE or BUTTON_NEGATIVE to the
        // same listener; with no listener set, they only dismiss.
        mConfirmTv.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(this, BUTTON_POSITIVE);
            }
        });
        mCancelTv.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(this, BUTTON_NEGATIVE);
            }
        });
    }

    @Override
    public void cancel() {
        // Routes the interface's cancel() to this object's own onCancel, passing itself as the
        // dialog.
        this.onCancel(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null until setupViews has bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
