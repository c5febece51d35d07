/*
 * Wraps a list of RecruitmentChannelModel entries that is stored and returned by reference, so
 * edits made through the getter's result change this object's list.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class RecruitmentChannelListModel {

    private List<RecruitmentChannelModel> resList;

    public List<RecruitmentChannelModel> getResList() {
        return resList;
    }

    public void setResList(List<RecruitmentChannelModel> resList) {
        this.resList = resList;
    }
}
