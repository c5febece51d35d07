/*
 * Presents the photo album of one building. onBuildDetailAlbum has to run first: it stores the
 * building info and tells the view to list the photos or show the empty state.
 * onHousePhotoListClick later converts the tapped list into PhotoInfoModel items, drops entries
 * without an address, and gives the view the building id from the stored info.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.BuildingBidInfoResultModel;
import com.solvidor.datang.model.entity.BuildingInfoModel;
import com.solvidor.datang.model.entity.BuildingPhotoModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BuildDetailAlbumPresenter extends BasePresenter<BuildDetailAlbumContract.View> implements BuildDetailAlbumContract.Presenter {

    /**
     * Set by onBuildDetailAlbum; while it is null, clicks build the list but do not navigate.
     */
    private BuildingInfoModel mBuildingInfoModel;

    @Inject
    public BuildDetailAlbumPresenter() {
    }

    @Override
    public void onBuildDetailAlbum(BuildingBidInfoResultModel buildingBidInfoResultModel) {

        mBuildingInfoModel = buildingBidInfoResultModel.getBuildingInfoModel();
        List<BuildingPhotoModel> photoLisrt = buildingBidInfoResultModel.getBuildingPhotoModels();
        // A null list and an empty list both lead to the empty state.
        if (photoLisrt != null && photoLisrt.size() > 0) {
            getView().showBuildDetailAlbum(photoLisrt);
        } else {
            getView().showNoAlbum();
        }
    }

    @Override
    public void onHousePhotoListClick(int position, List<BuildingPhotoModel> housePhotoModels) {
        if (housePhotoModels == null || housePhotoModels.isEmpty()) {
            return;
        }
        List<PhotoInfoModel> photoInfoModels = new ArrayList<>();
        int photoPosition = position;
        int index = 0;
        for (BuildingPhotoModel buildingPhotoModel : housePhotoModels) {
            PhotoInfoModel photoInfoModel = new PhotoInfoModel();
            // Photos without an address are skipped, so positions in the built list can differ
            // from those in housePhotoModels; the clicked position is shifted to match.
            if (TextUtils.isEmpty(buildingPhotoModel.getPhotoAddr())) {
                // Example: position 3 over [a, blank, b, c]. The blank is met with index 1 < 3, so
                // photoPosition drops to 2, which is c in the built list [a, b, c]. Blanks after
                // the clicked position leave photoPosition alone.
                if (index++ < position) {
                    photoPosition--;
                }
                continue;
            }
            // Kept in step with the skip branch, so index always equals the position in
            // housePhotoModels of the next item.
            index++;
            photoInfoModel.setPhotoAddress(Uri.parse(buildingPhotoModel.getPhotoAddr()));
            // The photo type arrives as a string and is converted with StringUtil.parseInteger.
            photoInfoModel.setPhotoType(StringUtil.parseInteger(buildingPhotoModel.getPhotoType()));
            photoInfoModels.add(photoInfoModel);
        }
        if (mBuildingInfoModel != null) {
            getView().navigateToHousePhotoDetail(photoInfoModels, photoPosition, mBuildingInfoModel.getBuildingId());
        }
    }
}
