/*
 * Extends AppDialogFragment with a start-aligned message and an OK button whose label comes from a
 * string resource; it is created through newInstance with a bundle from
 * AppDialogFragment.buildArguments.
 */
package com.belvevex.calligraphy.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import app.core.base.widget.EmpOrderPresenter;

public class UpdateDialogFragment extends AppDialogFragment {

    public static UpdateDialogFragment newInstance(Bundle bundle) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void bindViews(View contentView) {
        super.bindViews(contentView);
        // Runs after super.bindViews has looked up the views and set the texts; the layout must
        // contain both ids, because these calls are not null-checked.
        this.messageView.setGravity(Gravity.START);

        this.okButton.setText(getString(EmpOrderPresenter.update));
    }
}
