/*
 * Holder for a keyword string, a list of author names and an int style; Gson reads and writes the
 * author list under the JSON key author.
 */
package com.belvevex.calligraphy.setword.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AskEditWordBean {
    public String keyWords;
    @SerializedName("author")
    public List<String> authors;
    /**
     * Primitive, so it is 0 when never set or absent from the input.
     */
    public int style;

    public List<String> getAuthors() {
        return authors;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public int getStyle() {
        return style;
    }

    public void setAuthors(List<String> authors) {
        this.authors = authors;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
