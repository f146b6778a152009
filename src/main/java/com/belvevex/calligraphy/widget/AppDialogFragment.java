/*
 * Shows a dialog with a title, a message, and cancel and OK buttons. onCreate reads the title and
 * message from a bundle built by buildArguments. onCreateView inflates getLayoutResId, and
 * bindViews looks up the four views, wires the buttons and fills in the texts. onActivityCreated
 * repeats the usual DialogFragment wiring with its own listener wrappers, then fixes the window
 * width and makes the background transparent. Each button calls its listener when one is set and
 * otherwise just dismisses.
 */
package com.belvevex.calligraphy.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.res.style.DismissListenerWrapper;
import app.core.base.widget.Dimens;
import app.res.style.Ids;
import app.core.base.widget.Layouts;
import app.res.style.TouchDismissDialog;
import app.widget.CancelListenerDelegate;

public class AppDialogFragment extends DialogFragment {

    public String message;
    public String title;

    public DismissListenerWrapper dismissListener;
    public CancelListenerDelegate cancelListener;
    /**
     * Has no setter here; when it is null, the cancel button only dismisses.
     */
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnClickListener positiveListener;
    /**
     * basic view
     */

    public TextView cancelButton;

    public TextView okButton;

    public TextView messageView;

    public TextView titleView;

    /**
     * Subclasses may return another layout; it must contain the ids bindViews looks for.
     */
    public int getLayoutResId() {
        return Layouts.dialog_layout;
    }

    /**
     * bind arguments and views
     *
     * @param view
     */
    public void bindViews(View view) {
        // Any of these lookups may return null if the layout lacks the id, which is why each use
        // below is guarded.
        cancelButton = view.findViewById(Ids.btn_dlg_cancel);
        okButton = view.findViewById(Ids.btn_dlg_ok);
        titleView = view.findViewById(Ids.tv_dlg_title);
        messageView = view.findViewById(Ids.tv_dlg_message);

        if (null != cancelButton) {
            cancelButton.setOnClickListener(v -> {
                if (negativeListener != null) {
                    // The listener receives the dialog, not this fragment, and dismiss is not
                    // called on this path, so the dialog stays open unless the listener closes it.
                    negativeListener.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
                } else {
                    dismiss();
                }

            });
        }
        if (null != okButton) {
            okButton.setOnClickListener(v -> {
                if (positiveListener != null) {
                    positiveListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
                } else {
                    dismiss();
                }

            });
        }

        // Either text is null when onCreate found no arguments or no such key, and setText(null)
        // shows empty text.
        String attachedTitle = title;
        if (null != titleView) {
            titleView.setText(attachedTitle);
        }
        String attachedMsg = message;
        if (null != messageView) {
            messageView.setText(attachedMsg);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog uses the theme from getTheme and keeps a reference to this fragment in its
        // dismissListener field.
        final Dialog dialog = new TouchDismissDialog(requireContext(), getTheme());
        ((TouchDismissDialog) dialog).dismissListener = this;
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        boolean isDialog = getShowsDialog();
        // As in AbstractBottomDialog, the superclass runs with showsDialog off so that only the
        // setup below applies; the flag is then restored.
        setShowsDialog(false);
        super.onActivityCreated(savedInstanceState);
        setShowsDialog(isDialog);

        final Dialog dialog = getDialog();
        // No dialog exists when the fragment is not shown as one, so both the listener setup and
        // the window sizing are skipped.
        if (dialog == null) {
            return;
        }
        View contentView = getView();
        // The served DialogFragment (androidx.fragment 1.3) has already made the view the dialog's
        // content, and refused a view inside a container, once the view was created.
        if (null != contentView && null == contentView.getParent()) {
            dialog.setContentView(contentView);
        }

        final FragmentActivity activity = getActivity();
        if (activity != null) {
            dialog.setOwnerActivity(activity);
        }

        dialog.setCancelable(isCancelable());

        dismissListener = new DismissListenerWrapper(this);
        dialog.setOnDismissListener(dismissListener);

        cancelListener = new CancelListenerDelegate(this);
        dialog.setOnCancelListener(cancelListener);

        if (savedInstanceState != null) {
            Bundle dialogState = savedInstanceState.getBundle("android:savedDialogState");
            if (dialogState != null) {
                dialog.onRestoreInstanceState(dialogState);
            }
        }

        // 固定对话框宽度，窗口背景透明
        Dialog parentDlg = requireDialog();
        Window window = parentDlg.getWindow();
        if (window != null) {
            // The width comes from a dimension resource and only the width is changed; the height
            // stays whatever the window attributes already held.
            final int dialogWidth = getResources().getDimensionPixelSize(Dimens.dlg_width);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = dialogWidth;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing bundle is only logged, and the title and message then stay null.
        Bundle args = getArguments();
        if (args == null) {
            Log.e(getClass().getSimpleName(), "processArgs: args bundle is null");
        } else {
            title = args.getString(ARG_TITLE);
            message = args.getString(ARG_MESSAGE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = null;
        int layoutId = getLayoutResId();
        if (layoutId > 0) {
            contentView = inflater.inflate(layoutId, container, false);
            bindViews(contentView);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // 这里释放强引用，由于是外部持有的，还是否能真正释放根据外部情况而定
        if (cancelListener != null) {
            cancelListener.delegate = null;
        }
        if (dismissListener != null) {
            dismissListener.listener = null;
        }

        super.onDestroyView();
    }

    /**
     * These keys are shared by buildArguments and onCreate and must stay the same in both.
     */
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_MESSAGE = "arg_message";

    /**
     * Pass the result to setArguments before the fragment is shown, because onCreate reads it
     * once.
     */
    public static Bundle buildArguments(String title, String message) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_MESSAGE, message);
        return bundle;
    }

    public void setPositiveListener(DialogInterface.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }
}
