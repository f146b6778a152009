/*
 * Parcelable record for one submitted manuscript in the employer's selection list, adding
 * submission status, description, image links and storage path to the user data it inherits. The
 * parcel holds the inherited fields first and then this class's own fields in a fixed order, which
 * the reading constructor mirrors. createTime is not part of the parcel, so an unparceled copy has
 * it null.
 */
package com.belvevex.calligraphy.market.order.employer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvevex.calligraphy.business.account.bean.UserInfo;

import java.util.ArrayList;
import java.util.Date;

/**
 * 使用场景及需求描述：主要用于选择投稿列表展示数据
 */
public class ManuscriptBean extends UserInfo implements Parcelable {

    public int status;
    public String deliverDesc; //投稿内容描述
    public ArrayList<String> imgUrls; // 投稿 缩略图链接列表
    public Date createTime; //投稿日期
    public long id;
    public String markAddr; // 投稿卿册 缩略图链接
    public String ossPath;

    public ManuscriptBean() {
    }

    public ManuscriptBean(Parcel in) {
        // Inherited user fields are read first because writeToParcel writes them first; this
        // ordering must stay in sync.
        super(in);
        status = in.readInt();
        deliverDesc = in.readString();
        id = in.readLong();
        // Returns a fresh list built from the parcel; a null list written on the other side comes
        // back as null.
        imgUrls = in.createStringArrayList();
        markAddr = in.readString();
        ossPath = in.readString();
    }

    public static final Creator<ManuscriptBean> CREATOR = new Creator<ManuscriptBean>() {
        @Override
        public ManuscriptBean createFromParcel(Parcel in) {
            return new ManuscriptBean(in);
        }

        @Override
        public ManuscriptBean[] newArray(int size) {
            return new ManuscriptBean[size];
        }
    };

    public ArrayList<String> getImgUrls() {
        return imgUrls;
    }

    public String getMarkAddr() {
        return markAddr;
    }

    public String getOssPath() {
        return ossPath;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public String getDeliverDesc() {
        return deliverDesc;
    }

    public long getId() {
        return id;
    }

    public void setImgUrls(ArrayList<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setMarkAddr(String markAddr) {
        this.markAddr = markAddr;
    }

    public void setOssPath(String ossPath) {
        this.ossPath = ossPath;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDeliverDesc(String deliverDesc) {
        this.deliverDesc = deliverDesc;
    }

    public void setId(long id) {
        this.id = id;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is status, description, id, image list, mark address, storage path; the
        // reading constructor follows the same sequence after the inherited fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(status);
        dest.writeString(deliverDesc);
        dest.writeLong(id);
        dest.writeStringList(imgUrls);
        dest.writeString(markAddr);
        dest.writeString(ossPath);
    }
}
