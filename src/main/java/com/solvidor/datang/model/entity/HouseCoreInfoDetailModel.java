/*
 * Holds the core details of one house listing, filled from JSON by Gson and passed between Android
 * components as a Parcelable. Most layout and price fields carry a ForSaleOrLease annotation that
 * pairs the field with a sale-side and a lease-side name for the same value. DicDefinition links
 * each text field to the numeric code field it describes. The Parcel constructor and writeToParcel
 * must handle fields in exactly the same order, because a Parcel stores values by position, not by
 * name. The nullable Integer fields are each preceded by a one-byte presence flag.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.frame.DicDefinition;
import com.solvidor.datang.model.annotation.ForSaleOrLease;
import com.solvidor.datang.model.annotation.NotNeedCheckNull;
import com.solvidor.datang.model.body.FunPhoneBody;

import java.util.List;

/**
 * @类描述：核心信息
 */

public class HouseCoreInfoDetailModel implements Parcelable {
    /**
     * No SerializedName here, so Gson matches this field by its own name; the annotation only
     * lists the sale and lease names for the id.
     */
    @ForSaleOrLease({"saleId", "leaseId"})
    private int houseId;
    /**
     * Prices, counts and areas in this class are kept as Strings, so whatever text the JSON holds
     * is stored without numeric parsing.
     */
    @SerializedName("lowestPrice")
    @ForSaleOrLease({"saleLowestPrice", "leaseLowestPrice"})
    private String lowestPrice;
    @SerializedName("memo")
    @ForSaleOrLease({"saleMemo", "leaseMemo"})
    private String memo;
    /**
     * The JSON key is "num", not the field name, so renaming the field does not change what Gson
     * reads.
     */
    @SerializedName("num")@ForSaleOrLease({"saleNum", "leaseNum"})
    private String houseNumber;
    /**
     * Gson accepts either "roof" or "houseRoof"; if a payload carries both, the one parsed last is
     * kept.
     */
    @SerializedName(value = "roof", alternate = "houseRoof")
    @ForSaleOrLease({"saleRoof", "leaseRoof"})
    private String houseRoof;
    @SerializedName("unit")
    @ForSaleOrLease({"saleUnit", "leaseUnit"})
    private String houseUnit;
    /**
     * Unlike its neighbours, unitFloor has no sale and lease pair.
     */
    @SerializedName("unitFloor")
    private String unitFloor;

    //房屋用途
    @SerializedName("usage")
    private int houseUsage;
    /**
     * Text for the houseUsage code, tied to it through dicValueFiledName under the HOUSE_USEAGE
     * dictionary type; NotNeedCheckNull marks it as allowed to stay null.
     */
    @DicDefinition(dicType = "HOUSE_USEAGE", dicValueFiledName = "houseUsage")
    @NotNeedCheckNull
    private String houseUsageCn;
    /**
     * Numeric code whose text form is priceUnitCn below, under the PRICE_UNIT dictionary type.
     */
    @SerializedName("priceUnit")
    private int priceUnit;
    @DicDefinition(dicType = "PRICE_UNIT", dicValueFiledName = "priceUnit")
    private String priceUnitCn;

    //地址
    @SerializedName("tradeAddr")
    private String tradeAddr;

    //当前楼层
    @ForSaleOrLease({"saleFloor", "leaseFloor"})
    private String houseCurrentFloor;

    //总楼层
    @ForSaleOrLease({"saleFloors", "leaseFloors"})
    private String houseFloors;

    //梯
    @ForSaleOrLease({"saleLadder", "leaseLadder"})
    private String houseLadder;

    //户
    @ForSaleOrLease({"saleDoors", "leaseDoors"})
    private String houseFamily;

    //室
    @ForSaleOrLease({"saleRoom", "leaseRoom"})
    private String houseRoom;

    //厅
    @ForSaleOrLease({"saleHall", "leaseHall"})
    private String houseHall;

    //卫
    @ForSaleOrLease({"saleWei", "leaseWei"})
    private String houseToilet;

