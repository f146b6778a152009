package com.belvevex.calligraphy.setword.bean;

/**
 * One target of the editor's share sheet: name, icon and its address.
 */
public class ShareBean {
    public String name;
    public int icon;
    public String url;

    public ShareBean(String name, int icon, String url) {
        this.name = name;
        this.icon = icon;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
