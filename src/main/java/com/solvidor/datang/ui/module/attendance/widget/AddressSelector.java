/*
 * Builds a cascading picker over four organization levels (area, region, store and group) that
 * share one ListView, swapping among four inner adapters while a tab strip and an animated
 * indicator mark the current level. Construction inflates the views, then zips four repository
 * calls. The combiner reads permission keys to decide which levels the user may browse and fills
 * the master lists. The subscriber either shows the first non-empty level or replays preset IDs
 * through initUi. Row clicks go by tabIndex to a chose method, which filters the next level down
 * through the retrieve methods, and the OK button reports the chosen models to
 * OnAddressSelectedListener.
 */
package com.solvidor.datang.ui.module.attendance.widget;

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
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.AdminCompModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.CompanyOrganizationModel;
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

/**
 * Registers itself as the list's item-click listener, so one handler serves all four levels and
 * must rely on tabIndex to know which adapter the list is showing.
 */
public class AddressSelector implements AdapterView.OnItemClickListener {

    /**
     * Tab indexes run from the top level down. updateTabsVisibility compares tabIndex with <= and
     * > against these values, so their numeric order must follow the hierarchy.
     */
    private static final int INDEX_TAB_AREA = 0;

    private static final int INDEX_TAB_REGION = 1;

    private static final int INDEX_TAB_DEPT = 2;

    private static final int INDEX_TAB_GROUP = 3;

    /**
     * Marks no selection. It equals what List.indexOf returns for a missing element, which lets
     * initUi store indexOf results directly in the selection indexes and lets the chose methods
     * ignore them.
     */
    private static final int INDEX_INVALID = -1;

    /**
     * 是否开启分片
     */
    private boolean isOpenArea;

    /**
     * 自己的档案信息对象
     */
    private UserCorrelationModel userCorrelation;

    /**
     * Master lists are filled once by the zip combiner in initData, possibly with synthetic
     * entries such as an 'all' row at index 0. The retrieve methods and initUi build filtered
     * copies from them, though some paths hand a master list straight to an adapter.
     */
    private List<GroupModel> groupList = new ArrayList<>();

    private List<DeptsListModel> deptsList = new ArrayList<>();

    private List<RegionListModel> regionList = new ArrayList<>();

    private List<AreaModel> areaList = new ArrayList<>();

    /**
     * Company users. They are read only to find members of a store whose group ID is 0, which adds
     * the 'ungrouped' entry to that store's group list.
     */
    private List<UsersListModel> usersList = new ArrayList<>();

    private ProgressBar progressBar;

    private TextView tv_sure;

    private TextView tv_cancel;

    private ListView listView;

    private View indicator;

    private TextView textViewArea;    //大区

    private TextView textViewRegion;  //片区

    private TextView textViewDept;    //门店

    private TextView textViewGroup;  //分组

    /**
     * Each adapter is created once in initAdapters and swapped into listView. As inner classes,
     * they read and write the selection indexes declared below.
     */
    private AreaAdapter areaAdapter;

    private RegionsAdapter regionsAdapter;

    private DeptsAdapter deptsAdapter;

    private GroupsAdapter groupsAdapter;

    /**
     * Names the level whose list is showing. onItemClick dispatches on it, updateIndicator
     * animates toward its tab, and the tab visibility and color rules read it. The combiner sets a
     * starting value from the user's permissions.
     */
    private int tabIndex = INDEX_TAB_AREA;

    /**
     * Each of these four fields holds the selected row in its adapter's current list, or
     * INDEX_INVALID. The adapters' setters write them, getView reads them to draw the check mark,
     * and callbackInternal uses them to pick the reported models. Each index is therefore only
     * meaningful against the list its adapter holds right now.
     */
    private int areaIndex = INDEX_INVALID;

    private int regionIndex = INDEX_INVALID;

    private int deptIndex = INDEX_INVALID;

    private int groupIndex = INDEX_INVALID;

    /**
     * Holds color resource IDs, not color values, because updateTabTextColor passes them to
     * getResources().getColor. While either one is zero, tab text colors are not touched.
     */
    private int selectedColor;

    private int unSelectedColor;

    private Context context;

    /**
     * Receives the four chosen models when OK is tapped. With no listener set, the tap does
     * nothing.
     */
    private OnAddressSelectedListener listener;

    private OnDialogCloseListener dialogCloseListener;

    private final LayoutInflater inflater;

    /**
     * Root view inflated by initViews. Callers put it on screen through getView.
     */
    private View view;

    private LinearLayout layout_tab;

    /**
     * 接口
     */
    private CommonRepository commonRepository;

    /**
     * Preset store ID from the constructor, zero when none. Unlike the other preset IDs, it is
     * rewritten by every chose method. updateTabsVisibility reads it when deciding whether the
     * area and region tabs may hide.
     */
    private int deptId;

    /**
     * 分组ID
     */
    private int groupId;

    /**
     * 片区ID
     */
    private int regId;

    /**
     * 大区ID
     */
    private int areaId;

    /**
     * Row positions last picked on each level. The chose methods write them, and all four go to
     * onSelectorAreaPositionListener when a group is chosen.
     */
    public int areaPosition;

    public int regionPosition;

    public int deptPosition;

    public int groupPosition;

    private TextView mTvTitle;

    /**
     * Full organization, kept for initUi and for the parent-name lookups in callbackInternal. The
     * combiner sets it before branching, so it is non-null once the zip has emitted.
     */
    private CompanyOrganizationModel mCompanyOrganizationModel;
    private ArchiveModel mArchiveModel;

    /**
     * When set by the constructor, initUi preselects the preset store's 'ungrouped' entry instead
     * of looking up a group ID.
     */
    private boolean isChooseNotGroup;
    /**
     * 是否有全公司查看本公司权限
     */

    private boolean attendanceCountViewComp;
    /**
     * 是否有大区查看本公司权限
     */

    private boolean attendanceCountViewArea;
    /**
     * 是否有片区查看本公司权限
     */

    private boolean attendanceCountViewReg;
    /**
     * 是否有门店查看本公司权限
     */

    private boolean attendanceCountViewDept;


    /**
     * 是否有分组查看本公司权限
     */

    private boolean attendanceCountViewGroup;

    /**
     * Filled only in the combiner's group-view path and read only by the subscriber's final
     * branch. It is kept apart from groupList, which stays empty in that case.
     */
    private ArrayList<GroupModel> groupModels = new ArrayList<>();

    private onSelectorAreaPositionListener selectorAreaPositionListener;

    /**
     * Position of the preset store in the store adapter's list, counting the 'all stores' row. It
     * is used for scrolling and for replaying choseDept in initUi, and it is -1 when the store was
     * not found.
     */
    private int currentIndex;
    private MemberRepository mMemberRepository;

    /**
     * Presets nothing. With every ID at zero, the subscriber shows the first level that has data
     * and never calls initUi.
     */
    public AddressSelector(Context context, CommonRepository commonRepository, MemberRepository memberRepository) {
        this(context, commonRepository, memberRepository, 0);
    }

    /**
     * Presets only the store. Area, region and group IDs stay zero, so a nonzero deptId sends the
     * subscriber into initUi, which derives the region and area from that store.
     */
    public AddressSelector(Context context, CommonRepository commonRepository, MemberRepository memberRepository, int deptId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.commonRepository = commonRepository;
        this.deptId = deptId;
        this.mMemberRepository = memberRepository;
        // Views and adapters exist once this returns; the lists fill later, when the zip emits.
        initData();
    }

