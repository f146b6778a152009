/*
 * Builds a request body field by field through setters only. The region levels carry ids alone,
 * without the names that AddressRsp holds, and isDefault stays an int. Fields left unset stay
 * null, or 0 for isDefault.
 */
package com.belvevex.calligraphy.market.req;

/**
 * The body of adding or changing an address.
 */
public class SubmitAddressReq {

    public String username;
    public String phone;
    public String address;
    public String provinceId;
    public String cityId;
    public String areaId;
    public String streetId;
    /**
     * Sent as an int, matching AddressRsp, where 1 marks the default address.
     */
    public int isDefault;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
