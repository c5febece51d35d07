/*
 * Holds one list of member announcements, read from the JSON key resList into bulletList, together
 * with an isManager flag that callers check through isManager().
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 成员 公告 列表
 */
public class MemberVoiceListModel {

    @SerializedName("resList")
    private List<MemberVoiceModel> bulletList;
    private boolean isManager;

    public List<MemberVoiceModel> getBulletList() {
        return bulletList;
    }

    public void setBulletList(List<MemberVoiceModel> bulletList) {
        this.bulletList = bulletList;
    }

    public boolean isManager() {
        return isManager;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }
}
