package com.solvidor.datang.ui.module.house.adapter;

import com.solvidor.datang.di.ActivityScope;

import javax.inject.Inject;

/**
 * 房勘上传户型图：照片依次排列，未到上限时最后一格是“添加”；可删除，显示上传进度。
 */
@ActivityScope
public class HouseTrackUploadOutTypeUnitAdapter extends HouseTrackUploadUnitAdapter {

    @Inject
    public HouseTrackUploadOutTypeUnitAdapter() {
    }
}
