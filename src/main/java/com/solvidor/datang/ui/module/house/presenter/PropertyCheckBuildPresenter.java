/*
 * Presenter for a screen that builds a list of houses, or key packages, from building, unit, floor
 * and room entries. On creation it loads the company organization and the admin department
 * together to find the department's service building, and then fetches that building's lock setup
 * into buildLockUtil. Separately it loads the CORE_INFO_TYPE parameter; the value "2" switches to
 * a layout without a roof field. When lock mode is on, the click handlers show pickers in order
 * (roof, unit, floor, room), and each picker choice goes through setCurrentId. onCheckBuildClick
 * checks the entry, then calls one of two server checks, and appends the result to the shared
 * mVerificationModels list shown by the view.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.BorrowKeyVerificationBody;
import com.solvidor.datang.model.body.PorpertyHouseValidateBody;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.BorrowKeyVerificationModel;
import com.solvidor.datang.model.entity.BuildLockFloorModel;
import com.solvidor.datang.model.entity.BuildLockRoofModel;
import com.solvidor.datang.model.entity.BuildLockRoomModelNew;
import com.solvidor.datang.model.entity.BuildLockUnitModel;
import com.solvidor.datang.model.entity.PropertyManageBuilding;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.BuildLockCallback;
import com.solvidor.datang.utils.BuildLockUtil;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * One instance per activity scope, so the list and the current selection last for the life of the
 * screen.
 */
@ActivityScope
public class PropertyCheckBuildPresenter extends BasePresenter<PropertyCheckBuildContract.View> implements PropertyCheckBuildContract.Presenter {

    @Inject
    CommonRepository mCommonRepository;
    @Inject
    HouseRepository mHouseRepository;
    /**
     * Holds the roof, unit, floor and room models fetched for the building, and the currentMode
     * value passed to the view's unlock and tip methods; later queries read what earlier fetches
     * stored here.
     */
    @Inject
    BuildLockUtil buildLockUtil;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * The houses added so far; it is created in onCreate, so every other method expects onCreate
     * to have run first.
     */
    private List<BorrowKeyVerificationModel> mVerificationModels;
    /**
     * Null until the company parameters load, then the parameter value or "0"; it is parsed as an
     * int for request bodies.
     */
    private String mCoreInformationType;
    /**
     * Read from the arguments; 1 sends entries to the key-package check, and any other value sends
     * them to the house check.
     */
    private int mType;
    /**
     * Set only when a matching service building is found in onCreate; otherwise it stays null.
     */
    private String buildId;
    /**
     * Hold either text typed by the user (onCheckBuildClick) or ids picked from the lock dialogs
     * (setCurrentId); the picker handlers read them to decide which step may open next.
     */
    private String currentRoofId, currentUnitId, currentFloorId, currentRoomId;
    /**
     * False until the lock fetch reports lock mode; while false, every picker click handler
     * returns at once.
     */
    private boolean isBuildLock;

