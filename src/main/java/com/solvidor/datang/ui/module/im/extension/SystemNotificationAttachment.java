/*
 * Holds a notification's pre-title, icon type, title, content, photo, shared URL and four
 * Secret-prefixed display values as strings. parseData reads nine of them from a JSON object, and
 * packData writes the same nine keys back. iconType has a getter and setter, but neither method
 * touches it, so it keeps only what a caller sets and comes back null after a pack and parse round
 * trip.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class SystemNotificationAttachment extends CustomAttachment {

    private String preTitle;
    private String iconType;
    private String title;
    private String content;
    private String photo;
    private String sharedUrl;
    private String secretNikeName;
    private String secretHeader;
    private String secretTitleColor;
    private String secretShowType;

    /**
     * This constructor is public, so code outside the package can also create one; the type code
     * goes unchanged to CustomAttachment.
     */
    public SystemNotificationAttachment(int type) {
        super(type);
    }

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public String getPreTitle() {
        return preTitle;
    }

    public void setPreTitle(String preTitle) {
        this.preTitle = preTitle;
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

    public String getSharedUrl() {
        return sharedUrl;
    }

    public void setSharedUrl(String sharedUrl) {
        this.sharedUrl = sharedUrl;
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

    public String getSecretShowType() {
        return secretShowType;
    }

    public void setSecretShowType(String secretShowType) {
        this.secretShowType = secretShowType;
    }

    /**
     * Key case varies: preTitle is camel case, TITLE, CONTENT and PHOTO are upper case, and
     * SharedUrl and the Secret keys start with a capital, so incoming JSON must match them
     * exactly.
     */
    private final String PRETITLE = "preTitle";
    private final String TITLE = "TITLE";
    private final String CONTENT = "CONTENT";
    private final String PHOTO = "PHOTO";
    private final String SECRETNIKENAME = "SecretNikeName";
    private final String SECRETHEADER = "SecretHeader";
    private final String SECRETTITLECOLOR = "SecretTitleColor";
    private final String SECRETSHOWTYPE = "SecretShowType";
    private final String SHAREDURL = "SharedUrl";
    private final String SHARETYPE = "shareType";

    @Override
    protected void parseData(JSONObject data) {
        // Each call reads one key; a missing key sets its field to null, and a number is kept as
        // its text form.
        setPreTitle(data.getString(PRETITLE));
        setContent(data.getString(CONTENT));
        setTitle(data.getString(TITLE));
        setPhoto(data.getString(PHOTO));
        setSharedUrl(data.getString(SHAREDURL));
        setSecretTitleColor(data.getString(SECRETTITLECOLOR));
        setSecretHeader(data.getString(SECRETHEADER));
        setSecretNikeName(data.getString(SECRETNIKENAME));
        setSecretShowType(data.getString(SECRETSHOWTYPE));
    }

    @Override
    protected JSONObject packData() {
        // The puts run in a different order from parseData, which does not matter for a JSON
        // object, so a round trip still restores all nine values.
        JSONObject data = new JSONObject();
        data.put(PRETITLE, preTitle);
        data.put(TITLE, title);
        data.put(PHOTO, photo);
        data.put(CONTENT, content);
        data.put(SHAREDURL, sharedUrl);
        data.put(SECRETNIKENAME , secretNikeName);
        data.put(SECRETTITLECOLOR , secretTitleColor);
        data.put(SECRETHEADER , secretHeader);
        data.put(SECRETSHOWTYPE , secretShowType);
        return data;
    }
}
