/*
 * Implements dialog cancellation by calling redoMoveSteps on the fragment's edit view, so the edit
 * view's pending move steps are not applied.
 */
package app.resource;

import com.belvevex.calligraphy.setword.EditFragment;

import app.dialog2.BaseFullscreenDialog;

public class EditCancelCallback implements BaseFullscreenDialog.CancelListener {

    public final EditFragment fragment;

    public EditCancelCallback(EditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        fragment.editView.redoMoveSteps();
    }
}
