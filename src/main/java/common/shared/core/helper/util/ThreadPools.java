package common.shared.core.helper.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's background threads: IO runs file and network work off the main thread.
 */
public final class ThreadPools {
    public static final Executor IO = Executors.newCachedThreadPool();

    private ThreadPools() {
    }
}
