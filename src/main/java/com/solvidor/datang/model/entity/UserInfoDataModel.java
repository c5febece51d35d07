/*
 * Bundles three parts of a user's data, an account model, an archive model and a statistic model,
 * into one object. It only stores references: each part stays null until its setter is called, and
 * nothing here checks or copies them.
 */
package com.solvidor.datang.model.entity;

public class UserInfoDataModel {

    /**
     * 账户情况
     */
    private UserAccountModel userAccountVo;

    /**
     * 业绩信息
     */
    private ArchiveModel archiveVo;

    private StatisticDetailModel statisticDetailVO;

    public UserAccountModel getUserAccountVo() {
        return userAccountVo;
    }

    public void setUserAccountVo(UserAccountModel userAccountVo) {
        this.userAccountVo = userAccountVo;
    }

    public ArchiveModel getArchiveVo() {
        return archiveVo;
    }

    public void setArchiveVo(ArchiveModel archiveVo) {
        this.archiveVo = archiveVo;
    }


    public StatisticDetailModel getStatisticDetailVO() {
        return statisticDetailVO;
    }

    public void setStatisticDetailVO(StatisticDetailModel statisticDetailVO) {
        this.statisticDetailVO = statisticDetailVO;
    }
}
