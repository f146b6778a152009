/*
 * Holds only the update string id, under its R name.
 */
package app.core.base.widget;

import com.belvevex.calligraphy.R;

public final class EmpOrderPresenter {
    public static final int update = R.string.update;
}
