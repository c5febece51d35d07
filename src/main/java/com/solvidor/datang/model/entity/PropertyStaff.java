package com.solvidor.datang.model.entity;

import java.io.Serializable;

public class PropertyStaff implements Serializable {
    private String archiveId;
    private String userName;

    public String getArchiveId() {
        return archiveId;
    }

    public String getUserName() {
        return userName;
    }
}
