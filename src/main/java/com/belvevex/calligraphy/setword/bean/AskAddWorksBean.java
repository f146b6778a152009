/*
 * Mutable holder for a work's name, source file string and width and height, with public fields
 * that the getters and setters read and write directly.
 */
package com.belvevex.calligraphy.setword.bean;

public class AskAddWorksBean {
    /**
     * Boxed Double, so an unset height or width stays null rather than 0.0 and must be
     * null-checked before unboxing.
     */
    public Double height;
    public String name;
    public String srcFile;
    public Double width;

    public Double getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public String getSrcFile() {
        return srcFile;
    }

    public Double getWidth() {
        return width;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSrcFile(String srcFile) {
        this.srcFile = srcFile;
    }

    public void setWidth(Double width) {
        this.width = width;
    }
}
