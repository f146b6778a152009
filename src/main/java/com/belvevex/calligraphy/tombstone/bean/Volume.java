package com.belvevex.calligraphy.tombstone.bean;

/**
 * A collection of steles (合集) shown on the recommended row.
 */
public class Volume {
    public long id;
    public String name;
    public String imgUrl;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
