/*
 * Drives a paged, filterable list of houses for publishing. On creation it builds one
 * HouseFafunListBody request holding the case type and the unpublished filter, then fills its
 * organization scope in one of two ways: synchronously through NormalOrgUtils in new-organization
 * mode, or asynchronously from the login archive and the organizational structure list. After that
 * it asks the view to auto-refresh. Every filter callback changes that single shared request and
 * reloads page 1, while load-more requests the next page. loadHouseList collects the pages into
 * mHouseList, remembers the last page that loaded so a failure can roll back, and picks the
 * content, empty or error view.
 */
package com.solvidor.datang.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.FafunRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.HouseFafunListBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseFafunListModel;
import com.solvidor.datang.model.entity.HouseFafunModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.NewBuildSearchModel;
import com.solvidor.datang.model.entity.NewOrgnizationRequestModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

/**
 * Activity-scoped. Every field is set by constructor injection except mNormalOrgUtils, which is
 * injected into the field only after construction, so it is unset inside the constructor and first
 * usable from lifecycle callbacks.
 */
@ActivityScope
public class HouseFafunListPresenter extends BasePresenter<HouseFafunListContract.View> implements HouseFafunListContract.Presenter {


    private FafunRepository mFafunRepository;

    private HouseRepository mHouseRepository;

    private CommonRepository mCommonRepository;

    private MemberRepository mMemberRepository;

    /**
     * The single request body shared by all filters and page loads. It is created in
     * initializeData, so any method that touches it must run after ON_CREATE.
     */
    private HouseFafunListBody mRequestModel;

    private Gson mGson;

    private PrefManager mPrefManager;

    private CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    /**
     * Read from the "args_case_type" argument. Only 1 and 2 choose a saved first-request slot
     * (sale or lease); for any other value the snapshot and the empty-view call are both skipped.
     */
    private int mCaseType;

    /**
     * 是否首次加载
     */
    private boolean isFirstLoad = true;
    /**
     * Last building list returned by the search screen. It is null when the result carried no
     * list.
     */
    private ArrayList<NewBuildSearchModel> mSelectedSearchModels;

    /**
     * 0 selects texts[0] (unpublished) and 1 selects texts[1] (published). It starts at 0 to match
     * the unpublished default set in initializeData.
     */
    private int selectedIndex;


    /**
     * 当前页的页码
     */
    private int currentPageOffset;


    /**
     * Holds every page loaded since the last page-1 load. The same list instance is passed to
     * showHouseList each time.
     */
    private List<HouseFafunModel> mHouseList = new ArrayList<>();

    @Inject
    public HouseFafunListPresenter(
            HouseRepository repository, CommonRepository commonRepository, FafunRepository fafunRepository
            , MemberRepository memberRepository, Gson gson, PrefManager prefManager
            , CompanyParameterUtils companyParameterUtils) {
        mFafunRepository = fafunRepository;
        mHouseRepository = repository;
        mCommonRepository = commonRepository;
        mMemberRepository = memberRepository;
        mGson = gson;
        mPrefManager = prefManager;
        mCompanyParameterUtils = companyParameterUtils;
    }

