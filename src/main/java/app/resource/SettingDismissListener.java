/*
 * Syncs the calligrapher dialog with the fragment's current author selection when the dialog
 * closes.
 */
package app.resource;

import com.belvevex.calligraphy.setword.NewWordSettingFragment;

public class SettingDismissListener implements android.content.DialogInterface.OnDismissListener {

    public final NewWordSettingFragment fragment;

    public SettingDismissListener(NewWordSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        // Passing selectedAuthors here makes the dialog show the same selection the next time it
        // opens.
        fragment.calligrapherDialog.updateItems(fragment.selectedAuthors);
    }
}
