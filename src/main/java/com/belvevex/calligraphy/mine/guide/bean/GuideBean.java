package com.belvevex.calligraphy.mine.guide.bean;

/** One tutorial course: its id (to ask for its videos), name and icon. */
public class GuideBean {
    public int id;
    public String name;
    public String imgurl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgurl() {
        return imgurl;
    }
}
