/*
 * Holds six text fields for code 107 house cooperation attachments, each mapped to one key of the
 * data object. parseData reads all six and packData writes all six back, so a round trip keeps
 * every value.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class HouseCooperatioAttachment extends CustomAttachment {

    private String title;
    private String content;
    private String photo;
    private String precontent;
    private String secretNikeName;
    private String secretHeader;

    private final String TITLE = "TITLE";//房源标题
    private final String CONTENT = "CONTENT";//房源信息
    private final String PHOTO = "PHOTO";//房源图片
    /**
     * These two keys are mixed case ("SecretNikeName", "SecretHeader"), while the other four are
     * upper case. Key lookups are case sensitive, so the spelling must match the sender exactly.
     */
    private final String SECRETNIKENAME = "SecretNikeName";
    private final String SECRETHEADER = "SecretHeader";
    /**
     * The constant name carries an extra F, but the key read and written is "PRECONTENT".
     */
    private final String FPRECONTENT = "PRECONTENT";

    /**
     * Package-private, so only code in this package, such as the parser, can create one.
     */
    HouseCooperatioAttachment(int type) {
        super(type);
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

    public String getSecretNikeName() {
        return secretNikeName;
    }

    public void setSecretNikeName(String secretNikeName) {
        this.secretNikeName = secretNikeName;
    }

    public String getSecretHeader() {
        return secretHeader;
    }

    public void setSecretHeader(String secretHeader) {
        this.secretHeader = secretHeader;
    }

    public String getPrecontent() {
        return precontent;
    }

    public void setPrecontent(String precontent) {
        this.precontent = precontent;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A key missing from data leaves its field null.
        setContent(data.getString(CONTENT));
        setTitle(data.getString(TITLE));
        setPhoto(data.getString(PHOTO));
        setPrecontent(data.getString(FPRECONTENT));
        setSecretHeader(data.getString(SECRETHEADER));
        setSecretNikeName(data.getString(SECRETNIKENAME));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(TITLE, title);
        data.put(PHOTO, photo);
        data.put(CONTENT, content);
        data.put(SECRETNIKENAME, secretNikeName);
        data.put(SECRETHEADER, secretHeader);
        data.put(FPRECONTENT,precontent);
        return data;
    }
}
