package com.belvevex.calligraphy.widget;

/**
 * The widget module's resources, as the app's R numbers them.
 */
public final class R {
    public static final class styleable {
        public static final int[] MiGridView = com.belvevex.calligraphy.R.styleable.MiGridView;
        public static final int MiGridView_borderColor = com.belvevex.calligraphy.R.styleable.MiGridView_borderColor;
        public static final int MiGridView_borderWidth = com.belvevex.calligraphy.R.styleable.MiGridView_borderWidth;
        public static final int MiGridView_dashColor = com.belvevex.calligraphy.R.styleable.MiGridView_dashColor;
        public static final int MiGridView_dashGap = com.belvevex.calligraphy.R.styleable.MiGridView_dashGap;
        public static final int MiGridView_dashLineWidth = com.belvevex.calligraphy.R.styleable.MiGridView_dashLineWidth;
        public static final int MiGridView_dashWidth = com.belvevex.calligraphy.R.styleable.MiGridView_dashWidth;
        public static final int MiGridView_square = com.belvevex.calligraphy.R.styleable.MiGridView_square;
    }
}