    /**
     * Runs on ON_CREATE of the observed lifecycle. autoRefreshData is triggered only after the
     * scope ids are in place, so the first load already carries the scope.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeData() {
        // Falls back to case type 1 when the argument is absent.
        mCaseType = getArguments().getInt("args_case_type", 1);
        //默认选中未发布
        chooseText = texts.get(0);
        getView().setChooseText(chooseText);
        currentPageOffset = 1;
        mRequestModel = new HouseFafunListBody();
        mRequestModel.setCaseType(mCaseType);
        mRequestModel.setPublish(HouseFafunListBody.ReleaseType.UN_RELEASE.getId());
        defaultReleaseType = HouseFafunListBody.ReleaseType.UN_RELEASE;
        // isPublic is -1 for plate public selling and 0 otherwise. Plate union selling keeps 0 but
        // marks the request with city share flag 7 and cityShare true.
        if (mCompanyParameterUtils.isNewOrganization()) {
            int isPublic = 0;
            if (mNormalOrgUtils.isPlatePublicSelling()) {
                // 板块公盘
                isPublic = -1;
            } else if (mNormalOrgUtils.isPlateUnionSelling()) {
                // 板块联盘
                mRequestModel.setCityShareFlag(7);
                mRequestModel.setCityShare(true);
            }
            // The returned organization is turned into request parameters, and six of its ids are
            // copied onto the request.
            AddressBookListModel newOrganization = mNormalOrgUtils.getSelfPermissionNewOrganizationsSync(isPublic);
            NewOrgnizationRequestModel param = mNormalOrgUtils.getNewOrganizationRequestParams(newOrganization);
            mRequestModel.setOrganizationId(param.getOrganizationId());
            mRequestModel.setAreaId(param.getAreaId());
            mRequestModel.setWarId(param.getWarId());
            mRequestModel.setRegId(param.getRegId());
            mRequestModel.setDeptId(param.getDeptId());
            mRequestModel.setGrId(param.getGroupId());
            // Refreshes immediately, because the scope was filled synchronously above.
            getView().autoRefreshData();
        } else {
            // Here the scope depends on the login archive. Both chains are bound to the view's
            // lifecycle, so the subscriptions end with it.
            mMemberRepository.getLoginArchive()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new Consumer<ArchiveModel>() {
                        @Override
                        public void accept(ArchiveModel archiveModel) {
                            // User edition 2 refreshes with the scope left unset. Any other
                            // edition fetches the structure list for this case type and applies
                            // the first checked entry.
                            if (archiveModel.getUserEdition() == 2) {
                                getView().autoRefreshData();
                            } else {
                                mCommonRepository.getOrganizationalStructureListForHouse(mCaseType, 0, false)
                                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                                        .subscribe(new DefaultDisposableSingleObserver<List<OrganizationalStructureBean>>() {
                                            @Override
                                            public void onSuccess(List<OrganizationalStructureBean> organizationalStructureBeanList) {
                                                super.onSuccess(organizationalStructureBeanList);
                                                // Only the first checked entry is applied, then the
                                                // loop breaks. If no entry is checked, or the list
                                                // fails to load, nothing here calls autoRefreshData.
                                                for (OrganizationalStructureBean organizationalStructureBean : organizationalStructureBeanList) {
                                                    if (organizationalStructureBean.isChecked()) {
                                                        //如果选中选中这条
                                                        setScopeRequestValue(
                                                                organizationalStructureBean.getUpLoadKey()
                                                                , organizationalStructureBean.getUpLoadValue());
                                                        getView().autoRefreshData();
                                                        break;
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                            }
                                        });
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // A failed archive load shows the error view.
                            throwable.printStackTrace();
                            getView().showErrorView(true);
                        }
                    });
        }
    }

    @Override
    public void setCaseType(int caseType) {
        mCaseType = caseType;
    }

    @Override
    public void refreshHouseList() {
        // On the first refresh only, the request JSON is saved for sale (1) or lease (2).
        // isFirstLoad is cleared only for those two case types. loadHouseList later compares
        // against this snapshot.
        if (isFirstLoad) {
            if (1 == mCaseType) {
                isFirstLoad = false;
                mPrefManager.setFirstRequestSale(mGson.toJson(mRequestModel));
            } else if (2 == mCaseType) {
                isFirstLoad = false;
                mPrefManager.setFirstRequestLease(mGson.toJson(mRequestModel));
            }
        }
        loadHouseList(1);
    }

    @Override
    public void loadMoreHouseList() {
        // Asks for the stored page plus one. The stored page is reset to the last successful page
        // on error, so a retry asks for the same page. Example: pages 1 and 2 loaded, load-more
        // asks for 3; if 3 fails the offset returns to 2, and the next load-more asks for 3 again.
        loadHouseList(mRequestModel.getPageOffset() + 1);
    }

    @Override
    public void onClickHouseItem(HouseFafunModel houseModel) {
        // The website list is copied into a new ArrayList, or replaced by an empty one when null,
        // so the detail screen always receives a non-null list.
        getView().navigateToHouseFafunDetail(mCaseType, houseModel.getHouse().getHouseId()
                , houseModel.getWebSiteList() == null ? new ArrayList<>() : new ArrayList<>(houseModel.getWebSiteList()));

    }

    /**
     * The object passed in itself becomes the shared request, so later filter callbacks change the
     * caller's object too. Then page 1 is reloaded.
     */
    @Override
    public void modifyRequestModel(HouseFafunListBody requestModel) {
        mRequestModel = requestModel;
        // 更新更多的参数
        if (requestModel.getHouseLevel() != null) {
            mRequestModel.setHouseLevel(requestModel.getHouseLevel());
        }
        mRequestModel.setRegionId(requestModel.getRegionId());
        mRequestModel.setSectionId(requestModel.getSectionId());
        mRequestModel.setTotalPriceH(requestModel.getTotalPriceH());
        mRequestModel.setTotalPriceL(requestModel.getTotalPriceL());
        mRequestModel.setHouseAreaH(requestModel.getHouseAreaH());
        mRequestModel.setHouseAreaL(requestModel.getHouseAreaL());
        mRequestModel.setHouseRoom(requestModel.getHouseRoom());
        mRequestModel.setOrganizationId(requestModel.getOrganizationId());
        mRequestModel.setDeptId(requestModel.getDeptId());
        mRequestModel.setAreaId(requestModel.getAreaId());
        mRequestModel.setWarId(requestModel.getWarId());
        mRequestModel.setRegId(requestModel.getRegId());
        mRequestModel.setGrId(requestModel.getGrId());
        mRequestModel.setUserId(requestModel.getUserId());
        loadHouseList(1);
    }

