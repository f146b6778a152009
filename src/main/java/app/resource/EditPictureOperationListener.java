/*
 * Shows or hides the fragment's last-operation and reset-next-operation icons.
 */
package app.resource;

import com.belvevex.calligraphy.setword.EditFragment;
import com.belvevex.calligraphy.setword.widget.editpicture.EditPictureView;

public class EditPictureOperationListener implements EditPictureView.LockVisibleListener {

    public final EditFragment fragment;

    public EditPictureOperationListener(EditFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The value goes straight to View.setVisibility, so it must be View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    public void setLastOperationVisibility(int visibility) {
        this.fragment.ivLastOperation.setVisibility(visibility);
    }

    public void setResetNextVisibility(int visibility) {
        this.fragment.ivResetNextOperation.setVisibility(visibility);
    }
}
