/*
 * Group-name dialog listener for a fragment: every name passes validation, and cancelling
 * dismisses the fragment's newGroupDialog.
 */
package app.resource.id;

import com.belvevex.calligraphy.index.UiFragment;
import com.belvevex.calligraphy.tombstone.bookshelf.dialog.NewGroupDialog;

public class NewGroupDialogListener implements NewGroupDialog.OnGroupNameListener
{
    public final UiFragment fragment;

    public NewGroupDialogListener(UiFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean validate(String text)
    {
        return true;
    }

    @Override
    public void cancel()
    {
        // fragment.newGroupDialog must be non-null here, or this throws NullPointerException.
        this.fragment.newGroupDialog.dismiss();
    }
}
