/*
 * Holds a set of string values about a document: online-sign, sign and audit status, logo
 * position, contract template content, an applet id, and image, file and plain links. Every field
 * is a String, including the flag and status fields. Nothing here parses or validates values, and
 * any field that is never set reads as null.
 */
package com.solvidor.datang.model.entity;

public class CompatShareModel {

    /**
     * Kept as text rather than a boolean, so getIsOpenOnlineSign returns whatever string was set,
     * not a truth value.
     */
    private String isOpenOnlineSign;
    private String logoPosition;
    private String document;
    private String contractTemplateContent;
    private String appletId;
    private String image;
    /**
     * signStatus and auditStatus are raw strings, with no mapping to named states in this class.
     */
    private String signStatus;
    private String auditStatus;
    private String fileUrl;
    private String url;
    private String compOpenOlineContract;

    /**
     * The accessors follow alphabetical order, not field order, and each one only reads or writes
     * its own field.
     */
    public String getAppletId() {
        return appletId;
    }

    public void setAppletId(String appletId) {
        this.appletId = appletId;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getCompOpenOlineContract() {
        return compOpenOlineContract;
    }

    public void setCompOpenOlineContract(String compOpenOlineContract) {
        this.compOpenOlineContract = compOpenOlineContract;
    }

    public String getContractTemplateContent() {
        return contractTemplateContent;
    }

    public void setContractTemplateContent(String contractTemplateContent) {
        this.contractTemplateContent = contractTemplateContent;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIsOpenOnlineSign() {
        return isOpenOnlineSign;
    }

    public void setIsOpenOnlineSign(String isOpenOnlineSign) {
        this.isOpenOnlineSign = isOpenOnlineSign;
    }

    public String getLogoPosition() {
        return logoPosition;
    }

    public void setLogoPosition(String logoPosition) {
        this.logoPosition = logoPosition;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
