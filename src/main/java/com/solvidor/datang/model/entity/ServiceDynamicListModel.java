/*
 * Models one cooperation activity record, filled from JSON by Gson and passed between Android
 * components as a Parcelable. @SerializedName maps the JSON keys createTime, createUser, brokers
 * and visitors onto creationTime, registrantName, brokerList and visitorList; every other field
 * uses its own name. writeToParcel and the Parcel constructor must keep the same field order. The
 * two broker lists travel as typed lists and are rebuilt with IdentityInfoModel.CREATOR.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @功能描述:合作动态子列表
 */
public class ServiceDynamicListModel implements Parcelable {

    //合作人
    private String cooperateUserName;
    //创建时间
    @SerializedName("createTime")
    private String creationTime;
    //登记人
    @SerializedName("createUser")
    private String registrantName;
    //委托钥匙人
    private String keyUserName;
    /**
     * 合作进度项
     */
    private String recordType;
    //服务动态类型
    private int serverType;
    /**
     * 合作房源经纪人的id
     */
    private String coopHouseBroker;
    /**
     * 合作客源经纪人的id
     */
    private String coopCustBroker;
    /**
     * Has no rename, so Gson matches it by the field name scanCodeAddress itself.
     */
    private String scanCodeAddress;
    //房源动态经纪人
    @SerializedName("brokers")
    private List<IdentityInfoModel> brokerList;
    //客源动态经纪人
    @SerializedName("visitors")
    private List<IdentityInfoModel> visitorList;

    /**
     * Leaves the strings and lists null and serverType 0 until Gson or the setters fill them.
     */
    public ServiceDynamicListModel() {
        super();
    }

    public String getCooperateUserName() {
        return cooperateUserName;
    }

    public void setCooperateUserName(String cooperateUserName) {
        this.cooperateUserName = cooperateUserName;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getRegistrantName() {
        return registrantName;
    }

    public void setRegistrantName(String registrantName) {
        this.registrantName = registrantName;
    }

    public String getKeyUserName() {
        return keyUserName;
    }

    public void setKeyUserName(String keyUserName) {
        this.keyUserName = keyUserName;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public int getServerType() {
        return serverType;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public String getCoopHouseBroker() {
        return coopHouseBroker;
    }

    public void setCoopHouseBroker(String coopHouseBroker) {
        this.coopHouseBroker = coopHouseBroker;
    }

    public String getCoopCustBroker() {
        return coopCustBroker;
    }

    public void setCoopCustBroker(String coopCustBroker) {
        this.coopCustBroker = coopCustBroker;
    }

    public String getScanCodeAddress() {
        return scanCodeAddress;
    }

    public void setScanCodeAddress(String scanCodeAddress) {
        this.scanCodeAddress = scanCodeAddress;
    }

    public List<IdentityInfoModel> getBrokerList() {
        return brokerList;
    }

    public void setBrokerList(List<IdentityInfoModel> brokerList) {
        this.brokerList = brokerList;
    }

    public List<IdentityInfoModel> getVisitorList() {
        return visitorList;
    }

    public void setVisitorList(List<IdentityInfoModel> visitorList) {
        this.visitorList = visitorList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cooperateUserName);
        dest.writeString(this.creationTime);
        dest.writeString(this.registrantName);
        dest.writeString(this.keyUserName);
        dest.writeString(this.recordType);
        // serverType is the only int, written between recordType and coopHouseBroker; readInt sits
        // in the same slot on the reading side.
        dest.writeInt(this.serverType);
        dest.writeString(this.coopHouseBroker);
        dest.writeString(this.coopCustBroker);
        dest.writeString(this.scanCodeAddress);
        // writeTypedList writes a null list as a marker, so it comes back as null, not as an empty
        // list. Each element is written through its own writeToParcel.
        dest.writeTypedList(this.brokerList);
        dest.writeTypedList(this.visitorList);
    }

    /**
     * Called through CREATOR; it reads the values back in exactly the order writeToParcel wrote
     * them.
     */
    protected ServiceDynamicListModel(Parcel in) {
        this.cooperateUserName = in.readString();
        this.creationTime = in.readString();
        this.registrantName = in.readString();
        this.keyUserName = in.readString();
        this.recordType = in.readString();
        this.serverType = in.readInt();
        this.coopHouseBroker = in.readString();
        this.coopCustBroker = in.readString();
        this.scanCodeAddress = in.readString();
        // IdentityInfoModel.CREATOR builds each element; the visitor list on the next line uses
        // the same scheme.
        this.brokerList = in.createTypedArrayList(IdentityInfoModel.CREATOR);
        this.visitorList = in.createTypedArrayList(IdentityInfoModel.CREATOR);
    }

    /**
     * Android looks this field up by the name CREATOR when unparcelling, so it has to stay public,
     * static and final under that name.
     */
    public static final Parcelable.Creator<ServiceDynamicListModel> CREATOR = new Parcelable.Creator<ServiceDynamicListModel>() {
        @Override
        public ServiceDynamicListModel createFromParcel(Parcel source) {
            return new ServiceDynamicListModel(source);
        }

        @Override
        public ServiceDynamicListModel[] newArray(int size) {
            return new ServiceDynamicListModel[size];
        }
    };
}
