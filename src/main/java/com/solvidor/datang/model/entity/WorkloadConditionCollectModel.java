/*
 * Summarises one range's workload assessment: the accumulated count against the required count, a
 * personal ratio, the assessment type, per-person detail rows and flags for the view.
 * getLookRankTypeCn builds a label for two statistic types from funCust and otherwise returns the
 * stored text.
 */
package com.solvidor.datang.model.entity;

import com.solvidor.datang.frame.DicDefinition;

import java.util.List;

/**
 * desc 工作量考核汇总
 */
public class WorkloadConditionCollectModel {
    /** 区域id */
    private int rangeId;
    /** 区域类型 */
    private int rangeType;
    /** 累计业绩数 */
    private int count;
    /** 规定业绩 */
    private int countT;
    /** 统计类型 */
    private int lookRankType;
    /**
     * Only types 9 and 1 are recomputed in the getter. For any other lookRankType this field keeps
     * what was set or filled in from outside.
     */
    @DicDefinition(dicType = "STATISTICS_TYPE",dicValueFiledName = "lookRankType")
    private String lookRankTypeCn;
    // 个人占比
    private double personalRatio;
    /*** 1还在查 2已经查到0条 */
    private int viewType;

    /**
     * 考核类型 1提成 2基本工资 3包干工资
     */
    private int achievementType;
    /** model==分区售楼 ,考核类型==包干工资 下 返回的个人业绩配置数据 */
    private List<WorkloadConditionDetailModel> dtailModels;

    // 是否需要显示进度条
    private boolean showProgress;

    //是否有请求到数据
    private boolean isHasData = true;

    //1是房源,2为客源
    private int funCust;

    public int getRangeId() {
        return rangeId;
    }

    public void setRangeId(int rangeId) {
        this.rangeId = rangeId;
    }

    public int getRangeType() {
        return rangeType;
    }

    public void setRangeType(int rangeType) {
        this.rangeType = rangeType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCountT() {
        return countT;
    }

    public void setCountT(int countT) {
        this.countT = countT;
    }

    public int getLookRankType() {
        return lookRankType;
    }

    public void setLookRankType(int lookRankType) {
        this.lookRankType = lookRankType;
    }

    /**
     * Writes the derived label back into lookRankTypeCn, so for types 9 and 1 an earlier
     * setLookRankTypeCn value is replaced.
     */
    public String getLookRankTypeCn() {
        //跟进房源
        if (lookRankType == 9) {
            // funCust 1 selects the property wording. Any other value, including an unset 0, falls
            // to the client wording.
            if (funCust == 1) {
                lookRankTypeCn = "跟进房源";
            } else {
                lookRankTypeCn = "跟进客源";
            }
        } else if (lookRankType == 1) {
            //新增房源
            if (funCust == 1) {
                lookRankTypeCn = "房源新增";
            }else {
                lookRankTypeCn = "客源新增";
            }
        }
        // May be null when lookRankType is neither 9 nor 1 and nothing was set.
        return lookRankTypeCn;
    }

    public void setLookRankTypeCn(String lookRankTypeCn) {
        this.lookRankTypeCn = lookRankTypeCn;
    }

    public double getPersonalRatio() {
        return personalRatio;
    }

    public void setPersonalRatio(double personalRatio) {
        this.personalRatio = personalRatio;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getAchievementType() {
        return achievementType;
    }

    public void setAchievementType(int achievementType) {
        this.achievementType = achievementType;
    }

    /**
     * Returns the held list itself, so callers that modify it change this model's contents.
     */
    public List<WorkloadConditionDetailModel> getDtailModels() {
        return dtailModels;
    }

    public void setDtailModels(List<WorkloadConditionDetailModel> dtailModels) {
        this.dtailModels = dtailModels;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    /**
     * Starts true from the field initializer, so a new instance reports data until
     * setHasData(false) is called.
     */
    public boolean isHasData() {
        return isHasData;
    }

    public void setHasData(boolean hasData) {
        isHasData = hasData;
    }

    public int getFunCust() {
        return funCust;
    }

    public void setFunCust(int funCust) {
        this.funCust = funCust;
    }
}
