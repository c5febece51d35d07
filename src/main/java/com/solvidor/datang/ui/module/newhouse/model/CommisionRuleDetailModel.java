/*
 * Holds a building's commission rule together with its protection and cooperation periods as text.
 * It has the same reward and rule-description fields as CommisionRuleModel and the same period and
 * forbidden-area fields as DistributionRuleModel, plus commissionRule. Unlike those two it has no
 * Parcel write or read logic. Every value is a String, so amounts and periods are neither parsed
 * nor checked here.
 */
package com.solvidor.datang.ui.module.newhouse.model;

public class CommisionRuleDetailModel {
    /**
     * 佣金规则
     */
    private String commissionRule;
    /**
     * 成交奖励金额
     */
    private String dealReward;
    /**
     * 带看奖励金额
     */
    private String seeReward;
    /**
     * 规则描述
     */
    private String ruleDesc;
    /**
     * 限制找客户区域
     */
    private String findCustForbiddenArea;

    /**
     * 带看保护期
     */
    private String seeProtectionTime;
    /**
     * 成交保护期
     */
    private String transactionProtectionTime;
    /**
     * 预备期
     */
    private String advancePreparationTime;
    /**
     * 合作期
     */
    private String cooperationTime;

    /**
     * The getters and setters store and return each value unchanged. A field that was never set
     * stays null, so code displaying these texts has to allow for null.
     */
    public String getCooperationTime() {
        return cooperationTime;
    }

    public void setCooperationTime(String cooperationTime) {
        this.cooperationTime = cooperationTime;
    }

    public String getAdvancePreparationTime() {
        return advancePreparationTime;
    }

    public void setAdvancePreparationTime(String advancePreparationTime) {
        this.advancePreparationTime = advancePreparationTime;
    }

    public String getTransactionProtectionTime() {
        return transactionProtectionTime;
    }

    public void setTransactionProtectionTime(String transactionProtectionTime) {
        this.transactionProtectionTime = transactionProtectionTime;
    }

    public String getSeeProtectionTime() {
        return seeProtectionTime;
    }

    public void setSeeProtectionTime(String seeProtectionTime) {
        this.seeProtectionTime = seeProtectionTime;
    }

    public String getFindCustForbiddenArea() {
        return findCustForbiddenArea;
    }

    public void setFindCustForbiddenArea(String findCustForbiddenArea) {
        this.findCustForbiddenArea = findCustForbiddenArea;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public String getSeeReward() {
        return seeReward;
    }

    public void setSeeReward(String seeReward) {
        this.seeReward = seeReward;
    }

    public String getDealReward() {
        return dealReward;
    }

    public void setDealReward(String dealReward) {
        this.dealReward = dealReward;
    }

    /**
     * commissionRule has no matching field in CommisionRuleModel or DistributionRuleModel, so this
     * value exists only in this class.
     */
    public String getCommissionRule() {
        return commissionRule;
    }

    public void setCommissionRule(String commissionRule) {
        this.commissionRule = commissionRule;
    }

}
