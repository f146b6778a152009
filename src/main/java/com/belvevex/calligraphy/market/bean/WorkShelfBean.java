/*
 * Plain data holder for one record with creation and modification times, id, name, source file
 * path, user id and a checked flag. Every field is public and is also exposed through a getter and
 * setter.
 */
package com.belvevex.calligraphy.market.bean;

public class WorkShelfBean {
    public String gmtCreate;
    /**
     * Typed Object, so it holds whatever value is assigned. A reader has to check its runtime type
     * before treating it as a string or a number.
     */
    public Object gmtModified;
    public int id;
    public String name;
    public String srcFile;
    public int userId;
    public boolean checked;

    public String getGmtCreate() {
        return gmtCreate;
    }

    public Object getGmtModified() {
        return gmtModified;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSrcFile() {
        return srcFile;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Object gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSrcFile(String srcFile) {
        this.srcFile = srcFile;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
