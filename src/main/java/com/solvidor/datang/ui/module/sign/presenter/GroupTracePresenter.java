/*
 * Works out which organization scope the user may view, then loads sign-in traces for that scope
 * and date, page by page. On create it sets the date and takes one of two scope paths, chosen by
 * companyParameterUtils.isNewOrganization(). The new-organization path derives every id at once
 * from the user's highest attendance permission. The older path zips the permission map with the
 * login archive and then sets deptId or groupId. Each path ends by calling view.getData().
 * getData(page, date) reads the id fields into a reused request map. showDialog, setIds,
 * setGroupName and updateCommChooseModel change that shared state between requests.
 */
package com.solvidor.datang.ui.module.sign.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SignRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.NewOrgnizationRequestModel;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.SigntracesModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.entity.UserPermissionModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import javax.inject.Inject;

/**
 * One instance per activity scope. Its mutable id fields are the only link between the init,
 * picker and request methods.
 */
@ActivityScope
public class GroupTracePresenter extends BasePresenter<GroupTraceContract.View> implements GroupTraceContract.Presenter {

    /**
     * The three repositories come through the constructor. mCommonRepository and mMemberRepository
     * are also handed to the view's dialog.
     */
    private SignRepository mSignRepository;

    private MemberRepository mMemberRepository;

    private CommonRepository mCommonRepository;

    /**
     * Supplies the cached user, dept, group, region and area maps. Any of these may be null, so
     * every caller checks before copying values.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    /**
     * isNewOrganization() decides both the init path on create and what showDialog opens.
     */
    @Inject
    CompanyParameterUtils companyParameterUtils;

    /**
     * 集团id
     */
    private int areaId;

    /**
     * 战区id
     */
    private Integer warId;

    /**
     * 大区id
     */
    private int regionId;

    /**
     * 部门id
     */
    private int deptId;

    /**
     * 分组id
     */
    private int groupId;

    /**
     * Set only inside the initParameter zip from permission keys. On the new-organization path
     * they stay false, and showDialog never reads them there.
     */
    private boolean attendanceCountViewComp;
    private boolean attendanceCountViewArea;
    private boolean attendanceCountViewReg;
    private boolean attendanceCountViewDept;
    private boolean attendanceCountViewGroup;

    /**
     * Appended to and never cleared, so each initParameter run adds the user map values again. The
     * scan that reads it stops at the first match, so repeated entries do not change the result.
     */
    private List<UsersListModel> usersList = new ArrayList<>();
    /**
     * Stays null until the initParameter zip succeeds. showDialog treats null as "not ready" and
     * reruns initParameter.
     */
    private ArchiveModel mArchiveModel;

    /**
     * Gives the highest attendance-view permission level, which the new-organization path uses
     * both for the scope and for the picker.
     */
    @Inject
    PermissionUtils mPermissionUtils;

    /**
     * Built only on the new-organization path. On the other path it stays null, so
     * updateCommChooseModel returns at once.
     */
    private CommonChooseOrgModel commonChooseOrgModel;

    /**
     * Reused across requests, so a key keeps its last value until overwritten. organizationId,
     * userId and defId are put when non-null and removed when null.
     */
    private Map<String, Object> params;

    private Integer organizationId; // 当前查看到的组织ID
    private Integer userId; // 当前查看到的员工
    private Integer defId; // 当前查看到的角色
    /**
     * Compared only with "未分组" in getData.
     */
    private String groupName;

