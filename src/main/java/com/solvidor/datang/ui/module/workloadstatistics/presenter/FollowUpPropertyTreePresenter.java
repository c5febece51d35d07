/*
 * Presenter for a screen that shows workload rankings as an expandable tree of organisation
 * levels, with filters for date period, "view by" level and team scope. At ON_CREATE it reads a
 * CountRangeRankBody from the intent, sets the period, then builds the "view by" options, either
 * fixed to employees for direct selling or from organisation definitions zipped with the user's
 * manage range. Every filter change writes into the shared body and calls intailBaseView, which
 * replaces the root node and fetches the first level through refreshData. Expanding a row lazily
 * fetches its children with a new body derived from the row, while tapping a row opens its detail.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CountRangeRankBody;
import com.solvidor.datang.model.entity.CheckType;
import com.solvidor.datang.model.entity.CompanyRoleModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.ManageRange;
import com.solvidor.datang.model.entity.OrganizationDefinitionModel;
import com.solvidor.datang.model.entity.RangeRankListModel;
import com.solvidor.datang.model.entity.RangeRankModel;
import com.solvidor.datang.model.entity.WorkloadConditionDetailModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.widge.TreeNode;
import com.solvidor.datang.ui.module.workloadstatistics.widget.TreeItemOnclickLisenter;
import com.solvidor.datang.ui.module.workloadstatistics.widget.WorkLoadTreeItemFiveViewHolder;
import com.solvidor.datang.ui.module.workloadstatistics.widget.WorkLoadTreeItemFourViewHolder;
import com.solvidor.datang.ui.module.workloadstatistics.widget.WorkLoadTreeItemOneViewHolder;
import com.solvidor.datang.ui.module.workloadstatistics.widget.WorkLoadTreeItemThreeViewHolder;
import com.solvidor.datang.ui.module.workloadstatistics.widget.WorkLoadTreeItemTwoViewHolder;
import com.solvidor.datang.ui.widget.pickerview.adapter.WheelAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.WorkUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * Besides presenting, the class is the TreeItemOnclickLisenter handed to every row view holder as
 * `this`, so row taps come back to itemClick here.
 */
public class FollowUpPropertyTreePresenter extends BasePresenter<FollowUpPropertyTreeContract.View> implements FollowUpPropertyTreeContract.Presenter, TreeItemOnclickLisenter {
    /**
     * Lazily built in getCheckDateTypeList; each option's checked flag is fixed from checkType at
     * the moment the list is first built.
     */
    private List<FilterCommonBean> selectMoreBeanList;
    /**
     * Current period type, one of the values "1", "2" or "3" used by getCheckDateTypeList; it
     * defaults to 3 when the incoming body has date type 0.
     */
    private int checkType;
    /**
     * Replaced with a fresh root on every intailBaseView, so children loaded under the previous
     * root are dropped.
     */
    private TreeNode baseTreeNode;
    private boolean isOpenArea;
    /**
     * The user's department, read on create; refreshData's deptId parameter is a separate value
     * passed per call.
     */
    private int deptId;
    /**
     * Repositories and helpers below are set by the injector, so they are only usable from initail
     * onward, not in the constructor.
     */
    @Inject
    WorkLoadConditionRepository mWorkLoadConditionRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    PermissionUtils mPermissionUtils;
    /**
     * Options for the "view by" filter; getManageRangeListModel replaces the list, initNewOrgData
     * appends to it, and initTargetFilterInfo hands out this same instance.
     */
    private List<FilterCommonBean> lookTypeList = new ArrayList<>();
    private List<FilterCommonBean> selectTeamBeanList;
    /**
     * "yyyy-MM-dd" bounds of the period shown in the picker; they can differ from the body's
     * dates, since setting a period without refresh updates only these.
     */
    private String endTime;
    private String startTime;
    /**
     * The selected "view by" value, also written into body before each rebuild.
     */
    private String lookType;

    @Inject
    public FollowUpPropertyTreePresenter() {
    }

