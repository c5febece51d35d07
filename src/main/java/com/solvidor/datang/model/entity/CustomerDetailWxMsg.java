/*
 * Parcelable record of a WeChat-related customer summary. It holds browse and consultation counts,
 * a user id, name and photo, case type, an intention room and score, a price section, a price unit
 * code with its display text, and a region. Every value is a string. Gson annotations map JSON
 * keys onto the two price unit fields, and @DicDefinition links the display text to the code field
 * by name. The Parcel constructor and writeToParcel read and write the twelve strings in one
 * shared order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.frame.DicDefinition;

public class CustomerDetailWxMsg implements Parcelable {

    private String browseNum;
    private String cUserId;
    private String cUserName;
    private String cUserPhoto;
    private String caseType;
    private String consultationNum;
    private String intentionalityRoom;
    private String intentionalityScore;
    private String priceSection;
    /**
     * The JSON key "priceUnit" lands in housePriceUnitId, so the Java name differs from the name
     * on the wire; Gson writes it back as "priceUnit".
     */
    @SerializedName("priceUnit")
    protected String housePriceUnitId;
    /**
     * Read from "totalPriceUnitCn" or "priceUnitCn"; if both keys appear, Gson keeps the one it
     * reads last. dicValueFiledName must spell housePriceUnitId exactly to stay linked to the code
     * field.
     */
    @SerializedName(value = "totalPriceUnitCn",alternate = "priceUnitCn")
    @DicDefinition(dicType = "PRICE_UNIT", dicValueFiledName = "housePriceUnitId")
    protected String housePriceUnitCn;
    private String regionName;

    /**
     * This is the only constructor, so outside the class and its subclasses an instance comes from
     * CREATOR. Its twelve reads must match the order of writeToParcel.
     */
    protected CustomerDetailWxMsg(Parcel in) {
        browseNum = in.readString();
        cUserId = in.readString();
        cUserName = in.readString();
        cUserPhoto = in.readString();
        caseType = in.readString();
        consultationNum = in.readString();
        intentionalityRoom = in.readString();
        intentionalityScore = in.readString();
        priceSection = in.readString();
        // The code is read before its display text, mirroring the write order.
        housePriceUnitId = in.readString();
        housePriceUnitCn = in.readString();
        regionName = in.readString();
    }

    public static final Creator<CustomerDetailWxMsg> CREATOR = new Creator<CustomerDetailWxMsg>() {
        @Override
        public CustomerDetailWxMsg createFromParcel(Parcel in) {
            return new CustomerDetailWxMsg(in);
        }

        @Override
        public CustomerDetailWxMsg[] newArray(int size) {
            return new CustomerDetailWxMsg[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any new field must be written here at the same position where the constructor reads it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(browseNum);
        dest.writeString(cUserId);
        dest.writeString(cUserName);
        dest.writeString(cUserPhoto);
        dest.writeString(caseType);
        dest.writeString(consultationNum);
        dest.writeString(intentionalityRoom);
        dest.writeString(intentionalityScore);
        dest.writeString(priceSection);
        dest.writeString(housePriceUnitId);
        dest.writeString(housePriceUnitCn);
        dest.writeString(regionName);
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(String browseNum) {
        this.browseNum = browseNum;
    }

    public String getcUserId() {
        return cUserId;
    }

    public void setcUserId(String cUserId) {
        this.cUserId = cUserId;
    }

    public String getcUserName() {
        return cUserName;
    }

    public void setcUserName(String cUserName) {
        this.cUserName = cUserName;
    }

    public String getcUserPhoto() {
        return cUserPhoto;
    }

    public void setcUserPhoto(String cUserPhoto) {
        this.cUserPhoto = cUserPhoto;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getConsultationNum() {
        return consultationNum;
    }

    public void setConsultationNum(String consultationNum) {
        this.consultationNum = consultationNum;
    }

    public String getIntentionalityRoom() {
        return intentionalityRoom;
    }

    public void setIntentionalityRoom(String intentionalityRoom) {
        this.intentionalityRoom = intentionalityRoom;
    }

    public String getIntentionalityScore() {
        return intentionalityScore;
    }

    public void setIntentionalityScore(String intentionalityScore) {
        this.intentionalityScore = intentionalityScore;
    }

    public String getPriceSection() {
        return priceSection;
    }

    public void setPriceSection(String priceSection) {
        this.priceSection = priceSection;
    }

    public String getHousePriceUnitId() {
        return housePriceUnitId;
    }

    public void setHousePriceUnitId(String housePriceUnitId) {
        this.housePriceUnitId = housePriceUnitId;
    }

    /**
     * Unlike the display getters in CustCooperateHouseModel, this one returns null when the text
     * was never filled in.
     */
    public String getHousePriceUnitCn() {
        return housePriceUnitCn;
    }

    public void setHousePriceUnitCn(String housePriceUnitCn) {
        this.housePriceUnitCn = housePriceUnitCn;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
