/*
 * Runs the screen that lists panoramas stored on the device. On creation it decides whether to
 * send the user to a purchase web page or a new-device screen, or to load the stored panoramas,
 * group them and show them. The value of currentMode (none, delete, upload) and the isSelectMode
 * flag decide what item clicks and the manage and shoot buttons do. Every upload first passes a
 * server check and then becomes a background upload job. A 10-second timer polls the VR camera
 * battery and is disposed on destroy. isFromAlbum is set in initManageText, so initVrList sees it
 * only if that handler has already run.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Pair;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.PanoramaRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.body.HousePanoramaBody;
import com.solvidor.datang.model.body.JudgeUploadPanoramaBody;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.AdminSellerModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.JudgeUploadPanorama;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.solvidor.datang.model.entity.PanoramaPhotoInfoModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.service.HousePanoramaUploadJob;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.utils.RxTimerUtil;
import com.solvidor.datang.utils.VrDeviceUtils;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravadex.ipanosdk.Listener.BatteryAcquireListener;
import com.bravadex.ipanosdk.Listener.CameraClearListener;
import com.bravadex.ipanosdk.manager.Ipano3Manager;
import com.bravadex.ipanosdk.manager.ScanManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Both ON_CREATE handlers and the ON_DESTROY handler below are invoked through the view's
 * lifecycle, so getView() and getIntent() are expected to be available when they run.
 */
@ActivityScope
public class PanoramaPresenter extends PanoramaRecordPresenter<PanoramaContract.View> implements PanoramaContract.Presenter {

    /**
     * currentMode is set to MODEL_DELETE or MODEL_UPLOAD by performDelete and performUpload. It
     * goes back to MODEL_NONE on back press, after a finished delete, or after a multi-photo
     * upload result.
     */
    private static final int MODEL_NONE = 0;
    private static final int MODEL_DELETE = 1;
    private static final int MODEL_UPLOAD = 2;
    private int currentMode = MODEL_NONE;
    /**
     * Read from the intent in initManageText. When true, the screen only picks photos for its
     * caller: manage and shoot both call finishSelect, and item clicks count against
     * maxSelectedSize.
     */
    private boolean isSelectMode;//选择模式
    private boolean isFromAlbum;
    private PanoramaRepository panoramaRepository;
    private CommonRepository mCommonRepository;
    private String buyUrl;//购买地址
    private HouseRepository mHouseRepository;
    private ImageManager mImageManager;
    /**
     * Stays 100 unless select mode reads a different limit from the intent.
     */
    private int maxSelectedSize = 100;//最多可选数量
    /**
     * Photos the caller had already chosen before opening this screen. It is added to
     * currentSelectedSize to get the total shown on the confirm label.
     */
    private int selectedNum;//已选数量
    /**
     * Changed by one on each item click in select or upload mode. It counts only photos picked on
     * this screen.
     */
    public int currentSelectedSize;//当前选中数量
    /**
     * Field-injected, so it can be used only after injection has run. initVrList uses it to learn
     * which device type was used last.
     */
    @Inject
    public PrefManager prefManager;
    @Inject
    public VrDeviceUtils vrDeviceUtils;

    /**
     * scanManager and fileManager go to the superclass; the repositories and image manager are
     * kept for queries, uploads and upload jobs.
     */
    @Inject
    PanoramaPresenter(ScanManager scanManager,
                      FileManager fileManager,
                      PanoramaRepository panoramaRepository,
                      CommonRepository commonRepository,
                      HouseRepository mHouseRepository,
                      ImageManager mImageManager){
        super(scanManager, fileManager);
        this.panoramaRepository = panoramaRepository;
        this.mCommonRepository = commonRepository;
        this.mHouseRepository = mHouseRepository;
        this.mImageManager = mImageManager;
    }

