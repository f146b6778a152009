/*
 * Handles the result of a permission request made from a WordsSingleFragment. On a grant it opens
 * a DelineateContrastFragment for the word at the fragment's current wordIndex. Any denial,
 * permanent or not, shows the same short toast asking the user to turn the permission on.
 */
package app.tombstone;

import android.os.Bundle;

import com.belvevex.calligraphy.tombstone.DelineateContrastFragment;
import com.belvevex.calligraphy.tombstone.WordsSingleFragment;
import com.belvevex.calligraphy.tombstone.bean.WordInSlice;

import app.base.PermissionCallbacks;

public class SliceSelectCallback implements PermissionCallbacks.PermissionCallback
{
    public final WordsSingleFragment fragment;
    
    public SliceSelectCallback(final WordsSingleFragment fragment)
    {
        this.fragment = fragment;
    }
    
    public void onPermissionGranted(final String requestedPermission)
    {
        // no-op
    }
    
    @Override
    public void onDenied(final String requestedPermission,
                                   final boolean permanentlyDenied)
    {
        fragment.showShortToast(fragment.getString(StringIds.tombstone_hint_user_open_permission));
    }
    
    @Override
    public void onGranted()
    {
        // Requires wordIndex to be a valid index into fragment.words. A value outside that range
        // makes get throw before any fragment is created.
        WordInSlice words = fragment.words.get(fragment.wordIndex);
        DelineateContrastFragment contrastFragment = new DelineateContrastFragment();
        Bundle args = new Bundle();
        // The chosen WordInSlice travels as a Parcelable under the key "arg_target_words".
        // DelineateContrastFragment has to read it back with that exact key.
        args.putParcelable("arg_target_words", words);
        contrastFragment.setArguments(args);
        fragment.startFragment(contrastFragment);
    }
}
