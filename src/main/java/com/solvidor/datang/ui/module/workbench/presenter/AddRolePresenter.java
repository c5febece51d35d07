/*
 * Drives a screen that creates a company role or edits an existing one, and lets the user choose
 * which operation permissions the role holds and at what organizational range. initData loads
 * company parameters and organization levels, then getAppRoleOpersList fetches the permission
 * catalog, the operator's own permissions and the role's checked ones. onRoleLoaded and
 * resolveData turn these into grouped rows held in showUiList. Click handlers change check flags
 * and range choices on those row objects in place, and linkage tables block or force related
 * choices. On save, dealUpdateRole diffs the rows against the originally checked set into addList
 * and deleteList, which are serialized into the update request.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.RoleOperBody;
import com.solvidor.datang.model.body.UpdateRoleBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.model.entity.NewOrgnizationRequestModel;
import com.solvidor.datang.model.entity.OrganizationDefinitionModel;
import com.solvidor.datang.model.entity.PermissionTemplateListModel;
import com.solvidor.datang.model.entity.PermissionTemplateModel;
import com.solvidor.datang.model.entity.RoleOperListModel;
import com.solvidor.datang.model.entity.RoleOperModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UserRoleOperGroupModel;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.model.TemplatePermissionModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observables.GroupedObservable;

import java.util.ArrayList;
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
 * Implements the contract's presenter; everything it shows (dialogs, toasts, the grouped rows)
 * goes through getView(), and the view hands the row groups back on save.
 */
@ActivityScope
public class AddRolePresenter extends BasePresenter<AddRoleContract.View> implements AddRoleContract.Presenter {

    @Inject
    WorkBenchRepository mWorkBenchRepository;

    @Inject
    Gson mGson;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;

    @Inject
    PermissionUtils mPermissionUtils;

    //显示的角色列表
    private List<UserRoleOperGroupModel> showUiList = new ArrayList<>();

    //高级权限
    private Map<String, UserRoleOperGroupModel> highMap = new LinkedHashMap<>();

    //普通权限
    private Map<String, UserRoleOperGroupModel> normalMap = new LinkedHashMap<>();

    /**
     * Gson round-trip copies of the catalog from the last load; onPermissionTemplateSelect
     * rebuilds the rows from these. They must be copies because resolveData removes and adds
     * entries on the list it is given.
     */
    private List<RoleOperModel> modelOpersList;
    /**
     * Operator's own permissions, kept as a copy for template reloads; an entry counts as editable
     * when RoleOperModel.equals finds it in both this list and the catalog.
     */
    private List<RoleOperModel> loginUserOpersList;
    /**
     * For each operType, every range option of that permission, sorted. In the new organization
     * mode each option is a copy of the first server entry carrying one organization definition,
     * and resolveData may append a trailing none/self option.
     */
    private Map<Integer, List<RoleOperModel>> mHasOperTypeList = new LinkedHashMap<>();//按类型分组的全部权限
    /**
     * Same shape as mHasOperTypeList but built only from permissions the operator also holds; its
     * first element is what check-all picks and what marks a shown row as checked, its last is
     * what cancel-all falls back to.
     */
    private Map<Integer, List<RoleOperModel>> mCanEditTypeMap = new LinkedHashMap<>();//操作人有权限的数据

    //checked 数据 没有处理过
    private Map<String, RoleOperModel> checkedUserList = new LinkedHashMap<>();
    private Map<String, RoleOperModel> defualtRoleList = new LinkedHashMap<>();//默认的checked
    private Map<String, RoleOperModel> mCanEditList = new LinkedHashMap<>();

    //有联动效应的
    private Map<String, String> linkageWithTypeNullList = new LinkedHashMap<>();
    /**
     * Range-type linkage rules keyed by operType; each value is a comma list of 'c#N' or 'p#N'
     * items. dealSelectedItem treats 'c#N' as a block and any other prefix, including the capital
     * 'P', as a rule that moves rows of type N.
     */
    private Map<Integer, String> linkageWithTypeList = new LinkedHashMap<>();

    /**
     * Rebuilt by dealUpdateRole before each save; the sets drop duplicates per
     * RoleOperModel.equals and keep insertion order, which is the order the ids are joined in the
     * request.
     */
    private Set<RoleOperModel> addList = new LinkedHashSet<>();
    private Set<RoleOperModel> deleteList = new LinkedHashSet<>();

    /**
     * Range options of the row whose dialog is open; setRangeTypeSelected matches the chosen label
     * against it. It is the same list object stored in mHasOperTypeList, not a copy.
     */
    private List<RoleOperModel> curDialogList = new ArrayList<>();

    /**
     * Operation ids whose range list gets an extra '无' option; see getNeedAddNullOrUser.
     */
    private Set<String> nullWithUserSet = new LinkedHashSet<>();
    /**
     * Operation ids whose range list gets an extra '本人' option; this set is checked first, so an
     * id present in both sets gets '本人'.
     */
    private Set<String> nullWithNullSet = new LinkedHashSet<>();

    //客户上限
    private int custSysRangeType;
    //核查房源上限
    private int houseSysRangeType;

    /**
     * Group row of the last typed-row click; setRangeTypeSelected and dealSelectedItem edit its
     * group list.
     */
    private UserRoleOperGroupModel curRoleGroupModel;

    /**
     * Role being edited, or null when adding; isEdit() is defined by whether this is null.
     */
    private CompRoleModel mCompRoleModel;

    /**
     * Server flag that decides how saves are diffed: when 1 every checked permission is sent as an
     * addition whatever its original state, otherwise only changes against checkedUserList are
     * sent. Always 1 when adding a role.
     */
    private int newSetOper;

    /**
     * Labels offered by showRoleLevelDialog; getManageLevel maps the chosen label back to a
     * number.
     */
    private List<String> mRoleLevelList;

    /**
     * Names of templates that have an id, filled on the first successful fetch and reused
     * afterwards; while null, onPermissionTemplateSelect does nothing.
     */
    private List<String> mPermissionList;
    /**
     * Full template list from the same fetch; onPermissionTemplateSelect searches it by name.
     */
    private List<PermissionTemplateModel> mPermissionTemplateList;
    /**
     * Template applied to the role; non-null turns on hasTemplate(), which makes rows read-only.
     * Set from the load response or from a template pick, and sent with every save.
     */
    private Integer permissionTemplateId;

    /**
     * Range levels for the new organization mode: a company entry at level 0 followed by the
     * company's own definitions, built in initData before any permission load.
     */
    private List<OrganizationDefinitionModel> mOrganizationDefinitionModels;

    /**
     * Operation ids that get an extra '全平台' option with level, definition id and seq all -1.
     */
    private Set<String> needAddPlatformPermissions;

    //组织,已选中的组织
    private List<AddressBookListModel> mSelectedModels;
    private List<AddressBookListModel> mIndictorList;

    /*特殊权限*/
    private Map<String, List<RoleOperModel>> mSpecialMap = new LinkedHashMap<>();

    /**
     * Operation ids whose level-0 option is labeled '全平台' instead of the company name; filled only
     * when plate public selling is on.
     */
    private Set<String> needChangeCompToPlate = new HashSet<>();

    @Inject
    public AddRolePresenter() {
    }

