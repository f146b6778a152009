package com.belvevex.calligraphy.mine.setting.req;

/**
 * The body of an update of one's own profile (my-info). Only the fields that were set are sent;
 * the others stay null and Gson leaves them out.
 */
public class SettingReq {
    public Integer sex;
    public String photoUrl;
    public String province;
    public String city;
    public String nickname;

    public SettingReq() {
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
