/*
 * Drives a service screen. At creation it reads the user's position, shows or hides parts of the
 * screen, and fetches the admin department and company organization together to find the user's
 * building and property manager. Each resume refreshes a red tip from stored preferences, and a
 * manager picked in another screen comes back through onActivityResult and is saved on the server.
 * Tapping the building loads a template and opens the rule editor with the building id and name
 * that the creation fetch stored, so a tap before that fetch ends sends a null id.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.CompanyOrganizationModel;
import com.solvidor.datang.model.entity.PropertyManageBuilding;
import com.solvidor.datang.model.entity.PropertyStaff;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ArrivingServicePresenter extends BasePresenter<ArrivingServiceContract.View> implements ArrivingServiceContract.Presenter {

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    PrefManager mPrefManager;
    @Inject
    BuildingRuleRepository mBuildingRuleRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    PermissionUtils mPermissionUtils;
    /**
     * Set in initViewStatus at ON_CREATE and read by isManager, so before creation it is null and
     * isManager returns false.
     */
    private String userPosition;
    private CheckBuildTemplateModel mTemplateModel;
    /**
     * Id and name of the building found by getOurBuilding; both stay null when no building lists
     * the current archive.
     */
    private String serverBuildId;
    private String serverBuildName;

    @Inject
    public ArrivingServicePresenter() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only requestCode 1 is handled. A null data, as when the picker is backed out of, is
        // ignored.
        switch (requestCode) {
            //选择项目管理员
            case 1:
                final UsersListModel usersListModel = data == null ? null : data.getParcelableExtra("RESULT_MEMBER_MODEL");
                if (usersListModel != null) {
                    // Saves the chosen user as property manager, bound to the view's lifecycle so
                    // the result is dropped once the view is gone.
                    mHouseRepository.updatePropertyManager(usersListModel.getUserId())
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    super.onSuccess(o);
                                    // The name shown comes from the picked model captured above,
                                    // not from the server reply.
                                    getView().setmanager(usersListModel.getUserName());
                                    getView().toast("设置成功");
                                    // Re-runs initializeAdminComDept after the change; its outcome
                                    // goes to an observer that overrides nothing.
                                    mCommonRepository.initializeAdminComDept().subscribe(new DefaultDisposableCompletableObserver() {

                                    });

                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e, true);
                                }
                            });
                }
                break;

        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void initViewStatus() {

        userPosition = mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserPosition();
        // ObjectsCompat.equals accepts null, so a missing position matches none of the three roles
        // and the visit entry stays shown.
        final boolean isEnter = ObjectsCompat.equals(userPosition, "PROPERTY_SERVER");
        getView().showVisit(!isEnter);

        final boolean isManager = ObjectsCompat.equals(userPosition, "BRANCH_MANAGER");
        //总经理
        final boolean isGeneral = ObjectsCompat.equals(userPosition, "GENERAL_MANAGER");
        analyData(isManager, isGeneral);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void showRedTips() {
        // Runs on every resume, so the red tip follows the stored preference after returning from
        // other screens; the preference is keyed by the login archive id.
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel ->
                        getView().showRedTips(mPrefManager.getRedTipOfCooperation(getApplicationContext(), archiveModel.getArchiveId())));
    }

    private void analyData(boolean isManager, boolean isGeneral) {

        // Branch and general managers get the building view at once; any other user can still get
        // it below by being the department's property manager.
        if (isManager || isGeneral) {
            getView().showBuildingView();
        }
        getView().showKeyManager(hasKeyPermission());
        // The zipper runs only when both sources succeed; if either fails, none of its view
        // updates happen and the error goes to onError. All view work is done inside the zipper,
        // which passes the admin model through unchanged.
        Single.zip(mCommonRepository.getAdminCompDept(), mCommonRepository.getCompanyOrganizationNew().toSingle(), (AdminCompDeptModel adminCompDeptModel, CompanyOrganizationModel companyOrganizationModel) -> {
            if (companyOrganizationModel.getPropertyManageBuildingList() != null) {
                PropertyManageBuilding ourBuilding = getOurBuilding(companyOrganizationModel.getPropertyManageBuildingList());
                if (ourBuilding != null) {
                    serverBuildId = ourBuilding.getBuildId();
                    serverBuildName = ourBuilding.getBuildName();
                }
            }
            // A manager id of 0 counts as unset and skips both the building view and the manager
            // name.
            if (adminCompDeptModel.getAdminDept() != null && adminCompDeptModel.getAdminDept().getPropertyManagerUserId() != 0) {
                // Example: manager id 57 and current user id 57 show the building view even for a
                // user who is neither branch nor general manager.
                if (adminCompDeptModel.getAdminDept().getPropertyManagerUserId()==mCompanyParameterUtils.getUserCorrelationModel().getUserId()){
                    getView().showBuildingView();
                }
                // The name is shown only when the organization user map has an entry for the
                // manager id; otherwise the manager view is left as it was.
                if (mNormalOrgUtils.getUserMap()!=null&&mNormalOrgUtils.getUserMap().get(adminCompDeptModel.getAdminDept().getPropertyManagerUserId())!=null){
                    UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(adminCompDeptModel.getAdminDept().getPropertyManagerUserId());
                    getView().showManagerView(usersListModel == null ? "" : usersListModel.getUserName());
                }
            }
            return adminCompDeptModel;
        })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AdminCompDeptModel>() {
                    @Override
                    public void onSuccess(AdminCompDeptModel organizationCompanyListModel) {
                        super.onSuccess(organizationCompanyListModel);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * True for a key-manage value up to and including 4: 4 gives true, 5 gives false.
     */
    private boolean hasKeyPermission() {
        return mPermissionUtils.getKeyManage() <= 4;
    }

    /**
     * Returns the first building, in list order, whose staff includes the current archive. The
     * archive id is turned into a string before comparing, so 1024 matches "1024". Buildings with
     * a null or empty staff list are skipped, and null comes back when nothing matches.
     */
    public PropertyManageBuilding getOurBuilding(List<PropertyManageBuilding> propertyManageBuildings) {
        for (PropertyManageBuilding propertyManageBuilding : propertyManageBuildings) {
            List<PropertyStaff> propertyStaffList = propertyManageBuilding.getPropertyStaffList();
            if (propertyStaffList != null && propertyStaffList.size() > 0) {
                for (PropertyStaff propertyStaff : propertyStaffList) {
                    if (String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId()).equals(propertyStaff.getArchiveId())) {
                        return propertyManageBuilding;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public boolean canGetKey() {
        return false;
    }

    /**
     * True only for a branch manager; anyone else gets a no-permission toast and false.
     */
    public boolean isManager(final String staffId) {
        boolean manager = ObjectsCompat.equals(userPosition, "BRANCH_MANAGER");
        if (!manager) {
            getView().toast("您暂无权限更换项目管理员，请联系项目经理更换！");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onBuildingClick() {
        checkBuildTemplate();
    }

    private void checkBuildTemplate() {
        // The progress bar shown here is dismissed in both the success and the error callback.
        getView().showProgressBar();
        mBuildingRuleRepository.checkBuildTemplate(serverBuildId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CheckBuildTemplateModel>() {
                    @Override
                    public void onSuccess(CheckBuildTemplateModel checkBuildTemplateModel) {
                        super.onSuccess(checkBuildTemplateModel);
                        getView().dismissProgressBar();
                        mTemplateModel = checkBuildTemplateModel;
                        // A null template leads to no navigation, only the dismissed progress bar.
                        if (mTemplateModel != null) {
                            // The id is parsed to int only when present, and the name falls back
                            // to an empty string, so the editor gets no null name from here.
                            if (!TextUtils.isEmpty(serverBuildId)) {
                                mTemplateModel.setBuildId(Integer.parseInt(serverBuildId));
                            }
                            mTemplateModel.setBuildName(TextUtils.isEmpty(serverBuildName) ? "" : serverBuildName);
                            getView().navigateCreateNewBuildingRuleActivity(mTemplateModel);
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
