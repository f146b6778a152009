/*
 * Adds a group id or a name to SteleIdsReq; each constructor sets one and leaves the other 0 or
 * null, and GroupReq(long) stores a null list.
 */
package com.belvevex.calligraphy.tombstone.req;

import java.util.List;

public class GroupReq extends SteleIdsReq{

    public long groupId;
    public String name;

    public GroupReq(long ids) {
        super(null);
        groupId = ids;
    }

    public GroupReq(long ids, List<Long> steles) {
        super(steles);
        groupId = ids;
    }

    public GroupReq(String name, List<Long> stele) {
        super(stele);
        this.name = name;
    }
}
