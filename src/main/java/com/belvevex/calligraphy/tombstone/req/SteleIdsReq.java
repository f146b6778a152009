/*
 * Wraps a list of stele ids; GroupReq builds on it and passes null from one constructor.
 */
package com.belvevex.calligraphy.tombstone.req;

import java.util.List;

public class SteleIdsReq {

    public List<Long> steleIds;

    public SteleIdsReq(List<Long> steleIds) {
        this.steleIds = steleIds;
    }
}
