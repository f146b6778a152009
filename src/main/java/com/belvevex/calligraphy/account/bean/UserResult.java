package com.belvevex.calligraphy.account.bean;

import com.belvevex.calligraphy.business.account.bean.User;

/**
 * A login reply: the member and the session token. status 0 means a WeChat login whose member has
 * no phone bound yet.
 */
public class UserResult {

    public int status;
    public long userId;
    public String token;
    public User user;

    public int getStatus() {
        return status;
    }

    public long getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
