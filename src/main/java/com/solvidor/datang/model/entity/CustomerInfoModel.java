/*
 * A Parcelable record for one customer (client) listing, filled by Gson from JSON and moved
 * between Android components through a Parcel. Many fields accept several JSON keys through
 * SerializedName alternates, so buy-side, rent-side and generic payloads all land in the same
 * field. Each display field ending in Cn carries a DicDefinition that names a dictionary type and
 * the field holding the raw code. The Parcel constructor and writeToParcel must handle the same
 * fields in the same order. Equality and hashing use only caseType and customerId.
 */
package com.solvidor.datang.model.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.frame.DicDefinition;

import java.util.List;

/**
 * Describe：客源详情实体
 */
public class CustomerInfoModel implements Parcelable {

    /**
     * Gson reads the id from whichever of buyCustId, custId or rentCustId appears in the JSON, and
     * writes it back out only as buyCustId. If a payload carries more than one of these keys, the
     * one parsed last wins.
     */
    @SerializedName(value = "buyCustId", alternate = {"custId", "rentCustId"})
    private int customerId;
    /**
     * 客源编号
     */
    @SerializedName("custNo")
    private String customerNo;
    /**
     * 类型（1购房和租房，3购意客源，4租意客源，5组意客源）
     */
    private int caseType;
    /**
     * 购意客源库
     */
    private int archiveId;
    /**
     * 栋座ids
     */
    @SerializedName(value = "buildId")
    private String buildingIds;
    /**
     * 栋座名称
     */
    @SerializedName(value = "buildName")
    private String buildingNames;
    /**
     * 客户年龄
     *
     */
    @SerializedName(value = "buyCustAge", alternate = "rentCustAge")
    private String customerAge;
    /**
     * Display text for the age code: the annotation names the AGE_TYPE dictionary and points at
     * customerAge as the field holding the code. This field only holds a value if it is set
     * through its setter, is read from a JSON key of the same name, or comes back from a Parcel.
     */
    @DicDefinition(dicType = "AGE_TYPE", dicValueFiledName = "customerAge")
    private String customerAgeCn;
    /**
     * 客户能力(rentAbility,buyAbility)
     */
    @SerializedName(value = "custAbility", alternate = {"buyAbility", "rentAbility"})
    private String custAbility;
    /**
     * Display text for custAbility under ABILITY_TYPE. Neither custAbility nor this field is
     * written to the Parcel, so both come back null after a round trip.
     */
    @DicDefinition(dicType = "ABILITY_TYPE", dicValueFiledName = "custAbility")
    private String custAbilityCn;
    /**
     * 客户职业(rentCustCareer,buyCustCareer)
     */
    @SerializedName(value = "buyCustCareer", alternate = "rentCustCareer")
    private String customerCareer;
    /**
     * Display text for customerCareer under the CAREER_TYPE dictionary, and it is carried through
     * the Parcel right after that code.
     */
    @DicDefinition(dicType = "CAREER_TYPE", dicValueFiledName = "customerCareer")
    private String customerCareerCn;
    /**
     * 是否收藏
     */
    private boolean favorite;
    /**
     * 是否隐藏明文电话
     */
    private boolean currPhoneHidden;
    /**
     * 带看次数
     */
    @SerializedName("dkNum")
    private int takeLookTimes;
    /**
     * 客源姓名
     */
    @SerializedName(value = "buyCustName", alternate = {"custName", "rentCustName"})
    private String customerName;
    /**
     * 客源等级ID
     */
    @SerializedName("custLevel")
    private String customerLevel;
    /**
     * Display text for customerLevel under the CUST_LEVEL dictionary; the raw code is a String
     * read from the custLevel key.
     */
    @DicDefinition(dicType = "CUST_LEVEL", dicValueFiledName = "customerLevel")
    private String customerLevelCn;
    /**
     * 用户需求
     */
    @SerializedName("custRequest")
    private String customerRequest;
    /**
     * 客户性别
     * 备注：客源性别（0先生 1女士）（购意客源）（rentCustSex,buyCustSex）
     */
    @SerializedName(value = "buyCustSex", alternate = {"rentCustSex", "custSex"})
    private boolean customerGender;
    /**
     * 是否可迁移
     */
    @SerializedName("canShift")
    private boolean canShift;
    /**
     * 状态ID
     * 备注：客源状态（-1有效 -2草稿）（rentCustStatus,buyCustStatus）
     */
    @SerializedName(value = "buyCustStatus", alternate = "rentCustStatus")
    private int customerStatusId;
    /**
     * 客户目标:buyGoal,rentGoal
     */
    @SerializedName(value = "buyGoal", alternate = "rentGoal")
    private String buyOrRentGoal;
    /**
     * Display text for buyOrRentGoal, which comes from buyGoal or rentGoal, so one dictionary
     * type, GOAL_TYPE, serves both kinds of customer.
     */
    @DicDefinition(dicType = "GOAL_TYPE", dicValueFiledName = "buyOrRentGoal")
    private String buyOrRentGoalCn;
    /**
     * 装修类型
     */
    private int houseFitment;
    /**
     * Here the source field named in the annotation, houseFitment, is an int rather than a String,
     * unlike most of the other display pairs.
     */
    @DicDefinition(dicType = "HOUSE_FITMENT", dicValueFiledName = "houseFitment")
    private String houseFitmentCn;
    /**
     * 城市id
     */
    private int cityId;
    /**
     * 入库时间
     */
    private String creationTime;
    /**
     * 可租：短租,中租,长租
     * 可购：短期,中期,长期
     * 备注：（rentLength,buyLength）
     */
    @SerializedName(value = "buyLength", alternate = "rentLength")
    private String buyLength;
    /**
     * Display text for buyLength under LENGTH_TYPE; buyLength itself is filled from buyLength or
     * rentLength.
     */
    @DicDefinition(dicType = "LENGTH_TYPE", dicValueFiledName = "buyLength")
    private String buyLengthCn;
    /**
     * 面积区间
     */
    private double houseAreaHigh;
    /**
     * Lower bound of the area range; houseAreaHigh is the upper bound. Nothing here checks that
     * the low value stays at or below the high value. When the JSON omits either bound, the double
     * stays 0.0.
     */
    private double houseAreaLow;
    /**
     * 楼层区间
     */
    private int houseFloorHigh;
    /**
     * Lower bound of the floor range, paired with houseFloorHigh. Both are ints and default to 0
     * when missing.
     */
    private int houseFloorLow;
    /**
     * 价格区间
     */
    private double housePriceHigh;
    /**
     * Lower bound of the price range, paired with housePriceHigh, and read from and written to the
     * Parcel in high-then-low order like the other two ranges.
     */
    private double housePriceLow;
    /**
     * 区域ids
     */
    private String houseRegion;
    /**
     * 付款方式（rentPaytype,buyPaytype）
     */
    @SerializedName(value = "buyPaytype", alternate = "rentPaytype")
    private String buyPayType;
    /**
     * One of two display fields that share buyPayType as their source. This one names the
     * BUY_PAYTYPE dictionary.
     */
    @DicDefinition(dicType = "BUY_PAYTYPE", dicValueFiledName = "buyPayType")
    private String buyPayTypecn;
    /**
     * The second display field over the same buyPayType code, under the RENT_ACCOUNT dictionary.
     * Which of the two is filled or shown is left to the callers. Neither field is part of the
     * Parcel layout.
     */
    @DicDefinition(dicType = "RENT_ACCOUNT", dicValueFiledName = "buyPayType")
    private String rentPayTypecn;
    /**
     * 房型 （室）
     */
    private int houseRoom = 0;
    /**
     * 房型 （厅）
     */
    private int houseRoom1 = 0;
    /**
     * 用途ids
     */
    @SerializedName(value = "houseUseage", alternate = "usage")
    private String houseUsageIds;
    /**
     * Unlike the other display fields, this one is a List, and its annotation adds a space as the
     * spliter value alongside the HOUSE_USAGE dictionary and the houseUsageIds source. It is
     * parceled with writeStringList and read back with createStringArrayList, so a null list stays
     * null.
     */
    @DicDefinition(dicType = "HOUSE_USEAGE", dicValueFiledName = "houseUsageIds", spliter = " ")
    private List<String> houseUsageCns;
    /**
     * 板块类型 1为片区 2位板块
     */
    private int plateType;
    /**
     * Region name, parceled as a plain string right after plateType.
     */
    private String regionName;
    /**
     * Section id stored as a String, even though most other ids in this class are ints.
     */
    private String sectionId;
    /**
     * Section name. In the Parcel layout it travels after storeName, not next to sectionId.
     */
    private String sectionName;
    /**
     * 机构id 门店ID
     * 房源方为组织架构组id
     * 客源方为经纪人所在组织组id（若流程未结束则为所分配组织组id）
     */
    @SerializedName("deptId")
    private int storeId;
    /**
     * 组织id
     */
    private int organizationId;
    /**
     * 组织类型
     * 如 5组等
     */
    private int organizationType;
    /**
     * 组织架构信息
     * 备注：(orgInfo,storeInfo)
     */
    @SerializedName(value = "storeInfo", alternate = "orgInfo")
    private StoreInfoModel storeInfo;
    /**
     * Store name read from the deptName key, beside storeId, which comes from deptId.
     */
    @SerializedName("deptName")
    private String storeName;
    /**
     * 经纪人id
     */
    @SerializedName(value = "userId")
    private int brokerId;
    /**
     * 经纪人信息
     */
    private BrokerInfoModel brokerInfo;
    /**
     * 经纪人电话
     */
    private String userMobile;
    /**
     * 经纪人姓名
     */
    private String userName;
    /**
     * 经纪人头像
     */
    @SerializedName(value = "userBBSPhoto")
    private Uri userPhoto;
    /**
     * 客源流转记录
     */
    private List<TrackListModel> trackList;
    /**
     * 操作权限
     */
    @SerializedName("userPermissionsVo")
    private OperatingPermissionModel userPermissionsModel;
    /**
     * 重点客源状态（1:正常 0:非重点）
     */
    @SerializedName(value = "buyCustLevel", alternate = {"rentCustLevel"})
    private int houseLevel;
    /**
     * Display text for houseLevel, which Gson fills from buyCustLevel or rentCustLevel, under the
     * HOUSE_LEVEL dictionary.
     */
    @DicDefinition(dicType = "HOUSE_LEVEL", dicValueFiledName = "houseLevel")
    private String houseLevelCn;
    /**
     * 客源状态（
     *
     * HOUSE_STATUS
     *
     * --1：有效
     * 0：无效
     * 1：成交
     * 2：配对成功等待审核
     * 3：已出房源
     * --4：已配对
     * --5草稿
     * 6：配对处理中
     * 99：委托失效）
     */
    @DicDefinition(dicType = "HOUSE_STATUS", dicValueFiledName = "customerStatusId")
    private String customerStatus;
    /**
     * 公司Id
     */
    private int compId;
    /**
     * 大区
     */
    private int areaId;
    /**
     * 地区
     */
    private int regId;
    /**
     * Carried through the Parcel directly after regId.
     */
    private int grId;

