/*
 * Holds the identifiers of a media item to delete from a case, as a plain bean whose accessors
 * store and return values without checks.
 */
package com.solvidor.datang.model.body;

public class DeleteHouseMediaBody {

    /**
     * The int fields default to 0 when unset, so an unset caseId, targetId or fileId cannot be
     * told apart from a real 0.
     */
    private int caseId;
    private String caseNo;
    private int caseType;
    private int isTop;
    private int targetId;
    /**
     * trueFlag is a boxed Boolean and stays null unless set, unlike the int fields.
     */
    private Boolean trueFlag;
    /**
     * 多媒体ID
     */
    private int fileId;

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public Boolean getTrueFlag() {
        return trueFlag;
    }

    public void setTrueFlag(Boolean trueFlag) {
        this.trueFlag = trueFlag;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }
}
