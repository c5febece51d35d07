/*
 * Builds the grouped list of entries for a company management screen from the current user's
 * permissions, company type flags and server-side parameters. getCompanyItems fetches five
 * requests together, caches their results in this singleton's fields, derives an
 * OrganizationManageLevelModel, and then in onSuccess fills one list per group, giving each entry
 * a click callback through addShowItems. Clicks either start an activity directly or emit a URL or
 * flag on the PublishSubjects the caller supplies, so the caller decides how web pages and logo
 * settings open. The cached fields are read again later, when an entry is clicked.
 */
package com.solvidor.datang.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CompanyMangerTypeEnum;
import com.solvidor.datang.model.entity.ManageRange;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.model.entity.OrganizationManageLevelModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.activity.CustomerLogActivity;
import com.solvidor.datang.ui.module.house.activity.KeyLogActivity;
import com.solvidor.datang.ui.module.house.activity.VoiceLogActivity;
import com.solvidor.datang.ui.module.im.activity.OrganizationFrameworkActivity;
import com.solvidor.datang.ui.module.member.activity.DataTransferActivity;
import com.solvidor.datang.ui.module.member.activity.LoginLogActivity;
import com.solvidor.datang.ui.module.member.activity.StartPageSettingActivity;
import com.solvidor.datang.ui.module.member.model.CompanyManagerItemsModel;
import com.solvidor.datang.ui.module.workbench.activity.AllTrackListActivity;
import com.solvidor.datang.ui.module.workbench.activity.CompactListActivity;
import com.solvidor.datang.ui.module.workbench.activity.CompactSettingListActivity;
import com.solvidor.datang.ui.module.workbench.activity.DismantlingCommissionSettingActivity;
import com.solvidor.datang.ui.module.workbench.activity.ReceivingOrderActivity;
import com.solvidor.datang.ui.module.workbench.activity.RoleSettingActivity;
import com.solvidor.datang.ui.module.workbench.activity.SettingPropertyManagerActivity;
import com.solvidor.datang.ui.module.workbench.activity.WarrantListActivity;
import com.solvidor.datang.ui.module.workbench.model.OpenAccountStatusResultModel;

import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Single injected instance whose fields hold the results of the last successful getCompanyItems
 * run; every call overwrites them, so click callbacks from an earlier run read the newest values.
 */
@Singleton
public class CompanyManagerPermissionUtil {

    /**
     * Field-injected; it is null until the injector has run, so getCompanyItems must not be called
     * on an instance made with plain new.
     */
    @Inject
    NormalOrgUtils normalOrgUtils;

    @Inject
    PrefManager mPrefManger;

    @Inject
    PermissionUtils mPermissionUtils;

    /**
     * Cached account status, read only when the RECEIVE_ORDER entry is clicked.
     */
    OpenAccountStatusResultModel openAccountStatusResultModel;

    /**
     * Source of the flagship store URL, the online collection switch and the department flags that
     * empty the items_jiaoyi group; every read checks it and its parts for null.
     */
    AdminCompDeptModel adminCompDeptModel;

    /**
     * Parameters from getAdminSysParams, looked up by key for most URLs.
     */
    Map<String, SysParamInfoModel> sysParams;

    /**
     * Parameters from getCompSysParams; only UPLOAD_START_PHOTO is read from it.
     */
    Map<String, SysParamInfoModel> comSysParams;

    /**
     * Ranges used to derive dept_manager; keeps the previous run's value when the fresh result is
     * null.
     */
    ManageRangeListModel manageRangeListModel;


    /**
     * Empty because all dependencies arrive by field injection after construction.
     */
    @Inject
    public CompanyManagerPermissionUtil() {
    }

