/*
 * Drives the screen that creates or edits a house's panorama album. On the ON_CREATE lifecycle
 * event it starts two dictionary queries: house directions and scene types. Once the scene query
 * ends, whether it succeeds or fails, initView reads the intent extras and turns cached panoramas
 * into album items. It then builds four scene lists from the house's room counts or from that
 * cache. Uploading runs a server check first, then gathers every shot item from the view's album
 * fragments into one request for an upload job, whose callbacks mark cached panoramas as uploaded.
 * House identity comes from selectHouse when set, otherwise from vrHouseBaseInfo, loaded from
 * preferences for the first cached panorama.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.PanoramaRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.JudgeUploadPanoramaBody;
import com.solvidor.datang.model.body.PubDataBody;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseNewPanoramaBody;
import com.solvidor.datang.model.entity.JudgeUploadPanorama;
import com.solvidor.datang.model.entity.NewPanoramaInfoBody;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.solvidor.datang.model.entity.PubDataModel;
import com.solvidor.datang.model.entity.UploadNewPanoramaModel;
import com.solvidor.datang.model.entity.VrAlbumItemModel;
import com.solvidor.datang.model.entity.VrHouseBaseInfo;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.service.HouseNewPanoramaMultiPhotoUploadJob;
import com.solvidor.datang.ui.module.house.activity.CreateVRActivity;
import com.solvidor.datang.ui.module.house.fragment.CreateVrAlbumFragment;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.VrDeviceUtils;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Cached items get item type 2 explicitly, default scene slots are built with 1 as the first
 * constructor argument, and the trailing blank entry with 3. getNowVrs, judgeUploadPanorama,
 * deleteAll and uploadFile only act on items whose item type is 2.
 */
public class CreateVrPrensenter extends BasePresenter<CreateVrContract.View> implements CreateVrContract.Presenter {

    @Inject
    FileManager fileManager;
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    PrefManager prefManager;
    /**
     * Each of these four lists is replaced by a new list, never appended to, on every run of its
     * calculateListFor* method. Each is null until that method first runs.
     */
    private ArrayList<VrAlbumItemModel> HouserDefaultmodels;
    private ArrayList<VrAlbumItemModel> ktDefaultmodels;
    private ArrayList<VrAlbumItemModel> cwDefaultmodels;
    private ArrayList<VrAlbumItemModel> otherDefaultmodels;
    /**
     * These lists are filled only through addDeleteModel and addCurrentDeleteModel, which skip
     * null; the getters hand out these same list objects.
     */
    private ArrayList<PanoramaModel> deleteModels = new ArrayList<>();
    private ArrayList<PanoramaModel> deleteCurrentModels = new ArrayList<>();

    /**
     * mHouseDirectList holds the entries shown in the picker, without "东西" and "南北".
     * mHouseDirectAllList holds every non-null entry and is used for the name and id lookups.
     * initDirectList swaps both for new empty lists and fills them asynchronously.
     */
    private ArrayList<DicDefinitionModel> mHouseDirectList;
    private ArrayList<DicDefinitionModel> mHouseDirectAllList;
    /**
     * Memoized by getSaveRootPath once a non-empty path has been built.
     */
    private String rootImagePath;
    /**
     * A non-empty cacheVrs puts the screen in edit mode; cacheVrsForVrModel holds the same
     * panoramas, in the same order, wrapped as type 2 album items.
     */
    private ArrayList<PanoramaModel> cacheVrs;
    private ArrayList<VrAlbumItemModel> cacheVrsForVrModel;



    /**
     * The keys are the group names (DicCnMsg2) of the scene dictionary. Each value is the DicEnMsg
     * of the last entry seen in that group, but only the keys are read later, to build the groups.
     */
    private HashMap<String,String> sceesTypeMap=new HashMap<>();
    /**
     * Maps each group name to every dictionary entry in that group. It stays empty if the scene
     * query fails, and then every scene lookup below returns "" or an empty list.
     */
    private HashMap<String,ArrayList<DicDefinitionModel>> allScenesMap=new HashMap<>();

    /**
     * Both flags come from the intent. Either one hides the right title and the save button.
     * IfFromFk also sets photo status "4" on uploads and installs the listener that returns the
     * upload body to the view.
     */
    private boolean ifFromHouseAlubm = false;
    private boolean IfFromFk = false;

    /**
     * True when the intent brought cached panoramas. In that case the calculateListFor* methods
     * add no default slots, only the cached items and the add entry.
     */
    private boolean ifEdit = false;





    /**
     * Both queries run asynchronously. initView is called from initDicValue's callbacks, not here,
     * so the scene groups exist before any scene lookup (or are known to be empty after an error).
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        initDirectList();
        initDicValue();
    }

    /**
     * These titles are static, so every instance shares them. Each calculateListFor* call rewrites
     * its title to the group name of its seed scene, and the title is "" when the scene dictionary
     * is missing.
     */
    public static String houseTitle = "";

    public static String ktTitle = "";//客厅专辑名称

    public static String cwTitle = "";//厕所专辑名称

    public static String otherTitle = "";//阳台名称

    /**
     * Serves the dictionary queries. The other CommonRepository field, mCommonRepository, is only
     * handed to the upload job.
     */
    @Inject
    CommonRepository commonRepository;

    /**
     * Local panorama records. Every updatePanorama call in this class subscribes without an
     * observer, so its outcome is not checked.
     */
    @Inject
    PanoramaRepository newPanoramaRepository;
    PubDataModel pubDataModel;

    @Inject
    public CreateVrPrensenter() {
    }

