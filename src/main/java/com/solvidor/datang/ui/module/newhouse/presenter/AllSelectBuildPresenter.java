/*
 * Drives a screen where the user picks up to five buildings or types a search keyword, then
 * returns the choice to the caller. initArguments reads the intent to set the mode flags and the
 * preselected list, then fills the screen with a keyword search, the saved search history, or a
 * prepared building list. Keyword and location searches are both mapped into NewBuildSearchModel
 * lists and passed through doSearchBuildInfo, which for property companies puts the company's
 * service building first. The selection list is shared by the tag-delete, count-check, confirm and
 * save methods, so initArguments must run before any of them. setAchiveId should come first of
 * all, because the history read inside initArguments, and every save and delete, is keyed by
 * achiveId.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.solvidor.datang.data.dao.SearchDao;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.BuildInfosModel;
import com.solvidor.datang.model.entity.NewBuildSearchListModel;
import com.solvidor.datang.model.entity.NewBuildSearchModel;
import com.solvidor.datang.model.entity.SearchInfo;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.LocationUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One instance per activity scope; it reaches the screen only through getView() and the intent
 * through getIntent(), both supplied by BasePresenter.
 */
@ActivityScope
public class AllSelectBuildPresenter extends BasePresenter<NewHouseSelectBuildContract.View>
        implements NewHouseSelectBuildContract.Presenter {

    private NewHouseRepository mNewHouseRepository;

    private HouseRepository mHouseRepository;

    private CompanyParameterUtils mCompanyParameterUtils;


    /**
     * Current selection, in the order shown as tags; duplicates are detected with indexOf, so
     * equality follows NewBuildSearchModel.equals.
     */
    private ArrayList<NewBuildSearchModel> mSelectedSearchModels;

    /**
     * Key for reading, writing and deleting search history; it stays 0 until setAchiveId is
     * called.
     */
    private int achiveId;
    /**
     * Copied from the intent onto every SearchInfo saved by this presenter.
     */
    private int casetype;
    /**
     * When true, search history is shown without phone-number entries (search type 2).
     */
    private boolean isTBC;
    /**
     * isFafan, isSoso and isFromUnited all select the same keyword-forwarding behaviour in
     * initArguments, getSearchHistory and onChooseCompleteClick.
     */
    private boolean isFafan;
    private boolean isSoso;
    /**
     * Selects building-search mode, the only mode that reads requestBody.
     */
    private boolean isBuiliding;
    private boolean isFromUnited;
    private String hidden;
    private HouseListRequestBody requestBody;

    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    private SearchDao mSearchDao;

    @Inject
    public AllSelectBuildPresenter(NewHouseRepository newHouseRepository, HouseRepository houseRepository, CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository, MemberRepository memberRepository, SearchDao searchDao) {
        this.mNewHouseRepository = newHouseRepository;
        this.mHouseRepository = houseRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mCommonRepository = commonRepository;
        this.mMemberRepository = memberRepository;
        this.mSearchDao = searchDao;
    }

    public boolean isFafan() {
        return this.isFafan;
    }

    public boolean isSoso() {
        return isSoso;
    }

    public boolean isBuiliding() {
        return isBuiliding;
    }

    public boolean isFromUnited() {
        return this.isFromUnited;

    }

    public HouseListRequestBody getRequestBody() {
        return this.requestBody;
    }

    /**
     * Call before initArguments, since initArguments may load history keyed by this id.
     */
    public void setAchiveId(int id) {
        this.achiveId = id;
    }

    public void initArguments() {
        casetype = getIntent().getIntExtra("case_type", 0);
        isTBC = getIntent().getBooleanExtra("intent_params_is_tbc", false);
        // The extra is null when the caller passes nothing; the empty list below keeps the later
        // size() and indexOf() calls from failing.
        mSelectedSearchModels = getIntent().getParcelableArrayListExtra("new_build_list");
        if (mSelectedSearchModels == null) {
            mSelectedSearchModels = new ArrayList<>();
        }
        // Preselected tags are shown before any search result arrives.
        getView().showHasSelectedBuilds(mSelectedSearchModels);
        // The "is_fafa" extra feeds isSoso, and "is_fafun" feeds isFafan.
        isSoso = getIntent().getBooleanExtra("is_fafa", false);
        isFafan = getIntent().getBooleanExtra("is_fafun", false);
        isBuiliding = getIntent().getBooleanExtra("isHouse", false);
        isFromUnited = getIntent().getBooleanExtra("is_UNITED", false);
        hidden = getIntent().getStringExtra("hidden");
        if (isBuiliding) {
            requestBody = (HouseListRequestBody) getIntent().getSerializableExtra("requestBody");
            // The build name wins whenever it is non-empty, otherwise the phone is used; e.g. name
            // "" and phone null passes this check, so null is shown and selectNearBuilding(null)
            // falls back to a location search.
            if (requestBody != null && (requestBody.getPhone() != null || requestBody.getBuildName() != null)) {
                getView().setEditTextContent(TextUtils.isEmpty(requestBody.getBuildName()) ? requestBody.getPhone() : requestBody.getBuildName());
                selectNearBuilding(TextUtils.isEmpty(requestBody.getBuildName()) ? requestBody.getPhone() : requestBody.getBuildName());
            } else {
                getSearchHistory();
            }
        } else if (isFafan || isSoso || isFromUnited) {
            // The keyword is prefilled only when nothing is preselected, matching
            // onChooseCompleteClick, which returns the keyword only in that case.
            if (mSelectedSearchModels.size() == 0) {
                getView().setEditTextContent(TextUtils.isEmpty(getIntent().getStringExtra("keyword")) ? "" : getIntent().getStringExtra("keyword"));
            }
            getSearchHistory();
        } else {
            // Default mode skips history and loads the prepared list with empty name and
            // coordinates, flagged as a nearby result.
            getSelectBuilds(true, "", "", "");
        }
    }

    private void doSearch() {

    }

    @Override
    public void getSelectBuilds(boolean isNear, String buildName, String longitude, String latitude) {
        mNewHouseRepository.getPrepareCustNewBuildList(buildName, longitude, latitude)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<NewBuildSearchListModel>() {
                    @Override
                    public void onSuccess(NewBuildSearchListModel newBuildSearchListModel) {
                        getView().showSelectBuilds(isNear, newBuildSearchListModel.getNewBuildList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 找附近 获取楼盘信息
     *
     * @param buildKey
     */
    @Override
    public void selectNearBuilding(String buildKey) {
        // A non-empty key searches buildings by name; null or empty finds the device position and
        // lists buildings near it.
        if (!TextUtils.isEmpty(buildKey)) {
            mHouseRepository.getBuildList(buildKey)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .map(buildSearchModel -> {
                        // Copies name, region, section, id and lock state from each entry, turning
                        // the lock boolean into 1 or 0 (true → 1).
                        NewBuildSearchListModel mNewBuildSearchListModel = new NewBuildSearchListModel();
                        List<NewBuildSearchModel> newBuildList = new ArrayList<>();
                        for (int i = 0; i < buildSearchModel.getBuildModelList().size(); i++) {
                            NewBuildSearchModel newBuildSearchModel = new NewBuildSearchModel();
                            newBuildSearchModel.setBuildName((buildSearchModel.getBuildModelList()).get(i).getBuildingName());
                            newBuildSearchModel.setRegionName((buildSearchModel.getBuildModelList()).get(i).getRegionName());
                            newBuildSearchModel.setSectionName((buildSearchModel.getBuildModelList()).get(i).getSectionName());
                            newBuildSearchModel.setBuildId((buildSearchModel.getBuildModelList()).get(i).getBuildingId());
                            newBuildSearchModel.setBuildLock((buildSearchModel.getBuildModelList()).get(i).isBuildLock() ? 1 : 0);

                            newBuildList.add(newBuildSearchModel);
                        }
                        mNewBuildSearchListModel.setNewBuildList(newBuildList);
                        return mNewBuildSearchListModel;
                    })
                    .subscribe(new DefaultDisposableSingleObserver<NewBuildSearchListModel>() {
                        @Override
                        public void onSuccess(NewBuildSearchListModel newBuildSearchListModel) {
                            // Results go through doSearchBuildInfo so the service building can be
                            // pinned first.
                            doSearchBuildInfo(newBuildSearchListModel.getNewBuildList());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } else {

            // Each call makes its own LocationUtil, destroyed in both callbacks so it stops after
            // the first fix or failure; a failure shows nothing.
            final LocationUtil locationUtil = new LocationUtil();
            locationUtil.locationCurrentPosition(getApplicationContext());
            locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
                @Override
                public void onFailed() {
                    locationUtil.destroy();
                }

                @Override
                public void onShowMapLocationListener(BDLocation bdLocation) {
                    locationUtil.destroy();
                    mHouseRepository
                            .getNearBuildList(String.valueOf(bdLocation.getLatitude()), String.valueOf(bdLocation.getLongitude()))
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .map(buildSearchModel -> {
                                NewBuildSearchListModel mNewBuildSearchListModel = new NewBuildSearchListModel();
                                List<NewBuildSearchModel> newBuildList = new ArrayList<>();
                                // Same field mapping as the name search above; a change to one
                                // loop should be made to both.
                                for (int i = 0; i < buildSearchModel.getBuildModelList().size(); i++) {
                                    NewBuildSearchModel newBuildSearchModel = new NewBuildSearchModel();
                                    newBuildSearchModel.setBuildName((buildSearchModel.getBuildModelList()).get(i).getBuildingName());
                                    newBuildSearchModel.setRegionName((buildSearchModel.getBuildModelList()).get(i).getRegionName());
                                    newBuildSearchModel.setSectionName((buildSearchModel.getBuildModelList()).get(i).getSectionName());
                                    newBuildSearchModel.setBuildId((buildSearchModel.getBuildModelList()).get(i).getBuildingId());
                                    newBuildSearchModel.setBuildLock((buildSearchModel.getBuildModelList()).get(i).isBuildLock() ? 1 : 0);

                                    newBuildList.add(newBuildSearchModel);
                                }
                                mNewBuildSearchListModel.setNewBuildList(newBuildList);
                                return mNewBuildSearchListModel;
                            })
                            .subscribe(new DefaultDisposableSingleObserver<NewBuildSearchListModel>() {
                                @Override
                                public void onSuccess(NewBuildSearchListModel newBuildSearchListModel) {
                                    doSearchBuildInfo(newBuildSearchListModel.getNewBuildList());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                }
            });

        }
    }

    /**
     * For property companies the admin dept's service building is fetched fresh and placed at
     * index 0; e.g. list [A(id 7), B(id 12)] with service id 12 removes B, loads 12's details and
     * shows [B', A]. Other companies see the list unchanged, even when it is null.
     */
    private void doSearchBuildInfo(List<NewBuildSearchModel> mBuildModelList) {
        if (mCompanyParameterUtils.isProperty()) {
            // A null input becomes an empty list so remove and add below can run.
            final List<NewBuildSearchModel> finalMBuildModelList = mBuildModelList == null ? new ArrayList<>() : mBuildModelList;
            // If this request fails, the list is shown as it is.
            mCommonRepository.getAdminCompDept()
                    .subscribe(adminCompDeptModel -> {
                        int commonPosition = -1;
                        int buildId;
                        try {
                            // A null, empty or non-numeric id throws here; the list is then shown
                            // unchanged and no detail request is made.
                            buildId = Integer.parseInt(adminCompDeptModel.getAdminDept().getServiceBuildId());
                        } catch (NumberFormatException e) {
                            getView().showSelectBuilds(false, finalMBuildModelList);
                            return;
                        }
                        // Only the first entry with the service id is removed, because of the
                        // break.
                        for (int i = 0; i < finalMBuildModelList.size(); i++) {
                            if (finalMBuildModelList.get(i).getBuildId() == buildId) {
                                commonPosition = i;
                                break;
                            }
                        }
                        if (commonPosition >= 0) {
                            finalMBuildModelList.remove(commonPosition);
                        }
                        getServiceBuildInfo(finalMBuildModelList, buildId);
                    }, throwable -> getView().showSelectBuilds(false, finalMBuildModelList));
        } else {
            getView().showSelectBuilds(false, mBuildModelList);

        }
    }

    /**
     * On success a model is built from the detail response and prepended; on error the list is
     * still shown, without the service building.
     */
    private void getServiceBuildInfo(List<NewBuildSearchModel> finalMBuildModelList, int buildId) {
        mHouseRepository
                .getBuildDetail(buildId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildInfosModel>() {

                    @Override
                    public void onSuccess(BuildInfosModel buildInfosModel) {
                        super.onSuccess(buildInfosModel);
                        NewBuildSearchModel buildingModel = new NewBuildSearchModel();
                        // An empty id leaves the model's default build id in place.
                        if (!TextUtils.isEmpty(buildInfosModel.getBuildId())) {
                            buildingModel.setBuildId(Integer.parseInt(buildInfosModel.getBuildId()));
                        }
                        // The lock value is copied as returned, not converted from a boolean as in
                        // the search mappings.
                        buildingModel.setBuildLock(buildInfosModel.getBuildLock());
                        buildingModel.setBuildName(buildInfosModel.getBuildName());
                        buildingModel.setRegionName(buildInfosModel.getRegName());
                        buildingModel.setSectionName(buildInfosModel.getSectionName());

                        finalMBuildModelList.add(0, buildingModel);
                        getView().showSelectBuilds(false, finalMBuildModelList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showSelectBuilds(false, finalMBuildModelList);
                    }
                });
    }

    /**
     * 点击tag上的X删除
     */
    @Override
    public void onDelectClick(NewBuildSearchModel model) {
        // The position is read before removal so the view removes the tag at the same index; an
        // unknown model changes nothing.
        final int index = mSelectedSearchModels.indexOf(model);
        if (index >= 0) {
            mSelectedSearchModels.remove(model);
            getView().removeTag(index);
        }
    }

    /**
     * 点击确认按钮
     */
    @Override
    public void onChooseCompleteClick(String keyword) {
        // In building mode nothing happens when the keyword is empty and nothing is selected;
        // otherwise selections win over the keyword. The keyword modes return the keyword, which
        // may be empty, when nothing is selected. Every other mode returns the list, even when it
        // is empty.
        if (isBuiliding) {
            if (!TextUtils.isEmpty(keyword) || mSelectedSearchModels.size() != 0) {
                if (mSelectedSearchModels.size() == 0) {
                    getView().finishByType(keyword);
                } else {
                    getView().finish(mSelectedSearchModels, true);
                }
            }
        } else if (isFafan || isSoso || isFromUnited) {
            if (mSelectedSearchModels.size() == 0) {
                getView().finishSetKeyword(keyword, 0, true);
            } else {
                getView().finish(mSelectedSearchModels, true);
            }
        } else {
            getView().finishActivity(mSelectedSearchModels);
        }
    }

    /**
     * 限制最多只能选5个楼盘
     */
    @Override
    public void checkSelectedBuildCount(NewBuildSearchModel model) {
        // An already selected model is ignored silently; with five selected, a sixth distinct one
        // is rejected with a toast and not added.
        if (mSelectedSearchModels.indexOf(model) < 0) {
            if (mSelectedSearchModels.size() >= 5) {
                getView().toast("最多只能选择5个楼盘");
            } else {
                mSelectedSearchModels.add(model);
                getView().addSelectedItem(model);
            }
        }
    }


    /**
     * Each selection is saved as a search-type 0 history record with the current time; an empty
     * list saves nothing.
     */
    public void saveLists() {
        if (!Lists.isEmpty(mSelectedSearchModels)) {
            for (NewBuildSearchModel model : mSelectedSearchModels) {
                SearchInfo searchInfo = new SearchInfo();
                searchInfo.setBuildName(model.getBuildName());
                searchInfo.setBuildId(model.getBuildId());
                searchInfo.setArchiveId(achiveId);
                searchInfo.setCaseType(casetype);
                searchInfo.setRegName(model.getRegionName());
                searchInfo.setSectionName(model.getSectionName());
                searchInfo.setSearchType(0);
                searchInfo.setTimestamp(System.currentTimeMillis());
                saveSearch(searchInfo);
            }
        }
    }

    /**
     * The build id is stored only when it is positive and contentType is 0; types 1 to 4 get a
     * fixed label in regName, and any other type leaves it unset. An empty keyword saves nothing.
     */
    public void setKeyword(String keyword, int buildId, int contentType) {
        if (!TextUtils.isEmpty(keyword)) {
            SearchInfo searchInfo = new SearchInfo();
            searchInfo.setBuildName(keyword);
            if (buildId > 0 && contentType == 0) {
                searchInfo.setBuildId(buildId);
            }

            searchInfo.setCaseType(casetype);
            searchInfo.setArchiveId(achiveId);
            searchInfo.setSearchType(contentType);
            searchInfo.setTimestamp(System.currentTimeMillis());
            switch (contentType) {
                case 1:
                    searchInfo.setRegName("关键字");
                    break;
                case 2:
                    searchInfo.setRegName("电话号码");
                    break;
                case 3:
                    searchInfo.setRegName("系统编号");
                    break;
                case 4:
                    searchInfo.setRegName("房源编号");
                    break;
            }
            saveSearch(searchInfo);
        }
    }

    private void saveSearch(SearchInfo searchInfo) {
        mNewHouseRepository.saveSearch(searchInfo);
    }

    /**
     * A non-empty history is shown, after removing type 2 entries when isTBC. An empty history
     * falls back to building suggestions: the intent keyword in the keyword modes with nothing
     * selected, otherwise a location search. If filtering removes every entry, an empty list is
     * shown and there is no fallback.
     */
    public void getSearchHistory() {
        mNewHouseRepository.getHistoryData(achiveId)
                .subscribe(new DefaultDisposableSingleObserver<List<SearchInfo>>() {
                    @Override
                    public void onSuccess(List<SearchInfo> searchInfos) {
                        super.onSuccess(searchInfos);
                        if (!Lists.isEmpty(searchInfos)) {
                            List<SearchInfo> currentSearchInfos = new ArrayList<>();
                            if (isTBC) {
                                // 2 is the phone number search type
                                for (SearchInfo searchInfo : searchInfos) {
                                    if (2 != searchInfo.getSearchType()) {
                                        currentSearchInfos.add(searchInfo);
                                    }
                                }
                            } else {
                                currentSearchInfos.addAll(searchInfos);
                            }
                            getView().setHistory(currentSearchInfos);
                        } else {
                            if ((isSoso || isFafan || isFromUnited) && mSelectedSearchModels.size() == 0) {
                                // An absent or empty keyword extra also ends in the location
                                // search, through selectNearBuilding's empty check.
                                selectNearBuilding(getIntent().getStringExtra("keyword"));
                            } else {
                                selectNearBuilding(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void deleteHistory() {
        // Deletes by achiveId only; this method does not refresh the view.
        mNewHouseRepository.deleteSearchHistory(achiveId);
    }

    @Override
    public String getHidden() {
        // Passes through the "hidden" intent extra unchanged; it is null until initArguments runs.
        return hidden;
    }

    public boolean isTBC() {
        return isTBC;
    }
}
