/*
 * Shows a fragment's content as a full-width panel anchored to the bottom of the screen.
 * onCreateDialog styles the window, and onCreateView inflates the layout from getLayoutResId and
 * passes it to setupViews. onCreateView also posts a pass that caps the content height once the
 * container has a size. onActivityCreated then finishes wiring the dialog: content, owner,
 * cancelable flag, the dismiss and cancel wrappers, and saved state. onDestroyView cuts the
 * wrappers' link back to the fragment, and subclasses supply only a layout id and, optionally,
 * setupViews.
 */
package com.belvevex.calligraphy.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.res.style.DismissListenerWrapper;
import app.core.base.widget.Dimens;
import app.res.style.DrawableIds;
import app.res.style.Ids;
import app.res.style.Style;
import app.widget.CancelListenerDelegate;

public abstract class AbstractBottomDialog extends DialogFragment {
    /**
     * Created and registered as the dialog's dismiss listener in onActivityCreated; a new one
     * replaces the old on each call.
     */
    public DismissListenerWrapper dismissListener;
    public CancelListenerDelegate cancelListener;
    public BottomSheetBehavior behavior;

    public AbstractBottomDialog() {
        // the callback is created here but never attached to a behavior
        new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    requireDialog().cancel();
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing bundle is only logged here; BottomOptionsDialog calls this first and then
        // throws on the same condition in its own onCreate.
        if (getArguments() == null) {
            Log.e(getClass().getSimpleName(), "processArgs: args bundle is null");
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (null != window) {
            // requestFeature must come before setContentView, and onCreateDialog runs before the
            // view is even inflated, so asking for no title here is still in time.
            window.setWindowAnimations(Style.DialogAnimation);
            window.getDecorView().setPadding(0, 0, 0, 0);
            // Clearing the background and the decor padding lets the content reach the screen
            // edges; the visible frame is the border set on the content's parent in onCreateView.
            window.setBackgroundDrawable(null);
            window.requestFeature(Window.FEATURE_NO_TITLE);
            // Full width, height of the content, and anchored to the bottom edge.
            WindowManager.LayoutParams lps = window.getAttributes();
            lps.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lps.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lps.gravity = Gravity.BOTTOM;
            window.setAttributes(lps);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stays null when getLayoutResId is zero or below; the fragment then has no view and
        // setupViews is never called.
        View contentView = null;
        int layoutId = getLayoutResId();
        if (layoutId > 0) {
            // attachToRoot is false because the view ends up inside the dialog, not in the
            // container passed here.
            contentView = inflater.inflate(layoutId, container, false);
            View finalContentView = contentView;
            // The parent and the measured height are only known after the view has been attached
            // and laid out, so the sizing runs in a posted task rather than inline.
            contentView.post(() -> {
                final ViewGroup parent = (ViewGroup) finalContentView.getParent();
                View coordinator = requireDialog().findViewById(Ids.coordinator);
                if (parent != null) {
                    int parentHeight = parent.getHeight();
                    int parentWidth = parent.getWidth();

                    // lock height by watching device's coordinator
                    if (coordinator != null) {
                        parentHeight = coordinator.getHeight();
                        parentWidth = coordinator.getWidth();
                    }

                    int minPeek = getResources().getDimensionPixelSize(Dimens.design_bottom_sheet_peek_height_min);
                    // peek is the container height minus nine sixteenths of its width, but at
                    // least minPeek. For a 1080x1920 container, 1080*9/16 = 607 by integer
                    // division, so peek = 1313 if minPeek is smaller, and maxHeight =
                    // max(1920-1313, 1313) = 1313.
                    int peek = Math.max(minPeek, parentHeight - parentWidth * 9 / 16);
                    int maxHeight = Math.max(parentHeight - peek, peek);
                    ViewGroup.LayoutParams layoutParams = finalContentView.getLayoutParams();
                    int height = finalContentView.getMeasuredHeight();
                    // Content no taller than minPeek, or a container at least as wide as it is
                    // tall, gets wrap_content. Otherwise only content taller than maxHeight is
                    // clamped to it, and shorter content keeps its current height.
                    if (height <= minPeek || parentHeight <= parentWidth) {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        if (height > maxHeight) {
                            layoutParams.height = maxHeight;
                        }
                    }

                    finalContentView.setLayoutParams(layoutParams);
                    parent.setBackgroundResource(DrawableIds.bottom_option_dialog_border);
                }
            });

            // Runs synchronously, before the posted sizing task, so any rows the subclass adds
            // here count in the measured height used above.
            setupViews(contentView);
        }
        return contentView;
    }

    /**
     * Hook for subclasses to look up and fill views; it does nothing by default.
     */
    public void setupViews(View contentView) {

    }

    /**
     * Both fields are set in onActivityCreated only when a dialog exists, so either may still be
     * null here.
     */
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

    @Override
    public void dismiss() {
        // super.dismiss throws IllegalStateException once the fragment state has been saved. The
        // fallback still closes the dialog, but the removal may not survive a state restore.
        try {
            super.dismiss();
        } catch (IllegalStateException e) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Layout inflated in onCreateView; a value of zero or below means no view.
     */
    public abstract int getLayoutResId();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // showsDialog is off only while the superclass runs, so that call skips its own dialog
        // handling. The steps below then repeat that setup with this class's listener wrappers.
        boolean isDialog = getShowsDialog();
        setShowsDialog(false);
        super.onActivityCreated(savedInstanceState);
        setShowsDialog(isDialog);

        final Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and none of the setup
        // below applies then.
        if (dialog == null) {
            return;
        }
        View contentView = getView();
        if (null != contentView) {
            // A view already inside a container cannot also become the dialog's content; one that
            // AndroidX's DialogFragment has already put into this dialog stays where it is.
            boolean inDialog = dialog.getWindow() != null && contentView.getRootView() == dialog.getWindow().getDecorView();
            if (null != contentView.getParent() && !inDialog) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            if (!inDialog) dialog.setContentView(contentView);
        }

        final FragmentActivity activity = getActivity();
        if (activity != null) {
            dialog.setOwnerActivity(activity);
        }

        dialog.setCancelable(isCancelable());

        // Each wrapper is given this fragment; onDestroyView nulls those links so the dialog's
        // listeners stop reaching the fragment.
        dismissListener = new DismissListenerWrapper(this);
        dialog.setOnDismissListener(dismissListener);

        cancelListener = new CancelListenerDelegate(this);
        dialog.setOnCancelListener(cancelListener);

        if (savedInstanceState != null) {
            // This is the key under which DialogFragment saves the dialog's own state, so the
            // dialog gets back what it saved before the fragment was recreated.
            Bundle dialogState = savedInstanceState.getBundle("android:savedDialogState");
            if (dialogState != null) {
                dialog.onRestoreInstanceState(dialogState);
            }
        }
    }
}
