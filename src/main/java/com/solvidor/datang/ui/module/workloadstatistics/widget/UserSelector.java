/*
 * A five-level picker over area, region, dept, group and user lists, shown as a row of tabs above
 * one ListView whose adapter is swapped per level. The constructor waits for three loads, fills
 * the shared source lists from the injected org lookup according to the viewing-scope flags, and
 * then either starts from a preset dept through initUi or shows the broadest non-empty level. A
 * row click goes through onItemClick to a chose* method, which resets the deeper levels and calls
 * the retrieve* chain; each step filters the next level by the chosen id and selects its first
 * row. The selected-index fields are shared by all five adapters and by callbackInternal, which
 * turns them into models for OnAddressSelectedListener when the confirm view is tapped.
 */
package com.solvidor.datang.ui.module.workloadstatistics.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.AdminCompModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.entity.UserPermissionModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.attendance.callback.OnAddressSelectedListener;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ToastUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 人员选择器
 */

public class UserSelector implements AdapterView.OnItemClickListener {

    /**
     * Source of the area, region, dept, group and user maps that every list here is built from. It
     * must be set before the zip function in the constructor runs, because that function calls it
     * directly.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    /**
     * Positions of the rows last clicked on each level, written by the matching chose* method;
     * only choseGroup and choseUser report them, through selectorAreaPositionListener.
     */
    public int areaPosition;
    public int regionPosition;
    public int deptPosition;
    public int groupPosition;
    public int userPosition;


    private ArrayList<GroupModel> groupModels = new ArrayList<>();

    /**
     * Full source lists for each level, filled in the constructor's zip function. The adapters
     * hold either one of these lists itself or a filtered copy built by initUi or a retrieve*
     * method, with placeholder rows added in front.
     */
    private List<GroupModel> groupList = new ArrayList<>();

    private List<DeptsListModel> deptsList = new ArrayList<>();

    private List<RegionListModel> regionList = new ArrayList<>();

    private List<AreaModel> areaList = new ArrayList<>();

    //人员列表
    private List<UsersListModel> usersList = new ArrayList<>();

    /**
     * Tab indices in drill-down order. updateTabsVisibility depends on this order through
     * comparisons such as tabIndex > INDEX_TAB_REGION, meaning a level deeper than regions is
     * showing.
     */
    private static final int INDEX_TAB_AREA = 0;
    private static final int INDEX_TAB_REGION = 1;
    private static final int INDEX_TAB_DEPT = 2;
    private static final int INDEX_TAB_GROUP = 3;
    private static final int INDEX_TAB_USER = 4;

    /**
     * Selected index meaning no row at that level; adapters then draw no check mark and
     * callbackInternal passes null for that level.
     */
    private static final int INDEX_INVALID = -1;
    private CommonRepository commonRepository;
    /**
     * Level whose adapter is on the list view. It has to change together with listView.setAdapter,
     * because onItemClick uses it to choose which adapter the clicked position is read from.
     */
    private int tabIndex = INDEX_TAB_AREA;

    /**
     * Selected row within each level's current adapter list, or INDEX_INVALID. The adapters write
     * these through setDeafultIndex and read them in getView, and callbackInternal indexes the
     * adapter lists with them, so each must stay in range of the list its adapter holds.
     */
    private int areaIndex = INDEX_INVALID,
            regionIndex = INDEX_INVALID,
            deptIndex = INDEX_INVALID,
            groupIndex = INDEX_INVALID,
            userIndex = INDEX_INVALID;

    /**
     * True when the admin company model exists and has its area flag set. The area tab is shown
     * only with it, and the company-wide branch of the constructor needs it.
     */
    private boolean isOpenArea;

    private Context context;
    private ProgressBar progressBar;
    private TextView tv_sure;
    private TextView tv_cancel;
    private ListView listView;
    private View indicator;
    private LinearLayout layout_tab;
    private TextView textViewArea;
    private TextView textViewRegion;
    private TextView textViewDept;
    private TextView textViewGroup;
    private TextView textViewUser;
    private View view;

    private final LayoutInflater inflater;

    /**
     * Login archive kept from the zip; the dept- and group-scope branches read its user
     * correlation again from here.
     */
    private ArchiveModel mArchiveModel;

    private OnAddressSelectedListener listener;
    /**
     * Viewing-scope flags, from company-wide down to group. The zip function turns the group flag
     * on when any broader flag is set, and the tab click listeners refuse a tab wider than the
     * broadest flag that is set.
     */
    private boolean attendanceCountViewArea;
    private boolean attendanceCountViewReg;
    private boolean attendanceCountViewDept;
    private boolean attendanceCountViewGroup;
    private boolean attendanceCountViewComp;

    private RegionsAdapter regionsAdapter;
    private DeptsAdapter deptsAdapter;
    private GroupsAdapter groupsAdapter;
    private UsersAdapter usersAdapter;
    private AreaAdapter areaAdapter;
    /**
     * Color resource ids, passed to getColor rather than used as color values. Both must be
     * non-zero before updateTabsVisibility recolors the tabs.
     */
    private int selectedColor;
    private int unSelectedColor;
    /**
     * Dept to start from; 0 means none. A non-zero value makes the subscriber run initUi, and
     * later choseGroup, choseDept, choseRegion, choseArea and retrieveGroupsWith overwrite it with
     * the current dept or 0.
     */
    private int deptId;
    /**
     * Position of the preset dept inside the dept list built by initUi, kept for the posted scroll
     * and for smoothScrollTo; it is -1 when indexOf does not find the model.
     */
    private int currentIndex;
    /**
     * The user's own area, region and dept ids from the login archive. While it is null, the tabs
     * get no names and the scope-filtered lists stay empty.
     */
    private UserCorrelationModel userCorrelation;
    private OnDialogCloseListener dialogCloseListener;

    /**
     * Delegates with deptId 0, so the selector opens at the broadest level the scope allows
     * instead of at a preset dept.
     */
    public UserSelector(Context context, CommonRepository commonRepository, MemberRepository memberRepository) {
        this(context, commonRepository, memberRepository, 0);
    }

