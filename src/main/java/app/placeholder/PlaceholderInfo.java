package app.placeholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A wrapped view, its parent (null when it has none) and its old index in that parent.
 */
public class PlaceholderInfo {

    public final Context context;
    public final ViewGroup parent;
    public final View view;
    public final int index;

    public PlaceholderInfo(Context context, ViewGroup parent, View view, int index) {
        this.context = context;
        this.parent = parent;
        this.view = view;
        this.index = index;
    }
}
