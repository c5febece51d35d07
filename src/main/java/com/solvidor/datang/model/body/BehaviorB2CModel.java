/*
 * Carries seven string identifiers (city, source type, archive, statistic type, user, case and
 * case type) in a Serializable bean with a getter and setter for each and no other logic.
 */
package com.solvidor.datang.model.body;

import java.io.Serializable;

public class BehaviorB2CModel implements Serializable {
    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * The fields are declared among the accessors rather than above them, and since Java resolves
     * fields regardless of position, this order has no effect on behaviour.
     */
    private  String cityId;
    private  String sourceType;

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    private  String archiveId;
    private  String statisType;

    private  String cUserId;
    private  String caseId;
    private  String caseType;

    public String getStatisType() {
        return statisType;
    }

    /**
     * Under JavaBeans naming, getcUserId with its lowercase c maps to the property cUserId, which
     * matches the field.
     */
    public String getcUserId() {
        return cUserId;
    }

    public void setcUserId(String cUserId) {
        this.cUserId = cUserId;
    }

    public void setStatisType(String statisType) {
        this.statisType = statisType;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }
}
