/*
 * Plain holder for one invited friend: user id, invitation date, name and avatar address.
 * FriendViewBinder shows the name and the formatted invitationDate, and InvitationBean keeps a
 * list of these.
 */
package com.belvevex.calligraphy.ink.bean;

import java.util.Date;

/**
 * 被邀请好友数bean
 */
public class FriendBean {
    public long id;//用户id
    public Date invitationDate;//邀请日期
    public String name;//用户名称
    public String photoUrl;//头像

    public long getId() {
        return id;
    }

    public Date getInvitationDate() {
        return invitationDate;
    }

    public String getName() {
        return name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInvitationDate(Date invitationDate) {
        this.invitationDate = invitationDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
