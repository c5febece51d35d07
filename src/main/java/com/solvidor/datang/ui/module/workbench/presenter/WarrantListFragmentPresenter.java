/*
 * Drives a paged warrant list screen. On create it reads the stage type argument, resolves the
 * user's widest organization scope and writes it into one shared request body, then asks the view
 * to refresh. Refresh and load-more change the page offset on that same body and fetch pages from
 * the workbench repository, collecting rows in mWarrantList. The time picker, the overdue setter
 * and setRequestBody also rewrite the shared body before the next load. Until initData has run,
 * mMaxScopeModel is null, so onLinearFilterClick does nothing.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.WarrantListRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonTwoSelectModel;
import com.solvidor.datang.model.entity.MgrAllStepListModel;
import com.solvidor.datang.model.entity.NewOrgnizationRequestModel;
import com.solvidor.datang.model.entity.ProcessListModel;
import com.solvidor.datang.model.entity.SelectDateModel;
import com.solvidor.datang.model.entity.WarrentInfoListModel;
import com.solvidor.datang.model.entity.WarrentInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

public class WarrantListFragmentPresenter extends BasePresenter<WarrantListFragmentContract.View> implements WarrantListFragmentContract.Presenter {

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    MemberRepository mMemberRepository;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    WorkBenchRepository workBenchRepository;

    @Inject
    PermissionUtils mPermissionUtils;

    @Inject
    NormalOrgUtils mNormalOrgUtils;


    /**
     * The one request body used by every load. Paging, time and scope methods change it in place,
     * and setRequestBody replaces it.
     */
    private WarrantListRequestBody mRequestModel;

    /**
     * The offset of the last page that returned rows, starting at 0. The error handler copies it
     * back into the request, so a failed load-more is retried at the same page.
     */
    private int currentPageOffset;

    /**
     * Rows collected across pages. It is cleared only when a page-1 response arrives.
     */
    private List<WarrentInfoModel> mWarrantList;

    /**
     * The time picker tree. onSelectTimeClick builds it once, and it is kept so that checked
     * states last between openings.
     */
    private List<CommonTwoSelectModel> mTimeList;

    /**
     * Cached by the first successful filter click. When both lists are non-null, later clicks skip
     * the network.
     */
    private List<ProcessListModel.ProcessModel> proTypeList;
    private List<MgrAllStepListModel.MgrAllStepModel> stepList;
    //下拉选择范围
    private AddressBookListModel mMaxScopeModel;
    //交易阶段类型，作为 processStatus 传给接口
    private int type;

    /**
     * Permission level read in initData. A value above 0 lets the filter dialog open even when
     * neither direct selling nor the new organization mode is on.
     */
    private int maxPermission;

    @Inject
    public WarrantListFragmentPresenter() {
        mRequestModel = new WarrantListRequestBody(1);
        mWarrantList = new ArrayList<>();
        mTimeList = new ArrayList<>();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initData() {
        // Defaults to 1 when the argument is absent, and is later sent as the string
        // processStatus, so type 2 becomes "2".
        type = getArguments().getInt("args_warrant_case_type", 1);
        // These defaults match the initial checks in the time tree: left entry SIGN_DATE and right
        // entry "全部".
        mRequestModel.setDateType("SIGN_DATE");
        getView().setTimeText("全部");

        //最大下拉范围
        maxPermission = mPermissionUtils.getWarranListPermission();
        // May be null. setRequestCopeData then returns after clearing compId, and the filter
        // dialog stays disabled.
        mMaxScopeModel = mNormalOrgUtils.getSelfPermissionNewOrganizationsSync(maxPermission);
        //type 交易阶段
        mRequestModel.setProcessStatus(type + "");
        mRequestModel.setUserType("1");
        // Scope fields are written before the view is asked to refresh, so the first request
        // already carries them.
        setRequestCopeData();
        getView().autoRefreshData();
    }

    /**
     * Only stores the values; nothing reloads here.
     */
    public void setOverDue(String expired, int above) {
        mRequestModel.setExpiredDays(expired);
        mRequestModel.setAbove(above);
    }

    /**
     * 底下为设置传参
     */
    private void setRequestCopeData() {
        //根据下拉列表设置请求的参数
        mRequestModel.setCompId(null);
        // compId is cleared first, so only the new-organization branch can set it. The other two
        // branches leave it null.
        if (mMaxScopeModel == null) return;
        //分单端独有
        if (mCompanyParameterUtils.isDirectSelling()) {
            // Direct selling is checked first and wins even when the new organization mode is also
            // on.
            setFjdRequestCopeData();
        } else if (mCompanyParameterUtils.isNewOrganization()) {
            /*新组织结构*/

            NewOrgnizationRequestModel bean = mNormalOrgUtils.getNewOrganizationRequestParams(mMaxScopeModel);
            // A null userId leaves any earlier userId in place, while null area, region, dept and
            // group ids become "" rather than null.
            if (bean.getUserId() != null) {
                mRequestModel.setUserId(String.valueOf(bean.getUserId()));
            }
            mRequestModel.setOrganizationId(bean.getOrganizationId());
            mRequestModel.setWarId(bean.getWarId());
            mRequestModel.setAreaId(bean.getAreaId() == null ? "" : String.valueOf(bean.getAreaId()));
            mRequestModel.setRegId(bean.getRegId() == null ? "" : String.valueOf(bean.getRegId()));
            mRequestModel.setDeptId(bean.getDeptId() == null ? "" : String.valueOf(bean.getDeptId()));
            mRequestModel.setGrId(bean.getGroupId() == null ? "" : String.valueOf(bean.getGroupId()));

            mRequestModel.setCompId(bean.getCompId());

            // The company id from the scope is kept only when plate data may be loaded. Otherwise
            // the user's own company id replaces it.
            if (!canLoadPlateData()) {
                mRequestModel.setCompId(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
            }


        } else {
            // Clears all five levels and then sets only the one named by the item type. An unknown
            // type leaves all five null.
            mRequestModel.setAreaId(null);
            mRequestModel.setRegId(null);
            mRequestModel.setDeptId(null);
            mRequestModel.setGrId(null);
            mRequestModel.setUserId(null);

            // A switch on a String throws NullPointerException when getItemType() returns null.
            switch (mMaxScopeModel.getItemType()) {
                case "areaId":
                    mRequestModel.setAreaId(String.valueOf(mMaxScopeModel.getItemId()));
                    break;
                case "regId":
                    mRequestModel.setRegId(String.valueOf(mMaxScopeModel.getItemId()));
                    break;
                case "deptId":
                    mRequestModel.setDeptId(String.valueOf(mMaxScopeModel.getItemId()));
                    break;
                case "grId":
                    mRequestModel.setGrId(String.valueOf(mMaxScopeModel.getItemId()));
                    break;
                case "userId":
                    mRequestModel.setUserId(String.valueOf(mMaxScopeModel.getItemId()));
                    break;
            }

        }
    }


    /**
     * 权证统一管理且当前权限可加载板块数据
     */
    private boolean canLoadPlateData() {
        // Both checks must pass: unified warrant management first, then plate access for
        // maxPermission.
        if (!mNormalOrgUtils.warrantUnifyManagement()) {
            return false;
        }

        if (!mNormalOrgUtils.canLoadPlateData(maxPermission)) {
            return false;
        }
        return true;
    }

    /**
     * 分单端权限设置
     */
    private void setFjdRequestCopeData() {
        if (mMaxScopeModel != null) {
            mRequestModel.setAreaId(null);
            mRequestModel.setRegId(null);
            mRequestModel.setDeptId(null);
            mRequestModel.setGrId(null);
            // userId is preset to the scope item's id. COMAPNY clears it and operLevel, TEAM sets
            // level 2, TEAM_LEVEL 1 and SELF 0. Any other type keeps the userId and leaves
            // operLevel as it was.
            mRequestModel.setUserId(String.valueOf(mMaxScopeModel.getItemId()));
            switch (mMaxScopeModel.getItemType()) {
                case "COMAPNY":
                    mRequestModel.setUserId(null);
                    mRequestModel.setOperLevel(null);
                    break;
                case "TEAM":
                    mRequestModel.setOperLevel(2);
                    break;
                case "TEAM_LEVEL":
                    mRequestModel.setOperLevel(1);
                    break;
                case "SELF":
                    mRequestModel.setOperLevel(0);
                    break;
            }
        }
    }


    /**
     * Returns the live body, so changes the caller makes reach the next load.
     */
    public WarrantListRequestBody getmRequestModel() {
        return mRequestModel;
    }

    @Override
    public void onClickWarrantItem(WarrentInfoModel warrentInfoModel) {
        getView().onClickWarrantItem(warrentInfoModel);
    }

    @Override
    public void refreshWarrantList() {
        // Resetting to page 1 makes the success handler replace the list instead of appending to
        // it.
        mRequestModel.setPageOffset(1);
        loadWarrantList(mRequestModel);
    }

    @Override
    public void loadMoreWarrantList() {
        // The offset is raised before the request. If page 3 was loaded, load-more asks for 4, and
        // an error sets it back to 3 through currentPageOffset.
        mRequestModel.setPageOffset(mRequestModel.getPageOffset() + 1);
        loadWarrantList(mRequestModel);
    }


    @Override
    public void onChooseRangeTimeScu(List<SelectDateModel> timeList, CommonTwoSelectModel leftModel) {

        mRequestModel.setDateType(leftModel.getUploadValue1());

        // The preset date is cleared so that the explicit start and end range applies.
        mRequestModel.setDate(null);

        Calendar calendar = new GregorianCalendar();
        // Calendar months are zero-based, so month 3 maps to index 2. timeList must hold at least
        // one entry.
        calendar.set(timeList.get(0).getYear(), timeList.get(0).getMonth() - 1, timeList.get(0).getDay());
        String startTime = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        mRequestModel.setStartTime(startTime);
        // The label is the left entry's name, a newline, then the start date as yy.MM.dd, plus "-"
        // and the end date when there is one.
        StringBuilder builder = new StringBuilder(leftModel.getName());
        builder.append("\n")
                .append(new SimpleDateFormat("yy.MM.dd").format(calendar.getTime()));


        // With a single date only startTime is written, and endTime keeps its earlier value.
        if (timeList.size() >= 2) {
            Calendar calendar2 = new GregorianCalendar();
            calendar2.set(timeList.get(1).getYear(), timeList.get(1).getMonth() - 1, timeList.get(1).getDay());
            String endTime = new SimpleDateFormat("yyyy-MM-dd").format(calendar2.getTime());
            mRequestModel.setEndTime(endTime);
            builder.append("-")
                    .append(new SimpleDateFormat("yy.MM.dd").format(calendar2.getTime()));
        }

        // Checks only the chosen left entry. Under it, right entries with a null upload value become
        // checked and all others unchecked. Entries under other left entries become unchecked.
        for (CommonTwoSelectModel model :
                mTimeList) {
            // Under the chosen entry, both "全部" and "自定义" have null values, so both become
            // checked.
            boolean selected = model.getUploadValue1().equals(leftModel.getUploadValue1());
            model.setChecked(selected);
            for (CommonTwoSelectModel rightModel : model.getRightList()) {
                rightModel.setChecked(selected && rightModel.getUploadValue1() == null);
            }
        }
        getView().setTimeText(builder.toString());

        // The new date filter is applied by reloading.
        getView().autoRefreshData();

    }


    @Override
    public void onLinearFilterClick() {
        // Without one of the three permission conditions, or with no scope loaded, the click is
        // ignored.
        if ((mCompanyParameterUtils.isDirectSelling() || maxPermission > 0 || mCompanyParameterUtils.isNewOrganization()) && mMaxScopeModel != null) {
            if (proTypeList != null && stepList != null) {
                getView().showWarrantListDialog(proTypeList, stepList, mNormalOrgUtils, maxPermission, mCompanyParameterUtils, mMaxScopeModel);
                return;
            }
            getView().showProgressBar();
            // zip waits for all three sources. Its combiner caches the process and step lists as a
            // side effect and passes the organization result through unused. If any source fails,
            // onError only hides the progress bar.
            Single
                    .zip(workBenchRepository.getAppMgrAllStepModelList(),
                            workBenchRepository.getAppProcessModelList(),
                            mNormalOrgUtils.initData(mCommonRepository, mCompanyParameterUtils, false),
                            (mgrAllStepListModel, processListModel, organizationListModel) -> {
                                proTypeList = processListModel.getProcessModelListVO();
                                stepList = mgrAllStepListModel.getStepList();
                                return organizationListModel;
                            }).compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            getView().dismissProgressBar();
                            getView().showWarrantListDialog(proTypeList, stepList, mNormalOrgUtils, maxPermission, mCompanyParameterUtils, mMaxScopeModel);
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
     * The parameter shadows the field. Callers pass the field itself, so offset changes here touch
     * the shared body.
     */
    private void loadWarrantList(WarrantListRequestBody mRequestModel) {
        workBenchRepository.getWarrantList(mRequestModel)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WarrentInfoListModel>() {
                    @Override
                    public void onSuccess(WarrentInfoListModel warrentInfoModel) {
                        super.onSuccess(warrentInfoModel);
                        // A page-1 response replaces earlier rows.
                        if (mRequestModel.getPageOffset() == 1) {
                            mWarrantList.clear();
                        }
                        // An empty page does not advance currentPageOffset and shows nothing new,
                        // so a later error rolls back to the last page that had rows.
                        if (warrentInfoModel != null && warrentInfoModel.getWarrentList() != null && !warrentInfoModel.getWarrentList().isEmpty()) {
                            mWarrantList.addAll(warrentInfoModel.getWarrentList());
                            currentPageOffset = mRequestModel.getPageOffset();
                            getView().showHouseList(warrentInfoModel.getWarrentList());
                        }
                        // Empty and content views switch only on page 1. Later pages keep the
                        // current view.
                        if (mRequestModel.getPageOffset() == 1) {
                            if (mWarrantList.isEmpty()) {
                                getView().showEmptyView();
                            } else {
                                getView().showContentView();
                            }
                        }
                        getView().stopRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        mRequestModel.setPageOffset(currentPageOffset);
                        String errorMsg = netExceptionMessage(e);
                        // The error view appears only when there is a message and no rows are
                        // shown yet.
                        if (!TextUtils.isEmpty(errorMsg) && (mWarrantList == null || mWarrantList.isEmpty())) {
                            getView().showErrorView(true);
                        }
                    }
                });
    }

    public void onSelectTimeClick() {
        // Built on the first call only. Later calls reuse the tree with its checked states.
        if (mTimeList.isEmpty()) {
            String[] strings = new String[]{"签约日期", "计划日期", "完成日期"};
            String[] stringsValue = new String[]{"SIGN_DATE", "TIMELIMITDATE", "UPDATE_TIME"};

            String[] strings1 = new String[]{"今天", "明天", "本周", "下周", "半年", "全部", "已延期", "自定义"};
            // The null values mark "全部" and "自定义", the entries that carry no preset value.
            String[] strings1Number = new String[]{"0", "1", "2", "3", "5", null, "4", null};
            for (int i = 0; i < strings.length; i++) {
                // Only the first left entry, signing date, starts checked.
                CommonTwoSelectModel model = new CommonTwoSelectModel(strings[i], stringsValue[i], i == 0);
                List<CommonTwoSelectModel> rightList = new ArrayList<>();
                for (int j = 0; j < strings1.length; j++) {

                    //签约日期不能查已延期
                    if (i == 0 && "已延期".equals(strings1[j])) {
                        continue;
                    }
                    //完成日期不能查已延期
                    if (i == 2 && "已延期".equals(strings1[j])) {
                        continue;
                    }

                    // Signing date and completion date get 7 right entries and planned date gets
                    // 8. Only "全部" under signing date starts checked, and pValue is the parent's
                    // name followed by its value.
                    CommonTwoSelectModel rightModel = new CommonTwoSelectModel(strings1[j], strings1Number[j], "全部".equals(strings1[j]) && i == 0);
                    rightModel.setpValue(model.getName() + model.getUploadValue1());
                    rightList.add(rightModel);
                }
                model.setRightList(rightList);
                mTimeList.add(model);
            }
        }
        getView().showSelectTimeWindow(mTimeList);
    }


    public void setRequestBody(WarrantListRequestBody mRequestModel) {
        // Works on the object returned by clone() rather than the argument. It clears the five
        // levels and then keeps only the most specific non-empty one, in the order user, group,
        // dept, region, area. With userId empty, grId "12" and deptId "5", only grId "12" is kept.
        this.mRequestModel = (WarrantListRequestBody) mRequestModel.clone();
        this.mRequestModel.setAreaId(null);
        this.mRequestModel.setRegId(null);
        this.mRequestModel.setDeptId(null);
        this.mRequestModel.setGrId(null);
        this.mRequestModel.setUserId(null);
        // Company, organization and war ids are copied over explicitly from the argument.
        this.mRequestModel.setCompId(mRequestModel.getCompId());
        this.mRequestModel.setOrganizationId(mRequestModel.getOrganizationId());
        this.mRequestModel.setWarId(mRequestModel.getWarId());
        if (!TextUtils.isEmpty(mRequestModel.getUserId())) {
            this.mRequestModel.setUserId(mRequestModel.getUserId());
        } else if (!TextUtils.isEmpty(mRequestModel.getGrId())) {
            this.mRequestModel.setGrId(mRequestModel.getGrId());
        } else if (!TextUtils.isEmpty(mRequestModel.getDeptId())) {
            this.mRequestModel.setDeptId(mRequestModel.getDeptId());
        } else if (!TextUtils.isEmpty(mRequestModel.getRegId())) {
            this.mRequestModel.setRegId(mRequestModel.getRegId());
        } else if (!TextUtils.isEmpty(mRequestModel.getAreaId())) {
            this.mRequestModel.setAreaId(mRequestModel.getAreaId());
        }
        // Reloads with the replaced body.
        getView().autoRefreshData();
    }
}
