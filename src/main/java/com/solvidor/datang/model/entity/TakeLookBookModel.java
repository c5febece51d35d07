/*
 * Carries one appointment record as plain fields accessed through getters and setters, and moves
 * it between Android components as a Parcelable. Gson annotations map the price-unit label field
 * to server keys. writeToParcel emits every field in a fixed sequence, and the protected Parcel
 * constructor reads them back in that identical sequence, so the two methods form one wire format
 * that must change together. Boxed Integer fields are written behind a presence byte so that null
 * survives the trip. The nested order object and the child list are handed to their own Parcelable
 * code through a class loader and WxLookHouseVO.CREATOR.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.frame.DicDefinition;

import java.util.ArrayList;

/**
 * 待预约实体类
 */
public class TakeLookBookModel implements Parcelable {


    /**
     * Both Parcel methods handle the fields in exactly this declaration order, from buildName
     * first to wxLookHouseVOS last, so a new field must go into both methods at the same position.
     */
    private String buildName;
    private String creationTime;
    private String houseArea;
    /**
     * Integer fields like this one may be null; in the Parcel each is preceded by a presence byte
     * of 0 for null, or 1 followed by the int.
     */
    private Integer houseCount;
    private Integer houseHall;
    private Integer houseRoom;
    private String houseTotalPrice;
    private Integer houseType;
    private String houseUnitPrice;
    private String houseUseage;
    private Integer houseWei;
    private Integer lookHouseType;
    private String photoUrl;
    private String priceUnit;
    private Integer readyTrack;
    private Integer takeLookId;
    private Integer caseType;
    private Integer houseId;
    private Integer hasEvaluate;
    private String houseInfo;
    private String lookTime;
    /**
     * 客户名称
     */
    private String custName;
    /**
     * 价格单位中文
     */
    @DicDefinition(dicType = "PRICE_UNIT", dicValueFiledName = "houseUnitPrice")
    @SerializedName(value ="totalPriceUnitCn",alternate = "priceUnitCn")
    protected String housePriceUnitCn;

    /**
     * Nested order object, which may be null; writeParcelable records its class so that the
     * constructor can rebuild it using ConfimBookCommitModel's class loader.
     */
    private ConfimBookCommitModel adminCustTakeLookOrder;

    /**
     * 预约状态
     */
    private String orderStatus;
    //下级list
    private ArrayList<WxLookHouseVO> wxLookHouseVOS;