    /**
     * Entry point for the screen and must run before any click handler, since it fills the linkage
     * tables, id sets and organization levels that later steps read. It then chains into the first
     * permission load once the system parameters arrive; if the zipped requests fail only the
     * progress bar is dismissed and no permission rows are loaded.
     */
    public void initData() {
        getView().showProgressBar("加载中...");
        // With no arguments mCompRoleModel stays null and the screen runs in add mode.
        if (getArguments() != null) {
            mCompRoleModel = getArguments().getParcelable("ARG_PARAMS_COMP_ROLE_MODEL");
        }

        if (!isEdit()) {
            getView().hideManageChoose();
        }

        // Edit mode starts with empty, non-null scope lists, so getAppRoleOpersList() and
        // onManageChooseClick receive empty lists rather than null.
        if (isEdit()) {
            mSelectedModels = new ArrayList<>();
            mIndictorList = new ArrayList<>();
        }

        getView().hideView(mCompanyParameterUtils.isDirectSelling());
        getView().hideManage(mCompanyParameterUtils.isNewOrganization());

        //平台用户可配置得权限
        needAddPlatformPermissions = mPermissionUtils.getNeedAddPlatformPermission();

        highMap.clear();
        normalMap.clear();
        // Both init methods only put fixed keys into maps and sets, so running initData twice
        // leaves the same content; mSpecialMap's entry is simply replaced.
        initNullWithNullData();
        initNullWithUserData();
        // The three requests run together and the combiner runs once all three succeed; the
        // department result is not read, and the definition list only matters in the new
        // organization mode.
        Single.zip(mCommonRepository.getCompSysParams(), mCommonRepository.getAdminCompDept(),
                mCacheOrganizationRepository.getAllOrganizationDefinitions(), (comMap, adminCompDeptModel, list) -> {
                    mRoleLevelList = new ArrayList<>();
                    mOrganizationDefinitionModels = new ArrayList<>();
                    // Level 0 is the company itself, labeled '本公司' under plate public selling; the
                    // company's own definitions follow in server order.
                    if (mCompanyParameterUtils.isNewOrganization()) {
                        mOrganizationDefinitionModels.add(mPermissionUtils.createOrganizationDefinitionModel(0, mNormalOrgUtils.isPlatePublicSelling() ? "本公司" : "公司"));
                        for (OrganizationDefinitionModel definitionModel : list) {
                            mOrganizationDefinitionModels.add(mPermissionUtils.createOrganizationDefinitionModel(definitionModel.getDefinitionLevel(), definitionModel.getDefinitionName()));
                        }
                    }
                    // Example: a multi-department company with areas open gets 公司, 大区, 片区, 门店, 分组,
                    // 无; a single-department company gets only 门店, 分组, 无.
                    if (!mCompanyParameterUtils.isSingleDept()) {
                        mRoleLevelList.add("公司");
                        if(mCompanyParameterUtils.isOpenArea()) {
                            mRoleLevelList.add("大区");
                        }
                        mRoleLevelList.add("片区");
                    }
                    mRoleLevelList.add("门店");
                    mRoleLevelList.add("分组");

                    // '无' is always the last label, and getManageLevel maps it to 6.
                    mRoleLevelList.add("无");

                    // Only the parameter map reaches onSuccess; the combiner's other effect is the
                    // two lists it fills.
                    return comMap;
                }).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> map) {
                        super.onSuccess(map);
                        // Both limits default to 6 when the parameter is missing.
                        // getMaxPermissionByType, onAllCancelClick and dealSelectedItem compare
                        // option seqs against them, and a negative limit switches that comparison
                        // off.
                        SysParamInfoModel lookCustRange = map.get("LOOK_CUST_RANGE");
                        custSysRangeType = lookCustRange != null ? Integer.valueOf(lookCustRange.getParamValue()) : 6;
                        SysParamInfoModel lookHouseRange = map.get("LOOK_HOUSE_RANGE");
                        houseSysRangeType = lookHouseRange != null ? Integer.valueOf(lookHouseRange.getParamValue()) : 6;

                        // The permission list is loaded only after both limits are set.
                        getAppRoleOpersList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Fills the rules for permissions without a range type plus the per-id extras used by
     * resolveData. In linkageWithTypeNullList a 'p#' value refuses to uncheck the key while the
     * named id is checked, and a 'c#' value checks the named id when the key is checked. Example:
     * checking QUERY_OTHER_SALE_PHONE also checks QUREY_OTHER_SALE_TRACK, and that track cannot be
     * unchecked while the phone stays checked.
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

        //无-用户列表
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
        //考勤
        nullWithUserSet.add("ATTENDANCE_COUNT_VIEW_DEPT");
        nullWithUserSet.add("ATTENDANCE_COUNT_VIEW_ORGANIZATION");
        //考勤
        nullWithUserSet.add("ATTENDANCE_MANAGER_DEPT");
        nullWithUserSet.add("ATTENDANCE_MANAGER_ORGANIZATION");

        //审批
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

        //公司公告管理
        nullWithUserSet.add("MANAGE_DEPT_BULLET");
        nullWithUserSet.add("MANAGE_ORGANIZATION_BULLET");


        //部门费用申请
        nullWithUserSet.add("VIEW_DEPT_DEPT_FEE");
        nullWithUserSet.add("VIEW_ORGANIZATION_DEPT_FEE");
        nullWithUserSet.add("INPUT_DEPT_DEPT_FEE");
        nullWithUserSet.add("INPUT_ORGANIZATION_DEPT_FEE");
        nullWithUserSet.add("AUDIT_DEPT_DEPT_FEE");
        nullWithUserSet.add("AUDIT_ORGANIZATION_DEPT_FEE");

        //案件协作人
        nullWithUserSet.add("MANAGE_DEPT_CASE_COOPERATE");
        nullWithUserSet.add("MANAGE_ORGANIZATION_CASE_COOPERATE");

        //无-组织
        nullWithUserSet.add("MANAGE_DEPT_ORGANIZATION");
        nullWithUserSet.add("MANAGE_ORGANIZATION_ORGANIZATION");
        nullWithUserSet.add("ATTENDANCE_COUNT_MANAGER_DEPT");
        nullWithUserSet.add("ATTENDANCE_COUNT_MANAGER_ORGANIZATION");

        nullWithUserSet.add("VIEW_DEPT_ACCOUNT");
        nullWithUserSet.add("VIEW_ORGANIZATION_ACCOUNT");

        //访客管理
        nullWithUserSet.add("MANAGE_DEPT_VISITOR");
        nullWithUserSet.add("MANAGE_ORGANIZATION_VISITOR");

        //审批
        nullWithUserSet.add("AUDIT_DEPT_REGISTRATION");
        nullWithUserSet.add("AUDIT_ORGANIZATION_REGISTRATION");

        //点评，投诉查看
        nullWithUserSet.add("SERVICE_COMMENT_VIEW_DEPT");
        nullWithUserSet.add("SERVICE_COMMENT_VIEW_ORGANIZATION");

        //定金管理
        nullWithUserSet.add("DEPT_EARBEST_MONEY_MANAGE");
        nullWithUserSet.add("DEPT_ORGANIZATION_MONEY_MANAGE");

        nullWithUserSet.add("EARBEST_MONEY_FIC_MANAGE_DEPT");
        nullWithUserSet.add("EARBEST_MONEY_FIC_MANAGE_ORGANIZATION");

        nullWithUserSet.add("CREATE_STAFF_DEPT");
        nullWithUserSet.add("ATTENDANCE_COUNT_VIEW_AREA");
        nullWithUserSet.add("CREATE_STAFF_ORGANIZATION");

        nullWithUserSet.add("PLATFORM_FANGKAN_OPER");

        nullWithUserSet.add("ORGANIZATION_RESOURCE_TRANSFER");

        //听录音
        nullWithUserSet.add("LISTEN_HOUSE_RECORD_ORGANIZATION");
        nullWithUserSet.add("LISTEN_CUST_RECORD_ORGANIZATION");

        //快速录入房源、客源
        nullWithUserSet.add("EXPRESS_HOUSE_PHONE_ORGANIZATION");
        nullWithUserSet.add("EXPRESS_CUST_PHONE_ORGANIZATION");

        //AXB号码管理
        nullWithUserSet.add("AXB_PHONE_MANAGE");

        //AXB录音
        nullWithUserSet.add("AXB_RECORDING_ORGANIZATION");

        // MANAGE_ORGANIZATION_BULLET gets just two range options instead of one per organization
        // definition: the company at level 0 and '本组织' at level 4.
        final List<RoleOperModel> list = new ArrayList<>();
        list.add(createRoleOperModel(0, 0, mNormalOrgUtils.isPlatePublicSelling() ? "本公司" : "公司"));
        list.add(createRoleOperModel(4, 4, "本组织"));
        mSpecialMap.put("MANAGE_ORGANIZATION_BULLET", list);

        //全平台过滤
        if (mNormalOrgUtils.isPlatePublicSelling()) {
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
     * Builds a bare range option used as a template in mSpecialMap; resolveData copies only its
     * name, level and definition id from it, and uses the level as seq.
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
     * Fills linkageWithTypeList and nullWithNullSet. Example under dealSelectedItem's rules: type
     * 14 lists p#1, p#3 and p#7, so raising type 14's seq raises rows of types 1, 3 and 7 that sit
     * lower to the same seq; type 7 lists c#1, so type 7 cannot be set to a lower seq than type
     * 1's current row.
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

        //客源改版后的业务调节
        nullWithNullSet.add("VIEW_DEPT_RENOVATION_CUSTOMER");
        nullWithNullSet.add("VIEW_ORGANIZATION_RENOVATION_CUSTOMER");

        //客源业务权限
        nullWithNullSet.add("VIEW_DEPT_CUST_LIST_INFO");
        nullWithNullSet.add("VIEW_REG_CUST_LIST_ORGANIZATION");

        nullWithNullSet.add("VIEW_DEPT_HOUSE_LIST_INFO");
        nullWithNullSet.add("VIEW_ORGANIZATION_HOUSE_LIST_INFO");

        //查看加密房源
        nullWithNullSet.add("VIEW_DEPT_ENCRYPTION_HOUSE");
        nullWithNullSet.add("VIEW_ORGANIZATION_ENCRYPTION_HOUSE");

        //查看精服成果和利润
        nullWithNullSet.add("VIEW_ALL_ZX_WORK");
        nullWithNullSet.add("VIEW_ALL_ZX_PROFIT");


        //定金查看
        nullWithNullSet.add("EARBEST_MONEY_VIEW_DEPT");
        nullWithNullSet.add("EARBEST_MONEY_VIEW_ORGANIZATION");

        //查看最低价
        nullWithNullSet.add("VIEW_DEPT_LOWEST_PRICE");
        nullWithNullSet.add("VIEW_ORGANIZATION_LOWEST_PRICE");
    }

    /**
     * Reloads the rows for the scope already stored; initData calls it once the system parameters
     * are in.
     */
    public void getAppRoleOpersList() {
        getAppRoleOpersList(mSelectedModels, mIndictorList);
    }

    /**
     * Stores the scope picked in the organization chooser and reloads the permission rows for it.
     * The request asks for role DEPUTY_MANAGER as a company role when adding, or the edited role
     * with the first selected scope's ids when editing. A success replaces all row state through
     * onRoleLoaded; a failure shows the network error layout.
     */
    public void getAppRoleOpersList(List<AddressBookListModel> selectedModels, List<AddressBookListModel> indictorList) {
        this.mSelectedModels = selectedModels;
        this.mIndictorList = indictorList;

        RoleOperBody roleOperBody = new RoleOperBody();
        // A platform user with no scope gets its own organization as the default; it is stored
        // back into mSelectedModels, so later saves and the picker use it too.
        if (mNormalOrgUtils.isPlatformUser() && (mSelectedModels == null || mSelectedModels.isEmpty())) {
            mSelectedModels = new ArrayList<>();
            AddressBookListModel addressBookListModel = mNormalOrgUtils.getSelfPermissionNewOrganizationsSync(-1);
            mSelectedModels.add(addressBookListModel);
            getView().setManageScopeText(addressBookListModel.getItemName());
        }
        // The add form requests DEPUTY_MANAGER's data; its checked permissions are discarded in
        // onRoleLoaded unless a template id comes back.
        if (!isEdit()) {
            roleOperBody.setRoleId("DEPUTY_MANAGER");
            roleOperBody.setIsCompRole(1);
        } else {
            roleOperBody.setIsCompRole(mCompRoleModel.getIsCompRole());
            roleOperBody.setRoleId(mCompRoleModel.getRoleId());
            // Only the first selected scope is used; in the new organization mode its ids come
            // from getNewOrganizationRequestParams, otherwise they are parsed from its ids string.
            if (mSelectedModels != null && !mSelectedModels.isEmpty()) {
                AddressBookListModel addressBookListModel = mSelectedModels.get(0);
                if (mCompanyParameterUtils.isNewOrganization()) {
                    NewOrgnizationRequestModel newOrgnizationRequestParams = mNormalOrgUtils.getNewOrganizationRequestParams(addressBookListModel);
                    roleOperBody.setUserId(newOrgnizationRequestParams.getUserId());
                    roleOperBody.setOrganizationId(newOrgnizationRequestParams.getOrganizationId());
                    roleOperBody.setAreaId(newOrgnizationRequestParams.getAreaId());
                    roleOperBody.setWarId(newOrgnizationRequestParams.getWarId());
                    roleOperBody.setRegId(newOrgnizationRequestParams.getRegId());
                    roleOperBody.setDeptId(newOrgnizationRequestParams.getDeptId());
                    roleOperBody.setGrId(newOrgnizationRequestParams.getGroupId());
                    roleOperBody.setDefId(newOrgnizationRequestParams.getDefId());
                } else {
                    setUpdateRoleId(roleOperBody, addressBookListModel);
                }
            }
        }
        // Cleared before the request so a failed load leaves no old groups behind; showUiList and
        // the other maps keep their content until onRoleLoaded runs.
        highMap.clear();
        normalMap.clear();
        getView().showProgressBar();
        mWorkBenchRepository.getAppRoleOpersList(roleOperBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RoleOperListModel>() {
                    @Override
                    public void onSuccess(RoleOperListModel roleOperListModel) {
                        super.onSuccess(roleOperListModel);
                        // A null body only dismisses the progress bar and keeps the previous rows.
                        if (roleOperListModel != null) {
                            permissionTemplateId = roleOperListModel.getPermissionTemplateId();
                            // Adding always uses newSetOper 1, so every checked permission is sent
                            // as an addition.
                            newSetOper = isEdit() ? roleOperListModel.getNewSetOper() : 1;
                            getView().setTemplateName(roleOperListModel.getPermissionTemplateName());
                            onRoleLoaded(roleOperListModel.getModelOpersList(), roleOperListModel.getLoginUserOpersList(), roleOperListModel.getCheckedRoleOpersList());
                        }
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        // The old rows stay in showUiList; only the empty layout is switched on.
                        getView().hideOrShowEmptyLayout("status_network_anomaly");
                    }
                });
    }


    /**
     * Resets all row state and rebuilds it from a catalog, the operator's permissions and a
     * checked list. It runs after a load and after a template pick, where the template's ids
     * become the checked list. It mutates checkedRoleOpersList and, through resolveData,
     * modelOpersList.
     */
    private void onRoleLoaded(List<RoleOperModel> modelOpersList, List<RoleOperModel> loginUserOpersList, List<RoleOperModel> checkedRoleOpersList) {
        // Deep copies by a JSON round trip, so the stored lists stay intact while resolveData
        // edits the list passed in; onPermissionTemplateSelect relies on that.
        this.modelOpersList = mGson.fromJson(mGson.toJson(modelOpersList), new TypeToken<List<RoleOperModel>>() {
        }.getType());
        this.loginUserOpersList = mGson.fromJson(mGson.toJson(loginUserOpersList), new TypeToken<List<RoleOperModel>>() {
        }.getType());
        highMap.clear();
        normalMap.clear();
        showUiList.clear();
        mHasOperTypeList.clear();
        mCanEditTypeMap.clear();
        checkedUserList.clear();
        defualtRoleList.clear();
        mCanEditList.clear();
        // A new role without a template starts with nothing checked; with a template, the
        // template's or server's checked ids are kept.
        if (!isEdit() && permissionTemplateId == null) {
            checkedRoleOpersList.clear();
        }

        // Keyed by operId, so two entries with the same id leave the later one; in the new
        // organization mode that entry's organizationDefinitionId is what marks the checked range.
        for (RoleOperModel operModel : checkedRoleOpersList) {
            checkedUserList.put(operModel.getOperId(), operModel);
            defualtRoleList.put(operModel.getOperId(), operModel);
        }

        // Editable permissions are the catalog entries that RoleOperModel.equals also finds in the
        // operator's own list; catalog order is kept.
        List<RoleOperModel> canEditlist = new ArrayList<>(modelOpersList);
        canEditlist.retainAll(loginUserOpersList);
        for (RoleOperModel operModel : canEditlist) {
            mCanEditList.put(operModel.getOperId(), operModel);
        }

        resolveData(modelOpersList, canEditlist);
    }

    /**
     * Turns the flat catalog into display rows. Each operType becomes one row showing its current
     * range, with all its options kept in mHasOperTypeList for the range dialog, while entries
     * without a type stay as checkable rows. Rows are then grouped by role type into normal and
     * advanced groups and pushed to the view. The RxJava streams here have no scheduler, so each
     * subscribe finishes before the next statement runs.
     */
    private void resolveData(List<RoleOperModel> list, List<RoleOperModel> canEditlist) {
        final List<RoleOperModel> hasOperTypeList = new LinkedList<>();
        boolean isNewOrg = mCompanyParameterUtils.isNewOrganization();
        // 按类型分组
        Observable.fromIterable(list).filter(roleOperModel -> roleOperModel.getOperType() != null)
                .groupBy(RoleOperModel::getOperType)
                .concatMap(integerRoleOperModelGroupedObservable -> integerRoleOperModelGroupedObservable.toList().toObservable())
                .subscribe(new DefaultDisposableObserver<List<RoleOperModel>>() {
                    // Called once per operType with all catalog entries of that type.
                    @Override
                    public void onNext(List<RoleOperModel> list) {
                        super.onNext(list);
                        // In the new organization mode the server entries are replaced: the first
                        // one is copied once per organization definition, so all options share one
                        // operId and differ by organizationDefinitionId and seq. Example:
                        // definitions at levels 0, 1 and 4 give three options with seq 0, 1 and 4.
                        if (isNewOrg) {
                            RoleOperModel first = mGson.fromJson(mGson.toJson(list.get(0)), RoleOperModel.class);
                            list.clear();
                            first.setOperRangeLevelSeq(first.getDefinitionLevel());
                            // An mSpecialMap entry, when present, replaces the organization
                            // definitions for this id only.
                            List<RoleOperModel> roleOperModels = mSpecialMap.get(first.getOperId());
                            if (roleOperModels == null || roleOperModels.isEmpty()) {
                                for (OrganizationDefinitionModel definitionModel : mOrganizationDefinitionModels) {
                                    RoleOperModel roleOperModel = mGson.fromJson(mGson.toJson(first), RoleOperModel.class);
                                    roleOperModel.setDefinitionName(getDefinitionName(roleOperModel.getOperId(), definitionModel));
                                    roleOperModel.setDefinitionLevel(definitionModel.getDefinitionLevel());
                                    roleOperModel.setOrganizationDefinitionId(definitionModel.getDefinitionId());
                                    roleOperModel.setOperRangeLevelSeq(definitionModel.getDefinitionLevel());
                                    list.add(roleOperModel);
                                }
                            } else {
                                for (RoleOperModel roleOperModel : roleOperModels) {
                                    RoleOperModel tempFirst = mGson.fromJson(mGson.toJson(first), RoleOperModel.class);
                                    tempFirst.setDefinitionName(roleOperModel.getDefinitionName());
                                    tempFirst.setDefinitionLevel(roleOperModel.getDefinitionLevel());
                                    tempFirst.setOrganizationDefinitionId(roleOperModel.getOrganizationDefinitionId());
                                    tempFirst.setOperRangeLevelSeq(roleOperModel.getDefinitionLevel());
                                    list.add(tempFirst);
                                }
                            }
                            // The platform option is inserted at the front and then sorted with
                            // the rest; level, definition id and seq are all -1.
                            if (needAddPlatformPermissions.contains(first.getOperId())) {
                                RoleOperModel roleOperModel = mGson.fromJson(mGson.toJson(first), RoleOperModel.class);
                                roleOperModel.setDefinitionName("全平台");
                                roleOperModel.setDefinitionLevel(-1);
                                roleOperModel.setOrganizationDefinitionId(-1);
                                roleOperModel.setOperRangeLevelSeq(-1);
                                list.add(0, roleOperModel);
                            }
                        }
                        // Sorted by RoleOperModel's own ordering; the map key is then taken from
                        // the first element.
                        Collections.sort(list);
                        mHasOperTypeList.put(list.get(0).getOperType(), list);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });

        boolean isPlatePublicSelling = mNormalOrgUtils.isPlatePublicSelling();
        Observable.fromIterable(canEditlist).filter(roleOperModel -> roleOperModel.getOperType() != null)
                .groupBy(RoleOperModel::getOperType)
                .concatMap(integerRoleOperModelGroupedObservable -> integerRoleOperModelGroupedObservable.toList().toObservable())
                .subscribe(new DefaultDisposableObserver<List<RoleOperModel>>() {
                    // Same expansion as above for the editable subset, stored in mCanEditTypeMap.
                    @Override
                    public void onNext(List<RoleOperModel> list) {
                        super.onNext(list);
                        if (isNewOrg) {
                            RoleOperModel first = mGson.fromJson(mGson.toJson(list.get(0)), RoleOperModel.class);
                            first.setOperRangeLevelSeq(first.getDefinitionLevel());
                            List<RoleOperModel> roleOperModels = mSpecialMap.get(first.getOperId());
                            list.clear();
                            if (roleOperModels == null || roleOperModels.isEmpty()) {
                                for (OrganizationDefinitionModel definitionModel : mOrganizationDefinitionModels) {
                                    RoleOperModel roleOperModel = mGson.fromJson(mGson.toJson(first), RoleOperModel.class);
                                    roleOperModel.setDefinitionName(getDefinitionName(roleOperModel.getOperId(), definitionModel));
                                    roleOperModel.setDefinitionLevel(definitionModel.getDefinitionLevel());
                                    roleOperModel.setOrganizationDefinitionId(definitionModel.getDefinitionId());
                                    roleOperModel.setOperRangeLevelSeq(definitionModel.getDefinitionLevel());
                                    list.add(roleOperModel);
                                }
                            } else {
                                for (RoleOperModel roleOperModel : roleOperModels) {
                                    RoleOperModel tempFirst = mGson.fromJson(mGson.toJson(first), RoleOperModel.class);
                                    tempFirst.setDefinitionName(roleOperModel.getDefinitionName());
                                    tempFirst.setDefinitionLevel(roleOperModel.getDefinitionLevel());
                                    tempFirst.setOrganizationDefinitionId(roleOperModel.getOrganizationDefinitionId());
                                    tempFirst.setOperRangeLevelSeq(roleOperModel.getDefinitionLevel());
                                    list.add(tempFirst);
                                }
                            }
                            if (needAddPlatformPermissions.contains(first.getOperId())) {
                                RoleOperModel roleOperModel = mGson.fromJson(mGson.toJson(first), RoleOperModel.class);
                                roleOperModel.setDefinitionName("全平台");
                                roleOperModel.setDefinitionLevel(-1);
                                roleOperModel.setOrganizationDefinitionId(-1);
                                roleOperModel.setOperRangeLevelSeq(-1);
                                list.add(0, roleOperModel);
                            }
                        }
                        Collections.sort(list);
                        mCanEditTypeMap.put(list.get(0).getOperType(), list);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
        // For each type, picks the row to show: the option matching the checked list, otherwise
        // the last option, and appends a none/self option where the id sets ask for it.
        for (List<RoleOperModel> roleOperModels : mHasOperTypeList.values()) {
            // Taken from the first option whose id is in either set; in the new organization mode
            // all options share one id, so the first option decides.
            int needAddNull = 0;//0不用加 1加无 2加本人
            int maxRoleModelIndex = -1;
            for (int i = 0; i < roleOperModels.size(); i++) {
                RoleOperModel operModel = roleOperModels.get(i);
                if (needAddNull <= 0) {
                    needAddNull = getNeedAddNullOrUser(operModel);
                }
                // Old mode keeps the first checked option in sort order. New mode compares
                // definition ids with the checked entry: a checked id of -1 points at index 0, and
                // a later match overwrites an earlier one.
                if (checkedUserList.containsKey(operModel.getOperId())) {
                    if (isNewOrg) {
                        final RoleOperModel roleOperModel = checkedUserList.get(operModel.getOperId());
                        if (roleOperModel.getOrganizationDefinitionId() == -1) {
                            maxRoleModelIndex = 0;
                        } else if (roleOperModel.getOrganizationDefinitionId() == operModel.getOrganizationDefinitionId()) {
                            if (roleOperModel.getOrganizationDefinitionId() == 0) {
                                roleOperModel.setDefinitionName(isPlatePublicSelling ? "本公司" : "公司");
                            }
                            maxRoleModelIndex = i;
                        }
                    } else if (maxRoleModelIndex < 0) {
                        maxRoleModelIndex = i;
                    }
                }
            }
            // The type's entries are dropped from the flat list, matched by RoleOperModel.equals;
            // the chosen option is added back below, so each type yields one row.
            list.removeAll(roleOperModels);
            // operDesc is read as 'prefix#range#suffix' and needs three '#'-separated parts for
            // arr[2]; an empty prefix keeps the leading '#'. Example: 'A#B#C' with needAddNull 1
            // gives desc 'A#无#C' and name 'A无C'.
            String sixStr = roleOperModels.get(0).getOperDesc();
            String[] arr = sixStr.split("#");
            if (needAddNull != 0) {
                String str2;
                if (TextUtils.isEmpty(arr[0])) {
                    str2 = String.format("#%s#%s", needAddNull == 1 ? "无" : "本人", arr[2]);
                } else {
                    str2 = String.format("%s#%s#%s", arr[0], needAddNull == 1 ? "无" : "本人", arr[2]);
                }
                // The extra option has an empty operId, which the save diff treats as no
                // permission: it never enters addList or deleteList. It is appended after sorting,
                // so it is the last option and the default when nothing is checked.
                RoleOperModel nullRole = new RoleOperModel();
                nullRole.setCanEdit(!hasTemplate());
                nullRole.setHighThan(false);
                nullRole.setOperName(str2.replaceAll("#", ""));
                nullRole.setOperDesc(str2);
                nullRole.setIsAdvance(roleOperModels.get(0).getIsAdvance());
                nullRole.setRoleType(roleOperModels.get(0).getRoleType());
                nullRole.setRoleTypeCn(roleOperModels.get(0).getRoleTypeCn());
                nullRole.setOperType(roleOperModels.get(0).getOperType());
                nullRole.setDefinitionLevel(6);
                nullRole.setOrganizationDefinitionId(6);
                nullRole.setDefinitionName(needAddNull == 1 ? "无" : "本人");
                if (mCompanyParameterUtils.isNewOrganization()) {
                }
                nullRole.setOperRangeLevelSeq(6);
                nullRole.setOperId("");
                roleOperModels.add(nullRole);

                // Also appended to the editable options, so onAllCancelClick picks it as their
                // last entry; both lists share the same object.
                List<RoleOperModel> list1 = mCanEditTypeMap.get(nullRole.getOperType());
                if (list1 != null && !list1.isEmpty()) {
                    list1.add(nullRole);
                }
            }

            // Nothing checked: show a copy of the last option, which is the none/self option when
            // one was added.
            if (maxRoleModelIndex < 0) {
                hasOperTypeList.add(mGson.fromJson(mGson.toJson(roleOperModels.get(roleOperModels.size() - 1)), RoleOperModel.class));
            } else {
                // The shown copy is marked checked only when it matches the first editable option,
                // compared by definition id in the new organization mode or by operId otherwise.
                RoleOperModel roleOperModel = mGson.fromJson(mGson.toJson(roleOperModels.get(maxRoleModelIndex)), RoleOperModel.class);
                List<RoleOperModel> l = mCanEditTypeMap.get(roleOperModel.getOperType());
                if (l != null && l.size() > 0) {
                    if (mCompanyParameterUtils.isNewOrganization()) {
                        roleOperModel.setCheck(roleOperModel.getOrganizationDefinitionId() == l.get(0).getOrganizationDefinitionId());
                    } else {
                        roleOperModel.setCheck(roleOperModel.getOperId().equals(l.get(0).getOperId()));
                    }
                }
                hasOperTypeList.add(roleOperModel);
            }
        }
        // The flat list now holds the untyped entries plus one shown copy per type.
        list.addAll(hasOperTypeList);
        // Grouped by operRangeType. Every item is filed by putMap before the first group
        // completes, so each inner onComplete pushes the full list; the view is refreshed once per
        // group.
        Observable.fromIterable(list).groupBy(RoleOperModel::getOperRangeType)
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
                                // Normal groups come first, then advanced ones; each part is
                                // sorted by UserRoleOperGroupModel's ordering and its first group
                                // carries the section label.
                                showUiList.clear();
                                showUiList.addAll(normalMap.values());
                                if (!showUiList.isEmpty()) {
                                    Collections.sort(showUiList);
                                    showUiList.get(0).setAdvanceLable("基本权限");
                                }
                                List<UserRoleOperGroupModel> values = new ArrayList<>(highMap.values());
                                if (!values.isEmpty()) {
                                    Collections.sort(values);
                                    values.get(0).setAdvanceLable("高级权限");
                                }
                                showUiList.addAll(values);
                                getView().showCbRole(isEdit());
                                getView().flushUiList(showUiList, hasTemplate());
                            }
                        });
                    }
                });
    }

    /**
     * Gives the option's label: the definition's own name, except '全平台' for level 0 when the id is
     * in needChangeCompToPlate and plate public selling is on.
     */
    private String getDefinitionName(String operId, OrganizationDefinitionModel definitionModel) {
        if (!needChangeCompToPlate.contains(operId)) {
            return definitionModel.getDefinitionName();
        }
        if (mNormalOrgUtils.isPlatePublicSelling() && definitionModel.getDefinitionLevel() == 0) {
            return "全平台";
        }
        return definitionModel.getDefinitionName();
    }

    /**
     * Files a row into highMap when isAdvance is 1, otherwise into normalMap, keyed by role type;
     * the fresh group model is only used when no group exists yet for that role type.
     */
    private void putMap(RoleOperModel roleOperModel) {
        if (roleOperModel.getIsAdvance() == 1) {
            //高级
            UserRoleOperGroupModel userRoleOperGroupModel = new UserRoleOperGroupModel();
            userRoleOperGroupModel.setRoleType(roleOperModel.getRoleType());
            userRoleOperGroupModel.setIsAdvance(1);
            putListModel(userRoleOperGroupModel, roleOperModel, highMap);
        } else {
            //普通
            UserRoleOperGroupModel userRoleOperGroupModel = new UserRoleOperGroupModel();
            userRoleOperGroupModel.setRoleType(roleOperModel.getRoleType());
            putListModel(userRoleOperGroupModel, roleOperModel, normalMap);
        }
    }

    /**
     * Untyped rows take their check state from checkedUserList here; typed rows keep the state
     * resolveData set. Any template makes every row read-only, and rows with an id are then also
     * flagged below, which check-all and cancel-all skip.
     */
    private void putListModel(UserRoleOperGroupModel userRoleOperGroupModel, RoleOperModel roleOperModel, Map<String, UserRoleOperGroupModel> map) {
        UserRoleOperGroupModel existModel = map.get(roleOperModel.getRoleType());
        if (roleOperModel.getOperType() == null) {
            roleOperModel.setCheck(checkedUserList.containsKey(roleOperModel.getOperId()));
        }
        if (!TextUtils.isEmpty(roleOperModel.getOperId())) {
            roleOperModel.setCanEdit(!hasTemplate());
            if (!roleOperModel.isCanEdit()) {
                roleOperModel.setBelow(true);
            }
        } else {
            roleOperModel.setCanEdit(hasTemplate() ? false : true);
        }
        if (existModel == null) {
            userRoleOperGroupModel.setRoleTypeLabel(roleOperModel.getRoleTypeCn());
            userRoleOperGroupModel.setIconRes(R.drawable.icon_edit_org);
        } else {
            userRoleOperGroupModel = existModel;
        }
        // Rows accumulate in load order within a group; the group list is created as an ArrayList
        // on first use.
        List<RoleOperModel> list = userRoleOperGroupModel.getGroupList() == null ? new ArrayList<>() : userRoleOperGroupModel.getGroupList();
        list.add(roleOperModel);
        userRoleOperGroupModel.setGroupList(list);
        map.put(roleOperModel.getRoleType(), userRoleOperGroupModel);
    }

    /**
     * 可以为无
     *
     * @param operModel
     * @return 0不用加 1加无 2加本人
     */
    private int getNeedAddNullOrUser(RoleOperModel operModel) {
        // Example: VIEW_DEPT_HOUSE is in nullWithNullSet and returns 2, so its range list ends
        // with '本人'; KEY_MANAGE_DEPT returns 1 and gets '无'.
        return nullWithNullSet.contains(operModel.getOperId()) ? 2 : nullWithUserSet.contains(operModel.getOperId()) ? 1 : 0;
    }

    /**
     * Returns the live list, not a copy; it is cleared and refilled on each load.
     */
    @Override
    public List<UserRoleOperGroupModel> getShowUiList() {
        return showUiList;
    }

    /**
     * Typed rows open the range dialog listing each distinct range label of the type, with the
     * row's current label preselected; the LinkedHashSet drops repeated labels. Untyped rows
     * toggle after the linkage rule for their id is applied.
     */
    @Override
    public void onRoleItemClick(RoleOperModel roleOperModel, UserRoleOperGroupModel userRoleOperGroupModel) {
        curRoleGroupModel = userRoleOperGroupModel;
        if (roleOperModel.getOperType() != null) {
            Set<String> list = new LinkedHashSet<>();
            curDialogList = mHasOperTypeList.get(roleOperModel.getOperType());
            boolean isNewOrg = mCompanyParameterUtils.isNewOrganization();
            for (RoleOperModel operModel : curDialogList) {
                // Old mode labels come from the middle part of operDesc, the same part the
                // none/self option replaces.
                String[] arr = operModel.getOperDesc().split("#");
                if (isNewOrg) {
                    list.add(operModel.getDefinitionName());
                } else {
                    list.add(arr[1]);
                }
            }
            String[] arr = roleOperModel.getOperDesc().split("#");
            getView().showChooseRangeDialog(new ArrayList<>(list), isNewOrg ? roleOperModel.getDefinitionName() : arr[1]);
        } else {
            // A 'c#' rule checks the named row when this row is about to be checked; any other
            // prefix refuses to uncheck this row while the named row is checked and returns
            // without toggling. Only the first row with the named id in this group is looked at.
            String str = linkageWithTypeNullList.get(roleOperModel.getOperId());
            if (!TextUtils.isEmpty(str)) {
                String[] types = str.split("#");
                if ("c".equals(types[0])) {
                    if (!roleOperModel.isCheck()) {
                        for (RoleOperModel in : userRoleOperGroupModel.getGroupList()) {
                            if (in.getOperId().equals(types[1])) {
                                if (!in.isCheck()) {
                                    in.setCheck(true);
                                }
                                break;
                            }
                        }

                    }
                } else {
                    if (roleOperModel.isCheck()) {
                        for (RoleOperModel in : userRoleOperGroupModel.getGroupList()) {
                            if (in.getOperId().equals(types[1])) {
                                if (in.isCheck()) {
                                    getView().toast(String.format("%s选中时，%s不能取消选中", in.getOperName(), roleOperModel.getOperName()));
                                    return;
                                }
                                break;
                            }
                        }
                    }
                }
            }

            // The row object is edited in place and written back at its indexOf position before
            // the view refresh.
            roleOperModel.setCheck(!roleOperModel.isCheck());
            userRoleOperGroupModel.getGroupList().set(userRoleOperGroupModel.getGroupList().indexOf(roleOperModel), roleOperModel);
            getView().updateRoleItem(userRoleOperGroupModel);
        }
    }

    /**
     * Maps the dialog's label back to an option of the open type and hands it to dealSelectedItem
     * with the position of that type's row in the current group. The first matching label wins. If
     * the group has no row of that type nothing changes and the view is not refreshed.
     */
    @Override
    public void setRangeTypeSelected(String selectItem) {
        boolean isNewOrg = mCompanyParameterUtils.isNewOrganization();
        for (RoleOperModel operModel : curDialogList) {
            String[] arr = operModel.getOperDesc().split("#");
            if (isNewOrg) {
                // Only the local split array is overwritten; the option's operDesc stays
                // unchanged.
                arr[1] = operModel.getDefinitionName();
            }
            if (selectItem.equals(arr[1])) {
                int index = -1;
                for (int i = 0; i < curRoleGroupModel.getGroupList().size(); i++) {
                    RoleOperModel roleOperModel = curRoleGroupModel.getGroupList().get(i);
                    if (roleOperModel.getOperType() == null) {
                        continue;
                    }
                    if (roleOperModel.getOperType().equals(operModel.getOperType())) {
                        index = i;
                        break;
                    }
                }
                if (index < 0) {
                    return;
                }
                dealSelectedItem(operModel, index);
                break;
            }
        }
        getView().updateRoleItem(curRoleGroupModel);
    }

    /**
     * Checks every editable, non-below row, and typed rows are swapped for an editable option by
     * getMaxPermissionByType. index counts every row, editable or not, so it matches the position
     * used by set(); set() does not change the list size, so the loop keeps iterating.
     */
    @Override
    public void onAllCheckClick(UserRoleOperGroupModel userRoleOperGroupModel) {
        int index = 0;
        for (RoleOperModel roleOperModel : userRoleOperGroupModel.getGroupList()) {
            if (roleOperModel.isCanEdit() && !roleOperModel.isBelow()) {
                roleOperModel.setCheck(true);
                if (roleOperModel.getOperType() != null) {
                    getMaxPermissionByType(roleOperModel, index, userRoleOperGroupModel);
                }
            }
            index++;
        }
        getView().updateRoleItem(userRoleOperGroupModel);
    }

    /**
     * Picks the first editable option of the row's type, except for types 13 and 14, where it
     * picks the first whose seq is within custSysRangeType or houseSysRangeType. Example: editable
     * seqs [0, 4, 6] with a limit of 4 pick the 0 option; a limit of -1 skips the scan and takes
     * the first. The picked option object replaces the row, checked, and the replaced row is
     * unchecked; nothing changes when the type has no editable options or none fits.
     */
    private void getMaxPermissionByType(RoleOperModel roleOperModel, int index, UserRoleOperGroupModel userRoleOperGroupModel) {
        RoleOperModel roleOperModel1 = null;
        List<RoleOperModel> list = mCanEditTypeMap.get(roleOperModel.getOperType());
        if (list == null || list.isEmpty()) {
            return;
        }
        if (roleOperModel.getOperType() != null && roleOperModel.getOperType() == 13 && custSysRangeType >= 0) {
            for (RoleOperModel roleOperModel2 : list) {
                if (roleOperModel2.getOperRangeLevelSeq() <= custSysRangeType) {
                    roleOperModel1 = roleOperModel2;
                    break;
                }
            }
        } else if (roleOperModel.getOperType() != null && roleOperModel.getOperType() == 14 && houseSysRangeType >= 0) {
            for (RoleOperModel roleOperModel2 : list) {
                if (roleOperModel2.getOperRangeLevelSeq() <= houseSysRangeType) {
                    roleOperModel1 = roleOperModel2;
                    break;
                }
            }
        } else {
            roleOperModel1 = list.get(0);
        }
        if (roleOperModel1 != null) {
            RoleOperModel tempRole = roleOperModel1;
            roleOperModel1 = roleOperModel;
            roleOperModel1.setCheck(false);
            roleOperModel1.setCanEdit(!hasTemplate());

            tempRole.setCheck(true);
            tempRole.setCanEdit(hasTemplate() ? false : true);
            userRoleOperGroupModel.getGroupList().set(index, tempRole);
        }
    }

    /**
     * Unchecks every editable, non-below row and moves typed rows to their last editable option,
     * normally the none/self option; for types 13 and 14 it scans from the end for the first
     * option within the system limit. Example: editable seqs [0, 4, 6] with custSysRangeType 4
     * give the 4 option for type 13.
     */
    @Override
    public void onAllCancelClick(UserRoleOperGroupModel userRoleOperGroupModel) {
        int index = 0;
        for (RoleOperModel roleOperModel : userRoleOperGroupModel.getGroupList()) {
            if (roleOperModel.isCanEdit() && !roleOperModel.isBelow()) {
                roleOperModel.setCheck(false);

                // index is advanced before each continue because the increment at the loop end is
                // skipped.
                if (roleOperModel.getOperType() == null) {
                    index++;
                    continue;
                }
                List<RoleOperModel> list = mCanEditTypeMap.get(roleOperModel.getOperType());
                if (list == null || list.isEmpty()) {
                    index++;
                    continue;
                }
                RoleOperModel roleOperModel1 = list.get(list.size() - 1);
                RoleOperModel nullRoleOperModel = null;
                if (roleOperModel.getOperType() != null && roleOperModel.getOperType().intValue() == 13 && custSysRangeType >= 0) {
                    List<RoleOperModel> list1 = new ArrayList<>(list);
                    Collections.reverse(list1);
                    for (RoleOperModel roleOperModel2 : list1) {
                        if (roleOperModel2.getOperRangeLevelSeq() <= custSysRangeType) {
                            nullRoleOperModel = roleOperModel2;
                            break;
                        }
                    }
                } else if (roleOperModel.getOperType() != null && roleOperModel.getOperType() == 14 && houseSysRangeType >= 0) {
                    List<RoleOperModel> list1 = new ArrayList<>(list);
                    Collections.reverse(list1);
                    for (RoleOperModel roleOperModel2 : list1) {
                        if (roleOperModel2.getOperRangeLevelSeq() <= houseSysRangeType) {
                            nullRoleOperModel = roleOperModel2;
                            break;
                        }
                    }
                } else {
                    nullRoleOperModel = roleOperModel1;
                }
                // After the swap the chosen option goes into the row's position; both objects get
                // canEdit from hasTemplate().
                if (nullRoleOperModel != null) {
                    RoleOperModel tempRole = nullRoleOperModel;
                    nullRoleOperModel = roleOperModel;
                    roleOperModel = tempRole;
                    roleOperModel.setCanEdit(!hasTemplate());
                    nullRoleOperModel.setCanEdit(!hasTemplate());
                    userRoleOperGroupModel.getGroupList().set(index, roleOperModel);
                }

            }
            index++;
        }
        getView().updateRoleItem(userRoleOperGroupModel);
    }

    /**
     * Does nothing until initData's parameters have arrived and built the list.
     */
    @Override
    public void onRoleLevelClick() {
        if (mRoleLevelList != null) {
            getView().showRoleLevelDialog(mRoleLevelList);
        }
    }

    /**
     * Adding validates and saves at once; editing validates the name, and the template for direct
     * selling, then only opens the role setting dialog.
     */
    @Override
    public void onAddClick(String roleName, String selectedItem, boolean isSwitch, List<UserRoleOperGroupModel> model) {
        if (!isEdit()) {
            addRole(roleName, selectedItem, isSwitch, model);
        } else {
            //编辑时弹框处理
            if (TextUtils.isEmpty(roleName)) {
                getView().toast(mCompanyParameterUtils.isDirectSelling() ? "请输入职级名称" : "请输入角色名称");
            } else if (mCompanyParameterUtils.isDirectSelling() && permissionTemplateId == null) {
                getView().toast("请选择权限模板");
            } else {
                getView().showRoleSettingDialog(mCompRoleModel, mCompanyParameterUtils.isDirectSelling());
            }
        }
    }

    /**
     * Replaces the edited role; since isEdit() tests this field, a null argument would switch the
     * presenter to add mode.
     */
    @Override
    public void updateLevel(CompRoleModel compRoleModel) {
        this.mCompRoleModel = compRoleModel;
    }

    /**
     * Fetches templates on first use and caches their names; templates without an id are left out.
     * An empty result leaves the cache null, so the next click fetches again.
     */
    @Override
    public void onTemplateClick() {
        if (mPermissionList == null) {
            getView().showProgressBar();
            mWorkBenchRepository.getPermissionTemplateList().compose(getView().getLifecycleProvider()
                    .bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<PermissionTemplateListModel>() {
                        @Override
                        public void onSuccess(PermissionTemplateListModel permissionTemplateListModel) {
                            super.onSuccess(permissionTemplateListModel);
                            getView().dismissProgressBar();
                            // A null model, a null list and an empty list all count as no
                            // templates.
                            if (permissionTemplateListModel == null || permissionTemplateListModel.getList() == null || permissionTemplateListModel.getList()
                                    .isEmpty()) {
                                getView().toast("暂无权限模板");
                            } else {
                                mPermissionTemplateList = permissionTemplateListModel.getList();
                                mPermissionList = new ArrayList<>();
                                for (PermissionTemplateModel model : permissionTemplateListModel.getList()) {
                                    if (model.getPermissionTemplateId() != null) {
                                        mPermissionList.add(model.getPermissionTemplateName());
                                    }
                                }
                                getView().showTemplateDialog(mPermissionList);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        } else {
            getView().showTemplateDialog(mPermissionList);
        }
    }

    /**
     * Applies the first template with an id and the chosen name. permissionTemplateId is set
     * before the request, so hasTemplate() turns true even if loading the template fails. On
     * success the rows are rebuilt from the stored catalog copies with the template's ids as the
     * checked list.
     */
    @Override
    public void onPermissionTemplateSelect(String selectedItem) {
        if (mPermissionList != null) {
            int index = -1;
            for (int i = 0; i < mPermissionTemplateList.size(); i++) {
                PermissionTemplateModel model = mPermissionTemplateList.get(i);
                if (model.getPermissionTemplateId() != null && TextUtils.equals(model.getPermissionTemplateName(), selectedItem)) {
                    index = i;
                    break;
                }
            }
            // index stays -1 when no template with an id has the chosen name, and then nothing
            // happens.
            if (index >= 0 && index <= (mPermissionTemplateList.size() - 1)) {
                permissionTemplateId = mPermissionTemplateList.get(index).getPermissionTemplateId();
                getView().showProgressBar();
                mWorkBenchRepository.getPermissionTemplate(permissionTemplateId).compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<TemplatePermissionModel>() {
                            @Override
                            public void onSuccess(TemplatePermissionModel templatePermissionModel) {
                                super.onSuccess(templatePermissionModel);
                                getView().dismissProgressBar();
                                onRoleLoaded(modelOpersList, loginUserOpersList, templatePermissionModel.getOperIds());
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

    /**
     * Opens a single-choice organization picker for the scope the role settings apply to,
     * preselecting the current scope. maxPermission is -1 for platform users in the new
     * organization mode and 0 otherwise; minPermission is 4. The cast requires mSelectedModels to
     * be null or an ArrayList.
     */
    public void onManageChooseClick() {
        final CommonChooseOrgModel orgModel = new CommonChooseOrgModel();
        orgModel.setMultipe(false);
        orgModel.setCanCancelCheck(true);
        orgModel.setShowSearch(true);
        if (mCompanyParameterUtils.isNewOrganization()) {
            orgModel.setMaxPermission(mNormalOrgUtils.isPlatformUser() ? -1 : 0);
        } else {
            orgModel.setMaxPermission(0);
        }
        orgModel.setMinPermission(4);
        orgModel.setShowNoGroup(false);
        orgModel.setShowBottom(true);
        orgModel.setShowHeadDept(false);
        orgModel.setSelectedType(5);
        orgModel.setTitle("选择权限配置应用范围");
        orgModel.setSelectedList((ArrayList<AddressBookListModel>) mSelectedModels);
        getView().navigateToOrgSelectActivity(orgModel, mCompRoleModel);
    }

    /**
     * Applies a range option chosen in the dialog to the row at index. Types 13 and 14 refuse
     * options whose seq is above the system limit, then the type's linkageWithTypeList rule is
     * applied: a 'c' item can abort, other items move linked rows. The option object itself goes
     * into the row list, so its state is shared with mHasOperTypeList.
     */
    private void dealSelectedItem(RoleOperModel roleOperModel, int index) {
        //查询可编辑列表类型合集
        List<RoleOperModel> l = mCanEditTypeMap.get(roleOperModel.getOperType());
        //如果不为空
        if (l != null && l.size() > 0) {
            // When the type has editable options, the option counts as checked only if it is the
            // first of them.
            if (mCompanyParameterUtils.isNewOrganization()) {
                roleOperModel.setCheck(roleOperModel.getOrganizationDefinitionId() == l.get(0).getOrganizationDefinitionId());
            } else {
                roleOperModel.setCheck(roleOperModel.getOperId().equals(l.get(0).getOperId()));
            }
        }

        //查询当前item
        RoleOperModel r = curRoleGroupModel.getGroupList().get(index);
        // Example: with custSysRangeType 4, a type-13 option at seq 5 is refused, one at seq 4
        // passes.
        if (roleOperModel.getOperType() != null && roleOperModel.getOperType() == 13 && custSysRangeType >= 0 && roleOperModel.getOperRangeLevelSeq() > custSysRangeType) {
            getView().toast("不能设置低于系统参数配置的列表范围");
            return;
        }

        if (roleOperModel.getOperType() != null && roleOperModel.getOperType() == 14 && houseSysRangeType >= 0 && roleOperModel.getOperRangeLevelSeq() > houseSysRangeType) {
            getView().toast("不能设置低于系统参数配置的列表范围");
            return;
        }

        String str = linkageWithTypeList.get(roleOperModel.getOperType());
        if (!TextUtils.isEmpty(str)) {
            String[] arr = str.split(",");
            for (String s : arr) {
                String[] operType = s.split("#");
                // 'c#N': abort if any row of type N has a higher seq than the choice. Example:
                // choosing seq 3 for type 7 while the type-1 row sits at seq 4 is refused.
                if ("c".equals(operType[0])) {
                    for (RoleOperModel model : curRoleGroupModel.getGroupList()) {
                        if (model.getOperType() != null && model.getOperType() == Integer.parseInt(operType[1])
                                && model.getOperRangeLevelSeq() > roleOperModel.getOperRangeLevelSeq()) {
                            getView().toast(String.format("%s不能高于%s", roleOperModel.getOperName(), model.getOperName()));
                            return;
                        }
                    }
                } else {
                    // Other prefixes: every row of type N with a lower seq than the choice is
                    // replaced by N's option of the same seq, if one exists. Example: choosing seq
                    // 4 for type 14 moves a type-1 row at seq 2 to type 1's seq-4 option. count
                    // tracks the row position for set().
                    int count = 0;
                    for (RoleOperModel model : curRoleGroupModel.getGroupList()) {
                        if (model.getOperType() != null && model.getOperType() == Integer.parseInt(operType[1]) && model.getOperRangeLevelSeq() < roleOperModel.getOperRangeLevelSeq()) {
                            // 同类型中与所选范围同级的权限
                            RoleOperModel sameLevelModel = null;
                            // mHasOperTypeList must hold type N here, since the loop reads it
                            // without a null check.
                            for (RoleOperModel operModel1 : mHasOperTypeList.get(model.getOperType())) {
                                if (operModel1.getOperRangeLevelSeq() == roleOperModel.getOperRangeLevelSeq()) {
                                    sameLevelModel = operModel1;
                                    break;
                                }
                            }
                            if (sameLevelModel != null) {
                                sameLevelModel.setCheck(true);
                                sameLevelModel.setCanEdit(!hasTemplate());

                                model.setCanEdit(!hasTemplate());
                                model.setCheck(false);

                                sameLevelModel.setCheck(false);

                                // The replacement ends checked only when it matches N's first
                                // editable option: by the chosen option's definition id in the new
                                // organization mode, by the replacement's operId otherwise.
                                List<RoleOperModel> ll = mCanEditTypeMap.get(model.getOperType());
                                if (ll != null && ll.size() > 0) {
                                    if (mCompanyParameterUtils.isNewOrganization()) {
                                        sameLevelModel.setCheck(roleOperModel.getOrganizationDefinitionId() == ll.get(0).getOrganizationDefinitionId());
                                    } else {
                                        sameLevelModel.setCheck(sameLevelModel.getOperId().equals(ll.get(0).getOperId()));
                                    }
                                }
                                curRoleGroupModel.getGroupList().set(count, sameLevelModel);
                            }
                        }
                        count++;
                    }
                }
            }
        }
        // Reached only when no limit or linkage rule refused the choice.
        roleOperModel.setCanEdit(!hasTemplate());
        curRoleGroupModel.getGroupList().set(index, roleOperModel);
    }

    /**
     * Validates name, then level (old organization mode only), then template (direct selling
     * only), creates the role and, with the returned roleId, saves its permissions in one chained
     * call. Only additions are sent, since a new role has nothing to delete. This chain has no
     * bindToLifecycle, and its callbacks check getView() for null.
     */
    private void addRole(String roleName, String levelStr, boolean isSwitch, List<UserRoleOperGroupModel> list) {
        if (TextUtils.isEmpty(roleName)) {
            getView().toast(mCompanyParameterUtils.isDirectSelling() ? "请输入职级名称" : "请输入角色名称");
        } else if (!mCompanyParameterUtils.isNewOrganization() && TextUtils.isEmpty(levelStr)) {
            getView().toast("请选择管理层级");
        } else if (mCompanyParameterUtils.isDirectSelling() && permissionTemplateId == null) {
            getView().toast("请选择权限模板");
        } else {
            getView().showProgressBar("保存中...");
            mWorkBenchRepository.addCompRoles(getManageLevel(levelStr), roleName, isSwitch)
                    .flatMap(data -> {
                        UpdateRoleBody body = new UpdateRoleBody();
                        body.setIsCompRole(1);
                        body.setRoleId(data.get("roleId"));
                        // isNewSetOper 1 matches the add mode's newSetOper, under which
                        // dealUpdateRole sends every checked permission.
                        body.setIsNewSetOper(1);
                        body.setEffectRange(0);
                        body.setPermissionTemplateId(permissionTemplateId);
                        dealUpdateRole(list);
                        final List<Map<String, Object>> uList = new ArrayList<>();
                        body.setAddOpers(getAddRoleOpers(uList));
                        body.setUpdateOpers(uList);
                        setUpdateRoleId(body);
                        return mWorkBenchRepository.updateRoleOpers(body);
                    }).subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            if (getView() != null) {
                                getView().dismissProgressBar();
                                getView().toast(mCompanyParameterUtils.isDirectSelling() ? "职级添加成功" : "角色添加成功");
                                getView().setResultOk();
                                getView().closeActivity();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (getView() != null) {
                                getView().dismissProgressBar();
                            }
                        }
                    });
        }
    }

    /**
     * Saves an edited role. Name and switch unchanged: with no diff and no template only a toast
     * is shown and the screen stays open, otherwise only the permissions are saved. Name or switch
     * changed: with no diff only the name call is made, otherwise both calls run together and the
     * screen closes when both succeed. A null name is sent when only the switch changed.
     */
    public void updateRole(String roleName, String levelStr, boolean isSwitch, List<UserRoleOperGroupModel> list, boolean effectRange) {
        if (mCompRoleModel != null) {
            if (TextUtils.isEmpty(roleName)) {
                getView().toast(mCompanyParameterUtils.isDirectSelling() ? "请输入职级名称" : "请输入角色名称");
            } else if (mCompanyParameterUtils.isDirectSelling() && permissionTemplateId == null) {
                getView().toast("请选择权限模板");
            } else {
                getView().showProgressBar("保存中...");
                dealUpdateRole(list);
                List<Map<String, Object>> uList = new ArrayList<>();
                String addOpers = getAddRoleOpers(uList);
                String delOpers = getDelRoleOpers();
                UpdateRoleBody body = new UpdateRoleBody();
                body.setIsCompRole(mCompRoleModel.getIsCompRole());
                body.setIsNewSetOper(newSetOper);
                body.setRoleId(mCompRoleModel.getRoleId());
                body.setEffectRange(effectRange ? 1 : 0);
                body.setAddOpers(addOpers);
                body.setUpdateOpers(uList);
                body.setDelOpers(delOpers);
                body.setPermissionTemplateId(permissionTemplateId);
                setUpdateRoleId(body);

                // isSwitch maps to partStatistCount 1 or 0 and is compared with the role's stored
                // value.
                int partStatistCount = isSwitch ? 1 : 0;
                // Example: same name, isSwitch true and a stored count of 1 take this branch.
                if (TextUtils.equals(roleName, mCompRoleModel.getRoleName()) && partStatistCount == mCompRoleModel.getPartStatistCount()) {
                    if (TextUtils.isEmpty(addOpers) && TextUtils.isEmpty(delOpers) && uList.isEmpty() && permissionTemplateId == null) {
                        getView().dismissProgressBar();
                        getView().toast("权限配置成功");
                    } else {
                        updateRoleOpers(body);
                    }
                } else {
                    if (TextUtils.isEmpty(addOpers) && TextUtils.isEmpty(delOpers) && uList.isEmpty() && permissionTemplateId == null) {
                        updateCompRolesName(TextUtils.equals(roleName, mCompRoleModel.getRoleName()) ? null : roleName, partStatistCount);
                    } else {
                        // The zipped result is the name call's response; if either call fails
                        // onError runs and the screen stays open.
                        Single.zip(mWorkBenchRepository.updateRoleOpers(body),
                                mWorkBenchRepository.updateCompRolesName(TextUtils.equals(roleName, mCompRoleModel.getRoleName()) ? null : roleName, mCompRoleModel.getRoleId(), partStatistCount),
                                (o, o2) -> o2).compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        super.onSuccess(o);
                                        getView().dismissProgressBar();
                                        getView().toast("权限配置成功");
                                        getView().setResultOk();
                                        getView().closeActivity();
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
        }
    }

    /**
     * Copies the first selected scope's ids into the save body. In the new organization mode
     * having no scope clears all ids, otherwise they come from getNewOrganizationRequestParams. In
     * the old mode a company-wide scope or no scope leaves the body untouched.
     */
    private void setUpdateRoleId(UpdateRoleBody body) {
        AddressBookListModel addressBookListModel = null;
        if (mSelectedModels != null && !mSelectedModels.isEmpty()) {
            addressBookListModel = mSelectedModels.get(0);
        }
        if (mCompanyParameterUtils.isNewOrganization()) {
            if (addressBookListModel == null) {
                body.setOrganizationId(null);
                body.setAreaId(null);
                body.setWarId(null);
                body.setRegId(null);
                body.setDeptId(null);
                body.setGrId(null);
            } else {
                body.setOrganizationId(addressBookListModel.getItemId());
                NewOrgnizationRequestModel newOrgnizationRequestParams = mNormalOrgUtils.getNewOrganizationRequestParams(addressBookListModel);
                body.setOrganizationId(newOrgnizationRequestParams.getOrganizationId());
                body.setAreaId(newOrgnizationRequestParams.getAreaId());
                body.setWarId(newOrgnizationRequestParams.getWarId());
                body.setRegId(newOrgnizationRequestParams.getRegId());
                body.setDeptId(newOrgnizationRequestParams.getDeptId());
                body.setGrId(newOrgnizationRequestParams.getGroupId());
            }
        } else {
            if (addressBookListModel == null || "compId".equals(addressBookListModel.getItemType())) {
                return;
            }
            // ids is a comma list of key_value pairs, read only when it has more than one part.
            // Example: 'areaId_3,deptId_12,grId_0' sets areaId 3 and deptId 12; unknown keys are
            // ignored and Integer.valueOf throws on a non-numeric value.
            String[] str = addressBookListModel.getIds().split(",");
            if (str.length > 1) {
                for (String str1 : str) {
                    if (TextUtils.isEmpty(str1)) {
                        continue;
                    }
                    String[] prefix = str1.split("_");
                    switch (prefix[0]) {
                        //区域（大区）id
                        case "areaId":
                            body.setAreaId(Integer.valueOf(prefix[1]));
                            break;
                        case "regId":
                            body.setRegId(Integer.valueOf(prefix[1]));
                            break;
                        //门店id
                        case "deptId":
                            body.setDeptId(Integer.valueOf(prefix[1]));
                            break;
                        //团队Id
                        case "grId":
                            // A grId of 0 or below is not written, so the body keeps whatever grId
                            // it had.
                            if (Integer.valueOf(prefix[1]) > 0) {
                                body.setGrId(Integer.valueOf(prefix[1]));
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Same parsing as the save-body version, for the load request, except that grId is written
     * even when it is 0 or negative. Callers pass a non-null model.
     */
    private void setUpdateRoleId(RoleOperBody body, AddressBookListModel addressBookListModel) {
        if ("compId".equals(addressBookListModel.getItemType())) {
            return;
        }
        String[] str = addressBookListModel.getIds().split(",");
        if (str.length > 1) {
            for (String str1 : str) {
                if (TextUtils.isEmpty(str1)) {
                    continue;
                }
                String[] prefix = str1.split("_");
                switch (prefix[0]) {
                    //区域（大区）id
                    case "areaId":
                        body.setAreaId(Integer.valueOf(prefix[1]));
                        break;
                    case "regId":
                        body.setRegId(Integer.valueOf(prefix[1]));
                        break;
                    //门店id
                    case "deptId":
                        body.setDeptId(Integer.valueOf(prefix[1]));
                        break;
                    //团队Id
                    case "grId":
                        body.setGrId(Integer.valueOf(prefix[1]));
                        break;
                }
            }
        }
    }

    /**
     * Saves only the permission diff; on success the screen reports OK and closes.
     */
    private void updateRoleOpers(UpdateRoleBody body) {
        mWorkBenchRepository.updateRoleOpers(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("权限配置成功");
                        getView().setResultOk();
                        getView().closeActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Saves only name and switch; roleName is null when only the switch changed.
     */
    private void updateCompRolesName(String roleName, int isSwitch) {
        mWorkBenchRepository.updateCompRolesName(roleName, mCompRoleModel.getRoleId(), isSwitch)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("权限配置成功");
                        getView().setResultOk();
                        getView().closeActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Inverse of getManageLevel for the known levels 0, 2, 3, 4 and 5; 1, 6 and any other value
     * read as '无'.
     */
    public String getLevelStr(int level) {
        //已知level值
        String levelStr;
        switch (level) {
            case 0:
                levelStr = "公司";
                break;
            case 2:
                levelStr = "大区";
                break;
            case 3:
                levelStr = "片区";
                break;
            case 4:
                levelStr = "门店";
                break;
            case 5:
                levelStr = "分组";
                break;
            default:
                levelStr = "无";
                break;
        }
        return levelStr;
    }

    /**
     * Maps a level label from mRoleLevelList to its number; '无' and unknown labels give 6.
     * Switching on a null String throws NullPointerException, so callers must pass a non-null
     * label even in the new organization mode, where addRole does not validate it.
     */
    private int getManageLevel(String level) {
        //已知level值
        int levelStr;
        switch (level) {
            case "公司":
                levelStr = 0;
                break;
            case "大区":
                levelStr = 2;
                break;
            case "片区":
                levelStr = 3;
                break;
            case "门店":
                levelStr = 4;
                break;
            case "分组":
                levelStr = 5;
                break;
            default:
                levelStr = 6;
                break;
        }
        return levelStr;
    }

    /**
     * 处理操作
     *
     * @param list
     */
    private void dealUpdateRole(List<UserRoleOperGroupModel> list) {

        // Both sets start empty on every save. Typed rows go through the range diff and untyped
        // rows through the check diff, using the same row objects the click handlers edited.
        addList.clear();
        deleteList.clear();

        for (UserRoleOperGroupModel userRoleOperGroupModel : list) {
            for (RoleOperModel roleOperModel : userRoleOperGroupModel.getGroupList()) {
                if (roleOperModel.getOperType() != null) {
                    dealUpdateTypeNullRole(roleOperModel);
                } else {
                    dealUploadData(roleOperModel);
                }
            }
        }
    }

    /**
     * 获取config修改合集
     *
     * @param uList
     * @return 增加的权限
     */
    private String getAddRoleOpers(List<Map<String, Object>> uList) {
        // New organization mode returns an empty string and puts one map per added option into
        // uList, with operLevel set to the option's organizationDefinitionId for typed options.
        // Old mode leaves uList empty and joins the ids with commas in set order, e.g. 'A,B'.
        StringBuilder addOpers = new StringBuilder();
        final boolean isNewOrg = mCompanyParameterUtils.isNewOrganization();
        for (RoleOperModel roleOperModel : addList) {
            if (isNewOrg) {
                final Map<String, Object> sendMap = new HashMap<>();
                sendMap.put("operId", roleOperModel.getOperId());
                if (roleOperModel.getOperType() != null) {
                    sendMap.put("operLevel", roleOperModel.getOrganizationDefinitionId());
                }
                uList.add(sendMap);
            } else {
                if (TextUtils.isEmpty(addOpers)) {
                    addOpers.append(roleOperModel.getOperId());
                } else {
                    addOpers.append(",").append(roleOperModel.getOperId());
                }
            }
        }
        return addOpers.toString();
    }


    /**
     * 获取权限成员删除合集
     *
     * @return 删除的权限
     */
    private String getDelRoleOpers() {
        // Deletions are joined as comma-separated ids in both organization modes.
        StringBuilder delOpers = new StringBuilder();
        for (RoleOperModel roleOperModel : deleteList) {
            if (TextUtils.isEmpty(delOpers)) {
                delOpers.append(roleOperModel.getOperId());
            } else {
                delOpers.append(",").append(roleOperModel.getOperId());
            }
        }
        return delOpers.toString();
    }

    /**
     * 处理带范围类型的数据
     */
    private void dealUpdateTypeNullRole(RoleOperModel model) {
        //分组的所有数据
        List<RoleOperModel> list = mHasOperTypeList.get(model.getOperType());
        // model is the row's shown option and list holds all options of its type. Earlier entries
        // for this type are first removed from both sets, so only the last row of a type counts.
        // Example for newSetOper 1: options at seq 0, 3, 4, 5 plus the empty-id 6, with seq 3
        // chosen, add 3, 4 and 5.
        int maxRoleModelIndex = -1;
        addList.removeAll(list);
        deleteList.removeAll(list);
        boolean isNewOrg = mCompanyParameterUtils.isNewOrganization();
        // Every option from the chosen seq onward is sent, whatever the original state was.
        if (newSetOper == 1) {//全加上
            for (RoleOperModel roleOperModel : list) {
                if (roleOperModel.getOperRangeLevelSeq() >= model.getOperRangeLevelSeq()) {
                    if (!TextUtils.isEmpty(roleOperModel.getOperId())) {
                        addList.add(roleOperModel);
                    }
                }
            }
        } else {
            //找出最上级选中就是null
            if (!checkedUserList.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    RoleOperModel roleOperModel = list.get(i);
                    if (isNewOrg) {
                        RoleOperModel operModel = checkedUserList.get(roleOperModel.getOperId());
                        if (operModel != null && operModel.getOrganizationDefinitionId() == -1) {
                            maxRoleModelIndex = 0;
                            break;
                        } else if (operModel != null && operModel.getOrganizationDefinitionId() == roleOperModel.getOrganizationDefinitionId()) {
                            maxRoleModelIndex = i;
                            break;
                        }
                    } else {
                        if (checkedUserList.containsKey(roleOperModel.getOperId())) {
                            maxRoleModelIndex = i;
                            break;
                        }
                    }
                }
            }
            // Nothing checked before: choosing none sends nothing; choosing a range adds it and
            // every option with a higher seq.
            if (maxRoleModelIndex < 0) {//开始是null
                //加权限
                if (TextUtils.isEmpty(model.getOperId())) {
                    return;
                }
                for (RoleOperModel roleOperModel : list) {
                    if (roleOperModel.getOperRangeLevelSeq() >= model.getOperRangeLevelSeq()) {
                        if (!TextUtils.isEmpty(roleOperModel.getOperId())) {
                            addList.add(roleOperModel);
                        }
                    }
                }
            } else {//开始是大于0
                // Moving to none deletes the originally checked option and every option with a
                // higher seq.
                if (TextUtils.isEmpty(model.getOperId())) {//要选null
                    //减权限,从最大权限等于大于最小权限
                    for (RoleOperModel roleOperModel : list) {
                        if (roleOperModel.getOperRangeLevelSeq() >= list.get(maxRoleModelIndex).getOperRangeLevelSeq()) {
                            if (!TextUtils.isEmpty(roleOperModel.getOperId())) {
                                deleteList.add(roleOperModel);
                            }
                        }
                    }
                } else {//有权限
                    // New organization mode only adds the chosen option, carrying its definition
                    // id, and deletes nothing.
                    if (isNewOrg) {
                        if (!TextUtils.isEmpty(model.getOperId())) {
                            addList.add(model);
                        }
                    } else {
                        // Old mode diffs by seq. Example: original 3 and new 5 delete the options
                        // at 3 and 4; original 5 and new 3 add those at 3 and 4; equal seqs send
                        // nothing.
                        if (list.get(maxRoleModelIndex).getOperRangeLevelSeq() < model.getOperRangeLevelSeq()) {//从小权限到大权限
                            for (RoleOperModel roleOperModel : list) {
                                if (roleOperModel.getOperRangeLevelSeq() >= list.get(maxRoleModelIndex).getOperRangeLevelSeq()) {
                                    if (roleOperModel.getOperRangeLevelSeq() < model.getOperRangeLevelSeq()) {
                                        if (!TextUtils.isEmpty(roleOperModel.getOperId())) {
                                            deleteList.add(roleOperModel);
                                        }
                                    }
                                }
                            }
                        } else if (list.get(maxRoleModelIndex).getOperRangeLevelSeq() > model.getOperRangeLevelSeq()) {//从大权限到小权限
                            //添加权限
                            for (RoleOperModel roleOperModel : list) {
                                if (roleOperModel.getOperRangeLevelSeq() < list.get(maxRoleModelIndex).getOperRangeLevelSeq()) {
                                    if (roleOperModel.getOperRangeLevelSeq() >= model.getOperRangeLevelSeq()) {
                                        if (!TextUtils.isEmpty(roleOperModel.getOperId())) {
                                            addList.add(roleOperModel);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理无范围类型的数据
     *
     * @param model
     */
    private void dealUploadData(RoleOperModel model) {
        // Untyped rows. With newSetOper 1 each checked row is added and unchecked rows are not
        // sent. Otherwise only changes count: a newly checked row is added, an originally checked
        // row now unchecked is deleted, and unchanged rows are left out.
        if (newSetOper == 1) {
            if (model.isCheck()) {
                addList.add(model);
                deleteList.remove(model);
            }
        } else {
            //不在原始checkedUserList中
            if (!checkedUserList.containsKey(model.getOperId())) {
                if (model.isCheck()) {
                    //需要增加
                    if (!checkedUserList.containsKey(model.getOperId())) {
                        addList.add(model);
                    }
                    deleteList.remove(model);
                } else {
                    if (checkedUserList.containsKey(model.getOperId())) {
                        deleteList.add(model);
                    }
                    addList.remove(model);
                }
            } else {
                //在原始checkedUserList中
                if (!model.isCheck()) {
                    deleteList.add(model);
                    addList.remove(model);
                }
            }
        }
    }

    /**
     * True exactly when a role came in the arguments or was set by updateLevel.
     */
    private boolean isEdit() {
        return mCompRoleModel != null;
    }

    /**
     * Direct selling companies count as templated even with no template chosen, so their rows are
     * always read-only; every canEdit assignment in this class is derived from this.
     */
    private boolean hasTemplate() {
        return permissionTemplateId != null || mCompanyParameterUtils.isDirectSelling();
    }
}
