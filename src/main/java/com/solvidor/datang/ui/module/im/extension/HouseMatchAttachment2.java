/*
 * Holds the strings of a house-match message card and converts them to and from a fastjson
 * JSONObject by overriding the parseData and packData hooks of CustomAttachment. parseData pulls
 * each value out of the incoming object through the setters. packData writes the same fields into
 * a new object under the same key constants, so packing and then parsing gives back the same ten
 * values. Keys absent from the incoming object leave their field null, because fastjson's
 * getString returns null for a missing key.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 推荐房源
 */
public class HouseMatchAttachment2 extends CustomAttachment {

    /**
     * Public, unlike the other keys, so other classes can refer to the title entry of this payload
     * by name.
     */
    public static final String TITLE = "TITLE";
    private static final String CUSTNAME = "CUSTNAME";
    private static final String MATCHNUMER = "MATCHNUMER";
    private static final String CUSTWANTAREA = "CUSTWANTAREA";
    private static final String CUSTWANTBUILD = "CUSTWANTBUILD";
    private static final String CUSTWANTHOUSEBRIEF = "CUSTWANTHOUSEBRIEF";
    /**
     * The one mixed-case key here; JSON keys are case-sensitive, so a payload must spell it
     * exactly like this or the building name parses as null.
     */
    private static final String BUILD_NAME = "buildName";
    private static final String SALELEANTYPE = "SALELEANTYPE";

    private String housePhoto;
    private String houseMatchTitle;
    private String houseInfo;
    private String buildName;
    private String custName;
    private String matchNumer;
    private String custWantArea;
    private String custWantBuild;
    private String custWantHouseBrief; //客户需求简述
    private String saleLeanType; //出售or出租
    private String price; //价格

    /**
     * Instance constants rather than static ones, but used the same way as the static keys above.
     */
    private final String CONTENT = "CONTENT";
    private final String PHOTO = "PHOTO";


    /**
     * Passes the int straight to the CustomAttachment constructor and sets no field, so every
     * value stays null until parseData or the setters fill it.
     */
    public HouseMatchAttachment2(int first) {
        super(first);

    }


    public String getMatchNumer() {
        return matchNumer;
    }

    public void setMatchNumer(String matchNumer) {
        this.matchNumer = matchNumer;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getSaleLeanType() {
        return saleLeanType;
    }

    public void setSaleLeanType(String saleLeanType) {
        this.saleLeanType = saleLeanType;
    }

    public String getCustWantHouseBrief() {
        return custWantHouseBrief;
    }

    public void setCustWantHouseBrief(String custWantHouseBrief) {
        this.custWantHouseBrief = custWantHouseBrief;
    }

    public String getCustWantArea() {
        return custWantArea;
    }

    public void setCustWantArea(String custWantArea) {
        this.custWantArea = custWantArea;
    }

    public String getCustWantBuild() {
        return custWantBuild;
    }

    public void setCustWantBuild(String custWantBuild) {
        this.custWantBuild = custWantBuild;
    }

    public String getHousePhoto() {
        return housePhoto;
    }

    public void setHousePhoto(String housePhoto) {
        this.housePhoto = housePhoto;
    }

    public String getHouseMatchTitle() {
        return houseMatchTitle;
    }

    public void setHouseMatchTitle(String houseMatchTitle) {
        this.houseMatchTitle = houseMatchTitle;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    @Override
    protected void parseData(JSONObject data) {
        setHousePhoto(data.getString(PHOTO));
        setHouseMatchTitle(data.getString(TITLE));
        setHouseInfo(data.getString(CONTENT));
        setBuildName(data.getString(BUILD_NAME));
        setCustName(data.getString(CUSTNAME));
        setSaleLeanType(data.getString(SALELEANTYPE));
        setCustWantArea(data.getString(CUSTWANTAREA));
        setCustWantBuild(data.getString(CUSTWANTBUILD));
        setCustWantHouseBrief(data.getString(CUSTWANTHOUSEBRIEF));
        setMatchNumer(data.getString(MATCHNUMER));


    }


    @Override
    protected JSONObject packData() {
        JSONObject houseBean = new JSONObject();
        houseBean.put(PHOTO, housePhoto);
        houseBean.put(TITLE, houseMatchTitle);
        houseBean.put(CONTENT, houseInfo);
        houseBean.put(BUILD_NAME, buildName);
        houseBean.put(CUSTNAME, custName);
        houseBean.put(SALELEANTYPE, saleLeanType);
        houseBean.put(CUSTWANTAREA, custWantArea);
        houseBean.put(CUSTWANTBUILD, custWantBuild);
        houseBean.put(CUSTWANTHOUSEBRIEF, custWantHouseBrief);
        houseBean.put(MATCHNUMER, matchNumer);

        return houseBean;
    }
}
