package d.k.b.a0;

import com.belvevex.calligraphy.R;

/** The ids of the contact and VIP card rows under the names their views read. */
public final class MineIds {
    public static final int iv_icon = R.id.iv_icon;
    public static final int tv_btn = R.id.tv_btn;
    public static final int tv_content = R.id.tv_content;
    public static final int tv_msg = R.id.tv_msg;
    public static final int tv_title = R.id.tv_title;
}
