/*
 * A plain bean wrapping one list of HomeExpertInfoModel entries, with a getter and a setter and no
 * other logic.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

/**
 * 新房楼盘
 */

public class IndexBuildingModel {

    private List<HomeExpertInfoModel> list;

    public List<HomeExpertInfoModel> getList() {
        return list;
    }

    public void setList(List<HomeExpertInfoModel> list) {
        this.list = list;
    }
}
