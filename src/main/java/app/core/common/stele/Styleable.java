package app.core.common.stele;

import com.belvevex.calligraphy.R;

/** styleable resources under the names its callers use. */
public final class Styleable {
    public static final int[] LevelingView = R.styleable.LevelingView;
    public static final int LevelingView_buoyDrawable = R.styleable.LevelingView_buoyDrawable;
    public static final int LevelingView_sightBeadDrawable = R.styleable.LevelingView_sightBeadDrawable;
}
