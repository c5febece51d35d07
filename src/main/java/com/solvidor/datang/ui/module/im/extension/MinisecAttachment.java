/*
 * Converts a card message made of ten strings to and from a fastjson object through parseData and
 * packData. The strings cover display text, an image, a link, and display settings such as colours
 * and a show type. Both methods use one key constant per field, so a packed object parsed back
 * yields the same values. Key spellings mix upper case, camel case and lower case, and each must
 * match the other side exactly.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class MinisecAttachment extends CustomAttachment {

    private String title;
    private String photo;
    private String content;
    private String secretNikeName;
    private String secretHeader;
    /**
     * The colours are kept as raw strings; no conversion into colour values happens here.
     */
    private String secretTitleColor;
    private String secretContentColor;
    private String secretShowType;
    private String url;
    private String precontent;

    /**
     * Instance final strings used as JSON keys. The Secret keys are camel case and url is lower
     * case, unlike the upper-case rest.
     */
    private final String TITLE = "TITLE";
    private final String CONTENT = "CONTENT";
    private final String PHOTO = "PHOTO";
    private final String SECRETNIKENAME = "SecretNikeName";
    private final String SECRETHEADER = "SecretHeader";
    private final String SECRETTITLECOLOR = "SecretTitleColor";
    private final String SECRETCONTENTCOLOR = "SecretContentColor";
    private final String SECRETSHOWTYPE = "SecretShowType";
    private final String URL = "url";
    private final String FPRECONTENT = "PRECONTENT";

    /**
     * Passes the int to the base constructor only; fields stay null until parsed or set.
     */
    public MinisecAttachment(int first) {
        super(first);

    }

    public String getPrecontent() {
        return precontent;
    }

    public void setPrecontent(String precontent) {
        this.precontent = precontent;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getSecretTitleColor() {
        return secretTitleColor;
    }

    public void setSecretTitleColor(String secretTitleColor) {
        this.secretTitleColor = secretTitleColor;
    }

    public String getSecretContentColor() {
        return secretContentColor;
    }

    public void setSecretContentColor(String secretContentColor) {
        this.secretContentColor = secretContentColor;
    }

    public String getSecretShowType() {
        return secretShowType;
    }

    public void setSecretShowType(String secretShowType) {
        this.secretShowType = secretShowType;
    }

    @Override
    protected void parseData(JSONObject data) {
        setContent(data.getString(CONTENT));
        setTitle(data.getString(TITLE));
        setPhoto(data.getString(PHOTO));
        setPrecontent(data.getString(FPRECONTENT));
        setSecretContentColor(data.getString(SECRETCONTENTCOLOR));
        setSecretTitleColor(data.getString(SECRETTITLECOLOR));
        setSecretHeader(data.getString(SECRETHEADER));
        setSecretNikeName(data.getString(SECRETNIKENAME));
        setSecretShowType(data.getString(SECRETSHOWTYPE));
        setUrl(data.getString(URL));
    }


    @Override
    protected JSONObject packData() {
        JSONObject houseBean = new JSONObject();
        houseBean.put(TITLE, title);
        houseBean.put(PHOTO, photo);
        houseBean.put(CONTENT, content);
        houseBean.put(SECRETCONTENTCOLOR, secretContentColor);
        houseBean.put(SECRETNIKENAME, secretNikeName);
        houseBean.put(SECRETTITLECOLOR, secretTitleColor);
        houseBean.put(SECRETHEADER, secretHeader);
        houseBean.put(SECRETSHOWTYPE, secretShowType);
        houseBean.put(URL, url);
        houseBean.put(FPRECONTENT, precontent);
        return houseBean;
    }
}
