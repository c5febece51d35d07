package com.solvidor.datang.ui.module.fafun.adapter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.PhotoInfoModel;

import java.util.List;

import javax.inject.Inject;

/**
 * Indoor photos of the FaFa house edit page; works like HouseFafunUnitAdapter. One adapter per
 * activity scope. Item list: every photo in order, then one trailing add-photo placeholder while
 * there are fewer than 20 photos. The first selected photo is sent as the cover.
 */
@ActivityScope
public class HouseFafunIndoorAdapter extends HouseFafunUnitAdapter {

    @Inject
    public HouseFafunIndoorAdapter() {
    }

    /**
     * The list reference is kept, not copied. Every given photo starts out selected. The selection
     * is not cleared here, so a second call appends to the earlier selection.
     */
    public void setIndoorPhotoList(List<PhotoInfoModel> indoorPhotoList, ImageManager imageManager,
                                 CommonRepository commonRepository) {
        setUnitPhotoList(indoorPhotoList, imageManager, commonRepository);
    }

    public List<PhotoInfoModel> getCheckedIndoorPhotos() {
        return getCheckedUnitPhotos();
    }
}
