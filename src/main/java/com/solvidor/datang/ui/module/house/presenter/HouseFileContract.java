/*
 * Declares the view and presenter pair for a house file photo screen with four photo groups:
 * entrust owner identity, entrust property, journey and other. The presenter takes photo-type
 * choices, album picks tagged with an int type, item clicks and deletes. It answers through the
 * view's add and remove calls for each group, a type chooser and a large-picture viewer. submit
 * receives all four lists together with the house number text, the house id and the wtrName text.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;

import java.util.List;

public interface HouseFileContract {

    interface View extends BaseView {

        void showTypeChoice(List<DicDefinitionModel> listData);

        void navigateToSystemAlbum(int requestCode);

        void addEntrustOwnerIdentityPhoto(List<TrackPhotoInfoModel> trackPhotoInfoModelList);

        void addEntrustPropertyPhoto(List<TrackPhotoInfoModel> trackPhotoInfoModelList);

        void addJourenyPhoto(List<TrackPhotoInfoModel> trackPhotoInfoModelList);

        void addOtherPhoto(List<TrackPhotoInfoModel> trackPhotoInfoModelList);

        void removeEntrustPropertyPhoto(TrackPhotoInfoModel trackPhotoInfoModel);

        void removeEntrustOwnerIdentityPhoto(TrackPhotoInfoModel trackPhotoInfoModel);

        void removeJourenyPhoto(TrackPhotoInfoModel trackPhotoInfoModel);

        void removeOtherPhoto(TrackPhotoInfoModel trackPhotoInfoModel);

        /**
         * Opens a viewer over the URL list, starting at currentIndex, with sourceType passed
         * through.
         */
        void lookBigPicture(List<String> urlList, int currentIndex, String sourceType);
    }

    interface Presenter extends IPresenter<HouseFileContract.View> {

        void selectPhotoTypeModel(DicDefinitionModel selectedModel);

        void onSelectPhotoFromAlbum(List<Uri> list, int type);

        void onPhotoExtraChoosePhotoFromAlbum(int type);

        void choicePictureType(int position);

        void onItemClick(List<TrackPhotoInfoModel> list, TrackPhotoInfoModel item);

        void onClickDeletePhoto(TrackPhotoInfoModel item);

        void submit(String houseNoInfo, List<TrackPhotoInfoModel> list, List<TrackPhotoInfoModel> list1, List<TrackPhotoInfoModel> list2, List<TrackPhotoInfoModel> list3, String houseId, CharSequence wtrName);
    }
}
