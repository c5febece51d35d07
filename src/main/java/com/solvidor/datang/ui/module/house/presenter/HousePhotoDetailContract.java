/*
 * Pairs the presenter and view for the house photo detail pager. The view reports page changes,
 * type-button clicks and save requests to the presenter. The presenter answers by updating the
 * title, the checked type, the current page, the photo list, album visibility and a picture
 * action.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.annotation.PhotoType;
import com.solvidor.datang.model.entity.PhotoInfoModel;

import java.util.List;
import java.util.Map;

public interface HousePhotoDetailContract {
    interface Presenter extends IPresenter<HousePhotoDetailContract.View> {
        void onPageChanged(int position);

        void onRadioButtonClick(@PhotoType int photoType);

        void savePicture(String uri);

    }

    interface View extends BaseView {
        void checkPhotoType(@PhotoType int photoType);

        void showTopTitleIndex(String titleIndex);

        /**
         * Keys are photo type codes and values are the labels to show for them, meant to be shown
         * in the map's iteration order.
         */
        void showBottomPhotoTypeName(Map<Integer,String> map);

        void setCurrentItem(int position);

        /**
         * defaultCheckedPosition is an index into the given list, used as the page to open first.
         */
        void showPhotoList(List<PhotoInfoModel> photoInfoList, int defaultCheckedPosition);

        void showHouseAlbum(boolean isShow);

        void showWatchPictureAction(String uri);
    }
}
