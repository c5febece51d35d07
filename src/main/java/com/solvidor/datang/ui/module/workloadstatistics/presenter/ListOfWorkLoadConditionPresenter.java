/*
 * Drives a ranking list of workload statistics. It works out which organisational range the
 * logged-in user may see, builds the request parameters for the ranking query, and sends item taps
 * either to a range drill-down or to a personal detail screen. Two ON_CREATE handlers read the
 * login archive: one stores the company id, and the other sets the visibility flags, caches the
 * user and group lists from NormalOrgUtils and labels the view with the starting range. The view
 * passes choices back through the filter setters and setIds, and loadData turns the shared id
 * fields into rangeType and rangeId. The type field that loadData writes also decides where
 * onItemClick navigates.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.entity.WorkCountStatisticRankModel;
import com.solvidor.datang.model.entity.WorkloadConditionDetailModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 工作量统计分析排名模块——列表模式Presenter
 */
@Deprecated
@ActivityScope
public class ListOfWorkLoadConditionPresenter extends BasePresenter<ListOfWorkLoadConditionContract.View> implements ListOfWorkLoadConditionContract.Presenter {

    /**
     * Company of the logged-in user, filled asynchronously by getCompanyId; while it is still 0,
     * loadData does not pick the company-wide range.
     */
    private int mCompanyId;

    /**
     * Sent as dateType by loadData and passed on to both navigation targets; it is parsed from the
     * filter value, so 1 means daily and 2 means weekly, as built in initTargetFilterInfo.
     */
    private int mTargetFilter = 1;//目标完成默认是1

    /**
     * Holds the parsed ranking-mode choice (1 for amount, 2 for rate, as built in
     * initCompeleteFilterList), written only through setCompelteFilter.
     */
    private int mCompeleteFilter;

    /**
     * Login archive read by showDialog and by the range labelling; it stays null on the elite
     * path, which returns before storing it.
     */
    private ArchiveModel mArchiveModel;

    /**
     * Visibility scope flags run from widest (company) to narrowest (group); showDialog tests them
     * in that order and acts on the first one that is true.
     */
    private boolean attendanceCountViewComp;


    private boolean attendanceCountViewArea;


    private boolean attendanceCountViewReg;


    private boolean attendanceCountViewDept;


    private boolean attendanceCountViewGroup;


    /**
     * When true, showDialog only shows a toast and returns; it is set for elite companies and for
     * the self-only scope, each time together with type 6.
     */
    private boolean hasNoPermmision;

    /**
     * Reused across calls by the two init methods, which clear and refill them so that repeated
     * calls never stack duplicate entries.
     */
    private List<FilterCommonBean> targetFilterList;
    private List<FilterCommonBean> compeleteFilterList;

    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    private WorkLoadConditionRepository mWorkLoadConditionRepository;
    private CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Current selection, written by setIds or by initializationPermission; loadData treats 0 as
     * not selected, and the last non-zero id in area, region, dept, group, user order sets the
     * range.
     */
    private int areaId;
    private int regId;
    private int deptId;
    private int groupId;
    private int userId;

    /**
     * Passed unchanged to the workload drill-down screen in onItemClick.
     */
    private boolean isChooseNotGroup;//是否是选择了未分组
    /**
     * Field-injected, so it is only filled after the constructor returns; it is read only from
     * lifecycle callbacks and from later calls.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    /**
     * Appended to with addAll each time the permission subscriber runs, instead of being replaced.
     */
    private List<UsersListModel> usersList = new ArrayList<>();

    /**
     * Snapshot of the group map taken at ON_CREATE; loadData scans it to decide whether the
     * selected dept has groups, and the permission step may insert a synthetic ungrouped entry at
     * index 1.
     */
    private List<GroupModel> groupList;

    /**
     * Range level sent as rangeType, labelled in loadData as 1 company, 2 area, 3 region, 4 groups
     * within a dept, 5 group members and 6 a single person; type 6 also makes taps open the
     * personal detail, and rangeId holds the id that matches it.
     */
    private int type = 0;
    private int rangeId = 0;

