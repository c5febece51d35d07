/*
 * Holds one audit task record whose JSON keys mostly come from Gson @SerializedName annotations,
 * with a plain getter and setter for each field. No method reads or changes any field other than
 * its own. Fields without @SerializedName take their JSON key from the field name under Gson's
 * default naming. The two display-name fields carry @DicDefinition, which pairs a dictionary type
 * with the field holding the coded value. Every field is a String, int, double or String[], so
 * Java's default serialization through Serializable covers the whole object.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.frame.DicDefinition;

import java.io.Serializable;

public class TaskInfoModel implements Serializable {
    private String deptName;//业务审批  跟进归属部门名称
    private String isIntention; //"是否意向转移 0否 1是"
    /**
     * Primitive double, so a task whose JSON lacks this key keeps 0.0 rather than null, and a
     * missing price cannot be told apart from a zero price.
     */
    private double totalPrice;
    private String priceUnit;//价格单位（元/个月、元/平米/月、年租金的百分比）
    /**
     * The annotation names dictionary type PRICE_UNIT and refers to priceUnit by the string in
     * dicValueFiledName. Renaming priceUnit without updating that string leaves the annotation
     * pointing at a field that no longer exists. Inside this class only setPriceUnitCn writes this
     * field.
     */
    @DicDefinition(dicType = "PRICE_UNIT", dicValueFiledName = "priceUnit")
    private String priceUnitCn;//价格单位名称
    private String targetTime;
    @SerializedName(value = "lookTime")
    private String lookTime;
    @SerializedName(value = "auditId")
    private String auditId;// 任务主键
    @SerializedName(value = "deptId")
    private String deptId;// 部门主键
    /**
     * Primitive int, so when the JSON omits caseType the field stays 0, which is neither of the
     * two listed codes; a branch on 1 or 2 matches neither for such a task.
     */
    @SerializedName(value = "caseType")
    private int caseType;// 案例类型   1=租客房源；2=租客客源
    @SerializedName(value = "caseId")
    private String caseId;// 案例主键
    @SerializedName(value = "userId")
    private String userId;// 受邀人主键,当前被审核人
    @SerializedName(value = "creationTime")
    private String creationTime;// 创建日期
    @SerializedName(value = "auditTitle")
    private String auditTitle;// 审核任务标题
    @SerializedName(value = "auditExplain")
    private String auditExplain;// 待办描述
    @SerializedName(value = "trackTags")
    private String trackTags;// 报备跟进方式(电话跟进/面对面跟进/发信息跟进)
    @SerializedName(value = "trackType")
    private String trackType;// 跟进类型(未接通电话跟进/经纪人待跟进)
    @SerializedName(value = "nowUserName")
    private String nowUserName;// 下一个审核人
    @SerializedName(value = "nowUserPhoto")
    private String nowUserPhoto;// 下一个审核人头像
    /**
     * The JSON key is protectedTime while the field and its accessors use protectTime. Renaming
     * the field does not affect parsing, but changing the annotation value changes which JSON key
     * is read.
     */
    @SerializedName(value = "protectedTime")
    private String protectTime;// 客户保护期
    @SerializedName(value = "auditType")
    private String auditType;// 审核类型
    @SerializedName(value = "auditStatus")
    private String auditStatus;// 审核任务状态:(枚举或字典)
    @SerializedName(value = "nowAuditInfo")
    private String nowAuditInfo;// 描述信息
    /**
     * Stored and returned as the same array reference, since neither the getter nor the setter
     * copies it. Changing an element through getNowUserId() therefore changes this task too. The
     * field is null when the key is absent.
     */
    @SerializedName(value = "nowUserId")
    private String[] nowUserId;//  当前的审核人主键
    //自己整理数据用
    /*委托编号*/
    @SerializedName(value = "targetId")
    private String targetId;
    /*任务单据来源*/
    private String auditResource;
    /*任务单据来源*/
    @SerializedName(value = "targetType")
    private String targetType;
    /*单据分类名称*/
    @SerializedName(value = "auditTypeCn")
    private String auditTypeCn;
    /*佣金*/
    private double commissionPrice;
    //约看时间
    private String targetStartType;
