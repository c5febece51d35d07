package com.solvidor.datang.model.entity;

public class VisitCustDetailModel {
    private String behaviorContent;
    private String browseNum;
    private int caseType;
    private String consultationNum;
    private String creationTime;
    private String custId;
    private String custPhone;
    private String custType;
    private String innerCustId;
    private String innerCustName;
    private String intentionalityRoom;
    private String intentionalityScore;
    private String priceSection;
    private String priceUnitCn;
    private String regionName;
    private String userName;
    private String userPhoto;

    public String getBehaviorContent() {
        return behaviorContent;
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public int getCaseType() {
        return caseType;
    }

    public String getConsultationNum() {
        return consultationNum;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getCustId() {
        return custId;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public String getCustType() {
        return custType;
    }

    public String getInnerCustId() {
        return innerCustId;
    }

    public String getInnerCustName() {
        return innerCustName;
    }

    public String getIntentionalityRoom() {
        return intentionalityRoom;
    }

    public String getIntentionalityScore() {
        return intentionalityScore;
    }

    public String getPriceSection() {
        return priceSection;
    }

    public String getPriceUnitCn() {
        return priceUnitCn;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }
}