    @Inject
    public ListOfWorkLoadConditionPresenter(MemberRepository memberRepository,
                                            CommonRepository commonRepository,
                                            WorkLoadConditionRepository workLoadConditionRepository,
                                            CompanyParameterUtils companyParameterUtils) {
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
        mWorkLoadConditionRepository = workLoadConditionRepository;
        mCompanyParameterUtils = companyParameterUtils;
    }

    /**
     * Subscribes without lifecycle binding, and the id lands in mCompanyId whenever the archive
     * arrives, so a loadData call made before that still sees 0.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void getCompanyId() {
        mMemberRepository.getLoginArchive()
                .subscribe(archiveModel -> {
                    mCompanyId = archiveModel.getUserCorrelation().getCompId();
                });
    }

    /**
     * Elite companies skip the organisation lookup and are fixed to the user's own figures; all
     * others get the archive through a lifecycle-bound Single, cache the user and group lists, and
     * get a starting range label on the view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initializationPermission() {
        // Type 6 with the user's own id makes loadData request personal data and onItemClick open
        // personal details; the early return leaves mArchiveModel null, which is why showDialog
        // returns for elite before it reads the archive.
        if (mCompanyParameterUtils.isElite()){
            hasNoPermmision=true;
            type=6;
            mMemberRepository.getLoginArchive()
                    .subscribe(archiveModel -> {
                        userId=archiveModel.getUserCorrelation().getUserId();
                    });
            getView().setDeptName("本人");
            return;
        }
        // Bound to the view lifecycle, so the subscriber is dropped if the view goes away before
        // the archive arrives; errors are only printed.
        Single<ArchiveModel> archiveModelSingle = mMemberRepository.getLoginArchive().toSingle();
        archiveModelSingle.compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> {
                    // All five flags are turned on here, so the company-wide label is the one
                    // chosen just below.
                    attendanceCountViewComp = true;
                    attendanceCountViewArea = true;
                    attendanceCountViewReg = true;
                    attendanceCountViewDept = true;
                    attendanceCountViewGroup = true;
                    mArchiveModel = archiveModel;
                    // Null maps from NormalOrgUtils become empty lists, so the later size checks
                    // and loops need no null handling.
                    usersList.addAll(mNormalOrgUtils.getUserMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getUserMap().values()));
                    groupList = mNormalOrgUtils.getGroupMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getGroupMap().values());


                    if (attendanceCountViewComp) {
                        getView().setDeptName("全公司");
                    } else {
                        // Each level stores the user's own id for that level and returns on the
                        // first name it finds, so a narrower id is only set when every wider
                        // lookup failed.
                        if (attendanceCountViewArea) {
                            areaId = mArchiveModel.getUserCorrelation().getAreaId();
                            if (mNormalOrgUtils.getAreaMap() != null) {
                                AreaModel areaModel = mNormalOrgUtils.getAreaMap().get(areaId);
                                if (areaModel != null) {
                                    getView().setDeptName(areaModel.getAreaName());
                                    return;
                                }
                            }
                        }
                        if (attendanceCountViewReg) {
                            regId = mArchiveModel.getUserCorrelation().getRegId();
                            if (mNormalOrgUtils.getRegionMap() != null) {
                                RegionListModel regionListModel = mNormalOrgUtils.getRegionMap().get(regId);
                                if (regionListModel != null) {
                                    getView().setDeptName(regionListModel.getRegName());
                                    return;
                                }
                            }
                        }
                        if (attendanceCountViewDept) {
                            deptId = mArchiveModel.getUserCorrelation().getDeptId();
                            if (mNormalOrgUtils.getDeptMap() != null) {
                                DeptsListModel model = mNormalOrgUtils.getDeptMap().get(mArchiveModel.getUserCorrelation().getDeptId());
                                if (model != null) {
                                    getView().setDeptName(model.getDeptName());
                                    return;
                                }
                            }
                        }
                        // Checks the user's dept for members without a group (groupId 0); if such
                        // members exist and at least one group is cached, a "未分组" entry carrying
                        // the dept name is inserted.
                        if (attendanceCountViewGroup) {
                            groupId = mArchiveModel.getUserCorrelation().getGroupId();
                            UserCorrelationModel userCorrelation = mArchiveModel.getUserCorrelation();
                            int deptIdOwn = -1;
                            boolean hasNoGroup = false;

                            if (groupList.size() >= 1) {
                                if (Lists.notEmpty(usersList)) {
                                    for (UsersListModel usersListModel : usersList) {
                                        if (usersListModel.getGroupId() == 0 && userCorrelation.getDeptId() == usersListModel.getDeptId()) {
                                            hasNoGroup = true;
                                            deptIdOwn = usersListModel.getDeptId();
                                            break;
                                        }
                                    }
                                }
                                if (hasNoGroup) {
                                    GroupModel groupModelNot = new GroupModel();
                                    groupModelNot.setGroupName("未分组");
                                    if (deptIdOwn != -1 && mNormalOrgUtils.getDeptMap() != null) {
                                        DeptsListModel model = mNormalOrgUtils.getDeptMap().get(deptIdOwn);
                                        if (model != null) {
                                            groupModelNot.setDeptName(model.getDeptName());
                                        }
                                    }
                                    // Index 1 is valid because the enclosing check guarantees at
                                    // least one element, and position 0 keeps its original group.
                                    groupList.add(1, groupModelNot);
                                }
                            }


                            // Two or more entries mean the range spans several groups, so the dept
                            // name is shown; with a single group, that group's name is used.
                            // Example: one real group plus ungrouped members gives a size of 2,
                            // and the dept name appears.
                            if (groupList.size() >= 2) {
                                deptId = userCorrelation.getDeptId();
                                if (mNormalOrgUtils.getDeptMap() != null) {
                                    DeptsListModel model = mNormalOrgUtils.getDeptMap().get(StringUtil.parseInteger(deptId));
                                    if (model != null) {
                                        getView().setDeptName(model.getDeptName());
                                    }
                                }
                            } else {
                                getView().setDeptName(groupList.get(0).getGroupName());
                            }
                        } else {
                            // With no group visibility either, this falls back to the user's own
                            // data, like the elite path but with mArchiveModel kept.
                            hasNoPermmision = true;
                            type = 6;
                            userId = mArchiveModel.getUserCorrelation().getUserId();
                            getView().setDeptName("本人");
                        }
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Scans storeList in order and returns the last dept whose id equals storeId, or null when the
     * list is null or nothing matches.
     */
    private DeptsListModel getStoreInfo(int storeId, List<DeptsListModel> storeList) {
        DeptsListModel deptsListModel = null;
        if (storeList != null) {
            for (DeptsListModel deptModel : storeList) {
                if (storeId == deptModel.getDeptId()) {
                    deptsListModel = deptModel;
                }
            }
        }
        return deptsListModel;
    }

