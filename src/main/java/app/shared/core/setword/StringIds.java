/*
 * Holds five string ids from R for the editor's messages. Each becomes localized text only when
 * resolved through Resources.
 */
package app.shared.core.setword;

import com.belvevex.calligraphy.R;

/**
 * The editor's messages.
 */
public final class StringIds {
    public static final int setword_uploading_works = R.string.setword_uploading_works;
    public static final int setword_uploading_success = R.string.setword_uploading_success;
    public static final int setword_uploading_fail = R.string.setword_uploading_fail;
    public static final int setword_mofiy_font_color = R.string.setword_mofiy_font_color;
    public static final int setword_success_add_local_pho = R.string.setword_success_add_local_pho;

    /**
     * Private, since the class only holds static ids.
     */
    private StringIds() {
    }
}
