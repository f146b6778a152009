/*
 * Checks a name typed into the new-group dialog against the fragment's existing groups and rejects
 * duplicates with a short toast; cancel does nothing.
 */
package app.bookshelf.listener;

import com.belvevex.calligraphy.tombstone.bookshelf.dialog.NewGroupDialog;
import com.belvevex.calligraphy.tombstone.bookshelf.fragment.ShowBookFragment;

import app.tombstone.StringRes;
import app.util.AddressData;

public class GroupNameValidator implements NewGroupDialog.OnGroupNameListener {

    public final ShowBookFragment fragment;

    public GroupNameValidator(ShowBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean validate(String groupName) {
        if (AddressData.contains(groupName, fragment.groups)) {
            fragment.showShortToast(fragment.getString(StringRes.bookshelf_is_exist_group));
            // False tells the dialog the name was refused; any name AddressData.contains does not
            // find in the groups passes.
            return false;
        }
        return true;
    }

    @Override
    public void cancel() {
    }
}
