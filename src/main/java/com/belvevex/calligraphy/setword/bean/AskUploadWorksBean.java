/*
 * Holder pairing a source file string with a long wordsId, exposed both as public fields and
 * through getters and setters.
 */
package com.belvevex.calligraphy.setword.bean;

public class AskUploadWorksBean {
    public String srcFile;
    public long wordsId;

    public String getSrcFile() {
        return srcFile;
    }

    public long getWordsId() {
        return wordsId;
    }

    public void setSrcFile(String srcFile) {
        this.srcFile = srcFile;
    }

    public void setWordsId(long wordsId) {
        this.wordsId = wordsId;
    }
}