    /**
     * 如果是独家出售，会有一个隐藏人id
     */
    private int privateUserId;
    /**
     * 当前状态 ， 备注：（rentCurrentStatus,buyCurrentStatus）
     */
    @SerializedName(value = "buyCurrentStatus", alternate = "rentCurrentStatus")
    private String currentStatus;
    /**
     * Display text for currentStatus under CURRENT_STATUS. Its getter turns null into an empty
     * string.
     */
    @DicDefinition(dicType = "CURRENT_STATUS", dicValueFiledName = "currentStatus")
    private String currentStatusCn;
    /**
     * 购需客源的信息
     * buyNum: 客源数量
     * buyQualify: 资质类型
     * credit: 信用类型
     * vehicle: 名下车辆类型
     * mentality: 购房心态类型
     * qualityScore: 客源信息完善分数
     */
    @SerializedName("buyNum")
    private String buyNum;
    /**
     * Display text for buyNum. Like buyNum itself, it is not in the Parcel layout, and its getter
     * returns "" for null.
     */
    @DicDefinition(dicType = "BUY_NUM", dicValueFiledName = "buyNum")
    private String buyNumCn;
    /**
     * Qualification code, parceled together with credit, vehicle and mentality before their four
     * display fields.
     */
    @SerializedName("buyQualify")
    private String buyQualify;
    /**
     * Display text for buyQualify under BUY_QUALIFY.
     */
    @DicDefinition(dicType = "BUY_QUALIFY", dicValueFiledName = "buyQualify")
    private String buyQualifyCn;
    /**
     * Credit code, read from the credit key.
     */
    @SerializedName("credit")
    private String credit;
    /**
     * Display text for credit under CREDIT_TYPE.
     */
    @DicDefinition(dicType = "CREDIT_TYPE", dicValueFiledName = "credit")
    private String creditCn;
    /**
     * Vehicle code, read from the vehicle key.
     */
    @SerializedName("vehicle")
    private String vehicle;
    /**
     * Display text for vehicle under VEHICLE_TYPE.
     */
    @DicDefinition(dicType = "VEHICLE_TYPE", dicValueFiledName = "vehicle")
    private String vehicleCn;
    /**
     * Mentality code, read from the mentality key.
     */
    @SerializedName("mentality")
    private String mentality;
    /**
     * Display text for mentality under MENTALITY_TYPE.
     */
    @DicDefinition(dicType = "MENTALITY_TYPE", dicValueFiledName = "mentality")
    private String mentalityCn;
    //完善度
    private Integer qualityScore;