    /**
     * Also called again after saves, deletes and category changes to reload the list, so the
     * redirect checks run again on each reload. When judgeBuyVr123 returns a URL and the intent
     * flag is not set, the user goes to that URL unless the phone is on VR Wi-Fi. Otherwise a
     * NEW_DEVICE Wi-Fi, or NO_DEVICE with a stored NEW_DEVICE preference, opens the new-device
     * screen and finishes this one. Any other case loads the list.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initVrList() {
        loadBuyUrl(false);//提前获取购买地址

        // A non-empty URL here enables the purchase redirect; an empty or null one skips straight
        // to the device checks in the outer else-if chain.
        String url = vrDeviceUtils.judgeBuyVr123();
        boolean from123 = getIntent().getBooleanExtra("intent_params_from_123", false);
        if (!TextUtils.isEmpty(url) && !from123) {//非123平台进入
            if (!VrDeviceUtils.isConnectVrWifi()) {
                getView().goKanFangWebActivity(url);//老设备，到购买页面
                getView().finishActivity();
            } else {
                if (VrDeviceUtils.getVrWifi() == VrDeviceUtils.NEW_DEVICE) {
                    getView().goNewPanoramaActivity();
                    getView().finishActivity();
                } else if (VrDeviceUtils.getVrWifi() == VrDeviceUtils.NO_DEVICE && prefManager.getWhichVrDevice() == VrDeviceUtils.NEW_DEVICE) {
                    getView().goNewPanoramaActivity();
                    getView().finishActivity();
                } else {
                    // An empty result shows the guide view, and hides the save button when opened
                    // from the album. A failed query also falls back to the guide view.
                    queryAll().subscribe(lists -> {
                        if (lists.isEmpty()) {
                            getView().showGuideView();
                            if (isFromAlbum) {
                                getView().hideSaveBotton();
                            }
                        } else {
                            getView().showPanoramaListView(lists);
                        }
                    }, throwable -> {
                        getView().showGuideView();
                        throwable.printStackTrace();
                    });
                }

            }
        } else if (VrDeviceUtils.getVrWifi() == VrDeviceUtils.NEW_DEVICE){
            getView().goNewPanoramaActivity();
            getView().finishActivity();
        } else if(VrDeviceUtils.getVrWifi() == VrDeviceUtils.NO_DEVICE
                && prefManager.getWhichVrDevice() == VrDeviceUtils.NEW_DEVICE){
            //默认进入老设备情况下，如果之前使用过新设备，则跳转到新设备
            getView().goNewPanoramaActivity();
            getView().finishActivity();
        } else {
            queryAll().subscribe(lists -> {
                if (lists.isEmpty()) {
                    getView().showGuideView();
                    if(isFromAlbum){
                        getView().hideSaveBotton();
                    }
                } else {
                    getView().showPanoramaListView(lists);
                }
            }, throwable -> {
                getView().showGuideView();
                throwable.printStackTrace();
            });
        }
    }

    /**
     * Reads the select-mode extras and starts battery polling. Both happen on every creation,
     * whatever the mode.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initManageText() {
        Intent intent = getIntent();
        isSelectMode = intent.getBooleanExtra("intent_params_select_mode", false);
        isFromAlbum =  intent.getBooleanExtra("intent_params_from_album", false);
        if (isSelectMode) {
            // A missing extra gives 0 and 100, so the confirm label starts at "确定（0）" when the
            // caller passes nothing.
            selectedNum = intent.getIntExtra("intent_params_selected_num", 0);//已选数量，只有选择模式才会传递
            maxSelectedSize = intent.getIntExtra("intent_params_max_select_num", 100);
            getView().changeManageText("确定（" + selectedNum + "）");
            getView().changeConfirmButtonText("确定");
        }
        startTimeTask();
    }

    /**
     * The guard skips the call when the timer was never started or is already disposed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void dissTimeTask() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }


    private Disposable disposable;
    /**
     * getElectric is called once right away so the battery shows without waiting for the first
     * 10000 ms tick. The returned Disposable is kept so dissTimeTask can stop the interval.
     */
    private void startTimeTask() {
        //每隔10秒刷新一次
        getElectric();
        disposable = RxTimerUtil.intervalTask(10000L, aLong -> {
            getElectric();
        });
    }


