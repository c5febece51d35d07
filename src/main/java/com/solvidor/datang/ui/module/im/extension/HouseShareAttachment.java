/*
 * Maps fourteen string fields of a shared house card onto a fastjson JSONObject and back, through
 * the parseData and packData overrides of CustomAttachment. Each field has one key constant.
 * parseData reads every key with getString, and packData writes every field under the same key, so
 * a round trip keeps all values. A key missing from the incoming object leaves its field null. The
 * order of puts in packData differs from the order of reads in parseData, which has no effect
 * because each key is independent.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class HouseShareAttachment extends CustomAttachment {

    private String title;
    private String photo;
    /**
     * content, precontent and contentDesc are three separate texts, stored under CONTENT,
     * PRECONTENT and CONTENT_DESC respectively.
     */
    private String content;
    private String precontent;
    private String mark;
    private String houseting;
    private String houseroom;
    private String housearea;
    private String housereg;
    /**
     * Price and its unit travel as two separate strings, so anything showing a full price has to
     * join them itself.
     */
    private String houseprice;
    private String housepriceunit;
    private String buildname;
    private String contentDesc;
    private String tagsName;

    /**
     * Key strings must match the other side's spelling exactly, because JSON keys are
     * case-sensitive. CONTENT_DESC and TAGS_NAME use underscores and the rest do not.
     */
    private final String FMARK = "MARK";
    private final String FTITLE = "TITLE";
    private final String FCONTENT = "CONTENT";
    private final String FPRECONTENT = "PRECONTENT";
    private final String FPHOTO = "PHOTO";
    private final String HOUSEROOM = "HOUSEROOM";
    private final String HOUSETING = "HOUSETING";
    private final String HOUSEAREA = "HOUSEAREA";
    private final String HOUSEREG = "HOUSEREG";
    private final String HOUSEPRICE = "HOUSEPRICE";
    private final String HOUSEPRICEUNIT = "HOUSEPRICEUNIT";
    private final String BUILDNAME = "BUILDNAME";
    private final String FCONTENT_DESC = "CONTENT_DESC";
    private final String TAGS_NAME = "TAGS_NAME";


    /**
     * Only forwards the int to the base constructor; all fields start null.
     */
    public HouseShareAttachment(int first) {
        super(first);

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

    public String getPrecontent() {
        return precontent;
    }

    public void setPrecontent(String precontent) {
        this.precontent = precontent;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getHouseting() {
        return houseting;
    }

    public void setHouseting(String houseting) {
        this.houseting = houseting;
    }

    public String getHouseroom() {
        return houseroom;
    }

    public void setHouseroom(String houseroom) {
        this.houseroom = houseroom;
    }

    public String getHousearea() {
        return housearea;
    }

    public void setHousearea(String housearea) {
        this.housearea = housearea;
    }

    public String getHousereg() {
        return housereg;
    }

    public void setHousereg(String housereg) {
        this.housereg = housereg;
    }

    public String getHouseprice() {
        return houseprice;
    }

    public void setHouseprice(String houseprice) {
        this.houseprice = houseprice;
    }

    public String getHousepriceunit() {
        return housepriceunit;
    }

    public void setHousepriceunit(String housepriceunit) {
        this.housepriceunit = housepriceunit;
    }

    public String getBuildname() {
        return buildname;
    }

    public void setBuildname(String buildname) {
        this.buildname = buildname;
    }

    public String getTagsName() {
        return tagsName;
    }

    public void setTagsName(String tagsName) {
        this.tagsName = tagsName;
    }

    @Override
    protected void parseData(JSONObject data) {
        setContent(data.getString(FCONTENT));
        setPrecontent(data.getString(FPRECONTENT));
        setContentDesc(data.getString(FCONTENT_DESC));
        setMark(data.getString(FMARK));
        setPhoto(data.getString(FPHOTO));
        setTitle(data.getString(FTITLE));
        setHouseroom(data.getString(HOUSEROOM));
        setHouseting(data.getString(HOUSETING));
        setHousearea(data.getString(HOUSEAREA));
        setHousereg(data.getString(HOUSEREG));
        setHouseprice(data.getString(HOUSEPRICE));
        setHousepriceunit(data.getString(HOUSEPRICEUNIT));
        setBuildname(data.getString(BUILDNAME));
        setTagsName(data.getString(TAGS_NAME));
    }


    @Override
    protected JSONObject packData() {
        JSONObject houseBean = new JSONObject();
        houseBean.put(FTITLE, title);
        houseBean.put(FPHOTO, photo);
        houseBean.put(FMARK, mark);
        houseBean.put(FCONTENT, content);
        houseBean.put(FPRECONTENT, precontent);
        houseBean.put(FCONTENT_DESC, contentDesc);
        houseBean.put(HOUSEROOM, houseroom);
        houseBean.put(HOUSETING, houseting);
        houseBean.put(HOUSEAREA, housearea);
        houseBean.put(HOUSEREG, housereg);
        houseBean.put(HOUSEPRICE, houseprice);
        houseBean.put(HOUSEPRICEUNIT, housepriceunit);
        houseBean.put(BUILDNAME, buildname);
        houseBean.put(TAGS_NAME, tagsName);
        return houseBean;
    }
}
