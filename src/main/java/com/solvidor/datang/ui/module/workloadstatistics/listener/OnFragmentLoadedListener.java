/*
 * A single callback that hands over a ManageRangeListModel once its detail data has been loaded.
 */
package com.solvidor.datang.ui.module.workloadstatistics.listener;

import com.solvidor.datang.model.entity.ManageRangeListModel;

public interface OnFragmentLoadedListener {

    /**
     * 数据加载完成
     *
     * @param model 跟踪目标详情model
     */
    void onModelDetailLoaded(ManageRangeListModel model);
}