    /**
     * 副标题
     */
    private String regSectionNameCn;

    /**
     * Nested object read by Gson from the cUserInfo key. It is not written to the Parcel, so it is
     * null after a round trip.
     */
    private CustomerDetailWxMsg cUserInfo;

    /**
     * Id read from the cUserId key. Unlike cUserInfo, it is parceled, just after hasBuildOut.
     */
    private String cUserId;
    /**
     * String id carried through the Parcel after regSectionNameCn.
     */
    private String vipQueueId;

    /**
     * Because the field itself is named isCheck, Gson maps it to the JSON key isCheck, while its
     * accessors are isCheck and setCheck.
     */
    private boolean isCheck;
    /**
     * Parceled as a byte directly before isCheck.
     */
    private boolean showCooperate;//是否显示协作与共享

    /**
     * 客源气泡
     */
    private String markDesc;

    /**
     * 是否有案场配房的权限
     */
    private boolean hasBuildOut;
    /**
     * 是否可迁移
     */
    private boolean canTrans;
    /**
     * 是否有数据交换的权限
     */
    private boolean hasDataExchangeOper;

    /**
     * 带看次数
     */
    private String dkCount;
    /*** 轨迹权限*/
    private boolean hasTrack;
    /***是否已看 */
    private boolean houseLook;

