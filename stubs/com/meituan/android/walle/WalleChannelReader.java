/*
 * Stand-in for Walle's WalleChannelReader (com.meituan.android.walle:library, not served here):
 * reads the channel from the installed APK's signing block. Here the app runs from classes, with no
 * APK and so no channel: it answers null, as Walle does for an APK without one.
 */
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static ChannelInfo getChannelInfo(Context context) {
        return null;
    }
}
