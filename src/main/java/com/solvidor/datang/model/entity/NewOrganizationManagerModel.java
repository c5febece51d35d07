package com.solvidor.datang.model.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class NewOrganizationManagerModel {
    @ColumnInfo(name = "managerCompId")
    private int compId;
    @PrimaryKey
    @ColumnInfo(name = "managerId")
    private int id;
    @ColumnInfo(name = "managerOrganizationId")
    private int organizationId;
    @ColumnInfo(name = "managerUserId")
    private int userId;

    public int getCompId() {
        return compId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
