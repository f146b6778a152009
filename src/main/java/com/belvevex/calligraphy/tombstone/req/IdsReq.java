/*
 * Wraps a list of ids, stored as given without copying.
 */
package com.belvevex.calligraphy.tombstone.req;

import java.util.List;

public class IdsReq {

    public List<Long> ids;

    public IdsReq(List<Long> id) {
        this.ids = id;
    }
}
