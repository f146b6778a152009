/*
 * Holder for three strings, author, chirography and keyWords, with no serialization annotations,
 * so any reflective mapper uses the field names as keys.
 */
package com.belvevex.calligraphy.setword.bean;

public class AskWordBean {
    public String author;
    public String chirography;
    public String keyWords;

    public String getAuthor() {
        return author;
    }

    public String getChirography() {
        return chirography;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setChirography(String chirography) {
        this.chirography = chirography;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }
}
