package app.calligraphy.search;

import android.os.Bundle;

/**
 * A page of the daily pager. The host hands it the results of the screens that the page opened;
 * by default they reach the page's own onFragmentResult.
 */
public interface LazyLoadable {

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    default void dispatchFragmentResult(int requestCode, int resultCode, Bundle data) {
        onFragmentResult(requestCode, resultCode, data);
    }

    /** The page's tab was tapped again while shown. */
    default void onReselect() {
    }
}
