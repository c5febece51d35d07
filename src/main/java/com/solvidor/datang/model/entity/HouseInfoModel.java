/*
 * Holds one property listing record that sale and lease data share; Gson fills it from server
 * JSON, and it is passed between Android components as a Parcelable. Many fields accept several
 * JSON key spellings through SerializedName alternates, so one class reads sale-side, lease-side
 * and generic payloads. Fields marked with DicDefinition name a dictionary type and, as a plain
 * string, the sibling field holding the code, which pairs each code field with its display-text
 * field. Most members are plain accessors; a few getters derive values, such as the total price
 * chosen by case type, a summary line, a reality flag and an arrears flag. Identity rests on
 * houseId alone, and writeToParcel and the Parcel constructor must stay in exactly matching order.
 */
package com.solvidor.datang.model.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.frame.DicDefinition;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description 房客源共有的实体model
 */
public class HouseInfoModel implements Parcelable {
    /**
     * Has no serialization annotation, so Gson binds it under its own name; the getter is
     * isPlaceTop and the setter setPlaceTop. writeToParcel stores it just after canShift rather
     * than in declaration order.
     */
    private boolean isPlaceTop;
    /**
     * Nested objects with no JSON annotation. Both go through writeParcelable as the first two
     * entries of the parcel stream, which records the concrete class, so a null reference is
     * written and read back as null.
     */
    protected HouseWorkFlowModel houseWorkFlowModel;
    protected DaiKanHouseListBody daiKanHouseListBody;
    //筛选配置的选项类
    private List<FilterCommonBean> filterCommonBeanList;

    /**
     * City id from JSON or a setter. It is 0 when the key is absent, because the class has no
     * field initializers and Gson fills instances made by the no-argument constructor.
     */
    private int cityId;
    /**
     * A second city id, stored and parceled independently of cityId; no accessor falls back from
     * one to the other, so callers must pick the one they need.
     */
    private int dataCityId;
    /**
     * Exposed as isShowRentStage and setShowRentStage. It and rentStageDesc are parceled together,
     * but only after sosoSignStr, so their place in the stream follows the parcel code, not this
     * declaration.
     */
    private boolean isShowRentStage;
    private String rentStageDesc;
    /**
     * The flag and its tip text are written to the parcel one after the other: the flag as one
     * byte (1 for true) and the tips as a nullable string.
     */
    private boolean protectFlag;
    private String protectTips;
    /**
     * Case type read by getHouseInfo: the value 1 appends a fixed price suffix, and any other
     * value appends housePriceUnitCn. getHouseTotalPrice(int) does not read this field; it uses
     * its own argument.
     */
    private int caseType;
    /**
     * UI selection state exposed as isChecked and setChecked. It travels through the parcel as a
     * byte, so a checked item arrives checked on the receiving side.
     */
    private boolean isChecked;
    /**
     * {@link #getAreaId()}
     */
    protected int areaId;
    /**
     * Archive id with no wire-name annotation, so Gson reads it from a key spelled archiveId; it
     * defaults to 0.
     */
    protected int archiveId;
    /**
     * Separate from regionId further down, which Gson reads from saleReg or leaseReg; this one is
     * read only from a key spelled regId.
     */
    protected int regId;

    /**
     * The JSON key compId lands in companyId, so the payload and the Java field use different
     * names. getCompanyId returns 0 when compId is absent.
     */
    @SerializedName(value ="compId" )
    protected int companyId;
    /**
     * Broker, store and recommendation sub-objects are parceled with writeParcelable right after
     * organizationType. The constructor reads each one with its own class's loader, so the
     * concrete type can be found.
     */
    protected StoreInfoModel storeInfo;
    protected BrokerInfoModel brokerInfo;
    protected RecomModel recomModel;
    /**
     * The JSON key grId fills groupId; like the other id ints, it stays 0 when missing.
     */
    @SerializedName(value ="grId" )
    protected int groupId;
    /**
     * The annotation value equals the field name, so it only pins the wire key and keeps it fixed
     * if a Gson naming policy is applied.
     */
    @SerializedName(value ="userId" )
    protected int userId;

    /**
     * {@link #getBuildingName()}
     */
    @SerializedName(value = "buildName")
    protected String buildingName;
    /**
     * {@link #getThumbnailUrl()}
     */
    @SerializedName(value = "thumbUrl", alternate = {"smallPic", "thumnUrl"})
    protected String thumbnailUrl;
    /**
     * {@link #getHouseId()}
     */
    @SerializedName(value = "saleId", alternate = {"leaseId", "houseId"})
    protected int houseId;

    /**
     * The annotation repeats the field name. The value is kept as a string and parceled between
     * houseId and houseNo.
     */
    @SerializedName(value = "innerNo")
    protected String innerNo;

    /**
     * {@link #getHouseNo()}
     */
    @SerializedName(value = "saleNo", alternate = {"leaseNo", "houseNo",})
    protected String houseNo;

    /**
     * {@link #getHouseTitle()}
     */
    @SerializedName(value = "saleSubject", alternate = {"leaseSubject", "title", "subject", "houseSubject"})
    protected String houseTitle;
    /**
     * {@link #getHouseTotalPrice()}
     */
    @SerializedName(value = "houseTotalPrice", alternate = {"totalPrice", "housePrice"})
    protected double houseTotalPrice;


    /**
     * Kept as text rather than a number. getSaleBuyPrice turns null into an empty string, so
     * callers can append it without a null check.
     */
    protected String saleBuyPrice; //买价
    /**
     * Sale-side total. getHouseTotalPrice(int) uses it as the fallback for case types 1 and 3 when
     * houseTotalPrice is zero or negative.
     */
    @SerializedName(value = "saleTotalPrice")
    protected double saleTotalPrice;//售的总价
    /**
     * Lease-side total. getHouseTotalPrice(int) uses it as the fallback for case types 2 and 4
     * when houseTotalPrice is zero or negative.
     */
    @SerializedName(value = "leaseTotalPrice")
    protected double leaseTotalPrice;//租的总价
    /**
     * {@link #getHousePriceUnitId()}
     */
    @SerializedName(value = "priceUnit")
    protected String housePriceUnitId;
    /**
     * Display text for the price unit, read from totalPriceUnitCn or priceUnitCn; DicDefinition
     * names PRICE_UNIT and the code field housePriceUnitId. getHouseInfo appends it after the
     * price for every case type except 1, and an empty or null value adds nothing.
     */
    @SerializedName(value = "totalPriceUnitCn",alternate = "priceUnitCn")
    @DicDefinition(dicType = "PRICE_UNIT", dicValueFiledName = "housePriceUnitId")
    protected String housePriceUnitCn;

    /**
     * Lease price unit code. Its display text lives in leasePriceUn, whose DicDefinition holds
     * this field's name as a plain string, so renaming this field means updating that string too.
     */
    @SerializedName(value = "leasePriceUnit")
    protected String leasePriceUnitId;

    /**
     * Has no SerializedName, so JSON fills it only under its own name. Callers reach it through
     * getLeasePriceUnit and setLeasePriceUnit, whose names differ from the field's.
     */
    @DicDefinition(dicType = "PRICE_UNIT", dicValueFiledName = "leasePriceUnitId")
    protected String leasePriceUn;
    /**
     * {@link #getHouseUnitPrice()}
     */
    @SerializedName(value = "saleUnitPrice", alternate = {"unitPrice", "houseUnitPrice"})
    protected double houseUnitPrice;
    /**
     * {@link #getHouseFitmentId()}
     */
    @SerializedName(value = "saleFitment", alternate = {"leaseFitment", "fitment", "houseFitment"})
    protected String houseFitmentId;
    /**
     * Fitment text may arrive directly as fitmentCn or houseFitmentCn. DicDefinition links it to
     * houseFitmentId by a field-name string, the same pattern the other code and text pairs here
     * use.
     */
    @SerializedName(value = "fitmentCn", alternate = {"houseFitmentCn"})
    @DicDefinition(dicType = "HOUSE_FITMENT", dicValueFiledName = "houseFitmentId")
    protected String houseFitment;
    /**
     * {@link #getHouseUsageId()}
     */
    @SerializedName(value = "saleUseage", alternate = {"leaseUseage", "useage", "usage", "houseUseage"})
    protected int houseUsageId;
    /**
     * Usage text pairs with the int houseUsageId, whereas fitment's code is a String. The
     * DicDefinition link works by field name, so both names must stay in step.
     */
    @SerializedName(value = "usageCn", alternate = {"houseUseageCn"})
    @DicDefinition(dicType = "HOUSE_USEAGE", dicValueFiledName = "houseUsageId")
    protected String houseUsage;
    /**
     * {@link #getHouseRoom()}
     */
    @SerializedName(value = "saleRoom", alternate = {"leaseRoom", "room", "houseRoom"})
    protected int houseRoom;
    /**
     * {@link #getHouseHall()}
     */
    @SerializedName(value = "saleHall", alternate = {"leaseHall", "hall", "houseHall"})
    protected int houseHall;
    /**
     * {@link #getHouseToilet()}
     */
    @SerializedName(value = "saleWei", alternate = {"leaseWei", "wei", "houseWei"})
    protected int houseToilet;
    /**
     * {@link #getHouseAcreage()}
     */
    @SerializedName(value = "saleArea", alternate = {"leaseArea", "area", "houseArea"})
    protected double houseAcreage;
    /**
     * Loft and garage areas are strings, not doubles like houseAcreage, so they pass through
     * unparsed. Each accepts a sale key or a lease key and is null when neither is present.
     */
    @SerializedName(value = "saleLoftArea", alternate = {"leaseLoftArea"})
    private String houseLoftArea;//阁楼面积
    @SerializedName(value = "saleGarageArea", alternate = {"leaseGarageArea"})
    private String houseGarageArea;//车库面积
    /**
     * {@link #getCurrentFloor()}
     */
    @SerializedName(value = "saleFloor", alternate = {"leaseFloor", "floor", "houseFloor"})
    protected int currentFloor;
    /**
     * {@link #getTotalFloors()}
     */
    @SerializedName(value = "saleFloors", alternate = {"leaseFloors", "floors", "houseFloors"})
    protected int totalFloors;

    /**
     * Raw tag ids arrive as one string under tagIds. The List houseTag below is the dictionary
     * field (FUN_TAG) that names this one. The two are parceled separately, the list with
     * writeStringList.
     */
    @SerializedName(value = "tagIds")//特色标签
    protected String houseTagId;

    /**
     * {@link #getHouseTag()}
     */
    @DicDefinition(dicType = "FUN_TAG", dicValueFiledName = "houseTagId")
    protected List<String> houseTag;
    /**
     * {@link #getHouseStatusId()}
     */
    @SerializedName(value = "saleStatus", alternate = {"leaseStatus","houseStatus"})
    protected int houseStatusId;
    /**
     * Status text comes straight from houseStatusCn when the server sends it. DicDefinition ties
     * it to the int houseStatusId, which is read from saleStatus, leaseStatus or houseStatus.
     */
    @SerializedName(value = "houseStatusCn")
    @DicDefinition(dicType = "HOUSE_STATUS", dicValueFiledName = "houseStatusId")
    protected String houseStatus;
    /**
     * Level code as an int. Its text field houseLevelCn has no SerializedName and is linked only
     * by the DicDefinition name string.
     */
    @SerializedName(value = "saleLevel", alternate = "leaseLevel")
    protected int houseLevel;
    @DicDefinition(dicType = "HOUSE_LEVEL", dicValueFiledName = "houseLevel")
    protected String houseLevelCn;
    /**
     * {@link #isMarketingPromotionTag()}
     */
    @SerializedName(value = "salePublish", alternate = "leasePublish")
    protected boolean marketingPromotionTag;//营销推广
    /**
     * {@link #isUuFlag()}
     */
    @SerializedName(value = "uuFlag")
    protected boolean uuFlag;
    /**
     * {@link #isRealityHouseTag()}
     */
    @SerializedName(value = "trueFlag")
    protected String realityHouseTag;
    /**
     * {@link #isCooperationTag()}
     */
    @SerializedName(value = "saleCooperate", alternate = "leaseCooperate")
    protected boolean cooperationTag;//合作标记
    /**
     * {@link #isPanoramaTag()}
     */
    @SerializedName(value = "hasPanorama")
    protected boolean panoramaTag;
    /**
     * {@link #isYoujiaTag()}
     */
    @SerializedName(value = "youShareFlag")
    protected boolean youjiaTag;
    /**
     * {@link #isHaveTheKeyTag()}
     */
    @SerializedName(value = "saleKey", alternate = "leaseKey")
    protected boolean haveTheKeyTag;
    /**
     * The JSON key cityShareFlag feeds cityShareStatus, which is read through isCityShareStatus.
     */
    @SerializedName(value = "cityShareFlag")
    protected boolean cityShareStatus;
    /**
     * These four booleans carry no annotation. Gson fills them only from keys spelled exactly like
     * the fields; otherwise they stay false until a setter runs. Their setters drop the is prefix,
     * as in setSosoHouse and setFafunHouse.
     */
    protected boolean isCooperateHouse;
    protected boolean isSosoHouse; //是否是搜搜房
    protected boolean isFafunHouse;
    protected boolean isEntrustHouse;
    /**
     * {@link #getOwnerTypeId()}
     */
    @SerializedName(value = "ownerType")
    protected String ownerTypeId;
    /**
     * Owner type text read directly from ownerTypeCn. Unlike most text fields it has no
     * DicDefinition, so it holds only what the server sends.
     */
    @SerializedName(value = "ownerTypeCn")
    protected String ownerType;
    @SerializedName(value = "panoramaMap")//是否支持快看 1支持，0不支持加密的房源ID
    protected String panoramaNumber;
    /**
     * Video count and review flag as ints, each 0 when absent.
     */
    @SerializedName(value = "videoNum")
    protected int houseVideoNumber;
    @SerializedName(value = "videoReviewFlag")
    protected int videoTag;//0 对应无标记

