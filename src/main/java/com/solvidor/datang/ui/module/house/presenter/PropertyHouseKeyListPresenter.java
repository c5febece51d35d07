/*
 * Drives a paged list of property keys. Every filter (status, organization scope, registrant,
 * building, keyword) writes into the single request body mBorrowKeyListBody and then asks the view
 * to refresh. onCreate builds the status options and sets the first scope. For non-property
 * companies that scope comes from a server-fetched maximum house permission. For property
 * companies it comes from the local key-management permission. doRequest then picks the first
 * status. Borrow, return and destroy each build a HouseKeyBody, let ExamineSelectUtils choose an
 * approval flow, call the repository, and finish in resolveCustTrack. The company's
 * core-information rule is fetched once, cached, and reused for building filters and building
 * names.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.HouseKeyBody;
import com.solvidor.datang.model.body.PropertyKeyListBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.KeyLogListModel;
import com.solvidor.datang.model.entity.PropertyHouseKeyListModel;
import com.solvidor.datang.model.entity.PropertyHouseKeyModel;
import com.solvidor.datang.model.entity.PropertyManageBuilding;
import com.solvidor.datang.model.entity.PropertySeePhoneModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.ui.module.house.model.ShareClassUsersListModel;
import com.solvidor.datang.ui.module.house.widget.CauseInputDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.PropertyCheckBuildUtils;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Fields are filled by field injection after the empty constructor runs, so all setup that uses
 * the repositories or utilities happens in onCreate rather than in the constructor.
 */
@ActivityScope
public class PropertyHouseKeyListPresenter extends BasePresenter<PropertyHouseKeyListContract.View> implements PropertyHouseKeyListContract.Presenter {

    /**
     * 查询借款钥匙列表
     */
    private PropertyKeyListBody mBorrowKeyListBody;
    /**
     * Null in normal mode. doRequest sets it only when a key is passed in the arguments. Its keys
     * are sent as keyIds, put at the top of the first page, and required to be non-empty by
     * onNextClick.
     */
    private Set<PropertyHouseKeyModel> mSelectList;
    /**
     * pageSize is fixed at 10 rows. pageNum is 1-based; it goes up on load-more and is rolled back
     * by one when a request fails.
     */
    private int pageSize = 10;
    private int pageNum = 1;

    @Inject
    CommonRepository mCommonRepository;
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    ExamineSelectUtils mExamineSelectUtils;
    private List<FilterCommonBean> mBuildList;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    /**
     * doRequest picks entries by position (0 and 3), so reordering this list changes which status
     * the screen starts with.
     */
    private List<FilterCommonBean> mStatusFilterList;
    /**
     * Null until getCompSysParams answers, then the CORE_INFO_TYPE value or "0". While it is
     * non-empty, getCoreInfoType never fetches again.
     */
    private String mCoreInformationType;
    @Inject
    PermissionUtils mPermissionUtils;
    /**
     * Built lazily on the first scope click and kept, so the picker reopens with the previous
     * selection. onIntentScope ignores results while it is null.
     */
    private CommonChooseOrgModel mCommonChooseOrgModel;
    /**
     * Boxed so that null means the permission has not loaded yet; onScopeClick returns early in
     * that case. It is set only in the non-property branch of onCreate.
     */
    private Integer mHouseMaxRange;
    /**
     * The user's own organization at the maximum permission. addStuffAll compares its id with
     * mCurId to tell the picker whether the current scope is the top one.
     */
    private AddressBookListModel mMaxScopeModel;
    /**
     * Level (0 company up to 6 user, as numbered in getRangeTypeAndId) and id of the current
     * organization scope. setScopeRequestValue recomputes them for every non-user scope. They are
     * used to list registrants and to restore the scope when "all" registrants is chosen.
     */
    private int mRankType, mCurId;

