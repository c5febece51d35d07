package com.solvidor.datang.ui.module.work_circle.model;

import java.util.List;

public class DynamicDetailCommentModel {
    private int type;
    private boolean isfrist;
    private DynamicInfoModel.CommentListBean commentList;
    private List<DynamicInfoModel.DzListBean> zanList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isIsfrist() {
        return isfrist;
    }

    public void setIsfrist(boolean isfrist) {
        this.isfrist = isfrist;
    }

    public DynamicInfoModel.CommentListBean getCommentList() {
        return commentList;
    }

    public void setCommentList(DynamicInfoModel.CommentListBean commentList) {
        this.commentList = commentList;
    }

    public List<DynamicInfoModel.DzListBean> getZanList() {
        return zanList;
    }

    public void setZanList(List<DynamicInfoModel.DzListBean> zanList) {
        this.zanList = zanList;
    }
}
