package app.dictionary.ui;

import app.base.PermissionCallbacks;

import com.belvevex.calligraphy.dictionary.DictionaryFragment;

/**
 * Reacts only to the permission result. Cancel and select are left empty.
 */
public class DictPermissionListener implements PermissionCallbacks.PermissionCallback {

    public final DictionaryFragment fragment;

    public DictPermissionListener(DictionaryFragment dictionaryFragment) {
        this.fragment = dictionaryFragment;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSelect(String item) {

    }

    @Override
    public void onPermissionResult(String permission, boolean granted) {
        // A denial is ignored, with no toast and no retry.
        if (granted) {
            fragment.showShortToast(fragment.getString(StringIds.business_sdcard_permission));
        }
    }
}