    /**
     * Builds the two target choices with the daily one flagged, which agrees with mTargetFilter's
     * default of 1.
     */
    @Override
    public List<FilterCommonBean> initTargetFilterInfo() {
        if (targetFilterList == null) {
            targetFilterList = new ArrayList<>();
        }
        targetFilterList.clear();
        targetFilterList.add(new FilterCommonBean("每日目标", "1", true));
        targetFilterList.add(new FilterCommonBean("每周目标", "2"));
        return targetFilterList;
    }

    /**
     * Uses the same clear-and-refill pattern for the ranking-mode choices, with the first entry
     * flagged.
     */
    @Override
    public List<FilterCommonBean> initCompeleteFilterList() {
        if (compeleteFilterList == null) {
            compeleteFilterList = new ArrayList<>();
        }
        compeleteFilterList.clear();
        compeleteFilterList.add(new FilterCommonBean("完成量排名", "1", true));
        compeleteFilterList.add(new FilterCommonBean("完成率排名", "2"));
        return compeleteFilterList;
    }

    /**
     * Integer.parseInt throws NumberFormatException on a non-numeric value, so the value passed in
     * is expected to be one of the filter bean ids ("1" or "2").
     */
    @Override
    public void setTargetFilter(String filter) {
        mTargetFilter = Integer.parseInt(filter);
    }

    public int getDateFilter() {
        return mTargetFilter;
    }

    @Override
    public void setCompelteFilter(String filter) {
        mCompeleteFilter = Integer.parseInt(filter);
    }

    /**
     * Replaces the whole selection at once; pass 0 for any level not chosen, since loadData picks
     * the range from the last non-zero id.
     */
    @Override
    public void setIds(int areaId, int regId, int deptId, int groupId, int userId, boolean isChooseNotGroup) {
        this.areaId = areaId;
        this.regId = regId;
        this.deptId = deptId;
        this.groupId = groupId;
        this.userId = userId;
        this.isChooseNotGroup = isChooseNotGroup;
    }

