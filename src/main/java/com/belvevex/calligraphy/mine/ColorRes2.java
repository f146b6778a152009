package com.belvevex.calligraphy.mine;

/** Colours under the names the reply rows use. */
public final class ColorRes2 {
    public static final int main_color = com.belvevex.calligraphy.R.color.main_color;
    public static final int main_color_summary = com.belvevex.calligraphy.R.color.main_color_summary;
}
