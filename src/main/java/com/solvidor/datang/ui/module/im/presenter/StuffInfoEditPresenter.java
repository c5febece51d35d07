/*
 * Drives an employee edit screen: when created, it loads the edited user's permission lists,
 * profile, company system parameters, seniority numbers and organization level definitions in one
 * zipped request, fills the view, and builds grouped permission rows. Permissions that share an
 * operation type are collapsed into one row with several range levels, and two linkage tables keep
 * related rows consistent as the user taps rows or picks ranges. dealUserDefaultRole fills the
 * checked, default and editable maps, resolveData builds mHasOperTypeList and the row groups from
 * them, and onRoleItemClick stores curRoleGroupModel and curDialogList for setRangeTypeSelected to
 * use. On save, the displayed rows are compared with the initially checked set to build add and
 * delete sets, which are sent together with the profile fields that UpdateFlitter reports. Status
 * changes, deletion, store transfer and rank choice are separate actions started from the view.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.annotation.CheckCompelte;
import com.solvidor.datang.model.body.UsersOpersBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.model.entity.CompanyRoleModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.EmployeeInfoModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.HouseCustCountModel;
import com.solvidor.datang.model.entity.OrganizationDefinitionModel;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.RoleOperModel;
import com.solvidor.datang.model.entity.RoleRankModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UserRoleOperGroupModel;
import com.solvidor.datang.model.entity.UserRoleOperListModel;
import com.solvidor.datang.model.entity.UserSeqNoModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.ui.module.im.util.UpdateFlitter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observables.GroupedObservable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * One instance per activity, built through the injectable constructor. It holds the state of a
 * single edit session from initData until the activity finishes.
 */
@ActivityScope
public class StuffInfoEditPresenter extends BasePresenter<StuffInfoEditContract.View> implements StuffInfoEditContract.Presenter {
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    OrganizationRepository mOrganizationRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    Gson mGson;
    @Inject
    PermissionUtils mPermissionUtils;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    /**
     * Gets the loaded employee model through injectTarget inside the zip callback. saveEditUser
     * reads its flitterMap result, and an empty map there means no profile fields are sent.
     */
    private UpdateFlitter<EmployeeInfoModel> flitter;
    /**
     * Null until the zipped load runs its combiner, so each click handler returns early while this
     * is null. onEditCompelete replaces it with the model returned by the detail screen.
     */
    private EmployeeInfoModel mEmployeeInfoModel;//需要编辑的员工

    /**
     * Fixed-size list of two status labels. Index 0 switches between the freeze and enable labels
     * in onStatusClick, and index 1 stays the delete label checked in canChooseStatus.
     */
    private List<String> mStatusList = Arrays.asList("冻结登录", "注销员工");//员工状态

    /**
     * Passed to the status dialog as the preselected entry. It is set only after the server
     * accepts a status change.
     */
    private String selectedStatus;//员工选择的状态

    private List<GroupModel> mGroupModels = new ArrayList<>();//选中的门店列表

    /**
     * The contact-list entry this screen was opened for. It supplies the user id used by every
     * request, plus the dept, group and name data that createUserListModel returns to the caller.
     */
    private AddressBookListModel mAddressBookListModel;//通讯录实体

    private Set<String> mGroupTexts = new LinkedHashSet<>();//门店名称集合

    /**
     * Non-null only when onRoleChanged picked a role that differs from the employee's current
     * position. saveEditUser treats non-null as a role change.
     */
    private CompRoleModel mCompRoleModel;//设置的公司角色

    private List<RoleRankModel> mRoleRankModels;//当前角色的职级列表

    /**
     * Rank to save. showRoleRank sets it as a default and onChooseRank sets it when the user picks
     * one. saveEditUser writes its level id into the employee only when it is non-null.
     */
    private RoleRankModel mRoleRankModel;//当前角色的职级

    /**
     * Advanced permission groups keyed by role type, filled by putMap. Both maps are cleared
     * before each rebuild so that groups from a previous role do not remain.
     */
    private Map<String, UserRoleOperGroupModel> highMap = new LinkedHashMap<>();//高级权限

    private Map<String, UserRoleOperGroupModel> normalMap = new LinkedHashMap<>();//基本权限

    private CommonChooseOrgModel commonChooseDept;//组织选择

    /**
     * The flat list handed to the view: sorted basic groups followed by sorted advanced groups.
     * resolveData clears and refills the same instance, so references held by the view stay
     * current.
     */
    private List<UserRoleOperGroupModel> showUiList = new ArrayList<>();

    /**
     * Operation type mapped to every range-level variant of that type, in sorted order.
     * resolveData fills it, and the range dialog, parent linkage and save comparison all read it.
     */
    private Map<Integer, List<RoleOperModel>> mHasOperTypeList = new LinkedHashMap<>();

    /**
     * The group that holds the row last tapped in onRoleItemClick. setRangeTypeSelected and
     * dealSelectedItem edit its row list in place.
     */
    private UserRoleOperGroupModel curRoleGroupModel;

    /**
     * The org item currently shown as the employee's location. goSelectStore preselects it in the
     * chooser and getDeptMsg replaces it with the user's pick.
     */
    private AddressBookListModel deptMsg;//当前组织的信息

    /**
     * Permissions shown as checked, keyed by operId. They come from the server's checked list, or
     * from the new role's list after a role change. putListModel reads this map to set each row's
     * check flag.
     */
    private Map<String, RoleOperModel> checkedUserList = new LinkedHashMap<>();

    /**
     * The baseline used on save to decide what is added or deleted. saveEditUser clears it, then
     * refills it from the server list only when the role is unchanged.
     */
    private Map<String, RoleOperModel> initCheckedUserList = new LinkedHashMap<>();

    /**
     * Default permissions of the role. A checked row whose operId is missing here is flagged as
     * higher than the default.
     */
    private Map<String, RoleOperModel> defualtRoleList = new LinkedHashMap<>();

    /**
     * Permissions the editor may change: the role's model list reduced to entries also present in
     * the logged-in user's list. It also supplies the editable level used in new-organization
     * mode.
     */
    private Map<String, RoleOperModel> mCanEditList = new LinkedHashMap<>();

    /**
     * operId mapped to "p#otherId" or "c#otherId" for rows without an operation type.
     * onRoleItemClick uses it to block unchecking or to check a partner row automatically.
     */
    private Map<String, String> linkageWithTypeNullList = new LinkedHashMap<>();//无权限联动

    /**
     * Logged-in user's permissions keyed by operId, rebuilt in dealUserDefaultRole.
     */
    private Map<String, RoleOperModel> loginList = new LinkedHashMap<>();

    //联动集合 操作类型联动 《联动操作类型,需要联动的操作类型集合》
    private Map<Integer, String> linkageWithTypeList = new LinkedHashMap<>();

    /**
     * Org id (new organization) or dept id (older structure) at load time. getDeptMsg compares
     * picks with it to decide whether a transfer is being requested.
     */
    private int initDeptId;//选择组织前门店编码

    private boolean ifHasEmplyeerManeuver;//是否有员工调岗权

    /**
     * Set to true when the zipped load ends, whether it succeeds or fails. Until then onGroupClick
     * only shows a wait message.
     */
    private boolean ifHasGetPermission;

    /**
     * Permissions to grant and revoke on save, rebuilt by dealUpdateRole each time. Linked sets
     * keep insertion order, which fixes the order of the joined id strings.
     */
    private Set<RoleOperModel> addList = new LinkedHashSet<>();

    private Set<RoleOperModel> deleteList = new LinkedHashSet<>();

    /**
     * Full variant list of the type whose range dialog is open. setRangeTypeSelected matches the
     * chosen label against it.
     */
    private List<RoleOperModel> curDialogList = new ArrayList<>();

    /**
     * operIds for which getNeedAddNullOrUser returns 1, so resolveData appends an extra row whose
     * label is the "none" text.
     */
    private Set<String> nullWithUserSet = new LinkedHashSet<>();

    /**
     * operIds for which getNeedAddNullOrUser returns 2, so resolveData appends an extra row whose
     * label is the "self" text.
     */
    private Set<String> nullWithNullSet = new LinkedHashSet<>();

    /**
     * Same type as mNormalOrgUtils. initData reads the new-organization flag and the dept map
     * through this field.
     */
    @Inject
    NormalOrgUtils normalOrgUtils;

    /**
     * operId mapped to a fixed list of levels that replaces the organization definitions when rows
     * are expanded. initNullWithUserData sets only one entry.
     */
    private Map<String, List<RoleOperModel>> mSpecialMap = new LinkedHashMap<>();//特殊定义层级

    /**
     * Same expansion as mHasOperTypeList, but built from mCanEditList. putListModel uses it to
     * decide whether an added row with an empty operId can be edited.
     */
    private Map<Integer, List<RoleOperModel>> mCanEditTypeMap = new LinkedHashMap<>();

    private UserSeqNoModel mUserSeqNoModel;//级别权限

    private boolean isGeneralManager;//总经理,注销按钮

    private UserRoleOperListModel mUserRoleOperListModel;

    /**
     * operIds that get an extra platform-wide variant at level -1, placed first in the expanded
     * list.
     */
    private Set<String> needAddPlatformPermissions;

    /**
     * Set from selfSeqNo minus the target seq number being >= 0. For example self 5 and target 3
     * gives true, and self 2 and target 3 gives false. When it is true every row is locked and the
     * position and rank cannot be edited.
     */
    private boolean isBelow;

    private boolean canEdit;

    /**
     * Value of LOOK_CUST_RANGE (houseSysRangeType below uses LOOK_HOUSE_RANGE), or 0 when the
     * parameter is missing. A value of 0 turns off the range limit in dealSelectedItem, which
     * applies only when the value is >= 1.
     */
    private int custSysRangeType;

    private int houseSysRangeType;

    /**
     * operIds whose level-0 label becomes the platform-wide text when plate public selling is on.
     * getDefinitionName reads this set.
     */
    private Set<String> needChangeCompToPlate = new HashSet<>();

