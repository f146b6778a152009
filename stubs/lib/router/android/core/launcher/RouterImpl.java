/*
 * Stand-in for the renamed copy of ARouter's _ARouter that the app's start-up writes out by hand:
 * it hands on to the served com.alibaba:arouter-api. ARouter finds its route tables by reading the
 * APK's dex files, or through the register calls that its Gradle plugin writes at build time;
 * neither exists in this Maven build, so init registers the tables found on the class path under
 * com.alibaba.android.arouter.routes the way the plugin's calls do, and then starts ARouter.
 */
package lib.router.android.core.launcher;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.DefaultLogger;

import java.io.File;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class RouterImpl {

    public static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";

    public static ILogger logger = new DefaultLogger("ARouter::");

    public static volatile InterceptorService interceptorService;

    private RouterImpl() {
    }

    public static synchronized void init(Application application) {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : routeTables()) {
                register.invoke(null, name);
            }
        } catch (Exception e) {
            logger.error("ARouter::", "route tables not registered: " + e);
        }
        ARouter.init(application);
    }

    /** The class names of the route tables (Root, Interceptors, Providers) on the class path. */
    static TreeSet<String> routeTables() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        String dir = ROUTES_PACKAGE.replace('.', '/');
        Enumeration<URL> urls = RouterImpl.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(url.toURI()).list();
                if (files == null) continue;
                for (String file : files) add(names, file);
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String entry = e.nextElement().getName();
                        if (entry.startsWith(dir + "/") && entry.indexOf('/', dir.length() + 1) < 0) {
                            add(names, entry.substring(dir.length() + 1));
                        }
                    }
                }
            }
        }
        return names;
    }

    private static void add(TreeSet<String> names, String file) {
        if (!file.endsWith(".class")) return;
        String simple = file.substring(0, file.length() - ".class".length());
        if (simple.startsWith("ARouter$$Root$$") || simple.startsWith("ARouter$$Interceptors$$")
                || simple.startsWith("ARouter$$Providers$$")) {
            names.add(ROUTES_PACKAGE + "." + simple);
        }
    }
}
