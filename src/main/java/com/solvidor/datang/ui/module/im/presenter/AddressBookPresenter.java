/*
 * Loads and presents the address book home screen. On ON_CREATE it fetches the login archive, the
 * company organization and, when isDirectSelling() is true, the team count together. It then shows
 * the logo, company name and store, and decides which entries (my team, new user, team structure,
 * manager) are visible. Results are kept in fields that later calls read: mArchiveModel builds the
 * manager URL parameters, mStoreInfoModel feeds onClickStore, and mAddressBookInfo feeds logo
 * updates. These fields hold nothing until the load succeeds. Every subscription is bound to the
 * view's lifecycle provider.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CompanyOrganizationModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.ManageRange;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.model.entity.OrganizationManageLevelModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.event.CompanyLogoEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.model.NewUserTaskModle;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 通讯录界面中间商 Presenter
 */

@ActivityScope
public class AddressBookPresenter extends BasePresenter<AddressBookContract.View> implements AddressBookContract.Presenter {

    @Inject
    PrefManager mPrefManager;
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    private OrganizationRepository mOrganizationRepository;
    /**
     * Store handed to the user list by onClickStore. initializeStoreInfo sets it, and it stays
     * null if no department matches.
     */
    private DeptsListModel mStoreInfoModel;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    WorkLoadConditionRepository mWorkLoadConditionRepository;
    @Inject
    PermissionUtils mPermissionUtils;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    /**
     * Organization result of the initial load. It is null until onSuccess runs, which is why
     * updateCompLogo checks it.
     */
    private CompanyOrganizationModel mAddressBookInfo;

    /**
     * 6 无权限
     */
    private int mPermission;

    /**
     * Login archive kept by the zip combiner. matchParam returns null while it is unset.
     */
    private ArchiveModel mArchiveModel;

