package app.core.base.widget;

import com.belvevex.calligraphy.R;

public final class Layouts {
    public static final int search_bar = R.layout.search_bar;
}
