/*
 * Holds one banner entry as parsed by Gson from a server response, with plain getters and setters.
 */
package com.belvevex.calligraphy.market.bean;

import com.google.gson.annotations.SerializedName;

public class BannerRsp {
    public int id;
    /**
     * Gson fills imageUrl from the JSON key bannerFilePath; the other fields take keys equal to
     * their own names.
     */
    @SerializedName("bannerFilePath")
    public String imageUrl;
    public String jumpAddress; //跳转地址
    public String name;
    /**
     * Kept as text; nothing here parses it into a color.
     */
    public String hexColor;

    public String getHexColor() {
        return hexColor;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpAddress() {
        return jumpAddress;
    }

    public String getName() {
        return name;
    }

    public void setHexColor(String hexColor) {
        this.hexColor = hexColor;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpAddress(String jumpAddress) {
        this.jumpAddress = jumpAddress;
    }

    public void setName(String name) {
        this.name = name;
    }
}