    /**
     * Gson builds instances through this no-argument constructor, so the room counts start at 0
     * before any JSON values are applied.
     */
    public CustomerInfoModel() {
        // Repeats the zero set by the field initializers, so both room counts read 0 when the JSON
        // omits them.
        houseRoom = 0;
        houseRoom1 = 0;
    }

    /**
     * Rebuilds an instance from a Parcel. Every read must match writeToParcel in position and
     * type, because a Parcel has no field names. If one writeString were moved two places later on
     * the writing side only, every value after the first mismatch would land in the wrong field.
     * Fields missing from both methods keep their Java defaults.
     */
    protected CustomerInfoModel(Parcel in) {
        caseType = in.readInt();
        archiveId = in.readInt();
        buildingIds = in.readString();
        buildingNames = in.readString();
        customerAge = in.readString();
        customerAgeCn = in.readString();
        // custPhoto is declared much further down the class, but its slot in the Parcel is
        // seventh, between customerAgeCn and customerCareer.
        custPhoto = in.readString();
        customerCareer = in.readString();
        customerCareerCn = in.readString();
        // Booleans travel as one byte each. Any non-zero byte reads back as true, matching the 1/0
        // that writeToParcel writes.
        favorite = in.readByte() != 0;
        // customerId is declared first but is the eleventh value in the Parcel, after favorite.
        // Its slot follows the write order, not the field order.
        customerId = in.readInt();
        customerNo = in.readString();
        takeLookTimes = in.readInt();
        currPhoneHidden = in.readByte() != 0;
        customerName = in.readString();
        customerLevel = in.readString();
        customerLevelCn = in.readString();
        customerRequest = in.readString();
        customerGender = in.readByte() != 0;
        canShift = in.readByte() != 0;
        customerStatusId = in.readInt();
        buyOrRentGoal = in.readString();
        buyOrRentGoalCn = in.readString();
        houseFitment = in.readInt();
        houseFitmentCn = in.readString();
        cityId = in.readInt();
        creationTime = in.readString();
        buyLength = in.readString();
        buyLengthCn = in.readString();
        houseAreaHigh = in.readDouble();
        houseAreaLow = in.readDouble();
        houseFloorHigh = in.readInt();
        houseFloorLow = in.readInt();
        housePriceHigh = in.readDouble();
        housePriceLow = in.readDouble();
        houseRegion = in.readString();
        buyPayType = in.readString();
        houseRoom = in.readInt();
        houseRoom1 = in.readInt();
        houseUsageIds = in.readString();
        // Pairs with writeStringList. A list written as null comes back null, and an empty list
        // comes back as an empty ArrayList.
        houseUsageCns = in.createStringArrayList();
        plateType = in.readInt();
        regionName = in.readString();
        sectionId = in.readString();
        storeId = in.readInt();
        organizationId = in.readInt();
        organizationType = in.readInt();
        // Nested Parcelable objects are read with their own class loader so that their CREATOR can
        // be found. A null written by writeParcelable reads back as null.
        storeInfo = in.readParcelable(StoreInfoModel.class.getClassLoader());
        storeName = in.readString();
        sectionName = in.readString();
        brokerId = in.readInt();
        brokerInfo = in.readParcelable(BrokerInfoModel.class.getClassLoader());
        userMobile = in.readString();
        userName = in.readString();
        // Uri implements Parcelable, so the broker photo travels as a nested Parcelable, not as a
        // string.
        userPhoto = in.readParcelable(Uri.class.getClassLoader());
        // Pairs with writeTypedList. The TrackListModel CREATOR builds each element, and a null
        // list reads back as null.
        trackList = in.createTypedArrayList(TrackListModel.CREATOR);
        userPermissionsModel = in.readParcelable(OperatingPermissionModel.class.getClassLoader());
        houseLevel = in.readInt();
        houseLevelCn = in.readString();
        compId = in.readInt();
        areaId = in.readInt();
        regId = in.readInt();
        grId = in.readInt();
        privateUserId = in.readInt();
        showCooperate = in.readByte() != 0;
        isCheck = in.readByte() != 0;
        // readValue returns either a boxed Integer or null, so a missing quality score survives
        // the round trip as null and not as 0.
        qualityScore = (Integer) in.readValue(Integer.class.getClassLoader());
        buyQualify = in.readString();
        credit = in.readString();
        vehicle = in.readString();
        mentality = in.readString();
        buyQualifyCn = in.readString();
        creditCn = in.readString();
        vehicleCn = in.readString();
        mentalityCn = in.readString();
        regSectionNameCn = in.readString();
        vipQueueId = in.readString();
        markDesc = in.readString();
        hasBuildOut = in.readByte() != 0;
        cUserId = in.readString();
        canTrans = in.readByte() != 0;
        hasDataExchangeOper = in.readByte() != 0;
        hasTrack = in.readByte() != 0;
        houseLook = in.readByte() != 0;
        // Last value in the layout. Any new field must be appended here and at the end of
        // writeToParcel in the same position.
        dkCount = in.readString();
    }


