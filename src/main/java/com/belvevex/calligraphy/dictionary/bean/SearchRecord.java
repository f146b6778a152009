/*
 * Holds one search keyword, read and written through its getter and setter.
 */
package com.belvevex.calligraphy.dictionary.bean;

/**
 * 搜索历史记录：一条记录是一次搜索的关键字
 */
public class SearchRecord {
    public String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
