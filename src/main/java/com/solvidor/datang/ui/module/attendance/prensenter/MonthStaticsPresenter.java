/*
 * Resolves which slice of the organisation the user may see, then loads and shows that slice's
 * monthly attendance statistics for the chosen month. On ON_CREATE the month text is read from the
 * arguments and one of two scope paths runs. For the new organisation model, ids come from the
 * user's own permitted node. Otherwise, permissions, the login archive and the company settings
 * are zipped, and permission flags pick the area, store, department or group. Those scope ids live
 * in fields shared by all methods: each path ends in the six-argument getDayStatistics, which
 * copies them into the single reused request body, and later month changes or picker selections
 * reuse or overwrite them.
 */
package com.solvidor.datang.ui.module.attendance.prensenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.AdminCompModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.NewOrgnizationRequestModel;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.entity.UserPermissionModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.model.MonthStatisticModel;
import com.solvidor.datang.ui.module.attendance.model.body.AttendanceMonthBody;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 描述：更多-考勤月度统计的Presenter层的实现类
 */

@ActivityScope
public class MonthStaticsPresenter extends BasePresenter<MonthStaticsContract.View> implements MonthStaticsContract.Presenter {

    @Inject
    AttendanceRepository attendanceRepository;

    /**
     * Month text taken from the "selectDate" argument; it stays null when the presenter has no
     * arguments, and it is written to the view before any scope path runs, because those paths
     * read it back from the view.
     */
    String selectDate;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    CompanyParameterUtils companyParameterUtils;
    @Inject
    PermissionUtils mPermissionUtils;
    /**
     * Only the new organisation path and updateCommChooseModel assign these three; on the old path
     * they stay null but are still copied into the request body.
     */
    private Integer organizationId;
    private Integer userId;
    private Integer defId;
    /**
     * Scope ids kept as strings; null means the id was never pinned, and the old path fills them
     * from ints with + "", so they are never null once pinned there.
     */
    private String groupId;
    private String deptId;
    private String areaId;
    private String warId;
    private String regId;

    /**
     * Null until the zip in initScope succeeds; the month-only getDayStatistics uses that null to
     * know the scope has not been resolved yet.
     */
    private ArchiveModel mArchiveModel;
    /**
     * Each initScope zip appends the whole user map to this list and nothing clears it; it is only
     * read in the department branch, which stops at the first match, so repeated entries do not
     * change the outcome.
     */
    private List<UsersListModel> usersList = new ArrayList<>();
    /**
     * Picker configuration, built once on the new organisation path; on the old path it stays
     * null, so updateCommChooseModel does nothing there.
     */
    private CommonChooseOrgModel commonChooseOrgModel;
    /**
     * Permission flags, true when the matching key is present in the permission map; initScope
     * tests them in a fixed priority order.
     */
    private boolean attendanceCountViewComp;
    private boolean attendanceCountViewArea;
    private boolean attendanceCountViewReg;
    private boolean attendanceCountViewDept;
    private boolean attendanceCountViewGroup;
    /**
     * Company area flag; false when the company settings carry no admin company.
     */
    private boolean isOpenArea;

    @Inject
    public MonthStaticsPresenter() {
    }

    /**
     * One body instance is mutated by every request, so getRequestBody always reflects the
     * parameters of the most recent call.
     */
    AttendanceMonthBody body = new AttendanceMonthBody();

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void loadSettingConfiguration() {
        if (getArguments() != null) {
            selectDate = getArguments().getString("selectDate");
        }
        // Must come before the scope setup, since both setup methods derive the request month from
        // getTvDateText.
        getView().setTvDateText(selectDate);
        if (companyParameterUtils.isNewOrganization()) {
            initScopeForNewOrganization();
        } else {
            initScope();
        }
    }