    /**
     * Returns the store phone, which Gson reads from the deptTel key. It is not part of the Parcel
     * layout.
     */
    public String getStorePhone() {
        return storePhone;
    }


    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    /**
     * Declared between the Parcel constructor and the accessors, but Gson still binds it, because
     * Gson looks at field names and annotations, not at where a field sits in the source.
     */
    @SerializedName("deptTel")
    private String storePhone;


    public int getPrivateUserId() {
        return privateUserId;
    }

    public void setPrivateUserId(int privateUserId) {
        this.privateUserId = privateUserId;
    }

    public boolean isCanShift() {
        return canShift;
    }

    public void setCanShift(boolean canShift) {
        this.canShift = canShift;
    }

    /**
     * Returns the customer photo as a raw String; the broker photo, by contrast, is held as a Uri.
     */
    public String getCustPhoto() {
        return custPhoto;
    }

    public void setCustPhoto(String custPhoto) {
        this.custPhoto = custPhoto;
    }

    // 客源图片

    private String custPhoto;

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public String getBuildingIds() {
        return buildingIds;
    }

    public void setBuildingIds(String buildingIds) {
        this.buildingIds = buildingIds;
    }

    public String getBuildingNames() {
        return buildingNames;
    }

    public void setBuildingNames(String buildingNames) {
        this.buildingNames = buildingNames;
    }

    public String getCustomerAge() {
        return customerAge;
    }

    public void setCustomerAge(String customerAge) {
        this.customerAge = customerAge;
    }

    public String getCustomerAgeCn() {
        return customerAgeCn;
    }

    public void setCustomerAgeCn(String customerAgeCn) {
        this.customerAgeCn = customerAgeCn;
    }

    public String getCustAbility() {
        return custAbility;
    }

    public void setCustAbility(String custAbility) {
        this.custAbility = custAbility;
    }

    public String getCustAbilityCn() {
        return custAbilityCn;
    }

    public void setCustAbilityCn(String custAbilityCn) {
        this.custAbilityCn = custAbilityCn;
    }

    public String getCustomerCareer() {
        return customerCareer;
    }

    public void setCustomerCareer(String customerCareer) {
        this.customerCareer = customerCareer;
    }

    public String getCustomerCareerCn() {
        return customerCareerCn;
    }

    public void setCustomerCareerCn(String customerCareerCn) {
        this.customerCareerCn = customerCareerCn;
    }


    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public int getTakeLookTimes() {
        return takeLookTimes;
    }

    public void setTakeLookTimes(int takeLookTimes) {
        this.takeLookTimes = takeLookTimes;
    }

    public boolean isCurrPhoneHidden() {
        return currPhoneHidden;
    }

