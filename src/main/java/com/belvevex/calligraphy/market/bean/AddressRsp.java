/*
 * Carries one address as the server returns it, and is Parcelable so it can pass between Android
 * components. The Parcel constructor reads the fields in exactly the order that writeToParcel
 * writes them: id, name, phone and street address, then an id and a name for each level from
 * province down to street, and isDefault last. CREATOR rebuilds instances through that
 * constructor. Every field has a getter and a setter.
 */
package com.belvevex.calligraphy.market.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A shipping address of the member: who, which phone, the four region levels and the street
 * address; isDefault 1 marks the default one.
 */
public class AddressRsp implements Parcelable {

    public long id;
    public String username;
    public String phone;
    public String address;
    /**
     * Each region level has an id and a display name, both kept as strings.
     */
    public String provinceId;
    public String provinceName;
    public String cityId;
    public String cityName;
    public String areaId;
    public String areaName;
    public String streetId;
    public String streetName;
    /**
     * An int rather than a boolean, carried through the parcel by writeInt and readInt.
     */
    public int isDefault;

    /**
     * Leaves every field at its default: 0 for id, null for the strings, and isDefault 0.
     */
    public AddressRsp() {
    }

    /**
     * Every read must mirror the write order in writeToParcel. Moving or adding a field on one
     * side only shifts every later value; swapping phone and address here would put the phone
     * number into address.
     */
    protected AddressRsp(Parcel in) {
        id = in.readLong();
        username = in.readString();
        phone = in.readString();
        address = in.readString();
        provinceId = in.readString();
        provinceName = in.readString();
        cityId = in.readString();
        cityName = in.readString();
        areaId = in.readString();
        areaName = in.readString();
        streetId = in.readString();
        streetName = in.readString();
        // Read last because it is written last, and read as an int because it is written as one.
        isDefault = in.readInt();
    }

    /**
     * Android looks up this static field to recreate instances from a parcel.
     */
    public static final Creator<AddressRsp> CREATOR = new Creator<AddressRsp>() {
        @Override
        public AddressRsp createFromParcel(Parcel in) {
            return new AddressRsp(in);
        }

        @Override
        public AddressRsp[] newArray(int size) {
            // Only allocates the array; its entries stay null.
            return new AddressRsp[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the contract the Parcel constructor reads against.
        // writeString also carries null values through.
        dest.writeLong(id);
        dest.writeString(username);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(provinceId);
        dest.writeString(provinceName);
        dest.writeString(cityId);
        dest.writeString(cityName);
        dest.writeString(areaId);
        dest.writeString(areaName);
        dest.writeString(streetId);
        dest.writeString(streetName);
        dest.writeInt(isDefault);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getStreetId() {
        return streetId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