    /**
     * Runs synchronously. It asks for the node the user may view under the attendance permission
     * code and turns it into request parameters. Each boxed id is converted to a string only when
     * non-null, so an absent id stays null instead of becoming the text "null"; for example, area
     * 12 gives "12".
     */
    private void initScopeForNewOrganization() {
        int requestModuleCode = mPermissionUtils.getAttendanceCountView();
        AddressBookListModel addressBookListModel = mNormalOrgUtils.getSelfPermissionNewOrganizationsSync(
                requestModuleCode);

        NewOrgnizationRequestModel newOrgnizationRequestModel =
                mNormalOrgUtils.getNewOrganizationRequestParams(addressBookListModel);
        organizationId = newOrgnizationRequestModel.getOrganizationId();
        userId = newOrgnizationRequestModel.getUserId();
        defId = newOrgnizationRequestModel.getDefId();
        areaId = newOrgnizationRequestModel.getAreaId() == null ? null : String.valueOf(newOrgnizationRequestModel.getAreaId());
        warId = newOrgnizationRequestModel.getWarId() == null ? null : String.valueOf(newOrgnizationRequestModel.getWarId());
        regId = newOrgnizationRequestModel.getRegId() == null ? null : String.valueOf(newOrgnizationRequestModel.getRegId());
        deptId = newOrgnizationRequestModel.getDeptId() == null ? null : String.valueOf(newOrgnizationRequestModel.getDeptId());
        groupId = newOrgnizationRequestModel.getGroupId() == null ? null : String.valueOf(newOrgnizationRequestModel.getGroupId());

        // Built only on the first call, so a selection already stored by updateCommChooseModel is
        // not lost if this runs again.
        if (commonChooseOrgModel == null) {
            commonChooseOrgModel = new CommonChooseOrgModel();
            commonChooseOrgModel.setShowBottom(false);
            commonChooseOrgModel.setCanCancelCheck(false);
            commonChooseOrgModel.setMaxPermission(requestModuleCode);
            commonChooseOrgModel.setMultipe(false);
            commonChooseOrgModel.setTitle("选择范围");
            commonChooseOrgModel.setChooseType(1);
            commonChooseOrgModel.setShowSearch(true);
        }

        getView().setTvRegionText(addressBookListModel.getItemName());
        getDayStatistics(changeTime(getView().getTvDateText()), warId, areaId, regId, deptId, groupId);

    }

