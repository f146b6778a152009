/*
 * Copies seven dimension ids for the mine screens from the app's R class. The values are ids, so a
 * caller gets pixels only by resolving them through Resources.
 */
package app.res2;

import com.belvevex.calligraphy.R;

/** The mine screens' dimensions under the names their callers use. */
public final class DimenRes2 {
    public static final int mine_head_pathway_length = R.dimen.mine_head_pathway_length;
    public static final int text_second_02 = R.dimen.text_second_02;
    public static final int text_second_03 = R.dimen.text_second_03;
    /**
     * page_horizontal_gap reads the same R entry as the field of that name in app.market.DimenRes,
     * so both hold the same id.
     */
    public static final int page_horizontal_gap = R.dimen.page_horizontal_gap;
    /**
     * The nickname button's width, height and margin are three separate ids, and each has to be
     * resolved by itself.
     */
    public static final int mine_nickname_btn_width = R.dimen.mine_nickname_btn_width;
    public static final int mine_nickname_btn_height = R.dimen.mine_nickname_btn_height;
    public static final int mine_nickname_btn_margin = R.dimen.mine_nickname_btn_margin;
}