    @Override
    public void showSelectMoreDialog() {
        // Passes the current request together with the repositories and helpers the dialog needs.
        getView().showSelectMoreDialog(mCaseType, mRequestModel, mHouseRepository, mCommonRepository, mMemberRepository
                , mCompanyParameterUtils, mNormalOrgUtils);
    }

    @Override
    public void setOrderByPrice(String sortType) {
        // An empty or null sortType clears both ordering fields; otherwise the request orders by
        // "price" in the given direction. Neither order setter reloads, so the order takes effect
        // on the next load.
        if (TextUtils.isEmpty(sortType)) {
            mRequestModel.setOrderField(null);
            mRequestModel.setOrderType(null);
        } else {
            mRequestModel.setOrderField("price");
            mRequestModel.setOrderType(sortType);
        }
    }

    @Override
    public void showSelectRegionWindow() {
        getView().showSelectRegionWindow(mCommonRepository);
    }

    @Override
    public void onSelectedRegAndSec(String regId, String secId) {
        // A new region and section replace the old ones and the list restarts at page 1.
        mRequestModel.setRegionId(regId);
        mRequestModel.setSectionId(secId);
        loadHouseList(1);
    }

    @Override
    public void onClickReleaseHouse(HouseInfoModel houseModel) {
        // A null house is ignored.
        if (houseModel != null) {
            getView().navigateToReleaseList(houseModel.getHouseId(), mCaseType);
        }
    }

    @Override
    public void setOrderByArea(String sortType) {
        // Same rule as setOrderByPrice, but the ordering field is "area".
        if (TextUtils.isEmpty(sortType)) {
            mRequestModel.setOrderField(null);
            mRequestModel.setOrderType(null);
        } else {
            mRequestModel.setOrderField("area");
            mRequestModel.setOrderType(sortType);
        }
    }

