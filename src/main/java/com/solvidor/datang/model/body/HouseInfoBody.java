/*
 * Holds one house listing as a mutable bean and moves it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor are a matched pair: writeToParcel emits
 * every field in one fixed sequence, and the constructor reads them back in that same sequence, so
 * the two must always change together. Nullable Integer fields travel as a presence byte followed
 * by an int, booleans as one byte, Strings directly, and the phone list as a typed list of
 * FunPhoneBody. CREATOR routes incoming Parcel data to the protected constructor. getHouseInfo is
 * the one method that derives a value: it joins the building name, room count, area and price into
 * a one-line summary.
 */
package com.solvidor.datang.model.body;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.model.annotation.ForSaleOrLease;
import com.solvidor.datang.utils.NumberUtil;

import java.util.List;

public class HouseInfoBody implements Parcelable {

    //用户版本
    private Integer userEdition;

    //是否重复标识
    private Integer repeatFlag;

    /**
     * Nullable. Like every Integer field here, it is parcelled as a presence byte (0 or 1)
     * followed by an int only when the byte is 1, so a null value survives the round trip.
     */
    private Integer houseSource;

    // 方盘类型：未知 局部 整体
    private String plateType;

    //案例id
    private Integer caseId;

    //期数
    private String buildRound;

    @ForSaleOrLease({"saleUseage", "leaseUseage"})
    private String houseUseage;

    //物业类型
    private  String houseUseageId;

    //大楼编号
    private String buildCode;

    //楼盘编号
    private String buildingCode;

    //楼盘id
    private Integer buildId;

    //楼盘名称
    private String buildName;


    //楼盘类型
    @ForSaleOrLease({"saleType", "leaseType"})
    private String buildingTypeId;

    //楼盘所在区域名称
    private String regionName;

    //楼盘所在区域id
    private Integer regionId;

    //楼盘所在板块id
    private Integer sectionId;

    //楼盘所在板块名称
    private String sectionName;

    /**
     * Declared among the region fields, but parcelled near the end, after seeCheckTime. A field's
     * position in the parcel follows writeToParcel, not the order of declarations.
     */
    private Integer invalidData;

    //核验房源 1 搜搜 0 发布
    private Integer fromSoso;

    @ForSaleOrLease({"saleRoof", "leaseRoof"})
    private String houseRoof;


    @ForSaleOrLease({"saleUnit", "leaseUnit"})
    private String houseUnit;

    //层数
    private String unitFloor;

    @ForSaleOrLease({"saleNum", "leaseNum"})
    private String houseNumber;

    //楼层md5
    private String floorMd5;

    //房号md5
    private String numMd5;

    //楼栋md5
    private String roofMd5;

    //单元md5
    private String unitMd5;

    //md5集合
    private String addrMd5s;

    //房间id
    private String sysRoomId;


    /**
     * Current floor and total floors are kept as text, and no comparison between them happens in
     * this class.
     */
    @ForSaleOrLease({"saleFloor", "leaseFloor"})
    private String houseCurrentFloor;

    @ForSaleOrLease({"saleFloors", "leaseFloors"})
    private String houseFloors;

    //详细地址
    private String tradeAddr;

    //梯户比
    @ForSaleOrLease({"saleLadder", "leaseLadder"})
    private String houseLadder;

    @ForSaleOrLease({"saleDoors", "leaseDoors"})
    private String houseFamily;

    /**
     * getHouseInfo parses this with Integer.parseInt. A value such as "2.5" is accepted here but
     * makes that method throw NumberFormatException.
     */
    @ForSaleOrLease({"saleRoom", "leaseRoom"})
    private String houseRoom;

    @ForSaleOrLease({"saleHall", "leaseHall"})
    private String houseHall;

    @ForSaleOrLease({"saleWei", "leaseWei"})
    private String houseToilet;

    @ForSaleOrLease({"saleYang", "leaseYang"})
    private String houseBalcony;

    /**
     * getHouseInfo parses this with Double.parseDouble, so decimals are fine, but non-numeric text
     * throws there.
     */
    @ForSaleOrLease({"saleArea", "leaseArea"})
    private String houseAcreage;

    @ForSaleOrLease({"saleInnerarea", "leaseInnerarea"})
    private String houseInnerarea;

    @ForSaleOrLease({"saleLoftArea", "leaseLoftArea"})
    private String houseLoftArea;

