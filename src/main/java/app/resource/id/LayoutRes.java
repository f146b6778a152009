package app.resource.id;

import com.belvevex.calligraphy.R;

public final class LayoutRes {
    public static final int index_banner_item = R.layout.index_banner_item;
    public static final int index_home_fragment = R.layout.index_home_fragment;
}
