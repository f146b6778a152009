package app.main.calligraphy.tombstone;

/** Resources under the names its callers use. */
public final class R {
    public static final class color {
        public static final int transparent = com.belvevex.calligraphy.R.color.transparent;
    }

    public static final class dimen {
        public static final int item_summary_bottom_space = com.belvevex.calligraphy.R.dimen.item_summary_bottom_space;
        public static final int tombstone_detail_word_frag_space = com.belvevex.calligraphy.R.dimen.tombstone_detail_word_frag_space;
    }

    public static final class drawable {
        public static final int dlg_border = com.belvevex.calligraphy.R.drawable.dlg_border;
        public static final int place_holder_square = com.belvevex.calligraphy.R.drawable.place_holder_square;
    }

    public static final class id {
        public static final int iv = com.belvevex.calligraphy.R.id.iv;
        public static final int iv_place_holder = com.belvevex.calligraphy.R.id.iv_place_holder;
        public static final int rv_tombstone_detail_search = com.belvevex.calligraphy.R.id.rv_tombstone_detail_search;
        public static final int single_word_search_bar = com.belvevex.calligraphy.R.id.single_word_search_bar;
        public static final int tv_place_holder = com.belvevex.calligraphy.R.id.tv_place_holder;
    }

    public static final class layout {
        public static final int tombstone_detail_fragment_search = com.belvevex.calligraphy.R.layout.tombstone_detail_fragment_search;
        public static final int tombstone_dialog_fragment_replace = com.belvevex.calligraphy.R.layout.tombstone_dialog_fragment_replace;
        public static final int tombstone_dialog_replace_image_pick_item = com.belvevex.calligraphy.R.layout.tombstone_dialog_replace_image_pick_item;
    }

    public static final class string {
        public static final int tombstone_word_empty_in_slice = com.belvevex.calligraphy.R.string.tombstone_word_empty_in_slice;
    }

    public static final class style {
        public static final int AppTheme_NoActionBar_SwipeBack = com.belvevex.calligraphy.R.style.AppTheme_NoActionBar_SwipeBack;
    }

}
