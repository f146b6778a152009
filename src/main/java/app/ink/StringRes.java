/*
 * Holds the ink screens' string ids under their R names. Besides the plain ink, done and to-do
 * labels, there are groups of active, invite, level and rank strings. Each is an id to resolve
 * before display.
 */
package app.ink;

import com.belvevex.calligraphy.R;

public final class StringRes {
    public static final int ink = R.string.ink;
    /**
     * The ink_active_ group stays together here: comment, desc, like, limit_desc, release and
     * share, each as its own id.
     */
    public static final int ink_active_comment = R.string.ink_active_comment;
    public static final int ink_active_desc = R.string.ink_active_desc;
    public static final int ink_active_like = R.string.ink_active_like;
    public static final int ink_active_limit_desc = R.string.ink_active_limit_desc;
    public static final int ink_active_release = R.string.ink_active_release;
    public static final int ink_active_share = R.string.ink_active_share;
    public static final int ink_detail_date_format = R.string.ink_detail_date_format;
    public static final int ink_done = R.string.ink_done;
    /**
     * The invite strings are separate ids, so each text is looked up on its own even when one
     * screen shows several of them.
     */
    public static final int ink_friend_invite = R.string.ink_friend_invite;
    public static final int ink_invite_copy = R.string.ink_invite_copy;
    public static final int ink_invite_date_format = R.string.ink_invite_date_format;
    public static final int ink_invite_desc_format = R.string.ink_invite_desc_format;
    public static final int ink_invite_friend = R.string.ink_invite_friend;
    public static final int ink_invite_limit = R.string.ink_invite_limit;
    public static final int ink_invite_number = R.string.ink_invite_number;
    public static final int ink_invite_one_friend = R.string.ink_invite_one_friend;
    /**
     * The four rank names jinshi, juren, tongsheng and xiucai are kept as separate ids rather than
     * as one array resource.
     */
    public static final int ink_jinshi = R.string.ink_jinshi;
    public static final int ink_juren = R.string.ink_juren;
    public static final int ink_level_desc = R.string.ink_level_desc;
    public static final int ink_level_desc_format = R.string.ink_level_desc_format;
    public static final int ink_level_up_desc_format = R.string.ink_level_up_desc_format;
    public static final int ink_lv = R.string.ink_lv;
    public static final int ink_plus_number = R.string.ink_plus_number;
    public static final int ink_to_do = R.string.ink_to_do;
    public static final int ink_to_invite = R.string.ink_to_invite;
    public static final int ink_tongsheng = R.string.ink_tongsheng;
    public static final int ink_xiucai = R.string.ink_xiucai;
}
