/*
 * Response holder for a single comment model, the main comment being replied to.
 */
package com.solvidor.datang.ui.module.iknown.model;

/**
 * @describe(回复主评论的列表实体)
 */

public class IKnownOneCommentModel {

    private CommentModel comment;

    public CommentModel getComment() {
        return comment;
    }

    public void setComment(CommentModel comment) {
        this.comment = comment;
    }
}
