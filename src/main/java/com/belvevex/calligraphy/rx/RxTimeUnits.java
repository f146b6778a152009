package com.belvevex.calligraphy.rx;

import java.util.concurrent.TimeUnit;

public final class RxTimeUnits {

    private RxTimeUnits() {
    }

    /** The unit of the search box's debounce. */
    public static final TimeUnit DEBOUNCE_UNIT = TimeUnit.MILLISECONDS;
}
