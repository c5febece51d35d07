/*
 * Declares the view and presenter pair for the panorama screen on top of the shared shooting
 * contract, so any presenter built on it also gets the shoot and scan-finish calls, and any view
 * also gets the progress, wifi and shooting-progress dialogs. The presenter receives user actions,
 * activity results and merge or split outcomes. It answers by calling back the view to navigate,
 * open dialogs, relabel buttons or redraw the grouped panorama list.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;

import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.PanoramaModel;

import java.util.List;

public interface PanoramaContract {

    interface View extends PanoramaRecordContact.View {
        void changeSelect(boolean isAll);
        void finishActivity();
        void showCancelableConfirmDialog(String message);
        void showSureDeleteDialog(String message,HouseInfoModel houseInfoModel,PanoramaModel panoramaModel,int index);
        void navigateToPanoramaPreview(PanoramaModel panoramaModel, boolean isOldDevice);
        void goNewPanoramaActivity();
        void goKanFangWebActivity(String url);
        /**
         * Takes panoramas already split into groups, one inner list per group, so the grouping is
         * decided by the caller before the view draws anything.
         */
        void showPanoramaListView(List<List<PanoramaModel>> panoramaModels);
        void changeManageText(String manageText);
        void changeConfirmButtonText(String confirmText);
        void showManageDialog();
        void showConnectVrDialog();
        void recharge(String price);
        void hideSaveBotton();
        void continueShoot();
        void navigateToHoueSelect();
        void navigationToFullViewActivity(String houseId);
        void navigationToVideoPlayActivity(String houseId);
        List<PanoramaModel> getSelectedPanoramas();
        void refreshView();
        void finishSelect();
        void showChoiceDialog(boolean isOldDevice);

        void showSceneSelectDialog(boolean isShow);
        void dismissSceneSelectDialog();
        void showCategoryDialog(List<PanoramaModel> selectedPanoramas, String entitledText);
        void showGuideView();
        void showElectrice(int image, String title, String content, int electrice);
    }

    interface Presenter extends PanoramaRecordContact.Presenter<View> {
        void performManage(boolean isAll);
        void deletePanorama(PanoramaModel model);
        void savePanorama(PanoramaModel model);
        void saveClassifyName(List<PanoramaModel> panoramaModels,String name);
        void startUploadVr(HouseInfoModel infoModel, PanoramaModel panoramaModel, int type);
        /**
         * Takes the same three values an activity receives in onActivityResult, so a screen's
         * results can be handed to the presenter unchanged.
         */
        void analysisData(int requestCode, int resultCode, Intent data);
        void onClickBuy();
        void onClickFullView();
        void handleSeparate(Pair<List<PanoramaModel>, Integer> reuslt);
        void handleMerge(Pair<List<PanoramaModel>, Boolean> result);
        void onClickTeachingVideo();
        void clearCash(boolean clear,Activity activity);

    }

}
