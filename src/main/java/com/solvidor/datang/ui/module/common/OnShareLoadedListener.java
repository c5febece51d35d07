/*
 * Callback for when share data has finished loading: the share templates and share photos arrive
 * together, each as a list of groups in which every group is an ArrayList of models.
 */
package com.solvidor.datang.ui.module.common;

import com.solvidor.datang.ui.module.common.model.SharePhotoModel;
import com.solvidor.datang.ui.module.common.model.ShareTemplateModel;

import java.util.ArrayList;
import java.util.List;

public interface OnShareLoadedListener {
    /**
     * 分享数据加载完成以后响应
     *
     * @param shareTemplateModel
     * @param sharePhotoModel
     */
    void onShareLoded(List<ArrayList<ShareTemplateModel>> shareTemplateModel, List<ArrayList<SharePhotoModel>> sharePhotoModel);
}