    /**
     * 获取公司管理下的显示item
     */
    public void getCompanyItems(CommonRepository commonRepository,
                                OrganizationRepository mOrganizationRepository,
                                MemberRepository mMemberRepository,
                                WorkBenchRepository mWorkBenchRepository,
                                CompanyParameterUtils mCompanyParameterUtils,
                                WorkLoadConditionRepository mWorkLoadConditionRepository,
                                Activity activity, BaseView view, PublishSubject<ArrayList<CompanyManagerItemsModel>> resultSubject,
                                PublishSubject<String> salaryCilckSubject, PublishSubject<String> goWebClick,
                                PublishSubject<Boolean> goLogoSetting) {
        // Created per call and emitted once on resultSubject at the end of onSuccess; nothing is
        // emitted if any of the zipped requests fails, because the combiner and onSuccess then
        // never run.
        ArrayList<CompanyManagerItemsModel> itemsModels = new ArrayList<>();
        // Supplies the archive, city and company ids for the account status request, so it and its
        // user correlation must be non-null.
        ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();
        // zip waits for all five Singles and calls the combiner once with their values; the chain
        // is bound to the view's lifecycle, so results are not delivered after the view is torn
        // down.
        Single.zip(commonRepository.getAdminSysParams(), commonRepository.getCompSysParams(),
                commonRepository.getAdminCompDept(),
                mWorkLoadConditionRepository.getSelfManageRange(),
                mWorkBenchRepository.checkAccountStatus(archiveModel.getArchiveId(), archiveModel.getCityId(), archiveModel.getUserCorrelation().getCompId()),
                (map, compSysParamsMap, compDeptModel, selfManageRange, openAccountStatusResultModel) -> {
                    if (selfManageRange != null) {
                        // Assigned only when non-null, so a null result keeps the ranges of the
                        // previous run.
                        CompanyManagerPermissionUtil.this.manageRangeListModel = selfManageRange;
                    }
                    // An empty map replaces null so the get calls in onSuccess can run without a
                    // null map check.
                    CompanyManagerPermissionUtil.this.sysParams = map == null ? new HashMap<>() : map;
                    comSysParams = compSysParamsMap == null ? new HashMap<>() : compSysParamsMap;
                    // This may be null. Later reads guard it.
                    CompanyManagerPermissionUtil.this.adminCompDeptModel = compDeptModel;
                    // Stores into the field; inside onSuccess the name refers to this field, not
                    // to the combiner parameter.
                    CompanyManagerPermissionUtil.this.openAccountStatusResultModel = openAccountStatusResultModel;
                    OrganizationManageLevelModel organizationManageLevelModel = new OrganizationManageLevelModel();
                    // Operating level is taken from the permission utility, not from any of the
                    // zipped results.
                    organizationManageLevelModel.setOperLevel(mPermissionUtils.getManageOrganization());
                    // canOper ends up false only for level 6 on both branches; for example level 6
                    // gives false and level 5 gives true.
                    if (mCompanyParameterUtils.isNewOrganization()) {
                        organizationManageLevelModel.setCanOper(organizationManageLevelModel.getOperLevel() == 6? false: true);
                    } else {
                        organizationManageLevelModel.setCanOper(organizationManageLevelModel.getOperLevel() == 6? false: true);
                    }
                    // The only value passed to onSuccess; it is also forwarded to the organization
                    // screen when ORG is clicked.
                    return organizationManageLevelModel;
                }).compose(view.getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrganizationManageLevelModel>() {
                    @Override
                    public void onSuccess(OrganizationManageLevelModel organizationManageLevelModel) {
                        // Groups are built in the order items_renshi, business manager,
                        // items_zhuanshu, financial, items_jiaoyi, items_xitong, but added to the
                        // result in a different fixed order at the end.
                        super.onSuccess(organizationManageLevelModel);
                        ArrayList<CompanyMangerTypeEnum> items_renshi = new ArrayList<>();
                        if (organizationManageLevelModel.isCanOper()) {
                            addShowItems(items_renshi, CompanyMangerTypeEnum.ORG, () -> {
                                // Forwards the practicalConfigId extra from the hosting activity's
                                // intent only when it is present and non-empty; otherwise the
                                // shorter factory overload is used.
                                if (activity.getIntent() != null && !TextUtils.isEmpty(activity.getIntent().getStringExtra("practicalConfigId"))) {
                                    activity.startActivity(OrganizationFrameworkActivity.getOrganizationFrameworkActivity(activity,
                                            true, organizationManageLevelModel, activity.getIntent().getStringExtra("practicalConfigId")));
                                } else {
                                    activity.startActivity(OrganizationFrameworkActivity.getOrganizationFrameworkActivity(activity,
                                            true, organizationManageLevelModel));
                                }

                            });
                        }
                        // Both variants open the same role setting screen; direct selling only
                        // changes which entry is shown.
                        if (mPermissionUtils.hasRoleConfigure()) {
                            if (mCompanyParameterUtils.isDirectSelling()) {
                                addShowItems(items_renshi, CompanyMangerTypeEnum.FJD_ROLE_CONFIGURATION, () -> activity.startActivity(new Intent(activity, RoleSettingActivity.class)));
                            } else {
                                addShowItems(items_renshi, CompanyMangerTypeEnum.ROLE_CONFIGURATION, () -> activity.startActivity(new Intent(activity, RoleSettingActivity.class)));
                            }
                        }
                        if (mPermissionUtils.hasDealManageConfigure() && mCompanyParameterUtils.isDirectSelling()) {
                            addShowItems(items_renshi, CompanyMangerTypeEnum.DISMANTLING_COMMISSION, () -> activity.startActivity(new Intent(activity, DismantlingCommissionSettingActivity.class)));
                        }
                        // Any non-zero profit view value shows the entry.
                        if (mCompanyParameterUtils.isDirectSelling() && mPermissionUtils.getViewZxProfit() != 0) {
                            addShowItems(items_renshi, CompanyMangerTypeEnum.FINANCIAL_STATEMENT, () -> {
                                // The key is checked when clicked, so a missing
                                // FINANCIAL_STATEMENTS_LIST_URL makes the click do nothing.
                                if (sysParams.get("FINANCIAL_STATEMENTS_LIST_URL") != null) {
                                    goWebClick.onNext(sysParams.get("FINANCIAL_STATEMENTS_LIST_URL").getParamValue());
                                }
                            });
                        }
                        if (mPermissionUtils.hasEditPropertyManager()) {
                            addShowItems(items_renshi, CompanyMangerTypeEnum.EDIT_PROPERTY_MANAGER,
                                    () -> activity.startActivity(SettingPropertyManagerActivity.navigateToSettingPropertyManagerActivity(activity)));
                        }
                        boolean salaryShow;
                        // salaryShow is true when the organization can set wages; otherwise it
                        // follows isPlatformUser.
                        if (!normalOrgUtils.orgCanSettingDetectingWage()) {
                            salaryShow = normalOrgUtils.isPlatformUser();
                        } else {
                            salaryShow = true;
                        }
                        // Any salary entry needs SHOW_SALARY_ALLOCATION equal to "1" and a
                        // non-empty SALARY_MANAGE_URL; salaryShow then picks SALAY, which opens
                        // that URL, or SALAY2, which opens SALARY_URL only if that key exists at
                        // click time.
                        if (sysParams.get("SHOW_SALARY_ALLOCATION") != null && "1".equals(sysParams.get("SHOW_SALARY_ALLOCATION").getParamValue())
                                && sysParams.get("SALARY_MANAGE_URL") != null && !TextUtils.isEmpty(sysParams.get("SALARY_MANAGE_URL").getParamValue())) {
                            if (salaryShow) {
                                addShowItems(items_renshi, CompanyMangerTypeEnum.SALAY, () -> salaryCilckSubject.onNext(sysParams.get("SALARY_MANAGE_URL").getParamValue()));
                            } else {
                                addShowItems(items_renshi, CompanyMangerTypeEnum.SALAY2, () -> {
                                    if (sysParams.get("SALARY_URL") != null) {
                                        salaryCilckSubject.onNext(sysParams.get("SALARY_URL").getParamValue());
                                    }
                                });
                            }

                        }
                        // Same role permission as at 132 but limited to direct selling; the URL is
                        // built with needfullscreen set to "1".
                        if (mPermissionUtils.hasRoleConfigure() && mCompanyParameterUtils.isDirectSelling()) {
                            addShowItems(items_renshi, CompanyMangerTypeEnum.PERMISSION_TEMPLATE_SETTING, () -> {
                                Map<String, String> param = new HashMap<>();
                                param.put("needfullscreen", "1");
                                goWebClick.onNext(StringUtil.contactWebUrl(mPrefManger, "permissionTemplateList", param));
                            });
                        }
                        ArrayList<CompanyMangerTypeEnum> items_business_manager = new ArrayList<>();
                        // The two ranges are read once and captured by the DATA_TRANSFER callback,
                        // so the screen gets these values even if permissions change before the
                        // click.
                        int houseRange = mPermissionUtils.getDataTranseferHousePermissionRange();
                        int custRange = mPermissionUtils.getDataTranseferCustomerPermissionRange();
                        if (mCompanyParameterUtils.isNewOrganization()) {
                            // Both branches apply the same rule: the entry is hidden only when
                            // both ranges are 6; for example house 6 and customer 2 still show it.
                            if (houseRange != 6 || custRange != 6) {
                                addShowItems(items_business_manager, CompanyMangerTypeEnum.DATA_TRANSFER, () -> activity.startActivity(DataTransferActivity.navigateToDataTransferActivity(activity, houseRange, custRange)));
                            }
                        } else {
                            if (!(houseRange == 6 && custRange == 6)) {
                                addShowItems(items_business_manager, CompanyMangerTypeEnum.DATA_TRANSFER, () -> activity.startActivity(DataTransferActivity.navigateToDataTransferActivity(activity, houseRange, custRange)));
                            }
                        }
                        // The three log entries share hasSystemLogs but exclude different company
                        // types: login log excludes elite, voice log excludes new house projects,
                        // follow log excludes both.
                        if (mPermissionUtils.hasSystemLogs() && !mCompanyParameterUtils.isElite()) {
                            addShowItems(items_business_manager, CompanyMangerTypeEnum.LOGIN_LOG, () -> activity.startActivity(LoginLogActivity.navigateToLoginLogActivity(activity)));
                        }
                        if (mPermissionUtils.hasSystemLogs() && !mCompanyParameterUtils.isNewHouseProject()) {
                            addShowItems(items_business_manager, CompanyMangerTypeEnum.VOICE_LOG, () -> activity.startActivity(VoiceLogActivity.navigateToVoiceLogActivity(activity)));
                        }
                        if (mPermissionUtils.hasSystemLogs() && !mCompanyParameterUtils.isElite() && !mCompanyParameterUtils.isNewHouseProject()) {
                            addShowItems(items_business_manager, CompanyMangerTypeEnum.FOLLOW_LOG, () -> activity.startActivity(AllTrackListActivity.navigateToAllTrackListActivity(activity)));
                        }
                        // Shown only for property companies whose key manage value is exactly 0.
                        if (mCompanyParameterUtils.isProperty() && mPermissionUtils.getKeyManage() == 0) {
                            addShowItems(items_business_manager, CompanyMangerTypeEnum.KEY_LOG, () -> activity.startActivity(KeyLogActivity.navigateToKeyLogActivity(activity)));
                        }
                        // Same rule as the key log, using the visitor manage range.
                        if (mCompanyParameterUtils.isProperty() && mPermissionUtils.getVisitorManagePermissionRange() == 0) {
                            addShowItems(items_business_manager, CompanyMangerTypeEnum.CUSTOMER_LOG, () -> activity.startActivity(CustomerLogActivity.navigateToCustomerLogActivity(activity)));
                        }

                        ArrayList<CompanyMangerTypeEnum> items_zhuanshu = new ArrayList<>();
                        // The start photo switch is read from the company parameters, unlike the
                        // other keys, and one switch adds both the logo and start page entries.
                        if (normalOrgUtils.isGroupPlatformUser()) {
                            if (comSysParams.get("UPLOAD_START_PHOTO") != null && "1".equals(comSysParams.get("UPLOAD_START_PHOTO").getParamValue())) {
                                // Emits the general manager flag as evaluated at click time.
                                addShowItems(items_zhuanshu, CompanyMangerTypeEnum.COMPANY_LOGO, () -> goLogoSetting.onNext(mCompanyParameterUtils.isGeneralManager()));
                                addShowItems(items_zhuanshu, CompanyMangerTypeEnum.START_PAGE, () -> activity.startActivity(StartPageSettingActivity.navigateToStartPageSettingActivity(activity)));
                            }
                        }
                        // Every link of the chain is checked because the department model may be
                        // null.
                        if (normalOrgUtils.isGroupPlatformUser() && adminCompDeptModel != null && adminCompDeptModel.getAdminComp() != null
                                && !TextUtils.isEmpty(adminCompDeptModel.getAdminComp().getFlagshipStoreSettingUrl())) {
                            addShowItems(items_zhuanshu, CompanyMangerTypeEnum.FlagShip_store, () -> goWebClick.onNext(adminCompDeptModel.getAdminComp().getFlagshipStoreSettingUrl()));
                        }
                        // Non-general managers lose the whole items_zhuanshu group, so the checks
                        // above only matter for general managers.
                        if (!mCompanyParameterUtils.isGeneralManager()) {
                            items_zhuanshu.clear();
                        }
                        ArrayList<CompanyMangerTypeEnum> items_financial_manager = new ArrayList<>();
                        // Both financial entries require performance permission and exclude elite,
                        // marketing and new house project companies.
                        if (mPermissionUtils.hasPerformanceState() && !mCompanyParameterUtils.isElite() && !mCompanyParameterUtils.isMarketing() && !mCompanyParameterUtils.isNewHouseProject()) {
                            // The earnings report needs a non-empty EARNING_REPORT_URL when the
                            // list is built.
                            if (sysParams != null && sysParams.get("EARNING_REPORT_URL") != null && !TextUtils.isEmpty(sysParams.get("EARNING_REPORT_URL").getParamValue())) {
                                addShowItems(items_financial_manager, CompanyMangerTypeEnum.YEJI_BAOBIAO, () ->
                                        goWebClick.onNext(sysParams.get("EARNING_REPORT_URL").getParamValue()));
                            }
                            // The commission report URL is built locally with no extra parameters
                            // and only outside direct selling.
                            if (!mCompanyParameterUtils.isDirectSelling()) {
                                addShowItems(items_financial_manager, CompanyMangerTypeEnum.TICHENG_BAOBIAO, () ->
                                        goWebClick.onNext(StringUtil.contactWebUrl(mPrefManger, "commissionReport", new HashMap<>())));
                            }
                        }

                        ArrayList<CompanyMangerTypeEnum> items_jiaoyi = new ArrayList<>();
                        boolean dept_manager = false;
                        // Starts at 6 and keeps the smallest non-null range type; an empty or
                        // missing list leaves 6, which does not make dept_manager true.
                        int rangeType = 6;
                        if (manageRangeListModel != null && manageRangeListModel.getManageRangeList() != null) {
                            for (ManageRange range : manageRangeListModel.getManageRangeList()) {
                                if (range.getRangeType() != null) {
                                    rangeType = Math.min(rangeType, range.getRangeType());
                                }
                            }
                        }
                        // For example ranges 5 and 3 give a minimum of 3, so dept_manager becomes
                        // true; ranges 5 and 6 give 5 and leave it false.
                        if (rangeType <= 4) {
                            dept_manager = true;
                        }

                        // Direct selling ignores dept_manager and also accepts a compact list
                        // permission of -1; other companies accept dept_manager instead.
                        if (mCompanyParameterUtils.isDirectSelling()) {
                            if (mPermissionUtils.hasWarrantManage() || mPermissionUtils.hasDealManageConfigure()
                                    || mPermissionUtils.getCompactListPermission() == -1) {
                                addShowItems(items_jiaoyi, CompanyMangerTypeEnum.CONTRACT_MANAGER, () -> activity.startActivity(CompactListActivity.navigateToCompactListActivity(activity)));

                            }
                        } else if (dept_manager || mPermissionUtils.hasWarrantManage()
                                || mPermissionUtils.hasDealManageConfigure()) {
                            addShowItems(items_jiaoyi, CompanyMangerTypeEnum.CONTRACT_MANAGER, () -> activity.startActivity(CompactListActivity.navigateToCompactListActivity(activity)));
                        }
                        // When online money is managed jointly the user must be a platform user;
                        // otherwise that part passes, and the entry also needs a general manager
                        // and an online collection switch of "1".
                        if ((normalOrgUtils.onlineMoneyUnifyManagement() ? normalOrgUtils.isPlatformUser() : true) && mCompanyParameterUtils.isGeneralManager() && adminCompDeptModel != null && adminCompDeptModel.getAdminComp() != null
                                && "1".equals(adminCompDeptModel.getAdminComp().getOpenOnlineCollection())) {
                            addShowItems(items_jiaoyi, CompanyMangerTypeEnum.RECEIVE_ORDER, () -> {
                                // Statuses 0 and 2 open the account guide page or show a toast
                                // when it is missing, 3 opens the receiving order screen, 1 shows
                                // a pending toast, and any other status does nothing.
                                if (openAccountStatusResultModel.getOpenAccountStatus() == 0 || 2 == openAccountStatusResultModel.getOpenAccountStatus()) {
                                    if (sysParams.get("OPEN_ACCOUNT_GUIDE_PAGE") != null && !TextUtils.isEmpty(sysParams.get("OPEN_ACCOUNT_GUIDE_PAGE").getParamValue())) {
                                        goWebClick.onNext(sysParams.get("OPEN_ACCOUNT_GUIDE_PAGE").getParamValue());
                                    } else {
                                        ToastUtils.showToast(activity, "没有得到开户地址");
                                    }
                                } else if (3 == openAccountStatusResultModel.getOpenAccountStatus()) {
                                    activity.startActivity(ReceivingOrderActivity.navigateToPersonalAccount(activity));
                                } else if (1 == openAccountStatusResultModel.getOpenAccountStatus()) {
                                    ToastUtils.showToast(activity, "在线收款开户审核中，请耐心等待！");
                                }
                            });
                        }
                        // Unlike contract management, direct selling does not change this rule.
                        if (dept_manager || mPermissionUtils.hasWarrantManage()) {
                            addShowItems(items_jiaoyi, CompanyMangerTypeEnum.WARRANT_PROCESS, () -> activity.startActivity(WarrantListActivity.navigateToWarrantListActivity(activity)));
                        }
                        if (mPermissionUtils.hasDealManageConfigure()) {
                            addShowItems(items_jiaoyi, CompanyMangerTypeEnum.CONTRACT_CONFIGURE, () -> activity.startActivity(new Intent(activity, CompactSettingListActivity.class)));
                        }
                        /**
                         * 带标记的门店成交需审核时，去掉交易管理
                         */
                        if (adminCompDeptModel != null && adminCompDeptModel.getAdminDept() != null &&
                                adminCompDeptModel.getAdminDept().isYoujiaDeptFlag()
                                && (adminCompDeptModel.getAdminDept().isYouLeaseDealNeedExamine()
                                || adminCompDeptModel.getAdminDept().isYouSaleDealNeedExamine())) {
                            // Empties every entry added to items_jiaoyi, so the size check below
                            // drops the whole group.
                            items_jiaoyi.clear();
                        }
                        ArrayList<CompanyMangerTypeEnum> items_xitong = new ArrayList<>();
                        // Each system parameter entry needs parameter manage permission, a
                        // non-marketing company and a non-empty URL for its own key.
                        if (!mCompanyParameterUtils.isMarketing() && mPermissionUtils.hasParaManage()) {
                            if (sysParams != null && sysParams.get("APP_RUN_MODE_URL") != null && !TextUtils.isEmpty(sysParams.get("APP_RUN_MODE_URL").getParamValue())) {
                                addShowItems(items_xitong, CompanyMangerTypeEnum.RUN_MODE, () -> goWebClick.onNext(sysParams.get("APP_RUN_MODE_URL").getParamValue()));
                            }
                            if (sysParams != null && sysParams.get("APP_BUSINESS_MANAGE_URL") != null && !TextUtils.isEmpty(sysParams.get("APP_BUSINESS_MANAGE_URL").getParamValue())) {
                                addShowItems(items_xitong, CompanyMangerTypeEnum.BUSINESS_MANAGER, () -> goWebClick.onNext(sysParams.get("APP_BUSINESS_MANAGE_URL").getParamValue()));
                            }
                            if (sysParams != null && sysParams.get("APP_POLICY_PARAMETERS_URL") != null && !TextUtils.isEmpty(sysParams.get("APP_POLICY_PARAMETERS_URL").getParamValue())) {
                                addShowItems(items_xitong, CompanyMangerTypeEnum.STRATEGY_PARAM, () -> goWebClick.onNext(sysParams.get("APP_POLICY_PARAMETERS_URL").getParamValue()));

                            }
                        }
                        // Groups with no entries are skipped, so the emitted list can be empty but
                        // never contains an empty group.
                        if (items_renshi.size() > 0) {
                            itemsModels.add(new CompanyManagerItemsModel("人事管理", items_renshi));
                        }
                        if (items_business_manager.size() > 0) {
                            itemsModels.add(new CompanyManagerItemsModel("业务管理", items_business_manager));
                        }
                        if (items_jiaoyi.size() > 0) {
                            itemsModels.add(new CompanyManagerItemsModel("交易管理", items_jiaoyi));
                        }
                        if (items_financial_manager.size() > 0) {
                            itemsModels.add(new CompanyManagerItemsModel("财务管理", items_financial_manager));
                        }
                        if (items_xitong.size() > 0) {
                            itemsModels.add(new CompanyManagerItemsModel("系统参数", items_xitong));
                        }
                        if (items_zhuanshu.size() > 0) {
                            itemsModels.add(new CompanyManagerItemsModel("专属定制", items_zhuanshu));
                        }
                        // Emits the result on the caller's subject; callbacks stay attached and
                        // run later, when an entry is clicked.
                        resultSubject.onNext(itemsModels);
                    }
                });
    }

    /**
     * Hands the callback to the enum constant itself, which is a single shared instance, then
     * appends the constant and returns the same list that was passed in.
     */
    public ArrayList<CompanyMangerTypeEnum> addShowItems(ArrayList<CompanyMangerTypeEnum> items,
                                                         CompanyMangerTypeEnum companyMangerTypeEnum,
                                                         CompanyMangerTypeEnum.clickCallBack clickCallBack) {
        companyMangerTypeEnum.setClickCallBack(clickCallBack);
        items.add(companyMangerTypeEnum);
        return items;
    }
}
