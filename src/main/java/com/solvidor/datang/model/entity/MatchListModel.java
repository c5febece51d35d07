/*
 * Combines one match result: a StoreInfoModel, a BrokerInfoModel, a single HouseInfoModel and a
 * text string. Gson maps alternative JSON key names onto the object fields. The Parcelable methods
 * send each nested object through its own Parcelable implementation. Parceling goes broker, dept,
 * house, then text, which is not the declaration order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MatchListModel implements Parcelable {

    /**
     * Gson fills this field from deptVO, orgInfo or organizationVO, and writes it back as deptVO.
     */
    @SerializedName(alternate = {"orgInfo", "organizationVO"}, value = "deptVO")
    private StoreInfoModel deptVOModel;//组织

    @SerializedName("brokerVO")
    private BrokerInfoModel brokerVOModel;//个人

    /**
     * Holds one HouseInfoModel, read from funSaleListVO or funLeaseListVO.
     */
    @SerializedName(alternate = "funLeaseListVO", value = "funSaleListVO")
    private HouseInfoModel funListVOModelList;//房源

    private String imHouseInfo;//已发送房源文案

    /**
     * Each readParcelable call gets the nested class's loader so its CREATOR can be found. A null
     * written by writeParcelable reads back as null.
     */
    protected MatchListModel(Parcel in) {
        brokerVOModel = in.readParcelable(BrokerInfoModel.class.getClassLoader());
        deptVOModel = in.readParcelable(StoreInfoModel.class.getClassLoader());
        funListVOModelList = in.readParcelable(HouseInfoModel.class.getClassLoader());
        imHouseInfo = in.readString();
    }

    public String getImHouseInfo() {
        return imHouseInfo;
    }

    public void setImHouseInfo(String imHouseInfo) {
        this.imHouseInfo = imHouseInfo;
    }

    public BrokerInfoModel getBrokerVOModel() {
        return brokerVOModel;
    }

    public void setBrokerVOModel(BrokerInfoModel brokerVOModel) {
        this.brokerVOModel = brokerVOModel;
    }

    public StoreInfoModel getDeptVOModel() {
        return deptVOModel;
    }

    public void setDeptVOModel(StoreInfoModel deptVOModel) {
        this.deptVOModel = deptVOModel;
    }

    public HouseInfoModel getFunListVOModelList() {
        return funListVOModelList;
    }

    public void setFunListVOModelList(HouseInfoModel funListVOModelList) {
        this.funListVOModelList = funListVOModelList;
    }

    public static final Creator<MatchListModel> CREATOR = new Creator<MatchListModel>() {
        @Override
        public MatchListModel createFromParcel(Parcel in) {
            return new MatchListModel(in);
        }

        @Override
        public MatchListModel[] newArray(int size) {
            return new MatchListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on to each nested object. The three writeParcelable calls and the
        // string must stay in step with the constructor's reads.
        dest.writeParcelable(brokerVOModel, flags);
        dest.writeParcelable(deptVOModel, flags);
        dest.writeParcelable(funListVOModelList, flags);
        dest.writeString(imHouseInfo);
    }
}
