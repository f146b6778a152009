package app.core.calligraphy.mine;

/** Resources under the names its callers use. */
public final class R {
    public static final class id {
        public static final int tv_cancel_mine = com.belvevex.calligraphy.R.id.tv_cancel_mine;
        public static final int tv_confirm_mine = com.belvevex.calligraphy.R.id.tv_confirm_mine;
        public static final int civ_head_mine = com.belvevex.calligraphy.R.id.civ_head_mine;
        public static final int fl_mine = com.belvevex.calligraphy.R.id.fl_mine;
        public static final int rv_mine = com.belvevex.calligraphy.R.id.rv_mine;
        public static final int tv_username_mine = com.belvevex.calligraphy.R.id.tv_username_mine;
    }

    public static final class layout {
        public static final int mine_dialog_more = com.belvevex.calligraphy.R.layout.mine_dialog_more;
        public static final int mine_fragment_book = com.belvevex.calligraphy.R.layout.mine_fragment_book;
        public static final int mine_fragment_comment_list = com.belvevex.calligraphy.R.layout.mine_fragment_comment_list;
        public static final int mine_item_subscribe = com.belvevex.calligraphy.R.layout.mine_item_subscribe;
    }

    public static final class dimen {
        public static final int mine_book_bottom_space = com.belvevex.calligraphy.R.dimen.mine_book_bottom_space;
        public static final int mine_book_edge = com.belvevex.calligraphy.R.dimen.mine_book_edge;
        public static final int mine_book_space = com.belvevex.calligraphy.R.dimen.mine_book_space;
    }

    public static final class drawable {
        public static final int mine_head = com.belvevex.calligraphy.R.drawable.mine_head;
        public static final int mine_hint_bookrack = com.belvevex.calligraphy.R.drawable.mine_hint_bookrack;
    }

    public static final class string {
        public static final int mine_comment_hint = com.belvevex.calligraphy.R.string.mine_comment_hint;
        public static final int mine_hint_null_bookrack = com.belvevex.calligraphy.R.string.mine_hint_null_bookrack;
        public static final int mine_reply = com.belvevex.calligraphy.R.string.mine_reply;
    }
}
