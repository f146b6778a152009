package app.core.common.mine;

import com.belvevex.calligraphy.R;

/** Colours under the names the nickname editor uses. */
public final class SpanStyleConfig {
    public static final int second_color = R.color.second_color;
    public static final int mine_save_normal = R.color.mine_save_normal;
}
