/*
 * Builds the dialog in a fixed order. onAttach keeps the context. onCreateView inflates the
 * layout, binds the ButterKnife fields and finds the title bar. onViewCreated makes the presenter,
 * hands it to attach, then calls initView. onDestroyView releases the bindings. hideSoftInput and
 * postOnShow use the stored context and root view, so they do nothing before those are set.
 */
package com.belvevex.calligraphy.basemvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belvevex.calligraphy.widget.view.AppNaviBar;

import app.base.IdRes2;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import d.a.a.b.g.ScreenHelpers;

/**
 * A dialog whose content is the layout of getLayoutId, with ButterKnife bindings, the layout's
 * title bar (app_nav_bar, if any) and a presenter made from the class's type argument and handed
 * to attach before initView runs.
 */
public abstract class BaseDialogFragment<P> extends DialogFragment {
    public P presenter;
    public Context mContext;
    /**
     * null when the layout has no view with that id.
     */
    public AppNaviBar titleBar;
    public View rootView;
    public Unbinder unbinder;

    /**
     * Called only when a presenter could be made, and always before initView.
     */
    public abstract void attach(P presenter);

    public abstract int getLayoutId();

    public void initView(View root) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        titleBar = rootView.findViewById(IdRes2.app_nav_bar);
        return rootView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh presenter on each view creation. When the helper returns null, attach is skipped
        // and presenter stays null, so subclasses must check it before use.
        presenter = (P) ScreenHelpers.newTypeArgumentInstance(getClass());
        if (presenter != null) {
            attach(presenter);
        }
        initView(view);
    }

    /** Runs the action once the dialog is on screen. */
    public void postOnShow(Runnable action) {
        // Before onCreateView there is no root view, so the action is dropped, not queued.
        if (rootView != null) {
            rootView.post(action);
        }
    }

    public void hideSoftInput() {
        // Does nothing before attach or before the view exists.
        if (mContext == null || rootView == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The input service may be missing, so the null check keeps the call from throwing.
        if (imm != null) {
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Set to null so a second onDestroyView does not unbind twice.
            unbinder = null;
        }
    }
}
