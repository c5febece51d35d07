/*
 * Declares the view and presenter pair for a screen holding four photo groups: acceptance,
 * entrust, compact and other. The presenter receives user actions such as album picks, type
 * choices, deletions and item taps. It answers through the view's per-group add and remove calls,
 * album navigation, the type choice list and the large-picture viewer.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilePhotoInfoModel;

import java.util.List;

public interface CompactOtherFileContract {
  interface View extends BaseView {
    /**
     * showType is an int that the presenter's choicePictureType, onPhotoExtraChoosePhotoFromAlbum
     * and onSelectPhotoFromAlbum also take.
     */
    void navigateToSystemAlbum(int showType);

    void addAcceptancePhoto(List<FilePhotoInfoModel> filePhotoInfoModels);

    void removeAcceptancePhoto(FilePhotoInfoModel filePhotoInfoModel);

    void addEntrustPhoto(List<FilePhotoInfoModel> filePhotoInfoModels);

    void removeEntrustPhoto(FilePhotoInfoModel filePhotoInfoModels);

    void addCompactPhoto(List<FilePhotoInfoModel> filePhotoInfoModels);

    void removeCompactPhoto(FilePhotoInfoModel filePhotoInfoModel);

    void addOtherPhoto(List<FilePhotoInfoModel> filePhotoInfoModels);

    void removeOtherPhoto(FilePhotoInfoModel filePhotoInfoModel);

    void showTypeChoice(List<DicDefinitionModel> dicDefinitionModelList);

    void lookBigPicture(List<String> photos, int currentIndex, String url);

  }

  interface Presenter extends IPresenter<CompactOtherFileContract.View> {
    void setPhotoInfo(List<FilePhotoInfoModel> filePhotoInfoModels);

    void choicePictureType(int showType);

    void onPhotoExtraChoosePhotoFromAlbum(int showType);

    /**
     * Takes the same showType parameter as navigateToSystemAlbum, so an album result can be tied
     * to the request that opened the album.
     */
    void onSelectPhotoFromAlbum(List<Uri> resultList, int showType);

    void selectPhotoTypeModel(DicDefinitionModel item);

    void onClickDeletePhoto(FilePhotoInfoModel item);

    /**
     * Receives both the whole list and the tapped item, so the item's position in that list can be
     * found.
     */
    void onItemClick(List<FilePhotoInfoModel> filePhotoInfoModels, FilePhotoInfoModel item);
  }
}
