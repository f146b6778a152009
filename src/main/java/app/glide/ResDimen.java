/*
 * Holds the image pick item spacing dimension id under its R name.
 */
package app.glide;

import com.belvevex.calligraphy.R;

public final class ResDimen {
    public static final int image_pick_item_space = R.dimen.image_pick_item_space;
}