    //面积
    @ForSaleOrLease({"saleArea", "leaseArea"})
    private String houseAcreage;

    /**
     * Read from "houseOrientation" and stored as a String, even though the name calls it an id.
     */
    @SerializedName("houseOrientation")
    @ForSaleOrLease({"saleDirect", "leaseDirect"})
    private String houseOrientationId;

    //房屋总价
    @ForSaleOrLease({"saleTotalPrice", "leaseTotalPrice"})
    private String housePrice;

    /**
     * The fields from here down to addrMd5s carry no annotations, so Gson maps them by field name
     * and nothing pairs them with a sale or lease name.
     */
    private String saleUnitPrice;
    private String buildRoofName;
    private String buildUnitName;
    /**
     * The Md5 fields are opaque strings that this class only stores and parcels.
     */
    private String floorMd5;
    private String numMd5;
    private String roofMd5;
    private String unitMd5;
    //房源楼栋公盘的ID
    private String sysRoomId;
    private String addrMd5s;
    private String buildUsage;//楼盘用途
    /**
     * Boxed so that an absent value stays null; getBuildingId turns null into 0.
     */
    @NotNeedCheckNull
    private Integer buildingId;//楼盘id
    @NotNeedCheckNull
    private String needToNullField;/*如果vr含有loft格局，清空房源字段格局其他数据*/

    /**
     * Stored as an int even though setShowPhone takes a boolean.
     */
    private int showPhone;/*0 表示不显示，1表示显示*/
    /**
     * Gson fills this list from either "coreList" or "phones".
     */
    @SerializedName(value = "coreList", alternate = {"phones"})
    @NotNeedCheckNull
    private List<FunPhoneBody> coreList;
    /**
     * Boxed like buildingId, so null means the JSON carried no value.
     */
    private Integer invalidData;

    /**
     * No-argument constructor, used by Gson when it builds an instance and by callers that fill
     * fields through setters.
     */
    public HouseCoreInfoDetailModel() {
    }
    /**
     * Reads fields in the same order writeToParcel writes them; adding, removing or moving one
     * line on only one side shifts every later value into the wrong field.
     */
    protected HouseCoreInfoDetailModel(Parcel in) {
        houseId = in.readInt();
        lowestPrice = in.readString();
        memo = in.readString();
        houseNumber = in.readString();
        houseRoof = in.readString();
        houseUnit = in.readString();
        unitFloor = in.readString();
        houseUsage = in.readInt();
        houseUsageCn = in.readString();
        priceUnit = in.readInt();
        priceUnitCn = in.readString();
        tradeAddr = in.readString();
        needToNullField = in.readString();
        showPhone=in.readInt();
        // A 0 byte means buildingId was null and no int follows; any other byte means the next int
        // is the value.
        if (in.readByte() == 0) {
            buildingId = null;
        } else {
            buildingId = in.readInt();
        }
        buildUsage = in.readString();
        houseCurrentFloor = in.readString();
        houseFloors = in.readString();
        houseLadder = in.readString();
        houseFamily = in.readString();
        houseRoom = in.readString();
        houseHall = in.readString();
        houseToilet = in.readString();
        houseAcreage = in.readString();
        houseOrientationId = in.readString();
        housePrice = in.readString();
        saleUnitPrice = in.readString();
        buildRoofName = in.readString();
        buildUnitName = in.readString();
        floorMd5 = in.readString();
        numMd5 = in.readString();
        roofMd5 = in.readString();
        unitMd5 = in.readString();
        sysRoomId = in.readString();
        addrMd5s = in.readString();
        // Rebuilds the list with FunPhoneBody.CREATOR; a list written as null comes back as null,
        // not empty.
        coreList = in.createTypedArrayList(FunPhoneBody.CREATOR);
        // Same presence-flag scheme as buildingId, and it must stay last to match the final write.
        if (in.readByte() == 0) {
            invalidData = null;
        } else {
            invalidData = in.readInt();
        }
    }

