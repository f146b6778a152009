/*
 * Copies ten layout ids from the app's generated R class into constants of the same names, so code
 * in this package can pass them to an inflater without importing R. Each value is an id to
 * inflate, not a view.
 */
package app.resource.id;

import com.belvevex.calligraphy.R;

public final class LayoutRes {
    public static final int index_activity_index = R.layout.index_activity_index;
    public static final int index_banner_item = R.layout.index_banner_item;
    public static final int index_def_fragment_index = R.layout.index_def_fragment_index;
    public static final int index_external2_fragment_index = R.layout.index_external2_fragment_index;
    public static final int index_external_fragment_index = R.layout.index_external_fragment_index;
    public static final int index_fragment_index = R.layout.index_fragment_index;
    /**
     * Only the id is held here, so renaming or removing the resource in R stops this class from
     * compiling.
     */
    public static final int index_fragment_wrapper = R.layout.index_fragment_wrapper;
    public static final int index_full_fragment_index = R.layout.index_full_fragment_index;
    public static final int index_home_fragment = R.layout.index_home_fragment;
    public static final int index_one_half_fragment_index = R.layout.index_one_half_fragment_index;
}
