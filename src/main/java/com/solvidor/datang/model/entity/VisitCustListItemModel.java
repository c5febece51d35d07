package com.solvidor.datang.model.entity;

import java.util.List;

public class VisitCustListItemModel {
    private List<String> behaviorContentList;
    private int caseType;
    private String creationTime;
    private int custId;
    private String custPhone;
    private int intentionalityCaseType;
    private String intentionalityRoom;
    private String intentionalityScore;
    private String priceSection;
    private String priceUnitCn;
    private String regionName;
    private String userName;
    private String userPhoto;

    public List<String> getBehaviorContentList() {
        return behaviorContentList;
    }

    public int getCaseType() {
        return caseType;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public int getCustId() {
        return custId;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public int getIntentionalityCaseType() {
        return intentionalityCaseType;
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