    @Inject
    public PropertyCheckBuildPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // The type must be read before any click arrives, because onCheckBuildClick branches on
        // it.
        mType = getArguments().getInt("ARG_PARAMS_TYPE");
        mVerificationModels = new ArrayList<>();
        // zip waits for both requests; the combiner only sets buildId as a side effect and passes
        // the department through. If either request fails, onError runs and the lock info is never
        // requested.
        Single.zip(mCommonRepository.getCompanyOrganizationNew().toSingle(), mCommonRepository.getAdminCompDept(), (companyOrganizationModel, adminCompDeptModel) -> {

                    //从当前管理楼盘列表中，找出用户所在部门的服务抬头的楼盘信息
                    if (companyOrganizationModel.getPropertyManageBuildingList() != null) {
                        PropertyManageBuilding health = getOurBuilding(companyOrganizationModel.getPropertyManageBuildingList()
                                , adminCompDeptModel);
                        if (health != null) {
                            buildId = health.getBuildId();
                        }
                    }
                    return adminCompDeptModel;
                }
        ).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AdminCompDeptModel>() {
                    @Override
                    public void onSuccess(AdminCompDeptModel adminCompDeptModel) {
                        super.onSuccess(adminCompDeptModel);
                        // Runs only after the combiner, so buildId is already resolved when the
                        // lock request is built.
                        getBuildLockInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Runs alongside the zip and may finish before or after it; until it succeeds,
        // onCheckBuildClick ignores clicks.
        mCommonRepository.getCompSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(final Map<String, SysParamInfoModel> compParamInfoModelMap) {
                        super.onSuccess(compParamInfoModelMap);
                        // A missing entry falls back to "0", which uses the four-field
                        // roof/unit/floor/room form.
                        SysParamInfoModel sysParamInfoModel = compParamInfoModelMap.get("CORE_INFO_TYPE");
                        if (sysParamInfoModel != null) {
                            mCoreInformationType = sysParamInfoModel.getParamValue();
                        } else {
                            mCoreInformationType = "0";
                        }
                        // In this mode the roof field is hidden and the unit picker shows numbered
                        // villas instead.
                        if ("2".equals(mCoreInformationType)) {

                            getView().hideRidgepoleView();
                        }
                    }
                });
    }

    /**
     * Scans the list in order and returns the first building whose id equals the department's
     * service building id. TextUtils.equals also matches two nulls. It returns null when nothing
     * matches, and an empty list gives null.
     */
    public PropertyManageBuilding getOurBuilding(List<PropertyManageBuilding> propertyManageBuildingList, AdminCompDeptModel adminCompDeptModel) {
        PropertyManageBuilding propertyManageBuilding = null;
        for (PropertyManageBuilding building : propertyManageBuildingList) {
            if (TextUtils.equals(building.getBuildId(), adminCompDeptModel.getAdminDept().getServiceBuildId())) {
                propertyManageBuilding = building;
                break;
            }
        }
        return propertyManageBuilding;
    }

    /**
     * 添加房源  本地添加
     *
     * @param roof   栋
     * @param unit   单元
     * @param floor  楼层号
     * @param roomNo 房号
     */
    @Override
    public void onCheckBuildClick(String roof, String unit, String floor, String roomNo) {
        // Returns silently until the parameter request has succeeded.
        if (TextUtils.isEmpty(mCoreInformationType)) {
            return;
        }
        // Typed values overwrite any ids chosen earlier from the pickers.
        currentRoofId = roof;
        currentUnitId = unit;
        currentFloorId = floor;
        currentRoomId = roomNo;
        // In mode "2" only unit and room are required. Otherwise all four are checked in order,
        // and the first empty one shows its tip and stops; for example, roof "3" with an empty
        // unit shows only the unit tip.
        if ("2".equals(mCoreInformationType)) {
            if (!checkBuildNull(currentUnitId, "请输入号")
                    || !checkBuildNull(currentRoomId, "请输入室")) {
                return;
            }
        } else {
            if (!checkBuildNull(currentRoofId, "请输入栋号")
                    || !checkBuildNull(currentUnitId, "请输入单元号")
                    || !checkBuildNull(currentFloorId, "请输入楼号")
                    || !checkBuildNull(currentRoomId, "请输入房间号")) {
                return;
            }
        }

        //查重
        BorrowKeyVerificationModel model = new BorrowKeyVerificationModel();
        // Local duplicate check, done before any network call; contains relies on the model's
        // equals.
        model.setBuildBuilding(roof);
        model.setBuildFloor(floor);
        model.setBuildUnit(unit);
        model.setBuildNum(roomNo);
        if (mVerificationModels.contains(model)) {
            getView().toast("该房源已添加");
            return;
        }

        // The propertyRule comes from the numeric parameter value; for example "0" becomes 0.
        if (mType == 1) {
            BorrowKeyVerificationBody body = new BorrowKeyVerificationBody();
            body.setBuildBuilding(currentRoofId);
            body.setBuildUnit(currentUnitId);
            body.setBuildFloor(currentFloorId);
            body.setBuildNum(currentRoomId);
            body.setPropertyRule(Integer.valueOf(mCoreInformationType));
            borrowKeyVerification(body);
        } else {
            // Carries the raw entered values rather than the current* fields, although both hold
            // the same input here.
            PorpertyHouseValidateBody body = new PorpertyHouseValidateBody();
            body.setRoof(roof);
            body.setUnit(unit);
            body.setFloor(floor);
            body.setRoom(roomNo);
            houseValidate(body);
        }
    }

    @Override
    public void onClickRoof() {
        // Opens the roof picker from models already cached by the lock fetch.
        if (!isBuildLock) return;
        getView().showBuildLockRoofDialog(buildLockUtil.getRoofModels());
    }

    @Override
    public void onClickHouseUnit() {

        if (!isBuildLock) return;

        // Outside mode "2" a roof must be chosen first. If the roof has no unit rule, the unit
        // field is unlocked for free entry instead of showing a picker.
        if (!"2".equals(mCoreInformationType)) {
            if (TextUtils.isEmpty(currentRoofId)) {
                getView().toast("请先确定栋座");
                return;
            }

            if (!buildLockUtil.ifUnitRule(currentRoofId)) {
                getView().setUnitUnLock(buildLockUtil.currentMode);
                return;
            }

            ArrayList<BuildLockUnitModel> buildLockUnitModels = buildLockUtil.getUnitModelsForRoof(currentRoofId);
            // The flag passed here is always true, because this branch runs only outside mode "2".
            getView().showHouseUnitDialog(buildLockUnitModels, !"2".equals(mCoreInformationType));
        } else {
            // In mode "2" the villa-number list is shown only when the lock data supplied one.
            if (buildLockUtil.getHaoModels() != null)
                getView().showFoldSpellVillaNumberDialog(buildLockUtil.getHaoModels());
        }
    }

    /**
     * 通过房源包录入
     */
    private void houseValidate(PorpertyHouseValidateBody body) {
        // The progress bar is dismissed in both onSuccess and onError, so no outcome leaves it
        // spinning.
        getView().showProgressBar();
        mHouseRepository.validate(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BorrowKeyVerificationModel>() {
                    @Override
                    public void onSuccess(BorrowKeyVerificationModel model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        // An empty response still adds an item, built from the request values
                        // alone.
                        if (model == null) {
                            model = new BorrowKeyVerificationModel();
                        }
                        //查重
                        if (model.getCaseId() != null) {

                            //如果已经存在这个房源
                            for (BorrowKeyVerificationModel verificationModel : mVerificationModels) {
                                // Server-side duplicate check by caseId; stored items without a
                                // caseId never match.
                                if (verificationModel.getCaseId() != null && verificationModel.getCaseId().equals(model.getCaseId())) {
                                    getView().toast("该房源已添加");
                                    return;
                                }
                            }
                        }
                        // The location fields are copied from the request, so the stored item
                        // matches what was entered and later local contains checks can find it.
                        model.setBuildBuilding(body.getRoof());
                        model.setBuildFloor(body.getFloor());
                        model.setBuildUnit(body.getUnit());
                        model.setBuildNum(body.getRoom());
                        model.setPropertyRule(Integer.parseInt(mCoreInformationType));
                        mVerificationModels.add(model);
                        // The view gets both the new item and the whole list.
                        getView().addHouseKeyItem(model, mVerificationModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 通过钥匙包录入
     */
    private void borrowKeyVerification(BorrowKeyVerificationBody body) {
        // Same progress bar handling as houseValidate.
        getView().showProgressBar();
        mHouseRepository.borrowKeyVerification(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BorrowKeyVerificationModel>() {
                    @Override
                    public void onSuccess(BorrowKeyVerificationModel borrowKeyVerificationModel) {
                        super.onSuccess(borrowKeyVerificationModel);
                        getView().dismissProgressBar();
                        // A null response adds nothing, but the progress bar has already been
                        // dismissed.
                        if (borrowKeyVerificationModel != null) {

                            //查重
                            if (borrowKeyVerificationModel.getFunKeyId() != null) {
                                //如果已经存在这个钥匙包
                                for (BorrowKeyVerificationModel verificationModel : mVerificationModels) {
                                    // Duplicate check by funKeyId, the key-package counterpart of
                                    // caseId.
                                    if (verificationModel.getFunKeyId() != null && verificationModel.getFunKeyId().equals(borrowKeyVerificationModel.getFunKeyId())) {
                                        getView().toast("该房源已添加");
                                        return;
                                    }
                                }
                            }
                            borrowKeyVerificationModel.setBuildBuilding(body.getBuildBuilding());
                            borrowKeyVerificationModel.setBuildFloor(body.getBuildFloor());
                            borrowKeyVerificationModel.setBuildUnit(body.getBuildUnit());
                            borrowKeyVerificationModel.setBuildNum(body.getBuildNum());
                            // Copied from the body, where it was already parsed from
                            // mCoreInformationType.
                            borrowKeyVerificationModel.setPropertyRule(body.getPropertyRule());
                            mVerificationModels.add(borrowKeyVerificationModel);
                            getView().addHouseKeyItem(borrowKeyVerificationModel, mVerificationModels);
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
     * Returns true when the value is non-empty; otherwise it shows the tip and returns false, so
     * callers chain it with || to stop at the first gap.
     */
    private boolean checkBuildNull(String build, String tip) {
        if (TextUtils.isEmpty(build)) {
            getView().toast(tip);
            return false;
        }
        return true;
    }

    /**
     * Removal uses the model's equals; the view is then given the updated list to redraw.
     */
    public void onDeleteClick(BorrowKeyVerificationModel model) {
        mVerificationModels.remove(model);
        getView().onBuildChanged(mVerificationModels);
    }


    //------累楼盘相关---------
    private void getBuildLockInfo() {
        // The building id is sent as a string; String.valueOf keeps the call from throwing when
        // buildId is null.
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("buildId", String.valueOf(buildId));
        buildLockUtil.getRoofAndUnitInfo(getView(), requestMap, new BuildLockCallback() {
            @Override
            public void lockCallBack() {
                // Lock mode switches the floor and room fields to picker mode and enables all
                // picker handlers.
                getView().buildLcokModeFloorAndRoom();
                isBuildLock = true;
            }

            @Override
            public void unLockCallBack() {
                // Without lock mode, and also on a failed fetch, the fields stay free-text and the
                // picker handlers do nothing.
                getView().unBuildLockMode();
                isBuildLock = false;
            }

            @Override
            public void getLockUnfaildCallBack() {
                getView().unBuildLockMode();
                isBuildLock = false;
                getView().dismissProgressBar();
            }

            @Override
            public void getLockSuccessCallBack() {
                getView().dismissProgressBar();
                // Fills in default roof and unit names when the fetched data carries them; each
                // name is checked on its own.
                if (buildLockUtil.buildLockRoofAndUnit != null && !TextUtils.isEmpty(buildLockUtil.buildLockRoofAndUnit.getBuildRoofName())) {
                    getView().setRoofName(buildLockUtil.buildLockRoofAndUnit.getBuildRoofName());
                }
                if (buildLockUtil.buildLockRoofAndUnit != null && !TextUtils.isEmpty(buildLockUtil.buildLockRoofAndUnit.getBuildUnitName())) {
                    getView().setUnitName(buildLockUtil.buildLockRoofAndUnit.getBuildUnitName());
                }
            }
        });
    }

    public void onBuildLockRoofDialogClick(BuildLockRoofModel roofModel) {
        // Choosing a roof clears unit, floor and room, so old lower-level ids cannot be paired
        // with the new roof.
        setCurrentId(roofModel.getBuildingSetRoofId(), "", "", "");
    }

    public void onHouseUnitDialogClick(BuildLockUnitModel unitModel) {
        // Keeps the roof and clears floor and room.
        setCurrentId(currentRoofId, unitModel.getBuildingSetUnitId(), "", "");

    }

    @Override
    public void onFoldSpellVillaNumberDialogClick(BuildLockUnitModel unitModel) {
        // Mode "2" has no roof, so it is cleared and only the villa-number id is kept.
        setCurrentId("", unitModel.getBuildingSetUnitId(), "", "");
    }

    @Override
    public void onClickHouseNumber() {
        // Outside mode "2", the checks run roof, then unit, then floor, and the first one missing
        // shows its tip.
        if (!isBuildLock) return;

        if (!"2".equals(mCoreInformationType)) {
            if (TextUtils.isEmpty(currentRoofId)) {
                getView().toast("请先确定栋座");
                return;
            }

            if (TextUtils.isEmpty(currentUnitId)) {
                getView().toast("请先确定单元");
                return;
            }
            if (TextUtils.isEmpty(currentFloorId)) {
                getView().toast("请先确定楼层");
                return;
            } else {
                // Lookups use the key roof id + "_" + unit id; roof "R1" and unit "U2" give
                // "R1_U2". If the floor has no room rule, the room field is unlocked instead.
                if (!buildLockUtil.ifRommRule(currentRoofId + "_" + currentUnitId, currentFloorId)) {
                    getView().setRoomUnlock(buildLockUtil.currentMode);
                    return;
                }
            }

            ArrayList<BuildLockRoomModelNew> buildLockRoomModels = buildLockUtil.getRoomModelsForFloorId(currentRoofId + "_" + currentUnitId, currentFloorId);
            // An empty room list shows the lock tips rather than an empty dialog.
            if (buildLockRoomModels.size() > 0)
                getView().showEditHouseNumberDialog(buildLockRoomModels);
            else {
                getView().buildLockTips(buildLockUtil.currentMode);
            }
        } else {
            // Mode "2" needs only a villa number, and it fetches that number's rooms from the
            // server on each click.
            if (TextUtils.isEmpty(currentUnitId)) {
                getView().toast("请先确定号");
                return;
            }
            HashMap<String, String> requestMap = new HashMap<>();
            requestMap.put("buildId", buildId);
            requestMap.put("buildingSetUnitId", currentUnitId);
            buildLockUtil.getFloorAndRoomInfo(getView(), "", requestMap, new BuildLockCallback() {
                @Override
                public void lockCallBack() {
                    // currentRoofId is "" in this mode, so for unit "U2" the key is "_U2".
                    ArrayList<BuildLockRoomModelNew> shiModels = buildLockUtil.getShiModelsForHaoId(currentRoofId + "_" + currentUnitId);
                    if (shiModels != null && shiModels.size() > 0) {
                        getView().buildLcokModeFloorAndRoom();
                        getView().showFoldSpellVillaRoomDialog(shiModels);
                    } else {
                        getView().buildLockTips(buildLockUtil.currentMode);
                        // With no rooms, the tips are shown and the room field is unlocked for
                        // typing.
                        getView().setRoomUnlock(buildLockUtil.currentMode);
                    }
                }

                @Override
                public void unLockCallBack() {
                    getView().setRoomUnlock(buildLockUtil.currentMode);
                }

                @Override
                public void getLockUnfaildCallBack() {
                    getView().setRoomUnlock(buildLockUtil.currentMode);
                }

                @Override
                public void getLockSuccessCallBack() {

                }
            });
        }
    }

    @Override
    public void onEditHouseNumberDialogClick(BuildLockRoomModelNew roomModel) {
        // A room choice keeps the roof, unit and floor already chosen.
        setCurrentId(currentRoofId, currentUnitId, currentFloorId, roomModel.getBuildingSetRoomId());
    }

    @Override
    public void onClickHouseFloor() {
        // Only the unit is checked here; the roof is sent as it stands, which may be empty.
        if (!isBuildLock) return;
        if (TextUtils.isEmpty(currentUnitId)) {
            getView().toast("请先确定单元");
            return;
        }

        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("buildId", buildId + "");
        requestMap.put("buildingSetRoofId", currentRoofId);
        requestMap.put("buildingSetUnitId", currentUnitId);
        buildLockUtil.getFloorAndRoomInfo(getView(), null, requestMap, new BuildLockCallback() {
            @Override
            public void lockCallBack() {
                // The floors are looked up after the fetch, under the same roof_unit key used for
                // rooms.
                ArrayList<BuildLockFloorModel> floorModels = buildLockUtil.getFloorModelsForRoofUnit(currentRoofId + "_" + currentUnitId);
                // A null or empty floor list unlocks both floor and room for free entry, since
                // rooms depend on the floor.
                if (floorModels == null || floorModels.size() == 0) {
                    getView().setFloorUnlock(buildLockUtil.currentMode);
                    getView().setRoomUnlock(buildLockUtil.currentMode);
                } else {
                    getView().buildLcokModeFloorAndRoom();
                    // The second argument is the floor-rule result for this roof and unit, passed
                    // on to the dialog.
                    getView().showHouseFloorDialog(floorModels, buildLockUtil.ifFloorRule(currentRoofId + "_" + currentUnitId));
                }


            }

            @Override
            public void unLockCallBack() {
                getView().setFloorUnlock(buildLockUtil.currentMode);
                getView().setRoomUnlock(buildLockUtil.currentMode);
            }

            @Override
            public void getLockUnfaildCallBack() {
                getView().setFloorUnlock(buildLockUtil.currentMode);
                getView().setRoomUnlock(buildLockUtil.currentMode);
            }

            @Override
            public void getLockSuccessCallBack() {
            }
        });
    }

    @Override
    public void onHouseFloorDialogClick(BuildLockFloorModel buildLockFloorModel) {
        // A new floor clears the room, because the rooms belong to the previous floor.
        setCurrentId(currentRoofId, currentUnitId, buildLockFloorModel.getBuildingSetFloorId(), "");
    }

    /**
     * The only place picker choices change the selection; all four fields are always replaced
     * together.
     */
    private void setCurrentId(String roofId, String unitId, String floorId, String roomId) {
        currentRoofId = roofId;
        currentUnitId = unitId;
        currentFloorId = floorId;
        currentRoomId = roomId;
    }

    public void onFoldSpellVillaRoomDialogClick(BuildLockRoomModelNew roomModel) {
        // Mode "2" room choice: roof and floor are cleared, and the villa number chosen earlier is
        // kept.
        setCurrentId("", currentUnitId, "", roomModel.getBuildingSetRoomId());
    }
}