    /**
     * Views and all five adapters are created before loading starts, because both the zip function
     * and the subscriber write to tabs and adapters. The three sources are combined only once all
     * of them have emitted, and an error from any one ends in the error toast with the lists left
     * unfilled.
     */
    public UserSelector(Context context, CommonRepository commonRepository, MemberRepository memberRepository, int deptId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.commonRepository = commonRepository;
        this.deptId = deptId;
        initViews();
        initAdapters();
        Single<Map<String, UserPermissionModel>> userPermissions = memberRepository.getUserPermissions();
        Single<ArchiveModel> archiveModelSingle = memberRepository.getLoginArchive().toSingle();
        Single<AdminCompDeptModel> adminCompDept = commonRepository.getAdminCompDept();
        // The zip function fills the source lists, names the tabs and picks the starting tab. The
        // subscriber ignores the list it returns and works from the fields directly.
        Single.zip(userPermissions, adminCompDept, archiveModelSingle, (stringUserPermissionModelMap, adminCompDeptModel, archiveModel) -> {
            AdminCompModel adminComp = adminCompDeptModel.getAdminComp();
            // A missing admin company counts as area mode off.
            isOpenArea = adminComp != null && adminComp.isAreaFlag();
            mArchiveModel = archiveModel;
            userCorrelation = archiveModel.getUserCorrelation();
            // Any broader scope also grants the user level, so the user tab becomes reachable
            // whenever a wider flag is set.
            if (attendanceCountViewArea || attendanceCountViewComp || attendanceCountViewReg || attendanceCountViewDept) {
                attendanceCountViewGroup = true;
            }
            // Users are loaded before the scope checks, so the user list is filled in every
            // branch; a null map adds nothing.
            usersList.addAll(mNormalOrgUtils.getUserMap() == null ? new ArrayList() : new ArrayList(mNormalOrgUtils.getUserMap().values()));
            // Company-wide branch: it needs both the company flag and area mode, loads every level
            // without filtering, and leaves tabIndex on the area tab.
            if (attendanceCountViewComp && isOpenArea) {
                areaList.addAll(mNormalOrgUtils.getAreaMap() == null ? new ArrayList() : new ArrayList(mNormalOrgUtils.getAreaMap().values()));
                regionList.addAll(mNormalOrgUtils.getRegionMap() == null ? new ArrayList() : new ArrayList(mNormalOrgUtils.getRegionMap().values()));
                deptsList.addAll(mNormalOrgUtils.getDeptMap() == null ? new ArrayList() : new ArrayList(mNormalOrgUtils.getDeptMap().values()));
                groupList.addAll(mNormalOrgUtils.getGroupMap() == null ? new ArrayList() : new ArrayList(mNormalOrgUtils.getGroupMap().values()));
                // An "all" placeholder row goes in front of a level only when there are at least
                // two real rows to choose from; for example, three areas become four rows with the
                // placeholder at position 0, while a single area stays alone.
                if (areaList.size() >= 2) {
                    AreaModel areaModel = new AreaModel();
                    areaModel.setAreaName("所有大区");
                    areaList.add(0, areaModel);
                }
                if (regionList.size() >= 2) {
                    RegionListModel regionListModel = new RegionListModel();
                    regionListModel.setRegName("所有片区");
                    regionList.add(0, regionListModel);
                }
                if (deptsList.size() >= 2) {
                    DeptsListModel deptsListModel = new DeptsListModel();
                    deptsListModel.setDeptName("所有门店");
                    deptsList.add(0, deptsListModel);
                }

                if (groupList.size() >= 2) {
                    GroupModel groupModel = new GroupModel();
                    groupModel.setGroupName("所有分组");
                    groupList.add(0, groupModel);
                }
                if (usersList.size() >= 2) {
                    UsersListModel usersListModel = new UsersListModel();
                    usersListModel.setUserName("所有员工");
                    usersList.add(0, usersListModel);
                }
                // Whole-company label on the area tab. The subscriber sets the same label again
                // when row 0 is the all-areas placeholder.
                textViewArea.setText("全公司");
                return areaList;
            } else {
                // Outside company-wide mode the area tab is drawn in the auxiliary text color; its
                // click listener refuses it when a narrower scope flag is set.
                textViewArea.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));
                // Area scope: starts on the region tab with regions limited to the user's own
                // area. Depts and groups stay unfiltered here and are narrowed later by the
                // retrieve* calls.
                if (attendanceCountViewArea) {
                    tabIndex = INDEX_TAB_REGION;
                    // The area tab gets a name only when the area map and the user correlation
                    // both exist and the map holds that area id.
                    if (mNormalOrgUtils.getAreaMap() != null && userCorrelation != null) {
                        AreaModel model = mNormalOrgUtils.getAreaMap().get(userCorrelation.getAreaId());
                        if (model != null) {
                            textViewArea.setText(model.getAreaName());
                        }
                    }

                    List<RegionListModel> regionListModels = mNormalOrgUtils.getRegionMap() == null ?
                            new ArrayList<RegionListModel>() : new ArrayList<>(mNormalOrgUtils.getRegionMap().values());
                    // Regions are matched on the correlation's area id; for example, area id 5
                    // keeps only regions whose getAreaId returns 5.
                    if (Lists.notEmpty(regionListModels) && userCorrelation != null) {
                        for (RegionListModel regionListModel : regionListModels) {
                            if (userCorrelation.getAreaId() == regionListModel.getAreaId()) {
                                regionList.add(regionListModel);
                            }
                        }
                    }
                    if (regionList.size() >= 2) {
                        RegionListModel regionListModel = new RegionListModel();
                        regionListModel.setRegName("所有片区");
                        // The placeholder's area name is copied from the first matching entry in
                        // areaList; with no match it stays unset.
                        if (Lists.notEmpty(areaList)) {
                            for (AreaModel areaModel : areaList) {
                                if (areaModel.getAreaId() == userCorrelation.getAreaId()) {
                                    regionListModel.setAreaName(areaModel.getAreaName());
                                    break;
                                }
                            }
                        }
                        regionList.add(0, regionListModel);
                    }

                    deptsList.addAll(mNormalOrgUtils.getDeptMap() == null ? new ArrayList() : new ArrayList(mNormalOrgUtils.getDeptMap().values()));
                    groupList.addAll(mNormalOrgUtils.getGroupMap() == null ? new ArrayList() : new ArrayList(mNormalOrgUtils.getGroupMap().values()));
                    if (deptsList.size() >= 2) {
                        DeptsListModel deptsListModel = new DeptsListModel();
                        deptsListModel.setDeptName("所有门店");
                        deptsList.add(0, deptsListModel);
                    }

                    if (groupList.size() >= 2) {
                        GroupModel groupModel = new GroupModel();
                        groupModel.setGroupName("所有分组");
                        groupList.add(0, groupModel);
                    }
                    if (usersList.size() >= 2) {
                        UsersListModel usersListModel = new UsersListModel();
                        usersListModel.setUserName("所有员工");
                        usersList.add(0, usersListModel);
                    }
                    return regionList;
                } else {
                    // Below area scope, the region tab is drawn in the auxiliary color as well.
                    textViewRegion.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));

                    // Region scope: starts on the dept tab, names the user's area and region on
                    // their tabs, and lists only depts whose region id equals the user's.
                    if (attendanceCountViewReg) {
                        tabIndex = INDEX_TAB_DEPT;
                        if (mNormalOrgUtils.getAreaMap() != null && userCorrelation != null) {
                            AreaModel model = mNormalOrgUtils.getAreaMap().get(userCorrelation.getAreaId());
                            if (model != null) {
                                textViewArea.setText(model.getAreaName());
                            }
                        }
                        if (mNormalOrgUtils.getRegionMap() != null && userCorrelation != null) {
                            RegionListModel model = mNormalOrgUtils.getRegionMap().get(userCorrelation.getRegId());
                            if (model != null) {
                                textViewRegion.setText(model.getRegName());
                            }
                        }

                        List<DeptsListModel> deptsListModels = mNormalOrgUtils.getDeptMap() == null ?
                                new ArrayList<DeptsListModel>() : new ArrayList<>(mNormalOrgUtils.getDeptMap().values());
                        if (Lists.notEmpty(deptsListModels) && userCorrelation != null) {
                            for (DeptsListModel deptsListModel : deptsListModels) {
                                if (userCorrelation.getRegId() == deptsListModel.getRegId()) {
                                    deptsList.add(deptsListModel);
                                }
                            }
                        }

                        if (deptsList.size() >= 2) {
                            DeptsListModel deptsListModel = new DeptsListModel();
                            deptsListModel.setDeptName("所有门店");
                            // The placeholder's region name is looked up in regionList by the
                            // user's region id; with no match it stays unset.
                            if (Lists.notEmpty(regionList)) {
                                for (RegionListModel regionListModel : regionList) {
                                    if (regionListModel.getRegId() == userCorrelation.getRegId()) {
                                        deptsListModel.setRegionName(regionListModel.getRegName());
                                        break;
                                    }
                                }
                            }
                            deptsList.add(0, deptsListModel);
                        }

                        // Groups stay unfiltered in this branch; retrieveGroupsWith narrows them
                        // once a dept is chosen.
                        groupList.addAll(mNormalOrgUtils.getGroupMap() == null ? new ArrayList() : new ArrayList(mNormalOrgUtils.getGroupMap().values()));
                        if (groupList.size() >= 2) {
                            GroupModel groupModel = new GroupModel();
                            groupModel.setGroupName("所有分组");
                            groupList.add(0, groupModel);
                        }
                        if (usersList.size() >= 2) {
                            UsersListModel usersListModel = new UsersListModel();
                            usersListModel.setUserName("所有员工");
                            usersList.add(0, usersListModel);
                        }
                        return deptsList;
                    } else {
                        // Below region scope, the dept tab is drawn in the auxiliary color too.
                        textViewDept.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));

