/*
 * Carries one comment on a moment, on top of the UserInfo fields, with its replies as ReplyRsp
 * items. Gson fills content from the userComment key and replyList from reply. writeToParcel
 * writes the parent's fields first, then content, commentId, movementId, gmtCreate and replyList,
 * and the private Parcel constructor reads them back in exactly that order; reordering one side
 * alone shifts every later value.
 */
package com.belvevex.calligraphy.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvevex.calligraphy.business.account.bean.UserInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentRsp extends UserInfo implements Parcelable {

    public long commentId;
    @SerializedName("userComment")
    public String content;
    public long movementId;
    public long gmtCreate;
    @SerializedName("reply")
    public List<ReplyRsp> replyList;

    public static final Parcelable.Creator<CommentRsp> CREATOR = new Parcelable.Creator<CommentRsp>() {
        @Override
        public CommentRsp createFromParcel(Parcel in) {
            return new CommentRsp(in);
        }

        @Override
        public CommentRsp[] newArray(int size) {
            return new CommentRsp[size];
        }
    };

    private CommentRsp(Parcel in) {
        super(in);
        content = in.readString();

        commentId = in.readLong();
        movementId = in.readLong();
        gmtCreate = in.readLong();
        // A null replyList is written as a null marker and comes back as null, not as an empty
        // list.
        replyList = in.createTypedArrayList(ReplyRsp.CREATOR);
    }

    /**
     * Empty instance for Gson or for filling through the setters.
     */
    public CommentRsp() {

    }

    @Override
    public int describeContents() {
        // Reports the same flags as UserInfo; the fields added here do not change them.
        return super.describeContents();

    }

    public long getCommentId() {
        return commentId;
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

    public List<ReplyRsp> getReplyList() {
        return replyList;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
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

    public void setReplyList(List<ReplyRsp> replyList) {
        this.replyList = replyList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(content);
        dest.writeLong(commentId);
        dest.writeLong(movementId);
        dest.writeLong(gmtCreate);
        dest.writeTypedList(replyList);
    }
}
