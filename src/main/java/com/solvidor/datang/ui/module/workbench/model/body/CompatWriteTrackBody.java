/*
 * Plain data holder with six String fields and matching getters and setters. Nothing is checked,
 * trimmed or defaulted, so each field stays null until its setter is called and getters return
 * exactly what was set.
 */
package com.solvidor.datang.ui.module.workbench.model.body;

public class CompatWriteTrackBody {
    /**
     * 单据id
     */
    private String dealId;

    /**
     * 当前步骤id
     */
    private String runstepId;

    /**
     * 当前步骤名
     */
    private String runstepName;

    /**
     * 发送或驳回理由
     */
    private String trackContent;

    /**
     * 待办信息
     */
    private String warmContent;

    /**
     * 待办用户，格式：userId，多个用逗号分隔
     */
    private String warmUser;

    public String getDealId() {
        return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public String getRunstepId() {
        return runstepId;
    }

    public void setRunstepId(String runstepId) {
        this.runstepId = runstepId;
    }

    public String getRunstepName() {
        return runstepName;
    }

    public void setRunstepName(String runstepName) {
        this.runstepName = runstepName;
    }

    public String getTrackContent() {
        return trackContent;
    }

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

    public String getWarmContent() {
        return warmContent;
    }

    public void setWarmContent(String warmContent) {
        this.warmContent = warmContent;
    }

    public String getWarmUser() {
        return warmUser;
    }

    /**
     * Stores the string as given; a comma-separated list of several user ids is not split or
     * checked here, so its format is up to the caller.
     */
    public void setWarmUser(String warmUser) {
        this.warmUser = warmUser;
    }

}