    /**
     * Request shared by every first-level fetch; setters mutate it in place, and child requests
     * copy fields from it in itemClick.
     */
    private CountRangeRankBody body;

    /**
     * Runs once at ON_CREATE; the intent must carry a parcelable under "param_body", because every
     * following step dereferences body.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        body = (CountRangeRankBody) getIntent().getParcelableExtra("param_body");
        // A date type of 0 falls back to 3, the value of the month option in getCheckDateTypeList.
        checkType = body.getDateType() == 0 ? 3 : body.getDateType();
        deptId = mCompanyParameterUtils.getUserCorrelationModel().getDeptId();
        getView().setActionBarTitle(body.getWorkTopic());
        setInitalCheckDateType();
        // Passes refresh false, so this only sets the picker label and startTime/endTime; the
        // first fetch comes from the branch below once the look type is known.
        initailFristTime();
        if (mCompanyParameterUtils.isDirectSelling()) {
            initDirectData();
        } else {
            getManageRangeListModel();
        }

    }

    /**
     * Turns each organisation definition into an option labelled "按" plus its name, then appends
     * an employee option and selects the first entry; because it appends, the existing contents of
     * lookTypeList stay in front.
     */
    private void initNewOrgData() {
        getView().showProgressBar();
        mCacheOrganizationRepository
                .getNewAllOrganizationDefinitions()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toObservable()
                .flatMap(Observable::fromIterable)
                .doOnNext(organizationDefinitionModel -> {
                    lookTypeList.add(new FilterCommonBean(String.format("按%s", organizationDefinitionModel.getDefinitionName()),
                            String.valueOf(organizationDefinitionModel.getDefinitionId()), String.valueOf(organizationDefinitionModel.getDefinitionLevel()), false));
                })
                .toList()
                .subscribe(new DefaultDisposableSingleObserver<List<OrganizationDefinitionModel>>() {
                    @Override
                    public void onSuccess(List<OrganizationDefinitionModel> organizationDefinitionModels) {
                        super.onSuccess(organizationDefinitionModels);
                        getView().dismissProgressBar();
                        // The employee option goes last and uses 6, the same value the rest of the
                        // file treats as the employee level.
                        lookTypeList.add(new FilterCommonBean("按员工", String.valueOf(6), String.valueOf(6)));

                        // The list is non-empty here since the employee option was just added, so
                        // index 0 exists even when no definitions came back.
                        FilterCommonBean filterCommonBean = lookTypeList.get(0);
                        lookType = filterCommonBean.getUploadValue1();
                        getView().setTypeText(filterCommonBean.getName());
                        filterCommonBean.setChecked(true);
                        body.setLookType(lookType);
                        intailBaseView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Direct selling skips the organisation lookup: look type is fixed to 6 and fjdRangeType to 2,
     * the value of "我的团队" in getTeamTypeList, and the team filter is shown only with the view-all
     * permission.
     */
    private void initDirectData() {
        getView().showOrHideTeam(mPermissionUtils.hasViewAllZxWork());
        lookType = String.valueOf(6);
        body.setLookType(lookType);
        body.setFjdRangeType(2);
        intailBaseView();

    }

    /**
     * Clears the view's tree and loads the top level under a new root with deptId and rangId 0, so
     * no row is grayed for department or area; isFrist true routes empty and failed results to
     * full-screen states.
     */
    @Override
    public void intailBaseView() {
        getView().setAndroidTreeNull();
        baseTreeNode = TreeNode.root();
        refreshData(baseTreeNode, body, 0, 0, true);
    }

    //初识化第一次刷新时间
    private void initailFristTime() {
        try {
            // Parses the body's start date; on ParseException the trace is printed and no label or
            // period is set.
            Date date = DateTimeHelper.parseToDate(body.getStartDate(), "yyyy-MM-dd");
            setCheckDateType(String.valueOf(checkType), date, false);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    //初始化考核类型
    private void setInitalCheckDateType() {
        // Sets the label whose value equals the body's date type; with date type 0 no option
        // matches "0", so no label is set here even though checkType became 3.
        List<FilterCommonBean> mList = getCheckDateTypeList();
        for (FilterCommonBean mFilterCommonBean : mList) {
            if (body != null && mFilterCommonBean.getUploadValue1().equals(String.valueOf(body.getDateType()))) {
                getView().setCheckDateType(mFilterCommonBean.getName());
            }
        }

    }

    @Override
    public List<FilterCommonBean> getCheckDateTypeList() {
        // Built once; since initail calls setInitalCheckDateType after checkType is set, the
        // checked flags reflect the starting period type, and later changes do not update them.
        if (selectMoreBeanList == null) {
            selectMoreBeanList = new ArrayList<>();
            selectMoreBeanList.add(new FilterCommonBean("月考核", "3", dataChecked(CheckType.month)));
            selectMoreBeanList.add(new FilterCommonBean("周考核", "2", dataChecked(CheckType.week)));
            selectMoreBeanList.add(new FilterCommonBean("日考核", "1", dataChecked(CheckType.day)));

        }
        return selectMoreBeanList;
    }

    /**
     * 新的组织架构
     */
    private void getManageRangeListModel() {
        // Zips all organisation definitions with the user's manage range, then turns the levels
        // from the first range's type upward into the "view by" options.
        isOpenArea = mCompanyParameterUtils.isOpenArea();
        // Filled by the zip function, which completes before onSuccess reads the list below.
        List<OrganizationDefinitionModel> organizationDefinitionModels = new ArrayList<>();
        Single.zip(mCacheOrganizationRepository.getNewAllOrganizationDefinitions(),
                mWorkLoadConditionRepository.getSelfManageRange(), (organizationDefinitionModels1, mangeRangeListModel) -> {
                    organizationDefinitionModels.addAll(organizationDefinitionModels1);
                    return mangeRangeListModel;
                }).compose(getView().getLifecycleProvider().bindToLifecycle())
                .map(mangeRangeListModel -> mangeRangeListModel.getManageRangeList())
                .subscribe(new DefaultDisposableSingleObserver<List<ManageRange>>() {
                    @Override
                    public void onSuccess(List<ManageRange> manageRanges) {
                        super.onSuccess(manageRanges);
                        // Emits levels from the first range's type up to the definition count;
                        // e.g. range type 2 with five definitions gives range(2, 4), that is 2, 3,
                        // 4, 5. manageRanges must be non-empty because get(0) is read
                        // unconditionally.
                        Observable.range(manageRanges.get(0).getRangeType(), organizationDefinitionModels.size() - manageRanges.get(0).getRangeType() + 1)
                                .filter(index -> manageRanges.size() == 1 && index.equals(manageRanges.get(0).getRangeType()) && index != 6 ? false : index != 0)
                                .map(integer -> {
                                    // Linear search for the definition at this level; model is
                                    // used without a null check, so every emitted level needs a
                                    // matching definition.
                                    OrganizationDefinitionModel model = null;
                                    for (OrganizationDefinitionModel organizationDefinitionModel :
                                            organizationDefinitionModels) {
                                        if (organizationDefinitionModel.getDefinitionLevel() == integer) {
                                            model = organizationDefinitionModel;
                                            break;
                                        }
                                    }

                                    return new FilterCommonBean("按" + model.getDefinitionName(), model.getDefinitionLevel() + "");
                                }).toList()
                                .subscribe(filterCommonBeans -> {
                                    // An empty result keeps the previous look type and builds no
                                    // tree.
                                    if (filterCommonBeans == null || filterCommonBeans.size() == 0) {
                                        return;
                                    }
                                    lookTypeList = filterCommonBeans;
                                    lookType = filterCommonBeans.get(0).getUploadValue1();
                                    getView().setTypeText(filterCommonBeans.get(0).getName());
                                    lookTypeList.get(0).setChecked(true);
                                    // When the first option is level 6 the view's hintTypeText is
                                    // called on the type text.
                                    if (6 == StringUtil.getIntNumber(filterCommonBeans.get(0).getUploadValue1())) {
                                        getView().hintTypeText();
                                    }
                                    body.setLookType(lookType);
                                    intailBaseView();
                                });

                    }

                    // Errors only go to the base observer; no tree and no error view are shown
                    // from here.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * 返回已加载的查看类型
     */
    @Override
    public List<FilterCommonBean> initTargetFilterInfo() {
        return lookTypeList;
    }

    /**
     * 设置查看类型
     */
    @Override
    public void setLookType(String lookType) {
        // A new look type restarts the tree from the root with the existing dates and date type.
        this.lookType = lookType;
        body.setLookType(lookType);
        intailBaseView();
    }

    @Override
    public boolean dataChecked(CheckType checkModel) {
        // Compares the current checkType to the enum's numeric value from getValus.
        int dataType = checkType;
        return dataType == checkModel.getValus();
    }

    @Override
    public void setCheckDateType(String typeText, Date time, boolean refresh) {
        // Integer.valueOf throws NumberFormatException on non-numeric text; the body's date type
        // changes only when refresh is true.
        checkType = Integer.valueOf(typeText);
        if (refresh) {
            body.setDateType(checkType);
        }
        // Each period type sets its own range and clears the other two pickers; a value matching
        // none of the three does nothing further.
        if (checkType == CheckType.day.getValus()) {
            setDayDateTime(time, refresh);
            getView().clearWeekPicker();
            getView().clearMonthPicker();

        } else if (checkType == CheckType.week.getValus()) {
            setNowWeek(time, refresh);
            getView().clearDayPicker();
            getView().clearMonthPicker();

        } else if (checkType == CheckType.month.getValus()) {
            setMonthDateTime(time, refresh);
            getView().clearWeekPicker();
            getView().clearDayPicker();

        }
    }

    @Override
    public int getCheckDateType() {
        return checkType;
    }

    @Override
    public void setDayDateTime(Date time, boolean refresh) {
        // A day period has identical start and end; the label uses dots while the request uses
        // dashes.
        endTime = new DateTime(time).toString("yyyy-MM-dd");
        startTime = endTime;
        getView().setTimeText(new DateTime(time).toString("yyyy.MM.dd"));
        if (refresh) {
            body.setStartDate(startTime);
            body.setEndDate(endTime);
            intailBaseView();
        }
    }


    @Override
    public void setWeekDate(int year, int nowMonth, String scrollText) {
        // scrollText must contain "~", otherwise dateTexts[1] is out of bounds; e.g. "12.30~1.5"
        // gives start "12.30" and end "1.5".
        String[] dateTexts = scrollText.split("~");
        setEnDate(year, nowMonth, dateTexts[0], dateTexts[1]);
    }

    private void setEnDate(int year, int nowMonth, String startDate, String endDates) {
        // Returns only when both parts are empty; one empty part still goes through.
        if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDates)) {
            return;
        }
        startDate = startDate.replace(".", "-");
        endDates = endDates.replace(".", "-");
        String[] start = startDate.split("-");
        String[] end = endDates.split("-");

        // For a week spanning December to January, the start moves to the previous year unless
        // nowMonth is 12, and the end moves to the next year unless nowMonth is 1. Example with
        // year Y: "12.30~1.5" and nowMonth 1 gives (Y-1)-12-30 to Y-1-5, and nowMonth 12 gives
        // Y-12-30 to (Y+1)-1-5. Digits are kept as the picker gives them, without padding.
        startTime = (TextUtils.equals(start[0], "12") && TextUtils.equals(end[0], "1")) && !(TextUtils.equals(start[0], nowMonth + "")) ? year - 1 + "-" + startDate : year + "-" + startDate;
        endTime = (TextUtils.equals(start[0], "12") && TextUtils.equals(end[0], "1")) && !(TextUtils.equals(end[0], nowMonth + "")) ? (year + 1) + "-" + endDates : year + "-" + endDates;
        body.setStartDate(startTime);
        body.setEndDate(endTime);
        intailBaseView();
    }

    private void setNowWeek(Date mDateTime, boolean refresh) {
        // Which Sunday is chosen depends on the Calendar's first day of week; start is that Sunday
        // plus one day and end is that Sunday plus seven, a Monday-to-Sunday span.
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(mDateTime);
            c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + 1);
            startTime = DateTimeHelper.formatDatetoString(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar endCal = Calendar.getInstance();
        try {
            endCal.setTime(mDateTime);
            endCal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            endCal.set(Calendar.DAY_OF_MONTH, endCal.get(Calendar.DAY_OF_MONTH) + 7);
            endTime = DateTimeHelper.formatDatetoString(endCal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The label is taken from the week picker's day wheel at the start date's WEEK_OF_MONTH,
        // shifted down by one when the wheel has five or fewer items; e.g. week 3 gives index 3
        // with six items, index 2 with five.
        WheelAdapter mySpinnerAdapter = getView().initailWeekPicker(mDateTime).getWheelTime().getWv_day().getAdapter();
        String time = (String) mySpinnerAdapter.getItem(mySpinnerAdapter.getItemsCount() > 5 ? c.get(Calendar.WEEK_OF_MONTH) : (c.get(Calendar.WEEK_OF_MONTH) - 1));
        getView().setTimeText(time);
        if (refresh) {
            body.setStartDate(startTime);
            body.setEndDate(endTime);
            intailBaseView();
        }
    }

    @Override
    public void setMonthDateTime(Date time, boolean refresh) {
        // Only the date part is formatted, so the time fields set below do not affect startTime or
        // endTime.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        //得到月第一天
        Calendar cld = Calendar.getInstance();
        cld.setTime(time);
        cld.set(Calendar.DATE, 1);
        cld.set(Calendar.HOUR_OF_DAY, 0);
        cld.set(Calendar.MINUTE, 0);
        cld.set(Calendar.SECOND, 0);
        cld.set(Calendar.MILLISECOND, 0);
        Date firstDate = cld.getTime();
        startTime = format.format(firstDate);
        //得到月最大一天
        cld = Calendar.getInstance();
        cld.setTime(time);
        // getActualMaximum gives the real month length, e.g. 29 for February in a leap year.
        cld.set(Calendar.DATE, cld.getActualMaximum(Calendar.DAY_OF_MONTH));
        cld.set(Calendar.HOUR_OF_DAY, 23);
        cld.set(Calendar.MINUTE, 59);
        cld.set(Calendar.SECOND, 59);
        cld.set(Calendar.MILLISECOND, 999);
        Date lastDate = cld.getTime();
        endTime = format.format(lastDate);
        getView().setTimeText(new DateTime(time).toString("yyyy.MM"));
        if (refresh) {
            body.setEndDate(endTime);
            body.setStartDate(startTime);
            intailBaseView();
        }
    }

    /**
     * Loads one level of rows for node; isFrist marks a top-level load, where empty or failed
     * results replace the whole view instead of marking the node.
     */
    private void refreshData(TreeNode node, CountRangeRankBody body, int deptId, int rangId, boolean isFrist) {
        boolean showUserName = false;

        // Rows at the employee level (look type 6, or range type 6 in a child request) also need
        // position names, so the rank request is zipped with the company roles map.
        if (String.valueOf(6).equals(body.getLookType())
                || (body.getRangeType() != null && 6 == body.getRangeType())) {
            showUserName = true;
        }

        if (showUserName) {
            // Each row's userPosition is looked up in the roles map; unmatched or empty positions
            // leave userPositionCn unchanged.
            Single.zip(mWorkLoadConditionRepository.getAppWorkCountRank(body), mMemberRepository.getCompanyRolesMap(), (rangeRankListModel, map) -> {
                if (rangeRankListModel != null && rangeRankListModel.getList() != null
                        && map != null) {
                    List<RangeRankModel> rangeRankList = rangeRankListModel.getList();
                    for (RangeRankModel rangeRankModel : rangeRankList) {
                        if (!TextUtils.isEmpty(rangeRankModel.getUserPosition())) {
                            CompanyRoleModel companyRoleModel = map.get(rangeRankModel.getUserPosition());
                            if (companyRoleModel != null) {
                                rangeRankModel.setUserPositionCn(companyRoleModel.getRoleName());
                            }
                        }
                    }
                }
                return rangeRankListModel;
            }).compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<RangeRankListModel>() {
                        @Override
                        public void onSuccess(RangeRankListModel rangeRankModels) {
                            // Only a top-level empty result shows the empty view; for a child,
                            // makeTreeView ignores an empty list and leaves loadData false, so the
                            // next expand fetches again.
                            if (isFrist && (rangeRankModels == null || rangeRankModels.getList() == null ||
                                    rangeRankModels.getList().size() == 0)) {
                                getView().showEmptyView();
                            } else {
                                makeTreeView(node, rangeRankModels, rangId, deptId);

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed child load marks the node as failed and collapses it
                            // through refreshView(node, false); a failed top-level load shows the
                            // network error view.
                            super.onError(e, true);
                            if (isFrist) {
                                getView().showNetError();
                            } else {
                                node.setLoadFail(true);
                                getView().refreshView(node, false);
                            }
                        }
                    });
        } else
            mWorkLoadConditionRepository.getAppWorkCountRank(body)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<RangeRankListModel>() {
                        @Override
                        public void onSuccess(RangeRankListModel rangeRankModels) {
                            if (isFrist && (rangeRankModels == null || rangeRankModels.getList() == null ||
                                    rangeRankModels.getList().size() == 0)) {
                                getView().showEmptyView();
                            } else {
                                // Child rows inherit the requesting department id, which
                                // getViewHolder uses for graying and itemClick passes on for
                                // group-level rows.
                                if (!isFrist && body.getDeptId() != null && rangeRankModels != null && rangeRankModels.getList() != null) {
                                    for (RangeRankModel mRankModel : rangeRankModels.getList()) {
                                        mRankModel.setDeptId(body.getDeptId());
                                    }
                                }

                                makeTreeView(node, rangeRankModels, rangId, deptId);

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e, true);
                            if (isFrist) {
                                getView().showNetError();
                            } else {
                                node.setLoadFail(true);
                                getView().refreshView(node, false);
                            }
                        }
                    });

    }

    /**
     * Adds one child per returned row, each with a view holder chosen for the child level, then
     * expands the node; null or empty input changes nothing.
     */
    private void makeTreeView(TreeNode node, RangeRankListModel rankModels, int areaId, int deptId) {
        if (rankModels != null && node != null
                && rankModels.getList() != null
                && rankModels.getList().size() > 0) {
            //收起同级其他已展开的item
            closeOtherItem(node);
            // Marks the node loaded so itemClick collapses or expands it later instead of
            // refetching.
            node.setLoadData(true);
            for (RangeRankModel model : rankModels.getList()) {
                node.addChild(new TreeNode(model)
                        .setViewHolder(getViewHolder(node.getLevel() + 1, model, deptId, areaId)));
            }
            getView().refreshView(node, true);
        }
    }

    /**
     * Collapses each expanded sibling of node through the view; a root with no parent is skipped.
     */
    private void closeOtherItem(TreeNode node) {
        if (node.getParent() != null && node.getParent().getChildren().size() > 0) {
            for (TreeNode mTreeNode : node.getParent().getChildren()) {
                if (mTreeNode != node && mTreeNode.isExpanded()) {
                    getView().refreshView(mTreeNode, false);
                }
            }
        }
    }


    /**
     * Chooses the row's view holder and whether it is grayed. An employee-level row (range type 6)
     * outside the employee view always uses the five holder, grayed when written off, when its
     * department differs from a non-zero deptId, or when its grId differs from areaId.
     */
    public TreeNode.BaseNodeViewHolder getViewHolder(int level, RangeRankModel model, int deptId, int areaId) {
        TreeNode.BaseNodeViewHolder modelBaseNodeViewHolder = null;
        boolean showGray = false;
        if (6 == model.getRangeType() &&
                6 != StringUtil.getIntNumber(body.getLookType())) {
            if ((model.getUserWriteoff() != null && model.getUserWriteoff() == 1)
                    || (model.getDeptId() != null && deptId != 0 && model.getDeptId() != deptId) || (model.getGrId() != null && model.getGrId() != areaId)) {
                showGray = true;
            }
            modelBaseNodeViewHolder = new WorkLoadTreeItemFiveViewHolder(getApplicationContext(), body.getLookType(), showGray, this);
        } else {
            // Rows at range type 4 outside look type 4 are grayed when their regId differs from a
            // non-zero areaId.
            if (4 == model.getRangeType() &&
                    4 != StringUtil.getIntNumber(body.getLookType())
            ) {//不在自己保留层级内的灰显
                if (model.getRegId() != null && areaId != 0 && model.getRegId() != areaId) {
                    showGray = true;
                }
            }
            else if (6 == model.getRangeType() && 6 == StringUtil.getIntNumber(body.getLookType())
                    ) {//已注销的员工灰显
                // In the employee view, only written-off employees are grayed.
                if (model.getUserWriteoff() != null && model.getUserWriteoff() == 1) {
                    showGray = true;
                }
            }
            // Other rows get a holder by tree depth, where top-level children are level 1; the
            // level-four holder takes no gray flag, and depths past 5 reuse the level-one holder.
            switch (level) {
                case 1:
                    modelBaseNodeViewHolder = new WorkLoadTreeItemOneViewHolder(getApplicationContext(), body.getLookType(), showGray, this, mCompanyParameterUtils.isDirectSelling(),false);
                    break;
                case 2:
                    modelBaseNodeViewHolder = new WorkLoadTreeItemTwoViewHolder(getApplicationContext(), showGray, this);
                    break;
                case 3:
                    modelBaseNodeViewHolder = new WorkLoadTreeItemThreeViewHolder(getApplicationContext(), showGray, this);
                    break;
                case 4:
                    modelBaseNodeViewHolder = new WorkLoadTreeItemFourViewHolder(getApplicationContext(), this);
                    break;
                case 5:
                    modelBaseNodeViewHolder = new WorkLoadTreeItemFiveViewHolder(getApplicationContext(), body.getLookType(), showGray, this);

                    break;
                default:
                    modelBaseNodeViewHolder = new WorkLoadTreeItemOneViewHolder(getApplicationContext(), body.getLookType(), showGray, this, mCompanyParameterUtils.isDirectSelling(),false);
                    break;
            }
        }
        return modelBaseNodeViewHolder;
    }

    @Override
    public void itemClick(RangeRankModel model, TreeNode treeNode, boolean isOpen) {
        if (isOpen) {
            if (!treeNode.isLoadData()) {
                // Without next range ids there is nothing to fetch, so the row shows a toast for
                // its range type, is marked failed and is collapsed.
                if (TextUtils.isEmpty(model.getNextRangeIds())) {
                    getView().toast(WorkUtils.getEmptyToast(model.getRangeType()));
                    treeNode.setLoadFail(true);
                    getView().refreshView(treeNode, false);
                } else {
                    // Copies period, date type, funCust and topic from the shared body but not the
                    // look type, so refreshData picks the user-name path for children from the
                    // next range type alone.
                    CountRangeRankBody mCountRangeRankBody = new CountRangeRankBody();
                    mCountRangeRankBody.setRangeIds(model.getNextRangeIds());
                    mCountRangeRankBody.setRangeType(model.getNextRangeType());
                    mCountRangeRankBody.setStartDate(body.getStartDate());
                    mCountRangeRankBody.setEndDate(body.getEndDate());
                    mCountRangeRankBody.setDateType(body.getDateType());
                    mCountRangeRankBody.setFunCust(body.getFunCust());
                    mCountRangeRankBody.setLookRankType(model.getLookRankType());
                    // The row's own id narrows the child request by its range type: 2 sets areaId,
                    // 3 regId, 4 deptId, and 5 both the row's deptId and grId.
                    if (2 == model.getRangeType() &&
                            !TextUtils.isEmpty(model.getRangeIds())) {
                        mCountRangeRankBody.setAreaId(StringUtil.getIntNumber(model.getRangeIds()));
                    } else if (3 == model.getRangeType() &&
                            !TextUtils.isEmpty(model.getRangeIds())) {
                        mCountRangeRankBody.setRegId(StringUtil.getIntNumber(model.getRangeIds()));
                    } else if (4 == model.getRangeType() &&
                            !TextUtils.isEmpty(model.getRangeIds())) {
                        mCountRangeRankBody.setDeptId(StringUtil.parseInteger(model.getRangeIds()));
                    } else if (5 == model.getRangeType() &&
                            !TextUtils.isEmpty(model.getRangeIds())) {
                        mCountRangeRankBody.setDeptId(model.getDeptId());
                        mCountRangeRankBody.setGrId(StringUtil.parseInteger(model.getRangeIds()));
                    }
                    mCountRangeRankBody.setWorkTopic(body.getWorkTopic());
                    // The row's deptId and parsed rangeIds, or 0 when absent, are passed down as
                    // the graying references for the child rows.
                    refreshData(treeNode, mCountRangeRankBody, model.getDeptId() == null ? 0 : model.getDeptId(), TextUtils.isEmpty(model.getRangeIds()) ? 0 : StringUtil.getIntNumber(model.getRangeIds()), false);

                }
            } else {
                // An already loaded row only collapses its expanded siblings, and only when it has
                // children.
                if (treeNode.getChildren().size() > 0) {
                    closeOtherItem(treeNode);
                }
            }
        } else {
            // Rows with look rank type 30 or 24 do not open a detail screen.
            if (model.getLookRankType() != 30 && model.getLookRankType() != 24) {
                WorkloadConditionDetailModel mWorkloadConditionDetailModel = new WorkloadConditionDetailModel();
                // Unparsable range type or range id becomes -1 rather than throwing.
                mWorkloadConditionDetailModel.setRangeType(StringUtil.parseInteger(model.getRangeType(), -1));//这里设置范围的类型
                mWorkloadConditionDetailModel.setLookRankType(model.getLookRankType());
                mWorkloadConditionDetailModel.setRangeId(StringUtil.parseInteger(model.getRangeIds(), -1));
                mWorkloadConditionDetailModel.setDefId(model.getDefId());
                mWorkloadConditionDetailModel.setOrganizationId(model.getOrganizationId());
                mWorkloadConditionDetailModel.setUserId(model.getUserId());
                mWorkloadConditionDetailModel.setFunCust(body.getFunCust());
                // The detail model uses the picker period in startTime and endTime, while the
                // navigation arguments below use the body's dates; these can differ until a period
                // is chosen with refresh.
                mWorkloadConditionDetailModel.setEndDate(endTime);
                mWorkloadConditionDetailModel.setDateType(checkType);
                mWorkloadConditionDetailModel.setStartDate(startTime);

                getView().navigateToWorkDetail(mWorkloadConditionDetailModel, body.getDateType(), mWorkloadConditionDetailModel.getRangeId(),
                        mWorkloadConditionDetailModel.getRangeType(), body.getStartDate(), body.getEndDate(), model.getDeptId() != null ? model.getDeptId() : 0);
            }

        }
    }

    /**
     * Built once with "全公司" ("1") checked; the value chosen is passed back through setTeamType.
     */
    public List<FilterCommonBean> getTeamTypeList() {
        if (selectTeamBeanList == null) {
            selectTeamBeanList = new ArrayList<>();
            selectTeamBeanList.add(new FilterCommonBean("全公司", "1", true));
            selectTeamBeanList.add(new FilterCommonBean("我的团队", "2", false));
        }
        return selectTeamBeanList;
    }

    public void setTeamType(String type) {
        // Integer.valueOf throws on non-numeric text; the new scope triggers a full rebuild from
        // the root.
        body.setFjdRangeType(Integer.valueOf(type));
        intailBaseView();
    }

}
