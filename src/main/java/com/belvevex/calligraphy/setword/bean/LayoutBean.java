package com.belvevex.calligraphy.setword.bean;

/**
 * One tile of the editor's pickers: title, the drawable or colour resource shown (type), and the
 * layout code (flag) or the background's address (url).
 */
public class LayoutBean {
    public String title;
    public int type;
    public int flag;
    public String url;

    public LayoutBean(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public LayoutBean(String title, int type, int flag) {
        this(title, type);
        this.flag = flag;
    }

    public LayoutBean(String title, int type, String url) {
        this(title, type);
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getFlag() {
        return flag;
    }

    public String getUrl() {
        return url;
    }
}
