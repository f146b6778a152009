/*
 * Stand-in for NineGridView's ImageInfo (com.lzy.widget:ninegridview, not served here): one image
 * of a grid, its thumbnail and big image URLs.
 */
package com.lzy.ninegrid;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    public String thumbnailUrl;
    public String bigImageUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
