package app.glide;

import com.belvevex.calligraphy.R;

public final class LayoutRes2 {
    public static final int dialog_fragment_image_pick = R.layout.dialog_fragment_image_pick;
    public static final int fragment_image_pick = R.layout.fragment_image_pick;
    // share sheet (app.share)
    public static final int business_dialog_share = R.layout.business_dialog_share;
    public static final int business_item_share_dialog = R.layout.business_item_share_dialog;
}
