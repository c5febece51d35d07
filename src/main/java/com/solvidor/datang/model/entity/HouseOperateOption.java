/*
 * Holds flags and texts that decide which operations are offered for a house listing. They cover
 * public and shared-cooperation options with their tip texts, a cooperation proportion, icon and
 * check visibility, a rate and a custom advert name. It is a plain bean with no logic. Until set,
 * every boolean reads false, rate reads 0 and every string reads null.
 */
package com.solvidor.datang.model.entity;

public class HouseOperateOption {

    private boolean isProperty;
    private boolean isCompanyUnify;
    /**
     * Stored as a plain int with no range check; 0 is also the unset value, so callers cannot tell
     * an explicit 0 from no value.
     */
    private int rate;
    private boolean showIcon;
    private boolean canPublic;
    private boolean canShareCooperate;
    /**
     * Kept as text rather than a number, so any arithmetic needs the caller to parse it first.
     */
    private String cooperateProportion;
    private String canPublicTips;
    private String canShareCooperateTips;
    private boolean isPublicSelling;
    private boolean showWarCheck;
    /**
     * 分销自定义广告文案名称
     */
    private String selfDefineName;

    /**
     * 是否必须隐藏 合作分销按钮
     */
    private boolean mustHideCooperate;

    /**
     * Fields already named with an is prefix, such as isProperty, get accessors isProperty and
     * setProperty, so the bean property name drops the prefix.
     */
    public boolean isProperty() {
        return isProperty;
    }

    public void setProperty(boolean property) {
        isProperty = property;
    }

    public boolean isCompanyUnify() {
        return isCompanyUnify;
    }

    public void setCompanyUnify(boolean companyUnify) {
        isCompanyUnify = companyUnify;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public boolean isShowIcon() {
        return showIcon;
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    public boolean isCanPublic() {
        return canPublic;
    }

    public void setCanPublic(boolean canPublic) {
        this.canPublic = canPublic;
    }

    public boolean isCanShareCooperate() {
        return canShareCooperate;
    }

    public void setCanShareCooperate(boolean canShareCooperate) {
        this.canShareCooperate = canShareCooperate;
    }

    public String getCooperateProportion() {
        return cooperateProportion;
    }

    public void setCooperateProportion(String cooperateProportion) {
        this.cooperateProportion = cooperateProportion;
    }



    public String getCanPublicTips() {
        return canPublicTips;
    }

    public void setCanPublicTips(String canPublicTips) {
        this.canPublicTips = canPublicTips;
    }

    public String getCanShareCooperateTips() {
        return canShareCooperateTips;
    }

    public void setCanShareCooperateTips(String canShareCooperateTips) {
        this.canShareCooperateTips = canShareCooperateTips;
    }

    public boolean isPublicSelling() {
        return isPublicSelling;
    }

    public void setPublicSelling(boolean publicSelling) {
        isPublicSelling = publicSelling;
    }

    public boolean isShowWarCheck() {
        return showWarCheck;
    }

    public void setShowWarCheck(boolean showWarCheck) {
        this.showWarCheck = showWarCheck;
    }

    public String getSelfDefineName() {
        return selfDefineName;
    }

    public void setSelfDefineName(String selfDefineName) {
        this.selfDefineName = selfDefineName;
    }

    public boolean isMustHideCooperate() {
        return mustHideCooperate;
    }

    public void setMustHideCooperate(boolean mustHideCooperate) {
        this.mustHideCooperate = mustHideCooperate;
    }
}