    /**
     * Write order is the contract for the Parcel constructor; for example, houseId is the first
     * int and invalidData's flag byte is the last item written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(houseId);
        dest.writeString(lowestPrice);
        dest.writeString(memo);
        dest.writeString(houseNumber);
        dest.writeString(houseRoof);
        dest.writeString(houseUnit);
        dest.writeString(unitFloor);
        dest.writeInt(houseUsage);
        dest.writeString(houseUsageCn);
        dest.writeInt(priceUnit);
        dest.writeString(priceUnitCn);
        dest.writeString(tradeAddr);
        dest.writeString(needToNullField);
        dest.writeInt(showPhone);
        // Writing only a flag byte for null avoids unboxing null, which would throw a
        // NullPointerException.
        if (buildingId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(buildingId);
        }
        dest.writeString(buildUsage);
        dest.writeString(houseCurrentFloor);
        dest.writeString(houseFloors);
        dest.writeString(houseLadder);
        dest.writeString(houseFamily);
        dest.writeString(houseRoom);
        dest.writeString(houseHall);
        dest.writeString(houseToilet);
        dest.writeString(houseAcreage);
        dest.writeString(houseOrientationId);
        dest.writeString(housePrice);
        dest.writeString(saleUnitPrice);
        dest.writeString(buildRoofName);
        dest.writeString(buildUnitName);
        dest.writeString(floorMd5);
        dest.writeString(numMd5);
        dest.writeString(roofMd5);
        dest.writeString(unitMd5);
        dest.writeString(sysRoomId);
        dest.writeString(addrMd5s);
        // Each element is written through FunPhoneBody's own writeToParcel, so that class must
        // parcel itself consistently too.
        dest.writeTypedList(coreList);
        if (invalidData == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(invalidData);
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR; the framework calls createFromParcel to rebuild an
     * instance from a Parcel.
     */
    public static final Creator<HouseCoreInfoDetailModel> CREATOR = new Creator<HouseCoreInfoDetailModel>() {
        @Override
        public HouseCoreInfoDetailModel createFromParcel(Parcel in) {
            return new HouseCoreInfoDetailModel(in);
        }

        @Override
        public HouseCoreInfoDetailModel[] newArray(int size) {
            return new HouseCoreInfoDetailModel[size];
        }
    };

    public String getHouseCurrentFloor() {
        return houseCurrentFloor;
    }

    public void setHouseCurrentFloor(String houseCurrentFloor) {
        this.houseCurrentFloor = houseCurrentFloor;
    }

    public String getHouseFloors() {
        return houseFloors;
    }

    public void setHouseFloors(String houseFloors) {
        this.houseFloors = houseFloors;
    }

    public String getHouseLadder() {
        return houseLadder;
    }

    public void setHouseLadder(String houseLadder) {
        this.houseLadder = houseLadder;
    }

    public String getHouseFamily() {
        return houseFamily;
    }