    public void setCurrPhoneHidden(boolean currPhoneHidden) {
        this.currPhoneHidden = currPhoneHidden;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerLevel() {
        return customerLevel;
    }

    public void setCustomerLevel(String customerLevel) {
        this.customerLevel = customerLevel;
    }

    public String getCustomerLevelCn() {
        return customerLevelCn;
    }

    public void setCustomerLevelCn(String customerLevelCn) {
        this.customerLevelCn = customerLevelCn;
    }

    public String getCustomerRequest() {
        return customerRequest;
    }

    public void setCustomerRequest(String customerRequest) {
        this.customerRequest = customerRequest;
    }

    public boolean isCustomerGender() {
        return customerGender;
    }

    public void setCustomerGender(boolean customerGender) {
        this.customerGender = customerGender;
    }

    public int getCustomerStatusId() {
        return customerStatusId;
    }

    public void setCustomerStatusId(int customerStatusId) {
        this.customerStatusId = customerStatusId;
    }

    public String getBuyOrRentGoal() {
        return buyOrRentGoal;
    }

    public void setBuyOrRentGoal(String buyOrRentGoal) {
        this.buyOrRentGoal = buyOrRentGoal;
    }

    public String getBuyOrRentGoalCn() {
        return buyOrRentGoalCn;
    }

    public void setBuyOrRentGoalCn(String buyOrRentGoalCn) {
        this.buyOrRentGoalCn = buyOrRentGoalCn;
    }

    public int getHouseFitment() {
        return houseFitment;
    }

    public void setHouseFitment(int houseFitment) {
        this.houseFitment = houseFitment;
    }

    public String getHouseFitmentCn() {
        return houseFitmentCn;
    }

    public void setHouseFitmentCn(String houseFitmentCn) {
        this.houseFitmentCn = houseFitmentCn;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getBuyLength() {
        return buyLength;
    }

    public void setBuyLength(String buyLength) {
        this.buyLength = buyLength;
    }

    public String getBuyLengthCn() {
        return buyLengthCn;
    }

    public void setBuyLengthCn(String buyLengthCn) {
        this.buyLengthCn = buyLengthCn;
    }

    public double getHouseAreaHigh() {
        return houseAreaHigh;
    }

    public void setHouseAreaHigh(double houseAreaHigh) {
        this.houseAreaHigh = houseAreaHigh;
    }

    public double getHouseAreaLow() {
        return houseAreaLow;
    }

    public void setHouseAreaLow(double houseAreaLow) {
        this.houseAreaLow = houseAreaLow;
    }

    public int getHouseFloorHigh() {
        return houseFloorHigh;
    }

    public void setHouseFloorHigh(int houseFloorHigh) {
        this.houseFloorHigh = houseFloorHigh;
    }

    public int getHouseFloorLow() {
        return houseFloorLow;
    }

    public void setHouseFloorLow(int houseFloorLow) {
        this.houseFloorLow = houseFloorLow;
    }

    public double getHousePriceHigh() {
        return housePriceHigh;
    }

    public void setHousePriceHigh(double housePriceHigh) {
        this.housePriceHigh = housePriceHigh;
    }

    public double getHousePriceLow() {
        return housePriceLow;
    }

    public void setHousePriceLow(double housePriceLow) {
        this.housePriceLow = housePriceLow;
    }

    public String getHouseRegion() {
        return houseRegion;
    }

    public void setHouseRegion(String houseRegion) {
        this.houseRegion = houseRegion;
    }

    public String getBuyPayType() {
        return buyPayType;
    }

    /**
     * Display text for the pay type read through the BUY_PAYTYPE dictionary.
     */
    public String getBuyPayTypecn() {
        return buyPayTypecn;
    }

    public void setBuyPayTypecn(String buyPayTypecn) {
        this.buyPayTypecn = buyPayTypecn;
    }

    /**
     * Display text for the same pay type code read through the RENT_ACCOUNT dictionary.
     */
    public String getRentPayTypecn() {
        return rentPayTypecn;
    }

    public void setRentPayTypecn(String rentPayTypecn) {
        this.rentPayTypecn = rentPayTypecn;
    }

    public void setBuyPayType(String buyPayType) {
        this.buyPayType = buyPayType;
    }

    public int getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(int houseRoom) {
        this.houseRoom = houseRoom;
    }

    public int getHouseRoom1() {
        return houseRoom1;
    }

    public void setHouseRoom1(int houseRoom1) {
        this.houseRoom1 = houseRoom1;
    }

    public String getHouseUsageIds() {
        return houseUsageIds;
    }

    public void setHouseUsageIds(String houseUsageIds) {
        this.houseUsageIds = houseUsageIds;
    }

    public List<String> getHouseUsageCns() {
        return houseUsageCns;
    }

    public void setHouseUsageCns(List<String> houseUsageCns) {
        this.houseUsageCns = houseUsageCns;
    }

    public int getPlateType() {
        return plateType;
    }

    public void setPlateType(int plateType) {
        this.plateType = plateType;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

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

    public StoreInfoModel getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfoModel storeInfo) {
        this.storeInfo = storeInfo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public int getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(int brokerId) {
        this.brokerId = brokerId;
    }

    public BrokerInfoModel getBrokerInfo() {
        return brokerInfo;
    }

    public void setBrokerInfo(BrokerInfoModel brokerInfo) {
        this.brokerInfo = brokerInfo;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Uri getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(Uri userPhoto) {
        this.userPhoto = userPhoto;
    }

    public List<TrackListModel> getTrackList() {
        return trackList;
    }

    public void setTrackList(List<TrackListModel> trackList) {
        this.trackList = trackList;
    }

    public OperatingPermissionModel getUserPermissionsModel() {
        return userPermissionsModel;
    }

    public void setUserPermissionsModel(OperatingPermissionModel userPermissionsModel) {
        this.userPermissionsModel = userPermissionsModel;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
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

    public String getCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(String customerStatus) {
        this.customerStatus = customerStatus;
    }

    public int getCompId() {
        return compId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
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

    public int getGrId() {
        return grId;
    }

    public void setGrId(int grId) {
        this.grId = grId;
    }

    public boolean isShowCooperate() {
        return showCooperate;
    }

    public void setShowCooperate(boolean showCooperate) {
        this.showCooperate = showCooperate;
    }

    public String getCurrentStatus() {
        // Unlike most getters here, this one never returns null. A missing status gives "", so
        // callers can compare or show it without a null check.
        return currentStatus == null ? "" : currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getCurrentStatusCn() {
        // Returns "" for a null display value, like getCurrentStatus.
        return currentStatusCn == null ? "" : currentStatusCn;
    }

    public void setCurrentStatusCn(String currentStatusCn) {
        this.currentStatusCn = currentStatusCn;
    }

    public String getBuyNum() {
        // Returns "" when buyNum is null.
        return buyNum == null ? "" : buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getBuyNumCn() {
        // Returns "" when buyNumCn is null.
        return buyNumCn == null ? "" : buyNumCn;
    }

    public void setBuyNumCn(String buyNumCn) {
        this.buyNumCn = buyNumCn;
    }

    public String getBuyQualify() {
        return buyQualify;
    }

    public void setBuyQualify(String buyQualify) {
        this.buyQualify = buyQualify;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getMentality() {
        return mentality;
    }

    public void setMentality(String mentality) {
        this.mentality = mentality;
    }

    public Integer getQualityScore() {
        // May return null, because the score is a boxed Integer. Unboxing it into an int without a
        // check throws when the JSON had no qualityScore.
        return qualityScore;
    }

    public String getBuyQualifyCn() {
        return buyQualifyCn;
    }

    public void setBuyQualifyCn(String buyQualifyCn) {
        this.buyQualifyCn = buyQualifyCn;
    }

    public String getCreditCn() {
        return creditCn;
    }

    public void setCreditCn(String creditCn) {
        this.creditCn = creditCn;
    }

    public String getVehicleCn() {
        return vehicleCn;
    }

    public void setVehicleCn(String vehicleCn) {
        this.vehicleCn = vehicleCn;
    }

    public String getMentalityCn() {
        return mentalityCn;
    }

    public void setMentalityCn(String mentalityCn) {
        this.mentalityCn = mentalityCn;
    }

    public void setQualityScore(Integer qualityScore) {
        this.qualityScore = qualityScore;
    }


    public String getRegSectionNameCn() {
        return regSectionNameCn;
    }


    public void setRegSectionNameCn(String regSectionNameCn) {
        this.regSectionNameCn = regSectionNameCn;
    }

    public String getVipQueueId() {
        return vipQueueId;
    }

    public void setVipQueueId(String vipQueueId) {
        this.vipQueueId = vipQueueId;
    }

    public String getMarkDesc() {
        return markDesc;
    }

    public void setMarkDesc(String markDesc) {
        this.markDesc = markDesc;
    }

    public boolean isHasBuildOut() {
        return hasBuildOut;
    }

    public void setHasBuildOut(boolean hasBuildOut) {
        this.hasBuildOut = hasBuildOut;
    }

    public boolean isCanTrans() {
        return canTrans;
    }

    public void setCanTrans(boolean canTrans) {
        this.canTrans = canTrans;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the Parcel holds no file descriptors, only primitives, strings, lists
        // and nested Parcelables.
        return 0;
    }

    public boolean isHasDataExchangeOper() {
        return hasDataExchangeOper;
    }

    public void setHasDataExchangeOper(boolean hasDataExchangeOper) {
        this.hasDataExchangeOper = hasDataExchangeOper;
    }

    public String getDkCount() {
        return dkCount;
    }

    public void setDkCount(String dkCount) {
        this.dkCount = dkCount;
    }

    public boolean isHasTrack() {
        return hasTrack;
    }

    public void setHasTrack(boolean hasTrack) {
        this.hasTrack = hasTrack;
    }

    public boolean isHouseLook() {
        return houseLook;
    }

    public void setHouseLook(boolean houseLook) {
        this.houseLook = houseLook;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(caseType);
        dest.writeInt(archiveId);
        dest.writeString(buildingIds);
        dest.writeString(buildingNames);
        dest.writeString(customerAge);
        dest.writeString(customerAgeCn);
        dest.writeString(custPhoto);
        dest.writeString(customerCareer);
        dest.writeString(customerCareerCn);
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeInt(customerId);
        dest.writeString(customerNo);
        dest.writeInt(takeLookTimes);
        dest.writeByte((byte) (currPhoneHidden ? 1 : 0));
        dest.writeString(customerName);
        dest.writeString(customerLevel);
        dest.writeString(customerLevelCn);
        dest.writeString(customerRequest);
        dest.writeByte((byte) (customerGender ? 1 : 0));
        dest.writeByte((byte) (canShift ? 1 : 0));
        dest.writeInt(customerStatusId);
        dest.writeString(buyOrRentGoal);
        dest.writeString(buyOrRentGoalCn);
        dest.writeInt(houseFitment);
        dest.writeString(houseFitmentCn);
        dest.writeInt(cityId);
        dest.writeString(creationTime);
        dest.writeString(buyLength);
        dest.writeString(buyLengthCn);
        dest.writeDouble(houseAreaHigh);
        dest.writeDouble(houseAreaLow);
        dest.writeInt(houseFloorHigh);
        dest.writeInt(houseFloorLow);
        dest.writeDouble(housePriceHigh);
        dest.writeDouble(housePriceLow);
        dest.writeString(houseRegion);
        dest.writeString(buyPayType);
        dest.writeInt(houseRoom);
        dest.writeInt(houseRoom1);
        dest.writeString(houseUsageIds);
        // Writes the usage display list with its size prefix, or a marker for null, which
        // createStringArrayList reads back.
        dest.writeStringList(houseUsageCns);
        dest.writeInt(plateType);
        dest.writeString(regionName);
        dest.writeString(sectionId);
        dest.writeInt(storeId);
        dest.writeInt(organizationId);
        dest.writeInt(organizationType);
        // Nested objects pass on the caller's flags. Each one writes its class name and then its
        // own fields, so its classes must be loadable on the reading side.
        dest.writeParcelable(storeInfo, flags);
        dest.writeString(storeName);
        dest.writeString(sectionName);
        dest.writeInt(brokerId);
        dest.writeParcelable(brokerInfo, flags);
        dest.writeString(userMobile);
        dest.writeString(userName);
        dest.writeParcelable(userPhoto, flags);
        // Writes each TrackListModel without its class name, which is why the reading side has to
        // supply TrackListModel.CREATOR.
        dest.writeTypedList(trackList);
        dest.writeParcelable(userPermissionsModel, flags);
        dest.writeInt(houseLevel);
        dest.writeString(houseLevelCn);
        dest.writeInt(compId);
        dest.writeInt(areaId);
        dest.writeInt(regId);
        dest.writeInt(grId);
        dest.writeInt(privateUserId);
        dest.writeByte((byte) (showCooperate ? 1 : 0));
        dest.writeByte((byte) (isCheck ? 1 : 0));
        // writeValue adds a type tag before the value, so a null score can be told apart from a
        // real 0.
        dest.writeValue(qualityScore);
        dest.writeString(buyQualify);
        dest.writeString(credit);
        dest.writeString(vehicle);
        dest.writeString(mentality);
        dest.writeString(buyQualifyCn);
        dest.writeString(creditCn);
        dest.writeString(vehicleCn);
        dest.writeString(mentalityCn);
        dest.writeString(regSectionNameCn);
        dest.writeString(vipQueueId);
        dest.writeString(markDesc);
        dest.writeByte((byte) (hasBuildOut ? 1 : 0));
        dest.writeString(cUserId);
        dest.writeByte((byte) (canTrans ? 1 : 0));
        dest.writeByte((byte) (hasDataExchangeOper ? 1 : 0));
        dest.writeByte((byte) (hasTrack ? 1 : 0));
        dest.writeByte((byte) (houseLook ? 1 : 0));
        dest.writeString(dkCount);
    }

    /**
     * Android finds this static field by name when it unparcels the type. createFromParcel hands
     * the Parcel to the protected constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<CustomerInfoModel> CREATOR = new Creator<CustomerInfoModel>() {
        @Override
        public CustomerInfoModel createFromParcel(Parcel in) {
            return new CustomerInfoModel(in);
        }

        @Override
        public CustomerInfoModel[] newArray(int size) {
            return new CustomerInfoModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // Same reference, so the objects are equal without comparing fields.
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance is never equal to a plain
        // CustomerInfoModel even when both ids match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CustomerInfoModel that = (CustomerInfoModel) o;

        // Identity depends only on caseType and customerId. For example, (3, 100) and (3, 100) are
        // equal even when names or prices differ, while (3, 100) and (4, 100) are not equal. This
        // lets lists and sets treat a reloaded copy of the same customer as the same entry.
        return caseType == that.caseType && customerId == that.customerId;

    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal objects always hash alike.
        // For example, caseType 3 and customerId 100 give 31 * 3 + 100 = 193. Any int overflow
        // simply wraps around.
        int result = caseType;
        result = 31 * result + customerId;
        return result;
    }

    /**
     * The accessor name keeps the lowercase c of the field cUserInfo.
     */
    public CustomerDetailWxMsg getcUserInfo() {
        return cUserInfo;
    }

    public void setcUserInfo(CustomerDetailWxMsg cUserInfo) {
        this.cUserInfo = cUserInfo;
    }

    /**
     * Returns the id that is parceled after hasBuildOut. It is not kept in sync with cUserInfo.
     */
    public String getcUserId() {
        return cUserId;
    }


    public void setcUserId(String cUserId) {
        this.cUserId = cUserId;
    }
}