    /**
     * Plate type is split into an int code and its text, both read straight from JSON; no
     * DicDefinition connects them.
     */
    @SerializedName(value = "plateType")
    protected int plateTypeId;
    @SerializedName(value = "plateTypeCn")
    protected String plateType;
    /**
     * {@link #isFrontage()}
     */
    @SerializedName(value = "saleStreet", alternate = "leaseStreet")
    protected boolean isFrontage;
    /**
     * {@link #getHouseTypeId()}
     */
    @SerializedName(value = "saleType", alternate = {"leaseType", "houseType"})
    protected String houseTypeId;
    /**
     * House type text from houseTypeCn. DicDefinition ties it to the String houseTypeId, which
     * accepts saleType, leaseType or houseType.
     */
    @SerializedName(value = "houseTypeCn")
    @DicDefinition(dicType = "HOUSE_TYPE", dicValueFiledName = "houseTypeId")
    protected String houseType;
    /**
     * Favorite state with no wire annotation; it is parceled as a byte after houseType.
     */
    protected boolean favorite;

    /**
     * biddingFlag lands in isBuildingExpertBidding, whose accessors are isBuildingExpertBidding
     * and setBuildingExpertBidding.
     */
    @SerializedName(value = "biddingFlag")
    protected boolean isBuildingExpertBidding;//是否是竞价楼盘专家
    /**
     * The check code and its photo link arrive as checkCodeFun and checkCodeUrl; both are plain
     * strings passed through unchanged.
     */
    @SerializedName(value = "checkCodeFun")
    protected String houseCheckCode;
    @SerializedName(value = "checkCodeUrl")
    protected String checkCodePhotoUrl;
    /**
     * The validity date and creation time stay as the server's strings; nothing in this class
     * parses or compares them.
     */
    @SerializedName(value = "effectiveDate")
    protected String houseValidDate;
    @SerializedName(value = "creationTime")
    protected String registrationTime;
    /**
     * A string rather than an int, so a non-numeric value from the server is kept as is.
     */
    @SerializedName(value = "garageAmount")//车位个数
    protected String garageAmount;
    /**
     * Capitalized field name. The accessors are getGardenAcreage and setGardenAcreage, and the
     * setter assigns without this because its parameter is lowercase.
     */
    @SerializedName(value = "gardenArea")
    protected double GardenAcreage;
    /**
     * Structure and hall-structure codes arrive under saleStruct and hallStructure. The text field
     * below is spelled hosueHallStructure and has no annotation, so JSON fills it only under that
     * exact spelling.
     */
    @SerializedName(value = "saleStruct")
    protected String houseStructureId;
    @SerializedName(value = "hallStructure")
    protected String houseHallStructureId;
    protected String hosueHallStructure;
    @SerializedName(value = "houseSourceWay")
    protected int houseFafaTag;// 0 无标记 4 立发房源 6 合作房源
    /**
     * The JSON key infoType fills cooperationType, a string distinct from the boolean
     * cooperationTag.
     */
    @SerializedName("infoType")
    protected String cooperationType;
    /**
     * isSaleLease fills isSaleLeaseHouse; the accessors are isSaleLeaseHouse and
     * setSaleLeaseHouse.
     */
    @SerializedName("isSaleLease")
    protected boolean isSaleLeaseHouse;
    @SerializedName("officeLevel")
    protected String officeBuildingLevel;
    /**
     * Ownership type code from ownershipType. Its text field housePermissionType is linked by the
     * name string through DicDefinition OWNERSHIP_TYPE.
     */
    @SerializedName("ownershipType")
    protected String housePermissionTypeId;
    @DicDefinition(dicType = "OWNERSHIP_TYPE", dicValueFiledName = "housePermissionTypeId")
    protected String housePermissionType;
    /**
     * protectedUserId lands in protectedBuildingUserId, an int that stays 0 when absent.
     */
    @SerializedName(value = "protectedUserId")
    protected int protectedBuildingUserId;
    /**
     * qzCodeFun fills houseWarrantCode, kept as text.
     */
    @SerializedName("qzCodeFun")
    protected String houseWarrantCode;

    @SerializedName(value = "trackTime")
    protected String trackTime;
    /**
     * Region id from saleReg or leaseReg; it is distinct from regId above and from sectionId.
     */
    @SerializedName(value = "saleReg", alternate = "leaseReg")
    protected int regionId;
    /**
     * The region name is read from regionName or region.
     */
    @SerializedName(value = "regionName",alternate = "region")
    protected String regionName;
    @SerializedName(value = "repeatFlag")
    protected int houseRepeatTag;// 0 无需处理 1需处理
    /**
     * The four onlyText strings have no annotation, so Gson fills them only from keys with these
     * exact names. onlyTextRights is protected while the other three are private, so subclasses
     * can touch only that one directly.
     */
    private String onlyTextCore;
    private String onlyTextFitment;
    private String onlyTextLayout;
    protected String onlyTextRights;
    /**
     * The orientation code accepts four key spellings. Gson reads each matching key into this one
     * field as it appears, so when a payload holds both saleDirect and direct, the value of the
     * key that comes later is kept.
     */
    @SerializedName(value = "saleDirect", alternate = {"leaseDirect", "direct", "houseDirect"})
    protected String houseOrientationId;
    /**
     * Orientation text from directCn or houseDirectCn, linked to houseOrientationId by
     * DicDefinition HOUSE_DIRECT.
     */
    @SerializedName(value = "directCn", alternate = "houseDirectCn")
    @DicDefinition(dicType = "HOUSE_DIRECT", dicValueFiledName = "houseOrientationId")
    protected String houseOrientation;
    /**
     * Ladder and door counts stay as strings, read from saleLadder or leaseLadder and from
     * saleDoors or leaseDoors.
     */
    @SerializedName(value = "saleLadder", alternate = "leaseLadder")
    protected String houseLadder;
    @SerializedName(value = "saleDoors", alternate = "leaseDoors")
    protected String houseDoors;
    /**
     * Inner area as a double from saleInnerarea, leaseInnerarea or houseInnerarea; it is 0.0 when
     * none is present.
     */
    @SerializedName(value = "saleInnerarea", alternate = {"leaseInnerarea", "houseInnerarea"})
    protected double houseInsideSpaceAcreage;
    /**
     * Bay, depth and storey carry no annotation, so only keys named exactly houseBay, houseDepth
     * and houseStorey fill them. All three are parceled as doubles after houseInsideSpaceAcreage.
     */
    protected double houseBay;
    protected double houseDepth;
    protected double houseStorey;
    /**
     * The key number reads only saleKeyNum; there is no lease alternate, so lease payloads leave
     * it null.
     */
    @SerializedName(value = "saleKeyNum")
    protected String houseKeyNumber;
    /**
     * saleLeaseId fills houseSaleLeaseId, which is separate from houseId (read from saleId,
     * leaseId or houseId).
     */
    @SerializedName(value = "saleLeaseId")
    protected int houseSaleLeaseId;
    @SerializedName(value = "saleLeaveTime")
    protected String vacantRoomTime;
    /**
     * The base price is kept as a string from saleLowestPrice or leaseLowestPrice, not as a double
     * like the totals.
     */
    @SerializedName(value = "saleLowestPrice", alternate = "leaseLowestPrice")
    protected String houseBasePrice;
    /**
     * saleMap or leaseMap gives the photo count as an int.
     */
    @SerializedName(value = "saleMap", alternate = "leaseMap")
    protected int housePhotoNumber;
    @SerializedName(value = "saleMortgage")
    protected String houseMortgage;
    @SerializedName(value = "saleNum", alternate = "leaseNum")
    protected String houseNumber;
    /**
     * Capitalized field; setDkanTime assigns it without this, and JSON reads it from lastDkanTime.
     */
    @SerializedName(value = "lastDkanTime")
    protected String DkanTime;
    /**
     * Property right code from saleRight, leaseRight or houseRight; DicDefinition HOUSE_RIGHT ties
     * the text field to it.
     */
    @SerializedName(value = "saleRight", alternate = {"leaseRight", "houseRight"})
    protected String housePropertyRightId;
    @DicDefinition(dicType = "HOUSE_RIGHT", dicValueFiledName = "housePropertyRightId")
    protected String housePropertyRight;
    /**
     * Guaranty type code read from guarantyType. When isArrears is empty, getIsArrears derives its
     * result from this value: "1" yields "1", and any other non-empty code yields "0".
     */
    @SerializedName("guarantyType")
    protected String guarantyTypeId;
    @DicDefinition(dicType = "GUARANTY_TYPE", dicValueFiledName = "guarantyTypeId")
    protected String guarantyTypeCn;
    @SerializedName(value = "saleRoof", alternate = "leaseRoof")
    protected String houseBuildingBlock;
    @SerializedName(value = "saleRound", alternate = "leaseRound")
    protected String houseRound;
    /**
     * houseSource holds the code and houseSourceCn the HOUSE_SOURCE text; only the code has a
     * wire-name annotation.
     */
    @SerializedName(value = "saleSource", alternate = "leaseSource")
    protected String houseSource;
    @DicDefinition(dicType = "HOUSE_SOURCE", dicValueFiledName = "houseSource")
    protected String houseSourceCn;

    /**
     * Unit and unit-floor strings. houseFloor here is text from unitFloor and is separate from the
     * ints currentFloor and totalFloors.
     */
    @SerializedName(value = "saleUnit", alternate = "leaseUnit")
    protected String houseUnit;
    @SerializedName(value = "unitFloor")
    protected String houseFloor;
    @SerializedName(value = "saleYang", alternate = "leaseYang")
    protected String houseBalcony;
    /**
     * The building year accepts four keys, including the plain key year, and is stored as a
     * string.
     */
    @SerializedName(value = "saleYear", alternate = {"leaseYear", "houseYear","year" })
    protected String buildingYear;
    /**
     * Check time with no annotation, filled only under its own name.
     */
    protected String checkTime;
    /**
     * {@link #getSectionId()}
     */
    @SerializedName(value = "sectionId")
    protected int sectionId;
    /**
     * Section name from sectionName or section. The parentheses around the alternate form an
     * ordinary expression, and Java accepts a single string where the attribute expects an array.
     */
    @SerializedName(value = "sectionName", alternate = ("section"))
    protected String sectionName;
    /**
     * Shop usage and trade address arrive as shopUsage and tradeAddr.
     */
    @SerializedName(value = "shopUsage")
    protected String shopUsage;
    @SerializedName(value = "tradeAddr")
    protected String shopAddress;
    /**
     * Underground area (ugArea) as a double and underground type (ugType) as a string.
     */
    @SerializedName(value = "ugArea")
    protected double undergroundAcreage;
    @SerializedName(value = "ugType")
    protected String undergroundType;
    /**
     * Kept separately from coreList. Nothing here derives one from the other, so each must be set
     * on its own.
     */
    protected boolean hasCoreInfo;//是否有核心数据 true有 false无
    /**
     * Core entries as FunPhoneBody objects. They are parceled with writeTypedList and rebuilt with
     * FunPhoneBody.CREATOR, and a null list round-trips as null.
     */
    private List<FunPhoneBody> coreList;
    /**
     * dkNum fills takeLookTimes. Its getter and setter are far apart in the class body but act on
     * this one int.
     */
    @SerializedName("dkNum")
    private int takeLookTimes;
    /**
     * A boxed Integer, so that absent means null rather than 0. The parcel code writes a presence
     * byte before the value to keep that distinction.
     */
    private Integer lookHouseType;//三方网签需要的带看行为
    /**
     * Flags with no annotation. Gson sets them only from keys spelled like the fields, and each is
     * parceled as a single byte.
     */
    protected boolean bidding;
    protected boolean currPhoneHidden;
    protected boolean funmanagerSalestatus;
    protected boolean seperator;
    /**
     * Sync flags kept as strings, so compare them as text ("0", "1") rather than as ints or
     * booleans; each is null when its key is missing.
     */
    protected String sendtoWeidian; //是否同步到微店 0:是，1：否
    protected String sendtoYouyou;  //是否同步到优优 0:是，1：否
    protected String sendtotencent; //是否同步到腾讯 0:是，1：否
    /**
     * Int code, 0 when absent from JSON.
     */
    protected int publishSites; //发布站点（0：标准 1：本地）
    /**
     * The JSON key flag fills complaintFlag.
     */
    @SerializedName(value = "flag")
    protected boolean complaintFlag;//是否违规
    /**
     * friendHouse, fromPublic and fromSoso each map to a separate boolean; isFromSosoHouse is
     * distinct from isSosoHouse above.
     */
    @SerializedName(value = "friendHouse")
    protected boolean isShareHouseMoments; //是否是朋友圈分享
    @SerializedName(value = "fromPublic")
    protected boolean isFromPublicBuilding; //是否是大房源(公客)
    @SerializedName(value = "fromSoso")
    protected boolean isFromSosoHouse; //是否是小房源（搜搜房）
    /**
     * orangeFlag and redFlag are independent booleans, and nothing in the class stops both from
     * being true.
     */
    @SerializedName(value = "orangeFlag")
    protected boolean isOrangeWarning; //是否是橙色预警
    @SerializedName(value = "redFlag")
    protected boolean isRedWarning; //是否是红色预警
    /**
     * Consign code read from saleConsign or leaseConsign. 0 is both a listed value and the default
     * for a missing key, so a missing key cannot be told apart from the first listed value.
     */
    @SerializedName(value = "saleConsign", alternate = "leaseConsign")
    protected int houseConsign;//是否是委托;0=独家,1=权利证委,2=委托,3=钥匙,4=加权证委
    /**
     * Consign text linked by DicDefinition HOUSE_CONSIGN; getHouseConsignCn returns an empty
     * string when it is null.
     */
    @DicDefinition(dicType = "HOUSE_CONSIGN", dicValueFiledName = "houseConsign")
    private String houseConsignCn;
    @SerializedName(value = "saleAccount", alternate = "leaseAccount")
    protected String houseAccount;
    @SerializedName(value = "shareUrl")
    protected String shareUrl; // 房源分享链接地址
    /**
     * cooperateRatio fills cooperateRatioText, kept as display text.
     */
    @SerializedName("cooperateRatio")
    protected String cooperateRatioText; // 分配比例
    protected boolean crownFlag; // 是否是皇冠房源
    /**
     * Both times are strings that hold milliseconds, per their comments; the class never converts
     * them.
     */
    protected String inTime;//入池时间（毫秒）
    protected String availableTime;//可看无需钥匙时间（毫秒）
    /**
     * sign fills houseSign, and statusFlag fills sosoStatusFlag.
     */
    @SerializedName("sign")
    protected int houseSign;
    @SerializedName("statusFlag")
    protected int sosoStatusFlag;
    /**
     * No annotation; only a key spelled sosoTime fills it.
     */
    protected int sosoTime;
    protected int hisNumberView; //带看次数
    protected String pubTime; //创建时间
    /**
     * buildAddr and buildId feed the temporary building address and id.
     */
    @SerializedName("buildAddr")
    protected String tmpBuildingAddress; //临时楼盘地址
    @SerializedName("buildId")
    protected int tmpBuildingID; //临时楼盘ID
    /**
     * positionX feeds tmpLatitude and positionY feeds tmpLongitude; keep this pairing as written
     * when reading or writing coordinates.
     */
    @SerializedName("positionX")
    protected double tmpLatitude; //临时楼盘经度
    @SerializedName("positionY")
    protected double tmpLongitude; //临时楼盘纬度
    /**
     * Photo list from photo or photoList, typed as android.net.Uri. The parcel path writes it with
     * writeTypedList and rebuilds it with Uri.CREATOR.
     */
    @SerializedName(value = "photo", alternate = {"photoList"})
    protected List<Uri> tmpPhotoList; //临时图片列表
    /**
     * numberView fills sosoNumberView; repeatId, mobilePhone and owner fill the soso strings
     * below.
     */
    @SerializedName("numberView")
    protected int sosoNumberView; //浏览次数
    @SerializedName(value = "repeatId")
    protected String sosoRepeatId;
    @SerializedName(value = "mobilePhone")
    protected String sosoMobilePhone;
    @SerializedName(value = "owner")
    protected String sosoOwner;
    /**
     * recordNum and transferNum map to separate int counters, each 0 when absent.
     */
    @SerializedName(value = "recordNum")
    protected int sosoRecordNum; //跟进次数
    @SerializedName(value = "transferNum")
    protected int transferNum; //流转次数
    @SerializedName(value = "signStr")
    protected String sosoSignStr; //带标记服务器文本
    /**
     * No annotation; callers set the countdown value, and it is carried through the parcel.
     */
    protected int sosoSearchTime; //单个房源在搜索结果中的倒计时
    /**
     * The private fafun tips text and temp-info flag have no annotation; they are parceled after
     * sosoSearchTime.
     */
    private String fafunModifyTips;
    private boolean fafunIsTempHouseInfo;//设置是否有房阅临时修改数据
    /**
     * charact fills houseCharact.
     */
    @SerializedName(value = "charact")
    private String houseCharact; //自定义房源特色
    @SerializedName(value = "complaintTime")
    private String complaintTime; //投诉时间 yyyy-MM-dd HH:mm
    @SerializedName(value = "hisDataLimit")
    private String hisDataLimit;//是否限制查看历史成交房源信息
    /**
     * canShift is read from a key of the same name and parceled just before isPlaceTop.
     */
    @SerializedName("canShift")
    private boolean canShift; // 是否有权限分配
    /**
     * proxyId is a string, while proxyArchiveId below is an int with no annotation.
     */
    @SerializedName("proxyId")
    private String proxyId; //代理人列表id
    private int proxyArchiveId;//代理人archiveId
    private int deductCoinFlag; //是否是自扣币的 0 默认 1 自扣币
    private int privateUserId; //房源所属人userId

