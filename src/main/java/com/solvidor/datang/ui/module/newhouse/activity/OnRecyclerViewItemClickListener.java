/*
 * Callback for a photo list, with separate handlers for a plain photo tap and a panorama (VR)
 * entry tap.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import com.solvidor.datang.model.entity.PanoramaPhotoInfoModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildPhotoDetailModel;

public interface OnRecyclerViewItemClickListener {
    void onItemClick(NewBuildPhotoDetailModel model, int viewPosition);
    void onVrClick(PanoramaPhotoInfoModel model);
}