    @Inject
    public GroupTracePresenter(SignRepository signRepository, MemberRepository memberRepository, CommonRepository commonRepository) {
        super();
        this.mSignRepository = signRepository;
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initializationPermission() {
        // Any extras at all select the "extra_date" branch. If extras exist without that key,
        // getStringExtra yields null and the view gets null. Otherwise today's date is shown as
        // yyyy-MM-dd.
        if (getActivity().getIntent().getExtras() == null) {
            getView().setDateText(DateTimeHelper.formatDateTimetoString(new Date(System.currentTimeMillis()), "yyyy-MM-dd"));
        } else {
            getView().setDateText(getActivity().getIntent().getStringExtra("extra_date"));
        }

        if (companyParameterUtils.isNewOrganization()) {
            initParameterForNewOrganization();
        } else {
            initParameter();
        }

    }

    /**
     * Runs synchronously. The five int ids turn a null into 0, while organizationId, userId and
     * defId keep null, because getData removes those keys when they are null.
     */
    private void initParameterForNewOrganization() {
        int maxPermission = mPermissionUtils.getAttendanceCountView();

        AddressBookListModel addressBookListModel = mNormalOrgUtils.getSelfPermissionNewOrganizationsSync(maxPermission);

        NewOrgnizationRequestModel params = mNormalOrgUtils.getNewOrganizationRequestParams(addressBookListModel);

        organizationId = params.getOrganizationId();
        userId = params.getUserId();
        defId = params.getDefId();
        areaId = params.getAreaId() == null ? 0 : params.getAreaId();
        regionId = params.getRegId() == null ? 0 : params.getRegId();
        deptId = params.getDeptId() == null ? 0 : params.getDeptId();
        groupId = params.getGroupId() == null ? 0 : params.getGroupId();
        // warId is stored as 0 rather than null. getData sends both 0 and null as a null value.
        warId = params.getWarId() == null ? 0 : params.getWarId();

        // Built once only, so a later run keeps the existing model and its selected list. It
        // allows a single pick that cannot be cleared.
        if (commonChooseOrgModel == null) {
            commonChooseOrgModel = new CommonChooseOrgModel();
            commonChooseOrgModel.setShowBottom(false);
            commonChooseOrgModel.setCanCancelCheck(false);
            commonChooseOrgModel.setMaxPermission(maxPermission);
            commonChooseOrgModel.setMultipe(false);
            commonChooseOrgModel.setTitle("选择范围");
            commonChooseOrgModel.setChooseType(1);
            commonChooseOrgModel.setShowSearch(true);
        }

        getView().setScopeText(addressBookListModel.getItemName());
        // The scope label is set before the view is told to load.
        getView().getData();
    }

    /**
     * Older-organization path. Nothing changes state until both sources succeed, and a failure of
     * either one goes to the error callback.
     */
    private void initParameter() {
        Single<Map<String, UserPermissionModel>> userPermissions = mMemberRepository.getUserPermissions();
        Single<ArchiveModel> loginArchive = mMemberRepository.getLoginArchive().toSingle();


        Single.zip(userPermissions, loginArchive, (stringUserPermissionModelMap, archiveModel) -> {

            // Each flag only checks whether the key is present. The value stored for the key is
            // ignored.
            attendanceCountViewComp = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_COMP");

            attendanceCountViewArea = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_AREA");

            attendanceCountViewReg = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_REG");

            attendanceCountViewDept = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_DEPT");

            attendanceCountViewGroup = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_GROUP");

            GroupTracePresenter.this.mArchiveModel = archiveModel;

            usersList.addAll(mNormalOrgUtils.getUserMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getUserMap().values()));
            // The returned archive reaches the subscriber, but the subscriber reads the
            // mArchiveModel field instead.
            return archiveModel;
        }).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(companyOrganizationModel -> {
                    // Company, area, region and department permissions all start at the user's own
                    // department. The wider permissions only matter later, in showDialog.
                    if (attendanceCountViewComp || attendanceCountViewArea || attendanceCountViewReg || attendanceCountViewDept) {
                        deptId = mArchiveModel.getUserCorrelation().getDeptId();
                        // The load is requested before the scope text is set. The text is set only
                        // when the dept map exists, and is empty when the dept is missing from it.
                        getView().getData();
                        if (mNormalOrgUtils.getDeptMap() != null) {
                            DeptsListModel deptsListModel = mNormalOrgUtils.getDeptMap().get(mArchiveModel.getUserCorrelation().getDeptId());
                            getView().setScopeText(deptsListModel == null ? "" : deptsListModel.getDeptName());
                        }
                    } else if (attendanceCountViewGroup) {// 只能看下属信息
                        // Group-only permission: the field groupId is always the user's own group,
                        // whatever the branch below shows as the label.
                        groupId = mArchiveModel.getUserCorrelation().getGroupId();
                        UserCorrelationModel userCorrelation = mArchiveModel.getUserCorrelation();
                        List<GroupModel> groupList = mNormalOrgUtils.getGroupMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getGroupMap().values());
                        DeptsListModel bean;
                        // This local shadows the field. Only the this.deptId assignment below
                        // changes request state.
                        int deptId = -1;
                        boolean hasNoGroup = false;

                        // Looks for a user in the same department with groupId 0. Finding one
                        // means the department has ungrouped members.
                        if (groupList != null && groupList.size() >= 1) {
                            if (Lists.notEmpty(usersList)) {
                                for (UsersListModel usersListModel : usersList) {
                                    if (usersListModel.getGroupId() == 0 && userCorrelation.getDeptId() == usersListModel.getDeptId()) {
                                        deptId = usersListModel.getDeptId();
                                        hasNoGroup = true;
                                        break;
                                    }
                                }
                            }

                            if (hasNoGroup) {

                                GroupModel groupModelNot = new GroupModel();
                                groupModelNot.setGroupName("未分组");
                                if (deptId != -1 && mNormalOrgUtils.getDeptMap() != null) {
                                    bean = mNormalOrgUtils.getDeptMap().get(deptId);
                                    groupModelNot.setDeptName(bean == null ? "" : bean.getDeptName());
                                }
                                // A "未分组" placeholder goes in at index 1 and grows the list by
                                // one. Example: one real group plus an ungrouped colleague gives
                                // size 2, which switches the label to the department below.
                                groupList.add(1, groupModelNot);
                            }

                        }


                        // Two or more entries scope the request to the user's department and label
                        // it with the dept name. Exactly one entry shows that group's name. Zero
                        // entries leave the label unchanged.
                        if (groupList.size() >= 2) {
                            this.deptId = userCorrelation.getDeptId();
                            if (mNormalOrgUtils.getDeptMap() != null) {
                                bean = mNormalOrgUtils.getDeptMap().get(StringUtil.parseInt(this.deptId, 0));
                                getView().setScopeText(bean == null ? "" : bean.getDeptName());
                            }
                        } else if (!groupList.isEmpty()) {
                            getView().setScopeText(groupList.get(0).getGroupName());
                        }
                        getView().getData();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // A CancellationException is only printed. Every other error shows the network
                    // error view.
                    if (!(throwable instanceof CancellationException)) {
                        getView().netError();
                    }
                });
    }

