/*
 * Holds one agent archive record that Gson reads from JSON, Room stores as a table row, and
 * Android components pass to each other as a Parcelable. Gson fills fields by name. Its
 * @SerializedName annotations map server keys such as userSex or superEnd onto fields with other
 * names. Room turns each field that is not @Ignore into a column, flattens the two @Embedded
 * objects into the same row, and skips the @Ignore fields. The Parcel constructor and
 * writeToParcel are a pair that must list fields in the same order and with matching types,
 * because a parcel carries values by position only. Two accessors derive or default values from
 * administratorLevel; every other getter and setter just reads or replaces its field.
 */
package com.solvidor.datang.model.entity;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

@Entity
public class ArchiveModel implements Parcelable {


    /**
     * Android looks up this public static final field named CREATOR when it unparcels, so the name
     * and modifiers must stay as they are. It rebuilds objects through the protected Parcel
     * constructor.
     */
    public static final Creator<ArchiveModel> CREATOR = new Creator<ArchiveModel>() {
        @Override
        public ArchiveModel createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads values back in the order
            // writeToParcel wrote them.
            return new ArchiveModel(in);
        }

        @Override
        public ArchiveModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // when it unparcels a typed array.
            return new ArchiveModel[size];
        }
    };

    /**
     * 经纪人档案ID
     */
    @PrimaryKey
    private int archiveId;
    /**
     * 用户真实姓名
     */
    private String userName;
    /**
     * 用户昵称
     */
    private String nickName;
    /**
     * 身份证号码
     */
    @SerializedName("userIccode")
    private String idCard;
    /**
     * 性别 true:男 false:女
     */
    @SerializedName("userSex")
    private boolean gender;
    /**
     * 手机号码
     */
    private String userMobile;
    /**
     * Has no key mapping, so Gson reads it from the JSON key compName, and it is stored and
     * parceled as a plain string.
     */
    private String compName;
    /**
     * 可服务省id
     */
    private int provinceId;
    /**
     * 可服务市id
     */
    private int cityId;
    /**
     * 申请服务区域
     */
    private String serviceReg;
    /**
     * "文昌 (1),东昌(2),光岳楼(3)"
     */
    @SerializedName("serviceZone")
    private String serviceZoneName;
    /**
     * "1,2,3"
     */
    private String serviceZoneIds;

    /**
     * 身份证正面照片
     */
    @SerializedName("icPhoto1")
    private String idcFrontPhoto;
    /**
     * 名片照片
     */
    private String realNamePhoto;
    /**
     * 个人照片
     */
    private String userPhoto;
    /**
     * 责任保证照片
     * 即保证承诺
     */
    private String cardPhoto;
    /**
     * 诚信榜照片
     */
    private String bbsPhoto;
    /**
     * 门店内部照片
     */
    private String shopInnerPhoto;
    /**
     * 门店外部照
     */
    private String shopOuterPhoto;
    /**
     * 职业认证id
     */
    private int uaId;
    /**
     * 0:不批 1:是经纪人 2:不是经纪人
     */
    private int userRight;
    /**
     * 人脸识别 1:需要人脸识别 0:无需人脸识别
     */
    private String needFaceAuth;
    /**
     * 是否是诚信榜用户 true:是 false:不是
     */
    private boolean userHonest;
    /**
     * 是否是大中介认证
     */
    private boolean superUser;
    /**
     * 超级经纪人服务结束时间
     */
    @SerializedName("superEnd")
    private String sendVipSrvEnd;
    /**
     * 购房宝服务到期时间
     */
    @SerializedName("buySrvEnd")
    private String buyVipSrvEnd;
    /**
     * 推荐的经纪人的所属门店id
     * 如果没有推荐人，该字段传0
     */
    @SerializedName("sellComp")
    private int sellCompId;
    /**
     * 推广员档案id
     * 没有推荐人，该字段传0
     */
    private int sellId;
    /**
     * 注册版本：1企业版2移动版
     */
    private int userEdition;

    /**
     * 用户是否勾选同意保证信息真实性和承担责任的承诺信息
     */
    @SerializedName("agreeTruehouseRule")
    private boolean agreeTrueHouseRule;
    /**
     * Parceled as one byte right after agreeTrueHouseRule. Its accessors drop the is prefix
     * (isRegist() and setRegist()), while Gson still uses the field name isRegist as the JSON key.
     */
    private boolean isRegist;

    /**
     * 业务体系
     */
    private String professionSub;
    /**
     * 业务体系任务完成状态
     */
    private String rqsActualStatus;
    /**
     * 业务体系认证状态
     */
    private String rqsAptitudeStatus;

    /**
     * 是否是永久用户
     */
    private boolean isVip;
    /**
     * 是否是连续登录虚拟计时用户
     */
    private boolean isFreeUser;
    /**
     * Parceled as a byte between isFreeUser and sellMobile. As with isRegist, Gson reads it from a
     * JSON key equal to the field name.
     */
    private boolean isOTO;
    /**
     * 企业版推荐人电话
     */
    private String sellMobile;

    /**
     * 用户是否入围 诚信榜
     */
    private boolean userLeaderboard;

    /**
     * 用户档案分数
     */
    private double archiveScore;
    /**
     *      10:初级
     *      20:中级
     *      30:高级
     *      40:资深
     *      null:代表不存在等级
     */
    private String custLevel;
    /**
     * Room copies each column of UserCorrelationModel into this entity's own table rather than a
     * separate one, so a column name that clashes with a field here breaks the schema.
     */
    @Embedded
    private UserCorrelationModel userCorrelation;
    /**
     * 是否部门经纪人
     */
    private boolean deptFlag;
    /**
     * 部门名称
     */
    private String deptName;
    /**
     * 名片原图
     */
    private String realNamePhysicsPhoto;
    @Ignore
    private RefundCashModel refundCashModel;
    /**
     * Embedded like userCorrelation, so its columns live in this table. It is also parceled with
     * writeParcelable and restored with CustomServerInfo's class loader.
     */
    @Embedded
    private CustomServerInfo customServerInfo;
    /**
     * Kept as raw strings, like plusVip below; nothing in this class parses or checks their
     * format.
     */
    private String plusEndTime;
    private String plusVip;
    /**
     * A boxed Integer so it can hold null. getZhiCheng may overwrite it from administratorLevel,
     * and the parcel carries it with writeValue so that null survives the round trip.
     */
    private Integer zhiCheng;
    /**
     * 行政等级
     */
    private String administratorLevel;
    @Ignore
    private String compLogo;

    /**
     * 用户职位名称,员工和高管
     */
    @Ignore
    private String  userPositionName;
    /**
     * 合作过期时间
     */
    @Ignore
    private String cooperateInvalidTime;
    /**
     * 是否存在合作过期信息
     */
    @Ignore
    private boolean hasCooperateInvalid;
    /**
     * 合作过期提示语
     */
    @Ignore
    private String  cooperateInvalidMsg;
    /**
     * 云服务链接
     */
    @Ignore
    private String cloudServiceUrl;
    /**
     * 云服务js
     */
    @Ignore
    private String scriptUrl;
    /**
     * 云服务css
     */
    @Ignore
    private String cssUrl;

    /**
     * 人脸底图
     */
    private String  faceImageUrl;

    /**
     * Returns the stored code unchanged, so callers compare against string codes such as "10"
     * rather than numbers.
     */
    public String getCustLevel() {
        return custLevel;
    }

    public void setCustLevel(String custLevel) {
        this.custLevel = custLevel;
    }

    /**
     * Lets Gson and Room create an empty instance and then fill its fields. Until then primitives
     * are 0 or false and objects are null.
     */
    public ArchiveModel() {
    }


    public String getFaceImageUrl() {
        return faceImageUrl;
    }

    public void setFaceImageUrl(String faceImageUrl) {
        this.faceImageUrl = faceImageUrl;
    }

    public RefundCashModel getRefundCashModel() {
        return refundCashModel;
    }

    public void setRefundCashModel(RefundCashModel refundCashModel) {
        this.refundCashModel = refundCashModel;
    }

    /**
     * These accessors drop the field's is prefix, so isFreeUser() pairs with setFreeUser(), and
     * isVip() pairs with setVip().
     */
    public boolean isFreeUser() {
        return isFreeUser;
    }

    public void setFreeUser(boolean freeUser) {
        isFreeUser = freeUser;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public String getRqsActualStatus() {
        return rqsActualStatus;
    }

    public void setRqsActualStatus(String rqsActualStatus) {
        this.rqsActualStatus = rqsActualStatus;
    }

    public String getRqsAptitudeStatus() {
        return rqsAptitudeStatus;
    }

    public void setRqsAptitudeStatus(String rqsAptitudeStatus) {
        this.rqsAptitudeStatus = rqsAptitudeStatus;
    }

    public String getProfessionSub() {
        return professionSub;
    }

    public void setProfessionSub(String professionSub) {
        this.professionSub = professionSub;
    }

    public UserCorrelationModel getUserCorrelation() {
        return userCorrelation;
    }

    public void setUserCorrelation(UserCorrelationModel userCorrelation) {
        this.userCorrelation = userCorrelation;
    }


    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * true means male and false means female, so a record never filled from JSON or the database
     * reads as female.
     */
    public boolean isGender() {
        return gender;
    }

    public void setGender(boolean gender) {
        this.gender = gender;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getServiceReg() {
        return serviceReg;
    }

    public void setServiceReg(String serviceReg) {
        this.serviceReg = serviceReg;
    }

    public String getServiceZoneName() {
        return serviceZoneName;
    }

    public void setServiceZoneName(String serviceZoneName) {
        this.serviceZoneName = serviceZoneName;
    }

    /**
     * Returns the comma-separated id string as stored, for example "1,2,3"; nothing here splits it
     * into numbers.
     */
    public String getServiceZoneIds() {
        return serviceZoneIds;
    }

    public void setServiceZoneIds(String serviceZoneIds) {
        this.serviceZoneIds = serviceZoneIds;
    }

    public String getIdcFrontPhoto() {
        return idcFrontPhoto;
    }

    public void setIdcFrontPhoto(String idcFrontPhoto) {
        this.idcFrontPhoto = idcFrontPhoto;
    }


    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getCardPhoto() {
        return cardPhoto;
    }

    public void setCardPhoto(String cardPhoto) {
        this.cardPhoto = cardPhoto;
    }

    public String getBbsPhoto() {
        return bbsPhoto;
    }

    public void setBbsPhoto(String bbsPhoto) {
        this.bbsPhoto = bbsPhoto;
    }

    public String getShopInnerPhoto() {
        return shopInnerPhoto;
    }

    public void setShopInnerPhoto(String shopInnerPhoto) {
        this.shopInnerPhoto = shopInnerPhoto;
    }

    public String getShopOuterPhoto() {
        return shopOuterPhoto;
    }

    public void setShopOuterPhoto(String shopOuterPhoto) {
        this.shopOuterPhoto = shopOuterPhoto;
    }

    public int getUaId() {
        return uaId;
    }

    public void setUaId(int uaId) {
        this.uaId = uaId;
    }

    /**
     * Returns the stored code as is. 0 is also the default when the server never sent the key, and
     * it reads the same as the not-approved code.
     */
    public int getUserRight() {
        return userRight;
    }

    public void setUserRight(int userRight) {
        this.userRight = userRight;
    }

    /**
     * The flag is a string, so callers compare it with the text "1" or "0". It is null when the
     * key was absent.
     */
    public String getNeedFaceAuth() {
        return needFaceAuth;
    }

    public void setNeedFaceAuth(String needFaceAuth) {
        this.needFaceAuth = needFaceAuth;
    }

    public boolean isUserHonest() {
        return userHonest;
    }

    public void setUserHonest(boolean userHonest) {
        this.userHonest = userHonest;
    }

    public boolean isSuperUser() {
        return superUser;
    }

    public void setSuperUser(boolean superUser) {
        this.superUser = superUser;
    }

    public String getSendVipSrvEnd() {
        return sendVipSrvEnd;
    }

    public void setSendVipSrvEnd(String sendVipSrvEnd) {
        this.sendVipSrvEnd = sendVipSrvEnd;
    }

    public String getBuyVipSrvEnd() {
        return buyVipSrvEnd;
    }

    public void setBuyVipSrvEnd(String buyVipSrvEnd) {
        this.buyVipSrvEnd = buyVipSrvEnd;
    }

    /**
     * 0 stands for no referrer, and it is also the value when the key is absent from JSON.
     */
    public int getSellCompId() {
        return sellCompId;
    }

    public void setSellCompId(int sellCompId) {
        this.sellCompId = sellCompId;
    }

    public int getSellId() {
        return sellId;
    }

    public void setSellId(int sellId) {
        this.sellId = sellId;
    }

    public int getUserEdition() {
        return userEdition;
    }

    public void setUserEdition(int userEdition) {
        this.userEdition = userEdition;
    }

    public boolean isAgreeTrueHouseRule() {
        return agreeTrueHouseRule;
    }

    public void setAgreeTrueHouseRule(boolean agreeTrueHouseRule) {
        this.agreeTrueHouseRule = agreeTrueHouseRule;
    }

    public boolean isRegist() {
        return isRegist;
    }

    public void setRegist(boolean regist) {
        isRegist = regist;
    }

    public boolean isOTO() {
        return isOTO;
    }

    public void setOTO(boolean OTO) {
        isOTO = OTO;
    }

    public String getSellMobile() {
        return sellMobile;
    }

    public void setSellMobile(String sellMobile) {
        this.sellMobile = sellMobile;
    }

    public boolean isUserLeaderboard() {
        return userLeaderboard;
    }

    public void setUserLeaderboard(boolean userLeaderboard) {
        this.userLeaderboard = userLeaderboard;
    }

    public double getArchiveScore() {
        return archiveScore;
    }

    public void setArchiveScore(double archiveScore) {
        this.archiveScore = archiveScore;
    }

    public boolean isDeptFlag() {
        return deptFlag;
    }

    public void setDeptFlag(boolean deptFlag) {
        this.deptFlag = deptFlag;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getRealNamePhoto() {
        return realNamePhoto;
    }

    public void setRealNamePhoto(String realNamePhoto) {
        this.realNamePhoto = realNamePhoto;
    }

    /**
     * Prefers administratorLevel when it holds a positive integer. With administratorLevel "3",
     * the field becomes 3, 3 is returned, and the field keeps that value afterward. With "", null,
     * "0" or "-2", the stored zhiCheng comes back unchanged and may be null. A non-numeric level
     * such as "A" makes Integer.parseInt throw NumberFormatException from this getter.
     */
    public Integer getZhiCheng() {
        // TextUtils.isEmpty covers both null and "", so parseInt only runs on a non-empty string.
        // The string is parsed twice: once for the test and once for the value.
        if(!TextUtils.isEmpty(administratorLevel)&&Integer.parseInt(administratorLevel)>0) {
            zhiCheng = Integer.parseInt(administratorLevel);
        }
        return zhiCheng;
    }

    /**
     * A value set here is replaced by the next getZhiCheng call whenever administratorLevel is a
     * positive number.
     */
    public void setZhiCheng(Integer zhiCheng) {
        this.zhiCheng = zhiCheng;
    }

    public CustomServerInfo getCustomServerInfo() {
        return customServerInfo;
    }

    public void setCustomServerInfo(CustomServerInfo customServerInfo) {
        this.customServerInfo = customServerInfo;
    }

    public String getRealNamePhysicsPhoto() {
        return realNamePhysicsPhoto;
    }

    public void setRealNamePhysicsPhoto(String realNamePhysicsPhoto) {
        this.realNamePhysicsPhoto = realNamePhysicsPhoto;
    }

    public String getCompLogo() {
        return compLogo;
    }

    public void setCompLogo(String compLogo) {
        this.compLogo = compLogo;
    }

    public String getPlusEndTime() {
        return plusEndTime;
    }

    public void setPlusEndTime(String plusEndTime) {
        this.plusEndTime = plusEndTime;
    }

    public String getPlusVip() {
        return plusVip;
    }

    public void setPlusVip(String plusVip) {
        this.plusVip = plusVip;
    }

    /**
     * Turns a null level into "" for callers, but the field itself stays null, so writeToParcel
     * and Room still see null.
     */
    public String getAdministratorLevel() {
        return administratorLevel==null?"":administratorLevel;
    }

    public void setAdministratorLevel(String administratorLevel) {
        this.administratorLevel = administratorLevel;
    }

    public String getUserPositionName() {
        return userPositionName;
    }

    public void setUserPositionName(String userPositionName) {
        this.userPositionName = userPositionName;
    }

    public String getCooperateInvalidTime() {
        return cooperateInvalidTime;
    }

    public void setCooperateInvalidTime(String cooperateInvalidTime) {
        this.cooperateInvalidTime = cooperateInvalidTime;
    }

    public boolean isHasCooperateInvalid() {
        return hasCooperateInvalid;
    }

    public void setHasCooperateInvalid(boolean hasCooperateInvalid) {
        this.hasCooperateInvalid = hasCooperateInvalid;
    }

    public String getCooperateInvalidMsg() {
        return cooperateInvalidMsg;
    }

    public void setCooperateInvalidMsg(String cooperateInvalidMsg) {
        this.cooperateInvalidMsg = cooperateInvalidMsg;
    }

    public String getCloudServiceUrl() {
        return cloudServiceUrl;
    }

    public void setCloudServiceUrl(String cloudServiceUrl) {
        this.cloudServiceUrl = cloudServiceUrl;
    }

    public String getScriptUrl() {
        return scriptUrl;
    }

    public void setScriptUrl(String scriptUrl) {
        this.scriptUrl = scriptUrl;
    }

    public String getCssUrl() {
        return cssUrl;
    }

    public void setCssUrl(String cssUrl) {
        this.cssUrl = cssUrl;
    }

    /**
     * Reads values in exactly the order and types that writeToParcel writes them. Adding, removing
     * or moving a field on one side only shifts every later value, so for example a string gets
     * read where an int was written.
     */
    protected ArchiveModel(Parcel in) {
        archiveId = in.readInt();
        userName = in.readString();
        nickName = in.readString();
        idCard = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        gender = in.readByte() != 0;
        userMobile = in.readString();
        compName = in.readString();
        provinceId = in.readInt();
        cityId = in.readInt();
        serviceReg = in.readString();
        serviceZoneName = in.readString();
        serviceZoneIds = in.readString();
        idcFrontPhoto = in.readString();
        realNamePhoto = in.readString();
        userPhoto = in.readString();
        cardPhoto = in.readString();
        bbsPhoto = in.readString();
        shopInnerPhoto = in.readString();
        shopOuterPhoto = in.readString();
        uaId = in.readInt();
        userRight = in.readInt();
        needFaceAuth = in.readString();
        userHonest = in.readByte() != 0;
        superUser = in.readByte() != 0;
        sendVipSrvEnd = in.readString();
        buyVipSrvEnd = in.readString();
        sellCompId = in.readInt();
        sellId = in.readInt();
        userEdition = in.readInt();
        agreeTrueHouseRule = in.readByte() != 0;
        isRegist = in.readByte() != 0;
        professionSub = in.readString();
        rqsActualStatus = in.readString();
        rqsAptitudeStatus = in.readString();
        isVip = in.readByte() != 0;
        isFreeUser = in.readByte() != 0;
        isOTO = in.readByte() != 0;
        sellMobile = in.readString();
        userLeaderboard = in.readByte() != 0;
        archiveScore = in.readDouble();
        custLevel = in.readString();
        deptFlag = in.readByte() != 0;
        deptName = in.readString();
        realNamePhysicsPhoto = in.readString();
        // readParcelable needs the nested type's class loader to find its CREATOR; a null written
        // by writeParcelable comes back as null.
        refundCashModel = in.readParcelable(RefundCashModel.class.getClassLoader());
        customServerInfo = in.readParcelable(CustomServerInfo.class.getClassLoader());
        plusEndTime = in.readString();
        plusVip = in.readString();
        // readValue returns an Object, which is cast back to Integer. A null written with
        // writeValue reads back as null, not 0.
        zhiCheng = (Integer) in.readValue(Integer.class.getClassLoader());
        administratorLevel = in.readString();
        compLogo = in.readString();
        // From here on, every field except faceImageUrl is @Ignore, so the values restored here
        // are ones a database row would not supply.
        userPositionName=in.readString();
        cooperateInvalidTime=in.readString();
        hasCooperateInvalid=in.readByte() != 0;
        cooperateInvalidMsg=in.readString();
        cloudServiceUrl=in.readString();
        scriptUrl=in.readString();
        cssUrl=in.readString();
        // faceImageUrl is read last, matching the final write in writeToParcel.
        faceImageUrl=in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the written contents hold no file descriptors.
        return 0;
    }

    /**
     * Writes fields in the fixed order the Parcel constructor reads them, and passes flags on to
     * the nested writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // archiveId is written first as an int, so it is the first value the constructor reads.
        dest.writeInt(archiveId);
        dest.writeString(userName);
        dest.writeString(nickName);
        dest.writeString(idCard);
        // Every boolean field is written as a byte 1 or 0, to match the byte reads in the
        // constructor.
        dest.writeByte((byte) (gender ? 1 : 0));
        dest.writeString(userMobile);
        dest.writeString(compName);
        dest.writeInt(provinceId);
        dest.writeInt(cityId);
        dest.writeString(serviceReg);
        dest.writeString(serviceZoneName);
        dest.writeString(serviceZoneIds);
        dest.writeString(idcFrontPhoto);
        dest.writeString(realNamePhoto);
        dest.writeString(userPhoto);
        dest.writeString(cardPhoto);
        dest.writeString(bbsPhoto);
        dest.writeString(shopInnerPhoto);
        dest.writeString(shopOuterPhoto);
        dest.writeInt(uaId);
        dest.writeInt(userRight);
        dest.writeString(needFaceAuth);
        dest.writeByte((byte) (userHonest ? 1 : 0));
        dest.writeByte((byte) (superUser ? 1 : 0));
        dest.writeString(sendVipSrvEnd);
        dest.writeString(buyVipSrvEnd);
        dest.writeInt(sellCompId);
        dest.writeInt(sellId);
        dest.writeInt(userEdition);
        dest.writeByte((byte) (agreeTrueHouseRule ? 1 : 0));
        dest.writeByte((byte) (isRegist ? 1 : 0));
        dest.writeString(professionSub);
        dest.writeString(rqsActualStatus);
        dest.writeString(rqsAptitudeStatus);
        dest.writeByte((byte) (isVip ? 1 : 0));
        dest.writeByte((byte) (isFreeUser ? 1 : 0));
        dest.writeByte((byte) (isOTO ? 1 : 0));
        dest.writeString(sellMobile);
        dest.writeByte((byte) (userLeaderboard ? 1 : 0));
        dest.writeDouble(archiveScore);
        dest.writeString(custLevel);
        dest.writeByte((byte) (deptFlag ? 1 : 0));
        dest.writeString(deptName);
        dest.writeString(realNamePhysicsPhoto);
        // writeParcelable records the nested object's class name before its data, which lets
        // readParcelable find the matching CREATOR.
        dest.writeParcelable(refundCashModel, flags);
        dest.writeParcelable(customServerInfo, flags);
        dest.writeString(plusEndTime);
        dest.writeString(plusVip);
        // writeValue is used for the Integer instead of writeInt so that null can be written;
        // writeInt would throw NullPointerException when unboxing null.
        dest.writeValue(zhiCheng);
        // The raw field is written here, not getAdministratorLevel(), so a null level stays null
        // in the parcel.
        dest.writeString(administratorLevel);
        dest.writeString(compLogo);
        dest.writeString(userPositionName);
        dest.writeString(cooperateInvalidTime);
        dest.writeByte((byte) (hasCooperateInvalid ? 1 : 0));
        dest.writeString(cooperateInvalidMsg);
        dest.writeString(cloudServiceUrl);
        dest.writeString(scriptUrl);
        dest.writeString(cssUrl);
        // This is the last value written. A new field must be appended here and read at the same
        // position at the end of the constructor.
        dest.writeString(faceImageUrl);
    }
}
