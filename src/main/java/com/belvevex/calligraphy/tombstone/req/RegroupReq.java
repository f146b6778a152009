/*
 * Carries two group ids, groupId and thisGroupId, a group name and a stele id list, each assigned
 * directly from the constructor.
 */
package com.belvevex.calligraphy.tombstone.req;

import java.util.List;

public class RegroupReq {

    public long groupId;
    public List<Long> steleIds;
    public String groupName;
    public long thisGroupId;

    public RegroupReq(long id, List<Long> steleIds, String groupName, long thisId) {
        this.groupId = id;
        this.steleIds = steleIds;
        this.groupName = groupName;
        this.thisGroupId = thisId;
    }
}
