/*
 * Holds fifteen ink layout ids under their R names: one activity, five fragments, a container,
 * five item rows and three view layouts.
 */
package app.ink;

import com.belvevex.calligraphy.R;

public final class InkLayoutIds {
    /**
     * Each field is a layout id to pass to inflate or setContentView, not a view. Renaming the XML
     * file changes the R name and breaks this line.
     */
    public static final int ink_activity_index = R.layout.ink_activity_index;
    public static final int ink_fragment_activation = R.layout.ink_fragment_activation;
    public static final int ink_fragment_index = R.layout.ink_fragment_index;
    public static final int ink_fragment_invitation = R.layout.ink_fragment_invitation;
    public static final int ink_fragment_level = R.layout.ink_fragment_level;
    public static final int ink_fragment_my_ink = R.layout.ink_fragment_my_ink;
    public static final int ink_ink_container = R.layout.ink_ink_container;
    public static final int ink_item_activation = R.layout.ink_item_activation;
    public static final int ink_item_friend = R.layout.ink_item_friend;
    public static final int ink_item_ink_detail = R.layout.ink_item_ink_detail;
    public static final int ink_item_level_desc = R.layout.ink_item_level_desc;
    public static final int ink_item_level_more = R.layout.ink_item_level_more;
    public static final int ink_view = R.layout.ink_view;
    public static final int ink_view_exchange = R.layout.ink_view_exchange;
    public static final int ink_view_icon_contain_text = R.layout.ink_view_icon_contain_text;
}
