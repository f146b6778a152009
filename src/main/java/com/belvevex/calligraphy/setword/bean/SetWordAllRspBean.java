/*
 * Holds a list of WordItemBean results and a notFindWord string. The nested static ListBean has
 * fields named style, url, id, author and charWord, the same JSON keys WordItemBean binds through
 * @SerializedName, but ListBean keeps them under those raw names and types style as int where
 * WordItemBean uses a String.
 */
package com.belvevex.calligraphy.setword.bean;

import java.util.ArrayList;

public class SetWordAllRspBean {
    /**
     * Declared as the concrete ArrayList, so setters must pass that type and Gson builds an
     * ArrayList when it fills the field.
     */
    public ArrayList<WordItemBean> list;
    public String notFindWord;

    public ArrayList<WordItemBean> getList() {
        return list;
    }

    public String getNotFindWord() {
        return notFindWord;
    }

    public void setList(ArrayList<WordItemBean> list) {
        this.list = list;
    }

    public void setNotFindWord(String notFindWord) {
        this.notFindWord = notFindWord;
    }

    public static class ListBean {

        public int style;
        public String url;
        public int id;
        public String author;
        public String charWord;

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getCharWord() {
            return charWord;
        }

        public void setCharWord(String charWord) {
            this.charWord = charWord;
        }
    }
}
