package com.belvevex.calligraphy.setword.bean;

import java.util.List;

/**
 * The body of the delete-works request: the ids of the works to delete.
 */
public class DeleteWorksIdBean {
    public List<Integer> id;

    public List<Integer> getId() {
        return id;
    }

    public void setId(List<Integer> id) {
        this.id = id;
    }
}
