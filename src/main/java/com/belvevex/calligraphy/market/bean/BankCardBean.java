/*
 * Holds one bank card record and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.belvevex.calligraphy.market.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BankCardBean implements Parcelable {

    /**
     * No-argument constructor for building an instance and setting its fields afterwards.
     */
    public BankCardBean() {

    }

    /**
     * Reads must follow the write order in writeToParcel exactly: seven strings from userName to
     * bankLogo, then the isDefault int. Swapping two lines would put values in the wrong fields,
     * and reading a string where the int was written would misread the rest.
     */
    public BankCardBean(Parcel in) {
        userName = in.readString();
        bankcard = in.readString();
        idCard = in.readString();
        cardDress = in.readString();
        bankName = in.readString();
        cardType = in.readString();
        bankLogo = in.readString();
        isDefault = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild single instances and to size arrays when unparcelling.
     */
    public static final Creator<BankCardBean> CREATOR = new Creator<BankCardBean>() {
        @Override
        public BankCardBean createFromParcel(Parcel in) {
            return new BankCardBean(in);
        }

        @Override
        public BankCardBean[] newArray(int size) {
            return new BankCardBean[size];
        }
    };

    public String userName;
    public String bankcard;
    public String idCard;
    public String cardDress;
    public String bankName;
    public String cardType;
    public String bankLogo;
    public int isDefault;

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankcard() {
        return bankcard;
    }

    public String getCardDress() {
        return cardDress;
    }

    public String getCardType() {
        return cardType;
    }

    public String getIdCard() {
        return idCard;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getUserName() {
        return userName;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankcard(String bankcard) {
        this.bankcard = bankcard;
    }

    public void setCardDress(String cardDress) {
        this.cardDress = cardDress;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeString(bankcard);
        dest.writeString(idCard);
        dest.writeString(cardDress);
        dest.writeString(bankName);
        dest.writeString(cardType);
        dest.writeString(bankLogo);
        dest.writeInt(isDefault);
    }
}
