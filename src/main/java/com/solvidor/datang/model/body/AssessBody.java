/*
 * Groups day, week and month target settings with the department, positions and organization they
 * apply to, in a bean whose three target fields are mapped to JSON keys through Gson.
 */
package com.solvidor.datang.model.body;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssessBody {

    /**
     * Gson reads and writes this field under the key dayTargetList rather than dayAssessBody, and
     * the week and month fields are mapped the same way, so renaming the Java fields leaves the
     * JSON unchanged.
     */
    @SerializedName("dayTargetList")
    private ConfigurationBody dayAssessBody;
    @SerializedName("weekTargetList")
    private ConfigurationBody weekAssessBody;
    @SerializedName("monthTargetList")
    private ConfigurationBody monthAssessBody;
    private String deptId;
    /**
     * The bean carries both a list of position ids and a single position string, and it does not
     * keep the two in step.
     */
    private List<String> userPositionIds;
    private String userPosition;
    /**
     * This is an Integer rather than an int, so it stays null when absent instead of defaulting to
     * 0.
     */
    private Integer organizationId;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public List<String> getUserPositionIds() {
        return userPositionIds;
    }

    public void setUserPositionIds(List<String> userPositionIds) {
        this.userPositionIds = userPositionIds;
    }

    public String getUserPosition() {
        return userPosition;
    }

    public void setUserPosition(String userPosition) {
        this.userPosition = userPosition;
    }

    public ConfigurationBody getDayAssessBody() {
        return dayAssessBody;
    }

    public void setDayAssessBody(ConfigurationBody dayAssessBody) {
        this.dayAssessBody = dayAssessBody;
    }

    public ConfigurationBody getWeekAssessBody() {
        return weekAssessBody;
    }

    public void setWeekAssessBody(ConfigurationBody weekAssessBody) {
        this.weekAssessBody = weekAssessBody;
    }

    public ConfigurationBody getMonthAssessBody() {
        return monthAssessBody;
    }

    public void setMonthAssessBody(ConfigurationBody monthAssessBody) {
        this.monthAssessBody = monthAssessBody;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }
}