    /**
     * The Ipano3Manager is bound to the given activity and told to delete the camera's SD content.
     * Both the error and the completion callbacks open the scene dialog, so shooting goes on even
     * if clearing fails.
     */
    @Override
    public void clearCash(boolean continueShoot, Activity activity) {
        Ipano3Manager ipano3Manager = new Ipano3Manager(activity);
        ipano3Manager.setCameraClearListener(new CameraClearListener() {
            @Override
            public void OnError(String s) {
                getView().showSceneSelectDialog(continueShoot);
            }

            @Override
            public void OnComplete() {
                getView().showSceneSelectDialog(continueShoot);
            }
        });
        ipano3Manager.deleteCameraSD();
    }

    /**
     * 获取当前VR电量
     */
    private void getElectric() {
        // Polls only while not shooting (isShoot comes from the superclass) and while the Wi-Fi
        // SSID matches isVrWifi. Battery errors are ignored, so the last shown level stays on
        // screen.
        if (!isShoot && isVrWifi()) {
            Ipano3Manager ipano3Manager = new Ipano3Manager(getApplicationContext());
            ipano3Manager.setBatteryAcquireListener(new BatteryAcquireListener() {
                @Override
                public void OnError(String s) {
                }

                @Override
                public void OnComplete(int i) {
                    initailElectriceData(i);
                }
            });
            ipano3Manager.getBattery();
        }
    }

    /**
     * A null WifiInfo or an empty SSID returns false. The substring check still matches when the
     * platform wraps the SSID in quotes.
     */
    private boolean isVrWifi() {
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiMgr.getConnectionInfo();
        String wifiId = info != null ? info.getSSID() : null;
        return !TextUtils.isEmpty(wifiId) && wifiId.contains("HFT2T");
    }

    /**
     * Maps the camera's level code to a bar width, a percent text and a color. For example, code 2
     * gives dip2px(7) pixels, "40%" and green, while codes 3 and 4 switch to the warning color.
     * Code 5 shows the charging text and returns without calling showElectrice. Any other code
     * falls through with width 0, "0%" and green.
     */
    private void initailElectriceData(int intValue) {
        int electrice = 0;
        int electricePercent = 0;

        int color = getApplicationContext().getResources().getColor(R.color.greenColorPrimary);
        switch (intValue) {
            case 0:
                electrice = ScreenUtil.dip2px(17);
                electricePercent = 100;
                break;
            case 1:
                electrice = ScreenUtil.dip2px(10);
                electricePercent = 60;
                break;
            case 2:
                electrice = ScreenUtil.dip2px(7);
                electricePercent = 40;
                break;
            case 3:
                electrice = ScreenUtil.dip2px(3);
                electricePercent = 20;
                color = getApplicationContext().getResources().getColor(R.color.warningColorPrimary);
                break;
            case 4:
                electrice = ScreenUtil.dip2px(1);
                electricePercent = 0;
                color = getApplicationContext().getResources().getColor(R.color.warningColorPrimary);
                break;
            case 5:
                getView().recharge("充电中  ");
                return;
        }
        getView().showElectrice(electrice, electricePercent + "%", "VR相机电量：", color);
    }

