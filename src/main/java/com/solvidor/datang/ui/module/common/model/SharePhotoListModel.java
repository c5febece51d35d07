/*
 * Holds the list of SharePhotoModel entries taken from a JSON response.
 */
package com.solvidor.datang.ui.module.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SharePhotoListModel {

    /**
     * Gson fills this field from the JSON key shareList, not from list; a payload without that key
     * leaves it null.
     */
    @SerializedName("shareList")
    private List<SharePhotoModel> list;

    public List<SharePhotoModel> getList() {
        return list;
    }

    public void setList(List<SharePhotoModel> list) {
        this.list = list;
    }
}
