package app.calligraphy.module.daily;

import com.belvevex.calligraphy.R;

/** Drawables of the daily home. */
public final class DrawableIds {
    public static final int mine_head = R.drawable.mine_head;
}
