/*
 * Drives a house edit screen: on creation it reads the case, house, site and error parameters from
 * the launching intent, loads the house detail, splits its photos into indoor and unit lists for
 * the view, and seeds one shared edit body from the loaded values. The direction and fitment
 * pickers fetch dictionary labels on first use and cache them, and each pick writes the chosen
 * label into that same body. Saving copies the form fields and the qualifying checked photos into
 * the body. When a site id was passed, it runs a script check first and submits the update only if
 * the check returns an empty result. A successful update shows a toast, reloads the detail and
 * finishes the view.
 */
package com.solvidor.datang.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.FafunRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.body.HouseFafunEditBody;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.fafun.model.FafunCheckHouseModel;
import com.solvidor.datang.ui.module.fafun.model.PrecheckResultModel;
import com.solvidor.datang.ui.module.fafun.widget.V8Engine;
import com.solvidor.datang.ui.module.house.presenter.BaseHousePresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * One instance per activity-scoped component; its fields carry state from one view callback to the
 * next.
 */
@ActivityScope
public class HouseFafunEditPresenter extends BaseHousePresenter<HouseFafunEditContract.View> implements HouseFafunEditContract.Presenter {

    private FafunRepository mFafunRepository;

    private CommonRepository mCommonRepository;

    private PrefManager mPrefManager;

    private ImageManager mImageManager;

    private Gson mGson;

    /**
     * Direction labels from the dictionary; null until onClickHouseDirect first fetches them, then
     * reused on later clicks.
     */
    private List<String> mHouseDirecList;

    /**
     * Fitment labels from the dictionary; null until onClickHouseFitment first fetches them, then
     * reused on later clicks.
     */
    private List<String> mHouseFitmentList;

    /**
     * Last loaded detail; null until the first load succeeds, and while it is null
     * onClickHouseEditSave and onClickTemplate do nothing.
     */
    private HouseDetailModel mHouseDetailModel;

    /**
     * Request body built once in the constructor and changed in place: each detail load reseeds
     * it, picks overwrite its label fields, and save fills in the rest before sending it.
     */
    private HouseFafunEditBody houseFafunEditBody;

    /**
     * Read-only flag from the intent; when set, the photo lists are hidden and the reset action
     * stays disabled after every load.
     */
    private boolean canNotEdit;

    /**
     * Photos from the last detail load, split by photo type 0 and 1; photos of any other type are
     * dropped.
     */
    private List<PhotoInfoModel> indoorPhotoList;
    private List<PhotoInfoModel> unitPhotoList;

    private int caseType;
    private int houseId;
    private int siteId;
    /**
     * Id of the field to scroll to, where 0 means none. It starts from the intent and is replaced
     * when a script check fails.
     */
    private int errorParamId;
    private String mEroMsg;

    public boolean isCanNotEdit() {
        return canNotEdit;
    }

    @Inject
    public HouseFafunEditPresenter(FafunRepository fafunRepository,
                            CommonRepository commonRepository,
                            PrefManager prefManager,
                            Gson gson,
                            ImageManager imageManager) {
        this.mFafunRepository = fafunRepository;
        this.mCommonRepository = commonRepository;
        this.mPrefManager = prefManager;
        this.mImageManager = imageManager;
        this.mGson = gson;
        this.houseFafunEditBody = new HouseFafunEditBody();
    }

