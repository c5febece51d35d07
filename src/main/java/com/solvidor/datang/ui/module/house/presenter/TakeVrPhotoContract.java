/*
 * Pairs a VR photo view with a presenter. The view takes a scene list plus the current scene name
 * and can show a scene picker dialog; the presenter adds no methods to IPresenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;

import java.util.ArrayList;

public interface TakeVrPhotoContract {
    interface View extends BaseView {
        void showSceneDialog(ArrayList<DicDefinitionModel>sceneList);
        void initScene(ArrayList<DicDefinitionModel>  sceneList,String sceneName);
    }

    interface Presenter extends IPresenter<View> {
    }
}
