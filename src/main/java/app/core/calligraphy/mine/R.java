package app.core.calligraphy.mine;

/** Resources under the names its callers use. */
public final class R {
    public static final class id {
        public static final int tv_cancel_mine = com.belvevex.calligraphy.R.id.tv_cancel_mine;
        public static final int tv_confirm_mine = com.belvevex.calligraphy.R.id.tv_confirm_mine;
    }

    public static final class layout {
        public static final int mine_dialog_more = com.belvevex.calligraphy.R.layout.mine_dialog_more;
    }
}
