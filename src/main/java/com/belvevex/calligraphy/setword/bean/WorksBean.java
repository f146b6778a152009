/*
 * Holds a work's key id and name plus its image as either a decoded Bitmap or a URL. Each
 * constructor fills one of the two image fields and leaves the other null until a setter assigns
 * it.
 */
package com.belvevex.calligraphy.setword.bean;

import android.graphics.Bitmap;

public class WorksBean {
    public String keyId;
    public String workName;

    public Bitmap bitmap;
    public String imgUrl;

    /**
     * For an image already decoded in memory; imgUrl stays null.
     */
    public WorksBean(String keyId, String workName, Bitmap bitmap) {
        this.keyId = keyId;
        this.workName = workName;
        this.bitmap = bitmap;
    }

    /**
     * For an image known only by URL; bitmap stays null until setBitmap is called.
     */
    public WorksBean(String keyId, String workName, String imgUrl) {
        this.keyId = keyId;
        this.workName = workName;
        this.imgUrl = imgUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getWorkName() {
        return workName;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
