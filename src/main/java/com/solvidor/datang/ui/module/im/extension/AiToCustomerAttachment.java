/*
 * Carries four string fields of a custom chat message and maps them to and from JSON. parseData
 * reads each key with getString into the setters, and packData writes each field back under the
 * same key, so the two stay symmetric and an absent key round-trips as null.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class AiToCustomerAttachment extends CustomAttachment {


    private static final String AICUSTOMCONTENT = "aiCustomContent";

    /**
     * Keys are matched literally, so this one must keep its exact spelling for payloads from other
     * senders to still parse.
     */
    private static final String AICONSULTETTLE = "aiConsulteTtle";

    private static final String AIHEADURL = "aiHeadUrl";

    private static final String AITITLE = "aiTitle";

    private String aiCustomContent;
    private String aiHeadUrl;
    private String aiTitle;
    private String aiConsulteTtle;

    public String getAiCustomContent() {
        return aiCustomContent;
    }

    public void setAiCustomContent(String aiCustomContent) {
        this.aiCustomContent = aiCustomContent;
    }

    public String getAiHeadUrl() {
        return aiHeadUrl;
    }

    public void setAiHeadUrl(String aiHeadUrl) {
        this.aiHeadUrl = aiHeadUrl;
    }

    public String getAiTitle() {
        return aiTitle;
    }

    public void setAiTitle(String aiTitle) {
        this.aiTitle = aiTitle;
    }

    public String getAiConsulteTtle() {
        return aiConsulteTtle;
    }

    public void setAiConsulteTtle(String aiConsulteTtle) {
        this.aiConsulteTtle = aiConsulteTtle;
    }

    /**
     * Package-private constructor; the type code goes to the parent unchanged.
     */
    AiToCustomerAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) {

        // A key absent from data leaves its field null.
        setAiTitle(data.getString(AITITLE));
        setAiConsulteTtle(data.getString(AICONSULTETTLE));
        setAiCustomContent(data.getString(AICUSTOMCONTENT));
        setAiHeadUrl(data.getString(AIHEADURL));
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(AIHEADURL, aiHeadUrl);
        object.put(AICUSTOMCONTENT, aiCustomContent);
        object.put(AICONSULTETTLE, aiConsulteTtle);
        object.put(AITITLE, aiTitle);
        return object;
    }
}