    /**
     * No annotation; its setter's parameter is named entrust but assigns this field.
     */
    private boolean entrustData; //是否是委托资料
    private String wxPhoto;//带看微信经纪人头像
    private String wxNickName;//带看微信经纪人昵称
    /**
     * An int conversation id and a string uuImId sit together; both are parceled just before
     * propertyDate.
     */
    private int vipQueueId;   //会话id
    private String uuImId;//经纪人环信id
    private boolean propertyDate;//是否是顾问币房源

    /**
     * Chart data and the two jump links stay as raw strings.
     */
    private String houseChart;//房源图表数据
    private String webUrl;//跳转url
    private String appUrl;//跳转url app端的

    private String alertMsg;

    /**
     * Explicit summary text. When it is null or empty, getHouseInfo builds a summary from other
     * fields instead of returning it.
     */
    private String houseInfo;

    private String score;
    //房源质量分
    private String qualityScore;
    /**
     * {@link #getAddress()}
     */
    private String address;//地址
    /**
     * Owner name from saleOwner or leaseOwner; ownerSex below is a string code, not an int.
     */
    @SerializedName(value = "saleOwner", alternate = "leaseOwner")
    private String ownerName;//业主姓名
    private String ownerSex;//业主性别 0未知1 男 2女
    private String complaintStatus;//投诉状态 ，0 没有投诉，1 有投诉
    private boolean contacted; //false未联系，true 已联系
    private boolean intoSystem;//是否已入系统
    /**
     * Complaint feature state as a string code. complaintCopies is an ArrayList and is parceled
     * with writeStringList.
     */
    private String complaintable; //"投诉功能状态：0 不显示，1显示 2不可用"
    private ArrayList<String> complaintCopies;

    private boolean ifShareSale; //是否是房客源长传分享

    private String auditStatus;
    private String unionId;
    private boolean unionCompFlag;
    /**
     * A sort key held as a double despite its name; callers set it, and it is carried through the
     * parcel.
     */
    private double compareStringForUnitedAndNomal;//列表的价格排序标记

    /**
     * The getters for these three cooperate and outside strings return an empty string instead of
     * null.
     */
    private String outHouseInfo;//战盟合作外网房源集团名称
    private String cooperateDeptName;//战盟合作外网房源集团名称--搜索列表
    private String cooperateUserName;//战盟合作外网房源经纪人名称--搜索列表
    /**
     * Floor price text, separate from houseBasePrice, which reads saleLowestPrice.
     */
    private String lowPrice;//这个是底价

    private int leaseRoomType;//租单间的出租类型0:未知，1：整租，2：单间
    private boolean isAllowNotCallNet;//是否允许关闭网络拨打
    private boolean isShowLowPrice;//是否查看底价权限
    /**
     * Int flags with no annotation; each is 0 when absent and parceled with writeInt.
     */
    private int forbiddenTurntable;//是否关闭转盘
    private int invalidData;//是否是无效数据
    private int forbiddenDel;//是否禁止删除
    /**
     * Boxed so that an unset assignee stays null; it is parceled with a presence byte, like
     * lookHouseType.
     */
    private Integer fkUserId;//房源内当前分派人ID
    /**
     * Overall consign type from saleConsignType or leaseConsignType, separate from houseConsign.
     */
    @SerializedName(value = "saleConsignType",alternate = "leaseConsignType")
    protected int consignType;//总委托类型
    private boolean hasBuildOut;//是否有工盘明细
    /**
     * caseCooperateId fills cooperationId, a string unrelated to cooperationType or
     * cooperationTag.
     */
    @SerializedName("caseCooperateId")
    private String cooperationId;
    private boolean canTrans;//实时房源状态
    private boolean hasDataExchangeOper;//是否有资源互换
    /**
     * Both are kept as strings of codes, so compare text values such as "1" or "-1".
     */
    private String trueHouseCoinFlag;//是否真实意向度房源 1是，0否
    private String houseVerify;//房源验真状态（-1：取消验真，0：等待验真, 1:验真）
    private boolean hasTrack;//房源分派是否有通知详情跟进&单独分派给用户跟进&单独分配给网拍
    /**
     * saleExplrth or leaseExplrth fills explrth.
     */
    @SerializedName(value = "saleExplrth",alternate = "leaseExplrth")
    private boolean explrth;//是否关注
    private boolean theSameCompany;//房源所属人和自己是否同公司


    private String houseNumberStr;//编号
    /**
     * Live video fields: withLiveVideo is an int code, while the others are strings passed through
     * unchanged.
     */
    private int withLiveVideo; //直播中的房源0：无直播 1：直播中
    private String liveStatus;
    private String miniAppShareUrl;
    private String miniAppOriginalId;
    private String liveUserId;
    private String channelName;
    private String liveVideoId;
    private String liveUserName;
    private String liveUserHeadUrl;
    private boolean theSameCompanyAndPubSelling;
    /**
     * Share-related ints, each 0 when absent. 0 is also a listed value for warCityShare and
     * shareDataShowType, so a missing key reads as that value.
     */
    private int warCityShare;//短时共享标识 0: 不可共享  1：可刷入查看 2：可短时共享查看
    private int shareDataShowType;//分享时房源共享对客属性 0：不对客推荐，1：正常对客推荐  2：只展示菜单
    /**
     * No annotation; these are filled only under their own names.
     */
    private int allowableFangKan;//是否允许访客信息
    private int openAxbEntrance;//是否允许平台新增记录

    /**
     * Raw arrears value. getIsArrears prefers it when it is non-empty and otherwise derives a
     * value from guarantyTypeId.
     */
    private String isArrears;//是否欠贷
    private String arrearsPrice;//欠贷金额
    private String loanBankName;//贷款银行
    /**
     * Reason code paired with ownershipCn through DicDefinition HOUSE_SALE_OWNERSHIP; the
     * situation code and text below follow the same pattern with HOUSE_SITUATION.
     */
    private String ownership;//求售原因code
    @DicDefinition(dicType = "HOUSE_SALE_OWNERSHIP", dicValueFiledName = "ownership")
    private String ownershipCn;//求售原因
    /**
     * String code, so compare "0" and "1" as text.
     */
    private String uniqueOrNot;//是否唯一住房0否，1是
    private String houseSituation;//房源状况code
    @DicDefinition(dicType = "HOUSE_SITUATION", dicValueFiledName = "houseSituation")
    private String houseSituationCn;//房源状况

    public boolean isPlaceTop() {
        return isPlaceTop;
    }