    /**
     * Proposes the next free category name. substring(2) drops the two-character prefix, and only
     * all-digit remainders count: "分类1", "分类3" and "分类x" give 1 and 3, so the max is 3 and the
     * dialog offers "分类4". If nothing matches, Collections.max on the empty list throws
     * NoSuchElementException, and the error branch offers "分类1".
     */
    private void generateNewCategoryTag(List<PanoramaModel> updataModels) {
        panoramaRepository.queryAllFolderName()
                .filter(s -> s.startsWith("分类"))
                .map(s -> s.substring(2))
                .filter(s -> s.length() > 0 && TextUtils.isDigitsOnly(s))
                .map(Integer::valueOf)
                .toList()
                .map(Collections::max)
                .subscribe(integer -> getView().showCategoryDialog(updataModels, "分类" + (integer + 1)),
                        throwable -> getView().showCategoryDialog(updataModels, "分类1"));
    }

    /**
     * Models that already have this classify name are skipped. The others get the name and
     * photoType 1, which queryAll groups by name. Each update is subscribed one at a time inside
     * doOnNext. The list is reloaded once all models have been walked, and also on error.
     */
    @Override
    public void saveClassifyName(List<PanoramaModel> panoramaModels, String classifyName) {
        Observable.fromIterable(panoramaModels)
                .filter(panoramaModel -> !Objects.equals(classifyName, panoramaModel.getClassifyName()))
                .doOnNext(panoramaModel -> {
                    panoramaModel.setClassifyName(classifyName);
                    panoramaModel.setPhotoType(1);
                }).doOnNext(panoramaModel -> panoramaRepository.updatePanorama(panoramaModel).subscribe())
                .toList()
                .subscribe(o -> initVrList(), throwable -> {
                    initVrList();
                    throwable.printStackTrace();
                });

    }


    /**
     * 查询全部图片
     */
    private Observable<List<List<PanoramaModel>>> queryAll() {

        // A model with photoType 0 forms its own group keyed by its id, while any other type is
        // grouped by classify name. Groups are sorted by their first element's photoType, highest
        // first. For example, A(type 0) and B, C(type 1, "分类1") give [[B, C], [A]].
        // Collections.sort is stable, so groups of equal type keep their emitted order.
        // bindUntilEvent ends the stream at ON_DESTROY.
        return panoramaRepository.queryAll()
                .toObservable()
                .flatMap(Observable::fromIterable)
                .groupBy(panoramaModel -> panoramaModel.getPhotoType() == 0 ? String.valueOf(panoramaModel.getId())
                        : panoramaModel.getClassifyName())
                .flatMap(pg -> pg.toList().toObservable())
                .toList()
                .map(lists -> {
                    Collections.sort(lists, (o1, o2) -> o2.get(0).getPhotoType() - o1.get(0).getPhotoType());
                    return lists;
                })
                .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .toObservable();

    }

    /**
     * second == true asks for a brand-new category name. Otherwise the models join the category of
     * the element at index 1, so that branch needs at least two models, or get(1) throws.
     */
    @Override
    public void handleMerge(Pair<List<PanoramaModel>, Boolean> panoramaPair) {

        if (panoramaPair.second) {
            generateNewCategoryTag(panoramaPair.first);
        } else {
            saveClassifyName(panoramaPair.first, panoramaPair.first.get(1).getClassifyName());
        }
    }

    /**
     * In a group of more than two, only the photo at removeItemIndex becomes a single again. A
     * group of two or fewer is dissolved entirely, so no one-photo category is left behind. For
     * example, removing index 1 from three photos resets only that one, while either photo of a
     * pair resets both. The list is not reloaded here.
     */
    @Override
    public void handleSeparate(Pair<List<PanoramaModel>, Integer> pair) {
        List<PanoramaModel> first = pair.first;
        int removeItemIndex = pair.second;
        if (first.size() > 2) {
            PanoramaModel panoramaModel = first.get(removeItemIndex);
            panoramaModel.setClassifyName(null);
            panoramaModel.setPhotoType(0);
            panoramaRepository.updatePanorama(panoramaModel).subscribe();
        } else {
            Observable.fromIterable(first)
                    .doOnNext(panoramaModel1 -> {
                        panoramaModel1.setClassifyName(null);
                        panoramaModel1.setPhotoType(0);
                    })
                    .flatMap(panoramaModel1 -> panoramaRepository.updatePanorama(panoramaModel1).toObservable())
                    .subscribe();
        }

    }

