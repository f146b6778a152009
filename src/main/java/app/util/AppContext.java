/*
 * Static slot for a context, null until assigned; FileUtils.scanMediaFile reads it.
 */
package app.util;

import android.content.Context;

/**
 * appContext 一般用于引用全局context。
 */
public class AppContext {

    public static Context appContext;

}
