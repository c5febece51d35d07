/*
 * Loads the scene dictionary, then shows four album lists taken from the fragment arguments and
 * keeps them current as items are deleted. onCreate sets up the view and starts initDicValue,
 * which groups dictionary entries by big type into allScenesMap. initDicValue then calls the
 * private initView on success and on error alike. initView sets deleteModels and currentFloor
 * before filterDataForFloor reads them. The lookup methods map between scene names, ids and big
 * types through allScenesMap.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.PanoramaRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.solvidor.datang.model.entity.VrAlbumItemModel;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.ui.module.house.fragment.CreateVrAlbumFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CreateVrAlbumPrensenter extends BasePresenter<CreateVrAlbumContract.View> implements CreateVrAlbumContract.Presenter {

    @Inject
    CommonRepository commonRepository;
    @Inject
    FileManager fileManager;
    @Inject
    PanoramaRepository panoramaRepository;
    /**
     * Set in initView and 0 until then; items stored with floor 0 pass the floor filter whatever
     * this value is.
     */
    public int currentFloor;
    /**
     * Maps a big type name to the getDicEnMsg of the last entry seen with it; initDicValue uses
     * only its keys.
     */
    private HashMap<String, String> sceesTypeMap = new HashMap<>();
    /**
     * Maps a big type name to all entries of that type; it stays empty until the dictionary query
     * succeeds.
     */
    private HashMap<String,ArrayList<DicDefinitionModel>> allScenesMap = new HashMap<>();
    /**
     * Holds models the view already marked for deletion; filterDataForFloor hides any item whose
     * model equals one of these.
     */
    private ArrayList<PanoramaModel> deleteModels =new ArrayList<>();

    @Inject
    public CreateVrAlbumPrensenter() {
    }

    /**
     * The lists appear only once the dictionary query finishes, from its callback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        getView().initView();
        initDicValue();
    }

    /**
     * Does nothing without arguments; each list missing from them becomes an empty list.
     */
    private void initView() {

        if (getArguments() != null) {

            ArrayList<VrAlbumItemModel> houseModels = getArguments().getParcelableArrayList(CreateVrAlbumFragment.HOUSE_DATA) == null ? new ArrayList<>() : getArguments().getParcelableArrayList(CreateVrAlbumFragment.HOUSE_DATA) ;

            ArrayList<VrAlbumItemModel> ktModels = getArguments().getParcelableArrayList(CreateVrAlbumFragment.KT_DATA) == null ? new ArrayList<>() : getArguments().getParcelableArrayList(CreateVrAlbumFragment.KT_DATA);

            ArrayList<VrAlbumItemModel> cwModels = getArguments().getParcelableArrayList(CreateVrAlbumFragment.CW_DATA) == null ? new ArrayList<>() : getArguments().getParcelableArrayList(CreateVrAlbumFragment.CW_DATA);

            ArrayList<VrAlbumItemModel> list = getArguments().getParcelableArrayList(CreateVrAlbumFragment.OTHER_DATA) == null ? new ArrayList<>() : getArguments().getParcelableArrayList(CreateVrAlbumFragment.OTHER_DATA);

            // These two steps must come before the filtering below, which reads deleteModels and
            // currentFloor; a missing floor key reads as 0.
            deleteModels.addAll(getView().getDeleteVrs());
            currentFloor = getArguments().getInt(CreateVrAlbumFragment.CURRENT_FLOOR);

            getView().showHouseList(filterDataForFloor(houseModels));
            getView().showKtList(filterDataForFloor(ktModels));
            getView().showCwList(filterDataForFloor(cwModels));
            getView().showOtherList(filterDataForFloor(list));

            // Subtitles use the first item of the unfiltered list, so a subtitle can show even
            // when no item is on this floor.
            if (houseModels != null && houseModels.size() > 0) {
                getView().showHouseSubTitle(flipScene(houseModels.get(0).getSceneBigType()));
            }

            if (ktModels != null && ktModels.size() > 0) {
                getView().showKtSubTitle(flipScene(ktModels.get(0).getSceneBigType()));
            }

            if (cwModels != null && cwModels.size() > 0) {
                getView().showCWSubTitle(flipScene(cwModels.get(0).getSceneBigType()));
            }

            if (list != null && list.size() > 0) {
                getView().showOtherSubTitle(flipScene(list.get(0).getSceneBigType()));
            }
        }
    }

    /**
     * Returns at once for a null or empty list or a null item; at the end it asks the view to
     * recheck the floor field.
     */
    @Override
    public void deleteVr(ArrayList<VrAlbumItemModel> datas, VrAlbumItemModel currentClickType) {
        if (datas == null || datas.size() == 0 || currentClickType == null) {
            return;
        }

        // Only items of initial type 2 carry saved state. A present panorama model always goes to
        // the view's delete list, and also to the current-delete list when a photo is attached and
        // isIfSave is true.
        if (currentClickType.getInitItemType() == 2 && currentClickType.getmPanoramaModel() != null) {//如果有保存过的
            getView().addDeleteModel(currentClickType.getmPanoramaModel());
        }
        if (currentClickType.getInitItemType() == 2 && currentClickType.getCurrentPhoto() != null && currentClickType.getmPanoramaModel() != null && currentClickType.isIfSave()) {
            getView().addCurrentDeleteModel(currentClickType.getmPanoramaModel());
        }

        // An unsaved photo has its preview and image files removed; a null path is passed as an
        // empty string.
        if (currentClickType.getInitItemType() == 2 && currentClickType.getCurrentPhoto() != null && !currentClickType.isIfSave()) {
            fileManager.deleteFile(currentClickType.getCurrentPhoto().getPreviewImagePath() == null ? "" : currentClickType.getCurrentPhoto().getPreviewImagePath());
            fileManager.deleteFile(currentClickType.getCurrentPhoto().getImagePath() == null ? "" : currentClickType.getCurrentPhoto().getImagePath());
        }

        // Initial placeholder items are cleared instead of removed
        if (currentClickType.getInitItemType() == 1) {
            currentClickType.setmPanoramaModel(null);
            currentClickType.setCurrentPhoto(null);
            currentClickType.setItemType(currentClickType.getInitItemType());
        } else {
            // Removes only the first equal item.
            datas.remove(currentClickType);
        }

        // The constant sits on the left of equals, so an item with a null big type refreshes no
        // list.
        if (CreateVrPrensenter.houseTitle.equals(currentClickType.getSceneBigType())) {
            getView().showHouseList(datas);
        }
        if (CreateVrPrensenter.ktTitle.equals(currentClickType.getSceneBigType())) {
            getView().showKtList(datas);
        }
        if (CreateVrPrensenter.cwTitle.equals(currentClickType.getSceneBigType())) {
            getView().showCwList(datas);
        }
        if (CreateVrPrensenter.otherTitle.equals(currentClickType.getSceneBigType())) {
            getView().showOtherList(datas);
        }
        getView().checkFloorIfCanInput();
    }

    /**
     * Example: with currentFloor 2, items on floors 0, 1 and 2 yield the floor-0 and floor-2
     * items, minus any whose model is in deleteModels. The input list is left unchanged.
     */
    public ArrayList<VrAlbumItemModel> filterDataForFloor(ArrayList<VrAlbumItemModel> datas) {
        ArrayList<VrAlbumItemModel> result = new ArrayList<>();
        for (VrAlbumItemModel model : datas) {
            if ((model.getFloor() == currentFloor || model.getFloor() == 0) && !(model.getmPanoramaModel() != null && deleteModels.contains(model.getmPanoramaModel()))) {
                result.add(model);
            }
        }
        return result;
    }

    /**
     * Returns the stored list, not a copy; an unknown or empty type gives a new empty list.
     */
    public ArrayList<DicDefinitionModel> getSceneList(String sceneType) {
        ArrayList<DicDefinitionModel> list = allScenesMap.get(sceneType);
        if(list == null || list.isEmpty() || TextUtils.isEmpty(sceneType)){
            return new ArrayList<>();
        }else {
            return list;
        }
    }

    /**
     * Returns the getDicEnMsg of the first entry whose getDicCnMsg equals the name, or an empty
     * string. HashMap order is unspecified, so a name listed under two big types may resolve to
     * either.
     */
    public String getSceneId(String sceneName) {
        for(String bigType : allScenesMap.keySet()) {
            ArrayList<DicDefinitionModel> list = allScenesMap.get(bigType);
            if(list == null || list.isEmpty() || TextUtils.isEmpty(sceneName)) {
                continue;
            } else {
                for(DicDefinitionModel model : list) {
                    if(sceneName.equals(model.getDicCnMsg())){
                        return model.getDicEnMsg();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Reverse of getSceneId: matches getDicEnMsg and returns getDicCnMsg, or an empty string.
     */
    public String getSceneSmallNameById(String sceneId){
        for(String bigType : allScenesMap.keySet()) {
            ArrayList<DicDefinitionModel> list = allScenesMap.get(bigType);
            if(list == null || list.isEmpty() || TextUtils.isEmpty(sceneId)) {
                continue;
            } else {
                for(DicDefinitionModel model : list) {
                    if(sceneId.equals(model.getDicEnMsg())){
                        return model.getDicCnMsg();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Works like getSceneSmallNameById but returns the entry's big type, getDicCnMsg2.
     */
    public String getSceneBigTypeById(String sceneId){
        for(String bigType : allScenesMap.keySet()) {
            ArrayList<DicDefinitionModel> list = allScenesMap.get(bigType);
            if(list == null || list.isEmpty() || TextUtils.isEmpty(sceneId)) {
                continue;
            } else {
                for(DicDefinitionModel model : list) {
                    if(sceneId.equals(model.getDicEnMsg())){
                        return model.getDicCnMsg2();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Each name is followed by a space, so names A and B give "A B "; an unknown type gives an
     * empty string.
     */
    public String flipScene(String sceneType) {
        StringBuilder str = new StringBuilder();
        ArrayList<DicDefinitionModel> list = getSceneList(sceneType);
        for (DicDefinitionModel model : list) {
            str.append(model.getDicCnMsg() + " ");
        }
        return str.toString();
    }

    /**
     * Entries with a null big type are dropped. The first pass collects the distinct big types and
     * the second groups every entry under its type.
     */
    public void initDicValue() {
        commonRepository.queryDicDefinitionsByTypes("SCENES_TYPE").subscribe(new DefualtDisposableMaybeObserver<List<DicDefinitionModel>>() {
            @Override
            public void onSuccess(List<DicDefinitionModel> dicDefinitionModels) {
                super.onSuccess(dicDefinitionModels);

                for(DicDefinitionModel model : dicDefinitionModels){
                    if(model.getDicCnMsg2() != null) {
                        sceesTypeMap.put(model.getDicCnMsg2(),model.getDicEnMsg());
                    }
                }

                for(String key : sceesTypeMap.keySet()){
                    ArrayList< DicDefinitionModel> smallTypeList = new ArrayList<>();
                    for(DicDefinitionModel model : dicDefinitionModels){
                        if(key.equals(model.getDicCnMsg2())){
                            smallTypeList.add(model);
                        }
                    }

                    allScenesMap.put(key,smallTypeList);
                }

                // Runs only after the maps are filled, so the subtitles built in initView can find
                // scene names.
                initView();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the lists still show, but subtitles are empty and lookups return
                // empty strings.
                initView();
            }
        });
    }

    public int getCurrentFloor() {
        return currentFloor;
    }
}