    /**
     * Three requests are zipped, so the subscriber runs only after all three succeed; if any
     * fails, the error handler runs. The combiner stores the flags and the archive, and the
     * subscriber picks the scope in this order: company with areas, area, store, department,
     * group, and finally company without areas.
     */
    private void initScope() {
        Single<Map<String, UserPermissionModel>> permissionModelSingle = mMemberRepository.getUserPermissions();
        Single<ArchiveModel> archiveModelSingle = mMemberRepository.getLoginArchive().toSingle();
        Single<AdminCompDeptModel> adminCompDeptModelSingle = mCommonRepository.getAdminCompDept();
        //此处先判断是否开启了权限 并且是否开启了区域
        Single.zip(permissionModelSingle, archiveModelSingle, adminCompDeptModelSingle, (stringUserPermissionModelMap, archiveModel, adminCompDeptModel) -> {
            AdminCompModel adminComp = adminCompDeptModel.getAdminComp();
            //判断是否开启了区域
            isOpenArea = adminComp == null ? false : adminComp.isAreaFlag();
            attendanceCountViewComp = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_COMP");
            attendanceCountViewArea = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_AREA");
            attendanceCountViewReg = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_REG");
            attendanceCountViewDept = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_DEPT");
            attendanceCountViewGroup = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_GROUP");
            mArchiveModel = archiveModel;
            //把所有的员工列表加起来，方便下面操作
            usersList.addAll(mNormalOrgUtils.getUserMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getUserMap().values()));
            return archiveModel;
        }).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(companyOrganizationModel -> {

            // With company rights and areas enabled, no id is pinned here, so the request covers
            // every id the fields currently hold. The label reads "全公司" for two or more areas or
            // the only area's name for exactly one, and it is left unchanged when there are none.
            if (attendanceCountViewComp && isOpenArea) {//根据当前权限进行具体权限的判断
                // 有全公司权限->开启了区域模块->分母为有区域列表的多个区域
                List<AreaModel> areaModelList = mNormalOrgUtils.getAreaMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getAreaMap().values());
                if (Lists.notEmpty(areaModelList)) {
                    if (areaModelList.size() >= 2) {
                        getView().setTvRegionText("全公司");
                    } else {
                        getView().setTvRegionText(areaModelList.get(0).getAreaName());
                    }
                }
                getDayStatistics(changeTime(getView().getTvDateText()), warId, areaId, regId, deptId, groupId);
            } else {//有全公司权限->未开启区域||不具有全公司权限，具有其它权限
                UserCorrelationModel userCorrelationModel = mArchiveModel.getUserCorrelation();
                // Area rights: with two or more stores the scope is pinned to the user's own area;
                // with exactly one store the scope narrows to that store.
                if (attendanceCountViewArea) { // 具有片区权限
                    //分母为本片区的门店列表
                    List<RegionListModel> regionModelList = mNormalOrgUtils.getRegionMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getRegionMap().values());
                    if (Lists.notEmpty(regionModelList)) {
                        if (regionModelList.size() >= 2) {
                            //片区不确定 ,默认为当前片区
                            areaId = userCorrelationModel.getAreaId() + "";
                            List<AreaModel> areaModelList = mNormalOrgUtils.getAreaMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getAreaMap().values());
                            if (Lists.notEmpty(areaModelList)) {
                                // Every non-matching area resets the label to "所有片区" until a match
                                // breaks out. For example, areas [1, 2] with user area 2 give
                                // "所有片区" and then area 2's name; if nothing matches, "所有片区"
                                // remains.
                                for (AreaModel areaModel : areaModelList) {
                                    if (userCorrelationModel.getAreaId() == areaModel.getAreaId()) {
                                        getView().setTvRegionText(areaModel.getAreaName());
                                        break;
                                    } else {
                                        getView().setTvRegionText("所有片区");
                                    }
                                }
                            }
                        } else {
                            regId = regionModelList.get(0).getRegId() + "";
                            getView().setTvRegionText(regionModelList.get(0).getRegName());
                        }
                    }
                    getDayStatistics(changeTime(getView().getTvDateText()), warId, areaId, regId, deptId, groupId);
                } else if (attendanceCountViewReg) { // 具有片区权限
                    //分母为本门店的分组列表
                    areaId = userCorrelationModel.getAreaId() + "";
                    List<DeptsListModel> deptsModelList = mNormalOrgUtils.getDeptMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getDeptMap().values());
                    if (Lists.notEmpty(deptsModelList)) {
                        if (deptsModelList.size() >= 2) {
                            //门店不确定 ,默认为当前门店
                            regId = userCorrelationModel.getRegId() + "";
                            List<RegionListModel> regModelList = mNormalOrgUtils.getRegionMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getRegionMap().values());
                            if (Lists.notEmpty(regModelList)) {
                                // Same overwrite-until-match pattern as the area loop, ending on
                                // "所有门店" when no store matches the user's.
                                for (RegionListModel regionListModel : regModelList) {
                                    if (userCorrelationModel.getRegId() == regionListModel.getRegId()) {
                                        getView().setTvRegionText(regionListModel.getRegName());
                                        break;
                                    } else {
                                        getView().setTvRegionText("所有门店");
                                    }
                                }
                            }
                        } else {
                            deptId = deptsModelList.get(0).getDeptId() + "";
                            getView().setTvRegionText(deptsModelList.get(0).getDeptName());
                        }
                    }
                    getDayStatistics(changeTime(getView().getTvDateText()), warId, areaId, regId, deptId, groupId);
                } else if (attendanceCountViewDept) {//具有门店权限
                    // Department rights pin area and store. Because the list was just checked to
                    // be non-empty, the size >= 1 test below always holds.
                    areaId = userCorrelationModel.getAreaId() + "";
                    regId = userCorrelationModel.getRegId() + "";
                    List<GroupModel> groupModelList = mNormalOrgUtils.getGroupMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getGroupMap().values());
                    if (Lists.notEmpty(groupModelList)) {
                        if (groupModelList.size() >= 1) {
                            //用一个标识，来判断是否当前门店有未分组的人
                            boolean notGroupFlag = false;
                            int deptUserOwn = -1;
                            if (Lists.notEmpty(usersList)) {
                                //根据deptId与groupId ==0来判断是否当前门店有未分组的人
                                for (UsersListModel usersListModel : usersList) {
                                    // A member counts as unassigned when the group id is 0 and the
                                    // department equals the user's; the first such member is
                                    // enough to set the flag.
                                    if (usersListModel.getGroupId() == 0 && userCorrelationModel.getDeptId() == usersListModel.getDeptId()) {
                                        notGroupFlag = true;
                                        deptUserOwn = usersListModel.getDeptId();
                                        break;
                                    }
                                }
                            }
                            //如果有未分组的人，需要新增一个分组，来装载未分组的人员名单
                            if (notGroupFlag) {
                                // Synthetic group without a group id. Inserting it at index 1,
                                // which is valid because the list is non-empty, pushes a single
                                // real group to two entries. For example, one group plus
                                // unassigned members gives size 2, so the scope becomes the whole
                                // department instead of that one group.
                                GroupModel notGroup = new GroupModel();
                                notGroup.setGroupName("未分组");
                                if (deptUserOwn != -1 && mNormalOrgUtils.getDeptMap() != null) {
                                    DeptsListModel deptOwn = mNormalOrgUtils.getDeptMap().get(deptUserOwn);
                                    if (deptOwn != null) {
                                        notGroup.setDeptName(deptOwn.getDeptName());
                                    }
                                }
                                //插在第2个位置
                                groupModelList.add(1, notGroup);
                            }
                        }
                        // Two or more groups scope the request at the user's department; the
                        // string id is parsed back to an integer to look up the department name
                        // for the label.
                        if (groupModelList.size() >= 2) {
                            //分组不确定，默认为当前分组
                            deptId = userCorrelationModel.getDeptId() + "";
                            if (mNormalOrgUtils.getDeptMap() != null) {
                                DeptsListModel deptsListModel = mNormalOrgUtils.getDeptMap().get(StringUtil.parseInteger(deptId));
                                if (deptsListModel != null) {
                                    getView().setTvRegionText(deptsListModel.getDeptName());
                                }
                            }
                        } else {
                            // Exactly one real group and no unassigned members: the scope narrows
                            // to that group, whose name becomes the label.
                            groupId = groupModelList.get(0).getGroupId() + "";
                            getView().setTvRegionText(groupModelList.get(0).getGroupName());
                        }
                    }
                    getDayStatistics(changeTime(getView().getTvDateText()), warId, areaId, regId, deptId, groupId);
                } else if (attendanceCountViewGroup) {//具有分组权限
                    areaId = userCorrelationModel.getAreaId() + "";
                    regId = userCorrelationModel.getRegId() + "";
                    deptId = userCorrelationModel.getDeptId() + "";
                    groupId = userCorrelationModel.getGroupId() + "";
                    if (mNormalOrgUtils.getGroupMap() != null) {
                        GroupModel groupModel = mNormalOrgUtils.getGroupMap().get(userCorrelationModel.getGroupId());
                        if (groupModel != null) {
                            getView().setTvRegionText(groupModel.getGroupName());
                        }
                    }
                    getDayStatistics(changeTime(getView().getTvDateText()), warId, areaId, regId, deptId, groupId);
                } else if (attendanceCountViewComp) {//有全公司权限，未开启区域
                    getDayStatistics(changeTime(getView().getTvDateText()), warId, areaId, regId, deptId, groupId);
                }
            }
        }, throwable -> {
            // Any failure in the three zipped requests ends here and switches the view to its
            // no-network state.
            throwable.printStackTrace();
            getView().setNointernetAndListView(true, false);
        });


    }

    /**
     * Converts the view's date text to the request month. DateTimeHelper is tried first with the
     * "yyyy-MM" pattern; if it throws, dots are simply swapped for dashes, so text shaped like
     * yyyy.MM still becomes yyyy-MM.
     */
    private String changeTime(String time) {
        String lastTime = "";
        try {
            String year = DateTimeHelper.formatDateTimetoString(time, "yyyy-MM");
            lastTime = year;
        } catch (Exception e) {
            e.printStackTrace();
            lastTime = time.replace(".", "-");
        }
        return lastTime;
    }

    /**
     * The parameters shadow the scope fields of the same names, while the three new organisation
     * ids always come from the fields. After the progress bar is shown, the body is filled and the
     * monthly records are requested. A null result only hides the progress bar and leaves the list
     * state as it was.
     */
    @Override
    public void getDayStatistics(String attDate, String warId, String areaId, String regId, String deptId, String groupId) {
        getView().showProgressBar("请稍等");
        body.setAreaId(areaId);
        body.setWarId(warId);
        body.setAttDate(attDate);
        body.setRegId(regId);
        body.setDeptId(deptId);
        body.setGrId(groupId);
        body.setOrganizationId(organizationId);
        body.setUserId(userId);
        body.setDefId(defId);
        attendanceRepository.getAttRecordMonth(body).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<MonthStatisticModel>() {
                    @Override
                    public void onSuccess(MonthStatisticModel monthStatisticModel) {
                        // super runs first so the shared observer's own handling happens before
                        // the view is updated.
                        super.onSuccess(monthStatisticModel);
                        getView().dismissProgressBar();
                        if (monthStatisticModel != null) {
                            getView().setUIData(monthStatisticModel);
                            getView().setNointernetAndListView(false, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        // A failed request hides the progress bar and shows the no-network state
                        // instead of the list.
                        getView().setNointernetAndListView(true, false);
                    }
                });
    }

    /**
     * Used when only the month changes. On the old path before the archive has loaded, initScope
     * runs instead and the passed month is ignored, because initScope reads the month back from
     * the view text.
     */
    @Override
    public void getDayStatistics(String month) {
        if (!companyParameterUtils.isNewOrganization() && mArchiveModel == null) {
            initScope();
            return;
        }
        getDayStatistics(month, warId, areaId, regId, deptId, groupId);
    }

    /**
     * New organisation model: opens the picker with the stored configuration. Old model: company,
     * area or store rights open the dialog; department rights open it only when some group belongs
     * to the user's department and show a toast otherwise; group rights only show a toast; no
     * flags opens the dialog.
     */
    @Override
    public void selectDept() {
        if (companyParameterUtils.isNewOrganization()) {
            getView().navigateToCommonChooseOrgActivity(commonChooseOrgModel);
        } else {
            List<GroupModel> groupModelList = mNormalOrgUtils.getGroupMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getGroupMap().values());
            if (attendanceCountViewComp || attendanceCountViewArea || attendanceCountViewReg) {//如果有全公司，片区，门店权限时，分组显示全部
                getView().showDialog();
            } else if (attendanceCountViewDept) {//有门店权限 分组只显示本门店下面的分组
                // Relies on mArchiveModel having been set by the zip in initScope.
                UserCorrelationModel userCorrelationModel = mArchiveModel.getUserCorrelation();
                List<GroupModel> selectGroupModelList = new ArrayList<>();
                if (Lists.notEmpty(groupModelList) && userCorrelationModel != null) {
                    for (GroupModel groupModel : groupModelList) {
                        if (groupModel.getDeptId() == userCorrelationModel.getDeptId()) {
                            selectGroupModelList.add(groupModel);
                        }
                    }
                }
                if (Lists.isEmpty(selectGroupModelList)) {
                    getView().toast("您只能查看本门店信息");
                } else {
                    getView().showDialog();
                }
            } else if (attendanceCountViewGroup) {//有分组权限 分组显示当前分组
                getView().toast("您只能查看本分组信息");
            } else {
                getView().showDialog();
            }
        }
    }

    /**
     * Linear scan with no early exit, so when several entries share the id, the last one wins;
     * returns null for null data or when nothing matches.
     */
    private DeptsListModel getStoreInfo(int storeId, List<DeptsListModel> data) {
        DeptsListModel deptModel = null;
        if (data != null) {
            for (DeptsListModel model : data) {
                if (storeId == model.getDeptId()) {
                    deptModel = model;
                }
            }
        }
        return deptModel;
    }

    /**
     * Returns the shared body, which is not a copy, so callers see later requests' changes.
     */
    @Override
    public AttendanceMonthBody getRequestBody() {
        return body;
    }

    /**
     * Acts only on the new organisation path, where the picker model exists. The selection is
     * stored even when empty, but only a non-empty selection has its first entry replace the label
     * and every scope id before a new request; an empty one keeps the old scope and requests
     * nothing.
     */
    @Override
    public void updateCommChooseModel(ArrayList<AddressBookListModel> selectedList, ArrayList<AddressBookListModel> indicatorList) {
        if ((commonChooseOrgModel != null)) {
            commonChooseOrgModel.setSelectedList(selectedList);
            if (Lists.notEmpty(selectedList)) {
                AddressBookListModel addressBookListModel = selectedList.get(0);
                NewOrgnizationRequestModel newOrgnizationRequestModel = mNormalOrgUtils.getNewOrganizationRequestParams(selectedList.get(0));

                getView().setTvRegionText(addressBookListModel.getItemName());
                organizationId = newOrgnizationRequestModel.getOrganizationId();
                userId = newOrgnizationRequestModel.getUserId();
                defId = newOrgnizationRequestModel.getDefId();
                areaId = newOrgnizationRequestModel.getAreaId() == null ? null : String.valueOf(newOrgnizationRequestModel.getAreaId());
                warId = newOrgnizationRequestModel.getWarId() == null ? null : String.valueOf(newOrgnizationRequestModel.getWarId());
                regId = newOrgnizationRequestModel.getRegId() == null ? null : String.valueOf(newOrgnizationRequestModel.getRegId());
                deptId = newOrgnizationRequestModel.getDeptId() == null ? null : String.valueOf(newOrgnizationRequestModel.getDeptId());
                groupId = newOrgnizationRequestModel.getGroupId() == null ? null : String.valueOf(newOrgnizationRequestModel.getGroupId());

                getDayStatistics(changeTime(getView().getTvDateText()), warId, areaId, regId, deptId, groupId);
            }
        }

    }
}
