/*
 * Response holder for one page of comment messages, held as a list that may be null.
 */
package com.solvidor.datang.ui.module.iknown.model;

import java.util.List;

public class IKnownMessageCommentListModel {

    private List<IKnownMessageCommentModel> list;

    public List<IKnownMessageCommentModel> getList() {
        return list;
    }

    public void setList(List<IKnownMessageCommentModel> list) {
        this.list = list;
    }

}
