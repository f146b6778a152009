/*
 * Holds string ids under their R names so both screens reach them through one class; each is an id
 * to resolve before showing, and the private constructor stops anyone creating an instance.
 */
package app.common.core.setword;

import com.belvevex.calligraphy.R;

/**
 * The texts of the origin viewer and the works screen.
 */
public final class StringIds {
    public static final int setword_success_add_local_pho = R.string.setword_success_add_local_pho;
    public static final int setword_cancel = R.string.setword_cancel;
    public static final int setword_edit = R.string.setword_edit;
    public static final int setword_delete_works = R.string.setword_delete_works;
    public static final int setword_if_delete_select_work = R.string.setword_if_delete_select_work;
    public static final int setword_works = R.string.setword_works;

    private StringIds() {
    }
}
