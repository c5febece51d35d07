/*
 * Holds the settings of one performance entry as a bean with getters and setters. Most string
 * getters turn a null field into an empty string, so callers can compare or display them without
 * null checks. id, beneficiary, beneficiaryCn and signTypeId are returned exactly as stored and
 * may be null. Several flags start with set values: performanceTypeCanEdit and canDelete begin as
 * true, while isOnLine and isFinance begin as false.
 */
package com.solvidor.datang.ui.module.workbench.model;

import com.solvidor.datang.frame.DicDefinition;

/**
 *
 * 查询项目发起签呈页面业绩设置基础数据
 * */
public class CompactSettingTypeModel {

    private String performanceType;
    /**
     * Its getter maps null to "", so an empty string from getOldPerformanceType can mean either
     * unset or empty, and the two cannot be told apart.
     */
    private String oldPerformanceType;// 业绩设置历史提醒
    private String oldPerformanceTypeCn;
    private String name;
    private String id;
    private boolean canEdit;
    /**
     * Starts true, so an entry lets its performance type be edited unless
     * setPerformanceTypeCanEdit(false) is called.
     */
    private boolean performanceTypeCanEdit = true;
    private String performanceTypeCn;
    private boolean showPerformanceProportion;
    private boolean showAchievement;
    /**
     * Starts true, so entries are deletable by default.
     */
    private boolean canDelete = true;
    //新导签单协议方
    private String signType;
    private String signTypeName;
    /**
     * An Integer rather than an int, so getSignTypeId may return null; unboxing it into an int
     * without a check would throw a NullPointerException.
     */
    private Integer signTypeId;
    //线上/线下标志位
    private boolean isOnLine = false;
    private boolean ifCanChangePerformanceType;
    private String beneficiary;
    /**
     * The annotation ties beneficiaryCn to dictionary type PROCESS_FINANC_GETER and names
     * beneficiary as its value field; unlike most strings here, its getter has no empty-string
     * fallback.
     */
    @DicDefinition(dicType = "PROCESS_FINANC_GETER", dicValueFiledName = "beneficiary")
    private String beneficiaryCn;//受益人 1 公司  2个人

    /***
     * true   佣金转为财务打款明细
     * false  佣金转为收付明细
     * */

    private boolean isFinance = false;

    public String getOldPerformanceType() {
        return oldPerformanceType==null?"":oldPerformanceType;
    }

    public void setOldPerformanceType(String oldPerformanceType) {
        this.oldPerformanceType = oldPerformanceType;
    }

    public String getOldPerformanceTypeCn() {
        return oldPerformanceTypeCn==null?"":oldPerformanceTypeCn;
    }

    public void setOldPerformanceTypeCn(String oldPerformanceTypeCn) {
        this.oldPerformanceTypeCn = oldPerformanceTypeCn;
    }

    public boolean isPerformanceTypeCanEdit() {
        return performanceTypeCanEdit;
    }

    public void setPerformanceTypeCanEdit(boolean performanceTypeCanEdit) {
        this.performanceTypeCanEdit = performanceTypeCanEdit;
    }

    public String getPerformanceTypeCn() {
        return performanceTypeCn==null?"":performanceTypeCn;
    }

    public void setPerformanceTypeCn(String performanceTypeCn) {
        this.performanceTypeCn = performanceTypeCn;
    }

    public String getPerformanceType() {
        return performanceType==null?"":performanceType;
    }

    public void setPerformanceType(String performanceType) {
        this.performanceType = performanceType;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public boolean isShowPerformanceProportion() {
        return showPerformanceProportion;
    }

    public boolean isShowAchievement() {
        return showAchievement;
    }

    public void setShowAchievement(boolean showAchievement) {
        this.showAchievement = showAchievement;
    }

    public void setShowPerformanceProportion(boolean showPerformanceProportion) {
        this.showPerformanceProportion = showPerformanceProportion;
    }

    /**
     * 客户财务数据列表(普客是客客业绩比例，带看是相关人贡献度，其他不用）
     * */
    private String performanceProportion;

    public String getPerformanceProportion() {
        return performanceProportion==null?"":performanceProportion;
    }

    public void setPerformanceProportion(String performanceProportion) {
        this.performanceProportion = performanceProportion;
    }

    /**
     * An int, so it reads 0 until setPosition is called.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private boolean showThirdItem;

    public boolean isShowThirdItem() {
        return showThirdItem;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public boolean isOnLine() {
        return isOnLine;
    }

    public void setOnLine(boolean onLine) {
        isOnLine = onLine;
    }

    public boolean isFinance() {
        return isFinance;
    }

    public void setFinance(boolean finance) {
        isFinance = finance;
    }

    public void setShowThirdItem(boolean showThirdItem) {
        this.showThirdItem = showThirdItem;
    }

    public String getBeneficiary() {
        return beneficiary;
    }

    public void setBeneficiary(String beneficiary) {
        this.beneficiary = beneficiary;
    }

    public String getBeneficiaryCn() {
        return beneficiaryCn;
    }

    public void setBeneficiaryCn(String beneficiaryCn) {
        this.beneficiaryCn = beneficiaryCn;
    }

    public boolean isIfCanChangePerformanceType() {
        return ifCanChangePerformanceType;
    }

    public void setIfCanChangePerformanceType(boolean ifCanChangePerformanceType) {
        this.ifCanChangePerformanceType = ifCanChangePerformanceType;
    }

    public String getSignType() {
        return signType==null?"":signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getSignTypeName() {
        return signTypeName==null?"":signTypeName;
    }

    public void setSignTypeName(String signTypeName) {
        this.signTypeName = signTypeName;
    }

    /**
     * Unlike signType and signTypeName, this getter has no null fallback.
     */
    public Integer getSignTypeId() {
        return signTypeId;
    }

    public void setSignTypeId(Integer signTypeId) {
        this.signTypeId = signTypeId;
    }
}
