package com.solvidor.datang.ui.module.iknown.model;

import java.util.List;

public class CommentDetailModel {
    private List<CommentModel> commentList;

    public List<CommentModel> getCommentList() {
        return commentList;
    }
}
