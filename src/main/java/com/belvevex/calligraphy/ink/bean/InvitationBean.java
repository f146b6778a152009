/*
 * Holds one user's invitation summary: invitations left, invitations made, the invitation code and
 * the invited friends as FriendBean items, which FriendViewBinder renders one row each.
 */
package com.belvevex.calligraphy.ink.bean;

import java.util.ArrayList;

/**
 * 邀请详情bean
 */
public class InvitationBean {
    public int remainingInvitation;//剩余邀请数
    public int alreadyInvited;//已邀请数
    public String invitationCode;//邀请码
    /**
     * Null until set; the getter returns this same list object, so changes made by callers alter
     * the bean.
     */
    public ArrayList<FriendBean> invitationFriends;//被邀请好友数据

    public int getAlreadyInvited() {
        return alreadyInvited;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public ArrayList<FriendBean> getInvitationFriends() {
        return invitationFriends;
    }

    public int getRemainingInvitation() {
        return remainingInvitation;
    }

    public void setAlreadyInvited(int alreadyInvited) {
        this.alreadyInvited = alreadyInvited;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setInvitationFriends(ArrayList<FriendBean> invitationFriends) {
        this.invitationFriends = invitationFriends;
    }

    public void setRemainingInvitation(int remainingInvitation) {
        this.remainingInvitation = remainingInvitation;
    }
}
