/*
 * Carries one audit task record between Android components by flattening it into a Parcel and
 * rebuilding it through CREATOR. The protected Parcel constructor and writeToParcel must handle
 * the same thirty-one values in the same order and with the same types, because a Parcel keeps no
 * field names, only positions. Adding, removing or moving a value in one method without the other
 * shifts every later read. The broker and department models travel inside the same Parcel as
 * nested Parcelables. Two Chinese-label fields carry a DicDefinition annotation that names their
 * code field. The accessors store and return values without any checks.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvidor.datang.frame.DicDefinition;

public class AuditTaskModel implements Parcelable {

    private int archiveId;//公客归属楼盘ID
    private String auditExplain;//备注
    private String auditId;//审核ID
    private String auditResource;//审核申请资源
    private String auditStatus;//审核状态
    private String auditStatusCn;//审核状态中文
    private String auditType;//审核类型
    private String auditTypeCn;//审核类型中文
    private String creationTime;//申请时间
    private int deptId;//部门ID
    private String nowAuditInfo;//当前审核人
    private int userId;//申请人Id
    private double commissionPrice;//佣金比
    private String priceUnit;//参考佣金比例CODE
    /**
     * The annotation names priceUnit as the field holding the code and PRICE_UNIT as the
     * dictionary type for this label. The field is named as text, so renaming priceUnit without
     * updating the string breaks that link.
     */
    @DicDefinition(dicType = "PRICE_UNIT", dicValueFiledName = "priceUnit")
    private String priceUnitCn;//参考佣金CN
    private double totalPrice;//房源总价
    private int caseType;//案件类型
    private String targetTime;//目标时间

    private BrokerInfoModel brokerInfoModel;//用户信息

    private DeptsListModel deptsListModel;//部门信息

    private boolean unread;//是否已读

    /**
     * The seven target fields below go into the Parcel in a different order from their
     * declaration: day count, end date, end type, type id, type name, start date, then start type.
     * Keep the constructor and writeToParcel in step with each other, not with this list.
     */
    private String targetEndType;

    private String targetStartType;

    private String targetDayCount;

    private String targetEndDate;

    private String targetTypeId;

    private String targetTypeName;

    private String targetStartDate;

    /**
     * 房源投诉类型
     */
    private String houseComplainType;
    /**
     * As with priceUnitCn, the field name houseComplainType is given as text under the
     * HOUSE_COMPLAINT_TYPE dictionary type and must follow any rename.
     */
    @DicDefinition(dicType = "HOUSE_COMPLAINT_TYPE", dicValueFiledName = "houseComplainType")
    private String houseComplainTypeCn;
    private String houseComplainDesc;

    /**
     * Reads values back in exactly the order writeToParcel wrote them. Each readInt, readString,
     * readDouble or readByte must match the type written at that position, or every later value
     * lands in the wrong field. This is the only constructor declared, so the class has no
     * no-argument constructor.
     */
    protected AuditTaskModel(Parcel in) {
        archiveId = in.readInt();
        auditExplain = in.readString();
        auditId = in.readString();
        auditResource = in.readString();
        auditStatus = in.readString();
        auditStatusCn = in.readString();
        auditType = in.readString();
        auditTypeCn = in.readString();
        creationTime = in.readString();
        deptId = in.readInt();
        nowAuditInfo = in.readString();
        userId = in.readInt();
        commissionPrice = in.readDouble();
        priceUnit = in.readString();
        priceUnitCn = in.readString();
        totalPrice = in.readDouble();
        caseType = in.readInt();
        targetTime = in.readString();
        // The class loader of each nested model's type is passed so the Parcel can find that class
        // when rebuilding it; a null written by writeParcelable comes back as null.
        brokerInfoModel = in.readParcelable(BrokerInfoModel.class.getClassLoader());
        deptsListModel = in.readParcelable(DeptsListModel.class.getClassLoader());
        // unread travels as a single byte, and any non-zero byte reads as true.
        unread = in.readByte() != 0;
        targetDayCount = in.readString();
        targetEndDate = in.readString();
        targetEndType = in.readString();
        targetTypeId = in.readString();
        targetTypeName = in.readString();
        targetStartDate = in.readString();
        targetStartType = in.readString();
        houseComplainType = in.readString();
        houseComplainTypeCn = in.readString();
        houseComplainDesc = in.readString();
    }

    /**
     * Android rebuilds instances through this static field, which must be named CREATOR.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<AuditTaskModel> CREATOR = new Creator<AuditTaskModel>() {
        @Override
        public AuditTaskModel createFromParcel(Parcel in) {
            return new AuditTaskModel(in);
        }

        @Override
        public AuditTaskModel[] newArray(int size) {
            return new AuditTaskModel[size];
        }
    };

    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public String getAuditExplain() {
        return auditExplain;
    }

    public void setAuditExplain(String auditExplain) {
        this.auditExplain = auditExplain;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getAuditResource() {
        return auditResource;
    }

    public void setAuditResource(String auditResource) {
        this.auditResource = auditResource;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStatusCn() {
        return auditStatusCn;
    }

    public void setAuditStatusCn(String auditStatusCn) {
        this.auditStatusCn = auditStatusCn;
    }

    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public String getAuditTypeCn() {
        return auditTypeCn;
    }

    public void setAuditTypeCn(String auditTypeCn) {
        this.auditTypeCn = auditTypeCn;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getNowAuditInfo() {
        return nowAuditInfo;
    }

    public void setNowAuditInfo(String nowAuditInfo) {
        this.nowAuditInfo = nowAuditInfo;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }


    public BrokerInfoModel getBrokerInfoModel() {
        return brokerInfoModel;
    }

    public void setBrokerInfoModel(BrokerInfoModel brokerInfoModelModel) {
        this.brokerInfoModel = brokerInfoModelModel;
    }

    public double getCommissionPrice() {
        return commissionPrice;
    }

    public void setCommissionPrice(double commissionPrice) {
        this.commissionPrice = commissionPrice;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getTargetTime() {
        return targetTime;
    }

    public void setTargetTime(String targetTime) {
        this.targetTime = targetTime;
    }

    public String getPriceUnitCn() {
        return priceUnitCn;
    }

    public void setPriceUnitCn(String priceUnitCn) {
        this.priceUnitCn = priceUnitCn;
    }

    public DeptsListModel getDeptsListModel() {
        return deptsListModel;
    }

    public void setDeptsListModel(DeptsListModel deptsListModel) {
        this.deptsListModel = deptsListModel;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public String getTargetEndType() {
        return targetEndType;
    }

    public void setTargetEndType(String targetEndType) {
        this.targetEndType = targetEndType;
    }

    public String getTargetStartType() {
        return targetStartType;
    }

    public void setTargetStartType(String targetStartType) {
        this.targetStartType = targetStartType;
    }

    public String getTargetDayCount() {
        return targetDayCount;
    }

    public void setTargetDayCount(String targetDayCount) {
        this.targetDayCount = targetDayCount;
    }

    public String getTargetEndDate() {
        return targetEndDate;
    }

    public void setTargetEndDate(String targetEndDate) {
        this.targetEndDate = targetEndDate;
    }

    public String getTargetTypeId() {
        return targetTypeId;
    }

    public void setTargetTypeId(String targetTypeId) {
        this.targetTypeId = targetTypeId;
    }

    public String getTargetTypeName() {
        return targetTypeName;
    }

    public void setTargetTypeName(String targetTypeName) {
        this.targetTypeName = targetTypeName;
    }

    public String getTargetStartDate() {
        return targetStartDate;
    }

    public void setTargetStartDate(String targetStartDate) {
        this.targetStartDate = targetStartDate;
    }

    public String getHouseComplainType() {
        return houseComplainType;
    }

    public void setHouseComplainType(String houseComplainType) {
        this.houseComplainType = houseComplainType;
    }

    public String getHouseComplainTypeCn() {
        return houseComplainTypeCn;
    }

    public void setHouseComplainTypeCn(String houseComplainTypeCn) {
        this.houseComplainTypeCn = houseComplainTypeCn;
    }

    public String getHouseComplainDesc() {
        return houseComplainDesc;
    }

    public void setHouseComplainDesc(String houseComplainDesc) {
        this.houseComplainDesc = houseComplainDesc;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * bitmask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(archiveId);
        dest.writeString(auditExplain);
        dest.writeString(auditId);
        dest.writeString(auditResource);
        dest.writeString(auditStatus);
        dest.writeString(auditStatusCn);
        dest.writeString(auditType);
        dest.writeString(auditTypeCn);
        dest.writeString(creationTime);
        dest.writeInt(deptId);
        dest.writeString(nowAuditInfo);
        dest.writeInt(userId);
        dest.writeDouble(commissionPrice);
        dest.writeString(priceUnit);
        dest.writeString(priceUnitCn);
        dest.writeDouble(totalPrice);
        dest.writeInt(caseType);
        dest.writeString(targetTime);
        dest.writeParcelable(brokerInfoModel, flags);
        dest.writeParcelable(deptsListModel, flags);
        // true is written as 1 and false as 0, matching the != 0 test on read.
        dest.writeByte((byte) (unread ? 1 : 0));
        dest.writeString(targetDayCount);
        dest.writeString(targetEndDate);
        dest.writeString(targetEndType);
        dest.writeString(targetTypeId);
        dest.writeString(targetTypeName);
        dest.writeString(targetStartDate);
        dest.writeString(targetStartType);
        dest.writeString(houseComplainType);
        dest.writeString(houseComplainTypeCn);
        dest.writeString(houseComplainDesc);
    }
}
