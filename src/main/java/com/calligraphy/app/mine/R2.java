/*
 * Maps each name that the moment-detail code binds through R2 onto the matching id in the app's R
 * class, grouped by resource type as R is.
 */
package com.calligraphy.app.mine;

/** ButterKnife's R2 of the moment detail: the app's resources under the names it uses. */
public final class R2 {
    /**
     * Each value is read from the app's R, so renaming or removing one of these resources in the
     * app breaks compilation here.
     */
    public static final class drawable {
        public static final int mine_head = com.belvevex.calligraphy.R.drawable.mine_head;
        public static final int mine_image_pager_indicator = com.belvevex.calligraphy.R.drawable.mine_image_pager_indicator;
    }

    /**
     * A resource must be listed in this class before code can bind it by its R2 name.
     */
    public static final class layout {
        public static final int mine_fragment_moment = com.belvevex.calligraphy.R.layout.mine_fragment_moment;
    }

    public static final class string {
        public static final int mine_comment = com.belvevex.calligraphy.R.string.mine_comment;
        public static final int mine_complain = com.belvevex.calligraphy.R.string.mine_complain;
        public static final int mine_delete = com.belvevex.calligraphy.R.string.mine_delete;
        public static final int mine_delete_failure = com.belvevex.calligraphy.R.string.mine_delete_failure;
        public static final int mine_moment_count_diary_format = com.belvevex.calligraphy.R.string.mine_moment_count_diary_format;
        public static final int mine_moment_count_people_format = com.belvevex.calligraphy.R.string.mine_moment_count_people_format;
        public static final int mine_moment_load_failure = com.belvevex.calligraphy.R.string.mine_moment_load_failure;
        public static final int mine_salute = com.belvevex.calligraphy.R.string.mine_salute;
        public static final int mine_topic_name = com.belvevex.calligraphy.R.string.mine_topic_name;
    }
}
