/*
 * Bundles a track text, a HouseInfoModel, an outside-cooperation text, a LookVideoModel and a
 * flag, and passes them between Android components as a Parcelable. The two nested objects are
 * written with writeParcelable, which records their class, and are read back with their own class
 * loaders. writeToParcel and the Parcel constructor share one order, which differs from the
 * declaration order, so any new field must go to the same position in both.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerTakeLookHouseModel implements Parcelable {

    private String trackContent;
    private HouseInfoModel houseInfoModel;
    private String outCooperantHouseInfo;
    private boolean checkOutCooperate;

    public LookVideoModel getLookVideoModel() {
        return lookVideoModel;
    }

    public void setLookVideoModel(LookVideoModel lookVideoModel) {
        this.lookVideoModel = lookVideoModel;
    }

    /**
     * Declared after its accessors; in a parcel it comes fourth, right after houseInfoModel.
     */
    private LookVideoModel lookVideoModel;

    public CustomerTakeLookHouseModel() {
    }


    public String getTrackContent() {
        return trackContent;
    }

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

    public String getOutCooperantHouseInfo() {
        return outCooperantHouseInfo;
    }

    public void setOutCooperantHouseInfo(String outCooperantHouseInfo) {
        this.outCooperantHouseInfo = outCooperantHouseInfo;
    }

    public HouseInfoModel getHouseInfoModel() {
        return houseInfoModel;
    }

    public void setHouseInfoModel(HouseInfoModel houseInfoModel) {
        this.houseInfoModel = houseInfoModel;
    }

    public boolean isCheckOutCooperate() {
        return checkOutCooperate;
    }

    public void setCheckOutCooperate(boolean checkOutCooperate) {
        this.checkOutCooperate = checkOutCooperate;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.trackContent);
        dest.writeString(this.outCooperantHouseInfo);
        // writeParcelable accepts null and writes the class name before the data, so a missing
        // house or video reads back as null.
        dest.writeParcelable(this.houseInfoModel, flags);
        dest.writeParcelable(this.lookVideoModel, flags);
        // Stored as one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (this.checkOutCooperate ? 1 : 0));
    }

    protected CustomerTakeLookHouseModel(Parcel in) {
        this.trackContent = in.readString();
        this.outCooperantHouseInfo = in.readString();
        // The class loader lets the parcel find HouseInfoModel's CREATOR; these reads must stay in
        // write order.
        this.houseInfoModel = in.readParcelable(HouseInfoModel.class.getClassLoader());
        this.lookVideoModel = in.readParcelable(LookVideoModel.class.getClassLoader());
        this.checkOutCooperate = in.readByte() != 0;
    }

    public static final Creator<CustomerTakeLookHouseModel> CREATOR = new Creator<CustomerTakeLookHouseModel>() {
        @Override
        public CustomerTakeLookHouseModel createFromParcel(Parcel source) {
            return new CustomerTakeLookHouseModel(source);
        }

        @Override
        public CustomerTakeLookHouseModel[] newArray(int size) {
            return new CustomerTakeLookHouseModel[size];
        }
    };
}
