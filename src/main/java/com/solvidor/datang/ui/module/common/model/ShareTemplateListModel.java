/*
 * Holds the list of ShareTemplateModel entries from a JSON response.
 */
package com.solvidor.datang.ui.module.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareTemplateListModel {

    /**
     * Filled by Gson from the JSON key sharePostersList; the field keeps null when the key is
     * missing.
     */
    @SerializedName("sharePostersList")
    private List<ShareTemplateModel> list;

    public List<ShareTemplateModel> getList() {
        return list;
    }

    public void setList(List<ShareTemplateModel> list) {
        this.list = list;
    }
}