    @Override
    public void showSelectPriceWindow() {
        getView().showSelectPriceWindow(mCommonRepository, mCaseType);
    }

    @Override
    public void showSelectAreaWindow() {
        getView().showSelectAreaWindow(mCommonRepository);
    }

    @Override
    public void onSelectedPrice(String priceL, String priceH) {
        // Price bounds are kept as strings, and the list restarts at page 1.
        mRequestModel.setTotalPriceL(priceL);
        mRequestModel.setTotalPriceH(priceH);
        loadHouseList(1);
    }

    @Override
    public void onSelectedArea(String areaL, String areaH) {
        mRequestModel.setHouseAreaL(areaL);
        mRequestModel.setHouseAreaH(areaH);
        loadHouseList(1);
    }

    /**
     * Requests the shared body for the given page. A page-1 call replaces mHouseList, while a
     * later page appends to it. currentPageOffset moves forward only on success, and the stored
     * offset falls back to it on error.
     */
    private void loadHouseList(int pageOffset) {
        mFafunRepository.getHouseList(mRequestModel)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseFafunListModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Writes the requested page onto the shared body when the subscription
                        // starts.
                        mRequestModel.setPageOffset(pageOffset);
                    }

                    @Override
                    public void onSuccess(HouseFafunListModel houseFafunListModel) {
                        List<HouseFafunModel> houseList = houseFafunListModel.getHouseFafunList();
                        // Page 1 starts a fresh list. For example, a refresh after three loaded
                        // pages drops all three before adding the new results.
                        if (pageOffset == 1) {
                            mHouseList.clear();
                        }
                        if (houseList != null) {
                            // Non-null results are appended, the page is recorded as loaded, and
                            // the whole list is shown.
                            mHouseList.addAll(houseList);
                            currentPageOffset = pageOffset;
                            getView().showHouseList(mHouseList, mCaseType);
                        } else {
                            // A null result still shows the cleared list on page 1. On a later
                            // page the list and currentPageOffset are left as they were.
                            if (pageOffset == 1) {
                                currentPageOffset = pageOffset;
                                getView().showHouseList(mHouseList, mCaseType);
                            }
                        }
                        // When nothing is listed, the empty view is told whether the current
                        // request JSON differs from the first saved request for this case type.
                        if (mHouseList == null || mHouseList.isEmpty()) {
                            // 显示emptyView
                            if (1 == mCaseType) {
                                getView().showEmptyView(!mGson.toJson(mRequestModel).equals(mPrefManager.getFirstRequestSale()));
                            } else if (2 == mCaseType) {
                                getView().showEmptyView(!mGson.toJson(mRequestModel).equals(mPrefManager.getFirstRequestLease()));
                            }

                        } else {
                            // 显示recycler
                            getView().showContentView();
                        }
                        // The refresh or load-more indicator is stopped on every success.
                        getView().stopRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // Rolls the stored page back to the last one that loaded.
                        mRequestModel.setPageOffset(currentPageOffset);
                        // The error view appears only when netExceptionMessage yields text and
                        // nothing is listed; otherwise the items already shown stay.
                        if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                            if (mHouseList == null || mHouseList.isEmpty()) {
                                getView().showErrorView(true);
                            }
                        }
                    }
                });
    }

    /**
     * Clears all six scope ids, then sets only the one named by the converted key. Organization id
     * is not cleared. "compId" and unknown keys leave all six cleared. Example: a key converting
     * to "deptId" with value 12 leaves only deptId = 12.
     */
    private void setScopeRequestValue(String upLoadKey, int upLoadValue) {
        mRequestModel.setAreaId(null);
        mRequestModel.setRegId(null);
        mRequestModel.setDeptId(null);
        mRequestModel.setGrId(null);
        mRequestModel.setUserId(null);
        mRequestModel.setWarId(null);
        switch (mNormalOrgUtils.convertNewOrgTypeToOldType(upLoadKey)) {
            case "deptId":
                mRequestModel.setDeptId(upLoadValue);
                break;
            case "compId":
                break;
            case "areaId":
                mRequestModel.setAreaId(upLoadValue);
                break;
            case "regId":
                mRequestModel.setRegId(upLoadValue);
                break;
            case "userId":
                mRequestModel.setUserId(upLoadValue);
                break;
            case "warId":
                mRequestModel.setWarId(upLoadValue);
                break;
            case "grId":
                mRequestModel.setGrId(upLoadValue);
                break;
            default:
                break;
        }
    }

    /**
     * Sets build name and ids together, then goes through refreshHouseList, so a first load here
     * also saves the first-request snapshot.
     */
    public void setBuildIds(String buildIds, String buildName) {
        mRequestModel.setBuildName(buildName);
        mRequestModel.setBuildId(buildIds);
        refreshHouseList();
    }


    @Override
    public void onActivityResult(Intent data) {
        // With no keyword and a non-null building list, the buildings' ids and names are joined.
        // Otherwise the keyword becomes the build name and the build ids are cleared.
        String keyWord = data.getStringExtra("keyword");
        mSelectedSearchModels = data.getParcelableArrayListExtra("new_build_list");
        if (TextUtils.isEmpty(keyWord) && mSelectedSearchModels != null) {
            StringBuilder stringIds = new StringBuilder();
            StringBuilder stringNames = new StringBuilder();
            int index = 1;
            for (NewBuildSearchModel houseFafunSearchModel : mSelectedSearchModels) {
                stringIds.append(houseFafunSearchModel.getBuildId());
                stringNames.append(houseFafunSearchModel.getBuildName());
                // The comma goes between items, never after the last one. Example: ids 5 and 9
                // with names A and B give "5,9" and "A,B".
                if (index != mSelectedSearchModels.size()) {
                    stringIds.append(",");
                    stringNames.append(",");
                }
                index++;
            }
            if (!TextUtils.isEmpty(stringNames)) {
                getView().setSearchText(stringNames.toString());
            }
            // An empty list leaves both strings empty, so neither the text nor the request changes
            // and no reload happens.
            if (!TextUtils.isEmpty(stringIds)) {
                setBuildIds(stringIds.toString(), null);
            }
        } else {
            // This branch is also taken when the keyword is empty and the list is null, which
            // clears the build filter.
            getView().setSearchText(keyWord);
            setBuildIds(null, keyWord);
        }
    }

    @Override
    public void onSelectedType(HouseFafunListBody.ReleaseType type) {
        // Unlike onClickSelectedFilterType, this leaves selectedIndex and the chosen text
        // unchanged.
        defaultReleaseType = type;
        mRequestModel.setPublish(type.getId());
        loadHouseList(1);
    }

    private HouseFafunListBody.ReleaseType defaultReleaseType;

    private String chooseText;

    private List<String> texts = Arrays.asList("未发布", "已发布");

    @Override
    public void onClickSelectedFilterType() {
        // Toggles the index: an even value becomes 1 and an odd value becomes 0. Example: 0 goes
        // to 1 (published), and the next click goes back to 0.
        selectedIndex = selectedIndex % 2 == 0 ? 1 : 0;
        chooseText = texts.get(selectedIndex);
        getView().setChooseText(chooseText);
        switch (selectedIndex) {
            case 0:
                mRequestModel.setPublish(HouseFafunListBody.ReleaseType.UN_RELEASE.getId());
                break;
            case 1:
                mRequestModel.setPublish(HouseFafunListBody.ReleaseType.RELEASED.getId());
                break;
            default:
                break;
        }
        // The reload goes through the view's auto-refresh rather than calling loadHouseList
        // directly.
        getView().autoRefreshData();
    }

    /**
     * Returns the list from the last search result. It is null before any result, or when the
     * result had no list.
     */
    public ArrayList<NewBuildSearchModel> getmSelectedSearchModels() {
        return mSelectedSearchModels;
    }


}
