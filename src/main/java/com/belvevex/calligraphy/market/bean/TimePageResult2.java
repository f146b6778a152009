/*
 * Extends the PageResult2 paging result with one extra long, timestamp, which reads 0 until set.
 */
package com.belvevex.calligraphy.market.bean;

import com.belvevex.calligraphy.basemvp.PageResult2;

public class TimePageResult2<T> extends PageResult2<T> {
    public long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
