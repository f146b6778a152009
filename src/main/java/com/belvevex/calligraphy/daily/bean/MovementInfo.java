/*
 * Holds the core data of one post: text, counts, like and follow flags, and its stele topic, on
 * top of UserInfo's fields. Gson fills it from JSON, mostly under keys that differ from the field
 * names. MovementDetail and Recommendation call this class's Parcel constructor and writeToParcel
 * before adding their own fields. Changing the order or number of fields parcelled here therefore
 * shifts the parcel layout of both subclasses.
 */
package com.belvevex.calligraphy.daily.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvevex.calligraphy.business.account.bean.UserInfo;

import com.google.gson.annotations.SerializedName;

public class MovementInfo extends UserInfo implements Parcelable {
    public long movementId;
    public String content;
    /**
     * JSON keys map as follows: today fills daily, loveTotal fills likeNum, isLoved fills like,
     * steleId fills topicId, steleName fills topic, and isFocus fills followed. movementId,
     * content and commentTotal use their own names.
     */
    @SerializedName("today")
    public long daily;
    @SerializedName("loveTotal")
    public long likeNum;
    @SerializedName("isLoved")
    public boolean like;
    public long commentTotal;
    @SerializedName("steleId")
    public long topicId;
    @SerializedName("steleName")
    public String topic;
    @SerializedName("isFocus")
    public boolean followed;

    /**
     * Builds plain MovementInfo objects. Each subclass declares its own CREATOR so that
     * unparcelling yields the subclass.
     */
    public static final Parcelable.Creator<MovementInfo> CREATOR = new Parcelable.Creator<MovementInfo>() {
        @Override
        public MovementInfo createFromParcel(Parcel in) {
            return new MovementInfo(in);
        }

        @Override
        public MovementInfo[] newArray(int size) {
            return new MovementInfo[size];
        }
    };

    public MovementInfo() {
    }

    public MovementInfo(Parcel in) {
        // Reads in exactly the order writeToParcel writes: UserInfo's data, movementId, content,
        // daily, likeNum, topicId, topic, commentTotal, then the two flags. This differs from
        // declaration order.
        super(in);
        movementId = in.readLong();
        content = in.readString();
        daily = in.readLong();
        likeNum = in.readLong();
        topicId = in.readLong();
        topic = in.readString();
        commentTotal = in.readLong();
        // Each flag is one byte, and any non-zero value reads as true.
        like = in.readByte() != 0;
        followed = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(movementId);
        dest.writeString(content);
        dest.writeLong(daily);
        dest.writeLong(likeNum);
        dest.writeLong(topicId);
        dest.writeString(topic);
        dest.writeLong(commentTotal);
        dest.writeByte((byte) (like ? 1 : 0));
        dest.writeByte((byte) (followed ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getCommentTotal() {
        return commentTotal;
    }

    public String getContent() {
        return content;
    }

    public long getDaily() {
        return daily;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public long getMovementId() {
        return movementId;
    }

    public String getTopic() {
        return topic;
    }

    public long getTopicId() {
        return topicId;
    }

    public boolean isFollowed() {
        return followed;
    }

    public boolean isLike() {
        return like;
    }

    public void setCommentTotal(long commentTotal) {
        this.commentTotal = commentTotal;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDaily(long daily) {
        this.daily = daily;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public void setMovementId(long movementId) {
        this.movementId = movementId;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }
}