    /**
     * 读取页面传入参数并加载房源详情
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void loadHouseDetail() {
        // Missing extras default to 0, which skips the site check on save and the error scroll
        // after loading.
        caseType = getIntent().getIntExtra("intent_params_case_type", 0);
        houseId = getIntent().getIntExtra("intent_params_house_id", 0);
        siteId = getIntent().getIntExtra("intent_params_site_id", 0);
        errorParamId = getIntent().getIntExtra("intent_params_error_param_id", 0);
        mEroMsg = getIntent().getStringExtra("intent_params_error_msg");

        // The photo lists are hidden here, before the load; the load still passes both lists to
        // the view afterwards.
        canNotEdit = getIntent().getBooleanExtra("intent_params_not_edit", false);
        if (canNotEdit) {
            getView().setCanNotEdit();
            getView().hideIndoorPhotoList();
            getView().hideUnitPhotoList();
        }

        loadHouseDetailInfo(false);
    }

    /**
     * 获取房源详情信息
     */
    private void loadHouseDetailInfo(boolean isReset) {
        // isReset goes straight to the repository: resetHouseInfo passes true and every other
        // caller passes false. Binding to the view's lifecycle provider ties this subscription to
        // the view's lifecycle.
        mFafunRepository.getHouseEditDetail(caseType, houseId, isReset)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    public void onSuccess(HouseDetailModel houseDetailModel) {
                        super.onSuccess(houseDetailModel);
                        mHouseDetailModel = houseDetailModel;
                        getView().showHouseDetail(houseDetailModel.getHouseInfoModel());

                        // New lists are built on every load, so a reload replaces the old photos
                        // rather than appending to them; a missing media list or photo list gives
                        // two empty lists.
                        indoorPhotoList = new ArrayList<>();
                        unitPhotoList = new ArrayList<>();
                        if (houseDetailModel.getMediaList() != null && houseDetailModel.getMediaList().getPhotoList() != null) {
                            for (PhotoInfoModel photoInfoModel : houseDetailModel.getMediaList().getPhotoList()) {
                                if (photoInfoModel.getPhotoType() == 0) {
                                    indoorPhotoList.add(photoInfoModel);
                                } else if (photoInfoModel.getPhotoType() == 1) {
                                    unitPhotoList.add(photoInfoModel);
                                }
                            }
                        }
                        getView().showIndoorPhotoList(indoorPhotoList, mImageManager, mCommonRepository);
                        getView().showUnitPhotoList(unitPhotoList, mImageManager, mCommonRepository);

                        // Reset is offered only on an editable screen whose loaded info carries
                        // the temp-house-info flag.
                        if (isCanNotEdit()) {
                            getView().showResetEnable(false);
                        } else {
                            getView().showResetEnable(houseDetailModel.getHouseInfoModel().isFafunIsTempHouseInfo());
                        }

                        // The tip appears on every load until onEditTipsDismiss records that it
                        // was seen.
                        if (!mPrefManager.isShownFafunHouseEditTip()) {
                            getView().showEditTips(houseDetailModel.getHouseInfoModel().getFafunModifyTips());
                        }

                        // Seeds the body from the loaded values, so a save sends them unchanged
                        // for fields the form does not edit; numeric getters are turned into
                        // strings with String.valueOf.
                        houseFafunEditBody.setCaseType(caseType);
                        houseFafunEditBody.setHouseId(houseId);
                        houseFafunEditBody.setDirectCn(mHouseDetailModel.getHouseInfoModel().getHouseOrientation());
                        houseFafunEditBody.setDirectId(mHouseDetailModel.getHouseInfoModel().getHouseOrientationId());
                        houseFafunEditBody.setFitmentCn(mHouseDetailModel.getHouseInfoModel().getHouseFitment());
                        houseFafunEditBody.setFitmentId(mHouseDetailModel.getHouseInfoModel().getHouseFitmentId());
                        houseFafunEditBody.setFloor(String.valueOf(mHouseDetailModel.getHouseInfoModel().getCurrentFloor()));
                        houseFafunEditBody.setFloors(String.valueOf(mHouseDetailModel.getHouseInfoModel().getTotalFloors()));
                        houseFafunEditBody.setArea(String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseAcreage()));
                        houseFafunEditBody.setTotalPrice(String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseTotalPrice()));
                        houseFafunEditBody.setSubject(mHouseDetailModel.getHouseInfoModel().getHouseTitle());
                        houseFafunEditBody.setCharact(mHouseDetailModel.getHouseInfoModel().getOnlyTextCore());
                        houseFafunEditBody.setHouseUseage(String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseUsageId()));
                        houseFafunEditBody.setCityId(String.valueOf(mHouseDetailModel.getHouseInfoModel().getCityId()));
                        houseFafunEditBody.setHouseInnerarea(String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseInsideSpaceAcreage()));
                        houseFafunEditBody.setHouseBay(String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseBay()));
                        houseFafunEditBody.setHouseStorey(String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseStorey()));
                        houseFafunEditBody.setHouseDepth(String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseDepth()));

                        // Runs after every successful load, so the field named by errorParamId is
                        // scrolled to each time, using the intent's message.
                        scrollToView(mEroMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 滚动到错误项
     */
    private void scrollToView(String eroMsg) {
        // A value of 0 means there is no target, so nothing happens.
        if (errorParamId != 0) {
            getView().scrollToErrorView(errorParamId, eroMsg);
        }
    }

    @Override
    public void onEditTipsDismiss() {
        // Records that the tip was seen, which stops later loads from showing it.
        mPrefManager.setIsShownFafunHouseEditTip();
    }

    @Override
    public void onClickHouseDirect() {
        // The first click fetches and caches the dictionary; later clicks reuse the cached list.
        // The dialog also receives the body's current label.
        if (mHouseDirecList != null) {
            getView().showSelectDialog("HOUSE_DIRECT", mHouseDirecList, houseFafunEditBody.getDirectCn());
        } else {
            mCommonRepository.queryDicDefinitionsByTypes("HOUSE_DIRECT")
                    .subscribe(dicDefinitionModels -> {
                        // toMap keyed by the display text keeps one entry per distinct label, so
                        // duplicate labels collapse into one; blockingGet returns at once because
                        // the source is an in-memory list.
                        Set<String> dicSet = Observable.fromIterable(dicDefinitionModels)
                                .toMap(DicDefinitionModel::getDicCnMsg)
                                .blockingGet().keySet();

                        mHouseDirecList = new ArrayList<>(dicSet);
                        getView().showSelectDialog("HOUSE_DIRECT", mHouseDirecList, houseFafunEditBody.getDirectCn());
                    }, Throwable::printStackTrace);
        }
    }

    @Override
    public void onClickHouseFitment() {
        if (mHouseFitmentList != null) {
            getView().showSelectDialog("HOUSE_FITMENT", mHouseFitmentList, houseFafunEditBody.getFitmentCn());
        } else {
            // Uses the same fetch-once-then-cache pattern as the direction picker, for fitment
            // labels.
            mCommonRepository.queryDicDefinitionsByTypes("HOUSE_FITMENT")
                    .subscribe(dicDefinitionModels -> {
                        Set<String> dicSet = Observable.fromIterable(dicDefinitionModels)
                                .toMap(DicDefinitionModel::getDicCnMsg)
                                .blockingGet().keySet();

                        mHouseFitmentList = new ArrayList<>(dicSet);
                        getView().showSelectDialog("HOUSE_FITMENT", mHouseFitmentList, houseFafunEditBody.getFitmentCn());
                    }, Throwable::printStackTrace);
        }
    }

    @Override
    public void onSelectedItem(String selectType, String selectItem) {
        // The type strings match the ones passed to showSelectDialog, and any other value is
        // ignored. Only the label field of the body changes here.
        if ("HOUSE_FITMENT".equals(selectType)) {
            houseFafunEditBody.setFitmentCn(selectItem);
            getView().showHouseFitment(selectItem);
        } else if ("HOUSE_DIRECT".equals(selectType)) {
            houseFafunEditBody.setDirectCn(selectItem);
            getView().showHouseDirect(selectItem);
        }
    }

    @Override
    public void resetHouseInfo() {
        // Reloads with the reset flag, which reseeds the body and rebuilds both photo lists from
        // the result.
        loadHouseDetailInfo(true);
    }

    @Override
    public void onClickHouseEditSave(String floor, String floors, String area, String price, String title, String houseDesc, List<PhotoInfoModel> checkedUnitPhotos, List<PhotoInfoModel> checkedIndoorPhotos) {
        // Nothing happens until a detail has loaded.
        if (mHouseDetailModel != null) {

            houseFafunEditBody.setFloor(floor);
            houseFafunEditBody.setFloors(floors);
            houseFafunEditBody.setArea(area);
            houseFafunEditBody.setSubject(title);
            houseFafunEditBody.setTotalPrice(price);

            // The description goes through the detail model, so the model and the body hold the
            // same text.
            mHouseDetailModel.getHouseInfoModel().setOnlyTextCore(houseDesc);
            houseFafunEditBody.setCharact(mHouseDetailModel.getHouseInfoModel().getOnlyTextCore());

            houseFafunEditBody.setmHouseYear(mHouseDetailModel.getHouseInfoModel().getBuildingYear());
            houseFafunEditBody.setmHouseRoom(String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseRoom()));
            houseFafunEditBody.setmHouseHall(String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseHall()));
            houseFafunEditBody.setmHouseWei(String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseToilet()));
            houseFafunEditBody.setmHouseFloor(floor);

            // Each entry is a path followed by two tags. A photo qualifies when its path is
            // non-empty and it has either a nonzero photo id or an upload status of 1; other
            // photos are skipped.
            List<String> newPhotos = new ArrayList<>();
            for (PhotoInfoModel checkedUnitPhoto : checkedUnitPhotos) {
                if (!TextUtils.isEmpty(checkedUnitPhoto.getPhotoPath())) {
                    if (checkedUnitPhoto.getPhotoId() != 0) {
                        // Every qualifying unit photo gets the tags #1#0.
                        newPhotos.add(checkedUnitPhoto.getPhotoPath() + "#1#0");
                    } else {
                        if (checkedUnitPhoto.getFaFaUploadStatus() == 1) {
                            newPhotos.add(checkedUnitPhoto.getPhotoPath() + "#1#0");
                        }
                    }
                }
            }

            // Indoor photos get #0, then #1 for list position 0 and #0 otherwise. For example,
            // three qualifying photos give path#0#1, path#0#0, path#0#0. Because skipped entries
            // still count as positions, #1 appears only when the first checked photo itself
            // qualifies.
            for (int i = 0; i < checkedIndoorPhotos.size(); i++) {
                if (!TextUtils.isEmpty(checkedIndoorPhotos.get(i).getPhotoPath())) {
                    if (checkedIndoorPhotos.get(i).getPhotoId() != 0) {
                        newPhotos.add(checkedIndoorPhotos.get(i).getPhotoPath() + "#0" + ((i == 0) ? "#1" : "#0"));
                    } else {
                        if (checkedIndoorPhotos.get(i).getFaFaUploadStatus() == 1) {
                            newPhotos.add(checkedIndoorPhotos.get(i).getPhotoPath() + "#0" + ((i == 0) ? "#1" : "#0"));
                        }
                    }
                }
            }

            // These counts are the sizes of the checked lists, so they include photos skipped
            // above.
            houseFafunEditBody.setHouseUnitNum(checkedUnitPhotos.size());
            houseFafunEditBody.setHouseIndoorNum(checkedIndoorPhotos.size());
            houseFafunEditBody.setPhotoInfos(newPhotos);

            // A site id from the intent turns on the script check; without one, the update is sent
            // directly.
            if (siteId != 0) {
                V8Engine v8Engine = new V8Engine();
                v8Engine.checkHouseInfo("0/dataCheck");

                String checkResult = "";
                try {
                    // The body is converted and serialized, and any backslash-n sequences in the
                    // JSON are removed. The result is then serialized again so it becomes a quoted
                    // string literal inside the validate call; for example, siteId 7 gives
                    // validate('7', "{...}").
                    String houseData = mGson.toJson(FafunCheckHouseModel.convert(houseFafunEditBody))
                            .replaceAll("\\\\n", "");
                    checkResult = v8Engine.execJs(String.format("validate('%s', %s)", String.valueOf(siteId), mGson.toJson(houseData)));
                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure the engine is released before returning, so each path through
                    // this block releases it once.
                    v8Engine.v8InfoRelease();
                    getView().toast("未知错误");
                    return;
                }
                // This is reached only when the script call did not throw.
                v8Engine.v8InfoRelease();

                // An empty result means the check passed; anything else is read as an error
                // description.
                if (!TextUtils.isEmpty(checkResult)) {
                    PrecheckResultModel precheckResultModel = null;

                    // A result that is not valid JSON for the model leaves it null, which falls
                    // through to the generic message.
                    try {
                        precheckResultModel = mGson.fromJson(checkResult, PrecheckResultModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (precheckResultModel != null) {
                        getView().toast(precheckResultModel.getErrorMsg());
                        // The returned error id replaces the one from the intent, so the scroll
                        // targets the failing field.
                        errorParamId = precheckResultModel.getErrorParamId();
                        scrollToView(precheckResultModel.getErrorMsg());
                    } else {
                        getView().toast("未知错误");
                    }
                } else {
                    updateEditData();
                }
            } else {
                updateEditData();
            }
        }
    }

    @Override
    public void onClickTemplate(int type, CharSequence directText, CharSequence fitmentText, String area, String price, String priceUnit) {
        // Builds placeholder values and a six-digit presence string for the template screen,
        // checked in this order: building name, fitment, room count, price, area, direction. For
        // example, a building name and an area with nothing else gives "100010".
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            Map<String, Object> map = new HashMap<>();
            StringBuilder types = new StringBuilder();

            if (!TextUtils.isEmpty(mHouseDetailModel.getHouseInfoModel().getBuildingName())) {
                map.put("#BNAME#", mHouseDetailModel.getHouseInfoModel().getBuildingName());
                // The building name fills two placeholders but counts as a single digit.
                map.put("#NO_LIMITE#", mHouseDetailModel.getHouseInfoModel().getBuildingName());
                types.append(1);
            } else {
                types.append(0);
            }

            if (!TextUtils.isEmpty(fitmentText.toString())) {
                map.put("#FIT#", fitmentText.toString());
                types.append(1);
            } else {
                types.append(0);
            }

            if (mHouseDetailModel.getHouseInfoModel().getHouseRoom() != 0) {
                map.put("#ROOM#", mHouseDetailModel.getHouseInfoModel().getHouseRoom());
                types.append(1);
            } else {
                types.append(0);
            }

            if (!TextUtils.isEmpty(price)) {
                // Price and area carry their units; for example, area "90" becomes "90㎡".
                map.put("#PRICE#", price + priceUnit);
                types.append(1);
            } else {
                types.append(0);
            }

            if (!TextUtils.isEmpty(area)) {
                map.put("#AREA#", area + "㎡");
                types.append(1);
            } else {
                types.append(0);
            }

            if (!TextUtils.isEmpty(directText)) {
                map.put("#DIRECT#", directText);
                types.append(1);
            } else {
                types.append(0);
            }

            getView().jumpToFaFaTemplate(caseType, type, types.toString(), mHouseDetailModel.getHouseInfoModel().getHouseUsageId(), map);
        }
    }

    @Override
    public void onIndoorChoosePhotoFromAlbum(int size) {
        // Asks the album for at most 20 minus the photos already shown; for example, 5 shown
        // allows 15 more.
        getView().navigateToSystemAlbum(20 - size);
    }

    @Override
    public void onSelectPhotoFromAlbum(List<Uri> photoList, int mCurrentOptPhotoType) {
        // Each picked uri becomes its own deletable model, added one at a time to the list for its
        // type; a type other than 0 or 1 adds nothing.
        for (int i = 0; i < photoList.size(); i++) {
            PhotoInfoModel photoInfoModel = new PhotoInfoModel();
            photoInfoModel.setPhotoType(mCurrentOptPhotoType);
            photoInfoModel.setPhotoAddress(photoList.get(i));
            photoInfoModel.setCanDel(true);

            if (mCurrentOptPhotoType == 0) {
                getView().addHouseIndoorPhoto(Collections.singletonList(photoInfoModel));
            } else if (mCurrentOptPhotoType == 1) {
                getView().addHouseUnitPhoto(Collections.singletonList(photoInfoModel));
            }
        }
    }

    /**
     * Sends the body as it stands. On success it shows a toast, reloads the detail and then
     * finishes the view; errors go to the default observer.
     */
    private void updateEditData() {
        mFafunRepository.updateHouse(houseFafunEditBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().toast("修改成功");
                        loadHouseDetailInfo(false);
                        getView().doFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
