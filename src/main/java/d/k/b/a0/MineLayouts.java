package d.k.b.a0;

import com.belvevex.calligraphy.R;

/** The contact and VIP card row layouts under the names their views read. */
public final class MineLayouts {
    public static final int mine_view_card_msg = R.layout.mine_view_card_msg;
    public static final int mine_view_contact = R.layout.mine_view_contact;
}
