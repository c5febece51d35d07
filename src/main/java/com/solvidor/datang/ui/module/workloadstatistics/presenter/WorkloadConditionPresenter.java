/*
 * Drives a workload statistics screen that shows a summary list plus a per-row ranking detail,
 * split by date target and completion ranking. On ON_CREATE it reads range ids and filter choices
 * from the launching intent and loads the user's permissions and login archive together. From
 * these it sets permission flags and the group list, builds both dropdown filters, and asks the
 * view to refresh. Every request body comes from initBody, which reads the shared fields areaId,
 * regId, deptId, groupId, isChoogeNotGroup, mTargetFilter and mCompeleteFilter. So setIds,
 * setTargetFilter and setCompelteFilter change every later request.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.util.Pair;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.WorkloadConditionCollectBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.entity.UserPermissionModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.entity.WokloadConditionCollectListModel;
import com.solvidor.datang.model.entity.WorkloadConditionCollectModel;
import com.solvidor.datang.model.entity.WorkloadConditionDetailListModel;
import com.solvidor.datang.model.entity.WorkloadConditionDetailModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.RxTimerUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 工作情况
 */
@Deprecated
@ActivityScope
public class WorkloadConditionPresenter extends BasePresenter<WorkloadConditionContract.View> implements WorkloadConditionContract.Presenter {

    /**
     * Rank type passed to initBody for the combined first load. It starts from the intent extra
     * (default 0) and is overwritten by each getAppWorkCountStatisticRank call, so firstLoad's
     * callback reports whichever value is current when it runs.
     */
    private int lookRangeType;


    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    private WorkLoadConditionRepository mLoadConditionRepository;
    private Gson mGson;


    /**
     * Summary rows from the last successful summary load; they are handed to the view through
     * onItemDataLoaded.
     */
    private List<WorkloadConditionCollectModel> mCollectModels;
    /**
     * Date type sent as dateType in every body; targetFilterList offers the upload values 1 and 2,
     * and the intent default is 1.
     */
    private int mTargetFilter;
    /**
     * Achievement type sent with rank requests. initFilter rewrites it to one of the two values
     * offered for the current range: 1/2 at group level, 3/4 for a department, region, area or
     * company.
     */
    private int mCompeleteFilter;

    /**
     * Both lists are built lazily and then kept; initFilter clears and refills compeleteFilterList
     * in place instead of replacing it.
     */
    private List<FilterCommonBean> targetFilterList;
    private List<FilterCommonBean> compeleteFilterList;

    /**
     * Each flag is true when its key is present in the permission map; the ON_CREATE subscriber
     * and showDialog both test them in the order comp, area, reg, dept, group.
     */
    private boolean attendanceCountViewComp;


    private boolean attendanceCountViewArea;


    private boolean attendanceCountViewReg;


    private boolean attendanceCountViewDept;


    private boolean attendanceCountViewGroup;
    /**
     * Field-injected, so it is not yet set while the constructor runs; each of its user, group,
     * dept, region and area maps may be null and is then treated as empty.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    /**
     * Company id from the archive's user correlation; used as the range id when no area, region,
     * department or group is selected.
     */
    private int compId;
    private int areaId;
    private int regId;
    private int deptId;
    private int groupId;
    /**
     * True when the no-group entry was chosen; getRangeTypeAndId then returns type 5 just as for a
     * selected group.
     */
    private boolean isChoogeNotGroup;
    private ArchiveModel mArchiveModel;
    /**
     * Filled inside the ON_CREATE zip; the group-only branch scans it for users whose groupId is 0
     * in the user's own department.
     */
    private List<UsersListModel> usersList = new ArrayList<>();
    /**
     * Empty until the ON_CREATE subscriber assigns it, so initFilter calls made before that
     * compute hasGroup as false.
     */
    private List<GroupModel> groupList = new ArrayList<>();
    /**
     * Cleared only inside firstLoad's zip function, so if either first request fails the next call
     * retries the combined load.
     */
    private boolean isFirstLoad = true;
    /**
     * Written by initFilter for a department range and read by getRangeTypeAndId to choose range
     * type 4 or 5.
     */
    private boolean hasGroup = false;

