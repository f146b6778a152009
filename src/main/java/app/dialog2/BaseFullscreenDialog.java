/*
 * Base for the app's bottom dialogs. Subclasses supply a layout id, and this class inflates it,
 * binds views with ButterKnife and keeps the window fullscreen, with the navigation bar hidden in
 * immersive sticky mode. show and focus changes both set the window not focusable, apply the
 * system UI flags and then clear that flag again; this is a common way to keep the system bars
 * from reappearing while a dialog comes up. Four public listener fields are shared with subclasses
 * and callers. dismissListener fires after every dismiss and touchListener sees every touch.
 * confirmListener and cancelListener are called by subclasses' buttons.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

abstract public class BaseFullscreenDialog extends Dialog {

    /**
     * A value of 0 or less skips inflation and binding, and the subclass must then set its own
     * content.
     */
    public abstract int getLayoutId();

    public TouchListener touchListener;
    public CancelListener dismissListener;
    public ConfirmListener confirmListener;
    public CancelListener cancelListener;




    public BaseFullscreenDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Fires after the window is gone, on every dismiss, including those made by subclass
        // buttons.
        if (dismissListener != null) dismissListener.onCancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int layoutId = getLayoutId();
        if (layoutId > 0) {
            setContentView(layoutId);
            // Binding needs the inflated content, so it runs only inside this branch.
            ButterKnife.bind(this);
        }
        // Hides the status bar for the dialog's window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (touchListener != null)
            touchListener.onTouch(event);
        // The listener only observes the event; default handling still runs and its result is
        // returned.
        return super.onTouchEvent(event);
    }



    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Wraps the system UI change in the same not-focusable, apply, clear sequence used by
        // show. This re-applies the hidden-bar state whenever focus changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            option |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        decorView.setSystemUiVisibility(option);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    @Override
    public void show() {
        // Set before super.show() so the window is first added as not focusable; the flag is
        // cleared once the UI flags are applied.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            option |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        decorView.setSystemUiVisibility(option);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Makes the dialog as wide as the default display, in pixels.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = display.getWidth();  //设置对话框宽度为屏幕的宽度
        getWindow().setAttributes(layoutParams);
    }


    public interface TouchListener {
        void onTouch(@NonNull MotionEvent event);
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }





}