    @Inject
    public StuffInfoEditPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initData() {
        // Every later step reads this model, so it must be read before anything else here.
        this.mAddressBookListModel = getIntent().getParcelableExtra(
                "INTENT_PARAMS_ADDRESS_BOOK_MODEL");
        flitter = new UpdateFlitter<>();
        needAddPlatformPermissions = mPermissionUtils.getNeedAddPlatformPermission();
        // New organization: the parent org is resolved synchronously, so both the label and
        // initDeptId are ready before any async work starts.
        if (normalOrgUtils.isNewOrganization()) {
            this.deptMsg = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(mAddressBookListModel.getpId());
            getView().setGroupName(deptMsg.getItemName());
            initDeptId = deptMsg.getItemId();
        } else {
            // Older structure: when the parent is a non-zero group with a name, the label is
            // "dept-group", for example dept "D1" and group "G2" give "D1-G2". An empty dept name
            // can leave just "-G2". Without a group the label is the dept name, and with no dept
            // id it is the ungrouped text.
            if (!TextUtils.isEmpty(mAddressBookListModel.getpName()) && (mAddressBookListModel.getpItemType().equals("grId") && mAddressBookListModel.getpId() != 0)) {
                String deptname = "";
                if (normalOrgUtils.getDeptMap() == null) {
                    deptname = "";
                } else {
                    if (normalOrgUtils.getDeptMap().get(mAddressBookListModel.getDeptId()) == null)
                        deptname = "";
                    else
                        deptname = normalOrgUtils.getDeptMap().get(mAddressBookListModel.getDeptId()).getDeptCname();
                }

                getView().setGroupName(deptname == null ? "" : deptname + "-" + mAddressBookListModel.getpName());
            } else if (mAddressBookListModel.getDeptId() != 0) {
                if (normalOrgUtils.getDeptMap() != null && normalOrgUtils.getDeptMap().get(mAddressBookListModel.getDeptId()) != null) {
                    getView().setGroupName(normalOrgUtils.getDeptMap()
                            .get(mAddressBookListModel.getDeptId()).getDeptCname());
                }
            } else {
                getView().setGroupName("未分组");
            }

            initDeptId = mAddressBookListModel.getDeptId();
        }

        if (mCompanyParameterUtils.isMarketing()) {
            getView().hideRecycle();
        }

        // Both linkage tables, mSpecialMap and needChangeCompToPlate must be filled before
        // resolveData runs in the zip success path, so the init calls come before the request.
        getView().showProgressBar("加载中...");
        highMap.clear();
        normalMap.clear();
        initNullWithNullData();
        initNullWithUserData();
        // Five requests run together and the combiner runs only after all of them succeed. It sets
        // presenter state and the view fields, then passes on only the permission list. If any
        // request fails, onError runs instead and no permission rows are built.
        Single.zip(
                mOrganizationRepository.getUsersOpersList(mAddressBookListModel.getItemId()),
                mOrganizationRepository.getEmployeeInfo(mAddressBookListModel.getItemId()),
                mCommonRepository.getCompSysParams(),
                mOrganizationRepository.getEditedUserSeqNo(mAddressBookListModel.getItemId()),
                mCacheOrganizationRepository.getAllOrganizationDefinitions(),
                (userRoleOperListModel, employeeInfoModel, sysParamMap, userSeqNoModel, list) -> {
                    this.mEmployeeInfoModel = employeeInfoModel;
                    // Level list used to expand typed permissions: company level 0 first, then
                    // each fetched definition in order. It is left empty outside new-organization
                    // mode, where resolveData does not expand.
                    mOrganizationDefinitionModels = new ArrayList<>();
                    if (mCompanyParameterUtils.isNewOrganization()) {
                        mOrganizationDefinitionModels.add(mPermissionUtils.createOrganizationDefinitionModel(0, mNormalOrgUtils.isPlatePublicSelling() ? "本公司" : "公司"));
                        for (OrganizationDefinitionModel organizationDefinitionModel : list) {
                            mOrganizationDefinitionModels.add(mPermissionUtils.createOrganizationDefinitionModel(organizationDefinitionModel.getDefinitionLevel(), organizationDefinitionModel.getDefinitionName()));
                        }
                    }
                    //将此员工的组织信息存进去,flitter过滤才不会置空；
                    this.mEmployeeInfoModel.setGrId(mAddressBookListModel.getUsersListModel().getGroupId());
                    // These ids are copied before injectTarget so the snapshot already holds them.
                    // editEmployeeDoc later sends them again as explicit keys.
                    this.mEmployeeInfoModel.setDeptId(mAddressBookListModel.getUsersListModel().getDeptId());
                    this.mEmployeeInfoModel.setUserId(mAddressBookListModel.getUsersListModel().getUserId());
                    this.mEmployeeInfoModel.setOrganizationId(mAddressBookListModel.getUsersListModel().getOrganizationId());
                    //初始化过滤工具类，将初始化属性传进去
                    flitter.injectTarget(this.mEmployeeInfoModel);
                    ifHasEmplyeerManeuver = mPermissionUtils.ifHasEmplyeerManeuver();
                    mUserSeqNoModel = userSeqNoModel;

                    // isBelow changes only when both seq numbers are present. Otherwise it stays
                    // false, and the edit checks then depend only on canEdit.
                    if (userSeqNoModel.getAimSeqNo() != null && userSeqNoModel.getSelfSeqNo() != null)
                        isBelow = userSeqNoModel.getSelfSeqNo() - userSeqNoModel.getAimSeqNo() >= 0 ? true : false;
                    canEdit = mPermissionUtils.hasRoleManage();
                    // A general flag of 1 marks the edited user as general manager. That blocks
                    // status changes and deletion, and showRoleRank hides the rank.
                    isGeneralManager = userSeqNoModel.getGeneralFlag() == 1 ? true : false;
                    SysParamInfoModel sysParamInfoModel = sysParamMap.get("LOOK_CUST_RANGE");
                    // The parameter string is parsed as an int, for example "2" becomes 2, which
                    // limits type 13 choices to range seq 2 or lower.
                    this.custSysRangeType = sysParamInfoModel != null ? Integer.valueOf(sysParamInfoModel.getParamValue()) : 0;

                    SysParamInfoModel sysParamInfoModel1 = sysParamMap.get("LOOK_HOUSE_RANGE");
                    this.houseSysRangeType = sysParamInfoModel1 != null ? Integer.valueOf(sysParamInfoModel1.getParamValue()) : 0;

                    // For property companies, two position codes get a fixed display role name
                    // before the position label is set.
                    if ("BRANCH_MANAGER".equals(mEmployeeInfoModel.getUserPosition()) && mCompanyParameterUtils.isProperty()) {
                        mEmployeeInfoModel.setRoleName("项目经理");
                    } else if (mCompanyParameterUtils.isProperty() && "COMMON_BIZ".equals(mEmployeeInfoModel.getUserPosition())) {
                        mEmployeeInfoModel.setRoleName("项目员工");
                    }

                    getView().setPosition(mEmployeeInfoModel.getRoleName());
                    // Starts its own async request with its own progress bar. The rank shows once
                    // the company role map loads.
                    setRoleRank(mEmployeeInfoModel.getUserPosition(), mEmployeeInfoModel.getRoleLevelId());

                    // A user right of 1 makes name and sex editable. Null or any other value shows
                    // them read-only.
                    if (mEmployeeInfoModel.getUserRight() == null) {
                        getView().setUserName(mEmployeeInfoModel.getUserName(), false);
                        getView().setUserSex(mEmployeeInfoModel.getUserSex(), false);
                    } else {
                        getView().setUserName(mEmployeeInfoModel.getUserName(), mEmployeeInfoModel.getUserRight() == 1);
                        getView().setUserSex(mEmployeeInfoModel.getUserSex(), mEmployeeInfoModel.getUserRight() == 1);
                    }


                    // A status of 3 shows the frozen text. Null or any other value shows active.
                    if (mEmployeeInfoModel.getUserStatus() == null) {
                        getView().setStatus("在职");
                    } else {
                        getView().setStatus(mEmployeeInfoModel.getUserStatus() == 3 == true ? "冻结" : "在职");
                    }
                    // Also writes the raw region and zone strings back into the model before it
                    // resolves their names.
                    setRegionSectionNames(mEmployeeInfoModel.getServiceReg(), mEmployeeInfoModel.getServiceZoneIds());

                    String compeleteRaio = getCompleteRatio(mEmployeeInfoModel);
                    // The second argument is true only for an exact full-completion string, for
                    // example 9 of 9 fields filled.
                    getView().setCompeleteRaito(compeleteRaio, "完整度：100%".equals(compeleteRaio) ? true : false);
                    return userRoleOperListModel;
                }).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserRoleOperListModel>() {
                    @Override
                    public void onSuccess(UserRoleOperListModel userRoleOperListModel) {
                        super.onSuccess(userRoleOperListModel);
                        mUserRoleOperListModel = userRoleOperListModel;
                        // Rebuilds the permission maps and the row list from the loaded model. The
                        // progress bar is closed only afterwards.
                        dealUserDefaultRole();
                        getView().dismissProgressBar();
                        ifHasGetPermission = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        ifHasGetPermission = true;
                    }
                });
    }


    /**
     * Loads the company roles and looks up roleId. A missing or empty rank map clears
     * mRoleRankModels. Otherwise the ranks are sorted by seqNo ascending before showRoleRank picks
     * one. initData passes the employee's level, and onRoleChanged passes 0 so that a default is
     * chosen.
     */
    public void setRoleRank(String roleId, int roleLevel) {
        getView().showProgressBar("加载中...", false);
        mMemberRepository.getCompanyRolesMap()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, CompanyRoleModel>>() {
                    @Override
                    public void onSuccess(Map<String, CompanyRoleModel> stringCompanyRoleModelMap) {
                        super.onSuccess(stringCompanyRoleModelMap);
                        getView().dismissProgressBar();
                        CompanyRoleModel currentRoleModel = stringCompanyRoleModelMap.get(roleId);
                        // The lookup result is used without a null check, so roleId has to exist
                        // in the company role map.
                        if (currentRoleModel.getRoleRank() == null || currentRoleModel.getRoleRank().isEmpty()) {
                            mRoleRankModels = null;
                            showRoleRank(roleLevel);
                        } else {
                            mRoleRankModels = new ArrayList<>(currentRoleModel.getRoleRank().values());
                            Collections.sort(mRoleRankModels, (o1, o2) -> Integer.compare(o1.getSeqNo(), o2.getSeqNo()));
                            showRoleRank(roleLevel);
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
     * Chooses the displayed rank. For a general manager target the view gets null and a hidden
     * rank. Otherwise, a positive roleLevel selects the rank with that level id, or null if none
     * matches. Level 0 selects the first rank (lowest seqNo) only when the editor may edit ranks.
     * For example, level 0 and ranks with seq 1 and 2 select seq 1.
     */
    private void showRoleRank(int roleLevel) {
        if (isOtherGeneralManager()) {
            getView().setRoleRank(null, true);
        } else {
            mRoleRankModel = null;
            // Same permission rule used by onPositionClick and onRankClick: a general-manager
            // editor, or canEdit without isBelow.
            boolean canEditRank = isSelfGeneralManager() || (canEdit && !isBelow);
            boolean hideView = true;
            if (mRoleRankModels == null || mRoleRankModels.isEmpty()) {
                mRoleRankModel = null;
            } else {
                hideView = false;
                if (roleLevel > 0) {
                    for (RoleRankModel rankModel : mRoleRankModels) {
                        if (rankModel.getRoleLevelId() == roleLevel) {
                            mRoleRankModel = rankModel;
                            break;
                        }
                    }
                } else if (canEditRank) {
                    mRoleRankModel = mRoleRankModels.get(0);
                }
            }
            getView().setRoleRank(mRoleRankModel, hideView);
        }
    }

    /**
     * Track and phone keys are linked in pairs: a track key holds "p#phone" and the phone key
     * holds "c#track". Checking a phone row also checks its track row. A checked track row cannot
     * be unchecked while its phone row is checked.
     */
    private void initNullWithUserData() {
        linkageWithTypeNullList.put("QUREY_OTHER_SALE_TRACK", "p#QUERY_OTHER_SALE_PHONE");
        linkageWithTypeNullList.put("QUERY_OTHER_SALE_PHONE", "c#QUREY_OTHER_SALE_TRACK");

        linkageWithTypeNullList.put("QUERY_OTHER_LEASE_TRACK", "p#QUERY_OTHER_LEASE_PHONE");
        linkageWithTypeNullList.put("QUERY_OTHER_LEASE_PHONE", "c#QUERY_OTHER_LEASE_TRACK");

        linkageWithTypeNullList.put("QUERY_OTHER_RENT_TRACK", "p#QUERY_OTHER_RENT_PHONE");
        linkageWithTypeNullList.put("QUERY_OTHER_RENT_PHONE", "c#QUERY_OTHER_RENT_TRACK");

        linkageWithTypeNullList.put("QUERY_OTHER_BUY_TRACK", "p#QUERY_OTHER_BUY_PHONE");
        linkageWithTypeNullList.put("QUERY_OTHER_BUY_PHONE", "c#QUERY_OTHER_BUY_TRACK");

        nullWithUserSet.add("KEY_MANAGE_DEPT");
        nullWithUserSet.add("KEY_MANAGE_ORGANIZATION");
        nullWithUserSet.add("AUTO_EXAM_APPLY_SELF_HOUSE");
        nullWithUserSet.add("AUTO_EXAM_APPLY_SELF_CUST");

        nullWithUserSet.add("BIZ_DATA_VIEW_DEPT");
        nullWithUserSet.add("BIZ_DATA_VIEW_ORGANIZATION");

        nullWithUserSet.add("BIZ_DATA_EXAMIN_DEPT");
        nullWithUserSet.add("BIZ_DATA_EXAMIN_ORGANIZATION");
        nullWithUserSet.add("MGR_OTHER_BIZ_DATA_DEPT");
        nullWithUserSet.add("MGR_OTHER_BIZ_DATA_ORGANIZATION");

        nullWithUserSet.add("MANAGE_DEPT_LOAN");
        nullWithUserSet.add("MANAGE_ORGANIZATION_LOAN");

        nullWithUserSet.add("VIEW_DEPT_EXCLUSIVE_ENTRUST");
        nullWithUserSet.add("VIEW_ORGANIZATION_EXCLUSIVE_ENTRUST");

        nullWithUserSet.add("ATTENDANCE_COUNT_VIEW_DEPT");
        nullWithUserSet.add("ATTENDANCE_COUNT_VIEW_ORGANIZATION");

        nullWithUserSet.add("ATTENDANCE_MANAGER_DEPT");
        nullWithUserSet.add("ATTENDANCE_MANAGER_ORGANIZATION");

        nullWithUserSet.add("GENERATION_PAYMENT_INPUT_DEPT");
        nullWithUserSet.add("GENERATION_PAYMENT_INPUT_ORGANIZATION");

        nullWithUserSet.add("GENERATION_PAYMENT_AUDIT_DEPT");
        nullWithUserSet.add("GENERATION_PAYMENT_AUDIT_ORGANIZATION");

        nullWithUserSet.add("REWARD_PUNISHMENT_INPUT_DEPT");
        nullWithUserSet.add("REWARD_PUNISHMENT_INPUT_ORGANIZATION");

        nullWithUserSet.add("REWARD_PUNISHMENT_AUDIT_DEPT");
        nullWithUserSet.add("REWARD_PUNISHMENT_AUDIT_ORGANIZATION");

        nullWithUserSet.add("DEPT_HOUSE_DATA_EXCHANGE");
        nullWithUserSet.add("ORGANIZATION_HOUSE_DATA_EXCHANGE");

        nullWithUserSet.add("DEPT_CUST_DATA_EXCHANGE");
        nullWithUserSet.add("ORGANIZATION_CUST_DATA_EXCHANGE");

        nullWithUserSet.add("DEPT_LINK_CUST_DATA_EXCHANGE");
        nullWithUserSet.add("ORGANIZATION_LINK_CUST_DATA_EXCHANGE");

        nullWithUserSet.add("FUN_WAG_MANAGE_DEPT");
        nullWithUserSet.add("FUN_WAG_MANAGE_ORGANIZATION");

        nullWithUserSet.add("MANAGE_DEPT_BULLET");
        nullWithUserSet.add("MANAGE_ORGANIZATION_BULLET");

        nullWithUserSet.add("VIEW_DEPT_DEPT_FEE");
        nullWithUserSet.add("VIEW_ORGANIZATION_DEPT_FEE");

        nullWithUserSet.add("INPUT_DEPT_DEPT_FEE");
        nullWithUserSet.add("INPUT_ORGANIZATION_DEPT_FEE");

        nullWithUserSet.add("AUDIT_DEPT_DEPT_FEE");
        nullWithUserSet.add("AUDIT_ORGANIZATION_DEPT_FEE");

        nullWithUserSet.add("MANAGE_DEPT_CASE_COOPERATE");
        nullWithUserSet.add("MANAGE_ORGANIZATION_CASE_COOPERATE");

        nullWithUserSet.add("MANAGE_DEPT_ORGANIZATION");
        nullWithUserSet.add("MANAGE_ORGANIZATION_ORGANIZATION");

        nullWithUserSet.add("ATTENDANCE_COUNT_MANAGER_DEPT");
        nullWithUserSet.add("ATTENDANCE_COUNT_MANAGER_ORGANIZATION");

        nullWithUserSet.add("VIEW_DEPT_ACCOUNT");
        nullWithUserSet.add("VIEW_ORGANIZATION_ACCOUNT");

        nullWithUserSet.add("MANAGE_DEPT_VISITOR");
        nullWithUserSet.add("MANAGE_ORGANIZATION_VISITOR");

        nullWithUserSet.add("AUDIT_DEPT_REGISTRATION");
        nullWithUserSet.add("AUDIT_ORGANIZATION_REGISTRATION");

        nullWithUserSet.add("SERVICE_COMMENT_VIEW_DEPT");
        nullWithUserSet.add("SERVICE_COMMENT_VIEW_ORGANIZATION");

        nullWithUserSet.add("DEPT_EARBEST_MONEY_MANAGE");
        nullWithUserSet.add("DEPT_ORGANIZATION_MONEY_MANAGE");

        nullWithUserSet.add("EARBEST_MONEY_FIC_MANAGE_DEPT");
        nullWithUserSet.add("EARBEST_MONEY_FIC_MANAGE_ORGANIZATION");

        nullWithUserSet.add("CREATE_STAFF_DEPT");
        nullWithUserSet.add("ATTENDANCE_COUNT_VIEW_AREA");
        nullWithUserSet.add("CREATE_STAFF_ORGANIZATION");

        nullWithUserSet.add("PLATFORM_FANGKAN_OPER");
        nullWithUserSet.add("ORGANIZATION_RESOURCE_TRANSFER");

        nullWithUserSet.add("LISTEN_HOUSE_RECORD_ORGANIZATION");
        nullWithUserSet.add("LISTEN_CUST_RECORD_ORGANIZATION");

        nullWithUserSet.add("EXPRESS_HOUSE_PHONE_ORGANIZATION");
        nullWithUserSet.add("EXPRESS_CUST_PHONE_ORGANIZATION");

        nullWithUserSet.add("AXB_PHONE_MANAGE");
        nullWithUserSet.add("AXB_RECORDING_ORGANIZATION");

        // The bulletin permission expands to only these two levels, level 0 and level 4, instead
        // of every organization definition.
        List<RoleOperModel> specialLevel = new ArrayList<>();
        specialLevel.add(createRoleOperModel(0, 0, this.mNormalOrgUtils.isPlatePublicSelling() ? "本公司" : "公司"));
        specialLevel.add(createRoleOperModel(4, 4, "本组织"));
        mSpecialMap.put("MANAGE_ORGANIZATION_BULLET", specialLevel);//公告管理

        if (this.mNormalOrgUtils.isPlatePublicSelling()) {
            needChangeCompToPlate.add("AUTO_EXAM_VIEW_ORGANIZATION_HOUSE");
            needChangeCompToPlate.add("EDIT_ORGANIZATION_HOUSE");
            needChangeCompToPlate.add("VIEW_ORGANIZATION_ENCRYPTION_HOUSE");
            needChangeCompToPlate.add("VIEW_ORGANIZATION_HOUSE");
            needChangeCompToPlate.add("VIEW_ORGANIZATION_HOUSE_LIST_INFO");
            needChangeCompToPlate.add("VIEW_ORGANIZATION_LOWEST_PRICE");
            needChangeCompToPlate.add("KEY_MANAGE_ORGANIZATION");
            needChangeCompToPlate.add("ORGANIZATION_HOUSE_DATA_EXCHANGE");
            needChangeCompToPlate.add("PLATFORM_FANGKAN_OPER");
            needChangeCompToPlate.add("LISTEN_HOUSE_RECORD_ORGANIZATION");
            needChangeCompToPlate.add("EXPRESS_HOUSE_PHONE_ORGANIZATION");
        }
    }

    /**
     * Returns the platform-wide text only when the operId is in needChangeCompToPlate, plate
     * selling is on and the level is 0. Every other case keeps the definition's own name.
     */
    private String getDefinitionName(String operId, OrganizationDefinitionModel organizationDefinitionModel) {
        return needChangeCompToPlate.contains(operId) ? (mNormalOrgUtils.isPlatePublicSelling() && organizationDefinitionModel.getDefinitionLevel() == 0) ?
                "全平台" : organizationDefinitionModel.getDefinitionName() : organizationDefinitionModel.getDefinitionName();
    }

    /**
     * The range seq copies the level, because sorting, linkage and the save comparison all compare
     * operRangeLevelSeq.
     */
    private RoleOperModel createRoleOperModel(int id, int level, String name) {
        RoleOperModel roleOperModel = new RoleOperModel();
        roleOperModel.setDefinitionName(name);
        roleOperModel.setDefinitionLevel(level);
        roleOperModel.setOrganizationDefinitionId(id);
        roleOperModel.setOperRangeLevelSeq(level);
        return roleOperModel;
    }

    /**
     * Type links used by dealSelectedItem. Picking seq 4 for type 14 while the type-1 row is at
     * seq 2 moves the type-1 row to its seq-4 variant, because type 1 is a "p" link of 14. Picking
     * a range for type 1 that is below type 14's current seq is refused through "c#14". Any prefix
     * other than lowercase c is handled as a parent link.
     */
    private void initNullWithNullData() {
        linkageWithTypeList.put(14, "p#1,p#3,p#7");
        linkageWithTypeList.put(1, "p#7,p#3,c#14");
        linkageWithTypeList.put(7, "c#1");
        linkageWithTypeList.put(3, "c#1");

        linkageWithTypeList.put(13, "p#2,p#4,P#8");
        linkageWithTypeList.put(8, "c#2");
        linkageWithTypeList.put(2, "p#8,c#13,p#4");
        linkageWithTypeList.put(4, "c#2");

        linkageWithTypeList.put(10, "p#11");
        linkageWithTypeList.put(11, "c#10");


        // Dept and organization variants of each permission are listed in pairs. Membership gives
        // code 2 in getNeedAddNullOrUser.
        nullWithNullSet.add("VIEW_DEPT_HOUSE");
        nullWithNullSet.add("VIEW_ORGANIZATION_HOUSE");

        nullWithNullSet.add("VIEW_DEPT_CUST");
        nullWithNullSet.add("VIEW_ORGANIZATION_CUST");

        nullWithNullSet.add("EDIT_DEPT_HOUSE");
        nullWithNullSet.add("EDIT_ORGANIZATION_HOUSE");

        nullWithNullSet.add("EDIT_DEPT_CUST");
        nullWithNullSet.add("EDIT_ORGANIZATION_CUST");


        nullWithNullSet.add("AUTO_EXAM_VIEW_DEPT_HOUSE");
        nullWithNullSet.add("AUTO_EXAM_VIEW_ORGANIZATION_HOUSE");

        nullWithNullSet.add("AUTO_EXAM_VIEW_DEPT_CUST");
        nullWithNullSet.add("AUTO_EXAM_VIEW_ORGANIZATION_CUST");

        nullWithNullSet.add("JOINT_CUSTOMER_DEPT_VIEW");
        nullWithNullSet.add("JOINT_CUSTOMER_ORGANIZATION_VIEW");

        nullWithNullSet.add("DATA_ANALYSIS_DEPT_VIEW");
        nullWithNullSet.add("DATA_ANALYSIS_ORGANIZATION_VIEW");

        nullWithNullSet.add("VIEW_DEPT_DEAL");
        nullWithNullSet.add("VIEW_ORGANIZATION_DEAL");

        nullWithNullSet.add("EMPLOYEE_MANAGE_DEPT");
        nullWithNullSet.add("EMPLOYEE_MANAGE_ORGANIZATION");

        nullWithNullSet.add("FUN_WAG_CHECK_DEPT");
        nullWithNullSet.add("FUN_WAG_CHECK_ORGANIZATION");

        nullWithNullSet.add("VIEW_DEPT_RENOVATION_CUSTOMER");
        nullWithNullSet.add("VIEW_ORGANIZATION_RENOVATION_CUSTOMER");

        //用户列表信息
        nullWithNullSet.add("VIEW_DEPT_CUST_LIST_INFO");
        nullWithNullSet.add("VIEW_REG_CUST_LIST_ORGANIZATION");

        //房源列表信息
        nullWithNullSet.add("VIEW_DEPT_HOUSE_LIST_INFO");
        nullWithNullSet.add("VIEW_ORGANIZATION_HOUSE_LIST_INFO");

        //房源加密
        nullWithNullSet.add("VIEW_DEPT_ENCRYPTION_HOUSE");
        nullWithNullSet.add("VIEW_ORGANIZATION_ENCRYPTION_HOUSE");

        //查看资讯信息
        nullWithNullSet.add("VIEW_ALL_ZX_WORK");
        nullWithNullSet.add("VIEW_ALL_ZX_PROFIT");

        //查看定金信息权限
        nullWithNullSet.add("EARBEST_MONEY_VIEW_DEPT");
        nullWithNullSet.add("EARBEST_MONEY_VIEW_ORGANIZATION");

        //查看最低价配置
        nullWithNullSet.add("VIEW_DEPT_LOWEST_PRICE");
        nullWithNullSet.add("VIEW_ORGANIZATION_LOWEST_PRICE");
    }

    //计算员工信息完整度
    private String getCompleteRatio(Object o) {
        if (o == null) return "";
        int totalCount = 0;
        int completeCount = 0;
        Field[] fields = o.getClass().getDeclaredFields();
        for (Field field : fields) {
            if (field.isAnnotationPresent(CheckCompelte.class)) {
                totalCount++;
                field.setAccessible(true);
                try {
                    Object ob = field.get(o);
                    if (ob instanceof String) {
                        if (!TextUtils.isEmpty(String.valueOf(ob))) {
                            completeCount++;
                        } else {
                            field.set(o, "");
                        }
                    } else {
                        if (ob != null) {
                            completeCount++;
                        }
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return String.format("完整度：%s%%", completeCount * 100 / totalCount);
    }

    /**
     * Builds the permission rows in four synchronous passes, since fromIterable without a
     * scheduler emits on the caller's thread. The passes are: expand typed permissions per type,
     * expand editable ones the same way, collapse each type to one displayed row, then group every
     * row into role-type groups and push the list to the view.
     */
    private void resolveData(List<RoleOperModel> operModelList) {

        List<RoleOperModel> typeNotNullList = new LinkedList<>();//符合条件的model
        boolean ifSaasOrg = mCompanyParameterUtils.isNewOrganization();

        // Groups with a null operType are skipped. Each operation type becomes one list. In
        // new-organization mode the list is replaced by copies of its first element, one per
        // level. Gson round trips make separate instances, so changing one variant's check flag
        // leaves the others unchanged.
        Observable.fromIterable(operModelList).filter(roleOperModel -> roleOperModel.getOperType() != null)
                .groupBy(RoleOperModel::getOperType)
                .concatMap(integerRoleOperModelGroupedObservable -> integerRoleOperModelGroupedObservable.toList().toObservable())
                .subscribe(new DefaultDisposableObserver<List<RoleOperModel>>() {
                    @Override
                    public void onNext(List<RoleOperModel> list) {
                        super.onNext(list);
                        if (ifSaasOrg) {
                            RoleOperModel temModel = mGson.fromJson(mGson.toJson(list.get(0)), RoleOperModel.class);
                            list.clear();//取出元素后移除
                            temModel.setOperRangeLevelSeq(temModel.getDefinitionLevel());

                            List<RoleOperModel> specialDefine = mSpecialMap.get(temModel.getOperId());

                            if (specialDefine != null && !specialDefine.isEmpty()) {//存在特殊的层级
                                for (RoleOperModel roleOperModel : specialDefine) {
                                    RoleOperModel roleOperModelCopy = mGson.fromJson(mGson.toJson(temModel),
                                            RoleOperModel.class);
                                    roleOperModelCopy.setDefinitionName(roleOperModel.getDefinitionName());
                                    roleOperModelCopy.setDefinitionLevel(roleOperModel.getDefinitionLevel());
                                    roleOperModelCopy.setOrganizationDefinitionId(roleOperModel.getOrganizationDefinitionId());
                                    roleOperModelCopy.setOperRangeLevelSeq(roleOperModel.getDefinitionLevel());
                                    list.add(roleOperModelCopy);
                                }
                            } else {
                                for (OrganizationDefinitionModel organizationDefinitionModel : mOrganizationDefinitionModels) {
                                    RoleOperModel roleOperModelCopy = mGson.fromJson(mGson.toJson(temModel),
                                            RoleOperModel.class);
                                    roleOperModelCopy.setDefinitionName(getDefinitionName(roleOperModelCopy.getOperId(), organizationDefinitionModel));
                                    roleOperModelCopy.setDefinitionLevel(organizationDefinitionModel.getDefinitionLevel());
                                    roleOperModelCopy.setOrganizationDefinitionId(organizationDefinitionModel.getDefinitionId());
                                    roleOperModelCopy.setOperRangeLevelSeq(organizationDefinitionModel.getDefinitionLevel());
                                    list.add(roleOperModelCopy);
                                }
                            }

                            // The platform variant uses level -1 and is placed at index 0 before
                            // sorting. Other code matches a checked org definition id of -1 to
                            // index 0.
                            if (needAddPlatformPermissions.contains(temModel.getOperId())) {
                                RoleOperModel roleOperModelCopy = mGson.fromJson(mGson.toJson(temModel),
                                        RoleOperModel.class);
                                roleOperModelCopy.setDefinitionName("全平台");
                                roleOperModelCopy.setDefinitionLevel(-1);
                                roleOperModelCopy.setOrganizationDefinitionId(-1);
                                roleOperModelCopy.setOperRangeLevelSeq(-1);
                                list.add(0, roleOperModelCopy);
                            }
                        }
                        // Uses RoleOperModel's own ordering. The list's first element supplies the
                        // map key, so a list must not be empty here.
                        Collections.sort(list);//item按覆盖层级排序
                        mHasOperTypeList.put(list.get(0).getOperType(), list);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });

        //按用户可编辑的联动类型分组并排序
        boolean isPlatepublicsell = mNormalOrgUtils.isPlatePublicSelling();
        // Repeats the expansion for the editable subset into mCanEditTypeMap. putListModel needs
        // that map when it decides whether added rows can be edited.
        Observable.fromIterable(mCanEditList.values()).filter(roleOperModel -> roleOperModel.getOperType() != null)
                .groupBy(RoleOperModel::getOperType)
                .concatMap(integerRoleOperModelGroupedObservable -> integerRoleOperModelGroupedObservable.toList().toObservable())
                .subscribe(new DefaultDisposableObserver<List<RoleOperModel>>() {
                    @Override
                    public void onNext(List<RoleOperModel> list) {
                        super.onNext(list);
                        if (ifSaasOrg) {
                            RoleOperModel temModel = mGson.fromJson(mGson.toJson(list.get(0)), RoleOperModel.class);
                            temModel.setOperRangeLevelSeq(temModel.getDefinitionLevel());
                            List<RoleOperModel> specialDefine = mSpecialMap.get(temModel.getOperId());
                            list.clear();//取出元素后移除

                            if (specialDefine != null && !specialDefine.isEmpty()) {//存在特殊的层级
                                for (RoleOperModel roleOperModel : specialDefine) {
                                    RoleOperModel roleOperModelCopy = mGson.fromJson(mGson.toJson(temModel),
                                            RoleOperModel.class);
                                    roleOperModelCopy.setDefinitionName(roleOperModel.getDefinitionName());
                                    roleOperModelCopy.setDefinitionLevel(roleOperModel.getDefinitionLevel());
                                    roleOperModelCopy.setOrganizationDefinitionId(roleOperModel.getOrganizationDefinitionId());
                                    roleOperModelCopy.setOperRangeLevelSeq(roleOperModel.getDefinitionLevel());
                                    list.add(roleOperModelCopy);
                                }
                            } else {
                                for (OrganizationDefinitionModel organizationDefinitionModel : mOrganizationDefinitionModels) {
                                    RoleOperModel roleOperModelCopy = mGson.fromJson(mGson.toJson(temModel),
                                            RoleOperModel.class);
                                    roleOperModelCopy.setDefinitionName(getDefinitionName(roleOperModelCopy.getOperId(), organizationDefinitionModel));
                                    roleOperModelCopy.setDefinitionLevel(organizationDefinitionModel.getDefinitionLevel());
                                    roleOperModelCopy.setOrganizationDefinitionId(organizationDefinitionModel.getDefinitionId());
                                    roleOperModelCopy.setOperRangeLevelSeq(organizationDefinitionModel.getDefinitionLevel());
                                    list.add(roleOperModelCopy);
                                }
                            }

                            if (needAddPlatformPermissions.contains(temModel.getOperId())) {
                                RoleOperModel roleOperModelCopy = mGson.fromJson(mGson.toJson(temModel),
                                        RoleOperModel.class);
                                roleOperModelCopy.setDefinitionName("全平台");
                                roleOperModelCopy.setDefinitionLevel(-1);
                                roleOperModelCopy.setOrganizationDefinitionId(-1);
                                roleOperModelCopy.setOperRangeLevelSeq(-1);
                                list.add(0, roleOperModelCopy);
                            }
                        }
                        Collections.sort(list);//item按覆盖层级排序
                        mCanEditTypeMap.put(list.get(0).getOperType(), list);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });

        //关联中每一个层级的最高层级,整合数据
        for (List<RoleOperModel> list : mHasOperTypeList.values()) {

            // needAdd takes the first non-zero code among the type's variants. The selected index
            // is the checked variant whose org definition id matches, or 0 for a -1 platform
            // choice. Outside new-organization mode it is the first checked variant.
            int needAdd = 0;//类型为空权限无空定义时需要添加的model,1代表无,2代表本人
            int maxIndex = -1;//被选层级角标
            RoleOperModel expandModel = null;//展开模式
            for (int i = 0; i < list.size(); i++) {
                RoleOperModel operModel = list.get(i);
                if (needAdd <= 0) {
                    needAdd = getNeedAddNullOrUser(operModel);
                }
                if (checkedUserList.containsKey(operModel.getOperId())) {//被选中的
                    if (ifSaasOrg) {
                        RoleOperModel rm = checkedUserList.get(operModel.getOperId());
                        if (rm.getOrganizationDefinitionId() == -1) {
                            maxIndex = 0;
                        } else if (rm.getOrganizationDefinitionId() == operModel.getOrganizationDefinitionId()) {//公司名称显示特殊处理
                            if (rm.getOrganizationDefinitionId() == 0) {
                                rm.setDefinitionName(isPlatepublicsell ? "本公司" : "公司");
                            }
                            maxIndex = i;
                        }
                    } else {
                        if (maxIndex < 0) {//取第一个被选中的层级作为展开的
                            maxIndex = i;
                        }
                    }
                }
            }
            // Removes group entries that compare equal from the source list, so each type
            // reappears only once as its chosen variant through typeNotNullList.
            operModelList.removeAll(list);//分组后的model从原列表中移除

            // The description is split on '#'. The first part and the last part frame the added
            // row's label.
            String[] desc = list.get(0).getOperDesc().split("#");

            if (needAdd != 0) {
                String updateDesc = "";
                if (TextUtils.isEmpty(desc[0])) {
                    updateDesc = String.format("#%s#%s", needAdd == 1 ? "无" : "本人", desc[desc.length - 1]);
                } else {
                    updateDesc = String.format("%s#%s#%s", desc[0], needAdd == 1 ? "无" : "本人", desc[desc.length - 1]);
                }
                RoleOperModel roleOperModel = new RoleOperModel();
                roleOperModel.setCanEdit(true);
                roleOperModel.setHighThan(false);
                roleOperModel.setOperName(updateDesc.replaceAll("#", ""));
                roleOperModel.setOperDesc(updateDesc);
                roleOperModel.setIsAdvance(list.get(0).getIsAdvance());
                roleOperModel.setRoleType(list.get(0).getRoleType());
                roleOperModel.setRoleTypeCn(list.get(0).getRoleTypeCn());
                roleOperModel.setOperType(list.get(0).getOperType());
                roleOperModel.setDefinitionLevel(6);
                roleOperModel.setOrganizationDefinitionId(6);
                roleOperModel.setDefinitionName(needAdd == 1 ? "无" : "本人");
                if (mCompanyParameterUtils.isNewOrganization()) {
                }
                roleOperModel.setOperRangeLevelSeq(6);
                roleOperModel.setOperId("");
                list.add(roleOperModel);
            }
            // With no checked variant, the last one is shown, which is the added row when one
            // exists. A copy is shown, so toggling the displayed row never changes
            // mHasOperTypeList.
            if (maxIndex < 0) {//无选中层级时取最后一个
                expandModel = mGson.fromJson(mGson.toJson(list.get(list.size() - 1)), RoleOperModel.class);

            } else {
                expandModel = mGson.fromJson(mGson.toJson(list.get(maxIndex)), RoleOperModel.class);
            }
            typeNotNullList.add(expandModel);
        }

        operModelList.addAll(typeNotNullList);

        // Rows are grouped by range type only to order emissions. Each group's completion rebuilds
        // showUiList from the full maps and pushes it again, so the view gets one refresh per
        // distinct range type and the last refresh holds every row.
        Observable.fromIterable(operModelList).groupBy(RoleOperModel::getOperRangeType)
                .subscribe(new DefaultDisposableObserver<GroupedObservable<Integer, RoleOperModel>>() {
                    @Override
                    public void onNext(GroupedObservable<Integer, RoleOperModel> integerRoleOperModelGroupedObservable) {
                        super.onNext(integerRoleOperModelGroupedObservable);
                        integerRoleOperModelGroupedObservable.subscribe(new DefaultDisposableObserver<RoleOperModel>() {
                            @Override
                            public void onNext(RoleOperModel roleOperModel) {
                                super.onNext(roleOperModel);
                                putMap(roleOperModel);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();

                                //重新刷新
                                showUiList.clear();
                                for (UserRoleOperGroupModel userRoleOperGroupModel : normalMap.values()) {
                                    showUiList.add(userRoleOperGroupModel);
                                }

                                // Only the first group of each section gets the section label,
                                // after sorting, so the view can draw one header per section.
                                if (!showUiList.isEmpty()) {
                                    Collections.sort(showUiList);
                                    showUiList.get(0).setAdvanceLable("基本权限");
                                }

                                List<UserRoleOperGroupModel> highList = new ArrayList<>();
                                for (UserRoleOperGroupModel userRoleOperGroupModel : highMap.values()) {
                                    highList.add(userRoleOperGroupModel);
                                }

                                if (!highList.isEmpty()) {
                                    Collections.sort(highList);
                                    highList.get(0).setAdvanceLable("高级权限");
                                }

                                showUiList.addAll(highList);

                                getView().flushUiList(showUiList, isSelf());
                            }
                        });

                    }
                });
    }

    /**
     * 获取需要添加的无分类或者本人model
     *
     * @return 1代表添加无分类,2代表添加本人,0代表不添加
     */
    private int getNeedAddNullOrUser(RoleOperModel operModel) {
        if (nullWithNullSet.contains(operModel.getOperId())) {
            return 2;
        } else if (nullWithUserSet.contains(operModel.getOperId())) {
            return 1;
        } else {
            return 0;
        }
    }


    /**
     * Sends each row to the advanced or basic map by isAdvance. The new group model is used only
     * when its role type has no group yet.
     */
    private void putMap(RoleOperModel roleOperModel) {
        if (roleOperModel.getIsAdvance() == 1) {//高级权限归类
            UserRoleOperGroupModel userRoleOperGroupModel = new UserRoleOperGroupModel();
            userRoleOperGroupModel.setRoleType(roleOperModel.getRoleType());
            userRoleOperGroupModel.setIsAdvance(1);
            putListModel(userRoleOperGroupModel, roleOperModel, highMap);
        } else {
            UserRoleOperGroupModel userRoleOperGroupModel = new UserRoleOperGroupModel();
            userRoleOperGroupModel.setRoleType(roleOperModel.getRoleType());
            putListModel(userRoleOperGroupModel, roleOperModel, normalMap);
        }
    }

    /**
     * Sets the row flags and then appends the row to its role-type group. Check comes from
     * checkedUserList. The higher-than-default flag is set only for real operIds that are checked
     * or typed. Editability is false without role-manage rights or when isBelow. Otherwise real
     * ids need mCanEditList membership and are marked below when absent, and added rows need a
     * non-empty editable list for their type.
     */
    private void putListModel(UserRoleOperGroupModel userRoleOperGroupModel, RoleOperModel roleOperModel, Map<String, UserRoleOperGroupModel> map) {
        UserRoleOperGroupModel model = map.get(roleOperModel.getRoleType());
        //--------------------------------------------------
        //这里需要给RoleOperModel设置选中、高于默认、可编辑等属性
        roleOperModel.setCheck(checkedUserList.containsKey(roleOperModel.getOperId()));
        if (!TextUtils.isEmpty(roleOperModel.getOperId()) && (roleOperModel.isCheck() || roleOperModel.getOperType() != null)) {
            roleOperModel.setHighThan(!defualtRoleList.containsKey(roleOperModel.getOperId()));
        }
        roleOperModel.setBelow(isBelow);
        if (!canEdit) {
            roleOperModel.setCanEdit(false);
        } else {
            if (isBelow) {
                roleOperModel.setCanEdit(false);
            } else if (!TextUtils.isEmpty(roleOperModel.getOperId())) {
                roleOperModel.setCanEdit(mCanEditList.containsKey(roleOperModel.getOperId()));
                if (!roleOperModel.isCanEdit()) {
                    roleOperModel.setBelow(true);
                }
            } else {
                List<RoleOperModel> canEditTypeList = mCanEditTypeMap.get(roleOperModel.getOperType());
                roleOperModel.setCanEdit(canEditTypeList != null && canEditTypeList.size() > 0 ? true : false);
            }
        }
        //--------------------------------------------------
        if (model == null) {
            userRoleOperGroupModel.setRoleTypeLabel(roleOperModel.getRoleTypeCn());
            userRoleOperGroupModel.setIconRes(R.drawable.icon_edit_org);
            model = userRoleOperGroupModel;
        }
        List<RoleOperModel> operModels = model.getGroupList();
        if (operModels == null)
            operModels = new ArrayList<>();
        operModels.add(roleOperModel);
        model.setGroupList(operModels);
        map.put(roleOperModel.getRoleType(), model);
    }


    /**
     * Maps role type codes "1" to "6" to icon pairs, and uses the advanced icon when isAdvance is
     * 1. Any other code gets the system icon pair.
     */
    private int getIconRes(RoleOperModel roleOperModel) {
        int res;
        switch (roleOperModel.getRoleType()) {
            case "1":
                res = roleOperModel.getIsAdvance() == 1 ? R.drawable.icon_role_high_house : R.drawable.icon_role_house;
                break;
            case "2":
                res = roleOperModel.getIsAdvance() == 1 ? R.drawable.icon_role_high_cust : R.drawable.icon_role_cust;
                break;
            case "3":
                res = roleOperModel.getIsAdvance() == 1 ? R.drawable.icon_role_high_operation : R.drawable.icon_role_operation;
                break;
            case "4":
                res = roleOperModel.getIsAdvance() == 1 ? R.drawable.icon_role_high_deal : R.drawable.icon_role_deal;
                break;
            case "5":
                res = roleOperModel.getIsAdvance() == 1 ? R.drawable.icon_role_high_money : R.drawable.icon_role_money;
                break;
            case "6":
                res = roleOperModel.getIsAdvance() == 1 ? R.drawable.icon_role_high_user : R.drawable.icon_role_user;
                break;
            default:
                res = roleOperModel.getIsAdvance() == 1 ? R.drawable.icon_role_high_sys : R.drawable.icon_role_sys;
        }
        return res;
    }

    @Override
    public void onStatusClick() {//状态:在职还是冻结（对应编辑员工页面）
        // The model is null until the load completes, and the user cannot change their own status.
        if (mEmployeeInfoModel == null) return;
        if (isSelf()) {
            getView().toast("您不能修改自己的状态");
        } else {
            // mStatusList comes from Arrays.asList, which allows set but not add or remove. The
            // first label is set from the current status each time.
            if (mEmployeeInfoModel.getUserStatus() != null && mEmployeeInfoModel.getUserStatus() == 3) {
                mStatusList.set(0, "启用账号");
            } else {
                mStatusList.set(0, "冻结登录");
            }
            getView().showStatusDialog(mStatusList, selectedStatus);
        }
    }

    /**
     * 判断当前edit员工是否是自身
     *
     * @return
     */
    private boolean isSelf() {
        // Compares the edited user id with the logged-in user's id from company parameters.
        return mEmployeeInfoModel.getUserId() == mCompanyParameterUtils.getUserCorrelationModel().getUserId();
    }


    /**
     * Rejects every choice for a general manager and shows the message that matches the label:
     * freeze, delete, or enable for anything else. For other users it always returns true.
     */
    public boolean canChooseStatus(String selectItem) {
        if (isGeneralManager) {
            String text = "";
            if ("冻结登录".equals(selectItem)) {
                text = "总经理账号不能被冻结";
            } else if ("注销员工".equals(selectItem)) {
                text = "总经理账号不能被注销";
            } else {
                text = "总经理账号被冻结后不能启用";
            }
            getView().toast(text);
            return false;
        } else {
            return true;
        }
    }


    @Override
    public void onChooseStatus(String selectItem) {
        if (isGeneralManager) {
            String text = "";
            if (selectItem.equals("冻结登录")) {
                text = "总经理账号不能被冻结";
            } else {
                text = "总经理账号被冻结后不能启用";
            }
            getView().toast(text);
            return;
        }

        // Only the freeze label maps to status 3. Any other label, such as the enable text set in
        // onStatusClick, maps to 1.
        int finalUserStatus = selectItem.equals("冻结登录") ? 3 : 1;//3：冻结，1：在职
        getView().showProgressBar();
        mOrganizationRepository.updateMgrUserUseState(mEmployeeInfoModel.getUserId(), finalUserStatus)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        // Local state and the caller's result, with code 2, change only after the
                        // server confirms. A failure leaves the old status shown.
                        mEmployeeInfoModel.setUserStatus(finalUserStatus);
                        selectedStatus = selectItem;
                        if (selectItem.equals("冻结登录")) {
                            getView().toast("冻结登录成功");
                            getView().setStatus("冻结");
                        } else {
                            getView().toast("账号启用成功");
                            getView().setStatus("在职");
                        }
                        getView().setIntent(createUserListModel(), 2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }


    /**
     * Builds the org chooser settings once and reuses them. The current location is preselected on
     * each open. When deptMsg is still null, it is built from the contact entry as a group when
     * the parent is a non-zero group id, otherwise as a dept. The request code is 5 and initDeptId
     * is passed as text.
     */
    public void goSelectStore() {
        if (commonChooseDept == null) {
            commonChooseDept = new CommonChooseOrgModel();
            commonChooseDept.setAbsoluteNode(null);
            commonChooseDept.setAddHead(false);
            commonChooseDept.setCanCancelCheck(true);
            commonChooseDept.setHideCkBox(String.format("%s,%s", "deptId", "grId"));
            if (mCompanyParameterUtils.isNewOrganization()) {//新组织
                commonChooseDept.setMaxPermission(0);
                commonChooseDept.setCanChooseAllCompany(false);
                commonChooseDept.setTitle("选择所属组织");
            } else {
                commonChooseDept.setMaxPermission(0);
                commonChooseDept.setTitle("选择所属门店");
            }
            commonChooseDept.setMinPermission(5);
            commonChooseDept.setFilterClassName(null);
            commonChooseDept.setHintChange(true);
            commonChooseDept.setMultipe(false);
            commonChooseDept.setSelectedList(null);
            commonChooseDept.setSelectedType(2);
            commonChooseDept.setShowBottom(false);
            commonChooseDept.setShowHeadDept(true);
            commonChooseDept.setShowNoGroup(false);
            commonChooseDept.setShowSearch(true);
            commonChooseDept.setUseBizData(false);
        }
        ArrayList<AddressBookListModel> list = new ArrayList<>();
        if (this.deptMsg != null) {
            list.add(deptMsg);
            commonChooseDept.setSelectedList(list);
        } else {
            this.deptMsg = new AddressBookListModel();
            if (mAddressBookListModel.getpItemType().equals("grId") && mAddressBookListModel.getpId() != 0) {//组
                deptMsg.setItemId(mAddressBookListModel.getpId());
                deptMsg.setItemType("grId");
            } else {
                deptMsg.setItemId(mAddressBookListModel.getDeptId());
                deptMsg.setItemType("deptId");
            }
            list.add(deptMsg);
            commonChooseDept.setSelectedList(list);
        }
        getView().goCommonChooseOrgActivityForOrg(commonChooseDept, 5, initDeptId + "");
    }

    /**
     * Stores the pick and returns its display label. Transfer fields are cleared first and set
     * only when the pick's dept or org differs from initDeptId. For example, with initDeptId 12,
     * picking group 30 in dept 15 sets newDeptId 15 and newGrId 30 and returns "parent-group". A
     * group in dept 12 only updates grId.
     */
    public String getDeptMsg(AddressBookListModel model) {
        if (model == null) {
            return "";
        } else {
            this.deptMsg = model;
            if (mCompanyParameterUtils.isNewOrganization()) {
                mEmployeeInfoModel.setNewOrganizationId(null);
                if (model.getItemId() != initDeptId) {//调岗
                    mEmployeeInfoModel.setNewOrganizationId(model.getItemId());
                }
                return model.getItemName();
            } else {
                mEmployeeInfoModel.setNewDeptId(null);
                mEmployeeInfoModel.setNewGrId(null);
                if ("grId".equals(model.getItemType())) {
                    mAddressBookListModel.getUsersListModel().setGroupName(model.getItemName());
                    mAddressBookListModel.setpName("" + model.getItemName());
                    mAddressBookListModel.setDeptId(model.getDeptId());
                    if (model.getDeptId() != initDeptId) {//调岗
                        mEmployeeInfoModel.setNewDeptId(model.getDeptId());
                        mEmployeeInfoModel.setNewGrId(model.getItemId());
                    } else {
                        mEmployeeInfoModel.setGrId(model.getItemId());
                    }
                    return model.getpName() + "-" + model.getItemName();
                } else {
                    // A dept pick clears the group name and parent name. The transfer check uses
                    // the pick's deptId, but newDeptId receives its item id.
                    mAddressBookListModel.setDeptId(model.getItemId());
                    mAddressBookListModel.getUsersListModel().setGroupName(null);
                    mAddressBookListModel.setpName(null);
                    if (model.getDeptId() != initDeptId) {//调岗
                        mEmployeeInfoModel.setNewDeptId(model.getItemId());
                    } else {
                        mEmployeeInfoModel.setGrId(null);
                    }
                    return model.getItemName();
                }


            }

        }
    }

    @Override
    public void onGroupClick() {
        // Transfer needs the permission flag that the load sets, so taps that come before the load
        // ends are refused.
        if (!ifHasGetPermission) {
            getView().toast("正在获取权限，请稍后");
            return;
        }
        if (ifHasEmplyeerManeuver) {//员工调岗权
            goSelectStore();
        } else {
            getView().toast("暂无员工调岗权");
        }
    }

    @Override
    public void onChooseGroup(String selectItem) {
        // A null pick is stored as an empty name. grId is taken from the first group with the same
        // name, and it is left unchanged when no group matches.
        if (selectItem == null) selectItem = "";
        mAddressBookListModel.getUsersListModel().setGroupName(selectItem);
        mAddressBookListModel.setpName(selectItem);

        for (GroupModel groupModel : mGroupModels) {
            if (selectItem.equals(groupModel.getGroupName())) {
                mEmployeeInfoModel.setGrId(groupModel.getGroupId());
                return;
            }
        }
    }


    /**
     * Ids are space-separated and are split only when both strings are non-empty. Otherwise null
     * arrays are passed to the lookup. The raw strings are saved to the model before the async
     * name lookup fills the names.
     */
    @Override
    public void setRegionSectionNames(String ids, String zoneIds) {

        String[] regIds = null;
        String[] zoneId = null;
        if (!TextUtils.isEmpty(ids) && !TextUtils.isEmpty(zoneIds)) {
            regIds = ids.trim().split(" ");
            zoneId = zoneIds.trim().split(" ");
        }
        mEmployeeInfoModel.setServiceZoneIds(zoneIds);
        mEmployeeInfoModel.setServiceReg(ids);

        mCommonRepository.getRegionListByRegionIdAndSectionId(regIds, zoneId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<List<RegionModel>>() {
                    @Override
                    public void onSuccess(List<RegionModel> regionModels) {
                        super.onSuccess(regionModels);
                        setRegionSectionName(regionModels);
                    }

                });
    }

    @Override
    public void onPositionClick() {
        if (mEmployeeInfoModel == null) return;
        if (isSelf()) {
            getView().toast("您不能修改自己的职务");
        } else if (isSelfGeneralManager() || (canEdit && !isBelow)) {
            getView().navigateSelectedRoleActivity(
                    mCompRoleModel == null ? mEmployeeInfoModel.getUserPosition() : mCompRoleModel.getRoleId(),
                    mEmployeeInfoModel.getUserId()
            );
        } else {
            getView().toast("您无权修改他人的职务");
        }
    }

    /**
     * Turns the space-separated ids into Integer lists for the chooser. Empty zone tokens are
     * skipped, and region tokens are parsed as they are.
     */
    @Override
    public void onBusinessClick() {
        if (mEmployeeInfoModel == null) return;
        ArrayList<Integer> zoneIds = new ArrayList<>();
        ArrayList<Integer> regIds = new ArrayList<>();

        if (!TextUtils.isEmpty(mEmployeeInfoModel.getServiceZoneIds())) {
            String[] splitZoneIds = mEmployeeInfoModel.getServiceZoneIds().split(" ");
            for (String zoneId : splitZoneIds) {
                if (!TextUtils.isEmpty(zoneId)) {
                    zoneIds.add(Integer.valueOf(zoneId));
                }
            }
        }

        String regionIds = mEmployeeInfoModel.getServiceReg();
        if (!TextUtils.isEmpty(regionIds)) {
            String[] splitRegionIds = regionIds.split(" ");
            for (String regionId : splitRegionIds) {
                regIds.add(Integer.valueOf(regionId));
            }
        }
        getView().navigateToChooseRegionSection(zoneIds, regIds);
    }

    @Override
    public void onInfoClick() {//员工详情（即编辑页面）
        if (mEmployeeInfoModel == null) return;
        getView().navigateStuffDetailInfoEditActivity(mEmployeeInfoModel);
    }


    @Override
    public void onEditCompelete(Intent intent) {
        if (intent != null) {
            // The returned model replaces the current one, and the ratio is recomputed from it.
            // saveEditUser later passes this instance to flitterMap.
            mEmployeeInfoModel = intent.getParcelableExtra("INTENT_PARAMS_EMPLOYEE_INFO_MODEL");
            String compeleteRaio = getCompleteRatio(mEmployeeInfoModel);
            getView().setCompeleteRaito(compeleteRaio, "完整度：100%".equals(compeleteRaio) ? true : false);
        }
    }


    /**
     * Resets every permission map from the loaded model. Each map is keyed by operId, so a later
     * duplicate replaces an earlier one. Editable permissions are the model list kept only where
     * retainAll finds an equal entry in the login list. The rows shown are the model list plus the
     * higher-than-model list.
     */
    private void dealUserDefaultRole() {
        checkedUserList.clear();
        defualtRoleList.clear();
        mCanEditList.clear();
        initCheckedUserList.clear();
        loginList.clear();
        if (mUserRoleOperListModel.getCheckedUserOpersList() != null) {
            for (RoleOperModel operModel : mUserRoleOperListModel.getCheckedUserOpersList()) {
                checkedUserList.put(operModel.getOperId(), operModel);
                initCheckedUserList.put(operModel.getOperId(), operModel);
            }
        }

        if (mUserRoleOperListModel.getDefaultOpersList() != null) {
            for (RoleOperModel operModel : mUserRoleOperListModel.getDefaultOpersList()) {
                defualtRoleList.put(operModel.getOperId(), operModel);
            }
        }

        if (mUserRoleOperListModel.getLoginUserOpersList() != null) {
            for (RoleOperModel operModel : mUserRoleOperListModel.getLoginUserOpersList()) {
                loginList.put(operModel.getOperId(), operModel);
            }
        }

        List<RoleOperModel> canEditList = new ArrayList<>();
        if (mUserRoleOperListModel.getModelOpersList() != null)
            canEditList.addAll(mUserRoleOperListModel.getModelOpersList());
        if (mUserRoleOperListModel.getLoginUserOpersList() != null)
            canEditList.retainAll(mUserRoleOperListModel.getLoginUserOpersList());
        for (RoleOperModel roleOperModel : canEditList) {
            mCanEditList.put(roleOperModel.getOperId(), roleOperModel);
        }

        List<RoleOperModel> highList = new ArrayList<>();
        if (mUserRoleOperListModel.getModelOpersList() != null)
            highList.addAll(mUserRoleOperListModel.getModelOpersList());

        if (mUserRoleOperListModel.getHigherThanModelOpersList() != null)
            highList.addAll(mUserRoleOperListModel.getHigherThanModelOpersList());


        resolveData(highList);
    }

    /**
     * Clears the built rows before rebuilding. isBelow is recomputed with the new role's seqNo,
     * and only when both stored seq numbers exist. Choosing the current position again restores
     * the server data. Any other role takes its checked list as both checked and default, and
     * editable is all ∩ login, before resolveData runs.
     */
    @Override
    public void onRoleChanged(CompRoleModel compRoleModel, List<RoleOperModel> allList,
                              List<RoleOperModel> loginList, List<RoleOperModel> checkedList) {
        highMap.clear();
        normalMap.clear();
        showUiList.clear();
        mHasOperTypeList.clear();
        if (mUserSeqNoModel.getAimSeqNo() != null && mUserSeqNoModel.getSelfSeqNo() != null)
            isBelow = mUserSeqNoModel.getSelfSeqNo() - compRoleModel.getSeqNo() >= 0 ? true : false;
        if (!compRoleModel.getRoleId().equals(mEmployeeInfoModel.getUserPosition())) {
            mCompRoleModel = compRoleModel;
        } else {
            mCompRoleModel = null;
        }
        getView().setPosition(compRoleModel.getRoleName());
        // Level 0 makes showRoleRank choose the default rank of the new role rather than keep the
        // old level.
        setRoleRank(compRoleModel.getRoleId(), 0);

        if (compRoleModel.getRoleId().equals(mEmployeeInfoModel.getUserPosition())) {
            dealUserDefaultRole();
        } else {
            checkedUserList.clear();
            defualtRoleList.clear();
            mCanEditList.clear();
            for (RoleOperModel operModel : checkedList) {
                checkedUserList.put(operModel.getOperId(), operModel);
                defualtRoleList.put(operModel.getOperId(), operModel);
            }
            List<RoleOperModel> canEditList = new ArrayList<>();
            canEditList.addAll(allList);
            canEditList.retainAll(loginList);
            for (RoleOperModel roleOperModel : canEditList) {
                mCanEditList.put(roleOperModel.getOperId(), roleOperModel);
            }
            resolveData(allList);
        }
    }

    /**
     * Checks the user's house and customer counts first. When all five counts are <= 0 the user is
     * deleted directly, with the progress bar kept up until deleteUser closes it. Otherwise the
     * cancel-account screen takes over.
     */
    @Override
    public void onDeleteUserClick() {//注销当前账号
        if (isGeneralManager) {
            getView().toast("总经理账号不能被注销");
            return;
        } else {
            getView().showProgressBar();
            mOrganizationRepository.getHouseCustCount(mEmployeeInfoModel.getUserId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<HouseCustCountModel>() {
                        @Override
                        public void onSuccess(HouseCustCountModel houseCustCountModel) {
                            super.onSuccess(houseCustCountModel);
                            //如果没有房源及客户直接注销用户
                            if (houseCustCountModel.getBuyCount() <= 0 && houseCustCountModel.getCustCount() <= 0 && houseCustCountModel.getLeaseCount() <= 0 && houseCustCountModel.getRentCount() <= 0 && houseCustCountModel.getSaleCount() <= 0) {
                                deleteUser();
                            } else {
                                getView().dismissProgressBar();
                                getView().navigateCancelAccountActivity(mEmployeeInfoModel);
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
     * Finds the rank by display name, first match. An unknown name keeps the previous rank.
     */
    @Override
    public void onChooseRank(String selectItem) {
        if (mRoleRankModels != null) {
            for (RoleRankModel rankModel : mRoleRankModels) {
                if (TextUtils.equals(rankModel.getLevelName(), selectItem)) {
                    mRoleRankModel = rankModel;
                    break;
                }
            }
        }
    }


    /**
     * Sends the city id from the archive model with the company and user ids. On success it
     * returns code 3 to the caller and closes the screen.
     */
    private void deleteUser() {
        mOrganizationRepository.deleteUser(
                mCompanyParameterUtils.getArchiveModel().getCityId(), mEmployeeInfoModel.getCompId(),
                mEmployeeInfoModel.getUserId()
        )
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("注销成功");
                        getView().setIntent(createUserListModel(), 3);
                        getView().finishActiviy();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    /**
     * Builds three strings from the regions. For region A with sections s1 and s2 plus region B
     * with s3, the summary is "A（s1 s2） B（s3）", the region names are "A B" and the zone names are
     * "s1 s2 s3". A region without sections adds no brackets.
     */
    private void setRegionSectionName(List<RegionModel> regionModels) {
        StringBuilder regionNames = new StringBuilder();
        StringBuilder zoneNames = new StringBuilder();
        StringBuilder sum = new StringBuilder();
        for (int i = 0; i < regionModels.size(); i++) {
            RegionModel regionModel = regionModels.get(i);
            String regionName = regionModel.getRegionName();
            if (i == 0) {
                sum.append(regionName);
                regionNames.append(regionName);
            } else {
                sum.append(" ").append(regionName);
                regionNames.append("、").append(regionName);
            }
            List<SectionModel> sectionList = regionModel.getSectionList();
            for (int j = 0; j < sectionList.size(); j++) {
                String section = sectionList.get(j).getSectionName();
                if (TextUtils.isEmpty(zoneNames)) {
                    zoneNames.append(section);
                } else {
                    zoneNames.append("、").append(section);
                }

                if (j == 0) {//每个区域的板块前加"（"
                    sum.append("（");
                }

                if (j == 0) {//起始位置无空格，仅一个时补"）"
                    if (sectionList.size() == 1) {
                        sum.append(section).append("）");
                    } else {
                        sum.append(section);
                    }
                } else if (j == sectionList.size() - 1) {//末位：空格+字符+"）"
                    sum.append(" ").append(section).append("）");
                } else {//空格+字符
                    sum.append(" ").append(section);
                }
            }
        }
        mEmployeeInfoModel.setServiceRegCn(regionNames.toString().replace("、", " "));
        mEmployeeInfoModel.setServiceZone(zoneNames.toString().replace("、", " "));
        getView().setRegionSection(sum.toString());
    }


    /**
     * Typed rows open a range dialog that lists distinct labels: definition names in
     * new-organization mode, or the second '#' part otherwise. The current row's label is
     * preselected. Untyped rows apply their linkage rule, then toggle. Checking a non-default
     * permission sets the higher-than-default flag, and unchecking clears it.
     */
    public void onRoleItemClick(RoleOperModel roleOperModel, UserRoleOperGroupModel name) {
        curRoleGroupModel = name;
        if (roleOperModel.getOperType() != null) {//该条key关联若干key
            Set<String> nameList = new LinkedHashSet<>();
            curDialogList = mHasOperTypeList.get(roleOperModel.getOperType());

            boolean ifSaasOrg = mCompanyParameterUtils.isNewOrganization();

            for (RoleOperModel temModel : curDialogList) {
                String[] entry = temModel.getOperDesc().split("#");
                if (ifSaasOrg) {
                    nameList.add(temModel.getDefinitionName());
                } else {
                    nameList.add(entry[1]);
                }
            }

            String[] desc = roleOperModel.getOperDesc().split("#");

            getView().showChooseRangeDialog(new ArrayList<>(nameList), ifSaasOrg ? roleOperModel.getDefinitionName() : desc[1]);
        } else {
            //如果该条key 还与其他key有依赖
            String linker = linkageWithTypeNullList.get(roleOperModel.getOperId());
            if (!TextUtils.isEmpty(linker)) {
                String[] linkEntry = linker.split("#");
                // A "c" link acts only when this row is about to be checked, and it checks the
                // partner row too.
                if ("c".equals(linkEntry[0])) {//子关联，：被影响者
                    if (!roleOperModel.isCheck()) {//如果当前未选中，不用考虑其他关联（只选中时被影响选中）
                        for (RoleOperModel childModel : name.getGroupList()) {
                            if (childModel.getOperId().equals(linkEntry[1])) {
                                if (!childModel.isCheck()) {//关联项未选中时联动选中
                                    childModel.setCheck(true);
                                }
                                break;
                            }
                        }
                    }
                } else {//父关联，：影响者→
                    // A "p" link acts only when this row is about to be unchecked. The change is
                    // refused while the partner row is still checked.
                    if (roleOperModel.isCheck()) {//如果当前选中，不能取消选择对象
                        for (RoleOperModel parentModel : name.getGroupList()) {
                            if (parentModel.getOperId().equals(linkEntry[1])) {
                                if (parentModel.isCheck()) {//关联项选中时不能取消
                                    getView().toast(String.format("%s选中时，%s不能取消选中", parentModel.getOperName(), roleOperModel.getOperName()));
                                    return;
                                }
                                break;
                            }
                        }
                    }
                }
            }
            roleOperModel.setCheck(!roleOperModel.isCheck());
            if (roleOperModel.isCheck()) {//如果点选中
                if (!TextUtils.isEmpty(roleOperModel.getOperId())) {
                    roleOperModel.setHighThan(defualtRoleList.containsKey(roleOperModel.getOperId()) ? false : true);
                }
            } else {//点取消
                roleOperModel.setHighThan(false);
            }
            // indexOf finds this same row object, so the group list keeps its position before the
            // view redraws the group.
            name.getGroupList().set(name.getGroupList().indexOf(roleOperModel), roleOperModel);
            getView().updateRoleItem(name);
        }


    }

    /**
     * Compares one untyped row with the baseline. A permission that was unchecked and is now
     * checked is added. One that was checked and is now unchecked is deleted. Unchanged rows leave
     * both sets as they were. Each branch also removes the row from the opposite set.
     */
    private void dealUploadData(RoleOperModel roleOperModel) {
        if (!initCheckedUserList.containsKey(roleOperModel.getOperId())) {//初始未选中
            if (roleOperModel.isCheck()) {//被选中
                if (!initCheckedUserList.containsKey(roleOperModel.getOperId())) {
                    addList.add(roleOperModel);
                }
                deleteList.remove(roleOperModel);
            } else {//未被选中
                if (initCheckedUserList.containsKey(roleOperModel.getOperId())) {
                    deleteList.add(roleOperModel);
                }
                addList.remove(roleOperModel);
            }
        } else { //默认权限是被选中的
            if (!roleOperModel.isCheck()) {//且未被选中
                deleteList.add(roleOperModel);
                addList.remove(roleOperModel);
            }
        }
    }

    /**
     * Matches the dialog label against the variants. In new-organization mode the label is the
     * definition name, and only the local split array changes. If no row of that type exists in
     * the current group, it returns without redrawing. Permissions outside the editable set are
     * refused.
     */
    public void setRangeTypeSelected(String range) {
        boolean ifSaasOrg = mCompanyParameterUtils.isNewOrganization();
        for (RoleOperModel roleOperModel : curDialogList) {
            String[] entry = roleOperModel.getOperDesc().split("#");
            if (ifSaasOrg) {
                entry[1] = roleOperModel.getDefinitionName();
            }
            if (range.equals(entry[1])) {//顺带判断层级关联（关联类型无空）
                int maxIndex = -1;
                for (int i = 0; i < curRoleGroupModel.getGroupList().size(); i++) {
                    RoleOperModel condModel = curRoleGroupModel.getGroupList().get(i);
                    if (condModel.getOperType() != null && condModel.getOperType().equals(roleOperModel.getOperType())) {
                        maxIndex = i;
                        break;
                    }
                }
                if (maxIndex < 0) return;

                if (!TextUtils.isEmpty(roleOperModel.getOperId())) {
                    if (!mCanEditList.containsKey(roleOperModel.getOperId())) {
                        getView().toast("您无权修改高于您的权限");
                        return;
                    }
                }

                if (ifSaasOrg) {
                    if (!TextUtils.isEmpty(roleOperModel.getOperId())) {
                        RoleOperModel model = mCanEditList.get(roleOperModel.getOperId());
                        // A smaller definition level than the editable one is refused. For
                        // example, an editable level 2 allows picking 2 or 4 but not 0.
                        if (roleOperModel.getDefinitionLevel() < model.getDefinitionLevel()) { //选择的层级高于可编辑层级，拦截
                            getView().toast("您无权修改高于您的权限");
                            return;
                        }
                    }
                }

                dealSelectedItem(roleOperModel, maxIndex);
                break;
            }
        }

        getView().updateRoleItem(curRoleGroupModel);

    }

    /**
     * Type 14 (house) and type 13 (customer) cannot go past the system parameter. With a parameter
     * of 2, seq 3 and the added row at seq 6 are both refused. Then, for each "c" link, a linked
     * row with a larger seq refuses the choice. For each parent link, a linked row with a smaller
     * seq is replaced by its variant at the same seq. Finally the chosen variant replaces the row
     * at maxIndex.
     */
    private void dealSelectedItem(RoleOperModel roleOperModel, int maxIndex) {
        if (roleOperModel.getOperType() != null && roleOperModel.getOperType() == 14 && houseSysRangeType >= 1 && roleOperModel.getOperRangeLevelSeq() > houseSysRangeType) {
            getView().toast("不能设置低于系统参数配置的列表范围");
            return;
        } else if (roleOperModel.getOperType() != null && roleOperModel.getOperType() == 13 && custSysRangeType >= 1 && roleOperModel.getOperRangeLevelSeq() > custSysRangeType) {
            getView().toast("不能设置低于系统参数配置的列表范围");
            return;
        }
        String linker = linkageWithTypeList.get(roleOperModel.getOperType());
        if (!TextUtils.isEmpty(linker)) {
            String[] linkEntry = linker.split(",");
            for (String entry : linkEntry) {
                String[] typeSplit = entry.split("#");
                if ("c".equals(typeSplit[0])) {//子关联，：被影响者
                    for (RoleOperModel childModel : curRoleGroupModel.getGroupList()) {
                        if (childModel.getOperType() != null && childModel.getOperType() == Integer.parseInt(typeSplit[1])) {
                            if (childModel.getOperRangeLevelSeq() > roleOperModel.getOperRangeLevelSeq()) {
                                getView().toast(String.format("%s不能高于%s", roleOperModel.getOperName(), childModel.getOperName()));
                                return;
                            }
                        }
                    }

                } else {//父关联，：影响者→
                    // Counts positions across the whole group list, so the replaced parent row
                    // keeps its position among the unrelated rows.
                    int changeIndex = 0;
                    for (RoleOperModel parentModel : curRoleGroupModel.getGroupList()) {

                        if (parentModel.getOperType() != null && parentModel.getOperType() == Integer.parseInt(typeSplit[1])) {//找到父权限
                            if (parentModel.getOperRangeLevelSeq() < roleOperModel.getOperRangeLevelSeq()) {//被选中的比父权限高，父权限联动到同一层级
                                for (RoleOperModel connModel : mHasOperTypeList.get(parentModel.getOperType())) {//取出层级与其层级一样的
                                    if (connModel.getOperRangeLevelSeq() == roleOperModel.getOperRangeLevelSeq()) {
                                        connModel.setCheck(true);
                                        parentModel.setCheck(false);

                                        connModel.setCanEdit(true);
                                        parentModel.setCanEdit(true);

                                        if (!TextUtils.isEmpty(connModel.getOperId())) {
                                            connModel.setHighThan(defualtRoleList.containsKey(connModel.getOperId()) ? false : true);
                                        }

                                        curRoleGroupModel.getGroupList().set(changeIndex, connModel);
                                        break;
                                    }
                                }

                            }
                        }
                        changeIndex++;
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(roleOperModel.getOperId())) {
            roleOperModel.setHighThan(!defualtRoleList.containsKey(roleOperModel.getOperId()));
        }
        roleOperModel.setCanEdit(true);
        curRoleGroupModel.getGroupList().set(maxIndex, roleOperModel);
    }

    public void setUserName(String name) {
        mEmployeeInfoModel.setUserName(name);
    }


    public void setUserSex(int sex) {
        // The model stores sex as a string, so the numeric code is converted, for example 1
        // becomes "1".
        mEmployeeInfoModel.setUserSex(String.valueOf(sex));
    }


    /**
     * Rebuilds both sets from what is currently displayed. Typed rows go through the range
     * comparison and untyped rows through the check-flag comparison.
     */
    private void dealUpdateRole(List<UserRoleOperGroupModel> showModelList) {
        addList.clear();
        deleteList.clear();
        //按照显示列表来处理
        for (UserRoleOperGroupModel modelList : showModelList) {
            for (RoleOperModel temModel : modelList.getGroupList()) {
                if (temModel.getOperType() != null) {
                    //处理有操作类别的内容
                    dealUpdateTypeNullRole(temModel);
                } else {
                    //处理剩下的内容
                    dealUploadData(temModel);
                }
            }
        }
    }

    /**
     * Finds the variant that was initially checked. A platform -1 choice maps to index 0. All
     * variants of this type are then removed from both sets before the new result is added.
     * Without a baseline, every real variant with seq >= the chosen seq is added: choosing seq 2
     * from seqs 1, 2 and 3 adds 2 and 3.
     */
    private void dealUpdateTypeNullRole(RoleOperModel roleOperModel) {
        List<RoleOperModel> sourceList = mHasOperTypeList.get(roleOperModel.getOperType());
        int selectedIndex = -1;
        boolean ifSaasOrg = mCompanyParameterUtils.isNewOrganization();
        for (int i = 0; i < sourceList.size(); i++) {
            RoleOperModel tem = sourceList.get(i);
            if (ifSaasOrg) {
                RoleOperModel initRole = initCheckedUserList.get(tem.getOperId());
                if (initRole != null && initRole.getOrganizationDefinitionId() == -1) {
                    selectedIndex = 0;
                    break;
                }
                if (initRole != null && initRole.getOrganizationDefinitionId() == tem.getOrganizationDefinitionId()) {//初始默认只有1个选中的
                    selectedIndex = i;
                    break;
                }
            } else {
                //因为初始默认只有1个选中的
                if (initCheckedUserList.containsKey(tem.getOperId())) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        addList.removeAll(sourceList);
        deleteList.removeAll(sourceList);

        if (selectedIndex < 0) {//初始无选中状态直接拿最高层
            if (!TextUtils.isEmpty(roleOperModel.getOperId())) {
                for (RoleOperModel model : sourceList) {
                    if (model.getOperRangeLevelSeq() >= roleOperModel.getOperRangeLevelSeq()) {
                        if (!TextUtils.isEmpty(model.getOperId()))
                            addList.add(model);
                    }
                }
            }
        } else {//初始存在选中状态
            // Choosing the added row when something was checked removes every real variant at or
            // beyond the initial seq. In new-organization mode a real choice adds only that
            // variant, and its level is sent later.
            if (TextUtils.isEmpty(roleOperModel.getOperId())) {
                for (RoleOperModel model : sourceList) {
                    if (model.getOperRangeLevelSeq() >= sourceList.get(selectedIndex).getOperRangeLevelSeq()) {
                        if (!TextUtils.isEmpty(model.getOperId()))
                            deleteList.add(model);
                    }
                }
            } else if (ifSaasOrg) {
                if (!TextUtils.isEmpty(roleOperModel.getOperId()))
                    addList.add(roleOperModel);
            } else {
                // Outside new-organization mode the range moves. For example, initial 1 to chosen
                // 3 deletes seqs 1 and 2, and initial 3 to chosen 1 adds seqs 1 and 2. An equal
                // seq changes nothing.
                if (sourceList.get(selectedIndex).getOperRangeLevelSeq() < roleOperModel.getOperRangeLevelSeq()) {//初始选中层级小于后来的层级，子关联,块联动
                    for (RoleOperModel model : sourceList) {
                        if (model.getOperRangeLevelSeq() >= sourceList.get(selectedIndex).getOperRangeLevelSeq()
                                && model.getOperRangeLevelSeq() < roleOperModel.getOperRangeLevelSeq()) {
                            if (!TextUtils.isEmpty(model.getOperId()))
                                deleteList.add(model);
                        }
                    }
                } else if (sourceList.get(selectedIndex).getOperRangeLevelSeq() > roleOperModel.getOperRangeLevelSeq()) {//反之层级大于后来的层级,父关联,块联动
                    for (RoleOperModel model : sourceList) {
                        if (model.getOperRangeLevelSeq() < sourceList.get(selectedIndex).getOperRangeLevelSeq()
                                && model.getOperRangeLevelSeq() >= roleOperModel.getOperRangeLevelSeq()) {
                            if (!TextUtils.isEmpty(model.getOperId()))
                                addList.add(model);
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the chosen rank into the employee. A role change updates the position and name and
     * sets the change flag, and leaves the baseline empty so that every checked row counts as
     * added. Otherwise the baseline is reloaded from the server list. Adds become comma-joined
     * ids, or operId and level maps in new-organization mode. Deletes are always comma-joined ids.
     */
    public void saveEditUser(List<UserRoleOperGroupModel> list) {
        UsersOpersBody usersOpersBody = new UsersOpersBody();
        usersOpersBody.setRoleId(mEmployeeInfoModel.getUserPosition());
        usersOpersBody.setUserId(mEmployeeInfoModel.getUserId());

        if(mRoleRankModel != null) mEmployeeInfoModel.setRoleLevelId(mRoleRankModel.getRoleLevelId());

        initCheckedUserList.clear();
        if (mCompRoleModel != null) {//角色变更
            mEmployeeInfoModel.setUserPosition(mCompRoleModel.getRoleId());
            mEmployeeInfoModel.setRoleName(mCompRoleModel.getRoleName());
            usersOpersBody.setUserRoleChange(1);
            usersOpersBody.setRoleId(mCompRoleModel.getRoleId());
        } else {//只有变更权限的时候需要拿到上次的初始权限，用于对比
            if (mUserRoleOperListModel.getCheckedUserOpersList() != null)
                for (RoleOperModel operModel : mUserRoleOperListModel.getCheckedUserOpersList()) {
                    initCheckedUserList.put(operModel.getOperId(), operModel);
                }
        }


        dealUpdateRole(list);//初始化加删

        //对添加和删除的数据处理
        StringBuilder add = new StringBuilder();//新加的
        StringBuilder delete = new StringBuilder();//删除的

        List<Map<String, Object>> saasAdd = new ArrayList<>();//新组织权限参数

        boolean ifSaasOrg = mCompanyParameterUtils.isNewOrganization();

        for (RoleOperModel operModel : addList) {
            if (ifSaasOrg) {//新组织权限增量
                Map<String, Object> operParmp = new HashMap<String, Object>();
                operParmp.put("operId", operModel.getOperId());
                if (operModel.getOperType() != null)
                    operParmp.put("operLevel", operModel.getOrganizationDefinitionId());
                saasAdd.add(operParmp);
            } else {
                if (TextUtils.isEmpty(add)) {
                    add.append(operModel.getOperId());
                } else {
                    add.append(",").append(operModel.getOperId());
                }
            }
        }

        for (RoleOperModel operModel : deleteList) {
            if (TextUtils.isEmpty(delete)) {
                delete.append(operModel.getOperId());
            } else {
                delete.append(",").append(operModel.getOperId());
            }
        }

        // Taken after the position, name and rank were written, so those edits are part of what is
        // compared.
        Map<String, Object> employeeInfoMap = flitter.flitterMap(mEmployeeInfoModel);

        usersOpersBody.setAddOpers(add.toString());
        usersOpersBody.setDelOpers(delete.toString());
        usersOpersBody.setUpdateOpers(saasAdd);

        // No permission changes means only the profile is saved. Permission changes with an empty
        // profile map send only the permissions. When both have changes, both requests run
        // together and success waits for both.
        if (TextUtils.isEmpty(add) && TextUtils.isEmpty(delete) && saasAdd.size() <= 0) {
            editEmployeeDoc(employeeInfoMap);
        } else {
            if (employeeInfoMap.isEmpty()) {
                updateUserOpers(usersOpersBody);
            } else {
                // Identity and org keys are added explicitly because the filtered map holds only
                // the fields it reports.
                employeeInfoMap.put("archiveId", mEmployeeInfoModel.getArchiveId());
                employeeInfoMap.put("id", mEmployeeInfoModel.getId());
                employeeInfoMap.put("compId", mEmployeeInfoModel.getCompId());
                employeeInfoMap.put("userId", mEmployeeInfoModel.getUserId());
                if (mCompanyParameterUtils.isNewOrganization()) {
                    employeeInfoMap.put("newOrganizationId", mEmployeeInfoModel.getNewOrganizationId());
                    employeeInfoMap.put("organizationId", mEmployeeInfoModel.getOrganizationId());
                } else {
                    employeeInfoMap.put("deptId", mEmployeeInfoModel.getDeptId());
                    employeeInfoMap.put("grId", mEmployeeInfoModel.getGrId());
                    employeeInfoMap.put("newDeptId", mEmployeeInfoModel.getNewDeptId());
                    employeeInfoMap.put("newGrId", mEmployeeInfoModel.getNewGrId());
                }
                getView().showProgressBar("保存中...");
                Single.zip(
                        mOrganizationRepository.updateUsersOpers(usersOpersBody),
                        mOrganizationRepository.editEmployeeDoc(employeeInfoMap),
                        (objectBaseBean, objectBaseBean2) -> objectBaseBean2

                ).compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                super.onSuccess(o);
                                getView().dismissProgressBar();
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                getView().dismissProgressBar();
                            }
                        });
            }
        }
    }

    private void updateUserOpers(UsersOpersBody usersOpersBody) {
        getView().showProgressBar("保存中...");
        mOrganizationRepository.updateUsersOpers(
                usersOpersBody
        )
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * An empty map finishes the screen at once without a request, and the caller still gets result
     * code 2.
     */
    private void editEmployeeDoc(Map<String, Object> employeeInfoMap) {
        if (employeeInfoMap.isEmpty()) {
            finish();
        } else {
            employeeInfoMap.put("archiveId", mEmployeeInfoModel.getArchiveId());
            employeeInfoMap.put("id", mEmployeeInfoModel.getId());
            employeeInfoMap.put("compId", mEmployeeInfoModel.getCompId());
            employeeInfoMap.put("userId", mEmployeeInfoModel.getUserId());
            if (mCompanyParameterUtils.isNewOrganization()) {
                employeeInfoMap.put("newOrganizationId", mEmployeeInfoModel.getNewOrganizationId());
                employeeInfoMap.put("organizationId", mEmployeeInfoModel.getOrganizationId());
            } else {
                employeeInfoMap.put("deptId", mEmployeeInfoModel.getDeptId());
                employeeInfoMap.put("grId", mEmployeeInfoModel.getGrId());
                employeeInfoMap.put("newDeptId", mEmployeeInfoModel.getNewDeptId());
                employeeInfoMap.put("newGrId", mEmployeeInfoModel.getNewGrId());
            }

            getView().showProgressBar("保存中...");
            mOrganizationRepository.editEmployeeDoc(employeeInfoMap)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            getView().dismissProgressBar();
                            finish();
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
     * Shows the success message, returns the updated user to the caller with code 2, and closes
     * the screen.
     */
    private void finish() {
        getView().toast("保存成功");
        getView().setIntent(createUserListModel(), 2);
        getView().finishActiviy();
    }

    /**
     * Group id falls back to the contact entry's parent id when grId is null. A null status
     * becomes 1. The parent name reflects any group picked in getDeptMsg.
     */
    public UsersListModel createUserListModel() {
        UsersListModel usr = new UsersListModel(mEmployeeInfoModel.getUserName(),
                mEmployeeInfoModel.getUserMobile(), mEmployeeInfoModel.getUserPosition(),
                mAddressBookListModel.getUsersListModel().getAreaId(),
                mAddressBookListModel.getUsersListModel().getRegionId(),
                mAddressBookListModel.getUsersListModel().getDeptId(),
                mEmployeeInfoModel.getGrId() == null ? mAddressBookListModel.getpId() : mEmployeeInfoModel.getGrId(),
                new CompanyRoleModel(mEmployeeInfoModel.getUserPosition(), mEmployeeInfoModel.getRoleName()),
                mAddressBookListModel.getpName(),
                mEmployeeInfoModel.getUserStatus() == null ? 1 : mEmployeeInfoModel.getUserStatus(),
                mAddressBookListModel.getSeqNo());
        usr.setUserId(mEmployeeInfoModel.getUserId());
        return usr;
    }

    /**
     * Checks the logged-in user's position, while isOtherGeneralManager checks the edited user's
     * position.
     */
    private boolean isSelfGeneralManager() {
        return "GENERAL_MANAGER".equals(
                mCompanyParameterUtils.getUserCorrelationModel().getUserPosition()
        );
    }

    private boolean isOtherGeneralManager() {
        if (mEmployeeInfoModel == null) return false;
        return "GENERAL_MANAGER".equals(mEmployeeInfoModel.getUserPosition());
    }

    /**
     * Returns the live list, which resolveData clears and refills.
     */
    public List<UserRoleOperGroupModel> getShowUiList() {
        return showUiList;
    }

    /**
     * Uses the same rules as onPositionClick: never the editor's own rank, and only a
     * general-manager editor or canEdit without isBelow. The dialog lists rank names in seqNo
     * order.
     */
    public void onRankClick() {
        if (mEmployeeInfoModel == null) return;
        if (isSelf()) {
            getView().toast("您不能修改自己的职级");
            return;
        }
        if (!isSelfGeneralManager() && (!canEdit || isBelow)) {
            getView().toast("您无权修改他人的职级");
            return;
        }
        if (mRoleRankModels == null || mRoleRankModels.isEmpty()) {
            getView().toast("暂无职级");
        } else {
            List<String> rankNames = new ArrayList<>();
            for (RoleRankModel rankModel : mRoleRankModels) {
                rankNames.add(rankModel.getLevelName());
            }
            getView().showRankDialog(rankNames);
        }
    }

    /**
     * Assigned inside the load combiner and null before it runs. resolveData reads it only in
     * new-organization mode.
     */
    private List<OrganizationDefinitionModel> mOrganizationDefinitionModels;
}
