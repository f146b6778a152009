/*
 * RootModuleCard is the attribute array for obtainStyledAttributes; the two index fields pick the
 * src and text entries from the TypedArray it returns.
 */
package app.common.core.index;

import com.belvevex.calligraphy.R;

/** The attributes of the module card. */
public final class StyleableIds {
    public static final int[] RootModuleCard = R.styleable.RootModuleCard;
    public static final int RootModuleCard_android_src = R.styleable.RootModuleCard_android_src;
    public static final int RootModuleCard_android_text = R.styleable.RootModuleCard_android_text;
}
