package app.common;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's background executors: IO for image and file work off the main thread.
 */
public final class AppExecutors {
    public static final Executor IO = Executors.newCachedThreadPool();

    private AppExecutors() {
    }
}