                        // Dept scope: the tabs show the user's area, region and dept, the selector
                        // starts on the group tab, and groups are limited to the user's own dept.
                        if (attendanceCountViewDept) {
                            //设置默认的大区、片区、门店
                            if (mNormalOrgUtils.getAreaMap() != null && userCorrelation != null) {
                                AreaModel model = mNormalOrgUtils.getAreaMap().get(userCorrelation.getAreaId());
                                if (model != null) {
                                    textViewArea.setText(model.getAreaName());
                                }
                            }
                            if (mNormalOrgUtils.getRegionMap() != null && userCorrelation != null) {
                                RegionListModel model = mNormalOrgUtils.getRegionMap().get(userCorrelation.getRegId());
                                if (model != null) {
                                    textViewRegion.setText(model.getRegName());
                                }
                            }
                            if (mNormalOrgUtils.getDeptMap() != null && userCorrelation != null) {
                                DeptsListModel model = mNormalOrgUtils.getDeptMap().get(userCorrelation.getDeptId());
                                if (model != null) {
                                    textViewDept.setText(model.getDeptName());
                                }
                            }
                            tabIndex = INDEX_TAB_GROUP;
                            List<GroupModel> groupListModels = mNormalOrgUtils.getGroupMap() == null ? new ArrayList<GroupModel>() : new ArrayList<>(mNormalOrgUtils.getGroupMap().values());
                            if (Lists.notEmpty(groupListModels)) {
                                // This local shadows the field but is read from the same archive
                                // model, so both hold the same correlation.
                                UserCorrelationModel userCorrelation = mArchiveModel.getUserCorrelation();
                                if (userCorrelation != null) {
                                    for (GroupModel groupModel : groupListModels) {
                                        if (groupModel.getDeptId() == userCorrelation.getDeptId()) {
                                            groupList.add(groupModel);
                                        }
                                    }
                                }
                            }
                            // Holds the dept of the first ungrouped user found, or -1 when there
                            // is none; the two placeholder rows below use it to look up their dept
                            // name.
                            int deptIdOwn = -1;
                            // An ungrouped row is added only when the dept has at least one real
                            // group and some user of that dept has group id 0. For example, groups
                            // [G1] plus such a user become [G1, ungrouped], and the step below
                            // then makes them [all, G1, ungrouped].
                            if (groupList.size() >= 1) {
                                boolean hasNoGroup = false;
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
                                    // The ungrouped row's dept name is copied from deptsList when
                                    // that dept is present there.
                                    if (deptIdOwn != -1 && Lists.notEmpty(deptsList)) {
                                        for (DeptsListModel deptsListModel : deptsList) {
                                            if (deptIdOwn == deptsListModel.getDeptId()) {
                                                groupModelNot.setDeptName(deptsListModel.getDeptName());
                                                break;
                                            }
                                        }
                                    }
                                    // Index 1 is in range because the enclosing check requires at
                                    // least one group.
                                    groupList.add(1, groupModelNot);
                                }
                            }
                            // With two or more rows, an all-groups row goes first. Its dept name
                            // is looked up by deptIdOwn, so it stays unset when no ungrouped user
                            // was found.
                            if (groupList.size() >= 2) {
                                GroupModel groupModel = new GroupModel();
                                groupModel.setGroupName("所有分组");
                                if (Lists.notEmpty(deptsList)) {
                                    for (DeptsListModel deptsListModel : deptsList) {
                                        if (deptIdOwn == deptsListModel.getDeptId()) {
                                            groupModel.setDeptName(deptsListModel.getDeptName());
                                            break;
                                        }
                                    }
                                }
                                groupList.add(0, groupModel);
                            }
                            if (usersList.size() >= 2) {
                                UsersListModel usersListModel = new UsersListModel();
                                usersListModel.setUserName("所有员工");
                                usersList.add(0, usersListModel);
                            }
                            return groupList;
                        } else if (attendanceCountViewGroup) {
                            //设置默认的大区、片区、门店
                            if (mNormalOrgUtils.getAreaMap() != null && userCorrelation != null) {
                                // Group scope, also reached when a broader flag turned the group
                                // flag on but no branch above matched, for example the company
                                // flag without area mode. The area, region and dept tabs are named
                                // from the user's correlation.
                                AreaModel model = mNormalOrgUtils.getAreaMap().get(userCorrelation.getAreaId());
                                if (model != null) {
                                    textViewArea.setText(model.getAreaName());
                                }
                            }
                            if (mNormalOrgUtils.getRegionMap() != null && userCorrelation != null) {
                                RegionListModel model = mNormalOrgUtils.getRegionMap().get(userCorrelation.getRegId());
                                if (model != null) {
                                    textViewRegion.setText(model.getRegName());
                                }
                            }
                            if (mNormalOrgUtils.getDeptMap() != null && userCorrelation != null) {
                                DeptsListModel model = mNormalOrgUtils.getDeptMap().get(userCorrelation.getDeptId());
                                if (model != null) {
                                    textViewDept.setText(model.getDeptName());
                                }
                            }
                            // Starts on the user tab; the group list below is built by the same
                            // steps as in the dept-scope branch.
                            tabIndex = INDEX_TAB_USER;
                            List<GroupModel> groupListModels = mNormalOrgUtils.getGroupMap() == null ?
                                    new ArrayList<GroupModel>() : new ArrayList<>(mNormalOrgUtils.getGroupMap().values());
                            if (Lists.notEmpty(groupListModels)) {
                                UserCorrelationModel userCorrelation = mArchiveModel.getUserCorrelation();
                                if (userCorrelation != null) {
                                    for (GroupModel groupModel : groupListModels) {
                                        if (groupModel.getDeptId() == userCorrelation.getDeptId()) {
                                            groupList.add(groupModel);
                                        }
                                    }
                                }
                            }
                            int deptIdOwn = -1;
                            if (groupList.size() >= 1) {
                                boolean hasNoGroup = false;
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
                                    if (deptIdOwn != -1 && Lists.notEmpty(deptsList)) {
                                        for (DeptsListModel deptsListModel : deptsList) {
                                            if (deptIdOwn == deptsListModel.getDeptId()) {
                                                groupModelNot.setDeptName(deptsListModel.getDeptName());
                                                break;
                                            }
                                        }
                                    }
                                    groupList.add(1, groupModelNot);
                                }
                            }
                            if (groupList.size() >= 2) {
                                GroupModel groupModel = new GroupModel();
                                groupModel.setGroupName("所有分组");
                                if (Lists.notEmpty(deptsList)) {
                                    for (DeptsListModel deptsListModel : deptsList) {
                                        if (deptIdOwn == deptsListModel.getDeptId()) {
                                            groupModel.setDeptName(deptsListModel.getDeptName());
                                            break;
                                        }
                                    }
                                }
                                groupList.add(0, groupModel);
                            }
                            if (usersList.size() >= 2) {
                                UsersListModel usersListModel = new UsersListModel();
                                usersListModel.setUserName("所有员工");
                                usersList.add(0, usersListModel);
                            }
                            return groupList;
                        } else {
                            // With no scope flag set, only the users are loaded and tabIndex stays
                            // on the area tab.
                            return new ArrayList<>();
                        }
                    }
                }

            }
        }).subscribe(objects -> {
            // A preset dept takes priority. Otherwise the first non-empty level in the order area,
            // region, dept, group, then users is shown with row 0 selected, and its name goes on
            // that level's tab.
            if (deptId != 0) {
                initUi();
            } else if (Lists.notEmpty(areaList) && areaAdapter != null) {
                listView.setAdapter(areaAdapter);
                areaAdapter.setAreaModelLists(areaList);
                areaAdapter.setDeafultIndex(0);
                // Row 0 is the all-areas placeholder when there were two or more areas; the tab
                // then shows the whole-company label instead of the placeholder's own name.
                if ("所有大区".equals(areaList.get(0).getAreaName())) {
                    textViewArea.setText("全公司");
                } else {
                    textViewArea.setText(areaList.get(0).getAreaName());
                }
                updateTabsVisibility();
                updateProgressVisibility();
                updateIndicator();
            } else if (Lists.notEmpty(regionList) && regionsAdapter != null) {
                listView.setAdapter(regionsAdapter);
                regionsAdapter.setRegionModels(regionList);
                regionsAdapter.setDeafultIndex(0);
                textViewRegion.setText(regionList.get(0).getRegName());
                updateTabsVisibility();
                updateProgressVisibility();
                updateIndicator();
            } else if (Lists.notEmpty(deptsList) && deptsAdapter != null) {
                listView.setAdapter(deptsAdapter);
                // No setDeafultIndex call is needed here, because setDeptsListModels with one
                // argument already sets deptIndex to 0.
                deptsAdapter.setDeptsListModels(deptsList);
                textViewDept.setText(deptsList.get(0).getDeptName());
                updateTabsVisibility();
                updateProgressVisibility();
                updateIndicator();
            } else if (Lists.notEmpty(groupList) && groupsAdapter != null) {
                listView.setAdapter(groupsAdapter);
                groupsAdapter.setGroupModels(groupList);
                groupsAdapter.setDeafultIndex(0);
                textViewGroup.setText(groupList.get(0).getGroupName());
                updateTabsVisibility();
                updateProgressVisibility();
                updateIndicator();
            } else if (attendanceCountViewGroup && Lists.notEmpty(usersList) && usersAdapter != null) {
                listView.setAdapter(usersAdapter);
                usersAdapter.setUsersListModels(usersList);
                usersAdapter.setDeafultIndex(0);
                textViewUser.setText(usersList.get(0).getUserName());
                updateTabsVisibility();
                updateProgressVisibility();
                updateIndicator();
            }
        }, throwable -> {
            // A failure in any of the three loads leaves the lists and tabs as they were and only
            // shows a toast.
            throwable.printStackTrace();
            ToastUtils.showToast(context, "加载失败");
        });
    }

    //按传入的门店初始化各级列表和选中项
    private void initUi() {
        // Works upward from the preset dept: it finds the dept's region, builds that region's dept
        // list, then the dept's groups, then the users of one group, and only afterwards fills the
        // region and area adapters. Each stage that finds rows sets its adapter on the list view,
        // so the last such stage is the one left on screen.
        if (deptId != 0) {
            // These stay -1 when the matching item is not found, and the later lookups compare
            // against them.
            int rgId = -1, groupId = -1, areaId = -1;
            List<DeptsListModel> deptsList0wn = new ArrayList<>();
            if (Lists.notEmpty(deptsList)) {
                DeptsListModel model = null;
                for (DeptsListModel deptsListModel : deptsList) {
                    if (deptId == deptsListModel.getDeptId()) {
                        rgId = deptsListModel.getRegId();
                        model = deptsListModel;
                        break;
                    }
                }
                // A second pass collects every dept of the same region. If the preset dept was not
                // found, rgId stays -1 and only depts with region id -1 are collected.
                for (DeptsListModel deptsListModel : deptsList) {
                    if (rgId == deptsListModel.getRegId()) {
                        deptsList0wn.add(deptsListModel);
                    }
                }
                if (deptsList0wn.size() >= 2) {
                    DeptsListModel deptsListModel = new DeptsListModel();
                    deptsListModel.setDeptName("所有门店");
                    // The placeholder carries the region id. For example, region 7 with depts A
                    // and B gives [all (region 7), A, B].
                    deptsListModel.setRegId(rgId);
                    deptsList0wn.add(0, deptsListModel);
                }
                listView.setAdapter(deptsAdapter);
                // The position counts the placeholder row; for example, B in [all, A, B] is at 2.
                currentIndex = deptsList0wn.indexOf(model);
                // The scroll is posted so it runs after the list view has taken the new adapter
                // and laid out its rows.
                listView.post(new Runnable() {
                    @Override
                    public void run() {
                        listView.smoothScrollToPosition(currentIndex);
                    }
                });
                // Passing currentIndex also stores it in deptIndex, which marks the row in the
                // adapter and lets callbackInternal return this dept.
                deptsAdapter.setDeptsListModels(deptsList0wn, currentIndex);
                if (model != null) {
                    textViewDept.setText(model.getDeptName());
                }
                updateTabsVisibility();
                updateProgressVisibility();
                updateIndicator();
            }

            if (Lists.notEmpty(groupList)) {
                List<GroupModel> groupModels = new ArrayList<>();
                // groupId ends as the id of the last group of this dept in list order, and that
                // group decides which users are shown below.
                for (GroupModel groupModel : groupList) {
                    if (deptId == groupModel.getDeptId()) {
                        groupId = groupModel.getGroupId();
                        groupModels.add(groupModel);
                    }
                }
                // The same ungrouped and all-groups rules as in retrieveGroupsWith apply here,
                // with dept names taken from deptsList0wn.
                if (groupModels.size() >= 1) {
                    boolean hasNoGroup = false;
                    if (Lists.notEmpty(usersList)) {
                        for (UsersListModel usersListModel : usersList) {
                            if (usersListModel.getGroupId() == 0 && deptId == usersListModel.getDeptId()) {
                                hasNoGroup = true;
                                break;
                            }
                        }
                    }
                    if (hasNoGroup) {
                        GroupModel groupModelNot = new GroupModel();
                        groupModelNot.setGroupName("未分组");
                        if (Lists.notEmpty(deptsList0wn)) {
                            for (DeptsListModel deptsListModel : deptsList0wn) {
                                if (deptId == deptsListModel.getDeptId()) {
                                    groupModelNot.setDeptName(deptsListModel.getDeptName());
                                    break;
                                }
                            }
                        }
                        groupModels.add(1, groupModelNot);
                    }
                }
                if (groupModels.size() >= 2) {
                    GroupModel groupModel = new GroupModel();
                    groupModel.setGroupName("所有分组");
                    if (Lists.notEmpty(deptsList0wn)) {
                        for (DeptsListModel deptsListModel : deptsList0wn) {
                            if (deptId == deptsListModel.getDeptId()) {
                                groupModel.setDeptName(deptsListModel.getDeptName());
                                break;
                            }
                        }
                    }
                    groupModels.add(0, groupModel);
                }
                listView.setAdapter(groupsAdapter);
                groupsAdapter.setGroupModels(groupModels);
                // Row 0 is selected and named on the tab, which is the all-groups row whenever two
                // or more groups were collected.
                if (groupModels.size() > 0) {
                    textViewGroup.setText(groupModels.get(0).getGroupName());
                    groupsAdapter.setDeafultIndex(0);
                }
                updateTabsVisibility();
                updateProgressVisibility();
                updateIndicator();
            }

            if (Lists.notEmpty(usersList)) {
                // groupId >= 0 means a group of the preset dept was found; users are then filtered
                // by that single group, not by the dept.
                if (groupId >= 0) {
                    List<UsersListModel> usersListModelsOwn = new ArrayList<>();
                    for (UsersListModel usersListModel1 : usersList) {
                        if (groupId == usersListModel1.getGroupId()) {
                            usersListModelsOwn.add(usersListModel1);
                        }
                    }
                    if (usersListModelsOwn.size() >= 2) {
                        UsersListModel usersListModel = new UsersListModel();
                        usersListModel.setUserName("所有员工");
                        usersListModel.setGroupId(groupId);
                        usersListModelsOwn.add(0, usersListModel);
                    }
                    if (Lists.notEmpty(usersListModelsOwn)) {
                        // When that group has users, the selector ends on the user tab with the
                        // first user selected.
                        tabIndex = INDEX_TAB_USER;
                        userIndex = 0;
                        listView.setAdapter(usersAdapter);
                        usersAdapter.setUsersListModels(usersListModelsOwn);
                        textViewUser.setText(usersListModelsOwn.get(0).getUserName());
                        updateTabsVisibility();
                        updateProgressVisibility();
                        updateIndicator();
                    }
                }
            }
            // The region and area adapters are filled for later tab switches but not shown; areaId
            // comes from the preset dept's region.
            if (Lists.notEmpty(regionList)) {
                RegionListModel model = null;
                for (RegionListModel regionListModel : regionList) {
                    if (rgId == regionListModel.getRegId()) {
                        model = regionListModel;
                        areaId = regionListModel.getAreaId();
                        textViewRegion.setText(regionListModel.getRegName());
                        break;
                    }
                }
                List<RegionListModel> regionListOwn = new ArrayList<>();
                for (RegionListModel regionListModel : regionList) {
                    if (areaId == regionListModel.getAreaId()) {
                        regionListOwn.add(regionListModel);
                    }
                }
                if (regionListOwn.size() >= 2) {
                    RegionListModel listModel = new RegionListModel();
                    listModel.setRegName("所有片区");
                    listModel.setAreaId(areaId);
                    regionListOwn.add(0, listModel);
                }
                // regionIndex becomes the preset region's position, which counts the placeholder
                // at 0 when one was added.
                regionIndex = regionListOwn.indexOf(model);
                regionsAdapter.setRegionModels(regionListOwn);
            }
            // areaIndex is the preset area's position in the full areaList, which is the same list
            // the area adapter receives.
            if (Lists.notEmpty(areaList)) {
                for (AreaModel areaModel : areaList) {
                    if (areaId == areaModel.getAreaId()) {
                        textViewArea.setText(areaModel.getAreaName());
                        areaIndex = areaList.indexOf(areaModel);
                        break;
                    }
                }
                areaAdapter.setAreaModelLists(areaList);
            }
        }
    }

    /**
     * Inflates the selector layout without a parent and binds the tabs, list, title, and confirm
     * and cancel views; callers take the root from getView. The first updateIndicator call is
     * posted, so it runs after layout and places the indicator under the current tab.
     */
    private void initViews() {
        view = inflater.inflate(R.layout.address_selector, null);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        listView = (ListView) view.findViewById(R.id.listView);
        indicator = view.findViewById(R.id.indicator);
        layout_tab = (LinearLayout) view.findViewById(R.id.layout_tab);
        textViewArea = (TextView) view.findViewById(R.id.textViewArea);
        textViewRegion = (TextView) view.findViewById(R.id.textViewRegion);
        textViewDept = (TextView) view.findViewById(R.id.textViewDept);
        textViewGroup = (TextView) view.findViewById(R.id.textViewGroup);
        textViewUser = (TextView) view.findViewById(R.id.textViewUser);
        mTvTitle = view.findViewById(R.id.tv_title);
        textViewArea.setOnClickListener(new OnProvinceTabClickListener());
        textViewRegion.setOnClickListener(new OnCityTabClickListener());
        textViewDept.setOnClickListener(new onCountyTabClickListener());
        textViewGroup.setOnClickListener(new OnStreetTabClickListener());
        textViewUser.setOnClickListener(new OnGroupTabClickListener());
        listView.setOnItemClickListener(this);
        // Confirm reports the current selection to the listener; cancel only calls the
        // dialog-close listener when one is set.
        tv_sure.setOnClickListener(v -> callbackInternal());
        tv_cancel.setOnClickListener(new onCloseClickListener());
        updateIndicator();
    }

    private TextView mTvTitle;

    /**
     * The title view is bound in initViews, which the constructor runs, so this can be called
     * right after construction.
     */
    public void setAdressTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setTextSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setTextUnSelectedColor(int unSelectedColor) {
        this.unSelectedColor = unSelectedColor;
    }


    /**
     * Applies the size to the area, region, dept and group tabs only. TextView.setTextSize(float)
     * reads the value as scaled pixels.
     */
    public void setTextSize(float dp) {
        textViewArea.setTextSize(dp);
        textViewRegion.setTextSize(dp);
        textViewDept.setTextSize(dp);
        textViewGroup.setTextSize(dp);
    }

    /**
     * colorId is a color resource id, resolved through the context's resources.
     */
    public void setBackgroundColor(int colorId) {
        layout_tab.setBackgroundColor(context.getResources().getColor(colorId));
    }

    public void setIndicatorBackgroundColor(int colorId) {
        indicator.setBackgroundColor(context.getResources().getColor(colorId));
    }

    /**
     * Accepts any string Color.parseColor understands, such as #RRGGBB; an unparsable string makes
     * parseColor throw IllegalArgumentException.
     */
    public void setIndicatorBackgroundColor(String color) {
        indicator.setBackgroundColor(Color.parseColor(color));
    }

    /**
     * All five adapters exist once the constructor has run, so the adapter null checks in the
     * later methods pass from then on.
     */
    private void initAdapters() {
        areaAdapter = new AreaAdapter();
        regionsAdapter = new RegionsAdapter();
        deptsAdapter = new DeptsAdapter();
        groupsAdapter = new GroupsAdapter();
        usersAdapter = new UsersAdapter();
    }

    /**
     * Posted to the root view so the tabs are measured before the animation reads their positions.
     * The target tab is taken from tabIndex when the runnable runs, not when it is posted.
     */
    private void updateIndicator() {//根据tabIndex 更新指示器
        view.post(new Runnable() {
            @Override
            public void run() {
                switch (tabIndex) {
                    case INDEX_TAB_AREA:
                        buildIndicatorAnimatorTowards(textViewArea).start();
                        break;
                    case INDEX_TAB_REGION:
                        buildIndicatorAnimatorTowards(textViewRegion).start();
                        break;
                    case INDEX_TAB_DEPT:
                        buildIndicatorAnimatorTowards(textViewDept).start();
                        break;
                    case INDEX_TAB_GROUP:
                        buildIndicatorAnimatorTowards(textViewGroup).start();
                        break;
                    case INDEX_TAB_USER:
                        buildIndicatorAnimatorTowards(textViewUser).start();
                        break;

                }
            }
        });
    }

    /**
     * Builds, without starting it, a set that moves the indicator's X to the tab's X and animates
     * its layout width from the current width to the tab's measured width, both on the same
     * interpolator.
     */
    private AnimatorSet buildIndicatorAnimatorTowards(TextView tab) {
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(indicator, "X", new float[]{indicator.getX(), tab.getX()});
        final ViewGroup.LayoutParams params = indicator.getLayoutParams();
        ValueAnimator widthAnimator = ValueAnimator.ofInt(params.width, tab.getMeasuredWidth());

        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The width is applied through the layout params on every frame, which requests a
                // new layout each time.
                params.width = (int) animation.getAnimatedValue();
                indicator.setLayoutParams(params);
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new FastOutSlowInInterpolator());
        set.playTogether(xAnimator, widthAnimator);
        return set;
    }

    /**
     * A level's tab is shown when its adapter has rows, or when a deeper tab is current and that
     * level's scope flag is off. The area tab also needs area mode, and the area and region tabs
     * stay visible whenever a dept is preset.
     */
    private void updateTabsVisibility() {//根据model数据以及当前选中item，更新tab状态
        if (areaAdapter != null) {
            // Example: in region scope with the dept tab current and an empty area adapter, the
            // area tab still shows when area mode is on, because the company flag is off and
            // tabIndex is past INDEX_TAB_AREA.
            textViewArea.setVisibility((areaAdapter.getCount() > 0 || (!attendanceCountViewComp && tabIndex > INDEX_TAB_AREA) || deptId > 0) && isOpenArea ? View.VISIBLE : View.GONE);
        }
        if (regionsAdapter != null) {
            textViewRegion.setVisibility((regionsAdapter.getCount() > 0 || (!attendanceCountViewArea && tabIndex > INDEX_TAB_REGION) || deptId > 0) ? View.VISIBLE : View.GONE);
        }
        if (deptsAdapter != null) {
            textViewDept.setVisibility((deptsAdapter.getCount() > 0 || (!attendanceCountViewReg && tabIndex > INDEX_TAB_DEPT)) ? View.VISIBLE : View.GONE);
        }
        if (groupsAdapter != null) {
            textViewGroup.setVisibility((groupsAdapter.getCount() > 0 || (!attendanceCountViewDept && tabIndex > INDEX_TAB_GROUP)) ? View.VISIBLE : View.GONE);
        }
        if (usersAdapter != null) {
            textViewUser.setVisibility((usersAdapter.getCount() > 0 || (!attendanceCountViewGroup && tabIndex > INDEX_TAB_USER)) ? View.VISIBLE : View.GONE);
        }
        // The current tab is disabled, so clicking it again does nothing and its enabled state can
        // style it apart from the others.
        textViewArea.setEnabled(tabIndex != INDEX_TAB_AREA);
        textViewRegion.setEnabled(tabIndex != INDEX_TAB_REGION);
        textViewDept.setEnabled(tabIndex != INDEX_TAB_DEPT);
        textViewGroup.setEnabled(tabIndex != INDEX_TAB_GROUP);
        textViewUser.setEnabled(tabIndex != INDEX_TAB_USER);

        // Recoloring runs only after both setTextSelectedColor and setTextUnSelectedColor have
        // been given non-zero ids.
        if (selectedColor != 0 && unSelectedColor != 0) {
            updateTabTextColor();
        }
    }

    /**
     * For each level whose scope flag is set, the tabs other than the current one get
     * selectedColor and the current tab gets unSelectedColor; a level whose flag is off gets the
     * auxiliary text color.
     */
    private void updateTabTextColor() {
        if (attendanceCountViewComp) {
            if (tabIndex != INDEX_TAB_AREA) {
                textViewArea.setTextColor(context.getResources().getColor(selectedColor));
            } else {
                textViewArea.setTextColor(context.getResources().getColor(unSelectedColor));
            }
        } else {
            textViewArea.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));

        }
        if (attendanceCountViewArea) {
            if (tabIndex != INDEX_TAB_REGION) {
                textViewRegion.setTextColor(context.getResources().getColor(selectedColor));
            } else {
                textViewRegion.setTextColor(context.getResources().getColor(unSelectedColor));
            }
        } else {
            textViewRegion.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));

        }
        if (attendanceCountViewReg) {
            if (tabIndex != INDEX_TAB_DEPT) {
                textViewDept.setTextColor(context.getResources().getColor(selectedColor));
            } else {
                textViewDept.setTextColor(context.getResources().getColor(unSelectedColor));
            }
        } else {
            textViewDept.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));

        }
        if (attendanceCountViewDept) {
            if (tabIndex != INDEX_TAB_GROUP) {
                textViewGroup.setTextColor(context.getResources().getColor(selectedColor));
            } else {
                textViewGroup.setTextColor(context.getResources().getColor(unSelectedColor));
            }
        } else {
            textViewGroup.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));

        }
        if (attendanceCountViewGroup) {
            if (tabIndex != INDEX_TAB_USER) {
                textViewUser.setTextColor(context.getResources().getColor(selectedColor));
            } else {
                textViewUser.setTextColor(context.getResources().getColor(unSelectedColor));
            }
        } else {
            textViewUser.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));
        }
    }


    /**
     * Clears the area, region, dept and group source lists; the user list is left as it is. An
     * adapter that was given one of these lists directly, as the subscriber does, sees it emptied
     * as well, and no adapter is notified.
     */
    public void destroy() {
        if (groupList != null) {
            groupList.clear();
        }
        if (deptsList != null) {
            deptsList.clear();
        }
        if (regionList != null) {
            regionList.clear();
        }
        if (areaList != null) {
            areaList.clear();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // tabIndex has to match the adapter on the list, because each chose* method reads the
        // clicked position from its own level's adapter.
        switch (tabIndex) {
            case INDEX_TAB_AREA:
                choseArea(position);
                break;
            case INDEX_TAB_REGION:
                choseRegion(position);
                break;
            case INDEX_TAB_DEPT:
                choseDept(position);
                break;
            case INDEX_TAB_GROUP:
                choseGroup(position);
                break;
            case INDEX_TAB_USER:
                choseUser(position);
                break;
        }
    }

    /**
     * Selects a group, clears the user level and rebuilds it from that group. For a row whose
     * group id is 0 or less, retrieveUsersWith takes the users of the group's dept instead.
     */
    private void choseGroup(int position) {
        GroupModel groupModel = groupsAdapter.getItem(position);
        groupPosition = position;
        textViewUser.setText("请选择");
        usersAdapter.clearData();
        textViewGroup.setText(groupModel.getGroupName());
        // The group's dept becomes the current dept, which is the id retrieveUsersWith falls back
        // to.
        deptId = groupModel.getDeptId();
        groupIndex = position;
        // userIndex is reset here, but retrieveUsersWith sets it back to 0 when it finds users.
        userIndex = -1;
        retrieveUsersWith(groupModel.getGroupId(), groupModel.getDeptId());
        groupsAdapter.notifyDataSetChanged();
        if (selectorAreaPositionListener != null) {
            selectorAreaPositionListener.selectorAreaPosition(areaPosition, regionPosition, deptPosition, groupPosition);
        }
    }

    /**
     * Records only the chosen user; the levels above keep their selection.
     */
    private void choseUser(int position) {
        UsersListModel usersListModel = usersAdapter.getItem(position);
        userPosition = position;
        textViewUser.setText(usersListModel.getUserName());
        userIndex = position;
        usersAdapter.notifyDataSetChanged();
        if (selectorAreaPositionListener != null) {
            selectorAreaPositionListener.selectorAreaPosition(areaPosition, regionPosition, deptPosition, groupPosition);
        }
    }

    /**
     * Clears the group and user levels. retrieveGroupsWith then rebuilds them and moves to the
     * group tab, or goes straight to users when the dept has no groups.
     */
    private void choseDept(int position) {
        DeptsListModel deptsListModel = deptsAdapter.getItem(position);
        deptPosition = position;
        textViewDept.setText(deptsListModel.getDeptName());
        textViewGroup.setText("请选择");
        textViewUser.setText("请选择");
        groupsAdapter.clearData();
        usersAdapter.clearData();
        // deptId is updated here and again by retrieveGroupsWith, so the field holds the chosen
        // dept before the groups are rebuilt.
        deptId = deptsListModel.getDeptId();
        deptIndex = position;
        groupIndex = -1;
        userIndex = -1;
        retrieveGroupsWith(deptsListModel.getDeptId());
        deptsAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the dept, group and user levels and rebuilds them from the chosen region;
     * retrieveDeptsWith continues on to the first dept's groups and users.
     */
    private void choseRegion(int position) {
        RegionListModel regionModel = regionsAdapter.getItem(position);
        regionPosition = position;
        textViewRegion.setText(regionModel.getRegName());
        textViewDept.setText("请选择");
        textViewGroup.setText("请选择");
        textViewUser.setText("请选择");
        deptsAdapter.clearData();
        groupsAdapter.clearData();
        usersAdapter.clearData();
        // deptId goes back to 0, so the previous dept's id is not left in the field while the dept
        // level is rebuilt.
        deptId = 0;
        regionIndex = position;
        deptIndex = -1;
        groupIndex = -1;
        userIndex = -1;
        retrieveDeptsWith(regionModel.getRegId());
        regionsAdapter.notifyDataSetChanged();
    }

    /**
     * Resets every deeper level and rebuilds them starting from regions. The area adapter keeps
     * its list, and only the area selection moves.
     */
    private void choseArea(int position) {
        AreaModel areaModel = areaAdapter.getItem(position);
        areaPosition = position;
        textViewArea.setText(areaModel.getAreaName());
        textViewRegion.setText("请选择");
        textViewDept.setText("请选择");
        textViewGroup.setText("请选择");
        textViewUser.setText("请选择");
        deptId = 0;
        regionsAdapter.clearData();
        deptsAdapter.clearData();
        groupsAdapter.clearData();
        usersAdapter.clearData();
        areaIndex = position;
        regionIndex = -1;
        deptIndex = -1;
        groupIndex = -1;
        userIndex = -1;
        retrieveRegisionsWith(areaModel.getAreaId());
        areaAdapter.notifyDataSetChanged();
    }

    private void retrieveProvinces() {

    }

    /**
     * Does nothing when regionList is empty, which leaves the tabs unchanged. For an areaId of 0
     * or less the filtered list stays empty and the region tab is hidden; otherwise matching
     * regions are shown, an all-regions row goes first when two or more match, and the method
     * continues into depts.
     */
    private void retrieveRegisionsWith(int areaId) {
        if (Lists.notEmpty(regionList)) {
            List<RegionListModel> regionListModels = new ArrayList<>();
            if (areaId > 0) {
                for (RegionListModel regionListModel : regionList) {
                    if (regionListModel.getAreaId() == areaId) {
                        regionListModels.add(regionListModel);
                    }
                }
                if (regionListModels.size() >= 2) {
                    RegionListModel regionListModel = new RegionListModel();
                    regionListModel.setRegName("所有片区");
                    if (Lists.notEmpty(areaList)) {
                        for (AreaModel areaModel : areaList) {
                            // get(1) reads the second match; all matches share the same area id,
                            // so the lookup finds the same area that the first match would.
                            if (areaModel.getAreaId() == regionListModels.get(1).getAreaId()) {
                                regionListModel.setAreaName(areaModel.getAreaName());
                                break;
                            }
                        }

                    }
                    regionListModels.add(0, regionListModel);
                }
            }
            if (Lists.notEmpty(regionListModels)) {
                // Each retrieve* call sets its own adapter and then calls the next one, so the
                // list view ends on the deepest level that had rows, with tabIndex set to match.
                // If no depts are found, the region list stays on screen.
                tabIndex = INDEX_TAB_REGION;
                listView.setAdapter(regionsAdapter);
                regionsAdapter.setRegionModels(regionListModels);
                retrieveDeptsWith(regionListModels.get(0).getRegId());
                regionsAdapter.setDeafultIndex(0);
                textViewRegion.setText(regionListModels.get(0).getRegName());
                textViewRegion.setVisibility(View.VISIBLE);
            } else {
                textViewRegion.setVisibility(View.GONE);
            }
            updateTabsVisibility();
            updateProgressVisibility();
            updateIndicator();
        }
    }

    /**
     * Does nothing when deptsList is empty. For a region id of 0 or less, such as a placeholder
     * row whose region id is not set above zero, no dept matches and the dept tab is hidden.
     */
    private void retrieveDeptsWith(int regisionId) {
        if (Lists.notEmpty(deptsList)) {
            List<DeptsListModel> deptsListModels = new ArrayList<>();
            // Depts are matched on their region id; for example, region 3 with depts D1 and D2
            // gives [all, D1, D2] and continues with row 0's dept id.
            if (regisionId > 0) {
                for (DeptsListModel deptsListModel : deptsList) {
                    if (deptsListModel.getRegId() == regisionId) {
                        deptsListModels.add(deptsListModel);
                    }
                }
                if (deptsListModels.size() >= 2) {
                    DeptsListModel deptsListModel = new DeptsListModel();
                    deptsListModel.setDeptName("所有门店");
                    if (Lists.notEmpty(regionList)) {
                        for (RegionListModel regionListModel : regionList) {
                            // As with regions, every match shares the region id, so reading the
                            // second match finds the same region.
                            if (regionListModel.getRegId() == deptsListModels.get(1).getRegId()) {
                                deptsListModel.setRegionName(regionListModel.getRegName());
                                break;
                            }
                        }

                    }
                    deptsListModels.add(0, deptsListModel);
                }
            }
            // The dept tab is selected first, and then retrieveGroupsWith may move tabIndex and
            // the list view one or two levels deeper.
            if (Lists.notEmpty(deptsListModels)) {
                listView.setAdapter(deptsAdapter);
                deptsAdapter.setDeptsListModels(deptsListModels);
                deptsAdapter.setDeafultIndex(0);
                tabIndex = INDEX_TAB_DEPT;
                retrieveGroupsWith(deptsListModels.get(0).getDeptId());
                textViewDept.setText(deptsListModels.get(0).getDeptName());
                textViewDept.setVisibility(View.VISIBLE);
            } else {
                textViewDept.setVisibility(View.GONE);
            }
            updateTabsVisibility();
            updateProgressVisibility();
            updateIndicator();
        }
    }

    /**
     * Prefers the users of the group when groupId > 0. If that gives none, or groupId is 0 or
     * less, it takes the users of the dept when deptId > 0. For example, groupId -1 with deptId 12
     * lists every user whose dept is 12, plus an all-users row in front when there are two or
     * more.
     */
    private void retrieveUsersWith(int groupId, int deptId) {
        if (Lists.notEmpty(usersList)) {
            List<UsersListModel> usersListModels = new ArrayList<>();
            if (groupId > 0) {
                for (UsersListModel usersListModel : usersList) {
                    if (groupId == usersListModel.getGroupId()) {
                        usersListModels.add(usersListModel);
                    }
                }
            }
            // The dept fallback also covers a group id that matches no user, so an empty group
            // still lists its dept's users.
            if (usersListModels.size() <= 0) {
                if (deptId > 0) {
                    for (UsersListModel usersListModel : usersList) {
                        if (deptId == usersListModel.getDeptId()) {
                            usersListModels.add(usersListModel);
                        }
                    }
                }
            }

            if (usersListModels.size() >= 2) {
                UsersListModel usersListModel = new UsersListModel();
                // The all-users row carries the dept id when there is one, which lets
                // callbackInternal and the listener tell which dept it covers.
                if (deptId > 0) {
                    usersListModel.setDeptId(deptId);
                }
                usersListModel.setUserName("所有员工");
                if (Lists.notEmpty(groupList)) {
                    for (GroupModel groupModel : groupList) {
                        // The group name comes from the second matched user's group id; after a
                        // dept fallback the users may span groups, and the row then names that one
                        // user's group.
                        if (groupModel.getGroupId() == usersListModels.get(1).getGroupId()) {
                            usersListModel.setGroupName(groupModel.getGroupName());
                            break;
                        }
                    }
                }
                usersListModels.add(0, usersListModel);
            }
            if (Lists.notEmpty(usersListModels)) {
                tabIndex = INDEX_TAB_USER;
                listView.setAdapter(usersAdapter);
                usersAdapter.setUsersListModels(usersListModels);
                usersAdapter.setDeafultIndex(0);
                textViewUser.setText(usersListModels.get(0).getUserName());
                textViewUser.setVisibility(View.VISIBLE);
            } else {
                textViewUser.setVisibility(View.GONE);
            }
            updateTabsVisibility();
            updateProgressVisibility();
            updateIndicator();
        }
    }

    /**
     * Stores deptId in the field first; the parameter shadows the field for the rest of the
     * method. Groups of the dept are filtered, the ungrouped and all-groups rows are added as in
     * the constructor, and the method continues into the users of row 0's group. With no groups it
     * goes straight to the dept's users, or hides the user tab when deptId is 0 or less.
     */
    private void retrieveGroupsWith(int deptId) {
        // Storing the id before any early branch keeps the field in step with the dept whose
        // groups are on screen.
        this.deptId = deptId;
        if (Lists.notEmpty(groupList)) {
            List<GroupModel> groupModels = new ArrayList<>();
            if (deptId > 0) {
                for (GroupModel groupModel : groupList) {
                    if (deptId == groupModel.getDeptId()) {
                        groupModels.add(groupModel);
                    }
                }
                if (groupModels.size() >= 1) {
                    boolean hasNoGroup = false;
                    if (Lists.notEmpty(usersList)) {
                        for (UsersListModel usersListModel : usersList) {
                            if (usersListModel.getGroupId() == 0 && deptId == usersListModel.getDeptId()) {
                                hasNoGroup = true;
                                break;
                            }
                        }
                    }
                    if (hasNoGroup) {
                        GroupModel groupModel = new GroupModel();
                        groupModel.setGroupName("未分组");
                        // This ungrouped row gets no dept name, unlike the ones built in the
                        // constructor and in initUi.
                        groupModels.add(1, groupModel);
                    }
                }
                if (groupModels.size() >= 2) {
                    GroupModel groupModel = new GroupModel();
                    groupModel.setGroupName("所有分组");
                    if (Lists.notEmpty(deptsList)) {
                        for (DeptsListModel deptsListModel : deptsList) {
                            if (deptId == deptsListModel.getDeptId()) {
                                groupModel.setDeptName(deptsListModel.getDeptName());
                                break;
                            }
                        }
                    }
                    groupModels.add(0, groupModel);
                }
            }
            if (Lists.notEmpty(groupModels)) {
                listView.setAdapter(groupsAdapter);
                groupsAdapter.setGroupModels(groupModels);
                groupsAdapter.setDeafultIndex(0);
                textViewGroup.setText(groupModels.get(0).getGroupName());
                tabIndex = INDEX_TAB_GROUP;
                // deptId is passed along so that, when row 0's group id selects no users,
                // retrieveUsersWith falls back to the users of this dept.
                retrieveUsersWith(groupModels.get(0).getGroupId(), deptId);
                textViewGroup.setVisibility(View.VISIBLE);
                updateTabsVisibility();
                updateProgressVisibility();
                updateIndicator();
            } else {
                textViewGroup.setVisibility(View.GONE);
                if (deptId > 0) {
                    retrieveUsersWith(-1, deptId);
                } else {
                    textViewUser.setVisibility(View.GONE);
                }
            }
        } else {
            // With an empty source group list, the user level is still filled from the dept,
            // bypassing the group level.
            textViewGroup.setVisibility(View.GONE);
            if (deptId > 0) {
                retrieveUsersWith(-1, deptId);
            } else {
                textViewUser.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the result from each adapter's current list and its selected index, with -1 giving
     * null for that level. Each chosen model gets its parent's display name, taken from the
     * selected parent when there is one and otherwise from the org maps by the model's own parent
     * id. These setters change the model objects inside the adapter lists.
     */
    private void callbackInternal() {//回调选中结果
        if (listener != null) {
            AreaModel areaModel = null;
            RegionListModel regionListModel = null;
            DeptsListModel deptsListModel = null;
            GroupModel groupModel = null;
            UsersListModel usersListModel = null;

            if (areaAdapter != null) {
                List<AreaModel> areaModelLists = areaAdapter.getAreaModelLists();
                if (Lists.notEmpty(areaModelLists)) {
                    // The index comes from the same adapter state, set by setDeafultIndex or
                    // choseArea, so it points into this list.
                    areaModel = areaIndex == -1 ? null : areaModelLists.get(areaIndex);
                }
            }

            if (regionsAdapter != null) {
                List<RegionListModel> regionModels = regionsAdapter.getRegionModels();
                // The copy only guards against the null list that clearData leaves; its elements
                // are the adapter's own model objects.
                List<RegionListModel> regionListModels = new ArrayList<>();
                if (Lists.notEmpty(regionModels)) {
                    regionListModels.addAll(regionModels);
                }
                if (Lists.notEmpty(regionListModels)) {
                    regionListModel = regionIndex == -1 ? null : regionListModels.get(regionIndex);
                    // The parent name is set on the shared model, so the same object shown in the
                    // list carries the name from now on.
                    if (regionListModel != null) {
                        if (areaModel != null) {
                            regionListModel.setAreaName(areaModel.getAreaName());
                        } else if (mNormalOrgUtils.getAreaMap() != null) {
                            AreaModel model = mNormalOrgUtils.getAreaMap().get(regionListModel.getAreaId());
                            if (model != null) {
                                regionListModel.setAreaName(model.getAreaName());
                            }
                        }
                    }
                }
            }
            if (deptsAdapter != null) {
                List<DeptsListModel> deptsListModels = deptsAdapter.getDeptsListModels();
                List<DeptsListModel> listModels = new ArrayList<>();
                if (Lists.notEmpty(deptsListModels)) {
                    listModels.addAll(deptsListModels);
                }
                if (Lists.notEmpty(listModels)) {
                    deptsListModel = deptIndex == -1 ? null : listModels.get(deptIndex);
                    if (deptsListModel != null) {
                        if (regionListModel != null) {
                            deptsListModel.setRegionName(regionListModel.getRegName());
                        } else if (mNormalOrgUtils.getRegionMap() != null) {
                            RegionListModel model = mNormalOrgUtils.getRegionMap().get(deptsListModel.getRegId());
                            if (model != null) {
                                deptsListModel.setRegionName(model.getRegName());
                            }
                        }
                    }
                }
            }
            if (groupsAdapter != null) {
                List<GroupModel> groupModels = groupsAdapter.getGroupModels();
                List<GroupModel> groupModelList = new ArrayList<>();
                if (Lists.notEmpty(groupModels)) {
                    groupModelList.addAll(groupModels);
                }
                if (Lists.notEmpty(groupModelList)) {
                    groupModel = groupIndex == -1 ? null : groupModelList.get(groupIndex);
                    if (groupModel != null) {
                        if (deptsListModel != null) {
                            groupModel.setDeptName(deptsListModel.getDeptName());
                        } else if (mNormalOrgUtils.getDeptMap() != null) {
                            DeptsListModel model = mNormalOrgUtils.getDeptMap().get(groupModel.getDeptId());
                            if (model != null) {
                                groupModel.setDeptName(model.getDeptName());
                            }
                        }
                    }
                }
            }
            if (usersAdapter != null) {
                List<UsersListModel> list = usersAdapter.getmUsersListModels();
                List<UsersListModel> usersListModels = new ArrayList<>();
                if (Lists.notEmpty(list)) {
                    usersListModels.addAll(list);
                }
                if (Lists.notEmpty(usersListModels)) {
                    usersListModel = userIndex == -1 ? null : usersListModels.get(userIndex);
                    if (usersListModel != null) {
                        if (groupModel != null) {
                            usersListModel.setGroupName(groupModel.getGroupName());
                        } else {
                            // Without a selected group, the user's group name is found by group id
                            // in the group adapter's list. If that list is empty or cleared, the
                            // dept name from the dept adapter is used as the group name instead.
                            List<GroupModel> groupModelList = null;
                            if (groupsAdapter != null) {
                                groupModelList = groupsAdapter.getGroupModels();
                            }
                            if (Lists.notEmpty(groupModelList)) {
                                for (GroupModel listModel : groupModelList) {
                                    if (usersListModel.getGroupId() == listModel.getGroupId()) {
                                        usersListModel.setGroupName(listModel.getGroupName());
                                        break;
                                    }
                                }
                            } else if (deptsAdapter != null) {
                                List<DeptsListModel> deptsListModels = deptsAdapter.getDeptsListModels();
                                if (Lists.notEmpty(deptsListModels)) {
                                    for (DeptsListModel listModel : deptsListModels) {
                                        if (listModel.getDeptId() == usersListModel.getDeptId()) {
                                            usersListModel.setGroupName(listModel.getDeptName());
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any of the five arguments may be null; the listener receives all five together.
            listener.onAddressSelected(areaModel, regionListModel, deptsListModel, groupModel, usersListModel);
        }
    }

    private void updateProgressVisibility() {
        ListAdapter adapter = listView.getAdapter();
        adapter.getCount();
    }

    /**
     * Root of the layout inflated in initViews without a parent; the caller has to attach it
     * somewhere to show it.
     */
    public View getView() {
        return view;
    }

    public OnAddressSelectedListener getOnAddressSelectedListener() {
        return listener;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void setOnDialogCloseListener(OnDialogCloseListener listener) {
        this.dialogCloseListener = listener;
    }

    private onSelectorAreaPositionListener selectorAreaPositionListener;

    public void setOnSelectorAreaPositionListener(onSelectorAreaPositionListener listener) {
        this.selectorAreaPositionListener = listener;
    }

    public void getSelectedArea(String provinceCode, int provincePostion, String cityCode, int cityPosition, String countyCode, int countyPosition, String streetCode, int streetPosition) {

    }

    /**
     * Cancel only forwards to the dialog-close listener; the selection state and lists are kept.
     */
    class onCloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (dialogCloseListener != null) {
                dialogCloseListener.dialogclose();
            }
        }
    }

    /**
     * Keeps the list it is given rather than a copy, and shares its selection with the outer class
     * through areaIndex. It has no clearData, so choseArea leaves the area rows in place.
     */
    class AreaAdapter extends BaseAdapter {
        private List<AreaModel> areaModelLists = new ArrayList<>();

        public void setAreaModelLists(List<AreaModel> areaModelLists) {
            this.areaModelLists = areaModelLists;
            notifyDataSetChanged();
        }

        /**
         * Writes the outer areaIndex, the same field that getView and callbackInternal read.
         */
        public void setDeafultIndex(int index) {
            areaIndex = index;
            notifyDataSetChanged();
        }

        public List<AreaModel> getAreaModelLists() {
            return areaModelLists;
        }

        @Override
        public int getCount() {
            return areaModelLists == null ? 0 : areaModelLists.size();
        }

        @Override
        public AreaModel getItem(int position) {
            return areaModelLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows are reused through the Holder stored as the view's tag, so each convertView is
         * inflated and bound only once.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false);
                holder = new Holder();
                holder.textView = (TextView) convertView.findViewById(R.id.textView);
                holder.imageViewCheckMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            AreaModel item = getItem(position);
            holder.textView.setText(item.getAreaName());
            // A row is checked when its area id equals that of the selected row, so every row
            // sharing that id is marked. A checked row has its text disabled and its check mark
            // shown.
            boolean checked = (areaIndex != INDEX_INVALID) && (areaModelLists.get(areaIndex).getAreaId() == item.getAreaId());
            holder.textView.setEnabled(!checked);
            holder.imageViewCheckMark.setVisibility(checked ? View.VISIBLE : View.GONE);
            return convertView;
        }

        class Holder {
            TextView textView;
            ImageView imageViewCheckMark;
        }
    }

    /**
     * Same pattern as the area adapter, plus clearData; regionIndex is the shared selection.
     */
    class RegionsAdapter extends BaseAdapter {
        private List<RegionListModel> regionModels = new ArrayList<>();

        public void setRegionModels(List<RegionListModel> regionModels) {
            this.regionModels = regionModels;
            notifyDataSetChanged();
        }

        /**
         * Nulls the list, so getCount reports 0 and the list view empties when this adapter is
         * showing.
         */
        public void clearData() {
            regionModels = null;
            notifyDataSetChanged();
        }

        public void setDeafultIndex(int index) {
            regionIndex = index;
            notifyDataSetChanged();
        }

        public List<RegionListModel> getRegionModels() {
            return regionModels;
        }

        @Override
        public int getCount() {
            return regionModels == null ? 0 : regionModels.size();
        }

        @Override
        public RegionListModel getItem(int position) {
            return regionModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false);
                holder = new Holder();
                holder.textView = (TextView) convertView.findViewById(R.id.textView);
                holder.imageViewCheckMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            RegionListModel item = getItem(position);
            holder.textView.setText(item.getRegName());
            // Regions are compared only by region id, the same rule as the area rows.
            boolean checked = (regionIndex != INDEX_INVALID) && (regionModels.get(regionIndex).getRegId() == item.getRegId());
            holder.textView.setEnabled(!checked);
            holder.imageViewCheckMark.setVisibility(checked ? View.VISIBLE : View.GONE);
            return convertView;
        }

        class Holder {
            TextView textView;
            ImageView imageViewCheckMark;
        }
    }

    /**
     * Same pattern for depts; any new list also resets the shared deptIndex.
     */
    class DeptsAdapter extends BaseAdapter {
        private List<DeptsListModel> deptsListModels = new ArrayList<>();

        /**
         * Also resets deptIndex to 0, which the subscriber and retrieveDeptsWith rely on.
         */
        public void setDeptsListModels(List<DeptsListModel> deptsListModels) {
            setDeptsListModels(deptsListModels, 0);
        }

        /**
         * The index form lets initUi select the preset dept in the same step as setting the list.
         */
        public void setDeptsListModels(List<DeptsListModel> deptsListModels, int index) {
            this.deptsListModels = deptsListModels;
            deptIndex = index;
            notifyDataSetChanged();
        }

        public void clearData() {
            deptsListModels = null;
            notifyDataSetChanged();
        }

        public void setDeafultIndex(int index) {
            deptIndex = index;
            notifyDataSetChanged();
        }

        public List<DeptsListModel> getDeptsListModels() {
            return deptsListModels;
        }

        @Override
        public int getCount() {
            return deptsListModels == null ? 0 : deptsListModels.size();
        }

        @Override
        public DeptsListModel getItem(int position) {
            return deptsListModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false);
                holder = new Holder();
                holder.textView = (TextView) convertView.findViewById(R.id.textView);
                holder.imageViewCheckMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            DeptsListModel item = getItem(position);
            holder.textView.setText(item.getDeptName());
            boolean checked = (deptIndex != INDEX_INVALID) && (deptsListModels.get(deptIndex).getDeptId() == item.getDeptId());
            holder.textView.setEnabled(!checked);
            holder.imageViewCheckMark.setVisibility(checked ? View.VISIBLE : View.GONE);
            return convertView;
        }

        class Holder {
            TextView textView;
            ImageView imageViewCheckMark;
        }
    }

    /**
     * Same pattern for groups, with a stricter match in getView.
     */
    class GroupsAdapter extends BaseAdapter {
        private List<GroupModel> groupModels = new ArrayList<>();

        public void setGroupModels(List<GroupModel> groupModels) {
            this.groupModels = groupModels;
            notifyDataSetChanged();
        }

        public void clearData() {
            groupModels = null;
            notifyDataSetChanged();
        }

        public void setDeafultIndex(int index) {
            groupIndex = index;
            notifyDataSetChanged();
        }

        public List<GroupModel> getGroupModels() {
            return groupModels;
        }

        @Override
        public int getCount() {
            return groupModels == null ? 0 : groupModels.size();
        }

        @Override
        public GroupModel getItem(int position) {
            return groupModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false);
                holder = new Holder();
                holder.textView = (TextView) convertView.findViewById(R.id.textView);
                holder.imageViewCheckMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            GroupModel item = getItem(position);
            holder.textView.setText(item.getGroupName());
            // Groups match on both id and name, so the inserted ungrouped and all-groups rows are
            // told apart from a real group even when their ids are equal.
            boolean checked = (groupIndex != INDEX_INVALID) && (groupModels.get(groupIndex).getGroupId() == item.getGroupId()) && (groupModels.get(groupIndex).getGroupName().equals(item.getGroupName()));
            holder.textView.setEnabled(!checked);
            holder.imageViewCheckMark.setVisibility(checked ? View.VISIBLE : View.GONE);
            return convertView;
        }

        class Holder {
            TextView textView;
            ImageView imageViewCheckMark;
        }
    }

    /**
     * Same pattern for users; userIndex is the shared selection.
     */
    class UsersAdapter extends BaseAdapter {
        private List<UsersListModel> mUsersListModels = new ArrayList<>();

        public void setUsersListModels(List<UsersListModel> usersListModels) {
            mUsersListModels = usersListModels;
            notifyDataSetChanged();
        }

        public void clearData() {
            mUsersListModels = null;
            notifyDataSetChanged();
        }

        public void setDeafultIndex(int index) {
            userIndex = index;
            notifyDataSetChanged();
        }

        public List<UsersListModel> getmUsersListModels() {
            return mUsersListModels;
        }

        @Override
        public int getCount() {
            return mUsersListModels == null ? 0 : mUsersListModels.size();
        }

        @Override
        public UsersListModel getItem(int position) {
            return mUsersListModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false);
                holder = new Holder();
                holder.textView = (TextView) convertView.findViewById(R.id.textView);
                holder.imageViewCheckMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            UsersListModel item = getItem(position);
            holder.textView.setText(item.getUserName());
            // Users also match on id and name, so the all-users row is not marked together with a
            // user that has the same id.
            boolean checked = (userIndex != INDEX_INVALID) && (mUsersListModels.get(userIndex).getUserId() == item.getUserId()) && (mUsersListModels.get(userIndex).getUserName().equals(item.getUserName()));
            holder.textView.setEnabled(!checked);
            holder.imageViewCheckMark.setVisibility(checked ? View.VISIBLE : View.GONE);
            return convertView;
        }

        class Holder {
            TextView textView;
            ImageView imageViewCheckMark;
        }
    }

    /**
     * Outside company scope, the first flag set in the order area, region, dept, group picks a
     * toast limiting the user to that scope, and the tab is not opened; with no flag set the tab
     * opens. Opening only swaps the adapter and jumps to the selected row, without rebuilding any
     * list.
     */
    class OnProvinceTabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (!attendanceCountViewComp) {
                if (attendanceCountViewArea) {
                    ToastUtils.showToast(context, "您只能查看本大区信息");
                    return;
                } else if (attendanceCountViewReg) {
                    ToastUtils.showToast(context, "您只能查看本片区信息");
                    return;
                } else if (attendanceCountViewDept) {
                    ToastUtils.showToast(context, "您只能查看本门店信息");
                    return;
                } else if (attendanceCountViewGroup) {
                    ToastUtils.showToast(context, "您只能查看本分组信息");
                    return;
                }
            }
            tabIndex = INDEX_TAB_AREA;
            listView.setAdapter(areaAdapter);
            if (areaIndex != INDEX_INVALID) {
                listView.setSelection(areaIndex);
            }
            updateTabsVisibility();
            updateIndicator();
        }
    }

    /**
     * Refused when a region, dept or group flag is set without the area flag; otherwise the region
     * adapter goes back on the list at its selected row.
     */
    class OnCityTabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (!attendanceCountViewArea) {
                if (attendanceCountViewReg) {
                    ToastUtils.showToast(context, "您只能查看本片区信息");
                    return;
                } else if (attendanceCountViewDept) {
                    ToastUtils.showToast(context, "您只能查看本门店信息");
                    return;
                } else if (attendanceCountViewGroup) {
                    ToastUtils.showToast(context, "您只能查看本分组信息");
                    return;
                }
            }
            tabIndex = INDEX_TAB_REGION;
            listView.setAdapter(regionsAdapter);
            if (regionIndex != INDEX_INVALID) {
                listView.setSelection(regionIndex);
            }
            updateTabsVisibility();
            updateIndicator();
        }
    }

    /**
     * Refused when a dept or group flag is set without the region flag.
     */
    class onCountyTabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (!attendanceCountViewReg) {
                if (attendanceCountViewDept) {
                    ToastUtils.showToast(context, "您只能查看本门店信息");
                    return;
                } else if (attendanceCountViewGroup) {
                    ToastUtils.showToast(context, "您只能查看本分组信息");
                    return;
                }
            }
            tabIndex = INDEX_TAB_DEPT;
            listView.setAdapter(deptsAdapter);
            if (deptIndex != INDEX_INVALID) {
                listView.setSelection(deptIndex);
            }
            updateTabsVisibility();
            updateIndicator();
        }
    }

    /**
     * Refused only when the group flag is set without the dept flag.
     */
    class OnStreetTabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (!attendanceCountViewDept) {
                if (attendanceCountViewGroup) {
                    ToastUtils.showToast(context, "您只能查看本分组信息");
                    return;
                }
            }
            tabIndex = INDEX_TAB_GROUP;
            listView.setAdapter(groupsAdapter);
            if (groupIndex != INDEX_INVALID) {
                listView.setSelection(groupIndex);
            }
            updateTabsVisibility();
            updateIndicator();
        }
    }

    /**
     * The user tab opens only with the group flag, which the constructor turns on whenever a
     * broader flag is set.
     */
    class OnGroupTabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (!attendanceCountViewGroup) {
                ToastUtils.showToast(context, "您只能查看本人信息");
            } else {
                tabIndex = INDEX_TAB_USER;
                listView.setAdapter(usersAdapter);
                // An unset selection becomes 0, so the first user is marked and jumped to when the
                // tab opens.
                userIndex = userIndex == INDEX_INVALID ? 0 : userIndex;
                if (userIndex != INDEX_INVALID) {
                    listView.setSelection(userIndex);
                }
                updateTabsVisibility();
                updateIndicator();
            }

        }
    }

    /**
     * Reports the positions from the last row clicks on the area, region, dept and group levels;
     * the user position is not included.
     */
    public interface onSelectorAreaPositionListener {
        void selectorAreaPosition(int areaPosition, int regionPosition, int deptPosition, int groupPosition);
    }

    /**
     * Called when the cancel view is tapped.
     */
    public interface OnDialogCloseListener {
        void dialogclose();
    }

    /**
     * Repeats the posted scroll to the preset dept's row from initUi. It is skipped when
     * currentIndex is 0 or negative, and it is posted so it runs after pending layout.
     */
    public void smoothScrollTo() {
        if (listView != null && currentIndex > 0) {
            listView.post(new Runnable() {
                @Override
                public void run() {
                    listView.smoothScrollToPosition(currentIndex);
                }
            });
        }
    }
}
