/*
 * Holds the fourteen text fields of a house entrust message. Each field pairs with one upper-case
 * key of the data object. parseData copies every key into its field, and packData writes every
 * field back under the same key, so parse followed by pack returns the same set of keys. Codes 14
 * and 15 share this layout; only the type passed to the constructor differs.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class HouseEntrustMessageAttachment extends CustomAttachment {

    /**
     * HOUSE_FLOOR and HOUSE_FLOORS differ by one letter and name separate keys, so each must stay
     * paired with its own field.
     */
    private final String MARK = "MARK";
    private final String TITLE = "TITLE";
    private final String CONTENT = "CONTENT";
    private final String PHOTO = "PHOTO";
    private final String HOUSEROOM = "HOUSEROOM";
    private final String HOUSETING = "HOUSETING";
    private final String HOUSEAREA = "HOUSEAREA";
    private final String HOUSEREG = "HOUSEREG";
    private final String HOUSEPRICE = "HOUSEPRICE";
    private final String HOUSEPRICEUNIT = "HOUSEPRICEUNIT";
    private final String BUILDNAME = "BUILDNAME";
    private final String HOUSE_FLOOR = "HOUSE_FLOOR";
    private final String HOUSE_FLOORS = "HOUSE_FLOORS";
    private final String HOUSE_USEAGE = "HOUSE_USEAGE";

    /**
     * All values are held as strings, including price and area. Any number formatting done by the
     * sender is kept as text, and no conversion happens here.
     */
    private String mark;
    private String title;
    private String content;
    private String photo;
    private String houseroom;
    private String houseting;
    private String housearea;
    private String housereg;
    private String houseprice;
    private String housepriceunit;
    private String buildname;
    /**
     * houseFloors and houseFloor hold the HOUSE_FLOORS and HOUSE_FLOOR values. A swap in either
     * parseData or packData would exchange them without any error.
     */
    private String houseFloors;
    private String houseFloor;
    private String houseUseage;

    /**
     * Public, so code outside this package can also create one with a chosen type.
     */
    public HouseEntrustMessageAttachment(int type) {
        super(type);
    }

    /**
     * The getters and setters do no checking. A value set here goes out unchanged on the next
     * packData call.
     */
    public String getHouseFloor() {
        return houseFloor;
    }

    public void setHouseFloor(String houseFloor) {
        this.houseFloor = houseFloor;
    }

    public String getHouseFloors() {
        return houseFloors;
    }

    public void setHouseFloors(String houseFloors) {
        this.houseFloors = houseFloors;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getHouseroom() {
        return houseroom;
    }

    public void setHouseroom(String houseroom) {
        this.houseroom = houseroom;
    }

    public String getHousereg() {
        return housereg;
    }

    public void setHousereg(String housereg) {
        this.housereg = housereg;
    }

    public String getBuildname() {
        return buildname;
    }

    public void setBuildname(String buildname) {
        this.buildname = buildname;
    }

    public String getHousepriceunit() {
        return housepriceunit;
    }

    public void setHousepriceunit(String housepriceunit) {
        this.housepriceunit = housepriceunit;
    }

    public String getHouseprice() {
        return houseprice;
    }

    public void setHouseprice(String houseprice) {
        this.houseprice = houseprice;
    }

    public String getHousearea() {
        return housearea;
    }

    public void setHousearea(String housearea) {
        this.housearea = housearea;
    }

    public String getHouseting() {
        return houseting;
    }

    public void setHouseting(String houseting) {
        this.houseting = houseting;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Any key missing from data leaves its field null, replacing whatever value a setter had
        // stored before.
        setContent(data.getString(CONTENT));
        setMark(data.getString(MARK));
        setPhoto(data.getString(PHOTO));
        setTitle(data.getString(TITLE));
        setHouseroom(data.getString(HOUSEROOM));
        setHouseting(data.getString(HOUSETING));
        setHousearea(data.getString(HOUSEAREA));
        setHousereg(data.getString(HOUSEREG));
        setHouseprice(data.getString(HOUSEPRICE));
        setHousepriceunit(data.getString(HOUSEPRICEUNIT));
        setBuildname(data.getString(BUILDNAME));
        setHouseUseage(data.getString(HOUSE_USEAGE));
        setHouseFloor(data.getString(HOUSE_FLOOR));
        setHouseFloors(data.getString(HOUSE_FLOORS));
    }

    @Override
    protected JSONObject packData() {
        // Builds a new object on every call. A field that is still null is put under its key with
        // a null value.
        JSONObject data = new JSONObject();
        data.put(TITLE, title);
        data.put(PHOTO, photo);
        data.put(MARK, mark);
        data.put(CONTENT, content);
        data.put(HOUSEROOM, houseroom);
        data.put(HOUSETING, houseting);
        data.put(HOUSEAREA, housearea);
        data.put(HOUSEREG, housereg);
        data.put(HOUSEPRICE, houseprice);
        data.put(HOUSEPRICEUNIT, housepriceunit);
        data.put(BUILDNAME, buildname);
        data.put(HOUSE_FLOORS, houseFloors);
        data.put(HOUSE_FLOOR, houseFloor);
        data.put(HOUSE_USEAGE, houseUseage);
        return data;
    }
}
