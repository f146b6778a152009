package common.util;

import app.base.ResultConsumer;

/**
 * Failure handlers for CollectionUtils.runAsync.
 */
public final class ErrorConsumers {
    /** Drops the failure: the task's caller has nothing to show for it. */
    public static final ResultConsumer<Throwable> DO_NOTHING = e -> {
    };

    private ErrorConsumers() {
    }
}
