/*
 * Gathers the attribute arrays and their index fields for five custom views: SearchBar,
 * DashLineView, QuickText, SettingItemView and ShadowImageView. Each int[] goes to
 * obtainStyledAttributes, and the ints after it are positions in the TypedArray that call returns,
 * so an index means something only with its own array.
 */
package app.core.base.widget;

import com.belvevex.calligraphy.R;

public final class Styleables {
    /**
     * Four android_ indexes read platform attributes set on the view (hint, imeOptions, inputType
     * and maxLength). The other SearchBar indexes read attributes declared for SearchBar itself.
     */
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
    public static final int[] DashLineView = R.styleable.DashLineView;
    public static final int DashLineView_dashlineColor = R.styleable.DashLineView_dashlineColor;
    public static final int[] QuickText = R.styleable.QuickText;
    public static final int QuickText_enable_clear = R.styleable.QuickText_enable_clear;
    public static final int QuickText_title = R.styleable.QuickText_title;
    /**
     * Never use an index on another array's TypedArray: SettingItemView_title reads whatever
     * SettingItemView declares at that position, not QuickText's title.
     */
    public static final int[] SettingItemView = R.styleable.SettingItemView;
    public static final int SettingItemView_arrow = R.styleable.SettingItemView_arrow;
    public static final int SettingItemView_icon = R.styleable.SettingItemView_icon;
    public static final int SettingItemView_subIconStyle = R.styleable.SettingItemView_subIconStyle;
    public static final int SettingItemView_summary = R.styleable.SettingItemView_summary;
    public static final int SettingItemView_summaryIcon = R.styleable.SettingItemView_summaryIcon;
    public static final int SettingItemView_title = R.styleable.SettingItemView_title;
    /**
     * ShadowImageView has five indexes; read each one from the same TypedArray with the getter
     * that fits its declared format.
     */
    public static final int[] ShadowImageView = R.styleable.ShadowImageView;
    public static final int ShadowImageView_image_fram_color = R.styleable.ShadowImageView_image_fram_color;
    public static final int ShadowImageView_image_fram_width = R.styleable.ShadowImageView_image_fram_width;
    public static final int ShadowImageView_shadow_alpha = R.styleable.ShadowImageView_shadow_alpha;
    public static final int ShadowImageView_shadow_color = R.styleable.ShadowImageView_shadow_color;
    public static final int ShadowImageView_shadow_width = R.styleable.ShadowImageView_shadow_width;
}
