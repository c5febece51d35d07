package com.solvidor.datang.ui.module.work_circle.model;

public class RecommendUserPhotoModel {
    private RecommendedReadModel recommendedReadModel;
    private int hasMsg;
    private int unreadRecomMsgNum;

    public RecommendedReadModel getRecommendedReadModel() {
        return recommendedReadModel;
    }

    public int getHasMsg() {
        return hasMsg;
    }

    public int getUnreadRecomMsgNum() {
        return unreadRecomMsgNum;
    }
}