    /**
     * Must run after the view is attached, because every branch calls getView().
     */
    public void initView() {

        // If the extra is missing, an empty list is used instead, so cacheVrs is never null after
        // this line.
        cacheVrs = getIntent().getParcelableArrayListExtra(CreateVRActivity.NOW_PANORAMA_MODELS) == null ? new ArrayList<PanoramaModel>() : getIntent().getParcelableArrayListExtra(CreateVRActivity.NOW_PANORAMA_MODELS);
        ifFromHouseAlubm = getIntent().getBooleanExtra(CreateVRActivity.IF_FROM_HOUSE_ALUBM, false);
        IfFromFk = getIntent().getBooleanExtra(CreateVRActivity.IF_FROM_FK, false);
        // May be null when the screen is opened without a house; identity then falls back to
        // vrHouseBaseInfo.
        selectHouse=getIntent().getParcelableExtra(CreateVRActivity.BRING_HOUSE);
       if (selectHouse!=null){
           getView().settBaseInfo(selectHouse);

        }
        cacheVrsForVrModel = new ArrayList<>();
        for (PanoramaModel bean : cacheVrs) {
            VrAlbumItemModel vrAlbumItemModel = new VrAlbumItemModel();
            vrAlbumItemModel.setScene(bean.getShootingScene());
            vrAlbumItemModel.setSceneId(bean.getShootingSceneId());
            vrAlbumItemModel.setmPanoramaModel(bean);
            // The big type is resolved now from the scene id. It is "" if the dictionary failed,
            // and the calculateListFor* methods repeat the lookup for blank values.
            vrAlbumItemModel.setSceneBigType(getSceneBigTypeById(bean.getShootingSceneId()));
            vrAlbumItemModel.setItemType(2);
            vrAlbumItemModel.setInitItemType(2);
            // A floor that is not a number becomes 0.
            vrAlbumItemModel.setFloor(StringUtil.parseInt(bean.getFloor(),0));
            cacheVrsForVrModel.add(vrAlbumItemModel);
        }
        // The page title chosen here is set again by calculateListForRoom.
        if (cacheVrs!=null&&cacheVrs.size()>0){
            ifEdit=true;//是否编辑缓存图的参数
            getView().setPageTitle("编辑全景");
        }else {
            ifEdit=false;//创建全景
            getView().setPageTitle("创建全景");
        }
        if (ifFromHouseAlubm || IfFromFk) {
            getView().hideRightTitle(true);
        } else {
            getView().hideRightTitle(false);
        }
        // The save button appears only when the screen was opened from neither entry point.
        getView().ifShowSaveBtn((!IfFromFk && !ifFromHouseAlubm));

        // Order matters: calculateListForRoom runs first and, in edit mode, loads vrHouseBaseInfo
        // from preferences, which the floor branch below reads. On the first pass without a
        // selected house, vrHouseBaseInfo is still null, so the zero branch runs. With a house of
        // 3 rooms, 2 halls, 1 toilet and balcony "2", the lists get 3, 2, 1 and 2 default slots
        // (balcony is a string, parsed with default 0).
        if (selectHouse!=null){
            calculateListForRoom(selectHouse.getHouseRoom());
            calculateListForTing(selectHouse.getHouseHall());
            calculateListForWei(selectHouse.getHouseToilet());
            calculateListForYang(StringUtil.parseInt(selectHouse.getHouseBalcony(),0));
        }else if (vrHouseBaseInfo!=null){
            calculateListForRoom(StringUtil.parseInt(vrHouseBaseInfo.getRoom(),0));
            calculateListForTing(StringUtil.parseInt(vrHouseBaseInfo.getHall(),0));
            calculateListForWei(StringUtil.parseInt(vrHouseBaseInfo.getToilet(),0));
            calculateListForYang(StringUtil.parseInt(vrHouseBaseInfo.getBalcony(),0));
        }else {
            calculateListForRoom(0);
            calculateListForTing(0);
            calculateListForWei(0);
            calculateListForYang(0);
        }

        // In edit mode, vrHouseBaseInfo may have been loaded by calculateListForRoom a few lines
        // above.
        if (vrHouseBaseInfo == null) {
            getView().setFloor("1");
        } else {
            getView().setFloor(vrHouseBaseInfo.getFloor());
        }

        // Edit mode keeps the loaded floor and drops the watcher. Create mode forces "1",
        // overriding the value set just above, and registers the watcher.
        if (cacheVrs != null && cacheVrs.size() != 0 && cacheVrs.get(0) != null) {
            getView().floorRemoveWatcher();
        } else {
            getView().setFloor("1");
            getView().floorRegisterWatcher();
        }
        getView().setHouseIfSelect(ifFromHouseAlubm);

    }

    /**
     * Called by calculateListForRoom in create mode. The house id and case type go to the server
     * as strings, and a successful reply is pushed to the view through the PubDataModel overload
     * of settBaseInfo. Errors are left to the default observer.
     */
    public void getPubModel() {
        if (selectHouse == null) {
            getView().toast("没有获取到房源信息");
            return;
        }

        PubDataBody pubDataBody = new PubDataBody();
        pubDataBody.setCaseType(selectHouse.getCaseType() + "");
        pubDataBody.setCaseId(selectHouse.getHouseId() + "");
        mHouseRepository.getPubDataOnCreateVr(pubDataBody).subscribe(new DefaultDisposableSingleObserver<PubDataModel>() {
            @Override
            public void onSuccess(PubDataModel pubDataModel) {
                super.onSuccess(pubDataModel);
                getView().settBaseInfo(pubDataModel);
            }
        });
    }

    /**
     * Example: entries A("主卧", group X, id a), B("次卧", X, b) and C("客厅", Y, c) give sceesTypeMap
     * {X:b, Y:c} and allScenesMap {X:[A,B], Y:[C]}. An entry with a null group name joins no
     * group.
     */
    public  void initDicValue(){
        commonRepository.queryDicDefinitionsByTypes("SCENES_TYPE").subscribe(new DefualtDisposableMaybeObserver<List<DicDefinitionModel>>() {
            @Override
            public void onSuccess(List<DicDefinitionModel> dicDefinitionModels) {
                super.onSuccess(dicDefinitionModels);
                //先封装小单元的类型
                for (DicDefinitionModel dicDefinitionModel : dicDefinitionModels) {
                    if (dicDefinitionModel.getDicCnMsg2() != null) {
                        sceesTypeMap.put(dicDefinitionModel.getDicCnMsg2(), dicDefinitionModel.getDicEnMsg());
                    }
                }
                //然后封装小单元其下的内容
                for(String key:sceesTypeMap.keySet()){
                    ArrayList<DicDefinitionModel> smallTypeList=new ArrayList<>();
                    for (DicDefinitionModel dicDefinitionModel1:dicDefinitionModels){
                        if (key.equals(dicDefinitionModel1.getDicCnMsg2())){
                            smallTypeList.add(dicDefinitionModel1);
                        }
                    }
                    allScenesMap.put(key,smallTypeList);
                }
                // initView runs on both success and error, so the screen is built even without
                // scene groups.
                initView();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                initView();
            }
        });
    }

