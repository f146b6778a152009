/*
 * Acts as a Glide target that receives a bitmap decoded at the width and height given to the
 * constructor and shows it as the background of the fragment's edit view.
 */
package app.resource;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belvevex.calligraphy.setword.EditFragment;

public class BitmapBackgroundTarget extends SimpleTarget<Bitmap> {

    public final EditFragment fragment;

    public BitmapBackgroundTarget(EditFragment fragment, int width, int height) {
        super(width, height);
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource,
                                @Nullable Transition<? super Bitmap> transition) {
        // The loaded bitmap is wrapped in a BitmapDrawable because setBackground takes a Drawable;
        // the edit view then keeps using this bitmap as long as that background stays set.
        Drawable backDrawable = new BitmapDrawable(resource);
        this.fragment.editView.setBackground(backDrawable);
    }
}
