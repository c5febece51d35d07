/*
 * Carries a request to move cases from a source side to an accepting side, each given by
 * organization, department, group and user ids, along with the cases and a reason. Every field is
 * a nullable String with a plain getter and setter. The class implements Serializable, so
 * instances can go through Java serialization.
 */
package com.solvidor.datang.model.body;

import java.io.Serializable;

public class ApplyTranseDataBody implements Serializable {
/*    参数说明：
            caseNos;caseIds：这两个参数二选一（多个业务用逗号分隔）
    caseType：2或6业务单 3出售钥匙 (4封盘与出售钥匙使用同一个表) 1租赁钥匙
            houseUseage：租赁钥匙时才使用*/

    private  String acceptOrganizationId;
    /**
     * The src fields mirror the accept fields level for level, so adding a level to one side calls
     * for a matching field on the other.
     */
    private  String srcOrganizationId;
    private  String acceptDeptId;
    private  String acceptGrId;
    private  String acceptUserId;
    /**
     * The ids are held as one comma-joined string, for example "12,15" for two cases, and the
     * class does no splitting or checking of it.
     */
    private  String caseIds;
    private  String caseNos;
    /**
     * The type code is text, so a value such as "2" or "6" arrives as a string, and nothing here
     * rejects a code outside the listed set.
     */
    private  String caseType;
    private  String houseUseage;
    private  String srcDeptId;
    private  String srcGrId;
    private  String srcUserId;
    /**
     * The spelling transReson is also the property name the accessors expose, through
     * getTransReson and setTransReson.
     */
    private  String transReson;

    public String getAcceptDeptId() {
        return acceptDeptId;
    }

    public void setAcceptDeptId(String acceptDeptId) {
        this.acceptDeptId = acceptDeptId;
    }

    public String getAcceptGrId() {
        return acceptGrId;
    }

    public void setAcceptGrId(String acceptGrId) {
        this.acceptGrId = acceptGrId;
    }

    public String getAcceptUserId() {
        return acceptUserId;
    }

    public void setAcceptUserId(String acceptUserId) {
        this.acceptUserId = acceptUserId;
    }

    public String getCaseIds() {
        return caseIds;
    }

    public void setCaseIds(String caseIds) {
        this.caseIds = caseIds;
    }

    public String getCaseNos() {
        return caseNos;
    }

    public void setCaseNos(String caseNos) {
        this.caseNos = caseNos;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getSrcDeptId() {
        return srcDeptId;
    }

    public void setSrcDeptId(String srcDeptId) {
        this.srcDeptId = srcDeptId;
    }

    public String getSrcGrId() {
        return srcGrId;
    }

    public void setSrcGrId(String srcGrId) {
        this.srcGrId = srcGrId;
    }

    public String getSrcUserId() {
        return srcUserId;
    }

    public void setSrcUserId(String srcUserId) {
        this.srcUserId = srcUserId;
    }

    public String getTransReson() {
        return transReson;
    }

    public void setTransReson(String transReson) {
        this.transReson = transReson;
    }

    public String getAcceptOrganizationId() {
        return acceptOrganizationId;
    }

    public void setAcceptOrganizationId(String acceptOrganizationId) {
        this.acceptOrganizationId = acceptOrganizationId;
    }

    public String getSrcOrganizationId() {
        return srcOrganizationId;
    }

    public void setSrcOrganizationId(String srcOrganizationId) {
        this.srcOrganizationId = srcOrganizationId;
    }
}
