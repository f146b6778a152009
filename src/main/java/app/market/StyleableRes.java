/*
 * Re-exports the TitleEditText attribute array and four of its indexes from the app's R class, for
 * reading a custom view's XML attributes under these names.
 */
package app.market;

import com.belvevex.calligraphy.R;

/** The market's view attributes under the names its views use. */
public final class StyleableRes {
    /**
     * The array is what gets passed to obtainStyledAttributes; the four int fields below are
     * positions inside that array, read with TypedArray getters, and are not resource ids.
     */
    public static final int[] TitleEditText = R.styleable.TitleEditText;
    public static final int TitleEditText_title = R.styleable.TitleEditText_title;
    public static final int TitleEditText_android_hint = R.styleable.TitleEditText_android_hint;
    public static final int TitleEditText_android_inputType = R.styleable.TitleEditText_android_inputType;
    public static final int TitleEditText_android_maxLength = R.styleable.TitleEditText_android_maxLength;
}
