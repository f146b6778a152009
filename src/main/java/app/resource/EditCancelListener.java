/*
 * Implements the same cancel behaviour as EditCancelCallback, calling redoMoveSteps on the
 * fragment's edit view when the dialog is cancelled.
 */
package app.resource;

import com.belvevex.calligraphy.setword.EditFragment;

import app.dialog2.BaseFullscreenDialog;

public class EditCancelListener implements BaseFullscreenDialog.CancelListener {

    public final EditFragment fragment;

    public EditCancelListener(EditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        fragment.editView.redoMoveSteps();
    }
}
