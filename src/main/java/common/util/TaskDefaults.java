package common.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The executor that CollectionUtils.runAsync work runs on unless told otherwise. */
public final class TaskDefaults {
    public static final Executor DEFAULT = Executors.newCachedThreadPool();

    private TaskDefaults() {
    }
}
