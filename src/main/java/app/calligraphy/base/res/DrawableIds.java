/*
 * Re-exports drawable resource ids from the app's R under the same names, so code in this package
 * can use them without importing R.
 */
package app.calligraphy.base.res;

import com.belvevex.calligraphy.R;

/** Drawables of the daily list rows. */
public final class DrawableIds {
    public static final int comment = R.drawable.comment;
    public static final int down_arrow = R.drawable.down_arrow;
    public static final int forward = R.drawable.forward;
    public static final int like = R.drawable.like;
    public static final int mine_head = R.drawable.mine_head;
    public static final int place_holder_square = R.drawable.place_holder_square;
    public static final int unlike = R.drawable.unlike;
}
