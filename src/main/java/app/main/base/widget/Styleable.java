/*
 * Triangle is the attribute array for obtainStyledAttributes; solid, type and width are indexes
 * into its TypedArray.
 */
package app.main.base.widget;

import com.belvevex.calligraphy.R;

public final class Styleable {
    public static final int[] Triangle = R.styleable.Triangle;
    public static final int Triangle_solid = R.styleable.Triangle_solid;
    public static final int Triangle_type = R.styleable.Triangle_type;
    public static final int Triangle_width = R.styleable.Triangle_width;
}
