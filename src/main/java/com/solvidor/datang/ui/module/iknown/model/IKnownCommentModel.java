package com.solvidor.datang.ui.module.iknown.model;

import com.solvidor.datang.model.entity.Meta;

import java.util.List;

public class IKnownCommentModel {
    private Meta meta;
    private List<CommentModel> commentsList;

    public Meta getMeta() {
        return meta;
    }

    public List<CommentModel> getCommentsList() {
        return commentsList;
    }
}
