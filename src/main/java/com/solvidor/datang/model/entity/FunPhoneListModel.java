/*
 * Wraps a single list of FunPhoneBody items named phoneCount. Despite the name it holds the list
 * itself, not a number, and it stays null until set.
 */
package com.solvidor.datang.model.entity;

import com.solvidor.datang.model.body.FunPhoneBody;

import java.util.List;

public class FunPhoneListModel {
    private List<FunPhoneBody> phoneCount;

    public List<FunPhoneBody> getPhoneCount() {
        return phoneCount;
    }

    public void setPhoneCount(List<FunPhoneBody> phoneCount) {
        this.phoneCount = phoneCount;
    }
}
