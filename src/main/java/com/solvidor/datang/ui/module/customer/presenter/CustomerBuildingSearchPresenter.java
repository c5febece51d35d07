/*
 * Drives a building picker screen: it loads candidate buildings near the device's location, for
 * the region and section ids passed in the intent, or by keyword, and keeps a list of up to five
 * chosen buildings. All three loaders pass their result to doSearchBuildInfo. In property mode,
 * that method first asks for the admin department's service building and puts its details at the
 * head of the list. The chosen list is seeded from the intent, changed by onItemClick and
 * onSelectItemClick, and read back by getSelectedList. initializeLocation runs on ON_CREATE and
 * fills the intent-derived fields the other methods use, so it must come first.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.BuildInfosModel;
import com.solvidor.datang.model.entity.BuildSearchModel;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.LocationUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CustomerBuildingSearchPresenter extends BasePresenter<CustomerBuildingSearchContract.View> implements CustomerBuildingSearchContract.Presenter {

    private HouseRepository mHouseRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    private CommonRepository mCommonRepository;

    /**
     * Last location fix, set only by the listener in initializeLocation; getNearBuildList does
     * nothing while it is null.
     */
    private BDLocation mBDLocation;
    /**
     * Region and section filters from the intent; when neither holds any id, the screen falls back
     * to the location-based list.
     */
    private ArrayList<Integer> regionIds;
    private ArrayList<Integer> sectionIds;

    /**
     * Buildings chosen so far, seeded from the intent; it may be null until onItemClick creates
     * it.
     */
    private ArrayList<BuildingModel> selectedList;
    /**
     * Passed through unchanged to the region/section request; it is 3 when the intent carries no
     * value.
     */
    private int caseType;

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    LocationUtil locationUtil;


    @Inject
    public CustomerBuildingSearchPresenter(HouseRepository houseRepository, CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository) {
        mHouseRepository = houseRepository;
        mCompanyParameterUtils = companyParameterUtils;
        mCommonRepository = commonRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeLocation() {

        // A missing list extra gives null here; the null check before showSelectData handles that
        // for selectedList.
        selectedList = getIntent().getParcelableArrayListExtra("intent_params_selected_build");
        regionIds =  getIntent().getIntegerArrayListExtra("intent_params_region_ids");
        sectionIds =  getIntent().getIntegerArrayListExtra("intent_params_section_ids");
        caseType = getIntent().getIntExtra("intent_params_case_type", 3);

        // With no filter given, start a location request and load nearby buildings once a fix
        // arrives; otherwise load by the filters right away.
        if (!Lists.notEmpty(regionIds) && !Lists.notEmpty(sectionIds)) {
            locationUtil.locationCurrentPosition(getApplicationContext());
            locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
                @Override
                public void onShowMapLocationListener(BDLocation bdLocation) {
                    mBDLocation = bdLocation;
                    // A null fix is ignored and the listener keeps waiting; a real fix stops
                    // location updates before the nearby load starts.
                    if (mBDLocation != null) {
                        locationUtil.destroy();
                        getNearBuildList();
                    }
                }

                @Override
                public void onFailed() {

                }
            });
        }else {

            getBuildListByRegionSection();
        }

        // The boolean tells the view whether anything is selected; a null list is passed on as is,
        // with false.
        if (selectedList != null && selectedList.size() != 0) {
            getView().showSelectData(selectedList,true);
        }else {
           getView().showSelectData(selectedList,false);
        }

    }

    /**
     * Releases the location client when the screen is destroyed, even if the first fix already
     * released it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destoty() {
        locationUtil.destroy();
    }

    public void getNearBuildList() {

        // Latitude and longitude are sent as decimal strings; for example, 31.2304 becomes 31.2304
        // as text.
        if (mBDLocation != null){
            mHouseRepository.getNearBuildList(String.valueOf(mBDLocation.getLatitude()), String.valueOf(mBDLocation.getLongitude()))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<BuildSearchModel>(){
                        @Override
                        public void onSuccess(BuildSearchModel buildSearchModel) {
                            List<BuildingModel> mBuildModelList = buildSearchModel.getBuildModelList();
                            doSearchBuildInfo(mBuildModelList);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().showEmptyDataUI();
                        }
                    });
        }
    }

    /**
     * Makes the same choice as initializeLocation, but without a new location request: the nearby
     * path reuses the stored fix and does nothing if none has arrived.
     */
    public void getBuildByRegionSectionOrLocation() {
        if (!Lists.notEmpty(regionIds) && !Lists.notEmpty(sectionIds)) {
            getNearBuildList();
        } else {
            getBuildListByRegionSection();
        }
    }

    private void getBuildListByRegionSection() {
        // Empty filters become empty strings; for example, regionIds [3, 7] with no sections send
        // "3,7" and "".
        String requestRegionIds = "";
        String requestSectionIds = "";
        if (Lists.notEmpty(regionIds)) {
            requestRegionIds = TextUtils.join(",", regionIds);
        }
        if (Lists.notEmpty(sectionIds)) {
            requestSectionIds = TextUtils.join(",", sectionIds);
        }
        mHouseRepository.getBuildListByRegionSection(caseType, null, requestRegionIds, requestSectionIds)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildSearchModel>() {
                    @Override
                    public void onSuccess(BuildSearchModel buildSearchModel) {
                        super.onSuccess(buildSearchModel);
                        List<BuildingModel> mBuildModelList = buildSearchModel.getBuildModelList();
                        doSearchBuildInfo(mBuildModelList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showEmptyDataUI();
                    }
                });
    }

    /**
     * Shows the fetched list. In property mode, the list is shown only after the service building
     * request, and possibly the detail request, finishes. Any failure on that path falls back to
     * the list as fetched.
     */
    private void doSearchBuildInfo(List<BuildingModel> mBuildModelList) {
        //isProperty 时，按所属部门的服务楼盘id查询楼盘信息，作为第一条楼盘展示出来
        if (mCompanyParameterUtils.isProperty()) {
            // A null list becomes a new empty list so that the service building can still be
            // inserted at index 0.
            final List<BuildingModel> finalMBuildModelList = mBuildModelList == null ? new ArrayList<>() : mBuildModelList;
            mCommonRepository.getAdminCompDept().subscribe(adminCompDeptModel -> {
                int commonPosition = -1;
                String serviceBuildId = adminCompDeptModel.getAdminDept().getServiceBuildId();
                // No service building is configured, so the fetched list is shown unchanged.
                if (TextUtils.isEmpty(serviceBuildId)) {
                    showBuildListOrEmpty(finalMBuildModelList);
                    return;
                }
                int buildId = Integer.parseInt(serviceBuildId);
                // Finds where the service building already appears; for example, ids [12, 40, 55]
                // with service id "40" give position 1, and an absent id leaves -1.
                for (int i = 0; i < finalMBuildModelList.size(); i++) {
                    if (finalMBuildModelList.get(i).getBuildingId() == buildId) {
                        commonPosition = i;
                        break;
                    }
                }
                getServiceBuildInfo(finalMBuildModelList,buildId,commonPosition);
            }, throwable -> showBuildListOrEmpty(finalMBuildModelList));
        } else if (mBuildModelList != null && mBuildModelList.size() > 0) {
            getView().showSearchData(mBuildModelList);
        } else {
            getView().showEmptyDataUI();
        }
    }

    /**
     * Fetches the service building's details and turns them into a BuildingModel for the top of
     * the list. For example, position 1 in [12, 40, 55] ends as [40, 12, 55], and position -1
     * simply prepends the building.
     */
    private void getServiceBuildInfo(List<BuildingModel> finalMBuildModelList, int buildId, int commonPosition) {
        mHouseRepository.getBuildDetail(buildId).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildInfosModel>(){
                    @Override
                    public void onSuccess(BuildInfosModel buildInfosModel) {
                        super.onSuccess(buildInfosModel);
                        BuildingModel buildingModel = new BuildingModel();
                        // Numeric fields arrive as strings; empty ones are skipped and keep the
                        // model's default value.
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
                        // The copy in the results is removed only now, so a failed request
                        // still shows it. Index 0 keeps the service building at the top.
                        if (commonPosition >= 0) {
                            finalMBuildModelList.remove(commonPosition);
                        }
                        finalMBuildModelList.add(0, buildingModel);
                        getView().showSearchData(finalMBuildModelList);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure, the list is shown without the service building moved to the
                        // top.
                        showBuildListOrEmpty(finalMBuildModelList);
                    }
                });
    }

    /**
     * Shared fallback for the property path: a null or empty list shows the empty state.
     */
    private void showBuildListOrEmpty(List<BuildingModel> buildModelList) {
        if (buildModelList != null && buildModelList.size() > 0) {
            getView().showSearchData(buildModelList);
        } else {
            getView().showEmptyDataUI();
        }
    }

    @Override
    public void onItemClick(BuildingModel buildModel) {
        if (buildModel != null) {
            if (selectedList == null) {
                selectedList = new ArrayList<>();
            }

            if (selectedList.size() < 5) {
                for (BuildingModel selectedBuild : selectedList) {
                    // A tap counts as a duplicate only when both name and id match; the same name
                    // with a different id is added.
                    if (selectedBuild.getBuildingName().equals(buildModel.getBuildingName()) && selectedBuild.getBuildingId()==buildModel.getBuildingId()) {
                        //当添加了重复数据时
                        getView().toast("你已选择了此楼盘");
                        return;
                    }
                }
                selectedList.add(buildModel);
                getView().showSelectData(selectedList, true);

            } else {
                getView().toast("最多选择5个楼盘");
            }
        }
    }

    @Override
    public void onSelectItemClick(BuildingModel buildModel) {
        if (buildModel != null) {
            selectedList.remove(buildModel);
            getView().showSelectData(selectedList, selectedList.size() > 0);
        }
    }

    @Override
    public ArrayList<BuildingModel> getSelectedList() {
        return selectedList;
    }

    @Override
    public void getBuildList(String buildKey) {
        mHouseRepository.getBuildList(buildKey)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildSearchModel>(){
                    @Override
                    public void onSuccess(BuildSearchModel buildSearchModel) {
                        List<BuildingModel> mBuildModelList = buildSearchModel.getBuildModelList();
                        doSearchBuildInfo(mBuildModelList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showEmptyDataUI();
                    }
                });
    }

}
