/*
 * Stand-in for the renamed copy of ARouter's launcher that the app's start-up writes out by hand:
 * it hands on to the served com.alibaba:arouter-api.
 */
package lib.router.android.core.launcher;

import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;

public final class Router {

    public static volatile boolean initialized;

    public static ILogger logger;

    private Router() {
    }

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }
}
