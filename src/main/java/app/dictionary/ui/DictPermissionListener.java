package app.dictionary.ui;

import app.base.PermissionCallbacks;

import com.belvevex.calligraphy.dictionary.DictionaryFragment;

/**
 * Reacts only to a refusal. Granted and select are left empty.
 */
public class DictPermissionListener implements PermissionCallbacks.PermissionCallback {

    public final DictionaryFragment fragment;

    public DictPermissionListener(DictionaryFragment dictionaryFragment) {
        this.fragment = dictionaryFragment;
    }

    @Override
    public void onGranted() {

    }

    public void onSelect(String item) {

    }

    @Override
    public void onDenied(String permission, boolean neverAskAgain) {
        // Only a refusal for good tells the user why storage is needed; no retry.
        if (neverAskAgain) {
            fragment.showShortToast(fragment.getString(StringIds.business_sdcard_permission));
        }
    }
}
