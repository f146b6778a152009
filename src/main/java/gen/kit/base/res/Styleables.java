/*
 * Re-exports the navigation bar's attributes from the app's R class. AppNaviBar is the set passed
 * to obtainStyledAttributes, and each AppNaviBar_ constant is that attribute's index in the
 * returned TypedArray, covering the text, colors, icons and the three content slots.
 */
package gen.kit.base.res;

import com.belvevex.calligraphy.R;

public final class Styleables {
    public static final int[] AppNaviBar = R.styleable.AppNaviBar;
    public static final int AppNaviBar_android_textColor = R.styleable.AppNaviBar_android_textColor;
    public static final int AppNaviBar_android_background = R.styleable.AppNaviBar_android_background;
    public static final int AppNaviBar_android_text = R.styleable.AppNaviBar_android_text;
    public static final int AppNaviBar_leftIcon = R.styleable.AppNaviBar_leftIcon;
    public static final int AppNaviBar_rightIcon = R.styleable.AppNaviBar_rightIcon;
    public static final int AppNaviBar_leftContent = R.styleable.AppNaviBar_leftContent;
    public static final int AppNaviBar_middleContent = R.styleable.AppNaviBar_middleContent;
    public static final int AppNaviBar_rightContent = R.styleable.AppNaviBar_rightContent;
}
