/*
 * Drives a customer list screen by keeping one mutable CustomerRequestBody that filters,
 * organization scope, keyword search and paging all write into before each fetch. initArguments
 * must run first: it builds the request, reads company parameters, picks a default scope through
 * permission or organization-structure lookups, and then asks the view either to refresh or to let
 * the user choose the "mine" option. refreshHouseList and loadMoreHouseList both lead into
 * getCustomerLists, which collects pages in customerDetailModels. For each page it starts two
 * follow-up lookups that attach region/section labels to the models and fill flowHashMap. The
 * presenter registers itself with EventBus during initialisation and unregisters on the
 * lifecycle's ON_DESTROY.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CustomerRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.BeanModel;
import com.solvidor.datang.model.entity.BuyOrRentCustExtendListModel;
import com.solvidor.datang.model.entity.BuyorRendCustExtendModel;
import com.solvidor.datang.model.entity.CityRegSectionModel;
import com.solvidor.datang.model.entity.CooperateCheckModel;
import com.solvidor.datang.model.entity.CooperateIdModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.CustomerTagModifyModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.entity.WriteTrackPermissionModel;
import com.solvidor.datang.model.event.BtnEvent;
import com.solvidor.datang.model.event.FollowUpDeleteEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.execption.HouseCoreInfoJudgeFailException;
import com.solvidor.datang.ui.module.house.widget.HouseNewListMineDialog;
import com.solvidor.datang.ui.module.member.model.DataTranslateBody;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class CustomerListPresenter extends BasePresenter<CustomerListContract.View> implements CustomerListContract.Presenter {
    /**
     * Records whether the last request was a load-more; getCustomerLists reads its own loadMore
     * parameter, so a response is never handled according to this field.
     */
    private boolean isLoadMore;
    //标识下拉还是上拉刷新
    private CustomerRequestBody mRequestModel;
    private boolean isShowMine;
    //是否显示我的
    private CustomerRepository mCustomerRepository;
    private CommonRepository mCommonRepository;
    private HouseRepository mHouseRepository;
    private MemberRepository mMemberRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Set through setCaseType and passed to the repository queries; refreshHouseList and the
     * empty-list check treat 3 as the sale baseline and 4 as the lease baseline.
     */
    private int caseType;
    @Inject
    PermissionUtils mPermissionUtils;
    /**
     * Read from ARGS_FROM_DATA_TRANSE. When it is true and dataTranslateBody is non-null,
     * getCustomerLists overrides the user, plate and organization filters from that body, and
     * initData hides the switch button.
     */
    private boolean ifFromDataTranse;
    /**
     * Cleared by the first refreshHouseList, so the JSON snapshot of the request is saved only
     * once per presenter instance.
     */
    private boolean isFirstLoad = true;
    private Gson mGson;
    private PrefManager mPrefManager;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    private DataTranslateBody dataTranslateBody;

    /**
     * Constructor injection. mPermissionUtils and mNormalOrgUtils are field-injected, which
     * happens after the constructor returns, so they must not be used here.
     */
    @Inject
    public CustomerListPresenter(CustomerRepository customerRepository, CommonRepository commonRepository,
                                 HouseRepository houseRepository, MemberRepository memberRepository, Gson gson,
                                 PrefManager prefManager, CompanyParameterUtils companyParameterUtils) {
        this.mCustomerRepository = customerRepository;
        this.mCommonRepository = commonRepository;
        this.mHouseRepository = houseRepository;
        this.mMemberRepository = memberRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mGson = gson;
        this.mPrefManager = prefManager;
    }

    //记录当前页码
    private int loadpage;

    /**
     * Holds all rows shown so far. A refresh replaces its contents, a load-more appends to it, and
     * the same list instance is passed to the view each time.
     */
    private List<CustomerInfoModel> customerDetailModels = new ArrayList<>();

    /**
     * Turned on when the company parameter SHOW_CUST_QUALITY_SCORE equals "1"; a missing key
     * counts as off, and nothing in this presenter turns it off again.
     */
    private boolean isShowQualityScore = false;

    /**
     * Stores the flow extension for each customer id. getBuyOrRentCustExtend fills it, and the
     * view receives it through showCustomerList. Entries are not cleared on refresh, and a newer
     * response for the same id replaces the old entry.
     */
    private HashMap<Integer, BuyorRendCustExtendModel> flowHashMap = new HashMap<>();
    private CustomerInfoModel infoModel;//最新的流程数据

    /**
     * From INTENT_PARAMS_HIDE_PLATE; when true, every fetch sends plateTypes "2,3" instead of a
     * single plateType.
     */
    private boolean hidePlate;

    /**
     * A missing entry for the own user id in the organization user map is treated the same as a
     * user who is not activated, which forces the own-user scope in initData.
     */
    public void initArguments() {
        UsersListModel selfModel = mNormalOrgUtils.getUserMap().get(mNormalOrgUtils.getSelfId());
        initData(selfModel == null || selfModel.isNotActivate());
    }

    /**
     * Order matters. Arguments are read and the base request is built first: order "1", page 1,
     * creation time 4, and status "1" on the buy or rent side. Only then does the asynchronous
     * parameter lookup run, and its callbacks choose the scope and trigger the first load. If the
     * parameter lookup fails, only the error view is shown and no list is loaded.
     */
    private void initData(boolean notActivate) {
        isShowMine = getArguments().getBoolean("args_show_mine");
        hidePlate = getActivity().getIntent().getBooleanExtra("INTENT_PARAMS_HIDE_PLATE", false);
        ifFromDataTranse = getArguments().getBoolean("ARGS_FROM_DATA_TRANSE");
        dataTranslateBody = ((DataTranslateBody) getArguments().getSerializable("DATATRANSE_BODY"));
        // Marketing companies always run the common repository in show-mine mode, regardless of
        // args_show_mine.
        if (mCompanyParameterUtils.isMarketing()) {
            mCommonRepository.setShowMine(true);
        } else {
            mCommonRepository.setShowMine(isShowMine);
        }
        loadpage = 1;
        mRequestModel = new CustomerRequestBody();
        mRequestModel.setOrderBy(String.valueOf(1));
        mRequestModel.setPageOffset(loadpage);
        // Case type 3 from the arguments sets buyCustStatus, and any other value sets
        // rentCustStatus. The later permission queries use the caseType field, not this argument.
        if (3 == getArguments().getInt("args_case_type")) {
            mRequestModel.setCreationTime(4);
            mRequestModel.setBuyCustStatus("1");
        } else {
            mRequestModel.setCreationTime(4);
            mRequestModel.setRentCustStatus("1");
        }
        if (isShowMine || mCompanyParameterUtils.isMarketing()) {
            getView().showImageBtnSrc(R.drawable.icon_customer_new_version);
        }
        if (isIfFromDataTranse() || notActivate) {
            getView().hideSwitchBtn();
        }
        mCommonRepository.getCompSysParams().compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DisposableSingleObserver<Map<String, SysParamInfoModel>>() {
            @Override
            public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                if (stringSysParamInfoModelMap.get("SHOW_CUST_QUALITY_SCORE") != null && "1".equals(stringSysParamInfoModelMap.get("SHOW_CUST_QUALITY_SCORE").getParamValue())) {
                    isShowQualityScore = true;
                }
                // In show-mine mode, the switch is hidden for elite and marketing companies, and
                // for property companies when the user is not general manager. The branches below
                // may still call initDialog.
                if (isShowMine && (mCompanyParameterUtils.isElite() || mCompanyParameterUtils.isMarketing() || (mCompanyParameterUtils.isProperty() && !mCompanyParameterUtils.isGeneralManager()))) {
                    getView().hideSwitchBtn();
                }
                // Elite companies and non-activated users skip the organization lookup and are
                // always scoped to their own user id before the automatic refresh.
                if (mCompanyParameterUtils.isElite()) {//----------------精英版-------------------------------
                    if (isShowMine) {
                        getView().hideSwitchBtn();
                    } else {
                        getView().initDialog(isShowMine, true);
                    }
                    mRequestModel.setUserId(mCompanyParameterUtils.getUserCorrelationModel().getUserId());
                    getView().showImageBtnSrc(R.drawable.icon_customer_new_version);
                    getView().autoRefreshData();
                } else if(notActivate){
                    mRequestModel.setUserId(mCompanyParameterUtils.getUserCorrelationModel().getUserId());
                    getView().autoRefreshData();
                }else {
                    // New organization mode. The maximum permission value selects an organization
                    // item via getRealSelfPermissionNewOrganizationsSync, and that item becomes
                    // the scope. A value of 6 keeps the own user id; any other value clears userId
                    // and prepares the scope dialog. Show-mine or marketing mode then forces the
                    // own user id and refreshes; otherwise the view is asked to call getMinData.
                    // On error only the default handler runs and nothing is loaded.
                    if (mCompanyParameterUtils.isNewOrganization()) {//-----------新组织模式--------
                        mCommonRepository.getRealMaxPermissionForCustomer(caseType, 0).subscribe(new DefaultDisposableSingleObserver<Integer>() {
                            @Override
                            public void onSuccess(Integer integer) {
                                super.onSuccess(integer);
                                mRequestModel.setCanShift(false);
                                AddressBookListModel model = mNormalOrgUtils.getRealSelfPermissionNewOrganizationsSync(integer);
                                setScopeRequestValue(model.getItemType(), model.getItemId());
                                if (integer != 6) {
                                    getView().initDialog(isShowMine, mCompanyParameterUtils.isMarketing());
                                    mRequestModel.setUserId(null);
                                } else {
                                    if (isShowMine) {
                                        getView().hideSwitchBtn();
                                    } else {
                                        getView().initDialog(isShowMine, true);
                                        getView().showImageBtnSrc(R.drawable.icon_customer_new_version);
                                    }
                                    mRequestModel.setUserId(mNormalOrgUtils.getSelfId());
                                }
                                if (isShowMine || mCompanyParameterUtils.isMarketing()) {
                                    mRequestModel.setUserId(mNormalOrgUtils.getSelfId());
                                    getView().autoRefreshData();
                                } else {
                                    getView().getMinData();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
                    } else {
                        // Old organization mode. With two or fewer structure entries, show-mine
                        // mode hides the switch and other modes prepare the dialog with a fixed
                        // second flag; with more entries, the full dialog is prepared.
                        mCommonRepository.getOrganizationalStructureListForCustomer(caseType, 0).subscribe(organizationalStructureBeanList -> {
                            if (organizationalStructureBeanList.size() <= 2) {
                                if (isShowMine) {
                                    getView().hideSwitchBtn();
                                } else {
                                    getView().initDialog(isShowMine, true);
                                    getView().showImageBtnSrc(R.drawable.icon_customer_new_version);
                                }
                            } else {
                                getView().initDialog(isShowMine, mCompanyParameterUtils.isMarketing());
                            }
                            // In show-mine or marketing mode, each entry keyed "userId" sets the
                            // scope and triggers a refresh. Otherwise the first entry only calls
                            // getMinData and the loop stops, so an empty list loads nothing.
                            for (OrganizationalStructureBean organizationalStructureBean : organizationalStructureBeanList) {
                                if (isShowMine || mCompanyParameterUtils.isMarketing()) {
                                    if ("userId".equals(organizationalStructureBean.getUpLoadKey())) {
                                        setScopeRequestValue(organizationalStructureBean.getUpLoadKey(), organizationalStructureBean.getUpLoadValue());
                                        getView().autoRefreshData();
                                    }
                                    continue;
                                } else {
                                    getView().getMinData();
                                    break;
                                }
                            }
                        }, throwable -> getView().showErrorView(true));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().showErrorView(true);
            }
        });
        // The guard keeps a second initData run from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Sends dataTranslateBody to the house repository's transfer call while a progress bar is
     * shown. On success it shows a toast and reloads the list through the view; on failure it only
     * dismisses the bar after the default error handling.
     */
    public void goNetFordataTranse() {
        getView().showProgressBar("请稍等...");
        mHouseRepository.transeData(dataTranslateBody)
                .compose(getView().getLifecycleProvider()
                        .bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object object) {
                super.onSuccess(object);
                getView().dismissProgressBar();
                ToastUtils.showToast(getActivity(), "数据移交成功");
                getView().autoRefreshData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }

    public CustomerRequestBody getmRequestModel() {
        return mRequestModel;
    }

    @Override
    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getCaseType() {
        return caseType;
    }

    /**
     * Always restarts at page 1. On the very first call, the request is serialized with Gson and
     * stored per case type as the baseline that the empty-list check later compares against; case
     * types other than 3 and 4 store nothing.
     */
    @Override
    public void refreshHouseList() {
        mRequestModel.setPageOffset(1);
        isLoadMore = false;
        if (isFirstLoad) {
            isFirstLoad = false;
            if (3 == caseType) {
                mPrefManager.setFirstRequestSale(mGson.toJson(mRequestModel));
            } else if (4 == caseType) {
                mPrefManager.setFirstRequestLease(mGson.toJson(mRequestModel));
            }
        }
        getCustomerLists(isLoadMore, mRequestModel.getPageOffset());
    }

    /**
     * Asks for the page after the current pageOffset; for example, offset 2 requests page 3. The
     * offset itself is written inside getCustomerLists.
     */
    @Override
    public void loadMoreHouseList() {
        isLoadMore = true;
        getCustomerLists(isLoadMore, mRequestModel.getPageOffset() + 1);
    }

    @Override
    public void onClickCustomerItem(CustomerInfoModel customerdata) {
        // Navigation uses the presenter's caseType field, not a case type taken from the tapped
        // row.
        getView().navigateToCustomerDetail(caseType, customerdata.getCustomerId());
    }

    /**
     * Copies the filter dialog's selections onto the shared request. Order, page, the keyword
     * fields, cityShare and plateTypes are not copied and keep their current values.
     */
    @Override
    public void modifyRequestModel(CustomerRequestBody customerRequestBody) {
        mRequestModel.setFavor(customerRequestBody.isFavor());
        mRequestModel.setOrganizationId(customerRequestBody.getOrganizationId());
        mRequestModel.setAreaId(customerRequestBody.getAreaId());
        mRequestModel.setWarId(customerRequestBody.getWarId());
        mRequestModel.setRegId(customerRequestBody.getRegId());
        mRequestModel.setDeptId(customerRequestBody.getDeptId());
        mRequestModel.setGrId(customerRequestBody.getGrId());
        mRequestModel.setCompId(customerRequestBody.getCompId());
        mRequestModel.setUserId(customerRequestBody.getUserId());
        mRequestModel.setHouseRegion(customerRequestBody.getHouseRegion());
        mRequestModel.setSectionId(customerRequestBody.getSectionId());
        mRequestModel.setHouseUseage(customerRequestBody.getHouseUseage());
        mRequestModel.setHouseType(customerRequestBody.getHouseType());
        mRequestModel.setCreationTime(customerRequestBody.getCreationTime());

        mRequestModel.setHousePriceLow(customerRequestBody.getHousePriceLow());
        mRequestModel.setHousePriceHigh(customerRequestBody.getHousePriceHigh());
        mRequestModel.setHouseAreaLow(customerRequestBody.getHouseAreaLow());
        mRequestModel.setHouseAreaHigh(customerRequestBody.getHouseAreaHigh());
        mRequestModel.setHouseRoom(customerRequestBody.getHouseRoom());
        mRequestModel.setHouseRoom1(customerRequestBody.getHouseRoom1());
        mRequestModel.setHouseFloorHigh(customerRequestBody.getHouseFloorHigh());
        mRequestModel.setHouseFloorLow(customerRequestBody.getHouseFloorLow());
        mRequestModel.setBuyCustStatus(customerRequestBody.getBuyCustStatus());
        mRequestModel.setRentCustStatus(customerRequestBody.getRentCustStatus());
        mRequestModel.setPlateType(customerRequestBody.getPlateType());
        mRequestModel.setCanShift(customerRequestBody.isCanShift());
        mRequestModel.setExplrth(customerRequestBody.getExplrth());
    }

    /**
     * Passes the live request to the dialog, so its edits land directly on the request. The
     * boolean tells the dialog whether show-mine or marketing mode is active.
     */
    @Override
    public void showSelectMoreDialog() {
        getView().showSelectMoreDialog(caseType, //案件类型
                mRequestModel, //顶部model 更新筛选的数据
                mHouseRepository, //仓库
                mCommonRepository,//仓库
                mMemberRepository,//仓库
                mCompanyParameterUtils,
                isShowMine || mCompanyParameterUtils.isMarketing(),
                mNormalOrgUtils);
    }

    @Override
    public void setOrderBy(String orderBy) {
        mRequestModel.setOrderBy(orderBy);
    }

    @Override
    public void showMineOptionalDialog() {
        getView().showMineOptionalDialog();
    }

    public CompanyParameterUtils getmCompanyParameterUtils() {
        return mCompanyParameterUtils;
    }

    /**
     * Clears the favorite filter and then picks a scope. Choosing "mine" drops the creation time
     * and scopes to the own user. Otherwise the creation time returns to 4, and every company
     * except elite fetches its widest permitted scope using the current plate type (null counts as
     * 0). fun runs on every completed path, including repository errors, so the caller can always
     * continue.
     */
    @Override
    public void setIsMySelfHouse(boolean isMyselfHouse, HouseNewListMineDialog.Fun fun) {
        mRequestModel.setFavor(false);
        if (isMyselfHouse) {
            mRequestModel.setCreationTime(null);
        } else {
            setDefualtTime();
        }
        if (isMyselfHouse) {
            setScopeRequestValue("userId", mCompanyParameterUtils.getUserCorrelationModel().getUserId());
            fun.fun();
        } else {
            if (mCompanyParameterUtils.isElite()) {
                fun.fun();
            } else {
                int plateType;
                if (mRequestModel.getPlateType() != null) {
                    plateType = mRequestModel.getPlateType();
                } else {
                    plateType = 0;
                }
                if (mCompanyParameterUtils.isNewOrganization()) {
                    mCommonRepository.getRealMaxPermissionForCustomer(caseType, plateType).compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<Integer>() {
                                @Override
                                public void onSuccess(Integer integer) {
                                    super.onSuccess(integer);
                                    // A permission value of 6 scopes to the own user id. Any other
                                    // value is resolved to an organization item, whose type and id
                                    // become the scope.
                                    if (6 == integer) {
                                        setScopeRequestValue("userId", mNormalOrgUtils.getSelfId());
                                    } else {
                                        AddressBookListModel addressBookListModel = mNormalOrgUtils.getRealSelfPermissionNewOrganizationsSync(integer);
                                        mNormalOrgUtils.getNewOrganizationRequestParams(addressBookListModel);
                                        setScopeRequestValue(addressBookListModel.getItemType(), addressBookListModel.getItemId());
                                    }
                                    fun.fun();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    fun.fun();
                                }
                            });
                } else {
                    // Old organization mode: the widest structure entry becomes the scope.
                    mCommonRepository.getOrganizationalStructureListForCustomer(caseType, plateType, false).compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<List<OrganizationalStructureBean>>() {
                                @Override
                                public void onSuccess(List<OrganizationalStructureBean> organizationalStructureBeans) {
                                    super.onSuccess(organizationalStructureBeans);
                                    setScopeRequestValue(organizationalStructureBeans.get(0).getUpLoadKey(), organizationalStructureBeans.get(0).getUpLoadValue());
                                    fun.fun();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    fun.fun();
                                }
                            });
                }
            }
        }
    }

    @Override
    public void setIsCollect(boolean isCollectionHouse) {
        mRequestModel.setFavor(isCollectionHouse);
    }

    @Override
    public String getOrderBy() {
        return mRequestModel.getOrderBy();
    }

    /**
     * Clears every scope id and canShift, then sets one field chosen by the key after
     * convertNewOrgTypeToOldType. Key "-1" sets organizationId to -1 without conversion. "compId"
     * ignores value and uses the user's own company id. A key that matches no case leaves all
     * scope ids null. Example: key "deptId" with value 12 gives deptId 12 and every other scope id
     * null.
     */
    private void setScopeRequestValue(String key, int value) {
        mRequestModel.setAreaId(null);
        mRequestModel.setRegId(null);
        mRequestModel.setDeptId(null);
        mRequestModel.setGrId(null);
        mRequestModel.setUserId(null);
        mRequestModel.setWarId(null);
        mRequestModel.setCompId(null);
        mRequestModel.setCanShift(false);
        mRequestModel.setOrganizationId(null);
        if (String.valueOf(-1).equals(key)) {
            mRequestModel.setOrganizationId(-1);
        } else {
            switch (mNormalOrgUtils.convertNewOrgTypeToOldType(key)) {
                case "organizationId":
                    mRequestModel.setOrganizationId(value);
                    break;
                case "warId":
                    mRequestModel.setWarId(value);
                    break;
                case "areaId":
                    mRequestModel.setAreaId(value);
                    break;
                case "regId":
                    mRequestModel.setRegId(value);
                    break;
                case "deptId":
                    mRequestModel.setDeptId(value);
                    break;
                case "grId":
                    mRequestModel.setGrId(value);
                    break;
                case "userId":
                    mRequestModel.setUserId(value);
                    break;
                case "compId":
                    mRequestModel.setCompId(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
                    break;
            }
        }
    }

    /**
     * Finishes the request and fetches one page. loadMore and page are captured for each request,
     * so a late response can be told apart from a newer one.
     */
    private void getCustomerLists(final boolean loadMore, int page) {
        // Reset on every call, so cityShare is true only while the data-transfer branch below sets
        // it.
        mRequestModel.setCityShare(false);
        if (ifFromDataTranse && dataTranslateBody != null) {
            // For data transfer, source user id "SHARE" clears userId and sets plate type 3.
            // "PUBLIC" clears userId and sets plate type 1. Anything else is parsed as the user
            // id, with 0 passed to StringUtil.parseInt as the fallback.
            if ("SHARE".equals(dataTranslateBody.getSrcUserId())) {
                mRequestModel.setUserId(null);
                mRequestModel.setPlateType(3);
            } else if ("PUBLIC".equals(dataTranslateBody.getSrcUserId())) {
                mRequestModel.setUserId(null);
                mRequestModel.setPlateType(1);
            } else {
                mRequestModel.setUserId(StringUtil.parseInt(dataTranslateBody.getSrcUserId(), 0));
            }
            if (mCompanyParameterUtils.isNewOrganization()) {
                // The source organization is applied only when no user id is set, which here means
                // the SHARE and PUBLIC cases.
                if ((!TextUtils.isEmpty(dataTranslateBody.getSrcOrganizationId())) && mRequestModel.getUserId() == null) {
                    mRequestModel.setOrganizationId(StringUtil.parseInt(dataTranslateBody.getSrcOrganizationId(), 0));
                }

                if (mPermissionUtils.getDataTranseferCustomerPermissionRange() == -1) {
                    mRequestModel.setCityShare(true);
                }
            } else {
                // In old organization mode, only the most specific non-empty source level is
                // applied, checked in the order group, department, region, area.
                if (!TextUtils.isEmpty(dataTranslateBody.getSrcGrId())) {
                    mRequestModel.setGrId(StringUtil.parseInt(dataTranslateBody.getSrcGrId(), 0));
                } else if (!TextUtils.isEmpty(dataTranslateBody.getSrcDeptId())) {
                    mRequestModel.setDeptId(StringUtil.parseInt(dataTranslateBody.getSrcDeptId(), 0));
                } else if (!TextUtils.isEmpty(dataTranslateBody.getSrcRegId())) {
                    mRequestModel.setRegId(StringUtil.parseInt(dataTranslateBody.getSrcRegId(), 0));
                } else if (!TextUtils.isEmpty(dataTranslateBody.getSrcAreaId())) {
                    mRequestModel.setAreaId(StringUtil.parseInt(dataTranslateBody.getSrcAreaId(), 0));
                }
            }
        }
        // pageOffset is written before the request is sent; a failed load-more puts it back to the
        // previous page.
        mRequestModel.setPageOffset(page);
        // String.format("%s,%s", 2, 3) yields "2,3", which is sent as plateTypes while plateType
        // is null.
        if (hidePlate) {
            mRequestModel.setPlateType(null);
            mRequestModel.setPlateTypes(String.format("%s,%s", 2, 3));
        }
        // The call is bound to the view's lifecycle, so no response is delivered after that
        // lifecycle ends.
        mCustomerRepository.getCustomerLists(caseType, mRequestModel).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<List<CustomerInfoModel>>() {
            @Override
            public void onSuccess(List<CustomerInfoModel> customerInfoModels) {
                super.onSuccess(customerInfoModels);
                // A load-more answered after a refresh was sent is dropped; the refresh shows the
                // list.
                if (loadMore && mRequestModel.getPageOffset() != page) {
                    return;
                }
                // Both follow-ups receive only this page's rows and update them in place later:
                // labels go onto the models, and flow data goes into flowHashMap followed by an
                // adapter refresh.
                setRegSectionNameCn(customerInfoModels);
                getBuyOrRentCustExtend(customerInfoModels);
                // This reads the loadMore parameter of this request, not the isLoadMore field.
                if (loadMore) {
                    customerDetailModels.addAll(customerInfoModels);
                } else {
                    customerDetailModels.clear();
                    customerDetailModels.addAll(customerInfoModels);
                }

                // Emptiness is judged on the accumulated list, so an empty load-more page after
                // earlier pages still shows content. The boolean passed to showEmptyView is true
                // when the current request JSON differs from the baseline saved by the first
                // refreshHouseList.
                if (customerDetailModels == null || customerDetailModels.size() == 0) {
                    //查看当前的筛选条件和第一次进来进行对比
                    if (3 == caseType) {
                        getView().showEmptyView(!mGson.toJson(mRequestModel).equals(mPrefManager.getFirstRequestSale()));
                    } else if (4 == caseType) {
                        getView().showEmptyView(!mGson.toJson(mRequestModel).equals(mPrefManager.getFirstRequestLease()));
                    }
                } else {
                    // During data transfer, the transfer button is revealed only once there are
                    // rows to transfer.
                    if (isIfFromDataTranse()) {
                        getView().ifShowDataTranseBtn(true);
                    }
                    getView().showContentView();
                }
                getView().showCustomerList(isShowQualityScore, customerDetailModels, flowHashMap);
                getView().stopRefreshOrLoadMore();
                // When the screen was opened with a cooperation house detail, a BtnEvent reports
                // true only for a refresh whose page returned at least one row.
                Bundle bundle = getArguments();
                if (bundle != null) {
                    HouseDetailModel houseDetailModel = bundle.getParcelable("args_cooperation_detail");
                    if (houseDetailModel != null) {
                        EventBus.getDefault().post(new BtnEvent(Lists.notEmpty(customerInfoModels) && !loadMore));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Rolls pageOffset back only for a failed load-more that is still the latest page.
                // Example: a load-more of page 3 fails and the offset returns to 2; if a refresh
                // had already set the offset to 1, it stays 1.
                if (loadMore && mRequestModel.getPageOffset() == page) {
                    mRequestModel.setPageOffset(page - 1);
                }
                getView().stopRefreshOrLoadMore();
                // The full error view appears only when nothing is on screen and
                // netExceptionMessage returns text; otherwise the existing rows stay visible.
                if (!TextUtils.isEmpty(netExceptionMessage(e)) && (customerDetailModels == null || customerDetailModels.isEmpty())) {
                    getView().showErrorView(true);
                }
            }
        });
    }

    /**
     * For each customer with a sectionId, splits the space-separated ids and builds a label from
     * the city region/section table, making one table query per customer. Rows without a sectionId
     * keep their current label.
     */
    private void setRegSectionNameCn(List<CustomerInfoModel> customerInfoList) {
        for (CustomerInfoModel customerInfoModel : customerInfoList) {
            if (customerInfoModel.getSectionId() != null) {
                String[] sectionIds = customerInfoModel.getSectionId().trim().split(" ");
                if (sectionIds == null) {
                    continue;
                }
                final String[] regSectionName = {null};
                mCommonRepository.getCityRegSection()
                        .map(CityRegSectionModel::getSectionList)
                        .toObservable()
                        .flatMap(Observable::fromIterable)
                        .filter(sectionModel -> {
                            boolean flags = false;
                            for (String id : sectionIds) {
                                // Blank tokens from repeated spaces are skipped. A non-numeric
                                // token makes parseInt throw, which ends that stream in
                                // printStackTrace and leaves the customer's label as it was.
                                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(id.trim()) && sectionModel.getSectionId() == Integer.parseInt(id)) {
                                    flags = true;
                                    break;
                                }
                            }
                            return flags;
                        })
                        .groupBy(SectionModel::getRegionId)
                        .flatMap(groupedObservable -> groupedObservable.toList().toObservable())
                        .subscribe(sectionModels -> {
                            // Example: ids "11 12 20", where 11 and 12 are sections a and b in
                            // region R1 and 20 is section c in R2, build "R1-a、b" and then "R1-a、b
                            // R2-c". Regions are joined by two spaces, and sections within a
                            // region by "、".
                            for (int i = 0; i < sectionModels.size(); i++) {
                                if (i == 0) {
                                    if (regSectionName[0] == null) {
                                        regSectionName[0] = sectionModels.get(i).getRegionName() + "-";
                                    } else {
                                        regSectionName[0] = regSectionName[0] + "  " + sectionModels.get(i).getRegionName() + "-";
                                    }
                                }
                                if (i != sectionModels.size() - 1) {
                                    regSectionName[0] = regSectionName[0] + sectionModels.get(i).getSectionName() + "、";
                                } else {
                                    regSectionName[0] = regSectionName[0] + sectionModels.get(i).getSectionName();
                                }
                            }
                            customerInfoModel.setRegSectionNameCn(regSectionName[0]);
                        }, Throwable::printStackTrace);
            }

        }
    }

    /**
     * Joins the page's customer ids with commas, for example [5, 9] becomes "5,9", and fetches
     * their flow extensions in one request. Each returned entry is stored under its buyCustId, and
     * then the adapter is notified once. An empty page sends no request, and an empty response
     * sends no notification.
     */
    public void getBuyOrRentCustExtend(List<CustomerInfoModel> customerInfoModels) {
        if (customerInfoModels.size() != 0) {
            Observable.fromIterable(customerInfoModels).compose(getView().getLifecycleProvider().bindToLifecycle()).map(CustomerInfoModel::getCustomerId).toList().subscribe(listId -> {
                String str = TextUtils.join(",", listId);
                if (!TextUtils.isEmpty(str)) {
                    mCustomerRepository.getBuyOrRentCustExtend(caseType, str).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<BuyOrRentCustExtendListModel>() {
                        @Override
                        public void onSuccess(BuyOrRentCustExtendListModel buyOrRentCustExtendListModels) {
                            if (buyOrRentCustExtendListModels.getBuyCustExtendList() != null && buyOrRentCustExtendListModels.getBuyCustExtendList().size() > 0) {
                                Observable.fromIterable(buyOrRentCustExtendListModels.getBuyCustExtendList()).doAfterNext(buyorRendCustExtendModel -> {
                                    BuyorRendCustExtendModel putModel = flowHashMap.put(buyorRendCustExtendModel.getBuyCustId(), buyorRendCustExtendModel);
                                }).toList().subscribe(listData -> {
                                    getView().adapterNotifyDataSetChanged();
                                });
                            }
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
     * Re-fetches the flow extension for the customer last opened through workFlowItemClick,
     * refreshing that customer's entry in flowHashMap. It does nothing before any click.
     */
    public void trackModify() {
        if (infoModel != null) {
            getBuyOrRentCustExtend(Arrays.asList(infoModel));
        }
    }

    /**
     * First asks whether the customer can enter a cooperation. Only a true flag submits the
     * cooperation with the customer and house identifiers. A false flag closes the progress bar
     * and shows the take-look hint dialog instead.
     */
    public void commitCooperate(CustomerInfoModel customerInfoModel, HouseDetailModel houseDetailModel) {
        getView().showProgressBar();
        mCustomerRepository.getCheckCust(customerInfoModel.getCaseType(), customerInfoModel.getCustomerId()).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<CooperateCheckModel>() {
            @Override
            public void onSuccess(CooperateCheckModel cooperateCheckModel) {
                if (cooperateCheckModel.getFlag()) {
                    mCustomerRepository.commitCooperate(customerInfoModel.getCustomerId(), customerInfoModel.getCaseType(), houseDetailModel.getHouseInfoModel().getHouseId(), houseDetailModel.getCaseType(), null).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<CooperateIdModel>() {
                        @Override
                        public void onSuccess(CooperateIdModel cooperateIdModel) {
                            super.onSuccess(cooperateIdModel);
                            getView().dismissProgressBar();
                            // The key joins the own archive id, the house archive id, the customer
                            // id and the house id with "_", and is used to look up the UUID of a
                            // stored IM message. If that message exists, its remote extension map
                            // (or a new map when that is null) gets cooperationStatus 0, is saved
                            // as the local extension, and is written back through the NIM message
                            // service. The cooperation id is reported to the view in both cases.
                            String key = mCompanyParameterUtils.getArchiveModel().getArchiveId() + "_"
                                    + houseDetailModel.getHouseInfoModel().getArchiveId() + "_" + customerInfoModel.getCustomerId() + "_" + houseDetailModel.getHouseInfoModel().getHouseId();
                            String uuid = mPrefManager.getImMatchStatusUUid(key);
                            List<String> uuids = new ArrayList<>();
                            uuids.add(uuid);
                            List<IMMessage> messageList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                            if (messageList.size() > 0 && messageList.get(0) != null) {
                                Map<String, Object> localExtension = messageList.get(0).getRemoteExtension();
                                if (localExtension == null) {
                                    localExtension = new HashMap<>();
                                }
                                localExtension.put("cooperationStatus", 0);
                                messageList.get(0).setLocalExtension(localExtension);
                                NIMClient.getService(MsgService.class).updateIMMessage(messageList.get(0));
                            }
                            getView().cooperateId(cooperateIdModel.getId());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
                } else {
                    getView().dismissProgressBar();
                    getView().hintCooperTakeLookDialog(customerInfoModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().dismissProgressBar();
                // A HouseCoreInfoJudgeFailException is shown as a toast with its own message;
                // other errors go to the default handler.
                if (e instanceof HouseCoreInfoJudgeFailException) {
                    getView().toast(e.getMessage());
                } else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Any deleted follow-up reloads the list from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowUpDelete(FollowUpDeleteEvent event) {
        refreshHouseList();
    }

    /**
     * Removes the returned customer from the list only when the result reports a successful shift
     * and carries the customer model. data must be non-null.
     */
    @Override
    public void onActivityResult(Intent data) {
        CustomerInfoModel customerInfoModel = data.getParcelableExtra("intent_params_customer_model");
        boolean shiftSuccess = data.getBooleanExtra("intent_params_shift_success", false);
        if (shiftSuccess && customerInfoModel != null) {
            getView().removeItem(customerInfoModel);
        }
    }

    /**
     * Any tag change reloads the list through the view's automatic refresh rather than by calling
     * refreshHouseList directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customerTagModify(CustomerTagModifyModel customerTagModifyModel) {
        getView().autoRefreshData();
    }

    /**
     * Pairs with the registration in initData and runs when the observed lifecycle reaches
     * ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Restores the creation-time filter to 4, the value initData starts with.
     */
    public void setDefualtTime() {
        mRequestModel.setCreationTime(4);
    }


    /**
     * Clears all three search fields first, so only one is ever sent. A non-empty buildId takes
     * priority; otherwise type true searches by building name and false by phone. Example: (true,
     * "", "Garden") sets only buildName to "Garden". The list then reloads from page 1.
     */
    public void setPhoneOrHouseNo(boolean type, String buildId, String keyWord) {
        mRequestModel.setCellPhone(null);
        mRequestModel.setBuildId(null);
        mRequestModel.setBuildName(null);
        //如果buildId == null 则是搜索的电话 或者楼盘名字
        if (TextUtils.isEmpty(buildId)) {
            if (type) {
                mRequestModel.setBuildName(keyWord);
            } else {
                mRequestModel.setCellPhone(keyWord);
            }
        } else {
            mRequestModel.setBuildId(buildId);
        }
        refreshHouseList();
    }


    /**
     * Remembers the clicked row for trackModify, loads the customer's full detail and copies the
     * row's case type onto it. Status 1 calls navigateToTrack with the bean's type. Otherwise
     * types 3, 5, 12 and 11 map to HELP_SEE_TRACK, RESERVE_TRACK, FACE_TRACK and REMIND_TRACK, and
     * any other type only dismisses the progress bar.
     */
    public void workFlowItemClick(Pair<BeanModel, CustomerInfoModel> pair) {
        infoModel = pair.second;
        if (infoModel != null) {
            getView().showProgressBar();
            mCustomerRepository.getCustomerDetail(infoModel.getCaseType(), infoModel.getCustomerId()).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<CustomerInfoModel>() {
                @Override
                public void onSuccess(CustomerInfoModel customerInfo) {
                    super.onSuccess(customerInfo);
                    getView().dismissProgressBar();
                    customerInfo.setCaseType(infoModel.getCaseType());
                    if (pair.first.getStatus() == 1) {
                        getView().navigateToTrack(customerInfo, pair.first.getType());
                    } else {
                        switch (pair.first.getType()) {
                            case 3:
                                getWriteTrackPermission(customerInfo, TrackTypeEnum.HELP_SEE_TRACK);
                                break;
                            case 5:
                                getWriteTrackPermission(customerInfo, TrackTypeEnum.RESERVE_TRACK);
                                break;
                            case 12:
                                getWriteTrackPermission(customerInfo, TrackTypeEnum.FACE_TRACK);
                                break;
                            case 11:
                                getWriteTrackPermission(customerInfo, TrackTypeEnum.REMIND_TRACK);
                                break;
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getView().dismissProgressBar();
                }
            });
        }
    }

    /**
     * Only RESERVE_TRACK asks the server: permission "1" navigates, and any other value shows a
     * toast. Other track types navigate directly. The parameter shadows the infoModel field.
     */
    private void getWriteTrackPermission(CustomerInfoModel infoModel, TrackTypeEnum trackTypeEnum) {
        if (trackTypeEnum == TrackTypeEnum.RESERVE_TRACK) {
            mHouseRepository.getWriteTrackPermission(infoModel.getCustomerId(), infoModel.getCaseType(), Integer.parseInt(trackTypeEnum.getType()))
                    .compose(getView().getLifecycleProvider().<WriteTrackPermissionModel>bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<WriteTrackPermissionModel>() {
                        @Override
                        public void onSuccess(WriteTrackPermissionModel writeTrackPermissionModel) {
                            super.onSuccess(writeTrackPermissionModel);
                            if (writeTrackPermissionModel.getPermission().equals("1")) {
                                getView().navigateWithTrack(infoModel, trackTypeEnum);
                            } else {
                                getView().toast("您没有权限修改此客源状态 ");
                            }
                        }
                    });
        } else {
            getView().navigateWithTrack(infoModel, trackTypeEnum);
        }
    }


    /**
     * Loads the full customer detail, puts the row's case type back on it, and returns it to the
     * view as the customer chosen for a viewing. A null row does nothing.
     */
    public void onTakeLookSelectHouse(CustomerInfoModel customerInfoModel) {
        if (customerInfoModel != null) {
            boolean isCanShift = mCompanyParameterUtils.isMarketing() || customerInfoModel.isCanShift();
            if (3 == customerInfoModel.getCaseType()) {
            }
            getView().showProgressBar();
            mCustomerRepository.getCustomerDetail(customerInfoModel.getCaseType(), customerInfoModel.getCustomerId()).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<CustomerInfoModel>() {
                @Override
                public void onSuccess(CustomerInfoModel customerInfo) {
                    super.onSuccess(customerInfo);
                    getView().dismissProgressBar();
                    customerInfo.setCaseType(customerInfoModel.getCaseType());
                    getView().finishSelectCustForLook(customerInfo);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getView().dismissProgressBar();
                }
            });
        }
    }


    public CustomerRequestBody getModel() {
        return mRequestModel;
    }

    /**
     * Receives the result computed by checkIsCompany.
     */
    public interface IsCompany {
        void fun(boolean isCompa);
    }

    /**
     * Only non-elite companies compute a result. They use the case type from args_case_type
     * (default 3) and the body's plate type (null counts as 0), and deliver the result to fun on
     * the main thread. For elite companies fun is never called. The returned value is always
     * false, so callers depend on fun for the answer.
     */
    public boolean checkIsCompany(CustomerRequestBody body, IsCompany fun) {

        if (!mCompanyParameterUtils.isElite()) {
            mCommonRepository.getRealMaxPermissionForCustomer(getArguments().getInt("args_case_type", 3), body.getPlateType() == null ? 0 : body.getPlateType())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(integer -> {
                        AddressBookListModel addressBookListModel = mNormalOrgUtils.getRealSelfPermissionNewOrganizationsSync(integer);
                        boolean flag = false;
                        // The permission item's type selects a level. The result is true only when
                        // the shared request's id at that level is set and the narrower ids
                        // checked for that level are null. Example: type "4" with deptId 12, grId
                        // null and organizationId null gives true. Type 0 needs every checked id
                        // null, type -1000 needs organizationId set, and any other type gives
                        // false. A non-numeric type makes parseInt throw, so only a stack trace is
                        // printed and fun is not called.
                        switch (Integer.parseInt(addressBookListModel.getItemType())) {
                            case 5:
                                if (mRequestModel.getGrId() != null && mRequestModel.getOrganizationId() == null) {
                                    flag = true;
                                } else {
                                    flag = false;
                                }
                                break;
                            case 4:
                                if (mRequestModel.getDeptId() != null && mRequestModel.getGrId() == null && mRequestModel.getOrganizationId() == null) {
                                    flag = true;
                                } else {
                                    flag = false;
                                }
                                break;
                            case 3:
                                //大区不能选择带其他的条件
                                if (mRequestModel.getRegId() != null && mRequestModel.getDeptId() == null && mRequestModel.getGrId() == null && mRequestModel.getOrganizationId() == null) {
                                    flag = true;
                                } else {
                                    flag = false;
                                }
                                break;
                            case 2:
                                //区域不能选择带其他的条件
                                if (mRequestModel.getAreaId() != null && mRequestModel.getRegId() == null && mRequestModel.getDeptId() == null && mRequestModel.getGrId() == null && mRequestModel.getOrganizationId() == null) {
                                    flag = true;
                                } else {
                                    flag = false;
                                }
                                break;
                            case 1:
                                if (mRequestModel.getWarId() != null && mRequestModel.getAreaId() == null && mRequestModel.getRegId() == null && mRequestModel.getDeptId() == null && mRequestModel.getGrId() == null && mRequestModel.getUserId() == null && mRequestModel.getOrganizationId() == null) {
                                    flag = true;
                                } else {
                                    flag = false;
                                }
                                break;
                            case 0:
                                if (mRequestModel.getAreaId() == null && mRequestModel.getWarId() == null && mRequestModel.getRegId() == null && mRequestModel.getDeptId() == null && mRequestModel.getGrId() == null && mRequestModel.getUserId() == null && mRequestModel.getOrganizationId() == null) {
                                    flag = true;
                                } else {
                                    flag = false;
                                }
                                break;

                            case -1000:
                                if (mRequestModel.getOrganizationId() != null) {
                                    flag = true;
                                } else {
                                    flag = false;
                                }
                                break;
                        }
                        return flag;
                    }).subscribe(aBoolean -> {
                fun.fun(aBoolean);
            }, Throwable::printStackTrace);
        }
        return false;
    }

    /**
     * Clears the same scope ids as setScopeRequestValue but leaves canShift unchanged.
     */
    public void clearIds() {
        mRequestModel.setAreaId(null);
        mRequestModel.setRegId(null);
        mRequestModel.setDeptId(null);
        mRequestModel.setGrId(null);
        mRequestModel.setUserId(null);
        mRequestModel.setOrganizationId(null);
        mRequestModel.setWarId(null);
        mRequestModel.setCompId(null);
    }

    public boolean hidePlate() {
        return hidePlate;
    }

    public boolean isIfFromDataTranse() {
        return ifFromDataTranse;
    }

    public DataTranslateBody getDataTranslateBody() {
        return dataTranslateBody;
    }
}
