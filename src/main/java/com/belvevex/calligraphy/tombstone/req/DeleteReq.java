/*
 * Pairs a group id with a list of stele ids, storing the list as given.
 */
package com.belvevex.calligraphy.tombstone.req;

import java.util.List;

public class DeleteReq {

    public long groupId;
    public List<Long> steleIds;

    public DeleteReq(long groupId, List<Long> steleIds) {
        this.groupId = groupId;
        this.steleIds = steleIds;
    }
}