    @ForSaleOrLease({"saleGarageArea", "leaseGarageArea"})
    private String houseGarageArea;

    /**
     * getHouseInfo reads this as a double and adds it only when it is greater than zero. The unit
     * placed after it depends on the caseType passed in.
     */
    @ForSaleOrLease({"saleTotalPrice", "leaseTotalPrice"})
    private String housePrice;

    //购入价格
    private String saleBuyPrice;
    /**
     * Of this group of price strings, only housePriceUnit is read inside the class: getHouseInfo
     * appends it after the price whenever caseType is not 1.
     */
    private String houseUnitPrice;
    private String houseBasePrice;
    private String housePriceUnit;
    private String houseDeposit; // 租金押金

    @ForSaleOrLease({"saleSubject ", "leaseSubject"})
    private String houseTitle;

    @ForSaleOrLease({"saleFitment", "leaseFitment"})
    private String houseFitmentType;

    @ForSaleOrLease({"saleRight", "leaseRight"})
    private String houseRight;


    //抵押方式
    private String guarantyType;

    @ForSaleOrLease({"saleYear", "leaseYear"})
    private String buildingYears;

    @ForSaleOrLease({"saleDirect", "leaseDirect"})
    private String houseOrientation;


    /**
     * Tags and tag ids are each a single String, and no splitting or joining happens in this
     * class.
     */
    private String houseTags;

    private String tagIds;

    //验证码
    private String houseCheckCode;


    //千站提交时输入房源编号
    @SerializedName("qzCodeFun")
    private String qzCodeFun;

    //所有权属类型
    @SerializedName("ownershipType")
    private String ownershipType;

    /**
     * Stored as plain text, and no date parsing or validation happens here.
     */
    private String effectiveDate;



    @ForSaleOrLease({"saleId", "leaseId"})
    private Integer houseId;

    //房源核心卖点
    private String onlyTextCore;

    /**
     * These three free-text fields are parcelled right after onlyTextCore, in this order.
     */
    private String onlyTextFitment;
    private String onlyTextLayout;
    private String onlyTextRights;

    //备注
    @ForSaleOrLease({"saleMemo", "leaseMemo"})
    private String memo;

    //需要置空的字段
    private String needToNullField;

    //是否展示手机号
    private Integer showPhone;

    //付款方式
    private String payType;

    private String rentRoomType;

    //房源ID
    private String sosoHouseId;

    //是否过户屋 [true 是过户屋]
    private boolean isTrans;

    /**
     * Nullable Integer, parcelled with a presence byte between isTrans and buildingSetRoomId.
     */
    private Integer vipQueueId;

    //楼栋topId置顶楼栋id
    private String buildingSetRoomId;

    //是否带锁标识
    public boolean ifLock;

    //房源唯一标识
    private String unionId;

    /**
     * May be null. Android's writeTypedList writes a length of -1 for a null list, and
     * createTypedArrayList then returns null, so an absent list stays absent after parcelling.
     */
    private List<FunPhoneBody> phones;

    /**
     * Parcelled directly after phones and before invalidData.
     */
    private String seeCheckTime;

    /**
     * These seven Strings are the last values in the parcel, in this order. A new field added
     * after them must go at the end of both writeToParcel and the Parcel constructor.
     */
    private String houseLevel;      //房源级数
    private String isArrears;       //是否欠费
    private String arrearsPrice;    //欠费金额
    private String loanBankName;    //还款银行名称
    private String ownership;       //权属性质
    private String uniqueOrNot;     //是否唯一
    private String houseSituation;  //房源情况

    /**
     * Builds an instance with every field null or false, to be filled through setters. Gson also
     * uses a no-argument constructor when one exists.
     */
    public HouseInfoBody() {

    }