    @Inject
    public PropertyHouseKeyListPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Each option pairs a label with the status value to upload. "全部" uploads null, so no
        // status filter is sent, and it is created preselected.
        mStatusFilterList = new ArrayList<>();
        mStatusFilterList.add(new FilterCommonBean("全部", null, true));
        mStatusFilterList.add(new FilterCommonBean("已借出", String.valueOf(1)));
        mStatusFilterList.add(new FilterCommonBean("借出超时", "4"));
        mStatusFilterList.add(new FilterCommonBean("归档", String.valueOf(2)));
        mStatusFilterList.add(new FilterCommonBean("已注销", String.valueOf(3)));
        // A fresh body on every create, so no filter survives recreation of the screen.
        mBorrowKeyListBody = new PropertyKeyListBody();
        // Non-property branch: the first load waits for the async permission call. If that call
        // errs or returns null, the callback returns before doRequest, and no load starts from
        // here.
        if (!mCompanyParameterUtils.isProperty()) {
            getView().hideRegistFilter();
            //直营
            mCommonRepository.getMaxPermissionForHouse(1, 0)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe((Integer integer, Throwable throwable) -> {
                        if (throwable != null || integer == null) {
                            return;
                        }
                        mHouseMaxRange = integer;
                        //权限获取之后获取自己所在的公司，用于初始化权限指定的范围显示
                        mMaxScopeModel = mNormalOrgUtils.getSelfPermissionNewOrganizationsSync(mHouseMaxRange);
                        // New organization: the picker is hidden only at range 6, the user level.
                        // The second flag passed to setScopeText is true when the item id is 0.
                        if (mCompanyParameterUtils.isNewOrganization()) {
                            //新组织结构只处理是否显示范围
                            getView().setScopeVisible(mHouseMaxRange != 6);
                            getView().setScopeText(mMaxScopeModel.getItemName(), mMaxScopeModel.getItemId() == 0);
                            setScopeRequestValue(mMaxScopeModel.getItemType(), mMaxScopeModel.getItemId(), 0);
                        } else {
                            // Old organization: the picker is hidden at range 5 or above, except
                            // range 5 with a group id above 0. Example: range 5 with group 3 shows
                            // it; range 5 with group 0 hides it; range 6 hides it; range 4 shows
                            // it.
                            if (mHouseMaxRange >= 5 && (mHouseMaxRange != 5 || mCompanyParameterUtils.getUserCorrelationModel().getGroupId() <= 0)) {
                                getView().setScopeVisible(false);
                            } else {
                                getView().setScopeVisible(true);
                            }
                            if (mMaxScopeModel != null) {
                                // The flag is true for a company-level item, or for an area-level
                                // item when areas are not open.
                                getView().setScopeText(mMaxScopeModel.getItemName(), ("compId".equals(mMaxScopeModel.getItemType())) || ("areaId".equals(mMaxScopeModel.getItemType()) && !mCompanyParameterUtils.isOpenArea()));
                                // At range 5 without a group there is no group to scope by, so the
                                // list is filtered by the user's own id instead.
                                if (mHouseMaxRange == 5 && mCompanyParameterUtils.getUserCorrelationModel().getGroupId() <= 0) {
                                    setScopeRequestValue("userId", mCompanyParameterUtils.getUserCorrelationModel().getUserId(), 0);
                                } else {
                                    setScopeRequestValue(mMaxScopeModel.getItemType(), mMaxScopeModel.getItemId(), mMaxScopeModel.getDeptId());
                                }
                            }
                        }
                        doRequest();
                    });

        } else {
            // Property branch: synchronous, using the local key-management permission, so
            // doRequest runs at once.
            int permission = mPermissionUtils.getKeyManage();
            if (mCompanyParameterUtils.isNewOrganization()) {
                getView().setScopeVisible(permission != 6);
                AddressBookListModel addressBookListModel = mNormalOrgUtils.getSelfPermissionNewOrganizationsSync(permission);
                getView().setScopeText(addressBookListModel.getItemName(), addressBookListModel.getItemId() == 0);
                setScopeRequestValue(addressBookListModel.getItemType(), addressBookListModel.getItemId(), 0);
            } else {
                //物业默认显示自己所在部门的数据
                setScopeRequestValue("deptId", mCompanyParameterUtils.getUserCorrelationModel().getDeptId(), 0);
                // Only permissions 0, 2 and 3 show the picker. Its label prefers the department's
                // short name (getDeptCname) and falls back to getDeptName when that is empty.
                if (permission == 0 || 2 == permission || 3 == permission) {
                    getView().setScopeVisible(true);
                    DeptsListModel deptsListModel = mNormalOrgUtils.getDeptMap().get(mCompanyParameterUtils.getUserCorrelationModel().getDeptId());
                    if (deptsListModel != null) {
                        getView().setScopeText(!TextUtils.isEmpty(deptsListModel.getDeptCname()) ? deptsListModel.getDeptCname() : deptsListModel.getDeptName(), false);
                    }
                } else {
                    getView().setScopeVisible(false);
                }
            }
            doRequest();
        }
        // false only fills the cache without opening the building window. This call runs
        // independently of the list request started above.
        getCoreInfoType(false);//获取房源核心信息规则
    }

    /**
     * 根据最大查询权限以及是否是物业公司做请求
     */
    private void doRequest() {
        // A key passed in the fragment arguments switches the screen into registration mode.
        PropertyHouseKeyModel houseKeyModel = (PropertyHouseKeyModel) getArguments().getSerializable("INTENT_PARAMS_KEY");
        if (houseKeyModel != null) {
            //非空是去登记借用钥匙，过去列表只需要展示当前登记钥匙即可；正常过去展示所有钥匙，不处理
            mSelectList = new HashSet<>();
            mSelectList.add(houseKeyModel);
            // Registration mode starts on the option at index 3, which uploads "2".
            this.onStatusChoose(mStatusFilterList.get(3));
            mBorrowKeyListBody.setKeyStatus(mStatusFilterList.get(3).getUploadValue1());
        } else {
            // Normal mode starts on "全部", which sends a null status.
            this.onStatusChoose(mStatusFilterList.get(0));
            mBorrowKeyListBody.setKeyStatus(mStatusFilterList.get(0).getUploadValue1());
        }
    }

    /**
     * Refresh resets to page 1; load-more moves to the next page. Example: refresh gives 1, two
     * load-mores give 3, and a failure on page 3 rolls pageNum back to 2.
     */
    public void getBorrowKeyList(boolean isLoadMore) {
        if (isLoadMore) {
            pageNum += 1;
        } else {
            pageNum = 1;
        }
        mBorrowKeyListBody.setPageOffset(pageNum);
        mBorrowKeyListBody.setPageRows(pageSize);
        getBorrowKey(isLoadMore);
    }

    private void getBorrowKey(boolean isLoadMore) {
        if (mSelectList != null) {
            // Joins the selected key ids with commas. Example: ids 12 and 34 give "12,34", in the
            // set's iteration order. A comma is added only once the builder already holds text.
            StringBuilder mSelectKeyIds = new StringBuilder();
            Iterator<PropertyHouseKeyModel> iterable = mSelectList.iterator();
            while (iterable.hasNext()) {
                PropertyHouseKeyModel model = iterable.next();
                if (!TextUtils.isEmpty(mSelectKeyIds.toString())) {
                    mSelectKeyIds.append(",");
                }
                mSelectKeyIds.append(model.getFunKeyId());
            }
            mBorrowKeyListBody.setKeyIds(mSelectKeyIds.toString());
        }
        mHouseRepository.getBorrowKeyList(mBorrowKeyListBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PropertyHouseKeyListModel>() {
                    @Override
                    public void onSuccess(PropertyHouseKeyListModel propertyHouseKeyListModel) {
                        super.onSuccess(propertyHouseKeyListModel);
                        // Only a non-empty page of rows takes this branch; null or empty results
                        // go to the else branch below.
                        if (propertyHouseKeyListModel != null && propertyHouseKeyListModel.getBorrowKeyVos() != null && propertyHouseKeyListModel.getBorrowKeyVos().size() > 0) {//数据
                            if (!isLoadMore) {
                                if (PropertyHouseKeyListPresenter.this.mSelectList != null) {
                                    // On refresh the selected keys are put in front of the server
                                    // rows. Load-more pages append server rows only, so the
                                    // selection is not repeated.
                                    propertyHouseKeyListModel.getBorrowKeyVos().addAll(0, mSelectList);
                                }
                                getView().flashBorrowKeyList(propertyHouseKeyListModel.getBorrowKeyVos(), mCoreInformationType, mSelectList);
                            } else {
                                getView().onBorrowKeyListLoadMore(propertyHouseKeyListModel.getBorrowKeyVos());
                            }
                        } else {
                            if (!isLoadMore) {
                                // With no server rows, registration mode still shows the locally
                                // selected keys; otherwise the empty-state layout is shown.
                                if (mSelectList != null && !mSelectList.isEmpty()) {//登记借用钥匙本地添加数据
                                    getView().flashBorrowKeyList(new ArrayList<>(mSelectList), mCoreInformationType, mSelectList);
                                } else {
                                    getView().hideOrShowEmptyLayout("status_empty_data");
                                }

                            }
                            // finishLoadMoreOrRefresh is called only when no rows came back; the
                            // paths with rows hand the list to the view instead.
                            getView().finishLoadMoreOrRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoing the increment lets the next load-more ask for the same page
                        // again. Page 1 is never decremented.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        // The network-anomaly layout is shown only when netExceptionMessage gives
                        // a non-empty text.
                        if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                            getView().hideOrShowEmptyLayout("status_network_anomaly");
                        }
                    }
                });
    }

    @Override
    public void onStatusClick() {
        //点击状态按钮的回调
        getView().showStatusSelectWindow(mStatusFilterList);
    }

    @Override
    public void onStatusChoose(FilterCommonBean status) {
        //刷新列表
        mBorrowKeyListBody.setKeyStatus(status.getUploadValue1());
        // Updates the label first, then refreshes with the new status already in the body.
        getView().setStatusText(status);
        getView().autoRefresh();
    }

    @Override
    public void onBuildClick() {
        // true opens the building window, at once if the rule is cached, otherwise after the fetch
        // succeeds.
        getCoreInfoType(true);//获取房源核心信息规则
    }

    @Override
    public void onDetainDepositeClick(PropertyHouseKeyModel propertyHouseKeyModel) {
        //滞留押金
        getView().showGoldDialog(mCommonRepository, mHouseRepository, propertyHouseKeyModel, 1, mCompanyParameterUtils);
    }

    @Override
    public void onReturnHoseKeyClick(PropertyHouseKeyModel propertyHouseKeyModel) {
        //归还钥匙
        if (propertyHouseKeyModel.getKeyStatus() == 2) {//归档钥匙
            //归档钥匙跳转到楼盘列表重新添加
            getView().navigateToPropertyList(propertyHouseKeyModel);
        } else {
            if (propertyHouseKeyModel.getLogType() != 2) { //外借钥匙
                // 填写备注的框
                getView().showInputDialog(propertyHouseKeyModel);
            } else {
                //未产生退押金记录并且存在押金返回押金流程
                if ((propertyHouseKeyModel.getDepositStatus() != 3 && propertyHouseKeyModel.getDepositStatus() != 2) && !(propertyHouseKeyModel.getCurrentDeposit() <= 0)) {
                    getView().showGoldDialog(mCommonRepository, mHouseRepository, propertyHouseKeyModel, 2, mCompanyParameterUtils);
                } else {
                    // The building, unit, floor and number are shown according to the cached core
                    // rule.
                    String buildName = PropertyCheckBuildUtils.getPropertyBuildName(propertyHouseKeyModel.getBuildBuilding(), propertyHouseKeyModel.getBuildUnit(), propertyHouseKeyModel.getBuildFloor(), propertyHouseKeyModel.getBuildNum(), mCoreInformationType);
                    getView().showSureDialog("确认收到" + buildName + "的钥匙？", propertyHouseKeyModel);
                }
            }
        }
    }

    @Override
    public void onSeePhoneClick(PropertyHouseKeyModel propertyHouseKeyModel) {
        //点击查看电话
        getView().showProgressBar();
        // The phone is looked up by the key's log id. On success it is written into the same model
        // and only that row is redrawn.
        mHouseRepository.getPhoneNum(String.valueOf(propertyHouseKeyModel.getFunPropertyKeyLogId()))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PropertySeePhoneModel>() {

                    @Override
                    public void onSuccess(PropertySeePhoneModel propertySeePhoneModel) {
                        super.onSuccess(propertySeePhoneModel);
                        getView().dismissProgressBar();
                        propertyHouseKeyModel.setBorrowPhone(propertySeePhoneModel.getPhoneNum());
                        getView().updateItem(propertyHouseKeyModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void backKey(PropertyHouseKeyModel propertyHouseKeyMode) {
        getView().showProgressBar("归还钥匙中", false);
        // Sends the key id with its current status; on success the list is refreshed.
        mHouseRepository.backKey(String.valueOf(propertyHouseKeyMode.getFunKeyId()), propertyHouseKeyMode.getKeyStatus())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("归还钥匙成功");
                        getView().autoRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void onSelectUser(FilterCommonBean user) {
        // An empty value means "全部". mRankType and mCurId still hold the organization scope,
        // because setScopeRequestValue does not recompute them for a user, so the scope from
        // before the user was picked is restored. Other values must parse as an int.
        if (TextUtils.isEmpty(user.getUploadValue1())) {
            //重新restet的时候显示全部就显示最大值
            setScopeRequestValue(mNormalOrgUtils.convertNewOrgTypeToOldType(String.valueOf(mRankType)), mCurId, 0);
        } else {
            setScopeRequestValue("userId", Integer.parseInt(user.getUploadValue1()), 0);
        }
        getView().autoRefresh();
    }

    @Override
    public void onRegistrantClick() {
        addStuffAll();
    }

    private void addStuffAll() {
        List<FilterCommonBean> selectMoreBeanList = new ArrayList<>();
        // Lists users under the current scope level and id. The last argument is true when the
        // current scope id equals the maximum scope's id.
        List<UsersListModel> usersListModels = mNormalOrgUtils.getUsersByRangeId(rankTypeToOrganizationalStructureType(mRankType), mCurId, false, mMaxScopeModel != null && mMaxScopeModel.getItemId() == mCurId);
        if (usersListModels != null) {
            for (UsersListModel usersListModel : usersListModels) {
                //是否为当前已选中的登记人
                boolean isSelected = !TextUtils.isEmpty(mBorrowKeyListBody.getUserId()) && usersListModel.getUserId() == Integer.parseInt(mBorrowKeyListBody.getUserId());
                selectMoreBeanList.add(new FilterCommonBean(usersListModel.getUserName(), String.valueOf(usersListModel.getUserId()), String.valueOf(usersListModel.getOrganizationId()), isSelected));
            }
        }
        // The picker opens only when at least one user exists. "全部" is put first and is
        // preselected when no user filter is set.
        if (selectMoreBeanList.size() > 0) {
            selectMoreBeanList.add(0, new FilterCommonBean("全部", null, TextUtils.isEmpty(mBorrowKeyListBody.getUserId())));
            getView().showUserSelectWindow(selectMoreBeanList);
        }
    }

    /**
     * Maps a scope level to an organization type string. Levels 1 and 6, and any unknown level,
     * fall to "userId". Example: 4 gives "deptId".
     */
    private String rankTypeToOrganizationalStructureType(int rankType) {
        String type;
        switch (rankType) {
            case 0:
                type = "compId";
                break;
            case 2:
                type = "areaId";
                break;
            case 3:
                type = "regId";
                break;
            case 4:
                type = "deptId";
                break;
            case 5:
                type = "grId";
                break;
            default:
                type = "userId";
                break;

        }
        return type;
    }

    /**
     * Picks the most specific non-null field: user 6, group 5, dept 4, region 3, area 2, war 1,
     * company 0. With nothing set the result is (6, 0). Example: a group scope that also carries
     * dept 8 and group 3 yields (5, 3), because the group check comes first.
     */
    private Pair<Integer, Integer> getRangeTypeAndId() {
        /**
         * 房源权限
         */
        int RANK_TYPE = 6;
        int CUR_ID = 0;
        if (!TextUtils.isEmpty(mBorrowKeyListBody.getUserId())) {

            RANK_TYPE = 6;
            if (!TextUtils.isEmpty(mBorrowKeyListBody.getUserId())) {
                CUR_ID = Integer.parseInt(mBorrowKeyListBody.getUserId());
            }

        } else if (mBorrowKeyListBody.getGroupId() != null) {

            RANK_TYPE = 5;
            CUR_ID = mBorrowKeyListBody.getGroupId();

        } else if (mBorrowKeyListBody.getDeptId() != null) {

            RANK_TYPE = 4;
            CUR_ID = mBorrowKeyListBody.getDeptId();

        } else if (mBorrowKeyListBody.getRegionId() != null) {

            RANK_TYPE = 3;
            CUR_ID = mBorrowKeyListBody.getRegionId();

        } else if (mBorrowKeyListBody.getAreaId() != null) {

            RANK_TYPE = 2;
            CUR_ID = mBorrowKeyListBody.getAreaId();

        } else if (mBorrowKeyListBody.getWarId() != null) {

            RANK_TYPE = 1;
            CUR_ID = mBorrowKeyListBody.getWarId();

        } else if (mBorrowKeyListBody.getCompId() != null) {

            RANK_TYPE = 0;
            CUR_ID = mBorrowKeyListBody.getCompId();

        }
        return new Pair<>(RANK_TYPE, CUR_ID);
    }

    @Override
    public void onSelectBuild(String building, String unit, String floor, String num) {
        // Empty strings become null, so an unset part sends no constraint. The rule is recorded so
        // the server matches by the same core rule.
        mBorrowKeyListBody.setBuildBuilding(TextUtils.isEmpty(building) ? null : building);
        mBorrowKeyListBody.setBuildUnit(TextUtils.isEmpty(unit) ? null : unit);
        mBorrowKeyListBody.setBuildFloor(TextUtils.isEmpty(floor) ? null : floor);
        mBorrowKeyListBody.setBuildNum(TextUtils.isEmpty(num) ? null : num);
        mBorrowKeyListBody.setPropertyRule(mCoreInformationType);
        getView().autoRefresh();
    }

    @Override
    public void resetFilter() {
        // Clears only the registrant and the status. Scope, building and keyword stay in the body.
        mBorrowKeyListBody.setUserId(null);
        mBorrowKeyListBody.setKeyStatus(null);
        getView().autoRefresh();
    }

    @Override
    public void onReturnKeyClick(String caseInputText, PropertyHouseKeyModel propertyHouseKeyModel) {
        // A remark is required before anything is sent.
        if (TextUtils.isEmpty(caseInputText)) {
            getView().toast("请输入归还备注");
            return;
        }
        HouseKeyBody houseKeyBody = initHouseKeyBody(caseInputText, propertyHouseKeyModel);

        //流转的时候反录入的值
        mExamineSelectUtils.getTaskFlowAllocation(7, StringUtil.getIntNumber(TrackTypeEnum.BACK_KEY.getType()), 0, getView().getLifecycleProvider(), getActivity().getSupportFragmentManager(),
                new ExamineSelectUtils.SelectTaskFlowLisener() {
                    @Override
                    public void selectedFlow(ShareClassUsersListModel.ShareClassUsersModel selectedUser, boolean isNeedFlow) {
                        if (isNeedFlow) {
                            houseKeyBody.setClassId(selectedUser.getClassId());
                        }
                    /*    继续归还方法*/
                        getView().showProgressBar();
                        mHouseRepository.returnKey(houseKeyBody)
                                .compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<HouseCustTrackModel>() {
                                    @Override
                                    public void onSuccess(HouseCustTrackModel houseCustTrackModel) {
                                        super.onSuccess(houseCustTrackModel);
                                        resolveCustTrack(houseCustTrackModel, "归还钥匙");
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        getView().dismissProgressBar();
                                    }
                                });
                    }
                });

    }


    /**
     * 登记借用钥匙
     */
    @Override
    public void onNextClick() {
        // A selection exists only in registration mode, so in normal mode this always toasts.
        if (mSelectList == null || mSelectList.isEmpty()) {
            getView().toast("请选择要外借的钥匙");
            return;
        }
        getView().navigateToPropertyBorrowerRegistActivity(mSelectList);
    }

    /**
     * 轨迹处理
     */
    private void resolveCustTrack(HouseCustTrackModel houseCustTrackModel, String YYDetainTXT) {
        // Dismisses and refreshes first. An audit result then gets a dialog; otherwise a toast of
        // the action name plus "成功".
        getView().dismissProgressBar();
        getView().autoRefresh();
        if (houseCustTrackModel.isNeedAudit()) {
            getView().showTrackDialog(houseCustTrackModel, "提交成功，请等待审核！");
        } else {
            getView().toast(YYDetainTXT + "成功");
        }
    }

    /**
     * 初始化钥匙Body
     */
    private HouseKeyBody initHouseKeyBody(String caseInputText, PropertyHouseKeyModel propertyHouseKeyModel) {
        // The track type is always HOUSE_KEY. Borrow, return and destroy differ only in the flow
        // type and the repository method they call.
        HouseKeyBody houseKeyBody = new HouseKeyBody();
        houseKeyBody.setCaseId(propertyHouseKeyModel.getCaseId());
        houseKeyBody.setCaseType(propertyHouseKeyModel.getCaseType());
        houseKeyBody.setTargetNo(propertyHouseKeyModel.getKeyNum());
        houseKeyBody.setTargetId(String.valueOf(propertyHouseKeyModel.getFunKeyId()));
        houseKeyBody.setTrackContent(caseInputText);
        houseKeyBody.setTrackType(TrackTypeEnum.HOUSE_KEY.getType());
        return houseKeyBody;
    }

    /**
     * When the cache is empty, the result is cached even when showPopWindow is false. Without an
     * onError override a failed fetch leaves it null, so the next call fetches again.
     */
    private void getCoreInfoType(boolean showPopWindow) {
        if (!TextUtils.isEmpty(mCoreInformationType)) {
            //非空直接返回
            if (showPopWindow) {
                getView().showBuildWindow(mCoreInformationType, mHouseRepository);
            }
        } else {
            mCommonRepository.getCompSysParams()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                        @Override
                        public void onSuccess(Map<String, SysParamInfoModel> compParamInfoModelMap) {
                            super.onSuccess(compParamInfoModelMap);
                            SysParamInfoModel coreSysInfoModel = compParamInfoModelMap.get("CORE_INFO_TYPE");
                            if (coreSysInfoModel != null) {
                                // A company without a CORE_INFO_TYPE parameter is treated as rule
                                // "0".
                                mCoreInformationType = coreSysInfoModel.getParamValue();
                            } else {
                                mCoreInformationType = "0";
                            }
                            if (showPopWindow) {
                                getView().showBuildWindow(mCoreInformationType, mHouseRepository);
                            }
                        }
                    });
        }
    }

    /**
     * 选择我们自身公司的楼盘
     */
    private PropertyManageBuilding getOurBuilding(List<PropertyManageBuilding> buildingList, AdminCompDeptModel deptModel) {
        // Returns the first building whose id matches the department's service building id, or
        // null if none does. TextUtils.equals treats two nulls as equal.
        for (PropertyManageBuilding building : buildingList) {
            if (TextUtils.equals(building.getBuildId(), deptModel.getAdminDept().getServiceBuildId()))
                return building;
        }
        return null;
    }


    /**
     * May return null before the system parameters arrive.
     */
    public String getCoreInformationType() {
        return mCoreInformationType;
    }

    public void getKeyLogList(PropertyHouseKeyModel propertyHouseKeyModel) {
        getView().showProgressBar();
        // The log list is fetched by key id.
        mHouseRepository.getKeyLogList(propertyHouseKeyModel.getFunKeyId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<KeyLogListModel>() {

                    @Override
                    public void onSuccess(KeyLogListModel keyLogListModel) {
                        super.onSuccess(keyLogListModel);
                        getView().dismissProgressBar();
                        // It is stored on the same model and the list notified only when at least
                        // one log entry came back; an empty result leaves the model unchanged.
                        if (keyLogListModel != null && keyLogListModel.getKeyLogList() != null && !keyLogListModel.getKeyLogList().isEmpty()) {
                            propertyHouseKeyModel.setKeyLogList(keyLogListModel.getKeyLogList());
                            getView().notifyData();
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
     * 选择查看范围
     */
    public void onScopeClick() {
        // Property companies use the key-management permission. Others wait for mHouseMaxRange.
        if (mCompanyParameterUtils.isProperty()) {
            dealScopeData(mPermissionUtils.getKeyManage());
        } else {
            if (mHouseMaxRange == null)
                return;
            boolean isNewOrganization = mCompanyParameterUtils.isNewOrganization();
            // Both halves together reduce to mHouseMaxRange != 6, so the picker opens at every
            // range except the user level, whether or not the organization is new.
            if ((mHouseMaxRange != 6 || isNewOrganization) && (mHouseMaxRange != 6 || !isNewOrganization)) {
                dealScopeData(mHouseMaxRange);
            }
        }
    }

    private void dealScopeData(int permiss) {
        // Built once, so the maximum permission from the first call stays. Minimum 6 lets the
        // choice go down to a single user. Cancel and head-department options are given only to
        // non-property companies.
        if (mCommonChooseOrgModel == null) {
            mCommonChooseOrgModel = new CommonChooseOrgModel();
            mCommonChooseOrgModel.setAbsoluteNode(null);
            mCommonChooseOrgModel.setAddHead(false);
            mCommonChooseOrgModel.setCanCancelCheck(!mCompanyParameterUtils.isProperty());
            mCommonChooseOrgModel.setMaxPermission(permiss);
            mCommonChooseOrgModel.setMinPermission(6);
            mCommonChooseOrgModel.setSelectedList(null);
            mCommonChooseOrgModel.setShowBottom(true);
            mCommonChooseOrgModel.setShowHeadDept(!mCompanyParameterUtils.isProperty());
            mCommonChooseOrgModel.setShowNoGroup(false);
            mCommonChooseOrgModel.setCanChooseNotGroup(false);
            mCommonChooseOrgModel.setShowSearch(true);
            mCommonChooseOrgModel.setTitle("选择查看范围");
            mCommonChooseOrgModel.setChooseType(3);
            mCommonChooseOrgModel.setShowQickChoose(true);
        }
        // Property companies start with their own organization preselected when nothing is
        // selected yet: the new-organization model by organization id, or the old department
        // entry.
        if (mCompanyParameterUtils.isProperty() && (mCommonChooseOrgModel.getSelectedList() == null || mCommonChooseOrgModel.getSelectedList().isEmpty())) {
            ArrayList<AddressBookListModel> list = new ArrayList<>();
            if (mCompanyParameterUtils.isNewOrganization()) {
                AddressBookListModel listModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(Integer.valueOf(mCompanyParameterUtils.getUserCorrelationModel().getOrganizationId()));
                if (listModel != null) {
                    list.add(listModel);
                    mCommonChooseOrgModel.setSelectedList(list);
                }
            } else {
                DeptsListModel model = mNormalOrgUtils.getDeptMap().get(mCompanyParameterUtils.getUserCorrelationModel().getDeptId());
                if (model != null) {
                    AddressBookListModel addressBookListModel = mNormalOrgUtils.getDeptAdressMap().get(mCompanyParameterUtils.getUserCorrelationModel().getDeptId());
                    if (addressBookListModel != null) {
                        list.add(addressBookListModel);
                    }
                    mCommonChooseOrgModel.setSelectedList(list);
                }
            }
        }
        getView().navigateToCommonChooseOrgActivity(mCommonChooseOrgModel);
    }

    /**
     * 范围选择结果处理
     */
    public void onIntentScope(Intent data) {
        // Does nothing until the picker model exists or when no result Intent came back.
        if (mCommonChooseOrgModel == null || data == null) {
            return;
        }
        List<AddressBookListModel> addressBookListModelList = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
        // The result is stored even when empty, so the next open reflects it. Only a non-empty
        // result changes the scope and refreshes.
        mCommonChooseOrgModel.setSelectedList((ArrayList<AddressBookListModel>) addressBookListModelList);
        if (Lists.notEmpty(addressBookListModelList)) {
            // Only the first chosen item is applied. The old organization also passes its dept id
            // so a group scope keeps its department.
            AddressBookListModel model = addressBookListModelList.get(0);
            getView().setScopeText(model.getItemName(), "compId".equals(model.getItemType()) || ("areaId".equals(model.getItemType()) && !mCompanyParameterUtils.isOpenArea()));
            if (mCompanyParameterUtils.isNewOrganization()) {
                setScopeRequestValue(model.getItemType(), model.getItemId(), 0);
            } else {
                setScopeRequestValue(model.getItemType(), model.getItemId(), model.getDeptId());
            }
            // setScopeRequestValue has cleared the user id, so the registrant label is reset to
            // match.
            getView().setRegist("登记人");
            getView().autoRefresh();
        }
    }

    /**
     * 范围选择后设置参数值
     *
     * @param type
     * @param ID
     * @param depId
     */
    private void setScopeRequestValue(String type, int ID, int depId) {
        // Every scope field is cleared first, so only one level is active. An unknown type leaves
        // the body with no scope at all.
        mBorrowKeyListBody.setGroupId(null);
        mBorrowKeyListBody.setDeptId(null);
        mBorrowKeyListBody.setRegionId(null);
        mBorrowKeyListBody.setAreaId(null);
        mBorrowKeyListBody.setWarId(null);
        mBorrowKeyListBody.setCompId(null);
        mBorrowKeyListBody.setUserId(null);
        mBorrowKeyListBody.setOrganizationId(null);
        mBorrowKeyListBody.setDefId(null);
        // Types are normalized to the old names before matching, so new-organization types land on
        // the same cases.
        String organizationType = mNormalOrgUtils.convertNewOrgTypeToOldType(type);
        switch (organizationType) {
            case "compId":
                // A company scope always uses the user's own company id; ID is ignored.
                mBorrowKeyListBody.setCompId(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
                break;
            case "warId":
                mBorrowKeyListBody.setWarId(ID);
                break;
            case "areaId":
                mBorrowKeyListBody.setAreaId(ID);
                break;
            case "regId":
                mBorrowKeyListBody.setRegionId(ID);
                break;
            case "deptId":
                mBorrowKeyListBody.setDeptId(ID);
                break;
            case "grId":
                mBorrowKeyListBody.setGroupId(ID);
                // A group may carry its department; a depId of 0 or less sends no department.
                mBorrowKeyListBody.setDeptId(depId > 0 ? depId : null);
                break;
            case "userId":
                mBorrowKeyListBody.setUserId(String.valueOf(ID));
                break;
            case "organizationId":
                mBorrowKeyListBody.setOrganizationId(ID);
                break;
            default:
                break;
        }
        //非人的时候计算范围
        if (!"userId".equals(organizationType)) {
            Pair<Integer, Integer> rankTypePair = getRangeTypeAndId();
            mRankType = rankTypePair.first;
            mCurId = rankTypePair.second;
        }
    }

    /**
     * 处理借出逻辑
     *
     * @param propertyHouseKeyModel
     */
    public void onInnerHoseKeyClick(PropertyHouseKeyModel propertyHouseKeyModel) {
        // The dialog stays open until a non-empty reason is entered, then hands it to
        // onBorrowKeyClick and closes.
        CauseInputDialog causeInputDialog = new CauseInputDialog(getActivity());
        causeInputDialog.setDialogTitle("借用钥匙");
        causeInputDialog.setEditHint("请输入借用原因");
        causeInputDialog.setOnSubmitClickListener((dialog, which) -> {
            String caseInputText = ((CauseInputDialog) dialog).getCaseInputText();
            if (TextUtils.isEmpty(caseInputText)) {
                getView().toast("请输入借用原因");
            } else {
                onBorrowKeyClick(caseInputText, propertyHouseKeyModel);
                causeInputDialog.dismiss();
            }
        }).show();
    }

    private void onBorrowKeyClick(String objectTypeString, PropertyHouseKeyModel propertyHouseKeyModel) {
        // A null key is ignored before any dialog or request.
        if (propertyHouseKeyModel == null) {
            return;
        }
        HouseKeyBody houseKeyBody = initHouseKeyBody(objectTypeString, propertyHouseKeyModel);
        // Same path as a return but with the BORROW_KEY flow type and the borrowKey call. The
        // reason becomes the track content.
        mExamineSelectUtils.getTaskFlowAllocation(7, StringUtil.getIntNumber(TrackTypeEnum.BORROW_KEY.getType()), 0, getView().getLifecycleProvider(), getActivity().getSupportFragmentManager(), new ExamineSelectUtils.SelectTaskFlowLisener() {
            @Override
            public void selectedFlow(ShareClassUsersListModel.ShareClassUsersModel selectedUser, boolean isNeedFlow) {
                if (isNeedFlow)
                    houseKeyBody.setClassId(selectedUser.getClassId());
                getView().showProgressBar();
                mHouseRepository.borrowKey(houseKeyBody)
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<HouseCustTrackModel>() {
                            @Override
                            public void onSuccess(HouseCustTrackModel houseCustTrackModel) {
                                super.onSuccess(houseCustTrackModel);
                                resolveCustTrack(houseCustTrackModel, "钥匙借用");
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                getView().dismissProgressBar();
                            }
                        });
            }
        });

    }

    /**
     * 处理钥匙注销
     *
     * @param propertyHouseKeyModel
     */
    public void onHoseKeyDestortClick(PropertyHouseKeyModel propertyHouseKeyModel) {
        // A null key is ignored.
        if (propertyHouseKeyModel == null) {
            return;
        }
        // Destroy sends no remark, so the track content is null.
        HouseKeyBody houseKeyBody = initHouseKeyBody(null, propertyHouseKeyModel);
        mExamineSelectUtils.getTaskFlowAllocation(7, StringUtil.getIntNumber(TrackTypeEnum.DESTORY_KEY.getType()), 0, getView().getLifecycleProvider(), getActivity().getSupportFragmentManager(), new ExamineSelectUtils.SelectTaskFlowLisener() {
            @Override
            public void selectedFlow(ShareClassUsersListModel.ShareClassUsersModel selectedUser, boolean isNeedFlow) {
                if (isNeedFlow)
                    houseKeyBody.setClassId(selectedUser.getClassId());
                getView().showProgressBar();
                mHouseRepository.destroyKey(houseKeyBody)
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<HouseCustTrackModel>() {
                            @Override
                            public void onSuccess(HouseCustTrackModel houseCustTrackModel) {
                                super.onSuccess(houseCustTrackModel);
                                resolveCustTrack(houseCustTrackModel, "钥匙注销");
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                getView().dismissProgressBar();
                            }
                        });
            }
        });
    }

    /**
     * 设置关键字搜索
     *
     * @param keyWord
     */
    public void setSearchData(String keyWord) {
        // Only stores the keyword; the next refresh sends it.
        mBorrowKeyListBody.setSearch(keyWord);
    }
}
