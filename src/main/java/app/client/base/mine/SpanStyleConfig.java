package app.client.base.mine;

import com.belvevex.calligraphy.R;

/** Colours under the names the moment detail uses. */
public final class SpanStyleConfig {
    public static final int main_color = R.color.main_color;
    public static final int white = R.color.white;
}
