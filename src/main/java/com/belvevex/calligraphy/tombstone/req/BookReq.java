/*
 * Holds one stele id; the presenter passes it to addBookrack.
 */
package com.belvevex.calligraphy.tombstone.req;

public class BookReq {

    public long steleId;

    public BookReq(long steleId) {
        this.steleId = steleId;
    }
}
