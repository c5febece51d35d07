package com.solvidor.datang.model.body;

import java.util.List;

public class UpdateBuyCustomerBody {
    private String custMemo;
    private String phoneTrackContent;
    private int customerId;
    private boolean showPhone;
    private String wechatNumber;
    private List<FunPhoneBody> phones;
    private String houseUseage;
    private double housePriceLow;
    private double housePriceHigh;
    private double houseAreaLow;
    private double houseAreaHigh;
    private int houseRoom;
    private Integer houseRoom1;
    private int houseFloorLow;
    private int houseFloorHigh;
    private String buyPaytype;
    private Integer houseFitment;
    private String custRequest;
    private String customerAbility;
    private String buyGoal;
    private String customerAge;
    private String customerCareer;
    private String buyQualify;
    private String credit;
    private String vehicle;
    private String mentality;
    private String buyLength;
    private String buyCurrentStatus;
    private String rentCurrentStatus;
    private String regionName;
    private String houseRegion;
    private String sectionName;
    private String sectionId;
    private String buildId;
    private String buildName;
    private boolean trans;
    private String custPhoto;
    private String buyNum;
    private String needToNullField;

    public void setNeedToNullField(String needToNullField) {
        this.needToNullField = needToNullField;
    }
}
