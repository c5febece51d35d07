/*
 * Wraps a response whose JSON key "list" holds WorkloadConditionDetailModel rows.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 工作量考核接口返回详情对象
 */
public class WorkloadConditionDetailListModel {
    /**
     * Maps the JSON key "list" onto mDetailModels so the field name can differ from the wire name.
     */
    @SerializedName(value = "list")
    private List<WorkloadConditionDetailModel> mDetailModels;

    public List<WorkloadConditionDetailModel> getDetailModels() {
        return mDetailModels;
    }

    public void setDetailModels(List<WorkloadConditionDetailModel> detailModels) {
        mDetailModels = detailModels;
    }
}
