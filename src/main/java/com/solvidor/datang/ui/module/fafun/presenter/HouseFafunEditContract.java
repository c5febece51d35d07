package com.solvidor.datang.ui.module.fafun.presenter;

import android.net.Uri;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.ui.module.house.presenter.BaseHouseContract;

import java.util.List;
import java.util.Map;

/**
 * Editing the FaFa copy of a house (the text, numbers and photos sent to the listing sites).
 */
public interface HouseFafunEditContract {

    interface View extends BaseView {

        void setCanNotEdit();

        void hideIndoorPhotoList();

        void hideUnitPhotoList();

        void showHouseDetail(HouseInfoModel houseInfoModel);

        void showIndoorPhotoList(List<PhotoInfoModel> indoorPhotoList, ImageManager imageManager, CommonRepository commonRepository);

        void showUnitPhotoList(List<PhotoInfoModel> unitPhotoList, ImageManager imageManager, CommonRepository commonRepository);

        void showResetEnable(boolean enable);

        void showEditTips(String tips);

        void scrollToErrorView(int errorParamId, String errorMsg);

        void showSelectDialog(String selectType, List<String> items, String selectedItem);

        void showHouseFitment(String fitment);

        void showHouseDirect(String direct);

        void jumpToFaFaTemplate(int caseType, int type, String types, int usage, Map<String, Object> map);

        void navigateToSystemAlbum(int maxSize);

        void addHouseIndoorPhoto(List<PhotoInfoModel> photos);

        void addHouseUnitPhoto(List<PhotoInfoModel> photos);

        void doFinish();
    }

    interface Presenter extends BaseHouseContract.Presenter<View> {

        void onEditTipsDismiss();

        void onClickHouseDirect();

        void onClickHouseFitment();

        void onSelectedItem(String selectType, String selectItem);

        void resetHouseInfo();

        void onClickHouseEditSave(String floor, String floors, String area, String price, String title, String houseDesc,
                                  List<PhotoInfoModel> checkedUnitPhotos, List<PhotoInfoModel> checkedIndoorPhotos);

        void onClickTemplate(int type, CharSequence directText, CharSequence fitmentText, String area, String price, String priceUnit);

        void onIndoorChoosePhotoFromAlbum(int size);

        void onSelectPhotoFromAlbum(List<Uri> photoList, int mCurrentOptPhotoType);
    }
}
