/*
 * Bundles one share-for-customer-visits board entry as a Parcelable. It holds a case type and two
 * browse counts as strings, a NewHouseListItemModel written as a nested Parcelable, and a
 * WeiDianInforModel written through Java serialization. The parcel constructor and writeToParcel
 * must keep the same five-step order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvidor.datang.ui.module.newhouse.model.NewHouseListItemModel;

/**
 * 新房带客：工作台分享带客
 */
public class ShareMakeCustBillBoardModel implements Parcelable{

    private String caseType;
    private String browseNum;
    private String browseCustomerNum;
    private NewHouseListItemModel buildingInfo;
    private  WeiDianInforModel houseInfo;
    /**
     * Reads caseType, browseNum, browseCustomerNum, buildingInfo and houseInfo in the same order
     * writeToParcel writes them.
     */
    protected ShareMakeCustBillBoardModel(Parcel in) {
        caseType = in.readString();
        browseNum = in.readString();
        browseCustomerNum = in.readString();
        // Passes NewHouseListItemModel's class loader so the Parcel can resolve the class name
        // that writeParcelable stored. A null buildingInfo comes back as null.
        buildingInfo = in.readParcelable(NewHouseListItemModel.class.getClassLoader());
        // houseInfo goes through Java serialization, which compiles only because WeiDianInforModel
        // is Serializable. The cast holds as long as writeToParcel stores that same type at this
        // position.
        houseInfo = (WeiDianInforModel) in.readSerializable();
    }

    public static final Creator<ShareMakeCustBillBoardModel> CREATOR = new Creator<ShareMakeCustBillBoardModel>() {
        @Override
        public ShareMakeCustBillBoardModel createFromParcel(Parcel in) {
            return new ShareMakeCustBillBoardModel(in);
        }

        @Override
        public ShareMakeCustBillBoardModel[] newArray(int size) {
            return new ShareMakeCustBillBoardModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(caseType);
        dest.writeString(browseNum);
        dest.writeString(browseCustomerNum);
        // Passes the incoming flags through to the nested Parcelable; the class name is written
        // ahead of its data so the reader above can find it.
        dest.writeParcelable(buildingInfo, flags);
        dest.writeSerializable(houseInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(String browseNum) {
        this.browseNum = browseNum;
    }

    public String getBrowseCustomerNum() {
        return browseCustomerNum;
    }

    public void setBrowseCustomerNum(String browseCustomerNum) {
        this.browseCustomerNum = browseCustomerNum;
    }

    /**
     * The accessors for buildingInfo are named getNewBuild and setNewBuild, so their names differ
     * from the field's.
     */
    public NewHouseListItemModel getNewBuild() {
        return buildingInfo;
    }

    public void setNewBuild(NewHouseListItemModel newBuild) {
        this.buildingInfo = newBuild;
    }
    public WeiDianInforModel getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(WeiDianInforModel houseInfo) {
        this.houseInfo = houseInfo;
    }

}
