package com.belvevex.calligraphy.tombstone.bean;

/**
 * A suggestion shown while typing a search.
 */
public class QuickSearchResult {
    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
