/*
 * Pairs a collection id with a residence time, both stored as given with no unit conversion.
 */
package com.belvevex.calligraphy.tombstone.bean;

public class TombstoneTimeReq {
    public long collectionId;
    public long residenceTime;

    public TombstoneTimeReq(long id, long time) {
        collectionId = id;
        residenceTime = time;
    }
}
