/*
 * Stand-in for Fragmentation's ISupportFragment (me.yokeyword:fragmentationx, not served here):
 * a fragment of a Fragmentation stack.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {

    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    /** Launch modes of start: a new one always, or none while the top is of the same class. */
    int STANDARD = 0;
    int SINGLETOP = 1;

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void setFragmentResult(int resultCode, Bundle bundle);

    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    boolean onBackPressedSupport();
}
