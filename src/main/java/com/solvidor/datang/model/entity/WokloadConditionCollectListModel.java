/*
 * A Gson target that maps the JSON array under the key "list" onto a list of
 * WorkloadConditionCollectModel.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WokloadConditionCollectListModel {

    /**
     * Null when the response has no "list" key; the field name itself is not used as the JSON key.
     */
    @SerializedName(value = "list")
    private List<WorkloadConditionCollectModel> mCollectModels;

    public List<WorkloadConditionCollectModel> getCollectModels() {
        return mCollectModels;
    }

    public void setCollectModels(List<WorkloadConditionCollectModel> collectModels) {
        mCollectModels = collectModels;
    }
}
