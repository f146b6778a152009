/*
 * Holds the single text string of a "more" entry, set through the constructor or the setter.
 */
package com.belvevex.calligraphy.tombstone.bean;

public class GridItemMore {
    public String moreText;

    public GridItemMore() {
    }

    public GridItemMore(String text) {
        moreText = text;
    }

    public String getMoreText() {
        return moreText;
    }

    public void setMoreText(String moreText) {
        this.moreText = moreText;
    }
}
