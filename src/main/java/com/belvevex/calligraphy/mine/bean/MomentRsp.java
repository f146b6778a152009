/*
 * Carries one moment as the server returns it: the UserInfo fields, its text and delta, its
 * images, counters for browses, loves, comments, copies, clicks and the today value, the isLoved
 * and isFocus flags, and the stele it belongs to. Gson maps several JSON keys onto differently
 * named fields. writeToParcel and the public Parcel constructor move the parent's fields first and
 * then every field declared here in one fixed order, which both methods must keep identical.
 */
package com.belvevex.calligraphy.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvevex.calligraphy.business.account.bean.UserInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MomentRsp extends UserInfo implements Parcelable {

    /**
     * The JSON key is movementId; only Java code sees the name id.
     */
    @SerializedName("movementId")
    public long id;
    public long gmtCreate;
    public String content;
    public String delta;
    public List<ImageRsp> movementImages;
    /**
     * Gson maps the browse key here, the click key to clickTotal and the today key to diaryTotal,
     * so JSON names differ from field names for these three.
     */
    @SerializedName("browse")
    public long browseTotal;
    public long loveTotal;
    public long commentTotal;
    public long copyTotal;
    @SerializedName("click")
    public long clickTotal;
    public boolean isLoved;
    public boolean isFocus;
    @SerializedName("today")
    public long diaryTotal;
    public long steleId;
    public String steleLogo;
    public String steleName;

    /**
     * Kept as a string next to the numeric gmtCreate; nothing here converts one into the other.
     */
    public String releaseTime;

    public static final Parcelable.Creator<MomentRsp> CREATOR = new Parcelable.Creator<MomentRsp>() {
        @Override
        public MomentRsp createFromParcel(Parcel in) {
            return new MomentRsp(in);
        }

        @Override
        public MomentRsp[] newArray(int size) {
            return new MomentRsp[size];
        }
    };

    /**
     * Reads in writeToParcel's order: the parent's fields, then id, gmtCreate, content, delta, the
     * image list, the five counters from browseTotal to clickTotal, the two flags, diaryTotal,
     * steleId, steleLogo, steleName and releaseTime.
     */
    public MomentRsp(Parcel in) {
        super(in);
        id = in.readLong();
        gmtCreate = in.readLong();
        content = in.readString();
        delta = in.readString();
        // The ImageRsp class loader lets readArrayList find the class of each parcelable that
        // writeArray stored; the result is null when a null array was written.
        movementImages = in.readArrayList(ImageRsp.class.getClassLoader());
        browseTotal = in.readLong();
        loveTotal = in.readLong();
        commentTotal = in.readLong();
        copyTotal = in.readLong();
        clickTotal = in.readLong();
        // Each boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        isLoved = in.readByte() != 0;
        isFocus = in.readByte() != 0;
        diaryTotal = in.readLong();
        steleId = in.readLong();
        steleLogo = in.readString();
        steleName = in.readString();
        releaseTime = in.readString();
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    public long getBrowseTotal() {
        return browseTotal;
    }

    public long getClickTotal() {
        return clickTotal;
    }

    public long getCommentTotal() {
        return commentTotal;
    }

    public String getContent() {
        return content;
    }

    public long getCopyTotal() {
        return copyTotal;
    }

    public String getDelta() {
        return delta;
    }

    public long getDiaryTotal() {
        return diaryTotal;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public long getId() {
        return id;
    }

    public long getLoveTotal() {
        return loveTotal;
    }

    public List<ImageRsp> getMovementImages() {
        return movementImages;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public long getSteleId() {
        return steleId;
    }

    public String getSteleLogo() {
        return steleLogo;
    }

    public String getSteleName() {
        return steleName;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public boolean isLoved() {
        return isLoved;
    }

    public void setBrowseTotal(long browseTotal) {
        this.browseTotal = browseTotal;
    }

    public void setClickTotal(long clickTotal) {
        this.clickTotal = clickTotal;
    }

    public void setCommentTotal(long commentTotal) {
        this.commentTotal = commentTotal;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCopyTotal(long copyTotal) {
        this.copyTotal = copyTotal;
    }

    public void setDelta(String delta) {
        this.delta = delta;
    }

    public void setDiaryTotal(long diaryTotal) {
        this.diaryTotal = diaryTotal;
    }

    /**
     * setFocus and setLove drop the is prefix of isFocus and isLoved, so a tool that derives
     * setter names from field names will not find them.
     */
    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLove(boolean love) {
        isLoved = love;
    }

    public void setLoveTotal(long loveTotal) {
        this.loveTotal = loveTotal;
    }

    public void setMovementImages(List<ImageRsp> movementImages) {
        this.movementImages = movementImages;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setSteleId(long steleId) {
        this.steleId = steleId;
    }

    public void setSteleLogo(String steleLogo) {
        this.steleLogo = steleLogo;
    }

    public void setSteleName(String steleName) {
        this.steleName = steleName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(id);
        dest.writeLong(gmtCreate);
        dest.writeString(content);
        dest.writeString(delta);
        // A null movementImages is written as a null array and reads back as null.
        dest.writeArray(movementImages == null ? null : movementImages.toArray());
        dest.writeLong(browseTotal);
        dest.writeLong(loveTotal);
        dest.writeLong(commentTotal);
        dest.writeLong(copyTotal);
        dest.writeLong(clickTotal);
        dest.writeByte((byte) (isLoved ? 1 : 0));
        dest.writeByte((byte) (isFocus ? 1 : 0));
        dest.writeLong(diaryTotal);
        dest.writeLong(steleId);
        dest.writeString(steleLogo);
        dest.writeString(steleName);
        dest.writeString(releaseTime);
    }
}