    //region 操作数据库

    @Override
    public void savePanorama(PanoramaModel panoramaModel) {
        // Reloading after the save lets the new shot appear with the same grouping and routing as
        // on creation.
        panoramaRepository.savePanorama(panoramaModel);
        initVrList();
    }

    /**
     * Called per photo by the delete flow and for discarded shots in analysisData; no reload
     * happens here.
     */
    @Override
    public void deletePanorama(PanoramaModel panoramaModel) {
        panoramaRepository.deletePanorama(panoramaModel);
    }
    //endregion

    @Override
    public void performManage(boolean modifyMode) {
        // In select mode the button just returns the picks. Otherwise modifyMode false opens the
        // manage dialog, and true confirms the current delete or upload mode.
        if (isSelectMode) {
            getView().finishSelect();
        } else {//普通模式
            if (modifyMode) {
                List<PanoramaModel> selectedPanoramas = getView().getSelectedPanoramas();
                // An empty selection stops here, so neither mode ever runs with nothing chosen.
                if (selectedPanoramas.size() <= 0) {
                    getView().toast("请选择全景图片");
                    return;
                }

                // The house picked there comes back through analysisData with requestCode 2.
                if (currentMode == MODEL_UPLOAD) {//上传
                    getView().navigateToHoueSelect();
                } else if (currentMode == MODEL_DELETE) {//删除
                    // The list reloads only after every selected photo has passed through
                    // deletePanorama. The view leaves selection mode right away, without waiting
                    // for that.
                    Observable.fromIterable(selectedPanoramas)
                            .doOnNext(panoramaModel -> {
                                deletePanorama(panoramaModel);
                            })
                            .toList()
                            .subscribe(panoramaModels -> {
                                initVrList();
                            });
                    getView().changeSelect(false);
                    getView().changeManageText("管理");
                    getView().changeConfirmButtonText("拍摄全景");
                    currentMode = MODEL_NONE;
                }
            } else {
                getView().showManageDialog();
            }
        }
    }

