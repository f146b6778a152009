package com.belvevex.calligraphy.business.account.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The member who stands behind a market item (an order's publisher, a manuscript's author): id,
 * nickname and avatar.
 */
public class UserInfo implements Parcelable {

    public long userId;
    public String nickname;
    public String avatar;

    public UserInfo() {
    }

    protected UserInfo(Parcel in) {
        userId = in.readLong();
        nickname = in.readString();
        avatar = in.readString();
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(nickname);
        dest.writeString(avatar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
