/*
 * Handles the image-pick broadcast by storing the position carried in the intent on the picker
 * fragment and showing the gallery whose name sits at that position.
 */
package app.imagepick;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvevex.calligraphy.business.picker.ImagePickFragment;

public class ImagePickReceiver extends BroadcastReceiver {
    public final ImagePickFragment fragment;

    public ImagePickReceiver(ImagePickFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String target = intent.getAction();
        if ("app.action.img.pick".equals(target)) {
            // A missing "pos" extra falls back to 0, the first gallery name.
            int pos = intent.getIntExtra("pos", 0);
            fragment.galleryIndex = pos;
            String title = fragment.galleryNames.get(pos);
            ImagePickFragment.showGallery(fragment, title);
        }
    }
}
