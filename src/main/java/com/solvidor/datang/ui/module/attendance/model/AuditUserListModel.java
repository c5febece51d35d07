/*
 * Groups audit users by key. seqList gives the keys in order, userMap maps each key to its users,
 * and userSizeMap maps each key to a count string. A HashMap has no iteration order, so seqList is
 * what fixes the order of the groups.
 */
package com.solvidor.datang.ui.module.attendance.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 人员审核
 */
public class AuditUserListModel implements Serializable {

    private ArrayList<String> seqList;// List<String> key值, 根据grID或者期数获得list
    private HashMap<String, ArrayList<AuditUserModel>> userMap;
    /**
     * Kept apart from userMap; nothing here checks that its count strings match the real list
     * sizes.
     */
    private HashMap<String, String> userSizeMap;

    public ArrayList<String> getSeqList() {
        return seqList;
    }

    public void setSeqList(ArrayList<String> seqList) {
        this.seqList = seqList;
    }

    public HashMap<String, ArrayList<AuditUserModel>> getUserMap() {
        return userMap;
    }

    public void setUserMap(HashMap<String, ArrayList<AuditUserModel>> userMap) {
        this.userMap = userMap;
    }

    public HashMap<String, String> getUserSizeMap() {
        return userSizeMap;
    }

    public void setUserSizeMap(HashMap<String, String> userSizeMap) {
        this.userSizeMap = userSizeMap;
    }
}
