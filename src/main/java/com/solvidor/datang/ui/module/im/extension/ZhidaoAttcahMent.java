/*
 * Holds six string values for a shared-item chat attachment: a pre-title, a description, a picture
 * URL, a share type, a target id and a title. packData copies them into a fastjson object under
 * the public key constants, and parseData reads them back under the same keys. Each key is used on
 * both sides, so renaming a constant changes the format that is written and the format that is
 * read. Fields are plain mutable strings with no checks on them.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class ZhidaoAttcahMent extends CustomAttachment {
    private String preTitle;
    private String desStr;
    private String picUrl;
    private String shareType;
    private String targetId;
    private String title;

    public ZhidaoAttcahMent(int type) {
        super(type);
    }

    /**
     * Public, so other code can read or build the same JSON keys without an instance; changing a
     * value breaks parsing of data already packed under the old key.
     */
    public static final String PRETITLE = "preTitle";
    public static final String DESSTR = "desStr";
    public static final String PICURL = "picUrl";
    public static final String SHARETYPE = "shareType";
    public static final String TARGETID = "targetId";
    public static final String TITLE = "title";

    public String getPreTitle() {
        return preTitle;
    }

    public void setPreTitle(String preTitle) {
        this.preTitle = preTitle;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesStr() {
        return desStr;
    }

    public void setDesStr(String desStr) {
        this.desStr = desStr;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * Reads every field independently; any key that is missing yields null for that field and does
     * not stop the others from being read.
     */
    @Override
    protected void parseData(JSONObject data) {
        setPreTitle(data.getString(PRETITLE));
        setDesStr(data.getString(DESSTR));
        setPicUrl(data.getString(PICURL));
        setShareType(data.getString(SHARETYPE));
        setTargetId(data.getString(TARGETID));
        setTitle(data.getString(TITLE));
    }

    /**
     * Puts all six fields, null ones included, into a new object each call, so the returned object
     * is not shared with this attachment.
     */
    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(PRETITLE, preTitle);
        object.put(DESSTR, desStr);
        object.put(PICURL, picUrl);
        object.put(SHARETYPE, shareType);
        object.put(TARGETID, targetId);
        object.put(TITLE, title);
        return object;
    }
}
