/*
 * Holds the scene choices for a VR photo screen. On ON_CREATE it reads the scene list and the
 * current scene name from the launch intent and passes both to the view. It then keeps whichever
 * scene is reported through onSelectScene so getSelectScene can return it later.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.ui.module.house.activity.TakeVrPhotoActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class TakeVrPhotoPrensenter extends BasePresenter<TakeVrPhotoContract.View> implements TakeVrPhotoContract.Presenter {

    @Inject
    public TakeVrPhotoPrensenter() {
    }

    private ArrayList<DicDefinitionModel> sceneList;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    // A missing extra becomes an empty list, so getSceneList returns a non-null list after
    // onCreate. The extra is read twice and cast unchecked to the list type.
    sceneList=getIntent().getSerializableExtra(TakeVrPhotoActivity.SCENE_NAME_LIST)==null?new ArrayList<>():
            (ArrayList<DicDefinitionModel>) getIntent().getSerializableExtra(TakeVrPhotoActivity.SCENE_NAME_LIST);
        String  sceneName=getIntent().getStringExtra(TakeVrPhotoActivity.SCENE_NAME);
        getView().initScene(sceneList,sceneName);
    }

    public ArrayList<DicDefinitionModel> getSceneList() {
        return sceneList;
    }

    /**
     * Null until onSelectScene is called.
     */
    private DicDefinitionModel selectScene;

    public void onSelectScene(DicDefinitionModel selectItem){
        selectScene=selectItem;
    }

    public DicDefinitionModel getSelectScene() {
        return selectScene;
    }
}
