/*
 * Same shape as SetWordAllRspBean, but its list holds WordOriginItemBean entries alongside the
 * notFindWord string; both fields are public and also reachable through getters and setters.
 */
package com.belvevex.calligraphy.setword.bean;

import java.util.ArrayList;

public class SetWordOriginRspBean {
    public ArrayList<WordOriginItemBean> list;
    public String notFindWord;

    public ArrayList<WordOriginItemBean> getList() {
        return list;
    }

    public String getNotFindWord() {
        return notFindWord;
    }

    public void setList(ArrayList<WordOriginItemBean> list) {
        this.list = list;
    }

    public void setNotFindWord(String notFindWord) {
        this.notFindWord = notFindWord;
    }
}
