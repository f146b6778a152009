package com.belvevex.calligraphy.mine;

/** Colours under the names the profile screens use. */
public final class ColorRes {
    public static final int main_color = com.belvevex.calligraphy.R.color.main_color;
    public static final int white = com.belvevex.calligraphy.R.color.white;
}
