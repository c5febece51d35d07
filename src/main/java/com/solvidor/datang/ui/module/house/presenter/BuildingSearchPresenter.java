/*
 * Drives a building picker screen. On create it reads a page type and a fromCompact flag from the
 * launching Intent, and for page types 1 and 3 it gets a Baidu location fix, converts it and loads
 * nearby buildings; keyword searches go through getBuildList or searchNewHouse instead. Nearby and
 * keyword loads replace mBuildManagerList with the managers that resolve through NormalOrgUtils.
 * onItemClick later names those managers when it refuses a building. When
 * CompanyParameterUtils.isProperty() holds, the nearby list is reordered so that the admin
 * department's service building comes first. Results end in showSearchData or showEmptyDataUI on
 * the view.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.BuildInfosModel;
import com.solvidor.datang.model.entity.BuildSearchModel;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.MapCoordinaTetransformUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BuildingSearchPresenter extends BasePresenter<BuildingSearchContract.View> implements BuildingSearchContract.Presenter {

    private ArrayList<BuildingModel> selectedList;
    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    LocationUtil locationUtil;

    // 楼盘经纪人的list
    private List<UsersListModel> mBuildManagerList;
    /**
     * The converted coordinate pair from the location fix; elements 0 and 1 are sent in that order
     * to getNearBuildList. It is null until the first fix, and while it is null a nearby load
     * sends no request.
     */
    private double[] mBDLocation;
    /**
     * Read once on create. When true, onItemClick accepts an unlocked building even when the
     * lock-only parameter is on.
     */
    private boolean fromCompact;
    /**
     * Read from the page_type extra, with 1 as the default. It decides whether location starts on
     * create and whether onItemClick checks lock parameters (only for 1). showListOrEmpty and
     * getServiceBuildInfo read this field, while the search callbacks use their own pageType
     * parameter.
     */
    private int pageType;

    /**
     * mNormalOrgUtils and locationUtil are field-injected only after this constructor returns, so
     * they can't be used here.
     */
    @Inject
    public BuildingSearchPresenter(HouseRepository houseRepository, CommonRepository commonRepository, MemberRepository memberRepository, CompanyParameterUtils companyParameterUtils) {
        mHouseRepository = houseRepository;
        mCommonRepository = commonRepository;
        mMemberRepository = memberRepository;
        mCompanyParameterUtils = companyParameterUtils;
        selectedList = new ArrayList<>();
    }

    /**
     * Runs on ON_CREATE, so the Intent values are set before any search or click. showPageType is
     * called straight away without waiting for a fix; the nearby list appears later from the
     * location callback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeLocation() {
        Intent intent = getIntent();
        pageType = intent.getIntExtra("page_type", 1);
        fromCompact = intent.getBooleanExtra("INTENT_PARAM_FROM_COMPACT",false);
        if (pageType == 1 || pageType == 3) {
            locationUtil.locationCurrentPosition(getApplicationContext());
            locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
                @Override
                public void onShowMapLocationListener(BDLocation bd) {
                    // The location helper is destroyed after the first callback of either kind,
                    // before the list request is made.
                    mBDLocation = MapCoordinaTetransformUtil.mapBaiduToTengxun(bd.getLatitude(), bd.getLongitude());
                    locationUtil.destroy();
                    getNearBuildList(pageType);
                }

                @Override
                public void onFailed() {
                    getView().toast("定位出错");
                    locationUtil.destroy();
                }
            });
        }
        getView().showPageType(pageType);
    }

    /**
     * Public entry for a nearby load, with the lock flag passed as false.
     */
    public void getNearBuildList(int pageType) {
        getNearBuildListByLock(pageType,false);
    }

    /**
     * Fetches buildings near mBDLocation and records their managers. Without the property setting
     * the list goes straight to the view. With it, any copy of the service building is removed
     * from the list and a fresh entry built by getServiceBuildInfo is put at index 0.
     */
    private void getNearBuildListByLock(int pageType, boolean isLock){
        if (mBDLocation != null) {
            // bindToLifecycle ties the subscription to the view's lifecycle provider.
            mHouseRepository.getNearBuildList(String.valueOf(mBDLocation[0]), String.valueOf(mBDLocation[1]),"")
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<BuildSearchModel>() {
                        @Override
                        public void onSuccess(BuildSearchModel buildSearchModel) {
                            List<BuildingModel> mBuildModelList = buildSearchModel.getBuildModelList();
                            // Managers are refreshed before the list is shown, so the tip in
                            // onItemClick names the managers of this result set.
                            dealBuildManagers(buildSearchModel.getBuildManagers());
                            // 服务楼盘
                            if (mCompanyParameterUtils.isProperty()) {
                                // A null list becomes an empty one so the service building can
                                // still be put at the front.
                                if (mBuildModelList == null) {
                                    mBuildModelList = new ArrayList<>();
                                }
                                final List<BuildingModel> finalMBuildModelList = mBuildModelList;
                                // If the admin department can't be loaded, the nearby list is
                                // shown as received, or the empty state if it has nothing.
                                mCommonRepository.getAdminCompDept().subscribe(adminCompDeptModel -> {
                                    int commonPosition = -1;
                                    // The service building id arrives as a string; a non-numeric
                                    // id shows the list without the service building.
                                    int buildId;
                                    try {
                                        buildId = Integer.parseInt(adminCompDeptModel.getAdminDept().getServiceBuildId());
                                    } catch (NumberFormatException e) {
                                        showListOrEmpty(finalMBuildModelList);
                                        return;
                                    }
                                    // Finds the first entry whose id equals the service building
                                    // id. Example: ids [5, 9, 12] with buildId 9 give
                                    // commonPosition 1; that entry is removed, and
                                    // getServiceBuildInfo later inserts a fresh one at index 0,
                                    // giving [9, 5, 12].
                                    for (int i = 0; i < finalMBuildModelList.size(); i++) {
                                        if (finalMBuildModelList.get(i).getBuildingId() == buildId) {
                                            commonPosition = i;
                                            break;
                                        }
                                    }
                                    // -1 means the service building was not in the list, so
                                    // nothing is removed; at most the first match is removed.
                                    if (commonPosition >= 0) {
                                        finalMBuildModelList.remove(commonPosition);
                                    }
                                    getServiceBuildInfo(finalMBuildModelList, buildId);
                                }, throwable -> showListOrEmpty(finalMBuildModelList));
                            } else {
                                if (mBuildModelList != null && mBuildModelList.size() > 0) {
                                    getView().showSearchData(pageType, mBuildModelList);
                                }else{
                                    getView().showEmptyDataUI();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // After the base observer handles the error, the screen falls back to
                            // the empty state.
                            super.onError(e);
                            getView().showEmptyDataUI();
                        }
                    });
        }
    }

    /**
     * Builds a BuildingModel from the detail response. It copies name, region, section, round and
     * address, and parses the id, region and section strings only when they are non-empty, so
     * otherwise those ints keep BuildingModel's default. The entry is inserted at index 0 of the
     * caller's list, which is changed in place. If the detail request fails, the list is shown
     * without the service building, or the empty state if the list has nothing.
     */
    private void getServiceBuildInfo(List<BuildingModel> finalMBuildModelList, int buildId) {
        mHouseRepository.getBuildDetail(buildId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildInfosModel>() {
                    @Override
                    public void onSuccess(BuildInfosModel buildInfosModel) {
                        super.onSuccess(buildInfosModel);
                        BuildingModel buildingModel = new BuildingModel();
                        if (!TextUtils.isEmpty(buildInfosModel.getBuildId())) {
                            buildingModel.setBuildingId(Integer.parseInt(buildInfosModel.getBuildId()));
                        }
                        buildingModel.setBuildingName(buildInfosModel.getBuildName());
                        if (!TextUtils.isEmpty(buildInfosModel.getBuildRegion())) {
                            buildingModel.setRegionId(Integer.parseInt(buildInfosModel.getBuildRegion()));
                        }
                        buildingModel.setRegionName(buildInfosModel.getRegName());
                        if (!TextUtils.isEmpty(buildInfosModel.getSectionId())) {
                            buildingModel.setSectionId(Integer.parseInt(buildInfosModel.getSectionId()));
                        }
                        buildingModel.setSectionName(buildInfosModel.getSectionName());
                        buildingModel.setBuildingRound(buildInfosModel.getBuildRound());
                        buildingModel.setBuildingAddress(buildInfosModel.getBuildAddr());
                        finalMBuildModelList.add(0, buildingModel);
                        getView().showSearchData(pageType, finalMBuildModelList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showListOrEmpty(finalMBuildModelList);
                    }
                });
    }

    /**
     * Shared fallback for the service-building path. It reads the pageType field rather than a
     * parameter.
     */
    private void showListOrEmpty(List<BuildingModel> list) {
        if (list != null && !list.isEmpty()) {
            getView().showSearchData(pageType, list);
        } else {
            getView().showEmptyDataUI();
        }
    }

    /**
     * Null clicks are ignored. Only page type 1 gates the choice. It loads the login archive, and
     * for any user edition other than 2 it reads the company parameters. When
     * ONLY_INPUT_LOCK_BUILD_ROOM is "1", the building is returned only if it is locked or
     * fromCompact is true; otherwise a tip is shown. Every other path returns the building through
     * setResultOk.
     */
    @Override
    public void onItemClick(BuildingModel buildModel) {
        if (buildModel != null) {
            if (pageType == 1) {
                mMemberRepository.getLoginArchive()
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(archiveModel -> {
                            int userEdition = archiveModel.getUserEdition();
                            if (userEdition != 2) {
                                mCommonRepository.getCompSysParams().compose(getView().getLifecycleProvider().bindToLifecycle())
                                        .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                                            @Override
                                            public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                                                // Nothing happens if the activity is gone by the
                                                // time the parameters arrive; the fallback tip needs
                                                // the activity's resources.
                                                if (getActivity() != null) {
                                                    //只允许输入锁盘和锁房的参数
                                                    if (stringSysParamInfoModelMap.containsKey("ONLY_INPUT_LOCK_BUILD_ROOM") && "1".equals(stringSysParamInfoModelMap.get("ONLY_INPUT_LOCK_BUILD_ROOM").getParamValue())) {
                                                        if (buildModel.isBuildLock() || fromCompact) {
                                                            getView().setResultOk(buildModel);
                                                        } else {//非锁盘
                                                            if (mBuildManagerList != null && !mBuildManagerList.isEmpty()) {
                                                                //提示语中显示前3个经纪人
                                                                final int size = Math.min(mBuildManagerList.size(), 3);
                                                                StringBuilder builder = new StringBuilder(" 该楼盘暂未完善房号规则，请联系管理员");
                                                                for (int i = 0; i < size; i++) {
                                                                    UsersListModel usersListModel = mBuildManagerList.get(i);
                                                                    if (i > 0) {
                                                                        builder.append("、");
                                                                    }
                                                                    builder.append(usersListModel.getUserName()).append("（")
                                                                            .append(usersListModel.getUserPhoneNumber()).append("）");
                                                                }
                                                                builder.append("完善房号规则！");
                                                                getView().canNotSelectTips(builder.toString());
                                                            } else {
                                                                // When no manager resolved, a fixed string resource
                                                                // is shown instead.
                                                                getView().canNotSelectTips(getActivity().getResources().getString(R.string.build_lock_cannot_select));
                                                            }
                                                        }
                                                    } else {
                                                        getView().setResultOk(buildModel);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                            }
                                        });
                            } else {
                                getView().setResultOk(buildModel);
                            }
                        }, Throwable::printStackTrace);
            } else {
                getView().setResultOk(buildModel);
            }


        }
    }

    /**
     * Keyword search with no lock filter; passing false makes the lock argument the empty string.
     */
    @Override
    public void getBuildList(int pageType, String buildKey) {
        getBuildLists(pageType,buildKey,false);
    }

    /**
     * isLock becomes "1" when true and "" when false in the second request argument. There is no
     * service-building handling here: managers are refreshed and then the list or the empty state
     * is shown.
     */
    private void getBuildLists(int pageType, String buildKey,boolean isLock){
        mHouseRepository.getBuildList(buildKey, isLock ? "1" : "")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildSearchModel>() {
                    @Override
                    public void onSuccess(BuildSearchModel buildSearchModel) {
                        List<BuildingModel> mBuildModelList = buildSearchModel.getBuildModelList();
                        dealBuildManagers(buildSearchModel.getBuildManagers());
                        if (mBuildModelList != null && mBuildModelList.size() > 0) {
                            getView().showSearchData(pageType, mBuildModelList);
                        } else {
                            getView().showEmptyDataUI();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showEmptyDataUI();
                    }
                });
    }

    /**
     * Rebuilds mBuildManagerList from scratch on every call, so a null or empty input leaves it
     * empty instead of keeping the previous result. Each manager is looked up by user id in
     * NormalOrgUtils' user map. Null entries and ids missing from the map are skipped, and the
     * order follows the response.
     */
    private void dealBuildManagers(List<BuildSearchModel.BuildManagerModel> list) {
        mBuildManagerList = new ArrayList<>();
        if (list != null) {
            for (BuildSearchModel.BuildManagerModel buildManager : list) {
                if (buildManager != null) {
                    final UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(buildManager.getUserId());
                    if (usersListModel != null) {
                        mBuildManagerList.add(usersListModel);
                    }
                }
            }
        }
    }

    /**
     * Searches the new-building list by keyword. It doesn't touch mBuildManagerList, so the
     * managers from the previous load stay in effect for the tip in onItemClick.
     */
    public void searchNewHouse(int pageType, String buildKey) {
        mHouseRepository.getNewBuildList(buildKey)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildSearchModel>() {
                    @Override
                    public void onSuccess(BuildSearchModel buildSearchModel) {
                        List<BuildingModel> mBuildModelList = buildSearchModel.getBuildModelList();
                        if (mBuildModelList != null && mBuildModelList.size() > 0) {
                            getView().showSearchData(pageType, mBuildModelList);
                        } else {
                            getView().showEmptyDataUI();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showEmptyDataUI();
                    }
                });
    }

}
