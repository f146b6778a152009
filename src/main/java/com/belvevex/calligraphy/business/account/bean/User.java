/*
 * Holds the member's profile fields with getters. Setters exist only for the id, nickname, photo,
 * gender, region and config. phone, weixinId and role can be read but have no setter.
 */
package com.belvevex.calligraphy.business.account.bean;

/**
 * The logged-in member, as the server's login replies give it. role 1 is an employer in the market.
 */
public class User {

    /**
     * getId and getUserId both return this one value.
     */
    public long id;
    public String phone;
    public String nickName;
    public String photoUrl;
    public int gender;
    public String province;
    public String city;
    public String weixinId;
    /**
     * Only the value 1 has a stated meaning here.
     */
    public int role;
    public UserConfig config;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getWeixinId() {
        return weixinId;
    }

    public int getRole() {
        return role;
    }

    public UserConfig getConfig() {
        return config;
    }

    public void setConfig(UserConfig config) {
        this.config = config;
    }

    // The region as the profile settings set it (mine).
    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
