/*
 * Pairs a keyword with a stele id; the name argument becomes keyWord.
 */
package com.belvevex.calligraphy.tombstone.req;

public class WordReq {

    public String keyWord;
    public long steleId;

    public WordReq(String name, long id) {
        this.keyWord = name;
        this.steleId = id;
    }
}
