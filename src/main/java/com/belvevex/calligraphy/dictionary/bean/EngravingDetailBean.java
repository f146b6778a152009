package com.belvevex.calligraphy.dictionary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import g.h.b.e_2;
import g.h.b.i_2;

/**
 * @ClassName: com.belvevex.calligraphy.dictionary.bean.EngravingDetailBean.java
 * @Description: EngravingDetailBean
 */
public final class EngravingDetailBean implements Parcelable {
    /**
     * Android calls this to rebuild the bean when it crosses a Parcel.
     */
    public static final Parcelable.Creator<EngravingDetailBean> CREATOR = new EngravingDetailBean.Creator();
    public String imgUrl;
    public String name;
    public String author;
    public String dynastyName;
    public int posInEngraving;
    public int size;

    public EngravingDetailBean() {
        // 63 is 0x3F, which sets all six mask bits. Every string field therefore becomes "" rather
        // than null, and both ints become 0.
        this(null,null,null,null,0,0, 63, null);
    }

    public EngravingDetailBean(String imgUrl, String name, String author, String dynastyName, int posInEngraving, int size) {
        this.imgUrl = imgUrl;
        this.name = name;
        this.author = author;
        this.dynastyName = dynastyName;
        this.posInEngraving = posInEngraving;
        this.size = size;
    }

    // 每个在 mask 中置位的参数使用默认值
    public EngravingDetailBean(String imgUrl, String name, String author, String dynastyName, int posInEngraving,
            int size, int mask, e_2 marker) {
        // Bits: 1 imgUrl, 2 name, 4 author, 8 dynastyName, 0x10 posInEngraving, 0x20 size. A set
        // bit replaces the argument with "" or 0. For example, mask 0x21 defaults only imgUrl and
        // size. marker is not read here.
        this((mask & 1) != 0 ? "" : imgUrl, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : author,
                (mask & 8) == 0 ? dynastyName : "", (mask & 0x10) != 0 ? 0 : posInEngraving,
                (mask & 0x20) != 0 ? 0 : size);
    }

    /**
     * Get imgUrl {@link #imgUrl}.
     *
     * @return imgUrl.
     */
    public final String getImgUrl() {
        return imgUrl;
    }

    /**
     * Set imgUrl {@link #imgUrl}.
     *
     * @param imgUrl The imgUrl.
     */
    public final void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Get name {@link #name}.
     *
     * @return name.
     */
    public final String getName() {
        return name;
    }

    /**
     * Set name {@link #name}.
     *
     * @param name The name.
     */
    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Get author {@link #author}.
     *
     * @return author.
     */
    public final String getAuthor() {
        return author;
    }

    /**
     * Set author {@link #author}.
     *
     * @param author The author.
     */
    public final void setAuthor(String author) {
        this.author = author;
    }

    /**
     * Get dynastyName {@link #dynastyName}.
     *
     * @return dynastyName.
     */
    public final String getDynastyName() {
        return dynastyName;
    }

    /**
     * Set dynastyName {@link #dynastyName}.
     *
     * @param dynastyName The dynastyName.
     */
    public final void setDynastyName(String dynastyName) {
        this.dynastyName = dynastyName;
    }

    /**
     * Get posInEngraving {@link #posInEngraving}.
     *
     * @return posInEngraving.
     */
    public final int getPosInEngraving() {
        return posInEngraving;
    }

    /**
     * Set posInEngraving {@link #posInEngraving}.
     *
     * @param posInEngraving The posInEngraving.
     */
    public final void setPosInEngraving(int posInEngraving) {
        this.posInEngraving = posInEngraving;
    }

    /**
     * Get size {@link #size}.
     *
     * @return size.
     */
    public final int getSize() {
        return size;
    }

    /**
     * Set size {@link #size}.
     *
     * @param size The size.
     */
    public final void setSize(int size) {
        this.size = size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        i_2.c(parcel, "parcel");

        // The write order must match createFromParcel: four strings, then two ints. Reordering
        // either side silently puts values into the wrong fields.
        parcel.writeString(imgUrl);
        parcel.writeString(name);
        parcel.writeString(author);
        parcel.writeString(dynastyName);
        parcel.writeInt(posInEngraving);
        parcel.writeInt(size);
    }

    public static final class Creator implements Parcelable.Creator<EngravingDetailBean> {
        @Override
        public final EngravingDetailBean createFromParcel(Parcel in) {
            i_2.c(in, "in");
            // Java evaluates arguments left to right, so the reads follow the order in which
            // writeToParcel wrote the values.
            return new EngravingDetailBean(in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public final EngravingDetailBean[] newArray(int size) {
            return new EngravingDetailBean[size];
        }
    }

}