    /**
     * Leaves every field null, so every getter except getLookTime returns null until a setter or a
     * deserializer fills it.
     */
    public TakeLookBookModel() {
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public Integer getHouseCount() {
        return houseCount;
    }

    public void setHouseCount(Integer houseCount) {
        this.houseCount = houseCount;
    }

    public Integer getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(Integer houseHall) {
        this.houseHall = houseHall;
    }

    public Integer getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(Integer houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(String houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    public Integer getHouseType() {
        return houseType;
    }

    public void setHouseType(Integer houseType) {
        this.houseType = houseType;
    }

    public String getHouseUnitPrice() {
        return houseUnitPrice;
    }

    public void setHouseUnitPrice(String houseUnitPrice) {
        this.houseUnitPrice = houseUnitPrice;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public Integer getHouseWei() {
        return houseWei;
    }

    public void setHouseWei(Integer houseWei) {
        this.houseWei = houseWei;
    }

    public Integer getLookHouseType() {
        return lookHouseType;
    }

    public void setLookHouseType(Integer lookHouseType) {
        this.lookHouseType = lookHouseType;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public Integer getReadyTrack() {
        return readyTrack;
    }

    public void setReadyTrack(Integer readyTrack) {
        this.readyTrack = readyTrack;
    }

    public Integer getTakeLookId() {
        return takeLookId;
    }

    public void setTakeLookId(Integer takeLookId) {
        this.takeLookId = takeLookId;
    }

    public Integer getCaseType() {
        return caseType;
    }

    public void setCaseType(Integer caseType) {
        this.caseType = caseType;
    }

    public Integer getHouseId() {
        return houseId;
    }

    public void setHouseId(Integer houseId) {
        this.houseId = houseId;
    }

    public Integer getHasEvaluate() {
        return hasEvaluate;
    }

    public void setHasEvaluate(Integer hasEvaluate) {
        this.hasEvaluate = hasEvaluate;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    /**
     * Returns an empty string instead of null when no look time is set, but writeToParcel sends
     * the raw field, so a null stays null after a Parcel round trip.
     */
    public String getLookTime() {
        return lookTime == null ? "" : lookTime;
    }

    public void setLookTime(String lookTime) {
        this.lookTime = lookTime;
    }


    /**
     * Rebuilds an instance from a Parcel made by writeToParcel, reading values strictly in the
     * order they were written; reading a field out of turn or skipping a presence byte shifts
     * every later read onto the wrong bytes.
     */
    protected TakeLookBookModel(Parcel in) {
        // Strings need no presence byte because writeString and readString already carry null.
        buildName = in.readString();
        creationTime = in.readString();
        houseArea = in.readString();
        // Presence byte: 0 means the Integer was null and no int follows, while any other value
        // means an int follows. For example, a houseCount of 3 was written as byte 1 then int 3,
        // and a null houseCount as byte 0 alone.
        if (in.readByte() == 0) {
            houseCount = null;
        } else {
            houseCount = in.readInt();
        }
        if (in.readByte() == 0) {
            houseHall = null;
        } else {
            houseHall = in.readInt();
        }
        if (in.readByte() == 0) {
            houseRoom = null;
        } else {
            houseRoom = in.readInt();
        }
        houseTotalPrice = in.readString();
        if (in.readByte() == 0) {
            houseType = null;
        } else {
            houseType = in.readInt();
        }
        houseUnitPrice = in.readString();
        houseUseage = in.readString();
        if (in.readByte() == 0) {
            houseWei = null;
        } else {
            houseWei = in.readInt();
        }

        if (in.readByte() == 0) {
            lookHouseType = null;
        } else {
            lookHouseType = in.readInt();
        }
        photoUrl = in.readString();
        priceUnit = in.readString();
        if (in.readByte() == 0) {
            readyTrack = null;
        } else {
            readyTrack = in.readInt();
        }
        if (in.readByte() == 0) {
            takeLookId = null;
        } else {
            takeLookId = in.readInt();
        }
        if (in.readByte() == 0) {
            caseType = null;
        } else {
            caseType = in.readInt();
        }

        if (in.readByte() == 0) {
            houseId = null;
        } else {
            houseId = in.readInt();
        }
        if (in.readByte() == 0) {
            hasEvaluate = null;
        } else {
            hasEvaluate = in.readInt();
        }
        houseInfo = in.readString();
        lookTime = in.readString();
        custName = in.readString();
        housePriceUnitCn = in.readString();
        // The class loader lets the framework find the CREATOR for the class name that
        // writeParcelable stored; a null written there reads back as null.
        adminCustTakeLookOrder = in.readParcelable(ConfimBookCommitModel.class.getClassLoader());
        orderStatus = in.readString();
        // Read last to match writeTypedList at the end of writeToParcel; each element is rebuilt
        // through WxLookHouseVO.CREATOR into a new ArrayList.
        wxLookHouseVOS = in.createTypedArrayList(WxLookHouseVO.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buildName);
        dest.writeString(creationTime);
        dest.writeString(houseArea);
        if (houseCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseCount);
        }
        if (houseHall == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseHall);
        }
        if (houseRoom == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseRoom);
        }
        dest.writeString(houseTotalPrice);
        if (houseType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseType);
        }
        dest.writeString(houseUnitPrice);
        dest.writeString(houseUseage);
        if (houseWei == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseWei);
        }
        if (lookHouseType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(lookHouseType);
        }
        dest.writeString(photoUrl);
        dest.writeString(priceUnit);
        if (readyTrack == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(readyTrack);
        }
        if (takeLookId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(takeLookId);
        }
        if (caseType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(caseType);
        }
        if (houseId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseId);
        }
        if (hasEvaluate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hasEvaluate);
        }
        dest.writeString(houseInfo);
        dest.writeString(lookTime);
        dest.writeString(custName);
        dest.writeString(housePriceUnitCn);
        // flags is forwarded unchanged, so the nested object is written in the same context as
        // this one.
        dest.writeParcelable(adminCustTakeLookOrder, flags);
        dest.writeString(orderStatus);
        dest.writeTypedList(wxLookHouseVOS);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }


    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    /**
     * The value comes from the JSON key totalPriceUnitCn or its alternate priceUnitCn, per the
     * SerializedName on the field; Gson writes it back under totalPriceUnitCn.
     */
    public String getHousePriceUnitCn() {
        return housePriceUnitCn;
    }

    public void setHousePriceUnitCn(String housePriceUnitCn) {
        this.housePriceUnitCn = housePriceUnitCn;
    }

    public ConfimBookCommitModel getAdminCustTakeLookOrder() {
        return adminCustTakeLookOrder;
    }

    public void setAdminCustTakeLookOrder(ConfimBookCommitModel adminCustTakeLookOrder) {
        this.adminCustTakeLookOrder = adminCustTakeLookOrder;
    }

    /**
     * Entry point the framework uses to unparcel: createFromParcel defers to the protected
     * constructor, and newArray returns an array of the given size whose slots are all null.
     */
    public static final Creator<TakeLookBookModel> CREATOR = new Creator<TakeLookBookModel>() {
        @Override
        public TakeLookBookModel createFromParcel(Parcel in) {
            return new TakeLookBookModel(in);
        }

        @Override
        public TakeLookBookModel[] newArray(int size) {
            return new TakeLookBookModel[size];
        }
    };


    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public ArrayList<WxLookHouseVO> getWxLookHouseVOS() {
        // Returns the stored list itself, so changes a caller makes to it also change this model.
        return wxLookHouseVOS;
    }

    public void setWxLookHouseVOS(ArrayList<WxLookHouseVO> wxLookHouseVOS) {
        this.wxLookHouseVOS = wxLookHouseVOS;
    }
}