    /**
     * Returns the last dept in the list whose id matches, or null when the list is null or has no
     * match.
     */
    private DeptsListModel getStoreInfo(int deptId, List<DeptsListModel> storeList) {
        DeptsListModel storeOwnTemp = null;
        if (storeList != null) {
            for (DeptsListModel store : storeList) {
                if (deptId == store.getDeptId()) {
                    storeOwnTemp = store;
                }
            }
        }

        return storeOwnTemp;
    }

    @Override
    public void getData(final int page, String date) {

        // Created once and reused for every page and scope change.
        if (this.params == null) {
            params = new HashMap<>();
        }
        params.put("pageNum", page);
        // A zero id is sent as a key with a null value, not removed. Example: deptId 0 gives
        // "deptId" -> null.
        params.put("areaId", areaId == 0 ? null : areaId);
        params.put("warId", warId == null || warId == 0 ? null : warId);
        params.put("regId", regionId == 0 ? null : regionId);
        params.put("deptId", deptId == 0 ? null : deptId);

        // Choosing the ungrouped placeholder sends grId 0 explicitly. Example: groupName "未分组"
        // with groupId 7 sends grId 0. Otherwise groupId 7 sends 7, and groupId 0 sends null.
        if ("未分组".equals(groupName)) {
            params.put("grId", 0);
        } else {
            params.put("grId", groupId == 0 ? null : groupId);
        }

        params.put("checkDate", date);

        // These three are removed when null, so a value left from an earlier selection is not sent
        // again.
        if (organizationId != null) {
            params.put("organizationId", organizationId);
        } else {
            params.remove("organizationId");
        }

        if (userId != null) {
            params.put("userId", userId);
        } else {
            params.remove("userId");
        }

        if (defId != null) {
            params.put("defId", defId);
        } else {
            params.remove("defId");
        }

        // Bound to the view's lifecycle, so the callbacks follow the lifecycle provider's rules.
        mSignRepository.getTraces(this.params)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<SigntracesModel>() {

                    @Override
                    public void onSuccess(SigntracesModel signtracesModels) {
                        super.onSuccess(signtracesModels);
                        // Only an empty first page counts as no data. A later page is passed on
                        // even when empty. Example: page 2 with 0 rows calls setData with an empty
                        // list.
                        if (page > 1 || signtracesModels.getData().size() > 0) {
                            getView().setData(signtracesModels.getData());
                        } else {
                            getView().emptyData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A non-empty message from netExceptionMessage selects the no-network
                        // view. Everything else selects the generic error.
                        if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                            getView().noNetWork();
                        } else {
                            getView().netError();
                        }
                    }
                });
    }

    @Override
    public void showDialog() {
        // The new-organization path always opens the chooser with the model built during init.
        if (companyParameterUtils.isNewOrganization()) {
            getView().navigateToCommonChooseOrgActivity(commonChooseOrgModel);
        } else {
            // The permissions and archive are not ready yet. This call starts loading them, and no
            // dialog opens on this tap.
            if (mArchiveModel == null) {
                initParameter();
                return;
            }
            UserCorrelationModel userCorrelation = mArchiveModel.getUserCorrelation();
            List<GroupModel> groupList = mNormalOrgUtils.getGroupMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getGroupMap().values());
            List<DeptsListModel> storeList = mNormalOrgUtils.getDeptMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getDeptMap().values());
            List<RegionListModel> regionList = mNormalOrgUtils.getRegionMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getRegionMap().values());
            List<AreaModel> areaList = mNormalOrgUtils.getAreaMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getAreaMap().values());

            // Company permission: the picker is refused only when there is exactly one area, the
            // user's area has one region, that region has one dept and that dept has no groups.
            // Example: 1 area, 1 region, 1 dept and 0 groups shows the toast.
            if (attendanceCountViewComp) {
                boolean isShowDialog = true;

                //判断区域、大区、门店、分组是否有数据
                // 仅有一个区域
                if (Lists.notEmpty(areaList) && areaList.size() == 1) {
                    List<RegionListModel> ownRegions = new ArrayList<>();
                    if (Lists.notEmpty(regionList) && userCorrelation != null) {
                        for (RegionListModel region : regionList) {
                            if (userCorrelation.getAreaId() == region.getAreaId()) {
                                ownRegions.add(region);
                            }
                        }
                    }
                    // 自己的区域下仅有一个大区
                    if (ownRegions.size() == 1) {
                        List<DeptsListModel> ownDepts = new ArrayList<>();
                        if (Lists.notEmpty(storeList) && userCorrelation != null) {
                            for (DeptsListModel dept : storeList) {
                                if (ownRegions.get(0).getRegId() == dept.getRegId()) {
                                    ownDepts.add(dept);
                                }
                            }
                        }
                        // 大区下仅有一个门店
                        if (ownDepts.size() == 1) {
                            List<GroupModel> groupModels = new ArrayList<>();
                            if (Lists.notEmpty(groupList) && userCorrelation != null) {
                                for (GroupModel group : groupList) {
                                    if (group.getDeptId() == ownDepts.get(0).getDeptId()) {
                                        groupModels.add(group);
                                    }
                                }
                            }
                            // 门店下没有分组
                            if (Lists.isEmpty(groupModels)) {
                                isShowDialog = false;
                            }
                        }
                    }
                }

                if (!isShowDialog) {
                    getView().toast("您只能查看本门店信息");
                } else {
                    getView().showDialog(mCommonRepository, mMemberRepository);
                }

            } else if (attendanceCountViewArea) {
                // Area permission runs the same region, dept and group chain as above, without
                // checking the area count.
                boolean isShowDialog = true;
                // 自己的区域下仅有一个大区
                List<RegionListModel> ownRegions = new ArrayList<>();
                if (Lists.notEmpty(regionList) && userCorrelation != null) {
                    for (RegionListModel region : regionList) {
                        if (userCorrelation.getAreaId() == region.getAreaId()) {
                            ownRegions.add(region);
                        }
                    }
                }
                // 自己的区域下仅有一个大区
                if (ownRegions.size() == 1) {
                    List<DeptsListModel> ownDepts = new ArrayList<>();
                    if (Lists.notEmpty(storeList) && userCorrelation != null) {
                        for (DeptsListModel dept : storeList) {
                            if (ownRegions.get(0).getRegId() == dept.getRegId()) {
                                ownDepts.add(dept);
                            }
                        }
                    }
                    // 大区下仅有一个门店
                    if (ownDepts.size() == 1) {
                        List<GroupModel> groupModels = new ArrayList<>();
                        if (Lists.notEmpty(groupList) && userCorrelation != null) {
                            for (GroupModel group : groupList) {
                                if (group.getDeptId() == ownDepts.get(0).getDeptId()) {
                                    groupModels.add(group);
                                }
                            }
                        }
                        // 门店下没有分组
                        if (Lists.isEmpty(groupModels)) {
                            isShowDialog = false;
                        }
                    }
                }

                if (!isShowDialog) {
                    getView().toast("您只能查看本门店信息");
                } else {
                    getView().showDialog(mCommonRepository, mMemberRepository);
                }
            } else if (attendanceCountViewReg) {
                // Region permission refuses only when the user's region has exactly one dept and
                // the user's own dept has no groups. Groups are matched by the user's deptId, not
                // by the found store's id.
                boolean isShowDialog = true;
                List<DeptsListModel> ownDepts = new ArrayList<>();
                if (Lists.notEmpty(storeList) && userCorrelation != null) {
                    for (DeptsListModel store : storeList) {
                        if (userCorrelation.getRegId() == store.getRegId()) {
                            ownDepts.add(store);
                        }
                    }
                }

                if (ownDepts.size() == 1) {
                    List<GroupModel> groupModels = new ArrayList<>();
                    if (Lists.notEmpty(groupList) && userCorrelation != null) {
                        for (GroupModel group : groupList) {
                            if (group.getDeptId() == userCorrelation.getDeptId()) {
                                groupModels.add(group);
                            }
                        }
                    }
                    if (Lists.isEmpty(groupModels)) {
                        isShowDialog = false;
                    }
                }

                if (!isShowDialog) {
                    getView().toast("您只能查看本门店信息");
                } else {
                    getView().showDialog(mCommonRepository, mMemberRepository);
                }
            } else if (attendanceCountViewDept) {
                // Department permission opens the picker only when the user's department has at
                // least one group.
                List<GroupModel> groupModels = new ArrayList<>();
                if (Lists.notEmpty(groupList) && userCorrelation != null) {
                    for (GroupModel group : groupList) {
                        if (group.getDeptId() == userCorrelation.getDeptId()) {
                            groupModels.add(group);
                        }
                    }
                }
                if (Lists.isEmpty(groupModels)) {
                    getView().toast("您只能查看本门店信息");
                } else {
                    getView().showDialog(mCommonRepository, mMemberRepository);
                }
            } else if (!attendanceCountViewDept && attendanceCountViewGroup) {
                getView().toast("您只能查看本分组信息");
            } else {
                // With no attendance permission flag set, the picker opens without any checks.
                getView().showDialog(mCommonRepository, mMemberRepository);
            }
        }

    }

    @Override
    public void setIds(int areaId, int regId, int deptId, int groupId) {

        this.areaId = areaId;
        this.regionId = regId;
        this.deptId = deptId;

        // 分组id
        this.groupId = groupId;
    }

    /**
     * Returns the field, which holds 0 when no department applies.
     */
    public int getDeptId() {
        return deptId;
    }

    @Override
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public void updateCommChooseModel(ArrayList<AddressBookListModel> listModels, ArrayList<AddressBookListModel> indicatorList) {
        // Null on the older-organization path, where the chooser model is never built.
        if (commonChooseOrgModel == null) {
            return;
        }

        commonChooseOrgModel.setSelectedList(listModels);

        if (Lists.notEmpty(listModels)) {
            AddressBookListModel addressBookListModel = listModels.get(0);
            // Uses the same null-to-0 mapping as initParameterForNewOrganization, so all ids,
            // including the nullable three, are replaced together.
            NewOrgnizationRequestModel params = mNormalOrgUtils.getNewOrganizationRequestParams(listModels.get(0));
            getView().setScopeText(addressBookListModel.getItemName());
            organizationId = params.getOrganizationId();
            userId = params.getUserId();
            defId = params.getDefId();
            areaId = params.getAreaId() == null ? 0 : params.getAreaId();
            warId = params.getWarId() == null ? 0 : params.getWarId();
            regionId = params.getRegId() == null ? 0 : params.getRegId();
            deptId = params.getDeptId() == null ? 0 : params.getDeptId();
            groupId = params.getGroupId() == null ? 0 : params.getGroupId();

            // Asks the view to reload with the new scope. The caller's page and date are passed
            // into getData.
            getView().getData();
        }

    }
}
