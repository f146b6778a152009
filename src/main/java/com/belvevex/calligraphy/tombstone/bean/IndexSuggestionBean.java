package com.belvevex.calligraphy.tombstone.bean;

import java.util.List;

/**
 * One horizontal suggestion row of the stele index (collections or authors).
 */
public class IndexSuggestionBean {
    public List<?> items;

    public List<?> getItems() {
        return items;
    }

    public void setItems(List<?> items) {
        this.items = items;
    }
}