    @Inject
    public WorkloadConditionPresenter(MemberRepository memberRepository
            , CommonRepository commonRepository
            , WorkLoadConditionRepository workLoadConditionRepository
            , Gson gson) {

        // Repositories and Gson come from the injecting constructor; the org data source arrives
        // separately by field injection.
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
        mLoadConditionRepository = workLoadConditionRepository;
        mGson = gson;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initializationPermission() {
        // Ids default to 0, meaning nothing selected at that level; the target filter defaults to
        // 1 and the rank type to 0.
        deptId = getIntent().getIntExtra("INTENT_PARAMS_DEPT_ID", 0);
        areaId = getIntent().getIntExtra("INTENT_PARAMS_AREA_ID", 0);
        regId = getIntent().getIntExtra("INTENT_PARAMS_REG_ID", 0);
        groupId = getIntent().getIntExtra("INTENT_PARAMS_GROUP_ID", 0);
        mTargetFilter = getIntent().getIntExtra("INTENT_PARAMS_TARGET_TYPE", 1);
        lookRangeType = getIntent().getIntExtra("INTENT_PARAMS_LOOK_RANK_TYPE", 0);

        isChoogeNotGroup = getIntent().getBooleanExtra("INTENT_PARAMS_CHOOSE_NOT_GROUP", false);
        // The selected range name from the intent is shown on the view before any loading starts.
        getView().setDeptName(getIntent().getStringExtra("INTENT_PARAMS_CHOOSE_NAME"));

        Single<Map<String, UserPermissionModel>> userPermissions = mMemberRepository.getUserPermissions();

        Single<ArchiveModel> archiveModelSingle = mMemberRepository.getLoginArchive().toSingle();
        // Permission flags, compId, mArchiveModel and usersList are all filled inside the zip
        // function. The subscriber branches rely on them, so that work must stay before subscribe.
        // If either source fails, the stack trace is printed and the default filters are set up
        // and refreshed.
        Single.zip(userPermissions, archiveModelSingle, (stringUserPermissionModelMap, archiveModel) -> {
            attendanceCountViewComp = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_COMP");
            attendanceCountViewArea = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_AREA");
            attendanceCountViewReg = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_REG");
            attendanceCountViewDept = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_DEPT");
            attendanceCountViewGroup = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_GROUP");
        compId = archiveModel.getUserCorrelation().getCompId();
        mArchiveModel = archiveModel;
        // Takes a snapshot of the user map's values; a null map adds nothing.
        usersList.addAll(mNormalOrgUtils.getUserMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getUserMap().values()));

            return archiveModel;
        })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> {
                    // Any of the wider permissions keeps the org group list as it is, with no
                    // no-group entry.
                    if (attendanceCountViewComp || attendanceCountViewArea || attendanceCountViewReg || attendanceCountViewDept) {
                        groupList = mNormalOrgUtils.getGroupMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getGroupMap().values());


                        //初始化筛选条件
                        initTargetFilterInfo();
                        initFilter();
                        getView().doRefresh();
                    }else if(attendanceCountViewGroup){
                        // With only group permission, groupId is forced to the user's own group,
                        // so getRangeTypeAndId returns type 5 with this id whatever group the
                        // intent passed.
                        groupId = mArchiveModel.getUserCorrelation().getGroupId();
                        UserCorrelationModel userCorrelation = mArchiveModel.getUserCorrelation();
                        groupList = mNormalOrgUtils.getGroupMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getGroupMap().values());
                        // A no-group placeholder is inserted at index 1 when at least one group
                        // exists and some user in the user's department has groupId 0. The size
                        // check makes index 1 valid; for example, groups [A, B] become [A,
                        // placeholder, B].
                        if (groupList.size() >= 1) {
                            if (Lists.notEmpty(usersList)) {
                                boolean hasNoGroup = false;
                                for (UsersListModel usersListModel : usersList) {
                                    if (usersListModel.getGroupId() == 0 && userCorrelation.getDeptId() == usersListModel.getDeptId()) {
                                        hasNoGroup = true;
                                        break;
                                    }
                                }
                                if (hasNoGroup) {
                                    GroupModel groupModelNot = new GroupModel();
                                    groupModelNot.setGroupName("未分组");
                                    groupList.add(1, groupModelNot);
                                }
                            }
                        }

                        //初始化下拉列表指标
                        initTargetFilterInfo();
                        //初始化部门列表指标
                        initFilter();
                        getView().doRefresh();
                    } else {
                        //初始化下拉列表指标
                        initTargetFilterInfo();
                        //初始化部门列表指标
                        initFilter();
                        getView().doRefresh();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    initTargetFilterInfo();
                    initFilter();
                    getView().doRefresh();
                });


    }


    /**
     * Resolves the request range as (rangeType, rangeId). Precedence is group or no-group, then
     * department, region, area, company. Example: areaId 7, regId 12, deptId 0, groupId 0 gives
     * (3, 12); groupId 44 gives (5, 44); nothing selected gives (0, compId).
     */
    public Pair<Integer, Integer> getRangeTypeAndId() {

        int rType = 0;
        int rId = 0;
        //未选择分组并且没有点击未分组
        if (groupId == 0 && !isChoogeNotGroup) {
            if (deptId != 0) {
                // hasGroup comes from the most recent initFilter run, so setIds runs initFilter
                // before any body is built.
                if (hasGroup) {
                    rType = 4;
                    rId = deptId;
                } else {
                    // rId stays 0 here; initBody adds the department id separately whenever the
                    // type is 5. For example, deptId 30 with no groups gives (5, 0) and a body
                    // deptId of 30.
                    rType = 5;
                }
            } else if (regId != 0) {
                rType = 3;
                rId = regId;

            } else if (areaId != 0) {
                rType = 2;
                rId = areaId;
            } else {
                rType = 0;
                rId = compId;
            }

        } else {
            rType = 5;
            rId = groupId;
        }
        return new Pair<>(rType, rId);
    }

    /**
     * Scans storeList linearly without breaking, so the last entry with a matching deptId wins; a
     * null list or no match returns null.
     */
    private DeptsListModel getStoreInfo(int storeId, List<DeptsListModel> storeList) {
        DeptsListModel deptsListModel = null;
        if (storeList != null) {
            for (DeptsListModel model : storeList) {
                if (storeId == model.getDeptId()) {
                    deptsListModel = model;
                }
            }
        }
        return deptsListModel;

    }


    /**
     * Builds the date-target list once and returns the cached list afterwards; only the first call
     * sets the activity title and target text.
     */
    @Override
    public List<FilterCommonBean> initTargetFilterInfo() {


        if (targetFilterList == null) {
            targetFilterList = new ArrayList<>();
            targetFilterList.clear();
            targetFilterList.add(new FilterCommonBean("每日目标", "1"));
            targetFilterList.add(new FilterCommonBean("每周目标", "2"));
            int value = 0;
            // mTargetFilter 2 checks the second entry (upload value 2); any other value checks the
            // first entry.
            if (mTargetFilter == 2) {
                value = 1;
                getView().setActivityTitle("周工作情况");

            } else {
                getView().setActivityTitle("日工作情况");

            }
            targetFilterList.get(value).setChecked(true);
            getView().setTargetText(targetFilterList.get(value).getName());

        }
        return targetFilterList;
    }

    @Override
    public List<FilterCommonBean> initCompeleteFilterList() {
        // Builds the completion list on demand; initFilter also pushes the selected text and
        // achievement type to the view.
        if (compeleteFilterList == null) {
            initFilter();
        }
        return compeleteFilterList;
    }

    @Override
    public void setTargetFilter(String targetFilter) {
        // Integer.parseInt throws NumberFormatException on a non-numeric string; the values
        // offered come from the filter beans' upload values.
        this.mTargetFilter = Integer.parseInt(targetFilter);
        getView().doRefresh();

    }

    @Override
    public void setCompelteFilter(String compeleteFilter) {
        // Stores the chosen achievement type for the next rank request and refreshes. initFilter
        // is not rerun here, so the list's checked flags are left as they are.
        this.mCompeleteFilter = Integer.parseInt(compeleteFilter);
        getView().doRefresh();
    }

    @Override
    public void setIds(int areaId, int regId, int deptId, int groupId, boolean isChoogeNotGroup) {
        this.areaId = areaId;
        this.regId = regId;
        this.deptId = deptId;
        this.groupId = groupId;
        this.isChoogeNotGroup = isChoogeNotGroup;
        initFilter();
        getView().doRefresh();
    }

    /**
     * Refills the completion options for the current range, then maps the stored mCompeleteFilter
     * onto one of them and writes it back. Example: moving from company level with 4 to a group
     * gives index 0 (4 is not 2), so it becomes 1. Moving back to company with 1 gives index 0 (1
     * is not 4), so it becomes 3.
     */
    private void initFilter() {


        if (compeleteFilterList == null) {
            compeleteFilterList = new ArrayList<>();
        }
        // The same list instance is reused, so callers holding the list returned by
        // initCompeleteFilterList see the new entries.
        compeleteFilterList.clear();
        int value = 0;

        // A selected group or the no-group entry offers the two options with upload values 1 and
        // 2.
        if (groupId != 0 || isChoogeNotGroup) {
            compeleteFilterList.add(new FilterCommonBean("完成量排名", "1"));
            compeleteFilterList.add(new FilterCommonBean("完成率排名", "2"));

            if (mCompeleteFilter == 2) {
                value = 1;
            }
            mCompeleteFilter = Integer.parseInt(compeleteFilterList.get(value).getUploadValue1());
            getView().setCompeleteText(compeleteFilterList.get(value).getName());
            compeleteFilterList.get(value).setChecked(true);
        } else if (deptId != 0) {

            // A department counts as having groups when any group's deptId equals it; an empty
            // groupList gives false.
            if (groupList.size() >= 1) {
                hasGroup = false;
                for (GroupModel groupModel : groupList) {
                    if (groupModel.getDeptId() == deptId) {
                        hasGroup = true;
                        break;
                    }
                }
            } else {
                hasGroup = false;
            }
            // A department without groups offers the same 1/2 pair as a group range; a department
            // with groups offers the 3/4 pair.
            if (!hasGroup) {
                compeleteFilterList.add(new FilterCommonBean("完成量排名", "1", true));
                compeleteFilterList.add(new FilterCommonBean("完成率排名", "2"));

                if (mCompeleteFilter == 2) {
                    value = 1;
                }
                mCompeleteFilter = Integer.parseInt(compeleteFilterList.get(value).getUploadValue1());
                getView().setCompeleteText(compeleteFilterList.get(value).getName());
                compeleteFilterList.get(value).setChecked(true);

            } else {
                compeleteFilterList.add(new FilterCommonBean("完成量人均排名", "3", true));
                compeleteFilterList.add(new FilterCommonBean("完成量总量排名", "4"));

                if (mCompeleteFilter == 4) {
                    value = 1;
                }
                mCompeleteFilter = Integer.parseInt(compeleteFilterList.get(value).getUploadValue1());
                getView().setCompeleteText(compeleteFilterList.get(value).getName());
                compeleteFilterList.get(value).setChecked(true);
            }
        } else if (regId != 0) {
            // Region, area and company ranges offer the same 3/4 pair, and the stored value falls
            // back to 3 unless it is 4.
            compeleteFilterList.add(new FilterCommonBean("完成量人均排名", "3", true));
            compeleteFilterList.add(new FilterCommonBean("完成量总量排名", "4"));

            if (mCompeleteFilter == 4) {
                value = 1;
            }
            mCompeleteFilter = Integer.parseInt(compeleteFilterList.get(value).getUploadValue1());
            getView().setCompeleteText(compeleteFilterList.get(value).getName());
            compeleteFilterList.get(value).setChecked(true);
        } else if (areaId != 0) {
            compeleteFilterList.add(new FilterCommonBean("完成量人均排名", "3", true));
            compeleteFilterList.add(new FilterCommonBean("完成量总量排名", "4"));

            if (mCompeleteFilter == 4) {
                value = 1;
            }
            mCompeleteFilter = Integer.parseInt(compeleteFilterList.get(value).getUploadValue1());
            getView().setCompeleteText(compeleteFilterList.get(value).getName());
            compeleteFilterList.get(value).setChecked(true);
        } else {
            compeleteFilterList.add(new FilterCommonBean("完成量人均排名", "3", true));
            compeleteFilterList.add(new FilterCommonBean("完成量总量排名", "4"));

            if (mCompeleteFilter == 4) {
                value = 1;
            }
            mCompeleteFilter = Integer.parseInt(compeleteFilterList.get(value).getUploadValue1());
            getView().setCompeleteText(compeleteFilterList.get(value).getName());
            compeleteFilterList.get(value).setChecked(true);
        }
        // The view receives the normalised achievement type after every rebuild.
        getView().setAdapterAchivementType(mCompeleteFilter);

    }

    //判断权限跳出dialog
    @Override
    public void showDialog() {

        // mArchiveModel is assigned only after the ON_CREATE zip succeeds; until then there is no
        // user correlation.
        UserCorrelationModel userCorrelation = mArchiveModel == null ? null : mArchiveModel.getUserCorrelation();


        // Fresh snapshots of the org maps are taken on each call, so this method does not depend
        // on the presenter's groupList or usersList fields.
        List<GroupModel> groupList;
        if (mNormalOrgUtils.getGroupMap() == null) {
            groupList = new ArrayList<>();
        } else {
            groupList = new ArrayList<>(mNormalOrgUtils.getGroupMap().values());
        }

        List<DeptsListModel> deptsList;
        if (mNormalOrgUtils.getDeptMap() == null) {
            deptsList = new ArrayList<>();
        } else {
            deptsList = new ArrayList<>(mNormalOrgUtils.getDeptMap().values());
        }


        List<RegionListModel> regionList;
        if (mNormalOrgUtils.getRegionMap() == null) {
            regionList = new ArrayList<>();
        } else {
            regionList = new ArrayList<>(mNormalOrgUtils.getRegionMap().values());
        }

        List<AreaModel> areaList;
        if (mNormalOrgUtils.getAreaMap() == null) {
            areaList = new ArrayList<>();
        } else {
            areaList = new ArrayList<>(mNormalOrgUtils.getAreaMap().values());
        }

        List<UsersListModel> userList;
        if (mNormalOrgUtils.getUserMap() == null) {
            userList = new ArrayList<>();
        } else {
            userList = new ArrayList<>(mNormalOrgUtils.getUserMap().values());
        }

        // With company, area or region permission the selection dialog is always shown with the
        // current deptId, whatever the nested lookups find.
        if (attendanceCountViewComp) {
            //查看数据权限为全局

            if (Lists.notEmpty(areaList)) {
                if (areaList.size() == 1) {
                    List<RegionListModel> ownRegions = new ArrayList<>();
                    if (Lists.notEmpty(regionList) && userCorrelation != null) {
                        for (RegionListModel regionListModel : regionList) {
                            if (userCorrelation.getAreaId() == regionListModel.getAreaId()) {
                                ownRegions.add(regionListModel);
                            }
                        }
                    }
                    if (ownRegions.size() == 1) {
                        List<DeptsListModel> ownDepts = new ArrayList<>();
                        if (Lists.notEmpty(deptsList) && userCorrelation != null) {
                            for (DeptsListModel deptsListModel : deptsList) {
                                if (ownRegions.get(0).getRegId() == deptsListModel.getRegId()) {
                                    ownDepts.add(deptsListModel);
                                }
                            }
                        }
                        if (ownDepts.size() == 1) {
                            List<GroupModel> groupModels = new ArrayList<>();
                            if (Lists.notEmpty(groupList) && userCorrelation != null) {
                                for (GroupModel groupModel : groupList) {
                                    if (groupModel.getDeptId() == ownDepts.get(0).getDeptId()) {
                                        groupModels.add(groupModel);
                                    }
                                }
                            }
                        }
                    }

                }


            }

            // The dialog gets both repositories so it can load its own data; deptId gives the
            // current department.
            getView().showDialog(mCommonRepository, mMemberRepository, deptId);
        } else if (attendanceCountViewArea) {
            //查看权限为区域
            List<RegionListModel> ownRegions = new ArrayList<>();
            if (Lists.notEmpty(regionList) && userCorrelation != null) {
                for (RegionListModel regionListModel : regionList) {
                    if (userCorrelation.getAreaId() == regionListModel.getAreaId()) {
                        ownRegions.add(regionListModel);
                    }
                }
            }


            if (ownRegions.size() == 1) {
                List<DeptsListModel> ownDepts = new ArrayList<>();
                if (Lists.notEmpty(deptsList) && userCorrelation != null) {
                    for (DeptsListModel deptsListModel : deptsList) {
                        if (ownRegions.get(0).getRegId() == deptsListModel.getRegId()) {
                            ownDepts.add(deptsListModel);
                        }
                    }
                }
                if (ownDepts.size() == 1) {
                    List<GroupModel> groupModels = new ArrayList<>();
                    if (Lists.notEmpty(groupList) && userCorrelation != null) {
                        for (GroupModel groupModel : groupList) {
                            if (groupModel.getDeptId() == ownDepts.get(0).getDeptId()) {
                                groupModels.add(groupModel);
                            }
                        }
                    }
                    if (Lists.isEmpty(groupModels)) {
                    }

                }
            }
            // Same call as the company branch; the narrowed lists built above do not change its
            // arguments.
            getView().showDialog(mCommonRepository, mMemberRepository, deptId);

        } else if (attendanceCountViewReg) {
            //查看权限为大区
            List<DeptsListModel> ownDepts = new ArrayList<>();
            if (Lists.notEmpty(deptsList) && userCorrelation != null) {
                for (DeptsListModel deptsListModel : deptsList) {
                    if (userCorrelation.getRegId() == deptsListModel.getRegId()) {
                        ownDepts.add(deptsListModel);
                    }
                }
            }
            if (ownDepts.size() == 1) {
                List<GroupModel> groupModels = new ArrayList<>();
                if (Lists.notEmpty(groupList) && userCorrelation != null) {
                    for (GroupModel groupModel : groupList) {
                        if (groupModel.getDeptId() == userCorrelation.getDeptId()) {
                            groupModels.add(groupModel);
                        }
                    }
                }
            }
            // Region permission also always opens the dialog.
            getView().showDialog(mCommonRepository, mMemberRepository, deptId);
        } else if (attendanceCountViewDept) {
            //查看权限为部门
            List<GroupModel> groupModels = new ArrayList<>();
            if (Lists.notEmpty(groupList) && userCorrelation != null) {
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
            // Group-only permission opens the dialog only if some user shares the user's groupId;
            // otherwise it shows a toast. When no flag is set, neither a dialog nor a toast
            // appears.
            List<UsersListModel> usersListModels = new ArrayList<>();
            if (Lists.notEmpty(userList) && userCorrelation != null) {
                for (UsersListModel usersListModel : userList) {
                    if (usersListModel.getGroupId() == userCorrelation.getGroupId()) {
                        usersListModels.add(usersListModel);
                    }
                }
            }

            if (Lists.isEmpty(usersListModels)) {
                getView().toast("您只能查看本分组信息");
            } else {
                getView().showDialog(mCommonRepository, mMemberRepository, deptId);
            }
        }

    }

    /**
     * Fetches rank detail for one summary row. The body combines the row's rank type and funCust
     * with the current range, date type and achievement type.
     */
    @Override
    public void getAppWorkCountStatisticRank(WorkloadConditionCollectModel collectModel) {

        // Overwrites the shared lookRangeType. Later refreshes use the latest rank type, while the
        // delayed flush below uses this row's rank type.
        lookRangeType = collectModel.getLookRankType();
        // doOnSuccess runs before the subscriber, so the detail rows are converted and stamped
        // with the row's funCust before onSuccess sees them.
        mLoadConditionRepository.getAppWorkCountStatisticRank(initBody(lookRangeType, collectModel.getFunCust()))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .doOnSuccess(model -> {
                    if (model != null && model.getDetailModels() != null) {
                        DicConverter.convertVoCN(model.getDetailModels());
                        for (WorkloadConditionDetailModel detailModel : model.getDetailModels()) {
                            detailModel.setFunCust(collectModel.getFunCust());
                        }
                    }
                })
                .subscribe(new DefaultDisposableSingleObserver<WorkloadConditionDetailListModel>() {
                    @Override
                    public void onSuccess(WorkloadConditionDetailListModel model) {
                        super.onSuccess(model);
                        if (model != null && model.getDetailModels() != null && !model.getDetailModels().isEmpty()) {
                            // Non-empty results reach the view after a 150 ms timer; a null or
                            // empty result sends nothing. The flush uses the row's own rank type,
                            // not the shared field.
                            RxTimerUtil.timer(150L, number -> {
                                        getView().flushWorkloadConditionDetail(collectModel.getLookRankType(), model.getDetailModels(), false, collectModel.getFunCust());
                                    }
                            );
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the view is flushed after the same delay with null data and the
                        // error flag set, so it can leave its loading state for that row.
                        RxTimerUtil.timer(150L, number -> {
                            getView().flushWorkloadConditionDetail(collectModel.getLookRankType(), null, true, collectModel.getFunCust());
                        });
                    }
                });
    }

    /**
     * The first call runs the combined load; later calls fetch only the summary.
     */
    @Override
    public void getAppWorkCountAverageStatistic() {

        if (isFirstLoad) {
            firstLoad();
        } else {
            // A type of -1 makes initBody leave out funCust, achievement type and rank type, so
            // the summary request carries only range and date fields.
            mLoadConditionRepository.getAppWorkCountAverageStatistic(initBody(-1, 0))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .doOnSuccess(model -> {
                        if (model != null && model.getCollectModels() != null) {
                            DicConverter.convertVoCN(model.getCollectModels());
                        }
                    })
                    .subscribe(new DefaultDisposableSingleObserver<WokloadConditionCollectListModel>() {
                        @Override
                        public void onSuccess(WokloadConditionCollectListModel wokloadConditionCollectListModel) {
                            super.onSuccess(wokloadConditionCollectListModel);
                            // An empty result shows the empty layout; the list is still stored and
                            // passed to the view.
                            if (wokloadConditionCollectListModel == null || wokloadConditionCollectListModel.getCollectModels() == null || wokloadConditionCollectListModel.getCollectModels().isEmpty()) {
                                getView().hideOrShowEmptyLayout("status_empty_data");
                            }
                            mCollectModels = wokloadConditionCollectListModel.getCollectModels();
                            getView().onItemDataLoaded(mCollectModels);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Any request failure switches the view to the network-anomaly layout.
                            getView().hideOrShowEmptyLayout("status_network_anomaly");
                        }
                    });
        }


    }

    private void firstLoad() {
        // funCust comes from the intent (default 0) and is used both for the first rank request
        // and to stamp the returned detail rows.
        int funCust = getIntent().getIntExtra("INTENT_PARAMS_FUN_CUST", 0);
        // Both requests are built at subscription time from the same range and filters. The zip
        // emits only when both succeed, so one failure sends the whole load to onError.
        Single.zip(mLoadConditionRepository.getAppWorkCountAverageStatistic(initBody(-1, 0)),
                mLoadConditionRepository.getAppWorkCountStatisticRank(initBody(lookRangeType, funCust)), (wokloadConditionCollectListModel, model) -> {
                    if (wokloadConditionCollectListModel == null || wokloadConditionCollectListModel.getCollectModels() == null || wokloadConditionCollectListModel.getCollectModels().isEmpty()) {
                        getView().hideOrShowEmptyLayout("status_empty_data");
                    }

                    DicConverter.convertVoCN(wokloadConditionCollectListModel.getCollectModels());

                    mCollectModels = wokloadConditionCollectListModel.getCollectModels();
                    // Set only after both responses arrive; the summary result is stored in
                    // mCollectModels and only the rank result travels on to the subscriber.
                    isFirstLoad = false;
                    if (model.getDetailModels() != null) {
                        DicConverter.convertVoCN(model.getDetailModels());
                        for (WorkloadConditionDetailModel detailModel : model.getDetailModels()) {
                            detailModel.setFunCust(funCust);
                        }
                    }

                    return model;
                })
                .compose(getView().getLifecycleProvider().<WorkloadConditionDetailListModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WorkloadConditionDetailListModel>() {
                    @Override
                    public void onSuccess(WorkloadConditionDetailListModel model) {
                        super.onSuccess(model);
                        // The summary list is delivered first, then the detail, in one callback.
                        getView().onItemDataLoaded(mCollectModels);
                        if (model != null) {
                            // Reads lookRangeType when the callback runs; a
                            // getAppWorkCountStatisticRank call made in the meantime would change
                            // it.
                            getView().flushWorkloadConditionDetail(lookRangeType, model.getDetailModels(), false, funCust);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().hideOrShowEmptyLayout("status_network_anomaly");
                    }
                });
    }

    /**
     * Builds a request body from the resolved range plus the current filters. Example: deptId 30
     * with no groups, mTargetFilter 2, lookRangetType 1, funCust 5 and mCompeleteFilter 1 give
     * rangeType 5, rangeId 0, dateType 2, deptId 30, funCust 5, achievementType 1 and lookRankType
     * 1.
     */
    private WorkloadConditionCollectBody initBody(int lookRangetType, int funCust) {
        WorkloadConditionCollectBody body = new WorkloadConditionCollectBody();
        Pair<Integer, Integer> pair = getRangeTypeAndId();
        body.setRangeId(pair.second);
        body.setRangeType(pair.first);
        body.setDateType(mTargetFilter);
        // Type 5 covers both a selected group and a department without groups, and deptId is
        // attached in both cases.
        if (pair.first == 5) {
            //未分组下查看员工,传当前选择部门的id
            body.setDeptId(deptId);
        }

        //如果 type大于-1,表示需要传funcust和完成量排名选择的值
        if (lookRangetType >= 0) {
            body.setFunCust(funCust);
            body.setAchievementType(mCompeleteFilter);
            body.setLookRankType(lookRangetType);
        }


        return body;
    }

    /**
     * Exposes the current date type as stored, which is the intent value or the last parsed
     * selection.
     */
    public int getmTargetFilter() {
        return mTargetFilter;
    }
}