    @Inject
    public AddressBookPresenter(MemberRepository memberRepository, CommonRepository commonRepository,
                         OrganizationRepository organizationRepository) {
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
        mOrganizationRepository = organizationRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeAddressBook() {
        //    代理商权限
        boolean isDirectSelling = mCompanyParameterUtils.isDirectSelling();
        // Runs as its own request outside the zip, so the team-structure entry may update before
        // or after the main load finishes.
        getSelfManageRange();
        // All three sources must succeed. If any one fails, the zip errors and none of the
        // combiner's view updates run.
        Single.zip(mMemberRepository.getLoginArchive().toSingle(),
                mCommonRepository.getCompanyOrganization().toSingle(),
                //如果是代理商权限 请求判断是否需要显示我的团队
                isDirectSelling ? mMemberRepository.userTreamNumber(String.valueOf(mCompanyParameterUtils.getUserCorrelationModel().getUserId())) : Single.just(new HashMap<String, String>()),
                (archiveModel, addressBookModel, treamNumberMap) -> {
                    mArchiveModel = archiveModel;
                    // Runs inside the combiner, so the store is resolved before onSuccess reaches
                    // initializeView, which reads the dept model.
                    addressBookModel.setDeptModel(initializeStoreInfo(archiveModel.getUserCorrelation().getDeptId(), addressBookModel.getDeptsList()));
                    mPermission = mPermissionUtils.getAuditRegistration();
                    // A missing or empty entry counts as "0". Only counts above 1, for example
                    // "2", show my team.
                    String treamNumber = treamNumberMap.get("treamNumber");
                    if (TextUtils.isEmpty(treamNumber)) {
                        treamNumber = "0";
                    }
                    //        多于一个就显示我的团队
                    if (Integer.parseInt(treamNumber) > 1) {
                        getView().showMyTeam();
                    }
                    /**
                     * （代理商）有权限则显示新客，非代理商不显示新客
                     */
                    if (mCompanyParameterUtils.isDirectSelling()) {
                        if (mCompanyParameterUtils.isNewOrganization()) {
                            getView().showNewUser(mPermission != 6);
                        } else {
                            getView().showNewUser(mPermission != 6);
                        }
                    }else{
                        getView().showNewUser(false);
                    }
                    return addressBookModel;
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompanyOrganizationModel>() {
                    @Override
                    protected void onStart() {
                        getView().showProgressBar("加载中");
                    }

                    @Override
                    public void onSuccess(CompanyOrganizationModel addressBookModel) {
                        getView().dismissProgressBar();
                        mAddressBookInfo = addressBookModel;
                        // initializeView reads mAddressBookInfo, so the assignment above must come
                        // first.
                        initializeView();
                        controlBtn();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
        // Starts right away, alongside the zip, not after it completes.
        refreshMsg();
    }

    private void getSelfManageRange() {
        // New organizations show the entry at once. For a new organization that is also
        // direct-selling, the range result below can hide it again.
        if (mCompanyParameterUtils.isNewOrganization()) getView().showOrHideTeamStructure(true);
        //  代理商才请求权限
        if (mCompanyParameterUtils.isDirectSelling()) {
            mWorkLoadConditionRepository.getSelfManageRange().compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ManageRangeListModel>() {
                        @Override
                        public void onSuccess(ManageRangeListModel manageRangeListModel) {
                            super.onSuccess(manageRangeListModel);
                            //默认范围为6
                            int minRequiredRoleLevel = 6;
                            if (manageRangeListModel != null && manageRangeListModel.getManageRangeList() != null) {
                                //拿到了数据
                                for (ManageRange manageRange : manageRangeListModel.getManageRangeList()) {
                                    if (manageRange.getRangeType() == null)
                                        continue;
                                    //拿到最小角色
                                    minRequiredRoleLevel = Math.min(minRequiredRoleLevel, manageRange.getRangeType());
                                }
                            }
                            //最小权限范围0才显示组织架构入口
                            getView().showOrHideTeamStructure(minRequiredRoleLevel == 0);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    public void controlBtn() {
        // The view only hears about the manager entry when the level is not 6; otherwise it is
        // left unchanged.
        OrganizationManageLevelModel organizationManageLevelModel = new OrganizationManageLevelModel();
        organizationManageLevelModel.setOperLevel(mPermissionUtils.getManageOrganization());
        /**
         * 内容    （代理商）如果是新机构权限，则控制管理后台按钮是否显示，控制 管理后台按钮是否可点击，进而展示不同toast信息
         *          （）在组织架构内，登录中华人如果权限等于完全屏蔽模式 则不能进入管理后台
         */
        if (mCompanyParameterUtils.isNewOrganization()) {
            organizationManageLevelModel.setCanOper(!(organizationManageLevelModel.getOperLevel() == 6));
        } else {
            organizationManageLevelModel.setCanOper(!(organizationManageLevelModel.getOperLevel() == 6));
        }
        if (organizationManageLevelModel.isCanOper()) {
            getView().showManager(organizationManageLevelModel);
        }
    }

    /**
     * 系统参数
     */
    public void compSysParams() {
        // Errors are only printed. If the COMP_FRAME_MANAGE_URL value is absent, the view is not
        // told anything.
        mCommonRepository.getCompSysParams().compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new
                Consumer<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void accept(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) throws Exception {
                        if (null != stringSysParamInfoModelMap && null != stringSysParamInfoModelMap.get
                                ("COMP_FRAME_MANAGE_URL") && null != stringSysParamInfoModelMap.get("COMP_FRAME_MANAGE_URL").getParamValue()) {
                            // Joins the configured URL with the compId and userId parameters built
                            // by matchParam.
                            getView().showManager(matchUrl(stringSysParamInfoModelMap.get("COMP_FRAME_MANAGE_URL").getParamValue(), matchParam

                                    ()));
                        }

                    }
                }, Throwable::printStackTrace);
    }

    //    封装h5url
    public String matchUrl(String urlTitle, String urlParam) {
        // urlParam is expected to start with a separator character. If the URL already has "?",
        // the parameter is appended as is, so "a?x=1" with "&compId=5" gives "a?x=1&compId=5".
        // Otherwise its first character is replaced by "?", giving "a?compId=5". A null or empty
        // urlParam leaves the URL unchanged.
        if (null == urlTitle) {
            return null;
        } else {
            if (null == urlParam) {
                return urlTitle;
            } else {
                if (urlTitle.contains("?")) {
                    return urlTitle + urlParam;
                } else {
                    return urlParam.length() > 0 ? urlTitle + "?" + urlParam.substring(1) : (urlTitle);
                }
            }
        }
    }

    //    封装h5url参数
    public String matchParam() {
        // The leading "&" lets matchUrl either keep it or swap it for "?". For example, compId 5
        // and userId 7 give "&compId=5&userId=7". Before the archive loads this returns null, and
        // matchUrl then returns the bare URL.
        if (null != mArchiveModel && null != mArchiveModel.getUserCorrelation()) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("&compId=");
            stringBuffer.append(mArchiveModel.getUserCorrelation().getCompId());
            stringBuffer.append("&userId=");
            stringBuffer.append(mArchiveModel.getUserCorrelation().getUserId());
            return stringBuffer.toString();
        } else {
            return null;
        }
    }

    private void initializeView() {
        if (mAddressBookInfo.getCompanyInfo() != null) {
            // A null logo path becomes an empty string before parsing. The company name saved in
            // preferences for the user's mobile takes priority; otherwise the organization's name
            // is used, or "--" when that is empty.
            String logoUrl = mAddressBookInfo.getCompanyInfo().getLogoPath() == null ? "" : mAddressBookInfo.getCompanyInfo().getLogoPath();
            getView().showCompanyLogo(Uri.parse(logoUrl), mAddressBookInfo.getCompanyInfo().getCompanyName());
            String companyName = mPrefManager.getUserCompanyName(mCompanyParameterUtils.getArchiveModel().getUserMobile());
            if (TextUtils.isEmpty(companyName)) {
                companyName = TextUtils.isEmpty
                        (mAddressBookInfo.getCompanyInfo().getCompanyName()) ? "--" : mAddressBookInfo
                        .getCompanyInfo().getCompanyName();
            }
            getView().showCompanyName(companyName);
        }
        // The store row is touched only when isDirectSelling() is false, and a null dept model
        // hides it.
        if (!mCompanyParameterUtils.isDirectSelling()){
            if (mAddressBookInfo.getDeptModel() != null) {
                getView().showStoreName(mAddressBookInfo.getDeptModel().getDeptName());
            } else {
                getView().hideStoreNameView();
            }
        }
    }

    /**
     * For new organizations, builds a store entry from the organization looked up by the user's
     * organizationId, with deptId unused; name and id stay empty when the archive has no user
     * correlation. Otherwise it picks the department whose id equals deptId, and with duplicate
     * ids the last match wins. With no match or a null list, the previous mStoreInfoModel is
     * returned unchanged.
     */
    private DeptsListModel initializeStoreInfo(int deptId, List<DeptsListModel> deptModelList) {
        /**
         * 内容    此处内容为，通讯录原逻辑，如果此用户所属部门存在于集合中，则显示出来。
         *          当此机构为全新机构时，单独处理显示内容。
         */
        if (mCompanyParameterUtils.isNewOrganization()) {
            DeptsListModel deptsListModel = new DeptsListModel();
            if (mCompanyParameterUtils.getArchiveModel() != null && mCompanyParameterUtils.getArchiveModel().getUserCorrelation() != null) {
                AddressBookListModel addressBookListModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(StringUtil.getIntNumber(mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getOrganizationId()));
                deptsListModel.setDeptName(addressBookListModel.getItemName());
                deptsListModel.setOrgId(addressBookListModel.getItemId());
            }
            mStoreInfoModel = deptsListModel;
        } else {

            if (deptModelList == null) return mStoreInfoModel;
            for (DeptsListModel deptModel : deptModelList) {
                if (deptId == deptModel.getDeptId()) {
                    mStoreInfoModel = deptModel;
                }
            }
        }
        return mStoreInfoModel;
    }

    @Override
    public void onClickCompany() {
        getView().navigateToCompanyList("compId");
    }

    @Override
    public void onClickStore() {
        // May pass null if the load has not finished or no department matched.
        getView().navigateToUserList(mStoreInfoModel);
    }

    @Override
    public void updateCompLogo(CompanyLogoEvent event) {
        // Ignores events with no logo URL. The company name falls back to "" when the organization
        // has not loaded yet.
        if (event != null && !TextUtils.isEmpty(event.getLogoUrl())) {
            String companyName = "";
            if (mAddressBookInfo != null && mAddressBookInfo.getCompanyInfo() != null) {
                companyName = mAddressBookInfo.getCompanyInfo().getCompanyName();
            }
            getView().showCompanyLogo(Uri.parse(event.getLogoUrl()), companyName);
        }
    }

    /**
     * flag is the key looked up in the admin system parameters. The found value gets "?userId="
     * plus the user id appended, so "base" with user 7 gives "base?userId=7". A missing key only
     * dismisses the progress bar.
     */
    public void getWebUrl(String flag) {
        getView().showProgressBar();
        mCommonRepository.getAdminSysParams().compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String,
                        SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        getView().dismissProgressBar();
                        SysParamInfoModel sysParamInfoModel = stringSysParamInfoModelMap.get(flag);
                        if (null != sysParamInfoModel) {
                            getView().navigateToWebFullActivity(String.format("%s?userId=%s", sysParamInfoModel.getParamValue(), mCompanyParameterUtils.getUserCorrelationModel().getUserId()));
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
     * Stays 0 until the initial load's combiner assigns it.
     */
    public int getPermission() {
        return mPermission;
    }

    @Override
    public void refreshMsg() {
        // Runs only with the new-user-task permission. It requests page 1 with the argument "-1",
        // shows just the first task, and does nothing when the list is null or empty.
        if (mPermissionUtils.getNewUserTaskPermiss())
            mOrganizationRepository.getNewUserTaskList(1, "-1").compose(getView()
                    .getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<NewUserTaskModle>() {
                        @Override
                        public void onSuccess(NewUserTaskModle newUserTaskModle) {
                            super.onSuccess(newUserTaskModle);
                            if (newUserTaskModle.getList() != null && newUserTaskModle.getList().size() > 0) {
                                getView().showTaskInfo(newUserTaskModle.getList().get(0));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
    }
}
