/*
 * Holder for a work record: int id and userId, a name, a source file string and creation and
 * modification fields, with matching getters and setters.
 */
package com.belvevex.calligraphy.setword.bean;

public class WorksItemBean {

    /**
     * Kept as the raw string, without parsing into a date type.
     */
    public String gmtCreate;
    /**
     * Typed as Object, so it accepts any value the producer supplies, including null, and callers
     * must check and cast before use.
     */
    public Object gmtModified;
    public int id;
    public String name;
    public String srcFile;
    public int userId;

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
}
