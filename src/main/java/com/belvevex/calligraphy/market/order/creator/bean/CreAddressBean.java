/*
 * Carries a recipient's name, phone and address text. Gson fills it from JSON, and it is passed
 * between Android components as a Parcelable.
 */
package com.belvevex.calligraphy.market.order.creator.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CreAddressBean implements Parcelable {
    public CreAddressBean() {
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them: userName, phone,
     * addressDesc. Changing one order without the other swaps values between fields.
     */
    public CreAddressBean(Parcel in) {
        userName = in.readString();
        phone = in.readString();
        addressDesc = in.readString();
    }

    public static final Creator<CreAddressBean> CREATOR = new Creator<CreAddressBean>() {
        @Override
        public CreAddressBean createFromParcel(Parcel in) {
            return new CreAddressBean(in);
        }

        @Override
        public CreAddressBean[] newArray(int size) {
            return new CreAddressBean[size];
        }
    };

    public String getAddressDesc() {
        return addressDesc;
    }

    public void setAddressDesc(String addressDesc) {
        this.addressDesc = addressDesc;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String userName;
    public String phone;
    /**
     * Gson fills this field from the JSON key spelled adressDesc, not addressDesc.
     */
    @SerializedName("adressDesc")
    public String addressDesc;

    @Override
    public int describeContents() {
        // Zero because the bean holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeString(phone);
        dest.writeString(addressDesc);
    }
}
