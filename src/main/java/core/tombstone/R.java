package core.tombstone;

/** Resources under the names its callers use. */
public final class R {
    public static final class anim {
        public static final int no_anim = com.belvevex.calligraphy.R.anim.no_anim;
    }

    public static final class drawable {
        public static final int back = com.belvevex.calligraphy.R.drawable.back;
        public static final int menu_book_shelf_selector = com.belvevex.calligraphy.R.drawable.menu_book_shelf_selector;
        public static final int menu_index_selector = com.belvevex.calligraphy.R.drawable.menu_index_selector;
        public static final int menu_record_selector = com.belvevex.calligraphy.R.drawable.menu_record_selector;
        public static final int menu_tombstone_selector = com.belvevex.calligraphy.R.drawable.menu_tombstone_selector;
        public static final int mine_head = com.belvevex.calligraphy.R.drawable.mine_head;
    }

    public static final class id {
        public static final int bnve = com.belvevex.calligraphy.R.id.bnve;
        public static final int fl_tombstone_container = com.belvevex.calligraphy.R.id.fl_tombstone_container;
        public static final int iv_camera = com.belvevex.calligraphy.R.id.iv_camera;
        public static final int iv_normal = com.belvevex.calligraphy.R.id.iv_normal;
        public static final int iv_words_compaer = com.belvevex.calligraphy.R.id.iv_words_compaer;
        public static final int iv_words_normal = com.belvevex.calligraphy.R.id.iv_words_normal;
        public static final int rl_iv = com.belvevex.calligraphy.R.id.rl_iv;
        public static final int sb_alpha = com.belvevex.calligraphy.R.id.sb_alpha;
        public static final int sb_radio = com.belvevex.calligraphy.R.id.sb_radio;
        public static final int tv_pk = com.belvevex.calligraphy.R.id.tv_pk;
    }

    public static final class layout {
        public static final int tombstone_fragment_fringe = com.belvevex.calligraphy.R.layout.tombstone_fragment_fringe;
        public static final int tombstone_fragment_main = com.belvevex.calligraphy.R.layout.tombstone_fragment_main;
        public static final int tombstone_fragment_pk_share = com.belvevex.calligraphy.R.layout.tombstone_fragment_pk_share;
    }

    public static final class string {
        public static final int tombstone_antiquity_author = com.belvevex.calligraphy.R.string.tombstone_antiquity_author;
        public static final int tombstone_app_bookshelf = com.belvevex.calligraphy.R.string.tombstone_app_bookshelf;
        public static final int tombstone_app_index = com.belvevex.calligraphy.R.string.tombstone_app_index;
        public static final int tombstone_app_records = com.belvevex.calligraphy.R.string.tombstone_app_records;
        public static final int tombstone_app_tombstone = com.belvevex.calligraphy.R.string.tombstone_app_tombstone;
        public static final int tombstone_comping = com.belvevex.calligraphy.R.string.tombstone_comping;
        public static final int tombstone_saving = com.belvevex.calligraphy.R.string.tombstone_saving;
        public static final int tombstone_select_photo = com.belvevex.calligraphy.R.string.tombstone_select_photo;
        public static final int tombstone_similarity_remote = com.belvevex.calligraphy.R.string.tombstone_similarity_remote;
        public static final int tombstone_take_photo = com.belvevex.calligraphy.R.string.tombstone_take_photo;
        public static final int tombtone_save_success = com.belvevex.calligraphy.R.string.tombtone_save_success;
    }

}
