/*
 * Adds a keyword string to the page number and page size that PageReq's constructor takes.
 */
package com.belvevex.calligraphy.daily.req;

import com.belvevex.calligraphy.basemvp.PageReq;

public class TopicReq extends PageReq {
    public String keyWords;

    public TopicReq(String keyWords, int pageNum, int pageSize) {
        super(pageNum, pageSize);
        this.keyWords = keyWords;
    }
}