    /**
     * Plays the video only when the system params contain VR_VIDEO; a missing key does nothing.
     */
    @Override
    public void onClickTeachingVideo() {
        mCommonRepository.getAdminSysParams()
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {

                        if (sysParamInfoModelMap.containsKey("VR_VIDEO")) {

                            getView().navigationToVideoPlayActivity(sysParamInfoModelMap.get("VR_VIDEO").getParamValue());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        super.onError(e);
                    }
                });

    }


    /**
     * Same lookup as the teaching video but for PANORAMA_DEMO, bound to the view lifecycle so the
     * callback stops after the view ends.
     */
    @Override
    public void onClickFullView() {
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {

                        if (sysParamInfoModelMap.containsKey("PANORAMA_DEMO")) {
                            getView().navigationToFullViewActivity(sysParamInfoModelMap.get("PANORAMA_DEMO").getParamValue());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * No dialog is shown when the department has no seller. An empty seller mobile is replaced
     * with the fixed fallback number before the dialog opens.
     */
    @Override
    public void onClickBuy() {

        mCommonRepository.getAdminCompDept()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AdminCompDeptModel>() {
                    @Override
                    public void onSuccess(AdminCompDeptModel adminCompDeptModel) {
                        AdminSellerModel seller = adminCompDeptModel.getSeller();
                        if (seller != null) {
                            String s = !TextUtils.isEmpty(seller.getSellMobile()) ? seller.getSellMobile() : "010-00000000";
                            getView().showCancelableConfirmDialog(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        super.onError(e);
                    }
                });

    }

    /**
     * requestCode 1 carries a shoot or preview result. A preview starts an upload using the
     * house's own case type. Otherwise RESULT_OK saves the shot and may finish or continue
     * shooting, and any other result code deletes it. requestCode 2 uploads every selected photo
     * to the first chosen house with the returned case type, then resets the UI. A null or empty
     * house list changes nothing.
     */
    @Override
    public void analysisData(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && data != null) {
            boolean isPreview = data.getBooleanExtra("intent_param_exit_is_preview", false);
            PanoramaModel panoramaModel = data.getParcelableExtra("intent_param_panorama");

            if (isPreview) {
                HouseInfoModel house = data.getParcelableExtra("intent_param_house");
                data.getIntExtra("intent_result_params_case_type", 0);
                if (house != null && panoramaModel != null) {
                    startUpload(house, panoramaModel, house.getCaseType());
                }
            } else {
                if (resultCode == Activity.RESULT_OK) {
                    savePanorama(panoramaModel);
                    if (data.getBooleanExtra("intent_param_panorama", false)) {//拍摄后直接退出全景
                        getView().finishActivity();
                    } else if (data.getBooleanExtra("intent_param_continue", false)) {
                        getView().continueShoot();
                    }
                } else {
                    deletePanorama(panoramaModel);
                }

            }
        } else if (requestCode == 2 && data != null) {//上传多张图片
            List<HouseInfoModel> list = data.getParcelableArrayListExtra("intent_result_params_house_selected_list");
            int selectedCaseType = data.getIntExtra("intent_result_params_case_type", 0);
            if (list != null && list.size() > 0) {
                HouseInfoModel houseInfoModel = list.get(0);
                List<PanoramaModel> panoramaModelList = getView().getSelectedPanoramas();
                for (PanoramaModel panoramaModel : panoramaModelList) {
                    startUpload(houseInfoModel, panoramaModel, selectedCaseType);
                }
                getView().changeSelect(false);
                getView().changeManageText("管理");
                getView().changeConfirmButtonText("拍摄全景");
                currentMode = MODEL_NONE;
            }
        }
    }

    /**
     * Every upload goes through judgeCanUpload, so the server check always runs before a job is
     * created.
     */
    public void startUpload(HouseInfoModel house, PanoramaModel panoramaModel, int caseType) {
        judgeCanUpload(house, panoramaModel, caseType);
    }


    /**
     * uid is the shooting scene followed directly by the save path. For example, scene "kitchen"
     * and path "/p/1.jpg" give "kitchen/p/1.jpg". The body is sent with photoStatus "0", and the
     * job runs in UploadService, so this method returns before the upload ends.
     */
    @Override
    public void startUploadVr(HouseInfoModel house, PanoramaModel panoramaModel, int caseType) {
        String uid = panoramaModel.getShootingScene() + panoramaModel.getSavePath();
        HousePanoramaBody housePanoramaBody = new HousePanoramaBody();
        housePanoramaBody.setCaseId(house.getHouseId());
        housePanoramaBody.setCaseNo(house.getHouseNo());
        housePanoramaBody.setCaseType(String.valueOf(caseType));
        housePanoramaBody.setCfov(panoramaModel.getCFov());
        housePanoramaBody.setDeviceNum(panoramaModel.getDeviceNum());
        housePanoramaBody.setScene(panoramaModel.getShootingScene());
        housePanoramaBody.setPhotoStatus("0");
        housePanoramaBody.setPhotoAddr(panoramaModel.getSavePath());
        HousePanoramaUploadJob housePanoramaUploadJob = addHousePanoramas(panoramaModel, uid, housePanoramaBody);
        UploadService.start(getApplicationContext(), housePanoramaUploadJob);//后台提交全景图片信息
        getView().toast("全景图片将在后台上传，请耐心等待！");

    }

    /**
     * The progress bar is dismissed on both success and error. Result "1" uploads at once, "2"
     * opens a confirm dialog that gets the same house, model and case type so it can go on, and
     * "3" reports no permission. Any other value just closes the progress bar. A null house sends
     * empty id and type strings.
     */
    public void judgeCanUpload(HouseInfoModel selectHouse, PanoramaModel panoramaModel, int caseType) {
        getView().showProgressBar("请稍后");
        JudgeUploadPanoramaBody judgeUploadPanoramaBody = new JudgeUploadPanoramaBody();
        judgeUploadPanoramaBody.setCameraType("1");
        judgeUploadPanoramaBody.setHouseId(selectHouse != null ? ("" + selectHouse.getHouseId()) : "");
        judgeUploadPanoramaBody.setHouseType(selectHouse != null ? ("" + selectHouse.getCaseType()) : "");
        mHouseRepository.judgerBeforeUploadPanorama(judgeUploadPanoramaBody)
                .subscribe(new DefaultDisposableSingleObserver<JudgeUploadPanorama>() {
                    @Override
                    public void onSuccess(JudgeUploadPanorama judgeUploadPanorama) {
                        super.onSuccess(judgeUploadPanorama);
                        getView().dismissProgressBar();
                        if ("1".equals(judgeUploadPanorama.getJudgerResult())) {//直接上传
                            PanoramaPresenter.this.startUploadVr(selectHouse, panoramaModel, caseType);
                        } else if ("2".equals(judgeUploadPanorama.getJudgerResult())) {//直接显示弹框
                            getView().showSureDeleteDialog("", selectHouse, panoramaModel, caseType);
                        } else if ("3".equals(judgeUploadPanorama.getJudgerResult())) {
                            getView().toast("您没有权限修改");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * The job is created with upload status 1 and linked to a new PanoramaPhotoInfoModel that
     * wraps the panorama. Only the job is returned to the caller.
     */
    @NonNull
    private HousePanoramaUploadJob addHousePanoramas(PanoramaModel panoramaModel, String uid, HousePanoramaBody housePanoramaBody) {
        HousePanoramaUploadJob housePanoramaUploadJob = new HousePanoramaUploadJob(uid, housePanoramaBody,
                mCommonRepository, mHouseRepository, mImageManager);
        housePanoramaUploadJob.setUploadStatus(1);
        PanoramaPhotoInfoModel panoramaPhotoInfoModel = new PanoramaPhotoInfoModel(panoramaModel);
        panoramaPhotoInfoModel.setHousePanoramaUploadJob(housePanoramaUploadJob);
        return housePanoramaUploadJob;
    }


    /**
     * Only sets the mode and turns on selection; the actual delete happens in performManage(true).
     */
    public void performDelete() {
        currentMode = MODEL_DELETE;
        getView().changeSelect(true);
    }

    /**
     * Like performDelete; the house picker opens only when performManage(true) confirms.
     */
    public void performUpload() {
        currentMode = MODEL_UPLOAD;
        getView().changeSelect(true);
    }

    /**
     * Returns true when back only leaves delete or upload mode and resets the labels, so the
     * activity stays open. In select mode, or when no mode is active, it returns false and back is
     * left to the activity.
     */
    public boolean handleBackPress() {
        if (!isSelectMode && currentMode != MODEL_NONE) {
            currentMode = MODEL_NONE;
            getView().changeManageText("管理");
            getView().changeConfirmButtonText("拍摄全景");
            getView().changeSelect(false);
            return true;
        } else {
            return false;
        }
    }

    /**
     * With no mode active, a NO_DEVICE setting asks to connect a device, a camera Wi-Fi offers the
     * camera choice, and anything else opens the phone scene dialog. In delete or upload mode the
     * shoot button acts as confirm through performManage(true).
     */
    public void performShooting(boolean continueShoot) {
        if (isSelectMode) {
            getView().finishSelect();
        } else {
            switch (currentMode) {
                case MODEL_NONE:
                    if (VrDeviceUtils.getVrWifi() == VrDeviceUtils.NO_DEVICE) {
                        getView().showConnectVrDialog();//门店vr设置
                    } else {
                        if (isVrWifi()) {
                            getView().showChoiceDialog(continueShoot);//VR相机选择
                        } else {
                            getView().showSceneSelectDialog(continueShoot);//手机选择
                        }
                    }

                    break;
                default:
                    performManage(true);
                    break;
            }
        }
    }


    /**
     * isChecked is read as the item's new state, so true counts as a pick. In select mode the
     * limit covers both counts: with selectedNum 98, max 100 and currentSelectedSize 2, one more
     * pick gives a total of 101, which is over the limit. That pick is unchecked, the count goes
     * back to 2 and the view refreshes. Upload mode checks only currentSelectedSize, using
     * equality with the max, and its message depends on whether max is 100.
     */
    public void performItemClick(PanoramaModel panoramaModel) {
        if(isSelectMode){
            if(panoramaModel.isChecked()){
                currentSelectedSize ++;
                int total = this.currentSelectedSize + this.selectedNum;
                if(total <= maxSelectedSize){
                    getView().changeManageText("确定（"+total+"）");
                    getView().changeConfirmButtonText("确定");
                }else{
                    getView().toast("同一房源最多传"+maxSelectedSize+"张全景照片");
                    panoramaModel.setChecked(false);
                    currentSelectedSize --;
                    getView().refreshView();
                }
            }else{
                // When the total drops to 0 the label shows plain "确定" with no count.
                currentSelectedSize --;
                int total = this.currentSelectedSize + this.selectedNum;
                if(total == 0){
                    getView().changeManageText("确定");
                }else{
                    getView().changeManageText("确定（"+total+"）");
                }
            }
            getView().changeConfirmButtonText("确定");
        }else{
            switch (currentMode) {
                case MODEL_NONE:
                    getView().navigateToPanoramaPreview(panoramaModel, true);
                    break;
                case MODEL_UPLOAD:
                    if(panoramaModel.isChecked()){
                        if(this.currentSelectedSize == this.maxSelectedSize){
                            if(this.maxSelectedSize == 100){
                                getView().toast("同一房源最多传"+this.maxSelectedSize+"张全景照片");
                            }else{
                                getView().toast("你最多只能选择"+this.maxSelectedSize+"张图片");
                            }
                            panoramaModel.setChecked(false);
                            getView().refreshView();
                        }else{
                            this.currentSelectedSize++;
                        }
                    }else{
                        this.currentSelectedSize--;
                    }
                    break;
            }
        }

    }

    /**
     * Opens the preview with false, while item clicks open it with true, so the preview can tell a
     * new scan from a stored photo.
     */
    @Override
    public void onFinishScan(PanoramaModel panoramaModel) {
        getView().navigateToPanoramaPreview(panoramaModel, false);
    }


    /**
     * showTips controls both the progress bar and the failure toasts; the ON_CREATE prefetch
     * passes false and stays silent. buyUrl changes only when the key is present, so a failed load
     * keeps any earlier value.
     */
    public void loadBuyUrl(boolean showTips) {
        if(showTips){
            getView().showProgressBar("正在获取购买地址，请稍后再试");
        }
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        getView().dismissProgressBar();
                        SysParamInfoModel sysParamInfoModel = stringSysParamInfoModelMap.get("RICOH_CAMERA_PURCHASE_LINK");
                        if(sysParamInfoModel != null){
                            buyUrl = sysParamInfoModel.getParamValue();
                        }else if(showTips){
                            getView().toast("没有得到购买地址，请联系客服");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        if(showTips){
                            getView().toast("没有得到购买地址，请联系客服");
                        }
                    }
                });
    }

    /**
     * The stored value is returned at once. If it is empty a load with tips starts in the
     * background, and this call still returns the empty or null value, so the caller gets the URL
     * only on a later call.
     */
    public String getBuyUrl() {
        if(TextUtils.isEmpty(buyUrl)){
            loadBuyUrl(true);
        }
        return buyUrl;
    }
}
