/*
 * Re-exports six string ids from the generated R class under their own names. Each becomes text
 * only when resolved through Resources.getString or a similar call, which picks the string for the
 * current locale.
 */
package app.resource.id;

import com.belvevex.calligraphy.R;

public final class StringRes {
    public static final int index_name_zh = R.string.index_name_zh;
    public static final int index_normal_author_calendar = R.string.index_normal_author_calendar;
    public static final int index_normal_color_calendar = R.string.index_normal_color_calendar;
    public static final int index_normal_content_calendar = R.string.index_normal_content_calendar;
    public static final int index_normal_dynasty_calendar = R.string.index_normal_dynasty_calendar;
    public static final int update_dialog_title = R.string.update_dialog_title;
}
