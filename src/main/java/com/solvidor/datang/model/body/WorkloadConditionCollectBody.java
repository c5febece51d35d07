/*
 * Holds integer parameters for a statistics and ranking query, with plain accessors and no logic
 * or validation.
 */
package com.solvidor.datang.model.body;

public class WorkloadConditionCollectBody {


    /**
     * dateType     查询时间维度
     * rangeType    查询组织类型
     * rangeId      查询组织id
     * achievementType 查询业绩类型
     * funCust  是否有客源权限
     * lookRankType 查看排行榜类型
     * deptId   组织id
     */

    private int dateType;
    private int rangeType;
    private int rangeId;
    private int achievementType;
    private int lookRankType;
    private int deptId;

    /**
     * Leaves every field at 0, so a parameter that was never set cannot be told apart from one set
     * to 0.
     */
    public WorkloadConditionCollectBody() {

    }

    /**
     * Neither constructor sets funCust; it stays 0 unless setFunCust is called.
     */
    private int funCust;


    /**
     * Sets only the first four query values; lookRankType, deptId and funCust keep their default
     * of 0 until their setters are called.
     */
    public WorkloadConditionCollectBody(int dateType, int rangeType, int rangeId, int achievementType) {
        this.dateType = dateType;
        this.rangeType = rangeType;
        this.rangeId = rangeId;
        this.achievementType = achievementType;
    }

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public int getRangeType() {
        return rangeType;
    }

    public void setRangeType(int rangeType) {
        this.rangeType = rangeType;
    }

    public int getRangeId() {
        return rangeId;
    }

    public void setRangeId(int rangeId) {
        this.rangeId = rangeId;
    }

    public int getAchievementType() {
        return achievementType;
    }

    public void setAchievementType(int achievementType) {
        this.achievementType = achievementType;
    }

    public int getLookRankType() {
        return lookRankType;
    }

    public void setLookRankType(int lookRankType) {
        this.lookRankType = lookRankType;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public int getFunCust() {
        return funCust;
    }

    public void setFunCust(int funCust) {
        this.funCust = funCust;
    }
}
