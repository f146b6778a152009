/*
 * RulerView is the attribute array for obtainStyledAttributes. The five index fields pick the
 * title, unit, min, max and current value out of the resulting TypedArray, and the private
 * constructor stops anyone creating an instance.
 */
package app.core.base.setword;

import com.belvevex.calligraphy.R;

/**
 * The attributes of the ruler view.
 */
public final class SpanStyleConfig {
    public static final int[] RulerView = R.styleable.RulerView;
    public static final int RulerView_titleName = R.styleable.RulerView_titleName;
    public static final int RulerView_unitName = R.styleable.RulerView_unitName;
    public static final int RulerView_minValue = R.styleable.RulerView_minValue;
    public static final int RulerView_maxValue = R.styleable.RulerView_maxValue;
    public static final int RulerView_currentValue = R.styleable.RulerView_currentValue;

    private SpanStyleConfig() {
    }
}