    /**
     * Reads values in exactly the sequence writeToParcel writes them. Reading one value too many
     * or too few shifts every later field and can mix Strings and ints. For each Integer, a 0 byte
     * means null and anything else means an int follows.
     */
    protected HouseInfoBody(Parcel in) {
        if (in.readByte() == 0) {
            userEdition = null;
        } else {
            userEdition = in.readInt();
        }
        if (in.readByte() == 0) {
            repeatFlag = null;
        } else {
            repeatFlag = in.readInt();
        }
        if (in.readByte() == 0) {
            houseSource = null;
        } else {
            houseSource = in.readInt();
        }
        plateType = in.readString();
        if (in.readByte() == 0) {
            caseId = null;
        } else {
            caseId = in.readInt();
        }
        buildRound = in.readString();
        houseUseage = in.readString();
        houseUseageId = in.readString();
        buildCode = in.readString();
        buildingCode = in.readString();
        if (in.readByte() == 0) {
            buildId = null;
        } else {
            buildId = in.readInt();
        }
        buildName = in.readString();
        buildingTypeId = in.readString();
        regionName = in.readString();
        if (in.readByte() == 0) {
            regionId = null;
        } else {
            regionId = in.readInt();
        }
        if (in.readByte() == 0) {
            sectionId = null;
        } else {
            sectionId = in.readInt();
        }
        sectionName = in.readString();
        if (in.readByte() == 0) {
            fromSoso = null;
        } else {
            fromSoso = in.readInt();
        }
        houseRoof = in.readString();
        houseUnit = in.readString();
        unitFloor = in.readString();
        houseNumber = in.readString();
        floorMd5 = in.readString();
        numMd5 = in.readString();
        roofMd5 = in.readString();
        unitMd5 = in.readString();
        addrMd5s = in.readString();
        sysRoomId = in.readString();
        houseCurrentFloor = in.readString();
        houseFloors = in.readString();
        tradeAddr = in.readString();
        houseLadder = in.readString();
        houseFamily = in.readString();
        houseRoom = in.readString();
        houseHall = in.readString();
        houseToilet = in.readString();
        houseBalcony = in.readString();
        houseAcreage = in.readString();
        houseInnerarea = in.readString();
        houseLoftArea = in.readString();
        houseGarageArea = in.readString();
        housePrice = in.readString();
        saleBuyPrice = in.readString();
        houseUnitPrice = in.readString();
        houseBasePrice = in.readString();
        housePriceUnit = in.readString();
        houseDeposit = in.readString();
        houseTitle = in.readString();
        houseFitmentType = in.readString();
        houseRight = in.readString();
        guarantyType = in.readString();
        buildingYears = in.readString();
        houseOrientation = in.readString();
        houseTags = in.readString();
        tagIds = in.readString();
        houseCheckCode = in.readString();
        qzCodeFun = in.readString();
        ownershipType = in.readString();
        effectiveDate = in.readString();
        if (in.readByte() == 0) {
            houseId = null;
        } else {
            houseId = in.readInt();
        }
        onlyTextCore = in.readString();
        onlyTextFitment = in.readString();
        onlyTextLayout = in.readString();
        onlyTextRights = in.readString();
        memo = in.readString();
        needToNullField = in.readString();
        if (in.readByte() == 0) {
            showPhone = null;
        } else {
            showPhone = in.readInt();
        }
        payType = in.readString();
        rentRoomType = in.readString();
        sosoHouseId = in.readString();
        // A boolean is read as a byte, where any nonzero value means true, mirroring the 1 or 0
        // written for isTrans.
        isTrans = in.readByte() != 0;
        if (in.readByte() == 0) {
            vipQueueId = null;
        } else {
            vipQueueId = in.readInt();
        }
        buildingSetRoomId = in.readString();
        // ifLock uses the same byte encoding as isTrans, placed after buildingSetRoomId.
        ifLock = in.readByte() != 0;
        unionId = in.readString();
        // Each element is rebuilt through FunPhoneBody.CREATOR. A -1 length read here yields a
        // null list.
        phones = in.createTypedArrayList(FunPhoneBody.CREATOR);
        seeCheckTime = in.readString();
        // invalidData is read here, after seeCheckTime, to match where writeToParcel puts it, not
        // where it is declared.
        if (in.readByte() == 0) {
            invalidData = null;
        } else {
            invalidData = in.readInt();
        }
        houseLevel = in.readString();
        isArrears = in.readString();
        arrearsPrice = in.readString();
        loanBankName = in.readString();
        ownership = in.readString();
        // The final two reads must stay last, matching the final two writes.
        uniqueOrNot=in.readString();
        houseSituation=in.readString();
    }

