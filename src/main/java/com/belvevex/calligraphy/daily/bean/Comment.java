package com.belvevex.calligraphy.daily.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvevex.calligraphy.business.account.bean.UserInfo;

/**
 * A comment made on one of my moments: the commenter (UserInfo), the moment, its first image and
 * the text. Parcel layout is UserInfo, then id, movementId, comment, imgUrl.
 */
public class Comment extends UserInfo {
    public long id;
    public long movementId;
    public String comment;
    public String imgUrl;

    public static final Parcelable.Creator<Comment> CREATOR = new Parcelable.Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    public Comment() {
    }

    public Comment(Parcel in) {
        super(in);
        id = in.readLong();
        movementId = in.readLong();
        comment = in.readString();
        imgUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(id);
        dest.writeLong(movementId);
        dest.writeString(comment);
        dest.writeString(imgUrl);
    }

    public long getMovementId() {
        return movementId;
    }

    public String getComment() {
        return comment;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
