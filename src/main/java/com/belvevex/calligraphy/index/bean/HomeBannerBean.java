/*
 * Holds one banner entry as public fields with getters and setters, and normalizes its colour
 * string when it is read. getColor is the one accessor with logic: it rewrites the stored color
 * field, so toString shows the raw value until getColor has been called once. Every other accessor
 * only reads or assigns.
 */
package com.belvevex.calligraphy.index.bean;

import android.graphics.Color;

public class HomeBannerBean {
    public String author;
    public String dynasty;
    public String color;
    public String img;
    public String toUrl;
    public String content;
    public int id;
    public int type;
    public long startTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getVisibleTime() {
        return visibleTime;
    }

    public void setVisibleTime(long visibleTime) {
        this.visibleTime = visibleTime;
    }

    public long visibleTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDynasty() {
        return dynasty;
    }

    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String name;
    public String pageType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public String getToUrl() {
        return toUrl;
    }

    public void setToUrl(String toUrl) {
        this.toUrl = toUrl;
    }

    public void setColor(String color) {
        this.color = color;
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

    /**
     * 规范化颜色值：三位简写展开为六位，无法解析时使用黑色
     */
    public String getColor() {
        try {
            // trim throws on a null color and charAt(0) throws on an empty string; both fall into
            // the catch and end as black.
            color = color.trim();
            String expect = "#000000";
            // A string without a leading # keeps the #000000 default with no exception, e.g.
            // "ff0000" becomes "#000000".
            if (color.charAt(0) == '#') {
                if (color.length() == 4) {
                    // Doubles each digit of the short form, e.g. "#a1c" becomes "#aa11cc".
                    expect = "#"
                            + color.charAt(1) + color.charAt(1)
                            + color.charAt(2) + color.charAt(2)
                            + color.charAt(3) + color.charAt(3);
                } else if (color.length() == 7 || color.length() == 9) {
                    // Six- or eight-digit forms are kept as given; any other length after # falls
                    // back to black.
                    expect = color;
                }
            }
            // Called only to validate; a non-hex digit such as "#12345g" makes parseColor throw
            // IllegalArgumentException, which the catch turns into black.
            Color.parseColor(expect);
            // The getter stores the result back, so later reads and toString see the normalized
            // value.
            color = expect;
        } catch (Exception e) {
            e.printStackTrace();
            color = "#000000";
        }
        return color;
    }

    @Override
    public String toString() {
        return "HomeBannerBean{" +
                "img='" + img + '\'' +
                ", name='" + name + '\'' +
                ", color='" + color + '\'' +
                '}';
    }
}