    /**
     * flags is not consulted. The sequence of writes below defines the parcel layout that the
     * Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 0 alone for null, or 1 followed by the int. The constructor branches on that
        // byte, and every nullable Integer below repeats this pattern.
        if (userEdition == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userEdition);
        }
        if (repeatFlag == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(repeatFlag);
        }
        if (houseSource == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseSource);
        }
        dest.writeString(plateType);
        if (caseId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(caseId);
        }
        dest.writeString(buildRound);
        dest.writeString(houseUseage);
        dest.writeString(houseUseageId);
        dest.writeString(buildCode);
        dest.writeString(buildingCode);
        if (buildId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(buildId);
        }
        dest.writeString(buildName);
        dest.writeString(buildingTypeId);
        dest.writeString(regionName);
        if (regionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(regionId);
        }
        if (sectionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sectionId);
        }
        dest.writeString(sectionName);
        if (fromSoso == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(fromSoso);
        }
        dest.writeString(houseRoof);
        dest.writeString(houseUnit);
        dest.writeString(unitFloor);
        dest.writeString(houseNumber);
        dest.writeString(floorMd5);
        dest.writeString(numMd5);
        dest.writeString(roofMd5);
        dest.writeString(unitMd5);
        dest.writeString(addrMd5s);
        dest.writeString(sysRoomId);
        dest.writeString(houseCurrentFloor);
        dest.writeString(houseFloors);
        dest.writeString(tradeAddr);
        dest.writeString(houseLadder);
        dest.writeString(houseFamily);
        dest.writeString(houseRoom);
        dest.writeString(houseHall);
        dest.writeString(houseToilet);
        dest.writeString(houseBalcony);
        dest.writeString(houseAcreage);
        dest.writeString(houseInnerarea);
        dest.writeString(houseLoftArea);
        dest.writeString(houseGarageArea);
        dest.writeString(housePrice);
        dest.writeString(saleBuyPrice);
        dest.writeString(houseUnitPrice);
        dest.writeString(houseBasePrice);
        dest.writeString(housePriceUnit);
        dest.writeString(houseDeposit);
        dest.writeString(houseTitle);
        dest.writeString(houseFitmentType);
        dest.writeString(houseRight);
        dest.writeString(guarantyType);
        dest.writeString(buildingYears);
        dest.writeString(houseOrientation);
        dest.writeString(houseTags);
        dest.writeString(tagIds);
        dest.writeString(houseCheckCode);
        dest.writeString(qzCodeFun);
        dest.writeString(ownershipType);
        dest.writeString(effectiveDate);
        if (houseId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseId);
        }
        dest.writeString(onlyTextCore);
        dest.writeString(onlyTextFitment);
        dest.writeString(onlyTextLayout);
        dest.writeString(onlyTextRights);
        dest.writeString(memo);
        dest.writeString(needToNullField);
        if (showPhone == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(showPhone);
        }
        dest.writeString(payType);
        dest.writeString(rentRoomType);
        dest.writeString(sosoHouseId);
        // isTrans becomes 1 or 0, and the constructor treats any nonzero byte as true.
        dest.writeByte((byte) (isTrans ? 1 : 0));
        if (vipQueueId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(vipQueueId);
        }
        dest.writeString(buildingSetRoomId);
        dest.writeByte((byte) (ifLock ? 1 : 0));
        dest.writeString(unionId);
        // writeTypedList calls each element's own writeToParcel, so FunPhoneBody's layout is
        // nested inside this one.
        dest.writeTypedList(phones);
        dest.writeString(seeCheckTime);
        // Written after seeCheckTime. Moving this block requires moving the matching read in the
        // constructor as well.
        if (invalidData == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(invalidData);
        }
        dest.writeString(houseLevel);
        dest.writeString(isArrears);
        dest.writeString(arrearsPrice);
        dest.writeString(loanBankName);
        dest.writeString(ownership);
        dest.writeString(uniqueOrNot);
        // The last write. Anything added later must also be read last in the constructor.
        dest.writeString( houseSituation);
    }

    /**
     * Apart from getSaleBuyPrice and setShowPhone, the accessors from here on return or store the
     * field unchanged.
     */
    public String getSeeCheckTime() {
        return seeCheckTime;
    }

