/*
 * Declares the shared shooting contract: views that can show progress, wifi and shooting-progress
 * dialogs, and presenters that start a shot and receive the finished panorama.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.solvidor.datang.model.entity.PanoramaSceneEnum;

public interface PanoramaRecordContact {
    interface View extends BaseView{
        void showProgressDialog(String message);

        void dismissProgressDialog();

        void showWifiDialog();

        void showShootingProgress();

        void dismissShootingProgress();
    }

    interface Presenter<V extends View> extends IPresenter<V>{
        //执行拍摄
        void shootPanorama(PanoramaSceneEnum scene, int sensitometry, boolean isTaskAchieve);

        /**
         * Called with the model built for the shot once the scan finishes, with its field of view
         * already set.
         */
        void onFinishScan(PanoramaModel panoramaModel);
    }
}