    /**
     * Decides whether the range picker may open: elite returns silently, restricted users get a
     * toast, and otherwise the scope flags choose between the picker and an explanatory toast. For
     * non-elite users, mArchiveModel must already be stored by the permission subscriber.
     */
    @Override
    public void showDialog() {
        if (mCompanyParameterUtils.isElite()) {
            return;
        }
        if (hasNoPermmision) {
            getView().toast("您的权限无法进行其他选择");
            return;
        }
        UserCorrelationModel userCorrelation = mArchiveModel.getUserCorrelation();
        // Takes fresh copies of each org map on every call, empty when a map is null; this local
        // groupList shadows the field, so the synthetic ungrouped entry is not seen here.
        List<GroupModel> groupList = mNormalOrgUtils.getGroupMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getGroupMap().values());
        List<DeptsListModel> deptsList = mNormalOrgUtils.getDeptMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getDeptMap().values());
        List<RegionListModel> regionList = mNormalOrgUtils.getRegionMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getRegionMap().values());
        List<AreaModel> areaList = mNormalOrgUtils.getAreaMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getAreaMap().values());
        List<UsersListModel> userList = mNormalOrgUtils.getUserMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getUserMap().values());
        // Company scope opens the picker with the current deptId whether or not any areas exist.
        if (attendanceCountViewComp) {//全公司可见
            if (Lists.notEmpty(areaList)) {//有大区
                if (areaList.size() == 1) {//只有1个大区
                    List<RegionListModel> ownRegions = new ArrayList<>();
                    if (Lists.notEmpty(regionList) && userCorrelation != null) {//自己大区下的区域
                        for (RegionListModel regionListModel : regionList) {
                            if (userCorrelation.getAreaId() == regionListModel.getAreaId()) {
                                ownRegions.add(regionListModel);
                            }
                        }
                    }
                    if (ownRegions.size() == 1) {//只有1个区域
                        List<DeptsListModel> ownDepts = new ArrayList<>();
                        if (Lists.notEmpty(deptsList) && userCorrelation != null) {//自己区域下的门店
                            for (DeptsListModel deptsListModel : deptsList) {
                                if (ownRegions.get(0).getRegId() == deptsListModel.getRegId()) {
                                    ownDepts.add(deptsListModel);
                                }
                            }
                        }
                        if (ownDepts.size() == 1) {//只有1个门店
                            List<GroupModel> groupModels = new ArrayList<>();
                            if (Lists.notEmpty(groupList) && userCorrelation != null) {//自己门店下的组
                                for (GroupModel groupModel : groupList) {
                                    if (groupModel.getDeptId() == ownDepts.get(0).getDeptId()) {
                                        groupModels.add(groupModel);
                                    }
                                }
                            }
                            if (Lists.isEmpty(groupModels)) { //该门店下没有组
                            }
                        }

                    }

                }
                getView().showDialog(mCommonRepository, mMemberRepository, deptId);
                return;
            }
            getView().showDialog(mCommonRepository, mMemberRepository, deptId);
            return;
        } else if (attendanceCountViewArea) {
            List<RegionListModel> ownRegions = new ArrayList<>();
            if (Lists.notEmpty(regionList) && userCorrelation != null) {//自己大区下的区域
                for (RegionListModel regionListModel : regionList) {
                    if (userCorrelation.getAreaId() == regionListModel.getAreaId()) {
                        ownRegions.add(regionListModel);
                    }
                }
            }
            if (ownRegions.size() == 1) {//只有1个区域
                List<DeptsListModel> ownDepts = new ArrayList<>();
                if (Lists.notEmpty(deptsList) && userCorrelation != null) {//自己区域下的门店
                    for (DeptsListModel deptsListModel : deptsList) {
                        if (ownRegions.get(0).getRegId() == deptsListModel.getRegId()) {
                            ownDepts.add(deptsListModel);
                        }
                    }
                }
                if (ownDepts.size() == 1) {//只有1个门店
                    List<GroupModel> groupModels = new ArrayList<>();
                    if (Lists.notEmpty(groupList) && userCorrelation != null) {//自己门店下的组
                        for (GroupModel groupModel : groupList) {
                            if (groupModel.getDeptId() == ownDepts.get(0).getDeptId()) {
                                groupModels.add(groupModel);
                            }
                        }
                    }
                    if (Lists.isEmpty(groupModels)) { //该门店下没有组
                    }
                }

            }
            // Area scope opens the picker in every case.
            getView().showDialog(mCommonRepository, mMemberRepository, deptId);
            return;
        } else if (attendanceCountViewReg) {
            List<DeptsListModel> ownDepts = new ArrayList<>();
            if (Lists.notEmpty(deptsList) && userCorrelation != null) {//自己区域下的门店
                for (DeptsListModel deptsListModel : deptsList) {
                    if (userCorrelation.getRegId() == deptsListModel.getRegId()) {
                        ownDepts.add(deptsListModel);
                    }
                }
            }
            if (ownDepts.size() == 1) {//只有1个门店
                List<GroupModel> groupModels = new ArrayList<>();
                if (Lists.notEmpty(groupList) && userCorrelation != null) {//自己门店下的组
                    for (GroupModel groupModel : groupList) {
                        if (groupModel.getDeptId() == userCorrelation.getDeptId()) {
                            groupModels.add(groupModel);
                        }
                    }
                }
                if (Lists.isEmpty(groupModels)) { //该门店下没有组
                }
            }
            // Region scope also opens the picker in every case.
            getView().showDialog(mCommonRepository, mMemberRepository, deptId);
            return;
        } else if (attendanceCountViewDept) {
            // Dept scope opens the picker only when at least one group has the user's deptId;
            // otherwise a toast says the dept has no groups.
            List<GroupModel> groupModels = new ArrayList<>();
            if (Lists.notEmpty(groupList) && userCorrelation != null) {//自己门店下的组
                for (GroupModel groupModel : groupList) {
                    if (groupModel.getDeptId() == userCorrelation.getDeptId()) {
                        groupModels.add(groupModel);
                    }
                }
            }
            if (Lists.isEmpty(groupModels)) {
                getView().toast("当前部门暂无分组");
            } else {
                getView().showDialog(mCommonRepository, mMemberRepository, deptId);
            }

        } else if (!attendanceCountViewDept && attendanceCountViewGroup) {
            // Group scope collects the users who share the user's groupId; an empty result gives a
            // toast instead of the picker.
            List<UsersListModel> usersListModels = new ArrayList<>();
            if (Lists.notEmpty(userList) && userCorrelation != null) {
                for (UsersListModel usersListModel : userList) {
                    if (usersListModel.getGroupId() == userCorrelation.getGroupId()) {
                        usersListModels.add(usersListModel);
                    }

                }
            }
            if (Lists.isEmpty(usersListModels)) {//该门店下的分组成员
                getView().toast("您只能查看本分组信息");
            } else {
                getView().showDialog(mCommonRepository, mMemberRepository, deptId);
            }
        } else {
            // No scope flag is set, so only the user's own data can be viewed.
            getView().toast("您只能查看本人信息");
        }

    }

    /**
     * Builds the request map, sends it through the repository bound to the view lifecycle, and
     * hands the converted rank list to the view or reports an error.
     */
    @Override
    public void loadData() {//加载排名信息列表
        Map<String, Object> params = new HashMap<>();
        params.put("dateType", mTargetFilter);//每日 每周
        // hasGroup is true when any cached group belongs to the selected deptId; while groupList
        // is still null (before the permission subscriber, or on the elite path) it stays false.
        boolean hasGroup = false;
        if (groupList != null) {
            if (groupList.size() >= 1) {
                for (GroupModel model : groupList) {
                    if (model.getDeptId() == deptId) {
                        hasGroup = true;
                        break;
                    }
                }
            } else {
                hasGroup = false;
            }
        }
        // Later checks overwrite earlier ones, so the narrowest non-zero id wins. Example: areaId
        // 3, regId 0, deptId 12 with a cached group in dept 12, groupId 0 and userId 0 gives type
        // 2 and then 4, so rangeType is 4 and rangeId is 12.
        if (this.mCompanyId != 0) {//全公司排名
            type = 1;
            params.put("rangeType", type);
        }
        if (areaId != 0) {//大区
            type = 2;
            params.put("rangeType", type);
        }
        if (regId != 0) {//区域排名
            type = 3;
            params.put("rangeType", type);
        }

        // A dept without groups is ranked by member (type 5), and case 5 then sends rangeId 0
        // together with the deptId.
        if (deptId != 0) {//部门
            if (hasGroup) {//有组
                type = 4;//组间排名
                params.put("rangeType", type);
            } else {//无组
                type = 5;//组成员
                params.put("rangeType", type);
            }

        }

        if (groupId != 0) {
            type = 5;
            params.put("rangeType", type);
        }


        if (userId != 0) {
            type = 6;
            params.put("rangeType", type);

        }

        // type keeps its value from earlier calls, so when mCompanyId and every id are 0, no
        // rangeType is added, but rangeId still follows whatever type already holds.
        switch (type) {
            case 1:
                rangeId = mCompanyId;
                params.put("rangeId", rangeId);
                break;
            case 2:
                rangeId = areaId;
                params.put("rangeId", rangeId);
                break;
            case 3:
                rangeId = regId;
                params.put("rangeId", rangeId);
                break;
            case 4:
                rangeId = deptId;
                params.put("rangeId", rangeId);

                break;
            // Example: deptId 12 with groups and groupId 7 gives rangeId 7 plus deptId 12; deptId
            // 12 without any cached group gives rangeId 0 plus deptId 12.
            case 5:
                if (hasGroup) {
                    rangeId = groupId;
                } else {
                    rangeId = 0;
                }
                params.put("rangeId", rangeId);
                params.put("deptId", deptId);
                break;
            case 6:
                rangeId = userId;
                params.put("rangeId", rangeId);
                break;
        }

        // The lifecycle binding drops the result if the view is already gone when the response
        // arrives.
        mWorkLoadConditionRepository.getListOfWorkTager(params)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .doOnSuccess(workCountStatisticRankModels -> {
                    DicConverter.convertVoCN(workCountStatisticRankModels.getList());
                })
                .subscribe(new DefaultDisposableSingleObserver<WorkCountStatisticRankModel>() {
                    @Override
                    public void onSuccess(WorkCountStatisticRankModel workCountStatisticRankModels) {
                        super.onSuccess(workCountStatisticRankModels);
                        DicConverter.convertVoCN(workCountStatisticRankModels.getList());
                        getView().loadSucess(workCountStatisticRankModels.getList());
                    }

                    // The base observer runs first, then the view switches to its error state.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().loadError();
                    }
                });
    }

    /**
     * True only while the range is a single person: type 6, set by loadData or preset on the elite
     * and self-only paths.
     */
    @Override
    public boolean isToPersonDetail() {
        return type == 6;
    }

    /**
     * Range rows open the workload drill-down with the current selection and date filter; personal
     * rows open the detail screen, except look rank types 30 and 24, which do nothing.
     */
    @Override
    public void onItemClick(WorkCountStatisticRankModel.RankBean bean) {
        if (!isToPersonDetail()) {//工作量排名
            getView().navigateWorkloadConditionActivity(
                    bean.getLookRankType(),areaId,regId,deptId,groupId,mTargetFilter,isChooseNotGroup,bean.getFunCust());
        } else {//个人工作量统计
            if (bean.getLookRankType() != 30 && bean.getLookRankType() != 24) {
                // The detail model copies range type, look rank type, range id and funCust from
                // the tapped bean; the range id and type are also passed on separately along with
                // the date filter.
                WorkloadConditionDetailModel mWorkloadConditionDetailModel = new WorkloadConditionDetailModel();
                mWorkloadConditionDetailModel.setRangeType(Integer.valueOf(bean.getRangeType()));
                mWorkloadConditionDetailModel.setLookRankType(bean.getLookRankType());
                mWorkloadConditionDetailModel.setRangeId(Integer.valueOf(bean.getRangeId()));
                mWorkloadConditionDetailModel.setFunCust(bean.getFunCust());
                getView().navigateToWorkDetail(mWorkloadConditionDetailModel, mTargetFilter, Integer.valueOf(bean.getRangeId()), Integer.valueOf(bean.getRangeType()));
            }
        }
    }
}
