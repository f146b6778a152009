/*
 * Parcelable holder for a star rating and comment text, written and read in the same order, the
 * int first and then the string.
 */
package com.belvevex.calligraphy.market.order.employer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 介绍：评分、评论相关内容
 */
public class CommentBean implements Parcelable {

    public int star; //星星数量
    public String comment; //评论文字

    public CommentBean() {
    }

    /**
     * Must read star before comment, matching writeToParcel; swapping either side misreads the
     * parcel.
     */
    public CommentBean(Parcel in) {
        star = in.readInt();
        comment = in.readString();
    }

    public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel in) {
            return new CommentBean(in);
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };

    public String getComment() {
        return comment;
    }

    public int getStar() {
        return star;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setStar(int star) {
        this.star = star;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(star);
        dest.writeString(comment);
    }


}