//    约看时间
    private String targetEndType;

    private String targetStartDate;

    private String targetEndDate;
    /*投诉类型*/
    private String houseComplainType;
    /**
     * Same pairing as priceUnitCn: dictionary type HOUSE_COMPLAINT_TYPE with the coded value in
     * houseComplainType, so renaming that field needs the matching change in dicValueFiledName.
     */
    @DicDefinition(dicType = "HOUSE_COMPLAINT_TYPE", dicValueFiledName = "houseComplainType")
    private String houseComplainTypeCn;

    private String targetStartTime;
    private String targetEndTime;
    private String targetDay;

    /**
     * Returns the raw code with no conversion; null means the key was never set, which is distinct
     * from both codes.
     */
    public String getIsIntention() {
        return isIntention;
    }

    public void setIsIntention(String isIntention) {
        this.isIntention = isIntention;
    }

    public String getTargetDay() {
        return targetDay;
    }

    public void setTargetDay(String targetDay) {
        this.targetDay = targetDay;
    }

    public String getTargetEndTime() {
        return targetEndTime;
    }

    public void setTargetEndTime(String targetEndTime) {
        this.targetEndTime = targetEndTime;
    }

    public String getTargetStartTime() {
        return targetStartTime;
    }

    public void setTargetStartTime(String targetStartTime) {
        this.targetStartTime = targetStartTime;
    }

    public String getNowAuditInfo() {
        return nowAuditInfo;
    }

    public void setNowAuditInfo(String nowAuditInfo) {
        this.nowAuditInfo = nowAuditInfo;
    }

    public String getProtectTime() {
        return protectTime;
    }

    public void setProtectTime(String protectTime) {
        this.protectTime = protectTime;
    }

    public String getNowUserPhoto() {
        return nowUserPhoto;
    }

    public void setNowUserPhoto(String nowUserPhoto) {
        this.nowUserPhoto = nowUserPhoto;
    }

    public String getNowUserName() {
        return nowUserName;
    }

    public void setNowUserName(String nowUserName) {
        this.nowUserName = nowUserName;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Returns 0 for a task whose JSON omitted caseType, as traced at the field.
     */
    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getAuditTitle() {
        return auditTitle;
    }

    public void setAuditTitle(String auditTitle) {
        this.auditTitle = auditTitle;
    }

    public String getAuditExplain() {
        return auditExplain;
    }

    public void setAuditExplain(String auditExplain) {
        this.auditExplain = auditExplain;
    }

    public String getTrackTags() {
        return trackTags;
    }

    public void setTrackTags(String trackTags) {
        this.trackTags = trackTags;
    }

    public String getTrackType() {
        return trackType;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }

    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getAuditTypeCn() {
        return auditTypeCn;
    }

    public void setAuditTypeCn(String auditTypeCn) {
        this.auditTypeCn = auditTypeCn;
    }

    public String[] getNowUserId() {
        return nowUserId;
    }

    public void setNowUserId(String[] nowUserId) {
        this.nowUserId = nowUserId;
    }

    /**
     * Returns 0.0 both for a zero commission and for a task where nothing set it, since the field
     * is primitive.
     */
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

    public String getTargetTime() {
        return targetTime;
    }

    public void setTargetTime(String targetTime) {
        this.targetTime = targetTime;
    }

    /**
     * Returns null until setPriceUnitCn is called or the field is filled through its annotation;
     * it is never derived from priceUnit inside this class.
     */
    public String getPriceUnitCn() {
        return priceUnitCn;
    }

    public void setPriceUnitCn(String priceUnitCn) {
        this.priceUnitCn = priceUnitCn;
    }

    public String getLookTime() {
        return lookTime;
    }

    public void setLookTime(String lookTime) {
        this.lookTime = lookTime;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getTargetEndDate() {
        return targetEndDate;
    }

    public void setTargetEndDate(String targetEndDate) {
        this.targetEndDate = targetEndDate;
    }

    public String getTargetStartDate() {
        return targetStartDate;
    }

    public void setTargetStartDate(String targetStartDate) {
        this.targetStartDate = targetStartDate;
    }

    public String getAuditResource() {
        return auditResource;
    }

    public void setAuditResource(String auditResource) {
        this.auditResource = auditResource;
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
}
