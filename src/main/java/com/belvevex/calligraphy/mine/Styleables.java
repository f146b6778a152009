/*
 * Re-exports R.styleable entries so that views can read their XML attributes under names kept in
 * this package. Each int[] is the attribute set passed to obtainStyledAttributes, and each int is
 * an index into the TypedArray it returns; SettingEditText_android_maxLength, for example, picks
 * maxLength from a SettingEditText's attributes.
 */
package com.belvevex.calligraphy.mine;

import com.belvevex.calligraphy.R;

/** The settings views' attributes under the names they read. */
public final class Styleables {
    public static final int[] LimitWordCountView = R.styleable.LimitWordCountView;
    public static final int LimitWordCountView_android_text = R.styleable.LimitWordCountView_android_text;
    public static final int LimitWordCountView_limitNumber = R.styleable.LimitWordCountView_limitNumber;
    public static final int[] SettingCheckbox = R.styleable.SettingCheckbox;
    public static final int SettingCheckbox_android_text = R.styleable.SettingCheckbox_android_text;
    public static final int[] SettingEditText = R.styleable.SettingEditText;
    public static final int SettingEditText_android_text = R.styleable.SettingEditText_android_text;
    public static final int SettingEditText_android_maxLength = R.styleable.SettingEditText_android_maxLength;
    public static final int SettingEditText_android_digits = R.styleable.SettingEditText_android_digits;
    public static final int SettingEditText_android_inputType = R.styleable.SettingEditText_android_inputType;
}
