package app.calligraphy.module.mine;

/** The tutorial screens' resources under the names they use. */
public final class R {
    public static final class layout {
        public static final int mine_fragment_guide = com.belvevex.calligraphy.R.layout.mine_fragment_guide;
        public static final int mine_fragment_player = com.belvevex.calligraphy.R.layout.mine_fragment_player;
    }

    public static final class id {
        public static final int rv_guide_setting = com.belvevex.calligraphy.R.id.rv_guide_setting;
        public static final int video_view_setting = com.belvevex.calligraphy.R.id.video_view_setting;
    }

    public static final class string {
        public static final int mine_setting_guide = com.belvevex.calligraphy.R.string.mine_setting_guide;
        public static final int mine_setting_player = com.belvevex.calligraphy.R.string.mine_setting_player;
    }

    public static final class color {
        public static final int divider = com.belvevex.calligraphy.R.color.divider;
    }

    public static final class dimen {
        public static final int mine_guide_divider_height = com.belvevex.calligraphy.R.dimen.mine_guide_divider_height;
    }
}