    public void setPlaceTop(boolean placeTop) {
        isPlaceTop = placeTop;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getDataCityId() {
        return dataCityId;
    }

    public void setDataCityId(int dataCityId) {
        this.dataCityId = dataCityId;
    }

    public boolean isShowRentStage() {
        return isShowRentStage;
    }

    public void setShowRentStage(boolean showRentStage) {
        isShowRentStage = showRentStage;
    }

    public boolean isIfShareSale() {
        return ifShareSale;
    }

    public void setIfShareSale(boolean ifShareSale) {
        this.ifShareSale = ifShareSale;
    }

    public String getRentStageDesc() {
        return rentStageDesc;
    }

    public void setRentStageDesc(String rentStageDesc) {
        this.rentStageDesc = rentStageDesc;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isProtectFlag() {
        return protectFlag;
    }

    public void setProtectFlag(boolean protectFlag) {
        this.protectFlag = protectFlag;
    }

    public String getProtectTips() {
        return protectTips;
    }

    public void setProtectTips(String protectTips) {
        this.protectTips = protectTips;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getRegId() {
        return regId;
    }

    public void setRegId(int regId) {
        this.regId = regId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    /**
     * Reads storeId, which is declared after these accessors together with organizationId and
     * organizationType. Source order of fields does not matter to Java; only the parcel order
     * does.
     */
    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public int getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(int organizationType) {
        this.organizationType = organizationType;
    }

    /**
     * deptId in JSON fills storeId. The field sits among the accessors but is parceled right after
     * companyId.
     */
    @SerializedName(value = "deptId")
    protected int storeId;//门店
    /**
     * Both default to 0. 0 is not among the values listed for organizationType, so 0 there means
     * unset.
     */
    private int organizationId; //组织ID
    private int organizationType; //组织类型1.公司2.门店3.组

    public StoreInfoModel getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfoModel storeInfo) {
        this.storeInfo = storeInfo;
    }

    public BrokerInfoModel getBrokerInfo() {
        return brokerInfo;
    }

    public void setBrokerInfo(BrokerInfoModel brokerInfo) {
        this.brokerInfo = brokerInfo;
    }

    public RecomModel getRecomModel() {
        return recomModel;
    }

    public void setRecomModel(RecomModel recomModel) {
        this.recomModel = recomModel;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * buildingName comes from the JSON key buildName, and getHouseInfo starts the summary with it.
     */
    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    /**
     * The thumbnail link is filled from thumbUrl, smallPic or thumnUrl.
     */
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * houseId is filled from saleId, leaseId or houseId in JSON, and it is the only input to
     * equals and hashCode.
     */
    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getInnerNo() {
        return innerNo;
    }

    public void setInnerNo(String innerNo) {
        this.innerNo = innerNo;
    }

    /**
     * The title accepts five keys, from saleSubject through houseSubject.
     */
    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

       /**
        * Returns the raw unit code; the display text is housePriceUnitCn.
        */
       public String getHousePriceUnitId() {
        return housePriceUnitId;
    }

    public void setHousePriceUnitId(String housePriceUnitId) {
        this.housePriceUnitId = housePriceUnitId;
    }

    public String getHousePriceUnitCn() {
        return housePriceUnitCn;
    }

    public void setHousePriceUnitCn(String housePriceUnitCn) {
        this.housePriceUnitCn = housePriceUnitCn;
    }

    public double getHouseUnitPrice() {
        return houseUnitPrice;
    }

    public void setHouseUnitPrice(double houseUnitPrice) {
        this.houseUnitPrice = houseUnitPrice;
    }

    public String getHouseFitmentId() {
        return houseFitmentId;
    }

    public void setHouseFitmentId(String houseFitmentId) {
        this.houseFitmentId = houseFitmentId;
    }

    public String getHouseFitment() {
        return houseFitment;
    }

    public void setHouseFitment(String houseFitment) {
        this.houseFitment = houseFitment;
    }

    public int getHouseUsageId() {
        return houseUsageId;
    }

    public void setHouseUsageId(int houseUsageId) {
        this.houseUsageId = houseUsageId;
    }

    public String getHouseUsage() {
        return houseUsage;
    }

    public void setHouseUsage(String houseUsage) {
        this.houseUsage = houseUsage;
    }

    public int getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(int houseRoom) {
        this.houseRoom = houseRoom;
    }

    public int getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(int houseHall) {
        this.houseHall = houseHall;
    }

    public int getHouseToilet() {
        return houseToilet;
    }

    public void setHouseToilet(int houseToilet) {
        this.houseToilet = houseToilet;
    }

    /**
     * The area comes from saleArea, leaseArea, area or houseArea; getHouseInfo shows it only when
     * it is above zero.
     */
    public double getHouseAcreage() {
        return houseAcreage;
    }

    public void setHouseAcreage(double houseAcreage) {
        this.houseAcreage = houseAcreage;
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

    /**
     * The current and total floors each accept four keys and are ints, separate from the text
     * houseFloor.
     */
    public int getCurrentFloor() {
        return currentFloor;
    }

    public void setCurrentFloor(int currentFloor) {
        this.currentFloor = currentFloor;
    }

    public int getTotalFloors() {
        return totalFloors;
    }

    public void setTotalFloors(int totalFloors) {
        this.totalFloors = totalFloors;
    }

    public String getHouseTagId() {
        return houseTagId;
    }

    public void setHouseTagId(String houseTagId) {
        this.houseTagId = houseTagId;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<String> getHouseTag() {
        return houseTag;
    }

    public void setHouseTag(List<String> houseTag) {
        this.houseTag = houseTag;
    }

    public int getHouseStatusId() {
        return houseStatusId;
    }

    public void setHouseStatusId(int houseStatusId) {
        this.houseStatusId = houseStatusId;
    }

    public String getHouseStatus() {
        return houseStatus;
    }

    public void setHouseStatus(String houseStatus) {
        this.houseStatus = houseStatus;
    }

    public int getHouseLevel() {
        return houseLevel;
    }

    public void setHouseLevel(int houseLevel) {
        this.houseLevel = houseLevel;
    }

    public String getHouseLevelCn() {
        return houseLevelCn;
    }

    public void setHouseLevelCn(String houseLevelCn) {
        this.houseLevelCn = houseLevelCn;
    }

    public boolean isMarketingPromotionTag() {
        return marketingPromotionTag;
    }

    public void setMarketingPromotionTag(boolean marketingPromotionTag) {
        this.marketingPromotionTag = marketingPromotionTag;
    }

    public boolean isUuFlag() {
        return uuFlag;
    }

    public void setUuFlag(boolean uuFlag) {
        this.uuFlag = uuFlag;
    }

    /**
     * True only when realityHouseTag equals "1" or "3"; any other text, including null, gives
     * false. Calling equals on the literal keeps a null field from throwing. Example: a server
     * value of "3" returns true, and "0" returns false.
     */
    public boolean isRealityHouseTag() {
        return "1".equals(realityHouseTag) || "3".equals(realityHouseTag);
    }

    public void setRealityHouseTag(String realityHouseTag) {
        this.realityHouseTag = realityHouseTag;
    }

    /**
     * Returns the raw string behind isRealityHouseTag, for callers that need values the boolean
     * folds together.
     */
    public String getRealityHouseTag() {
        return realityHouseTag;
    }

    public boolean isCooperationTag() {
        return cooperationTag;
    }

    public void setCooperationTag(boolean cooperationTag) {
        this.cooperationTag = cooperationTag;
    }

    public boolean isPanoramaTag() {
        return panoramaTag;
    }

    public void setPanoramaTag(boolean panoramaTag) {
        this.panoramaTag = panoramaTag;
    }

    public boolean isYoujiaTag() {
        return youjiaTag;
    }

    public void setYoujiaTag(boolean youjiaTag) {
        this.youjiaTag = youjiaTag;
    }

    public boolean isHaveTheKeyTag() {
        return haveTheKeyTag;
    }

    public void setHaveTheKeyTag(boolean haveTheKeyTag) {
        this.haveTheKeyTag = haveTheKeyTag;
    }

    public boolean isCityShareStatus() {
        return cityShareStatus;
    }

    public void setCityShareStatus(boolean cityShareStatus) {
        this.cityShareStatus = cityShareStatus;
    }

    public boolean isSosoHouse() {
        return isSosoHouse;
    }

    public void setSosoHouse(boolean sosoHouse) {
        isSosoHouse = sosoHouse;
    }

    public boolean isFafunHouse() {
        return isFafunHouse;
    }

    public void setFafunHouse(boolean fafunHouse) {
        isFafunHouse = fafunHouse;
    }

    public boolean isEntrustHouse() {
        return isEntrustHouse;
    }

    public void setEntrustHouse(boolean entrustHouse) {
        isEntrustHouse = entrustHouse;
    }

    public String getAvailableTime() {
        return availableTime;
    }

    public void setAvailableTime(String availableTime) {
        this.availableTime = availableTime;
    }

    public String getOwnerTypeId() {
        return ownerTypeId;
    }

    public void setOwnerTypeId(String ownerTypeId) {
        this.ownerTypeId = ownerTypeId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getPanoramaNumber() {
        return panoramaNumber;
    }

    public void setPanoramaNumber(String panoramaNumber) {
        this.panoramaNumber = panoramaNumber;
    }

    public int getHouseVideoNumber() {
        return houseVideoNumber;
    }

    public void setHouseVideoNumber(int houseVideoNumber) {
        this.houseVideoNumber = houseVideoNumber;
    }

    public int getVideoTag() {
        return videoTag;
    }

    public void setVideoTag(int videoTag) {
        this.videoTag = videoTag;
    }

    public int getPlateTypeId() {
        return plateTypeId;
    }

    public void setPlateTypeId(int plateTypeId) {
        this.plateTypeId = plateTypeId;
    }

    public String getPlateType() {
        return plateType;
    }

    public void setPlateType(String plateType) {
        this.plateType = plateType;
    }

    /**
     * Reads isFrontage, which Gson fills from saleStreet or leaseStreet.
     */
    public boolean isFrontage() {
        return isFrontage;
    }

    public void setFrontage(boolean frontage) {
        isFrontage = frontage;
    }

    public String getHouseTypeId() {
        return houseTypeId;
    }

    public void setHouseTypeId(String houseTypeId) {
        this.houseTypeId = houseTypeId;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isBuildingExpertBidding() {
        return isBuildingExpertBidding;
    }

    public void setBuildingExpertBidding(boolean buildingExpertBidding) {
        isBuildingExpertBidding = buildingExpertBidding;
    }

    public String getHouseCheckCode() {
        return houseCheckCode;
    }

    public void setHouseCheckCode(String houseCheckCode) {
        this.houseCheckCode = houseCheckCode;
    }

    public String getCheckCodePhotoUrl() {
        return checkCodePhotoUrl;
    }

    public void setCheckCodePhotoUrl(String checkCodePhotoUrl) {
        this.checkCodePhotoUrl = checkCodePhotoUrl;
    }

    public String getHouseValidDate() {
        return houseValidDate;
    }

    public void setHouseValidDate(String houseValidDate) {
        this.houseValidDate = houseValidDate;
    }

    public String getRegistrationTime() {
        return registrationTime;
    }

    public void setRegistrationTime(String registrationTime) {
        this.registrationTime = registrationTime;
    }

    public String getGarageAmount() {
        return garageAmount;
    }

    public void setGarageAmount(String garageAmount) {
        this.garageAmount = garageAmount;
    }

    public double getGardenAcreage() {
        return GardenAcreage;
    }

    public void setGardenAcreage(double gardenAcreage) {
        GardenAcreage = gardenAcreage;
    }

    public String getHouseStructureId() {
        return houseStructureId;
    }

    public void setHouseStructureId(String houseStructureId) {
        this.houseStructureId = houseStructureId;
    }

    public String getHouseHallStructureId() {
        return houseHallStructureId;
    }

    public void setHouseHallStructureId(String houseHallStructureId) {
        this.houseHallStructureId = houseHallStructureId;
    }

    public String getHosueHallStructure() {
        return hosueHallStructure;
    }

    public void setHosueHallStructure(String hosueHallStructure) {
        this.hosueHallStructure = hosueHallStructure;
    }

    public int getHouseFafaTag() {
        return houseFafaTag;
    }

    public void setHouseFafaTag(int houseFafaTag) {
        this.houseFafaTag = houseFafaTag;
    }

    public String getCooperationType() {
        return cooperationType;
    }

    public void setCooperationType(String cooperationType) {
        this.cooperationType = cooperationType;
    }

    public boolean isSaleLeaseHouse() {
        return isSaleLeaseHouse;
    }

    public void setSaleLeaseHouse(boolean saleLeaseHouse) {
        isSaleLeaseHouse = saleLeaseHouse;
    }

    public String getOfficeBuildingLevel() {
        return officeBuildingLevel;
    }

    public void setOfficeBuildingLevel(String officeBuildingLevel) {
        this.officeBuildingLevel = officeBuildingLevel;
    }

    public String getHousePermissionTypeId() {
        return housePermissionTypeId;
    }

    public void setHousePermissionTypeId(String housePermissionTypeId) {
        this.housePermissionTypeId = housePermissionTypeId;
    }

    public String getHousePermissionType() {
        return housePermissionType;
    }

    public void setHousePermissionType(String housePermissionType) {
        this.housePermissionType = housePermissionType;
    }

    public int getProtectedBuildingUserId() {
        return protectedBuildingUserId;
    }

    public void setProtectedBuildingUserId(int protectedBuildingUserId) {
        this.protectedBuildingUserId = protectedBuildingUserId;
    }

    public String getHouseWarrantCode() {
        return houseWarrantCode;
    }

    public void setHouseWarrantCode(String houseWarrantCode) {
        this.houseWarrantCode = houseWarrantCode;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTrackTime() {
        return trackTime;
    }

    public void setTrackTime(String trackTime) {
        this.trackTime = trackTime;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public int getHouseRepeatTag() {
        return houseRepeatTag;
    }

    public void setHouseRepeatTag(int houseRepeatTag) {
        this.houseRepeatTag = houseRepeatTag;
    }


    public String getHouseOrientationId() {
        return houseOrientationId;
    }

    public void setHouseOrientationId(String houseOrientationId) {
        this.houseOrientationId = houseOrientationId;
    }

    public String getHouseOrientation() {
        return houseOrientation;
    }

    public void setHouseOrientation(String houseOrientation) {
        this.houseOrientation = houseOrientation;
    }

    public String getHouseLadder() {
        return houseLadder;
    }

    public void setHouseLadder(String houseLadder) {
        this.houseLadder = houseLadder;
    }

    public String getHouseDoors() {
        return houseDoors;
    }

    public void setHouseDoors(String houseDoors) {
        this.houseDoors = houseDoors;
    }

    public double getHouseInsideSpaceAcreage() {
        return houseInsideSpaceAcreage;
    }

    public void setHouseInsideSpaceAcreage(double houseInsideSpaceAcreage) {
        this.houseInsideSpaceAcreage = houseInsideSpaceAcreage;
    }

    public double getHouseBay() {
        return houseBay;
    }

    public void setHouseBay(double houseBay) {
        this.houseBay = houseBay;
    }

    public double getHouseDepth() {
        return houseDepth;
    }

    public void setHouseDepth(double houseDepth) {
        this.houseDepth = houseDepth;
    }

    public double getHouseStorey() {
        return houseStorey;
    }

    public void setHouseStorey(double houseStorey) {
        this.houseStorey = houseStorey;
    }

    public String getHouseKeyNumber() {
        return houseKeyNumber;
    }

    public void setHouseKeyNumber(String houseKeyNumber) {
        this.houseKeyNumber = houseKeyNumber;
    }

    public int getHouseSaleLeaseId() {
        return houseSaleLeaseId;
    }

    public void setHouseSaleLeaseId(int houseSaleLeaseId) {
        this.houseSaleLeaseId = houseSaleLeaseId;
    }

    public String getVacantRoomTime() {
        return vacantRoomTime;
    }

    public void setVacantRoomTime(String vacantRoomTime) {
        this.vacantRoomTime = vacantRoomTime;
    }

    public String getHouseBasePrice() {
        return houseBasePrice;
    }

    public void setHouseBasePrice(String houseBasePrice) {
        this.houseBasePrice = houseBasePrice;
    }

    public int getHousePhotoNumber() {
        return housePhotoNumber;
    }

    public void setHousePhotoNumber(int housePhotoNumber) {
        this.housePhotoNumber = housePhotoNumber;
    }
    public HouseWorkFlowModel getHouseWorkFlowModel() {
        return houseWorkFlowModel;
    }

    public void setHouseWorkFlowModel(HouseWorkFlowModel houseWorkFlowModel) {
        this.houseWorkFlowModel = houseWorkFlowModel;
    }

    public DaiKanHouseListBody getDaiKanHouseListBody() {
        return daiKanHouseListBody;
    }

    public void setDaiKanHouseListBody(DaiKanHouseListBody daiKanHouseListBody) {
        this.daiKanHouseListBody = daiKanHouseListBody;
    }

    public List<FilterCommonBean> getFilterCommonBeanList() {
        return filterCommonBeanList;
    }

    public void setFilterCommonBeanList(List<FilterCommonBean> filterCommonBeanList) {
        this.filterCommonBeanList = filterCommonBeanList;
    }


    public int getArchiveId() {
        return archiveId;
    }
    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public String getHouseMortgage() {
        return houseMortgage;
    }

    public void setHouseMortgage(String houseMortgage) {
        this.houseMortgage = houseMortgage;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getDkanTime() {
        return DkanTime;
    }

    public void setDkanTime(String dkanTime) {
        DkanTime = dkanTime;
    }

    public String getHousePropertyRightId() {
        return housePropertyRightId;
    }

    public void setHousePropertyRightId(String housePropertyRightId) {
        this.housePropertyRightId = housePropertyRightId;
    }

    public String getHousePropertyRight() {
        return housePropertyRight;
    }

    public void setHousePropertyRight(String housePropertyRight) {
        this.housePropertyRight = housePropertyRight;
    }

    public String getGuarantyTypeId() {
        return guarantyTypeId;
    }

    public void setGuarantyTypeId(String guarantyTypeId) {
        this.guarantyTypeId = guarantyTypeId;
    }

    public String getGuarantyTypeCn() {
        return guarantyTypeCn;
    }

    public void setGuarantyTypeCn(String guarantyTypeCn) {
        this.guarantyTypeCn = guarantyTypeCn;
    }

    public String getHouseBuildingBlock() {
        return houseBuildingBlock;
    }

    public void setHouseBuildingBlock(String houseBuildingBlock) {
        this.houseBuildingBlock = houseBuildingBlock;
    }

    /**
     * Returns the text in leasePriceUn with null turned into an empty string, so it can be
     * concatenated directly; an empty value passes through unchanged.
     */
    public String getLeasePriceUnit() {
        return leasePriceUn == null ? "" : leasePriceUn;
    }

    /**
     * Writes leasePriceUn; the field name differs from the accessor name.
     */
    public void setLeasePriceUnit(String leasePriceUnit) {
        leasePriceUn = leasePriceUnit;
    }

    public String getHouseRound() {
        return houseRound;
    }

    public void setHouseRound(String houseRound) {
        this.houseRound = houseRound;
    }

    public String getHouseSource() {
        return houseSource;
    }

    public void setHouseSource(String houseSource) {
        this.houseSource = houseSource;
    }

    public String getHouseSourceCn() {
        return houseSourceCn;
    }

    public void setHouseSourceCn(String houseSourceCn) {
        this.houseSourceCn = houseSourceCn;
    }

    public String getHouseUnit() {
        return houseUnit;
    }

    public void setHouseUnit(String houseUnit) {
        this.houseUnit = houseUnit;
    }

    public String getHouseFloor() {
        return houseFloor;
    }

    public void setHouseFloor(String houseFloor) {
        this.houseFloor = houseFloor;
    }

    public String getHouseBalcony() {
        return houseBalcony;
    }

    public void setHouseBalcony(String houseBalcony) {
        this.houseBalcony = houseBalcony;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getBuildingYear() {
        return buildingYear;
    }

    public void setBuildingYear(String buildingYear) {
        this.buildingYear = buildingYear;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getShopUsage() {
        return shopUsage;
    }

    public void setShopUsage(String shopUsage) {
        this.shopUsage = shopUsage;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public double getUndergroundAcreage() {
        return undergroundAcreage;
    }

    public void setUndergroundAcreage(double undergroundAcreage) {
        this.undergroundAcreage = undergroundAcreage;
    }

    public String getUndergroundType() {
        return undergroundType;
    }

    public void setUndergroundType(String undergroundType) {
        this.undergroundType = undergroundType;
    }

    public boolean isHasCoreInfo() {
        return hasCoreInfo;
    }

    public void setHasCoreInfo(boolean hasCoreInfo) {
        this.hasCoreInfo = hasCoreInfo;
    }

    public boolean isBidding() {
        return bidding;
    }

    public void setBidding(boolean bidding) {
        this.bidding = bidding;
    }

    public boolean isCurrPhoneHidden() {
        return currPhoneHidden;
    }

    public void setCurrPhoneHidden(boolean currPhoneHidden) {
        this.currPhoneHidden = currPhoneHidden;
    }

    public boolean isFunmanagerSalestatus() {
        return funmanagerSalestatus;
    }

    public void setFunmanagerSalestatus(boolean funmanagerSalestatus) {
        this.funmanagerSalestatus = funmanagerSalestatus;
    }

    public boolean isSeperator() {
        return seperator;
    }

    public void setSeperator(boolean seperator) {
        this.seperator = seperator;
    }

    public String getSendtoWeidian() {
        return sendtoWeidian;
    }

    public void setSendtoWeidian(String sendtoWeidian) {
        this.sendtoWeidian = sendtoWeidian;
    }

    public String getSendtoYouyou() {
        return sendtoYouyou;
    }

    public void setSendtoYouyou(String sendtoYouyou) {
        this.sendtoYouyou = sendtoYouyou;
    }

    public String getSendtotencent() {
        return sendtotencent;
    }

    public void setSendtotencent(String sendtotencent) {
        this.sendtotencent = sendtotencent;
    }

    public int getPublishSites() {
        return publishSites;
    }

    public void setPublishSites(int publishSites) {
        this.publishSites = publishSites;
    }

    public boolean isComplaintFlag() {
        return complaintFlag;
    }

    public void setComplaintFlag(boolean complaintFlag) {
        this.complaintFlag = complaintFlag;
    }

    public boolean isShareHouseMoments() {
        return isShareHouseMoments;
    }

    public void setShareHouseMoments(boolean shareHouseMoments) {
        isShareHouseMoments = shareHouseMoments;
    }

    public boolean isFromPublicBuilding() {
        return isFromPublicBuilding;
    }

    public void setFromPublicBuilding(boolean fromPublicBuilding) {
        isFromPublicBuilding = fromPublicBuilding;
    }

    public double getSaleTotalPrice() {
        return saleTotalPrice;
    }

    public void setSaleTotalPrice(double saleTotalPrice) {
        this.saleTotalPrice = saleTotalPrice;
    }

    public double getLeaseTotalPrice() {
        return leaseTotalPrice;
    }

    public void setLeaseTotalPrice(double leaseTotalPrice) {
        this.leaseTotalPrice = leaseTotalPrice;
    }

    /**
     * The raw total as read from JSON or set. Unlike the overload that takes a case type, it never
     * falls back to saleTotalPrice or leaseTotalPrice.
     */
    public double getHouseTotalPrice() {
        return houseTotalPrice;
    }

    /**
     * Null becomes an empty string; any other value, including whitespace, is returned unchanged.
     */
    public String getSaleBuyPrice() {
        return saleBuyPrice == null ? "" : saleBuyPrice;
    }

    public void setSaleBuyPrice(String saleBuyPrice) {
        this.saleBuyPrice = saleBuyPrice;
    }

    /**
     * Chooses a total when the generic houseTotalPrice is not positive: case types 1 and 3 return
     * saleTotalPrice, 2 and 4 return leaseTotalPrice, and any other type returns houseTotalPrice
     * itself. Example: houseTotalPrice 0, caseType 2 and leaseTotalPrice 3500 return 3500, while
     * houseTotalPrice 120 returns 120 for every case type.
     */
    public double getHouseTotalPrice(int caseType) {
        // Zero and negative totals both count as missing. 0.00 is the same value as 0.0, so this
        // is a plain comparison against zero.
        if(houseTotalPrice <= 0.00){
            // The argument is used, not the caseType field it shadows, so callers must pass the
            // case type they want.
            if(caseType == 1 || caseType == 3){
                return saleTotalPrice;
            } else if(caseType == 2 || caseType == 4){
                return leaseTotalPrice;
            }
        }
        // Reached both when the total is positive and when the case type is outside 1 to 4; in the
        // second case the result may be 0 or negative.
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(double houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    public boolean isFromSosoHouse() {
        return isFromSosoHouse;
    }

    public void setFromSosoHouse(boolean fromSosoHouse) {
        isFromSosoHouse = fromSosoHouse;
    }

    public boolean isOrangeWarning() {
        return isOrangeWarning;
    }

    public void setOrangeWarning(boolean orangeWarning) {
        isOrangeWarning = orangeWarning;
    }

    public boolean isRedWarning() {
        return isRedWarning;
    }

    public void setRedWarning(boolean redWarning) {
        isRedWarning = redWarning;
    }

    public int getHouseConsign() {
        return houseConsign;
    }

    public void setHouseConsign(int houseConsign) {
        this.houseConsign = houseConsign;
    }

    /**
     * Null becomes an empty string; other values pass through.
     */
    public String getHouseConsignCn() {
        return houseConsignCn == null ? "" : houseConsignCn;
    }

    public void setHouseConsignCn(String houseConsignCn) {
        this.houseConsignCn = houseConsignCn;
    }

    public String getHouseAccount() {
        return houseAccount;
    }

    public void setHouseAccount(String houseAccount) {
        this.houseAccount = houseAccount;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getCooperateRatioText() {
        return cooperateRatioText;
    }

    public void setCooperateRatioText(String cooperateRatioText) {
        this.cooperateRatioText = cooperateRatioText;
    }

    public boolean isCrownFlag() {
        return crownFlag;
    }

    public void setCrownFlag(boolean crownFlag) {
        this.crownFlag = crownFlag;
    }

    public boolean isCanShift() {
        return canShift;
    }

    public void setCanShift(boolean canShift) {
        this.canShift = canShift;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public int getHouseSign() {
        return houseSign;
    }

    public void setHouseSign(int houseSign) {
        this.houseSign = houseSign;
    }

    public int getSosoStatusFlag() {
        return sosoStatusFlag;
    }

    public void setSosoStatusFlag(int sosoStatusFlag) {
        this.sosoStatusFlag = sosoStatusFlag;
    }

    public int getSosoTime() {
        return sosoTime;
    }

    public void setSosoTime(int sosoTime) {
        this.sosoTime = sosoTime;
    }

    public int getHisNumberView() {
        return hisNumberView;
    }

    public void setHisNumberView(int hisNumberView) {
        this.hisNumberView = hisNumberView;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getTmpBuildingAddress() {
        return tmpBuildingAddress;
    }

    public void setTmpBuildingAddress(String tmpBuildingAddress) {
        this.tmpBuildingAddress = tmpBuildingAddress;
    }

    public int getTmpBuildingID() {
        return tmpBuildingID;
    }

    public void setTmpBuildingID(int tmpBuildingID) {
        this.tmpBuildingID = tmpBuildingID;
    }

    public double getTmpLatitude() {
        return tmpLatitude;
    }

    public void setTmpLatitude(double tmpLatitude) {
        this.tmpLatitude = tmpLatitude;
    }

    public double getTmpLongitude() {
        return tmpLongitude;
    }

    public void setTmpLongitude(double tmpLongitude) {
        this.tmpLongitude = tmpLongitude;
    }

    public double getCompareStringForUnitedAndNomal() {
        return compareStringForUnitedAndNomal;
    }

    public void setCompareStringForUnitedAndNomal(double compareStringForUnitedAndNomal) {
        this.compareStringForUnitedAndNomal = compareStringForUnitedAndNomal;
    }

    /**
     * Returns the stored list, not a copy, so edits by the caller change this object's photos.
     */
    public List<Uri> getTmpPhotoList() {
        return tmpPhotoList;
    }

    public void setTmpPhotoList(List<Uri> tmpPhotoList) {
        this.tmpPhotoList = tmpPhotoList;
    }

    public int getSosoNumberView() {
        return sosoNumberView;
    }

    public void setSosoNumberView(int sosoNumberView) {
        this.sosoNumberView = sosoNumberView;
    }

    public String getSosoRepeatId() {
        return sosoRepeatId;
    }

    public void setSosoRepeatId(String sosoRepeatId) {
        this.sosoRepeatId = sosoRepeatId;
    }

    public String getSosoMobilePhone() {
        return sosoMobilePhone;
    }

    public void setSosoMobilePhone(String sosoMobilePhone) {
        this.sosoMobilePhone = sosoMobilePhone;
    }

    public String getSosoOwner() {
        return sosoOwner;
    }

    public void setSosoOwner(String sosoOwner) {
        this.sosoOwner = sosoOwner;
    }

    public int getSosoRecordNum() {
        return sosoRecordNum;
    }

    public void setSosoRecordNum(int sosoRecordNum) {
        this.sosoRecordNum = sosoRecordNum;
    }

    public int getTransferNum() {
        return transferNum;
    }

    public void setTransferNum(int transferNum) {
        this.transferNum = transferNum;
    }

    public String getSosoSignStr() {
        return sosoSignStr;
    }

    public void setSosoSignStr(String sosoSignStr) {
        this.sosoSignStr = sosoSignStr;
    }

    public int getSosoSearchTime() {
        return sosoSearchTime;
    }

    public void setSosoSearchTime(int sosoSearchTime) {
        this.sosoSearchTime = sosoSearchTime;
    }

    public String getFafunModifyTips() {
        return fafunModifyTips;
    }

    public void setFafunModifyTips(String fafunModifyTips) {
        this.fafunModifyTips = fafunModifyTips;
    }

    public String getHouseCharact() {
        return houseCharact;
    }

    public void setHouseCharact(String houseCharact) {
        this.houseCharact = houseCharact;
    }

    public boolean isFafunIsTempHouseInfo() {
        return fafunIsTempHouseInfo;
    }

    public void setFafunIsTempHouseInfo(boolean fafunIsTempHouseInfo) {
        this.fafunIsTempHouseInfo = fafunIsTempHouseInfo;
    }

    /**
     * The getter and setter for takeLookTimes are far apart in the class body; both act on the
     * dkNum value.
     */
    public int getTakeLookTimes() {
        return takeLookTimes;
    }

    /**
     * May return null, since the field is boxed and the parcel path restores null when the
     * presence byte is 0; unboxing the result without a check throws.
     */
    public Integer getLookHouseType() {
        return lookHouseType;
    }

    public void setLookHouseType(Integer lookHouseType) {
        this.lookHouseType = lookHouseType;
    }




    public void setTakeLookTimes(int takeLookTimes) {
        this.takeLookTimes = takeLookTimes;
    }

    public boolean isCooperateHouse() {
        return isCooperateHouse;
    }

    public void setCooperateHouse(boolean cooperateHouse) {
        isCooperateHouse = cooperateHouse;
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

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getComplaintTime() {
        return complaintTime;
    }

    public void setComplaintTime(String complaintTime) {
        this.complaintTime = complaintTime;
    }

    public String getHisDataLimit() {
        return hisDataLimit;
    }

    public void setHisDataLimit(String hisDataLimit) {
        this.hisDataLimit = hisDataLimit;
    }

    public String getProxyId() {
        return proxyId;
    }

    public void setProxyId(String proxyId) {
        this.proxyId = proxyId;
    }

    public int getProxyArchiveId() {
        return proxyArchiveId;
    }

    public void setProxyArchiveId(int proxyArchiveId) {
        this.proxyArchiveId = proxyArchiveId;
    }

    public int getDeductCoinFlag() {
        return deductCoinFlag;
    }

    public void setDeductCoinFlag(int deductCoinFlag) {
        this.deductCoinFlag = deductCoinFlag;
    }

    public int getPrivateUserId() {
        return privateUserId;
    }

    public void setPrivateUserId(int privateUserId) {
        this.privateUserId = privateUserId;
    }

    public boolean isEntrustData() {
        return entrustData;
    }

    public void setEntrustData(boolean entrust) {
        this.entrustData = entrust;
    }

    public String getWxPhoto() {
        return wxPhoto;
    }

    public void setWxPhoto(String wxPhoto) {
        this.wxPhoto = wxPhoto;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    public String getUuImId() {
        return uuImId;
    }

    public void setUuImId(String uuImId) {
        this.uuImId = uuImId;
    }

    public int getVipQueueId() {
        return vipQueueId;
    }

    public void setVipQueueId(int vipQueueId) {
        this.vipQueueId = vipQueueId;
    }

    public boolean isPropertyDate() {
        return propertyDate;
    }

    public void setPropertyDate(boolean propertyDate) {
        this.propertyDate = propertyDate;
    }



    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getAlertMsg() {
        return alertMsg;
    }

    public void setAlertMsg(String alertMsg) {
        this.alertMsg = alertMsg;
    }

    public String getHouseChart() {
        return houseChart;
    }

    public void setHouseChart(String houseChart) {
        this.houseChart = houseChart;
    }

    public String getQualityScore() {
        return qualityScore;
    }

    public void setQualityScore(String qualityScore) {
        this.qualityScore = qualityScore;
    }

    /**
     * 未设置时由楼盘名、室、面积和价格拼接
     */
    public String getHouseInfo() {
        // A non-empty explicit value wins; null and "" both fall through to building a summary
        // from the listing's fields.
        if(!TextUtils.isEmpty(houseInfo))
            return houseInfo;

        // The built string is returned but never stored in houseInfo, so each call rebuilds it,
        // and field changes show up on the next call.
        StringBuilder builder = new StringBuilder();
        // The building name, or nothing when it is null, is always followed by a space, so with
        // every other part absent the result is a single space.
        builder.append(buildingName == null ? "" : buildingName).append(" ");
        // The room count appears only when positive, with its own leading space, so a named
        // building gives two spaces before it. Example: the name "Park" and 3 rooms give "Park
        // 3室".
        if(houseRoom > 0) builder.append(" ").append(String.valueOf(houseRoom)).append("室");
        // Area and price go through NumberUtil.formatData, each preceded by a space and added only
        // when above zero, so an area of 0 leaves no area part.
        if(houseAcreage>0) builder.append(" ").append(NumberUtil.formatData(houseAcreage)).append("㎡");
        // Uses the raw houseTotalPrice, not the case-type fallback in getHouseTotalPrice(int), so
        // a listing with only saleTotalPrice or leaseTotalPrice set shows no price here.
        if(houseTotalPrice>0){
            builder.append(" ").append(NumberUtil.formatData(houseTotalPrice));
            // Case type 1 takes the fixed unit suffix. Every other value, including 0 for an unset
            // type, appends housePriceUnitCn, or nothing when that text is empty.
            if(caseType == 1){
                builder.append("万元");
            }else {
                builder.append(TextUtils.isEmpty(housePriceUnitCn) ? "" : housePriceUnitCn);
            }
        }

        return builder.toString();
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }



    /**
     * Identity is houseId alone: two instances with the same id are equal whatever their other
     * fields hold. Two instances that never received an id both hold 0 and so compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }

        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // HouseInfoModel even with the same houseId, and the relation stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HouseInfoModel that = (HouseInfoModel) o;

        return houseId == that.houseId;
    }

    /**
     * Returns houseId itself, which matches equals. Changing houseId while the object is in a
     * HashSet or is a HashMap key leaves it filed under the old hash.
     */
    @Override
    public int hashCode() {
        return houseId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getComplaintStatus() {
        return complaintStatus;
    }

    public void setComplaintStatus(String complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public String getComplaintable() {
        return complaintable;
    }

    public void setComplaintable(String complaintable) {
        this.complaintable = complaintable;
    }

    public ArrayList<String> getComplaintCopies() {
        return complaintCopies;
    }

    public void setComplaintCopies(ArrayList<String> complaintCopies) {
        this.complaintCopies = complaintCopies;
    }

    public boolean isContacted() {
        return contacted;
    }

    public void setContacted(boolean contacted) {
        this.contacted = contacted;
    }

    public String getOwnerSex() {
        return ownerSex;
    }

    public void setOwnerSex(String ownerSex) {
        this.ownerSex = ownerSex;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public boolean isUnionCompFlag() {
        return unionCompFlag;
    }

    public void setUnionCompFlag(boolean unionCompFlag) {
        this.unionCompFlag = unionCompFlag;
    }

    public boolean isAllowNotCallNet() {
        return isAllowNotCallNet;
    }

    public void setAllowNotCallNet(boolean allowNotCallNet) {
        isAllowNotCallNet = allowNotCallNet;
    }

    public boolean isShowLowPrice() {
        return isShowLowPrice;
    }

    public void setShowLowPrice(boolean showLowPrice) {
        isShowLowPrice = showLowPrice;
    }

    public boolean isIntoSystem() {
        return intoSystem;
    }

    public void setIntoSystem(boolean intoSystem) {
        this.intoSystem = intoSystem;
    }

    /**
     * This getter and the next two return an empty string when their field is null.
     */
    public String getOutHouseInfo() {
        return outHouseInfo == null ? "" : outHouseInfo;
    }

    public void setOutHouseInfo(String outHouseInfo) {
        this.outHouseInfo = outHouseInfo;
    }

    public String getCooperateDeptName() {
        return cooperateDeptName == null ? "" : cooperateDeptName;
    }

    public void setCooperateDeptName(String cooperateDeptName) {
        this.cooperateDeptName = cooperateDeptName;
    }

    public String getCooperateUserName() {
        return cooperateUserName == null ? "" : cooperateUserName;
    }

    public void setCooperateUserName(String cooperateUserName) {
        this.cooperateUserName = cooperateUserName;
    }

    /**
     * Returns the stored list itself, so the caller shares it with this object.
     */
    public List<FunPhoneBody> getCoreList() {
        return coreList;
    }

    public void setCoreList(List<FunPhoneBody> coreList) {
        this.coreList = coreList;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public int getLeaseRoomType() {
        return leaseRoomType;
    }

    public void setLeaseRoomType(int leaseRoomType) {
        this.leaseRoomType = leaseRoomType;
    }

    public int getForbiddenTurntable() {
        return forbiddenTurntable;
    }

    public void setForbiddenTurntable(int forbiddenTurntable) {
        this.forbiddenTurntable = forbiddenTurntable;
    }

    public int getInvalidData() {
        return invalidData;
    }

    public void setInvalidData(int invalidData) {
        this.invalidData = invalidData;
    }

    public Integer getFkUserId() {
        return fkUserId;
    }

    public void setFkUserId(Integer fkUserId) {
        this.fkUserId = fkUserId;
    }

    public int getForbiddenDel() {
        return forbiddenDel;
    }

    public void setForbiddenDel(int forbiddenDel) {
        this.forbiddenDel = forbiddenDel;
    }

    public int getConsignType() {
        return consignType;
    }

    public void setConsignType(int consignType) {
        this.consignType = consignType;
    }

    public boolean isHasBuildOut() {
        return hasBuildOut;
    }

    public void setHasBuildOut(boolean hasBuildOut) {
        this.hasBuildOut = hasBuildOut;
    }

    public String getCooperationId() {
        return cooperationId;
    }

    public void setCooperationId(String cooperationId) {
        this.cooperationId = cooperationId;
    }

    public boolean isCanTrans() {
        return canTrans;
    }

    public void setCanTrans(boolean canTrans) {
        this.canTrans = canTrans;
    }

    public boolean isHasDataExchangeOper() {
        return hasDataExchangeOper;
    }

    public void setHasDataExchangeOper(boolean hasDataExchangeOper) {
        this.hasDataExchangeOper = hasDataExchangeOper;
    }

    public String getTrueHouseCoinFlag() {
        return trueHouseCoinFlag;
    }

    public void setTrueHouseCoinFlag(String trueHouseCoinFlag) {
        this.trueHouseCoinFlag = trueHouseCoinFlag;
    }

    public String getHouseVerify() {
        return houseVerify;
    }

    public void setHouseVerify(String houseVerify) {
        this.houseVerify = houseVerify;
    }

    public boolean isHasTrack() {
        return hasTrack;
    }

    public void setHasTrack(boolean hasTrack) {
        this.hasTrack = hasTrack;
    }

    public boolean isExplrth() {
        return explrth;
    }

    public void setExplrth(boolean explrth) {
        this.explrth = explrth;
    }

    @Deprecated
    public boolean isTheSameCompany() {
        return theSameCompany;
    }

    public void setTheSameCompany(boolean theSameCompany) {
        this.theSameCompany = theSameCompany;
    }

    public String getHouseNumberStr() {
        return houseNumberStr;
    }

    public void setHouseNumberStr(String houseNumberStr) {
        this.houseNumberStr = houseNumberStr;
    }

    public int getWithLiveVideo() {
        return withLiveVideo;
    }

    public void setWithLiveVideo(int withLiveVideo) {
        this.withLiveVideo = withLiveVideo;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getMiniAppShareUrl() {
        return miniAppShareUrl;
    }

    public void setMiniAppShareUrl(String miniAppShareUrl) {
        this.miniAppShareUrl = miniAppShareUrl;
    }

    public String getMiniAppOriginalId() {
        return miniAppOriginalId;
    }

    public void setMiniAppOriginalId(String miniAppOriginalId) {
        this.miniAppOriginalId = miniAppOriginalId;
    }

    public String getLiveUserId() {
        return liveUserId;
    }

    public void setLiveUserId(String liveUserId) {
        this.liveUserId = liveUserId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getLiveVideoId() {
        return liveVideoId;
    }

    public void setLiveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }

    public String getLiveUserName() {
        return liveUserName;
    }

    public void setLiveUserName(String liveUserName) {
        this.liveUserName = liveUserName;
    }

    public String getLiveUserHeadUrl() {
        return liveUserHeadUrl;
    }

    public void setLiveUserHeadUrl(String liveUserHeadUrl) {
        this.liveUserHeadUrl = liveUserHeadUrl;
    }

    public boolean isTheSameCompanyAndPubSelling() {
        return theSameCompanyAndPubSelling;
    }

    public void setTheSameCompanyAndPubSelling(boolean theSameCompanyAndPubSelling) {
        this.theSameCompanyAndPubSelling = theSameCompanyAndPubSelling;
    }

    public int getWarCityShare() {
        return warCityShare;
    }

    public void setWarCityShare(int warCityShare) {
        this.warCityShare = warCityShare;
    }

    public int getShareDataShowType() {
        return shareDataShowType;
    }

    public void setShareDataShowType(int shareDataShowType) {
        this.shareDataShowType = shareDataShowType;
    }

    public int getAllowableFangKan() {
        return allowableFangKan;
    }

    public void setAllowableFangKan(int allowableFangKan) {
        this.allowableFangKan = allowableFangKan;
    }

    public int getOpenAxbEntrance() {
        return openAxbEntrance;
    }

    public void setOpenAxbEntrance(int openAxbEntrance) {
        this.openAxbEntrance = openAxbEntrance;
    }

    /**
     * Derives the arrears value in two steps: guarantyTypeId sets a default, then a non-empty
     * isArrears overrides it. Results: isArrears "1" returns "1" whatever the guaranty; with
     * isArrears empty, guarantyTypeId "1" returns "1" and "2" returns "0"; with both empty or
     * null, the result is null.
     */
    public String getIsArrears() {
        String custIsArrears=null;
        // TextUtils.isEmpty treats null and "" alike, so either one skips the derivation and
        // leaves null.
        if(!TextUtils.isEmpty(guarantyTypeId)){
            // Literal-first equals: only the exact text "1" maps to "1", and any other non-empty
            // code maps to "0".
            if("1".equals(guarantyTypeId)){
                custIsArrears="1";
            }else{
                custIsArrears="0";
            }
        }
        // Runs after the derivation, so the explicit value takes priority; an empty string here
        // does not override.
        if( !TextUtils.isEmpty(isArrears) ){
            custIsArrears=isArrears;
        }
        // May return null when neither source is set, so callers must check before comparing.
        return custIsArrears;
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

    public String getOwnershipCn() {
        return ownershipCn;
    }

    public void setOwnershipCn(String ownershipCn) {
        this.ownershipCn = ownershipCn;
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

    public void setHouseSituation(String houseSituation) {
        this.houseSituation = houseSituation;
    }

    public String getHouseSituationCn() {
        return houseSituationCn;
    }

    public void setHouseSituationCn(String houseSituationCn) {
        this.houseSituationCn = houseSituationCn;
    }

    /**
     * 0 means the parcel holds no file descriptors that need special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields one by one in a fixed sequence, which HouseInfoModel(Parcel) reads back in
     * exactly the same order with matching types. Parcel values carry no field names, so the order
     * is the only contract. Adding, removing or reordering a field here without the same change
     * there shifts every later read and corrupts the object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested objects go first. writeParcelable records the class name so the reader can
        // recreate the right type, and it accepts null.
        dest.writeParcelable(this.houseWorkFlowModel, flags);
        dest.writeParcelable(this.daiKanHouseListBody, flags);
        // writeTypedList writes a length, or -1 for a null list, then each element through its own
        // writeToParcel; the reader uses FilterCommonBean.CREATOR.
        dest.writeTypedList(this.filterCommonBeanList);
        dest.writeInt(this.cityId);
        dest.writeInt(this.dataCityId);
        // Booleans are stored as one byte, 1 for true and 0 for false; the constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.protectFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.protectTips);
        dest.writeInt(this.caseType);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.areaId);
        dest.writeInt(this.archiveId);
        dest.writeInt(this.regId);
        dest.writeInt(this.companyId);
        // storeId, organizationId and organizationType follow companyId here even though they are
        // declared far below; the reader keeps the same sequence.
        dest.writeInt(this.storeId);
        dest.writeInt(this.organizationId);
        dest.writeInt(this.organizationType);
        dest.writeParcelable(this.storeInfo, flags);
        dest.writeParcelable(this.brokerInfo, flags);
        dest.writeParcelable(this.recomModel, flags);
        dest.writeInt(this.groupId);
        dest.writeInt(this.userId);
        dest.writeString(this.buildingName);
        dest.writeString(this.thumbnailUrl);
        dest.writeInt(this.houseId);
        dest.writeString(this.innerNo);
        dest.writeString(this.houseNo);
        dest.writeString(this.houseTitle);
        // Doubles are written at full precision, so prices and areas survive the round trip
        // exactly.
        dest.writeDouble(this.houseTotalPrice);
        dest.writeString(this.saleBuyPrice);
        dest.writeDouble(this.saleTotalPrice);
        dest.writeDouble(this.leaseTotalPrice);
        dest.writeString(this.housePriceUnitId);
        dest.writeString(this.housePriceUnitCn);
        dest.writeString(this.leasePriceUnitId);
        // leasePriceUn is written raw, so a null stays null after reading; only getLeasePriceUnit
        // turns it into an empty string.
        dest.writeString(this.leasePriceUn);
        dest.writeDouble(this.houseUnitPrice);
        dest.writeString(this.houseFitmentId);
        dest.writeString(this.houseFitment);
        dest.writeInt(this.houseUsageId);
        dest.writeString(this.houseUsage);
        dest.writeInt(this.houseRoom);
        dest.writeInt(this.houseHall);
        dest.writeInt(this.houseToilet);
        dest.writeDouble(this.houseAcreage);
        dest.writeString(this.houseLoftArea);
        dest.writeString(this.houseGarageArea);
        dest.writeInt(this.currentFloor);
        dest.writeInt(this.totalFloors);
        dest.writeString(this.houseTagId);
        // writeStringList writes -1 for a null list, and createStringArrayList on the reading side
        // returns null for it.
        dest.writeStringList(this.houseTag);
        dest.writeInt(this.houseStatusId);
        dest.writeString(this.houseStatus);
        dest.writeInt(this.houseLevel);
        dest.writeString(this.houseLevelCn);
        dest.writeByte(this.marketingPromotionTag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.uuFlag ? (byte) 1 : (byte) 0);
        // The raw string is written, not the result of isRealityHouseTag, so the exact code
        // survives.
        dest.writeString(this.realityHouseTag);
        dest.writeByte(this.cooperationTag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.panoramaTag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.youjiaTag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.haveTheKeyTag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cityShareStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCooperateHouse ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSosoHouse ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFafunHouse ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEntrustHouse ? (byte) 1 : (byte) 0);
        dest.writeString(this.ownerTypeId);
        dest.writeString(this.ownerType);
        dest.writeString(this.panoramaNumber);
        dest.writeInt(this.houseVideoNumber);
        dest.writeInt(this.videoTag);
        dest.writeInt(this.plateTypeId);
        dest.writeString(this.plateType);
        dest.writeByte(this.isFrontage ? (byte) 1 : (byte) 0);
        dest.writeString(this.houseTypeId);
        dest.writeString(this.houseType);
        dest.writeByte(this.favorite ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBuildingExpertBidding ? (byte) 1 : (byte) 0);
        dest.writeString(this.houseCheckCode);
        dest.writeString(this.checkCodePhotoUrl);
        dest.writeString(this.houseValidDate);
        dest.writeString(this.registrationTime);
        dest.writeString(this.garageAmount);
        dest.writeDouble(this.GardenAcreage);
        dest.writeString(this.houseStructureId);
        dest.writeString(this.houseHallStructureId);
        dest.writeString(this.hosueHallStructure);
        dest.writeInt(this.houseFafaTag);
        dest.writeString(this.cooperationType);
        dest.writeByte(this.isSaleLeaseHouse ? (byte) 1 : (byte) 0);
        dest.writeString(this.officeBuildingLevel);
        dest.writeString(this.housePermissionTypeId);
        dest.writeString(this.housePermissionType);
        dest.writeInt(this.protectedBuildingUserId);
        dest.writeString(this.houseWarrantCode);
        dest.writeString(this.trackTime);
        dest.writeInt(this.regionId);
        dest.writeString(this.regionName);
        dest.writeInt(this.houseRepeatTag);
        dest.writeString(this.onlyTextCore);
        dest.writeString(this.onlyTextFitment);
        dest.writeString(this.onlyTextLayout);
        dest.writeString(this.onlyTextRights);
        dest.writeString(this.houseOrientationId);
        dest.writeString(this.houseOrientation);
        dest.writeString(this.houseLadder);
        dest.writeString(this.houseDoors);
        dest.writeDouble(this.houseInsideSpaceAcreage);
        dest.writeDouble(this.houseBay);
        dest.writeDouble(this.houseDepth);
        dest.writeDouble(this.houseStorey);
        dest.writeString(this.houseKeyNumber);
        dest.writeInt(this.houseSaleLeaseId);
        dest.writeString(this.vacantRoomTime);
        dest.writeString(this.houseBasePrice);
        dest.writeInt(this.housePhotoNumber);
        dest.writeString(this.houseMortgage);
        dest.writeString(this.houseNumber);
        dest.writeString(this.DkanTime);
        dest.writeString(this.housePropertyRightId);
        dest.writeString(this.housePropertyRight);
        dest.writeString(this.guarantyTypeId);
        dest.writeString(this.guarantyTypeCn);
        dest.writeString(this.houseBuildingBlock);
        dest.writeString(this.houseRound);
        dest.writeString(this.houseSource);
        dest.writeString(this.houseSourceCn);
        dest.writeString(this.houseUnit);
        dest.writeString(this.houseFloor);
        dest.writeString(this.houseBalcony);
        dest.writeString(this.buildingYear);
        dest.writeString(this.checkTime);
        dest.writeInt(this.sectionId);
        dest.writeString(this.sectionName);
        dest.writeString(this.shopUsage);
        dest.writeString(this.shopAddress);
        dest.writeDouble(this.undergroundAcreage);
        dest.writeString(this.undergroundType);
        dest.writeByte(this.hasCoreInfo ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.coreList);
        dest.writeInt(this.takeLookTimes);
        // Nullable Integer: a 0 byte marks null and nothing more is written; otherwise a 1 byte is
        // followed by the int. A bare writeInt would throw on null through unboxing, and a plain 0
        // would read back as a value instead of null.
        if (this.lookHouseType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.lookHouseType);
        }
        dest.writeByte(this.bidding ? (byte) 1 : (byte) 0);
        dest.writeByte(this.currPhoneHidden ? (byte) 1 : (byte) 0);
        dest.writeByte(this.funmanagerSalestatus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.seperator ? (byte) 1 : (byte) 0);
        dest.writeString(this.sendtoWeidian);
        dest.writeString(this.sendtoYouyou);
        dest.writeString(this.sendtotencent);
        dest.writeInt(this.publishSites);
        dest.writeByte(this.complaintFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShareHouseMoments ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFromPublicBuilding ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFromSosoHouse ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOrangeWarning ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRedWarning ? (byte) 1 : (byte) 0);
        dest.writeInt(this.houseConsign);
        dest.writeString(this.houseConsignCn);
        dest.writeString(this.houseAccount);
        dest.writeString(this.shareUrl);
        dest.writeString(this.cooperateRatioText);
        dest.writeByte(this.crownFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.inTime);
        dest.writeString(this.availableTime);
        dest.writeInt(this.houseSign);
        dest.writeInt(this.sosoStatusFlag);
        dest.writeInt(this.sosoTime);
        dest.writeInt(this.hisNumberView);
        dest.writeString(this.pubTime);
        dest.writeString(this.tmpBuildingAddress);
        dest.writeInt(this.tmpBuildingID);
        dest.writeDouble(this.tmpLatitude);
        dest.writeDouble(this.tmpLongitude);
        // Uri implements Parcelable, so the list goes through writeTypedList and comes back via
        // Uri.CREATOR.
        dest.writeTypedList(this.tmpPhotoList);
        dest.writeInt(this.sosoNumberView);
        dest.writeString(this.sosoRepeatId);
        dest.writeString(this.sosoMobilePhone);
        dest.writeString(this.sosoOwner);
        dest.writeInt(this.sosoRecordNum);
        dest.writeInt(this.transferNum);
        dest.writeString(this.sosoSignStr);
        // isShowRentStage and rentStageDesc are written here, far from their declarations; the
        // reader matches this position.
        dest.writeByte(this.isShowRentStage ? (byte) 1 : (byte) 0);
        dest.writeString(this.rentStageDesc);
        dest.writeInt(this.sosoSearchTime);
        dest.writeString(this.fafunModifyTips);
        dest.writeByte(this.fafunIsTempHouseInfo ? (byte) 1 : (byte) 0);
        dest.writeString(this.houseCharact);
        dest.writeString(this.complaintTime);
        dest.writeString(this.hisDataLimit);
        dest.writeByte(this.canShift ? (byte) 1 : (byte) 0);
        // isPlaceTop is written after canShift, and its read sits at the same spot in the
        // constructor.
        dest.writeByte(this.isPlaceTop ? (byte) 1 : (byte) 0);
        dest.writeString(this.proxyId);
        dest.writeInt(this.proxyArchiveId);
        dest.writeInt(this.deductCoinFlag);
        dest.writeInt(this.privateUserId);
        dest.writeByte(this.entrustData ? (byte) 1 : (byte) 0);
        dest.writeString(this.wxPhoto);
        dest.writeString(this.wxNickName);
        dest.writeInt(this.vipQueueId);
        dest.writeString(this.uuImId);
        dest.writeByte(this.propertyDate ? (byte) 1 : (byte) 0);
        dest.writeString(this.houseChart);
        dest.writeString(this.webUrl);
        dest.writeString(this.appUrl);
        dest.writeString(this.alertMsg);
        // The raw houseInfo field is written, not getHouseInfo's built summary, so a null stays
        // null and the summary is rebuilt on the receiving side.
        dest.writeString(this.houseInfo);
        dest.writeString(this.score);
        dest.writeString(this.qualityScore);
        dest.writeString(this.address);
        dest.writeString(this.ownerName);
        dest.writeString(this.ownerSex);
        dest.writeString(this.complaintStatus);
        dest.writeByte(this.contacted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.intoSystem ? (byte) 1 : (byte) 0);
        dest.writeString(this.complaintable);
        // complaintCopies is an ArrayList<String>; it is written with writeStringList and rebuilt
        // with createStringArrayList, which yields an ArrayList.
        dest.writeStringList(this.complaintCopies);
        dest.writeByte(this.ifShareSale ? (byte) 1 : (byte) 0);
        dest.writeString(this.auditStatus);
        dest.writeString(this.unionId);
        dest.writeByte(this.unionCompFlag ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.compareStringForUnitedAndNomal);
        dest.writeString(this.outHouseInfo);
        dest.writeString(this.cooperateDeptName);
        dest.writeString(this.cooperateUserName);
        dest.writeString(this.lowPrice);
        dest.writeInt(this.leaseRoomType);
        dest.writeByte(this.isAllowNotCallNet ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowLowPrice ? (byte) 1 : (byte) 0);
        dest.writeInt(this.forbiddenTurntable);
        dest.writeInt(this.invalidData);
        dest.writeInt(this.forbiddenDel);
        // The same presence-byte scheme as lookHouseType, so a null assignee id stays null.
        if (this.fkUserId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.fkUserId);
        }
        dest.writeInt(this.consignType);
        dest.writeByte(this.hasBuildOut ? (byte) 1 : (byte) 0);
        dest.writeString(this.cooperationId);
        dest.writeByte(this.canTrans ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasDataExchangeOper ? (byte) 1 : (byte) 0);
        dest.writeString(this.trueHouseCoinFlag);
        dest.writeString(this.houseVerify);
        dest.writeByte(this.hasTrack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.explrth ? (byte) 1 : (byte) 0);
        dest.writeByte(this.theSameCompany ? (byte) 1 : (byte) 0);
        dest.writeString(this.houseNumberStr);
        dest.writeInt(this.withLiveVideo);
        dest.writeString(this.liveStatus);
        dest.writeString(this.miniAppShareUrl);
        dest.writeString(this.miniAppOriginalId);
        dest.writeString(this.liveUserId);
        dest.writeString(this.channelName);
        dest.writeString(this.liveVideoId);
        dest.writeString(this.liveUserName);
        dest.writeString(this.liveUserHeadUrl);
        dest.writeByte(this.theSameCompanyAndPubSelling ? (byte) 1 : (byte) 0);
        dest.writeInt(this.warCityShare);
        dest.writeInt(this.shareDataShowType);
        dest.writeInt(this.allowableFangKan);
        dest.writeInt(this.openAxbEntrance);
        // The raw isArrears value is written, not getIsArrears's derived result. guarantyTypeId
        // travels separately, so the derivation gives the same answer after reading.
        dest.writeString(this.isArrears);
        dest.writeString(this.arrearsPrice);
        dest.writeString(this.loanBankName);
        dest.writeString(this.ownership);
        dest.writeString(this.ownershipCn);
        dest.writeString(this.uniqueOrNot);
        dest.writeString(this.houseSituation);
        // Last write; a new field goes after this line and is read after houseSituationCn in the
        // constructor.
        dest.writeString(this.houseSituationCn);
    }

    /**
     * Gson uses this no-argument constructor, so every field starts at its Java default until a
     * JSON key or a setter fills it.
     */
    public HouseInfoModel() {
    }

    /**
     * Rebuilds an instance from a parcel in the exact order writeToParcel used. It is protected,
     * so a subclass can chain to it from its own parcel constructor.
     */
    protected HouseInfoModel(Parcel in) {
        // Each nested object is read with its own class's loader, so the class name recorded by
        // writeParcelable can be resolved.
        this.houseWorkFlowModel = in.readParcelable(HouseWorkFlowModel.class.getClassLoader());
        this.daiKanHouseListBody = in.readParcelable(DaiKanHouseListBody.class.getClassLoader());
        // Returns null when -1 was written for a null list; otherwise it builds a new ArrayList
        // with the element CREATOR.
        this.filterCommonBeanList = in.createTypedArrayList(FilterCommonBean.CREATOR);
        this.cityId = in.readInt();
        this.dataCityId = in.readInt();
        // Any non-zero byte reads as true, matching the 1 and 0 written for booleans.
        this.protectFlag = in.readByte() != 0;
        this.protectTips = in.readString();
        this.caseType = in.readInt();
        this.isChecked = in.readByte() != 0;
        this.areaId = in.readInt();
        this.archiveId = in.readInt();
        this.regId = in.readInt();
        this.companyId = in.readInt();
        this.storeId = in.readInt();
        this.organizationId = in.readInt();
        this.organizationType = in.readInt();
        this.storeInfo = in.readParcelable(StoreInfoModel.class.getClassLoader());
        this.brokerInfo = in.readParcelable(BrokerInfoModel.class.getClassLoader());
        this.recomModel = in.readParcelable(RecomModel.class.getClassLoader());
        this.groupId = in.readInt();
        this.userId = in.readInt();
        this.buildingName = in.readString();
        this.thumbnailUrl = in.readString();
        // houseId is restored here, so equals and hashCode work on the rebuilt copy.
        this.houseId = in.readInt();
        this.innerNo = in.readString();
        this.houseNo = in.readString();
        this.houseTitle = in.readString();
        this.houseTotalPrice = in.readDouble();
        this.saleBuyPrice = in.readString();
        this.saleTotalPrice = in.readDouble();
        this.leaseTotalPrice = in.readDouble();
        this.housePriceUnitId = in.readString();
        this.housePriceUnitCn = in.readString();
        this.leasePriceUnitId = in.readString();
        this.leasePriceUn = in.readString();
        this.houseUnitPrice = in.readDouble();
        this.houseFitmentId = in.readString();
        this.houseFitment = in.readString();
        this.houseUsageId = in.readInt();
        this.houseUsage = in.readString();
        this.houseRoom = in.readInt();
        this.houseHall = in.readInt();
        this.houseToilet = in.readInt();
        this.houseAcreage = in.readDouble();
        this.houseLoftArea = in.readString();
        this.houseGarageArea = in.readString();
        this.currentFloor = in.readInt();
        this.totalFloors = in.readInt();
        this.houseTagId = in.readString();
        // Returns null when a null list was written.
        this.houseTag = in.createStringArrayList();
        this.houseStatusId = in.readInt();
        this.houseStatus = in.readString();
        this.houseLevel = in.readInt();
        this.houseLevelCn = in.readString();
        this.marketingPromotionTag = in.readByte() != 0;
        this.uuFlag = in.readByte() != 0;
        this.realityHouseTag = in.readString();
        this.cooperationTag = in.readByte() != 0;
        this.panoramaTag = in.readByte() != 0;
        this.youjiaTag = in.readByte() != 0;
        this.haveTheKeyTag = in.readByte() != 0;
        this.cityShareStatus = in.readByte() != 0;
        this.isCooperateHouse = in.readByte() != 0;
        this.isSosoHouse = in.readByte() != 0;
        this.isFafunHouse = in.readByte() != 0;
        this.isEntrustHouse = in.readByte() != 0;
        this.ownerTypeId = in.readString();
        this.ownerType = in.readString();
        this.panoramaNumber = in.readString();
        this.houseVideoNumber = in.readInt();
        this.videoTag = in.readInt();
        this.plateTypeId = in.readInt();
        this.plateType = in.readString();
        this.isFrontage = in.readByte() != 0;
        this.houseTypeId = in.readString();
        this.houseType = in.readString();
        this.favorite = in.readByte() != 0;
        this.isBuildingExpertBidding = in.readByte() != 0;
        this.houseCheckCode = in.readString();
        this.checkCodePhotoUrl = in.readString();
        this.houseValidDate = in.readString();
        this.registrationTime = in.readString();
        this.garageAmount = in.readString();
        this.GardenAcreage = in.readDouble();
        this.houseStructureId = in.readString();
        this.houseHallStructureId = in.readString();
        this.hosueHallStructure = in.readString();
        this.houseFafaTag = in.readInt();
        this.cooperationType = in.readString();
        this.isSaleLeaseHouse = in.readByte() != 0;
        this.officeBuildingLevel = in.readString();
        this.housePermissionTypeId = in.readString();
        this.housePermissionType = in.readString();
        this.protectedBuildingUserId = in.readInt();
        this.houseWarrantCode = in.readString();
        this.trackTime = in.readString();
        this.regionId = in.readInt();
        this.regionName = in.readString();
        this.houseRepeatTag = in.readInt();
        this.onlyTextCore = in.readString();
        this.onlyTextFitment = in.readString();
        this.onlyTextLayout = in.readString();
        this.onlyTextRights = in.readString();
        this.houseOrientationId = in.readString();
        this.houseOrientation = in.readString();
        this.houseLadder = in.readString();
        this.houseDoors = in.readString();
        this.houseInsideSpaceAcreage = in.readDouble();
        this.houseBay = in.readDouble();
        this.houseDepth = in.readDouble();
        this.houseStorey = in.readDouble();
        this.houseKeyNumber = in.readString();
        this.houseSaleLeaseId = in.readInt();
        this.vacantRoomTime = in.readString();
        this.houseBasePrice = in.readString();
        this.housePhotoNumber = in.readInt();
        this.houseMortgage = in.readString();
        this.houseNumber = in.readString();
        this.DkanTime = in.readString();
        this.housePropertyRightId = in.readString();
        this.housePropertyRight = in.readString();
        this.guarantyTypeId = in.readString();
        this.guarantyTypeCn = in.readString();
        this.houseBuildingBlock = in.readString();
        this.houseRound = in.readString();
        this.houseSource = in.readString();
        this.houseSourceCn = in.readString();
        this.houseUnit = in.readString();
        this.houseFloor = in.readString();
        this.houseBalcony = in.readString();
        this.buildingYear = in.readString();
        this.checkTime = in.readString();
        this.sectionId = in.readInt();
        this.sectionName = in.readString();
        this.shopUsage = in.readString();
        this.shopAddress = in.readString();
        this.undergroundAcreage = in.readDouble();
        this.undergroundType = in.readString();
        this.hasCoreInfo = in.readByte() != 0;
        this.coreList = in.createTypedArrayList(FunPhoneBody.CREATOR);
        this.takeLookTimes = in.readInt();
        // Reads the presence byte first; only a 1 is followed by the int, so skipping this branch
        // would misalign every later field.
        if (in.readByte() == 0) {
            this.lookHouseType = null;
        } else {
            this.lookHouseType = in.readInt();
        }
        this.bidding = in.readByte() != 0;
        this.currPhoneHidden = in.readByte() != 0;
        this.funmanagerSalestatus = in.readByte() != 0;
        this.seperator = in.readByte() != 0;
        this.sendtoWeidian = in.readString();
        this.sendtoYouyou = in.readString();
        this.sendtotencent = in.readString();
        this.publishSites = in.readInt();
        this.complaintFlag = in.readByte() != 0;
        this.isShareHouseMoments = in.readByte() != 0;
        this.isFromPublicBuilding = in.readByte() != 0;
        this.isFromSosoHouse = in.readByte() != 0;
        this.isOrangeWarning = in.readByte() != 0;
        this.isRedWarning = in.readByte() != 0;
        this.houseConsign = in.readInt();
        this.houseConsignCn = in.readString();
        this.houseAccount = in.readString();
        this.shareUrl = in.readString();
        this.cooperateRatioText = in.readString();
        this.crownFlag = in.readByte() != 0;
        this.inTime = in.readString();
        this.availableTime = in.readString();
        this.houseSign = in.readInt();
        this.sosoStatusFlag = in.readInt();
        this.sosoTime = in.readInt();
        this.hisNumberView = in.readInt();
        this.pubTime = in.readString();
        this.tmpBuildingAddress = in.readString();
        this.tmpBuildingID = in.readInt();
        this.tmpLatitude = in.readDouble();
        this.tmpLongitude = in.readDouble();
        // Photo Uris are rebuilt through Uri.CREATOR.
        this.tmpPhotoList = in.createTypedArrayList(Uri.CREATOR);
        this.sosoNumberView = in.readInt();
        this.sosoRepeatId = in.readString();
        this.sosoMobilePhone = in.readString();
        this.sosoOwner = in.readString();
        this.sosoRecordNum = in.readInt();
        this.transferNum = in.readInt();
        this.sosoSignStr = in.readString();
        // This position matches the late write of isShowRentStage and rentStageDesc after
        // sosoSignStr.
        this.isShowRentStage = in.readByte() != 0;
        this.rentStageDesc = in.readString();
        this.sosoSearchTime = in.readInt();
        this.fafunModifyTips = in.readString();
        this.fafunIsTempHouseInfo = in.readByte() != 0;
        this.houseCharact = in.readString();
        this.complaintTime = in.readString();
        this.hisDataLimit = in.readString();
        this.canShift = in.readByte() != 0;
        this.isPlaceTop = in.readByte() != 0;
        this.proxyId = in.readString();
        this.proxyArchiveId = in.readInt();
        this.deductCoinFlag = in.readInt();
        this.privateUserId = in.readInt();
        this.entrustData = in.readByte() != 0;
        this.wxPhoto = in.readString();
        this.wxNickName = in.readString();
        this.vipQueueId = in.readInt();
        this.uuImId = in.readString();
        this.propertyDate = in.readByte() != 0;
        this.houseChart = in.readString();
        this.webUrl = in.readString();
        this.appUrl = in.readString();
        this.alertMsg = in.readString();
        // Restores the raw summary; a null here lets getHouseInfo build text from the restored
        // fields.
        this.houseInfo = in.readString();
        this.score = in.readString();
        this.qualityScore = in.readString();
        this.address = in.readString();
        this.ownerName = in.readString();
        this.ownerSex = in.readString();
        this.complaintStatus = in.readString();
        this.contacted = in.readByte() != 0;
        this.intoSystem = in.readByte() != 0;
        this.complaintable = in.readString();
        this.complaintCopies = in.createStringArrayList();
        this.ifShareSale = in.readByte() != 0;
        this.auditStatus = in.readString();
        this.unionId = in.readString();
        this.unionCompFlag = in.readByte() != 0;
        this.compareStringForUnitedAndNomal = in.readDouble();
        this.outHouseInfo = in.readString();
        this.cooperateDeptName = in.readString();
        this.cooperateUserName = in.readString();
        this.lowPrice = in.readString();
        this.leaseRoomType = in.readInt();
        this.isAllowNotCallNet = in.readByte() != 0;
        this.isShowLowPrice = in.readByte() != 0;
        this.forbiddenTurntable = in.readInt();
        this.invalidData = in.readInt();
        this.forbiddenDel = in.readInt();
        // Presence byte for fkUserId, mirroring writeToParcel.
        if (in.readByte() == 0) {
            this.fkUserId = null;
        } else {
            this.fkUserId = in.readInt();
        }
        this.consignType = in.readInt();
        this.hasBuildOut = in.readByte() != 0;
        this.cooperationId = in.readString();
        this.canTrans = in.readByte() != 0;
        this.hasDataExchangeOper = in.readByte() != 0;
        this.trueHouseCoinFlag = in.readString();
        this.houseVerify = in.readString();
        this.hasTrack = in.readByte() != 0;
        this.explrth = in.readByte() != 0;
        this.theSameCompany = in.readByte() != 0;
        this.houseNumberStr = in.readString();
        this.withLiveVideo = in.readInt();
        this.liveStatus = in.readString();
        this.miniAppShareUrl = in.readString();
        this.miniAppOriginalId = in.readString();
        this.liveUserId = in.readString();
        this.channelName = in.readString();
        this.liveVideoId = in.readString();
        this.liveUserName = in.readString();
        this.liveUserHeadUrl = in.readString();
        this.theSameCompanyAndPubSelling = in.readByte() != 0;
        this.warCityShare = in.readInt();
        this.shareDataShowType = in.readInt();
        this.allowableFangKan = in.readInt();
        this.openAxbEntrance = in.readInt();
        this.isArrears = in.readString();
        this.arrearsPrice = in.readString();
        this.loanBankName = in.readString();
        this.ownership = in.readString();
        this.ownershipCn = in.readString();
        this.uniqueOrNot = in.readString();
        this.houseSituation = in.readString();
        // Last read, matching the final write in writeToParcel.
        this.houseSituationCn = in.readString();
    }

    /**
     * Required by Parcelable: Android looks up this static CREATOR to rebuild instances, and
     * createFromParcel delegates to the protected constructor.
     */
    public static final Creator<HouseInfoModel> CREATOR = new Creator<HouseInfoModel>() {
        @Override
        public HouseInfoModel createFromParcel(Parcel source) {
            return new HouseInfoModel(source);
        }

        @Override
        public HouseInfoModel[] newArray(int size) {
            // Allocates an array of the requested size for Parcel array reads; its entries start
            // as null.
            return new HouseInfoModel[size];
        }
    };
}
