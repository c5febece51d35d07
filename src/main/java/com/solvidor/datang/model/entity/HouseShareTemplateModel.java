/*
 * Holds share content text and a list of template items that Gson fills from the JSON key
 * sharePosterList.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HouseShareTemplateModel {

    private String shareContent;
    /**
     * Left null when the JSON has no sharePosterList, so callers check before iterating.
     */
    @SerializedName("sharePosterList")
    private List<HouseShareTemplateItemModel> shareTemplateItemModels;

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public List<HouseShareTemplateItemModel> getShareTemplateItemModels() {
        return shareTemplateItemModels;
    }

    public void setShareTemplateItemModels(List<HouseShareTemplateItemModel> shareTemplateItemModels) {
        this.shareTemplateItemModels = shareTemplateItemModels;
    }
}