    public void setHouseFamily(String houseFamily) {
        this.houseFamily = houseFamily;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(String houseHall) {
        this.houseHall = houseHall;
    }

    public String getHouseToilet() {
        return houseToilet;
    }

    public void setHouseToilet(String houseToilet) {
        this.houseToilet = houseToilet;
    }

    public String getHouseAcreage() {
        return houseAcreage;
    }

    public void setHouseAcreage(String houseAcreage) {
        this.houseAcreage = houseAcreage;
    }

    public String getHouseOrientationId() {
        return houseOrientationId;
    }

    public void setHouseOrientationId(String houseOrientationId) {
        this.houseOrientationId = houseOrientationId;
    }

    public String getBuildUsage() {
        return buildUsage;
    }

    public void setBuildUsage(String buildUsage) {
        this.buildUsage = buildUsage;
    }

    /**
     * A missing building id and an id of 0 both return 0; for example, a null buildingId that
     * survives a parcel round trip still reads back as 0 here.
     */
    public int getBuildingId() {
        return buildingId == null ? 0 : buildingId;
    }

    /**
     * Takes a primitive, so once it is called buildingId can no longer be set back to null.
     */
    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    /**
     * Returns the raw int, 1 after setShowPhone(true) and 0 after setShowPhone(false).
     */
    public int getShowPhone() {
        return showPhone;
    }

    /**
     * Maps true to 1 and false to 0, so the field only ever holds those two values when set
     * through this method.
     */
    public void setShowPhone(boolean showPhone) {
        this.showPhone = showPhone ? 1 : 0;
    }

    public String getNeedToNullField() {
        return needToNullField;
    }

    public void setNeedToNullField(String needToNullField) {
        this.needToNullField = needToNullField;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getHouseRoof() {
        return houseRoof;
    }

    public void setHouseRoof(String houseRoof) {
        this.houseRoof = houseRoof;
    }

    public String getHouseUnit() {
        return houseUnit;
    }

    public void setHouseUnit(String houseUnit) {
        this.houseUnit = houseUnit;
    }

    public String getUnitFloor() {
        return unitFloor;
    }

    public void setUnitFloor(String unitFloor) {
        this.unitFloor = unitFloor;
    }

    public int getHouseUsage() {
        return houseUsage;
    }

    public void setHouseUsage(int houseUsage) {
        this.houseUsage = houseUsage;
    }

    public String getHouseUsageCn() {
        return houseUsageCn;
    }

    public void setHouseUsageCn(String houseUsageCn) {
        this.houseUsageCn = houseUsageCn;
    }

    public int getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(int priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getPriceUnitCn() {
        return priceUnitCn;
    }

    public void setPriceUnitCn(String priceUnitCn) {
        this.priceUnitCn = priceUnitCn;
    }

    public String getTradeAddr() {
        return tradeAddr;
    }

    public void setTradeAddr(String tradeAddr) {
        this.tradeAddr = tradeAddr;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }

    public String getSaleUnitPrice() {
        return saleUnitPrice;
    }

    public void setSaleUnitPrice(String saleUnitPrice) {
        this.saleUnitPrice = saleUnitPrice;
    }

    public String getBuildRoofName() {
        return buildRoofName;
    }

    public void setBuildRoofName(String buildRoofName) {
        this.buildRoofName = buildRoofName;
    }

    public String getBuildUnitName() {
        return buildUnitName;
    }

    public void setBuildUnitName(String buildUnitName) {
        this.buildUnitName = buildUnitName;
    }

    public String getFloorMd5() {
        return floorMd5;
    }

    public void setFloorMd5(String floorMd5) {
        this.floorMd5 = floorMd5;
    }

    public String getNumMd5() {
        return numMd5;
    }

    public void setNumMd5(String numMd5) {
        this.numMd5 = numMd5;
    }

    public String getSysRoomId() {
        return sysRoomId;
    }

    public void setSysRoomId(String sysRoomId) {
        this.sysRoomId = sysRoomId;
    }

    public String getRoofMd5() {
        return roofMd5;
    }

    public void setRoofMd5(String roofMd5) {
        this.roofMd5 = roofMd5;
    }

    public String getUnitMd5() {
        return unitMd5;
    }

    public void setUnitMd5(String unitMd5) {
        this.unitMd5 = unitMd5;
    }

    /**
     * Returned exactly as stored, without splitting or parsing.
     */
    public String getAddrMd5s() {
        return addrMd5s;
    }

    public void setAddrMd5s(String addrMd5s) {
        this.addrMd5s = addrMd5s;
    }

    public List<FunPhoneBody> getCoreList() {
        return coreList;
    }

    public void setCoreList(List<FunPhoneBody> coreList) {
        this.coreList = coreList;
    }

    /**
     * Can return null, unlike getBuildingId, so callers must check before unboxing.
     */
    public Integer getInvalidData() {
        return invalidData;
    }

    public void setInvalidData(Integer invalidData) {
        this.invalidData = invalidData;
    }
}
