package app.glide;

import com.belvevex.calligraphy.R;

public final class LayoutRes2 {
    public static final int dialog_fragment_image_pick = R.layout.dialog_fragment_image_pick;
    public static final int fragment_image_pick = R.layout.fragment_image_pick;
}
