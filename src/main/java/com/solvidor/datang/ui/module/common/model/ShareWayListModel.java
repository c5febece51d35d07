/*
 * Holds the list of share ways from a JSON response.
 */
package com.solvidor.datang.ui.module.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareWayListModel {
    /**
     * Gson fills this field from the JSON key shareTypeList; a response without that key leaves it
     * null.
     */
    @SerializedName("shareTypeList")
    private List<ShareWayModel> shareWayList;

    public List<ShareWayModel> getShareWayList() {
        return shareWayList;
    }

    public void setShareWayList(List<ShareWayModel> shareWayList) {
        this.shareWayList = shareWayList;
    }
}
