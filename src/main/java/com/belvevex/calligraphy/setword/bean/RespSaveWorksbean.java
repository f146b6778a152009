/*
 * Holds a single int wordsId with a getter and setter.
 */
package com.belvevex.calligraphy.setword.bean;

public class RespSaveWorksbean {
    public int wordsId;

    public int getWordsId() {
        return wordsId;
    }

    public void setWordsId(int wordsId) {
        this.wordsId = wordsId;
    }
}
