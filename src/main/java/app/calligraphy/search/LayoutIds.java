/*
 * Re-exports layout resource ids from the app's R for the daily screens under their resource
 * names: the index activity and fragment; the follow, latest, comments, msg, post and recmd
 * fragments; their list items; the search header; and quick_item_text.
 */
package app.calligraphy.search;

import com.belvevex.calligraphy.R;

/** Layouts of the daily screens. */
public final class LayoutIds {
    public static final int daily_activity_index = R.layout.daily_activity_index;
    public static final int daily_follow_item = R.layout.daily_follow_item;
    public static final int daily_fragment_comments = R.layout.daily_fragment_comments;
    public static final int daily_fragment_follow = R.layout.daily_fragment_follow;
    public static final int daily_fragment_index = R.layout.daily_fragment_index;
    public static final int daily_fragment_latest = R.layout.daily_fragment_latest;
    public static final int daily_fragment_msg = R.layout.daily_fragment_msg;
    public static final int daily_fragment_post = R.layout.daily_fragment_post;
    public static final int daily_fragment_recmd = R.layout.daily_fragment_recmd;
    public static final int daily_msg_item_likes = R.layout.daily_msg_item_likes;
    public static final int daily_recmd_item = R.layout.daily_recmd_item;
    public static final int daily_search_header_item = R.layout.daily_search_header_item;
    public static final int quick_item_text = R.layout.quick_item_text;
}
