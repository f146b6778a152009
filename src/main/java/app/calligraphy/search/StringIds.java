/*
 * Holds R.string ids of the daily screens under unchanged names, so callers in this package look
 * up text through StringIds; each field is an id that still has to be resolved against a Context
 * or Resources.
 */
package app.calligraphy.search;

import com.belvevex.calligraphy.R;

/** Strings of the daily screens. */
public final class StringIds {
    /**
     * Each field refers to a generated R field, so deleting or renaming the resource stops this
     * class from compiling.
     */
    public static final int daily_empty_tips = R.string.daily_empty_tips;
    public static final int daily_follow_topic_statistics = R.string.daily_follow_topic_statistics;
    public static final int daily_moment_topic = R.string.daily_moment_topic;
    public static final int daily_movement_follow = R.string.daily_movement_follow;
    public static final int daily_movement_unfollow = R.string.daily_movement_unfollow;
    public static final int daily_nav_msg = R.string.daily_nav_msg;
    public static final int daily_nav_next = R.string.daily_nav_next;
    public static final int daily_nav_post = R.string.daily_nav_post;
    public static final int daily_post_success = R.string.daily_post_success;
    public static final int daily_recmd_days = R.string.daily_recmd_days;
    public static final int daily_recmd_days_topic = R.string.daily_recmd_days_topic;
    public static final int daily_title_comments = R.string.daily_title_comments;
}