    @Override
    public void onHouseDirectionClick() {

        if (mHouseDirectList != null) {
            getView().showDirectDialog(mHouseDirectList);
        } else {
            mHouseDirectList = new ArrayList<>();
            mHouseDirectAllList = new ArrayList<>();
            // 展示列表中去掉东西、南北选项
            commonRepository.queryDicDefinitionsByTypes("HOUSE_DIRECT")
                    .toSingle()
                    .flatMap(models -> Observable.fromIterable(models)
                            .filter(dicDefinitionModel -> {
                                if (dicDefinitionModel == null) {
                                    return false;
                                }

                                if (!"东西".equals(dicDefinitionModel.getDicCnMsg()) &&
                                        !"南北".equals(dicDefinitionModel.getDicCnMsg())) {
                                    mHouseDirectList.add(dicDefinitionModel);
                                }

                                mHouseDirectAllList.add(dicDefinitionModel);
                                return true;
                            }).toList())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object object) {
                            super.onSuccess(object);
                            getView().showDirectDialog(mHouseDirectList);
                        }
                    });
        }
    }

    /**
     * The same query as onHouseDirectionClick but with no dialog. toSingle turns an empty result
     * into an error, which leaves both lists empty.
     */
    public void initDirectList() {
        mHouseDirectList = new ArrayList<>();
        mHouseDirectAllList = new ArrayList<>();
        // 展示列表中去掉东西、南北选项
        commonRepository.queryDicDefinitionsByTypes("HOUSE_DIRECT")
                .toSingle()
                .flatMap(models -> Observable.fromIterable(models)
                        .filter(dicDefinitionModel -> {
                            if (dicDefinitionModel == null) {
                                return false;
                            }

                            if (!"东西".equals(dicDefinitionModel.getDicCnMsg()) &&
                                    !"南北".equals(dicDefinitionModel.getDicCnMsg())) {
                                mHouseDirectList.add(dicDefinitionModel);
                            }

                            mHouseDirectAllList.add(dicDefinitionModel);
                            return true;
                        }).toList())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                    }
                });
    }


    /**
     * Returns the live list built by calculateListForRoom.
     */
    public ArrayList<VrAlbumItemModel> getHouserDefaultmodels() {
        return HouserDefaultmodels;
    }

    public ArrayList<VrAlbumItemModel> getKtDefaultmodels() {
        return ktDefaultmodels;
    }

    public ArrayList<VrAlbumItemModel> getCwDefaultmodels() {
        return cwDefaultmodels;
    }

    public ArrayList<VrAlbumItemModel> getOtherDefaultmodels() {
        return otherDefaultmodels;
    }

    /**
     *通过场景（中文）查找场景的大类型（中文）
     * @param sceneName 场景名称（中文）
     */
    public  String getSceneType(String sceneName) {

        for (String key : allScenesMap.keySet()) {
            ArrayList<DicDefinitionModel> sceneList = allScenesMap.get(key);
            if (sceneList == null || sceneList.isEmpty() || TextUtils.isEmpty(sceneName)) {
                continue;
            }
            //某场景的大类型名称（中文）
            for (DicDefinitionModel dicDefinitionModel : sceneList) {
                if (sceneName.equals(dicDefinitionModel.getDicCnMsg())) {
                    return dicDefinitionModel.getDicCnMsg2();
                }
            }
        }

        return "";
    }


    /**
     * 通过场景id查找场景的大类型（中文）
     * @param  sceneId 场景Id
     */
    public  String getSceneBigTypeById(String sceneId){

        for (String key : allScenesMap.keySet()) {
            ArrayList<DicDefinitionModel> sceneList = allScenesMap.get(key);

            if (sceneList == null || sceneList.isEmpty() || TextUtils.isEmpty(sceneId)) {
                continue;
            }

            //某场景的场景id
            for (DicDefinitionModel dicDefinitionModel : sceneList) {
                if (sceneId.equals(dicDefinitionModel.getDicEnMsg())) {
                    return dicDefinitionModel.getDicCnMsg2();
                }
            }
        }
        return "";
    }


    /**
     * 根据场景的名字，获取场景的id
     * @param  sceneName 场景名称（中文）
     *
     */
    public  String getSceneId(String sceneName){
        for (String key : allScenesMap.keySet()) {
            ArrayList<DicDefinitionModel> sceneList = allScenesMap.get(key);
            if (sceneList == null || sceneList.isEmpty() || TextUtils.isEmpty(sceneName)) {
                continue;
            }
            //某场景的场景id
            for (DicDefinitionModel dicDefinitionModel : sceneList) {
                if (sceneName.equals(dicDefinitionModel.getDicCnMsg())) {
                    return dicDefinitionModel.getDicEnMsg();
                }
            }
        }
        return "";
    }

    /**
     * 拼接某大类型下所有场景的名称
     */
    public  String flipScene(String type) {
        StringBuilder str=new StringBuilder();
        ArrayList<DicDefinitionModel> lists=getSceneList(type);
        for (DicDefinitionModel model:lists){
            str.append(model.getDicCnMsg());
        }
        return str.toString();
    }

    /**
     * 获取某大类型下的场景列表
     */
    public  ArrayList<DicDefinitionModel> getSceneList(String type) {
        ArrayList<DicDefinitionModel> sceneList = allScenesMap.get(type);
        if (sceneList == null || sceneList.isEmpty() || TextUtils.isEmpty(type)) {
           return new ArrayList<>();
        }
        return sceneList;
    }

    @Override
    public ArrayList<VrAlbumItemModel> calculateListForRoom(int roomCount) {
        ArrayList<VrAlbumItemModel> alls = new ArrayList<>();

        houseTitle = getSceneType("主卧");

        // In edit mode the house info is read from preferences, keyed by the first cached
        // panorama's house id. In create mode the server data comes from getPubModel, which only
        // toasts when no house is selected.
        if (cacheVrs != null && cacheVrs.size() > 0 && cacheVrs.get(0) != null) {
            vrHouseBaseInfo = prefManager.getVrHouseBaseInfo(getView().getThisContext(), cacheVrs.get(0).getHouseId());
            getView().settBaseInfo(vrHouseBaseInfo);
            getView().setPageTitle("编辑全景");
        } else {
            getPubModel();
            getView().setPageTitle("创建全景");
        }

        if (cacheVrsForVrModel != null) {

            for (VrAlbumItemModel vrAlbumItemModel : cacheVrsForVrModel) {

                // If the dictionary failed, both the title and each item's big type are "". Every
                // cached item then matches here, and the other three lists skip a blank title.
                String sceneBigType = TextUtils.isEmpty(vrAlbumItemModel.getSceneBigType()) ? getSceneBigTypeById(vrAlbumItemModel.getSceneId()) : vrAlbumItemModel.getSceneBigType();
                if (houseTitle.equals(sceneBigType)) {
                    alls.add(vrAlbumItemModel);
                }
            }
        }
        // Default slots are added only when creating. A negative count falls into the last branch
        // and still yields 主卧 and 次卧, because the loop does not run.
        if (!ifEdit) {
            if (roomCount == 0) {
            } else if (roomCount == 1) {
                VrAlbumItemModel vrAlbumItemModel = new VrAlbumItemModel(1, "主卧",getSceneId("主卧"), getSceneType("主卧"), null);
                alls.add(vrAlbumItemModel);
            } else if (roomCount == 2) {
                VrAlbumItemModel vrAlbumItemModel1 = new VrAlbumItemModel(1, "主卧",getSceneId("主卧"), getSceneType("主卧"), null);
                VrAlbumItemModel vrAlbumItemModel2 = new VrAlbumItemModel(1, "次卧",getSceneId("次卧"), getSceneType("次卧"), null);

                alls.add(vrAlbumItemModel1);
                alls.add(vrAlbumItemModel2);
            } else {
                VrAlbumItemModel vrAlbumItemModel3 = new VrAlbumItemModel(1, "主卧",getSceneId("主卧"), getSceneType("主卧"), null);
                VrAlbumItemModel vrAlbumItemModel4 = new VrAlbumItemModel(1, "次卧",getSceneId("次卧"), getSceneType("次卧"), null);
                alls.add(vrAlbumItemModel3);
                alls.add(vrAlbumItemModel4);
                if (roomCount > 2) {
                    // The numeric suffix starts at 1 for the third room: i=2 gives "次卧1" and i=3
                    // gives "次卧2". All extra slots share 次卧's scene id.
                    for (int i = 2; i < roomCount; i++) {
                        VrAlbumItemModel vrAlbumItemModel5 = new VrAlbumItemModel(1, "次卧" + (i - 1),getSceneId("次卧"), getSceneType("次卧"), null);
                        alls.add(vrAlbumItemModel5);
                    }
                }
            }
        }

        // The add entry has a blank scene name and id but carries the group, and it is always
        // last, so the returned list is never empty.
        VrAlbumItemModel vrAlbumItemModelAdd = new VrAlbumItemModel(3, "", "", getSceneType("主卧"), null);
        alls.add(vrAlbumItemModelAdd);
        HouserDefaultmodels = alls;
        return alls;
    }

    @Override
    public ArrayList<VrAlbumItemModel> calculateListForTing(int tingCount) {
        ArrayList<VrAlbumItemModel> alls = new ArrayList<>();

        ktTitle = getSceneType("客厅");


        if (cacheVrsForVrModel != null) {
            for (VrAlbumItemModel vrAlbumItemModel : cacheVrsForVrModel) {
                String sceneBigType = TextUtils.isEmpty(vrAlbumItemModel.getSceneBigType()) ? getSceneBigTypeById(vrAlbumItemModel.getSceneId()) : vrAlbumItemModel.getSceneBigType();
                if (!TextUtils.isEmpty(ktTitle) && ktTitle.equals(sceneBigType)) {
                    alls.add(vrAlbumItemModel);
                }
            }
        }
        if (!ifEdit) {
            if (tingCount == 0) {
            } else if (tingCount == 1) {
                VrAlbumItemModel vrAlbumItemModel = new VrAlbumItemModel(1, "客厅",getSceneId("客厅"), getSceneType("客厅"), null);
                alls.add(vrAlbumItemModel);
            } else if (tingCount == 2) {
                VrAlbumItemModel vrAlbumItemModel1 = new VrAlbumItemModel(1, "客厅",getSceneId("客厅"), getSceneType("客厅"), null);
                VrAlbumItemModel vrAlbumItemModel2 = new VrAlbumItemModel(1, "餐厅", getSceneId("餐厅"),getSceneType("餐厅"), null);

                alls.add(vrAlbumItemModel1);
                alls.add(vrAlbumItemModel2);
            } else {
                VrAlbumItemModel vrAlbumItemModel3 = new VrAlbumItemModel(1, "客厅", getSceneId("客厅"),getSceneType("客厅"), null);
                VrAlbumItemModel vrAlbumItemModel4 = new VrAlbumItemModel(1, "餐厅", getSceneId("餐厅"),getSceneType("餐厅"), null);
                alls.add(vrAlbumItemModel3);
                alls.add(vrAlbumItemModel4);
                if (tingCount > 2) {
                    for (int i = 2; i < tingCount; i++) {
                        VrAlbumItemModel vrAlbumItemModel5 = new VrAlbumItemModel(1, "餐厅" + (i - 1), getSceneId("餐厅"), getSceneType("餐厅"), null);
                        alls.add(vrAlbumItemModel5);
                    }
                }
            }
        }

        VrAlbumItemModel vrAlbumItemModelAdd = new VrAlbumItemModel(3, "", "", getSceneType("客厅"), null);
        alls.add(vrAlbumItemModelAdd);
        ktDefaultmodels = alls;
        return alls;
    }


    @Override
    public ArrayList<VrAlbumItemModel> calculateListForWei(int weiCount) {
        ArrayList<VrAlbumItemModel> alls = new ArrayList<>();
        cwTitle = getSceneType("主卫");
        if (cacheVrsForVrModel != null) {
            for (VrAlbumItemModel vrAlbumItemModel : cacheVrsForVrModel) {
                String sceneBigType = TextUtils.isEmpty(vrAlbumItemModel.getSceneBigType()) ? getSceneBigTypeById(vrAlbumItemModel.getSceneId()) : vrAlbumItemModel.getSceneBigType();
                if (!TextUtils.isEmpty(cwTitle) && cwTitle.equals(sceneBigType)) {
                    alls.add(vrAlbumItemModel);
                }
            }
        }
        if (!ifEdit) {
            if (weiCount == 0) {
            } else if (weiCount == 1) {
                VrAlbumItemModel vrAlbumItemModel = new VrAlbumItemModel(1, "主卫",getSceneId("主卫"), getSceneType("主卫"), null);
                alls.add(vrAlbumItemModel);
            } else if (weiCount == 2) {
                VrAlbumItemModel vrAlbumItemModel1 = new VrAlbumItemModel(1, "主卫",getSceneId("主卫"), getSceneType("主卫"), null);
                VrAlbumItemModel vrAlbumItemModel2 = new VrAlbumItemModel(1, "客卫", getSceneId("客卫"),getSceneType("客卫"), null);

                alls.add(vrAlbumItemModel1);
                alls.add(vrAlbumItemModel2);
            } else {
                VrAlbumItemModel vrAlbumItemModel3 = new VrAlbumItemModel(1, "主卫",getSceneId("主卫"), getSceneType("主卫"), null);
                VrAlbumItemModel vrAlbumItemModel4 = new VrAlbumItemModel(1, "客卫",getSceneId("客卫"), getSceneType("客卫"), null);
                alls.add(vrAlbumItemModel3);
                alls.add(vrAlbumItemModel4);
                if (weiCount > 2) {
                    for (int i = 2; i < weiCount; i++) {
                        VrAlbumItemModel vrAlbumItemModel5 = new VrAlbumItemModel(1, "客卫" + (i - 1),getSceneId("客卫"), getSceneType("客卫"), null);
                        alls.add(vrAlbumItemModel5);
                    }
                }

            }
        }

        VrAlbumItemModel vrAlbumItemModelAdd = new VrAlbumItemModel(3, "", "", getSceneType("主卫"), null);
        alls.add(vrAlbumItemModelAdd);
        cwDefaultmodels = alls;
        return alls;
    }

    @Override
    public ArrayList<VrAlbumItemModel> calculateListForYang(int yangCount) {
        ArrayList<VrAlbumItemModel> alls = new ArrayList<>();
        otherTitle = getSceneType("阳台");
        if (cacheVrsForVrModel != null) {
            for (VrAlbumItemModel vrAlbumItemModel : cacheVrsForVrModel) {
                String sceneBigType = TextUtils.isEmpty(vrAlbumItemModel.getSceneBigType()) ? getSceneBigTypeById(vrAlbumItemModel.getSceneId()) : vrAlbumItemModel.getSceneBigType();
                if (!TextUtils.isEmpty(otherTitle) && otherTitle.equals(sceneBigType)) {
                    alls.add(vrAlbumItemModel);
                }
            }
        }

        if (!ifEdit) {
            if (yangCount == 0) {
            } else if (yangCount == 1) {
                VrAlbumItemModel vrAlbumItemModel = new VrAlbumItemModel(1, "阳台", getSceneId("阳台"),getSceneType("阳台"), null);
                alls.add(vrAlbumItemModel);
            } else {
                VrAlbumItemModel vrAlbumItemModel3 = new VrAlbumItemModel(1, "阳台", getSceneId("阳台"),getSceneType("阳台"), null);
                alls.add(vrAlbumItemModel3);
                if (yangCount > 1) {
                    for (int i = 1; i < yangCount; i++) {
                        VrAlbumItemModel vrAlbumItemModel5 = new VrAlbumItemModel(1, "阳台" + i, getSceneId("阳台"),getSceneType("阳台"), null);
                        alls.add(vrAlbumItemModel5);
                    }
                }

            }
        }


        VrAlbumItemModel vrAlbumItemModelAdd = new VrAlbumItemModel(3, "", "", getSceneType("阳台"), null);
        alls.add(vrAlbumItemModelAdd);
        otherDefaultmodels = alls;
        return alls;

    }







     /**
      * Package-visible. It is set only in calculateListForRoom from preferences, and stays null in
      * create mode.
      */
     VrHouseBaseInfo vrHouseBaseInfo;


    /**
     * Checks with the server before uploading. The local cache is saved first, on every attempt
     * that has at least one shot.
     */
    public void judgeUploadPanorama(FrameActivity mcontext) {

        ArrayList<VrAlbumItemModel> allModels = new ArrayList<>();
        allModels.addAll(getNowVrs());

            if (allModels.size() != 0) {
                getView().showProgressBar("请稍后");
                getView().saveCacheToNative();
            } else {
                getView().toast("您还没有拍摄图片哟");
                return;
            }

        JudgeUploadPanoramaBody judgeUploadPanoramaBody = new JudgeUploadPanoramaBody();

        // The camera type comes from the first item that qualifies. For each item a new photo is
        // checked before a cached panorama, and OLD_DEVICE maps to "1", any other device to "2".
        // If no item qualifies, no camera type is set.
        for (VrAlbumItemModel vrAlbumItemModel : allModels) {
            if (vrAlbumItemModel.getItemType() == 2 && vrAlbumItemModel.getCurrentPhoto() != null) {
                judgeUploadPanoramaBody.setCameraType(VrDeviceUtils.getWhichVr(vrAlbumItemModel.getDeviceNum()) == VrDeviceUtils.OLD_DEVICE ? "1" : "2");
                break;
            } else if (vrAlbumItemModel.getItemType() == 2 && vrAlbumItemModel.getmPanoramaModel() != null) {
                judgeUploadPanoramaBody.setCameraType(VrDeviceUtils.getWhichVr(vrAlbumItemModel.getmPanoramaModel().getDeviceNum()) == VrDeviceUtils.OLD_DEVICE ? "1" : "2");
                break;
            }
        }
        // Reads vrHouseBaseInfo whenever selectHouse is null; upload() checks first that at least
        // one of them is non-null.
        judgeUploadPanoramaBody.setHouseId(selectHouse!=null?selectHouse.getHouseId()+"":vrHouseBaseInfo.getHouseId());
        judgeUploadPanoramaBody.setHouseType(selectHouse!=null?selectHouse.getCaseType()+"":vrHouseBaseInfo.getCaseType());
        mHouseRepository.judgerBeforeUploadPanorama(judgeUploadPanoramaBody).subscribe(new DefaultDisposableSingleObserver<JudgeUploadPanorama>() {
            @Override
            public void onSuccess(JudgeUploadPanorama judgeUploadPanorama) {
                super.onSuccess(judgeUploadPanorama);
                getView().dismissProgressBar();
                // "1" uploads, "2" asks to confirm deletion, "3" reports a missing property. Any
                // other result only closes the progress bar.
                if ("1".equals(judgeUploadPanorama.getJudgerResult())) {
                    // The progress bar is already dismissed here; the job's listeners dismiss it
                    // again when they fire.
                    uploadFile(mcontext);
                } else if ("2".equals(judgeUploadPanorama.getJudgerResult())) {
                    getView().showSureDeleteDialog("");
                } else if ("3".equals(judgeUploadPanorama.getJudgerResult())) {
                    getView().showNoPrepertyDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }


    @Override
    public void upload(FrameActivity mcontext) {
        if (selectHouse == null && vrHouseBaseInfo == null) {
            getView().toast("房源信息为空");
            return;
        }
        judgeUploadPanorama(mcontext);
    }

    /**
     * Order follows the fragments and then each fragment's own order. Default slots and add
     * entries are left out because their item type is not 2.
     */
    public ArrayList<VrAlbumItemModel> getNowVrs
            () {
        List<Fragment> viewpagerData = getView().getFragments();
        ArrayList<VrAlbumItemModel> allvrList = new ArrayList<>();
        for (int i = 0; i < viewpagerData.size(); i++) {
            if (viewpagerData.get(i) instanceof CreateVrAlbumFragment) {
                ArrayList<VrAlbumItemModel> allModels = ((CreateVrAlbumFragment) viewpagerData.get(i)).getAllVr();

                allvrList.addAll(allModels);
            }
        }

        ArrayList<VrAlbumItemModel> allVr = new ArrayList<>();
        for (VrAlbumItemModel model : allvrList) {
            if (model.getItemType() == 2) {
                allVr.add(model);
            }
        }
        return allVr;
    }

    /**
     * Returns true, after a toast, only when no shot exists; otherwise it returns false.
     */
    public boolean ifHasPhoto() {
        boolean ifHasPhoto = false;
        ArrayList<VrAlbumItemModel> allModles = new ArrayList<>();
        allModles.addAll(getNowVrs());
        if (allModles.size() == 0) {
            getView().toast("没有需要删除的图片");
            ifHasPhoto = true;
        } else {
            ifHasPhoto = false;
        }
        return ifHasPhoto;
    }

    /**
     * The update calls are not awaited, so the progress bar closes and the screen finishes while
     * they may still be running.
     */
    public void deleteAll() {
        getView().showProgressBar("请稍后");

        ArrayList<VrAlbumItemModel> allModles = new ArrayList<>();
        allModles.addAll(getNowVrs());
        for (VrAlbumItemModel model : allModles) {
            // When an item has both a stored panorama and a new photo, the stored record is marked
            // deleted and the photo files are kept. uploadFile and judgeUploadPanorama check the
            // new photo first.
            if (model.getItemType() == 2 && model.getmPanoramaModel() != null) {
                model.getmPanoramaModel().setDelete(true);
                newPanoramaRepository.updatePanorama(model.getmPanoramaModel()).subscribe();
            } else if (model.getItemType() == 2 && model.getCurrentPhoto() != null) {
                fileManager.deleteFile(model.getCurrentPhoto().getImagePath());
                fileManager.deleteFile(model.getCurrentPhoto().getPreviewImagePath());
            }
        }

        getView().dismissProgressBar();

        getView().setResultFinish();
    }


    /**
     * Writes the body's bitmap as a JPEG to a fixed file named "vr" in the panorama directory and
     * points both photo addresses at that file.
     */
    public File getFileFromBitmap(NewPanoramaInfoBody body) {
        String root = fileManager.makePanoramaDir().getPath();
        File myCaptureFile;
        if (body.getmPhoto() == null) {
            // Without a bitmap the same path is returned unwritten, and the body's addresses are
            // left unchanged.
            myCaptureFile = new File(fileManager.makePanoramaDir().getPath() + File.separator + "vr");
            return myCaptureFile;
        }
        Bitmap b = body.getmPhoto();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100; the whole image is held in memory before it is written.
        b.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Every call uses the same file name, so each write replaces the previous image.
        myCaptureFile = new File(root + File.separator + "vr");
        body.setPhotoNavigaeAddr(root + File.separator + "vr");
        body.setPhotoAddr(root + File.separator + "vr");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(myCaptureFile);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // Clears the bitmap from the body after the write, whether or not the write succeeded.
        body.setmPhoto(null);
        return myCaptureFile;
    }





    @Override
    public void uploadFile(FrameActivity mcontext) {
        HouseNewPanoramaBody houseNewPanoramaBody = new HouseNewPanoramaBody();

        // As in judgeUploadPanorama, vrHouseBaseInfo must be non-null when selectHouse is null.
        houseNewPanoramaBody.setCaseId(selectHouse!=null?selectHouse.getHouseId()+"":vrHouseBaseInfo.getHouseId());  // 房源ID
        houseNewPanoramaBody.setCaseNo(selectHouse!=null?selectHouse.getHouseNo()+"":vrHouseBaseInfo.getHouseNo());  // 房源编号
        houseNewPanoramaBody.setCaseType(selectHouse!=null?selectHouse.getCaseType()+"":vrHouseBaseInfo.getCaseType());  // 房源类型

        // Sends 0 unless onSelectDirect has stored a direction.
        houseNewPanoramaBody.setHouseDirect(houseDirect + "");  // 房源朝向
        houseNewPanoramaBody.setHouseRoom(getView().getRoomText());  // 房型：房
        houseNewPanoramaBody.setHouseHall(getView().getHallText());  // 房型：厅
        houseNewPanoramaBody.setHouseWei(getView().getWeiText());  // 房型：卫
        houseNewPanoramaBody.setHouseYang(getView().getYangText());  // 房型：阳
        houseNewPanoramaBody.setHouseInnerFloors(getView().getFloorText());  // 室内楼层
        houseNewPanoramaBody.setPanoramaShootHeight(getView().getShootHeight());//设置拍摄高度

        ArrayList<NewPanoramaInfoBody> newPanoramaInfoBodies = new ArrayList<>();
        List<Fragment> viewPagerData = getView().getFragments();
        //用来更新和缓存的数据源
        ArrayList<PanoramaModel> needPanoramalModels = new ArrayList<>();
        for (int i = 0; i < viewPagerData.size(); i++) {
            if (viewPagerData.get(i) instanceof CreateVrAlbumFragment) {
                ArrayList<VrAlbumItemModel> allModels = ((CreateVrAlbumFragment) viewPagerData.get(i)).getAllVr();
                for (int j = 0; j < allModels.size(); j++) {
                    VrAlbumItemModel model = allModels.get(j);
                    NewPanoramaInfoBody newPanoramaInfoBody = new NewPanoramaInfoBody();
                    // New photo branch: roll comes from the horizontal angle, pitch from the
                    // elevation angle, and the floor and scene come from the album item. No cfov
                    // is sent in this branch.
                    if (model.getItemType() == 2 && model.getCurrentPhoto() != null) {
                        newPanoramaInfoBody.setRoll(model.getCurrentPhoto().getHorizontalAngle() + "");
                        newPanoramaInfoBody.setHeading(model.getCurrentPhoto().getHeading() + "");
                        newPanoramaInfoBody.setPitch(model.getCurrentPhoto().getElevetionAngle() + "");

                        newPanoramaInfoBody.setDeviceNum(model.getDeviceNum());
                        newPanoramaInfoBody.setHouseInnerFloor(model.getFloor() + "");
                        // "4" when opened from the FK entry point, otherwise "0"; both branches
                        // use the same rule.
                        newPanoramaInfoBody.setPhotoStatus(IfFromFk ? "4" : "0");

                        newPanoramaInfoBody.setScene(model.getSceneId());
                        newPanoramaInfoBody.setSceneCn( model.getScene());

                        newPanoramaInfoBody.setUploadClientId(prefManager.getIMEI());
                        newPanoramaInfoBody.setCameraEstimateHeight(getView().getShootHeight());
                        // Both addresses point at the same local image path.
                        newPanoramaInfoBody.setPhotoAddr(model.getCurrentPhoto().getImagePath());
                        newPanoramaInfoBody.setPhotoNavigaeAddr(model.getCurrentPhoto().getImagePath());
                        newPanoramaInfoBodies.add(newPanoramaInfoBody);
                    } else if (model.getItemType() == 2 && model.getmPanoramaModel() != null) {
                        PanoramaModel panoramaModel = model.getmPanoramaModel();
                        newPanoramaInfoBody.setRoll(panoramaModel.getRoll() + "");
                        newPanoramaInfoBody.setPitch(panoramaModel.getPitch() + "");
                        newPanoramaInfoBody.setHeading(panoramaModel.getHeading() + "");
                        newPanoramaInfoBody.setPhotoAddr(panoramaModel.getImagePath());
                        newPanoramaInfoBody.setPhotoNavigaeAddr(panoramaModel.getImagePath());
                        newPanoramaInfoBody.setCfov(panoramaModel.getCFov() + "");
                        newPanoramaInfoBody.setDeviceNum(panoramaModel.getDeviceNum());
                        newPanoramaInfoBody.setHouseInnerFloor(panoramaModel.getFloor() + "");
                        newPanoramaInfoBody.setPhotoStatus(IfFromFk ? "4" : "0");
                        newPanoramaInfoBody.setScene(panoramaModel.getShootingSceneId());
                        newPanoramaInfoBody.setSceneCn(panoramaModel.getShootingScene());

                        newPanoramaInfoBody.setUploadClientId(prefManager.getIMEI());
                        newPanoramaInfoBody.setCameraEstimateHeight(getView().getShootHeight());

                        needPanoramalModels.add(panoramaModel);
                        newPanoramaInfoBodies.add(newPanoramaInfoBody);
                    }
                }
            }
        }
        houseNewPanoramaBody.setPanoramaPhotoInfoList(newPanoramaInfoBodies);


        // The last argument is the reverse of IfFromFk.
        HouseNewPanoramaMultiPhotoUploadJob houseNewPanoramaMultiPhotoUploadJob = new HouseNewPanoramaMultiPhotoUploadJob(mcontext, houseNewPanoramaBody, mHouseRepository, mCommonRepository, fileManager, !IfFromFk);

        // Only the FK flow gets this listener. It clears bitmaps from the returned body, marks
        // cached records uploaded, and returns to the caller only if saving the local cache
        // succeeds.
        if (IfFromFk) {
            houseNewPanoramaMultiPhotoUploadJob.setOnUploadVrResultListener(new HouseNewPanoramaMultiPhotoUploadJob.OnUploadVrResultListener() {
                @Override
                public void onUploadSuccess(HouseNewPanoramaBody body) {
                    getView().dismissProgressBar();
                    if (body!=null&&body.getPanoramaPhotoInfoList()!=null){
                        ArrayList<NewPanoramaInfoBody> panoramaModels=body.getPanoramaPhotoInfoList();
                        for (NewPanoramaInfoBody model: panoramaModels  ) {
                            model.setmPhoto(null);
                        }
                    }

                    if (needPanoramalModels!=null){
                        for (PanoramaModel model:needPanoramalModels) {
                            model.setUploaded(true);
                            newPanoramaRepository.updatePanorama(model).subscribe();
                        }
                    }
                    if (getView().saveCacheToNative()){
                        getView().goBackToFk(body);
                    }



                }

                @Override
                public void onUploadError(Throwable e) {
                    getView().toast("上传失败");
                    getView().dismissProgressBar();
                }
            });

        }
        // Set in every flow. Success marks the cached records uploaded and reports to the view;
        // failure only toasts and closes the progress bar.
        houseNewPanoramaMultiPhotoUploadJob.setPanoramaResultListener(new HouseNewPanoramaMultiPhotoUploadJob.OnUploadPanoramaResultListener() {
            @Override
            public void onUploadSuccess(UploadNewPanoramaModel uploadNewPanoramaModel) {

                getView().dismissProgressBar();

                if (needPanoramalModels!=null){
                    for (PanoramaModel model:needPanoramalModels) {
                        model.setUploaded(true);
                        newPanoramaRepository.updatePanorama(model).subscribe();
                    }
                }


                getView().toast("上传成功");
                getView().uploadSuccess();



            }

            @Override
            public void onUploadError(Throwable e) {
                getView().toast("上传失败");
                getView().dismissProgressBar();
            }
        });

    }


    /**
     * Dictionary value of the chosen direction, sent with the upload; 0 until one is chosen.
     */
    private int houseDirect;

    /**
     * The combined choices collapse to a single direction: picking "东西" stores the value of "东"
     * and shows "东", and "南北" becomes "南". Any other entry stores its own DicValue, or 0 if that
     * is not a number.
     */
    public void onSelectDirect(DicDefinitionModel model) {
        if (model == null) {
            getView().toast("没有得到方向信息");
            return;
        }
        String name;
        int id = StringUtil.parseInt(model.getDicValue(), 0);
        String text = model.getDicCnMsg();
        if ("东西".equals(model.getDicCnMsg())) {
            id = getOritationIdForName("东");
            name = "东";
            text = name;
        } else if ("南北".equals(model.getDicCnMsg())) {
            id = getOritationIdForName("南");
            name = "南";
            text = name;
        }
        getView().setmTvHouseDirect(text);
        houseDirect = id;
    }

    /**
     * Returns 0 for an empty name, for an unloaded list and when nothing matches. That 0 looks the
     * same as a real dictionary value of 0.
     */
    public int getOritationIdForName(String name) {
        if (TextUtils.isEmpty(name)) {
            getView().toast("没有获取到朝向信息");
            return 0;
        }

        if (mHouseDirectAllList == null || mHouseDirectAllList.size() == 0) {
            // Resets the lists and starts a new query, but this call still returns 0.
            initDirectList();
            return 0;
        }

        for (DicDefinitionModel directionModel : mHouseDirectAllList) {
            if (name.equals(directionModel.getDicCnMsg())) {
                return StringUtil.parseInt(directionModel.getDicValue(), 0);
            }
        }
        return 0;
    }


    /**
     * Reverse of getOritationIdForName: it compares the raw DicValue string and returns ""
     * whenever no name can be found.
     */
    public String getOritationNameForId(String id) {
        if (TextUtils.isEmpty(id)) {
            getView().toast("没有获取到朝向信息");
            return "";
        }

        if (mHouseDirectAllList == null || mHouseDirectAllList.size() == 0) {
            initDirectList();
            return "";
        }

        for (DicDefinitionModel directionModel : mHouseDirectAllList) {
            if (id.equals(directionModel.getDicValue())) {
                return directionModel.getDicCnMsg();
            }
        }
        return "";
    }


    /**
     * Only stores the house; it does not rebuild the lists or reset a memoized rootImagePath.
     */
    @Override
    public void setSelectHouse(HouseInfoModel selectHouse) {
        this.selectHouse = selectHouse;
    }

    public HouseInfoModel getSelectHouse(){
        return selectHouse;
    }

    public ArrayList<PanoramaModel> getCacheVrs() {
        return cacheVrs;
    }

    public VrHouseBaseInfo getVrHouseBaseInfo() {
        return vrHouseBaseInfo;
    }

    public int getHouseDirect() {
        return houseDirect;
    }

    public boolean isIfEdit() {
        return ifEdit;
    }

    private HouseInfoModel selectHouse;

    /**
     * The first non-empty path is memoized and later house changes do not alter it. With no house
     * info, "" is returned and nothing is memoized, so a later call can still build the path.
     */
    public String getSaveRootPath() {
        if (!TextUtils.isEmpty(rootImagePath)) {
            return rootImagePath;
        }
        String houseID = "";
        if (selectHouse == null && vrHouseBaseInfo == null) {
            return "";
        }
        houseID = selectHouse!=null? selectHouse.getHouseId()+"":vrHouseBaseInfo.getHouseId();
        rootImagePath = fileManager.makePanoramaDirForHouse(houseID).getPath();
        return rootImagePath;
    }

    /**
     * 存储需要删除的全景
     *
     * @param panoramaModel
     */
    public void addDeleteModel(PanoramaModel panoramaModel) {
        // Null is ignored; the same model added twice is stored twice.
        if (panoramaModel != null) {
            deleteModels.add(panoramaModel);
        }
    }

    /**
     * 存储需要删除的全景
     *
     * @param panoramaModel
     */
    public void addCurrentDeleteModel(PanoramaModel panoramaModel) {
        // Same rule as addDeleteModel, for the second list.
        if (panoramaModel != null) {
            deleteCurrentModels.add(panoramaModel);
        }
    }

    /**
     * Returns the same list object that addDeleteModel fills, not a copy.
     */
    public ArrayList<PanoramaModel> getDeleteModels() {
        return deleteModels == null ? new ArrayList<>() : deleteModels;
    }

    /**
     * Returns the same list object that addCurrentDeleteModel fills.
     */
    public ArrayList<PanoramaModel> getCurrentDeleteModels() {
        return deleteCurrentModels == null ? new ArrayList<>() : deleteCurrentModels;
    }
}
