/*
 * Carries one reply to a comment: the replier's user data inherited from UserInfo, the reply text,
 * the id and name of the user it answers, and ids tying it to its parent and moment. Gson fills
 * the public fields from JSON, and the private Parcel constructor and writeToParcel let an
 * instance be written to a Parcel and rebuilt from it. The getters and setters only read and write
 * the same fields.
 */
package com.belvevex.calligraphy.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvevex.calligraphy.business.account.bean.UserInfo;
import com.google.gson.annotations.SerializedName;

public class ReplyRsp extends UserInfo implements Parcelable {

    /**
     * Gson reads the JSON key userReply into this field, so renaming the field keeps the key,
     * while dropping the annotation would make Gson look for a key named content.
     */
    @SerializedName(value = "userReply")
    public String content;
    /**
     * Id of the user this reply answers; CommentViewBinder passes it on as a user id when a reply
     * row reports what = 2.
     */
    public long atUserId;
    public String atUsername;
    public long replyId;
    public long parentId;
    public long gmtCreate;

    public long movementId;

    /**
     * Empty constructor for code that fills the public fields afterwards, as Gson does when a
     * no-argument constructor exists.
     */
    public ReplyRsp() {
    }

    /**
     * Reads must match writeToParcel exactly: UserInfo first, then content, atUserId, atUsername,
     * replyId, parentId, gmtCreate and movementId. Changing one order without the other shifts every later
     * value.
     */
    private ReplyRsp(Parcel in) {
        super(in);
        content = in.readString();
        atUserId = in.readLong();
        atUsername = in.readString();
        replyId = in.readLong();
        parentId = in.readLong();
        gmtCreate = in.readLong();
        movementId = in.readLong();
    }

    /**
     * Android finds this field by its exact name, CREATOR, to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Creator<ReplyRsp> CREATOR = new Creator<ReplyRsp>() {
        @Override
        public ReplyRsp createFromParcel(Parcel in) {
            return new ReplyRsp(in);
        }

        @Override
        public ReplyRsp[] newArray(int size) {
            return new ReplyRsp[size];
        }
    };

    public long getAtUserId() {
        return atUserId;
    }

    public String getAtUsername() {
        return atUsername;
    }

    public String getContent() {
        return content;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public long getMovementId() {
        return movementId;
    }

    public long getParentId() {
        return parentId;
    }

    public long getReplyId() {
        return replyId;
    }

    public void setAtUserId(long atUserId) {
        this.atUserId = atUserId;
    }

    public void setAtUsername(String atUsername) {
        this.atUsername = atUsername;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setMovementId(long movementId) {
        this.movementId = movementId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setReplyId(long replyId) {
        this.replyId = replyId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The UserInfo part is written first because the Parcel constructor reads it first through
        // super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(content);
        dest.writeLong(atUserId);
        dest.writeString(atUsername);
        dest.writeLong(replyId);
        dest.writeLong(parentId);
        dest.writeLong(gmtCreate);
        dest.writeLong(movementId);
    }
}
