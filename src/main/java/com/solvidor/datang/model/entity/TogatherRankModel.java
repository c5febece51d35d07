/*
 * Pairs a rank entry with a gather-rank model so both can be handled as one item; either part may
 * be null when only one side is set.
 */
package com.solvidor.datang.model.entity;

public class TogatherRankModel {
    private WorkCountStatisticRankModel.RankBean rankBean;
    private GatherRankModel gatherRankModel;
    public WorkCountStatisticRankModel.RankBean getRankBean() {
        return rankBean;
    }

    public void setRankBean(WorkCountStatisticRankModel.RankBean rankBean) {
        this.rankBean = rankBean;
    }

    public GatherRankModel getGatherRankModel() {
        return gatherRankModel;
    }

    public void setGatherRankModel(GatherRankModel gatherRankModel) {
        this.gatherRankModel = gatherRankModel;
    }
}
