/*
 * Holds the colour ids the ink screens use under their R names: the three wave colours and the
 * shared main, second and white colours.
 */
package app.ink;

import com.belvevex.calligraphy.R;

public final class ColorRes2 {
    public static final int ink_wave_blank = R.color.ink_wave_blank;
    public static final int ink_wave_color = R.color.ink_wave_color;
    public static final int ink_wave_color_two = R.color.ink_wave_color_two;
    public static final int main_color = R.color.main_color;
    public static final int second_color = R.color.second_color;
    public static final int white = R.color.white;
}
