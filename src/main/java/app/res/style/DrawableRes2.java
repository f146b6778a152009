/*
 * Despite the class name, all four fields read from R.color, so they are color ids and are to be
 * resolved as colors, not drawables.
 */
package app.res.style;

import com.belvevex.calligraphy.R;

public final class DrawableRes2 {
    public static final int image_fram_color = R.color.image_fram_color;
    public static final int image_shadow_color = R.color.image_shadow_color;
    public static final int window_background = R.color.window_background;
    // ImageUploadAdapter (daily post)
    public static final int divider = R.color.divider;
}