    public void setSeeCheckTime(String seeCheckTime) {
        this.seeCheckTime = seeCheckTime;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires a public static CREATOR on each Parcelable. createFromParcel delegates to
     * the protected constructor, and newArray only allocates an array of null slots.
     */
    public static final Creator<HouseInfoBody> CREATOR = new Creator<HouseInfoBody>() {
        @Override
        public HouseInfoBody createFromParcel(Parcel in) {
            return new HouseInfoBody(in);
        }

        @Override
        public HouseInfoBody[] newArray(int size) {
            return new HouseInfoBody[size];
        }
    };

    /**
     * ifLock is also a public field, so it can change without going through setIfLock.
     */
    public boolean isIfLock() {
        return ifLock;
    }

    public void setIfLock(boolean ifLock) {
        this.ifLock = ifLock;
    }

    public String getBuildingSetRoomId() {
        return buildingSetRoomId;
    }

    public void setBuildingSetRoomId(String buildingSetRoomId) {
        this.buildingSetRoomId = buildingSetRoomId;
    }

    public Integer getUserEdition() {
        return userEdition;
    }

    public void setUserEdition(Integer userEdition) {
        this.userEdition = userEdition;
    }

    public Integer getRepeatFlag() {
        return repeatFlag;
    }

    public void setRepeatFlag(Integer repeatFlag) {
        this.repeatFlag = repeatFlag;
    }

    public Integer getHouseSource() {
        return houseSource;
    }

    public void setHouseSource(Integer houseSource) {
        this.houseSource = houseSource;
    }

    public Integer getCaseId() {
        return caseId;
    }

    public void setCaseId(Integer caseId) {
        this.caseId = caseId;
    }

    public String getBuildRound() {
        return buildRound;
    }

    public void setBuildRound(String buildRound) {
        this.buildRound = buildRound;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getHouseUseageId() {
        return houseUseageId;
    }

    public void setHouseUseageId(String houseUseageId) {
        this.houseUseageId = houseUseageId;
    }

    public String getPlateType() {
        return plateType;
    }

    public void setPlateType(String plateType) {
        this.plateType = plateType;
    }

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public String getBuildingCode() {
        return buildingCode;
    }

    public void setBuildingCode(String buildingCode) {
        this.buildingCode = buildingCode;
    }

    /**
     * buildId may be null, because it is an Integer restored from a presence byte.
     */
    public Integer getBuildId() {
        return buildId;
    }

    public void setBuildId(Integer buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getBuildingTypeId() {
        return buildingTypeId;
    }

    public void setBuildingTypeId(String buildingTypeId) {
        this.buildingTypeId = buildingTypeId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public Integer getSectionId() {
        return sectionId;
    }

    public void setSectionId(Integer sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public Integer getFromSoso() {
        return fromSoso;
    }

    public void setFromSoso(Integer fromSoso) {
        this.fromSoso = fromSoso;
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

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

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

    public String getTradeAddr() {
        return tradeAddr;
    }

    public void setTradeAddr(String tradeAddr) {
        this.tradeAddr = tradeAddr;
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

    public String getHouseBalcony() {
        return houseBalcony;
    }

    public void setHouseBalcony(String houseBalcony) {
        this.houseBalcony = houseBalcony;
    }

    public String getHouseAcreage() {
        return houseAcreage;
    }

    public void setHouseAcreage(String houseAcreage) {
        this.houseAcreage = houseAcreage;
    }

    public String getHouseInnerarea() {
        return houseInnerarea;
    }

    public void setHouseInnerarea(String houseInnerarea) {
        this.houseInnerarea = houseInnerarea;
    }

    public String getHouseLoftArea() {
        return houseLoftArea;
    }

    public void setHouseLoftArea(String houseLoftArea) {
        this.houseLoftArea = houseLoftArea;
    }

    public String getHouseGarageArea() {
        return houseGarageArea;
    }

    public void setHouseGarageArea(String houseGarageArea) {
        this.houseGarageArea = houseGarageArea;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }

    /**
     * Unlike the other getters, turns null into an empty string, so setting null and reading back
     * gives "". The stored field stays null, and writeToParcel still writes that null.
     */
    public String getSaleBuyPrice() {
        return saleBuyPrice == null ? "" : saleBuyPrice;
    }

    public void setSaleBuyPrice(String saleBuyPrice) {
        this.saleBuyPrice = saleBuyPrice;
    }

    public String getHouseUnitPrice() {
        return houseUnitPrice;
    }

    public void setHouseUnitPrice(String houseUnitPrice) {
        this.houseUnitPrice = houseUnitPrice;
    }

    public String getHouseBasePrice() {
        return houseBasePrice;
    }

    public void setHouseBasePrice(String houseBasePrice) {
        this.houseBasePrice = houseBasePrice;
    }

    public String getHousePriceUnit() {
        return housePriceUnit;
    }

    public void setHousePriceUnit(String housePriceUnit) {
        this.housePriceUnit = housePriceUnit;
    }

    public String getHouseDeposit() {
        return houseDeposit;
    }

    public void setHouseDeposit(String houseDeposit) {
        this.houseDeposit = houseDeposit;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public String getHouseFitmentType() {
        return houseFitmentType;
    }

    public void setHouseFitmentType(String houseFitmentType) {
        this.houseFitmentType = houseFitmentType;
    }

    public String getHouseRight() {
        return houseRight;
    }

    public void setHouseRight(String houseRight) {
        this.houseRight = houseRight;
    }

    public String getGuarantyType() {
        return guarantyType;
    }

    public void setGuarantyType(String guarantyType) {
        this.guarantyType = guarantyType;
    }

    public String getBuildingYears() {
        return buildingYears;
    }

    public void setBuildingYears(String buildingYears) {
        this.buildingYears = buildingYears;
    }

    public String getHouseOrientation() {
        return houseOrientation;
    }

    public void setHouseOrientation(String houseOrientation) {
        this.houseOrientation = houseOrientation;
    }

    public String getHouseTags() {
        return houseTags;
    }

    public void setHouseTags(String houseTags) {
        this.houseTags = houseTags;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public String getHouseCheckCode() {
        return houseCheckCode;
    }

    public void setHouseCheckCode(String houseCheckCode) {
        this.houseCheckCode = houseCheckCode;
    }

    public String getQzCodeFun() {
        return qzCodeFun;
    }

    public void setQzCodeFun(String qzCodeFun) {
        this.qzCodeFun = qzCodeFun;
    }

    public String getOwnershipType() {
        return ownershipType;
    }

    public void setOwnershipType(String ownershipType) {
        this.ownershipType = ownershipType;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Integer getHouseId() {
        return houseId;
    }

    public void setHouseId(Integer houseId) {
        this.houseId = houseId;
    }

    public String getOnlyTextCore() {
        return onlyTextCore;
    }

    public void setOnlyTextCore(String onlyTextCore) {
        this.onlyTextCore = onlyTextCore;
    }

    public String getOnlyTextFitment() {
        return onlyTextFitment;
    }

    public void setOnlyTextFitment(String onlyTextFitment) {
        this.onlyTextFitment = onlyTextFitment;
    }

    public String getOnlyTextLayout() {
        return onlyTextLayout;
    }

    public void setOnlyTextLayout(String onlyTextLayout) {
        this.onlyTextLayout = onlyTextLayout;
    }

    public String getOnlyTextRights() {
        return onlyTextRights;
    }

    public void setOnlyTextRights(String onlyTextRights) {
        this.onlyTextRights = onlyTextRights;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Returns the single String as stored, with no parsing into separate field names.
     */
    public String getNeedToNullField() {
        return needToNullField;
    }

    public void setNeedToNullField(String needToNullField) {
        this.needToNullField = needToNullField;
    }

    /**
     * Can be null when the value was never set. After setShowPhone, it is always 1 or 0.
     */
    public Integer getShowPhone() {
        return showPhone;
    }

    /**
     * Takes a boolean but stores an Integer: true becomes 1 and false becomes 0. No setter accepts
     * null or any other number.
     */
    public void setShowPhone(boolean isShowPhone) {
        this.showPhone = isShowPhone ? 1 : 0;
    }

    public boolean isTrans() {
        return isTrans;
    }

    /**
     * Assigns the isTrans field, which isTrans() reads back.
     */
    public void setTrans(boolean trans) {
        isTrans = trans;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getRentRoomType() {
        return rentRoomType;
    }

    public void setRentRoomType(String rentRoomType) {
        this.rentRoomType = rentRoomType;
    }

    public String getSosoHouseId() {
        return sosoHouseId;
    }

    public void setSosoHouseId(String sosoHouseId) {
        this.sosoHouseId = sosoHouseId;
    }

    /**
     * May be null, since vipQueueId is an Integer.
     */
    public Integer getVipQueueId() {
        return vipQueueId;
    }

    public void setVipQueueId(Integer vipQueueId) {
        this.vipQueueId = vipQueueId;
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

    public String getAddrMd5s() {
        return addrMd5s;
    }

    public void setAddrMd5s(String addrMd5s) {
        this.addrMd5s = addrMd5s;
    }

    public String getSysRoomId() {
        return sysRoomId;
    }

    public void setSysRoomId(String sysRoomId) {
        this.sysRoomId = sysRoomId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    /**
     * Builds a one-line summary: the name, then the room count with 室, the area with ㎡ and the
     * price with a unit. Each of the last three is added only when its String is non-empty and
     * parses to more than zero. Example: buildName "A", houseRoom "3", houseAcreage "0",
     * housePrice "120" and caseType 1 give "A  3室 ", then 120 as formatted by
     * NumberUtil.formatData, then 万元. The area is skipped because 0 is not above zero. Non-numeric
     * text throws NumberFormatException.
     */
    public String getHouseInfo(int caseType) {
        StringBuilder stringBuilder = new StringBuilder();
        // A null buildName adds nothing. Because each later part also starts with a space, the
        // name is followed by two spaces whenever a later part is present.
        stringBuilder.append(buildName == null ? "" : buildName).append(" ");
        // TextUtils.isEmpty covers both null and "" before parsing. A value of "0" or a negative
        // count leaves the room part out.
        if (!TextUtils.isEmpty(houseRoom) && Integer.parseInt(houseRoom) > 0) {
            stringBuilder.append(" ").append(houseRoom).append("室");
        }
        // The area is parsed once for the check and again for formatting. A zero or negative area
        // adds nothing.
        if (!TextUtils.isEmpty(houseAcreage) && Double.parseDouble(houseAcreage) > 0) {
            stringBuilder.append(" ").append(String.valueOf(NumberUtil.formatData(Double.valueOf(Double.parseDouble(houseAcreage))))).append("㎡");
        }
        // The price follows the same empty and greater-than-zero test as the area.
        if (!TextUtils.isEmpty(housePrice) && Double.parseDouble(housePrice) > 0) {
            stringBuilder.append(" ").append(String.valueOf(NumberUtil.formatData(Double.valueOf(Double.parseDouble(housePrice)))));
            // caseType 1 always appends 万元 and ignores housePriceUnit. Any other caseType appends
            // housePriceUnit instead.
            if (caseType == 1) {
                stringBuilder.append("万元");
            } else {
                stringBuilder.append(housePriceUnit);
            }
        }
        // When every part is skipped, the result is the name with one trailing space, or a single
        // space if buildName is null.
        return stringBuilder.toString();
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes to it affect this
     * object and what gets parcelled.
     */
    public List<FunPhoneBody> getPhones() {
        return phones;
    }

    /**
     * Keeps the given reference, and null is accepted.
     */
    public void setPhones(List<FunPhoneBody> phones) {
        this.phones = phones;
    }

    /**
     * May be null, since invalidData is an Integer parcelled with a presence byte.
     */
    public Integer getInvalidData() {
        return invalidData;
    }

    public void setInvalidData(Integer invalidData) {
        this.invalidData = invalidData;
    }

    public String getHouseLevel() {
        return houseLevel;
    }

    public void setHouseLevel(String houseLevel) {
        this.houseLevel = houseLevel;
    }

    public String getIsArrears() {
        return isArrears;
    }

    public void setIsArrears(String isArrears) {
        this.isArrears = isArrears;
    }

    public String getArrearsPrice() {
        return arrearsPrice;
    }

    public void setArrearsPrice(String arrearsPrice) {
        this.arrearsPrice = arrearsPrice;
    }

    public String getLoanBankName() {
        return loanBankName;
    }

    public void setLoanBankName(String loanBankName) {
        this.loanBankName = loanBankName;
    }

    public String getOwnership() {
        return ownership;
    }

    public void setOwnership(String ownership) {
        this.ownership = ownership;
    }

    public String getUniqueOrNot() {
        return uniqueOrNot;
    }

    public void setUniqueOrNot(String uniqueOrNot) {
        this.uniqueOrNot = uniqueOrNot;
    }

    public String getHouseSituation() {
        return houseSituation;
    }

    /**
     * houseSituation is the last value both written to and read from the parcel.
     */
    public void setHouseSituation(String houseSituation) {
        this.houseSituation = houseSituation;
    }
}
