package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

import com.solvidor.datang.frame.DicDefinition;

import java.util.List;

/**
 * Focus-house card (type 131 without overdueTime/trackTags): a house recommended to a client.
 * Every key of "data" is the field's own name, and values travel as strings (caseId "123",
 * caseType "1" sale / "2" rent). houseTag is not on the wire: it is derived from houseTagId.
 */
public class FocusHouseAttachment extends HouseCardAttachment {

    private String houseTagId;
    /** Names of the FUN_TAG codes in houseTagId, filled by DicConverter.convertVoCN. */
    @DicDefinition(dicType = "FUN_TAG", dicValueFiledName = "houseTagId")
    private List<String> houseTag;

    public FocusHouseAttachment(int type) {
        super(type);
    }

    public String getHouseTagId() {
        return houseTagId;
    }

    public List<String> getHouseTag() {
        return houseTag;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        houseTagId = data.getString("houseTagId");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = super.packData();
        data.put("houseTagId", houseTagId);
        return data;
    }
}
