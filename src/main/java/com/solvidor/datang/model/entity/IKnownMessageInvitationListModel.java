package com.solvidor.datang.model.entity;

import java.util.List;

public class IKnownMessageInvitationListModel {
    private List<IKnownMessageInvitationModel> list;

    public List<IKnownMessageInvitationModel> getList() {
        return list;
    }
}
