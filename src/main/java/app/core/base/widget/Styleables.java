package app.core.base.widget;

import com.belvevex.calligraphy.R;

public final class Styleables {
    public static final int[] SearchBar = R.styleable.SearchBar;
    public static final int SearchBar_android_hint = R.styleable.SearchBar_android_hint;
    public static final int SearchBar_android_imeOptions = R.styleable.SearchBar_android_imeOptions;
    public static final int SearchBar_android_inputType = R.styleable.SearchBar_android_inputType;
    public static final int SearchBar_android_maxLength = R.styleable.SearchBar_android_maxLength;
    public static final int SearchBar_autoFocus = R.styleable.SearchBar_autoFocus;
    public static final int SearchBar_hideLeft = R.styleable.SearchBar_hideLeft;
    public static final int SearchBar_leftText = R.styleable.SearchBar_leftText;
    public static final int SearchBar_rightText = R.styleable.SearchBar_rightText;
    public static final int SearchBar_search_bg = R.styleable.SearchBar_search_bg;
}
