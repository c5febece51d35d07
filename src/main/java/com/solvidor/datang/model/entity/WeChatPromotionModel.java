/*
 * A Gson target that holds the list found under the JSON key "posterInfoVOList"; it is not
 * Parcelable and stays in memory only.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeChatPromotionModel {
    /**
     * The JSON key differs from the field name, so the annotation value is what must match the
     * response.
     */
    @SerializedName(value = "posterInfoVOList")
    private List<WeChatPromotionListModel> weChatPromotionList;

    public List<WeChatPromotionListModel> getWeChatPromotionList() {
        return weChatPromotionList;
    }

    public void setWeChatPromotionList(List<WeChatPromotionListModel> weChatPromotionList) {
        this.weChatPromotionList = weChatPromotionList;
    }
}
