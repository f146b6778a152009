/*
 * Confirms a font colour choice by copying the edit view's preview colour into its real colour,
 * then applying the pending move steps.
 */
package app.resource;

import com.belvevex.calligraphy.setword.EditFragment;

import app.dialog2.BaseFullscreenDialog;

public class ApplyFontColorListener implements BaseFullscreenDialog.ConfirmListener {

    public final EditFragment fragment;

    public ApplyFontColorListener(EditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.editView.setImgRealFontColor(fragment.editView.getImgFontColor());
        // The cancel listeners in this package call redoMoveSteps instead.
        fragment.editView.applyMoveSteps();
    }
}
