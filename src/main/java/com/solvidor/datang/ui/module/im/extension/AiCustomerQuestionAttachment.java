/*
 * Holds five text fields of a custom chat message and converts them to and from a JSON object.
 * parseData copies each value out of an incoming JSONObject through the setters, and packData
 * builds a fresh JSONObject from the fields. Both methods use the same five key constants, so a
 * packed object parses back to the same values. Every field is stored as a plain string, including
 * the list, which keeps whatever text the payload held and is not split into items.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class AiCustomerQuestionAttachment extends CustomAttachment {


    /**
     * Key for the list field; because it is read with getString, a JSON array stored here comes
     * back as its JSON text.
     */
    private static final String AICUSTOMPROBLEMLIST = "aiCustomProblemList";

    private static final String AIAICUSTOMPROBLEMTITLE = "aiCustomProblemTitle";

    private String aiCustomProblemTitle;

    private String aiCustomProblemList;

    private static final String AICUSTOMPROBLEMTYPE = "aiCustomProblemType";

    private static final String AICUSTOMPROBLEMBOTTOMURL = "aiCustomProblemBottomUrl";

    private static final String AICUSTOMPROBLEMBOTTOMTITLE = "aiCustomProblemBottomTitle";

    private String aiCustomProblemType;

    private String aiCustomProblemBottomUrl;

    private String aiCustomProblemBottomTitle;

    public String getAiCustomProblemType() {
        return aiCustomProblemType;
    }

    public void setAiCustomProblemType(String aiCustomProblemType) {
        this.aiCustomProblemType = aiCustomProblemType;
    }

    public String getAiCustomProblemBottomUrl() {
        return aiCustomProblemBottomUrl;
    }

    public void setAiCustomProblemBottomUrl(String aiCustomProblemBottomUrl) {
        this.aiCustomProblemBottomUrl = aiCustomProblemBottomUrl;
    }

    public String getAiCustomProblemTitle() {
        return aiCustomProblemTitle;
    }

    public void setAiCustomProblemTitle(String aiCustomProblemTitle) {
        this.aiCustomProblemTitle = aiCustomProblemTitle;
    }

    public String getAiCustomProblemBottomTitle() {
        return aiCustomProblemBottomTitle;
    }

    public void setAiCustomProblemBottomTitle(String aiCustomProblemBottomTitle) {
        this.aiCustomProblemBottomTitle = aiCustomProblemBottomTitle;
    }

    public String getAiCustomProblemList() {
        return aiCustomProblemList;
    }

    public void setAiCustomProblemList(String aiCustomProblemList) {
        this.aiCustomProblemList = aiCustomProblemList;
    }

    /**
     * Package-private, so only classes in this package can create the attachment; the type code is
     * passed to the parent unchanged.
     */
    AiCustomerQuestionAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) {
        // getString returns null for an absent key, so any key missing from data leaves its field
        // null, and packData later writes that null back.
        setAiCustomProblemBottomTitle(data.getString(AICUSTOMPROBLEMBOTTOMTITLE));
        setAiCustomProblemBottomUrl(data.getString(AICUSTOMPROBLEMBOTTOMURL));
        setAiCustomProblemList(data.getString(AICUSTOMPROBLEMLIST));
        setAiCustomProblemTitle(data.getString(AIAICUSTOMPROBLEMTITLE));
        setAiCustomProblemType(data.getString(AICUSTOMPROBLEMTYPE));
    }

    @Override
    protected JSONObject packData() {

        JSONObject object = new JSONObject();
        object.put(AIAICUSTOMPROBLEMTITLE, aiCustomProblemTitle);
        object.put(AICUSTOMPROBLEMLIST, aiCustomProblemList);
        object.put(AICUSTOMPROBLEMBOTTOMTITLE, aiCustomProblemBottomTitle);
        object.put(AICUSTOMPROBLEMBOTTOMURL, aiCustomProblemBottomUrl);
        object.put(AICUSTOMPROBLEMTYPE, aiCustomProblemType);
        return object;
    }
}
