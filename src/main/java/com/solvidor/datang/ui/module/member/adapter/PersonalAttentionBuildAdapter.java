package com.solvidor.datang.ui.module.member.adapter;

import com.solvidor.datang.model.entity.ManageMyPlotModel;

import java.util.List;

import javax.inject.Inject;

/**
 * 我关注的楼盘：每个楼盘的名称、在售/在租数、三个展位的竞价人和倒计时，以及入驻、预约下期、加价、更换楼盘。
 */
public class PersonalAttentionBuildAdapter extends MyNeighborhoodAdapter {

    @Inject
    public PersonalAttentionBuildAdapter() {

    }

    /**
     * The live list of rows shown.
     */
    public List<ManageMyPlotModel> getData() {
        return mList;
    }
}