    /**
     * 增加考勤统计组件增加门店查询功能
     *
     * @param context
     * @param commonRepository
     * @param areaId           大区id
     * @param regId            片区ID
     * @param deptId
     * @param groupId          分组ID
     */
    public AddressSelector(Context context, CommonRepository commonRepository, MemberRepository memberRepository, int areaId, int regId, int deptId, int groupId, boolean isChooseNotGroup) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.commonRepository = commonRepository;
        this.deptId = deptId;
        this.groupId = groupId;
        this.areaId = areaId;
        this.regId = regId;
        this.mMemberRepository = memberRepository;
        this.isChooseNotGroup = isChooseNotGroup;
        // initData has to run after the preset IDs are stored, because its subscriber compares
        // them with zero to choose between the default view and initUi.
        initData();
    }

    /**
     * Views and adapters are created before the requests because the zip callbacks write tab
     * labels and set list adapters on them.
     */
    private void initData() {
        initViews();
        initAdapters();
        Single<Map<String, UserPermissionModel>> userPermissionModelSingle = mMemberRepository.getUserPermissions();
        Single<ArchiveModel> archiveModelSingle = mMemberRepository.getLoginArchive().toSingle();
        Single<CompanyOrganizationModel> observableSingle = commonRepository.getCompanyOrganization().toSingle();
        Single<AdminCompDeptModel>  adminCompDeptModelSingle = commonRepository.getAdminCompDept();

        // zip emits only after all four sources have emitted. If any of them fails, the stack
        // trace is printed, a toast is shown and every list stays empty. The returned list only completes the
        // combiner; the subscriber reads the field lists instead.
        Single.zip(userPermissionModelSingle, observableSingle, adminCompDeptModelSingle, archiveModelSingle, (stringUserPermissionModelMap, companyOrganizationModel, adminCompDeptModel, archiveModel) -> {
            AdminCompModel adminComp = adminCompDeptModel.getAdminComp();
            // The area level counts as enabled only when the admin company is present and has its
            // area flag set; a missing company counts as disabled.
            isOpenArea = adminComp != null && adminComp.isAreaFlag();

            // Stored before the branches because the store-view path reads the user link from it
            // again.
            mArchiveModel = archiveModel;
            userCorrelation = archiveModel.getUserCorrelation();
            // Each permission is granted by the mere presence of its key in the map; the mapped
            // value is never read.
            attendanceCountViewArea = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_AREA");
            attendanceCountViewComp = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_COMP");
            attendanceCountViewReg = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_REG");
            attendanceCountViewDept = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_DEPT");
            attendanceCountViewGroup = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_GROUP");

            // Users are loaded on every path because the 'ungrouped' checks here, in initUi and in
            // retrieveGroupsWith read them.
            usersList.addAll(companyOrganizationModel.getUsersList());
            mCompanyOrganizationModel = companyOrganizationModel;

            //有本公司权限且开启大区时展示所有大区信息，否则按优先级展示有权限的信息
            if (attendanceCountViewComp && isOpenArea) { //本公司权限
                // Company-wide view copies every level unfiltered. An 'all' row is added only when
                // a level has at least two items, so a single item stays the only row. Example:
                // three areas A1, A2 and A3 become [All areas, A1, A2, A3], while one area A1
                // stays [A1].
                areaList.addAll(companyOrganizationModel.getAreaList());
                regionList.addAll(companyOrganizationModel.getRegionList());
                deptsList.addAll(companyOrganizationModel.getDeptsList());
                groupList.addAll(companyOrganizationModel.getGroupList());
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
                // The area tab reads 'whole company' while no single area is chosen.
                textViewArea.setText("全公司");
                return areaList;
            } else {
                // Without company view, the area tab is grayed. Each deeper else branch grays the
                // next tab too, so the first tab left in normal color is the user's own level.
                textViewArea.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));
                if (attendanceCountViewArea) {    //大区权限
                    // Region becomes the starting level. The area is fixed to the user's own and
                    // appears only as the tab label.
                    tabIndex = INDEX_TAB_REGION;
                    List<AreaModel> temparealist = companyOrganizationModel.getAreaList();
                    if (Lists.notEmpty(temparealist) && userCorrelation != null) {
                        for (AreaModel area : temparealist) {
                            if (area.getAreaId() == userCorrelation.getAreaId()) {
                                textViewArea.setText(area.getAreaName());
                                break;
                            }
                        }
                    }
                    // Only regions in the user's area are offered. With no user link in the
                    // archive, regionList stays empty.
                    List<RegionListModel> tempregionlist = companyOrganizationModel.getRegionList();
                    if (Lists.notEmpty(tempregionlist) && userCorrelation != null) {
                        for (RegionListModel region : tempregionlist) {
                            if (userCorrelation.getAreaId() == region.getAreaId()) {
                                regionList.add(region);
                            }
                        }
                    }
                    if (regionList.size() >= 2) {
                        RegionListModel regionListModel = new RegionListModel();
                        regionListModel.setRegName("所有片区");
                        // userCorrelation is used here without a check because regionList can
                        // reach two items only if the loop above ran, and that loop needs a
                        // non-null userCorrelation.
                        if (Lists.notEmpty(temparealist)) {
                            for (AreaModel area : temparealist) {
                                if (area.getAreaId() == userCorrelation.getAreaId()) {
                                    regionListModel.setAreaName(area.getAreaName());
                                    break;
                                }
                            }
                        }
                        regionList.add(0, regionListModel);
                    }
                    // Stores and groups are copied unfiltered here. retrieveDeptsWith and
                    // retrieveGroupsWith narrow them once a region is chosen.
                    deptsList.addAll(companyOrganizationModel.getDeptsList());
                    groupList.addAll(companyOrganizationModel.getGroupList());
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
                    return regionList;
                } else {
                    textViewRegion.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));
                    if (attendanceCountViewReg) { //片区权限
                        // Store becomes the starting level, and the area and region tabs are
                        // labeled with the user's own.
                        tabIndex = INDEX_TAB_DEPT;
                        List<AreaModel> temparealist = companyOrganizationModel.getAreaList();
                        if (Lists.notEmpty(temparealist) && userCorrelation != null) {
                            for (AreaModel area : temparealist) {
                                if (area.getAreaId() == userCorrelation.getAreaId()) {
                                    textViewArea.setText(area.getAreaName());
                                    break;
                                }
                            }
                        }
                        List<RegionListModel> tempregionlist = companyOrganizationModel.getRegionList();
                        if (Lists.notEmpty(tempregionlist) && userCorrelation != null) {
                            for (RegionListModel region : tempregionlist) {
                                if (region.getRegId() == userCorrelation.getRegId()) {
                                    textViewRegion.setText(region.getRegName());
                                    break;
                                }
                            }
                        }

                        // Only stores in the user's region are listed; without a user link,
                        // deptsList stays empty.
                        List<DeptsListModel> tempdeptlist = companyOrganizationModel.getDeptsList();
                        if (Lists.notEmpty(tempdeptlist) && userCorrelation != null) {
                            for (DeptsListModel dept : tempdeptlist) {
                                if (userCorrelation.getRegId() == dept.getRegId()) {
                                    deptsList.add(dept);
                                }
                            }
                        }
                        if (deptsList.size() >= 2) {
                            DeptsListModel deptsListModel = new DeptsListModel();
                            deptsListModel.setDeptName("所有门店");
                            // As in the area branch, deptsList can hold two stores only if the
                            // filling loop ran with a non-null userCorrelation, so the unchecked
                            // use below relies on that.
                            if (Lists.notEmpty(tempregionlist)) {
                                for (RegionListModel region : tempregionlist) {
                                    if (region.getRegId() == userCorrelation.getRegId()) {
                                        deptsListModel.setRegionName(region.getRegName());
                                        break;
                                    }
                                }
                            }
                            deptsList.add(0, deptsListModel);
                        }
                        // Groups are copied unfiltered and narrowed later by retrieveGroupsWith
                        // when a store is picked.
                        groupList.addAll(companyOrganizationModel.getGroupList());
                        if (groupList.size() >= 2) {
                            GroupModel groupModel = new GroupModel();
                            groupModel.setGroupName("所有分组");
                            groupList.add(0, groupModel);
                        }
                        return deptsList;
                    } else {
                        textViewDept.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));
                        if (attendanceCountViewDept) { //门店权限
                            List<AreaModel> temparealist = companyOrganizationModel.getAreaList();
                            if (Lists.notEmpty(temparealist) && userCorrelation != null) {
                                for (AreaModel area : temparealist) {
                                    if (area.getAreaId() == userCorrelation.getAreaId()) {
                                        textViewArea.setText(area.getAreaName());
                                        break;
                                    }
                                }
                            }
                            List<RegionListModel> tempregionlist = companyOrganizationModel.getRegionList();
                            if (Lists.notEmpty(tempregionlist) && userCorrelation != null) {
                                for (RegionListModel region : tempregionlist) {
                                    if (region.getRegId() == userCorrelation.getRegId()) {
                                        textViewRegion.setText(region.getRegName());
                                        break;
                                    }
                                }
                            }
                            // Labels the store tab with the user's own store; the store list
                            // itself stays empty on this path.
                            List<DeptsListModel> tempdeptlist = companyOrganizationModel.getDeptsList();
                            if (Lists.notEmpty(tempdeptlist) && userCorrelation != null) {
                                for (DeptsListModel dept : tempdeptlist) {
                                    if (dept.getDeptId() == userCorrelation.getDeptId()) {
                                        textViewDept.setText(dept.getDeptName());
                                        break;
                                    }
                                }
                            }
                            // Group becomes the starting level, limited to the groups of the
                            // user's store.
                            tabIndex = INDEX_TAB_GROUP;
                            List<GroupModel> groupListModels = companyOrganizationModel.getGroupList();
                            if (Lists.notEmpty(groupListModels)) {
                                // Reads the user link from the archive once more; the same archive
                                // supplied userCorrelation above.
                                UserCorrelationModel userCorrelationModel = mArchiveModel.getUserCorrelation();
                                if (userCorrelationModel != null) {
                                    for (GroupModel groupModel : groupListModels) {
                                        if (groupModel.getDeptId() == userCorrelationModel.getDeptId()) {
                                            groupList.add(groupModel);
                                        }
                                    }

                                }
                            }


                            // Stays -1 unless a user with group ID 0 is found in the user's store.
                            // The 'all groups' row below gets a store name only when that search
                            // succeeded.
                            int tempDeptId = -1;
                            // When the store has at least one group and an ungrouped member,
                            // 'ungrouped' goes to index 1, and 'all groups' then takes index 0.
                            // Example: groups [G1, G2] become [G1, Ungrouped, G2] and then [All
                            // groups, G1, Ungrouped, G2]. A single group G1 becomes [G1,
                            // Ungrouped] and then [All groups, G1, Ungrouped].
                            if (groupList.size() >= 1) {
                                boolean isUser = false;
                                if (Lists.notEmpty(usersList)) {

                                    for (UsersListModel users : usersList) {

                                        if (users.getGroupId() == 0 && userCorrelation.getDeptId() == users.getDeptId()) {

                                            isUser = true;

                                            tempDeptId = users.getDeptId();

                                            break;
                                        }
                                    }
                                }
                                if (isUser) {
                                    GroupModel groupModel = new GroupModel();
                                    groupModel.setGroupName("未分组");
                                    if (tempDeptId != -1 && Lists.notEmpty(tempdeptlist)) {
                                        for (DeptsListModel dept : tempdeptlist) {
                                            if (tempDeptId == dept.getDeptId()) {
                                                groupModel.setDeptName(dept.getDeptName());
                                                break;
                                            }
                                        }
                                    }
                                    groupList.add(1, groupModel);
                                }
                            }
                            // A store with one group and no ungrouped member keeps that group as
                            // its only row, with no 'all groups' entry.
                            if (groupList.size() >= 2) {
                                GroupModel groupModel = new GroupModel();
                                groupModel.setGroupName("所有分组");
                                if (Lists.notEmpty(tempdeptlist)) {
                                    for (DeptsListModel dept : tempdeptlist) {
                                        if (tempDeptId == dept.getDeptId()) {
                                            groupModel.setDeptName(dept.getDeptName());
                                            break;
                                        }
                                    }
                                }
                                groupList.add(0, groupModel);
                            }
                            return groupList;
                        } else {
                            // No area, region or dept view permission: every list stays empty, so
                            // the subscriber falls through to its last branch. With group view,
                            // that branch lists the user's own group.
                            if (attendanceCountViewGroup) {
                                // tabIndex moves to the group level even though the field lists
                                // stay empty, so the indicator and tab rules treat the group tab
                                // as current.
                                tabIndex = INDEX_TAB_GROUP;
                                List<GroupModel> groupListModels = companyOrganizationModel.getGroupList();
                                if (Lists.notEmpty(groupListModels) && userCorrelation != null) {
                                    for (GroupModel groupModel : groupListModels) {
                                        if (groupModel.getGroupId() == userCorrelation.getGroupId()) {
                                            groupModels.add(groupModel);
                                        }
                                    }
                                }
                            }
                            return new ArrayList<AreaModel>();

                        }
                    }
                }
            }
        }).subscribe(objects -> {
            // All preset IDs at zero means there is nothing to restore. The subscriber shows the
            // highest level that has rows, checks its first row and labels the tab from it. Any
            // nonzero ID goes to initUi instead.
            if (deptId == 0 && groupId == 0 && regId == 0 && areaId == 0) {
                if (Lists.notEmpty(areaList) && areaAdapter != null) {
                    // Only the area list is set here. Regions stay empty until a row is picked,
                    // because choseArea is what filters them by area.
                    listView.setAdapter(areaAdapter);
                    areaAdapter.setAreaModelLists(areaList);
                    areaAdapter.setDeafultIndex(0);
                    // When the first row is the synthetic 'all areas' entry, the tab reads 'whole
                    // company' instead.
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
                    deptsAdapter.setDeptsListModels(deptsList, 0);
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
                } else {
                    // The group-only list lives in groupModels, not groupList. If it is empty too,
                    // no adapter is set and the list stays blank.
                    if (attendanceCountViewGroup && Lists.notEmpty(groupModels) && groupsAdapter != null) {
                        listView.setAdapter(groupsAdapter);
                        groupsAdapter.setGroupModels(groupModels);
                        groupsAdapter.setDeafultIndex(0);
                        textViewGroup.setText(groupModels.get(0).getGroupName());
                        updateTabsVisibility();
                        updateProgressVisibility();
                        updateIndicator();
                    }

                }
            } else {
                initUi();
            }

        }, throwable -> {
            throwable.printStackTrace();
            ToastUtils.showToast(context, "数据加载失败");
        });
    }

    /**
     * Rebuilds the lists around the preset IDs, then replays the deepest preset choice, so the
     * picker opens on that level with the levels below it refilled. It runs from the subscriber
     * after the combiner has filled the master lists.
     */
    private void initUi() {
        int tempRegId;
        if (mCompanyOrganizationModel != null) {
            // tempRegId and tempAreaId hold the region and area derived from the preset store when
            // regId or areaId was passed as zero; -1 means nothing was derived.
            tempRegId = -1;
            int tempAreaId = -1;
            List<DeptsListModel> deptsListModels = new ArrayList<>();
            if (Lists.notEmpty(deptsList)) {
                DeptsListModel model = null;
                // Finds the preset store. When no region was passed, the region ID is taken from
                // that store, so the region and area levels can be restored from the store alone.
                for (DeptsListModel deptsListModel : deptsList) {
                    if (deptId != deptsListModel.getDeptId()) {
                        continue;
                    }
                    if (regId == 0) {
                        tempRegId = deptsListModel.getRegId();
                    }
                    model = deptsListModel;
                    break;
                }

                for (DeptsListModel deptsListModel : deptsList) {
                    // && binds tighter than ||, so this keeps stores in the passed region when
                    // regId is nonzero, or in the derived region when regId is zero. Example:
                    // deptId 12 and regId 0, with store 12 in region 5 alongside stores 10 and 15,
                    // gives [All stores (reg 5), 10, 12, 15] and currentIndex 2.
                    if (regId == deptsListModel.getRegId() && regId != 0 || tempRegId == deptsListModel.getRegId() && regId == 0) {
                        deptsListModels.add(deptsListModel);
                    }
                }
                // The store adapter goes on the list before its data is set. The group block below
                // may replace it, and the replay at the end sets the level shown.
                listView.setAdapter(deptsAdapter);
                if (deptsListModels.size() >= 2) {
                    DeptsListModel deptsListModel = new DeptsListModel();
                    deptsListModel.setDeptName("所有门店");
                    deptsListModel.setRegId(regId > 0 ? regId : tempRegId);
                    deptsListModels.add(0, deptsListModel);
                }
                // indexOf runs after the 'all stores' row is inserted, so the index counts that
                // row. A store that was not found gives -1, which equals INDEX_INVALID.
                currentIndex = deptsListModels.indexOf(model);
                // Scrolling is posted so it runs after the list has laid out its new rows.
                listView.post(new Runnable() {
                    @Override
                    public void run() {
                        listView.smoothScrollToPosition(currentIndex);
                    }
                });
                // The store level becomes current only when no group and no 'ungrouped' choice is
                // preset; otherwise the group block takes over.
                if (deptId != 0 && groupId <= 0 && !isChooseNotGroup) {
                    tabIndex = INDEX_TAB_DEPT;
                }
                // Passing currentIndex checks the preset store instead of row 0.
                deptsAdapter.setDeptsListModels(deptsListModels, currentIndex);
                if (model != null) {
                    textViewDept.setText(model.getDeptName());
                }
                updateTabsVisibility();
                updateProgressVisibility();
                updateIndicator();
            }

            List<GroupModel> tempGroupList = new ArrayList<>();
            // Builds the same layout as retrieveGroupsWith: the store's groups, 'ungrouped' at
            // index 1 when one of its members has group ID 0, and 'all groups' at index 0 once
            // there are two rows.
            if (Lists.notEmpty(groupList)) {
                for (GroupModel model : groupList) {
                    if (deptId == model.getDeptId()) {
                        tempGroupList.add(model);
                    }
                }
                if (tempGroupList.size() >= 1) {
                    boolean isUser = false;
                    if (Lists.notEmpty(usersList)) {
                        for (UsersListModel users : usersList) {
                            if (users.getGroupId() == 0 && deptId == users.getDeptId()) {
                                isUser = true;
                                break;
                            }
                        }
                    }
                    if (isUser) {
                        GroupModel groupModel = new GroupModel();
                        groupModel.setGroupName("未分组");
                        if (Lists.notEmpty(deptsListModels)) {
                            for (DeptsListModel dept : deptsListModels) {
                                if (deptId == dept.getDeptId()) {
                                    groupModel.setDeptName(dept.getDeptName());
                                    break;
                                }
                            }
                        }
                        tempGroupList.add(1, groupModel);
                    }
                }
                if (tempGroupList.size() >= 2) {
                    GroupModel groupModel = new GroupModel();
                    groupModel.setGroupName("所有分组");
                    if (Lists.notEmpty(deptsListModels)) {
                        for (DeptsListModel dept : deptsListModels) {
                            if (deptId == dept.getDeptId()) {
                                groupModel.setDeptName(dept.getDeptName());
                                break;
                            }
                        }
                    }
                    tempGroupList.add(0, groupModel);
                }

                // The list switches to the group adapter whenever groupList has rows, even when
                // this store has none. The tab click replayed at the end switches it again unless
                // that tab's permission check stops it.
                listView.setAdapter(groupsAdapter);
                groupsAdapter.setGroupModels(tempGroupList);
                if (tempGroupList.size() > 0) {
                    textViewGroup.setText(tempGroupList.get(0).getGroupName());
                    groupsAdapter.setDeafultIndex(0);
                }
                // Looks the preset group up by ID. For an 'ungrouped' preset, the block at the end
                // reselects by name, because the synthetic rows are built without IDs and only
                // their names tell them apart.
                if (groupId != 0 || isChooseNotGroup) {
                    tabIndex = INDEX_TAB_GROUP;
                    for (GroupModel groupModel : tempGroupList) {
                        if (groupModel.getGroupId() == groupId) {
                            groupIndex = tempGroupList.indexOf(groupModel);
                            break;
                        }
                    }
                }
                updateTabsVisibility();
                updateProgressVisibility();
                updateIndicator();
            }
            //获取当前信息所在区域
            if (Lists.notEmpty(regionList)) {
                List<RegionListModel> regionListModels = new ArrayList<>();
                // Region becomes current only when the region is the deepest preset, with no
                // store, group or 'ungrouped' choice.
                if (regId != 0 && groupId <= 0 && !isChooseNotGroup && deptId <= 0) {
                    tabIndex = INDEX_TAB_REGION;
                }
                RegionListModel model = null;
                for (RegionListModel regionModel : regionList) {
                    // Uses the same precedence as the store filter: the passed regId when nonzero,
                    // otherwise the region derived from the store. The first match also gives the
                    // area ID when none was passed.
                    if (regId == regionModel.getRegId() && regId != 0 || tempRegId == regionModel.getRegId() && regId == 0) {
                        if (areaId == 0) {
                            tempAreaId = regionModel.getAreaId();
                        }

                        textViewRegion.setText(regionModel.getRegName());
                        model = regionModel;
                        break;
                    }
                }

                for (RegionListModel regionListModel : regionList) {
                    if (areaId == regionListModel.getAreaId() && areaId != 0 || tempAreaId == regionListModel.getAreaId() && areaId == 0) {
                        regionListModels.add(regionListModel);
                    }
                }

                // Two or more regions in the area get an 'all regions' row carrying that area ID,
                // which shifts every index by one.
                if (regionListModels.size() >= 2) {
                    RegionListModel regionListModel = new RegionListModel();
                    regionListModel.setRegName("所有片区");
                    regionListModel.setAreaId(areaId > 0 ? areaId : tempAreaId);
                    regionListModels.add(0, regionListModel);
                }
                // regionIndex counts the 'all regions' row at index 0 and is -1 when no region
                // matched. The list adapter is not switched here.
                regionIndex = regionListModels.indexOf(model);
                regionsAdapter.setRegionModels(regionListModels);
            }

            if (Lists.notEmpty(areaList)) {
                // Area becomes current only when the area is the only preset.
                if (areaId != 0 && groupId <= 0 && !isChooseNotGroup && deptId <= 0 && regId <= 0) {
                    tabIndex = INDEX_TAB_AREA;
                }

                for (AreaModel areaModel : areaList) {
                    if (areaId == areaModel.getAreaId() && areaId != 0 || tempAreaId == areaModel.getAreaId() && areaId == 0) {
                        textViewArea.setText(areaModel.getAreaName());
                        areaIndex = areaList.indexOf(areaModel);
                        break;
                    }
                }
                // The area adapter gets the master list itself, not a filtered copy, so areaIndex
                // indexes areaList directly.
                areaAdapter.setAreaModelLists(areaList);
            }

            // Replays the deepest preset level. callOnClick runs that tab's listener, which
            // switches the list and tabIndex unless the user's permissions stop it with a toast.
            // callOnClick also ignores the tab's enabled state. The chose call then reselects the
            // row and refills the levels below it, and an index of -1 makes it do nothing.
            if (groupId != 0 || isChooseNotGroup) {
                if (isChooseNotGroup && tempGroupList.size() > 0) {
                    for (int i = 0; i < tempGroupList.size(); i++) {
                        if ("未分组".equals(tempGroupList.get(i).getGroupName()) && tempGroupList.get(i).getGroupId() == 0) {
                            groupIndex = i;
                            break;
                        }
                    }
                }
                textViewGroup.callOnClick();
                choseGroup(groupIndex);
            } else {

                if (deptId != 0) {
                    textViewDept.callOnClick();
                    choseDept(currentIndex);
                } else {
                    if (regId != 0) {
                        textViewRegion.callOnClick();
                        choseRegion(regionIndex);
                    } else {
                        if (areaId != 0) {
                            textViewArea.callOnClick();
                            choseArea(areaIndex);
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates without a parent, so the root's layout attributes take effect only once the caller
     * adds getView() to a container. The four tabs, the list and the OK and cancel buttons get
     * their listeners here. The first indicator move is posted, so it runs after layout.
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
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        textViewArea.setOnClickListener(new OnProvinceTabClickListener());
        textViewRegion.setOnClickListener(new OnCityTabClickListener());
        textViewDept.setOnClickListener(new onCountyTabClickListener());
        textViewGroup.setOnClickListener(new OnStreetTabClickListener());
        listView.setOnItemClickListener(this);
        tv_sure.setOnClickListener(v -> callbackInternal());
        tv_cancel.setOnClickListener(new onCloseClickListener());
        updateIndicator();
    }

    public void setAdressTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Expects a color resource ID. It takes effect on the next updateTabsVisibility call, and only
     * once both this and the unselected color are nonzero.
     */
    public void setTextSelectedColor(int resourceId) {
        this.selectedColor = resourceId;
    }

    public void setTextUnSelectedColor(int resourceId) {
        this.unSelectedColor = resourceId;
    }

    public void setTextSize(float textSize) {
        textViewArea.setTextSize(textSize);
        textViewRegion.setTextSize(textSize);
        textViewDept.setTextSize(textSize);
        textViewGroup.setTextSize(textSize);
    }

    /**
     * Takes a color resource ID, resolved through Resources, not a color value.
     */
    public void setBackgroundColor(int resourceId) {
        layout_tab.setBackgroundColor(context.getResources().getColor(resourceId));
    }


    public void setIndicatorBackgroundColor(int resourceId) {
        indicator.setBackgroundColor(context.getResources().getColor(resourceId));
    }

    /**
     * Parses a color string with Color.parseColor, which throws IllegalArgumentException for an
     * unknown format.
     */
    public void setIndicatorBackgroundColor(String color) {
        indicator.setBackgroundColor(Color.parseColor(color));
    }

    /**
     * Each adapter starts with an empty list, so its count is zero until data arrives.
     */
    private void initAdapters() {
        areaAdapter = new AreaAdapter();
        regionsAdapter = new RegionsAdapter();
        deptsAdapter = new DeptsAdapter();
        groupsAdapter = new GroupsAdapter();
    }

    /**
     * Posted to the root view so tab positions and widths are read after layout. The switch reads
     * tabIndex when the runnable runs, not when it was posted, so several quick calls all head for
     * the latest tab.
     */
    private void updateIndicator() {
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
                }
            }
        });
    }

    /**
     * Moves the indicator from its current X to the tab's X and resizes it from its current layout
     * width to the tab's measured width, both in one set with a fast-out-slow-in curve. The width
     * goes back through setLayoutParams on every frame so each step triggers a new layout. The
     * caller starts the set.
     */
    private AnimatorSet buildIndicatorAnimatorTowards(TextView tab) {
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(indicator, "X", indicator.getX(), tab.getX());
        final ViewGroup.LayoutParams params = indicator.getLayoutParams();
        ValueAnimator widthAnimator = ValueAnimator.ofInt(params.width, tab.getMeasuredWidth());
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.width = (Integer) animation.getAnimatedValue();
                indicator.setLayoutParams(params);
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new FastOutSlowInInterpolator());
        set.playTogether(xAnimator, widthAnimator);
        return set;
    }


    /**
     * The area tab hides whenever the area level is off, and also when its list is empty while
     * company view is held or the area tab is current, provided no store ID is set. Region and
     * store tabs follow the same empty-list rule with the area and region permissions, and the
     * group tab shows whenever its adapter has rows. The current tab is then disabled so touches
     * on it do nothing. Example: isOpenArea false hides the area tab even when it has rows.
     */
    private void updateTabsVisibility() {

        if (areaAdapter != null) {
            textViewArea.setVisibility(areaAdapter.getCount() <= 0 && (attendanceCountViewComp || tabIndex <= 0) && deptId <= 0 || !isOpenArea ? TextView.GONE : TextView.VISIBLE);
        }

        if (regionsAdapter != null) {
            textViewRegion.setVisibility(regionsAdapter.getCount() <= 0 && (attendanceCountViewArea || tabIndex <= 1) && deptId <= 0 ? TextView.GONE : TextView.VISIBLE);
        }

        if (deptsAdapter != null) {
            textViewDept.setVisibility((!((deptsAdapter.getCount() <= 0 && (attendanceCountViewReg || tabIndex <= 2)))) ? TextView.VISIBLE : TextView.GONE);
        }

        if (groupsAdapter != null) {
            textViewGroup.setVisibility(groupsAdapter.getCount() > 0 || !attendanceCountViewDept && tabIndex > INDEX_TAB_GROUP ? TextView.VISIBLE : TextView.GONE);
        }
        textViewArea.setEnabled(tabIndex != INDEX_TAB_AREA);
        textViewRegion.setEnabled(tabIndex != INDEX_TAB_REGION);
        textViewDept.setEnabled(tabIndex != INDEX_TAB_DEPT);
        textViewGroup.setEnabled(tabIndex != INDEX_TAB_GROUP);
        if (selectedColor != 0 && unSelectedColor != 0) {
            updateTabTextColor();
        }
    }

    /**
     * Tabs other than the current one get selectedColor, and the current one gets unSelectedColor.
     * Each tab is gated by the permission of the level above it, so a tab the user cannot open is
     * drawn in the auxiliary color instead.
     */
    private void updateTabTextColor() {
        if (attendanceCountViewComp) {//本公司权限
            if (tabIndex != INDEX_TAB_AREA) {
                textViewArea.setTextColor(context.getResources().getColor(selectedColor));
            } else {
                textViewArea.setTextColor(context.getResources().getColor(unSelectedColor));
            }
        } else {
            textViewArea.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));
        }
        if (attendanceCountViewArea) { //大区权限

            if (tabIndex != INDEX_TAB_REGION) {
                textViewRegion.setTextColor(context.getResources().getColor(selectedColor));
            } else {
                textViewRegion.setTextColor(context.getResources().getColor(unSelectedColor));
            }
        } else {
            textViewRegion.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));
        }

        if (attendanceCountViewReg) { //片区权限
            if (tabIndex != INDEX_TAB_DEPT) {
                textViewDept.setTextColor(context.getResources().getColor(selectedColor));
            } else {
                textViewDept.setTextColor(context.getResources().getColor(unSelectedColor));
            }
        } else {
            textViewDept.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));
        }

        if (attendanceCountViewDept) { //门店权限
            if (tabIndex != INDEX_TAB_GROUP) {
                textViewGroup.setTextColor(context.getResources().getColor(selectedColor));
            } else {
                textViewGroup.setTextColor(context.getResources().getColor(unSelectedColor));
            }
        } else {
            textViewGroup.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));
        }
    }

    /**
     * Clears the master lists. The area, region and group adapters may hold these same list
     * objects, because the subscriber and initUi hand them over directly, so their rows empty too
     * without a notifyDataSetChanged. usersList and the permission flags keep their values.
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
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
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
        }
    }

    /**
     * Records the group and copies its store ID into deptId without cascading further. This is the
     * only place the position listener fires, reporting the last positions picked on all four
     * levels. INDEX_INVALID is ignored, which lets initUi pass an unresolved index.
     */
    private void choseGroup(int position) {
        if (position != INDEX_INVALID) {
            GroupModel streetModel = groupsAdapter.getItem(position);
          groupPosition=position;
            textViewGroup.setText(streetModel.getGroupName());
            deptId = streetModel.getDeptId();
            groupIndex = position;
            groupsAdapter.notifyDataSetChanged();
            if (selectorAreaPositionListener != null) {
                selectorAreaPositionListener.selectorAreaPosition(areaPosition, regionPosition,deptPosition, groupPosition);
            }
        }
    }

    /**
     * Clears the group list and its selection before retrieveGroupsWith refills them for this
     * store. If the store has groups, the list switches to them, and the first row is checked;
     * that row is 'all groups' when there are two or more.
     */
    private void choseDept(int position) {
        if (position != INDEX_INVALID) {
            DeptsListModel countyModel = deptsAdapter.getItem(position);
            deptPosition=position;
            textViewDept.setText(countyModel.getDeptName());
            textViewGroup.setText("请选择");
            groupsAdapter.clearData();
            deptId = countyModel.getDeptId();
            deptIndex = position;
            groupIndex = INDEX_INVALID;
            retrieveGroupsWith(countyModel.getDeptId());
            deptsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Resets the store and group labels to the 'please choose' prompt and clears their adapters
     * before retrieveDeptsWith refills them. If that method returns early, the lower levels are
     * left empty rather than stale.
     */
    private void choseRegion(int position) {
        if (position != INDEX_INVALID) {
            RegionListModel cityModel = regionsAdapter.getItem(position);
            regionPosition=position;
            textViewRegion.setText(cityModel.getRegName());
            textViewDept.setText("请选择");
            textViewGroup.setText("请选择");
            deptsAdapter.clearData();
            groupsAdapter.clearData();
            regionIndex = position;
            deptId = 0;
            deptIndex = INDEX_INVALID;
            groupIndex = INDEX_INVALID;
            retrieveDeptsWith(cityModel.getRegId());
            regionsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Resets every lower level. retrieveRegisionsWith then cascades down by taking the first
     * region row, whose first store row in turn loads that store's groups.
     */
    private void choseArea(int position) {
        if (position != INDEX_INVALID) {
            AreaModel provinceModel = areaAdapter.getItem(position);
            areaPosition=position;
            textViewArea.setText(provinceModel.getAreaName());
            textViewRegion.setText("请选择");
            textViewDept.setText("请选择");
            textViewGroup.setText("请选择");
            regionsAdapter.clearData();
            deptsAdapter.clearData();
            groupsAdapter.clearData();
            deptId = 0;
            areaIndex = position;
            regionIndex = INDEX_INVALID;
            deptIndex = INDEX_INVALID;
            groupIndex = INDEX_INVALID;
            retrieveRegisionsWith(provinceModel.getAreaId());
            areaAdapter.notifyDataSetChanged();
        }
    }

    private void retrieveProvinces() {
    }

    //按大区检索片区
    private void retrieveRegisionsWith(final int areaId) {
        if (Lists.notEmpty(regionList)) {
            ArrayList<RegionListModel> regionListModels = new ArrayList<>();
            if (areaId > 0) {
                for (RegionListModel region : regionList) {
                    if (region.getAreaId() == areaId) {
                        regionListModels.add(region);
                    }
                }
                if (regionListModels.size() >= 2) {
                    RegionListModel regionListModel = new RegionListModel();
                    regionListModel.setRegName("所有片区");
                    if (Lists.notEmpty(areaList)) {
                        for (AreaModel area : areaList) {
                            // Every filtered region has this areaId, so index 1 (present because
                            // the size is at least two) names the same area as any other row.
                            if (area.getAreaId() == regionListModels.get(1).getAreaId()) {
                                regionListModel.setAreaName(area.getAreaName());
                                break;
                            }
                        }
                    }
                    regionListModels.add(0, regionListModel);
                }
            }
            if (Lists.notEmpty(regionListModels)) {
                // tabIndex and the list adapter are set before the cascade. The deeper retrieve
                // methods overwrite both when they find rows, so the list ends on the deepest
                // level that has entries under each level's first row.
                tabIndex = INDEX_TAB_REGION;
                listView.setAdapter(regionsAdapter);
                // Row 0 may be the 'all regions' entry, which is built here without a regId, so
                // the cascade then receives whatever ID that entry holds.
                retrieveDeptsWith(regionListModels.get(0).getRegId());
                regionsAdapter.setRegionModels(regionListModels);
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

    //门店检索
    private void retrieveDeptsWith(final int regId) {
        if (Lists.notEmpty(deptsList)) {
            ArrayList<DeptsListModel> deptsListModels = new ArrayList<>();
            if (regId > 0) {
                for (DeptsListModel dept : deptsList) {
                    if (dept.getRegId() == regId) {
                        deptsListModels.add(dept);
                    }
                }
                if (deptsListModels.size() >= 2) {
                    DeptsListModel countyModel = new DeptsListModel();
                    countyModel.setDeptName("所有门店");
                    if (Lists.notEmpty(regionList)) {
                        for (RegionListModel region : regionList) {
                            // All filtered stores share this regId, so index 1 finds the same
                            // region as any other row.
                            if (region.getRegId() == deptsListModels.get(1).getRegId()) {
                                countyModel.setRegionName(region.getRegName());
                                break;
                            }
                        }
                    }

                    deptsListModels.add(0, countyModel);
                }
            }

            // An empty result hides the store tab but leaves the list on whatever adapter it
            // showed before.
            if (Lists.notEmpty(deptsListModels)) {
                listView.setAdapter(deptsAdapter);
                deptsAdapter.setDeptsListModels(deptsListModels);
                deptsAdapter.setDeafultIndex(0);
                tabIndex = INDEX_TAB_DEPT;
                retrieveGroupsWith(deptsListModels.get(0).getDeptId());
                textViewDept.setText(deptsListModels.get(0).getDeptName());
                textViewDept.setVisibility(View.VISIBLE);
            } else {
                textViewDept.setVisibility(TextView.GONE);
            }
            updateTabsVisibility();
            updateProgressVisibility();
            updateIndicator();
        }
    }

    /**
     * Builds one store's group list: its groups, 'ungrouped' at index 1 when a member of the store
     * has group ID 0, and 'all groups' carrying the store name at index 0 once there are two rows.
     * A store with no groups gets no 'ungrouped' row either, so the group tab hides. Here the
     * 'ungrouped' row gets no store name.
     */
    private void retrieveGroupsWith(final int deptId) {
        if (Lists.notEmpty(groupList)) {
            // This local list shadows the groupModels field used by the group-only fallback.
            ArrayList<GroupModel> groupModels = new ArrayList<>();
            if (deptId > 0) {
                for (GroupModel group : groupList) {
                    if (deptId == group.getDeptId()) {
                        groupModels.add(group);
                    }
                }
                if (groupModels.size() >= 1) {
                    boolean isUser = false;
                    if (Lists.notEmpty(usersList)) {
                        for (UsersListModel users : usersList) {
                            if (users.getGroupId() == 0 && deptId == users.getDeptId()) {
                                isUser = true;
                                break;
                            }
                        }
                    }
                    if (isUser) {
                        GroupModel groupModel = new GroupModel();
                        groupModel.setGroupName("未分组");
                        groupModels.add(1, groupModel);
                    }
                }
                // Example: store 7 with one group G1 and an ungrouped member gives [G1, Ungrouped]
                // and then [All groups (store 7), G1, Ungrouped].
                if (groupModels.size() >= 2) {
                    GroupModel groupModel = new GroupModel();
                    groupModel.setGroupName("所有分组");

                    if (Lists.notEmpty(deptsList)) {
                        for (DeptsListModel dept : deptsList) {
                            if (deptId == dept.getDeptId()) {
                                groupModel.setDeptName(dept.getDeptName());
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
                textViewGroup.setVisibility(View.VISIBLE);
            } else {
                textViewGroup.setVisibility(TextView.GONE);
            }
            updateTabsVisibility();
            updateProgressVisibility();
            updateIndicator();
        }
    }

    /**
     * Reads the checked row of each adapter by its index, fills in the parent name on each chosen
     * model and passes all four models to the listener. A level with no selection, or whose
     * adapter was cleared, is reported as null. The setters change the model objects the adapters
     * hold, because the lists are copied by reference only.
     */
    private void callbackInternal() {
        if (listener != null) {
            AreaModel area = null;
            if (areaAdapter != null) {
                List<AreaModel> areaModelLists = areaAdapter.getAreaModelLists();
                if (Lists.notEmpty(areaModelLists)) {
                    // areaIndex indexes the list the area adapter holds right now; -1 yields null.
                    area = areaIndex == INDEX_INVALID ? null : areaModelLists.get(areaIndex);
                }
            }
            RegionListModel regionListModel = null;
            if (regionsAdapter != null) {
                List<RegionListModel> regionModels = regionsAdapter.getRegionModels();
                List<RegionListModel> regionListModels = new ArrayList<>();
                if (Lists.notEmpty(regionModels)) {
                    regionListModels.addAll(regionModels);
                }
                if (Lists.notEmpty(regionListModels)) {
                    regionListModel = regionIndex == INDEX_INVALID ? null : regionListModels.get(regionIndex);
                    if (regionListModel != null) {
                        // The area name comes from the chosen area when there is one. An 'all
                        // regions' row instead copies its area ID and name from index 1, the first
                        // real region. Any other row looks its area up by ID in the full
                        // organization.
                        if (area != null) {
                            regionListModel.setAreaName(area.getAreaName());
                        } else if ("所有片区".equals(regionListModel.getRegName())) {
                            if (regionListModels.size() > 1) {
                                regionListModel.setAreaId(regionListModels.get(1).getAreaId());
                                regionListModel.setAreaName(regionListModels.get(1).getAreaName());
                            }
                        } else {
                            if (mCompanyOrganizationModel != null) {
                                List<AreaModel> areaList = mCompanyOrganizationModel.getAreaList();
                                if (Lists.notEmpty(areaList)) {
                                    for (AreaModel areaModel : areaList) {
                                        if (regionListModel.getAreaId() == areaModel.getAreaId()) {
                                            regionListModel.setAreaName(areaModel.getAreaName());
                                            break;
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
            DeptsListModel deptsListModel = null;
            if (deptsAdapter != null) {
                List<DeptsListModel> deptsListModels = deptsAdapter.getDeptsListModels();
                List<DeptsListModel> listModels = new ArrayList<>();
                if (Lists.notEmpty(deptsListModels)) {
                    listModels.addAll(deptsListModels);
                }
                if (Lists.notEmpty(listModels)) {
                    deptsListModel = deptIndex == INDEX_INVALID ? null : listModels.get(deptIndex);
                    if (deptsListModel != null) {
                        // Uses the same precedence one level down. An 'all stores' row copies its
                        // regId and region name from the first real store at index 1.
                        if (regionListModel != null) {
                            deptsListModel.setRegionName(regionListModel.getRegName());
                        } else if ("所有门店".equals(deptsListModel.getDeptName())) {
                            if (listModels.size() > 1) {
                                deptsListModel.setRegId(listModels.get(1).getRegId());
                                deptsListModel.setRegionName(listModels.get(1).getRegionName());
                            }
                        } else {
                            if (mCompanyOrganizationModel != null) {
                                List<RegionListModel> regionList = mCompanyOrganizationModel.getRegionList();
                                if (Lists.notEmpty(regionList)) {
                                    for (RegionListModel regionModel : regionList) {
                                        if (deptsListModel.getRegId() == regionModel.getRegId()) {
                                            deptsListModel.setRegionName(regionModel.getRegName());
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            GroupModel groupModel = null;
            if (groupsAdapter != null) {
                List<GroupModel> groupModels = groupsAdapter.getGroupModels();
                List<GroupModel> groupModelList = new ArrayList<>();
                if (Lists.notEmpty(groupModels)) {
                    groupModelList.addAll(groupModels);
                }
                if (Lists.notEmpty(groupModelList)) {
                    groupModel = groupIndex == INDEX_INVALID ? null : groupModelList.get(groupIndex);
                    if (groupModel != null) {
                        // For groups, index 1 holds a real group in every list built here, since
                        // 'ungrouped' is inserted only after at least one group and 'all groups'
                        // is prepended last.
                        if (deptsListModel != null) {
                            groupModel.setDeptName(deptsListModel.getDeptName());
                        } else if ("所有分组".equals(groupModel.getGroupName())) {
                            if (groupModelList.size() > 1) {
                                groupModel.setDeptId(groupModelList.get(1).getDeptId());
                                groupModel.setDeptName(groupModelList.get(1).getDeptName());
                            }
                        } else {
                            if (mCompanyOrganizationModel != null) {
                                List<DeptsListModel> deptsList = mCompanyOrganizationModel.getDeptsList();
                                if (Lists.notEmpty(deptsList)) {
                                    for (DeptsListModel deptsModel : deptsList) {
                                        if (groupModel.getDeptId() == deptsModel.getDeptId()) {
                                            groupModel.setDeptName(deptsModel.getDeptName());
                                            break;
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }


            // Called with all four values on every tap, nulls included; the close listener is not
            // called here.
            listener.onAddressSelected(area, regionListModel, deptsListModel, groupModel);
        }
    }

    /**
     * Reads the count of the adapter the list is showing, so listView must have an adapter before
     * this runs.
     */
    private void updateProgressVisibility() {
        ListAdapter adapter = listView.getAdapter();
        adapter.getCount();
    }

    public View getView() {
        return view;
    }

    public OnAddressSelectedListener getOnAddressSelectedListener() {
        return listener;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void setOnDialogCloseListener(OnDialogCloseListener dialogCloseListener) {
        this.dialogCloseListener = dialogCloseListener;
    }

    public void setOnSelectorAreaPositionListener(onSelectorAreaPositionListener selectorAreaPositionListener) {
        this.selectorAreaPositionListener = selectorAreaPositionListener;
    }

    public void getSelectedArea(String provinceCode, int provincePostion, String cityCode, int cityPosition, String countyCode, int countyPosition, String streetCode, int streetPosition) {
    }

    /**
     * Scrolls to the preset store row recorded by initUi. It does nothing for index 0 or -1 and is
     * posted so it runs after layout.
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


    /**
     * Cancel only notifies the close listener; no selection is reported.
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
     * Holds the list it is given, not a copy, so later changes to that list show up on the next
     * refresh. The check mark compares area IDs with the row at areaIndex, so any row sharing that
     * ID is marked too.
     */
    class AreaAdapter extends BaseAdapter {
        private List<AreaModel> areaModelLists = new ArrayList<>();

        public void setAreaModelLists(List<AreaModel> areaModelLists) {
            this.areaModelLists = areaModelLists;
            notifyDataSetChanged();
        }

        /**
         * Writes the outer areaIndex, so the selection survives adapter swaps and is the one
         * callbackInternal reports.
         */
        public void setDeafultIndex(int deafultIndex) {
            areaIndex = deafultIndex;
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Holder holder;
            if (convertView == null) {
                // Rows are inflated against the parent without attaching, and a Holder in the tag
                // lets recycled rows skip findViewById.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false);
                holder = new Holder();
                holder.textView = (TextView) convertView.findViewById(R.id.textView);
                holder.imageViewCheckMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            final AreaModel areaModel = getItem(position);
            holder.textView.setText(areaModel.getAreaName());

            // areaIndex must be a valid index into the current list whenever it is not
            // INDEX_INVALID, because every visible row reads that entry.
            boolean checked = areaIndex != INDEX_INVALID ? areaModelLists.get(areaIndex).getAreaId() == areaModel.getAreaId() : false;
            holder.textView.setEnabled(!checked);
            holder.imageViewCheckMark.setVisibility(checked ? View.VISIBLE : View.GONE);
            return convertView;
        }

        class Holder {
            TextView textView;
            ImageView imageViewCheckMark;
        }
    }

    class RegionsAdapter extends BaseAdapter {
        private List<RegionListModel> regionModels = new ArrayList<>();

        public void setRegionModels(List<RegionListModel> regionModels) {
            this.regionModels = regionModels;
            notifyDataSetChanged();
        }

        /**
         * Sets the list to null. getCount then reports zero, but getItem must not be called until
         * a new list is set.
         */
        public void clearData() {
            this.regionModels = null;
            notifyDataSetChanged();
        }

        public void setDeafultIndex(int deafultIndex) {
            regionIndex = deafultIndex;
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
            final Holder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false);
                holder = new Holder();
                holder.textView = (TextView) convertView.findViewById(R.id.textView);
                holder.imageViewCheckMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            final RegionListModel cityModel = getItem(position);
            holder.textView.setText(cityModel.getRegName());
            // Compares region IDs with the row at regionIndex, so rows sharing that ID are all
            // marked, and the index must fit the current list.
            boolean checked = regionIndex != INDEX_INVALID ? regionModels.get(regionIndex).getRegId() == cityModel.getRegId() : false;
            holder.textView.setEnabled(!checked);
            holder.imageViewCheckMark.setVisibility(checked ? View.VISIBLE : View.GONE);
            return convertView;
        }

        class Holder {
            TextView textView;
            ImageView imageViewCheckMark;
        }
    }

    class DeptsAdapter extends BaseAdapter {
        private List<DeptsListModel> deptsListModels = new ArrayList<>();

        /**
         * The one-argument form checks row 0. The two-argument form lets initUi check the preset
         * store instead.
         */
        public void setDeptsListModels(List<DeptsListModel> deptsListModels) {
            setDeptsListModels(deptsListModels, 0);
        }

        public void setDeptsListModels(List<DeptsListModel> deptsListModels, int deafultIndex) {
            this.deptsListModels = deptsListModels;
            deptIndex = deafultIndex;
            notifyDataSetChanged();
        }

        public void clearData() {
            this.deptsListModels = null;
            notifyDataSetChanged();
        }

        public void setDeafultIndex(int deafultIndex) {
            deptIndex = deafultIndex;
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
            final Holder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false);
                holder = new Holder();
                holder.textView = (TextView) convertView.findViewById(R.id.textView);
                holder.imageViewCheckMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            final DeptsListModel countyModel = getItem(position);
            holder.textView.setText(countyModel.getDeptName());
            boolean checked = deptIndex != INDEX_INVALID ? deptsListModels.get(deptIndex).getDeptId() == countyModel.getDeptId() : false;
            holder.textView.setEnabled(!checked);
            holder.imageViewCheckMark.setVisibility(checked ? View.VISIBLE : View.GONE);
            return convertView;
        }

        class Holder {
            TextView textView;
            ImageView imageViewCheckMark;
        }
    }

    class GroupsAdapter extends BaseAdapter {
        private List<GroupModel> groupModels = new ArrayList<GroupModel>();

        public void setGroupModels(List<GroupModel> groupModels) {
            this.groupModels = groupModels;
            notifyDataSetChanged();
        }

        public void clearData() {
            this.groupModels = null;
            notifyDataSetChanged();
        }


        public void setDeafultIndex(int deafultIndex) {
            groupIndex = deafultIndex;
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
            final Holder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false);
                holder = new Holder();
                holder.textView = (TextView) convertView.findViewById(R.id.textView);
                holder.imageViewCheckMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            final GroupModel streetModel = getItem(position);
            holder.textView.setText(streetModel.getGroupName());
            // Matching on ID and name together keeps the synthetic 'all groups' and 'ungrouped'
            // rows, which are built without IDs, from being marked at the same time.
            boolean checked = groupIndex != INDEX_INVALID ? groupModels.get(groupIndex).getGroupId() == streetModel.getGroupId() && groupModels.get(groupIndex).getGroupName().equals(streetModel.getGroupName()) : false;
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
     * 点击大区tab
     */
    class OnProvinceTabClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The area tab requires company view. Without it, any lower permission blocks the
            // switch with a toast naming the user's scope, while a user with none of the
            // permissions falls through and may open the area list.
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
            // setSelection scrolls the list so the checked row is in view.
            if (areaIndex != INDEX_INVALID) {
                listView.setSelection(areaIndex);
            }
            updateTabsVisibility();
            updateIndicator();
        }
    }

    /**
     * 点击片区tab
     */
    class OnCityTabClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The region tab requires area view. Without it, region, store or group view blocks
            // the switch with a toast.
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
     * 点击门店tab
     */
    class onCountyTabClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The store tab requires region view. Without it, store or group view blocks the
            // switch with a toast.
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
     * 点击分组tab
     */
    class OnStreetTabClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The group tab requires store view. Without it, only group view blocks the switch.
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
     * Called when the cancel button is tapped.
     */
    public interface OnDialogCloseListener {
        void dialogclose();
    }

    /**
     * Receives the last picked row position on each of the four levels; it fires only from
     * choseGroup.
     */
    public interface onSelectorAreaPositionListener {
        void selectorAreaPosition(int areaPosition, int regionPosition, int deptPosition, int groupPosition);
    }

}
