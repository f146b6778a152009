/*
 * Holds one banner record as public fields with plain getters and setters, so callers can read or
 * write either way and nothing is checked or converted on the way in. Unset strings stay null and
 * id stays 0.
 */
package com.belvevex.calligraphy.index.bean;

public class BannerBeanRsp {
    public String bannerFilePath;
    public String hexColor;
    /**
     * Primitive, so a missing id reads as 0 rather than null and cannot be told apart from a real
     * 0.
     */
    public int id;
    public String jumpAddress;
    public String name;
    public String pageType;

    public String getBannerFilePath() {
        return bannerFilePath;
    }

    public void setBannerFilePath(String bannerFilePath) {
        this.bannerFilePath = bannerFilePath;
    }

    public String getHexColor() {
        return hexColor;
    }

    public void setHexColor(String hexColor) {
        this.hexColor = hexColor;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJumpAddress() {
        return jumpAddress;
    }

    public void setJumpAddress(String jumpAddress) {
        this.jumpAddress = jumpAddress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}
