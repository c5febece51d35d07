/*
 * Loads pages of deal records for one list fragment, together with each deal's warrant steps.
 * initailQueryData builds the shared CompactrequestBody and resolves the user's maximum scope
 * through CompactUtils. It writes scope filters into the body, then asks the view to auto refresh.
 * refresh and loadmore move the page offset and call refreshData, which fetches a page, converts
 * dictionary values, fetches steps for all of that page's deal ids in one request, and attaches
 * them before handing the model to the view. Search results, setQueryBody and clearSearch rewrite
 * the same body and trigger a reload.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.NewBuildSearchModel;
import com.solvidor.datang.model.entity.NewOrgnizationRequestModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.event.CompactListRefreshEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.model.CompactListModel;
import com.solvidor.datang.ui.module.workbench.model.WarrantStepModel;
import com.solvidor.datang.ui.module.workbench.model.body.CompactrequestBody;
import com.solvidor.datang.utils.CompactUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompactListFragmentPresenter extends BasePresenter<CompactListFragmentContract.View> implements CompactListFragmentContract.Presenter{
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    PermissionUtils mPermissionUtils;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    CompactUtils mCompactUtils;
    /**
     * Single request state shared by paging, scope, sort and search. It stays null until
     * initailQueryData runs.
     */
    private CompactrequestBody body;
    private int caseType;
    /**
     * Sort options, built once by getTimeSortData and then cached.
     */
    private List<FilterCommonBean> selectMoreBeanList;
    /**
     * Scope level that decides which organisation id goes into the body; it is set inside the init
     * callback.
     */
    private int maxPermission;
    private ArrayList<NewBuildSearchModel> mSelectedSearchList = new ArrayList<>();
    private String keyWord;
    private AddressBookListModel mMaxScopeModel;
    /**
     * Steps per deal id, gathered across every loaded page, since putAll only adds or replaces
     * keys.
     */
    private Map<String, List<WarrantStepModel.StepsBean>> stepsMap = new HashMap<>();


    @Inject
    public CompactListFragmentPresenter() {
    }

    /**
     * Registration follows the lifecycle, so refresh events stop reaching this presenter once its
     * view is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        EventBus.getDefault().register(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initailQueryData() {
        body = new CompactrequestBody();
        // A missing argument falls back to 1. Value 1 selects dealType "101" and the extra sort
        // options; any other value selects "102".
        caseType = getArguments().getInt("args_case_type", 1);

        // Builds the sort list now that caseType is known. Its first entry, SIGN_DATE, matches the
        // default dateType set below.
        getTimeSortData();
        getView().setSelectTimeSortValue(selectMoreBeanList.get(0), false);
        if (caseType == 1) {
            body.setDealType("101");
        } else {
            body.setDealType("102");
        }
        body.setDate("13");
        body.setDateType("SIGN_DATE");//默认最近签约
        body.setCaseType(caseType);
        body.setDealAuditStatus("4");
        // The scope lookup is asynchronous, so the first load starts only from autoRefresh inside
        // this callback, after the scope fields are in the body. Direct-selling companies use
        // maxScope as given; others recompute it from permissions in getRangeType.
        mCompactUtils.getCompactMaxScope((FrameActivity) getActivity(), (addressBookListModel, maxScope) -> {
            mMaxScopeModel = addressBookListModel;
            if (mCompanyParameterUtils.isDirectSelling()) {
                maxPermission = maxScope;
                setFJDRequestCopeData();
            } else {
                getRangeType(mCompanyParameterUtils.getUserCorrelationModel());
            }
            getView().autoRefresh();
        });

    }

    /**
     * Clears area, region, department and group ids and sets userId to the item id. The item type
     * then sets operLevel to 2, 1 or 0, or, for "COMAPNY", clears both userId and operLevel. An
     * unmatched type keeps the item id and leaves operLevel unchanged. The method does nothing
     * when no scope model was returned.
     */
    private void setFJDRequestCopeData() {
        if (mMaxScopeModel != null) {
            body.setAreaId(null);
            body.setRegId(null);
            body.setDeptId(null);
            body.setGrId(null);
            body.setUserId(mMaxScopeModel.getItemId());
            switch (mMaxScopeModel.getItemType()) {
                case "COMAPNY":
                    body.setUserId(null);
                    body.setOperLevel(null);
                    break;
                case "TEAM":
                    body.setOperLevel(2);
                    break;
                case "TEAM_LEVEL":
                    body.setOperLevel(1);
                    break;
                case "USER_TEAM":
                    body.setOperLevel(0);
                    break;
            }
        }
    }

    @Override
    public void refreshData(boolean isRefresh) {
        // Fetches one page at the body's current offset, then makes a second request for the
        // warrant steps of that page's deals.
        mWorkBenchRepository.queryCompactList(body)
                .map(compactListModel -> {
                    if (compactListModel != null && compactListModel.getList() != null && compactListModel.getList().size() > 0) {
                        for (CompactListModel.ListBean bean : compactListModel.getList()) {
                            // Replaces dictionary codes in each row with display text before the
                            // rows reach the view.
                            DicConverter.convertVoCN(bean);
                        }
                    }
                    return compactListModel;
                })
                .flatMap(compactListModel -> {
                    List<CompactListModel.ListBean> listBeans = compactListModel.getList();
                    // Joins deal ids with commas and adds one map key per deal, skipping rows
                    // whose dealId is empty; for example, ids "A", "", "B" give "A,B".
                    String ids = "";
                    Map<String, List<WarrantStepModel.StepsBean>> map = new HashMap<>();
                    for (CompactListModel.ListBean bean : listBeans) {
                        if (!TextUtils.isEmpty(bean.getDealId())) {
                            map.put(bean.getDealId(), null);
                            if (TextUtils.isEmpty(ids)) {
                                ids += bean.getDealId();
                            } else {
                                ids += ("," + bean.getDealId());
                            }
                        }
                    }
                    return mWorkBenchRepository.getMgrWarrantStepListInMobile(ids)
                            .map(warrantStepModel -> {
                                // Steps are grouped by deal id and sorted in StepsBean's natural
                                // order, and a deal with no steps gets an empty list. If the step
                                // response is empty, nothing is attached and stepsMap is left
                                // unchanged.
                                if (warrantStepModel != null && warrantStepModel.getSteps() != null && warrantStepModel.getSteps().size() > 0) {
                                    List<WarrantStepModel.StepsBean> list = warrantStepModel.getSteps();
                                    for (String s : map.keySet()) {
                                        List<WarrantStepModel.StepsBean> stepsList = new ArrayList<>();
                                        for (WarrantStepModel.StepsBean stepsBean : list) {
                                            if (stepsBean.getDealId().equals(s)) {
                                                stepsList.add(stepsBean);
                                            }
                                        }
                                        Collections.sort(stepsList);
                                        map.put(s, stepsList);
                                    }
                                    stepsMap.putAll(map);
                                    for (CompactListModel.ListBean listBean : listBeans) {
                                        // Rows that already carry a step list keep it.
                                        if (listBean.getWarrantStepList() == null)
                                            listBean.setWarrantStepList(stepsMap.get(listBean.getDealId()));
                                    }
                                }
                                return compactListModel;});
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompactListModel>() {
                    @Override
                    public void onSuccess(CompactListModel compactListModel) {
                        super.onSuccess(compactListModel);
                        getView().loadFinish();
                        // For an empty page, the first page shows the empty state, while later
                        // pages only stop loading more. In both cases operate is skipped.
                        if (compactListModel.getList() == null || compactListModel.getList().size() == 0) {
                            if (CompactListFragmentPresenter.this.body.getPageOffset() == 1) {
                                getView().showEmpty();
                            }
                            getView().cancelLoad();
                            return;
                        }
                        getView().shoeContent();
                        CompactListFragmentPresenter.this.getView().configurationData(compactListModel, isRefresh);
                        // Runs only after a non-empty page has been shown.
                        operate();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e,true);
                        getView().loadFinish();
                        // An error on the first page shows the network-error state. On a later
                        // page the offset is rolled back so the next loadmore asks for the same
                        // page again; for example, offset 3 fails, becomes 2, and the next
                        // loadmore requests 3.
                        if (CompactListFragmentPresenter.this.body.getPageOffset() == 1) {
                            getView().showNetError();
                        }else if(CompactListFragmentPresenter.this.body.getPageOffset()>1){
                            CompactListFragmentPresenter.this.body.setPageOffset(CompactListFragmentPresenter.this.body.getPageOffset()-1);
                        }
                    }
                });
    }

    @Override
    public void refresh() {
        body.setPageOffset(1);
        refreshData(true);
    }

    @Override
    public void loadmore() {
        // Increments the offset before loading; the error path in refreshData undoes this on
        // failure.
        body.setPageOffset(body.getPageOffset() + 1);
        refreshData(false);
    }



    @Override
    public List<FilterCommonBean> getTimeSortData() {
        // caseType 1 yields five options (SIGN_DATE, TRANSFER_DATE, DEAL_VERIFY_TIME,
        // PROCESS_END_TIME, CREATOR_DATE); any other value yields three, without TRANSFER_DATE and
        // PROCESS_END_TIME. Because the list is cached on the first call, caseType must already be
        // set at that point.
        if (selectMoreBeanList == null) {
            selectMoreBeanList = new ArrayList<>();
            selectMoreBeanList.add(new FilterCommonBean("最近签约", "SIGN_DATE", true));
            if (caseType == 1) {
                selectMoreBeanList.add(new FilterCommonBean("最近过户", "TRANSFER_DATE"));
            }
            selectMoreBeanList.add(new FilterCommonBean("最近结算", "DEAL_VERIFY_TIME"));
            if (caseType == 1) {
                selectMoreBeanList.add(new FilterCommonBean("最近办结", "PROCESS_END_TIME"));
            }
            selectMoreBeanList.add(new FilterCommonBean("最近创建", "CREATOR_DATE"));
        }
        return selectMoreBeanList;
    }

    @Override
    public CompactrequestBody getBody() {
        return body;
    }

    @Override
    public int getMaxPermission() {
        return maxPermission;
    }

    @Override
    public void setQueryBody(CompactrequestBody body) {
        // Replaces the whole body, so paging, scope and search values all come from the caller's
        // object from then on.
        this.body = body;
        getView().autoRefresh();
    }

    @Override
    public ArrayList<NewBuildSearchModel> mSelectedSearchList() {
        return mSelectedSearchList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 is the build search screen; other codes are ignored. A non-empty keyword takes
        // precedence over the selected builds.
        switch (requestCode) {
            case 1:
                mSelectedSearchList = data.getParcelableArrayListExtra("new_build_list");
                keyWord = data.getStringExtra("keyword");
                if (TextUtils.isEmpty(keyWord)) {
                    StringBuilder stringIds = new StringBuilder();
                    StringBuilder stringNames = new StringBuilder();
                    // Joins ids and names with commas placed only between items; for example,
                    // builds 10 "A" and 20 "B" give "10,20" and "A,B". An empty selection leaves
                    // both as null, so the build filter is removed.
                    int index = 1;
                    if (Lists.notEmpty(mSelectedSearchList)) {
                        for (NewBuildSearchModel model : mSelectedSearchList) {
                            stringIds.append(model.getBuildId());
                            stringNames.append(model.getBuildName());
                            if (index != mSelectedSearchList.size()) {
                                stringIds.append(",");
                                stringNames.append(",");
                            }
                            index++;
                        }
                    }
                    String buildName = null;
                    if (!TextUtils.isEmpty(stringNames.toString())) {
                        buildName = stringNames.toString();
                    }
                    String s = null;
                    if (!TextUtils.isEmpty(stringIds.toString())) {
                        s = stringIds.toString();
                    }
                    getView().setSearchText(buildName);
                    setKeywordAndBuildId(s,buildName);
                } else {
                    getView().setSearchText(keyWord);
                    setKeyword(keyWord);
                }
                break;
            default:
                break;
        }
    }
    @Override
    public String getKeyWord() {
        return keyWord;
    }

    @Override
    public void clearSearch() {
        // Empties the selection in place, then drops both the build filter and the keyword filter
        // before reloading.
        if(mSelectedSearchList!=null){
            mSelectedSearchList.clear();
        }
        keyWord = null;
        body.setBuildName(null);
        body.setBuildId(null);
        body.setIntelligentSearch(null);
        getView().autoRefresh();
    }
    /**
     * 设置buildID和楼盘名称
     *
     * @param buildId
     * @param buildName
     */
    private void setKeywordAndBuildId(final  String buildId,final String buildName) {
        // The build filter and the keyword search exclude each other: each setter clears the
        // other's fields.
        body.setBuildId(buildId);
        body.setBuildName(buildName);
        body.setIntelligentSearch(null);
        getView().autoRefresh();
    }
    /**
     * 设置（联想）关键字
     *
     * @param keyword
     */
    private void setKeyword(final String keyword) {
        body.setIntelligentSearch(keyword);
        body.setBuildId(null);
        body.setBuildName(null);
        getView().autoRefresh();
    }
    /**
     * 获取权证限制的机构类型
     */
    private void getRangeType(UserCorrelationModel userCorrelationModel) {

        // The lower of the two permission levels wins; for example, compact 3 and warrant 4 give
        // 3, which picks regId below.
        maxPermission = Math.min(mPermissionUtils.getCompactListPermission(), mPermissionUtils.getWarranListPermission());
        // New-organisation mode copies only non-null ids from the request params, so earlier body
        // values are not replaced with null. It adds compId when plate data may not be loaded, and
        // it reads mMaxScopeModel, which the init callback sets first.
        if (mCompanyParameterUtils.isNewOrganization()) {
            NewOrgnizationRequestModel newOrgnizationRequestModel = mNormalOrgUtils.getNewOrganizationRequestParams(mMaxScopeModel);
            body.setOrganizationId(newOrgnizationRequestModel.getOrganizationId());
            body.setWarId(newOrgnizationRequestModel.getWarId());
            body.setCuurrentUpLoadKey(mMaxScopeModel.getItemType());
            if(newOrgnizationRequestModel.getUserId()!=null)body.setUserId(newOrgnizationRequestModel.getUserId());
            if(newOrgnizationRequestModel.getAreaId()!=null)body.setAreaId(newOrgnizationRequestModel.getAreaId());
            if(newOrgnizationRequestModel.getRegId()!=null)body.setRegId(newOrgnizationRequestModel.getRegId());
            if(newOrgnizationRequestModel.getDeptId()!=null)body.setDeptId(newOrgnizationRequestModel.getDeptId());
            if(newOrgnizationRequestModel.getGroupId()!=null)body.setGrId(newOrgnizationRequestModel.getGroupId());
            body.setCuurrentUpLoadValue(mMaxScopeModel.getItemId());
            if (!canLoadPlateData()) {
                body.setCompId(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
            }
        } else {
            // In the older mode, 0 fills compId, 2 areaId, 3 regId, 4 deptId, 5 grId, and anything
            // else userId. The matching key name and value are also stored in CuurrentUpLoadKey
            // and CuurrentUpLoadValue.
            if (maxPermission == 0) {
                body.setCompId(userCorrelationModel.getCompId());
                body.setCuurrentUpLoadKey("compId");
                body.setCuurrentUpLoadValue(userCorrelationModel.getCompId());
            } else if (maxPermission == 2) {
                body.setAreaId(userCorrelationModel.getAreaId());
                body.setCuurrentUpLoadKey("areaId");
                body.setCuurrentUpLoadValue(userCorrelationModel.getAreaId());
            } else if (maxPermission == 3) {
                body.setRegId(userCorrelationModel.getRegId());
                body.setCuurrentUpLoadKey("regId");
                body.setCuurrentUpLoadValue(userCorrelationModel.getRegId());
            } else if (maxPermission == 4) {
                body.setDeptId(userCorrelationModel.getDeptId());
                body.setCuurrentUpLoadKey("deptId");
                body.setCuurrentUpLoadValue(userCorrelationModel.getDeptId());
            } else if (maxPermission == 5) {
                body.setGrId(userCorrelationModel.getGroupId());
                body.setCuurrentUpLoadKey("grId");
                body.setCuurrentUpLoadValue(userCorrelationModel.getGroupId());
            } else {
                body.setUserId(userCorrelationModel.getUserId());
                body.setCuurrentUpLoadKey("userId");
                body.setCuurrentUpLoadValue(userCorrelationModel.getUserId());
            }
        }
    }
    /**
     * True only when unified compact management is on and the current permission level allows
     * plate data.
     */
    private boolean canLoadPlateData() {
        return mNormalOrgUtils.compactUnifyManagement() && mNormalOrgUtils.canLoadPlateData(maxPermission);
    }

    /**
     * Delivered on the main thread, and always reloads from page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ComapctListRefresh(CompactListRefreshEvent event){
        refresh();
    }

    public void operate() {
        // Reports completion for practicalConfigId with an empty second argument; the result is
        // used only by the default observer.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("practicalConfigId"))) {
            mCommonRepository.practicalComplete(getArguments().getString("practicalConfigId"), "").subscribe(new DefaultDisposableSingleObserver());
        }
    }

    public AddressBookListModel getMaxScopeModel() {
        return mMaxScopeModel;
    }
}
