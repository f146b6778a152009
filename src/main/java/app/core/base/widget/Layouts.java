package app.core.base.widget;

import com.belvevex.calligraphy.R;

public final class Layouts {
    public static final int search_bar = R.layout.search_bar;
    public static final int dialog_layout = R.layout.dialog_layout;
}
