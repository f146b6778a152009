/*
 * Stand-in for Walle's ChannelInfo (com.meituan.android.walle:library, not served here): the
 * channel name and extra key/values written into an APK's signing block.
 */
package com.meituan.android.walle;

import java.util.HashMap;
import java.util.Map;

public class ChannelInfo {
    private final String channel;
    private final Map<String, String> extraInfo;

    public ChannelInfo(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo == null ? new HashMap<>() : extraInfo;
    }

    public String getChannel() {
        return channel;
    }

    public Map<String, String> getExtraInfo() {
        return extraInfo;
    }
}
